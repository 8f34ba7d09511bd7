/*
 * A Parcelable error that produces its text from Android resources when it is asked for it.
 */
package ro.velrinex.dragos.errordata

import android.content.res.Resources
import android.os.Parcelable

interface ErrorData : Parcelable {
    fun getError(resources: Resources): String
}
