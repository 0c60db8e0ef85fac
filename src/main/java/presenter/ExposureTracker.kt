package presenter

import com.jalvovik.Fedup.community.model.TalentData
import com.jalvovik.core.model.BaseModel
import community.api.CommunityApiProvider
import contract.TalentContract

/**
 * Loads the talent ranking (community/talent) each time the ranking page shows; the page gets the
 * envelope through [TalentContract.TalentRankCallback]. Failures hand the page an empty envelope,
 * whose code is not 200, so the page keeps what it shows.
 */
class ExposureTracker : BasePresenter<TalentContract.TalentRankCallback>() {

    fun trackExposure() {
        observe(CommunityApiProvider.getApi().getTalent())
                .onSuccess { data -> view?.onTalentDataLoaded(data) }
                .onBizError { view?.onTalentDataLoaded(BaseModel<TalentData>()) }
                .onError { view?.onTalentDataLoaded(BaseModel<TalentData>()) }
                .subscribe()
    }
}
