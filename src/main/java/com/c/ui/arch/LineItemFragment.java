package com.c.ui.arch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.c.data.LineItem;
import com.app.ui.dialog.DomainLineDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.fragment.FragmentCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LineItemFragment extends Fragment implements FragmentCallbacks {
    public static final int DEFAULT_FLAG;
    @NotNull
    public final Lazy dialogLazy;
    @Nullable
    public Function1<? super LineItem, Unit> pendingCallback;
    public boolean resumed;
    public boolean dialogShown;

    static {
        DEFAULT_FLAG = 0;
    }

    public LineItemFragment(@LayoutRes int layoutId) {
        super(layoutId);
        // The dialog is built on the first getValue call, because requireContext throws before the
        // fragment is attached.
        dialogLazy = LazyKt.lazy(() -> new DomainLineDialog(
            requireActivity(),
            new LineErrorAction(this),
            new LineItemSelectAction(this)
        ));
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // showDialog ignores requests while resumed is false.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The first-resume hook runs only once
        if (!dialogShown && !isStateSaved()) {
            onVisibilityChanged(true);
            dialogShown = true;
            if (!isLazyLoaded) {
                onLazyLoad();
            }
        }
    }

    /** Set by a page once its first (lazy) load has run. */
    public boolean isLazyLoaded;

    /** The page's first load, run on its first resume until the page sets isLazyLoaded. */
    public void onLazyLoad() {
    }

    public void onVisibilityChanged(boolean visible) {
        loadData(visible);
    }

    /** A page's load, under the names the system messages page overrides (run on first resume, and its views' setup). */
    public void loadData(boolean isRefresh) {
    }

    public void setupView() {
    }

    @Override
    public void setupViews() {
        setupView();
    }

    /** requireContext, isAdded and requireActivity under the names the download pages' listeners call. */
    public final android.content.Context getHostContext() {
        return requireContext();
    }

    public final boolean isAttached() {
        return isAdded();
    }

    public final androidx.fragment.app.FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    /** The same as showDialog (the name the home pages call it by, as activities do). */
    public final void showLineDialog(@Nullable Function1<? super LineItem, Unit> callback) {
        showDialog(callback);
    }

    /** The same as showDialog (the name the topic page calls it by). */
    public final void setOnLineSelected(@Nullable Function1<? super LineItem, Unit> callback) {
        showDialog(callback);
    }

    public final void showDialog(@Nullable Function1<? super LineItem, Unit> callback) {
        // Requests are dropped without notice when state is saved, the fragment is detached or
        // paused, or the dialog is already up. In that case the callback is not stored.
        if (isStateSaved() || isDetached() || !resumed || ((DomainLineDialog) dialogLazy.getValue()).isShowing()) {
            return;
        }

        // Replaces any earlier callback; LineItemSelectAction reads it only when a line is chosen.
        pendingCallback = callback;
        ((DomainLineDialog) dialogLazy.getValue()).ensureLinesLoaded();
    }
}
