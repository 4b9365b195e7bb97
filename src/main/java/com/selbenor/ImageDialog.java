/*
 * Shows one StaticImage, loaded with Coil into an ImageView, with a close button and a tap on the
 * image that follows the caption as a link. The request goes through a loader obtained from
 * Mp4ExtractorsFactory and carries the image group, the index and a disk cache key.
 */
package com.selbenor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import coil.ImageLoader;

import com.selbenor.BaseDialog;
import com.c.data.StaticImage;
import com.app.ui.dialog.HideClickListener;
import com.home.Mp4ExtractorsFactory;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import com.solrenix.film.main.ui.MainActivity;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 图片查看对话框
public final class ImageDialog extends BaseDialog {
   @Nullable
   public final String caption;

   public ImageDialog(@NotNull MainActivity mainActivity, @NotNull StaticImage staticImage, @Nullable String caption) {
      super(mainActivity, 0);
      this.caption = caption;
      this.setWidthRatio(0.6F);
      this.setContentView(R.layout.dialog_image);
      View closeButton = this.findView(R.id.btn_close);
      ClickListenerUtil.setClickListener(closeButton, new HideClickListener(this));
      ImageView imageView = (ImageView)this.findView(R.id.image);
      ImageLoader imageLoader = Mp4ExtractorsFactory.getImageLoader(imageView, "context");
      String name = "context";
      Context context = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, name);
      ImageRequest.Builder builder = new ImageRequest.Builder(context);
      builder.data((Object)staticImage.imageUrl());
      builder.target(imageView);
      builder.setParameter("group", staticImage.getImageGroup());
      String imagePath = staticImage.getImagePath();
      builder.setParameter("imageIndex", staticImage.imageIndex());
      // The image path, not the URL, is the disk cache key, so two URLs with the same path share
      // one cache entry.
      builder.diskCacheKey(imagePath);
      // enqueue loads in the background; the constructor does not wait for the image to arrive.
      imageLoader.enqueue(builder.build());
      imageView.setOnClickListener(new ImageClickListener(this, mainActivity));
   }
}
