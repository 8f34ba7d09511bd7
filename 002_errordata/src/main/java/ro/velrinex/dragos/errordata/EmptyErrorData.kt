package ro.velrinex.dragos.errordata

import android.content.res.Resources
import kotlinx.android.parcel.Parcelize

/**
 * [ErrorData] implementation when no error has been produced.
 */
@Parcelize
class EmptyErrorData : ErrorData {
    /**
     * Ignores the resources and always returns an empty message.
     */
    override fun getError(resources: Resources): String = ""
}
