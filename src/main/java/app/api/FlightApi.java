package app.api;

import com.jalvovik.Fedup.homepage.model.ArticleData;
import com.jalvovik.Fedup.homepage.model.FlightInfoData;
import com.jalvovik.Fedup.homepage.model.NewSearchFlightData;
import com.jalvovik.Fedup.homepage.model.PremessionData;
import com.jalvovik.Fedup.homepage.model.ResponseBanner;
import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight;
import com.jalvovik.Fedup.homepage.model.ResponseFollowedFlightsList;
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights;
import com.jalvovik.Fedup.homepage.model.ThirdPartyData;
import com.jalvovik.Fedup.homepage.param.ParamFollowByBaggage;
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight;
import com.jalvovik.Fedup.homepage.param.ParamSearchFlights;
import com.jalvovik.Fedup.net.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import w6.t_2;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base path that ApiClient
 * passes in, not against the host root.
 */
public interface FlightApi {

    /**
     * 关注航班
     */
    @POST("setalert.php")
    @NotNull
    t_2<ResponseFollowFlight> followFlight(@Body @NotNull ParamFollowFlight body);

    /**
     * 查航班
     */
    @GET("app/v2.2/flightSearch")
    @NotNull
    t_2<ResponseSearchFlights> searchFlights(
            @Body @NotNull ParamSearchFlights body
    );

    /**
     * 按日期和航班号查询航班
     */
    @GET("app/v2.2/flightSearch")
    @Nullable
    Object searchFlightInfo(
            @Query("fdate") @NotNull String fdate,
            @Query("fnum") @NotNull String flightNumber,
            @NotNull Continuation<? super ApiResponse<ArrayList<FlightInfoData>>> cont
    );


    /**
     * 查询权益
     */
    @GET("app/v2.1/premession")
    @Nullable
    Object getPremession(@NotNull Continuation<? super ApiResponse<PremessionData>> cont);


    /**
     * 查航班基础信息
     */
    @GET("app/v2.2/flightInfo")
    @Nullable
    Object getFlightInfo(@Query("id") int flightId, @NotNull Continuation<? super ApiResponse<NewSearchFlightData>> cont);


    /**
     * 已关注航班列表
     */
    @GET("flight_steward_list.php")
    @NotNull
    t_2<ResponseFollowedFlightsList> getFollowedFlights();

    /**
     * 获取轮播图
     */
    @GET("app/v2.1/rotationChart")
    @Nullable
    Object getBanners(@NotNull Continuation<? super ApiResponse<ResponseBanner>> cont);

    /**
     * 查询第三方数据
     */
    @GET("app/thirdParty")
    @Nullable
    Object getThirdPartyList(@NotNull Continuation<? super ApiResponse<ArrayList<ThirdPartyData>>> cont);

    /**
     * 获取文章列表
     */
    @GET("app/ArticleList")
    @Nullable
    Object getArticleList(@Query("article_type") int type,@NotNull Continuation<? super ApiResponse<List<ArticleData>>> cont);

    /**
     * 按行李关注航班
     */
    @POST("is_baggage.php")
    @NotNull
    t_2<ResponseFollowFlight> followByBaggage(@Body @NotNull ParamFollowByBaggage param);

    /**
     * 取消航段
     */
    @FormUrlEncoded
    @PUT("app/v2.2/flightCancel")
    @Nullable
    Object cancelFlight(@Field("id") int id, @NotNull Continuation<? super ApiResponse<String>> cont);

    /**
     * 航段列表
     */
    @GET("app/v2.2/flighList")
    @Nullable
    Object getFlightList(@NotNull Continuation<? super ApiResponse<ArrayList<FlightInfoData>>> cont);

    /**
     * 阅读文章
     */
    @GET("app/v2.1/articleRead")
    @Nullable
    Object markArticleRead(@Query("relation_id") int relationId, @NotNull Continuation<? super ApiResponse<String>> cont);

    /**
     * 关注航段
     */
    @FormUrlEncoded
    @PUT("app/v2.2/flightFollow")
    @Nullable
    Object followFlightById(@Field("id") int id, @NotNull Continuation<? super ApiResponse<String>> cont);

    /**
     * 删除已关注航班
     */
    @FormUrlEncoded
    @POST("flight_steward_del.php")
    @NotNull
    t_2<ResponseFollowFlight> deleteFollowedFlight(@Field("id") @NotNull String id);

}
