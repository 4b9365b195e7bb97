/*
 * Acts as a Bundleable.Creator that rebuilds MediaItem.RequestMetadata from a Bundle through that
 * class's own CREATOR. It also holds static StringBuilder helpers for building strings.
 */
package com.batch;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;

public final class BundleCreator implements Bundleable.Creator {

    /** 共用的字符串拼接辅助方法 */
    /** The stepper's label builder: startBuilder under the name NumberStepper calls. */
    public static StringBuilder newStringBuilder(String s) {
        return startBuilder(s);
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Mutates the builder, appending the boolean as text and then the char. For example, "a", true
     * and ')' give "atrue)".
     */
    public static String appendAndBuild(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(android.os.Bundle b) {
        return MediaItem.RequestMetadata.CREATOR.fromBundle(b);
    }
}
