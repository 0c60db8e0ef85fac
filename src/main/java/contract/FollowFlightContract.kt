/*
 * View callbacks for following flights: one gets a flight search result with an index passed
 * alongside, the other gets the follow reply.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight
import com.jalvovik.Fedup.homepage.model.ResponseSearchFlights

interface FollowFlightContract {
    interface FollowFlightView : ActivityHost {
        fun onSearchResult(result: ResponseSearchFlights, index: Int)

        fun onFollowResult(result: ResponseFollowFlight)
    }
}
