/*
 * Repeats errorData's value while show is true and emits null otherwise, recomputing when either
 * source changes.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ro.velrinex.dragos.errordata.ErrorData as MessageData

class ErrorLiveData(
    private val errorData: LiveData<out MessageData>,
    private val show: LiveData<Boolean>
) : MediatorLiveData<MessageData>() {
    init {
        addSource(errorData) {
            check()
        }
        addSource(show) {
            check()
        }
    }

    fun check() {
        // A null or unset show counts as hidden, so an error set while show is null still gives
        // null.
        value = if (show.value == true) {
            errorData.value
        } else null
    }
}
