/*
 * Shows one image page of a thread. The page's JSON is read from the fragment's arguments and
 * parsed into a ThreadImage; its static cover is loaded into the cover view and its optional icon
 * into the link box. When the cover decodes as a bitmap, the fragment resizes its container to
 * keep the bitmap's aspect ratio at the view's current width. It then reports that height,
 * together with the page index, to a view model shared across the activity. The link box is
 * pointed at the entity's url whether or not an icon exists.
 */
package com.solrenix.film.video.ui.thread

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.quatabex.IntBundleProperty
import com.quatabex.StringBundleProperty
import com.core.extension.fromJson
import com.core.extension.linkTo
import com.c.ui.arch.LineItemFragment
import com.prinolix.ui.ImageLinkBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadImage
import com.solrenix.film.video.data.ThreadImageEvent
import com.uri.pathOf
import com.viewbinding.ViewBindingFactory
import com.thread.ui.ThreadImageViewModel

class ThreadImageFragment : LineItemFragment(R.layout.fragment_thread_image) {
    var index by IntBundleProperty()
    var subPage by StringBundleProperty("", 2)

    /**
     * Lazy and built from requireView(), so it must first be read only once the fragment's view
     * exists, since requireView throws before that.
     */
    private val binding by lazy {
        ViewBindingFactory.bind(ImageLinkBinding::class.java, requireView())
    }

    private val viewModel by activityViewModels<ThreadImageViewModel>()

    override fun setupView() {
        // A missing argument, or JSON that does not parse, leaves the page blank with no request
        // issued.
        val txt = subPage ?: return
        val entity = txt.fromJson<ThreadImage>()
        if (entity != null) {
            val imageView = binding.imgCover
            val staticImage = entity.coverStatic
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context).apply {
                data(staticImage.imageUrl())
                target(imageView)
                // The group and index travel as request parameters. The disk cache is keyed by
                // imagePath rather than the full URL, so URLs that share a path share one cached
                // file.
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                diskCacheKey(staticImage.imagePath)
                placeholder(R.drawable.commond_placeholder_video_cover)
                error(R.drawable.commond_placeholder_video_cover)
                fallback(R.drawable.commond_placeholder_video_cover)
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                    }
            
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        val drawable = result.drawable
                        // Only bitmap results drive the resize. Any other drawable type leaves the
                        // container height and the view model untouched.
                        if (drawable is BitmapDrawable) {
                            // 获取封面图原始宽高
                            val originalWidth = drawable.bitmap.width
                            val originalHeight = drawable.bitmap.height
                            // 根据原始宽高比计算控件应该设置的高度
                            val originalHeight2 = binding.imgCover.width * originalHeight / originalWidth
                            // Posted so the size change runs on a later pass of the view's message
                            // queue instead of inside the load callback.
                            binding.boxLayout.post {
                                val lp = binding.boxLayout.layoutParams
                                lp.height = originalHeight2
                                binding.boxLayout.layoutParams = lp
                                binding.boxLayout.requestLayout()
                            }
                            viewModel.imageEvents.postValue(ThreadImageEvent(index, originalHeight2))
                        }
                        // Link-box visibility is decided only after a successful cover load; after
                        // an error it keeps its layout default.
                        if (entity.icon.isNullOrEmpty().not()) {
                            binding.lytLink.visibility = View.VISIBLE
                        } else {
                            binding.lytLink.visibility = View.GONE
                        }
                    }
            
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                    }
            
                    override fun onCancel(request: ImageRequest) {
                    }
                })
            }.build()
            imageLoader.enqueue(request)
            binding.lytLink.linkTo(entity.url)
            val url = entity.icon
            // Without an icon no second request is made, though the link target was already set
            // above.
            if (url == null) {
                return
            }
            val imageView2 = binding.imgLink
            val imageLoader2 = imageView2.context.imageLoader
            val path = Uri.parse(url).pathOf()
            val request2 = ImageRequest.Builder(imageView2.context).apply {
                data(url)
                target(imageView2)
                diskCacheKey(path)
                error(com.quateria.k23.R.mipmap.mainm_logo)
                fallback(com.quateria.k23.R.mipmap.mainm_logo)
            }.build()
            imageLoader2.enqueue(request2)
        }
    }
}
