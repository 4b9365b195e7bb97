/*
 * Opens the app centre with the member signed in and the network online, then waits for its single
 * section. It lays out the section list and the app list inside it, and checks the section header
 * and the first app's title. It then binds the section again to check that the inner list keeps
 * one item decoration. Finally it taps the app and checks that an activity was started.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.user.ui.AppCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The app centre (app_center): the backend's partner apps by section; an app's tap opens its download link. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {
    @Test
    public void listsTheAppsAndOpensOnesLink() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        AppLauncher.online();

        AppCenterActivity activity = Robolectric.buildActivity(AppCenterActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.list);
        UserServer.await(() -> sections.getAdapter().getItemCount() == 1);
        // Item views exist only after layout, so each list is laid out before its holders are
        // read.
        AppLauncher.layOut(sections);
        View section = sections.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("推荐应用", ((TextView) section.findViewById(R.id.txt_header)).getText().toString());
        RecyclerView apps = section.findViewById(R.id.list);
        AppLauncher.layOut(apps);
        View app = apps.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("示例应用", ((TextView) app.findViewById(R.id.txt_title)).getText().toString());

        sections.getAdapter().notifyItemChanged(0); // a section bound again keeps one gap between apps
        AppLauncher.layOut(sections);
        // A count of 2 here would mean every bind adds another decoration.
        assertEquals(1, ((RecyclerView) sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list)).getItemDecorationCount());

        app.performClick();
        // No wait comes before this read, so the tap is expected to start the activity at once.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
    }
}
