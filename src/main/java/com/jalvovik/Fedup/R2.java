/*
 * Holds integer resource identifiers as public static final int fields, split by kind into six
 * nested holder classes: anim, array, attr, color, dimen and drawable. Code reads a value through
 * its holder, as in R2.color.transparent, so the holder name is part of every reference and the
 * same simple name can appear in two holders without clashing. Every initializer is a literal, so
 * each field is a compile-time constant that the Java compiler copies into the code reading it;
 * classes compiled against an old value keep it until they are recompiled. Neither R2 nor any
 * holder can be instantiated, and there is no state or behaviour beyond these constants.
 */
package com.jalvovik.Fedup;

/**
 * Resource identifier constants, grouped by resource type in nested classes.
 */
public final class R2 {
    /**
     * The private constructor, together with final on the class, stops R2 from being instantiated
     * or subclassed; everything is reached statically through the nested holders, so an instance
     * would carry nothing.
     */
    private R2() {}

    /**
     * Only two animation identifiers live here, 2130771997 and 2130772023, which are 26 apart, so
     * the numbers are not a dense run and one cannot be worked out from the other.
     */
    public static final class anim {
        public static final int focusview_show = 2130771997;
        public static final int scaling_anim = 2130772023;

        /**
         * Each holder repeats this private constructor and is declared static and final, so like
         * R2 itself it serves only as a namespace for its constants.
         */
        private anim() {}
    }

    /**
     * Values run from 2130903040 up to 2130903105 in the same order as the alphabetical field
     * names; the jump from sex_arr at 2130903077 to yes_no_arr at 2130903105 shows the range has
     * gaps, so no code may assume neighbouring fields differ by one.
     */
    public static final class array {
        /**
         * Seven names come in pairs, a plain _arr field and a _cn_arr field holding the next value
         * up, here 2130903040 and 2130903041; they are separate identifiers, and passing one where
         * the other is meant still compiles because both are plain int.
         */
        public static final int air_tickets_problem_type_arr = 2130903040;
        public static final int air_tickets_problem_type_cn_arr = 2130903041;
        public static final int amount_of_loss_arr = 2130903042;
        public static final int amount_of_loss_cn_arr = 2130903043;
        public static final int baggage_problem_type_arr = 2130903044;
        public static final int baggage_problem_type_cn_arr = 2130903045;
        public static final int black_gold_prompt_arr = 2130903046;
        public static final int black_gold_title_arr = 2130903047;
        public static final int cancel_reason_arr = 2130903048;
        public static final int community_follows_tab_arr = 2130903049;
        public static final int community_search_tab_arr = 2130903050;
        public static final int community_shield_tab_arr = 2130903051;
        public static final int community_tab_arr = 2130903052;
        public static final int community_user_tab_arr = 2130903053;
        public static final int complaint_reasons_arr = 2130903054;
        public static final int complaint_reasons_cn_arr = 2130903055;
        public static final int complaint_step2_type_arr = 2130903056;
        public static final int complaint_step2_type_cn_arr = 2130903057;
        /**
         * The values follow the names character by character, and '2' sorts before '_', which is
         * why complaint_step_three2_arr holds 2130903058 and the shorter complaint_step_three_arr
         * holds 2130903059.
         */
        public static final int complaint_step_three2_arr = 2130903058;
        public static final int complaint_step_three_arr = 2130903059;
        public static final int complaint_step_three_idtype_arr = 2130903060;
        public static final int dark_mode_arr = 2130903061;
        public static final int delay_time_arr = 2130903062;
        public static final int delay_time_cn_arr = 2130903063;
        public static final int flight_problem_type_arr = 2130903064;
        public static final int flight_problem_type_cn_arr = 2130903065;
        public static final int language_arr = 2130903066;
        public static final int member_qa_text_arr = 2130903067;
        public static final int member_qa_title_arr = 2130903068;
        public static final int message_center_item_arr = 2130903069;
        public static final int mine_item_arr = 2130903070;
        public static final int order_state_arr = 2130903071;
        public static final int order_tab_arr = 2130903072;
        public static final int publish_menu_arr = 2130903073;
        public static final int qa_arr = 2130903074;
        public static final int realname_credential_arr = 2130903075;
        public static final int sel_picture_type_arr = 2130903076;
        public static final int sex_arr = 2130903077;
        /**
         * Last array identifier, 28 above sex_arr just before it, which marks the widest gap in
         * this holder.
         */
        public static final int yes_no_arr = 2130903105;

        private array() {}
    }

    /**
     * Attribute identifiers span 2130968998 to 2130970036; some simple names here also occur in
     * other holders, for example focus_focusing is 2130969137 in attr but 2131230923 in drawable,
     * so the holder prefix alone decides which identifier a reference gets.
     */
    public static final class attr {
        public static final int dividerThickness = 2130968998;
        /**
         * focus_error, focus_focusing and focus_success hold the consecutive values 2130969136,
         * 2130969137 and 2130969138.
         */
        public static final int focus_error = 2130969136;
        public static final int focus_focusing = 2130969137;
        public static final int focus_success = 2130969138;
        public static final int iconMarginLeft = 2130969222;
        public static final int iconMarginRight = 2130969223;
        public static final int isNeed = 2130969253;
        /**
         * leftText, leftTextColorHint and leftTextSize take 2130969368 to 2130969370, while the
         * right-hand group below takes 2130969639 to 2130969641 with rightHint at 2130969637, so
         * left and right fields are not linked by any fixed offset.
         */
        public static final int leftText = 2130969368;
        public static final int leftTextColorHint = 2130969369;
        public static final int leftTextSize = 2130969370;
        public static final int maxHeight = 2130969489;
        public static final int rightHint = 2130969637;
        public static final int rightText = 2130969639;
        public static final int rightTextColorHint = 2130969640;
        public static final int rightTextSize = 2130969641;
        public static final int searchIcon = 2130969665;
        public static final int showQuestion = 2130969710;
        /**
         * type is not a Java keyword, so a field can carry that name; it is read as R2.attr.type
         * and holds the largest attr value, 2130970036.
         */
        public static final int type = 2130970036;

        private attr() {}
    }

    /**
     * Color identifiers span 2131099677 to 2131100759. Many names end in hexadecimal digits or
     * decimal triples, but those digits belong only to the identifier: color_2495ED holds
     * 2131099725, not the number 0x2495ED, so none of these fields can stand in directly for a
     * color value.
     */
    public static final class color {
        public static final int avatar_home_appbar_bg = 2131099677;
        public static final int avatar_tab_color = 2131099678;
        public static final int avatar_tab_un_color = 2131099679;
        public static final int bnavigation_line_color = 2131099685;
        public static final int colorBgFlightPlan = 2131099701;
        public static final int colorBtnUnsubscribe = 2131099702;
        public static final int colorFlightName = 2131099706;
        public static final int colorFlightPlan = 2131099707;
        public static final int colorForgotPassword = 2131099708;
        public static final int colorHintFlightPlanTakeOff = 2131099709;
        public static final int colorPromptFollowFlights = 2131099712;
        public static final int colorSearchFlightsHint3 = 2131099713;
        public static final int colorTabTextColor = 2131099714;
        public static final int colorUnTabTextColor = 2131099715;
        public static final int color_138_160_181 = 2131099716;
        public static final int color_212b33 = 2131099720;
        public static final int color_230_235_239 = 2131099721;
        public static final int color_231_244_255 = 2131099722;
        public static final int color_241_241_241 = 2131099724;
        public static final int color_2495ED = 2131099725;
        public static final int color_255_118_60 = 2131099726;
        /**
         * 255, 146, 99
         */
        public static final int color_255_146_99 = 2131099727;
        /**
         * color_255_81_81 and color_255_85_85 differ by a single character, yet they are separate
         * fields holding 2131099729 and 2131099730, so a typo in either name selects a different
         * identifier rather than failing.
         */
        public static final int color_255_81_81 = 2131099729;
        public static final int color_255_85_85 = 2131099730;
        /**
         * 333333
         */
        public static final int color_333333 = 2131099732;
        public static final int color_35_198_149 = 2131099733;
        public static final int color_382495ED = 2131099734;
        /**
         * 3a5264
         */
        public static final int color_3A5264 = 2131099735;
        /**
         * Java names are case-sensitive, so color_3A5264 at 2131099735 and this color_3a5264 at
         * 2131099736 are two fields with two distinct identifiers; choosing one by its casing
         * selects a different resource.
         */
        public static final int color_3a5264 = 2131099736;
        public static final int color_3c5670 = 2131099737;
        public static final int color_44ba7a = 2131099739;
        public static final int color_48505d = 2131099740;
        public static final int color_66ffffff = 2131099742;
        public static final int color_6f7981 = 2131099744;
        public static final int color_763405 = 2131099745;
        /**
         * 7a5425
         */
        public static final int color_7a5425 = 2131099746;
        public static final int color_7d4c27 = 2131099747;
        public static final int color_802495ED = 2131099748;
        public static final int color_80273642 = 2131099749;
        /**
         * 8098A1A8
         */
        public static final int color_8098A1A8 = 2131099750;
        public static final int color_80ffffff = 2131099751;
        public static final int color_8B98A3 = 2131099753;
        public static final int color_90a2ac = 2131099755;
        public static final int color_98_171_91 = 2131099757;
        public static final int color_BABABC = 2131099760;
        public static final int color_F4F8FB = 2131099762;
        public static final int color_F4FAFF = 2131099763;
        public static final int color_FAFCFF = 2131099764;
        public static final int color_FF7272 = 2131099765;
        public static final int color_abb5bd = 2131099766;
        public static final int color_avatar_bg = 2131099767;
        public static final int color_avatar_category = 2131099768;
        public static final int color_avatar_item_bg = 2131099769;
        public static final int color_b9bec2 = 2131099770;
        /**
         * Same letters as color_BABABC above in another case, but a separate field whose value is
         * 12 higher, 2131099772 against 2131099760.
         */
        public static final int color_bababc = 2131099772;
        public static final int color_bd5700 = 2131099773;
        public static final int color_bf322b = 2131099774;
        public static final int color_c0c9d0 = 2131099775;
        public static final int color_cancellation_center = 2131099776;
        public static final int color_ccc = 2131099777;
        /**
         * color_d72523 and color_d72532 swap their last two digits and hold the adjacent values
         * 2131099778 and 2131099779, so mixing them up compiles and quietly picks the other
         * identifier.
         */
        public static final int color_d72523 = 2131099778;
        public static final int color_d72532 = 2131099779;
        /**
         * dadcde
         */
        public static final int color_dadcde = 2131099780;
        public static final int color_e3f2fe = 2131099781;
        public static final int color_e5b793 = 2131099782;
        public static final int color_e8edf0 = 2131099783;
        public static final int color_ebf6ff = 2131099784;
        public static final int color_edf2f5 = 2131099785;
        public static final int color_ef466f = 2131099786;
        /**
         * f1f8ff
         */
        public static final int color_f1f8ff = 2131099787;
        public static final int color_f2f6f9 = 2131099788;
        public static final int color_f5 = 2131099789;
        /**
         * f6fbff
         */
        public static final int color_f6fbff = 2131099790;
        /**
         * f84e40
         */
        public static final int color_f84e40 = 2131099792;
        public static final int color_f8f8f8 = 2131099793;
        public static final int color_f8f9fa = 2131099794;
        public static final int color_f8f9fd = 2131099795;
        public static final int color_f9dca4 = 2131099796;
        public static final int color_fd5344 = 2131099797;
        public static final int color_fe6363 = 2131099799;
        public static final int color_feae40 = 2131099801;
        public static final int color_feaf60 = 2131099802;
        public static final int color_ff5934 = 2131099803;
        public static final int color_ff5951 = 2131099804;
        public static final int color_ff6139 = 2131099805;
        public static final int color_ff6827 = 2131099806;
        public static final int color_ff953e = 2131099807;
        public static final int color_ffefe9 = 2131099808;
        public static final int color_fff4f7 = 2131099809;
        public static final int color_fff6f2 = 2131099810;
        public static final int color_order_dot_unsel = 2131099814;
        /**
         * The pure_ prefix makes these fields distinct from the unprefixed ones: color_pure_90a2ac
         * is 2131099822, while color_90a2ac is 2131099755.
         */
        public static final int color_pure_90a2ac = 2131099822;
        public static final int color_pure_edf2f5 = 2131099825;
        public static final int color_pure_f2f2f2 = 2131099826;
        /**
         * fff6f2
         */
        public static final int color_pure_fff6f2 = 2131099828;
        public static final int dark_base_color = 2131099830;
        /**
         * Although its name reads like an image, this entry sits in the color holder, so it is
         * reached as R2.color.ic_launcher_background and never through drawable.
         */
        public static final int ic_launcher_background = 2131099885;
        /**
         * The value leaps from 2131099885 on the line above to 2131100721 here, another gap
         * showing the numbers cannot be inferred from field position; drawable holds the similarly
         * named selector_sign_icon under a separate identifier.
         */
        public static final int selector_sign_text_color = 2131100721;
        public static final int transparent = 2131100730;
        /**
         * white3 and white4 hold the adjacent values 2131100758 and 2131100759, the two highest in
         * the color holder.
         */
        public static final int white3 = 2131100758;
        public static final int white4 = 2131100759;

        private color() {}
    }

    /**
     * Dimension identifiers span 2131165266 to 2131166248, again ascending in the alphabetical
     * order of the names.
     */
    public static final class dimen {
        public static final int banner_height = 2131165266;
        public static final int cases_detail_more_size = 2131165270;
        public static final int community_sel_tab_size = 2131165272;
        public static final int community_tab_size = 2131165273;
        public static final int complaint_step3_left_text_size = 2131165281;
        public static final int complaint_step3_right_text_size = 2131165282;
        public static final int country_side_bar_width = 2131165283;
        public static final int coupon_discount_text_size = 2131165284;
        public static final int enable_notifi_text_size = 2131165341;
        public static final int flight_check_in_text_size = 2131165345;
        public static final int order_detail_more_end = 2131166084;
        public static final int order_list_amount_prompt_top = 2131166085;
        public static final int order_list_no = 2131166086;
        public static final int penalty_bottom_font_size = 2131166087;
        /**
         * The pt_ names spell out numbers in words, but their values follow the alphabetical order
         * of those words rather than numeric size: pt_eighty_seven is 2131166098 while
         * pt_fifty_one is 2131166107, so a larger identifier implies nothing about a larger
         * dimension.
         */
        public static final int pt_eighty_seven = 2131166098;
        public static final int pt_fifty_one = 2131166107;
        public static final int pt_fifty_six = 2131166108;
        public static final int pt_fifty_two = 2131166109;
        public static final int pt_ninety_four = 2131166128;
        public static final int pt_ninety_nine = 2131166129;
        public static final int pt_ninety_one = 2131166130;
        public static final int pt_ninety_six = 2131166131;
        public static final int pt_ninety_two = 2131166132;
        /**
         * Alphabetical ordering puts pt_one_hundred_eighty at 2131166135,
         * pt_one_hundred_eighty_three at 2131166136 and pt_one_hundred_eighty_two at 2131166137,
         * so three comes before two here.
         */
        public static final int pt_one_hundred_eighty = 2131166135;
        public static final int pt_one_hundred_eighty_three = 2131166136;
        public static final int pt_one_hundred_eighty_two = 2131166137;
        public static final int pt_one_hundred_fifteen = 2131166138;
        public static final int pt_one_hundred_five = 2131166140;
        public static final int pt_one_hundred_four = 2131166142;
        public static final int pt_one_hundred_ninety_seven = 2131166143;
        public static final int pt_one_hundred_ten = 2131166147;
        public static final int pt_one_hundred_thirty_eight = 2131166148;
        public static final int pt_one_hundred_thirty_five = 2131166149;
        public static final int pt_one_hundred_twelve = 2131166150;
        public static final int pt_one_hundred_twenty = 2131166151;
        public static final int pt_one_hundred_twenty_nine = 2131166152;
        public static final int pt_seventy_eight = 2131166158;
        public static final int pt_seventy_seven = 2131166162;
        public static final int pt_seventy_two = 2131166164;
        public static final int pt_sixty_five = 2131166169;
        public static final int pt_sixty_six = 2131166173;
        public static final int pt_sixty_three = 2131166174;
        public static final int pt_sixty_two = 2131166175;
        /**
         * pt_three_hundred, pt_three_hundred_and_one and pt_three_hundred_and_three are three
         * separate constants at 2131166188 to 2131166190; a reference has to match the declared
         * spelling, including the and, or it will not compile.
         */
        public static final int pt_three_hundred = 2131166188;
        public static final int pt_three_hundred_and_one = 2131166189;
        public static final int pt_three_hundred_and_three = 2131166190;
        public static final int pt_three_hundred_thirty = 2131166191;
        public static final int pt_three_hundred_thirty_three = 2131166192;
        public static final int pt_two_hundred = 2131166205;
        public static final int pt_two_hundred_fifty_five = 2131166206;
        public static final int pt_two_hundred_fifty_three = 2131166207;
        public static final int pt_two_hundred_forty_four = 2131166208;
        public static final int pt_two_hundred_fourty_five = 2131166209;
        public static final int pt_two_hundred_twenty_one = 2131166212;
        public static final int reward_title_line_height = 2131166213;
        public static final int reward_title_size = 2131166214;
        /**
         * welcome_avatar_small_height and welcome_avatar_small_width hold the adjacent values
         * 2131166247 and 2131166248, the last two in the dimen holder.
         */
        public static final int welcome_avatar_small_height = 2131166247;
        public static final int welcome_avatar_small_width = 2131166248;

        private dimen() {}
    }

    /**
     * Drawable identifiers, the largest holder, span 2131230839 to 2131231271. Each holder's range
     * lies wholly above the previous one, from anim's 2130771997 up to this holder's top, and
     * values rise strictly within each holder, so no two fields anywhere in R2 share a value.
     */
    public static final class drawable {
        public static final int agreement_checkbox_style = 2131230839;
        public static final int bg_ariline_community = 2131230842;
        public static final int bg_ariline_roast = 2131230843;
        public static final int bg_btn_complaint = 2131230845;
        public static final int bg_btn_followed_flights = 2131230847;
        public static final int bg_btn_to_main = 2131230849;
        public static final int bg_btn_unclick = 2131230850;
        public static final int bg_btn_white = 2131230851;
        public static final int bg_btn_white_bg_98a1a8_words = 2131230852;
        public static final int bg_btn_white_bg_gray_words = 2131230853;
        public static final int bg_cancellation_middle = 2131230854;
        public static final int bg_checked_complaint_step2 = 2131230856;
        public static final int bg_complaint_failure_tips = 2131230857;
        public static final int bg_complaint_success_tips = 2131230858;
        public static final int bg_feedback_checked = 2131230861;
        public static final int bg_feedback_edittext = 2131230862;
        public static final int bg_feedback_unchecked = 2131230863;
        public static final int bg_fifteen_corners_white = 2131230864;
        public static final int bg_flight_info_status = 2131230865;
        public static final int bg_flight_state_hint_on_time = 2131230866;
        public static final int bg_flight_state_on_time = 2131230867;
        public static final int bg_gradient_exclusive_benefits_btn = 2131230868;
        public static final int bg_gradient_exclusive_benefits_btn_received = 2131230869;
        public static final int bg_invite_feiend_entrance_withdraw = 2131230870;
        public static final int bg_item_dialog_more_rights = 2131230871;
        public static final int bg_item_order_inner_content = 2131230872;
        public static final int bg_item_rv_aericle = 2131230873;
        public static final int bg_left_dot = 2131230874;
        public static final int bg_member_upgrade_dialog = 2131230876;
        public static final int bg_member_upgrade_dialog_confirm_btn = 2131230877;
        public static final int bg_mine_member_text = 2131230878;
        public static final int bg_mine_sign_in_btn = 2131230879;
        public static final int bg_popular_label = 2131230880;
        public static final int bg_publish_roast_label = 2131230881;
        public static final int bg_red_bag_info_head = 2131230882;
        public static final int bg_redbag_foot = 2131230883;
        public static final int bg_redbag_info = 2131230884;
        public static final int bg_roast_content = 2131230886;
        public static final int bg_roast_rank = 2131230887;
        public static final int bg_sign_in_content = 2131230890;
        public static final int bg_sign_in_detail = 2131230891;
        public static final int bg_sign_in_task_complete = 2131230892;
        public static final int bg_sign_in_task_uncomplete = 2131230893;
        public static final int bg_signed_item = 2131230894;
        public static final int bg_ten_radius_248_249_253 = 2131230895;
        public static final int bg_top_bule = 2131230896;
        public static final int bg_uncheck_complaint_step2 = 2131230897;
        public static final int bg_unsign_item = 2131230898;
        public static final int bg_vip_progress_bar = 2131230899;
        public static final int bg_wechat_login_btn = 2131230900;
        public static final int bg_white_round_ten = 2131230902;
        public static final int bg_white_rounded_ten_square = 2131230903;
        public static final int drawable_splash = 2131230917;
        public static final int et_code_test1 = 2131230918;
        public static final int et_cursor = 2131230919;
        /**
         * focus_failed, focus_focused and focus_focusing hold 2131230921 to 2131230923; their
         * names do not match the attr trio focus_error, focus_focusing and focus_success, and
         * nothing here ties the two sets together.
         */
        public static final int focus_failed = 2131230921;
        public static final int focus_focused = 2131230922;
        public static final int focus_focusing = 2131230923;
        public static final int ic_default_image = 2131230933;
        /**
         * ic_pay, ic_publish and ic_reward each come as a failure and success pair in consecutive
         * values from 2131230944 to 2131230949, where failure always sorts first and sits one
         * below its success entry.
         */
        public static final int ic_pay_failure = 2131230944;
        public static final int ic_pay_success = 2131230945;
        public static final int ic_publish_failure = 2131230946;
        public static final int ic_publish_success = 2131230947;
        public static final int ic_reward_failure = 2131230948;
        public static final int ic_reward_success = 2131230949;
        /**
         * ic_signed at 2131230951 and ic_unsign at 2131230952 sit next to each other, while the
         * similar bg_signed_item and bg_unsign_item are at 2131230894 and 2131230898.
         */
        public static final int ic_signed = 2131230951;
        public static final int ic_unsign = 2131230952;
        public static final int lower_semicircle = 2131230965;
        public static final int pay_result_icon = 2131231042;
        public static final int picture_ic_flash_on = 2131231043;
        public static final int rv_divider_line = 2131231047;
        public static final int rv_divider_line_left = 2131231048;
        /**
         * The selector values go 2131231049, 2131231050, 2131231052, 2131231053, skipping
         * 2131231051, one more sign that the identifiers are not a contiguous run.
         */
        public static final int selector_eye = 2131231049;
        public static final int selector_message_switch = 2131231050;
        public static final int selector_sign_icon = 2131231052;
        public static final int selector_tag_complaint_step2 = 2131231053;
        public static final int shape_add_follow = 2131231054;
        public static final int shape_add_follow2 = 2131231055;
        public static final int shape_ai_chat_input_border = 2131231056;
        public static final int shape_airtopics_bg = 2131231057;
        public static final int shape_app_widget_line_bg = 2131231058;
        public static final int shape_article_location_bg = 2131231059;
        public static final int shape_avatar_category_check = 2131231060;
        public static final int shape_avatar_category_uncheck = 2131231061;
        public static final int shape_avatar_detail_bottom = 2131231062;
        public static final int shape_avatar_home_follow = 2131231063;
        public static final int shape_avatar_home_menu_dialog_bg = 2131231064;
        public static final int shape_avatar_home_tab_select = 2131231065;
        public static final int shape_avatar_home_tab_unselect = 2131231066;
        public static final int shape_avatar_home_top = 2131231067;
        public static final int shape_avatar_home_unfollow = 2131231068;
        public static final int shape_avatar_item_bg = 2131231069;
        public static final int shape_avatar_price_checked = 2131231070;
        public static final int shape_bg_welcome_ai = 2131231071;
        public static final int shape_blue_pt16 = 2131231072;
        public static final int shape_border_blue_pt8 = 2131231073;
        public static final int shape_btn_view_avatar = 2131231074;
        public static final int shape_cancel_follow = 2131231075;
        public static final int shape_cancel_follow2 = 2131231076;
        public static final int shape_cancel_order_order_detail = 2131231077;
        public static final int shape_change_info_bg_dialog = 2131231078;
        public static final int shape_circle_white = 2131231079;
        public static final int shape_comm_blue_15 = 2131231080;
        public static final int shape_comment_edit_bg = 2131231081;
        public static final int shape_community_article_bg = 2131231082;
        public static final int shape_community_search_bg = 2131231083;
        public static final int shape_coupon_dash_line = 2131231084;
        public static final int shape_cut_bg = 2131231085;
        public static final int shape_dash_line = 2131231086;
        public static final int shape_dash_line_follow_flight = 2131231087;
        public static final int shape_dash_line_vertical = 2131231088;
        public static final int shape_detail_aircompany_bg = 2131231089;
        public static final int shape_edit_clear_bg = 2131231091;
        public static final int shape_flight_manager_publish_bg = 2131231092;
        public static final int shape_flight_num_tag_bg = 2131231093;
        public static final int shape_guide_step_next = 2131231094;
        public static final int shape_history_tag_bg = 2131231095;
        public static final int shape_invitation_friend_bg = 2131231096;
        public static final int shape_invite_friend_btn = 2131231097;
        public static final int shape_invite_grant_bg = 2131231098;
        public static final int shape_mailfriends_bg = 2131231099;
        public static final int shape_next = 2131231101;
        public static final int shape_no_click_bg = 2131231102;
        public static final int shape_open_notifi_messagecenter = 2131231103;
        public static final int shape_orange_tag = 2131231104;
        public static final int shape_order_blue_btn = 2131231105;
        /**
         * shape_order_dot_sel and shape_order_dot_unsel hold 2131231106 and 2131231107, while
         * color_order_dot_unsel in the color holder is an unrelated identifier, 2131099814,
         * despite sharing a suffix.
         */
        public static final int shape_order_dot_sel = 2131231106;
        public static final int shape_order_dot_unsel = 2131231107;
        public static final int shape_order_gray_btn = 2131231108;
        public static final int shape_order_list_cancel = 2131231109;
        public static final int shape_order_list_survey = 2131231110;
        public static final int shape_pay_bg = 2131231111;
        public static final int shape_pay_btn_bg = 2131231112;
        public static final int shape_publish_btn_bg = 2131231113;
        public static final int shape_publish_category_sel_bg = 2131231114;
        public static final int shape_publish_first_article = 2131231115;
        public static final int shape_read_message = 2131231116;
        public static final int shape_recommend_user_bg = 2131231117;
        public static final int shape_red_list_bg = 2131231118;
        public static final int shape_sel_interest_nextbg = 2131231119;
        public static final int shape_sel_interest_nextbg2 = 2131231120;
        public static final int shape_select_interest_skip = 2131231121;
        public static final int shape_signature_rewrite_bg = 2131231122;
        public static final int shape_signature_save_bg = 2131231123;
        public static final int shape_signuature_dashed_box = 2131231124;
        public static final int shape_small_preview_mask = 2131231125;
        public static final int shape_third_party_enter = 2131231126;
        public static final int shape_ticket_channel_rightbtn = 2131231127;
        public static final int shape_tips_view_bg = 2131231128;
        public static final int shape_tips_view_bg2 = 2131231129;
        public static final int shape_topic_bg = 2131231130;
        public static final int shape_topic_tags_bg = 2131231131;
        public static final int shape_use_coupons_headler_line = 2131231132;
        /**
         * shape_vp_dot_select and shape_vp_dot_unselect take the consecutive values 2131231133 and
         * 2131231134.
         */
        public static final int shape_vp_dot_select = 2131231133;
        public static final int shape_vp_dot_unselect = 2131231134;
        public static final int shape_white_10 = 2131231135;
        public static final int shape_white_15 = 2131231136;
        public static final int shape_white_20 = 2131231137;
        public static final int shape_white_8 = 2131231138;
        public static final int shape_white_border = 2131231139;
        public static final int shape_white_bottom_10 = 2131231140;
        public static final int shape_white_bottom_8 = 2131231141;
        public static final int shape_white_pure_12 = 2131231142;
        public static final int shape_white_top_16 = 2131231143;
        public static final int shape_white_top_8 = 2131231144;
        public static final int shape_widget_complaint_bg = 2131231145;
        public static final int shape_widget_invite_bg = 2131231146;
        public static final int shape_widget_order_bg = 2131231147;
        public static final int shape_widget_searchflight_bg = 2131231148;
        /**
         * The five tab_ selector entries hold the consecutive values 2131231237 to 2131231241.
         */
        public static final int tab_complaint_selector = 2131231237;
        public static final int tab_home_page_selector = 2131231238;
        public static final int tab_mine_selector = 2131231239;
        public static final int tab_roast_selector = 2131231240;
        public static final int tab_vip_selector = 2131231241;
        /**
         * Although the name mentions a text color, this field belongs to the drawable holder, so
         * it is referenced as R2.drawable.text_color_complaint_tag, with the value 2131231243.
         */
        public static final int text_color_complaint_tag = 2131231243;
        public static final int unread_dot = 2131231265;
        /**
         * upper_semicircle at 2131231266 and lower_semicircle at 2131230965 are far apart because
         * the values follow alphabetical name order, not any pairing between the two.
         */
        public static final int upper_semicircle = 2131231266;
        public static final int white_dot = 2131231270;
        /**
         * white_translucent_dot holds 2131231271, the largest value anywhere in R2, closing the
         * top of the drawable range.
         */
        public static final int white_translucent_dot = 2131231271;

        private drawable() {}
    }
}
