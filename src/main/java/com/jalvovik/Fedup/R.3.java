package com.jalvovik.Fedup;

public final class R {

	/**
	 * 资源类型: menu
	 */
	public static final class menu {
		public static final int bottom_navigation = 2131623936;

		private menu() {
		}
	}

	/**
	 * 资源类型: id
	 */
	public static final class id {
		public static final int tv_seltopic_title = 2131297777;

		public static final int tv_service_amount = 2131297778;

		public static final int tv_sex = 2131297779;

		public static final int tv_sign_in_day = 2131297780;

		public static final int tv_signature = 2131297781;

		public static final int tv_skip = 2131297782;

		public static final int tv_state_image = 2131297783;

		public static final int tv_status = 2131297784;

		public static final int tv_sub_status = 2131297785;

		public static final int tv_submit = 2131297786;

		public static final int tv_submit_bank = 2131297787;

		public static final int tv_tab1 = 2131297788;

		public static final int tv_tab2 = 2131297789;

		public static final int tv_talent_count = 2131297790;

		public static final int tv_talent_value = 2131297791;

		public static final int tv_terminal1 = 2131297792;

		public static final int tv_terminal2 = 2131297793;

		public static final int tv_text = 2131297794;

		public static final int tv_text1 = 2131297795;

		public static final int tv_text2 = 2131297796;

		public static final int tv_text3 = 2131297797;

		public static final int tv_text4 = 2131297798;

		public static final int tv_text_feedback = 2131297799;

		public static final int tv_ticket_channel = 2131297800;

		public static final int tv_time = 2131297801;

		public static final int tv_tip = 2131297802;

		public static final int tv_tip_signature = 2131297803;

		public static final int tv_tip_survey_score = 2131297804;

		public static final int tv_tip_text = 2131297805;

		public static final int tv_tips = 2131297806;

		public static final int tv_tips_text = 2131297807;

		public static final int tv_tips_type = 2131297808;

		public static final int tv_title = 2131297809;

		public static final int tv_title_article = 2131297810;

		public static final int tv_title_bar_back = 2131297811;

		public static final int tv_title_dialog = 2131297813;

		public static final int tv_title_tips = 2131297814;

		public static final int tv_title_topic = 2131297815;

		public static final int tv_to_replace = 2131297816;

		public static final int tv_tobe_issued_title = 2131297817;

		public static final int tv_top = 2131297818;

		public static final int tv_top_center = 2131297819;

		public static final int tv_top_prompt = 2131297820;

		public static final int tv_top_title = 2131297821;

		public static final int tv_topic = 2131297822;

		public static final int tv_topic_name = 2131297823;

		public static final int tv_topic_text = 2131297824;

		public static final int tv_total_amount = 2131297825;

		public static final int tv_try_again = 2131297826;

		public static final int tv_unsubscribe = 2131297827;

		public static final int tv_upgrade_integral = 2131297828;

		public static final int tv_upgrade_integral_title = 2131297829;

		public static final int tv_upgrades = 2131297830;

		public static final int tv_use = 2131297831;

		public static final int tv_use_avatar = 2131297832;

		public static final int tv_use_time = 2131297833;

		public static final int tv_user_id = 2131297834;

		public static final int tv_user_name = 2131297835;

		public static final int tv_user_protocol = 2131297836;

		public static final int tv_value = 2131297837;

		public static final int tv_view_order = 2131297838;

		public static final int tv_view_rules = 2131297839;

		public static final int tv_vip_task = 2131297840;

		public static final int tv_visitor = 2131297841;

		public static final int tv_web_cancel = 2131297842;

		public static final int tv_web_confirm = 2131297843;

		public static final int tv_welcome = 2131297844;

		public static final int tv_welcome_close = 2131297845;

		public static final int tv_withdraw_title = 2131297846;

		public static final int tv_word = 2131297847;

		public static final int ucrop = 2131297848;

		public static final int ucrop_frame = 2131297849;

		public static final int ucrop_photobox = 2131297850;

		public static final int uinfo_certificate_img = 2131297851;

		public static final int uinfo_claim = 2131297852;

		public static final int uinfo_complained_date = 2131297853;

		public static final int uinfo_complaint_certificate = 2131297854;

		public static final int uinfo_complaint_channel = 2131297855;

		public static final int uinfo_complaint_methods = 2131297856;

		public static final int uinfo_complaint_process = 2131297857;

		public static final int uinfo_fill = 2131297858;

		public static final int uinfo_loss_certificate = 2131297859;

		public static final int uinfo_loss_currency = 2131297860;

		public static final int uinfo_loss_list = 2131297861;

		public static final int uinfo_loss_name = 2131297862;

		public static final int uinfo_loss_num = 2131297863;

		public static final int uinfo_loss_price = 2131297864;

		public static final int uinfo_loss_time = 2131297865;

		public static final int uinfo_myself = 2131297866;

		public static final int uinfo_no_certificate_reason = 2131297867;

		public static final int uinfo_sel_claimed = 2131297868;

		public static final int uinfo_self_complaint_list = 2131297869;

		public static final int v_frame = 2131297879;

		public static final int v_more = 2131297880;

		public static final int v_recommend_user = 2131297881;

		public static final int v_sel = 2131297882;

		public static final int viewFlipper = 2131297884;

		public static final int viewPager = 2131297885;

		public static final int viewPager_find = 2131297886;

		public static final int view_divider = 2131297887;

		public static final int view_divider1 = 2131297888;

		public static final int view_divider2 = 2131297889;

		public static final int view_dot = 2131297890;

		public static final int view_invite_friend = 2131297891;

		public static final int view_line = 2131297892;

		public static final int view_mask = 2131297893;

		public static final int view_select = 2131297896;

		public static final int viewpager = 2131297901;

		public static final int vp2 = 2131297904;

		public static final int vp2_photos = 2131297905;

		public static final int vp_follows = 2131297906;

		public static final int vp_mine_complaint = 2131297907;

		public static final int vp_order = 2131297908;

		public static final int vp_photos = 2131297909;

		public static final int vp_user_articles = 2131297910;

		public static final int vs_friend = 2131297911;

		public static final int vs_reward = 2131297912;

		public static final int vsb_help = 2131297913;

		public static final int vsb_open_notifi = 2131297914;

		public static final int vsb_success = 2131297915;

		public static final int webView = 2131297916;

		public static final int zoomsv_mine = 2131297931;

		private id() {
		}
	}

	/**
	 * 资源类型: layout
	 */
	public static final class layout {
		public static final int activity_about_us = 2131492892;

		public static final int activity_ai_chat = 2131492893;

		public static final int activity_ai_welcome = 2131492894;

		public static final int activity_airline_list = 2131492895;

		public static final int activity_airline_roast_rank_list = 2131492896;

		public static final int activity_ariline_info = 2131492897;

		public static final int activity_ariline_info2 = 2131492898;

		public static final int activity_article_detail = 2131492899;

		public static final int activity_article_list = 2131492900;

		public static final int activity_avatar_detail = 2131492901;

		public static final int activity_avatar_home = 2131492902;

		public static final int activity_avatar_list = 2131492903;

		public static final int activity_bank = 2131492904;

		public static final int activity_big_photos = 2131492905;

		public static final int activity_browsing_history = 2131492906;

		public static final int activity_buy_record = 2131492907;

		public static final int activity_camera = 2131492908;

		public static final int activity_cancel_order_more = 2131492909;

		public static final int activity_cancellation_account = 2131492910;

		public static final int activity_cancellation_account_step2 = 2131492911;

		public static final int activity_change_password = 2131492912;

		public static final int activity_community_topic = 2131492913;

		public static final int activity_community_user = 2131492914;

		public static final int activity_compensated_amount = 2131492915;

		public static final int activity_complaint_process = 2131492916;

		public static final int activity_complaint_progress = 2131492917;

		public static final int activity_complaint_step2 = 2131492918;

		public static final int activity_complaint_step3 = 2131492919;

		public static final int activity_complaint_step4 = 2131492920;

		public static final int activity_complaint_upload_imags = 2131492921;

		public static final int activity_country_code = 2131492922;

		public static final int activity_coupons_list = 2131492923;

		public static final int activity_currency = 2131492924;

		public static final int activity_draft = 2131492925;

		public static final int activity_edit_info = 2131492926;

		public static final int activity_edit_nickname = 2131492927;

		public static final int activity_fans = 2131492929;

		public static final int activity_feed_back = 2131492930;

		public static final int activity_fill_flight = 2131492931;

		public static final int activity_fill_info_one = 2131492932;

		public static final int activity_fill_photo = 2131492933;

		public static final int activity_find_friends = 2131492934;

		public static final int activity_flight_second = 2131492935;

		public static final int activity_followed_flights = 2131492936;

		public static final int activity_forgot_password = 2131492937;

		public static final int activity_full_info = 2131492938;

		public static final int activity_general = 2131492939;

		public static final int activity_guide_page = 2131492940;

		public static final int activity_id_card = 2131492941;

		public static final int activity_image_grid = 2131492942;

		public static final int activity_image_preview = 2131492943;

		public static final int activity_inivte_list = 2131492944;

		public static final int activity_integral_detail = 2131492945;

		public static final int activity_integral_list = 2131492946;

		public static final int activity_invite_friend_entrance = 2131492947;

		public static final int activity_legal_aid = 2131492948;

		public static final int activity_login = 2131492949;

		public static final int activity_loss_list = 2131492950;

		public static final int activity_mails = 2131492951;

		public static final int activity_main = 2131492952;

		public static final int activity_member_qa = 2131492953;

		public static final int activity_message_center = 2131492954;

		public static final int activity_message_community = 2131492955;

		public static final int activity_mine_complaint = 2131492956;

		public static final int activity_mine_coupons_list = 2131492957;

		public static final int activity_my_follow = 2131492958;

		public static final int activity_new_search_flights = 2131492959;

		public static final int activity_notification_switch = 2131492960;

		public static final int activity_open_black_gold = 2131492961;

		public static final int activity_order_details = 2131492962;

		public static final int activity_pay_web_view = 2131492963;

		public static final int activity_payment_records = 2131492964;

		public static final int activity_payment_result = 2131492965;

		public static final int activity_personal_info = 2131492966;

		public static final int activity_privacy_switch = 2131492967;

		public static final int activity_protocol_file_list = 2131492968;

		public static final int activity_publish = 2131492969;

		public static final int activity_publish_result = 2131492970;

		public static final int activity_publish_roast = 2131492971;

		public static final int activity_red_bag = 2131492972;

		public static final int activity_register = 2131492973;

		public static final int activity_roast_hot = 2131492974;

		public static final int activity_roast_rank_list = 2131492975;

		public static final int activity_roast_redbag_list = 2131492976;

		public static final int activity_search_airprot = 2131492977;

		public static final int activity_search_detail = 2131492978;

		public static final int activity_search_flights = 2131492979;

		public static final int activity_search_flights_list = 2131492980;

		public static final int activity_search_one = 2131492981;

		public static final int activity_seciruty_center = 2131492982;

		public static final int activity_sel_interest = 2131492983;

		public static final int activity_sel_location = 2131492984;

		public static final int activity_select_label = 2131492985;

		public static final int activity_select_topic = 2131492986;

		public static final int activity_self_complaint_records = 2131492987;

		public static final int activity_setting = 2131492988;

		public static final int activity_sign_in = 2131492989;

		public static final int activity_signature = 2131492990;

		public static final int activity_signing_authorization = 2131492991;

		public static final int activity_third_party = 2131492992;

		public static final int activity_ticket_channel = 2131492993;

		public static final int activity_uninterest = 2131492994;

		public static final int activity_usage_records = 2131492995;

		public static final int activity_view_avatar = 2131492996;

		public static final int activity_visitor_register = 2131492997;

		public static final int activity_web = 2131492998;

		public static final int activity_welcome = 2131492999;

		public static final int activity_welcome_avatar = 2131493000;

		public static final int adapter_image_list_item = 2131493001;

		public static final int all_roast_fragment = 2131493003;

		public static final int bank_footer_view = 2131493004;

		public static final int bank_header_view = 2131493005;

		public static final int component_claim_now = 2131493008;

		public static final int component_community = 2131493009;

		public static final int component_complaint = 2131493010;

		public static final int component_head_me = 2131493011;

		public static final int component_homepage = 2131493012;

		public static final int component_me = 2131493013;

		public static final int component_message_center = 2131493014;

		public static final int custom_bottom_layout = 2131493015;

		public static final int dialog_album_menu = 2131493032;

		public static final int dialog_already_search_flight = 2131493033;

		public static final int dialog_avatar_home_menu_layout = 2131493034;

		public static final int dialog_before_pay = 2131493035;

		public static final int dialog_bind_phone_no = 2131493036;

		public static final int dialog_changed_info = 2131493037;

		public static final int dialog_changed_info2 = 2131493038;

		public static final int dialog_comment = 2131493039;

		public static final int dialog_member_upgrade_tips = 2131493042;

		public static final int dialog_more_menu = 2131493044;

		public static final int dialog_more_rights = 2131493045;

		public static final int dialog_open_notice = 2131493046;

		public static final int dialog_pay_method_layout = 2131493047;

		public static final int dialog_penalty = 2131493048;

		public static final int dialog_protocol = 2131493049;

		public static final int dialog_reward = 2131493050;

		public static final int dialog_show_layer_layout = 2131493052;

		public static final int dialog_signature = 2131493053;

		public static final int dialog_talent_num = 2131493054;

		public static final int dialog_web_view = 2131493055;

		public static final int fragment_airline_roast = 2131493056;

		public static final int fragment_articles = 2131493057;

		public static final int fragment_avatar_list = 2131493058;

		public static final int fragment_community = 2131493059;

		public static final int fragment_complaint = 2131493060;

		public static final int fragment_completed_order = 2131493061;

		public static final int fragment_find = 2131493062;

		public static final int fragment_follow = 2131493063;

		public static final int fragment_follow_topics = 2131493064;

		public static final int fragment_follow_users = 2131493065;

		public static final int fragment_home_page = 2131493066;

		public static final int fragment_mine_new = 2131493067;

		public static final int fragment_published = 2131493068;

		public static final int fragment_recommend = 2131493069;

		public static final int fragment_roast = 2131493070;

		public static final int fragment_roast_hot = 2131493071;

		public static final int fragment_search_topic = 2131493072;

		public static final int fragment_search_user = 2131493073;

		public static final int fragment_talent = 2131493074;

		public static final int fragment_third_party_vp = 2131493075;

		public static final int fragment_uninterest_article = 2131493076;

		public static final int fragment_uninterested_user = 2131493077;

		public static final int fragment_user_articles = 2131493078;

		public static final int fragment_user_avatar = 2131493079;

		public static final int fragment_vip = 2131493080;

		public static final int fragment_vip_temp = 2131493081;

		public static final int header_layout_ai_chat = 2131493082;

		public static final int header_roast_list_layout = 2131493083;

		public static final int header_roast_mine = 2131493084;

		public static final int header_rv_order_detail_layout = 2131493085;

		public static final int include_account_password_layout = 2131493089;

		public static final int include_case_share_item_sub = 2131493090;

		public static final int include_case_share_items_layout = 2131493091;

		public static final int include_complaint_help = 2131493092;

		public static final int include_complaint_step3_top2 = 2131493093;

		public static final int include_complaint_success = 2131493094;

		public static final int item_airline_layout = 2131493096;

		public static final int item_album = 2131493097;

		public static final int item_check_reason = 2131493098;

		public static final int item_contry_code_layout = 2131493099;

		public static final int item_dialog_avatar_home_menu = 2131493100;

		public static final int item_dialog_more_rights = 2131493102;

		public static final int item_exclusive_benefits = 2131493103;

		public static final int item_feedback_label = 2131493104;

		public static final int item_filter_select_label = 2131493105;

		public static final int item_integral_detail = 2131493106;

		public static final int item_lable = 2131493107;

		public static final int item_more_rights = 2131493108;

		public static final int item_new_followflight = 2131493109;

		public static final int item_photoview = 2131493110;

		public static final int item_popluar_tag = 2131493111;

		public static final int item_precreation_order_layout = 2131493112;

		public static final int item_publish_roast_label = 2131493113;

		public static final int item_red_bag_list = 2131493114;

		public static final int item_rv_access_layout = 2131493115;

		public static final int item_rv_airport_layout = 2131493116;

		public static final int item_rv_article = 2131493117;

		public static final int item_rv_avatar = 2131493118;

		public static final int item_rv_avatar_category = 2131493119;

		public static final int item_rv_avatar_layout = 2131493120;

		public static final int item_rv_avatar_price = 2131493121;

		public static final int item_rv_black_gold_layout = 2131493122;

		public static final int item_rv_bottom_sheet_layout = 2131493123;

		public static final int item_rv_buy_record = 2131493124;

		public static final int item_rv_category_topic = 2131493125;

		public static final int item_rv_community_articles = 2131493126;

		public static final int item_rv_compensated_amount = 2131493127;

		public static final int item_rv_contact = 2131493128;

		public static final int item_rv_coupon_layout = 2131493129;

		public static final int item_rv_currency = 2131493130;

		public static final int item_rv_detail_more_menu = 2131493131;

		public static final int item_rv_draft = 2131493132;

		public static final int item_rv_fans = 2131493133;

		public static final int item_rv_feedback_image_layout = 2131493134;

		public static final int item_rv_flightnum_tags = 2131493135;

		public static final int item_rv_follow_user = 2131493136;

		public static final int item_rv_followuser_articles = 2131493137;

		public static final int item_rv_history_tags = 2131493138;

		public static final int item_rv_image_layout = 2131493139;

		public static final int item_rv_info_one = 2131493140;

		public static final int item_rv_interest = 2131493141;

		public static final int item_rv_invite_list = 2131493142;

		public static final int item_rv_invite_list_friend = 2131493143;

		public static final int item_rv_invite_list_reward = 2131493144;

		public static final int item_rv_item_roast_list = 2131493145;

		public static final int item_rv_keyword = 2131493146;

		public static final int item_rv_loss = 2131493147;

		public static final int item_rv_member_layout = 2131493148;

		public static final int item_rv_message_category = 2131493149;

		public static final int item_rv_message_detail = 2131493150;

		public static final int item_rv_message_layout = 2131493151;

		public static final int item_rv_mine_index = 2131493152;

		public static final int item_rv_my_invite = 2131493153;

		public static final int item_rv_order_detail_step_layout = 2131493154;

		public static final int item_rv_order_layout = 2131493155;

		public static final int item_rv_payment_record = 2131493156;

		public static final int item_rv_photo = 2131493157;

		public static final int item_rv_progress_layout = 2131493158;

		public static final int item_rv_publish_location = 2131493159;

		public static final int item_rv_publish_photo = 2131493160;

		public static final int item_rv_publish_roast_image_layout = 2131493161;

		public static final int item_rv_qa_layout = 2131493162;

		public static final int item_rv_recommend_user = 2131493163;

		public static final int item_rv_roast_rank_layout = 2131493164;

		public static final int item_rv_scale_photo = 2131493165;

		public static final int item_rv_search_topic = 2131493166;

		public static final int item_rv_select_topic = 2131493167;

		public static final int item_rv_self_complaint_records = 2131493168;

		public static final int item_rv_shield_article = 2131493170;

		public static final int item_rv_talent = 2131493171;

		public static final int item_rv_ticket_channel = 2131493172;

		public static final int item_rv_topic = 2131493173;

		public static final int item_rv_topic_tags = 2131493174;

		public static final int item_rv_usage_record = 2131493175;

		public static final int item_rv_user_articles = 2131493176;

		public static final int item_rv_user_avatar = 2131493177;

		public static final int item_search_flight_list = 2131493178;

		public static final int item_sign_in = 2131493179;

		public static final int item_sign_in_task = 2131493180;

		public static final int item_small_image = 2131493181;

		public static final int item_small_preview = 2131493182;

		public static final int item_tag_complaint_step2 = 2131493183;

		public static final int item_text_viewflipper = 2131493184;

		public static final int item_upload_info = 2131493185;

		public static final int layout_attach_tips_view = 2131493191;

		public static final int layout_avatar_detail_right = 2131493192;

		public static final int layout_avatar_list_right = 2131493193;

		public static final int layout_clear_edit = 2131493195;

		public static final int layout_empty_invites = 2131493196;

		public static final int layout_headler_use_coupons = 2131493197;

		public static final int layout_recommend_user = 2131493198;

		public static final int layout_right_photo_example = 2131493199;

		public static final int layout_share_user = 2131493200;

		public static final int myucrop_activity_photobox = 2131493256;

		public static final int picture_camera_view = 2131493265;

		public static final int red_bag_tips = 2131493266;

		public static final int rv_item_chat_ai = 2131493267;

		public static final int rv_item_chat_user = 2131493268;

		public static final int rv_item_order_amount_list = 2131493269;

		public static final int rv_item_protocol_list = 2131493270;

		public static final int sign_in_success_tips = 2131493275;

		public static final int tab_item_find = 2131493280;

		public static final int view_grade_c_layout = 2131493289;

		public static final int view_obg_layout = 2131493290;

		public static final int viewstub_open_notifi_messagecenter = 2131493291;

		public static final int vp_item_order_trip_info = 2131493292;

		public static final int widget_content_22 = 2131493294;

		public static final int widget_content_22_complaint = 2131493295;

		public static final int widget_content_22_invite = 2131493296;

		public static final int widget_content_22_moretask = 2131493297;

		public static final int widget_content_22_order = 2131493298;

		public static final int widget_content_22_preview = 2131493299;

		public static final int widget_content_22_search_flights = 2131493300;

		public static final int widget_content_22_signin = 2131493301;

		public static final int widget_content_42 = 2131493302;

		public static final int widget_content_42_preview = 2131493303;

		public static final int widget_content_new_42 = 2131493304;

		public static final int widget_empty_view_community = 2131493306;

		private layout() {
		}
	}
}
