// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper), not the real library: there is no
// signed APK to read a channel block from, so the channel comes from the "vasdolly.channel" system property,
// or is null when it is unset.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String channel = System.getProperty("vasdolly.channel");
        return channel == null || channel.isEmpty() ? null : channel;
    }
}
