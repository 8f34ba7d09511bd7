/*
 * Emits true when the check passes for at least one source, re-evaluated whenever any source
 * emits.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class AnyLiveData<T>(
    private val liveDatas: Array<LiveData<T>>,
    private val check: (LiveData<T>) -> Boolean
): MediatorLiveData<Boolean>() {

    init {
        val observer = Observer<T> { value = check() }
        liveDatas.forEach {
            addSource(it, observer)
        }
    }

    /**
     * Stops at the first source that passes.
     */
    private fun check() = liveDatas.any { check.invoke(it) }
}
