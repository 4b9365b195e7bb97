/*
 * Checks ThreadVideoFullActivity started with a video URL and a title. Its player is full screen,
 * an XuVideoTitleView in the window shows the title, and the title bar's 返回 text finishes the
 * activity. Two find helpers walk the view tree depth first: one matches by type, the other by
 * type and exact text. That way the title bar's children are located by what they show, not by id.
 */
package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.AppContext;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A thread clip full screen (thread/video_full): the player with its controls, the clip's title; the title bar's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class ThreadVideoFullActivityTest {
    @Test
    public void playsFullScreenAndGoesBack() {
        // Set before the activity is built; this test starts no stub server and registers no
        // services.
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadVideoFullActivity.class)
                .putExtra("videoUrl", "http://127.0.0.1:1/clip.mp4").putExtra("videoTitle", "山海之间 片段");
        ThreadVideoFullActivity activity = Robolectric.buildActivity(ThreadVideoFullActivity.class, intent).setup().get();

        // The activity is expected to enter full screen by itself on setup, with no click.
        assertTrue(activity.mVideoView.isFullScreen());
        XuVideoTitleView title = find(activity.getWindow().getDecorView(), XuVideoTitleView.class);
        assertNotNull(title);
        TextView text = find(title, TextView.class, "山海之间 片段");
        assertNotNull(text);

        // the title bar's back finishes the screen (ActionClickListener's default kind)
        find(title, TextView.class, "返回").performClick();
        // Had no 返回 view been found, find would return null and the click above would throw before
        // this assert.
        assertTrue(activity.isFinishing());
    }

    /**
     * Pre-order search: the root itself is tested first, then each child in index order, so the
     * first match in that order wins; null means no view of that type in the subtree.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        // contentEquals compares by characters, so a TextView whose text is a styled CharSequence
        // rather than a String still matches; String.equals would reject it.
        if (type.isInstance(root) && text.contentEquals(((TextView) root).getText())) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
