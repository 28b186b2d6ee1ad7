package com.qualeza.latte.ec;

/**
 * Every constant below is a static final int initialised with a literal, so it is a compile-time
 * constant. Java copies its value into each class that reads it when that class is compiled.
 * Changing a number here does not change classes already compiled against the old one until they
 * are recompiled too. Because the values are constants, they can also be used as switch case
 * labels.
 */
public final class R2 {
  /**
   * The 517 entries run without gaps from 0x12ab (4779) to 0x14af (5295), one higher per line:
   * 0x14af - 0x12ab + 1 = 517. Names appear in plain character-code order, and the numbers follow
   * that order. Inserting a name in sorted position means renumbering every entry after it, or
   * else the name order and number order stop matching.
   */
  public static final class id {
    /**
     * This first entry fixes the base of the run. Every later value equals 0x12ab plus its
     * position, counting from zero here. For example, layoutPrice is 0x12ab + 8 = 0x12b3.
     */
    public static final int layoutPic_Supplement = 0x12ab;
    public static final int layoutPicture = 0x12ac;
    public static final int layoutPictureBack = 0x12ad;
    public static final int layoutPictureFont = 0x12ae;
    public static final int layoutPlatform = 0x12af;
    public static final int layoutPrasize = 0x12b0;
    public static final int layoutPrasizeTitle = 0x12b1;
    public static final int layoutPreviousMoney = 0x12b2;
    public static final int layoutPrice = 0x12b3;
    public static final int layoutPrivacyAuth = 0x12b4;
    public static final int layoutProgress = 0x12b5;
    public static final int layoutQa = 0x12b6;
    public static final int layoutQr = 0x12b7;
    public static final int layoutQuan = 0x12b8;
    public static final int layoutReason = 0x12b9;
    public static final int layoutRecommendIncome = 0x12ba;
    public static final int layoutRecommendTitle = 0x12bb;
    public static final int layoutReductionMemberMoney = 0x12bc;
    public static final int layoutReductionMoney = 0x12bd;
    public static final int layoutRefreshWechatInfo = 0x12be;
    public static final int layoutRemark = 0x12bf;
    public static final int layoutReply = 0x12c0;
    public static final int layoutReply_go = 0x12c1;
    public static final int layoutResetPwd = 0x12c2;
    public static final int layoutReward = 0x12c3;
    public static final int layoutRight = 0x12c4;
    public static final int layoutRight2 = 0x12c5;
    public static final int layoutRightCl = 0x12c6;
    public static final int layoutRule = 0x12c7;
    public static final int layoutSalesShow = 0x12c8;
    public static final int layoutSave = 0x12c9;
    public static final int layoutSearch = 0x12ca;
    public static final int layoutSeconde = 0x12cb;
    public static final int layoutSelectedTag = 0x12cc;
    public static final int layoutSendTime = 0x12cd;
    public static final int layoutService = 0x12ce;
    public static final int layoutServiceContent = 0x12cf;
    public static final int layoutServiceIncome = 0x12d0;
    public static final int layoutServicePhone = 0x12d1;
    public static final int layoutSex = 0x12d2;
    public static final int layoutShare = 0x12d3;
    public static final int layoutShareContent = 0x12d4;
    public static final int layoutShop = 0x12d5;
    public static final int layoutShop2 = 0x12d6;
    public static final int layoutShopCart = 0x12d7;
    public static final int layoutShopInfo = 0x12d8;
    public static final int layoutShoppingCart = 0x12d9;
    public static final int layoutShow = 0x12da;
    public static final int layoutShowBig1 = 0x12db;
    public static final int layoutShowBig2 = 0x12dc;
    public static final int layoutShowBig3 = 0x12dd;
    public static final int layoutSkuValue = 0x12de;
    public static final int layoutSlDesc = 0x12df;
    public static final int layoutSource = 0x12e0;
    public static final int layoutSplit = 0x12e1;
    public static final int layoutStandard = 0x12e2;
    public static final int layoutStartTime = 0x12e3;
    public static final int layoutStatus = 0x12e4;
    public static final int layoutStep = 0x12e5;
    public static final int layoutSubTitle = 0x12e6;
    public static final int layoutSubsidy = 0x12e7;
    public static final int layoutSuccess = 0x12e8;
    public static final int layoutSuggest = 0x12e9;
    public static final int layoutSure = 0x12ea;
    public static final int layoutSwitch = 0x12eb;
    public static final int layoutSystem = 0x12ec;
    public static final int layoutSystemPermission = 0x12ed;
    public static final int layoutSystemRemark = 0x12ee;
    public static final int layoutSystemUpdate = 0x12ef;
    /**
     * This sits before layoutTable because the order compares character codes, not letters
     * regardless of case. The fifth letters are 'O' (0x4f) and 'a' (0x61), so the capital comes
     * first.
     */
    public static final int layoutTOpTitle = 0x12f0;
    public static final int layoutTable = 0x12f1;
    public static final int layoutTabs = 0x12f2;
    public static final int layoutTag = 0x12f3;
    public static final int layoutTask = 0x12f4;
    public static final int layoutTax = 0x12f5;
    public static final int layoutThType = 0x12f6;
    public static final int layoutTime = 0x12f7;
    public static final int layoutTitleContent = 0x12f8;
    public static final int layoutTitleDescription = 0x12f9;
    public static final int layoutTitleService = 0x12fa;
    public static final int layoutToolbar = 0x12fb;
    public static final int layoutToolbarPlaceHolder = 0x12fc;
    public static final int layoutTop = 0x12fd;
    public static final int layoutTopGood = 0x12fe;
    public static final int layoutTopStatus = 0x12ff;
    public static final int layoutTopic = 0x1300;
    public static final int layoutTopicAword = 0x1301;
    public static final int layoutTotalGet = 0x1302;
    public static final int layoutTotalInCome = 0x1303;
    public static final int layoutTotalMoney = 0x1304;
    public static final int layoutTotalSave = 0x1305;
    public static final int layoutTotalUse = 0x1306;
    public static final int layoutType = 0x1307;
    public static final int layoutTypeTime = 0x1308;
    public static final int layoutTypeTime2 = 0x1309;
    public static final int layoutUn = 0x130a;
    public static final int layoutUnChoose = 0x130b;
    public static final int layoutUnComment = 0x130c;
    public static final int layoutUnGet = 0x130d;
    public static final int layoutUnPay = 0x130e;
    public static final int layoutUnSend = 0x130f;
    public static final int layoutUs = 0x1310;
    public static final int layoutUser = 0x1311;
    public static final int layoutUserInfo = 0x1312;
    public static final int layoutUserName = 0x1313;
    public static final int layoutUserPrasize = 0x1314;
    public static final int layoutUserType = 0x1315;
    public static final int layoutVersion = 0x1316;
    public static final int layoutVideo = 0x1317;
    public static final int layoutVoice = 0x1318;
    public static final int layoutWait = 0x1319;
    public static final int layoutWaitProfit = 0x131a;
    public static final int layoutWatch = 0x131b;
    public static final int layoutWatchDetail = 0x131c;
    public static final int layoutWater = 0x131d;
    public static final int layoutWeb1 = 0x131e;
    public static final int layoutWeb2 = 0x131f;
    public static final int layoutWeb3 = 0x1320;
    public static final int layoutWhome = 0x1321;
    public static final int layoutWx = 0x1322;
    public static final int layoutWxFriend = 0x1323;
    public static final int layoutWxInfo = 0x1324;
    public static final int layoutWxf = 0x1325;
    /**
     * The underscore (0x5f) sorts after every capital letter and before every lowercase one. That
     * places all the layout_ names after layoutWxf (0x1325) and before left. The run continues
     * unbroken at 0x1326.
     */
    public static final int layout_aspect_ratio = 0x1326;
    public static final int layout_bottom = 0x1327;
    public static final int layout_content = 0x1328;
    public static final int layout_guide_fl = 0x1329;
    public static final int layout_nine_grid = 0x132a;
    public static final int layout_rotate_wheel = 0x132b;
    public static final int layout_scale_wheel = 0x132c;
    public static final int layout_tab = 0x132d;
    public static final int layout_top = 0x132e;
    /**
     * The boundary between the layout group and the following names has no numeric gap. left is
     * layout_top + 1: 0x132e (4910) + 1 = 0x132f (4911).
     */
    public static final int left = 0x132f;
    public static final int left_back = 0x1330;
    public static final int left_center = 0x1331;
    public static final int left_to_right = 0x1332;
    public static final int line = 0x1333;
    public static final int line1 = 0x1334;
    public static final int line3 = 0x1335;
    public static final int lineDetail = 0x1336;
    public static final int lineGood = 0x1337;
    public static final int lineMaterial = 0x1338;
    public static final int linePrasize = 0x1339;
    public static final int lineQa = 0x133a;
    public static final int line_guide = 0x133b;
    public static final int line_space = 0x133c;
    public static final int line_splite = 0x133d;
    public static final int line_time_over_ly = 0x133e;
    public static final int line_view = 0x133f;
    public static final int linear = 0x1340;
    public static final int linearLayoutCompat = 0x1341;
    public static final int linearLayoutCompat2 = 0x1342;
    public static final int linear_count_down = 0x1343;
    public static final int linear_tag_mark_bg = 0x1344;
    public static final int listMode = 0x1345;
    public static final int listView = 0x1346;
    public static final int list_config = 0x1347;
    public static final int list_item = 0x1348;
    public static final int list_list = 0x1349;
    public static final int list_pic = 0x134a;
    public static final int list_pic_sl = 0x134b;
    public static final int list_sure = 0x134c;
    public static final int list_title = 0x134d;
    public static final int ll_close = 0x134e;
    public static final int ll_content = 0x134f;
    public static final int ll_root = 0x1350;
    public static final int ll_search_ly = 0x1351;
    public static final int ll_top = 0x1352;
    public static final int llySendShow = 0x1353;
    public static final int llySubsidy = 0x1354;
    public static final int lly_can_show = 0x1355;
    public static final int llyall = 0x1356;
    public static final int llyyhj = 0x1357;
    public static final int loPageTurningPoint = 0x1358;
    public static final int load_more_load_end_view = 0x1359;
    public static final int load_more_load_fail_view = 0x135a;
    public static final int load_more_loading_view = 0x135b;
    public static final int loading = 0x135c;
    public static final int loading_lottie = 0x135d;
    public static final int loading_progress = 0x135e;
    public static final int loading_text = 0x135f;
    public static final int loading_title = 0x1360;
    public static final int lock_screen = 0x1361;
    public static final int login_author_lly = 0x1362;
    public static final int login_code_lly = 0x1363;
    public static final int login_ed_code = 0x1364;
    public static final int login_ed_code_tip = 0x1365;
    public static final int login_ed_phone = 0x1366;
    public static final int login_ed_phone_tip = 0x1367;
    public static final int login_ed_pwd = 0x1368;
    public static final int login_phone_lly = 0x1369;
    public static final int login_pwd_lly = 0x136a;
    public static final int login_set_pwd_lly = 0x136b;
    public static final int login_sign_with_code = 0x136c;
    public static final int login_sure_lly = 0x136d;
    public static final int login_user_name_lly = 0x136e;
    public static final int longImg = 0x136f;
    public static final int lottie_header = 0x1370;
    public static final int lottie_header_rl = 0x1371;
    public static final int lottie_layer_name = 0x1372;
    public static final int lvWatering = 0x1373;
    public static final int mArrowImg = 0x1374;
    public static final int mBackImg = 0x1375;
    public static final int mCheckBox = 0x1376;
    public static final int mCheckBoxPanel = 0x1377;
    public static final int mCropLayout = 0x1378;
    public static final int mCropPanel = 0x1379;
    public static final int mCroupContainer = 0x137a;
    public static final int mDirButton = 0x137b;
    public static final int mDivider = 0x137c;
    public static final int mImageSetMasker = 0x137d;
    public static final int mImageSetRecyclerView = 0x137e;
    public static final int mImageView = 0x137f;
    public static final int mInvisibleContainer = 0x1380;
    public static final int mOriginalCheckBox = 0x1381;
    public static final int mPreview = 0x1382;
    public static final int mPreviewPanel = 0x1383;
    public static final int mPreviewRecyclerView = 0x1384;
    public static final int mRecyclerView = 0x1385;
    public static final int mRoot = 0x1386;
    public static final int mSelectCheckBox = 0x1387;
    public static final int mSetArrowImg = 0x1388;
    public static final int mSetRecyclerView = 0x1389;
    public static final int mStatusBar = 0x138a;
    public static final int mTitleBar = 0x138b;
    public static final int mTitleContainer = 0x138c;
    public static final int mTitleRoot = 0x138d;
    public static final int mTvCount = 0x138e;
    public static final int mTvDuration = 0x138f;
    public static final int mTvFullOrGap = 0x1390;
    public static final int mTvIndex = 0x1391;
    public static final int mTvNext = 0x1392;
    public static final int mTvSelectNum = 0x1393;
    public static final int mTvSetName = 0x1394;
    public static final int mVideoLayout = 0x1395;
    public static final int mVideoTime = 0x1396;
    /**
     * magicIndicator and magic_indicator differ only by case and an underscore, yet they are
     * separate constants with values one apart (0x1397 and 0x1398). Code that uses one in place of
     * the other still compiles. It simply refers to a different id.
     */
    public static final int magicIndicator = 0x1397;
    /**
     * Same order rule again: the underscore comes after capital 'I' and before lowercase letters.
     * So magic_indicator and magic_indicator_line follow magicIndicator rather than coming before
     * it.
     */
    public static final int magic_indicator = 0x1398;
    public static final int magic_indicator_line = 0x1399;
    public static final int main_card_click_one = 0x139a;
    public static final int main_card_click_two = 0x139b;
    public static final int main_card_img_one = 0x139c;
    public static final int main_card_img_two = 0x139d;
    public static final int main_card_split = 0x139e;
    public static final int main_card_title_desc_one = 0x139f;
    public static final int main_card_title_desc_two = 0x13a0;
    public static final int main_card_title_one = 0x13a1;
    public static final int main_card_title_two = 0x13a2;
    public static final int main_magic_list = 0x13a3;
    public static final int main_menu_icon = 0x13a4;
    public static final int main_menu_lottie = 0x13a5;
    public static final int main_menu_text = 0x13a6;
    public static final int main_message = 0x13a7;
    public static final int main_notice_content = 0x13a8;
    public static final int main_notice_split = 0x13a9;
    public static final int main_notice_title = 0x13aa;
    public static final int main_recommed_top = 0x13ab;
    public static final int main_share = 0x13ac;
    public static final int main_viewpager = 0x13ad;
    public static final int masked = 0x13ae;
    public static final int material_lly = 0x13af;
    public static final int media_actions = 0x13b0;
    public static final int menu_crop = 0x13b1;
    public static final int menu_loader = 0x13b2;
    public static final int message = 0x13b3;
    public static final int middle = 0x13b4;
    public static final int min = 0x13b5;
    public static final int mini = 0x13b6;
    public static final int month = 0x13b7;
    public static final int month_grid = 0x13b8;
    public static final int month_navigation_bar = 0x13b9;
    public static final int month_navigation_fragment_toggle = 0x13ba;
    public static final int month_navigation_next = 0x13bb;
    public static final int month_navigation_previous = 0x13bc;
    public static final int month_title = 0x13bd;
    public static final int more = 0x13be;
    public static final int motion_base = 0x13bf;
    public static final int msg_fuwu_cl = 0x13c0;
    public static final int msg_fuwu_content = 0x13c1;
    public static final int msg_fuwu_count = 0x13c2;
    public static final int msg_fuwu_icon = 0x13c3;
    public static final int msg_fuwu_time = 0x13c4;
    public static final int msg_fuwu_title = 0x13c5;
    public static final int msg_kefu_cl = 0x13c6;
    public static final int msg_kefu_content = 0x13c7;
    public static final int msg_kefu_count = 0x13c8;
    public static final int msg_kefu_icon = 0x13c9;
    public static final int msg_kefu_time = 0x13ca;
    public static final int msg_kefu_title = 0x13cb;
    public static final int msg_split = 0x13cc;
    public static final int msg_wuliu_cl = 0x13cd;
    public static final int msg_wuliu_content = 0x13ce;
    public static final int msg_wuliu_count = 0x13cf;
    public static final int msg_wuliu_icon = 0x13d0;
    public static final int msg_wuliu_time = 0x13d1;
    public static final int msg_wuliu_title = 0x13d2;
    public static final int msg_xitong_cl = 0x13d3;
    public static final int msg_xitong_content = 0x13d4;
    public static final int msg_xitong_count = 0x13d5;
    public static final int msg_xitong_icon = 0x13d6;
    public static final int msg_xitong_time = 0x13d7;
    public static final int msg_xitong_title = 0x13d8;
    /**
     * From here to mtrl_picker_title_text, the mtrl_ names take one contiguous block, 0x13d9
     * through 0x13ed, which is 21 values. Their place comes only from name order, like every other
     * entry.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x13d9;
    public static final int mtrl_calendar_days_of_week = 0x13da;
    public static final int mtrl_calendar_frame = 0x13db;
    public static final int mtrl_calendar_main_pane = 0x13dc;
    public static final int mtrl_calendar_months = 0x13dd;
    public static final int mtrl_calendar_selection_frame = 0x13de;
    public static final int mtrl_calendar_text_input_frame = 0x13df;
    public static final int mtrl_calendar_year_selector_frame = 0x13e0;
    public static final int mtrl_card_checked_layer_id = 0x13e1;
    public static final int mtrl_child_content_container = 0x13e2;
    public static final int mtrl_internal_children_alpha_tag = 0x13e3;
    public static final int mtrl_motion_snapshot_view = 0x13e4;
    public static final int mtrl_picker_fullscreen = 0x13e5;
    public static final int mtrl_picker_header = 0x13e6;
    public static final int mtrl_picker_header_selection_text = 0x13e7;
    public static final int mtrl_picker_header_title_and_selection = 0x13e8;
    public static final int mtrl_picker_header_toggle = 0x13e9;
    public static final int mtrl_picker_text_input_date = 0x13ea;
    public static final int mtrl_picker_text_input_range_end = 0x13eb;
    public static final int mtrl_picker_text_input_range_start = 0x13ec;
    public static final int mtrl_picker_title_text = 0x13ed;
    /**
     * Short common words such as multiply, name, never, none, normal, off and on are ids like the
     * rest. Each has its own distinct value in the same run, for example none is 0x13f6 and normal
     * is 0x13f7.
     */
    public static final int multiply = 0x13ee;
    public static final int musicSeekBar = 0x13ef;
    public static final int name = 0x13f0;
    public static final int navigation_header_container = 0x13f1;
    public static final int nestedScrollView = 0x13f2;
    public static final int never = 0x13f3;
    public static final int new_person_area_img = 0x13f4;
    public static final int new_person_area_list = 0x13f5;
    public static final int none = 0x13f6;
    public static final int normal = 0x13f7;
    public static final int notice_content = 0x13f8;
    public static final int notice_line = 0x13f9;
    public static final int notice_scroll = 0x13fa;
    public static final int notice_sure = 0x13fb;
    public static final int notice_title = 0x13fc;
    public static final int notification_background = 0x13fd;
    public static final int notification_main_column = 0x13fe;
    public static final int notification_main_column_container = 0x13ff;
    /**
     * The run crosses 0x1400 here with no change in step: notification_main_column_container is
     * 0x13ff and nowrap is 0x1400.
     */
    public static final int nowrap = 0x1400;
    public static final int npb = 0x1401;
    public static final int numIndicator = 0x1402;
    public static final int numIndicatorInside = 0x1403;
    public static final int number = 0x1404;
    public static final int off = 0x1405;
    public static final int on = 0x1406;
    public static final int operate_luck_list = 0x1407;
    public static final int option_banner = 0x1408;
    /**
     * options1, options2 and options3 are consecutive (0x1409, 0x140a, 0x140b). Only their sorted
     * names put them in that order. Code that computes one from another by adding 1 depends on no
     * entry being placed between them.
     */
    public static final int options1 = 0x1409;
    public static final int options2 = 0x140a;
    public static final int options3 = 0x140b;
    public static final int optionspicker = 0x140c;
    public static final int order_cl_root = 0x140d;
    public static final int order_list = 0x140e;
    public static final int order_lly = 0x140f;
    public static final int outline = 0x1410;
    public static final int outmost_container = 0x1411;
    public static final int packed = 0x1412;
    public static final int parallax = 0x1413;
    public static final int parent = 0x1414;
    public static final int parentPanel = 0x1415;
    public static final int parentRelative = 0x1416;
    public static final int parent_matrix = 0x1417;
    public static final int password_toggle = 0x1418;
    public static final int path = 0x1419;
    public static final int pathRelative = 0x141a;
    public static final int pay_space = 0x141b;
    public static final int percent = 0x141c;
    public static final int person_list = 0x141d;
    public static final int photo_layout = 0x141e;
    public static final int photo_view = 0x141f;
    public static final int picture_id_preview = 0x1420;
    public static final int picture_left_back = 0x1421;
    public static final int picture_recycler = 0x1422;
    public static final int picture_right = 0x1423;
    public static final int picture_title = 0x1424;
    public static final int picture_tv_cancel = 0x1425;
    public static final int picture_tv_img_num = 0x1426;
    public static final int picture_tv_ok = 0x1427;
    public static final int picture_tv_photo = 0x1428;
    public static final int picture_tv_video = 0x1429;
    public static final int pin = 0x142a;
    public static final int placeholder = 0x142b;
    /**
     * The pop_ names fill 0x142c through 0x1498 in one block. Within it, a name that is a prefix
     * of another comes first: pop_ac_share_img_bg (0x142f) precedes pop_ac_share_img_bg_half
     * (0x1430).
     */
    public static final int pop_ac_share_avatar = 0x142c;
    public static final int pop_ac_share_bg = 0x142d;
    public static final int pop_ac_share_card = 0x142e;
    public static final int pop_ac_share_img_bg = 0x142f;
    public static final int pop_ac_share_img_bg_half = 0x1430;
    public static final int pop_ac_share_ivMini = 0x1431;
    public static final int pop_ac_share_line = 0x1432;
    public static final int pop_ac_share_list = 0x1433;
    public static final int pop_ac_share_log = 0x1434;
    public static final int pop_ac_share_log_small = 0x1435;
    public static final int pop_ac_share_ly = 0x1436;
    public static final int pop_ac_share_name = 0x1437;
    public static final int pop_ac_share_name_stuff = 0x1438;
    public static final int pop_ac_share_qrAvatar = 0x1439;
    public static final int pop_ac_share_rl_root = 0x143a;
    public static final int pop_ac_share_time = 0x143b;
    public static final int pop_ac_share_tip = 0x143c;
    public static final int pop_ac_share_title = 0x143d;
    public static final int pop_bottom_line = 0x143e;
    public static final int pop_choose_commit = 0x143f;
    public static final int pop_choose_desc = 0x1440;
    public static final int pop_choose_list = 0x1441;
    public static final int pop_choose_sub = 0x1442;
    public static final int pop_choose_title = 0x1443;
    public static final int pop_collection_cl = 0x1444;
    public static final int pop_content_line = 0x1445;
    public static final int pop_cross_list = 0x1446;
    public static final int pop_cross_sure = 0x1447;
    public static final int pop_cross_sure_lly = 0x1448;
    public static final int pop_cross_title = 0x1449;
    public static final int pop_guide_1 = 0x144a;
    public static final int pop_harvest_bg = 0x144b;
    public static final int pop_harvest_center_v = 0x144c;
    public static final int pop_harvest_day_desc = 0x144d;
    public static final int pop_harvest_day_title = 0x144e;
    public static final int pop_harvest_end_cl = 0x144f;
    public static final int pop_harvest_end_time_title = 0x1450;
    public static final int pop_harvest_end_title = 0x1451;
    public static final int pop_harvest_get = 0x1452;
    public static final int pop_harvest_iv = 0x1453;
    public static final int pop_harvest_line = 0x1454;
    public static final int pop_harvest_list = 0x1455;
    public static final int pop_harvest_ok = 0x1456;
    public static final int pop_harvest_start_cl = 0x1457;
    public static final int pop_harvest_start_time_title = 0x1458;
    public static final int pop_harvest_start_title = 0x1459;
    public static final int pop_harvest_watch = 0x145a;
    public static final int pop_header_line = 0x145b;
    public static final int pop_img = 0x145c;
    public static final int pop_item_desc = 0x145d;
    public static final int pop_item_detail_list = 0x145e;
    public static final int pop_item_detail_sure = 0x145f;
    public static final int pop_item_detail_title = 0x1460;
    public static final int pop_item_img = 0x1461;
    public static final int pop_item_oc_bg = 0x1462;
    /**
     * A longer name sharing a prefix follows the shorter one directly when no other name falls
     * between them. Here pop_item_oc_bg (0x1462) is followed by pop_item_oc_bg_tag (0x1463), then
     * pop_item_oc_bg_v (0x1464).
     */
    public static final int pop_item_oc_bg_tag = 0x1463;
    public static final int pop_item_oc_bg_v = 0x1464;
    public static final int pop_item_oc_iv = 0x1465;
    public static final int pop_item_oc_tag = 0x1466;
    public static final int pop_item_oc_title = 0x1467;
    public static final int pop_item_sure_address = 0x1468;
    public static final int pop_item_sure_discount = 0x1469;
    public static final int pop_item_sure_good_info = 0x146a;
    public static final int pop_item_sure_good_info_number = 0x146b;
    public static final int pop_item_sure_good_info_price = 0x146c;
    public static final int pop_item_sure_good_info_sku = 0x146d;
    public static final int pop_item_sure_good_info_title = 0x146e;
    public static final int pop_item_sure_good_repair = 0x146f;
    public static final int pop_item_sure_good_repair_commit = 0x1470;
    public static final int pop_item_sure_good_sta = 0x1471;
    public static final int pop_item_sure_list = 0x1472;
    public static final int pop_item_sure_member_discount = 0x1473;
    public static final int pop_item_sure_name = 0x1474;
    public static final int pop_loading = 0x1475;
    public static final int pop_loading_text = 0x1476;
    public static final int pop_love = 0x1477;
    public static final int pop_lucky_bg = 0x1478;
    public static final int pop_lucky_desc = 0x1479;
    public static final int pop_lucky_guideline = 0x147a;
    public static final int pop_lucky_img = 0x147b;
    public static final int pop_lucky_number = 0x147c;
    public static final int pop_lucky_title = 0x147d;
    public static final int pop_lucky_try = 0x147e;
    public static final int pop_ok = 0x147f;
    public static final int pop_ok_bg = 0x1480;
    public static final int pop_ok_content = 0x1481;
    public static final int pop_ok_title = 0x1482;
    public static final int pop_orcard_harvest_cl = 0x1483;
    public static final int pop_orcard_iv = 0x1484;
    public static final int pop_orcard_list = 0x1485;
    public static final int pop_orcard_my_cl = 0x1486;
    public static final int pop_orcard_my_title = 0x1487;
    public static final int pop_order_sure_info = 0x1488;
    public static final int pop_order_sure_title = 0x1489;
    public static final int pop_rank_list = 0x148a;
    public static final int pop_rank_space = 0x148b;
    public static final int pop_rank_view = 0x148c;
    public static final int pop_return_mi_desc = 0x148d;
    public static final int pop_return_mi_line = 0x148e;
    public static final int pop_return_mi_ok = 0x148f;
    public static final int pop_return_mi_title = 0x1490;
    public static final int pop_rule_bg = 0x1491;
    public static final int pop_rule_commit = 0x1492;
    public static final int pop_rule_content = 0x1493;
    public static final int pop_rule_desc = 0x1494;
    public static final int pop_rule_scroll = 0x1495;
    public static final int pop_rule_select = 0x1496;
    public static final int pop_task_guide_cl = 0x1497;
    public static final int pop_top_root = 0x1498;
    public static final int position = 0x1499;
    public static final int postLayout = 0x149a;
    public static final int preview_image = 0x149b;
    public static final int preview_layout = 0x149c;
    public static final int preview_pager = 0x149d;
    /**
     * progress, progressBar and progressbar are three different constants (0x149e, 0x149f,
     * 0x14a4). The capital 'B' sorts before every lowercase letter, so progressBar comes right
     * after progress. progressbar comes after progress_view, because its ninth character 'b'
     * (0x62) is above the underscore.
     */
    public static final int progress = 0x149e;
    public static final int progressBar = 0x149f;
    public static final int progress_circular = 0x14a0;
    public static final int progress_horizontal = 0x14a1;
    public static final int progress_list = 0x14a2;
    public static final int progress_view = 0x14a3;
    public static final int progressbar = 0x14a4;
    public static final int protocol_list = 0x14a5;
    public static final int proxy_commit = 0x14a6;
    public static final int proxy_content = 0x14a7;
    public static final int proxy_list = 0x14a8;
    public static final int proxy_share_img = 0x14a9;
    public static final int proxy_title_money = 0x14aa;
    public static final int proxy_title_tip = 0x14ab;
    public static final int proxy_title_waring = 0x14ac;
    public static final int proxy_top = 0x14ad;
    public static final int ps_list = 0x14ae;
    /**
     * This last entry closes the run at 0x14af (5295). A name that sorts after it would take
     * 0x14b0. A name placed earlier would push this and every later value up by one.
     */
    public static final int ps_title_desc = 0x14af;
  }

}
