/*
 * Holds two values as a serializable data class that prints as "(first, second)".
 */
package com.app.common

import java.io.Serializable

data class Pair2<A, B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
