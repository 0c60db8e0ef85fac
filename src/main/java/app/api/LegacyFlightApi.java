/*
 * Declares a reactive flight contract with two operations: searching flights and following one
 * flight. Each takes a non-null request parameter object and returns an RxJava Flowable that emits
 * the matching response model.
 */
package app.api;

import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight;
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights;
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight;
import com.jalvovik.Fedup.homepage.param.ParamSearchFlights;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Flowable;

public interface LegacyFlightApi {

    /**
     * 查航班
     */
    @NotNull
    Flowable<ResponseSearchFlights> searchFlights(
            @NotNull ParamSearchFlights body
    );
    /**
     * 关注航班
     */
    @NotNull
    Flowable<ResponseFollowFlight> followFlight(@NotNull ParamFollowFlight followFlightBody);


}
