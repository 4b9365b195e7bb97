package com.observer;

import java.util.ArrayList;
import java.util.List;

/** The observable sources registered at class load (GameAccount registers its own). */
public final class Observers {

    private static final List<ObservableSource<?>> sources = new ArrayList<>();

    private Observers() {
    }

    public static void register(ObservableSource<?> source) {
        sources.add(source);
    }
}
