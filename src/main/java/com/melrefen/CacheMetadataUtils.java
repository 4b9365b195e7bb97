/*
 * Reads the redirect URI and content length from cache content metadata, returning null or -1 when
 * they are absent.
 */
package com.melrefen;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class CacheMetadataUtils {

  @Nullable
  public static Uri getRedirectUri(ContentMetadata metadata) {
    // The explicit String-typed null default selects the String overload of get.
    String uri = metadata.get(ContentMetadata.KEY_REDIRECTED_URI, (String) null);
    return uri == null ? null : Uri.parse(uri);
  }

  public static long getContentLength(ContentMetadata metadata) {
    return metadata.get(ContentMetadata.KEY_CONTENT_LENGTH, -1L);
  }

}
