/*
 * Returns a Uri's path, or its whole string when getPath gives null, as it does for an opaque uri
 * such as mailto:x.
 */
package com.network;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UriPathKt {
   @NotNull
   public static final String pathOf(@NotNull Uri uri) {
      String path = uri.getPath();
      String result = path;
      if(path == null) {
         result = uri.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString()");
      }

      return result;
   }
}
