/*
 * Mirrors main's value, using fallback's value whenever main is null.
 */
package ro.valnevo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class FallbackMessageLiveData<T>(
    private val main: LiveData<out T>, private val fallback:LiveData<out T>
): MediatorLiveData<T>() {
    init {
        //prioritize main message
        addSource(main){
            value = it ?: fallback.value
        }
        addSource(fallback){
            // Fallback changes show only while main is null, so a main of "a" keeps "a".
            value = main.value ?: it
        }
    }
}
