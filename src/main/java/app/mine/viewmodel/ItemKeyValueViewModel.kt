/*
 * Loads ItemKeyValueData entries from getAgreementList through request and exposes them in items
 * as an ApiResult.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import net.elrarix.ApiResult

class ItemKeyValueViewModel : BaseViewModel() {
    val items: MutableLiveData<ApiResult<List<ItemKeyValueData>>> = MutableLiveData()

    /**
     * Takes no parameters, and every call reuses the same items LiveData.
     */
    fun loadItems() {
        request(
            { MineApiProvider.getApi().getAgreementList() },
            items,
            isShowDialog = true
        )
    }
}
