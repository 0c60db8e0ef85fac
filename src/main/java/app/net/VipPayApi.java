/*
 * Declares the membership Alipay payment call, whose result is delivered as an RxJava Flowable of
 * BaseModel.
 */
package app.net;

import com.jalvovik.Fedup.mine.model.ResponseAliPay;
import com.jalvovik.core.model.BaseModel;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;

public interface VipPayApi {
    /**
     * 获取会员支付宝支付信息
     */
    @NonNull
    Flowable<BaseModel<ResponseAliPay>> payVipByAlipay();

}
