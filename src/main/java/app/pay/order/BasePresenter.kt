/*
 * Generic presenter base that gives every subclass its own replaceable OrderApi.
 */
package app.pay.order

import app.ui.base.ActivityHost
import api.OrderApi
import mvp.MvpPresenter

open class BasePresenter<T : ActivityHost>: MvpPresenter<T>() {

    var api: OrderApi = OrderApi()
}
