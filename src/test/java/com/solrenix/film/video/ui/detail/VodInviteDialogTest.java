/*
 * Checks what happens when a line of the seed's film 1 that has a play limit is picked. pickLine
 * waits until the page's line list holds three entries, lays the list out, and taps the row at the
 * given position. The test then reads the latest dialog from ShadowDialog and presses its button.
 * Each test checks the next started activity: LoginActivity for the login line, and
 * VodShareActivity with the film's id for the invitation line.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.UserManager;
import com.c.data.Me;
import com.jalnenor.RedeemRuleDialogBinding;
import com.selbenor.InviteDialog;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.video.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The play limits of a film's lines (the seed's film 1: its 2nd line needs a login, its 3rd an invitation). */
@RunWith(RobolectricTestRunner.class)
public class VodInviteDialogTest {
    /**
     * Opens the screen for each test; close() runs after every test.
     */
    private final VodDetailActivityTest page = new VodDetailActivityTest();

    @After
    public void close() {
        page.close();
    }

    @Test
    public void aVisitorOnTheLoginLineIsSentToLogIn() throws Exception {
        VodDetailActivity activity = page.open("1");
        // Sets a Me with no fields filled in as the current user before the line is picked, so the
        // login limit applies.
        UserManager.setCurrentUser(new Me()); // a visitor of this device
        pickLine(activity, 1);
        // The most recently shown dialog is taken to be the one the tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("登录注册", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is started from the dialog's positive button.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInviteButtonOpensTheFilmsSharePage() throws Exception {
        VodDetailActivity activity = page.open("1");
        // the member (no VIP) picks the line whose play needs an invitation
        pickLine(activity, 2);
        InviteDialog dialog = (InviteDialog) ShadowDialog.getLatestDialog();
        // The dialog's binding is held lazily, so getValue() builds or returns it, and it is cast
        // to the rule dialog's binding type.
        RedeemRuleDialogBinding binding = (RedeemRuleDialogBinding) dialog.binding.getValue();
        assertEquals("邀请好友获高速观影特权", binding.txtTitle.getText().toString());

        binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming closes the dialog as well as opening the share page.
        assertFalse(dialog.isShowing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodShareActivity.class.getName(), share.getComponent().getClassName());
        // The share page receives the same film id as the open film.
        assertEquals("1", share.getStringExtra("vodId"));
    }

    /** Taps the film page's line at position, once the film's lines are listed. */
    private static void pickLine(VodDetailActivity activity, int position) throws Exception {
        // the page's view (and its line list) may come after the screen's
        VodDetailActivityTest.await(() -> {
            RecyclerView list = activity.findViewById(R.id.list_source);
            // Waits for exactly three lines, which are film 1's lines; the list may also not be
            // attached yet.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        RecyclerView lines = activity.findViewById(R.id.list_source);
        // Clears activities started earlier, so the caller's getNextStartedActivity sees only what
        // this tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        lines.scrollToPosition(position);
        lines.measure(0, 0);
        // RecyclerView creates view holders only during a layout pass, so without measuring and
        // laying out in a 2000 by 400 box the lookup below would find no holder.
        lines.layout(0, 0, 2000, 400);
        lines.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
