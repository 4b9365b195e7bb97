/*
 * Supplies the non-null string id that each item uses as its selection key.
 */
package com.belvitro;

import org.jetbrains.annotations.NotNull;

public interface StringIdentifiable {

    @NotNull
    String getStringId();
}
