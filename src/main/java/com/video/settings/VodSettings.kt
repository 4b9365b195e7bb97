package com.video.settings

import com.helper.KvDelegates
import com.common.MmkvProvider
import com.solrenix.film.video.data.VodSpeed
import com.state.Setting
import com.state.asReadOnly
import com.tencent.mmkv.MMKV

object VodSettings {
    object VodSettingStore : MmkvProvider {
        /**
         * Values live under the "vodSetting" ID. Changing the ID opens a different MMKV store, and
         * values saved earlier are no longer read.
         */
        override val mmkv: MMKV = MMKV.mmkvWithID("vodSetting")

        var volume by KvDelegates.intPref(1)
        var brightness by KvDelegates.floatPref(-1f)
        var speed by KvDelegates.floatPref(1f)
        var accelerate by KvDelegates.boolPref(false)
        var pressSpeedIndex by KvDelegates.intPref(1)
        /**
         * Stays -1 until setAccelerate first writes 1 or 0.
         */
        var accelerateStatus by KvDelegates.intPref(-1)
        var playStart by KvDelegates.intPref(0)

        // 片尾时长
        var playEnd by KvDelegates.intPref(0)
        /**
         * The outer danmakuSelect does not read this. That one is a plain in-memory field that
         * starts at true.
         */
        var danmakuSelect by KvDelegates.boolPref(true)

        /** The player the user picked: 0 Ijk, -1 (unset) lets the film screen choose by decoder. */
        var playerKernel by KvDelegates.intPref(-1)
    }

    /** The store under the name the film screen reads. */
    val Prefs = VodSettingStore

    /** danmakuSelect under the film screen's name. */
    var danmakuOn: Boolean
        get() = danmakuSelect
        set(value) { danmakuSelect = value }

    /** The speed playback starts at. */
    val currentSpeed: Float get() = speed

    /** 片头时长 in seconds, as the film screen skips it. */
    @JvmStatic
    fun getPlayStart2(): Int = playStart

    /** Hardware decoding follows the accelerate setting. */
    fun mediaCodecEnabled(): Boolean = isAccelerate

    /** The device's music stream maximum, set by the film screen for the volume slider. */
    @JvmField
    var maxVolume = 15

    /** The played seconds tick of the film screen. */
    private val playTickData = Setting(0)
    val playTick = playTickData.asReadOnly()

    fun setPlayTick(tick: Int) = playTickData.update(tick)

    /** The bitrate picked in full screen. */
    val bitrateLive = Setting<String>().asReadOnly()

    val volumeLive get() = volumeFlow
    val brightnessLive get() = brightnessFlow
    val speedLive get() = speedFlow

    /**
     * 设置选择的标签是   弹幕   字幕
     */
    var danmakuSelect: Boolean = true

    /**
     * 音量
     */
    private val volumeData = Setting(VodSettingStore.volume)

    /**
     * 音量
     */
    val volumeFlow = volumeData.asReadOnly()

    /**
     * 亮度
     */
    private val brightnessData = Setting<Float>()
    val brightnessFlow = brightnessData.asReadOnly()
    /**
     * Kept only in memory. setBrightness never writes VodSettingStore.brightness, so this starts
     * at -1 on every launch.
     */
    @JvmField
    var brightness: Float = -1f

    /**
     * 播放速度
     */
    private val speedData = Setting<Float>()
    val speedFlow = speedData.asReadOnly()
    /**
     * Memory-only as well, so each launch starts at 1f whatever VodSettingStore.speed holds.
     */
    @JvmField
    var speed: Float = 1f

    /**
     * 加速播放
     */
    private val accelerateData = Setting<Boolean>()
    val accelerateFlow = accelerateData.asReadOnly()
    var accelerate: Boolean = true
        private set

    /**
     * 长按加速播放倍速索引
     */
    private val pressSpeedIndexData = Setting(VodSettingStore.pressSpeedIndex)
    private val pressSpeedIndexFlow = pressSpeedIndexData.asReadOnly()


    /**
     * 片头时长
     */
    private val playStartData = Setting<Int>()
    private val playStartFlow = playStartData.asReadOnly()
    /**
     * Read straight from storage on each access, so a value set in an earlier launch is returned.
     */
    @JvmStatic
    val playStart: Int
        get() = VodSettingStore.playStart


    /**
     * 片尾时长
     */
    private val playEndData = Setting<Int>()
    private val playEndFlow = playEndData.asReadOnly()
    @JvmStatic
    val playEnd: Int
        get() = VodSettingStore.playEnd


    /**
     * 倍速选项
     */
    val speedOptions = listOf(
        VodSpeed(1.0f, "1.0X", false),
        VodSpeed(1.25f, "1.25X", false),
        VodSpeed(1.5f, "1.5X", false),
        VodSpeed(1.75f, "1.75X", false),
        VodSpeed(2.0f, "2.0X", false)
    )

    /**
     * A new list is built on each access. An option is selected only when its speed equals the
     * current speed exactly. For example, speed 1.5f marks only "1.5X", and 3.0f marks none.
     */
    val speedOptionsCopy get() = speedOptions.map { it.copy(isSelected = speed == it.speed) }

    /**
     * 倍速选中index设置
     */
    private val currentSpeedIndexData = Setting<Int>()
    val currentSpeedIndexFlow = currentSpeedIndexData.asReadOnly()
    /**
     * Starts at 0 on each launch and is never persisted.
     */
    @JvmField
    var currentSpeedIndex = 0

    @JvmField
    var maxSpeedIndex = 15

    /**
     * 倍速索引对应的倍速
     */
    @JvmField
    val speedByIndex = mapOf(1 to 1.25f, 2 to 1.5f, 3 to 2.0f)

    /**
     * Only 0 means off. Both the unset default -1 and the 1 written by setAccelerate read as on.
     */
    @JvmStatic
    val isAccelerate: Boolean
        get() = VodSettingStore.accelerateStatus != 0

    /**
     * Each setter returns early on an unchanged value, so its flow emits only on real changes.
     * Persisted setters write the store before updating the flow, so a listener that reads the
     * store sees the new value.
     */
    @JvmStatic
    fun setBrightness(value: Float) {
        if (brightness == value) return
        brightness = value
        brightnessData.update(value)
    }

    @JvmStatic
    fun setSpeed(value: Float) {
        if (speed == value) return
        speed = value
        speedData.update(value)
    }

    @JvmStatic
    fun setAccelerate(value: Boolean) {
        if (accelerate == value && isAccelerate == value) return
        accelerate = value
        VodSettingStore.accelerateStatus = if (value) 1 else 0
        accelerateData.update(value)
    }

    /**
     * Compares against the stored value rather than a cached field, so the check holds across
     * launches.
     */
    @JvmStatic
    fun setPressSpeedIndex(pressSpeedIndex: Int) {
        if (VodSettingStore.pressSpeedIndex == pressSpeedIndex) return
        VodSettingStore.pressSpeedIndex = pressSpeedIndex
        pressSpeedIndexData.update(pressSpeedIndex)
    }

    @JvmStatic
    fun setVolume(volume: Int) {
        if (VodSettingStore.volume == volume) return
        VodSettingStore.volume = volume
        volumeData.update(volume)
    }

    @JvmStatic
    fun setCurrentSpeedIndex(index: Int) {
        if (currentSpeedIndex == index) return
        currentSpeedIndex = index
        currentSpeedIndexData.update(currentSpeedIndex)
    }

    @JvmStatic
    fun setPlayStart(playStart: Int) {
        if (VodSettingStore.playStart == playStart) return
        VodSettingStore.playStart = playStart
        playStartData.update(playStart)
    }

    @JvmStatic
    fun setPlayEnd(playEnd: Int) {
        if (VodSettingStore.playEnd == playEnd) return
        VodSettingStore.playEnd = playEnd
        playEndData.update(playEnd)
    }

    /** The forms the settings panels (VodSettingDialog, VodSettingPopup) and their listeners call. */
    @JvmStatic
    fun getPlayEnd2(): Int = playEnd

    @JvmStatic
    fun setEndTime(playEnd: Int) = setPlayEnd(playEnd)

    /** The screen option picked in the panel, kept as the current option index. */
    @JvmStatic
    fun setSelectedOption(index: Int) = setCurrentSpeedIndex(index)

    @JvmField
    val volumeLiveData = volumeFlow

    /** The long-press speeds by index, as the popup's stepper labels them. */
    @JvmField
    val speedLabels = speedByIndex

    /** The stored values the panels show. */
    object Values {
        val volume: Int get() = VodSettingStore.volume
        val pressSpeedIndex: Int get() = VodSettingStore.pressSpeedIndex
    }

    object State {
        val volume2: Int get() = VodSettingStore.volume
        val pressSpeedIndex2: Int get() = VodSettingStore.pressSpeedIndex
    }
}
