/*
 * Declares the contract through which AllNullLiveData watches each input's current validation
 * error.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import ro.velrinex.dragos.errordata.ErrorData

/**
 * Holds the validation error of one input, null while it is valid; implemented by the caller.
 */
interface ValidationErrorContainer {
    val validationError: LiveData<ErrorData>
}
