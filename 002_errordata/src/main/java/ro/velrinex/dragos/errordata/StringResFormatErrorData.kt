package ro.velrinex.dragos.errordata

import android.content.res.Resources
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

/**
 * [ErrorData] implementation for when we pass a string resource id (along with text parameters)
 * in order to display it resulting string resource
 */
@Parcelize
class StringResFormatErrorData(@StringRes val stringRes: Int,
                               vararg val args: String) : ErrorData {

    /**
     * Args are Strings, so the resource's placeholders must be %s, filled in args order.
     */
    override fun getError(resources: Resources): String =
        resources.getString(stringRes, *args)
}
