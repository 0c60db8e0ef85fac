/*
 * Registers routes and injects fields for one target object through a single entry point.
 * initDefaultRouteMap hands route registration to RouterMap__TheRouter__95492883. autowiredInject
 * passes one target object to every imported __TheRouter__Autowired injector in a fixed sequence.
 * Each external call is wrapped in its own try/catch on Throwable, so a failure is printed to
 * standard error, the next step still runs, and neither method throws to its caller. Apart from
 * the asm flag the object keeps no state, so the two methods share nothing inside this object and
 * can be called in either order.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.jalvovik.Fedup.CommonWebActivity__TheRouter__Autowired
import com.jalvovik.Fedup.MainActivity__TheRouter__Autowired
import com.jalvovik.Fedup.PayWebViewActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.BankActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.FillFlightActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.FillPhotoActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.IDCardActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.LossListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.attachment.view.activity.SelfComplaintRecordsActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.BigPhotosActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.CommunityUserActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.EditNickNameActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.FansActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.FindFriendActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.MyFollowActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.PublishActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.SearchDetailActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.SelLocationActivity__TheRouter__Autowired
import com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.CouponsListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.SearchAirPortActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.SignatureActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity__TheRouter__Autowired
import com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity__TheRouter__Autowired
import com.jalvovik.Fedup.head.view.activity.AvatarDetailActivity__TheRouter__Autowired
import com.jalvovik.Fedup.head.view.activity.AvatarHomeActivity__TheRouter__Autowired
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.SmokeAreaPostActivity__TheRouter__Autowired
import com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity__TheRouter__Autowired
import com.jalvovik.Fedup.login.view.FullInfoActivity__TheRouter__Autowired
import com.jalvovik.Fedup.login.view.RegisterActivity__TheRouter__Autowired
import com.jalvovik.Fedup.login.view.WelcomeActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.CancelOrderMoreActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.CompensatedAmountActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.ComplaintProgressActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.MessageCommunityActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.MineCouponsListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.RedBagInfoActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.invite.InviteListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.sign_in.IntegralTaskListActivity__TheRouter__Autowired
import com.jalvovik.Fedup.mine.view.activity.sign_in.SignInActivity__TheRouter__Autowired
import com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity__TheRouter__Autowired
import com.jalvovik.Fedup.roast.view.activity.PublishResultActivity__TheRouter__Autowired
import com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity__TheRouter__Autowired
import com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy__TheRouter__Autowired
import com.therouter.flow.Digraph
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object TheRouterServiceProvideInjecter {

    @Keep
    @JvmField
    var asm = true

    @JvmStatic
    fun trojan() {
        
        
    }
    
    @JvmStatic
    fun addFlowTask(context: Context?, digraph: Digraph) {
        
        
    }
    
    /**
     * Fills the router's default route table by delegating to addRoute on the RouterMap class.
     * This method adds no routes of its own and returns nothing, so a caller cannot tell whether
     * registration succeeded except from the printed trace.
     */
    @JvmStatic
    fun initDefaultRouteMap() {
        // Throwable rather than Exception is caught, so Errors such as NoClassDefFoundError or
        // ExceptionInInitializerError raised while loading the route map class are swallowed too.
        // Startup then goes on with no guarantee of how many routes were added before the failure.
        try {
            RouterMap__TheRouter__95492883.addRoute()
        } catch (e: Throwable) {
            // printStackTrace writes to System.err, which Android forwards to logcat under the
            // System.err tag; that is the only trace a failed registration leaves.
            e.printStackTrace()
        }
    }
    
    // Runs every generated autowired injector against the target; a failing injector is logged and skipped.
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // obj is passed unchanged to every injector whatever its class, and whether a given
        // injector acts on it is up to that injector. The calls run strictly in this written order
        // on the calling thread, so if two injectors wrote the same field of obj, the later one
        // here would leave the final value. Example: if the CommonWebActivity injector throws, the
        // catch below prints it and control falls through to the MainActivity injector, so one
        // failing injector never blocks the rest.
        try {
            // These injectors are referenced directly through the imports and linked at compile
            // time, unlike the by-name lookup further down, which tolerates its class being absent
            // at run time.
            CommonWebActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            // Each catch only prints: nothing is rethrown or collected, so autowiredInject always
            // returns normally and a failed injection shows only in the log.
            e.printStackTrace()
        }
        
        try {
            MainActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            PayWebViewActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // Every imported injector is called exactly once, in the same order as the import list:
        // the three root-package ones above, then attachment, community, complaint, head,
        // homepage, login, mine and roast.
        try {
            BankActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FillFlightActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FillInfoOneActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FillPhotoActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            IDCardActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            LossListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SelfComplaintRecordsActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // The community injectors run next. Each block has its own try, so a new injector needs a
        // new try/catch pair of its own; placing its call inside an existing try would let one
        // failure skip the other call.
        try {
            ArilineInfo2Activity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ArticleDetailActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            BigPhotosActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            CommunityTopicActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            CommunityUserActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            EditNickNameActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FansActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FindFriendActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            MyFollowActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            PublishActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SearchDetailActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SelLocationActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ViewAvatarActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // The complaint injectors run in the listed step order 2, 3, 4, but each is independent:
        // an exception from the step 2 injector is printed and the step 3 injector still runs.
        try {
            ComplaintProcessActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ComplaintStep2Activity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ComplaintStep3Activity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ComplaintStep4Activity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ComplaintUploadImagesActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            CouponsListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SearchAirPortActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SignatureActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SigningAuthorizationActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            TicketChannelActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // Moving a block changes only the order in which the injectors see obj, not which ones
        // run, because no block in this method reads another's outcome.
        try {
            AvatarDetailActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            AvatarHomeActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            WelcomeAvatarActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ArticleListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FlightSecondActivtiy__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FollowedFlightsActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            NewSearchFlightsActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            NewSearchFlightsListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SearchFlightsActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SmokeAreaActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SmokeAreaPostActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ThirdPartyActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            FullInfoActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            RegisterActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            WelcomeActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // The mine injectors are split by the by-name lookup below. The order is the nine
        // mine-package injectors, then the invite lookup, then InviteList, IntegralTaskList and
        // SignIn.
        try {
            CancelOrderMoreActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            CompensatedAmountActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ComplaintProgressActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            MessageCommunityActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            MineComplaintActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            MineCouponsListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            OrderDetailsActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            PaymentResultActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            RedBagInfoActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // Class.forName resolves the class by its full name at run time through this class's
        // loader, so this block compiles whether or not that class exists. The
        // ClassNotFoundException branch must stay above the Throwable branch because Kotlin takes
        // the first matching catch; in reversed order the case meant to stay silent would print a
        // trace.
        try {
            // That screen is not in the app yet: its injector is looked up by name.
            Class.forName("com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity__TheRouter__Autowired")
                .getMethod("autowiredInject", Any::class.java).invoke(null, obj)
        } catch (e: ClassNotFoundException) {
            // not built yet: nothing to inject
        } catch (e: Throwable) {
            // Anything else from the lookup lands here. A NoSuchMethodException is raised if the
            // class has no public autowiredInject(Object), and a NullPointerException if that
            // method is not static, since invoke gets a null receiver. An
            // InvocationTargetException wraps whatever the injector itself threw, and its cause
            // appears as the nested part of the printed trace.
            e.printStackTrace()
        }
        
        // Direct calls resume here. If one of these classes could not be loaded at run time, the
        // resulting NoClassDefFoundError would be printed by the Throwable catch rather than
        // skipped silently.
        try {
            InviteListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            IntegralTaskListActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            SignInActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            ArilineInfoActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            PublishResultActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        try {
            PublishRoastActivity__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        // RoastHot's injector is the final call. After its catch the method returns Unit, so
        // callers get no result telling them how many injectors succeeded.
        try {
            RoastHotActivtiy__TheRouter__Autowired.autowiredInject(obj)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        
        
    }
}
