/*
 * Plugs Gson into Retrofit in both directions. Each response type gets a ResponseConverter, which
 * hands the body to ApiResponseConverter along with the isPureString flag fixed at creation. Each
 * request body type gets a RequestConverter, which writes the value as JSON.
 */
package converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import net.ellazo.ApiResponseConverter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * Gson converters for Retrofit: responses go through [ApiResponseConverter], which checks the
 * envelope's code; request bodies are written as JSON.
 */
class ConverterFactoryProvider private constructor(
    private val gson: Gson,
    private val isPureString: Boolean
) : Converter.Factory() {

    /**
     * Never returns null, and Retrofit asks factories in order, so this one handles every response
     * type and factories added after it are never reached.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ResponseConverter(gson, adapter, isPureString)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return RequestConverter(gson, adapter)
    }

    private class ResponseConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>,
        private val isPureString: Boolean
    ) : Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T? {
            // use closes the body even when parsing throws.
            return value.use {
                ApiResponseConverter<T>().parseResponse(it, gson, adapter, isPureString)
            }
        }
    }

    private class RequestConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<T, RequestBody> {
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the JSON writer flushes the OutputStreamWriter's buffered characters into
            // the buffer; without it the body could be empty or cut short.
            jsonWriter.close()
            // Drains the buffer into an immutable byte string that is sent as application/json in
            // UTF-8.
            return buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        /**
         * Each call builds a new default Gson.
         */
        @JvmStatic
        fun create(isPureString: Boolean): ConverterFactoryProvider =
            ConverterFactoryProvider(Gson(), isPureString)
    }
}
