package ro.velrinex.dragos.errordata

import android.content.res.Resources
import androidx.annotation.PluralsRes
import kotlinx.android.parcel.Parcelize

/**
 * [ErrorData] implementation for when we pass a plural resource id (along with text parameters)
 * in order to display the resulting plural string resource
 */
@Parcelize
class PluralStringFormatErrorData(@PluralsRes val pluralRes: Int,
                                  val quantity: Int,
                                  vararg val args: String) : ErrorData {
    /**
     * quantity only selects the plural form; a count shown in the text must also be passed in
     * args, formatted with %s.
     */
    override fun getError(resources: Resources): String =
        resources.getQuantityString(pluralRes, quantity, *args)
}
