package com.solrenix.film.sb.ui

import com.app.tips.ToastUtils
import com.c.data.XuSimpleNullResult
import com.solrenix.film.sb.data.ItemAccountImg

// The WeChat page's image upload and delete answers.

/** An uploaded image joins the page's images. */
class ImageUploadResult(private val fragment: TradeWxFragment) : (XuSimpleNullResult<ItemAccountImg>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<ItemAccountImg>) {
        val image = result.data
        if (result.isSuccess && image != null) {
            fragment.imageList.add(image)
            fragment.refreshImageList()
        } else {
            ToastUtils.showFragmentToast(fragment, result.message)
        }
    }
}

class ImageUploadError(private val fragment: TradeWxFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = ToastUtils.showError(fragment, error)
}

/** A deleted image (at [position]) leaves the page's images. */
class WxImageDeleteCallback(private val fragment: TradeWxFragment, private val position: Int) : (XuSimpleNullResult<Boolean>) -> Unit {
    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess && position in fragment.imageList.indices) {
            fragment.imageList.removeAt(position)
            fragment.refreshImageList()
        } else if (!result.isSuccess) {
            ToastUtils.showFragmentToast(fragment, result.message)
        }
    }
}

/** After a delete answer (the loading dialog closes by itself). */
class WxDeleteFinishCallback(@Suppress("unused") private val fragment: TradeWxFragment) : () -> Unit {
    override fun invoke() {}
}
