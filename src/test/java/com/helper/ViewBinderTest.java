package com.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.commentstate.StateHasLike;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The like state of comments by id, as the comment rows show it while the list recycles them. */
@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {
    /** A comment row as the lists have them: it shows the like state it is given. */
    public static final class Row extends FrameLayout {
        final List<Boolean> shown = new ArrayList<>();

        public Row(Context context) {
            super(context);
        }

        public void setHasLike(boolean hasLike) {
            shown.add(hasLike);
        }
    }

    private static Boolean last(Row row) {
        return row.shown.get(row.shown.size() - 1);
    }

    @Test
    public void aRowShowsTheStateOfTheCommentItIsBoundTo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        StateHasLike likes = new ViewModelProvider(activity).get(StateHasLike.class);
        Row row = new Row(activity);

        likes.update("c1", true); // seeded from the loaded page before any row shows it
        likes.attach(row, "c1"); // bound, then laid out as a list row
        list.addView(row);
        assertEquals(Boolean.TRUE, last(row));

        likes.toggle("c1"); // the unlike answered
        assertEquals(Boolean.FALSE, last(row));

        list.removeView(row); // recycled for a comment never liked
        likes.attach(row, "c2");
        list.addView(row);
        assertEquals(Boolean.FALSE, last(row));
        int shown = row.shown.size();
        likes.toggle("c1"); // an answer for the comment the row no longer shows
        assertEquals(shown, row.shown.size());

        list.removeView(row); // scrolled away: answers no longer reach it
        likes.toggle("c2");
        assertEquals(shown, row.shown.size());
        list.addView(row); // back on screen: it shows the state it missed
        assertEquals(Boolean.TRUE, last(row));
    }

    @Test
    public void aSecondRowOfTheSameCommentKeepsItsUpdatesWhenTheFirstLeaves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        StateHasLike likes = new ViewModelProvider(activity).get(StateHasLike.class);
        Row old = new Row(activity);
        Row row = new Row(activity);

        likes.attach(old, "c1");
        list.addView(old);
        likes.attach(row, "c1"); // the list shows the comment in a new row while the old one animates out
        list.addView(row);
        list.removeView(old);

        likes.toggle("c1");
        assertEquals(Boolean.TRUE, last(row));
    }
}
