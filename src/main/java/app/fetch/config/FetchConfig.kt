/*
 * Holds the switches that one fetch reads about its page. FetchConfigHolder exposes the loading,
 * cache, refresh and dialog flags read-only, so outside code changes them through FetchConfig's
 * setters. The remaining flags are plain vars.
 */
package app.fetch.config

import app.ui.base.ActivityHost

/**
 * What a fetch may do on its page: the page it works for and the loading, cache, refresh, dialog,
 * state and toast switches.
 */
open class FetchConfigHolder {
    var activityHost: ActivityHost? = null
    val host: ActivityHost? get() = activityHost
    protected var loadingOn = false
    val isLoadingEnabled get() = loadingOn
    protected var cacheOn = false
    val isCacheEnabled get() = cacheOn
    protected var refreshOn = false
    val isRefreshEnabled get() = refreshOn
    protected var dialogOn = false
    val isDialogEnabled get() = dialogOn
    /**
     * The toast, no-network toast and request-error flags start on; every other flag starts off.
     */
    var isLoadingKept = false
    var isShowEmptyState = false
    var isStateViewEnabled = false
    var isToastEnabled = true
    var isShowNoNetworkToast = true
    var isShowRequestError = true

    fun setHost(host: ActivityHost?) {
        activityHost = host
    }
}

class FetchConfig : FetchConfigHolder() {
    /**
     * Each pair of setters writes one flag. setLoadingEnabled and setLoadingVisible overwrite each
     * other, as do setUseCache and setCache, and setRefreshEnabled and setRefresh; the last call
     * wins.
     */
    fun setLoadingEnabled(value: Boolean) {
        loadingOn = value
    }

    fun setLoadingVisible(value: Boolean) {
        loadingOn = value
    }

    fun setDialogEnabled(value: Boolean) {
        dialogOn = value
    }

    fun setUseCache(value: Boolean) {
        cacheOn = value
    }

    fun setCache(value: Boolean) {
        cacheOn = value
    }

    fun setRefreshEnabled(value: Boolean) {
        refreshOn = value
    }

    fun setRefresh(value: Boolean) {
        refreshOn = value
    }
}
