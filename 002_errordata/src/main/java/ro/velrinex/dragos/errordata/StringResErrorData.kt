package ro.velrinex.dragos.errordata

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * [ErrorData] implementation for when we pass a string resource id in order to display it.
 */
open class StringResErrorData(@StringRes val stringRes: Int) : ErrorData {

    /**
     * Recreates the object after it has been reconstructed after being passed between containers
     * that have implemented the [Parcelable] interface.

     * @param parcel The [Parcel] from which the object should be read.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun getError(resources: Resources): String =
        resources.getString(stringRes)

    /**
     * Equality and hash depend only on stringRes, so subclasses with the same id compare equal to
     * the base class.
     */
    override fun hashCode() = stringRes.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other is StringResErrorData) {
            return other.stringRes == this.stringRes
        }

        return super.equals(other)
    }

    /**
     * Writes a single int that the parcel constructor reads back; both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stringRes)
    }

    override fun describeContents(): Int = 0

    /**
     * Implementation of the [Parcelable.Creator] interface.
     */
    companion object CREATOR : Parcelable.Creator<StringResErrorData> {

        /**
         * Always builds the base class, so a subclass comes back as plain StringResErrorData.
         */
        override fun createFromParcel(parcel: Parcel): StringResErrorData =
            StringResErrorData(parcel)

        override fun newArray(size: Int): Array<StringResErrorData?> = arrayOfNulls(size)
    }
}
