/*
 * Tests that the scan screen returns what it decodes. A QR code with known text is drawn into a
 * bitmap and handed to the activity's ZXingView. The test then expects the activity to finish with
 * RESULT_OK and to carry that text in the "scanResult" extra.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.app.core.AppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solrenix.film.user.ui.ScanLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Scan login (route user/scan_login): a scanned TV code goes back to the caller in "scanResult". */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {
    @Test
    public void scannedCodeIsReturned() throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        ScanLoginActivity activity = Robolectric.buildActivity(ScanLoginActivity.class).setup().get();
        // The BitMatrix marks each of the 200 by 200 modules as set or unset.
        BitMatrix m = new QRCodeWriter().encode("tvlogin:AB12", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Set modules are painted black and the rest white, giving a plain image the scanner can
        // decode.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) qr.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);

        ((ZXingView) activity.findViewById(R.id.zxingview)).decodeQRCode(qr);
        // Lets the work the decode posted to the main looper run before the result is checked.
        ShadowLooper.idleMainLooper();

        // The activity finishes by itself once a code is decoded.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // The decoded text is returned unchanged in the "scanResult" extra.
        assertEquals("tvlogin:AB12", org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("scanResult"));
    }
}
