package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.core.model.BaseModel

/** Buying the black-gold membership: the order, its Alipay order, and opening the membership. */
interface P_OrderContract {
    interface View : ActivityHost {
        fun onBuyBlackGoldResult(buyResponse: BaseModel<String>)
        fun onAliPayBlackGoldOrderResult(responseResult: BaseModel<ResponseAliPay>)
        fun onUpgradeMemberResult(userInfo: BaseModel<String>)
    }

    interface Presenter {
        fun buyBlackGoldVip()
        fun aliPayBlackGoldOrder()
        fun blackGold()
    }
}
