/*
 * Supplies one MineApi, created through the shared HttpClientConfig instance for a fixed base URL.
 * The SYNCHRONIZED lazy runs createApi at most once, even when several threads call getApi first.
 */
package app.net;

import net.ellazo.HttpClientConfig;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MineApiProvider {
    @NonNull
    public static final Lazy apiLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        () -> createApi()
    );

    /**
     * Calling this directly bypasses the instance cached in apiLazy.
     */
    public final static MineApi createApi() {
        return HttpClientConfig.Companion.getInstance().create(
            MineApi.class,
            "https://app.host.example/api/"
        );
    }
    @NonNull
    public final static MineApi getApi() {
        // The cast is needed because apiLazy is declared as a raw Lazy.
        return (MineApi) apiLazy.getValue();
    }

}
