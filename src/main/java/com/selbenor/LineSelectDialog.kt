/*
 * A dialog at 0.6 of the screen width that lists the DohSettings.dohs entries through the adapter.
 * display rebuilds the list with the stored choice marked, then shows it. onSelect hands the
 * chosen id to DohManager, then runs the caller's onRetry.
 */
package com.selbenor

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.app.tips.AdapterDiffUtils
import com.app.ui.dialog.DohItemProvider
import com.c.data.Doh
import com.jalrodor.DohManager
import com.quateria.k23.R
import com.settings.DohSettings

/**
 * 选择 DoH：启动页上没有可用线路时显示，选中一项后切换解析并重新拉取线路。
 */
class LineSelectDialog(
    context: Context,
    private val onRetry: () -> Unit
) : BaseDialog(context, 6) {

    val adapter by lazy { DohItemProvider(this).invoke() }

    init {
        setWidthRatio(0.6f)
        setContentView(R.layout.dialog_domain_line)
        findView<RecyclerView>(R.id.list).adapter = adapter
        findView<android.view.View>(R.id.btn_close).setOnClickListener { dismiss() }
    }

    /** Marks the selected DoH and shows the list. */
    fun display() {
        val selectedId = DohSettings.INSTANCE.selectedDohId
        // Each entry is copied with isSelected set from the stored id, so the shared
        // DohSettings.dohs list itself stays unmarked.
        AdapterDiffUtils.updateAdapter(adapter, DohSettings.dohs.map { it.copy(isSelected = it.id == selectedId) })
        show()
    }

    fun onSelect(item: Doh) {
        // The resolver is switched before onRetry runs; the dialog is not dismissed here.
        DohManager.selectDoh(item.id)
        onRetry()
    }
}
