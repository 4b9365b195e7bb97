/*
 * Turns network failures into user feedback. Errors get a toast chosen by exception type, shown on
 * the current activity. The server's message is pulled out of an HTTP error body, with a fallback
 * when it cannot be parsed. A loading dialog can be opened, and its dismissal is queued on a
 * DisposableQueue.
 */
package com.app.http

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.squareup.moshi.JsonDataException
import com.app.core.AppContext
import com.c.data.ErrorBody
import com.app.tips.ToastUtils
import com.dialog.LoadingDialog
import com.json.JsonUtils
import com.log.Logger2
import com.jalrodor.OfflineException
import com.queue.DisposableQueue
import com.helper.ErrorReporter
import com.quateria.k23.R
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * description: http异常处理
 */
object HttpErrorHandler {

    private val unsetSet = mutableSetOf<Int>()
    const val UNSET_CODE = 0

    /**
     * 通用方式异常的提示
     */
    fun showError(throwable: Throwable) {
        if (AppContext.isDebug()) {
            throwable.printStackTrace()
        }
        // 异常或者失败情况处理
        val it = AppContext.getCurrentActivity()
        // With no current activity nothing is shown; inside lifecycleScope, pending work is
        // cancelled once the activity is destroyed.
        it?.lifecycleScope?.launch {
            if (it.isFinishing || it.isDestroyed) return@launch
            // Only the first matching branch runs; OfflineException and unlisted types show
            // nothing.
            when (throwable) {
                is HttpException -> {
                    // HTTP failures are always reported; with no response the URL argument is the
                    // text "null". The toast shows only in debug builds.
                    ErrorReporter.reportException(throwable.response()?.raw()?.request?.url.toString(), throwable.toString())
                    if (AppContext.isDebug()) {
                        ToastUtils.showToast(
                            it,
                            String.format(
                                it.getString(R.string.common_toast_http_exception),
                                "[${throwable.code()}]" + throwable.message()
                            )
                        )
                    }
                }
                is OfflineException -> {
                }
                is IOException -> {
                    ToastUtils.showToast(it, it.getString(R.string.common_toast_http_io))
                }
                is JsonDataException -> {
                    ToastUtils.showToast(
                        it,
                        String.format(
                            it.getString(R.string.common_toast_http_json),
                            throwable.message
                        )
                    )
                }
                is KotlinNullPointerException -> {
                    if (AppContext.isDebug()) {
                        ToastUtils.showToast(it, it.getString(R.string.common_toast_http_null))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Throwable ErrorBody 错误信息
     */
    /** Java and Kotlin call form: HttpErrorHandler.getErrorMessage(throwable). */
    @JvmStatic
    fun getErrorMessage(throwable: Throwable): String? = throwable.getErrorMessage()

    /**
     * The extension compiles to the same JVM signature as the static getErrorMessage, so it needs
     * a different JVM name.
     */
    @JvmName("errorMessageOf")
    fun Throwable.getErrorMessage(): String? {
        return if (this is HttpException) {
            val responseBody = response()?.errorBody()
            // string() consumes the body, so it can be read only once per response.
            val errorJson = responseBody?.string()
            Logger2.log("json -> errorJson $errorJson")
            // A missing body or a parse failure falls back to a default ErrorBody, whose message
            // is returned.
            val errorBody = errorJson?.run {
                try {
                    JsonUtils.fromJson<ErrorBody>(errorJson)
                } catch (e: Throwable) {
                    Logger2.log("json => errorJson exc | ${e.message}")
                    ErrorBody()
                }
            } ?: ErrorBody()
            errorBody.message
        } else {
            message
        }
    }


    /** The same, under the parameter name the netflix home page passes. */
    fun showProgressDialog(flow: com.http.HttpCall<*>, activity: FragmentActivity, msg: String) =
        showProgressDialog(flow as DisposableQueue, activity, msg)

    /** 通用方式显示等待弹窗 */
    fun showProgressDialog(
        disposableQueue: DisposableQueue,
        activity: FragmentActivity,
        msg: String
    ) {
        activity.let {
            // A finishing or destroyed activity gets no dialog and nothing is added to the queue.
            if (it.isFinishing || it.isDestroyed) return@let
            val dialog = LoadingDialog(activity, msg)
            dialog.show()
            dialog.setProgress(0.0f)
            // The dialog is left open here; closing it is up to the DismissDialogAction added to
            // the queue.
            disposableQueue.add(DismissDialogAction(dialog))
        }
    }

}
