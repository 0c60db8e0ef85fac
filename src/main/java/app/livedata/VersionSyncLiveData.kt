/*
 * Edits LiveData's private state through reflection right after observe. It finds the new
 * observer's wrapper through LiveData's field b and copies the value of LiveData's field g into
 * that wrapper's mLastVersion. If any reflection step fails, the exception is printed and
 * swallowed, and the observer stays registered without the sync.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 注册观察者时将其版本号同步为当前数据版本号，使其不会收到注册前已发送的数据
 */

class VersionSyncLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // This must run after super.observe, because the wrapper exists only once the observer is
        // registered. observeForever is not overridden here, so observers added through it are not
        // synced.
        syncObserverVersion(observer)
    }

    fun syncObserverVersion(observer: Observer<in T>) {
        try {
            // 获取observers成员
            val observersField = LiveData::class.java.getDeclaredField("b")
            observersField.isAccessible = true
            val observers = observersField.get(this)

            // 获取当前map私有化对象SafeIterableMap中的私有get方法
            val get: Method = observers.javaClass.getDeclaredMethod("get", Any::class.java)
            get.isAccessible = true
            val invokeEntry = get.invoke(observers, observer)
            var observerWrapper: Any? = null
            if (invokeEntry is Map.Entry<*, *>) {
                observerWrapper = invokeEntry.value
            }

            if (observerWrapper == null) {
                throw NullPointerException("ObserverWrapper can not be null")
            }

            // 获取当前observers预装的包装类ObserverWrapper的mLastVersion成员
            val wrapperClass: Class<*> = observerWrapper.javaClass.superclass
            val mLastVersion: Field = wrapperClass.getDeclaredField("mLastVersion")
            mLastVersion.isAccessible = true
            // 获取当前的数据版本号
            val mLiveDataVersion = LiveData::class.java.getDeclaredField("g")
            mLiveDataVersion.isAccessible = true
            // 将当前包装类版本号赋值为数据数据版本号
            mLastVersion[observerWrapper] = mLiveDataVersion[this]

            observersField.isAccessible = false
            get.isAccessible = false
            mLastVersion.isAccessible = false
            mLiveDataVersion.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
