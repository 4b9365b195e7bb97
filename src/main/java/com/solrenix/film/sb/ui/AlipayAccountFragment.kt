/*
 * Lets the user add or edit an Alipay trade account, with phone, name and account fields and a row
 * of uploaded proof images. The `op` argument sets add or edit mode, and in edit mode `loadData`
 * fetches the account so `onAccountLoaded` can fill the form. Confirming runs a chain of checks
 * and then opens a security-code dialog. Its callback, `onCode`, sends either a create or an edit
 * request with the typed fields and the image ids. `imageList` is shared by the image picker's
 * upload callback, the delete buttons and the account load, and each of these redraws the list
 * through `refreshImages`.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.app.httpcall.collectInFragment
import com.game.account.GameAccount
import com.api.TradeService
import com.quatabex.StringBundleProperty
import com.b.rv.itemtype.ItemHolder
import com.binder.ItemTypeBinder
import com.ui.binding.AddCardBinding
import com.ui.binding.ItemAccountImgBinding
import com.app.http.showProgressDialog
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.dalneza.ApiServiceFactory
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemAccountImg
import com.solrenix.film.sb.data.TradeAccount
import com.app.tips.ToastUtils
import com.adapter.updateAdapter
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.net.util.FileUtils
import com.viewbinding.ViewBindingFactory
import com.viewext.afterClick
import java.io.File

class AlipayAccountFragment : BaseTradeFragment(R.layout.fragment_trade_alipay) {

    private var tempFile: File? = null
    /**
     * Set only by `onAccountLoaded`. While it is still null in edit mode, the confirm check reads
     * `canEdit` as not true and blocks the edit.
     */
    @JvmField var tradeAccount: TradeAccount? = null
    /**
     * Chooses create or edit in `onCode` and decides whether `loadData` fetches an existing
     * account.
     */
    @JvmField var isAddMode: Boolean = false

    val binding: AddCardBinding by lazy {
        ViewBindingFactory.bind(AddCardBinding::class.java, requireView())
    }

    private val op: String by StringBundleProperty("add")
    private val type: String by StringBundleProperty("1")
    private val tradeAccountId: String by StringBundleProperty("")

    /**
     * Holds only real images and never the add tile, so its indices match adapter positions for
     * the delete handler.
     */
    private val imageList = ArrayList<ItemAccountImg>()

    private val imageAdapter = SingleTypeAdapter<ItemAccountImg, ItemHolder>(
        ItemTypeBinder(ItemAccountImg::class.java, R.layout.item_trade_account_img, ::onItemBind)
    )

    private val securityTipDialog: ConfirmDialog by lazy {
        ConfirmDialog(requireActivity(), "为保障您的资产安全，请先设置安全码后操作") {
            DeepLinkHandler.handleDeepLink(
                requireActivity(),
                Uri.parse("sb/security_phone"),
                Bundle()
            )
        }
    }

    private val payPasswordDialog: SecurityCodeDialog by lazy {
        SecurityCodeDialog(requireActivity(), ::onCode)
    }

    /**
     * Uploaded rows get a delete handler and other rows get the picker. With two images the
     * adapter shows three rows, and tapping delete on row 1 removes `imageList[1]`.
     */
    private fun onItemBind(holder: ItemHolder, item: ItemAccountImg) {
        if (item.isUpload) {
            holder.itemView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
                val position = holder.bindingAdapterPosition
                // Guards against a stale position, such as -1 when the holder is no longer bound.
                if (position in imageList.indices) {
                    imageList.removeAt(position)
                    refreshImages()
                }
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_add)
                .afterClick {
                    // 选择图片，结果在 onActivityResult 中处理
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 10)
                }
        }
        // Binds only when the view carries a data binding; otherwise the call yields null and
        // nothing is set.
        DataBindingUtil.getBinding<ItemAccountImgBinding>(holder.itemView)?.setItem(item)
    }

    private fun onCode(code: String, link: String) {
        // Blank ids are dropped, so images without a server id are never sent.
        val ids = imageList.filter { !it.id.isBlank() }.map { it.id }
        if (isAddMode) {
            createAccount(
                securityCode = code,
                accountType = type,
                cardNum = getCardNum(),
                cardName = getCardName(),
                bankName = "",
                phone = getPhone(),
                imgIdList = ids
            )
        } else {
            editAccount(
                id = tradeAccountId,
                securityCode = code,
                accountType = type,
                cardNum = getCardNum(),
                cardName = getCardName(),
                bankName = "",
                phone = getPhone(),
                imgIdList = ids
            )
        }
    }

    /**
     * In edit mode with a non-blank id the list is redrawn later by `onAccountLoaded`; otherwise
     * only the add tile is shown.
     */
    override fun loadData(refreshDetail: Boolean) {
        if (!isAddMode && !tradeAccountId.isBlank()) {
            // 编辑模式，刷新详情
            loadAccount(tradeAccountId)
        } else {
            refreshImages()
        }
    }

    override fun initView() {
        binding.btnClear.afterClick {
            binding.phoneInput.setText("")
            binding.cardNameInput.setText("")
            binding.cardNumInput.setText("")
        }

        isAddMode = op == "add"
        val decoration = UniformSpacingItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        )
        binding.recyclerView.apply {
            addItemDecoration(decoration)
            itemAnimator = null
            adapter = imageAdapter
        }

        binding.btnConfirm.afterClick {
            // The checks run in this order: security code, edit permission, account, name, phone.
            // Only when all of them pass does the dialog open, and its callback `onCode` sends the
            // request.
            if (!GameAccount.isSecurityCodeSet()) {
                securityTipDialog.show()
                return@afterClick
            }
            if (!isAddMode && tradeAccount?.canEdit != true) {
                ToastUtils.showFragmentToast(
                    this@AlipayAccountFragment,"账号信息异常或者不能修改！"
                )
                return@afterClick
            }
            if (getCardNum().isBlank()) {
                ToastUtils.showFragmentToast(this@AlipayAccountFragment,"支付宝帐号不能为空")
                return@afterClick
            }
            if (getCardName().isBlank()) {
                ToastUtils.showFragmentToast(this@AlipayAccountFragment,"真实姓名不能为空")
                return@afterClick
            }
            if (getPhone().isBlank()) {
                ToastUtils.showFragmentToast(this@AlipayAccountFragment,"支付宝绑定手机号不能为空")
                return@afterClick
            }
            payPasswordDialog.showWithLink("")
        }
    }

    private fun getCardNum(): String {
        // Trims and then removes every space, so "138 0013 8000" becomes "13800138000", and a
        // field holding only spaces counts as blank.
        return binding.cardNumInput.text.toString().trim().replace(" ", "")
    }

    private fun getCardName(): String {
        return binding.cardNameInput.text.toString().trim().replace(" ", "")
    }

    private fun getPhone(): String {
        return binding.phoneInput.text.toString().trim().replace(" ", "")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the picker started in `onItemBind`; a cancelled pick does
        // nothing.
        if (requestCode == 10
            && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            // If the uri cannot be turned into a file, nothing is uploaded and `tempFile` is left
            // as it was.
            val file = uriToFile(uri)
            if (file != null) {
                // This is kept so onDestroy can delete it.
                tempFile = file
                // `toMediaTypeOrNull` returns null for an unparseable type, and the body is then
                // sent without a content type.
                val mediaType = FileUtils.getMimeType(file).toMediaTypeOrNull()
                val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(mediaType))
                // A successful upload appends the returned id and URL and redraws the list; a
                // failure shows an error toast, and a progress dialog is shown while the call
                // runs.
                ApiServiceFactory.createService(TradeService::class.java).uploadImage(part)
                    .collectInFragment(this) { resp ->
                        imageList.add(ItemAccountImg(
                            id = resp.id,
                            iconUrl = resp.imgUrl,
                            imgUrl = resp.imgUrl
                        ))
                        refreshImages()
                    }.onError {
                        ToastUtils.showError(this@AlipayAccountFragment,it)
                    }.showProgressDialog(requireActivity(), "处理中...")
            }
        }
    }

    private fun refreshImages() {
        val dataList = ArrayList<ItemAccountImg>()
        if (imageList.isNotEmpty()) {
            dataList.addAll(imageList)
        }
        // A placeholder is appended after the real images on every redraw, so the adapter always
        // holds one row more than `imageList`. Because it is never stored in `imageList`, its id
        // is never sent.
        dataList.add(ItemAccountImg(id = "000", iconUrl = "", imgUrl = ""))
        imageAdapter.updateAdapter(dataList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the file only if it still exists, then clears the reference.
        tempFile?.run {
            if (exists()) {
                delete()
            }
            tempFile = null
        }
    }

    override fun onAccountLoaded(data: TradeAccount) {
        tradeAccount = data
        // Confirm stays disabled when the account cannot be edited, in addition to the `canEdit`
        // check in the click handler.
        binding.btnConfirm.isEnabled = data.canEdit
        binding.cardNumInput.setText(data.cardNum)
        binding.cardNameInput.setText(data.cardName)
        binding.phoneInput.setText(data.phone)
        binding.txtTip.run {
            // The tip shows only when the warning text is non-blank.
            visibility = if (!data.editWarningText.isBlank()) View.VISIBLE else View.GONE
            text = data.editWarningText
        }
        if (data.images.isNotEmpty()) {
            imageList.addAll(data.images)
        }
        refreshImages()
    }

}
