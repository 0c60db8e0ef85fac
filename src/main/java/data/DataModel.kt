/*
 * Turns each roast request into a Flowable that runs the Retrofit call synchronously, on whatever
 * thread subscribes, and emits the parsed envelope once. All requests share one RoastApi, built on
 * first use against the configured base url.
 */
package data

import com.jalvovik.Fedup.BuildConfig
import com.jalvovik.Fedup.roast.model.AirLineInfo
import com.jalvovik.Fedup.roast.model.PopularLabel
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.Fedup.roast.model.RoastShareData
import com.jalvovik.core.model.BaseModel
import io.reactivex.rxjava3.core.Flowable
import net.ellazo.HttpClientConfig
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The roast requests of the presenters, each as a stream of the server's envelope.
 */
class DataModel {

    private val api: RoastApi by lazy {
        HttpClientConfig.instance.create(RoastApi::class.java, BuildConfig.API_BASE_URL)
    }

    /** Roasts of one list: 1 all, 2 ranking, 3 the user's own. */
    fun fetchItem(type: Int) = flow(api.roastList(type, 0))

    /** Roasts of one hashtag: page 1 hot, 2 new. */
    fun fetchList(page: Int, labelId: Int) = flow(api.roastList(page, labelId))

    fun likeRoast(roastId: String) = flow(api.like(roastId))

    fun shareRoast(roastId: String) = flow(api.share(roastId))

    fun deleteRoast(roastId: String) = flow(api.delete(roastId))

    fun fetchLabels() = flow(api.labels(""))

    fun search(keyw: String) = flow(api.labels(keyw))

    fun fetchAir(airId: String) = flow(api.airlineInfo(airId))

    fun fetchOrder(orderNo: String) = flow(api.redBag(orderNo))

    fun uploadImages(body: LinkedHashMap<String, RequestBody>) = flow(api.publish(body))

    /**
     * A non-2xx response becomes an HttpException. A 2xx response without a body throws a
     * NullPointerException. fromCallable delivers either one as onError instead of throwing to the
     * caller.
     */
    private fun <T : Any> flow(call: Call<T>): Flowable<T> = Flowable.fromCallable {
        val response = call.execute()
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }

    /**
     * Private to DataModel, so only the methods above reach these endpoints. Each endpoint answers
     * with the shared BaseModel envelope around its own payload.
     */
    private interface RoastApi {
        @GET("roast/list")
        fun roastList(@Query("type") type: Int, @Query("label_id") labelId: Int): Call<BaseModel<RoastListData>>

        /**
         * Form-encoded posts: the roast id goes in the request body as the field id, not in the
         * url.
         */
        @FormUrlEncoded
        @POST("roast/like")
        fun like(@Field("id") id: String): Call<BaseModel<String>>

        @FormUrlEncoded
        @POST("roast/share")
        fun share(@Field("id") id: String): Call<BaseModel<RoastShareData>>

        @FormUrlEncoded
        @POST("roast/delete")
        fun delete(@Field("id") id: String): Call<BaseModel<String>>

        @GET("roast/labels")
        fun labels(@Query("keyword") keyword: String): Call<BaseModel<List<PopularLabel>>>

        @GET("roast/airlineInfo")
        fun airlineInfo(@Query("airline_id") airlineId: String): Call<BaseModel<AirLineInfo>>

        @GET("roast/redBag")
        fun redBag(@Query("order_no") orderNo: String): Call<BaseModel<RedRoastInfo>>

        /**
         * Each map key becomes the name of one part, and LinkedHashMap keeps the parts in
         * insertion order.
         */
        @Multipart
        @POST("roast/publish")
        fun publish(@PartMap body: LinkedHashMap<String, RequestBody>): Call<BaseModel<String>>
    }
}
