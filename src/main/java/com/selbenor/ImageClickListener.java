/*
 * Handles taps on an ImageDialog's image. When the dialog's caption is a non-empty string, it is
 * parsed as a URI and handed to the deep link handler with an empty Bundle. The dialog is
 * dismissed in every case.
 */
package com.selbenor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.solrenix.film.main.ui.MainActivity;
import com.app.tips.LogUtilKt;

// OnClickListener for ImageDialog
public final class ImageClickListener implements View.OnClickListener {
   public final ImageDialog dialog;
   public final Context context;

   public ImageClickListener(ImageDialog dialog, MainActivity activity) {
      this.dialog = dialog;
      this.context = activity;
   }

   @Override
   public final void onClick(View v) {
      ImageDialog imageDialog = this.dialog;
      Context context = this.context;
      String link = imageDialog.caption;
      boolean isEmpty = true;
      // Null and empty captions both skip the deep link; only a non-empty string is parsed.
      if (link != null) {
         if (link.length() != 0) {
            isEmpty = false;
         }

         if (!isEmpty) {
            Bundle bundle = new Bundle();
            Uri parsedUri = Uri.parse(link);
            ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", parsedUri);
            DeepLinkHandler.handleDeepLink(context, parsedUri, bundle, null, callback);
         }
      }

      // This sits outside the caption check, so a null or empty caption still closes the dialog.
      imageDialog.dismiss();
   }
}
