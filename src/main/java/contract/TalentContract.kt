package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.community.model.TalentData
import com.jalvovik.core.model.BaseModel

interface TalentContract {
    /** The talent ranking page: gets the ranking data the presenter loaded. */
    interface TalentRankCallback : ActivityHost {
        fun onTalentDataLoaded(model: BaseModel<TalentData>)
    }
}
