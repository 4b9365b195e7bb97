package com.observer;

/** A source of values that observers may be registered with (see Observers). */
public class ObservableSource<T> {
}
