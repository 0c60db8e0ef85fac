/*
 * Declares named integer constants in four nested holder classes, style, styleable, xml and
 * string, laid out like Android's R class so that code can refer to each value by a readable name.
 * Every int constant is a literal, so it is a compile-time constant. Only styleable has inner
 * structure: it pairs int arrays of attribute identifiers with index constants that point into
 * those arrays, and those indices must stay in step with the array order. There is no mutable
 * state and no required call order; callers only read static fields such as R_2.string.yes.
 */
package com.jalvovik.Fedup;

/**
 * Outer class with no members of its own. Each nested class is a separate namespace, so the same
 * field name can appear in two groups with unrelated values. For example,
 * tv_complaint_index_prompt2 is 2131887410 in style but 2131822154 in string, and the qualifying
 * class decides which one a caller gets.
 */
public final class R_2 {

    /**
     * Style constants, passed wherever an API takes an int style or theme value. Each field is
     * static final and set from a literal, so javac copies the number into every class that reads
     * it. Changing a value here reaches callers only after they are recompiled too.
     */
    public static final class style {
        /**
         * The values in this group rise in declaration order but are not contiguous: 2131886384 is
         * followed by 2131886392. Nothing in this class relies on that ordering.
         */
        public  static final int ClassicsFooterStyle = 2131886383;
        public  static final int ClassicsHeaderStyle = 2131886384;
        public  static final int MDialogStyle = 2131886392;
        public  static final int MyAppTheme = 2131886419;
        public  static final int SplashTheme = 2131886523;
        public  static final int Weight_Horizontal_Wrap = 2131886931;
        public  static final int cb_login = 2131887335;
        public  static final int cb_pay_method = 2131887336;
        public  static final int circleImageStyle = 2131887337;
        public  static final int cornerImageStyle_10 = 2131887338;
        public  static final int cornerImageStyle_12 = 2131887339;
        public  static final int cornerImageStyle_16 = 2131887340;
        public  static final int cornerImageStyle_5 = 2131887341;
        public  static final int cornerImageStyle_6 = 2131887342;
        public  static final int cornerImageStyle_pt8 = 2131887343;
        public  static final int cornerImageStyle_top8 = 2131887344;
        public  static final int divider_dash_line = 2131887347;
        public  static final int et_complaint_index_item_flight_date = 2131887349;
        public  static final int et_complaint_step3_item_value = 2131887350;
        public  static final int et_country_code_search = 2131887351;
        public  static final int et_home_page_flight_number = 2131887352;
        public  static final int et_publish_community_search = 2131887354;
        public  static final int et_publish_roast_content = 2131887355;
        public  static final int et_publish_roast_label_search = 2131887356;
        public  static final int et_register_email = 2131887357;
        public  static final int et_register_username = 2131887358;
        public  static final int icon_messages = 2131887360;
        public  static final int icon_mines = 2131887361;
        public  static final int icon_question_tip = 2131887362;
        public  static final int invite_friend_entrance_text_one_style = 2131887363;
        public  static final int invite_friend_entrance_text_two_style = 2131887364;
        public  static final int invite_friend_title_style = 2131887365;
        public  static final int item_icon_right = 2131887366;
        public  static final int iv_hp_case_share_item_sub = 2131887367;
        public  static final int iv_item_rv_article = 2131887368;
        public  static final int iv_login_logo = 2131887369;
        public  static final int iv_rv_item_flight_info = 2131887370;
        public  static final int login_ttf = 2131887371;
        public  static final int navigation_normal_text = 2131887374;
        public  static final int navigation_selected_text = 2131887375;
        public  static final int text_eighteen_273642 = 2131887380;
        public  static final int text_eleven_108_117_124 = 2131887381;
        public  static final int text_fourteen_152_161_168 = 2131887383;
        public  static final int text_fourteen_255_114_114 = 2131887384;
        public  static final int text_fourteen_273642 = 2131887386;
        public  static final int text_fourteen_36_149_237 = 2131887387;
        public  static final int text_fourteen_6C757C = 2131887389;
        public  static final int text_sixteen_33_43_51 = 2131887392;
        public  static final int text_sixteen_36_149_237 = 2131887393;
        public  static final int text_sixteen_39_54_66 = 2131887394;
        public  static final int text_ten_108_117_124 = 2131887396;
        public  static final int text_twelve_108_117_124 = 2131887399;
        public  static final int text_twelve_255_239_184 = 2131887400;
        public  static final int text_twelve_white = 2131887401;
        public  static final int text_twenty_four_255_104_39 = 2131887402;
        public  static final int text_twenty_four_273642 = 2131887403;
        public  static final int tv_btn_complaint_index_item_confirm = 2131887404;
        public  static final int tv_btn_complaint_index_next = 2131887405;
        public  static final int tv_btn_follow_flight = 2131887406;
        public  static final int tv_btn_login = 2131887407;
        public  static final int tv_community_user_info_value = 2131887408;
        public  static final int tv_complaint_index_item_name = 2131887409;
        public  static final int tv_complaint_index_prompt2 = 2131887410;
        public  static final int tv_complaint_index_title = 2131887411;
        public  static final int tv_complaint_index_top_prompt = 2131887412;
        public  static final int tv_complaint_step2_complaint_type = 2131887413;
        public  static final int tv_complaint_step2_item_title = 2131887414;
        public  static final int tv_complaint_step2_reasons = 2131887415;
        public  static final int tv_followed_flights = 2131887416;
        public  static final int tv_forgot_password = 2131887417;
        public  static final int tv_home_page_case_share = 2131887418;
        public  static final int tv_home_page_case_share_desc = 2131887419;
        public  static final int tv_home_page_case_share_item = 2131887420;
        public  static final int tv_home_page_date_time = 2131887421;
        public  static final int tv_home_page_flight_steward = 2131887422;
        public  static final int tv_home_page_prompt_follow_flights = 2131887423;
        public  static final int tv_home_page_query_flights = 2131887424;
        public  static final int tv_hp_case_share_item_sub = 2131887425;
        public  static final int tv_item_payment_record_key = 2131887426;
        public  static final int tv_item_payment_record_value = 2131887427;
        public  static final int tv_item_roast_list_content = 2131887428;
        public  static final int tv_item_roast_list_img_prompt = 2131887429;
        public  static final int tv_item_roast_list_praise_num = 2131887430;
        public  static final int tv_item_unsubscribe = 2131887431;
        public  static final int tv_login_display = 2131887433;
        public  static final int tv_login_email = 2131887434;
        public  static final int tv_login_name = 2131887436;
        public  static final int tv_login_phone = 2131887437;
        public  static final int tv_login_pwd = 2131887438;
        public  static final int tv_login_sms_code = 2131887439;
        public  static final int tv_login_welcome = 2131887440;
        public  static final int tv_password_hint = 2131887441;
        public  static final int tv_personal_info_key = 2131887442;
        public  static final int tv_personal_info_value = 2131887443;
        public  static final int tv_publish_roast_airline_name = 2131887444;
        public  static final int tv_publish_roast_hint_label = 2131887445;
        public  static final int tv_publish_roast_key0 = 2131887446;
        public  static final int tv_register_agreement = 2131887447;
        public  static final int tv_rv_item_flight_info_complaint = 2131887448;
        public  static final int tv_rv_item_flight_info_flight_departure = 2131887449;
        public  static final int tv_rv_item_flight_info_flight_name = 2131887450;
        public  static final int tv_rv_item_flight_info_flight_plan_hint = 2131887451;
        public  static final int tv_rv_item_flight_info_flight_plan_value = 2131887452;
        public  static final int tv_rv_item_flight_info_hint_plan = 2131887453;
        public  static final int tv_rv_item_flight_info_hint_plan_take_off = 2131887454;
        public  static final int tv_rv_item_flight_info_value_plan_time = 2131887455;
        public  static final int tv_title_item_rv_article = 2131887463;
        public  static final int tv_title_right = 2131887464;
        public  static final int tv_to_register = 2131887465;
        public  static final int tv_vip_black_gold_top_title = 2131887466;
        public  static final int tv_welcome_login = 2131887467;
        public  static final int tv_welcome_one = 2131887468;
        public  static final int tv_welcome_two = 2131887469;

        /**
         * The private constructor is the only constructor, so nothing outside can instantiate this
         * pure constant holder. Access stays static, as in R_2.style.SplashTheme.
         */
        private style() {
        }
    }

    /**
     * Attribute arrays for custom views, each with index constants named View_attr. A view would
     * pass an array such as EditClearView to obtainStyledAttributes. The TypedArray it gets back
     * keeps the array's order, so each index constant must equal the position of its attribute in
     * the array. If an array is reordered, every index constant in its family has to be renumbered
     * to match.
     */
    public static final class styleable {
        /**
         * Indices 0 to 6 follow the seven android.R.attr entries at the start of EditClearView, in
         * the same order. For example, EditClearView_android_maxLength = 5 reads the sixth
         * element, android.R.attr.maxLength, and EditClearView_android_hint = 3 reads
         * android.R.attr.hint.
         */
        public static final int EditClearView_android_textSize = 0;
        public static final int EditClearView_android_textColor = 1;
        public static final int EditClearView_android_textColorHint = 2;
        public static final int EditClearView_android_hint = 3;
        public static final int EditClearView_android_maxLines = 4;
        public static final int EditClearView_android_maxLength = 5;
        public static final int EditClearView_android_imeOptions = 6;
        /**
         * Indices 7 to 9 cover the three literal entries that follow the platform attributes:
         * iconMarginLeft reads 2130969222, iconMarginRight reads 2130969223 and searchIcon reads
         * 2130969665. The array has ten entries, so 9 is its last valid index.
         */
        public static final int EditClearView_iconMarginLeft = 7;
        public static final int EditClearView_iconMarginRight = 8;
        public static final int EditClearView_searchIcon = 9;
        /**
         * The three FocusImageView indices map one-to-one onto that array's literals. Index 0
         * (focus_error) gives 2130969136, index 1 gives 2130969137 and index 2 (focus_success)
         * gives 2130969138.
         */
        public static final int FocusImageView_focus_error = 0;
        public static final int FocusImageView_focus_focusing = 1;
        public static final int FocusImageView_focus_success = 2;
        /**
         * Indices 0 to 3 match the four platform attributes of LeanTextView in array order. For
         * example, LeanTextView_android_text = 3 reads android.R.attr.text, the last element.
         */
        public static final int LeanTextView_android_textSize = 0;
        public static final int LeanTextView_android_textStyle = 1;
        public static final int LeanTextView_android_textColor = 2;
        public static final int LeanTextView_android_text = 3;
        /**
         * LinearListView mixes one platform attribute with one literal. Index 0 reads
         * android.R.attr.entries and index 1, dividerThickness, reads 2130968998.
         */
        public static final int LinearListView_android_entries = 0;
        public static final int LinearListView_dividerThickness = 1;
        /**
         * MaxHeightScrollView has a single element, so 0 is its only valid index and it reads
         * 2130969489.
         */
        public static final int MaxHeightScrollView_maxHeight = 0;
        /**
         * UploadInfoItemView has thirteen entries. Indices 0 to 2 are the platform attributes
         * maxLines, digits and inputType, and indices 3 to 12 are the ten literals in order. For
         * example, isNeed = 3 reads 2130969253 and type = 12 reads the last element, 2130970036.
         */
        public static final int UploadInfoItemView_android_maxLines = 0;
        public static final int UploadInfoItemView_android_digits = 1;
        public static final int UploadInfoItemView_android_inputType = 2;
        public static final int UploadInfoItemView_isNeed = 3;
        public static final int UploadInfoItemView_leftText = 4;
        public static final int UploadInfoItemView_leftTextColorHint = 5;
        public static final int UploadInfoItemView_leftTextSize = 6;
        public static final int UploadInfoItemView_rightHint = 7;
        public static final int UploadInfoItemView_rightText = 8;
        public static final int UploadInfoItemView_rightTextColorHint = 9;
        public static final int UploadInfoItemView_rightTextSize = 10;
        public static final int UploadInfoItemView_showQuestion = 11;
        public static final int UploadInfoItemView_type = 12;


        /**
         * Ten entries: seven android.R.attr values followed by three literals, in the order fixed
         * by EditClearView_* indices 0 to 9. Inserting an entry anywhere but the end shifts every
         * later index constant.
         */
        public static final int[] EditClearView = {android.R.attr.textSize,
                android.R.attr.textColor, android.R.attr.textColorHint,
                android.R.attr.hint, android.R.attr.maxLines,
                android.R.attr.maxLength, android.R.attr.imeOptions,
                2130969222, 2130969223,
                2130969665};
        /**
         * Three literals read through FocusImageView_focus_error, FocusImageView_focus_focusing
         * and FocusImageView_focus_success, indices 0 to 2.
         */
        public static final int[] FocusImageView = {
                2130969136, 2130969137,
                2130969138};
        /**
         * Four platform attributes only. Their order matches LeanTextView_android_textSize through
         * LeanTextView_android_text.
         */
        public static final int[] LeanTextView = {android.R.attr.textSize,
                android.R.attr.textStyle, android.R.attr.textColor,
                android.R.attr.text};
        /**
         * Two entries, read through LinearListView_android_entries (0) and
         * LinearListView_dividerThickness (1).
         */
        public static final int[] LinearListView = {android.R.attr.entries,
                2130968998};
        /**
         * Single-element array paired with MaxHeightScrollView_maxHeight = 0.
         */
        public static final int[] MaxHeightScrollView = {2130969489};
        /**
         * Thirteen entries in the order given by UploadInfoItemView_* indices 0 to 12. The highest
         * index, UploadInfoItemView_type = 12, equals the array length minus one.
         */
        public static final int[] UploadInfoItemView = {
                android.R.attr.maxLines, android.R.attr.digits,
                android.R.attr.inputType, 2130969253, 2130969368,
                2130969369, 2130969370,
                2130969637, 2130969639, 2130969640,
                2130969641, 2130969710, 2130970036};

        /**
         * Private constructor, so styleable is only ever used through its static fields and
         * arrays.
         */
        private styleable() {
        }
    }

    /**
     * Constants for XML resources, such as the widget_info_* family. Because these are
     * compile-time constants, they can also serve as case labels in a switch over an int, whereas
     * the styleable arrays cannot.
     */
    public static final class xml {
        public static final int network_security_config = 2132017155;
        public static final int provider_paths = 2132017156;
        public static final int widget_info_22 = 2132017159;
        public static final int widget_info_22_complaint = 2132017160;
        public static final int widget_info_22_invite = 2132017161;
        public static final int widget_info_22_moretask = 2132017162;
        public static final int widget_info_22_order = 2132017163;
        public static final int widget_info_22_search_flights = 2132017164;
        public static final int widget_info_22_signin = 2132017165;
        public static final int widget_info_42 = 2132017166;
        public static final int widget_info_new_42 = 2132017167;

        /**
         * Private constructor, keeping xml a static-only holder like the other groups.
         */
        private xml() {
        }
    }

    /**
     * String constants, passed wherever an API takes an int naming a string. The values rise in
     * declaration order with gaps, for example from 2131822150 to 2131822153 and from 2131822248
     * to 2131822253. Code here does not depend on either property.
     */
    public static final class string {
        public static final int total_price = 2131822145;
        public static final int total_service_charge = 2131822146;
        public static final int transaction_number = 2131822147;
        public static final int travel_plan_m = 2131822148;
        public static final int travel_plan_s = 2131822149;
        public static final int travel_tips = 2131822150;
        public static final int tv_complaint = 2131822153;
        /**
         * This name also exists in style with a different value. Writing
         * string.tv_complaint_index_prompt2 where style.tv_complaint_index_prompt2 is meant
         * compiles without error, because both are plain ints, but it hands over an unrelated
         * number.
         */
        public static final int tv_complaint_index_prompt2 = 2131822154;
        /**
         * tv_complaint_index_top_prompt is duplicated across groups in the same way: 2131822155
         * here and 2131887412 in style.
         */
        public static final int tv_complaint_index_top_prompt = 2131822155;
        public static final int tv_edit_flight_info = 2131822156;
        public static final int tv_edit_flight_info2 = 2131822157;
        public static final int tv_item_case_share_sub1 = 2131822158;
        public static final int tv_item_case_share_sub2 = 2131822159;
        public static final int tv_item_case_share_sub3 = 2131822160;
        public static final int tv_item_case_share_sub4 = 2131822161;
        public static final int tv_item_case_share_sub5 = 2131822162;
        public static final int type_of_flight_problem = 2131822163;
        public static final int unclear = 2131822172;
        public static final int under_review = 2131822173;
        public static final int unfollow_avatar_tips = 2131822174;
        public static final int uninterested = 2131822175;
        public static final int unit_person = 2131822176;
        public static final int unit_price = 2131822177;
        public static final int unnecessary = 2131822178;
        public static final int unsubscribe = 2131822179;
        public static final int update_avatar = 2131822180;
        public static final int update_avatar2 = 2131822181;
        public static final int update_pwd_successful = 2131822182;
        public static final int upgrade_points = 2131822183;
        public static final int upload_all_complaint_transaction_vouchers = 2131822184;
        public static final int upload_complaint_info = 2131822185;
        public static final int upload_credential = 2131822186;
        public static final int upload_credential_tip = 2131822187;
        public static final int upload_idcard_back = 2131822188;
        public static final int upload_idcard_front = 2131822189;
        public static final int upload_information = 2131822190;
        public static final int upload_max_size_tip = 2131822191;
        public static final int upload_max_tip = 2131822192;
        public static final int upload_max_tip2 = 2131822193;
        public static final int upload_screenshot = 2131822194;
        public static final int upload_screenshot2 = 2131822195;
        public static final int uploaded = 2131822196;
        public static final int urge_boarding_detail = 2131822197;
        public static final int usage_records = 2131822198;
        public static final int usage_records2 = 2131822199;
        public static final int use_avatar_successfully = 2131822200;
        public static final int use_immediately = 2131822201;
        public static final int use_period = 2131822202;
        public static final int use_tips = 2131822203;
        public static final int use_tips_text = 2131822204;
        public static final int used_coupon = 2131822205;
        public static final int user = 2131822206;
        public static final int user_logged_out = 2131822207;
        public static final int user_no_region = 2131822208;
        public static final int userinfo_update_success = 2131822209;
        public static final int verification_code = 2131822210;
        public static final int verified = 2131822211;
        public static final int view = 2131822212;
        public static final int view_article_details = 2131822213;
        public static final int view_contacts_friends = 2131822214;
        public static final int view_her_avatar_detail = 2131822215;
        public static final int view_order = 2131822216;
        public static final int view_power_attorney = 2131822217;
        public static final int view_related_topic = 2131822218;
        public static final int view_rules = 2131822219;
        public static final int view_the_signed_authorization_form = 2131822220;
        public static final int vip = 2131822221;
        public static final int vip_restrictions = 2131822222;
        public static final int vip_restrictions2 = 2131822223;
        public static final int visitor = 2131822224;
        public static final int visitor_tips = 2131822225;
        public static final int vp2_flight_date = 2131822226;
        public static final int vp2_flight_number = 2131822227;
        public static final int vp2_from_city = 2131822228;
        public static final int waiting_upload = 2131822229;
        public static final int waiting_upload2 = 2131822230;
        public static final int want_feedback = 2131822231;
        public static final int wechat_login = 2131822232;
        public static final int wechat_pay = 2131822233;
        public static final int welcome_ai_enter = 2131822234;
        public static final int welcome_avatar_enter = 2131822235;
        public static final int welcome_avatar_enter_auto = 2131822236;
        public static final int welcome_community = 2131822237;
        public static final int welcome_login = 2131822238;
        public static final int welcome_register = 2131822239;
        public static final int welcome_visit = 2131822240;
        public static final int widget_empty_m = 2131822241;
        public static final int widget_empty_s = 2131822242;
        public static final int widget_flight_manager = 2131822243;
        public static final int widget_title = 2131822244;
        public static final int working_hours = 2131822245;
        public static final int working_hours_detail = 2131822246;
        public static final int yes = 2131822247;
        public static final int you_dont_pay = 2131822248;
        public static final int you_no_follow_user = 2131822253;
        public static final int you_no_follow_user_go = 2131822254;
        public static final int you_sel_photo_not_exist = 2131822255;
        public static final int you_sure_quit = 2131822256;
        public static final int your_follow = 2131822257;
        public static final int yuan = 2131822258;
        public static final int yuan2 = 2131822259;
        public static final int yuan_unit = 2131822260;
        public static final int zan_wu = 2131822261;

        /**
         * Private constructor, matching the other nested holders, so string cannot be instantiated
         * from outside.
         */
        private string() {
        }
    }
}
