/*
 * Handles the confirm button of the cache-clear prompt in settings. It shows a message dialog and
 * starts a cache-clear task in the activity's lifecycle scope, handing it that dialog.
 */
package com.dallavex;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.CacheClearTask;
import com.solrenix.film.main.ui.DialogDismissAction;
import com.solrenix.film.main.ui.SettingActivity;
import com.widget.MessageDialog;

public final class CacheClearClickListener implements DialogInterface.OnClickListener {
  public final SettingActivity activity;

  public CacheClearClickListener(SettingActivity settingActivity) {
    this.activity = settingActivity;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = R.string.main_toast_cache_clear;
    SettingActivity this$0 = this.activity;
    String string = this$0.getString(i2);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.main_toast_cache_clear)");
    // The dialog is shown before the task is launched, and the same dialog is handed to the task
    // wrapped in a DialogDismissAction.
    MessageDialog messageDialog = new MessageDialog(this$0, string);
    messageDialog.show();
    // Clears the cache in the activity's scope while the message dialog is shown
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new CacheClearTask(this$0, new DialogDismissAction(messageDialog), null));
  }
}
