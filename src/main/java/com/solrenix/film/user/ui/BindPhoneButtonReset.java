package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.helper.StringResources;
import com.solrenix.film.user.R;

/**
 * End of the bind-phone countdown: the send button is usable again and shows its label.
 */
public final class BindPhoneButtonReset extends Lambda implements Function0 {

    final BindPhoneActivity activity;

    public BindPhoneButtonReset(BindPhoneActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.setSendButtonEnabled(true);
        activity.getBinding().sendButton.setText(StringResources.getString(activity, R.string.user_btn_send));
        return Unit.INSTANCE;
    }
}
