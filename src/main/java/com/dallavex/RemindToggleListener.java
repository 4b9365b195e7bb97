package com.dallavex;

import android.widget.CompoundButton;

import com.c.data.Me;
import com.log.Logger2;
import com.observe.Setting;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SettingActivity;
import com.helper.MmkvDefaultDelegate;
import com.app.core.UserManager;

/**
 * Persists the reminder switch into the user store.
 */
public final class RemindToggleListener implements CompoundButton.OnCheckedChangeListener {
  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    KProperty<Object>[] kPropertyArr = SettingActivity.propertyRefs;
    Logger2.log("remind " + z);
    Setting<Me> setting = UserManager.userSubject;
    UserManager.UserStore userStore = UserManager.UserStore.instance;
    userStore.getClass();
    KProperty<Object>[] kPropertyArr2 = UserManager.UserStore.properties;
    // Index 3 must stay in step with the reminder property's position in UserStore.properties.
    // Both reads and writes use it.
    KProperty<Object> kProperty = kPropertyArr2[3];
    MmkvDefaultDelegate mmkvDefaultDelegate = UserManager.UserStore.reminderStore;
    // Only write the stored reminder flag when it changes
    if (((Boolean) mmkvDefaultDelegate.getValue(userStore, kProperty)).booleanValue() != z) {
      KProperty<Object> kProperty2 = kPropertyArr2[3];
      Boolean valueOf = Boolean.valueOf(z);
      mmkvDefaultDelegate.setValue(userStore, valueOf, kProperty2);
    }
  }
}
