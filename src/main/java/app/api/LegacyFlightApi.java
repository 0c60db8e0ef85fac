package app.api;

import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight;
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights;
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight;
import com.jalvovik.Fedup.homepage.param.ParamSearchFlights;

import org.jetbrains.annotations.NotNull;

import w6.t_2;

/**
 * Unlike FlightApi, these methods have no Retrofit annotations, so this interface sets no HTTP
 * path or encoding.
 */
public interface LegacyFlightApi {

    /**
     * 查航班
     */
    @NotNull
    t_2<ResponseSearchFlights> searchFlights(
            @NotNull ParamSearchFlights body
    );
    /**
     * 关注航班
     */
    @NotNull
    t_2<ResponseFollowFlight> followFlight(@NotNull ParamFollowFlight followFlightBody);


}
