package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.user.R$id;

/**
 * Holds the login-method screen: three tabs for email, phone and password, and the title bar.
 */
public final class LoginMethodBinding implements com.MtD.zf3 {

    public final @NonNull BKFrameLayout emailTab;
    @NonNull
    public final BKFrameLayout phoneTab;
    @NonNull
    public final BKFrameLayout pwdTab;
    public final @NonNull CenteredTitleBar toolbar;

    /**
     * The three tabs share one type, so passing them in the wrong order compiles and swaps which
     * tab triggers which login.
     */
    public LoginMethodBinding(@NonNull BKFrameLayout btnEmail,
                              @NonNull BKFrameLayout btnPhone, @NonNull BKFrameLayout btnPwd,
                              @NonNull CenteredTitleBar toolbar) {
        // Tabs come from lyt_email, lyt_phone and lyt_pwd, not from btn_ ids.
        this.emailTab = btnEmail;
        this.phoneTab = btnPhone;
        this.pwdTab = btnPwd;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginMethodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, and id keeps the last one tried, so the error names the first
        // missing view.
        missingId: {
            id = R$id.lyt_email;
            BKFrameLayout btnEmail = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (btnEmail == null) {
                break missingId;
            }

            id = R$id.lyt_phone;
            BKFrameLayout btnPhone = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (btnPhone == null) {
                break missingId;
            }

            id = R$id.lyt_pwd;
            BKFrameLayout btnPwd = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (btnPwd == null) {
                break missingId;
            }

            id = R$id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) com.MtD.AQA.zf3(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            return new LoginMethodBinding(btnEmail, btnPhone, btnPwd,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
