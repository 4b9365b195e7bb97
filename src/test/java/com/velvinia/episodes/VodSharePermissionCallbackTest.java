package com.velvinia.episodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.DeepLinkRouter;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The share page's storage permission refused: the tip's confirm opens the app's settings page, where it is turned on. */
@RunWith(RobolectricTestRunner.class)
public class VodSharePermissionCallbackTest {
    @Test
    public void theRefusedPermissionsTipOpensTheAppsSettings() throws Exception {
        VodTopicCateActivityTest.feedApis(VideoApi.class);
        VodTopicCateActivityTest.online();
        if (DeepLinkRouter.registry.find("vod/share") == null) {
            DeepLinkRouter.registry.register(VodShareActivity.class, new String[]{"vod/share"}, 0);
        }
        DeepLinkHandler.handleDeepLink(RuntimeEnvironment.getApplication(), Uri.parse("vod/share?vodId=1"), new Bundle(), null, new ActivityCallback());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VodShareActivity activity = Robolectric.buildActivity(VodShareActivity.class, started).setup().get();

        new VodSharePermissionCallback(activity).onDenied(new ArrayList<>(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE)), true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
