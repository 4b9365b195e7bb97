package com.selsalor.action;

import com.rentarex.Aw6;
import com.rentarex.hiq;
import com.rentarex.mle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the image of [data] to [type].
 */
public final class Action {

    @NotNull
    public final Aw6 data;
    @NotNull
    public final ActionTarget type;

    public Action(@NotNull ActionTarget type, @NotNull Aw6 resultData) {
        this.type = type;
        this.data = resultData;
    }

    /**
     * Only hiq and mle data are delivered: hiq passes its zf3 field, mle passes the result of
     * zf3(). Any other Aw6 is ignored without error.
     */
    public void dispatch() {
        if (data instanceof hiq) {
            type.sET(((hiq) data).zf3);
        } else if (data instanceof mle) {
            type.mle(data.zf3());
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
        public Action create(@NotNull ActionTarget target, @NotNull Aw6 result) {
            return new Action(target, result);
        }
    }
}
