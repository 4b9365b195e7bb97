/*
 * A zero-argument Kotlin function that shows a toast through the captured LineItemFragment saying
 * the line check failed and asking the user to switch to another line.
 */
package com.c.ui.arch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

public final class LineErrorAction extends Lambda implements Function0 {
    final LineItemFragment this$0;

    @Override
    public Object invoke() {
        showError();
        return Unit.INSTANCE;
    }

    public final void showError() {
        ToastUtils.showFragmentToast(this$0, "线路检测异常\n请切换其它线路");
    }

    public LineErrorAction(LineItemFragment lineItemFragment) {
        super(0);
        this.this$0 = lineItemFragment;
    }
}
