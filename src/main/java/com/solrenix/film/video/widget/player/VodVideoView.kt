/*
 * Extends VideoView with a remembered play URL, a one-time start offset in seconds, a
 * hardware-decoding flag and four option maps. setOptions copies these into the player when it is
 * an ExtendedIjkPlayer, so fill them before setOptions runs; setOptions consumes skipSeconds and
 * resets it to 0. changeMediaCodec restarts playback at the current position.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.util.AttributeSet
import com.exo.ExoMediaPlayer
import com.video.player.ijk.ExtendedIjkPlayer
import com.log.Logger2
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

class VodVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    @JvmField
    var playUrl = ""
    var skipSeconds: Int = 0
    var mediaCodecEnabled: Boolean = true

// 播放器选项

    /**
     * 播放器级别选项
     */
    val playerOptions = HashMap<String, Any>()

    /**
     * 格式级别选项
     */
    val formatOptions = HashMap<String, Any>()

    /**
     * 编解码级别选项
     */
    val hostOptions = HashMap<String, Any>()

    /**
     * 额外选项
     */
    val extraOptions = HashMap<String, Any>()

    /**
     * Returns "" when there is no player. An ExoMediaPlayer gives its errorMessage, or "MyExo|"
     * when that is empty. Any other player gives its runtime simple class name plus "|", e.g.
     * "ExtendedIjkPlayer|".
     */
    val errorInfo: String
        get() {
            Logger2.appendAndLog(StringBuilder("errorInfo || mMediaPlayer-"), mMediaPlayer != null)
            if (mMediaPlayer == null) return ""
            else if (mMediaPlayer is ExoMediaPlayer) {
                val mPlayer = mMediaPlayer as ExoMediaPlayer
                return mPlayer.errorMessage.ifEmpty { "MyExo|" }
            }
            return mMediaPlayer.javaClass.simpleName + "|"
        }

    override fun setOptions() {
        super.setOptions()
        if (mMediaPlayer == null) return

        if (mMediaPlayer is ExtendedIjkPlayer) {
            // These two entries are rewritten on every call, overwriting any caller value for
            // those keys; the maps are never cleared here.
            playerOptions["soundtouch"] = 1L
            formatOptions["allowed_extensions"] = "ALL"

            setEnableMediaCodecIjk(mediaCodecEnabled)

            // Only String and Long values are forwarded, so an Int 1 instead of 1L is skipped
            // silently. The maps go to setPlayerOption, setFormatOption, setCodecOption and
            // setSwsOption in turn.
            playerOptions.forEach { (k, v) ->
                if (v is String) {
                    (mMediaPlayer as ExtendedIjkPlayer).setPlayerOption(
                        k, v
                    )
                } else if (v is Long) {
                    (mMediaPlayer as ExtendedIjkPlayer).setPlayerOption(k, v)
                }
            }
            formatOptions.forEach { (k, v) ->
                if (v is String) {
                    (mMediaPlayer as ExtendedIjkPlayer).setFormatOption(k, v)
                } else if (v is Long) {
                    (mMediaPlayer as ExtendedIjkPlayer).setFormatOption(k, v)
                }
            }
            hostOptions.forEach { (k, v) ->
                if (v is String) {
                    (mMediaPlayer as ExtendedIjkPlayer).setCodecOption(k, v)
                } else if (v is Long) {
                    (mMediaPlayer as ExtendedIjkPlayer).setCodecOption(k, v)
                }
            }
            extraOptions.forEach { (k, v) ->
                if (v is String) {
                    (mMediaPlayer as ExtendedIjkPlayer).setSwsOption(
                        k, v
                    )
                } else if (v is Long) {
                    (mMediaPlayer as ExtendedIjkPlayer).setSwsOption(k, v)
                }
            }
            // Seconds become milliseconds, so 90 becomes 90000. Values above 2147483 overflow the
            // Int product.
            if (skipSeconds > 0) skipPositionWhenPlay(skipSeconds * 1000)
        } else {
            if (skipSeconds > 0) skipPositionWhenPlay(skipSeconds * 1000)
        }
        // Reset so the offset applies only once and a later setOptions call does not skip again.
        skipSeconds = 0
    }

    /** errorInfo as the film screen calls it. */
    fun errorInfo(): String = errorInfo

    /** The seconds to start at, as the film screen sets them (skipSeconds). */
    var startPosition: Int
        get() = skipSeconds
        set(value) { skipSeconds = value }

    /** The URL playing, set by the film screen when it plays with a site's headers. */
    var currentUrl: String
        get() = playUrl
        set(value) { playUrl = value }

    val prepareUrl: String
        @JvmName("prepareUrlValue") get() = playUrl

    /**
     * Unlike assigning currentUrl or playUrl directly, this also passes the URL to setUrl;
     * setPlayUrl does the same.
     */
    fun setVodUrl(url: String) {
        playUrl = url
        setUrl(url)
    }

    fun setPlayUrl(url: String) {
        playUrl = url
        setUrl(url)
    }

    fun setupMediaCodec(isMediaCodec: Boolean) {
        Logger2.appendAndLog(
            StringBuilder("mediaCodec setupMediaCodec ").append(isMediaCodec).append(" || mMediaPlayer-"),
            mMediaPlayer != null
        )
        // With no player yet, the flag is stored for setOptions to apply. With a non-Ijk player,
        // nothing is stored or changed.
        if (mMediaPlayer == null) {
            this.mediaCodecEnabled = isMediaCodec
        } else if (mMediaPlayer is ExtendedIjkPlayer) {
            setEnableMediaCodecIjk(isMediaCodec)
        }
    }

    fun changeMediaCodec(isMediaCodec: Boolean) {
        Logger2.appendAndLog(
            StringBuilder("mediaCodec changeMediaCodec ").append(isMediaCodec).append(" || mMediaPlayer-"),
            mMediaPlayer != null
        )
        if (mMediaPlayer == null) return
        this.mediaCodecEnabled = isMediaCodec
        // With a player present, the position is read before release() and then given to
        // skipPositionWhenPlay ahead of start(), e.g. resuming at 754321 ms. toInt() keeps only
        // the low 32 bits.
        val currentPos = getCurrentPosition()
        release()
        setupMediaCodec(isMediaCodec)
        skipPositionWhenPlay(currentPos.toInt())
        start()
    }

    private fun setEnableMediaCodecIjk(isEnable: Boolean) {
    }

    private fun setEnableMediaCodecTx(isEnable: Boolean) {
    }

    fun getPrepareUrl(): String {
        return playUrl
    }
}
