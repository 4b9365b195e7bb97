/*
 * Registers a fixed set of marker classes in one public static HashSet of TypeMarker subclasses,
 * filled once by an initializer block of an anonymous HashSet subclass when MarkerRegistry is
 * initialized. Every nested class here is added to that set. All but FractionLiteral have empty
 * bodies and only fix which marker base type they extend.
 */
package com.alvevan;

import com.markertypes.GenericMarker;
import com.markertypes.GenericMarkerTwo;
import com.markertypes.ScopedGenericMarker;
import com.markertypes.ScopedMarkerBase;
import com.markertypes.SimpleMarker;
import com.markertypes.TypeMarker;

import java.util.HashSet;
import java.util.regex.Pattern;

// Registered classes extending TypeMarker
public final class MarkerRegistry {
    /**
     * The reference is final, but the set itself stays mutable. HashSet iteration order is
     * unrelated to the order of the add calls below, and adding the same class twice would leave a
     * single entry. Lookups go through Class.equals, which compares identity, so an entry covers
     * only that exact class and not its subclasses.
     */
    public static final HashSet<Class<? extends TypeMarker>> REGISTERED_TYPES = new HashSet<Class<? extends TypeMarker>>() {
        {
            add(GenericScopedSixthMarker.class);
            add(GenericScopedFifthMarker.class);
            add(GenericScopedFourthMarker.class);
            // BaseMarker and DerivedMarker need their own entries, because a contains check for
            // DerivedMarker.class never matches BaseMarker.class.
            add(BaseMarker.class);
            add(DerivedMarker.class);
            add(GenericScopedThirdMarker.class);
            // A class literal does not initialize the class, so this add does not run
            // FractionLiteral's static block.
            add(FractionLiteral.class);
            add(GenericScopedSecondMarker.class);
            add(GenericScopedMarker.class);
            add(GenericServiceMarker.class);
            add(ScopedFifthMarker.class);
            add(ScopedFourthMarker.class);
            add(ListenerMarker.class);
            add(WorkerMarker.class);
            add(FragmentMarker.class);
            add(ScopedThirdMarker.class);
            add(ScopedSecondMarker.class);
            add(ScopedMarker.class);
            add(DialogMarker.class);
            add(ViewMarker.class);
            add(GenericFragmentMarker.class);
            add(ActivityMarker.class);
            add(ReceiverMarker.class);
            add(ProviderMarker.class);
            add(ServiceMarker.class);
        }
    };

    public static final class ServiceMarker extends SimpleMarker {}

    public static final class ProviderMarker extends SimpleMarker {}

    public static final class ReceiverMarker extends SimpleMarker {}

    public static final class ActivityMarker extends SimpleMarker {}

    public static final class GenericFragmentMarker extends GenericMarker<Object> {}

    public static final class ViewMarker extends SimpleMarker {}

    public static final class DialogMarker extends SimpleMarker {}

    public static final class ScopedMarker extends ScopedMarkerBase {}

    public static final class ScopedSecondMarker extends ScopedMarkerBase {}

    public static final class ScopedThirdMarker extends ScopedMarkerBase {}

    public static final class FragmentMarker extends SimpleMarker {}

    public static final class WorkerMarker extends SimpleMarker {}

    public static final class ListenerMarker extends SimpleMarker {}

    public static final class ScopedFourthMarker extends ScopedGenericMarker {}

    public static final class ScopedFifthMarker extends ScopedGenericMarker {}

    public static final class GenericServiceMarker extends GenericMarker<Object> {}

    public static final class GenericScopedMarker extends GenericMarkerTwo<Object> {}

    public static final class GenericScopedSecondMarker extends GenericMarkerTwo<Object> {}

    /**
     * The static block runs only on first initialization, for example on first instantiation. The
     * flag 2 is Pattern.CASE_INSENSITIVE. The pattern accepts an optional minus sign, digits and
     * an optional slash with digits, so "-3/4" and "12" fit, but "3/" does not.
     */
    public static final class FractionLiteral extends SimpleMarker {
        static {
            // Compiled when the class loads; the result is not kept.
            Pattern.compile("^-?\\d+(/\\d+)?$", 2);
        }
    }

    public static final class GenericScopedThirdMarker extends GenericMarkerTwo<Object> {}

    public static final class DerivedMarker extends BaseMarker {}

    /**
     * This class is left non-final because DerivedMarker extends it, and making it final would
     * break that subclass.
     */
    public static class BaseMarker extends GenericMarker<Object> {}

    public static final class GenericScopedFourthMarker extends GenericMarkerTwo<Object> {}

    public static final class GenericScopedFifthMarker extends GenericMarkerTwo<Object> {}

    public static final class GenericScopedSixthMarker extends GenericMarkerTwo<Object> {}
}
