package com.selsalor.action;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the image of [data] to [type].
 */
public final class Action {

    @NotNull
    public final ImageResult data;
    @NotNull
    public final ActionTarget type;

    public Action(@NotNull ActionTarget type, @NotNull ImageResult resultData) {
        this.type = type;
        this.data = resultData;
    }

    /**
     * Only success and error results are delivered, each with its drawable. Any other
     * ImageResult is ignored without error.
     */
    public void dispatch() {
        if (data instanceof SuccessResult) {
            type.onSuccess(((SuccessResult) data).getDrawable());
        } else if (data instanceof ErrorResult) {
            type.onError(data.getDrawable());
        }
    }

    /**
     * Creates actions using a public constructor.
     */
    public static final class DefaultActionFactory implements ActionFactory {

        /**
         * Instances hold no state, so any two are equal, and hashCode uses the class hash to
         * match.
         */
        @Override
        public boolean equals(@Nullable Object object) {
            return object instanceof DefaultActionFactory;
        }

        @Override
        public int hashCode() {
            return DefaultActionFactory.class.hashCode();
        }

        @NotNull
        @Override
        public Action create(@NotNull ActionTarget target, @NotNull ImageResult result) {
            return new Action(target, result);
        }
    }
}
