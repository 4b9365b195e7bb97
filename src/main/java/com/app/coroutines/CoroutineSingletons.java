/*
 * Three enum constants, with no fields or behavior of their own.
 */
package com.app.coroutines;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@PublishedApi
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
