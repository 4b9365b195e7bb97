/*
 * Inflates every layout in the binder mapper's internal lookup under the app theme and asks the
 * mapper for a binding of each. Every failure is collected, so one run reports all broken layouts
 * at once.
 */
package com.solrenix.film.sb;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The module's binder mapper binds each of its item layouts (the rows of the game, pay and trade lists). */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void bindsEveryItemLayoutOfTheModule() {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.solrenix.film.R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = ctx.getResources().getResourceEntryName(layout);
            try {
                // The FrameLayout gives the inflater parent layout params, while false keeps the
                // view unattached.
                View root = LayoutInflater.from(ctx).inflate(layout, new FrameLayout(ctx), false);
                if (mapper.getDataBinder(null, root, layout) == null) failures.add(name + ": no binding");
            } catch (RuntimeException e) {
                // A layout that throws on inflate or bind is recorded instead of stopping the
                // loop.
                failures.add(name + ": " + e);
            }
        }
        // The message lists each failing layout on its own line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
