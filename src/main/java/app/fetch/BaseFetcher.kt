/*
 * Wraps an RxJava Flowable source together with three callbacks (success, business error and
 * general error) and leaves it to subclasses to build a result handler and run the request.
 * Callers set the callbacks through the chaining setters before subscribe, because the callbacks
 * are lateinit and subclasses read them when building the handler. subscribe checks the source,
 * asks the subclass for a handler and passes it to execute. bindLifecycle ties the source to the
 * host activity or fragment so that it stops at DESTROY.
 */
package app.fetch

import app.callback.ResultConsumer
import error.BizError
import app.fetch.config.FetchConfigHolder
import app.fetch.handler.BaseResultHandler
import app.ui.base.BaseFragment
import com.jalvovik.core.mvp.view.BaseActivity
import com.jalvovik.core.net.exception.NoNetworkException
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.core.Flowable

abstract class BaseFetcher<R : Any>(source: Flowable<R>) {
    /**
     * Must be assigned through onSuccess before subscribe, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var mOnSuccess: ResultConsumer<R>
    lateinit var mOnBizError: ResultConsumer<BizError>
    lateinit var mOnError: ResultConsumer<Throwable>
    var source: Flowable<R>? = source

    abstract val config: FetchConfigHolder

    fun bindLifecycle(): Flowable<R>? {
        // Returns null when there is no host, and also when the host is neither a BaseActivity nor
        // a BaseFragment.
        val iView = config.host ?: return null

        return when (iView) {
            is BaseActivity<*> -> source?.compose(iView.bindUntilEvent(ActivityEvent.DESTROY)) as Flowable<R>
            is BaseFragment<*> -> source?.compose(iView.bindUntilEvent(FragmentEvent.DESTROY)) as Flowable<R>
            else -> null
        }
    }

    fun hasHost(): Boolean = config.host != null

    fun onBizError(onBizError: ResultConsumer<BizError>): BaseFetcher<R> {
        this.mOnBizError = onBizError
        return this
    }

    fun onError(onError: ResultConsumer<Throwable>): BaseFetcher<R> {
        this.mOnError = onError
        return this
    }

    fun onSuccess(onSuccess: ResultConsumer<R>): BaseFetcher<R> {
        this.mOnSuccess = onSuccess
        return this
    }

    // Delivers a NoNetworkException to the handler
    fun emitNoNetwork(handler: BaseResultHandler<R>) {
        // fromCallable throws inside the stream, so the handler receives the exception on its
        // error path instead of the caller seeing it.
        Flowable.fromCallable<R> { throw NoNetworkException() }
            .subscribe(handler)
    }

    fun subscribe() {
        // Fails before any handler is built if the source is null.
        source ?: throw IllegalArgumentException("数据源不能为空")
        execute(createHandler())
    }

    abstract fun execute(handler: BaseResultHandler<R>)

    abstract fun createHandler(): BaseResultHandler<R>
}
