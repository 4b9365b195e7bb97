/*
 * Shows the invite rules with three buttons: confirm, redeem and a rule link. All three views come
 * from one lazy binding; the first getValue creates it and the later calls reuse it. The confirm
 * and redeem listeners, and the dismiss listener, each receive the dialog, so they reach onInvite,
 * onDismissResult and canCancel through it. A touch outside the dialog also cancels it.
 */
package com.selbenor;

import android.content.Context;
import android.widget.TextView;

import com.zenbevex.extension.ViewExtensionsKt;
import com.app.ui.dialog.CancelClickListener;
import com.app.ui.dialog.DialogBindingProvider;
import com.app.ui.dialog.RedeemCodeClickListener;
import com.selbenor.BaseDialog;
import com.jalnenor.RedeemRuleDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.core.AppConfig;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKTextView;

public final class InviteDialog extends BaseDialog {
    public static final int DEFAULT_STYLE = 0;
    public final Function1<Boolean, Unit> onDismissResult = BooleanNoOp.INSTANCE;
    public final Function0<Unit> onInvite;
    /**
     * Starts true in the constructor and is a mutable public field, so other code can change it
     * after construction.
     */
    public boolean canCancel;
    public final Lazy binding = LazyKt.lazy(new DialogBindingProvider(this));

    public InviteDialog(Context context, Function0<Unit> openPolicyLinkAction) {
        super(context, 0);
        this.onInvite = openPolicyLinkAction;
        this.canCancel = true;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_invite);
        BKTextView confirmView = ((RedeemRuleDialogBinding) this.binding.getValue()).btnConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmView, "_init_$lambda$0");
        ClickListenerUtil.setClickListener(confirmView, new CancelClickListener(this));
        TextView redeemView = ((RedeemRuleDialogBinding) this.binding.getValue()).btnRedeem;
        Intrinsics.checkNotNullExpressionValue(redeemView, "_init_$lambda$1");
        ClickListenerUtil.setClickListener(redeemView, new RedeemCodeClickListener(this));
        // An empty configured URL falls back to "about", so the rule link always gets a non-empty
        // target. Any other value is used unchanged.
        String inviteRuleUrl = AppConfig.INSTANCE.getInviteRuleUrl();
        if (inviteRuleUrl.length() == 0) {
            inviteRuleUrl = "about";
        }
        TextView ruleView = ((RedeemRuleDialogBinding) this.binding.getValue()).btnRule;
        Intrinsics.checkNotNullExpressionValue(ruleView, "binding.btnRule");
        ViewExtensionsKt.linkTo(ruleView, inviteRuleUrl);
        // Dismissal, whether by button, back or an outside touch, is routed to
        // CallbackDismissListener with this dialog.
        setOnDismissListener(new CallbackDismissListener(this));
        setCanceledOnTouchOutside(true);
    }
}
