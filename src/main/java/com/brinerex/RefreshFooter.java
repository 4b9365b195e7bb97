/*
 * Adds one restricted call to RefreshComponent, setFooterEnabled, which takes a flag and returns a
 * boolean.
 */
package com.brinerex;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setFooterEnabled(boolean enabled);
}
