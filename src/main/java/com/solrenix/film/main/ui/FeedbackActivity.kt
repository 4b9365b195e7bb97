/*
 * Shows a feedback form where the user picks one category from a three-column grid and types a
 * description, then sends both to FeedbackService together with ids read from the launch bundle.
 * The selection state in selectedItems and selectedPosition is written by the adapter's click
 * handler and read by the submit button. A text watcher keeps the submit button's enabled state,
 * its alpha and the character counter in step with the trimmed content.
 */
package com.solrenix.film.main.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.httpcall.collectInActivity
import com.api.FeedbackService
import com.appconfig.ExchangeSettings
import com.appconfig.InviteSettings
import com.b.rv.itemtype.ItemHolder
import com.dallavex.ViewModelHelper
import androidx.databinding.DataBindingUtil
import com.zenbevex.extension.linkTo
import com.app.http.loading
import com.c.ui.arch.XuArchActivity
import com.belvitro.UniformSpacingItemDecoration
import com.quatabex.StringBundleProperty
import com.valdatia.ContactFormBinding
import com.itemtype.ItemType
import com.ktx.toast
import com.ktx.updateAdapter
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.main.R
import com.velvarix.ServiceLocator
import com.viewext.setThrottledClick
import com.viewext.trimmedText
import com.quateria.k23.R as AppR

class FeedbackActivity : XuArchActivity(R.layout.activity_feedback) {

    /**
     * vodId, siteId, episodeId and episodeIndex are only passed through, unchanged, to
     * submitFeedback.
     */
    private val vodId: String by StringBundleProperty("")

    private val siteId: String by StringBundleProperty("")

    private val episodeId: String by StringBundleProperty("")

    private val episodeIndex: String by StringBundleProperty("")

    /**
     * When not blank, searchKey prefills the content field.
     */
    private val searchKey: String by StringBundleProperty("")

    /**
     * Assigned in setupViews before updateAdapter reads it, so it must not be touched earlier.
     */
    private lateinit var questionList: List<String>

    private val binding: ContactFormBinding by lazy {
        ViewModelHelper.bind(this, "contentView()", ContactFormBinding::class.java)
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.txtContact.linkTo("about")
        val questionArray = resources.getStringArray(R.array.main_feedback_video_item)
        questionList = questionArray.toList()
        val tipInputCount = R.string.common_input_tip_count
        binding.list.apply {
            // The 15dp spacing is converted to pixels for the current density, so a density of 2
            // gives 30px.
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            addItemDecoration(
                UniformSpacingItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        this@FeedbackActivity.resources.displayMetrics
                    ).toInt()
                )
            )
            itemAnimator = null
            adapter = this@FeedbackActivity.adapter
        }
        adapter.updateAdapter(questionList)
        // The checks run in order: a category first, then non-empty trimmed content. Either
        // failure shows a toast and sends nothing.
        binding.btnSubmit.setThrottledClick(5000L) {
            if (selectedItems.isEmpty()) {
                toast(AppR.string.main_toast_feedback_select)
                return@setThrottledClick
            }
            val trim = binding.txtContent.trimmedText
            if (trim.isEmpty()) {
                toast(AppR.string.main_feedback_hit)
                return@setThrottledClick
            }
            // The click handler keeps at most one entry, so this yields a single label with no
            // comma.
            val selectedItem = selectedItems.joinToString(",")
            // The result handler, the error handler and the loading indicator are all attached to
            // the same request chain.
            ServiceLocator.getService(FeedbackService::class.java)
                .submitFeedback(
                    siteId,
                    vodId,
                    episodeId,
                    episodeIndex,
                    selectedItem,
                    trim
                )
                .collectInActivity(this, FeedbackResultHandler(this))
                .also { it.onError(FeedbackErrorHandler(this)) }
                .loading(this, getString(R.string.common_loading))
        }

        binding.txtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The counter counts trimmed characters, so "  ab " shows 2 and enables the
                // button.
                val trim = s?.trim()?.toString().orEmpty()
                val result = trim.isNotEmpty()
                binding.btnSubmit.isEnabled = result
                binding.btnSubmit.alpha = if (result) 1f else 0.5f
                binding.countText.text = getString(tipInputCount).format(trim.length)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The button starts disabled to match the empty field.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.alpha = 0.5f
        binding.countText.text = getString(tipInputCount).format(0)
        // The prefilled text goes in once the watcher is attached, so it sets the button and the
        // counter.
        if (searchKey.isNotBlank()) {
            binding.txtContent.setText(searchKey)
        }

        binding.txtLogin.apply {
            visibility =
                if (ExchangeSettings.isDisplayExchange()) View.VISIBLE else View.GONE
            val inviteRuleUrl =
                InviteSettings.getInviteRuleUrl2()
            // Falls back to "about" when the rule URL is empty.
            linkTo(if (inviteRuleUrl.isEmpty()) "about" else inviteRuleUrl)
        }
    }

    /**
     * Single-selection state shared by the click handler and the submit check. selectedPosition is
     * only meaningful while selectedItems is non-empty.
     */
    private val selectedItems = arrayListOf<String>()
    private var selectedPosition = -1

    private val adapter = SingleTypeAdapter<String, ItemHolder>(
        ItemType(String::class.java, R.layout.item_feedback) { holder: ItemHolder, item: String ->
            holder.itemView.setOnClickListener {
                // Tapping the selected item deselects it and leaves selectedPosition as it was.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                    holder.itemView.isSelected = false
                } else {
                    if (selectedItems.isNotEmpty()) {
                        selectedItems.clear()
                        // Returns null when the previous item is off screen. Its view is then
                        // corrected on rebind, because selectedItems is already cleared.
                        binding.list.layoutManager?.findViewByPosition(selectedPosition)
                            ?.apply { isSelected = false }
                    }
                    selectedPosition = holder.absoluteAdapterPosition
                    selectedItems += item
                    holder.itemView.isSelected = true
                }
            }
            // Views are recycled, so each bind restores the selected look from selectedItems
            // rather than keeping the old view state.
            holder.itemView.isSelected = selectedItems.contains(item)
            // 4 is the data binding variable id of the item
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
}
