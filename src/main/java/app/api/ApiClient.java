package app.api;

import net.ellazo.HttpClientConfig;

import f8.k_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiClient {

    /**
     * SYNCHRONIZED mode runs createApi at most once, even when several threads first read the
     * value together.
     */
    @k_2
    public static final Lazy<FlightApi> apiLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createApi());

    @k_2
    public static FlightApi getApi() {
        return apiLazy.getValue();
    }

    public static FlightApi createApi() {
        return HttpClientConfig.Companion.getInstance()
                .create(FlightApi.class, "https://service.example/api/");
    }
}
