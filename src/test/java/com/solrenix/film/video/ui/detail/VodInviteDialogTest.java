package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.core.LimitPolicies;
import com.jalnenor.RedeemRuleDialogBinding;
import com.selbenor.InviteDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The film page's invite dialog (a source that needs an invite): its invite button opens the film's share page. */
@RunWith(RobolectricTestRunner.class)
public class VodInviteDialogTest {
    private final VodDetailActivityTest page = new VodDetailActivityTest();

    @After
    public void close() {
        page.close();
    }

    @Test
    public void theInviteButtonOpensTheFilmsSharePage() throws Exception {
        VodDetailActivity activity = page.open("2");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a member without VIP picks a source whose line asks for an invite (level 3)
        LimitPolicies.limitPolicy.post(LimitPolicies.createPlayLimitPolicy(3));
        shadowOf(Looper.getMainLooper()).idle();
        InviteDialog dialog = (InviteDialog) ShadowDialog.getLatestDialog();
        RedeemRuleDialogBinding binding = (RedeemRuleDialogBinding) dialog.binding.getValue();
        assertEquals("马上邀请", binding.btnConfirm.getText().toString());

        binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("2", share.getStringExtra("vodId"));
    }
}
