/*
 * An activity built on XuArchActivity with the activity_test_dk layout and an empty setupViews;
 * its PlayerBinding is bound through ViewBindingFactory on first access.
 */
package com.solrenix.film.video.ui.test

import com.c.ui.arch.XuArchActivity
import com.prinolix.ui.PlayerBinding
import com.solrenix.film.video.R
import com.viewbinding.ViewBindingFactory

class TestDkActivity : XuArchActivity(R.layout.activity_test_dk) {
    private val dk by lazy {
        ViewBindingFactory.bind(this, "contentView()", PlayerBinding::class.java)
    }

    override fun setupViews() {

    }
}
