package com.solrenix.film.video.ui.thread;

import androidx.activity.ComponentActivity;

import com.functions.Factory;
import com.runtime.Lambda;
import com.viewmodel.Extras;

import org.jetbrains.annotations.NotNull;

/**
 * Creation extras for activity-scoped view models. The given producer wins unless it is null or
 * returns null.
 */
public final class ViewModelExtrasProducer extends Lambda<Extras> implements Factory<Extras> {
    final Factory extrasProducer;
    final ComponentActivity activity;

    public ViewModelExtrasProducer(Factory factory, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = factory;
        activity = componentActivity;
    }

    @Override
    @NotNull
    public final Extras invoke() {
        Factory initializer = this.extrasProducer;

        Extras creationExtras;
        if (initializer != null) {
            creationExtras = (Extras) initializer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Falls back to the activity's default extras.
        creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

}
