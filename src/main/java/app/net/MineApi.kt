/*
 * Declares the Retrofit endpoints behind the user's own pages: profile, sign-in tasks and points,
 * invitations and bonuses, messages, orders and their payment, feedback and agreements. Paths
 * carry no leading slash, so each resolves under the base URL's path. Most methods are suspend
 * functions returning ApiResponse and must be called from a coroutine. logout,
 * getUnreadMessageCount and payVipByAlipay are plain functions returning ApiRequest, so the
 * Retrofit instance that builds this interface needs a call adapter for that type as well. Query
 * values go in the URL, @Body objects go through the configured converter, and @Field values go as
 * a form body.
 */
package app.net

import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.mine.model.ClainAmountInfo
import com.jalvovik.Fedup.mine.model.ComplaintProgressData
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo
import com.jalvovik.Fedup.mine.model.InviteCodeInfo
import com.jalvovik.Fedup.mine.model.InviteFriendActivityData
import com.jalvovik.Fedup.mine.model.InviteListInfo
import com.jalvovik.Fedup.mine.model.MessageData
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.Fedup.mine.model.MsgCommunityCategory
import com.jalvovik.Fedup.mine.model.OrderDetailsInfo
import com.jalvovik.Fedup.mine.model.OrderInfo
import com.jalvovik.Fedup.mine.model.PaymentRecordData
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.mine.model.SignInData
import com.jalvovik.Fedup.mine.model.SignInTaskInfo
import com.jalvovik.Fedup.mine.model.SurveyStatusBean
import com.jalvovik.Fedup.mine.model.UInfoData
import com.jalvovik.Fedup.mine.model.UnReadMessageMun
import com.jalvovik.Fedup.mine.model.UserInfoData
import com.jalvovik.Fedup.mine.param.ParamCancelFeedback
import com.jalvovik.Fedup.mine.param.ParamCancellationAccount
import com.jalvovik.Fedup.mine.param.ParamDelOrder
import com.jalvovik.Fedup.mine.param.ParamPay
import com.jalvovik.Fedup.mine.param.ParamPersonalInfo
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.core.model.BaseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import request.ApiRequest

interface MineApi {

    /**
     * 获取新的消息列表
     */
    @GET("community/messageNew")
    suspend fun getNewMessages(): ApiResponse<List<MessageInfo>>

    /**
     * 获取签到任务列表
     * @param mapType 任务类型
     * @param isSign 是否签到
     */
    @GET("common/v2.1/taskList")
    suspend fun getTaskList(@Query("type") mapType: Int, @Query("is_sign") isSign: Int): ApiResponse<List<SignInTaskInfo>>

    /**
     * 注销用户
     */
    @PUT("app/v2.1/deactivation")
    suspend fun cancelAccount(@Body param: ParamCancellationAccount): ApiResponse<String>

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("app/v2.1/uploadHead")
    suspend fun uploadHead(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * 用户签到
     */
    @PUT("common/v2.1/userSign")
    suspend fun signIn(): ApiResponse<SignInData>

    /**
     * 获取用户积分明细
     */
    @GET("common/v2.1/integralInfo")
    suspend fun getIntegralDetails(): ApiResponse<List<IntegralDetailInfo>>

    @FormUrlEncoded
    @PUT("app/v2.1/freeOrder")
    suspend fun freeOrder(@Field("order_id") orderId: String): ApiResponse<String>

    /**
     * 获取邀请返利提取明细
     */
    @GET("app/v2.1/bounsExtractInfo")
    suspend fun getExtractInfo(): ApiResponse<List<InviteListInfo>>

    /**
     * 获取我的邀请列表
     */
    @GET("app/v2.1/invitationList")
    suspend fun getInvitationList(): ApiResponse<List<InviteListInfo>>

    /**
     * 按分类获取消息状态
     */
    @GET("community/messageStatusByCategory")
    suspend fun getMessageStatusByCategory(): ApiResponse<List<MsgCommunityCategory>>

    /**
     * 根据消息类型获取消息列表
     */
    @GET("community/messageCategory")
    suspend fun getCategoryMessages(@Query("category") type: Int, @Query("page") page: Int): ApiResponse<DataPageModel<MessageInfo>>

    /**
     * 获取用户基本信息
     */
    @GET("app/userBaseInfo")
    suspend fun getUserBaseInfo(): ApiResponse<UserInfoData>

    /**
     * Requests the same app/userBaseInfo path, with the same response type, as getUserBaseInfo.
     */
    @GET("app/userBaseInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoData>

    /**
     * 获取邀请活动信息
     */
    @GET("app/v2.1/bounsActivity")
    suspend fun getInviteActivity(): ApiResponse<InviteFriendActivityData>

    /**
     * 获取客服信息
     */
    @GET("app/customerService")
    suspend fun getCustomerService(@Query("order_no") query: String): ApiResponse<String>

    /**
     * 退出账户
     */
    @GET("app_logout.php")
    fun logout(): ApiRequest<BaseModel<String>>

    /**
     * 获取邀请返利明细
     */
    @GET("app/v2.1/bounsInfoList")
    suspend fun getInviteList(): ApiResponse<List<InviteListInfo>>

    /**
     * 领取邀请返利
     */
    @PUT("app/v2.1/bounsExtract")
    suspend fun extractBonus(): ApiResponse<String>

    /**
     * 获取未读消息数量
     */
    @GET("app/messageNum")
    fun getUnreadMessageCount(): ApiRequest<BaseModel<UnReadMessageMun>>

    /**
     * 获取协议列表
     */
    @GET("app/v2.1/agreementList")
    suspend fun getAgreementList(): ApiResponse<List<ItemKeyValueData>>

    /**
     * 设置用户信息
     */
    @PUT("app/v2.1/userInfoEdit")
    suspend fun editUserInfo(@Body json: ParamPersonalInfo): ApiResponse<String>

    /**
     * 获取微信支付预支付信息
     */
    @POST("fedup/OrderWxPay")
    suspend fun payOrderByWechat(@Body json: ParamPay): ApiResponse<ResponseWechat>

    /**
     * 支付宝方式支付订单
     */
    @POST("fedup/orderPay")
    suspend fun payOrderByAlipay(@Body json: ParamPay): ApiResponse<ResponseAliPay>

    /**
     * 检查支付状态
     */
    @GET("fedup/payCheck")
    suspend fun checkPay(@Query("order_no") orderNo: String): ApiResponse<String>

    /**
     * 微信方式打赏
     */
    @POST("fedup/rewardWxPay")
    suspend fun rewardByWechat(@Body json: ParamPay): ApiResponse<ResponseWechat>

    /**
     * 支付宝方式打赏
     */
    @POST("fedup/rewardPay")
    suspend fun rewardByAlipay(@Body json: ParamPay): ApiResponse<ResponseAliPay>

    /**
     * 获取会员支付宝支付信息
     */
    @POST("fedup/vipBuyPay")
    fun payVipByAlipay(): ApiRequest<BaseModel<ResponseAliPay>>

    /**
     * 取消提交的反馈
     */
    @PUT("app/feedback")
    suspend fun cancelFeedback(@Body json: ParamCancelFeedback): ApiResponse<String>

    /**
     * 获取申诉进度
     * @param id 订单日程ID
     */
    @GET("app/orderScheduleInfo")
    suspend fun getOrderScheduleInfo(@Query("order_schedule_id") id: Int): ApiResponse<ComplaintProgressData>

    /**
     * Deletes an order by PUT. The whole ParamDelOrder object becomes the request body through the
     * converter, unlike cancelOrder and freeOrder, which send a bare order_id form field.
     */
    @PUT("app/v2.1/orderDel")
    suspend fun deleteOrder(@Body param: ParamDelOrder): ApiResponse<String>

    /**
     * 提交漏洞反馈
     */
    @Multipart
    @POST("app/v2.2/bugFeedBack")
    suspend fun submitBugFeedback(@PartMap partMap: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 获取反馈问题所属分类
     */
    @GET("app/v2.2/questionLabels")
    suspend fun getFeedbackLabels(): ApiResponse<ArrayList<FeedbackLabelInfo>>

    /**
     * 获取订单列表
     */
    @GET("app/orderList")
    suspend fun getOrderList(@Query("type") type: Int): ApiResponse<List<OrderInfo>>

    /**
     * page and limit go out as query parameters exactly as passed. Nothing here checks their
     * range, so a value of 0 or a negative value reaches the server unchanged.
     */
    @GET("app/messageList")
    suspend fun getMessageList(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<MessageData>

    /**
     * 阅读信息
     *
     * @param messageId 消息id
     */
    @FormUrlEncoded
    @PUT("app/readMessage")
    suspend fun readMessage(@Field("message_id") messageId: String): ApiResponse<String>

    /**
     * Cancels an order by PUT with order_id as a form field, the same shape as freeOrder but on
     * app/orderCancel.
     */
    @FormUrlEncoded
    @PUT("app/orderCancel")
    suspend fun cancelOrder(@Field("order_id") orderId: String): ApiResponse<String>

    /**
     * Fetches the invite code as an InviteCodeInfo; no parameters are sent.
     */
    @GET("app/v2.1/invateCode")
    suspend fun getInviteCode(): ApiResponse<InviteCodeInfo>

    /**
     * getMiniUserInfo and getUInfo both request mini/v2.1/userinfo and both decode UInfoData, so a
     * caller can use either one for the same reply.
     */
    @GET("mini/v2.1/userinfo")
    suspend fun getMiniUserInfo(): ApiResponse<UInfoData>

    @GET("mini/v2.1/userinfo")
    suspend fun getUInfo(): ApiResponse<UInfoData>

    /**
     * Retrofit URL-encodes the code value into the query string, so callers pass it raw.
     */
    @GET("app/survey_status")
    suspend fun getSurveyStatus(@Query("code") code: String): ApiResponse<SurveyStatusBean>

    /**
     * Fetches the claim amount with no parameters, decoded into ClainAmountInfo.
     */
    @GET("fedup/claimAmount")
    suspend fun getClaimAmount(): ApiResponse<ClainAmountInfo>

    /**
     * Takes the order id as a String query parameter, while getOrderScheduleInfo takes an Int id,
     * so a caller holding a number must convert it first.
     */
    @GET("app/v2.1/orderInfo")
    suspend fun getOrderDetails(@Query("order_id") id: String): ApiResponse<OrderDetailsInfo>

    /**
     * Sends no paging parameters, so one reply carries the whole list of payment records the
     * server returns.
     */
    @GET("fedup/paymentRecords")
    suspend fun getPaymentRecords(): ApiResponse<List<PaymentRecordData>>
}
