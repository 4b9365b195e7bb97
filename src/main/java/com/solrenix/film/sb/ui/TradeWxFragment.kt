/*
 * Lets the user add or edit a WeChat-type trade account using three text fields, an image grid and
 * a submit step that requires a security code. setupViews wires the buttons. Confirm checks that a
 * security code exists, that the account can be edited (edit mode only) and that no field is
 * blank, then opens codeDialog. codeDialog calls submitCreateAccount or submitEditAccount
 * depending on isAddMode. Images picked with request code 10 are uploaded as multipart, and the
 * outcome goes to ImageUploadResult or ImageUploadError. imageList holds the real images, and
 * refreshImageList copies them into the adapter with a trailing add-image placeholder.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.app.httpcall.request
import com.game.account.GameAccount
import com.api.TradeService
import com.args.BundleArg
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.app.http.withLoading
import com.ui.binding.BankCardInfoBinding
import com.ui.binding.ItemAccountImgBinding
import com.belvitro.UniformSpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.itemtypes.ItemType
import com.ktx.routeCallback
import com.ktx.toast
import com.ktx.updateAdapter
import com.listener.DeleteImageClickListener
import com.mime.MimeTypes
import com.net.ContentType
import com.net.FileRequestBody
import com.net.MultipartForm
import com.syrerix.SimpleTypeAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.dalneza.ApiServiceFactory
import com.view.onClick
import com.viewbinding.viewBinding
import java.io.File

class TradeWxFragment : BaseTradeFragment(R.layout.fragment_trade_wx) {

    private val binding: BankCardInfoBinding by viewBinding()

    /**
     * Defaults from BundleArg: an empty id, op "add" and type "2", so a missing bundle opens in
     * add mode.
     */
    private val tradeAccountId: String by BundleArg("", 2)
    private val op: String by BundleArg("add", 2)
    private val type: String by BundleArg("2", 2)

    @JvmField var tradeAccount: TradeAccount? = null
    /**
     * Set from op in setupViews; it picks the submit call and whether the edit eligibility check
     * runs.
     */
    @JvmField var isAddMode = false
    private var photoFile: File? = null

    /**
     * Lazy, so requireActivity is only called on first show; confirming routes to the
     * "sb/security_phone" deep link so the user can set a security code.
     */
    private val securityDialog: ConfirmDialog by lazy {
        ConfirmDialog(requireActivity(), "为保障您的资产安全，请先设置安全码后操作") {
            val bundle = Bundle()
            val activity = requireActivity()
            val uri = Uri.parse("sb/security_phone")
            DeepLinkHandler.handleDeepLink(
                activity,
                uri,
                bundle,
                null,
                routeCallback(uri)
            )
        }
    }

    private val codeDialog: SecurityCodeDialog by lazy {
        SecurityCodeDialog(requireActivity()) { pwd, _ ->
            val imageIds = imageList.filter { it.id.isNotBlank() }.map { it.id }
            // Field mapping: cardNumEdit becomes account, cardNameEdit becomes name, and phoneEdit
            // is sent as weChat while mobile is always empty.
            if (isAddMode) {
                submitCreateAccount(
                    securityCode = pwd,
                    type = type,
                    account = getWeChatAccount(),
                    name = getRealName(),
                    mobile = "",
                    weChat = getPhone(),
                    images = imageIds
                )
            } else {
                submitEditAccount(
                    uuid = tradeAccountId,
                    securityCode = pwd,
                    type = type,
                    account = getWeChatAccount(),
                    name = getRealName(),
                    mobile = "",
                    weChat = getPhone(),
                    images = imageIds
                )
            }
        }
    }

    @JvmField val imageList = ArrayList<ItemAccountImg>()
    /**
     * Uploaded items get a delete listener on btn_delete, and every other item, including the
     * placeholder, gets the add-image click on img_add; the item is then set on the row's data
     * binding if one exists.
     */
    private val imageAdapter = SimpleTypeAdapter(
        ItemType(ItemAccountImg::class.java, R.layout.item_trade_account_img) { holder: ItemHolder, item: ItemAccountImg ->
            if (item.isUpload) {
                holder.itemView.findViewById<ImageView>(R.id.btn_delete)
                    .setOnClickListener(DeleteImageClickListener(this, holder))
            } else {
                val addView = holder.itemView.findViewById<ImageView>(R.id.img_add)
                addView.onClick(AddImageClick(this))
            }
            (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView) as ItemAccountImgBinding?)?.item = item
        })

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 选择图片返回后上传
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && intent != null) {
            val uri = intent.data
            if (uri != null) {
                val file = uriToFile(uri)
                if (file != null) {
                    // Keeps the latest converted file so onDestroy can delete it.
                    photoFile = file
                    // The MIME type is derived from the file, and the multipart part is named
                    // after the file's name.
                    val contentType = ContentType.parse(MimeTypes.of(file))
                    val body = FileRequestBody(file, contentType)
                    val part = MultipartForm.Part.create(file.name, body)
                    val request = ApiServiceFactory.createService(TradeService::class.java).uploadImage(part)
                        .request(this, ImageUploadResult(this))
                    request.onError(ImageUploadError(this))
                    request.withLoading(requireActivity(), "处理中...")
                }
            }
        }
    }

    override fun setupViews() {
        binding.btnClear.onClick {
            binding.phoneEdit.setText("")
            binding.cardNameEdit.setText("")
            binding.cardNumEdit.setText("")
        }

        isAddMode = op == "add"
        binding.list.addItemDecoration(
            UniformSpacingItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            )
        )
        // With no animator, replacing the list redraws items without change animations.
        binding.list.itemAnimator = null
        binding.list.adapter = imageAdapter

        binding.btnConfirm.onClick {
            // Checks run in order: security code set, edit eligibility, then each field; the first
            // failure shows a toast and stops.
            if (!GameAccount.isSecurityCodeSet()) {
                securityDialog.show()
                return@onClick
            }

            if (!isAddMode) {
                val account = tradeAccount
                if (account == null || !account.canEdit) {
                    toast("账号信息异常或者不能修改！")
                    return@onClick
                }
            }

            if (getWeChatAccount().isBlank()) {
                toast("微信帐号不能为空")
                return@onClick
            }
            if (getRealName().isBlank()) {
                toast("真实姓名不能为空")
                return@onClick
            }
            if (getPhone().isBlank()) {
                toast("微信绑定手机号不能为空")
                return@onClick
            }
            // Opens with an empty initial value; the entered code reaches the lambda in
            // codeDialog.
            codeDialog.show("")
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // In edit mode with an id, showSecurityDialog is called; otherwise only the image list is
        // rendered, which is just the placeholder when nothing has been uploaded.
        if (!isAddMode && tradeAccountId.isNotBlank()) {
            showSecurityDialog(tradeAccountId)
        }else{
            refreshImageList()
        }
    }


    override fun bindAccount(account: TradeAccount) {
        tradeAccount = account
        // Submitting is disabled when the account cannot be edited, and the confirm handler checks
        // canEdit again.
        binding.btnConfirm.isEnabled = account.canEdit
        binding.cardNumEdit.setText(account.cardNum)
        binding.cardNameEdit.setText(account.cardName)
        binding.phoneEdit.setText(account.phone)
        binding.txtTip.apply {
            // The tip is hidden when the warning text is blank.
            visibility = if (account.editWarningText.isNotBlank()) View.VISIBLE else View.GONE
            text = account.editWarningText
        }
        if (account.images.isNotEmpty()) {
            imageList.addAll(account.images)
        }
        refreshImageList()
    }


    fun getWeChatAccount(): String {
        // Trims the ends, then removes every inner space, so " ab c " becomes "abc". The two
        // getters below do the same.
        return binding.cardNumEdit.text.toString().trim().replace(" ", "")
    }

    fun getRealName(): String {
        return binding.cardNameEdit.text.toString().trim().replace(" ", "")
    }

    fun getPhone(): String {
        return binding.phoneEdit.text.toString().trim().replace(" ", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        // Deletes the uploaded photo's local file if it still exists and clears the reference.
        photoFile?.let {
            if (it.exists()) {
                it.delete()
            }
            photoFile = null
        }
    }


    fun refreshImageList() {
        // Builds a fresh list so the adapter never holds imageList itself; the
        // ItemAccountImg("000", "", "") entry is always last.
        val adapterList = mutableListOf<ItemAccountImg>().apply {
            if (imageList.isNotEmpty()) {
                addAll(imageList)
            }
            // 末尾追加"添加图片"占位项
            add(ItemAccountImg("000", "", ""))
        }
        imageAdapter.updateAdapter(adapterList)
    }

    companion object {
        /** Read by the image delete click (unused otherwise). */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<Any?>>()
    }
}
