/*
 * Runs a dimmed code-entry dialog tied to a link. showForLink stores the link, clears and
 * refocuses the separated input, restarts its cursor blink job and shows the dialog. On
 * completion, CodeCompleteListener passes the code and link to onSubmit and dismisses, after which
 * ClearInputOnDismiss clears the input and hides the keyboard. linkUrl lasts from showForLink
 * until the window detaches.
 */
package com.brilaria;

import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.ui.binding.PasswordInputBinding;
import com.app.lib.separatededittext.CursorBlinkTask;
import com.app.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import com.calnodor.ext.ClickListenerUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import com.selbenor.BaseDialog;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.dialog.SecurityPhoneClick;
import com.solrenix.film.sb.widget.dialog.SecurityDialogBinding;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeDialog extends BaseDialog {

    @NotNull
    public final Function2<String, String, Unit> onSubmit;

    @NotNull
    public final Lazy binding$delegate;

    @NotNull
    public String linkUrl;

    public SecurityCodeDialog(@NotNull FragmentActivity context, @NotNull Function2<String, String, Unit> onSubmit) {
        super(context, 6);
        this.onSubmit = onSubmit;
        binding$delegate = LazyKt.lazy(new SecurityDialogBinding(this));
        linkUrl = "";
        setDimAmount(0.6F);
        setContentView(R.layout.dialog_security_code);
        PasswordInputBinding binding = getBinding();
        binding.txtInput.setTextChangedListener(new CodeCompleteListener(this));
        CamelTextView txtForget = binding.txtForget;
        ClickListenerUtil.setOnClick(txtForget, new SecurityPhoneClick(this));
        setOnDismissListener(new ClearInputOnDismiss(this));
        setOnShowListener(new ShowFocusListener(this));
        Window window = getWindow();
        if (window != null) {
            // Platform value 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard to
            // be shown with the window.
            window.setSoftInputMode(5);
        }
    }

    /** The screens' name for showForLink. */
    /** The same as showForLink (the WeChat page's name). */
    public final void show(@NotNull String linkUrl) {
        showForLink(linkUrl);
    }

    /**
     * Another entry point with the same effect as show(String).
     */
    public final void showWithLink(@NotNull String linkUrl) {
        showForLink(linkUrl);
    }

    public final void showForLink(@NotNull String linkUrl) {
        this.linkUrl = linkUrl;
        PasswordInputBinding binding = getBinding();
        binding.txtInput.setText("");
        SeparatedEditText input = binding.txtInput;
        // Any earlier blink job is cancelled and cleared first, so repeated calls do not leave two
        // jobs animating one cursor.
        Job cursorJob = input.cursorJob;
        if (cursorJob != null) {
            cursorJob.cancel(null);
        }
        input.cursorJob = null;
        // Restart the cursor blinking for the cleared input
        input.cursorJob = CursorBlinkTask.start(input);
        input.requestFocus();
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }
        // This is the no-argument Dialog.show, not a recursive call to show(String).
        show();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach, so a completion without a new showForLink sees an empty
        // link.
        linkUrl = "";
        super.onDetachedFromWindow();
    }

    public final PasswordInputBinding getBinding() {
        return (PasswordInputBinding) binding$delegate.getValue();
    }
}
