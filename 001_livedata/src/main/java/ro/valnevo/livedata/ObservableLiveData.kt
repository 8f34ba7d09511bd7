/*
 * Forwards values from one swappable source at a time. setSource detaches the previous source and
 * resets the value to null before attaching the new one.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Allows dynamic sources for MediatorLiveData.
 */
class ObservableLiveData<T> : MediatorLiveData<T>() {
    private var currentSource: LiveData<out T>? = null

    fun setSource(source: LiveData<out T>) {
        // Removing first lets the same source be set again, because MediatorLiveData rejects
        // re-adding a source with a different observer.
        clear()
        synchronized(this) {
            currentSource = source
            addSource(source) {
                value = it
            }
        }
    }

    fun clear() {
        synchronized(this) {
            currentSource?.apply {
                this@ObservableLiveData.removeSource(this)
                this@ObservableLiveData.value = null
            }
        }
    }
}
