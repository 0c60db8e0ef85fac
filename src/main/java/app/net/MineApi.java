package app.net;

import com.jalvovik.Fedup.community.model.DataPageModel;
import com.jalvovik.Fedup.mine.model.ClainAmountInfo;
import com.jalvovik.Fedup.mine.model.ComplaintProgressData;
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo;
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo;
import com.jalvovik.Fedup.mine.model.InviteCodeInfo;
import com.jalvovik.Fedup.mine.model.InviteFriendActivityData;
import com.jalvovik.Fedup.mine.model.InviteListInfo;
import com.jalvovik.Fedup.mine.model.MessageData;
import com.jalvovik.Fedup.mine.model.MessageInfo;
import com.jalvovik.Fedup.mine.model.MsgCommunityCategory;
import com.jalvovik.Fedup.mine.model.OrderDetailsInfo;
import com.jalvovik.Fedup.mine.model.OrderInfo;
import com.jalvovik.Fedup.mine.model.PaymentRecordData;
import com.jalvovik.Fedup.mine.model.ResponseAliPay;
import com.jalvovik.Fedup.mine.model.ResponseWechat;
import com.jalvovik.Fedup.mine.model.SignInData;
import com.jalvovik.Fedup.mine.model.SignInTaskInfo;
import com.jalvovik.Fedup.mine.model.SurveyStatusBean;
import com.jalvovik.Fedup.mine.model.UInfoData;
import com.jalvovik.Fedup.mine.model.UnReadMessageMun;
import com.jalvovik.Fedup.mine.model.UserInfoData;
import com.jalvovik.Fedup.mine.param.ParamCancelFeedback;
import com.jalvovik.Fedup.mine.param.ParamCancellationAccount;
import com.jalvovik.Fedup.mine.param.ParamDelOrder;
import com.jalvovik.Fedup.mine.param.ParamPay;
import com.jalvovik.Fedup.mine.param.ParamPersonalInfo;
import com.jalvovik.Fedup.net.ApiResponse;
import com.jalvovik.Fedup.vip.model.ItemKeyValueData;
import com.jalvovik.core.model.BaseModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import request.ApiRequest;

/**
 * Retrofit service. Each path has no leading slash, so it resolves under the base URL's /api/ path
 * set in MineApiProvider. Methods taking a Continuation are Kotlin suspend calls: the ApiResponse
 * arrives through the continuation, and the Object return only carries the suspension marker or an
 * immediate result. Methods returning ApiRequest do not suspend; they hand back a request object
 * instead.
 */
public interface MineApi {
    /**
     * 获取新的消息列表
     */
    @GET("community/messageNew")
    @Nullable
    Object getNewMessages(@NonNull Continuation<? super ApiResponse<List<MessageInfo>>> continuation);

    /**
     * 获取签到任务列表
     * @param mapType 任务类型
     * @param isSign 是否签到
     */
    @GET("common/v2.1/taskList")
    @Nullable
    Object getTaskList(
        @Query("type")
        int mapType,
        @Query("is_sign")
        int isSign,
        @NonNull Continuation<? super ApiResponse<List<SignInTaskInfo>>> continuation
    );

    /**
     * 注销用户
     */
    @PUT("app/v2.1/deactivation")
    @Nullable
    Object cancelAccount(
        @Body @NonNull ParamCancellationAccount param,
        @NonNull Continuation<? super ApiResponse<String>> continuation
    );

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("app/v2.1/uploadHead")
    @Nullable
    Object uploadHead(@Part @NonNull MultipartBody.Part file, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 用户签到
     */
    @PUT("common/v2.1/userSign")
    @Nullable
    Object signIn(@NonNull Continuation<? super ApiResponse<SignInData>> continuation);

    /**
     * 获取用户积分明细
     */
    @GET("common/v2.1/integralInfo")
    @Nullable
    Object getIntegralDetails(@NonNull Continuation<? super ApiResponse<List<IntegralDetailInfo>>> continuation);

    @FormUrlEncoded
    @PUT("app/v2.1/freeOrder")
    @Nullable
    Object freeOrder(@Field("order_id") @NonNull String orderId, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取邀请返利提取明细
     */
    @GET("app/v2.1/bounsExtractInfo")
    @Nullable
    Object getExtractInfo(@NonNull Continuation<? super ApiResponse<List<InviteListInfo>>> continuation);

    /**
     * 获取我的邀请列表
     */
    @GET("app/v2.1/invitationList")
    @Nullable
    Object getInvitationList(@NonNull Continuation<? super ApiResponse<List<InviteListInfo>>> continuation);

    /**
     * 按分类获取消息状态
     */
    @GET("community/messageStatusByCategory")
    @Nullable
    Object getMessageStatusByCategory(@NonNull Continuation<? super ApiResponse<List<MsgCommunityCategory>>> continuation);

    /**
     * 根据消息类型获取消息列表
     */
    @GET("community/messageCategory")
    @Nullable
    Object getCategoryMessages(
        @Query("category") int type,
        @Query("page") int page,
        @NonNull Continuation<? super ApiResponse<DataPageModel<MessageInfo>>> continuation
    );

    /**
     * 获取用户基本信息
     */
    @GET("app/userBaseInfo")
    @Nullable
    Object getUserBaseInfo(@NonNull Continuation<? super ApiResponse<UserInfoData>> continuation);

    /**
     * 获取邀请活动信息
     */
    @GET("app/v2.1/bounsActivity")
    @Nullable
    Object getInviteActivity(@NonNull Continuation<? super ApiResponse<InviteFriendActivityData>> continuation);

    /**
     * 获取客服信息
     */
    @GET("app/customerService")
    @Nullable
    Object getCustomerService(@Query("order_no") @NonNull String query, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 退出账户
     */
    @GET("app_logout.php")
    @NonNull
    ApiRequest<BaseModel<String>> logout();

    /**
     * 获取邀请返利明细
     */
    @GET("app/v2.1/bounsInfoList")
    @Nullable
    Object getInviteList(@NonNull Continuation<? super ApiResponse<List<InviteListInfo>>> continuation);

    /**
     * 领取邀请返利
     */
    @PUT("app/v2.1/bounsExtract")
    @Nullable
    Object extractBonus(@NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取未读消息数量
     */
    @GET("app/messageNum")
    @NonNull
    ApiRequest<BaseModel<UnReadMessageMun>> getUnreadMessageCount();

    /**
     * 获取协议列表
     */
    @GET("app/v2.1/agreementList")
    @Nullable
    Object getAgreementList(@NonNull Continuation<? super ApiResponse<List<ItemKeyValueData>>> continuation);

    /**
     * 设置用户信息
     */
    @PUT("app/v2.1/userInfoEdit")
    @Nullable
    Object editUserInfo(
        @Body @NonNull ParamPersonalInfo json,
        @NonNull Continuation<? super ApiResponse<String>> continuation
    );

    /**
     * 获取微信支付预支付信息
     */
    @POST("fedup/OrderWxPay")
    @Nullable
    Object payOrderByWechat(
        @Body @NonNull ParamPay json,
        @NonNull Continuation<? super ApiResponse<ResponseWechat>> continuation
    );

    /**
     * 支付宝方式支付订单
     */
    @POST("fedup/orderPay")
    @Nullable
    Object payOrderByAlipay(
        @Body @NonNull ParamPay json,
        @NonNull Continuation<? super ApiResponse<ResponseAliPay>> continuation
    );

    /**
     * 检查支付状态
     */
    @GET("fedup/payCheck")
    @Nullable
    Object checkPay(@Query("order_no") @NonNull String orderNo, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 微信方式打赏
     */
    @POST("fedup/rewardWxPay")
    @Nullable
    Object rewardByWechat(
        @Body @NonNull ParamPay json,
        @NonNull Continuation<? super ApiResponse<ResponseWechat>> continuation
    );

    /**
     * 支付宝方式打赏
     */
    @POST("fedup/rewardPay")
    @Nullable
    Object rewardByAlipay(
        @Body @NonNull ParamPay json,
        @NonNull Continuation<? super ApiResponse<ResponseAliPay>> continuation
    );

    /**
     * 获取会员支付宝支付信息
     */
    @POST("fedup/vipBuyPay")
    @NonNull
    ApiRequest<BaseModel<ResponseAliPay>> payVipByAlipay();

    /**
     * 取消提交的反馈
     */
    @PUT("app/feedback")
    @Nullable
    Object cancelFeedback(
        @Body @NonNull ParamCancelFeedback json,
        @NonNull Continuation<? super ApiResponse<String>> continuation
    );

    /**
     * 获取申诉进度
     * @param id 订单日程ID
     */
    @GET("app/orderScheduleInfo")
    @Nullable
    Object getOrderScheduleInfo(
        @Query("order_schedule_id") int id,
        @NonNull Continuation<? super ApiResponse<ComplaintProgressData>> continuation
    );

    /**
     * Unlike cancelOrder, the order to delete travels as a body object serialized by the client's
     * converter, not as a form field.
     */
    @PUT("app/v2.1/orderDel")
    @Nullable
    Object deleteOrder(
        @Body @NonNull ParamDelOrder param,
        @NonNull Continuation<? super ApiResponse<String>> continuation
    );

    /**
     * 提交漏洞反馈
     */
    @Multipart
    @POST("app/v2.2/bugFeedBack")
    @Nullable
    Object submitBugFeedback(@PartMap @NonNull LinkedHashMap<String, RequestBody> partMap, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取反馈问题所属分类
     */
    @GET("app/v2.2/questionLabels")
    @Nullable
    Object getFeedbackLabels(@NonNull Continuation<? super ApiResponse<ArrayList<FeedbackLabelInfo>>> continuation);

    /**
     * 获取订单列表
     */
    @GET("app/orderList")
    @Nullable
    Object getOrderList(@Query("type") int type, @NonNull Continuation<? super ApiResponse<List<OrderInfo>>> continuation);

    /**
     * Paged by the page and limit query values. The result comes wrapped in MessageData, unlike
     * getCategoryMessages, which returns a DataPageModel.
     */
    @GET("app/messageList")
    @Nullable
    Object getMessageList(@Query("page") int page, @Query("limit") int limit, @NonNull Continuation<? super ApiResponse<MessageData>> continuation);

    /**
     * 阅读信息
     *
     * @param messageId 消息id
     */
    @FormUrlEncoded
    @PUT("app/readMessage")
    @Nullable
    Object readMessage(@Field("message_id") @NonNull String messageId, @NonNull Continuation<? super ApiResponse<String>> continuation);

    @FormUrlEncoded
    @PUT("app/orderCancel")
    @Nullable
    Object cancelOrder(@Field("order_id") @NonNull String orderId, @NonNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * Sends no parameters. The response is a single InviteCodeInfo.
     */
    @GET("app/v2.1/invateCode")
    @Nullable
    Object getInviteCode(@NonNull Continuation<? super ApiResponse<InviteCodeInfo>> continuation);

    /**
     * Uses the mini/ prefix rather than app/ under the same base URL. It yields UInfoData, a
     * different model from getUserBaseInfo's UserInfoData.
     */
    @GET("mini/v2.1/userinfo")
    @Nullable
    Object getMiniUserInfo(@NonNull Continuation<? super ApiResponse<UInfoData>> continuation);

    /**
     * code is sent as the code query parameter, and Retrofit URL-encodes it.
     */
    @GET("app/survey_status")
    @Nullable
    Object getSurveyStatus(@Query("code") @NonNull String code, @NonNull Continuation<? super ApiResponse<SurveyStatusBean>> continuation);

    /**
     * The response model is ClainAmountInfo. The fedup/ prefix is shared with the payment
     * endpoints.
     */
    @GET("fedup/claimAmount")
    @Nullable
    Object getClaimAmount(@NonNull Continuation<? super ApiResponse<ClainAmountInfo>> continuation);

    /**
     * The order id is a string here, while getOrderScheduleInfo takes an int schedule id.
     */
    @GET("app/v2.1/orderInfo")
    @Nullable
    Object getOrderDetails(@Query("order_id") @NonNull String id, @NonNull Continuation<? super ApiResponse<OrderDetailsInfo>> continuation);

    /**
     * Returns the whole list in one call, since no paging parameters are sent.
     */
    @GET("fedup/paymentRecords")
    @Nullable
    Object getPaymentRecords(@NonNull Continuation<? super ApiResponse<List<PaymentRecordData>>> continuation);
}
