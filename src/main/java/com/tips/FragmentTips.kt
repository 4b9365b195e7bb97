package com.tips

import com.app.tips.TipActionsKt
import com.c.data.TipAction
import com.c.ui.arch.LineItemFragment

/** Kotlin call form of TipActionsKt.showTipFromHost (the short-video page's favour answer). */
fun LineItemFragment.showTipFromHost(tip: TipAction) = TipActionsKt.showTipFromHost(this, tip)
