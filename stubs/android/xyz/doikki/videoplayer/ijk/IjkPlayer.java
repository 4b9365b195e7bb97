// Stand-in for DKPlayer's IJK player (xyz.doikki.android.dkplayer:player-ijk), not the real library: no native
// ijkplayer decoding here. It plays through dkplayer-java's MediaPlayer-based player and keeps the IJK options
// the app sets (category 1 format, 2 codec, 3 sws, 4 player) and the playback speed without applying them.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class IjkPlayer extends AndroidMediaPlayer {

    /** The option store the subclasses write to (named as the IJK media player field). */
    protected final Options mMediaPlayer = new Options();

    private float speed = 1f;

    public IjkPlayer(Context context) {
        super(context);
    }

    /** Kept like an option: MediaPlayer's playback params (what the base player sets) are not the IJK decoder's. */
    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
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
