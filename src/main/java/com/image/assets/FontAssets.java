/*
 * Gets the AssetManager from the View that hosts a Lottie drawable's callback. When the callback
 * is not a View, a warning is logged and assets stays null.
 */
package com.image.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alvanex.LogUtils;
import com.util.Holder;

import java.util.HashMap;

public final class FontAssets {
   public final AssetManager assets;
   public final HashMap fontCache = new HashMap<>();
   public final String fontExtension = ".ttf";
   public final Holder<String> fontNames = new Holder<>();
   public final HashMap typefaces = new HashMap<>();

   public FontAssets(Drawable.Callback callback) {
      // Any callback that is not a View leaves assets null, so anything reading fonts must handle
      // that case.
      if (!(callback instanceof View)) {
         LogUtils.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
      } else {
         this.assets = ((View) callback).getContext().getAssets();
      }
   }
}
