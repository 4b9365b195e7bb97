package com.solrenix.film.video;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.solrenix.film.video.data.VodSpeed;
import com.video.settings.VodSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The speed menu marks the current speed, and observers hear of each real change once. */
@RunWith(RobolectricTestRunner.class)
public class VodSettingsTest {
    private static List<String> selected() {
        List<String> out = new ArrayList<>();
        for (VodSpeed s : VodSettings.INSTANCE.getSpeedOptionsCopy()) if (s.isSelected()) out.add(s.getTitle());
        return out;
    }

    @Test
    public void speedMenuMarksOnlyTheCurrentSpeed() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        VodSettings.INSTANCE.setSpeed(1f); // the launch's speed, whatever an earlier test left
        List<Float> heard = new ArrayList<>();
        VodSettings.INSTANCE.getSpeedFlow().observeForever(heard::add);
        heard.clear(); // the value the flow already held (an earlier test's)

        VodSettings.INSTANCE.setSpeed(1.5f);
        VodSettings.INSTANCE.setSpeed(1.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1.5X"), selected());
        assertEquals(List.of(1.5f), heard);

        VodSettings.INSTANCE.setSpeed(3.0f);
        assertEquals(List.of(), selected());
    }

    @Test
    public void accelerationTurnedOffInAnEarlierLaunchCanBeTurnedOnAgain() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        VodSettings.setAccelerate(true); // this launch's in-memory flag starts on
        VodSettings.VodSettingStore.INSTANCE.setAccelerateStatus(0); // switched off in an earlier launch
        assertEquals(false, VodSettings.isAccelerate());

        VodSettings.setAccelerate(true);
        assertEquals(true, VodSettings.isAccelerate());
    }
}
