/*
 * Builds the CommunityApi client once, on first use, from the shared HttpClientConfig instance and
 * the community base URL, then hands out that cached client.
 */
package community.api;

import net.ellazo.HttpClientConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CommunityApiProvider {

    @NotNull
    public static final Lazy api$delegate;

    static {
        // SYNCHRONIZED mode makes concurrent first calls to getApi run createApi only once.
        api$delegate =  LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->{
                    return createApi();
                }
        );
    }

    @NotNull
    public static CommunityApi getApi() {
        return (CommunityApi) api$delegate.getValue();
    }

    public static final CommunityApi createApi() {
        return HttpClientConfig.Companion.getInstance().create(CommunityApi.class, "https://community.example/api/");
    }
}
