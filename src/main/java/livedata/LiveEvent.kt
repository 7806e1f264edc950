/*
 * Wraps each observer so that a value passes only while the flag that setValue raises is still
 * set.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that delivers each value once: an observer that comes later, or a second
 * observer, does not see a value that was already handled.
 */
class LiveEvent<T> : MutableLiveData<T>() {
    /**
     * One flag for all observers: the first to receive a value clears it, so the others skip it.
     */
    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        // Set before super.setValue, which notifies active observers at once.
        pending = true
        super.setValue(value)
    }
}
