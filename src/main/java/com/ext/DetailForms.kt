package com.ext

import androidx.fragment.app.Fragment
import com.app.tips.TipActionsKt
import com.app.tips.ToastUtils
import com.c.data.TipAction
import com.c.ui.arch.LineItemFragment
import com.syrerix.BaseListAdapter

// The film page's call forms: a toast from a fragment, a tip shown by its host, a list's rows replaced.

fun Fragment.toast(text: String) = ToastUtils.showFragmentToast(this, text)

fun Fragment.toast(resId: Int) = ToastUtils.showContextResToast(requireContext(), resId)

fun LineItemFragment.handleTipAction(tip: TipAction) = TipActionsKt.showTipFromHost(this, tip)

fun BaseListAdapter<*, *>.refresh(list: List<*>) = updateAdapter(list)
