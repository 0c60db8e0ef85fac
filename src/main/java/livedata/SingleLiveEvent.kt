package livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off results: each value set is delivered once, to each of the observers
 * registered at that moment, and not again when a screen re-subscribes (rotation, returning to a
 * fragment).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** Each caller's observer and the wrapper that stands for it, with its own pending flag. */
    private val wrappers = HashMap<Observer<in T>, Pending<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrappers.getOrPut(observer) { Pending(observer) })
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrappers.getOrPut(observer) { Pending(observer) })
    }

    /** Takes the caller's observer, or the wrapper when LiveData removes it itself at destroy. */
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.removeAll { it === observer }
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        wrappers.values.forEach { it.pending = true }
        super.setValue(value)
    }

    private class Pending<T>(private val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
