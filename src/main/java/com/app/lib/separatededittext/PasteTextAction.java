/*
 * A zero-argument Kotlin function that, when invoked, sets the captured text on the captured
 * SeparatedEditText; both are fixed at construction.
 */
package com.app.lib.separatededittext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasteTextAction extends Lambda implements Function0 {
    final SeparatedEditText $textView;
    final CharSequence $pasteText;

    @Override
    public Object invoke() {
        applyPaste();
        return Unit.INSTANCE;
    }

    public final void applyPaste() {
        $textView.setText($pasteText);
    }

    public PasteTextAction(SeparatedEditText separatedEditText, CharSequence charSequence) {
        // super(0) gives the Kotlin Lambda base this function's arity of zero.
        super(0);
        this.$textView = separatedEditText;
        this.$pasteText = charSequence;
    }
}
