package com.velvarix

import kotlin.lazy
import kotlin.Lazy
import com.lGW.CBu

object ServiceLocator {
    /**
     * Reading this before it is assigned throws, so set it before retrofitLazy's block runs.
     */
    lateinit var defaultRetrofitFactory: () -> CBu
    val retrofitLazy: Lazy<CBu> = lazy { defaultRetrofitFactory.invoke() }
    val serviceCache = mutableMapOf<Class<*>, Any>()

    fun getService(serviceClass: Class<*>): Any {
        // Each class gets one instance, which is then reused.
        return serviceCache.getOrPut(serviceClass) {
            retrofitLazy.value.AQA(serviceClass as Class<Any?>)!!
        }
    }
}
