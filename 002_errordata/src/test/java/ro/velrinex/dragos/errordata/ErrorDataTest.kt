/*
 * Checks that each ErrorData kind turns into the expected text from the test app's resources,
 * including plural forms and the fallback for a throwable without a message. Also checks that
 * instances survive a Parcel round trip.
 */
package ro.velrinex.dragos.errordata

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorDataTest {
    private val app = RuntimeEnvironment.getApplication()
    private val resources = app.resources
    /**
     * Ids are looked up by name at run time, and getIdentifier yields 0 for a missing name, so the
     * test resources must define these names.
     */
    private val required = resources.getIdentifier("required", "string", app.packageName)
    private val tooShort = resources.getIdentifier("too_short", "string", app.packageName)
    private val triesLeft = resources.getIdentifier("tries_left", "plurals", app.packageName)

    /**
     * Writes the object, rewinds to position 0 so the read starts at the beginning, reads it back
     * with this class's loader, then recycles the parcel.
     */
    private fun <T : Parcelable> T.throughParcel(): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun resolvesEachKindToText() {
        assertEquals("Name is required", "Name is required".toErrorData().getError(resources))
        assertEquals("Required", StringResErrorData(required).getError(resources))
        assertEquals("Name needs 3 letters", StringResFormatErrorData(tooShort, "Name", "3").getError(resources))
        assertEquals("timed out", IllegalStateException("timed out").toErrorData().getError(resources))
        assertEquals("", EmptyErrorData().getError(resources))
    }

    @Test
    fun throwableWithoutMessageIsUnknownError() {
        // A throwable with a null message resolves to the fixed text unknown error.
        assertEquals("unknown error", RuntimeException().toErrorData().getError(resources))
    }

    @Test
    fun pluralPicksOneAndOtherForms() {
        // The quantity picks the plural form and the string argument fills its placeholder, so
        // both are passed.
        assertEquals("1 try left", PluralStringFormatErrorData(triesLeft, 1, "1").getError(resources))
        assertEquals("3 tries left", PluralStringFormatErrorData(triesLeft, 3, "3").getError(resources))
    }

    @Test
    fun travelsThroughParcel() {
        val format = StringResFormatErrorData(tooShort, "Name", "3").throughParcel()
        assertEquals("Name needs 3 letters", format.getError(resources))
        val plural = PluralStringFormatErrorData(triesLeft, 3, "3").throughParcel()
        assertEquals("3 tries left", plural.getError(resources))
        // Compared by equals, so the round trip must keep the same resource id.
        assertEquals(StringResErrorData(required), StringResErrorData(required).throughParcel())
    }
}
