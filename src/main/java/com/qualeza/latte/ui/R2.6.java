package com.qualeza.latte.ui;

/**
 * Holds only int constants, grouped by resource type in static nested classes. Every field is a
 * static final int set from a literal, so it is a compile-time constant: javac copies the number
 * into any class that reads it. Editing a value here therefore leaves already-compiled callers on
 * the old number until they are rebuilt too. Because they are constants, these fields may also
 * appear in annotation arguments and switch case labels, where ordinary fields may not.
 */
public final class R2 {
    /**
     * Spans 3208 to 3233, 26 entries, with no gaps and in name order. The class name is lowercase
     * to match the resource type. It is legal because integer is not a Java keyword, unlike int.
     */
    public static final class integer {
        /**
         * First value of this group. Each later name adds one, so viewfinder_border_width, the
         * 26th entry, is 3208 + 25 = 3233.
         */
        public static final int abc_config_activityDefaultDur = 3208;
        public static final int abc_config_activityShortDur = 3209;
        public static final int abc_max_action_buttons = 3210;
        public static final int animation_default_duration = 3211;
        public static final int app_bar_elevation_anim_duration = 3212;
        public static final int bottom_sheet_slide_duration = 3213;
        public static final int cancel_button_image_alpha = 3214;
        public static final int config_tooltipAnimTime = 3215;
        public static final int design_snackbar_text_max_lines = 3216;
        public static final int design_tab_indicator_anim_duration_ms = 3217;
        public static final int hide_password_duration = 3218;
        public static final int mtrl_badge_max_character_count = 3219;
        public static final int mtrl_btn_anim_delay_ms = 3220;
        public static final int mtrl_btn_anim_duration_ms = 3221;
        public static final int mtrl_calendar_header_orientation = 3222;
        public static final int mtrl_calendar_selection_text_lines = 3223;
        public static final int mtrl_calendar_year_selector_span = 3224;
        public static final int mtrl_card_anim_delay_ms = 3225;
        public static final int mtrl_card_anim_duration_ms = 3226;
        public static final int mtrl_chip_anim_duration = 3227;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3228;
        public static final int show_password_duration = 3229;
        public static final int status_bar_notification_info_maxnum = 3230;
        public static final int ucrop_progress_loading_anim_time = 3231;
        public static final int viewfinder_border_length = 3232;
        public static final int viewfinder_border_width = 3233;
    }
    /**
     * Spans 3234 to 3458, 225 entries (3458 - 3234 + 1), again gap-free and in name order. It
     * starts right where the integer group ends at 3233. A new entry placed in sorted order would
     * either break the run or require renumbering every later layout constant.
     */
    public static final class layout {
        /**
         * 3234 is one past the last integer value, 3233. No layout constant shares a number with
         * an integer constant.
         */
        public static final int abc_action_bar_decor = 3234;
        public static final int abc_action_bar_decor_include = 3235;
        public static final int abc_action_bar_decor_overlay = 3236;
        public static final int abc_action_bar_home = 3237;
        public static final int abc_action_bar_tab = 3238;
        public static final int abc_action_bar_tabbar = 3239;
        public static final int abc_action_bar_title_item = 3240;
        public static final int abc_action_bar_up_container = 3241;
        public static final int abc_action_bar_view_list_nav_layout = 3242;
        public static final int abc_action_menu_item_layout = 3243;
        public static final int abc_action_menu_layout = 3244;
        public static final int abc_action_mode_bar = 3245;
        public static final int abc_action_mode_close_item = 3246;
        public static final int abc_action_mode_close_item_material = 3247;
        public static final int abc_activity_chooser_view = 3248;
        public static final int abc_activity_chooser_view_include = 3249;
        public static final int abc_activity_chooser_view_list_item = 3250;
        public static final int abc_alert_dialog_button_bar_material = 3251;
        public static final int abc_alert_dialog_material = 3252;
        public static final int abc_alert_dialog_title_material = 3253;
        public static final int abc_cascading_menu_item_layout = 3254;
        public static final int abc_dialog_title_material = 3255;
        public static final int abc_expanded_menu_layout = 3256;
        public static final int abc_list_menu_item_checkbox = 3257;
        public static final int abc_list_menu_item_icon = 3258;
        public static final int abc_list_menu_item_layout = 3259;
        public static final int abc_list_menu_item_radio = 3260;
        public static final int abc_popup_menu_header_item_layout = 3261;
        public static final int abc_popup_menu_item_layout = 3262;
        public static final int abc_screen_content_include = 3263;
        public static final int abc_screen_simple = 3264;
        public static final int abc_screen_simple_overlay_action_mode = 3265;
        public static final int abc_screen_toolbar = 3266;
        public static final int abc_search_dropdown_item_icons_2line = 3267;
        public static final int abc_search_view = 3268;
        public static final int abc_select_dialog_material = 3269;
        public static final int abc_simple_decor = 3270;
        public static final int abc_simple_dropdown_hint = 3271;
        public static final int abc_tooltip = 3272;
        /**
         * Names without a common prefix follow the abc_ block in plain alphabetical order. The
         * numbering carries on with no reset, so banner is 3273, one past abc_tooltip.
         */
        public static final int banner = 3273;
        public static final int bottom_item_image_text_layout = 3274;
        public static final int cloud_item_label_normal = 3275;
        public static final int custom_dialog = 3276;
        public static final int delegate_bottom = 3277;
        public static final int design_bottom_navigation_item = 3278;
        public static final int design_bottom_sheet_dialog = 3279;
        public static final int design_layout_snackbar = 3280;
        public static final int design_layout_snackbar_include = 3281;
        public static final int design_layout_tab_icon = 3282;
        public static final int design_layout_tab_text = 3283;
        public static final int design_menu_item_action_area = 3284;
        public static final int design_navigation_item = 3285;
        public static final int design_navigation_item_header = 3286;
        public static final int design_navigation_item_separator = 3287;
        public static final int design_navigation_item_subheader = 3288;
        public static final int design_navigation_menu = 3289;
        public static final int design_navigation_menu_item = 3290;
        public static final int design_text_input_end_icon = 3291;
        public static final int design_text_input_password_icon = 3292;
        public static final int design_text_input_start_icon = 3293;
        public static final int dialog_mine_profite_choose = 3294;
        public static final int dialog_violation_layout = 3295;
        public static final int include_pickerview_topbar = 3296;
        public static final int include_toolbar_text = 3297;
        public static final int include_toolbar_text_text_v = 3298;
        public static final int include_toolbar_text_v = 3299;
        public static final int include_viewpager = 3300;
        public static final int item_filter_time = 3301;
        public static final int item_header_layout = 3302;
        public static final int item_multiple_banner = 3303;
        public static final int item_multiple_image = 3304;
        public static final int item_multiple_image_text = 3305;
        public static final int item_multiple_text = 3306;
        public static final int item_video = 3307;
        public static final int item_video_full = 3308;
        public static final int jz_layout_after_full_screen = 3309;
        public static final int jz_layout_after_full_screen_with_mute = 3310;
        public static final int layout_basepickerview = 3311;
        public static final int layout_default_item_skeleton = 3312;
        public static final int layout_filler_widget = 3313;
        public static final int layout_filler_widget_with_type = 3314;
        public static final int layout_good_banner = 3315;
        public static final int layout_item_material_list = 3316;
        public static final int layout_item_material_list_2 = 3317;
        public static final int layout_jzstd_list = 3318;
        public static final int layout_jzstd_list_home = 3319;
        public static final int layout_load_anim = 3320;
        public static final int layout_search_filler_widget = 3321;
        public static final int layout_shimmer = 3322;
        public static final int layout_sku_item = 3323;
        public static final int layout_sku_item_child = 3324;
        public static final int layout_sku_select_view = 3325;
        public static final int layout_status_view_layout_empty_view = 3326;
        public static final int layout_status_view_layout_error_view = 3327;
        public static final int layout_status_view_layout_loading_view = 3328;
        public static final int layout_status_view_layout_no_network_view = 3329;
        public static final int layout_type_choose = 3330;
        public static final int loading_lottie = 3331;
        public static final int mtrl_alert_dialog = 3332;
        public static final int mtrl_alert_dialog_actions = 3333;
        public static final int mtrl_alert_dialog_title = 3334;
        public static final int mtrl_alert_select_dialog_item = 3335;
        public static final int mtrl_alert_select_dialog_multichoice = 3336;
        public static final int mtrl_alert_select_dialog_singlechoice = 3337;
        public static final int mtrl_calendar_day = 3338;
        public static final int mtrl_calendar_day_of_week = 3339;
        public static final int mtrl_calendar_days_of_week = 3340;
        public static final int mtrl_calendar_horizontal = 3341;
        public static final int mtrl_calendar_month = 3342;
        public static final int mtrl_calendar_month_labeled = 3343;
        public static final int mtrl_calendar_month_navigation = 3344;
        public static final int mtrl_calendar_months = 3345;
        public static final int mtrl_calendar_vertical = 3346;
        public static final int mtrl_calendar_year = 3347;
        public static final int mtrl_layout_snackbar = 3348;
        public static final int mtrl_layout_snackbar_include = 3349;
        public static final int mtrl_picker_actions = 3350;
        public static final int mtrl_picker_dialog = 3351;
        public static final int mtrl_picker_fullscreen = 3352;
        public static final int mtrl_picker_header_dialog = 3353;
        public static final int mtrl_picker_header_fullscreen = 3354;
        public static final int mtrl_picker_header_selection_text = 3355;
        public static final int mtrl_picker_header_title_text = 3356;
        public static final int mtrl_picker_header_toggle = 3357;
        public static final int mtrl_picker_text_input_date = 3358;
        public static final int mtrl_picker_text_input_date_range = 3359;
        public static final int notification_action = 3360;
        public static final int notification_action_tombstone = 3361;
        public static final int notification_media_action = 3362;
        public static final int notification_media_cancel_action = 3363;
        public static final int notification_template_big_media = 3364;
        public static final int notification_template_big_media_custom = 3365;
        public static final int notification_template_big_media_narrow = 3366;
        public static final int notification_template_big_media_narrow_custom = 3367;
        public static final int notification_template_custom_big = 3368;
        public static final int notification_template_icon_group = 3369;
        public static final int notification_template_lines = 3370;
        public static final int notification_template_lines_media = 3371;
        public static final int notification_template_media = 3372;
        public static final int notification_template_media_custom = 3373;
        public static final int notification_template_part_chronometer = 3374;
        public static final int notification_template_part_time = 3375;
        public static final int pager_navigator_layout = 3376;
        public static final int pager_navigator_layout_no_scroll = 3377;
        public static final int picker_activity_crop = 3378;
        public static final int picker_activity_crop_cover = 3379;
        public static final int picker_activity_fragment_wrapper = 3380;
        public static final int picker_activity_multi_crop = 3381;
        public static final int picker_activity_multipick = 3382;
        public static final int picker_activity_preview = 3383;
        public static final int picker_default_bottombar = 3384;
        public static final int picker_default_titlebar = 3385;
        public static final int picker_folder_item = 3386;
        public static final int picker_image_grid_item = 3387;
        public static final int picker_item = 3388;
        public static final int picker_item_camera = 3389;
        public static final int picker_item_image_set = 3390;
        public static final int picker_item_root = 3391;
        public static final int picker_redbook_titlebar = 3392;
        public static final int picker_wx_crop_titlebar = 3393;
        public static final int picker_wx_preview_bottombar = 3394;
        public static final int pickerview_options = 3395;
        public static final int pickerview_time = 3396;
        public static final int picture_activity_external_preview = 3397;
        public static final int picture_activity_video_play = 3398;
        public static final int picture_album_folder_item = 3399;
        public static final int picture_alert_dialog = 3400;
        public static final int picture_audio_dialog = 3401;
        public static final int picture_camera_pop_layout = 3402;
        public static final int picture_empty = 3403;
        public static final int picture_image_grid_item = 3404;
        public static final int picture_image_preview = 3405;
        public static final int picture_item_camera = 3406;
        public static final int picture_play_audio = 3407;
        public static final int picture_preview = 3408;
        public static final int picture_preview_title_bar = 3409;
        public static final int picture_selector = 3410;
        public static final int picture_title_bar = 3411;
        public static final int picture_wind_base_dialog_xml = 3412;
        public static final int picture_window_folder = 3413;
        public static final int quick_view_load_more = 3414;
        public static final int rp_item_label_normal = 3415;
        public static final int select_dialog_item_material = 3416;
        public static final int select_dialog_multichoice_material = 3417;
        public static final int select_dialog_singlechoice_material = 3418;
        public static final int sh_default_progress_layout = 3419;
        public static final int sh_item_photoview = 3420;
        public static final int sh_layout_preview = 3421;
        public static final int share_pop_dot_layout = 3422;
        public static final int srl_classics_footer = 3423;
        public static final int srl_classics_header = 3424;
        public static final int ssr_classic_header_footer = 3425;
        public static final int ssr_classic_header_footer_horizontal = 3426;
        public static final int support_simple_spinner_dropdown_item = 3427;
        public static final int test_action_chip = 3428;
        public static final int test_design_checkbox = 3429;
        public static final int test_reflow_chipgroup = 3430;
        public static final int test_toolbar = 3431;
        public static final int test_toolbar_custom_background = 3432;
        public static final int test_toolbar_elevation = 3433;
        public static final int test_toolbar_surface = 3434;
        public static final int text_view_with_line_height_from_appearance = 3435;
        public static final int text_view_with_line_height_from_layout = 3436;
        public static final int text_view_with_line_height_from_style = 3437;
        public static final int text_view_with_theme_line_height = 3438;
        public static final int text_view_without_line_height = 3439;
        public static final int ucrop_activity_photobox = 3440;
        public static final int ucrop_aspect_ratio = 3441;
        public static final int ucrop_controls = 3442;
        public static final int ucrop_layout_rotate_wheel = 3443;
        public static final int ucrop_layout_scale_wheel = 3444;
        public static final int ucrop_picture_activity_multi_cutting = 3445;
        public static final int ucrop_picture_gf_adapter_edit_list = 3446;
        public static final int ucrop_view = 3447;
        public static final int ui_item_type_choose = 3448;
        public static final int ui_layout_searchview = 3449;
        public static final int video_brightness = 3450;
        public static final int video_layout_ad = 3451;
        public static final int video_layout_custom = 3452;
        public static final int video_layout_normal = 3453;
        public static final int video_layout_sample_ad = 3454;
        public static final int video_layout_standard = 3455;
        public static final int video_live_layout_standard = 3456;
        public static final int video_progress_dialog = 3457;
        public static final int video_volume_dialog = 3458;
    }
    /**
     * Spans 2502 to 2704, 203 entries (2704 - 2502 + 1). This range sits below both the integer
     * and layout ranges and does not touch them. So across this whole file no two constants share
     * a value, even when their names match.
     */
    public static final class id {
        /**
         * Ordering is by character code, not dictionary order. All names starting with an
         * uppercase letter (BOTTOM_END through Translate) come before any lowercase name. They
         * take 2502 to 2522.
         */
        public static final int BOTTOM_END = 2502;
        public static final int BOTTOM_START = 2503;
        public static final int Backward = 2504;
        /**
         * Within the uppercase run the comparison is still per character. Backward (2504) sorts
         * before BaseQuickAdapter_databinding_support (2505) because 'c' is lower than 's' at the
         * third character.
         */
        public static final int BaseQuickAdapter_databinding_support = 2505;
        public static final int BaseQuickAdapter_dragging_support = 2506;
        public static final int BaseQuickAdapter_swiping_support = 2507;
        public static final int BaseQuickAdapter_viewholder_support = 2508;
        public static final int FixedBehind = 2509;
        public static final int FixedFront = 2510;
        public static final int Forward = 2511;
        public static final int ImageButton = 2512;
        public static final int MatchLayout = 2513;
        public static final int NO_DEBUG = 2514;
        public static final int SHOW_ALL = 2515;
        public static final int SHOW_PATH = 2516;
        public static final int SHOW_PROGRESS = 2517;
        public static final int Scale = 2518;
        public static final int TOP_END = 2519;
        public static final int TOP_START = 2520;
        public static final int TextView = 2521;
        public static final int Translate = 2522;
        /**
         * First lowercase name. It continues the count directly from Translate at 2522.
         */
        public static final int accelerate = 2523;
        public static final int accessibility_action_clickable_span = 2524;
        /**
         * The numeric suffixes sort as text, not as numbers. That gives the order _0, _1, _10 …
         * _19, _2, _20 … _29, _3, _30, _31, _4 … _9. For example, _0 = 2525, _1 = 2526 and _10 =
         * 2527, while _2 only gets 2537. Code that computes one of these constants from a base
         * plus the suffix would pick the wrong entry; each constant must be referenced by name.
         */
        public static final int accessibility_custom_action_0 = 2525;
        public static final int accessibility_custom_action_1 = 2526;
        public static final int accessibility_custom_action_10 = 2527;
        public static final int accessibility_custom_action_11 = 2528;
        public static final int accessibility_custom_action_12 = 2529;
        public static final int accessibility_custom_action_13 = 2530;
        public static final int accessibility_custom_action_14 = 2531;
        public static final int accessibility_custom_action_15 = 2532;
        public static final int accessibility_custom_action_16 = 2533;
        public static final int accessibility_custom_action_17 = 2534;
        public static final int accessibility_custom_action_18 = 2535;
        public static final int accessibility_custom_action_19 = 2536;
        /**
         * Comes after _19 (2536) because "2" sorts after "19" as text. It is not the third action
         * constant in numeric order.
         */
        public static final int accessibility_custom_action_2 = 2537;
        public static final int accessibility_custom_action_20 = 2538;
        public static final int accessibility_custom_action_21 = 2539;
        public static final int accessibility_custom_action_22 = 2540;
        public static final int accessibility_custom_action_23 = 2541;
        public static final int accessibility_custom_action_24 = 2542;
        public static final int accessibility_custom_action_25 = 2543;
        public static final int accessibility_custom_action_26 = 2544;
        public static final int accessibility_custom_action_27 = 2545;
        public static final int accessibility_custom_action_28 = 2546;
        public static final int accessibility_custom_action_29 = 2547;
        /**
         * Same lexical effect: _3 (2548) sits between _29 (2547) and _30 (2549).
         */
        public static final int accessibility_custom_action_3 = 2548;
        public static final int accessibility_custom_action_30 = 2549;
        public static final int accessibility_custom_action_31 = 2550;
        /**
         * The single-digit suffixes _4 through _9 close the block at 2551 to 2556. _9 is therefore
         * the highest value here, not _31 (2550).
         */
        public static final int accessibility_custom_action_4 = 2551;
        public static final int accessibility_custom_action_5 = 2552;
        public static final int accessibility_custom_action_6 = 2553;
        public static final int accessibility_custom_action_7 = 2554;
        public static final int accessibility_custom_action_8 = 2555;
        public static final int accessibility_custom_action_9 = 2556;
        /**
         * action0 sorts after the whole accessibility_ block ('c' before 't' at the second
         * character). It takes 2557, one past accessibility_custom_action_9.
         */
        public static final int action0 = 2557;
        public static final int action_bar = 2558;
        public static final int action_bar_activity_content = 2559;
        public static final int action_bar_container = 2560;
        public static final int action_bar_overlay_layout = 2561;
        public static final int action_bar_root = 2562;
        public static final int action_bar_spinner = 2563;
        public static final int action_bar_subtitle = 2564;
        public static final int action_bar_title = 2565;
        public static final int action_container = 2566;
        public static final int action_context_bar = 2567;
        public static final int action_divider = 2568;
        public static final int action_image = 2569;
        public static final int action_menu_divider = 2570;
        public static final int action_menu_presenter = 2571;
        public static final int action_mode_bar = 2572;
        public static final int action_mode_bar_stub = 2573;
        public static final int action_mode_close_button = 2574;
        public static final int action_text = 2575;
        public static final int actions = 2576;
        public static final int activity_chooser_view_content = 2577;
        public static final int ad_full_id = 2578;
        public static final int ad_small_id = 2579;
        public static final int ad_time = 2580;
        public static final int add = 2581;
        /**
         * alertTitle keeps its uppercase T. In character order 'e' decides before that, so it
         * still lands between add and align.
         */
        public static final int alertTitle = 2582;
        public static final int align = 2583;
        public static final int aligned = 2584;
        public static final int always = 2585;
        public static final int animateToEnd = 2586;
        public static final int animateToStart = 2587;
        public static final int app_video_brightness = 2588;
        public static final int app_video_brightness_box = 2589;
        public static final int app_video_brightness_icon = 2590;
        public static final int asConfigured = 2591;
        public static final int async = 2592;
        public static final int auto = 2593;
        public static final int autoComplete = 2594;
        public static final int autoCompleteToEnd = 2595;
        public static final int autoCompleteToStart = 2596;
        public static final int automatic = 2597;
        public static final int back = 2598;
        public static final int back_tiny = 2599;
        public static final int bannerArcView = 2600;
        public static final int bannerContainer = 2601;
        public static final int bannerDefaultImage = 2602;
        public static final int bannerTitle = 2603;
        public static final int bannerViewPager = 2604;
        public static final int banner_recycler_item = 2605;
        public static final int base_popup_content_root = 2606;
        public static final int baseline = 2607;
        public static final int beginning = 2608;
        public static final int blocking = 2609;
        public static final int bottom = 2610;
        public static final int bottomBarContainer = 2611;
        public static final int bottom_bar = 2612;
        public static final int bottom_bar_delegate_container = 2613;
        public static final int bottom_progressbar = 2614;
        public static final int bottom_to_top = 2615;
        public static final int bounce = 2616;
        public static final int btnCancel = 2617;
        public static final int btnCheck = 2618;
        public static final int btnSubmit = 2619;
        public static final int btn_cancel = 2620;
        public static final int btn_commit = 2621;
        public static final int btn_show_origin = 2622;
        public static final int buttonPanel = 2623;
        public static final int cancel_action = 2624;
        public static final int cancel_button = 2625;
        public static final int cbLoopViewPager = 2626;
        public static final int cb_item_tag = 2627;
        public static final int center = 2628;
        public static final int chain = 2629;
        public static final int check = 2630;
        public static final int checkbox = 2631;
        public static final int checked = 2632;
        public static final int chip = 2633;
        public static final int chip_group = 2634;
        public static final int chronometer = 2635;
        public static final int circleIndicator = 2636;
        public static final int clear_text = 2637;
        public static final int collapseActionView = 2638;
        public static final int column = 2639;
        public static final int column_reverse = 2640;
        public static final int confirm_button = 2641;
        public static final int container = 2642;
        public static final int content = 2643;
        public static final int contentPanel = 2644;
        public static final int content_container = 2645;
        public static final int coordinator = 2646;
        public static final int cos = 2647;
        public static final int countdownView = 2648;
        public static final int cover = 2649;
        public static final int cropView = 2650;
        public static final int current = 2651;
        public static final int custom = 2652;
        public static final int customPanel = 2653;
        public static final int cut = 2654;
        public static final int date_picker_actions = 2655;
        public static final int day = 2656;
        public static final int decelerate = 2657;
        public static final int decelerateAndComplete = 2658;
        public static final int decor_content_parent = 2659;
        public static final int default_activity_button = 2660;
        public static final int delegate_container = 2661;
        public static final int deltaRelative = 2662;
        public static final int design_bottom_sheet = 2663;
        /**
         * The same name also exists in layout as 3284. The two are distinct constants with
         * different values, told apart only by the nested class used to qualify them. Swapping
         * layout.design_menu_item_action_area for id.design_menu_item_action_area compiles without
         * error but passes a different number.
         */
        public static final int design_menu_item_action_area = 2664;
        public static final int design_menu_item_action_area_stub = 2665;
        public static final int design_menu_item_text = 2666;
        public static final int design_navigation_view = 2667;
        public static final int dialog = 2668;
        public static final int dialog_button = 2669;
        public static final int disableHome = 2670;
        public static final int dog_gif = 2671;
        public static final int down = 2672;
        public static final int dragDown = 2673;
        public static final int dragEnd = 2674;
        public static final int dragLeft = 2675;
        public static final int dragRight = 2676;
        public static final int dragStart = 2677;
        public static final int dragUp = 2678;
        public static final int dropdown = 2679;
        public static final int dropdown_menu = 2680;
        public static final int duration_image_tip = 2681;
        public static final int duration_progressbar = 2682;
        public static final int easeIn = 2683;
        public static final int easeInOut = 2684;
        public static final int easeOut = 2685;
        public static final int edit_query = 2686;
        public static final int end = 2687;
        public static final int end_padder = 2688;
        /**
         * etSearchView (2689) and et_search_view (2690) are separate constants. 'S' sorts before
         * '_' by character code, which fixes their relative order.
         */
        public static final int etSearchView = 2689;
        public static final int et_search_view = 2690;
        public static final int expandTextview = 2691;
        public static final int expand_activities_button = 2692;
        public static final int expand_collapse = 2693;
        public static final int expandable_text = 2694;
        public static final int expanded_menu = 2695;
        public static final int fade = 2696;
        public static final int fill = 2697;
        public static final int filled = 2698;
        /**
         * fillterWidget keeps its spelling. Callers must use the name exactly as written here, or
         * the reference will not compile.
         */
        public static final int fillterWidget = 2699;
        public static final int filter_chip = 2700;
        public static final int fingerDragHelper = 2701;
        public static final int first_image = 2702;
        public static final int fixed = 2703;
        /**
         * Last value in this group, 2704. It closes the id range, which the integer range begins
         * well above at 3208.
         */
        public static final int fl_content = 2704;
    }
}
