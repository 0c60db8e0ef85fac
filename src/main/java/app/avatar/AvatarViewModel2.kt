/*
 * Fetches avatar categories, paged avatar lists and a name or title from the ApiClient service.
 * Each load method wraps one service call in a suspend lambda and hands it, with the LiveData
 * meant for its result, to the shared request helper.
 */
package app.avatar

import base.BaseViewModel
import ext.request
import app.api.ApiClient
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.head.model.AvatarCategory
import com.jalvovik.Fedup.head.model.AvatarData
import net.elrarix.ApiResult

class AvatarViewModel2 : BaseViewModel(){

    val categories = MutableLiveData<ApiResult<List<AvatarCategory>>>()

    val avatars = MutableLiveData<ApiResult<DataPageModel<AvatarData>>>()

    val name = MutableLiveData<ApiResult<String>>()

    fun loadName(id: Int) {
        val request = suspend { ApiClient.getService().getName(id) }

        request(request, name, true)
    }

    /**
     * page defaults to 1, so a caller passing only categoryId asks for the first page.
     */
    fun loadAvatars(categoryId: Int, page: Int = 1) {
        val request = suspend { ApiClient.getService().getAvatars(categoryId = categoryId, page = page) }

        request(request, avatars, true)
    }

    fun loadCategories() {
        val request = suspend { ApiClient.getService().getCategories() }

        request(request, categories, true)
    }

    /**
     * Writes into the name LiveData that loadName also uses, so observers of name get titles as
     * well as names and cannot tell them apart by field.
     */
    fun loadTitle(id: Int) {
        val request = suspend { ApiClient.getService().getTitle(id) }

        request(request, name, true)
    }

}
