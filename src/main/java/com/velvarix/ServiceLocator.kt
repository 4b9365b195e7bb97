/*
 * Creates and caches one Retrofit service instance per interface class; defaultRetrofitFactory
 * must be assigned before the first getService call.
 */
package com.velvarix

import kotlin.lazy
import kotlin.Lazy
import retrofit2.Retrofit

object ServiceLocator {
    lateinit var defaultRetrofitFactory: () -> Retrofit
    val retrofitLazy: Lazy<Retrofit> = lazy { defaultRetrofitFactory.invoke() }
    val serviceCache = mutableMapOf<Class<*>, Any>()

    @JvmStatic
    fun <T> getService(serviceClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return serviceCache.getOrPut(serviceClass) {
            retrofitLazy.value.create(serviceClass as Class<Any?>)!!
        } as T
    }
}
