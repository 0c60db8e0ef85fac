package request

import io.reactivex.rxjava3.core.Flowable

/** A request that is run by subscribing to it. */
typealias ApiRequest<T> = Flowable<T>
