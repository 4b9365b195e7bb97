/*
 * Empty abstract base class restricted to the library group; MainThreadRunner extends it.
 */
package com.lorvania;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public abstract class SingletonBase {
}
