/*
 * Handles the reply to a phone-binding request. Any tip action is shown first, whatever the
 * outcome. On success it records the user id as a user property, tracks ek_bind_phone and
 * refreshes the user info. It then finishes the activity at once if a tip was shown; otherwise it
 * opens a success dialog whose OK button finishes the activity. On failure nothing happens beyond
 * the tip.
 */
package com.solrenix.film.user.ui;

import androidx.appcompat.app.AlertDialog;

import com.app.httpcall.HttpCalls;
import com.app.core.UserManager;
import com.analytics.UserProperties;
import com.app.api.ApiService;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Pair;
import kotlin.Unit;
import com.dialog.Dialogs;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.velvarix.ServiceLocator;
import com.solrenix.film.user.R;
import com.helper.EventTracker;
import com.helper.StringResources;
import com.callatra.sections.UserResultHandler;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class BindPhoneResultHandler extends Lambda implements Function1 {
    final BindPhoneActivity activity;

    public BindPhoneResultHandler(BindPhoneActivity bindPhoneActivity) {
        super(1);
        this.activity = bindPhoneActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        // A reply arrived, so the shared failure counter is zeroed on both outcomes.
        CdnRetryInterceptor.logicFailCount = 0;
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
        if (xuSimpleNullResult.isSuccess()) {
            // The id is read from UserManager.currentUser before the refresh below runs.
            String id = UserManager.currentUser.getId();
            UserProperties.set(new Pair<>("vk_userId", id));
            EventTracker.trackEvent("ek_bind_phone");
            BindPhoneActivity bindPhoneActivity = this.activity;
            bindPhoneActivity.getClass();
            // The fetched user info is delivered to UserResultHandler.INSTANCE, not to this
            // activity.
            HttpCalls.collectInGlobalScope(((ApiService) ServiceLocator.getService(ApiService.class)).getUserInfo(), UserResultHandler.INSTANCE);
            // When a tip is already on screen, the activity closes instead of also showing the
            // success dialog.
            if (xuSimpleNullResult.getAction() != null) {
                this.activity.finish();
                return;
            }
            BindPhoneActivity bindPhoneActivity2 = this.activity;
            String message = StringResources.getString(bindPhoneActivity2, R.string.user_toast_bind_success);
            AlertDialog.Builder builder = Dialogs.createMessageDialog(bindPhoneActivity2, message);
            // The Chinese label means OK; pressing it finishes the activity through
            // BindPhoneDialogClickListener.
            builder.setPositiveButton("确定", new BindPhoneDialogClickListener(this.activity));
            builder.show();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
