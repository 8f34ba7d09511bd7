/*
 * Tests the combining LiveData types against MutableLiveData sources. Each test attaches a no-op
 * forever observer through observed(), changes its sources, and reads the value right after each
 * change.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.velrinex.dragos.errordata.ErrorData
import ro.velrinex.dragos.errordata.toErrorData

/**
 * The Robolectric runner supplies a main looper, so setValue, which requires the main thread,
 * works from test code and updates observers at once.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataTest {
    private val nameError = "Name is required".toErrorData()

    /** A MediatorLiveData follows its sources only while observed. */
    private fun <T : LiveData<*>> T.observed() = apply { observeForever {} }

    private class Field : ValidationErrorContainer {
        /**
         * Starts with a null error, so a new Field counts as valid.
         */
        override val validationError = MutableLiveData<ErrorData>(null)
    }

    @Test
    fun allLiveDataIsFalseWhileOneSourceFails() {
        val a = MutableLiveData(1)
        val b = MutableLiveData(2)
        // Both values are positive, so all is true; a null value would count as 0 and fail.
        val all = AllLiveData(arrayOf<LiveData<Int>>(a, b)) { (it.value ?: 0) > 0 }.observed()
        assertEquals(true, all.value)
        b.value = -1
        assertEquals(false, all.value)
    }

    @Test
    fun anyLiveDataIsFalseAgainWhenTheHitGoesAway() {
        val a = MutableLiveData(-1)
        val b = MutableLiveData(2)
        // Only b passes at first, which is enough for true; once b is -2 nothing passes.
        val any = AnyLiveData(arrayOf<LiveData<Int>>(a, b)) { (it.value ?: 0) > 0 }.observed()
        assertEquals(true, any.value)
        b.value = -2
        assertEquals(false, any.value)
    }

    @Test
    fun allNullLiveDataIsTrueOnlyWhileEveryErrorIsNull() {
        val name = Field()
        val email = Field()
        val valid = AllNullLiveData(name, email).observed()
        assertEquals(true, valid.value)
        name.validationError.value = nameError
        assertEquals(false, valid.value)
        name.validationError.value = null
        assertEquals(true, valid.value)
    }

    @Test
    fun errorLiveDataShowsTheErrorOnlyWhileShowIsTrue() {
        val error = MutableLiveData<ErrorData>(nameError)
        // Show has no value yet, and the error stays hidden just as it does for false.
        val show = MutableLiveData<Boolean>()
        val shown = ErrorLiveData(error, show).observed()
        assertNull(shown.value)
        show.value = true
        assertEquals(nameError, shown.value)
        show.value = false
        assertNull(shown.value)
    }

    @Test
    fun fallbackIsUsedOnlyWhileMainIsNull() {
        val main = MutableLiveData<String>(null)
        val fallback = MutableLiveData("fallback")
        // Main is null, so the fallback shows; once main is set, a fallback change is ignored, and
        // nulling main shows the fallback's latest value.
        val message = main.fallbackIfNull(fallback).observed()
        assertEquals("fallback", message.value)
        main.value = "main"
        fallback.value = "other"
        assertEquals("main", message.value)
        main.value = null
        assertEquals("other", message.value)
    }

    @Test
    fun observableLiveDataFollowsOnlyItsCurrentSource() {
        val old = MutableLiveData("old")
        val new = MutableLiveData("new")
        val observable = ObservableLiveData<String>().observed()
        observable.setSource(old)
        assertEquals("old", observable.value)
        // After the switch, updates to old no longer reach the value; after clear, updates to new
        // do not either, and the value reads null.
        observable.setSource(new)
        old.value = "old again"
        assertEquals("new", observable.value)
        observable.clear()
        new.value = "new again"
        assertNull(observable.value)
    }
}
