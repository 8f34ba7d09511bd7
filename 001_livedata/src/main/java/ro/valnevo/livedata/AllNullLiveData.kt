/*
 * Emits true while every error source holds a null value. The secondary constructor builds the
 * sources from each container's validationError.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import ro.velrinex.dragos.errordata.ErrorData as MessageData

/**
 * Allows combining multiple error livedata's into one
 */
class AllNullLiveData(
    private vararg val liveDatas: LiveData<MessageData>
) : MediatorLiveData<Boolean>() {

    constructor(vararg liveDatas: ValidationErrorContainer) : this(
        *liveDatas.map { it.validationError }.toTypedArray()
    )

    init {
        // One shared observer ignores the emitted value and rescans all sources, so a single
        // non-null error makes the result false.
        val observer = Observer<MessageData> { value = check() }
        liveDatas.forEach {
            addSource(it, observer)
        }
    }

    /**
     * All still in the initial state
     */
    private fun check() = liveDatas.all { it.value == null }

}
