package ro.velrinex.dragos.errordata

import android.content.res.Resources
import kotlinx.android.parcel.Parcelize

/**
 * [ErrorData] implementation for when we pass a [Throwable] in order to obtain its
 * message and display it.
 */
@Parcelize
class ThrowableErrorData(val throwable: Throwable) : ErrorData {
    /**
     * localizedMessage may be null; the fallback text is fixed and not taken from resources.
     */
    override fun getError(resources: Resources): String = throwable.localizedMessage ?: "unknown error"
}
