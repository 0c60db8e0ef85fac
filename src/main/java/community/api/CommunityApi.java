package community.api;

import com.jalvovik.Fedup.community.model.AddTopicData;
import com.jalvovik.Fedup.community.model.AirInfoData;
import com.jalvovik.Fedup.community.model.AreaData;
import com.jalvovik.Fedup.community.model.ArticleByTopicData;
import com.jalvovik.Fedup.community.model.ArticleCategory;
import com.jalvovik.Fedup.community.model.ArticleDetail;
import com.jalvovik.Fedup.community.model.ArticlesModel;
import com.jalvovik.Fedup.community.model.CategoryTopicModel;
import com.jalvovik.Fedup.community.model.CommunityUser;
import com.jalvovik.Fedup.community.model.DataPageModel;
import com.jalvovik.Fedup.community.model.DefaultNkHdData;
import com.jalvovik.Fedup.community.model.DraftData;
import com.jalvovik.Fedup.community.model.DraftModel;
import com.jalvovik.Fedup.community.model.HomeMenu;
import com.jalvovik.Fedup.community.model.InterestData;
import com.jalvovik.Fedup.community.model.LikedArticle;
import com.jalvovik.Fedup.community.model.MailSwitch;
import com.jalvovik.Fedup.community.model.MailsData;
import com.jalvovik.Fedup.community.model.MessageSwitch;
import com.jalvovik.Fedup.community.model.ParamArticleId;
import com.jalvovik.Fedup.community.model.ParamDraftId;
import com.jalvovik.Fedup.community.model.ParamUserInfo;
import com.jalvovik.Fedup.community.model.ParamsComment;
import com.jalvovik.Fedup.community.model.ParamsCommentId;
import com.jalvovik.Fedup.community.model.ParamsPutReport;
import com.jalvovik.Fedup.community.model.ParamsUserId;
import com.jalvovik.Fedup.community.model.PublishLocation;
import com.jalvovik.Fedup.community.model.RecommendUsers;
import com.jalvovik.Fedup.community.model.ReportData;
import com.jalvovik.Fedup.community.model.SearchData;
import com.jalvovik.Fedup.community.model.SearchTopic;
import com.jalvovik.Fedup.community.model.ShieldUserData;
import com.jalvovik.Fedup.community.model.TalentData;
import com.jalvovik.Fedup.community.model.TopicFollowData;
import com.jalvovik.Fedup.community.model.UserDataPage;
import com.jalvovik.Fedup.community.model.UserFollowTopic;
import com.jalvovik.Fedup.net.ApiResponse;
import com.jalvovik.core.model.BaseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import request.ApiRequest;

public interface CommunityApi {
    /**
     * 用户关注
     */
    @FormUrlEncoded
    @PUT("community/follow")
    @Nullable
    Object followUser(@Field("user_id") int uid, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取粉丝列表
     */
    @GET("community/fansList")
    @Nullable
    Object getFans(@Query("user_id") int id, @Query("prev_last_id") int last,
                   @NotNull Continuation<? super ApiResponse<UserDataPage>> continuation);

    /**
     * 获取关注列表
     */
    @GET("community/followList")
    @Nullable
    Object getFollowList(@Query("user_id") int id, @Query("prev_last_id") int last,
                         @NotNull Continuation<? super ApiResponse<UserDataPage>> continuation);

    /**
     * 获取地区数据
     */
    @GET("app/v2.1/area")
    @NotNull
    ApiRequest<BaseModel<List<AreaData>>> getArea(@Query("code") int id);

    /**
     * 获取全球地区数据
     */
    @GET("app/v2.1/globalArea")
    @Nullable
    Object getGlobalArea(@Query("code") int id, @NotNull Continuation<? super ApiResponse<List<AreaData>>> continuation);

    /**
     * 获取达人数据
     */
    @GET("community/talent")
    @NotNull
    ApiRequest<BaseModel<TalentData>> getTalent();

    /**
     * 获取航空公司信息
     */
    @GET("community/airCompany")
    @Nullable
    Object getAirCompany(@Query("aircompany_id") int code, @NotNull Continuation<? super ApiResponse<AirInfoData>> continuation);

    /**
     * 获取地点列表
     */
    @GET("app/place")
    @Nullable
    Object getPlaces(@Query("lat") @NotNull String lat, @Query("lng") @NotNull String lng, @Query("pageIndex") int pageIndex,
                     @Query("keyword") @NotNull String keyword, @NotNull Continuation<? super ApiResponse<PublishLocation>> continuation);

    /**
     * 编辑用户信息
     */
    @POST("community/userEdit")
    @Nullable
    Object editUser(@Body @NotNull ParamUserInfo body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取举报信息
     */
    @GET("community/report")
    @Nullable
    Object getReports(@NotNull Continuation<? super ApiResponse<List<ReportData>>> continuation);

    /**
     * 获取通讯录好友信息
     */
    @FormUrlEncoded
    @POST("community/friends")
    @Nullable
    Object inviteFriends(@Field("mail_list") @NotNull String mail_list, @NotNull Continuation<? super ApiResponse<MailsData>> continuation);

    /**
     * 提交举报信息
     */
    @PUT("community/report")
    @Nullable
    Object submitReport(@Body @NotNull ParamsPutReport body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 用户兴趣
     */
    @PUT("community/interest")
    @Nullable
    Object setInterest(@Body @NotNull HashMap<String, List<Integer>> interest, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取用户兴趣
     */
    @GET("community/interest")
    @Nullable
    Object getInterests(@NotNull Continuation<? super ApiResponse<List<InterestData>>> continuation);

    /**
     * 获取发表的文章
     */
    @GET("community/userArticle")
    @Nullable
    Object getUserArticles(@Query("user_id") int uid, @Query("page") int page,
                           @NotNull Continuation<? super ApiResponse<DataPageModel<ArticlesModel>>> continuation);

    /**
     * 发布文章
     */
    @Multipart
    @POST("community/article")
    @Nullable
    Object publishArticle(@PartMap @NotNull LinkedHashMap<String, RequestBody> map, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取文章分类
     */
    @GET("community/articleCategory")
    @Nullable
    Object getArticleCategories(@NotNull Continuation<? super ApiResponse<List<ArticleCategory>>> continuation);

    /**
     * 获取话题类型
     */
    @GET("community/topicType")
    @Nullable
    Object getTopicTypes(@NotNull Continuation<? super ApiResponse<List<CategoryTopicModel>>> continuation);

    /**
     * 获取话题列表
     */
    @GET("community/topic")
    @Nullable
    Object getTopics(@Query("type") int id,
                     @Query("query") @NotNull String name,
                     @Query("page") int page,
                     @Query("is_recommend") int recommend,
                     @NotNull Continuation<? super ApiResponse<DataPageModel<SearchTopic>>> continuation);

    /**
     * 添加话题
     */
    @FormUrlEncoded
    @PUT("community/topic")
    @Nullable
    Object addTopic(@Field("query") @NotNull String query, @NotNull Continuation<? super ApiResponse<AddTopicData>> continuation);

    /**
     * 获取推荐人
     */
    @GET("community/recommendUser")
    @Nullable
    Object getRecommendUsers(@Query("page") int page, @NotNull Continuation<? super ApiResponse<RecommendUsers>> continuation);

    /**
     * 获取推荐文章
     */
    @GET("community/recommendArticles")
    @Nullable
    Object getRecommendArticles(@Query("page") int page,
                                @NotNull Continuation<? super ApiResponse<DataPageModel<ArticlesModel>>> continuation);

    /**
     * 获取关注用户的文章
     */
    @GET("community/followUserArticle")
    @Nullable
    Object getFollowUserArticles(@Query("page") int page,
                                 @NotNull Continuation<? super ApiResponse<DataPageModel<ArticlesModel>>> continuation);

    /**
     * 获取草稿
     */
    @GET("community/draft")
    @Nullable
    Object getDraft(@NotNull Continuation<? super ApiResponse<DraftModel>> continuation);

    /**
     * 文章点赞
     */
    @FormUrlEncoded
    @POST("community/articleLiked")
    @Nullable
    Object likeArticle(@Field("article_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 文章收藏
     */
    @FormUrlEncoded
    @POST("community/collection")
    @Nullable
    Object collectArticle(@Field("article_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 提交评论
     */
    @PUT("community/comment")
    @Nullable
    Object submitComment(@Body @NotNull ParamsComment body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 删除草稿
     */
    @HTTP(method = "DELETE", path = "community/draft", hasBody = true)
    @Nullable
    Object deleteDraft(@Body @NotNull ParamDraftId body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 删除文章
     */
    @HTTP(method = "DELETE", path = "community/article", hasBody = true)
    @Nullable
    Object deleteArticle(@Body @NotNull ParamArticleId body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 屏蔽用户
     */
    @FormUrlEncoded
    @PUT("community/shieldUser")
    @Nullable
    Object shieldUser(@Field("user_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 搜索补全
     */
    @GET("community/completion")
    @Nullable
    Object searchCompletion(@Query("query") @NotNull String query, @NotNull Continuation<? super ApiResponse<SearchData>> continuation);

    /**
     * 查询状态
     */
    @GET("community/checkNkHd")
    @Nullable
    Object getNkHdStatus(@NotNull Continuation<? super ApiResponse<DefaultNkHdData>> continuation);

    /**
     * 搜索用户
     */
    @GET("community/userSearch")
    @Nullable
    Object searchUsers(@Query("query") @NotNull String query, @Query("page") int page,
                       @NotNull Continuation<? super ApiResponse<UserDataPage>> continuation);

    /**
     * 搜索文章
     */
    @GET("community/articleSearch")
    @Nullable
    Object searchArticles(@Query("query") @NotNull String query, @Query("page") int page,
                          @NotNull Continuation<? super ApiResponse<DataPageModel<ArticlesModel>>> continuation);

    /**
     * 屏蔽文章
     */
    @FormUrlEncoded
    @PUT("community/shieldArticle")
    @Nullable
    Object shieldArticle(@Field("article_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取消息开关
     */
    @GET("community/messageSwitch")
    @Nullable
    Object getMessageSwitch(@NotNull Continuation<? super ApiResponse<MessageSwitch>> continuation);

    /**
     * 设置消息开关
     */
    @FormUrlEncoded
    @POST("community/messageSwitch")
    @Nullable
    Object setMessageSwitch(@Field("type") int type, @Field("status") int status,
                            @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取邮件开关
     */
    @GET("community/mailSwitch")
    @Nullable
    Object getMailSwitch(@NotNull Continuation<? super ApiResponse<MailSwitch>> continuation);

    /**
     * 设置邮件开关
     */
    @FormUrlEncoded
    @POST("community/mailSwitch")
    @Nullable
    Object setMailSwitch(@Field("switch") int status, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取屏蔽文章列表
     */
    @GET("community/shieldArticleList")
    @Nullable
    Object getShieldedArticles(@Query("page") int page,
                               @NotNull Continuation<? super ApiResponse<DataPageModel<LikedArticle>>> continuation);

    /**
     * 获取屏蔽用户列表
     */
    @GET("community/shieldUser")
    @Nullable
    Object getShieldedUsers(@Query("page") int page,
                            @NotNull Continuation<? super ApiResponse<DataPageModel<ShieldUserData>>> continuation);

    /**
     * 话题关注
     */
    @FormUrlEncoded
    @POST("community/topicFollow")
    @Nullable
    Object followTopic(@Field("topic_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取话题关注状态
     */
    @GET("community/topicFollowState")
    @Nullable
    Object getTopicFollowState(@Query("topic_id") int id, @NotNull Continuation<? super ApiResponse<TopicFollowData>> continuation);

    /**
     * 文章编辑
     */
    @Multipart
    @POST("community/articleEdit")
    @Nullable
    Object editArticle(@PartMap @NotNull LinkedHashMap<String, RequestBody> map, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 获取话题下面的文章
     */
    @GET("community/articleListByTopic")
    @Nullable
    Object getArticleListByTopic(@Query("topic_id") int id, @Query("page") int page,
                                 @NotNull Continuation<? super ApiResponse<ArticleByTopicData>> continuation);

    /**
     * 取消屏蔽用户
     */
    @FormUrlEncoded
    @POST("community/cancleShieldUser")
    @Nullable
    Object cancelShieldUser(@Field("user_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 取消屏蔽文章
     */
    @FormUrlEncoded
    @POST("community/cancelShieldArticle")
    @Nullable
    Object cancelShieldArticle(@Field("article_id") int id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 根据类别获取文章
     */
    @GET("community/articleByCategory")
    @Nullable
    Object getArticlesByCategory(@Query("page") int page, @Query("category_id") int id,
                                 @NotNull Continuation<? super ApiResponse<DataPageModel<ArticlesModel>>> continuation);

    /**
     * 用户详情
     */
    @GET("community/userInfo")
    @Nullable
    Object getUserInfo(@Query("user_id") int id, @NotNull Continuation<? super ApiResponse<CommunityUser>> continuation);

    /**
     * 用户点赞
     */
    @GET("community/userLiked")
    @Nullable
    Object getUserLiked(@Query("user_id") int id, @Query("page") int page,
                        @NotNull Continuation<? super ApiResponse<DataPageModel<LikedArticle>>> continuation);

    /**
     * 保存草稿
     */
    @Multipart
    @POST("community/draft")
    @Nullable
    Object saveDraft(@PartMap @NotNull LinkedHashMap<String, RequestBody> map, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 草稿编辑
     */
    @Multipart
    @POST("community/v1_1/draftEdit")
    @Nullable
    Object editDraft(@PartMap @NotNull LinkedHashMap<String, RequestBody> map, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 用户收藏
     */
    @GET("community/userCollection")
    @Nullable
    Object getUserCollection(@Query("user_id") int id, @Query("page") int page,
                             @NotNull Continuation<? super ApiResponse<DataPageModel<LikedArticle>>> continuation);

    /**
     * 文章详情
     */
    @GET("community/articleDetail")
    @Nullable
    Object getArticleDetail(@Query("article_id") int id, @NotNull Continuation<? super ApiResponse<ArticleDetail>> continuation);

    /**
     * 草稿详情
     */
    @GET("community/draftInfo")
    @Nullable
    Object getDraftInfo(@Query("article_draft_id") int id, @NotNull Continuation<? super ApiResponse<ArticleDetail>> continuation);

    /**
     * 获取话题关注列表
     */
    @GET("community/topicFollowList")
    @Nullable
    Object getTopicFollowList(@Query("user_id") int id, @Query("page") int page,
                              @NotNull Continuation<? super ApiResponse<DataPageModel<UserFollowTopic>>> continuation);

    /**
     * 获取首页菜单
     */
    @GET("community/homeMenu")
    @Nullable
    Object getHomeMenu(@NotNull Continuation<? super ApiResponse<HomeMenu>> continuation);

    /**
     * 获取阅读记录
     */
    @GET("community/article_read_history")
    @Nullable
    Object getReadHistory(@Query("page") int page,
                          @NotNull Continuation<? super ApiResponse<DataPageModel<DraftData>>> continuation);

    /**
     * 删除阅读记录
     */
    @DELETE("community/article_read_history_delete")
    @Nullable
    Object deleteReadHistory(@Query("id") @NotNull String id, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 取消关注用户
     */
    @HTTP(method = "DELETE", path = "community/unfollow", hasBody = true)
    @Nullable
    Object unfollowUser(@Body @NotNull ParamsUserId body, @NotNull Continuation<? super ApiResponse<String>> continuation);

    /**
     * 删除评论
     */
    @HTTP(method = "DELETE", path = "community/comment", hasBody = true)
    @Nullable
    Object deleteComment(@Body @NotNull ParamsCommentId body, @NotNull Continuation<? super ApiResponse<String>> continuation);

}
