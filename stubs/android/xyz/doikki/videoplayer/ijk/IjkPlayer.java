// Stand-in for DKPlayer's IJK player (xyz.doikki.android.dkplayer:player-ijk), not the real library: no native
// ijkplayer decoding here. It plays through dkplayer-java's MediaPlayer-based player and keeps the IJK options
// the app sets (category 1 format, 2 codec, 3 sws, 4 player) without applying them.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class IjkPlayer extends AndroidMediaPlayer {

    /** The option store the subclasses write to (named as the IJK media player field). */
    protected final Options mMediaPlayer = new Options();

    public IjkPlayer(Context context) {
        super(context);
    }

    public static final class Options {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public void setOption(int category, String name, String value) {
            values.put(category + ":" + name, value);
        }

        public void setOption(int category, String name, long value) {
            values.put(category + ":" + name, value);
        }
    }
}
