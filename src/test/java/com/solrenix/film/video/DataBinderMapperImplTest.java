/*
 * Checks the video module's data-binding mapper. The first test inflates every layout id in the
 * mapper's internal lookup and asks for its binder. It collects each failure instead of stopping,
 * so one run reports every broken layout. The second test goes through DataBindingUtil, the app's
 * own path, and checks that it returns the module's binding class for the film review row. Both
 * tests inflate in an AppTheme wrapper around a started AppCompatActivity.
 */
package com.solrenix.film.video;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinolix.ui.ViewVodCommentBinding2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * The video module's binder mapper binds each of its layouts (film, comment, reply, download,
 * section and topic rows ...), and the app's DataBindingUtil reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    // the tabbed section's pager needs an activity around it
    private final Context ctx = new ContextThemeWrapper(
            Robolectric.buildActivity(AppCompatActivity.class).setup().get(), com.solrenix.film.R.style.AppTheme);

    @Test
    public void bindsEveryLayoutOfTheModule() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        // The lookup is a sparse array keyed by layout resource id. keyAt walks the keys by index,
        // and the entry name only labels the failures.
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = ctx.getResources().getResourceEntryName(layout);
            try {
                // The layout is inflated against a throwaway FrameLayout with attachToRoot false,
                // so layout params resolve but nothing is attached.
                View root = LayoutInflater.from(ctx).inflate(layout, new FrameLayout(ctx), false);
                // A null binder means the mapper did not bind this layout's root. It is recorded
                // rather than thrown.
                if (mapper.getDataBinder(null, root, layout) == null) failures.add(name + ": no binding");
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        // The failures, one per line, are the message, so an empty list is the only passing case.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void aFilmReviewRowInflatedThroughDataBindingUtilIsBound() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.view_vod_comment, new FrameLayout(ctx), false);
        // The binding's string form is the message, so a wrong class shows what came back.
        assertTrue(String.valueOf(binding), binding instanceof ViewVodCommentBinding2);
    }
}
