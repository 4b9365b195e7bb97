package com.app.update

import androidx.appcompat.app.AppCompatActivity
import com.melvarex.FileVerifier
import com.melvarex.UpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

object UpdateChecker {

    /** 更新信息提供者，可由外部替换 */
    var updateInfoProvider: suspend () -> UpdateInfo = { UpdateInfo() }

    /** 传给更新检查任务的开关 */
    var updateEnabled: Boolean = true

    /** 文件哈希校验实现，可替换 */
    var hashVerifier: (file: File, hash: String) -> Boolean = Md5FileMatcher

    /** 上次检查更新的时间戳，用于防抖 */
    private var lastCheckTime: Long = 0L

    /**
     * 检查更新的入口。
     * @param activity 宿主 Activity。
     * @param resultHandler 可选的自定义结果处理回调，默认为 [UpdateResultHandler]。
     */
    fun checkUpdate(
        activity: AppCompatActivity,
        resultHandler: ((UpdateResult) -> Any?)? = null
    ) {
        // 防抖：3 秒内重复调用直接返回
        val now = System.currentTimeMillis()
        // Calls within 3000 ms of the last accepted call are dropped, and the timestamp moves only
        // on acceptance. With calls at 0, 2000 and 3500 ms, only the second is dropped.
        if (now - lastCheckTime < 3000L) return
        lastCheckTime = now

        val applicationContext = activity.applicationContext
        // externalCacheDir is null when external storage is unavailable; nothing is created then,
        // and null is passed on.
        activity.externalCacheDir?.mkdirs()

        val updateInstaller = UpdateInstaller(
            context = applicationContext,
            cacheDir = activity.externalCacheDir,
            verifier = FileVerifier(this),
            listener = UpdateAgentFactory(applicationContext),
            check = updateInfoProvider,
            runner = ::downloadJob,               // 实际执行下载的挂起函数
            eventHandler = { ShowUpdateDialogAction(activity).invoke(it) },
            errorHandler = { (resultHandler ?: UpdateResultHandler(activity)).invoke(it) }
        )

        // 启动协程执行更新检查逻辑
        val enabled = updateEnabled
        // Each call gets its own SupervisorJob running on the main thread. The job isn't stored
        // here.
        val job = SupervisorJob()
        val context = Dispatchers.Main + job   // 协程上下文 = 主线程调度器 + Job

        CoroutineScope(context).launch {
            CheckUpdateJob(updateInstaller, enabled)()
        }
    }

    /**
     * 默认的 MD5 文件比对实现。
     * 计算文件内容的 MD5，与预期哈希字符串比对。
     */
    private object Md5FileMatcher : (File, String) -> Boolean {
        override fun invoke(file: File, hash: String): Boolean {
            var md5 = ""
            // A missing path or a directory skips hashing.
            if (file.isFile) {
                val buffer = ByteArray(1024)
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val fis = FileInputStream(file)
                    fis.use {
                        // 分块读取更新摘要
                        while (true) {
                            val read = it.read(buffer, 0, 1024)
                            if (read == -1) {
                                break
                            }
                            digest.update(buffer, 0, read)
                        }
                    }
                    // BigInteger(1, …) keeps the value positive, and %032x pads with zeros, so a
                    // digest whose first byte is zero still gives 32 lowercase hex characters. The
                    // comparison with hash is case-sensitive.
                    md5 = String.format("%032x", BigInteger(1, digest.digest()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return md5 == hash
        }
    }
}

/**
 * An APK ad: the next check offers the APK at [url] as the new version (its cache file named after
 * the URL's MD5; the app stays open after handing it to the installer). An ad gives no hash of its
 * file, so a file under that name passes the check (the download job checks its length); other
 * hashes go to the check as before.
 */
fun UpdateChecker.setUpdateUrl(url: String) {
    val hash = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(url.toByteArray())))
    val verifier = hashVerifier
    hashVerifier = { file, expected -> if (expected == hash) file.isFile else verifier(file, expected) }
    updateInfoProvider = { UpdateInfo(hasUpdate = true, url = url, hash = hash, exit = false) }
}
