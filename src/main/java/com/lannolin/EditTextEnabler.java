/*
 * Keeps a target view enabled only while every registered text field holds text, and removes that
 * wiring when the owning activity is destroyed. A Builder collects the fields and the target.
 * build then creates the watcher, copies the fields into it, adds it as a text listener to each
 * field, applies the initial state, and registers an ActivityWatcher for lifecycle events. That
 * registration goes on the activity itself from API 29 and on the Application below it. Every edit
 * reaches afterTextChanged, which rescans all fields, and the watcher's destroy handler undoes the
 * listeners and the registration.
 */
package com.lannolin;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Enables a view only while none of the watched text fields is empty.
 */
public final class EditTextEnabler implements TextWatcher {

    /**
     * Target whose enabled state, and opacity when changeAlpha is set, follows the watched fields.
     */
    @NotNull
    public final View view;
    /**
     * When true, enabling sets alpha to 1.0 and disabling sets it to 0.5; when false, alpha is
     * left as it is.
     */
    public final boolean changeAlpha;
    /**
     * Fields scanned by updateEnabled; build fills it and ActivityWatcher clears it on destroy,
     * and an empty list makes updateEnabled enable the view.
     */
    @NotNull
    public final ArrayList<TextView> views = new ArrayList<>();

    public EditTextEnabler(View view, boolean changeAlpha) {
        this.view = view;
        this.changeAlpha = changeAlpha;
    }

    /**
     * Returns early when the view already has the requested state, so alpha only changes on a real
     * switch; e.g. a disabled view asked to disable again keeps whatever alpha it has.
     */
    public final void applyEnabled(boolean z) {
        View view = this.view;
        if (z == view.isEnabled()) {
            return;
        }
        if (z) {
            view.setEnabled(true);
            if (changeAlpha) {
                view.setAlpha(1.0f);
                return;
            }
            return;
        }
        view.setEnabled(false);
        if (changeAlpha) {
            view.setAlpha(0.5f);
        }
    }

    /**
     * Disables the view at the first field whose text is exactly empty and stops scanning there;
     * whitespace such as " " counts as filled because only equality with "" is tested.
     */
    public final void updateEnabled() {
        Iterator<TextView> iterator = views.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual("", iterator.next().getText().toString())) {
                applyEnabled(false);
                return;
            }
        }
        applyEnabled(true);
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only this callback acts, after the edit has been applied, so the rescan sees the new text of
     * the changed field.
     */
    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        updateEnabled();
    }

    /**
     * Callers set targetView and alphaEnabled directly and add fields before calling build;
     * targetView must be set or build fails.
     */
    public static final class Builder {
        @Nullable
        public View targetView;
        public boolean alphaEnabled;
        @NotNull
        public final Activity activity;
        /**
         * Raw list of fields gathered by addView; build copies it into the enabler, so fields
         * added after build are not watched.
         */
        @NotNull
        public final ArrayList views;

        public Builder(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.views = new ArrayList<>();
        }

        // Attaches the watcher to all added fields and detaches it when the activity is destroyed.
        @NotNull
        public final void build() {
            View view = targetView;
            if (view == null) {
                // A missing target fails here with IllegalArgumentException, before any listener
                // is attached or any callback is registered.
                throw new IllegalArgumentException("are you ok?");
            }
            final EditTextEnabler editTextEnabler = new EditTextEnabler(view, alphaEnabled);
            ArrayList arrayList = this.views;
            Intrinsics.checkNotNullParameter(arrayList, "views");
            editTextEnabler.views.addAll(arrayList);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((TextView) it.next()).addTextChangedListener(editTextEnabler);
            }
            // Applies the initial state before the user types, e.g. the view starts disabled when
            // any field is empty.
            editTextEnabler.updateEnabled();
            Activity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "activity");
            ActivityWatcher activityWatcher = new ActivityWatcher(activity2, editTextEnabler);
            // From API 29 the callbacks go on the activity itself; below that they go on the
            // Application, which reports every activity, so ActivityWatcher compares identities.
            if (Build.VERSION.SDK_INT >= 29) {
                CompatUtils.registerCallbacks(activity2, activityWatcher);
            } else {
                activity2.getApplication().registerActivityLifecycleCallbacks(activityWatcher);
            }
        }

        @NotNull
        public final void addView(@Nullable EditText editText) {
            // Null fields are skipped, so a screen can pass optional fields without checking them.
            if (editText != null) {
                views.add(editText);
            }
        }

        /** The same as addView (the name the password screen calls). */
        public final void addViews(@Nullable EditText editText) {
            addView(editText);
        }
    }

    /**
     * Holds the activity and enabler until teardown; both are nulled there, so the watcher no
     * longer references them afterwards.
     */
    public static final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
        @Nullable
        public Activity activity;
        @Nullable
        public EditTextEnabler enabler;

        public ActivityWatcher(Activity activity2, EditTextEnabler editTextEnabler) {
            activity = activity2;
            enabler = editTextEnabler;
        }

        @Override
        public final void onActivityDestroyed(@NotNull Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
            // On the Application path every activity's destruction arrives here, and others are
            // ignored; after teardown activity is null, so any later call also returns here.
            if (activity != activity2) {
                return;
            }
            if (enabler != null) {
                EditTextEnabler editTextEnabler = enabler;
                ArrayList arrayList = editTextEnabler.views;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((TextView) it.next()).removeTextChangedListener(editTextEnabler);
                }
                arrayList.clear();
            }
            // Unregisters from the same object build registered on, chosen by the same API-level
            // test.
            if (Build.VERSION.SDK_INT >= 29) {
                Activity activity3 = activity;
                if (activity3 != null) {
                    LifecycleUtils.unregisterCallbacks(activity3, this);
                }
            } else {
                Activity activity4 = activity;
                if (activity4 != null) {
                    Application application = activity4.getApplication();
                    if (application != null) {
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            }

            enabler = null;
            activity = null;
        }

        /**
         * This and the remaining callbacks only check that their non-null parameters are present.
         */
        @Override
        public final void onActivityCreated(@NotNull Activity activity2, @Nullable Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
        }

        @Override
        public final void onActivityPaused(@NotNull Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
        }

        @Override
        public final void onActivityResumed(@NotNull Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
        }

        @Override
        public final void onActivitySaveInstanceState(@NotNull Activity activity2, @NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
            Intrinsics.checkNotNullParameter(bundle, "outState");
        }

        @Override
        public final void onActivityStarted(@NotNull Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
        }

        @Override
        public final void onActivityStopped(@NotNull Activity activity2) {
            Intrinsics.checkNotNullParameter(activity2, "activity");
        }
    }
}
