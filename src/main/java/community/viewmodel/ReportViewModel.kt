package community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.ParamsPutReport
import com.jalvovik.Fedup.community.model.ReportData
import community.api.CommunityApiProvider
import community.state.ActionResult
import core.ext.launchWithCollect
import core.ext.launchWithResult
import core.livedata.SingleLiveEvent
import core.viewmodel.BaseViewModel
import net.elrarix.ApiResult

class ReportViewModel : BaseViewModel() {

    val listState = SingleLiveEvent<ActionResult>()
    val detailState = SingleLiveEvent<ActionResult>()
    val toastMessage = MutableLiveData<ApiResult<String>>()
    val reportsState = SingleLiveEvent<List<ReportData>>()
    val submitMessage = MutableLiveData<ApiResult<String>>()

    fun submitReport(id: Int, type :Int, reason :Int) {
        launchWithCollect({
            CommunityApiProvider.getApi().submitReport(ParamsPutReport(id = id, type = type, reason = reason))
        }, submitMessage)

    }

    /**
     * Shares toastMessage with hideReport, so observers see the latest result of either call.
     */
    fun deleteReport(id: Int) {
        launchWithCollect({
            CommunityApiProvider.getApi().shieldArticle(id)
        }, toastMessage)
    }

    fun hideReport(userId: Int) {
        launchWithCollect({
            CommunityApiProvider.getApi().shieldUser(userId)
        }, toastMessage)
    }


    /**
     * Both outcomes echo pos and id back, so the caller can update the row that made the request;
     * a failure also carries the error message.
     */
    fun fetchReportDetail(id: Int, pos: Int) {
        launchWithResult(
            tryBlock = {
                CommunityApiProvider.getApi().collectArticle(id)
            },
            resultBlock = {
                detailState.value = ActionResult(true, pos, id)
            },
            {
                detailState.value = ActionResult(false, pos, id, it.errorMsg)
            }
        )
    }

    /**
     * Same contract as fetchReportDetail, but reported through listState.
     */
    fun fetchReportList(id: Int, pos: Int) {
        launchWithResult(
            tryBlock = {
                CommunityApiProvider.getApi().likeArticle(id)
            },
            resultBlock = {
                listState.value = ActionResult(true, pos, id)
            },
            {
                listState.value = ActionResult(false, pos, id, it.errorMsg)
            }
        )
    }

    /**
     * No error block is passed, so reportsState is set only on success.
     */
    fun fetchReportTypes() {
        launchWithResult(
            tryBlock = { CommunityApiProvider.getApi().getReports() },
            resultBlock = {
                reportsState.value = it
            },
        )
    }
}
