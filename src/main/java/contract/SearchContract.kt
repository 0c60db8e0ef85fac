/*
 * Callbacks for label search: one receives the popular labels and the other the search results,
 * both as lists of PopularLabel.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.PopularLabel
import com.jalvovik.core.model.BaseModel

interface SearchContract {
    interface PopularLabelCallback : ActivityHost {
        fun onPopularLabelLoaded(responseLabel: BaseModel<List<PopularLabel>>)

        fun onSearchResult(responseSearch: BaseModel<List<PopularLabel>>)
    }
}
