/*
 * Holds string path constants for page navigation, grouped into nested final classes by feature
 * area. Every path has the form /group/page, and the group segment matches its holder class,
 * except that InviteRoutes and SignInRoutes, nested inside MineRoutes, also use the /mine/ prefix.
 * All values are compile-time constants, so javac copies them into each class that reads them, and
 * every user must be recompiled after a value changes. No two constants share a value, though some
 * field names repeat across groups.
 */
package app.routes;

/**
 * @description: 路由管理
 */
public final class AppRoutes {
    /**
     * A single eager instance created at class load. The implicit public constructor still allows
     * others, and because the constants are static, none of them is reached through it.
     */
    public static final AppRoutes INSTANCE = new AppRoutes();

    /**
     * Pages under /login/, including the splash, guide and registration flows. Each holder follows
     * the same pattern of an eager INSTANCE plus static path strings.
     */
    public static final class LoginRoutes {
        public static final LoginRoutes INSTANCE = new LoginRoutes();
        public static final String countryCode = "/login/country_code";
        public static final String forgotPassword = "/login/forgot_password";
        public static final String guidePage = "/login/guide_page";
        public static final String login = "/login/login";
        public static final String main = "/login/main";
        public static final String register = "/login/register";
        public static final String registerFullInfo = "/login/register_full_info";
        public static final String registerVisitor = "/login/register_visitor";
        public static final String splash = "/login/splash";
        public static final String welcome = "/login/welcome";
        /**
         * The value /login/web is a separate path from MineRoutes.webView at /mine/web_view, so
         * swapping the two points to a different page.
         */
        public static final String web = "/login/web";
    }

    /**
     * Pages under /homepage/, including the flight search and AI chat entries.
     */
    public static final class HomepageRoutes {
        public static final HomepageRoutes INSTANCE = new HomepageRoutes();
        public static final String aiChat = "/homepage/ai_chat";
        public static final String aiWelcome = "/homepage/ai_welcome";
        public static final String article = "/homepage/article";
        public static final String flightsSecond = "/homepage/flights_second";
        public static final String followedFlights = "/homepage/followed_flights";
        /**
         * newSearchFlights and searchFlights are separate paths, not aliases of each other.
         */
        public static final String newSearchFlights = "/homepage/new_search_flights";
        public static final String searchFlights = "/homepage/search_flights";
        public static final String searchFlightsList = "/homepage/search_flights_list";
        public static final String thirdParty = "/homepage/third_party";
    }

    /**
     * The largest group, covering account, order, payment and message pages under /mine/. It also
     * contains two nested holders whose paths share that prefix.
     */
    public static final class MineRoutes {
        public static final MineRoutes INSTANCE = new MineRoutes();
        public static final String aboutUs = "/mine/about_us";
        public static final String cancellationAccount = "/mine/cancellation_account";
        public static final String cancellationAccountStep2 = "/mine/cancellation_account_step2";
        public static final String changePassword = "/mine/change_password";
        public static final String compensatedAmount = "/mine/compensated_amount";
        public static final String feedback = "/mine/feedback";
        public static final String general = "/mine/general";
        public static final String messageCenter = "/mine/message_center";
        public static final String messageCommunity = "/mine/message_community";
        public static final String mineCouponList = "/mine/mine_coupon_list";
        public static final String orderCancelMore = "/mine/order_cancel_more";
        public static final String orderDetails = "/mine/order_details";
        public static final String orderList = "/mine/order_list";
        public static final String orderProgress = "/mine/order_progress";
        public static final String paymentRecords = "/mine/payment_records";
        public static final String paymentResult = "/mine/payment_result";
        public static final String personalInfo = "/mine/personal_info";
        public static final String protocolFileList = "/mine/protocol_file_list";
        public static final String redBagInfo = "/mine/red_bag_info";
        public static final String securityCenter = "/mine/security_center";
        public static final String setting = "/mine/setting";
        public static final String webView = "/mine/web_view";

        /**
         * Nested only for grouping: the paths carry no /invite/ segment, so code must use the full
         * string and not rebuild it from the class nesting.
         */
        public static final class InviteRoutes {
            public static final InviteRoutes INSTANCE = new InviteRoutes();
            public static final String inviteFriendEntrance = "/mine/invite_friend_entrance";
            public static final String inviteFriendList = "/mine/invite_friend_list";
        }

        /**
         * Same arrangement as InviteRoutes, for the sign-in and integral pages, all under /mine/.
         */
        public static final class SignInRoutes {
            public static final SignInRoutes INSTANCE = new SignInRoutes();
            public static final String integralDetailList = "/mine/integral_detail_list";
            public static final String integralTaskList = "/mine/integral_task_list";
            public static final String signInMain = "/mine/sign_in_main";
        }
    }

    /**
     * Two pages under /vip/, for member questions and the black-gold upgrade.
     */
    public static final class VipRoutes {
        public static final VipRoutes INSTANCE = new VipRoutes();
        public static final String memberQa = "/vip/member_Qa";
        public static final String openBlackGold = "/vip/open_black_gold";
    }

    /**
     * Pages of the complaint flow. stepTwo, stepThree and stepFour are separate paths, and the
     * rest cover the signing, image upload, airport search and coupon pages.
     */
    public static final class ComplaintRoutes {
        public static final ComplaintRoutes INSTANCE = new ComplaintRoutes();
        public static final String couponList = "/complaint/coupon_list";
        public static final String legalAid = "/complaint/legal_aid";
        public static final String process = "/complaint/process";
        public static final String searchAirport = "/complaint/search_airport";
        public static final String signature = "/complaint/signature";
        public static final String signingAuthorization = "/complaint/signing_authorization";
        public static final String stepFour = "/complaint/step_four";
        public static final String stepThree = "/complaint/step_three";
        public static final String stepTwo = "/complaint/step_two";
        public static final String ticketChannel = "/complaint/ticket_channel";
        public static final String uploadImage = "/complaint/upload_image";
    }

    /**
     * Pages under /roast/ for publishing, rankings and red-bag entries.
     */
    public static final class RoastRoutes {
        public static final RoastRoutes INSTANCE = new RoastRoutes();
        /**
         * Same field name as CommunityRoutes.airlineInfo but a different path; qualify it by its
         * holder class when both are in scope.
         */
        public static final String airlineInfo = "/roast/airline_info";
        public static final String airlineList = "/roast/airline_list";
        public static final String airlineRoastRankList = "/roast/airline_roast_rank_list";
        public static final String publishResult = "/roast/publish_result";
        public static final String publishRoast = "/roast/publish_roast";
        public static final String roastHot = "/roast/roast_hot";
        public static final String roastRankList = "/roast/roast_rank_list";
        public static final String roastRedBag = "/roast/roast_red_bag";
        public static final String selectLabel = "/roast/select_label";
    }

    /**
     * Avatar pages under /head/, including purchase and usage records.
     */
    public static final class HeadRoutes {
        public static final HeadRoutes INSTANCE = new HeadRoutes();
        public static final String avatarDetail = "/head/avatar_detail";
        public static final String avatarHome = "/head/avatar_home";
        public static final String avatarList = "/head/avatar_list";
        public static final String buyRecord = "/head/buy_record";
        public static final String usageRecords = "/head/usage_records";
        /**
         * Shares the name welcome with LoginRoutes.welcome but points to /head/welcome.
         */
        public static final String welcome = "/head/welcome";
    }

    /**
     * Pages under /attachment/ for filling in flight, identity, bank and currency details.
     */
    public static final class AttachmentRoutes {
        public static final AttachmentRoutes INSTANCE = new AttachmentRoutes();
        public static final String bank = "/attachment/bank";
        public static final String currency = "/attachment/currency";
        public static final String fillFlight = "/attachment/fill_flight";
        public static final String fillInfoOne = "/attachment/fill_info_one";
        public static final String fillInfoPhotos = "/attachment/fill_info_photos";
        public static final String idCard = "/attachment/id_card";
        public static final String lossList = "/attachment/loss_list";
        public static final String selfComplaintRecord = "/attachment/self_complaint_record";
    }

    /**
     * Social pages under /community/ for articles, profiles, follows, search, publishing and
     * privacy settings.
     */
    public static final class CommunityRoutes {
        public static final CommunityRoutes INSTANCE = new CommunityRoutes();
        /**
         * Distinct from RoastRoutes.airlineInfo, which lives under /roast/.
         */
        public static final String airlineInfo = "/community/airline_info";
        public static final String articleDetail = "/community/article_detail";
        public static final String bigPhotos = "/community/big_photos";

        public static final String browsingHistory = "/community/browsing_history";
        public static final String draft = "/community/draft";
        public static final String editInfo = "/community/edit_info";

        public static final String editNickname = "/community/edit_nickname";

        public static final String fans = "/community/fans";
        public static final String findFriends = "/community/find_friends";
        public static final String mails = "/community/mails";
        /**
         * messageSwitch and privacySwitch are separate settings pages, each with its own path.
         */
        public static final String messageSwitch = "/community/message_switch";
        public static final String myFollow = "/community/my_follow";
        public static final String privacySwitch = "/community/privacy_switch";
        public static final String publish = "/community/publish";
        public static final String searchDetail = "/community/search_detail";
        public static final String searchOne = "/community/search_one";
        public static final String selectInterest = "/community/select_interest";
        public static final String selectLocation = "/community/select_location";
        public static final String selectTopic = "/community/select_topic";
        public static final String topicArticle = "/community/topic_article";
        public static final String uninterested = "/community/uninterested";
        public static final String userInfo = "/community/user_info";
        public static final String viewAvatar = "/community/view_avatar";
    }
}
