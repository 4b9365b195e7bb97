// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-core), not the real library: there is no
// camera here, so the preview stays empty; an image handed to decodeQRCode is decoded and reported to the
// delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate delegate;
    protected boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** No camera to open: nothing happens. */
    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
    }

    /** Reports the next decoded image. */
    public void startSpot() {
        spotting = true;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** Decodes the QR code in the image and reports its text, or null when it holds none. */
    public void decodeQRCode(Bitmap bitmap) {
        final String result = processBitmapData(bitmap);
        mainHandler.post(() -> {
            if (delegate != null && spotting) {
                spotting = false;
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
