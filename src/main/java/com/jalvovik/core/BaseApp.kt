/*
 * Application base class that also owns one app-wide ViewModelStore and exposes the running
 * instance statically. onCreate creates the store, records the instance for getInstance and
 * appContext, then runs initLibraries; the store and the static instance throw if read before
 * that. getViewModelProvider pairs the store with a lazily cached AndroidViewModelFactory, so
 * ViewModels obtained through it are shared across the whole app.
 */
package com.jalvovik.core

import android.app.Application
import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import app.common2.KeyValueStore
import androidx.multidex.MultiDex

open class BaseApp: Application(), ViewModelStoreOwner {

    // 应用级的 ViewModelStore
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so secondary dex files are loaded before any
        // library setup.
        MultiDex.install(this)
    }

    /**
     * Subclasses must call super to keep the utility and key-value store setup; LogUtils output is
     * switched off here whatever the debug flag holds.
     */
    @CallSuper
    open fun initLibraries() {
        Utils.init(this)
        KeyValueStore.getInstance().initialize(this)
        LogUtils.getConfig().setLogSwitch(false)
    }

    fun getViewModelFactory(): ViewModelProvider.Factory {
        // Created on the first call and reused afterwards.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }

    fun getViewModelProvider(): ViewModelProvider {
        // A new provider on each call, but every one uses this app's store, so asking twice for
        // the same ViewModel class returns the same instance.
        return ViewModelProvider(this, getViewModelFactory())
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before anything reads viewModelStore, since the lateinit store throws until
        // set.
        mAppViewModelStore = ViewModelStore()
        app = this
        initLibraries()
    }

    companion object {
        /**
         * Both flags start false and change only through their setters.
         */
        private var debugFlag = false
        private var testFlag = false
        private lateinit var app: BaseApp

        fun isDebug(): Boolean {
            return debugFlag
        }

        fun setDebug(debug: Boolean) {
            debugFlag = debug
        }

        fun isTest(): Boolean {
            return testFlag
        }

        fun setTest(test: Boolean) {
            testFlag = test
        }

        val appContext: Context
            get() = app

        @JvmStatic
        fun getInstance(): BaseApp = app
    }
}
