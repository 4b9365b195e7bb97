/*
 * Picks a cache key: the spec's explicit key if set, else its URI string.
 */
package com.melrefen;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class DataSpecUtils {

  public static String getCacheKey(DataSpec dataSpec) {
    return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
  }

}
