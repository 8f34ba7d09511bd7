package ro.velrinex.dragos.errordata

import android.content.res.Resources
import kotlinx.android.parcel.Parcelize

/**
 * [ErrorData] implementation for when we pass a plain [String] in order to display it.
 */
@Parcelize
class StringErrorData(val message: String) : ErrorData {
    /**
     * Returns the message unchanged; resources are unused, so it is not localized.
     */
    override fun getError(resources: Resources): String = message
}
