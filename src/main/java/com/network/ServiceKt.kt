@file:JvmName("ServiceKt")

package com.network

import com.velvarix.ServiceLocator
import kotlin.reflect.KClass

/** The app's shared Retrofit service of an API interface: UserApi::class.service. */
val <T : Any> KClass<T>.service: T
    get() = ServiceLocator.getService(java)

/** The same service by its Java class. */
fun <T : Any> createService(clazz: Class<T>): T = ServiceLocator.getService(clazz)
