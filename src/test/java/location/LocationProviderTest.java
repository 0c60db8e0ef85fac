package location;

import static org.junit.Assert.assertEquals;

import com.tencent.map.geolocation.TencentLocationManager;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.After;
import org.junit.Test;

public class LocationProviderTest extends AppTestCase {

    @After
    public void noLocation() {
        System.clearProperty("fedup.location.lat");
        System.clearProperty("fedup.location.lng");
        System.clearProperty("fedup.location.province");
        System.clearProperty("fedup.location.city");
    }

    @Test
    public void theFoundLocationIsSentToTheServer() throws Exception {
        ApiServer.User user = server.userOfToken(login("Traveller", "13800000701"));
        System.setProperty("fedup.location.lat", "31.2");
        System.setProperty("fedup.location.lng", "121.5");
        System.setProperty("fedup.location.province", "Shanghai");
        System.setProperty("fedup.location.city", "Shanghai");
        TencentLocationManager.setUserAgreePrivacy(true);
        LocationProvider.Companion.getInstance().getCurrentAddress();
        waitUntil(() -> user.data.containsKey("longitude_latitude"));
        assertEquals("121.5,31.2", user.data.get("longitude_latitude"));
    }
}
