/*
 * Lets the user report a video by picking one or two reasons from a two-column grid and optionally
 * typing feedback. Grid taps edit the shared selectedItems list. That list controls the submit
 * button's opacity and also supplies the reasons in the request. The text watcher only keeps a
 * trimmed character count up to date. Submitting sends videoId, channelId, the comma-joined
 * reasons and the trimmed text through VideoApi. The activity finishes only from the success
 * callback of that request.
 */
package com.solrenix.film.video.ui.video

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInActivity
import com.video.api.VideoApi
import com.b.rv.recyclerViewAdapter
import com.b.widget.CenteredTitleBar
import com.quatabex.StringBundleProperty
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.click.onSingleClick
import com.belvitro.UniformSpacingItemDecoration
import com.ktx.showToast
import com.ktx.updateItems
import com.solrenix.film.video.R
import com.velvarix.ServiceLocator
import com.net.util.DimensionUtils
import com.video.NoopFunction
import com.viewbinding.viewBindings

class VideoReportActivity : XuArchActivity(R.layout.activity_video_report) {

    // 传入参数
    var videoId: String by StringBundleProperty("")
    var channelId: String by StringBundleProperty("")

    private val toolbar: CenteredTitleBar by viewBindings(R.id.toolbar)
    private val recyclerView: RecyclerView by viewBindings(R.id.list)
    private val txtFeedback: EditText by viewBindings(R.id.txt_feedback)
    private val countText: TextView by viewBindings(R.id.txt_count)
    private val submitButton: TextView by viewBindings(R.id.btn_submit)

    /**
     * Filled from the string array in setupViews and handed to the adapter there, so reading it
     * before setupViews runs throws.
     */
    private lateinit var questionList: List<String>

    // 4 为条目布局中数据绑定变量的 id
    private val adapter = recyclerViewAdapter<String>(R.layout.item_video_report, 4) { holder, item ->
        if (selectedItems.contains(item)) {
            // selectedItems is declared after the adapter but is read only when an item is tapped,
            // by which point construction has finished. Tapping a reason that is already chosen
            // removes it and clears the item's selected state.
            selectedItems.remove(item)
            holder.itemView.isSelected = false
        } else {
            // Caps the choice at two reasons. With two already picked, size 2 > 1, so a third tap
            // only shows a toast and changes nothing.
            if (selectedItems.size > 1) {
                showToast(R.string.video_toast_feedback_choose)
                return@recyclerViewAdapter
            }
            selectedItems.add(item)
            holder.itemView.isSelected = true
        }
        // Full opacity means at least one reason is chosen. The button stays clickable either way,
        // so the empty case is checked again on submit.
        submitButton.alpha = if (selectedItems.size > 0) 1f else 0.5f
    }

    // 存储已选择问题选项
    private val selectedItems = mutableListOf<String>()

    override fun setupViews() {
        questionList = resources.getStringArray(R.array.video_video_feedback_item).toList()

        setupSystemBars()
        toolbar.setNavigationOnClickListener { finish() }

        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(
            UniformSpacingItemDecoration(
                DimensionUtils.dpToPx(resources, 15).toInt()
            )
        )
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        adapter.updateItems(questionList)

        // Shows zero before any typing, since the watcher only fires on changes.
        countText.text = getString(R.string.common_input_tip_count).format(0)

        // 编辑框
        txtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s and trims it, so "  ab " counts as 2. The
                // same trimmed text is what gets submitted.
                val text = txtFeedback.text.trim().toString()
                countText.text = getString(R.string.common_input_tip_count).format(text.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Starts dimmed because no reason is selected yet.
        submitButton.alpha = 0.5f
        submitButton.onSingleClick {
            val inputText = txtFeedback.text.trim().toString()
            if (selectedItems.isEmpty()) {
                showToast(R.string.video_toast_feedback_select)
                return@onSingleClick
            }
            // Reasons go out as one comma-joined string, so picks A and B become "A,B". finish
            // runs only in the collect callback, and the error callback does nothing.
            ServiceLocator.getService(VideoApi::class.java)
                .reportVideo(
                    videoId,
                    channelId,
                    selectedItems.joinToString(separator = ","),
                    inputText
                )
                .collectInActivity(this) {
                    finish()
                }.apply {
                    setOnError { }
                    setOnComplete(NoopFunction.INSTANCE)
                }.showProgressDialog(this, getString(R.string.common_loading))
        }
    }

    companion object {
        /** The screen's delegated properties under the name the shared click router (com.ui.ClickRouter) reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}
