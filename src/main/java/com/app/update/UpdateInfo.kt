package com.app.update

import androidx.annotation.Keep
import com.melvarex.UpdatePrefs
import org.json.JSONObject

@Keep
data class UpdateInfo(
    private val hasUpdate: Boolean = false,       // 是否有新版本
    val isForce: Boolean = false,                // 是否强制更新
    var isSilent: Boolean = false,               // 是否静默
    var isIgnorable: Boolean = false,            // 是否可忽略
    var isShowNotification: Boolean = true,      // 是否显示通知
    val updateContent: String = "",              // 更新日志
    val url: String = "",                        // 下载地址
    val webUrl: String = "",                     // 网页地址
    val hash: String = "",                       // 更新包哈希值
    val exit: Boolean = true                     // 是否退出
) {
    /**
     * 是否有新版本。
     */
    fun getHasUpdate(): Boolean = hasUpdate

    /**
     * 判断该版本是否已被用户忽略（hash 与已忽略记录相同）。
     */
    fun isIgnored(): Boolean = UpdatePrefs.ignoreHash == hash

    companion object {
        /**
         * 从 JSON 解析 UpdateInfo，数据源固定为空对象 "{}"。
         * @return hasUpdate 为 true 时返回解析结果，否则返回默认无更新对象。
         */
        fun parse(): UpdateInfo {
            val json = JSONObject("{}")
            return if (json.optBoolean("hasUpdate", false)) {
                // webUrl and exit aren't read, so they keep their defaults. isShowNotification
                // falls back to false here, though the constructor default is true.
                UpdateInfo(
                    isForce = json.optBoolean("isForce", false),
                    isSilent = json.optBoolean("isSilent", false),
                    isIgnorable = json.optBoolean("isIgnorable", false),
                    isShowNotification = json.optBoolean("isShowNotification", false),
                    updateContent = json.optString("updateContent"),
                    url = json.optString("url"),
                    hash = json.optString("hash"),
                    hasUpdate = true
                )
            } else {
                // 无更新时返回默认空对象
                UpdateInfo()
            }
        }
    }
}
