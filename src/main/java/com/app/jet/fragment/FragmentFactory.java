/*
 * Builds a new fragment by reflection on each invoke, using the class's no-argument constructor,
 * so every call yields a fresh instance.
 */
package com.app.jet.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactory extends Lambda<Fragment>  implements Function0<Fragment>
{
    final Class<? extends Fragment> clazz;

    public FragmentFactory(Class<? extends Fragment> clazz) {
        super(0);
        this.clazz = clazz;
    }

    @Override
    public final Fragment invoke() {
        try {
            Object newInstance = this.clazz.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "clazz.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception from newInstance() unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred type parameter is unchecked, so Java lets a checked exception
        // such as InstantiationException escape with no throws clause; the RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
