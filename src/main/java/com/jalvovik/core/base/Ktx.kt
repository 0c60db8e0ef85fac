/*
 * A ContentProvider that serves no data and acts as an early start-up hook: query, getType and
 * insert return null, and delete and update return zero. When the system creates it, onCreate
 * stores the Application and runs AppInitializer on it. It then registers a ForegroundTracker for
 * activity callbacks and the KtxAppLifeObserver on the process lifecycle, each only when its
 * companion flag is set.
 */
package com.jalvovik.core.base

import app.activity.ForegroundTracker
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalvovik.core.ext.lifecycle.KtxAppLifeObserver
import startup.AppInitializer

class Ktx: ContentProvider() {

    override fun onCreate(): Boolean {
        // Throws if the provider has no context; the application context is cast, so it must be an
        // Application.
        val app = context!!.applicationContext as Application
        setUp(app)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?,
        selection: String?, selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    private fun setUp(app: Application) {
        setApp(app)
        AppInitializer().initialize(getApp())
        // Defaults to true, so the tracker is registered unless the flag was cleared first.
        if (registerActivityCallbacks) {
            app.registerActivityLifecycleCallbacks(ForegroundTracker())
        }
        // Defaults to false, so the observer is added only if setRegisterLifecycle(true) ran
        // first.
        if (registerLifecycle) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        }
    }

    companion object {
        /**
         * getApp throws until setApp or onCreate has stored it.
         */
        private lateinit var app: Application
        private var registerActivityCallbacks = true
        private var registerLifecycle = false

        fun getApp(): Application {
            return app
        }

        fun setApp(app: Application) {
            this.app = app
        }

        fun isRegisterActivityCallbacks(): Boolean {
            return registerActivityCallbacks
        }

        /**
         * The flags are read only in setUp, so changing them afterwards neither registers nor
         * removes anything.
         */
        fun setRegisterActivityCallbacks(registerActivityCallbacks: Boolean) {
            this.registerActivityCallbacks = registerActivityCallbacks
        }

        fun isRegisterLifecycle(): Boolean {
            return registerLifecycle
        }

        fun setRegisterLifecycle(registerProxy: Boolean) {
            this.registerLifecycle = registerProxy
        }
    }
}
