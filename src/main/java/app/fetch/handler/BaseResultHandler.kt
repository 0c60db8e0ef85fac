/*
 * Subscriber base that turns a stream's outcome into callbacks: onSuccess for data, onBizError for
 * business errors parsed from certain HTTP error bodies, and onError for the rest, plus toasts and
 * state-view handling driven by page. onNext records whether a non-empty item arrived, calls
 * onFinish, then delivers the item. onComplete delivers null only when no such item came. onError
 * sorts the throwable by type, and empty-data and pure-string results are turned into success
 * paths. Subclasses supply page and the two finish hooks, and each callback is wrapped so a thrown
 * Exception is printed instead of propagated.
 */
package app.fetch.handler

import app.callback.ResultConsumer
import com.jalvovik.Fedup.event.NoNetworkEvent
import app.fetch.config.FetchConfigHolder
import error.BizError
import org.greenrobot.eventbus.EventBus
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.core.net.exception.EmptyDataException
import com.jalvovik.core.net.exception.NoNetworkException
import com.jalvovik.core.net.exception.PureStringResultException
import com.jalvovik.core.widget.StateView
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import io.reactivex.rxjava3.exceptions.CompositeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import toast.ToastUtils
import retrofit2.HttpException

abstract class BaseResultHandler<T>(
    val onSuccess: ResultConsumer<T>?,
    val onBizError: ResultConsumer<BizError>?,
    val onError: ResultConsumer<Throwable>?
) : Subscriber<T> {

    abstract val page: FetchConfigHolder?

    var hasData = false


    override fun onSubscribe(s: Subscription) {
        // Requests up to Int.MAX_VALUE items at once, so no further request calls are made.
        s.request(Int.MAX_VALUE.toLong())
    }

    override fun onNext(t: T) {
        // ObjectUtils.isEmpty counts null and empty strings, collections, maps and arrays as
        // empty. An empty list leaves hasData false, so onComplete also runs onFinish again, and
        // its null is dropped by notifySuccess.
        if (!ObjectUtils.isEmpty(t)) {
            hasData = true
        }
        // onFinish runs before delivery, so loading and state views are cleared before onSuccess
        // sees the data.
        onFinish()
        notifySuccess(t)
    }


    override fun onError(e: Throwable) {
        when (e) {
            is CompositeException -> {
                handleCompositeError(e)
            }
            is NoNetworkException -> {
                // 无网络时不做处理
            }
            is HttpException -> {
                handleHttpError(e)
            }
            is SocketTimeoutException,
            is ConnectException -> {
                notifyError(e)
            }
            is JsonIOException,
            is JsonSyntaxException,
            is JsonParseException -> {
                notifyError(e)
            }
            is EmptyDataException -> {
                handleEmptyData(e)
            }
            is PureStringResultException -> {
                handleStringResult(e)
            }
            else -> {
                notifyError(e)
            }
        }
        // This runs after every branch, including empty-data and string results, which already
        // called onFinish, so both hooks can run for one error.
        onFinishOnError()
    }

    abstract fun onFinish()
    abstract fun onFinishOnError()




    override fun onComplete() {
        if (!hasData) {
            notifySuccess(null)
            onFinish()
        }
    }

    fun handleStringResult(e: Throwable) {
        val result = e as PureStringResultException?
        val stringResult = result!!.stringResult
        // The string is handed over as T, which matches only when the handler's type is String.
        notifySuccess(stringResult as T)
        onFinish()
    }

    fun handleEmptyData(e: Throwable) {
        // notifySuccess drops null, so empty data reaches no callback and only triggers onFinish.
        notifySuccess(null)
        onFinish()
    }

    open fun showLoadErrorState() {
        if (isPageReady()) {
            // When a state view is showing and the page wants empty states, that view is restored
            // instead of toasting a request error.
            if (isStateViewShowing && page!!.isShowEmptyState) {
                page!!.activityHost!!.stateView?.restore()
            } else {
                showRequestError()
            }
        } else {
            showRequestError()
        }
    }

    /**
     * 隐藏正在显示的状态布局，否则提示无网络
     */
    fun dismissLoadingState() {
        if (isPageReady()) {
            // A showing state view is hidden and the method returns early; in every other case the
            // no-network toast path runs.
            if (page!!.isStateViewEnabled) {
                val l: StateView? = page!!.activityHost?.stateView
                if (l != null && l.isShowing()) {
                    l.hide()
                    return
                }
            }
            showNoNetwork()
        } else {
            showNoNetwork()
        }
    }


    /**
     * Only the first HttpException or EmptyDataException is handled. If there is neither, the
     * composite exception goes to onError.
     */
    fun handleCompositeError(e: Throwable) {
        val exceptions = (e as CompositeException).exceptions
        // Causes are checked in order and the first HTTP or empty-data cause wins. For example,
        // [IOException, HttpException, EmptyDataException] is handled as the HttpException.
        for (exception in exceptions) {
            if (exception is HttpException) {
                handleHttpError(exception)
                return
            } else if (exception is EmptyDataException) {
                handleEmptyData(exception)
                return
            }
        }
        notifyError(e)
    }

    fun handleHttpError(e: Throwable) {
        val exception = e as HttpException?
        if (exception!!.code() == ErrorCodes.codes.firstCode()
            || exception.code() == ErrorCodes.codes.secondCode()
            || exception.code() == ErrorCodes.codes.thirdCode()) {
            val errorBody = exception.response()!!.errorBody()
            val bizMsg = JsonUtil.gson().parse(BizError::class.java, errorBody)
            if (bizMsg != null) {
                handleBizMsg(bizMsg)
                return
            }
        }
        notifyError(exception)
    }

    fun handleBizMsg(bizMsg: BizError) {
        // The toast below shows even when onBizError is absent or throws.
        if (onBizError != null) {
            try {
                // isBizMsgHandled returns false here, so onBizError is called whenever it is set.
                if (!isBizMsgHandled(bizMsg)) {
                    onBizError.accept(bizMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        showBizError(bizMsg)
    }

    fun onErrorAndRestore(e: Throwable) {
        notifyError(e)
        // After the error callback, a showing state view is hidden; otherwise the no-network toast
        // is shown.
        dismissLoadingState()
    }

    val isStateViewShowing: Boolean
         get() {
            if (isPageReady() && page!!.activityHost?.stateView != null) {
                if (page!!.activityHost?.stateView!!.isShowing()) {
                    return true
                }
            }
            return false
        }

    fun isPageReady(): Boolean {
        return page != null && page!!.activityHost != null
    }

    fun hideStateView() {
        if (isPageReady() && page!!.activityHost?.stateView != null) {
            // This sets the visibility to GONE directly rather than calling StateView.hide().
            page!!.activityHost?.stateView!!.visibility = View.GONE
        }
    }

    /**
     * 是否已经处理了业务异常，返回true时不再回调onBizError
     */
    fun isBizMsgHandled(bizMsg: BizError): Boolean {
        return false
    }

    fun showBizError(bizError: BizError) {
        if (!this.page!!.isToastEnabled) {
            return
        }
        // A null, empty or whitespace-only msg is replaced with fixed fallback text, which changes
        // the BizError object that was passed in.
        if (StringUtils.isTrimEmpty(bizError.msg)) {
            bizError.msg = "服务器异常"
        }
        ToastUtils.show(bizError.msg)
    }

    fun showNoNetwork() {
        if (page!!.isShowNoNetworkToast) {
            ToastUtils.show("无网络连接")
            // NoNetworkEvent is posted only when the no-network toast is enabled.
            EventBus.getDefault().post(NoNetworkEvent())
        }
    }

    fun showRequestError() {
        if (page!!.isShowRequestError) {
            ToastUtils.show("网络请求异常")
        }
    }

    fun notifyError(t: Throwable) {
        if (onError != null) {
            try {
                onError.accept(t)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // NoNetworkException skips the load-error state and its toast.
        if (t !is NoNetworkException) {
            showLoadErrorState()
        }
    }

    fun notifySuccess(t: T?) {
        // A null value or an absent callback both skip delivery, so onSuccess never receives null.
        if (onSuccess != null && t != null) {
            try {
                onSuccess.accept(t)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
