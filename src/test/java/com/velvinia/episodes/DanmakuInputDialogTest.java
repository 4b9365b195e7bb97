/*
 * Drives the danmaku input dialog through its view binding on a Robolectric host activity. Two
 * lists record what the send callback receives and the flag the close callback gets. The test
 * checks that whitespace-only text is not sent and leaves the dialog open, while padded text is
 * sent trimmed and dismisses it.
 */
package com.velvinia.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.prinolix.ui.DanmakuInputBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The detail page's danmaku input: blank text stays in the dialog, a sent text goes out trimmed and closes it. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuInputDialogTest {
    @Test
    public void blankIsKeptAndTextIsSentTrimmed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        List<Boolean> closedWith = new ArrayList<>();
        // The first lambda records each close with its boolean, the second each sent text; both
        // return Unit.INSTANCE because Kotlin function types demand a Unit result from Java
        // callers.
        DanmakuInputDialog dialog = new DanmakuInputDialog(host,
                ready -> { closedWith.add(ready); return Unit.INSTANCE; },
                text -> { sent.add(text); return Unit.INSTANCE; });
        dialog.show();
        // Runs the main-looper tasks queued by show() so the dialog is fully up before its views
        // are used.
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is taken straight from the Kotlin lazy delegate field, and the cast is
        // needed because that field does not give a DanmakuInputBinding type.
        DanmakuInputBinding binding = (DanmakuInputBinding) dialog.binding$delegate.getValue();

        binding.inputDanmaku.setText("   ");
        binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still showing and nothing sent proves blank input is rejected before the send callback.
        assertTrue(dialog.isShowing());
        assertTrue(sent.isEmpty());

        // past the button's repeat-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        binding.inputDanmaku.setText("  好看  ");
        binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("好看"), sent);
        // a sent text closes the dialog as not cancelled
        assertEquals(List.of(false), closedWith);
    }
}
