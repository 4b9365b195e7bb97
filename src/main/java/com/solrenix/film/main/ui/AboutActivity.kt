package com.solrenix.film.main.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.AppConfig
import com.app.core.AppContext
import com.b.rv.itemtype.ItemHolder
import com.bratania.AppVersion
import com.c.data.OfficialGroup
import com.c.ui.arch.XuArchActivity
import com.dallavex.ActionClickListener
import com.itemtype.ItemType
import com.ktx.updateAdapter
import com.solrenix.film.main.R
import com.syrerix.SingleTypeAdapter
import com.valdatia.VersionListBinding
import com.viewbinding.viewBinding

/**
 * About page (route `about`; the settings' about and help rows and the feedback contact link open
 * it): the app's version and channel, and the official groups of the start-up config, each row
 * linking to its group (item_group's binding).
 */
class AboutActivity : XuArchActivity(R.layout.version_list) {

    private val binding by viewBinding<VersionListBinding>()

    private val adapter = SingleTypeAdapter<OfficialGroup, ItemHolder>(
        ItemType(OfficialGroup::class.java, R.layout.item_group) { holder: ItemHolder, item: OfficialGroup ->
            // 4 is the data binding variable id of the group
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    override fun setupViews() {
        setupSystemBars()
        // The back button closes the page (ActionClickListener's first branch).
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))
        binding.btnVersion.text = "v${AppVersion.getVersionName(this)}-${AppContext.getChannelId()}"
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.updateAdapter(AppConfig.initData.officialGroups)
    }
}
