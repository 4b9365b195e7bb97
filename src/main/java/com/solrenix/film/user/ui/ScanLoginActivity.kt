/*
 * Shows a ZXingView camera scanner and returns the first non-empty QR result to the caller. The
 * camera and spotting start in onStart and the camera stops in onStop, so scanning runs only while
 * the screen is visible, and the view is destroyed along with the activity. Each scan result
 * triggers a vibration, then either a retry or a RESULT_OK finish that carries the text in the
 * scanResult extra.
 */
package com.solrenix.film.user.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.app.tips.showToast
import com.callatra.sections.VibrationFactory
import com.b.widget.CenteredTitleBar
import com.bindview.viewBinding
import com.log.Logger2
import com.solrenix.film.user.R
import com.c.ui.arch.XuArchActivity

class ScanLoginActivity : XuArchActivity(R.layout.activity_scan_login),QRCodeView.Delegate{
    private val toolbar by viewBinding<CenteredTitleBar>(R.id.toolbar)
    private val zxingView by viewBinding<ZXingView>(R.id.zxingview)

    override fun setupViews() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener {
            finish()
        }

        zxingView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        zxingView.startCamera()
        zxingView.startSpot()
    }

    override fun onStop() {
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }
    override fun onScanQRCodeSuccess(result: String?) {
        Logger2.log("result $result")
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and later use the effect object, and older versions fall back to the deprecated
        // 200 millisecond vibrate call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationFactory.oneShotEffect());
        } else {
            vibrator.vibrate(200)
        }
        if(result.isNullOrEmpty()){
            showToast("扫码失败,请对准二维码区域重试")
            // Spotting is restarted so the user can aim again without leaving the screen.
            zxingView.startSpot()
        }else{
            val back = Intent()
            back.putExtra("scanResult",result)
            setResult(RESULT_OK,back)
            finish()
        }
    }

    /**
     * The screen cannot work without a camera, so it closes after the toast.
     */
    override fun onScanQRCodeOpenCameraError() {
        Logger2.log("onScanQRCodeOpenCameraError")
        showToast("手机相机异常")
        finish()
    }


    /**
     * @param isDark 明亮还是黑暗
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        Logger2.log("isDark $isDark")
    }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        const val defaultFlag = 0
    }
}
