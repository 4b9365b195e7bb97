/*
 * Drives the scan screen without a camera. The test encodes a known text as a QR matrix with
 * ZXing, paints it into a bitmap, and hands that to the screen's ZXingView decoder. It then runs
 * the main looper so the decode result reaches the activity. Finally it checks that the activity
 * is finishing with RESULT_OK and the same text under the scanResult extra.
 */
package com.solrenix.film.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.app.core.AppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Scanning a TV's QR code hands its text back to the film page as "scanResult". */
@RunWith(RobolectricTestRunner.class)
public class ScanPlayActivityTest {
    @Test
    public void scannedCodeIsReturnedToTheCaller() throws Exception {
        // This must run before the activity is built, since the screen reads
        // AppContext.application during setup.
        AppContext.application = RuntimeEnvironment.getApplication(); // as the Application sets it
        ScanPlayActivity activity = Robolectric.buildActivity(ScanPlayActivity.class).setup().get();
        ZXingView zxing = activity.findViewById(R.id.zxingview);

        // A 200×200 matrix. The text is arbitrary but must match the extra checked below.
        BitMatrix m = new QRCodeWriter().encode("tv-code-482913", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Each set module becomes a black pixel and each clear one a white pixel, which is 40,000
        // setPixel calls.
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) qr.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        zxing.decodeQRCode(qr);
        // The decoded result is delivered through the main looper. Without this idle the activity
        // has not finished yet.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent carries the decoded text unchanged.
        assertEquals("tv-code-482913", shadow.getResultIntent().getStringExtra("scanResult"));
    }
}
