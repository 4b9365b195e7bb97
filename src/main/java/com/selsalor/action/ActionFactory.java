package com.selsalor.action;

import coil.request.ImageResult;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for [Action] implementation.
 */
public interface ActionFactory {

    /**
     * Shared default factory. It holds no state and builds each Action with the public
     * constructor.
     */
    @JvmField @NotNull public static final Action.DefaultActionFactory factory = new Action.DefaultActionFactory();

    /**
     * Create an [Action] that passes the given result to the given target.
     *
     * @param target specify the target.
     * @param data specify the result.
     */
    @NotNull
    Action create(@NotNull ActionTarget target, @NotNull ImageResult data);
}
