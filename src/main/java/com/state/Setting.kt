package com.state

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A setting value that observers follow: update() hands the new value to them.
 */
class Setting<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

/** The setting as seen by readers, who may observe but not change it. */
fun <T> Setting<T>.asReadOnly(): LiveData<T> = this
