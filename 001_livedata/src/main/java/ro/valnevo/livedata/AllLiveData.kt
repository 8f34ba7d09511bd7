/*
 * Emits true when the check passes for every source, recomputed whenever any source emits.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class AllLiveData<T>(
    private val liveDatas: Array<LiveData<T>>,
    private val check: (LiveData<T>) -> Boolean
) : MediatorLiveData<Boolean>() {

    init {
        val observer = Observer<T> { value = check() }
        liveDatas.forEach {
            addSource(it, observer)
        }
    }

    /**
     * Reads every source's current value, not only the one that just emitted.
     */
    private fun check() = liveDatas.all { check.invoke(it) }
}
