/*
 * Tests the invite screen. The first test decodes the QR code the screen draws, compares it with
 * the user's share URL, then saves the invite image and checks the file exists under the app's
 * files directory. The second calls ShareImageUtils.compressBitmapToFile directly with a large,
 * detailed bitmap to show that a file is still written.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.app.core.UserManager;
import com.app.tips.ShareImageUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solrenix.film.user.ui.TgActivity;

import java.io.File;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invite friends (user/tg): the QR code of the member's invite link from the backend, and the saved invite image. */
@RunWith(RobolectricTestRunner.class)
public class TgActivityTest {
    @Test
    public void theQrCodeCarriesTheInviteLinkAndTheImageIsSaved() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        String link = UserManager.currentUser.getShareUrl();
        // The share link has to end with code= followed by the user's invite code, which ties the
        // link to this member.
        assertTrue(link.endsWith("code=" + UserManager.currentUser.getInviteCode()));
        Application app = RuntimeEnvironment.getApplication();
        // Saving the image needs the storage permission to be granted first.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        TgActivity activity = Robolectric.buildActivity(TgActivity.class).setup().get();

        ImageView qr = activity.findViewById(R.id.img_qrcode);
        // The QR drawable is set asynchronously after the share data arrives, so the test waits
        // for it.
        UserServer.await(() -> qr.getDrawable() != null);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns the pixel luminance into black and white so QRCodeReader can find
        // the code.
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // The decoded text must equal the share link exactly.
        assertEquals(link, new QRCodeReader().decode(code).getText());

        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(app.getString(R.string.user_toast_success_save), ShadowToast.getTextOfLatestToast());
        // The image lands in the images folder under the app's files directory.
        assertTrue(new File(app.getFilesDir(), "images/kkys_invite.jpeg").isFile());
    }

    @Test
    public void aDetailedImageAboveTheSizeLimitIsStillSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 2000 by 2000 pixels, which is 4,000,000 pixels.
        Bitmap noise = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888);
        // A fixed seed makes every run build the same image.
        Random random = new Random(1);
        int[] pixels = new int[2000 * 2000];
        // Setting the top byte to 0xff keeps each pixel fully opaque, while the low 24 bits are
        // random colour. Noise like this compresses poorly, so the output stays large.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        noise.setPixels(pixels, 0, 2000, 0, 0, 2000, 2000);
        File file = ShareImageUtils.compressBitmapToFile(app, noise, "kkys_invite.jpeg");
        // A nonzero length shows that something was written despite the image's size.
        assertTrue(file.length() > 0);
    }
}
