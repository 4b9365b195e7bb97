/*
 * Shows timed scrolling comments over the video as a player control component, driven by the
 * player's play and player states. The init block configures the DanmakuContext used for both item
 * creation and prepare, and sets a callback that starts drawing and applies pendingSeekTime once
 * prepared. While ready is false every state change is ignored. Otherwise PREPARING prepares,
 * PAUSED and PLAYING pause and resume the draw handler, PLAYBACK_COMPLETED clears and IDLE stops.
 * Episode lists arrive through loadDanmakus, large ones as delayed chunks on mainHandler, and
 * updateSpeed sets the scroll speed from playback speed, screen mode and refreshRate.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import com.danmaku.DanmakuContext
import com.lannonia.LayoutTextRenderer
import com.lannonia.RangeCollection
import com.log.Logger2
import com.calnodor.regex.StringUtils
import com.parser.TimerFactoryBase
import com.net.util.DimensionUtils
import com.model.BaseDanmaku
import com.model.Timer
import com.controller.DanmakuFilters
import com.controller.DanmakuHandler
import com.solrenix.film.video.data.VodDanmakuConfig
import com.solrenix.film.video.data.VodDanmakuItem
import com.solrenix.film.video.data.VodDanmakuList
import master.flame.danmaku.ui.widget.DanmakuView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class XuVodDanmakuView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0
):DanmakuView(context,attrs,defStyleAttr),IControlComponent {

    companion object {
        /** The type the deferred danmaku chunks (LoadDanmakuRunnable) read. */
        const val DEFAULT_TYPE = 0

        /**
         * Adds one text item at once. The factory is asked for type 1, the item's type field is
         * then set to 2, and it is timed 1200 ms past currentTime with 14 sp white text, a black
         * border and a green shadow. A null from the factory adds nothing.
         */
        @JvmStatic fun XuVodDanmakuView.addTextDanmaku(text: String) {
            val danmaku: BaseDanmaku? = danmakuContext.itemFactory.create(1, danmakuContext)
            if (danmaku != null) {
                danmaku.type = 2
                danmaku.setTime(currentTime + 1200)
                danmaku.text = text
                val ds = DimensionUtils.spToPx(resources,14f)
                danmaku.textSize = ds.toFloat()
                danmaku.textColor = Color.WHITE
                danmaku.borderColor = Color.BLACK
                danmaku.shadowColor = Color.GREEN
                addDanmaku(danmaku)
            }
        }

    }
    /**
     * Set by attach; until then updateSpeed does nothing.
     */
    var controlWrapper: ControlWrapper? = null
    var prepareRequested = false
    /**
     * Gates onPlayStateChanged and onPlayerStateChanged: while false, no play state prepares,
     * pauses, resumes or stops the view, and the speed is not updated.
     */
    var ready = false
    @JvmField val danmakuContext: DanmakuContext = DanmakuContext()
    /**
     * Only values of 90 or more change the factor computed in updateSpeed; the default 60 adds
     * nothing.
     */
    var refreshRate = 60f
    /**
     * Lets the visibility and prepare-start block in prepareDanmaku run only on its first call
     * that gets past the isPrepared check.
     */
    var needsInit = true
    /**
     * Holds the delayed chunk posts of addDanmakuList, so removeCallbacksAndMessages(null) on it
     * drops every chunk not yet added.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * -1 means no seek is waiting; prepared() seeks to any other value once and then resets it to
     * -1.
     */
    var pendingSeekTime = -1L

    /** ready and prepareRequested under the film screen's names: danmaku on in the config, and picked by the user. */
    var danmakuSupported: Boolean
        get() = ready
        set(value) { ready = value }
    var danmakuSelected: Boolean
        get() = prepareRequested
        set(value) { prepareRequested = value }

    /** An episode's danmaku list: a new episode (refresh) clears what the last one showed. */
    fun loadDanmakus(data: VodDanmakuList, refresh: Boolean) {
        if (refresh) {
            // Pending chunks are removed first, or the previous episode's delayed chunks would be
            // added after the clear.
            mainHandler.removeCallbacksAndMessages(null)
            clear()
        }
        addDanmakuList(data)
    }
    /**
     * Passed to prepare on every prepareDanmaku call that gets past the isPrepared check.
     */
    val timerFactory: TimerFactory = TimerFactory()


    init {
        // The same map goes to the max-lines filter and to the MAXIMUN_LINES setting below,
        // mapping key 1 to 3.
        val maxLines = HashMap<Int, Int>().apply {
            put(1, 3)
        }
        // Passed both to the overlap filter and to the OVERLAPPING_ENABLE setting, with keys 1 and
        // 5 set to true.
        val overlappingEnable = HashMap<Int, Boolean>().apply {
            put(1, true)
            put(5, true)
        }

        val padding = floatArrayOf(
            3f,
        )

        danmakuContext.apply {
            rendererConfig.styleConfig.apply {
                isStroked = false
                isAntialiasEnabled = true
                hasShadow = false
                strokePaint.strokeWidth = 3f
                strokeWidth = 3f
            }
            set(DanmakuContext.Key.DANMAKU_STYLE, 2, padding)
            // Merging is switched off only if it is on, and the filterResetFlag bump makes the
            // filters run again.
            if (mergeDuplicates) {
                mergeDuplicates = false
                globalFlags.filterResetFlag++
                set(DanmakuContext.Key.DUPLICATE_MERGING_ENABLED, false)
            }
            // This factor is replaced by updateSpeed at the first player state change while ready
            // is true.
            setSpeedFactor(1.3f)
            // The whole branch runs only when the scale differs from 1.2, and the measureResetFlag
            // bump makes items be measured again at the new scale.
            if (scaleTextSize != 1.2f) {
                scaleTextSize = 1.2f
                // cached text measurements are stale once the scale changes
                rendererConfig.textRenderer.clearCache()
                rendererConfig.styleConfig.apply {
                    sizeCache.clear()
                    isTextScaled = true
                    textScale = 1.2f
                }
                globalFlags.measureResetFlag++
                globalFlags.updateVisibleFlag()
                set(DanmakuContext.Key.SCALE_TEXTSIZE, 1.2f)
            }
            val renderer = LayoutTextRenderer()
            if (renderer != rendererConfig.textRenderer) {
                rendererConfig.textRenderer = renderer
            }
            strictMode = true
            filters.apply {
                // Reuses a filter already registered under this name, or else creates one, then
                // gives it the map.
                val maxLinesFilter = (filterMap["1018_Filter"] as DanmakuFilters.Filter?) ?: create("1018_Filter", false)
                maxLinesFilter.setData(maxLines)
            }
            // Each filter data change is followed by a filterResetFlag bump so the filters are
            // applied again.
            globalFlags.filterResetFlag++
            set(DanmakuContext.Key.MAXIMUN_LINES, maxLines)
            allowOverlapping = true

            filters.apply {
                val overlapFilter = (filterMap["1019_Filter"] as DanmakuFilters.Filter?) ?: create("1019_Filter", false)
                overlapFilter.setData(overlappingEnable)
            }
            globalFlags.filterResetFlag++
            set(DanmakuContext.Key.OVERLAPPING_ENABLE, overlappingEnable)
            // Margin 40 is written to both the context and the style config, and only when it
            // differs.
            if (danmakuMargin != 40) {
                danmakuMargin = 40
                rendererConfig.styleConfig.margin = 40
                globalFlags.filterResetFlag++
                globalFlags.updateVisibleFlag()
                set(DanmakuContext.Key.DANMAKU_MARGIN, 40)
            }

        }

        setCallback(object : DanmakuHandler.Callback {
            override fun prepared() {
                // start() runs before the pending seek, and the reset to -1 means a stored seek is
                // applied at most once.
                start()
                Logger2.log("xDan life preparedXXX  = $pendingSeekTime")
                if (pendingSeekTime != -1L) {
                    seekTo(pendingSeekTime)
                    pendingSeekTime = -1L
                }
            }

            override fun updateTimer(timer: Timer) {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }

            override fun drawingFinished() {

            }
        })

        // The drawing cache is turned off and the FPS counter is drawn.
        enableDanmakuDrawingCache(false)
        showFPS(true)
    }


    class TimerFactory : TimerFactoryBase() {
        override fun create(): RangeCollection {
            // Returned for every prepare call through timerFactory.
            return RangeCollection(0,false)
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // Nothing below runs while danmakuSupported is false, so such a view stays idle whatever
        // the player does.
        if (!ready) {
            return
        }
        when (playState) {
            VideoView.STATE_IDLE -> {
                Logger2.log("xDan life release")
                // Pending chunks are dropped and the timer stopped only when prepared; stop() and
                // clearing mDrawTimes run either way, so chunks posted before preparation still
                // fire later.
                if (isPrepared) {
                    mainHandler.removeCallbacksAndMessages(null)
                    handler?.timer?.stop()
                }
                stop()
                mDrawTimes?.clear()
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                Logger2.log("xDan life clear")
                clear()
                // After clearing, message 13 is sent to the draw handler when one exists.
                handler?.obtainMessage(13)?.sendToTarget()
            }
            VideoView.STATE_PREPARING -> {
                prepareDanmaku()
            }
            VideoView.STATE_PAUSED -> {
                Logger2.log("xDan life pause")
                if (isPrepared) {
                    handler?.apply {
                        // A queued resume and message 3 are removed so they cannot undo this
                        // pause. The pause time is recorded only when paused is set, and then
                        // message 7 is sent.
                        removeCallbacks(mResumeRunnable)
                        removeMessages(3)
                        if (paused) {
                            recordPause(SystemClock.elapsedRealtime())
                        }
                        sendEmptyMessage(7)
                    }
                }
            }
            VideoView.STATE_PLAYING -> {
                Logger2.log("xDan life resume")
                if (isPrepared) {
                    // Resumes only when the handler exists and reports both resumable and started;
                    // the retry count is reset before the resume runnable is posted.
                    if (handler?.resumable == true) {
                        if (handler?.started == true) {
                            mResumeTryCount = 0
                            handler?.post(mResumeRunnable)
                        } else if (handler == null) {
                            stop()
                            start()
                        }
                    }
                }
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (ready) {
            // Any player state change, such as entering full screen, recomputes the speed factor.
            updateSpeed()
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    fun seekTo(timeMs : Long) {
        // Negative times and an unprepared view are ignored here. Before preparation a seek
        // happens only through pendingSeekTime, in prepared().
        if (timeMs >= 0 && isPrepared) {
            when {
                handler == null -> return
                else -> {
                    // drop pending draw work and queue the seek on the draw handler
                    handler?.apply {
                        // The seek fields are set before the message is sent, and messages 2, 3
                        // and 4 are removed first so only this seek stays queued.
                        seekPending = true
                        seekTime = timeMs
                        removeMessages(2)
                        removeMessages(3)
                        removeMessages(4)
                        obtainMessage(4, timeMs).sendToTarget()
                    }
                }
            }
        }
    }


    /**
     * Up to 3000 items are added at once. For example, 7500 items become chunks of 3000, 3000 and
     * 1500, posted at 0, 2000 and 4000 ms. Chunks still waiting on mainHandler are removed by a
     * refresh load, and by STATE_IDLE only when prepared.
     */
    fun addDanmakuList(data : VodDanmakuList) {
        // Lists of up to 3000 items are added at once, on the calling thread.
        if (data.contents.size <= 3000) {
            addDanmakuItems(data.font,data.contents)
            return
        }
        // large lists are added in groups, spaced two seconds apart
        val groups = data.contents.chunked(3000)
        Logger2.log("xDan load groups -  ${groups.size}")
        groups.forEachIndexed { index, vodDanmakuItems ->
            mainHandler.postDelayed({ addDanmakuItems(data.font, vodDanmakuItems) },index * 2000L)
        }
    }

    fun addDanmakuItems(config: VodDanmakuConfig, data : List<VodDanmakuItem>) {

        if(data.isNotEmpty()){
            // Parsed once per batch. Color.parseColor throws IllegalArgumentException for a string
            // it cannot read, and then no item of the batch is added.
            val colorValue = Color.parseColor(config.hexColor)
            Logger2.log("xDan data -  ${data.size}")
            data.forEachIndexed { index, vodDanmakuItem ->
                val type = vodDanmakuItem.type
                // Items of type 7, items with empty text and items the factory cannot create are
                // all skipped without error.
                if (type != 7) {
                    if (!StringUtils.isEmpty(vodDanmakuItem.c)) {
                        val item = danmakuContext.itemFactory.create(type, danmakuContext)

                        if (item != null) {
                            // The text size is converted from config.size in sp to pixels for each
                            // item.
                            val ds = DimensionUtils.spToPx(resources,config.size)

                            item.textSize = ds.toFloat()
                            item.textColor = colorValue
                            item.borderColor = if (colorValue > Color.BLACK) {Color.BLACK} else {Color.WHITE}

                            item.text = vodDanmakuItem.c
                            item.setTime(vodDanmakuItem.t)
                            // index is the position within this chunk, so it restarts at 0 in each
                            // chunk. In a 7500-item list, for example, the second chunk again
                            // numbers its items 0 to 2999.
                            item.index = index
                            addDanmaku(item)

                        }

                    }


                }

            }
        }


    }

    fun prepareDanmaku() {
        Logger2.log("xDan life prepare = ${isPrepared}")

        // Once prepared this is a no-op, so repeated PREPARING states do not prepare twice.
        if (isPrepared) {
            return
        }
        if (needsInit) {
            // When selected, the view is made visible and message 8 is sent once, guarded by
            // prepareStarted, after messages 8 and 9 are removed. When not selected, the view is
            // hidden and the handler's preparation is stopped.
            if (prepareRequested) {
                mDanmakuVisible = true
                mClearFlag = false
                handler?.let { handler ->
                    if (!handler.prepareStarted) {
                        handler.prepareStarted = true
                        handler.removeMessages(8)
                        handler.removeMessages(9)
                        handler.obtainMessage(8, null).sendToTarget()
                    }
                }
            }
            else {
                mDanmakuVisible = false
                handler?.stopPrepare()
            }
            needsInit = false
        }
        // prepare runs on every unprepared call, after the one-time block above.
        prepare(
            timerFactory,
            danmakuContext
        )
    }


    /**
     * The factor is 1 divided by the playback speed, plus a bonus at high refresh rates. For
     * example, speed 2 at 120 Hz outside full screen gives 0.5 + 1 = 1.5, and speed 1 at 90 Hz in
     * full screen gives 1.2. Below 90 Hz the factor is just the reciprocal.
     */
    fun updateSpeed() {
        controlWrapper?.also {controlWrapper ->
            var autoSpeed = 1f / controlWrapper.speed
            when {
                refreshRate >= 120 -> {
                    autoSpeed += if (controlWrapper.isFullScreen) 0.90f else 1f
                }
                refreshRate >= 90 -> {
                    autoSpeed += if (controlWrapper.isFullScreen) 0.2f else 0.3f
                }
            }
            Logger2.log("xDan speed=${controlWrapper.speed} - $refreshRate - $autoSpeed")
            danmakuContext.setSpeedFactor(autoSpeed)
        }
    }
}
