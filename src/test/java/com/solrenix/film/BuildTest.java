package com.solrenix.film;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build links the app's manifest and resources into what Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void manifestAndResourcesLoad() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("com.solrenix.film", ctx.getPackageName());
        assertEquals(ctx.getString(R.string.app_name), ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString());
    }
}
