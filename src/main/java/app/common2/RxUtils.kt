package app.common2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {
    /** Requests run on the io threads, results arrive on the main thread. */
    val schedulerTransformer: FlowableTransformer<Any, Any> = FlowableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
