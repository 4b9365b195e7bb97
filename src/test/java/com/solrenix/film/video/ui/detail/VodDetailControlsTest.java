/*
 * Drives the film screen, opened through VodDetailActivityTest.open, through three behaviours.
 * Showing and hiding the player controller toggles the toolbar. A code returned by
 * ScanPlayActivity is posted to the backend as a TV play. Repeated taps on the title swap its
 * text. Each case goes through one VodDetailActivityTest helper, so the router, stub server,
 * member and media player hooks are set up the same way, and close tears that screen down. Backend
 * effects are read with StubServer.rows after await has polled until the expected row appears.
 */
package com.solrenix.film.video.ui.detail;

import static com.solrenix.film.video.ui.detail.VodDetailActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinolix.ui.VodDetailBindingBase;

import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.controller.VodStandardController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The film screen's player controls hide and show its toolbar; a TV's scanned code sends the film there; the title tapped shows the film's id. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailControlsTest {
    /**
     * JUnit builds a new test instance for each case, so each case gets its own helper, whose
     * screen field holds the activity that close destroys.
     */
    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
    }

    @Test
    public void playerControlsHideAndShowTheToolbar() throws Exception {
        VodDetailActivity activity = screen.open("2");
        // Waiting for a play URL means the controls are exercised on a screen that has reached
        // playback, not one still loading its detail.
        await(() -> activity.getVodViewModel().getPlayUrlLiveData().getValue() != null);
        // find walks the player view depth-first; if no VodStandardController sits under it,
        // controller is null and the next call throws.
        VodStandardController controller = find(activity.findViewById(R.id.player));
        View toolbar = activity.findViewById(R.id.toolbar);

        // Showing first gives hide a shown state to leave, so the GONE check reflects hide and not
        // whatever the toolbar started as.
        controller.show();
        controller.hide();
        // Idling the main looper runs any posted visibility change before the toolbar is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, toolbar.getVisibility());
        controller.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void scannedTvCodeSendsTheFilmToTheTv() throws Exception {
        VodDetailActivity activity = screen.open("2");
        await(() -> activity.getVodViewModel().getVodDetail() != null);
        VodDetailFragment page = page(activity);
        // The camera permission is granted before the scan starts, since scanning uses the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        page.startScan();
        ShadowActivity shadow = shadowOf(activity);
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ScanPlayActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's answer comes back as RESULT_OK with the code under the scanResult extra;
        // the await then polls the tvPlays table until a row with that code exists, and the assert
        // also ties it to film 2.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", "tv-code-5531"));
        await(() -> StubServer.rows("tvPlays").stream().anyMatch(r -> "tv-code-5531".equals(r.get("code"))));
        assertTrue(StubServer.rows("tvPlays").stream().anyMatch(r -> "tv-code-5531".equals(r.get("code")) && "2".equals(r.get("vodId"))));
    }

    @Test
    public void theTitleTappedSixTimesShowsTheFilmsId() throws Exception {
        VodDetailActivity activity = screen.open("2");
        await(() -> activity.getVodViewModel().getVodDetail() != null && page(activity).getView() != null
                && "城南旧事".contentEquals(title(page(activity)).getText()));
        TextView title = title(page(activity));
        // The title text depends on the running tap count: after six taps it reads id|title, and
        // after four more (ten in all) it is the plain title again.
        for (int i = 0; i < 6; i++) title.performClick();
        assertEquals(activity.getVodViewModel().getVodDetail().getId() + "|城南旧事", title.getText().toString());
        for (int i = 0; i < 4; i++) title.performClick();
        assertEquals("城南旧事", title.getText().toString());
    }

    /**
     * Returns the first VodDetailFragment attached to the activity; get() throws
     * NoSuchElementException while none is attached, which is why the await above checks the
     * page's view only after the detail exists.
     */
    private static VodDetailFragment page(VodDetailActivity activity) {
        return (VodDetailFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VodDetailFragment).findFirst().get();
    }

    private static TextView title(VodDetailFragment page) {
        // The title is read from the data binding on the fragment's root view; the cast requires
        // that binding to be a VodDetailBindingBase.
        return ((VodDetailBindingBase) DataBindingUtil.getBinding(page.requireView())).titleText;
    }

    /**
     * Returns the view itself when it is a controller, otherwise the first match among its
     * children in child order, or null when the whole subtree has none.
     */
    private static VodStandardController find(View view) {
        if (view instanceof VodStandardController) return (VodStandardController) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VodStandardController found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
