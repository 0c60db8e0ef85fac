/*
 * Backs two independent requests: loadLabels fetches a FeedbackLabelInfo list into labels, and
 * submitFeedback sends a String-keyed map of RequestBody values to submitBugFeedback. Its outcome
 * goes to submitResult, so either method can run without the other.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo
import net.elrarix.ApiResult
import okhttp3.RequestBody

class FeedbackViewModel : BaseViewModel() {
    val labels: MutableLiveData<ApiResult<ArrayList<FeedbackLabelInfo>>> = MutableLiveData()
    val submitResult: MutableLiveData<ApiResult<String>> = MutableLiveData()

    fun loadLabels() {
        request(
            { MineApiProvider.getApi().getFeedbackLabels() },
            labels,
            isShowDialog = true
        )
    }

    /**
     * The LinkedHashMap goes to submitBugFeedback unchanged, so its entries keep the order in
     * which the caller inserted them.
     */
    fun submitFeedback(body: LinkedHashMap<String, RequestBody>) {
        request(
            { MineApiProvider.getApi().submitBugFeedback(body) },
            submitResult,
            isShowDialog = true
        )
    }
}
