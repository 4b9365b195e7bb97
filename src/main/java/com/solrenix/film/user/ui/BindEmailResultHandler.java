/*
 * Two handlers for the result of an email-binding request: one works for ForgetActivity and one
 * for BindEmailActivity, and both follow the same sequence. Each sets the shared failure counter
 * to zero and shows any tip action. On success each then records the current user id as an
 * analytics property, logs the bind event, and requests fresh user info, which UserInfoCallback
 * receives. Finally it either finishes the activity at once when a tip action was present, or
 * shows a success dialog whose button handles closing. They differ only in helpers: UserProps,
 * UserApi and HttpCalls.enqueue in the first; UserProperties, ApiService and
 * HttpCalls.collectInGlobalScope in the second.
 */
package com.solrenix.film.user.ui;

import androidx.appcompat.app.AlertDialog;

import com.app.core.UserManager;
import com.analytics.UserProps;
import com.api.UserApi;
import com.app.httpcall.HttpCalls;
import kotlin.Pair;
import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.dialog.DialogHelper;
import com.app.tips.TipActionsKt;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.helper.EventTracker;
import com.util.ResUtils;

import org.jetbrains.annotations.NotNull;
import com.analytics.UserProperties;
import com.app.api.ApiService;
import com.dialog.Dialogs;
import com.velvarix.ServiceLocator;
import com.helper.StringResources;
import com.callatra.sections.UserInfoCallback;

public final class BindEmailResultHandler extends Lambda implements Function1 {
  final ForgetActivity this$0;

  public BindEmailResultHandler(ForgetActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
    Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
    // num is always 0, so every result sets the failure counter to zero.
    Integer num = 0;
    if (num == null) {
      CdnRetryInterceptor.logicFailCount++;
    } else {
      CdnRetryInterceptor.logicFailCount = num;
    }
    // The tip is shown before the success test, so it appears for failed and successful results
    // alike.
    TipAction action = xuSimpleNullResult.getAction();
    if (action != null) {
      TipActionsKt.showTip(this.this$0, action);
    }
    if (xuSimpleNullResult.isSuccess()) {
      // On success UserManager.currentUser must be non-null, or this line throws
      // NullPointerException.
      String id = UserManager.currentUser.getId();
      UserProps.setProperty(new Pair<>("vk_userId", id));
      EventTracker.trackEvent("ek_bind_email");
      HttpCalls.enqueue(ServiceLocator.getService(UserApi.class).fetchUserInfo(), UserInfoCallback.INSTANCE);
      // With a tip action present the activity closes immediately and no success dialog is built.
      if (xuSimpleNullResult.getAction() != null) {
        this.this$0.finish();
        return;
      }
      AlertDialog.Builder createDialog = DialogHelper.createDialog(this.this$0,
          ResUtils.getContextString(this.this$0, R.string.user_toast_bind_success));
      // Pressing the positive button finishes the activity through FinishOnClickListener.
      createDialog.setPositiveButton("确定", new FinishOnClickListener(this.this$0));
      createDialog.show();
    }
  }

  @Override
  public Object invoke(Object o) {
    invoke((XuSimpleNullResult) o);
    return Unit.INSTANCE;
  }
}

/**
 * Variant for BindEmailActivity that sets the counter to 0 directly and uses UserProperties,
 * ApiService and collectInGlobalScope in place of the first handler's helpers.
 */
final class BindEmailResultHandler2 extends Lambda implements Function1 {
    final BindEmailActivity activity;

    public BindEmailResultHandler2(BindEmailActivity bindEmailActivity) {
        super(1);
        this.activity = bindEmailActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        CdnRetryInterceptor.logicFailCount = 0;
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
        if (xuSimpleNullResult.isSuccess()) {
            String id = UserManager.currentUser.getId();
            UserProperties.set(new Pair<>("vk_userId", id));
            EventTracker.trackEvent("ek_bind_email");
            BindEmailActivity bindEmailActivity = this.activity;
            bindEmailActivity.getClass();
            // The user-info result goes to UserInfoCallback.INSTANCE, the same receiver the first
            // handler uses.
            HttpCalls.collectInGlobalScope(ServiceLocator.getService(ApiService.class).getUserInfo(), UserInfoCallback.INSTANCE);
            if (xuSimpleNullResult.getAction() != null) {
                this.activity.finish();
                return;
            }
            BindEmailActivity bindEmailActivity2 = this.activity;
            String message = StringResources.getString(bindEmailActivity2, R.string.user_toast_bind_success);
            AlertDialog.Builder builder = Dialogs.createMessageDialog(bindEmailActivity2, message);
            // The positive button is handled by BindEmailDialogClickListener, built with this
            // activity.
            builder.setPositiveButton("确定", new BindEmailDialogClickListener(this.activity));
            builder.show();
        }
    }

    /**
     * Bridge: it casts the argument to XuSimpleNullResult and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
