/*
 * Each presenter builds its own DataModel when constructed, and model stays replaceable as a var.
 */
package presenter

import app.ui.base.ActivityHost
import data.DataModel
import mvp.MvpPresenter

open class BasePresenter<T : ActivityHost> : MvpPresenter<T>() {

    var model: DataModel = DataModel()

}
