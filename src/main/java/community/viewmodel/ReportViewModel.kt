/*
 * Runs community API actions through request and reports each on its own LiveData. Plain results
 * go to toastMessage or submitMessage. The like and collect calls become ActionResult values on
 * SingleLiveEvent streams, which deliver one-shot results.
 */
package community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.community.model.ParamsPutReport
import com.jalvovik.Fedup.community.model.ReportData
import community.api.CommunityApiProvider
import action.ActionResult
import ext.request
import livedata.SingleLiveEvent
import base.BaseViewModel
import net.elrarix.ApiResult

class ReportViewModel : BaseViewModel() {

    val listState = SingleLiveEvent<ActionResult>()
    val detailState = SingleLiveEvent<ActionResult>()
    val toastMessage = MutableLiveData<ApiResult<String>>()
    val reportsState = SingleLiveEvent<List<ReportData>>()
    val submitMessage = MutableLiveData<ApiResult<String>>()

    /**
     * Packs the three ids into ParamsPutReport, and the API's ApiResult lands in submitMessage.
     */
    fun submitReport(type: Int, reportId :Int, targetId :Int) {
        request({
            CommunityApiProvider.getApi().submitReport(ParamsPutReport(type = type, report_id = reportId, target_id = targetId))
        }, submitMessage)

    }

    /**
     * Shields the article with this id. This call and hideReport both post to toastMessage, so an
     * observer cannot tell which call produced a result.
     */
    fun deleteReport(id: Int) {
        request({
            CommunityApiProvider.getApi().shieldArticle(id)
        }, toastMessage)
    }

    fun hideReport(userId: Int) {
        request({
            CommunityApiProvider.getApi().shieldUser(userId)
        }, toastMessage)
    }


    /**
     * Calls collectArticle and echoes pos and id in the ActionResult, adding the error message
     * only on failure, so the result can be matched to its item.
     */
    fun fetchReportDetail(id: Int, pos: Int) {
        request(
            block = {
                CommunityApiProvider.getApi().collectArticle(id)
            },
            success = {
                detailState.value = ActionResult(true, pos, id)
            },
            error = {
                detailState.value = ActionResult(false, pos, id, it.errorMsg)
            }
        )
    }

    fun fetchReportList(id: Int, pos: Int) {
        request(
            block = {
                CommunityApiProvider.getApi().likeArticle(id)
            },
            success = {
                listState.value = ActionResult(true, pos, id)
            },
            error = {
                listState.value = ActionResult(false, pos, id, it.errorMsg)
            }
        )
    }

    /**
     * Only success is handled, and the fetched list is posted to reportsState.
     */
    fun fetchReportTypes() {
        request(
            block = { CommunityApiProvider.getApi().getReports() },
            success = {
                reportsState.value = it
            },
        )
    }
}
