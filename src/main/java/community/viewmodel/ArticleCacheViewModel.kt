/*
 * Caches article lists per page number and republishes the map through articlesState after every
 * edit. Each mutator fetches the page list with getOrCreatePage, edits it in place, then assigns
 * the map to articlesState.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvovik.Fedup.community.model.ArticlesModel

class ArticleCacheViewModel : ViewModel() {

    /**
     * Starts as a separate empty map; from the first edit on, it holds articlesByPage itself.
     */
    var articlesState = MutableLiveData<Map<Int, ArrayList<ArticlesModel>>>(HashMap())
    val articlesByPage = HashMap<Int, ArrayList<ArticlesModel>>()

    // Returns the cached list for the page, creating an empty one when absent.
    fun getOrCreatePage(page: Int): ArrayList<ArticlesModel> {
        if (articlesByPage[page] == null) {
            articlesByPage[page] = ArrayList()
        }
        return articlesByPage[page]!!
    }

    fun addArticle(page:Int, data: ArticlesModel){
        getOrCreatePage(page).add(data)
        articlesState.value = articlesByPage
    }
    fun replaceArticle(page:Int, index: Int, data: ArticlesModel){
        getOrCreatePage(page)[index] = data
        articlesState.value = articlesByPage
    }
    fun removeArticle(page:Int, index: Int){
        getOrCreatePage(page).removeAt(index)
        // A page left empty is dropped, so an absent key means no cached articles.
        if (getOrCreatePage(page).size == 0) {
            articlesByPage.remove(page)
        }
        articlesState.value = articlesByPage
    }

    fun clearPage(page: Int) {
        getOrCreatePage(page).clear()
        articlesByPage.remove(page)
        articlesState.value = articlesByPage
    }
}
