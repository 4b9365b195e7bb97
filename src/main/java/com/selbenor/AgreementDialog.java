/*
 * Builds the first-run agreement dialog shown from the splash screen: a greeting title, a message
 * whose three bracketed document names become tappable links, and cancel and confirm buttons. The
 * constructor stores the two actions passed in, inflates the layout and then fills the views. Each
 * button listener receives the dialog itself, so it reaches the stored actions through it. Links
 * are matched by name, so every name attribute in the message's webpage tags must be registered
 * with LinkSpanRegistry before the text is parsed.
 */
package com.selbenor;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.app.ui.dialog.CancelClick;
import com.app.ui.dialog.ConfirmClickListener;
import com.selbenor.BaseDialog;
import com.helper.LinkSpanRegistry;
import com.helper.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.html.HtmlParser;
import com.markup.LinkTagHandler;
import com.solrenix.film.main.ui.EnvInitAction;
import com.solrenix.film.main.ui.ExitAction;
import com.solrenix.film.main.ui.SplashActivity;
import com.quateria.k23.R;
import com.calnodor.ext.ClickListenerUtil;
import com.b.bk.BKButton;

public final class AgreementDialog extends BaseDialog {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDismissCallback;

    public AgreementDialog(SplashActivity activity, ExitAction exitAction, EnvInitAction envInitAction) {
        super(activity, 0);
        this.onConfirm = exitAction;
        this.onCancel = envInitAction;
        this.onDismissCallback = null;
        setWidthRatio(0.6F);
        setContentView(R.layout.dialog_agreement);
        String appName = StringResources.getString(R.string.app_name);
        ((TextView) findView(R.id.txt_title)).setText("".length() == 0 ? "欢迎使用".concat(appName) : "");
        // The three keys match the name attributes of the webpage tags in the message below, and
        // are registered before the parse call that turns those tags into links.
        LinkSpanRegistry.register("agreementUrl", "");
        LinkSpanRegistry.register("privacyUrl", "");
        LinkSpanRegistry.register("permissionUrl", "");
        String message = "感谢您使用" + appName + "App！为了更好的保障您的个人权益，在您使用我们的产品前，请务必谨慎阅读<webpage name=\"agreementUrl\">《" + appName + "服务协议》</webpage> ， <webpage name=\"privacyUrl\">《" + appName + "隐私协议》</webpage> 和 <webpage name=\"permissionUrl\">《应用权限说明》</webpage>以帮助您了解我们对您的个人信息处理情况以及您享有的相关权益。我们同时提供以下摘要，以便您更快速，清晰了解我们收集，使用您的个人信息的情况。";
        TextView textView = (TextView) findView(R.id.txt_message);
        // Without a LinkMovementMethod, the link spans made by the parser are drawn but taps on
        // them are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(HtmlParser.parse(message, new LinkTagHandler()));
        ClickListenerUtil.setClickListener((BKButton) findView(R.id.btn_cancel), new CancelClick(this));
        ClickListenerUtil.setClickListener((BKButton) findView(R.id.btn_confirm), new ConfirmClickListener(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The callback is read into a local and checked for null, so detaching does nothing when
        // no callback is set.
        Function0<Unit> factory = this.onDismissCallback;
        if (factory != null) {
            factory.invoke();
        }
    }
}
