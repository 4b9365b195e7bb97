package com.tips

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.c.data.TipAction
import com.c.ui.arch.LineItemFragment

// The film page's result handlers' call forms: the host fragment as the first argument (FavorResultHandler).
fun showResToast(fragment: Fragment, @StringRes resId: Int) = fragment.showResToast(resId)

fun showTipFromHost(fragment: LineItemFragment, tip: TipAction) = fragment.showTipFromHost(tip)
