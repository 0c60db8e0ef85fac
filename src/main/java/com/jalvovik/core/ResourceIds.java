/*
 * Holds fixed integer ids in nested static groups named anim, attr, color, dimen, drawable, id,
 * integer, layout, mipmap, string, style and styleable, so other code can name a value by field
 * instead of by literal. Nothing here computes a value: each field gets its number either in its
 * declaration or in its group's static initializer. The styleable group ties into attr: each of
 * its int arrays lists attr ids, and each companion index constant gives one attribute's position
 * in that array, so a reader finds an attribute's value by array index.
 */
package com.jalvovik.core;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated and is used
 * only through its nested groups' static fields. Each nested group is initialized on its own, for
 * example on the first read of one of its blank finals, and not when ResourceIds itself loads.
 */
public final class ResourceIds {

    /**
     * Empty and private; it exists only to block instantiation, and no code in the class calls it.
     */
    private ResourceIds() {
    }

    /**
     * Fields here come in two kinds, and callers see the difference. A field like come_in, given a
     * literal in its declaration, is a compile-time constant: the compiler copies its value into
     * each class that reads it, so a change here reaches callers only when they are recompiled,
     * and it may be used as a switch case label. A blank final like home_enter gets its value only
     * when this group's static initializer runs, is read at run time, and cannot appear as a case
     * label.
     */
    public static final class anim {
        public static final int come_in = 2130771992;
        public static final int go_out = 2130771999;
        /**
         * Blank final: the compiler requires the static block below to assign it exactly once, so
         * removing its assignment or adding a second one fails to compile.
         */
        public static final int home_enter;
        public static final int home_exit;
        public static final int scale_in;
        public static final int scale_out;
        public static final int slide_in_from_bottom = 2130772024;
        public static final int slide_in_from_left;
        public static final int slide_in_from_right;
        public static final int slide_out_from_bottom = 2130772027;
        public static final int slide_out_to_left;
        public static final int slide_out_to_right;

        static {
            // None of these assignments reads another, so their order is free; they run once, when
            // anim is first initialized. The values keep the same rising order as the field list,
            // so go_out is 2130771999 and home_enter is the next number, 2130772000.
            home_enter = 2130772000;
            home_exit = 2130772001;
            scale_in = 2130772021;
            scale_out = 2130772022;
            slide_in_from_left = 2130772025;
            slide_in_from_right = 2130772026;
            slide_out_to_left = 2130772028;
            slide_out_to_right = 2130772029;
        }

        /**
         * Blocks instantiation; the group only carries static fields.
         */
        private anim() {
        }
    }

    /**
     * These are the ids that the styleable arrays collect, and an index constant there names the
     * right attribute only if its array slot holds the matching value here. For example
     * customIsAttach is 2130968968 and customIsDrag is 2130968969, styleable.AttachButton is
     * exactly {2130968968, 2130968969}, and AttachButton_customIsAttach = 0 and
     * AttachButton_customIsDrag = 1 point at them. Every field in attr is a compile-time constant,
     * so readers hold copies of these numbers.
     */
    public static final class attr {
        public static final int autoScrollMode = 2130968635;
        public static final int bottomLeftRadius = 2130968716;
        public static final int bottomRightRadius = 2130968718;
        public static final int checkText = 2130968765;
        public static final int checkTextColor = 2130968766;
        public static final int checkTtfName = 2130968767;
        public static final int clickable = 2130968803;
        public static final int columnSize = 2130968894;
        public static final int customIsAttach = 2130968968;
        public static final int customIsDrag = 2130968969;
        public static final int darkColor = 2130968974;
        public static final int degree = 2130968984;
        /**
         * The hl_ fields, together with clickable, fill styleable.ShadowLayout in value order:
         * clickable at position 0, hl_angle at 1, up to hl_text_true at 33. That array also holds
         * 2130969204 and 2130969205, between hl_strokeWith (2130969203) and hl_text (2130969206);
         * no field of attr carries those two numbers, and they are reached only through styleable
         * positions 28 and 29.
         */
        public static final int hl_angle = 2130969177;
        public static final int hl_bindTextView = 2130969178;
        public static final int hl_centerColor = 2130969179;
        public static final int hl_cornerRadius = 2130969180;
        public static final int hl_cornerRadius_leftBottom = 2130969181;
        public static final int hl_cornerRadius_leftTop = 2130969182;
        public static final int hl_cornerRadius_rightBottom = 2130969183;
        public static final int hl_cornerRadius_rightTop = 2130969184;
        public static final int hl_endColor = 2130969185;
        public static final int hl_layoutBackground = 2130969186;
        public static final int hl_layoutBackground_clickFalse = 2130969187;
        public static final int hl_layoutBackground_true = 2130969188;
        public static final int hl_shadowColor = 2130969189;
        public static final int hl_shadowHidden = 2130969190;
        public static final int hl_shadowHiddenBottom = 2130969191;
        public static final int hl_shadowHiddenLeft = 2130969192;
        public static final int hl_shadowHiddenRight = 2130969193;
        public static final int hl_shadowHiddenTop = 2130969194;
        public static final int hl_shadowLimit = 2130969195;
        public static final int hl_shadowOffsetX = 2130969196;
        public static final int hl_shadowOffsetY = 2130969197;
        public static final int hl_shadowSymmetry = 2130969198;
        public static final int hl_shapeMode = 2130969199;
        public static final int hl_startColor = 2130969200;
        public static final int hl_strokeColor = 2130969201;
        public static final int hl_strokeColor_true = 2130969202;
        public static final int hl_strokeWith = 2130969203;
        public static final int hl_text = 2130969206;
        public static final int hl_textColor = 2130969207;
        public static final int hl_textColor_true = 2130969208;
        public static final int hl_text_true = 2130969209;
        /**
         * imageTtfName (2130969231) is the last of the three entries of
         * styleable.IconFontImageView, which is why IconFontImageView_imageTtfName is 2.
         */
        public static final int imageTtfName = 2130969231;
        public static final int isFixed = 2130969248;
        public static final int leftIcon = 2130969367;
        public static final int length = 2130969371;
        public static final int lightColor = 2130969375;
        public static final int lineSpacing = 2130969378;
        public static final int mBackgroundColor = 2130969424;
        public static final int manualScroll = 2130969425;
        public static final int paintColor = 2130969586;
        public static final int paintWidth = 2130969587;
        public static final int password = 2130969591;
        public static final int radius = 2130969624;
        public static final int radiusPercent = 2130969625;
        public static final int rightIcon = 2130969638;
        public static final int rightText = 2130969639;
        public static final int scrollSpeed = 2130969662;
        public static final int shadowColor = 2130969675;
        public static final int shadowRadius = 2130969676;
        public static final int shadow_x = 2130969677;
        public static final int shadow_y = 2130969678;
        public static final int startAngleX = 2130969794;
        public static final int startAngleY = 2130969795;
        public static final int strokeColor = 2130969817;
        public static final int strokeWidth = 2130969818;
        public static final int tagSpacing = 2130969869;
        public static final int title = 2130969972;
        public static final int topLeftRadius = 2130969998;
        public static final int topRightRadius = 2130969999;
        /**
         * ttfName (2130970035) is the only entry of styleable.IconFontView, so its index constant
         * is 0.
         */
        public static final int ttfName = 2130970035;
        public static final int uncheckText = 2130970053;
        public static final int uncheckTextColor = 2130970054;

        private attr() {
        }
    }

    /**
     * Most fields are compile-time constants; six (colorCommBlue, colorDivider, color_273642,
     * color_my_black, default_shadow_color, default_shadowback_color) are blank finals set in the
     * static block below and read at run time. Fields whose names share a suffix are still
     * distinct: color_273642 is 2131099731 while color_pure_273642 is 2131099818, so one cannot
     * stand in for the other.
     */
    public static final class color {
        public static final int colorBgCountryCodeSearch = 2131099700;
        public static final int colorCommBlue;
        public static final int colorCommonBg = 2131099704;
        public static final int colorDivider;
        public static final int colorLoginBg = 2131099710;
        public static final int colorLoginHintPhoneNumber = 2131099711;
        public static final int color_152_161_168 = 2131099717;
        public static final int color_182229 = 2131099718;
        public static final int color_185_190_194 = 2131099719;
        public static final int color_236_240_243 = 2131099723;
        public static final int color_255_239_184 = 2131099728;
        public static final int color_273642;
        public static final int color_3e5059 = 2131099738;
        public static final int color_60_80_112 = 2131099741;
        public static final int color_6c757c = 2131099743;
        public static final int color_859099 = 2131099752;
        public static final int color_8d9199 = 2131099754;
        public static final int color_98A1A8 = 2131099756;
        public static final int color_999999 = 2131099758;
        public static final int color_ABB5BD = 2131099759;
        public static final int color_F0F4FB = 2131099761;
        public static final int color_b9c3cc = 2131099771;
        public static final int color_f7f8f9 = 2131099791;
        public static final int color_f8f8f8 = 2131099793;
        public static final int color_fd5879 = 2131099798;
        public static final int color_fe8708 = 2131099800;
        public static final int color_ff6827 = 2131099806;
        public static final int color_half_6c757c = 2131099811;
        public static final int color_half_98A1A8 = 2131099812;
        public static final int color_my_black;
        public static final int color_pure_182229 = 2131099817;
        public static final int color_pure_273642 = 2131099818;
        public static final int color_pure_3e5059 = 2131099819;
        public static final int color_pure_6c757c = 2131099820;
        public static final int color_pure_859099 = 2131099821;
        public static final int color_pure_98A1A8 = 2131099823;
        public static final int color_pure_b9c3cc = 2131099824;
        public static final int color_pure_f8f9fa = 2131099827;
        public static final int color_share_cancel = 2131099829;
        public static final int default_shadow_color;
        public static final int default_shadowback_color;
        public static final int ic_launcher_background = 2131099885;
        public static final int white = 2131100756;
        public static final int white2 = 2131100757;

        static {
            // Runs once when color is first initialized. These values fit into the same rising
            // sequence as the inline ones: colorCommBlue 2131099703 sits between
            // colorBgCountryCodeSearch 2131099700 and colorCommonBg 2131099704.
            colorCommBlue = 2131099703;
            colorDivider = 2131099705;
            color_273642 = 2131099731;
            color_my_black = 2131099813;
            default_shadow_color = 2131099831;
            default_shadowback_color = 2131099832;
        }

        private color() {
        }
    }

    /**
     * dp_0, dp_5 and pt_two are blank finals; all other fields are compile-time constants. Fields
     * are listed by the spelling of their names and the values follow that listing, e.g. pt_eight
     * 2131166093, pt_eighteen 2131166094, pt_eighty 2131166095, so the gap between two ids says
     * nothing about the words in their names.
     */
    public static final class dimen {
        public static final int dp_0;
        public static final int dp_5;
        public static final int pt_eight = 2131166093;
        public static final int pt_eighteen = 2131166094;
        public static final int pt_eighty = 2131166095;
        public static final int pt_eighty_five = 2131166096;
        public static final int pt_eighty_four = 2131166097;
        public static final int pt_eighty_six = 2131166099;
        public static final int pt_eighty_two = 2131166100;
        public static final int pt_eleven = 2131166101;
        public static final int pt_fifteen = 2131166102;
        public static final int pt_fifty = 2131166103;
        public static final int pt_fifty_eight = 2131166104;
        public static final int pt_fifty_four = 2131166105;
        public static final int pt_fifty_nine = 2131166106;
        public static final int pt_fifty_one = 2131166107;
        public static final int pt_fifty_two = 2131166109;
        public static final int pt_five = 2131166110;
        public static final int pt_forty = 2131166111;
        public static final int pt_forty_eight = 2131166112;
        public static final int pt_forty_five = 2131166113;
        public static final int pt_forty_four = 2131166114;
        public static final int pt_forty_nine = 2131166115;
        public static final int pt_forty_one = 2131166116;
        public static final int pt_forty_seven = 2131166117;
        public static final int pt_forty_six = 2131166118;
        public static final int pt_forty_three = 2131166119;
        public static final int pt_forty_two = 2131166120;
        public static final int pt_four = 2131166121;
        public static final int pt_fourteen = 2131166122;
        public static final int pt_half = 2131166123;
        public static final int pt_negative_fifty = 2131166124;
        public static final int pt_nine = 2131166125;
        public static final int pt_nineteen = 2131166126;
        public static final int pt_ninety = 2131166127;
        public static final int pt_ninety_two = 2131166132;
        public static final int pt_one = 2131166133;
        public static final int pt_one_hundred = 2131166134;
        public static final int pt_one_hundred_fifty = 2131166139;
        public static final int pt_one_hundred_forty = 2131166141;
        public static final int pt_one_hundred_four = 2131166142;
        public static final int pt_one_hundred_seventy_one = 2131166144;
        public static final int pt_one_hundred_sixteen = 2131166145;
        public static final int pt_one_hundred_sixty_eight = 2131166146;
        public static final int pt_one_hundred_twenty_six = 2131166153;
        public static final int pt_one_hundred_two = 2131166154;
        public static final int pt_seven = 2131166155;
        public static final int pt_seventeen = 2131166156;
        public static final int pt_seventy = 2131166157;
        public static final int pt_seventy_eight = 2131166158;
        public static final int pt_seventy_five = 2131166159;
        public static final int pt_seventy_four = 2131166160;
        public static final int pt_seventy_nine = 2131166161;
        public static final int pt_seventy_six = 2131166163;
        public static final int pt_six = 2131166165;
        public static final int pt_sixteen = 2131166166;
        public static final int pt_sixty = 2131166167;
        public static final int pt_sixty_eight = 2131166168;
        public static final int pt_sixty_four = 2131166170;
        public static final int pt_sixty_nine = 2131166171;
        public static final int pt_sixty_one = 2131166172;
        public static final int pt_ten = 2131166176;
        public static final int pt_thirteen = 2131166177;
        public static final int pt_thirty = 2131166178;
        public static final int pt_thirty_eight = 2131166179;
        public static final int pt_thirty_five = 2131166180;
        public static final int pt_thirty_four = 2131166181;
        public static final int pt_thirty_one = 2131166182;
        public static final int pt_thirty_seven = 2131166183;
        public static final int pt_thirty_six = 2131166184;
        public static final int pt_thirty_three = 2131166185;
        public static final int pt_thirty_two = 2131166186;
        public static final int pt_three = 2131166187;
        public static final int pt_twelve = 2131166193;
        public static final int pt_twenty = 2131166194;
        public static final int pt_twenty_eight = 2131166195;
        public static final int pt_twenty_five = 2131166196;
        public static final int pt_twenty_four = 2131166197;
        public static final int pt_twenty_nine = 2131166198;
        public static final int pt_twenty_one = 2131166199;
        public static final int pt_twenty_seven = 2131166200;
        public static final int pt_twenty_six = 2131166201;
        public static final int pt_twenty_three = 2131166202;
        public static final int pt_twenty_two = 2131166203;
        /**
         * Blank final whose value, 2131166204, falls between pt_twenty_two (2131166203) and
         * pt_two_hundred_thirty (2131166210), matching its place in the name order.
         */
        public static final int pt_two;
        public static final int pt_two_hundred_thirty = 2131166210;
        public static final int pt_two_hundred_thirty_one = 2131166211;
        public static final int title_bar_height = 2131166215;
        public static final int title_text_size = 2131166216;

        static {
            // These three run when dimen is first initialized; dp_0 and dp_5 (2131165338 and
            // 2131165340) are lower than every pt_ value in the group.
            dp_0 = 2131165338;
            dp_5 = 2131165340;
            pt_two = 2131166204;
        }

        private dimen() {
        }
    }

    /**
     * bg_login, indicator_normal_default and indicator_selected_default are blank finals assigned
     * in the static block; the other drawable fields are compile-time constants.
     */
    public static final class drawable {
        public static final int bg_bind_phone_diaolog = 2131230844;
        public static final int bg_btn_dialog_confirm = 2131230846;
        public static final int bg_btn_gray_stroke = 2131230848;
        public static final int bg_case_share_item = 2131230855;
        public static final int bg_country_code_search = 2131230859;
        public static final int bg_dialog_top_circle = 2131230860;
        public static final int bg_login;
        public static final int bg_register = 2131230885;
        public static final int bg_share_dialog = 2131230888;
        public static final int bg_sign_complaint = 2131230889;
        public static final int bg_white_bottom_rounded_ten_square = 2131230901;
        public static final int indicator_normal_default;
        public static final int indicator_selected_default;
        public static final int rv_divider_line = 2131231047;
        public static final int shape_dialog_bg = 2131231090;
        public static final int shape_menu_dialog_bg = 2131231100;

        static {
            bg_login = 2131230875;
            indicator_normal_default = 2131230954;
            indicator_selected_default = 2131230955;
        }

        private drawable() {
        }
    }

    /**
     * Most fields are blank finals assigned in the static block; only decelerate, disable,
     * framelayout, llLoading, ll_root, pressed, ripple, selected and uniform carry their value in
     * the declaration, and only those nine may serve as switch case labels. Code that branches on
     * tv_confirm or any other blank final here must compare with ==, since a case label using it
     * would not compile.
     */
    public static final class id {
        public static final int avi;
        public static final int compensated_amount;
        public static final int decelerate = 2131296461;
        public static final int disable = 2131296474;
        public static final int fl_content;
        public static final int fl_dialog_content;
        public static final int fl_root;
        public static final int fl_share_container;
        public static final int framelayout = 2131296599;
        public static final int ivCover;
        public static final int ivImage;
        public static final int iv_anim;
        public static final int iv_arrow;
        public static final int iv_close2;
        public static final int iv_common_share;
        public static final int iv_hint;
        public static final int iv_top;
        public static final int ll1;
        public static final int llBtn;
        public static final int llLoading = 2131296849;
        public static final int ll_alert_content;
        public static final int ll_paid_contianer;
        public static final int ll_root = 2131296926;
        public static final int ll_service_tips_container;
        public static final int ll_tv_alert_both_text;
        public static final int loading_view;
        public static final int lottieAnimationView;
        public static final int pressed = 2131297111;
        public static final int ripple = 2131297144;
        public static final int rplv;
        public static final int rvList;
        public static final int rv_menu;
        public static final int selected = 2131297284;
        public static final int text_content;
        public static final int tvCancel;
        public static final int tvName;
        public static final int tv_alert_content;
        public static final int tv_alert_left_text;
        public static final int tv_alert_right_text;
        public static final int tv_alert_single_text;
        public static final int tv_alert_title;
        public static final int tv_cancel;
        public static final int tv_close;
        public static final int tv_confirm;
        public static final int tv_content;
        public static final int tv_hint;
        public static final int tv_icon;
        public static final int tv_name;
        public static final int tv_not_concerned;
        public static final int tv_retry;
        public static final int tv_text;
        public static final int tv_title;
        public static final int tv_title_bar_back;
        public static final int tv_title_bar_right;
        public static final int uniform = 2131297871;
        public static final int widget_indicator_container;
        public static final int widget_view_pager;

        static {
            // Each blank final above must be assigned here exactly once. The values keep the field
            // order across both kinds: avi 2131296362 and compensated_amount 2131296433 come
            // before decelerate 2131296461, whose value is inline.
            avi = 2131296362;
            compensated_amount = 2131296433;
            fl_content = 2131296560;
            fl_dialog_content = 2131296561;
            fl_root = 2131296578;
            fl_share_container = 2131296579;
            ivCover = 2131296665;
            ivImage = 2131296669;
            iv_anim = 2131296686;
            iv_arrow = 2131296687;
            iv_close2 = 2131296702;
            iv_common_share = 2131296703;
            iv_hint = 2131296725;
            iv_top = 2131296799;
            ll1 = 2131296839;
            llBtn = 2131296841;
            ll_alert_content = 2131296863;
            ll_paid_contianer = 2131296921;
            ll_service_tips_container = 2131296936;
            ll_tv_alert_both_text = 2131296949;
            loading_view = 2131296963;
            lottieAnimationView = 2131296964;
            rplv = 2131297209;
            rvList = 2131297213;
            rv_menu = 2131297238;
            text_content = 2131297375;
            tvCancel = 2131297449;
            tvName = 2131297487;
            tv_alert_content = 2131297541;
            tv_alert_left_text = 2131297542;
            tv_alert_right_text = 2131297543;
            tv_alert_single_text = 2131297544;
            tv_alert_title = 2131297545;
            tv_cancel = 2131297574;
            tv_close = 2131297580;
            tv_confirm = 2131297589;
            tv_content = 2131297591;
            tv_hint = 2131297671;
            tv_icon = 2131297672;
            tv_name = 2131297722;
            tv_not_concerned = 2131297726;
            tv_retry = 2131297756;
            tv_text = 2131297794;
            tv_title = 2131297809;
            tv_title_bar_back = 2131297811;
            tv_title_bar_right = 2131297812;
            widget_indicator_container = 2131297918;
            widget_view_pager = 2131297919;
        }

        private id() {
        }
    }

    /**
     * All four fields are compile-time constants and there is no static initializer, so readers
     * compile these literals into their own code, and reading them does not trigger initialization
     * of this group.
     */
    public static final class integer {
        public static final int medium = 2131361838;
        public static final int one = 2131361860;
        public static final int regular = 2131361861;
        public static final int semi_bold = 2131361862;

        private integer() {
        }
    }

    /**
     * Every one of the sixteen fields is a blank final, so none is a compile-time constant; the
     * first read of any of them initializes the group and fixes all sixteen at once.
     */
    public static final class layout {
        public static final int bottom_sheet_dialog_layout;
        public static final int dialog_loading;
        public static final int dialog_medium_layout;
        public static final int dialog_menu_layout;
        public static final int dialog_share;
        public static final int item_dialog_menu;
        public static final int item_rv_bottom_sheet_layout;
        public static final int item_rv_share_layout;
        public static final int layout_titlebar;
        public static final int simple_dialog;
        public static final int widget_banner_pager;
        public static final int widget_empty_view;
        public static final int widget_loading_view;
        public static final int widget_page_loading_view;
        public static final int widget_simple_alert_view;
        public static final int widget_state_view;

        static {
            // Values rise with the field order, from bottom_sheet_dialog_layout 2131493006 to
            // widget_state_view 2131493310, and the gaps between neighbours vary, so no id can be
            // computed as an offset from another.
            bottom_sheet_dialog_layout = 2131493006;
            dialog_loading = 2131493040;
            dialog_medium_layout = 2131493041;
            dialog_menu_layout = 2131493043;
            dialog_share = 2131493051;
            item_dialog_menu = 2131493101;
            item_rv_bottom_sheet_layout = 2131493123;
            item_rv_share_layout = 2131493169;
            layout_titlebar = 2131493201;
            simple_dialog = 2131493276;
            widget_banner_pager = 2131493293;
            widget_empty_view = 2131493305;
            widget_loading_view = 2131493307;
            widget_page_loading_view = 2131493308;
            widget_simple_alert_view = 2131493309;
            widget_state_view = 2131493310;
        }

        private layout() {
        }
    }

    /**
     * Fourteen fields are blank finals set in the static block: ic_data_empty, the eleven numbered
     * ic_dialog_top fields, ic_launcher and ic_placeholder. The rest are compile-time constants.
     */
    public static final class mipmap {
        public static final int cover_share_topic = 2131689503;
        public static final int ic_close = 2131689542;
        public static final int ic_data_empty;
        public static final int ic_dialog_top0;
        public static final int ic_dialog_top1;
        /**
         * ic_dialog_top10 is listed, and numbered, between ic_dialog_top1 and ic_dialog_top2: top0
         * is 2131689556, top1 2131689557, top10 2131689558, top2 2131689559. Adding a step n to
         * ic_dialog_top0 therefore reaches the field whose name ends in n only for n = 0 or 1; for
         * n = 2 it lands on ic_dialog_top10.
         */
        public static final int ic_dialog_top10;
        public static final int ic_dialog_top2;
        public static final int ic_dialog_top3;
        public static final int ic_dialog_top4;
        public static final int ic_dialog_top5;
        public static final int ic_dialog_top6;
        public static final int ic_dialog_top7;
        public static final int ic_dialog_top8;
        public static final int ic_dialog_top9;
        /**
         * Follows ic_dialog_top9 (2131689566) in the same sequence, but unlike the numbered fields
         * it is a compile-time constant.
         */
        public static final int ic_dialog_top_prompt = 2131689567;
        public static final int ic_launcher;
        public static final int ic_launcher_foreground = 2131689620;
        public static final int ic_launcher_round = 2131689621;
        public static final int ic_list_placeholder = 2131689623;
        public static final int ic_placeholder;
        public static final int ic_polygon = 2131689636;
        public static final int ic_service_tips = 2131689654;
        public static final int ic_share_link = 2131689662;
        public static final int ic_share_qq = 2131689665;
        public static final int ic_share_qzone = 2131689666;
        public static final int ic_share_sina = 2131689667;
        public static final int ic_share_wechat = 2131689668;
        public static final int ic_share_wechat_pyq = 2131689669;

        static {
            // Runs once, when mipmap is first initialized; the thirteen numbered-sequence
            // assignments keep the field order shown above.
            ic_data_empty = 2131689550;
            ic_dialog_top0 = 2131689556;
            ic_dialog_top1 = 2131689557;
            ic_dialog_top10 = 2131689558;
            ic_dialog_top2 = 2131689559;
            ic_dialog_top3 = 2131689560;
            ic_dialog_top4 = 2131689561;
            ic_dialog_top5 = 2131689562;
            ic_dialog_top6 = 2131689563;
            ic_dialog_top7 = 2131689564;
            ic_dialog_top8 = 2131689565;
            ic_dialog_top9 = 2131689566;
            ic_launcher = 2131689619;
            ic_placeholder = 2131689635;
        }

        private mipmap() {
        }
    }

    /**
     * Thirty fields are blank finals assigned in the static block; the others are compile-time
     * constants. Whether a field may be used as a switch case label depends on which kind it is,
     * not on its name.
     */
    public static final class string {
        public static final int agency_complaint_service_fee;
        public static final int agree = 2131820630;
        public static final int agreement_guidelines_tip = 2131820632;
        public static final int app_name2;
        public static final int ask_update_version = 2131820690;
        public static final int ask_update_version2 = 2131820691;
        public static final int bind_phone = 2131820730;
        public static final int cancel = 2131820772;
        public static final int complaint_frag_dialog_text = 2131820852;
        public static final int complaint_frag_dialog_text2 = 2131820853;
        public static final int complaint_frag_dialog_text3 = 2131820854;
        public static final int complaint_frag_dialog_text4 = 2131820855;
        public static final int confirm = 2131820882;
        public static final int connect_error;
        public static final int continue_txt = 2131820895;
        public static final int copied_link = 2131820896;
        public static final int disagree = 2131820950;
        public static final int dont_follow_now = 2131820956;
        public static final int downloading;
        public static final int get_verification_code = 2131821068;
        public static final int go_application_market_tip;
        public static final int go_pay = 2131821078;
        public static final int hint_login_input_phone_number = 2131821105;
        public static final int hint_login_input_phone_number_toast = 2131821106;
        public static final int hint_login_input_verify_code = 2131821107;
        public static final int i_have_understood;
        public static final int icon_back;
        public static final int icon_close = 2131821161;
        public static final int icon_cross = 2131821168;
        public static final int icon_share = 2131821215;
        public static final int input_tip_amount = 2131821232;
        public static final int invalid_request_address = 2131821239;
        public static final int load_end = 2131821285;
        public static final int load_failure = 2131821286;
        public static final int loading = 2131821287;
        public static final int login_again = 2131821294;
        public static final int login_cancel = 2131821295;
        public static final int login_failure = 2131821296;
        public static final int login_time_out = 2131821297;
        public static final int name_no_emoticons;
        public static final int no = 2131821485;
        public static final int not_install_alipay = 2131821507;
        public static final int not_install_qq = 2131821508;
        public static final int not_install_wechat = 2131821509;
        public static final int not_install_weibo = 2131821510;
        public static final int not_updated_temporarily = 2131821518;
        public static final int order_text1 = 2131821545;
        public static final int payment_method_alipay = 2131821561;
        public static final int payment_method_proxy = 2131821562;
        public static final int payment_method_wechat = 2131821563;
        public static final int please_sel_browser;
        public static final int please_sel_feedback_question_type = 2131821651;
        public static final int reacquire;
        public static final int request_error;
        public static final int request_param_error = 2131821773;
        public static final int sel_payment_method = 2131821818;
        public static final int sent;
        public static final int server_error = 2131821833;
        public static final int set = 2131821839;
        public static final int share_article_title = 2131821842;
        public static final int share_success = 2131821843;
        public static final int share_topic_title = 2131821848;
        public static final int share_user_title = 2131821849;
        public static final int start_download;
        public static final int state_empty_data;
        public static final int state_empty_no_claim_record;
        public static final int state_empty_no_coupon;
        public static final int state_empty_no_follow_flight;
        /**
         * The only state_ field with an inline value; its state_empty_ neighbours are blank
         * finals. Its value 2131822085 sits between state_empty_no_follow_flight (2131822084) and
         * state_empty_no_message (2131822086), both assigned below.
         */
        public static final int state_empty_no_invitation = 2131822085;
        public static final int state_empty_no_message;
        public static final int state_empty_no_payment_record;
        public static final int state_empty_no_reward_detail;
        public static final int state_empty_no_update;
        public static final int state_empty_order;
        public static final int state_error_data;
        public static final int state_no_network;
        public static final int submitted_successfully = 2131822103;
        public static final int timeout_error;
        public static final int tipping_fee;
        public static final int to_turn_on = 2131822140;
        public static final int to_update = 2131822141;
        public static final int try_again = 2131822151;
        public static final int try_later = 2131822152;
        public static final int yes = 2131822247;
        public static final int you_need_pay;
        public static final int you_need_pay_example;
        public static final int you_need_pay_money;
        public static final int you_need_pay_money2;

        static {
            // Runs once when string is first initialized; each assignment pairs with one blank
            // final above, and the order of the lines does not matter since none reads another
            // field.
            agency_complaint_service_fee = 2131820602;
            app_name2 = 2131820658;
            connect_error = 2131820887;
            downloading = 2131820957;
            go_application_market_tip = 2131821070;
            i_have_understood = 2131821141;
            icon_back = 2131821155;
            name_no_emoticons = 2131821474;
            please_sel_browser = 2131821641;
            reacquire = 2131821743;
            request_error = 2131821772;
            sent = 2131821832;
            start_download = 2131822080;
            state_empty_data = 2131822081;
            state_empty_no_claim_record = 2131822082;
            state_empty_no_coupon = 2131822083;
            state_empty_no_follow_flight = 2131822084;
            state_empty_no_message = 2131822086;
            state_empty_no_payment_record = 2131822087;
            state_empty_no_reward_detail = 2131822088;
            state_empty_no_update = 2131822090;
            state_empty_order = 2131822091;
            state_error_data = 2131822092;
            state_no_network = 2131822094;
            timeout_error = 2131822129;
            tipping_fee = 2131822132;
            you_need_pay = 2131822249;
            you_need_pay_example = 2131822250;
            you_need_pay_money = 2131822251;
            you_need_pay_money2 = 2131822252;
        }

        private string() {
        }
    }

    /**
     * LoadingDialogStyle and dialog_dim are blank finals set in the static block; all other fields
     * are compile-time constants. style.icon_close (2131887359) and string.icon_close (2131821161)
     * share a name but are distinct fields with distinct values, so the group name must qualify
     * it.
     */
    public static final class style {
        public static final int Layout_Match_Match = 2131886387;
        public static final int Layout_Match_Wrap = 2131886388;
        public static final int Layout_Wrap_Match = 2131886389;
        public static final int Layout_Wrap_Wrap = 2131886390;
        public static final int LoadingDialogStyle;
        public static final int MyAppTheme = 2131886419;
        public static final int Weight_Horizontal_Match = 2131886930;
        public static final int Weight_Horizontal_Wrap = 2131886931;
        public static final int Weight_Vertical_Match = 2131886932;
        public static final int dialog_dim;
        public static final int divider_line = 2131887348;
        public static final int et_login_phone_number = 2131887353;
        public static final int icon_close = 2131887359;
        public static final int styleIconFontBack = 2131887378;
        public static final int text_bold = 2131887379;
        public static final int text_fourteen_108_117_124_core = 2131887382;
        public static final int text_fourteen_255_72_71 = 2131887385;
        public static final int text_fourteen_39_54_66_core = 2131887388;
        public static final int text_fourteen_white = 2131887390;
        public static final int text_normal = 2131887391;
        public static final int text_sixteen_white = 2131887395;
        public static final int text_thirteen_108_117_124 = 2131887397;
        public static final int text_thirty_two_white = 2131887398;
        public static final int tv_login_country_code = 2131887432;
        public static final int tv_login_get_verify_code = 2131887435;
        public static final int tv_simple_alert_content = 2131887456;
        public static final int tv_simple_alert_left = 2131887457;
        public static final int tv_simple_alert_single = 2131887458;
        public static final int tv_simple_dialog_cancel = 2131887459;
        public static final int tv_simple_dialog_confirm = 2131887460;
        public static final int tv_simple_dialog_content = 2131887461;
        public static final int tv_simple_dialog_title = 2131887462;

        static {
            // LoadingDialogStyle 2131886391 directly follows Layout_Wrap_Wrap 2131886390, keeping
            // the field order across inline and static-block values.
            LoadingDialogStyle = 2131886391;
            dialog_dim = 2131887346;
        }

        private style() {
        }
    }

    /**
     * For each attribute set there is an int array of ids in ascending order, plus one index
     * constant per entry; the constant named Set_attr is the position of that attribute in the
     * array Set. Example: FlowTagView is {2130968894, 2130969248, 2130969378, 2130969869}, the
     * attr values of columnSize, isFixed, lineSpacing and tagSpacing, and FlowTagView_isFixed = 1
     * selects 2130969248, attr.isFixed. Inserting, removing or reordering an entry shifts every
     * later position, so each index constant of that set must be renumbered with it.
     */
    public static final class styleable {
        public static final int AttachButton_customIsAttach;
        public static final int AttachButton_customIsDrag;
        /**
         * FlowTagView's four indices are compile-time constants, while most other sets' indices
         * are blank finals set in the static block; both kinds hold the same 0-based positions.
         */
        public static final int FlowTagView_columnSize = 0;
        public static final int FlowTagView_isFixed = 1;
        public static final int FlowTagView_lineSpacing = 2;
        public static final int FlowTagView_tagSpacing = 3;
        public static final int IconFontCheckView_checkText;
        public static final int IconFontCheckView_checkTextColor;
        public static final int IconFontCheckView_checkTtfName;
        public static final int IconFontCheckView_uncheckText;
        public static final int IconFontCheckView_uncheckTextColor;
        public static final int IconFontImageView_android_text;
        public static final int IconFontImageView_android_textSize;
        public static final int IconFontImageView_imageTtfName;
        public static final int IconFontView_ttfName;
        public static final int PwdEditText_length;
        public static final int PwdEditText_password;
        public static final int RotateTextView_degree;
        public static final int RoundShadowLayout_bottomLeftRadius;
        public static final int RoundShadowLayout_bottomRightRadius;
        public static final int RoundShadowLayout_radius;
        public static final int RoundShadowLayout_shadowColor;
        public static final int RoundShadowLayout_shadowRadius;
        public static final int RoundShadowLayout_shadow_x;
        public static final int RoundShadowLayout_shadow_y;
        public static final int RoundShadowLayout_strokeColor;
        public static final int RoundShadowLayout_strokeWidth;
        public static final int RoundShadowLayout_topLeftRadius;
        public static final int RoundShadowLayout_topRightRadius;
        public static final int ShadowLayout_clickable;
        public static final int ShadowLayout_hl_angle;
        public static final int ShadowLayout_hl_bindTextView;
        public static final int ShadowLayout_hl_centerColor;
        public static final int ShadowLayout_hl_cornerRadius;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom;
        public static final int ShadowLayout_hl_cornerRadius_leftTop;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom;
        public static final int ShadowLayout_hl_cornerRadius_rightTop;
        public static final int ShadowLayout_hl_endColor;
        public static final int ShadowLayout_hl_layoutBackground;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse;
        public static final int ShadowLayout_hl_layoutBackground_true;
        public static final int ShadowLayout_hl_shadowColor;
        public static final int ShadowLayout_hl_shadowHidden;
        public static final int ShadowLayout_hl_shadowHiddenBottom;
        public static final int ShadowLayout_hl_shadowHiddenLeft;
        public static final int ShadowLayout_hl_shadowHiddenRight;
        public static final int ShadowLayout_hl_shadowHiddenTop;
        public static final int ShadowLayout_hl_shadowLimit;
        public static final int ShadowLayout_hl_shadowOffsetX;
        public static final int ShadowLayout_hl_shadowOffsetY;
        public static final int ShadowLayout_hl_shadowSymmetry;
        public static final int ShadowLayout_hl_shapeMode;
        public static final int ShadowLayout_hl_startColor;
        public static final int ShadowLayout_hl_strokeColor;
        public static final int ShadowLayout_hl_strokeColor_true;
        public static final int ShadowLayout_hl_strokeWith;
        /**
         * Two compile-time constants among blank finals; they select ShadowLayout entries
         * 2130969204 and 2130969205, which lie between hl_strokeWith at 27 and hl_text at 30.
         */
        public static final int ShadowLayout_hl_stroke_dashGap = 28;
        public static final int ShadowLayout_hl_stroke_dashWidth = 29;
        public static final int ShadowLayout_hl_text;
        public static final int ShadowLayout_hl_textColor;
        public static final int ShadowLayout_hl_textColor_true;
        public static final int ShadowLayout_hl_text_true;
        public static final int SignatureView_mBackgroundColor;
        public static final int SignatureView_paintColor;
        public static final int SignatureView_paintWidth;
        public static final int TagCloudView_autoScrollMode;
        public static final int TagCloudView_darkColor;
        public static final int TagCloudView_lightColor;
        public static final int TagCloudView_manualScroll;
        public static final int TagCloudView_radiusPercent;
        public static final int TagCloudView_scrollSpeed;
        public static final int TagCloudView_startAngleX;
        public static final int TagCloudView_startAngleY;
        public static final int TitleBar_leftIcon;
        /**
         * The only TitleBar index with an inline value; with leftIcon 0, rightText 2 and title 3
         * from the static block, the set covers positions 0 to 3 of the four-entry TitleBar array.
         */
        public static final int TitleBar_rightIcon = 1;
        public static final int TitleBar_rightText;
        public static final int TitleBar_title;
        /**
         * These arrays are blank finals filled in the static block. Each one's length equals its
         * number of index constants, for example 2 for AttachButton, 11 for RoundShadowLayout, 34
         * for ShadowLayout and 1 each for IconFontView and RotateTextView, so every index is
         * within range.
         */
        public static final int[] AttachButton;
        public static final int[] FlowTagView;
        public static final int[] IconFontCheckView;
        public static final int[] IconFontImageView;
        public static final int[] IconFontView;
        public static final int[] PwdEditText;
        public static final int[] RotateTextView;
        public static final int[] RoundShadowLayout;
        public static final int[] ShadowLayout;
        public static final int[] SignatureView;
        public static final int[] TagCloudView;
        public static final int[] TitleBar;

        static {
            // Within each set, positions start at 0 and run without gaps up to the array length
            // minus one; ShadowLayout's list below jumps from 27 to 30 only because 28 and 29 are
            // declared inline above.
            AttachButton_customIsAttach = 0;
            AttachButton_customIsDrag = 1;
            IconFontCheckView_checkText = 0;
            IconFontCheckView_checkTextColor = 1;
            IconFontCheckView_checkTtfName = 2;
            IconFontCheckView_uncheckText = 3;
            IconFontCheckView_uncheckTextColor = 4;
            // Reversed relative to the declaration order: android_text takes position 1 and
            // android_textSize position 0, because the array lists 16842901 before 16843087, and
            // positions follow the array rather than the field list.
            IconFontImageView_android_text = 1;
            IconFontImageView_android_textSize = 0;
            IconFontImageView_imageTtfName = 2;
            IconFontView_ttfName = 0;
            PwdEditText_length = 0;
            PwdEditText_password = 1;
            RotateTextView_degree = 0;
            // For example, RoundShadowLayout_radius = 2 selects 2130969624, attr.radius, and
            // RoundShadowLayout_topRightRadius = 10 selects the last entry, 2130969999,
            // attr.topRightRadius.
            RoundShadowLayout_bottomLeftRadius = 0;
            RoundShadowLayout_bottomRightRadius = 1;
            RoundShadowLayout_radius = 2;
            RoundShadowLayout_shadowColor = 3;
            RoundShadowLayout_shadowRadius = 4;
            RoundShadowLayout_shadow_x = 5;
            RoundShadowLayout_shadow_y = 6;
            RoundShadowLayout_strokeColor = 7;
            RoundShadowLayout_strokeWidth = 8;
            RoundShadowLayout_topLeftRadius = 9;
            RoundShadowLayout_topRightRadius = 10;
            // Positions run clickable at 0, then the hl_ attributes in attr order; for instance
            // hl_shadowColor = 13 selects 2130969189, which is attr.hl_shadowColor.
            ShadowLayout_clickable = 0;
            ShadowLayout_hl_angle = 1;
            ShadowLayout_hl_bindTextView = 2;
            ShadowLayout_hl_centerColor = 3;
            ShadowLayout_hl_cornerRadius = 4;
            ShadowLayout_hl_cornerRadius_leftBottom = 5;
            ShadowLayout_hl_cornerRadius_leftTop = 6;
            ShadowLayout_hl_cornerRadius_rightBottom = 7;
            ShadowLayout_hl_cornerRadius_rightTop = 8;
            ShadowLayout_hl_endColor = 9;
            ShadowLayout_hl_layoutBackground = 10;
            ShadowLayout_hl_layoutBackground_clickFalse = 11;
            ShadowLayout_hl_layoutBackground_true = 12;
            ShadowLayout_hl_shadowColor = 13;
            ShadowLayout_hl_shadowHidden = 14;
            ShadowLayout_hl_shadowHiddenBottom = 15;
            ShadowLayout_hl_shadowHiddenLeft = 16;
            ShadowLayout_hl_shadowHiddenRight = 17;
            ShadowLayout_hl_shadowHiddenTop = 18;
            ShadowLayout_hl_shadowLimit = 19;
            ShadowLayout_hl_shadowOffsetX = 20;
            ShadowLayout_hl_shadowOffsetY = 21;
            ShadowLayout_hl_shadowSymmetry = 22;
            ShadowLayout_hl_shapeMode = 23;
            ShadowLayout_hl_startColor = 24;
            ShadowLayout_hl_strokeColor = 25;
            ShadowLayout_hl_strokeColor_true = 26;
            ShadowLayout_hl_strokeWith = 27;
            // 30, not 28: positions 28 and 29 belong to the two stroke-dash indices declared
            // inline, so attr.hl_text (2130969206) sits at position 30 of ShadowLayout.
            ShadowLayout_hl_text = 30;
            ShadowLayout_hl_textColor = 31;
            ShadowLayout_hl_textColor_true = 32;
            ShadowLayout_hl_text_true = 33;
            SignatureView_mBackgroundColor = 0;
            SignatureView_paintColor = 1;
            SignatureView_paintWidth = 2;
            // For instance, TagCloudView_scrollSpeed = 5 selects 2130969662, attr.scrollSpeed, and
            // TagCloudView_startAngleY = 7 selects the last entry, 2130969795.
            TagCloudView_autoScrollMode = 0;
            TagCloudView_darkColor = 1;
            TagCloudView_lightColor = 2;
            TagCloudView_manualScroll = 3;
            TagCloudView_radiusPercent = 4;
            TagCloudView_scrollSpeed = 5;
            TagCloudView_startAngleX = 6;
            TagCloudView_startAngleY = 7;
            TitleBar_leftIcon = 0;
            TitleBar_rightText = 2;
            TitleBar_title = 3;
            // No assignment in this block reads another field, so the arrays may follow the index
            // constants in any order. Each array literal creates a new array when styleable is
            // initialized.
            AttachButton = new int[]{2130968968, 2130968969};
            FlowTagView = new int[]{2130968894, 2130969248, 2130969378, 2130969869};
            IconFontCheckView = new int[]{2130968765, 2130968766, 2130968767, 2130970053, 2130970054};
            // Only the third entry, 2130969231, has a matching attr field (imageTtfName); the
            // first two are read through the android_-prefixed indices.
            IconFontImageView = new int[]{16842901, 16843087, 2130969231};
            IconFontView = new int[]{2130970035};
            PwdEditText = new int[]{2130969371, 2130969591};
            // A single entry, attr.degree (2130968984), read through RotateTextView_degree = 0.
            RotateTextView = new int[]{2130968984};
            // Eleven entries, positions 0 to 10, rising from attr.bottomLeftRadius (2130968716) to
            // attr.topRightRadius (2130969999).
            RoundShadowLayout = new int[]{2130968716, 2130968718, 2130969624, 2130969675, 2130969676, 2130969677,
                    2130969678, 2130969817, 2130969818, 2130969998, 2130969999};
            // Thirty-four entries; the line breaks only wrap the literal, with position 7
            // (2130969183, attr.hl_cornerRadius_rightBottom) opening the second line.
            ShadowLayout = new int[]{2130968803, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                    2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
                    2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
                    2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
                    2130969207, 2130969208, 2130969209};
            // Position 0 is attr.mBackgroundColor, 1 attr.paintColor and 2 attr.paintWidth,
            // matching the three SignatureView index constants.
            SignatureView = new int[]{2130969424, 2130969586, 2130969587};
            TagCloudView = new int[]{2130968635, 2130968974, 2130969375, 2130969425, 2130969625, 2130969662, 2130969794,
                    2130969795};
            // leftIcon 2130969367 at 0, rightIcon 2130969638 at 1, rightText 2130969639 at 2 and
            // title 2130969972 at 3, in line with the TitleBar index constants.
            TitleBar = new int[]{2130969367, 2130969638, 2130969639, 2130969972};
        }

        /**
         * Blocks instantiation, as in every other group.
         */
        private styleable() {
        }
    }
}
