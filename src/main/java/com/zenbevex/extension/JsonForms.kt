package com.zenbevex.extension

/** The JSON form of a class named by its type argument: forClass<TaskVodInfo>().parse(json). */
inline fun <reified T> forClass(): Serializers.Serializer<T> = Serializers.forClass(T::class.java)

/** The same for a class given as an argument (the offline player's call form). */
fun <T> forClass(type: Class<T>): Serializers.Serializer<T> = Serializers.forClass(type)
