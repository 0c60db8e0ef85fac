package api

import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.core.model.BaseModel
import io.reactivex.rxjava3.core.Flowable

/**
 * Orders for the black-gold membership. Only the Alipay order has a server endpoint
 * (`fedup/vipBuyPay`); the other two have none, so they fail at once and the page reports that
 * the purchase did not go through.
 */
class OrderApi {

    fun order(): Flowable<BaseModel<String>> =
        Flowable.error(UnsupportedOperationException("no endpoint for the black-gold order"))

    fun aliPayBlackGoldOrder(): Flowable<BaseModel<ResponseAliPay>> = MineApiProvider.getApi().payVipByAlipay()

    fun blackGold(): Flowable<BaseModel<String>> =
        Flowable.error(UnsupportedOperationException("no endpoint for opening black gold"))
}
