/*
 * Runs two independent community API requests, one for the home menu and one for NkHd status, each
 * posting its result to its own SingleLiveEvent; they share no state and may be called in any
 * order.
 */
package community.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.RequestHelper
import com.jalvovik.Fedup.community.model.DefaultNkHdData
import com.jalvovik.Fedup.community.model.HomeMenu
import community.api.CommunityApiProvider

/**
 * @Description 首页
 */
class HomeViewModel : BaseViewModel() {

    val homeMenu: SingleLiveEvent<HomeMenu> = SingleLiveEvent()

    val defaultNkHdData: SingleLiveEvent<DefaultNkHdData> = SingleLiveEvent()

    fun loadDefaultNkHdData() {
        RequestHelper.request(this,
            {
                CommunityApiProvider.getApi().getNkHdStatus()
            },
            {
                defaultNkHdData.postValue(it)
            },
            {
            }, isShowDialog = true
        )
    }

    /**
     * isShowLoading defaults to false, so a plain call passes isShowDialog = false, unlike
     * loadDefaultNkHdData, which always passes true.
     */
    fun loadHomeMenu(isShowLoading: Boolean = false) {
        RequestHelper.request(this,
            {
                CommunityApiProvider.getApi().getHomeMenu()
            },
            {
                homeMenu.postValue(it)
            },
            {
            }, isShowDialog = isShowLoading
        )
    }
}
