/*
 * Declares the app's HTTP endpoints for flights, articles and banners, smoking areas,
 * supplementary attachments and bank details, login and registration, membership, avatars and the
 * roast pages. Most are suspend functions returning ApiResponse, so they must be called from a
 * coroutine; the .php endpoints and searchFlights return a Flowable of their own response type
 * instead, which does nothing until it is subscribed. Request data comes in three forms: @Field
 * values sent url-encoded under @FormUrlEncoded, a @Body object written by the converter
 * configured on the Retrofit instance, and multipart uploads built from a LinkedHashMap whose keys
 * name the parts in insertion order. Several paths carry more than one call: app/smokeArea and
 * app/v2.1/bankInfo are read by GET and written by POST, head/follow is PUT to follow and DELETE
 * to unfollow, integral/share is posted with or without an id, and app/v2.2/flightSearch backs
 * both searchFlights and searchFlightInfo.
 */
package app.api

import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.head.model.AvatarCategory
import com.jalvovik.Fedup.head.model.AvatarData
import com.jalvovik.Fedup.head.model.BuyRecordData
import com.jalvovik.Fedup.head.model.OrderNoData
import com.jalvovik.Fedup.head.model.ParamCreateAvatarOrder
import com.jalvovik.Fedup.head.model.PayState
import com.jalvovik.Fedup.head.model.UsageRecordData
import com.jalvovik.Fedup.mine.model.ParamBuyAvatar
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.vip.model.MemberInfoData
import com.jalvovik.Fedup.homepage.model.ArticleData
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.model.NewSearchFlightData
import com.jalvovik.Fedup.homepage.model.PremessionData
import com.jalvovik.Fedup.homepage.model.ResponseBanner
import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight
import com.jalvovik.Fedup.homepage.model.ResponseFollowedFlightsList
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights
import com.jalvovik.Fedup.homepage.model.ThirdPartyData
import com.jalvovik.Fedup.homepage.model.SmokeAreaInfo
import com.jalvovik.Fedup.homepage.param.ParamFollowByBaggage
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight
import com.jalvovik.Fedup.homepage.param.ParamSearchFlights
import com.jalvovik.Fedup.login.model.LoginSuccessInfo
import com.jalvovik.Fedup.login.model.ParamLogin
import com.jalvovik.Fedup.login.model.ParamLoginVerifyCode
import com.jalvovik.Fedup.login.model.ParamRegister
import com.jalvovik.Fedup.login.model.ParamUpdatePassword
import com.jalvovik.Fedup.login.model.ResponseAnnouncement
import com.jalvovik.Fedup.login.model.User
import com.jalvovik.Fedup.login.model.WrapCountryData
import com.jalvovik.Fedup.login.param.BindPhoneNoParams
import com.jalvovik.Fedup.login.param.ParamsFullInfo
import com.jalvovik.Fedup.login.param.WeChatLoginParams
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.core.common.intergral_task.model.VersionData
import com.jalvovik.core.common.intergral_task.model.LocationInfoModel
import com.jalvovik.Fedup.intergral_task.model.ShortUrlData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base path that ApiClient
 * passes in, not against the host root.
 */
interface FlightApi {

    /** 补充附件：问题列表 */
    @GET("app/v2.1/attachQuestionList")
    suspend fun getQuestionList(@Query("id") id: Int): ApiResponse<com.jalvovik.Fedup.attachment.model.QuestionListBean>

    /** 补充附件：单个问题及已填答案 */
    @GET("app/v2.1/attachQuestionInfo")
    suspend fun getQuestionInfo(@Query("question_id") id: Int): ApiResponse<com.jalvovik.Fedup.attachment.model.QuestionInfo>

    /** 补充附件：提交全部答案 */
    @FormUrlEncoded
    @POST("app/v2.1/attachSubmit")
    suspend fun getQuestionString(@Field("id") id: Int): ApiResponse<String>

    /** 补充附件：保存一个问题的答案 */
    @POST("app/v2.1/attachReply")
    suspend fun reply(@Body param: com.jalvovik.Fedup.attachment.model.ParamReply): ApiResponse<String>

    /** 补充附件：上传图片 */
    @retrofit2.http.Multipart
    @POST("app/v2.1/attachUpload")
    suspend fun upload(@retrofit2.http.PartMap body: LinkedHashMap<String, okhttp3.RequestBody>): ApiResponse<com.jalvovik.Fedup.attachment.model.UploadImagesBean>

    /** 补充更多资料（图片与说明） */
    @retrofit2.http.Multipart
    @POST("app/v2.1/attachMore")
    suspend fun uploadBody(@retrofit2.http.PartMap body: LinkedHashMap<String, okhttp3.RequestBody>): ApiResponse<String>

    /** 收款信息 */
    @GET("app/v2.1/bankInfo")
    suspend fun getBankInfo(@Query("id") id: Int): ApiResponse<com.jalvovik.Fedup.attachment.model.BankInfo>

    /** 保存收款信息 */
    @POST("app/v2.1/bankInfo")
    suspend fun saveBankInfo(@Body param: com.jalvovik.Fedup.attachment.model.ParamBankInfo): ApiResponse<String>

    /**
     * 关注航班
     */
    @POST("setalert.php")
    fun followFlight(@Body body: ParamFollowFlight): Flowable<ResponseFollowFlight>

    /**
     * 机场吸烟点
     */
    @GET("app/smokeArea")
    suspend fun getSmokeArea(@Query("code") code: String): ApiResponse<SmokeAreaInfo>

    /**
     * 补充吸烟点信息；images 为上传后的图片地址，以逗号分隔
     */
    @FormUrlEncoded
    @POST("app/smokeArea")
    suspend fun postSmokeArea(
        @Field("code") code: String,
        @Field("area_text") text: String,
        @Field("images") images: String
    ): ApiResponse<String>

    /**
     * 上传图片，返回以逗号分隔的图片地址
     */
    @Multipart
    @POST("app/uploadFiles")
    suspend fun uploadFiles(@PartMap files: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 查航班
     */
    @GET("app/v2.2/flightSearch")
    fun searchFlights(@Body body: ParamSearchFlights): Flowable<ResponseSearchFlights>

    /**
     * 按日期和航班号查询航班
     */
    @GET("app/v2.2/flightSearch")
    suspend fun searchFlightInfo(@Query("fdate") fdate: String, @Query("fnum") flightNumber: String): ApiResponse<ArrayList<FlightInfoData>>

    /**
     * 查询权益
     */
    @GET("app/v2.1/premession")
    suspend fun getPremession(): ApiResponse<PremessionData>

    /**
     * 查航班基础信息
     */
    @GET("app/v2.2/flightInfo")
    suspend fun getFlightInfo(@Query("id") flightId: Int): ApiResponse<NewSearchFlightData>

    /**
     * 已关注航班列表
     */
    @GET("flight_steward_list.php")
    fun getFollowedFlights(): Flowable<ResponseFollowedFlightsList>

    /**
     * 获取轮播图
     */
    @GET("app/v2.1/rotationChart")
    suspend fun getBanners(): ApiResponse<ResponseBanner>

    /**
     * 查询第三方数据
     */
    @GET("app/thirdParty")
    suspend fun getThirdPartyList(): ApiResponse<ArrayList<ThirdPartyData>>

    /**
     * 获取文章列表
     */
    @GET("app/ArticleList")
    suspend fun getArticleList(@Query("article_type") type: Int): ApiResponse<List<ArticleData>>

    /**
     * 按行李关注航班
     */
    @POST("is_baggage.php")
    fun followByBaggage(@Body param: ParamFollowByBaggage): Flowable<ResponseFollowFlight>

    /**
     * 取消航段
     */
    @FormUrlEncoded
    @PUT("app/v2.2/flightCancel")
    suspend fun cancelFlight(@Field("id") id: Int): ApiResponse<String>

    /**
     * 航段列表
     */
    @GET("app/v2.2/flighList")
    suspend fun getFlightList(): ApiResponse<ArrayList<FlightInfoData>>

    /**
     * 阅读文章
     */
    @GET("app/v2.1/articleRead")
    suspend fun markArticleRead(@Query("relation_id") relationId: Int): ApiResponse<String>

    /**
     * 关注航段
     */
    @FormUrlEncoded
    @PUT("app/v2.2/flightFollow")
    suspend fun followFlightById(@Field("id") id: Int): ApiResponse<String>

    /**
     * 删除已关注航班
     */
    @FormUrlEncoded
    @POST("flight_steward_del.php")
    fun deleteFollowedFlight(@Field("id") id: String): Flowable<ResponseFollowFlight>

    /**
     * 检查版本更新
     */
    @GET("common/checkVersion")
    suspend fun checkVersion(@Query("version") version: String): ApiResponse<VersionData>

    /**
     * The full url goes in as a query value, which Retrofit percent-encodes, so characters such as
     * ? and & inside it stay part of this one parameter instead of splitting into new ones; the
     * shortened address comes back inside ShortUrlData.
     */
    @GET("common/shortUrl")
    suspend fun getShortUrl(@Query("url") url: String): ApiResponse<ShortUrlData>

    /**
     * A POST that carries no body: the language travels only in the query string, e.g.
     * switchLanguage("en") posts to common/switchLanguage?language=en, and Retrofit sends an empty
     * body. The reply is only a String.
     */
    @POST("common/switchLanguage")
    suspend fun switchLanguage(@Query("language") language: String): ApiResponse<String>

    /**
     * Unlike its neighbours, this call sends the whole LocationInfoModel as the request body,
     * written out by the converter configured on the Retrofit instance; the reply is only a
     * String.
     */
    @POST("common/syncLocation")
    suspend fun syncLocation(@Body param: LocationInfoModel): ApiResponse<String>

    /**
     * Reports that one banner, named by banner_id in the query, was viewed. Like the other
     * integral calls it uses POST with its parameter in the query rather than a body, and returns
     * only a String.
     */
    @POST("integral/bannerBrowse")
    suspend fun recordBannerBrowse(@Query("banner_id") bannerId: Int): ApiResponse<String>

    /**
     * Same path as recordShare below; this form adds the id, so recordShareWithId(5) posts to
     * integral/share?id=5, while recordShare() posts to the bare path.
     */
    @POST("integral/share")
    suspend fun recordShareWithId(@Query("id") id: Int): ApiResponse<String>

    /**
     * Sends no parameter at all, so the request itself names nothing being shared;
     * recordShareWithId is the form to use when an id is known.
     */
    @POST("integral/share")
    suspend fun recordShare(): ApiResponse<String>

    /**
     * 公告
     */
    @GET("common/announcement")
    suspend fun getAnnouncement(): ApiResponse<ResponseAnnouncement>

    /**
     * 用户协议状态
     */
    @GET("common/agreement")
    suspend fun getAgreement(@Query("user_id") userId: Int): ApiResponse<String>

    /**
     * 用户协议内容
     */
    @GET("common/agreementText")
    suspend fun getAgreementText(@Query("user_id") userId: String): ApiResponse<ResponseUserAgreement>

    /** 手机号密码登录 (phone, code, password AES) */
    @POST("login/login")
    suspend fun login(@Body param: ParamLogin): ApiResponse<LoginSuccessInfo>

    /** 游客账号注册为正式用户 */
    @POST("login/register")
    suspend fun register(@Body param: ParamRegister): ApiResponse<LoginSuccessInfo>

    /** 注册并登录 */
    @POST("login/registerAndLogin")
    suspend fun registerAndLogin(@Body param: ParamRegister): ApiResponse<LoginSuccessInfo>

    /** 游客登录: the server answers with a visitor account */
    @GET("login/logout")
    suspend fun logout(): ApiResponse<LoginSuccessInfo>

    /**
     * Sends the WeChat login parameters as a JSON body and answers with LoginSuccessInfo, the same
     * type that login, register, registerAndLogin, logout and bindPhone return, so every sign-in
     * route delivers one result shape.
     */
    @POST("login/wechatLogin")
    suspend fun wechatLogin(@Body param: WeChatLoginParams): ApiResponse<LoginSuccessInfo>

    /**
     * Binding a phone number also answers with LoginSuccessInfo rather than a bare String status,
     * so the caller gets a full login result back from this step as well.
     */
    @POST("login/bindPhone")
    suspend fun bindPhone(@Body param: BindPhoneNoParams): ApiResponse<LoginSuccessInfo>

    /** 补全姓名和邮箱 */
    @POST("login/fullInfo")
    suspend fun submitFullInfo(@Body param: ParamsFullInfo): ApiResponse<String>

    /** 发送验证码: type 1 注册, 3 重置密码 */
    @POST("login/sendVerifyCode")
    suspend fun sendVerifyCode(@Body param: ParamLoginVerifyCode): ApiResponse<String>

    /** 重置密码 */
    @POST("login/updatePassword")
    suspend fun updatePassword(@Body param: ParamUpdatePassword): ApiResponse<User>

    /** 国家区号列表 */
    @GET("login/countries")
    suspend fun getCountries(): ApiResponse<List<WrapCountryData>>
    /**
     * 会员信息：等级、积分、权益
     */
    @GET("app/v2.1/memberInfo")
    suspend fun getMemberInfo(): ApiResponse<MemberInfoData>

    /**
     * 确认已看过升级提示
     */
    @PUT("app/v2.1/levelTip")
    suspend fun confirmLevelTip(): ApiResponse<String>

    /**
     * 头像分类
     */
    @GET("head/category")
    suspend fun getCategories(): ApiResponse<List<AvatarCategory>>

    /**
     * 分类下的头像（分页）
     */
    @GET("head/list")
    suspend fun getAvatars(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int
    ): ApiResponse<DataPageModel<AvatarData>>

    /**
     * 头像详情
     */
    @GET("head/detail")
    suspend fun getAvatar(@Query("head_id") id: Int): ApiResponse<AvatarData?>

    /**
     * 使用头像，返回头像地址
     */
    @FormUrlEncoded
    @PUT("head/use")
    suspend fun getAvatarUrl(@Field("head_id") id: Int): ApiResponse<String?>

    /**
     * 关注头像
     */
    @FormUrlEncoded
    @PUT("head/follow")
    suspend fun getName(@Field("head_id") id: Int): ApiResponse<String>

    /**
     * 取消关注头像
     */
    @DELETE("head/follow")
    suspend fun getTitle(@Query("head_id") id: Int): ApiResponse<String>

    /**
     * 头像订单支付状态
     */
    @GET("head/payState")
    suspend fun queryPayState(@Query("order_no") orderNo: String): ApiResponse<PayState?>

    /**
     * 支付宝购买头像
     */
    @POST("head/alipay")
    suspend fun alipayBuyAvatar(@Body param: ParamBuyAvatar): ApiResponse<ResponseAliPay?>

    /**
     * 微信购买头像
     */
    @POST("head/wxpay")
    suspend fun wechatBuyAvatar(@Body param: ParamBuyAvatar): ApiResponse<ResponseWechat?>

    /**
     * 代付：创建头像订单
     */
    @POST("head/order")
    suspend fun createAvatarOrder(@Body param: ParamCreateAvatarOrder): ApiResponse<OrderNoData?>

    /**
     * 用户拥有的头像（分页）
     */
    @GET("head/owned")
    suspend fun getAvatarPages(
        @Query("user_id") userId: Int,
        @Query("page") page: Int
    ): ApiResponse<DataPageModel<AvatarData>?>

    /**
     * 用户关注的头像（分页）
     */
    @GET("head/followed")
    suspend fun getRefreshedAvatarPages(
        @Query("user_id") userId: Int,
        @Query("page") page: Int
    ): ApiResponse<DataPageModel<AvatarData>?>

    /**
     * 头像购买记录
     */
    @GET("head/buyRecords")
    suspend fun getBuyRecords(@Query("page") page: Int): ApiResponse<DataPageModel<BuyRecordData>>

    /**
     * 头像使用记录
     */
    @GET("head/usageRecords")
    suspend fun getUsageRecords(@Query("page") page: Int): ApiResponse<DataPageModel<UsageRecordData>>

    /**
     * Fetches the whole airline list in one request, with no keyword and no page; the element type
     * is written with its full package name because it is not among the imports.
     */
    @GET("roast/airlines")
    suspend fun fetchAirlines(): ApiResponse<List<com.jalvovik.Fedup.roast.model.Airline>>

    /**
     * The Kotlin parameter is called orderId, but the server receives it as order_no in the query;
     * the reply type is also written with its full package name.
     */
    @GET("roast/redBag")
    suspend fun fetchRedRoast(@Query("order_no") orderId: String): ApiResponse<com.jalvovik.Fedup.roast.model.RedRoastInfo>
}
