/*
 * Declares the community service's HTTP endpoints for Retrofit. They cover following users and
 * topics, fan and follow lists, articles, drafts, comments, reports, shielding, search, message
 * and mail switches, and area lookups. Most methods are suspend functions returning
 * ApiResponse<T>. getArea and getTalent are plain functions returning ApiRequest<BaseModel<T>>, so
 * their callers handle a different wrapper type. Some paths are shared by methods that differ only
 * in HTTP method: community/draft serves get, save and delete, and community/shieldUser serves
 * both shielding a user and listing shielded users.
 */
package community.api

import com.jalvovik.Fedup.community.model.AddTopicData
import com.jalvovik.Fedup.community.model.AirInfoData
import com.jalvovik.Fedup.community.model.AreaData
import com.jalvovik.Fedup.community.model.ArticleByTopicData
import com.jalvovik.Fedup.community.model.ArticleCategory
import com.jalvovik.Fedup.community.model.ArticleDetail
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.CategoryTopicModel
import com.jalvovik.Fedup.community.model.CommunityUser
import com.jalvovik.Fedup.community.model.DataPageModel
import com.jalvovik.Fedup.community.model.DefaultNkHdData
import com.jalvovik.Fedup.community.model.DraftData
import com.jalvovik.Fedup.community.model.DraftModel
import com.jalvovik.Fedup.community.model.HomeMenu
import com.jalvovik.Fedup.community.model.InterestData
import com.jalvovik.Fedup.community.model.LikedArticle
import com.jalvovik.Fedup.community.model.MailSwitch
import com.jalvovik.Fedup.community.model.MailsData
import com.jalvovik.Fedup.community.model.MessageSwitch
import com.jalvovik.Fedup.community.model.ParamArticleId
import com.jalvovik.Fedup.community.model.ParamDraftId
import com.jalvovik.Fedup.community.model.ParamUserInfo
import com.jalvovik.Fedup.community.model.ParamsComment
import com.jalvovik.Fedup.community.model.ParamsCommentId
import com.jalvovik.Fedup.community.model.ParamsPutReport
import com.jalvovik.Fedup.community.model.ParamsUserId
import com.jalvovik.Fedup.community.model.PublishLocation
import com.jalvovik.Fedup.community.model.RecommendUsers
import com.jalvovik.Fedup.community.model.ReportData
import com.jalvovik.Fedup.community.model.SearchData
import com.jalvovik.Fedup.community.model.SearchTopic
import com.jalvovik.Fedup.community.model.ShieldUserData
import com.jalvovik.Fedup.community.model.TalentData
import com.jalvovik.Fedup.community.model.TopicFollowData
import com.jalvovik.Fedup.community.model.UserDataPage
import com.jalvovik.Fedup.community.model.UserFollowTopic
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.core.model.BaseModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query
import request.ApiRequest

interface CommunityApi {

    /**
     * 用户关注
     */
    @FormUrlEncoded
    @PUT("community/follow")
    suspend fun followUser(@Field("user_id") uid: Int): ApiResponse<String>

    /**
     * 获取粉丝列表
     */
    @GET("community/fansList")
    suspend fun getFans(@Query("user_id") id: Int, @Query("prev_last_id") last: Int): ApiResponse<UserDataPage>

    /**
     * 获取关注列表
     */
    @GET("community/followList")
    suspend fun getFollowList(@Query("user_id") id: Int, @Query("prev_last_id") last: Int): ApiResponse<UserDataPage>

    /**
     * 获取地区数据
     */
    @GET("app/v2.1/area")
    fun getArea(@Query("code") id: Int): ApiRequest<BaseModel<List<AreaData>>>

    /**
     * 获取全球地区数据
     */
    @GET("app/v2.1/globalArea")
    suspend fun getGlobalArea(@Query("code") id: Int): ApiResponse<List<AreaData>>

    /**
     * 获取达人数据
     */
    @GET("community/talent")
    fun getTalent(): ApiRequest<BaseModel<TalentData>>

    /**
     * 获取航空公司信息
     */
    @GET("community/airCompany")
    suspend fun getAirCompany(@Query("aircompany_id") code: Int): ApiResponse<AirInfoData>

    /**
     * 获取地点列表
     */
    @GET("app/place")
    suspend fun getPlaces(@Query("lat") lat: String, @Query("lng") lng: String, @Query("pageIndex") pageIndex: Int, @Query("keyword") keyword: String): ApiResponse<PublishLocation>

    /**
     * 编辑用户信息
     */
    @POST("community/userEdit")
    suspend fun editUser(@Body body: ParamUserInfo): ApiResponse<String>

    /**
     * 获取举报信息
     */
    @GET("community/report")
    suspend fun getReports(): ApiResponse<List<ReportData>>

    /**
     * 获取通讯录好友信息
     */
    @FormUrlEncoded
    @POST("community/friends")
    suspend fun inviteFriends(@Field("mail_list") mail_list: String): ApiResponse<MailsData>

    /**
     * 提交举报信息
     */
    @PUT("community/report")
    suspend fun submitReport(@Body body: ParamsPutReport): ApiResponse<String>

    /**
     * 用户兴趣
     */
    @PUT("community/interest")
    suspend fun setInterest(@Body interest: HashMap<String, List<Int>>): ApiResponse<String>

    /**
     * 获取用户兴趣
     */
    @GET("community/interest")
    suspend fun getInterests(): ApiResponse<List<InterestData>>

    /**
     * 获取发表的文章
     */
    @GET("community/userArticle")
    suspend fun getUserArticles(@Query("user_id") uid: Int, @Query("page") page: Int): ApiResponse<DataPageModel<ArticlesModel>>

    /**
     * 发布文章
     */
    @Multipart
    @POST("community/article")
    suspend fun publishArticle(@PartMap map: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 获取文章分类
     */
    @GET("community/articleCategory")
    suspend fun getArticleCategories(): ApiResponse<List<ArticleCategory>>

    /**
     * 获取话题类型
     */
    @GET("community/topicType")
    suspend fun getTopicTypes(): ApiResponse<List<CategoryTopicModel>>

    /**
     * 获取话题列表
     */
    @GET("community/topic")
    suspend fun getTopics(@Query("type") id: Int, @Query("query") name: String, @Query("page") page: Int, @Query("is_recommend") recommend: Int): ApiResponse<DataPageModel<SearchTopic>>

    /**
     * 添加话题
     */
    @FormUrlEncoded
    @PUT("community/topic")
    suspend fun addTopic(@Field("query") query: String): ApiResponse<AddTopicData>

    /**
     * 获取推荐人
     */
    @GET("community/recommendUser")
    suspend fun getRecommendUsers(@Query("page") page: Int): ApiResponse<RecommendUsers>

    /**
     * 获取推荐文章
     */
    @GET("community/recommendArticles")
    suspend fun getRecommendArticles(@Query("page") page: Int): ApiResponse<DataPageModel<ArticlesModel>>

    /**
     * 获取关注用户的文章
     */
    @GET("community/followUserArticle")
    suspend fun getFollowUserArticles(@Query("page") page: Int): ApiResponse<DataPageModel<ArticlesModel>>

    /**
     * 获取草稿
     */
    @GET("community/draft")
    suspend fun getDraft(): ApiResponse<DraftModel>

    /**
     * 文章点赞
     */
    @FormUrlEncoded
    @POST("community/articleLiked")
    suspend fun likeArticle(@Field("article_id") id: Int): ApiResponse<String>

    /**
     * 文章收藏
     */
    @FormUrlEncoded
    @POST("community/collection")
    suspend fun collectArticle(@Field("article_id") id: Int): ApiResponse<String>

    /**
     * 提交评论
     */
    @PUT("community/comment")
    suspend fun submitComment(@Body body: ParamsComment): ApiResponse<String>

    /**
     * 删除草稿
     */
    @HTTP(method = "DELETE", path = "community/draft", hasBody = true)
    suspend fun deleteDraft(@Body body: ParamDraftId): ApiResponse<String>

    /**
     * 删除文章
     */
    @HTTP(method = "DELETE", path = "community/article", hasBody = true)
    suspend fun deleteArticle(@Body body: ParamArticleId): ApiResponse<String>

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @PUT("community/shieldUser")
    suspend fun shieldUser(@Field("user_id") id: Int): ApiResponse<String>

    /**
     * 搜索补全
     */
    @GET("community/completion")
    suspend fun searchCompletion(@Query("query") query: String): ApiResponse<SearchData>

    /**
     * 查询状态
     */
    @GET("community/checkNkHd")
    suspend fun getNkHdStatus(): ApiResponse<DefaultNkHdData>

    /**
     * 搜索用户
     */
    @GET("community/userSearch")
    suspend fun searchUsers(@Query("query") query: String, @Query("page") page: Int): ApiResponse<UserDataPage>

    /**
     * 搜索文章
     */
    @GET("community/articleSearch")
    suspend fun searchArticles(@Query("query") query: String, @Query("page") page: Int): ApiResponse<DataPageModel<ArticlesModel>>

    /**
     * 屏蔽文章
     */
    @FormUrlEncoded
    @PUT("community/shieldArticle")
    suspend fun shieldArticle(@Field("article_id") id: Int): ApiResponse<String>

    /**
     * 获取消息开关
     */
    @GET("community/messageSwitch")
    suspend fun getMessageSwitch(): ApiResponse<MessageSwitch>

    /**
     * 设置消息开关
     */
    @FormUrlEncoded
    @POST("community/messageSwitch")
    suspend fun setMessageSwitch(@Field("type") type: Int, @Field("status") status: Int): ApiResponse<String>

    /**
     * 获取邮件开关
     */
    @GET("community/mailSwitch")
    suspend fun getMailSwitch(): ApiResponse<MailSwitch>

    /**
     * 设置邮件开关
     */
    @FormUrlEncoded
    @POST("community/mailSwitch")
    suspend fun setMailSwitch(@Field("switch") status: Int): ApiResponse<String>

    /**
     * 获取屏蔽文章列表
     */
    @GET("community/shieldArticleList")
    suspend fun getShieldedArticles(@Query("page") page: Int): ApiResponse<DataPageModel<LikedArticle>>

    /**
     * 获取屏蔽用户列表
     */
    @GET("community/shieldUser")
    suspend fun getShieldedUsers(@Query("page") page: Int): ApiResponse<DataPageModel<ShieldUserData>>

    /**
     * 话题关注
     */
    @FormUrlEncoded
    @POST("community/topicFollow")
    suspend fun followTopic(@Field("topic_id") id: Int): ApiResponse<String>

    /**
     * 获取话题关注状态
     */
    @GET("community/topicFollowState")
    suspend fun getTopicFollowState(@Query("topic_id") id: Int): ApiResponse<TopicFollowData>

    /**
     * 文章编辑
     */
    @Multipart
    @POST("community/articleEdit")
    suspend fun editArticle(@PartMap map: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 获取话题下面的文章
     */
    @GET("community/articleListByTopic")
    suspend fun getArticleListByTopic(@Query("topic_id") id: Int, @Query("page") page: Int): ApiResponse<ArticleByTopicData>

    /**
     * 取消屏蔽用户
     */
    @FormUrlEncoded
    @POST("community/cancleShieldUser")
    suspend fun cancelShieldUser(@Field("user_id") id: Int): ApiResponse<String>

    /**
     * 取消屏蔽文章
     */
    @FormUrlEncoded
    @POST("community/cancelShieldArticle")
    suspend fun cancelShieldArticle(@Field("article_id") id: Int): ApiResponse<String>

    /**
     * 根据类别获取文章
     */
    @GET("community/articleByCategory")
    suspend fun getArticlesByCategory(@Query("page") page: Int, @Query("category_id") id: Int): ApiResponse<DataPageModel<ArticlesModel>>

    /**
     * 用户详情
     */
    @GET("community/userInfo")
    suspend fun getUserInfo(@Query("user_id") id: Int): ApiResponse<CommunityUser>

    /**
     * 用户点赞
     */
    @GET("community/userLiked")
    suspend fun getUserLiked(@Query("user_id") id: Int, @Query("page") page: Int): ApiResponse<DataPageModel<LikedArticle>>

    /**
     * 保存草稿
     */
    @Multipart
    @POST("community/draft")
    suspend fun saveDraft(@PartMap map: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 草稿编辑
     */
    @Multipart
    @POST("community/v1_1/draftEdit")
    suspend fun editDraft(@PartMap map: LinkedHashMap<String, RequestBody>): ApiResponse<String>

    /**
     * 用户收藏
     */
    @GET("community/userCollection")
    suspend fun getUserCollection(@Query("user_id") id: Int, @Query("page") page: Int): ApiResponse<DataPageModel<LikedArticle>>

    /**
     * 文章详情
     */
    @GET("community/articleDetail")
    suspend fun getArticleDetail(@Query("article_id") id: Int): ApiResponse<ArticleDetail>

    /**
     * 草稿详情
     */
    @GET("community/draftInfo")
    suspend fun getDraftInfo(@Query("article_draft_id") id: Int): ApiResponse<ArticleDetail>

    /**
     * 获取话题关注列表
     */
    @GET("community/topicFollowList")
    suspend fun getTopicFollowList(@Query("user_id") id: Int, @Query("page") page: Int): ApiResponse<DataPageModel<UserFollowTopic>>

    /**
     * 获取首页菜单
     */
    @GET("community/homeMenu")
    suspend fun getHomeMenu(): ApiResponse<HomeMenu>

    /**
     * 获取阅读记录
     */
    @GET("community/article_read_history")
    suspend fun getReadHistory(@Query("page") page: Int): ApiResponse<DataPageModel<DraftData>>

    /**
     * 删除阅读记录
     */
    @DELETE("community/article_read_history_delete")
    suspend fun deleteReadHistory(@Query("id") id: String): ApiResponse<String>

    /**
     * 取消关注用户
     */
    @HTTP(method = "DELETE", path = "community/unfollow", hasBody = true)
    suspend fun unfollowUser(@Body body: ParamsUserId): ApiResponse<String>

    /**
     * 删除评论
     */
    @HTTP(method = "DELETE", path = "community/comment", hasBody = true)
    suspend fun deleteComment(@Body body: ParamsCommentId): ApiResponse<String>
}
