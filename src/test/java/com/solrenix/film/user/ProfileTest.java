/*
 * Tests the profile screens. One test logs out from UserInfoActivity and expects a visitor user
 * afterwards. The other waits for AvatarActivity's two avatars, shows that saving with nothing
 * chosen does nothing, then picks the second row and saves it. Both wait for the activity to
 * finish, which marks the server's answer.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrolia.ItemAvatarBinding;

import com.app.core.UserManager;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.user.ui.AvatarActivity;
import com.solrenix.film.user.ui.UserInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Profile (user/info, user/avatar): the member's card, a new avatar, logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void logOutLeavesAVisitor() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The card shows the member's nickname before logout.
        assertEquals("小明", ((TextView) activity.findViewById(R.id.txt_nickname)).getText().toString());
        activity.findViewById(R.id.btn_logout).performClick();
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // After logout the current user is a visitor, whose nickname begins with the prefix
        // checked here.
        assertTrue(UserManager.currentUser.getNickname().startsWith("游客"));
    }

    @Test
    public void aTappedAvatarIsSaved() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The avatar list fills asynchronously from the server, and this test's data has two
        // items.
        UserServer.await(() -> list.getAdapter().getItemCount() == 2);
        // nothing tapped yet: saving asks for a choice
        activity.findViewById(R.id.btn_update).performClick();
        // The screen stays open, so nothing was saved.
        assertFalse(activity.isFinishing());

        // Called before the holders are looked up, because RecyclerView has holders only for rows
        // that are laid out.
        AppLauncher.layOut(list);
        // the row binds its avatar
        ItemAvatarBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        // Position 1, the second row, binds the path avatar/2.png.
        assertEquals("avatar/2.png", row.avatar.getImagePath());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the button's double-click guard
        // The first update click started the button's guard window, so the clock was moved past it
        // before this click.
        activity.findViewById(R.id.btn_update).performClick();
        UserServer.await(activity::isFinishing);
        // The chosen path reaches the current user once the save is done.
        assertEquals("avatar/2.png", UserManager.currentUser.getAvatarPath());
    }
}
