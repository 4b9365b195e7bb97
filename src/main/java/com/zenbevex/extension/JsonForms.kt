package com.zenbevex.extension

/** The JSON form of a class named by its type argument: forClass<TaskVodInfo>().parse(json). */
inline fun <reified T> forClass(): Serializers.Serializer<T> = Serializers.forClass(T::class.java)
