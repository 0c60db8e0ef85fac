/*
 * Declares the complaint endpoints as Retrofit suspend calls, each answering with an ApiResponse,
 * and keeps one process-wide implementation of them. That implementation is built lazily from
 * HttpClientConfig with a fixed base URL the first time service() or create() is called, and both
 * return the same object. Lookups by record take the id as an Int, while the order endpoints take
 * the order id as a String, either in the query or inside a ParamOrderId body.
 */
package api

import com.jalvovik.Fedup.community.model.SearchAirportPageData
import com.jalvovik.Fedup.complaint.model.AccessData
import com.jalvovik.Fedup.complaint.model.CouponInfo
import com.jalvovik.Fedup.complaint.model.GetFlightData
import com.jalvovik.Fedup.complaint.model.OrderUser
import com.jalvovik.Fedup.complaint.model.PreviewSignatureData
import com.jalvovik.Fedup.complaint.model.ResponsePrecreationOrder
import com.jalvovik.Fedup.complaint.model.SignaturePathData
import com.jalvovik.Fedup.complaint.model.SubmitOrderData
import com.jalvovik.Fedup.complaint.model.TicketChannelData
import com.jalvovik.Fedup.complaint.param.ParamComplaintStepThree
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import com.jalvovik.Fedup.complaint.param.ParamPreCreationOrder
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.Fedup.roast.model.AirlineData
import net.ellazo.HttpClientConfig
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The complaint API: flights, pre-check, contact details, documents, signature and the order.
 */
interface ComplaintApi {

    @POST("complaint/preCreationOrder")
    suspend fun preCreationOrder(@Body param: ParamPreCreationOrder): ApiResponse<ResponsePrecreationOrder?>

    @GET("complaint/searchAirports")
    suspend fun searchAirports(@Query("keyword") keyword: String, @Query("page") page: Int): ApiResponse<SearchAirportPageData>

    @GET("complaint/searchAirlines")
    suspend fun searchAirlines(@Query("keyword") keyword: String): ApiResponse<AirlineData?>

    @GET("complaint/signaturePath")
    suspend fun signaturePath(@Query("order_id") orderId: String): ApiResponse<SignaturePathData?>

    @GET("complaint/previewSignature")
    suspend fun previewSignature(@Query("order_id") orderId: String): ApiResponse<PreviewSignatureData?>

    @POST("complaint/submitOrder")
    suspend fun submitOrder(@Body param: ParamOrderId): ApiResponse<SubmitOrderData?>

    @POST("complaint/orderResult")
    suspend fun orderResult(@Body param: ParamOrderId): ApiResponse<String?>

    /**
     * Asks for the signature preview from flight data in the body rather than from an existing
     * order id.
     */
    @POST("complaint/previewFlightSignature")
    suspend fun previewFlightSignature(@Body param: ParamFlightData): ApiResponse<PreviewSignatureData?>

    /**
     * Multipart: the order id travels as its own form part beside the signature file, which must
     * already be built as a MultipartBody.Part carrying its own name and content type.
     */
    @Multipart
    @POST("complaint/uploadSignature")
    suspend fun uploadSignature(@Part("order_id") orderId: String, @Part part: MultipartBody.Part): ApiResponse<String?>

    @GET("complaint/accessList")
    suspend fun getAccessList(@Query("order_id") orderId: String): ApiResponse<List<AccessData>>

    @GET("complaint/coupons")
    suspend fun getCoupons(@Query("type") type: Int): ApiResponse<List<CouponInfo>>

    @GET("complaint/flightData")
    suspend fun getFlightData(@Query("id") id: Int): ApiResponse<GetFlightData>

    @GET("complaint/orderUser")
    suspend fun getOrderUser(@Query("id") id: Int): ApiResponse<OrderUser>

    @POST("complaint/flightNo")
    suspend fun getFlightNo(@Body param: ParamFlightData): ApiResponse<String>

    @GET("complaint/ticketChannels")
    suspend fun getTicketChannels(): ApiResponse<ArrayList<TicketChannelData>>

    @POST("complaint/step")
    suspend fun getStep(@Body param: ParamComplaintStepThree): ApiResponse<String>

    /**
     * The parts are sent in the map's insertion order, which a LinkedHashMap keeps, and each key
     * becomes the part name.
     */
    @Multipart
    @POST("complaint/submit")
    suspend fun submit(@PartMap body: LinkedHashMap<String, RequestBody>): ApiResponse<String>
}

/**
 * Builds the complaint API once, on the same client and host as the flight API.
 */
object ComplaintApiFactory {

    /**
     * SYNCHRONIZED makes concurrent first callers wait on one lock, so only one instance is ever
     * created.
     */
    private val api: ComplaintApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HttpClientConfig.instance.create(ComplaintApi::class.java, "https://service.example/api/")
    }

    @JvmStatic
    fun service(): ComplaintApi = api

    /**
     * Despite its name this builds nothing new; it returns the same cached instance as service().
     */
    @JvmStatic
    fun create(): ComplaintApi = api
}
