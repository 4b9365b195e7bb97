/*
 * Declares an empty interface; implementing it adds only a type.
 */
package com.cydanex;

public interface Marker {
    
}
