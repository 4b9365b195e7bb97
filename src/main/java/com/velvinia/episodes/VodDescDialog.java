/*
 * Dialog showing a scrollable description. The constructor sets the layout, reads the lazily built
 * binding, wires the close button to a dismiss handler, and lets the description text scroll.
 */
package com.velvinia.episodes;

import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinolix.ui.VodInfoBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.DismissClickHandler;
import com.solrenix.film.video.ui.detail.TitleBindingProvider;
import com.calnodor.ext.ClickListenerUtil;

import org.jetbrains.annotations.NotNull;

public final class VodDescDialog extends SizedDialog {

    @NotNull
    private final Lazy binding;

    @NotNull
    public final Function0<Unit> onDetach;

    @NotNull
    public final Function0<Unit> onDone;

    public VodDescDialog() {
        super(null);
        throw null;
    }

    public VodDescDialog(FragmentActivity activity) {
        super(activity);
        this.onDetach = EmptyAction.INSTANCE;
        this.onDone = EmptyAction2.INSTANCE;
        // The lazy binding is only created here; its first read comes after setContentView below,
        // once the layout is set.
        this.binding = LazyKt.lazy(new TitleBindingProvider(this));
        setContentView(R.layout.dialog_vod_desc);
        VodInfoBinding binding2 = (VodInfoBinding) this.binding.getValue();
        ImageView imageView = binding2.closeButton;
        ClickListenerUtil.setOnClick(imageView, new DismissClickHandler(this));
        // With a scrolling movement method, the TextView scrolls its own text on touch, and the
        // vertical scrollbar shows where the reader is in it.
        ScrollingMovementMethod scrollingMovementMethod = new ScrollingMovementMethod();
        TextView textView = binding2.descText;
        textView.setMovementMethod(scrollingMovementMethod);
        textView.setVerticalScrollBarEnabled(true);
    }

    /** The dialog's views (dialog_vod_desc). */
    public final VodInfoBinding getBinding() {
        // Returns the same lazy instance the constructor already evaluated, so every call gives
        // the one binding.
        return (VodInfoBinding) binding.getValue();
    }
}
