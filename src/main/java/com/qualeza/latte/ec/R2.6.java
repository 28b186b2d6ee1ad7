package com.qualeza.latte.ec;

/**
 * Holds only nested classes of int constants, one per resource kind. Every field is static final
 * with a literal value, so Java treats each as a compile-time constant. That makes them legal in
 * switch case labels and annotation values, where a non-final field would not compile.
 */
public final class R2 {
    /**
     * Drawable constants run from 2355 to 2479, one per field, in ascending name order with no
     * gaps or repeats. Inserting a name in the middle means renumbering everything after it, or
     * the ordering and uniqueness no longer hold together.
     */
    public static final class drawable {
        /**
         * The lowest drawable value. The range 2355 to 2479 does not overlap the id range below,
         * so one of these numbers never equals any id constant in this class.
         */
        public static final int a_shape_bg = 2355;
        public static final int abc_ab_bottom_solid_dark_holo = 2356;
        public static final int abc_ab_bottom_solid_light_holo = 2357;
        public static final int abc_ab_bottom_transparent_dark_holo = 2358;
        public static final int abc_ab_bottom_transparent_light_holo = 2359;
        public static final int abc_ab_share_pack_holo_dark = 2360;
        public static final int abc_ab_share_pack_holo_light = 2361;
        public static final int abc_ab_share_pack_mtrl_alpha = 2362;
        public static final int abc_ab_solid_dark_holo = 2363;
        public static final int abc_ab_solid_light_holo = 2364;
        public static final int abc_ab_stacked_solid_dark_holo = 2365;
        public static final int abc_ab_stacked_solid_light_holo = 2366;
        public static final int abc_ab_stacked_transparent_dark_holo = 2367;
        public static final int abc_ab_stacked_transparent_light_holo = 2368;
        public static final int abc_ab_transparent_dark_holo = 2369;
        public static final int abc_ab_transparent_light_holo = 2370;
        /**
         * The value is only a key. Nothing in this class ties the number to the drawable's
         * content. Comparisons must use the field name, not the literal 2371, so they survive
         * renumbering.
         */
        public static final int abc_action_bar_item_background_material = 2371;
        public static final int abc_btn_borderless_material = 2372;
        public static final int abc_btn_check_material = 2373;
        public static final int abc_btn_check_material_anim = 2374;
        public static final int abc_btn_check_to_on_mtrl_000 = 2375;
        public static final int abc_btn_check_to_on_mtrl_015 = 2376;
        public static final int abc_btn_colored_material = 2377;
        public static final int abc_btn_default_mtrl_shape = 2378;
        public static final int abc_btn_radio_material = 2379;
        public static final int abc_btn_radio_material_anim = 2380;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2381;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2382;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2383;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2384;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2385;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2386;
        public static final int abc_cab_background_bottom_holo_dark = 2387;
        public static final int abc_cab_background_bottom_holo_light = 2388;
        public static final int abc_cab_background_internal_bg = 2389;
        public static final int abc_cab_background_top_holo_dark = 2390;
        public static final int abc_cab_background_top_holo_light = 2391;
        public static final int abc_cab_background_top_material = 2392;
        public static final int abc_cab_background_top_mtrl_alpha = 2393;
        public static final int abc_control_background_material = 2394;
        public static final int abc_dialog_material_background = 2395;
        public static final int abc_dialog_material_background_dark = 2396;
        public static final int abc_dialog_material_background_light = 2397;
        public static final int abc_edit_text_material = 2398;
        public static final int abc_ic_ab_back_holo_dark = 2399;
        public static final int abc_ic_ab_back_holo_light = 2400;
        public static final int abc_ic_ab_back_material = 2401;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2402;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2403;
        public static final int abc_ic_cab_done_holo_dark = 2404;
        public static final int abc_ic_cab_done_holo_light = 2405;
        public static final int abc_ic_clear = 2406;
        public static final int abc_ic_clear_disabled = 2407;
        public static final int abc_ic_clear_holo_light = 2408;
        public static final int abc_ic_clear_material = 2409;
        public static final int abc_ic_clear_mtrl_alpha = 2410;
        public static final int abc_ic_clear_normal = 2411;
        public static final int abc_ic_clear_search_api_disabled_holo_light = 2412;
        public static final int abc_ic_clear_search_api_holo_light = 2413;
        public static final int abc_ic_commit_search_api_holo_dark = 2414;
        public static final int abc_ic_commit_search_api_holo_light = 2415;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2416;
        public static final int abc_ic_go = 2417;
        public static final int abc_ic_go_search_api_holo_light = 2418;
        public static final int abc_ic_go_search_api_material = 2419;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2420;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2421;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2422;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2423;
        public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2424;
        public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2425;
        public static final int abc_ic_menu_overflow_material = 2426;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2427;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2428;
        public static final int abc_ic_menu_share_holo_dark = 2429;
        public static final int abc_ic_menu_share_holo_light = 2430;
        public static final int abc_ic_menu_share_mtrl_alpha = 2431;
        public static final int abc_ic_search = 2432;
        public static final int abc_ic_search_api_holo_light = 2433;
        public static final int abc_ic_search_api_material = 2434;
        public static final int abc_ic_search_api_mtrl_alpha = 2435;
        public static final int abc_ic_star_black_16dp = 2436;
        public static final int abc_ic_star_black_36dp = 2437;
        public static final int abc_ic_star_black_48dp = 2438;
        public static final int abc_ic_star_half_black_16dp = 2439;
        public static final int abc_ic_star_half_black_36dp = 2440;
        public static final int abc_ic_star_half_black_48dp = 2441;
        public static final int abc_ic_voice_search = 2442;
        public static final int abc_ic_voice_search_api_holo_light = 2443;
        public static final int abc_ic_voice_search_api_material = 2444;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2445;
        public static final int abc_item_background_holo_dark = 2446;
        public static final int abc_item_background_holo_light = 2447;
        public static final int abc_list_divider_holo_dark = 2448;
        public static final int abc_list_divider_holo_light = 2449;
        public static final int abc_list_divider_material = 2450;
        public static final int abc_list_divider_mtrl_alpha = 2451;
        public static final int abc_list_focused_holo = 2452;
        public static final int abc_list_longpressed_holo = 2453;
        public static final int abc_list_pressed_holo_dark = 2454;
        public static final int abc_list_pressed_holo_light = 2455;
        public static final int abc_list_selector_background_transition_holo_dark = 2456;
        public static final int abc_list_selector_background_transition_holo_light = 2457;
        public static final int abc_list_selector_disabled_holo_dark = 2458;
        public static final int abc_list_selector_disabled_holo_light = 2459;
        public static final int abc_list_selector_holo_dark = 2460;
        public static final int abc_list_selector_holo_light = 2461;
        public static final int abc_menu_dropdown_panel_holo_dark = 2462;
        public static final int abc_menu_dropdown_panel_holo_light = 2463;
        public static final int abc_menu_hardkey_panel_holo_dark = 2464;
        public static final int abc_menu_hardkey_panel_holo_light = 2465;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2466;
        public static final int abc_popup_background_mtrl_mult = 2467;
        public static final int abc_ratingbar_full_material = 2468;
        public static final int abc_ratingbar_indicator_material = 2469;
        public static final int abc_ratingbar_material = 2470;
        public static final int abc_ratingbar_small_material = 2471;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2472;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2473;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2474;
        public static final int abc_scrubber_primary_mtrl_alpha = 2475;
        public static final int abc_scrubber_track_mtrl_alpha = 2476;
        public static final int abc_search_dropdown_dark = 2477;
        public static final int abc_search_dropdown_light = 2478;
        public static final int abc_seekbar_thumb_material = 2479;
    }
    /**
     * Id constants run from 6335 to 6669, one per field, ascending by name with no gaps or
     * repeats. All 335 names share this one class, so each name must be unique here. Java rejects
     * a second field with the same name at compile time.
     */
    public static final class id {
        /**
         * The lowest id value. Each number from here up to 6669 belongs to exactly one field, so a
         * lookup from value back to name gives at most one result.
         */
        public static final int tvSendPhoneGet = 6335;
        public static final int tvSendTime = 6336;
        public static final int tvService = 6337;
        public static final int tvServiceGroup = 6338;
        public static final int tvServiceInfo = 6339;
        public static final int tvServicePhone = 6340;
        public static final int tvServiceTitle = 6341;
        public static final int tvSettingTitle = 6342;
        public static final int tvSex = 6343;
        public static final int tvShare = 6344;
        public static final int tvShareAword = 6345;
        public static final int tvShareContent = 6346;
        public static final int tvShareNO = 6347;
        public static final int tvSharePrice = 6348;
        public static final int tvShopCartTotalPrice = 6349;
        public static final int tvShopInfoTitle = 6350;
        public static final int tvShopIntro = 6351;
        public static final int tvShopName = 6352;
        public static final int tvShopNumber = 6353;
        public static final int tvShopPrice = 6354;
        public static final int tvShopSubInfo = 6355;
        public static final int tvShopTitle = 6356;
        public static final int tvShopTitle2 = 6357;
        public static final int tvShow = 6358;
        public static final int tvShowAlipay = 6359;
        public static final int tvShowAll = 6360;
        public static final int tvShowComment = 6361;
        public static final int tvShowDetail = 6362;
        public static final int tvShowDetailSource = 6363;
        public static final int tvShowFlow = 6364;
        public static final int tvShowHome = 6365;
        public static final int tvShowNumber = 6366;
        public static final int tvShowOrder = 6367;
        public static final int tvShowReceipt = 6368;
        public static final int tvShowSaleNumber = 6369;
        public static final int tvShow_logistics = 6370;
        /**
         * The names tvSign (6371) and tv_sign (6564) differ only in case and an underscore. They
         * are separate constants that are far apart in value, because sorting places every tvX
         * name before every tv_x name.
         */
        public static final int tvSign = 6371;
        public static final int tvSilver = 6372;
        public static final int tvSilverLine = 6373;
        public static final int tvSilverMoney = 6374;
        public static final int tvSilverTitle = 6375;
        public static final int tvSku = 6376;
        public static final int tvSkuKey = 6377;
        public static final int tvSlDesc = 6378;
        public static final int tvSole = 6379;
        public static final int tvSplit = 6380;
        public static final int tvSplit2 = 6381;
        public static final int tvSplitBottom = 6382;
        public static final int tvStandard = 6383;
        public static final int tvStartLine = 6384;
        public static final int tvStartTime = 6385;
        public static final int tvStatus = 6386;
        public static final int tvStatusContent = 6387;
        public static final int tvStatusName = 6388;
        public static final int tvStatusTitle = 6389;
        public static final int tvStoreOrder = 6390;
        public static final int tvStoreTitle1 = 6391;
        public static final int tvStoreTotal = 6392;
        public static final int tvSub = 6393;
        public static final int tvSubPrice = 6394;
        public static final int tvSubText = 6395;
        public static final int tvSubTitle = 6396;
        public static final int tvSubTitle1 = 6397;
        /**
         * The names tvSubTitle_, tvSubTitle and tvSubTitle1 differ only by a trailing character.
         * They are three separate constants, 6398, 6396 and 6397. Mixing them up compiles without
         * error and simply targets a different view.
         */
        public static final int tvSubTitle_ = 6398;
        public static final int tvSubject = 6399;
        public static final int tvSubjectClass = 6400;
        public static final int tvSubjectTitle = 6401;
        public static final int tvSubmit = 6402;
        public static final int tvSuccessTitle = 6403;
        public static final int tvSuggestTitle = 6404;
        public static final int tvSuperiorName = 6405;
        public static final int tvSupplement = 6406;
        public static final int tvSure = 6407;
        public static final int tvSureCommit = 6408;
        public static final int tvSureGet = 6409;
        public static final int tvSureMoney = 6410;
        public static final int tvSvip = 6411;
        public static final int tvSystem = 6412;
        public static final int tvSystemPermissionTitle = 6413;
        public static final int tvSystemRemark = 6414;
        public static final int tvTab1 = 6415;
        public static final int tvTab2 = 6416;
        public static final int tvTab3 = 6417;
        public static final int tvTab4 = 6418;
        public static final int tvTag = 6419;
        public static final int tvTagName = 6420;
        public static final int tvTagName_b = 6421;
        public static final int tvTagTitle = 6422;
        public static final int tvTaskNote = 6423;
        public static final int tvTaskNoteTitle = 6424;
        public static final int tvTask_guide_tip = 6425;
        public static final int tvTask_guide_tip_ok = 6426;
        public static final int tvTaxRateMoney = 6427;
        public static final int tvTaxRateTitle = 6428;
        public static final int tvTaxServiceMoney = 6429;
        public static final int tvTaxServiceTitle = 6430;
        public static final int tvTeamNumber = 6431;
        public static final int tvTeamPrice = 6432;
        public static final int tvTeamTitle = 6433;
        public static final int tvText = 6434;
        public static final int tvText1 = 6435;
        public static final int tvThumbNumber = 6436;
        public static final int tvTime = 6437;
        public static final int tvTimeGet = 6438;
        public static final int tvTimeTitle = 6439;
        public static final int tvTip = 6440;
        public static final int tvTips = 6441;
        public static final int tvTitle = 6442;
        public static final int tvTitle2 = 6443;
        public static final int tvTitleTitle = 6444;
        public static final int tvToday = 6445;
        public static final int tvToolTitle = 6446;
        public static final int tvTop = 6447;
        public static final int tvTopButton = 6448;
        public static final int tvTopTitle = 6449;
        public static final int tvTopic = 6450;
        public static final int tvTopicName = 6451;
        public static final int tvTopicTitle = 6452;
        public static final int tvTopicUser = 6453;
        public static final int tvTotal = 6454;
        public static final int tvTotalGet = 6455;
        public static final int tvTotalGoodGet = 6456;
        public static final int tvTotalMoney = 6457;
        public static final int tvTotalMoneyTitle = 6458;
        public static final int tvTotalNumber = 6459;
        public static final int tvTotalOrder = 6460;
        public static final int tvTotalOrderTitle = 6461;
        public static final int tvTotalPrice = 6462;
        public static final int tvTotalPriceTitle = 6463;
        public static final int tvTotalSave = 6464;
        public static final int tvTotalTimeRp = 6465;
        public static final int tvTotalUse = 6466;
        public static final int tvTree_bubble = 6467;
        public static final int tvTurnShop = 6468;
        public static final int tvType = 6469;
        public static final int tvTypeBalance = 6470;
        public static final int tvTypeName = 6471;
        public static final int tvTypeOffline = 6472;
        public static final int tvTypeOnline = 6473;
        public static final int tvTypeTitle = 6474;
        public static final int tvUnRankNotice = 6475;
        public static final int tvUndo = 6476;
        public static final int tvUpdate = 6477;
        public static final int tvUsTitle = 6478;
        public static final int tvUse = 6479;
        public static final int tvUseTime = 6480;
        public static final int tvUser = 6481;
        public static final int tvUserName = 6482;
        public static final int tvUserType = 6483;
        public static final int tvValue = 6484;
        public static final int tvVersion = 6485;
        public static final int tvVideo = 6486;
        public static final int tvVipNumber = 6487;
        public static final int tvVisTime = 6488;
        public static final int tvVisitorPeople = 6489;
        public static final int tvVisitorPeopleTitle = 6490;
        public static final int tvWaitActivating = 6491;
        public static final int tvWaitAudit = 6492;
        public static final int tvWaitGoHome = 6493;
        public static final int tvWaitProfit = 6494;
        public static final int tvWaitWithDraw = 6495;
        public static final int tvWatch = 6496;
        public static final int tvWater = 6497;
        public static final int tvWaterMessage = 6498;
        public static final int tvWaterNotice = 6499;
        public static final int tvWaterNotice_map = 6500;
        public static final int tvWaterNumber = 6501;
        public static final int tvWaterNumberTitle = 6502;
        public static final int tvWaterReceive = 6503;
        public static final int tvWaterReceive_cover = 6504;
        public static final int tvWaterReceive_map = 6505;
        public static final int tvWaterWeight = 6506;
        public static final int tvWaterWeight_map = 6507;
        public static final int tvWechatImgTitle = 6508;
        public static final int tvWeekday = 6509;
        public static final int tvWeightGet = 6510;
        public static final int tvWhomeTip = 6511;
        public static final int tvWx = 6512;
        public static final int tvWxNickname = 6513;
        public static final int tvWxNotice = 6514;
        public static final int tvWxPay = 6515;
        public static final int tvWxText = 6516;
        public static final int tvWxTitle = 6517;
        public static final int tvYestdayGet = 6518;
        public static final int tvYestdayGoodGet = 6519;
        public static final int tvYesterday = 6520;
        public static final int tvYong = 6521;
        /**
         * The tv_ names sort after all tvX names because '_' comes after the letters used in those
         * names. Their values therefore continue the sequence at 6522 instead of falling among the
         * tvX ones.
         */
        public static final int tv_PlayPause = 6522;
        public static final int tv_Quit = 6523;
        public static final int tv_Stop = 6524;
        public static final int tv_camera = 6525;
        public static final int tv_content = 6526;
        public static final int tv_current = 6527;
        public static final int tv_date = 6528;
        public static final int tv_duration = 6529;
        public static final int tv_empty = 6530;
        public static final int tv_folder_name = 6531;
        public static final int tv_goods_info_desc = 6532;
        public static final int tv_goods_info_price = 6533;
        public static final int tv_goods_info_title = 6534;
        public static final int tv_ignore = 6535;
        public static final int tv_img_num = 6536;
        public static final int tv_indicator = 6537;
        public static final int tv_isGif = 6538;
        public static final int tv_item_shop_cart_count = 6539;
        public static final int tv_item_shop_cart_desc = 6540;
        public static final int tv_item_shop_cart_desc_cly = 6541;
        public static final int tv_item_shop_cart_money = 6542;
        public static final int tv_item_shop_cart_price = 6543;
        public static final int tv_item_shop_cart_price_desc = 6544;
        public static final int tv_item_shop_cart_right = 6545;
        public static final int tv_item_shop_cart_time = 6546;
        public static final int tv_item_shop_cart_time_countdown = 6547;
        public static final int tv_item_shop_cart_time_desc = 6548;
        public static final int tv_item_shop_cart_title = 6549;
        public static final int tv_item_shop_number_desc = 6550;
        public static final int tv_launcher_timer = 6551;
        public static final int tv_logistics_name = 6552;
        public static final int tv_logistics_order = 6553;
        public static final int tv_logistics_trace = 6554;
        public static final int tv_long_chart = 6555;
        public static final int tv_multiple = 6556;
        public static final int tv_musicStatus = 6557;
        public static final int tv_musicTime = 6558;
        public static final int tv_musicTotal = 6559;
        public static final int tv_ok = 6560;
        public static final int tv_prompt = 6561;
        public static final int tv_rightBtn = 6562;
        public static final int tv_shop_cart_pay = 6563;
        public static final int tv_sign = 6564;
        public static final int tv_tag = 6565;
        public static final int tv_time = 6566;
        public static final int tv_title = 6567;
        public static final int tv_toggle = 6568;
        public static final int tv_update_info = 6569;
        public static final int tv_value = 6570;
        public static final int tv_vertical_item_name = 6571;
        public static final int tvg = 6572;
        public static final int tvrightPrice = 6573;
        public static final int tvshowMore = 6574;
        public static final int tvw = 6575;
        public static final int typeChooseWidget = 6576;
        public static final int ucrop = 6577;
        public static final int ucrop_frame = 6578;
        public static final int ucrop_mulit_photobox = 6579;
        public static final int ucrop_photobox = 6580;
        /**
         * Names such as unchecked, uniform, visible, wrap and wrap_content sit in this same id
         * namespace. Each gets its own number in the sequence, and none is shared with the
         * view-like names around them.
         */
        public static final int unchecked = 6581;
        public static final int uniform = 6582;
        public static final int unlabeled = 6583;
        public static final int up = 6584;
        public static final int useLogo = 6585;
        public static final int v_mask = 6586;
        public static final int v_masker = 6587;
        public static final int v_select = 6588;
        public static final int videoPlayer = 6589;
        public static final int video_thumb = 6590;
        public static final int video_view = 6591;
        public static final int videoplayer = 6592;
        public static final int view1 = 6593;
        public static final int viewAddress = 6594;
        public static final int viewPager = 6595;
        public static final int viewTopBg = 6596;
        public static final int view_bottom_content = 6597;
        public static final int view_content = 6598;
        public static final int view_left = 6599;
        public static final int view_line = 6600;
        public static final int view_offset_helper = 6601;
        public static final int view_overlay = 6602;
        public static final int view_page = 6603;
        public static final int view_right = 6604;
        /**
         * The view_tree_ entries keep the same rules as the rest: unique within the class and part
         * of the unbroken ascending run.
         */
        public static final int view_tree_lifecycle_owner = 6605;
        public static final int view_tree_saved_state_registry_owner = 6606;
        public static final int view_tree_view_model_store_owner = 6607;
        public static final int viewcontainer = 6608;
        public static final int viewpager = 6609;
        public static final int viola_line = 6610;
        public static final int viola_question_content = 6611;
        public static final int viola_question_title = 6612;
        public static final int viola_reason_content = 6613;
        public static final int viola_reason_title = 6614;
        public static final int viola_title = 6615;
        public static final int violation_sure = 6616;
        public static final int visible = 6617;
        public static final int visible_removing_fragment_view_tag = 6618;
        public static final int volume = 6619;
        public static final int volume_progressbar = 6620;
        public static final int vpGet = 6621;
        public static final int waterId = 6622;
        public static final int we_time_ok = 6623;
        public static final int we_time_tip = 6624;
        public static final int webRule = 6625;
        public static final int webView = 6626;
        public static final int webViewDetail = 6627;
        public static final int wei_time = 6628;
        public static final int wei_time_desc = 6629;
        public static final int whome_c_list = 6630;
        public static final int whome_comment_cl = 6631;
        public static final int whome_comment_img = 6632;
        public static final int whome_dynamic_cl = 6633;
        public static final int whome_dynamic_iv = 6634;
        public static final int whome_dynamic_text = 6635;
        public static final int whome_notice_cl = 6636;
        public static final int whome_notice_iv = 6637;
        public static final int whome_notice_text = 6638;
        public static final int widget_container = 6639;
        public static final int withText = 6640;
        public static final int withinBounds = 6641;
        public static final int wrap = 6642;
        /**
         * The name wrap_content here is just another id constant, 6643, in this class. Any meaning
         * of the name elsewhere does not change that number.
         */
        public static final int wrap_content = 6643;
        public static final int wrap_reverse = 6644;
        public static final int wrapper_controls = 6645;
        public static final int wrapper_reset_rotate = 6646;
        public static final int wrapper_rotate_by_angle = 6647;
        public static final int wrapper_states = 6648;
        public static final int ww_coupon_img = 6649;
        public static final int ww_coupon_money = 6650;
        public static final int ww_coupon_money_desc = 6651;
        public static final int ww_coupon_more = 6652;
        public static final int ww_coupon_qlq = 6653;
        public static final int ww_coupon_type = 6654;
        public static final int ww_tip_content = 6655;
        public static final int ww_tip_continue = 6656;
        public static final int ww_tip_desc = 6657;
        public static final int ww_tip_hand = 6658;
        public static final int ww_tip_img = 6659;
        public static final int ww_tip_img_bg = 6660;
        public static final int ww_tip_number = 6661;
        public static final int ww_tip_qlq = 6662;
        public static final int ww_tip_root = 6663;
        public static final int ww_tip_subtitle = 6664;
        public static final int ww_tip_title = 6665;
        public static final int wxInfo1 = 6666;
        public static final int wxInfo2 = 6667;
        public static final int year = 6668;
        /**
         * The highest id value. The next free number after this range is 6670, and reusing any
         * value from 6335 to 6669 would give two names the same key.
         */
        public static final int zero_corner_chip = 6669;
    }
}
