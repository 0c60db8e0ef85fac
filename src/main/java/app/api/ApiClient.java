package app.api;

import net.ellazo.HttpClientConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiClient {

    /**
     * SYNCHRONIZED mode runs createApi at most once, even when several threads first read the
     * value together.
     */
    @NotNull
    public static final Lazy<FlightApi> apiLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createApi());

    @NotNull
    public static FlightApi getApi() {
        return apiLazy.getValue();
    }

    public static FlightApi createApi() {
        return HttpClientConfig.Companion.getInstance()
                .create(FlightApi.class, "https://service.example/api/");
    }
}
