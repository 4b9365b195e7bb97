/*
 * Hosts a ZXing camera view that scans a QR code and returns its text to the caller. The camera
 * and scanning start in onStart and stop in onStop, and the view is released in onDestroy. The
 * activity is the view's delegate for results and camera errors.
 */
package com.solrenix.film.video.ui.detail

import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.c.ui.arch.XuArchActivity
import com.b.widget.CenteredTitleBar
import com.log.Logger2
import com.solrenix.film.video.R
import com.tips.showToast
import com.views.binding

class ScanPlayActivity : XuArchActivity(R.layout.activity_scan_play), QRCodeView.Delegate {

    private val toolbar by binding<CenteredTitleBar>(R.id.toolbar)
    private val zxingView by binding<ZXingView>(R.id.zxingview)

    override fun setupViews() {
        setupSystemBars()
        toolbar.setNavigationOnClickListener { finish() }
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
        zxingView.onDestroy()
        super.onDestroy()
    }

    /**
     * Every scan vibrates for 200 ms. An empty or null result restarts scanning, otherwise the
     * text goes back as the scanResult extra with RESULT_OK.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        Logger2.log("result " + result)
        // 扫码后震动提示
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // The one-shot effect API is used on API 26 and up, and older devices use the plain
        // duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
        if (result.isNullOrEmpty()) {
            showToast("扫码失败,请对准二维码区域重试")
            zxingView.startSpot()
        } else {
            val extra = Intent().apply {
                putExtra("scanResult", result)
            }
            setResult(RESULT_OK, extra)
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        Logger2.log("isDark $isDark")
    }

    /**
     * A camera failure closes the activity without setting a result.
     */
    override fun onScanQRCodeOpenCameraError() {
        Logger2.log("onScanQRCodeOpenCameraError")
        showToast("手机相机异常")
        finish()
    }

}
