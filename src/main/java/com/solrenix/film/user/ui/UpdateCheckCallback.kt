/*
 * Handles the result of an update check for MineFragment. A failed result is ignored, and a
 * successful one is stored on the fragment as appDownload and then shown in the menu list. When
 * the list has items, the entry whose sku is "update" gets a new subtitle through
 * AdapterDiffUtils, and all other entries pass through unchanged.
 */
package com.solrenix.film.user.ui

import com.app.tips.AdapterDiffUtils
import com.bratania.AppVersion
import com.b.rv.adapter.ItemAdapter
import com.c.data.AppDownload
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.UserMenuItem

class UpdateCheckCallback(private val fragment: MineFragment) : (XuSimpleResult<AppDownload>) -> Unit {
    override fun invoke(result: XuSimpleResult<AppDownload>) {
        if (!result.isSuccess) {
            return
        }
        // Stored even when the menu list is empty and no subtitle changes.
        fragment.appDownload = result.data
        (fragment.binding.recyclerView.adapter as ItemAdapter<UserMenuItem, *>).let { adapter ->
            if (adapter.items.isNotEmpty()) {
                // A non-blank download url means a newer version exists and is shown as a
                // highlighted prompt; otherwise the subtitle shows the installed version name.
                val title = if (!result.data.url.isBlank()) {
                    "<font color=\"#FF6600\">有版本更新(快点我)</font>" // 提示升级
                } else {
                    "已是最新版(v%s)".format(AppVersion.getVersionName(fragment.requireContext()))
                }
                adapter.items.also { items ->
                    AdapterDiffUtils.updateAdapter(adapter, items.map { anyItem ->
                        val item = anyItem as UserMenuItem
                        if (item.sku == "update") {
                            item.copy(subtitle = title)
                        } else {
                            item
                        }
                    })
                }
            }
        }
    }
}
