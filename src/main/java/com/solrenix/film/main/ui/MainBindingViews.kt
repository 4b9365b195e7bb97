package com.solrenix.film.main.ui

import android.widget.TextView
import com.app.core.UserManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.valdatia.ContactFormBinding
import com.valdatia.SettingsBinding

// The main module's screens read some binding views under other names than the bindings give them.

/** The feedback form's character counter. */
internal val ContactFormBinding.countText: TextView get() = txtCount

/** The settings screen's rows. */
internal val SettingsBinding.idText: TextView get() = txtId
internal val SettingsBinding.teenSwitch: SwitchMaterial get() = btnTeen
internal val SettingsBinding.reminderSwitch: SwitchMaterial get() = btnReminder
internal val SettingsBinding.versionText: TextView get() = txtVersion
internal val SettingsBinding.lineText: TextView get() = txtLine
internal val SettingsBinding.dohText: TextView get() = txtDoh
internal val SettingsBinding.cleanText: TextView get() = txtClean
internal val SettingsBinding.freeText: TextView get() = txtFree

/** The reminder switch's stored value (UserStore.reminder). */
internal var UserManager.UserStore.reminderEnabled: Boolean
    get() = reminder
    set(value) {
        reminder = value
    }
