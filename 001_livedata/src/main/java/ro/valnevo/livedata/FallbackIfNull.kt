@file:JvmName("FallbackMessageLiveDataKt")

package ro.valnevo.livedata

import androidx.lifecycle.LiveData

/**
 * Allows to pass a fallback livedata for when the parent is null
 */
fun <T> LiveData<out T>.fallbackIfNull(fallback: LiveData<out T>): FallbackMessageLiveData<T> =
    FallbackMessageLiveData(this, fallback)
