/*
 * Persists the reminder setting when its switch is toggled, writing to the user store only if the
 * stored value differs.
 */
package com.dallavex;

import android.widget.CompoundButton;

import com.c.data.Me;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SettingActivity;
import com.app.core.UserManager;

public final class RemindToggleListener implements CompoundButton.OnCheckedChangeListener {
  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // The log line is written on every toggle, including programmatic ones that match the stored
    // value.
    Logger2.log("remind " + z);
    UserManager.UserStore userStore = UserManager.UserStore.INSTANCE;
    // Only write the stored reminder flag when it changes
    if (userStore.getReminder() != z) {
      userStore.setReminder(z);
    }
  }
}
