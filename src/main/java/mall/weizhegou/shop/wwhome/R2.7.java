package mall.weizhegou.shop.wwhome;

/**
 * Resource-constant class. The nested attr and anim classes declare integer
 * resource ids for attributes and animations.
 */
public final class R2 {

  /**
   * Every field here is a static final int set from a literal, so Java treats it as a compile-time
   * constant and copies the number into each class that reads it. A changed value therefore
   * reaches callers only once they are compiled again. Being constant also lets these fields serve
   * as switch case labels and as annotation element values, which a non-final or computed static
   * field could not.
   */
  public static final class anim {
    /**
     * Animation ids start at 1 and rise by exactly one per field, in the alphabetical order of the
     * names, up to 99. No id in either nested class is 0, so 0 never equals one of these
     * constants.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int anim_bottom_in = 13;

    public static final int anim_bottom_out = 14;

    public static final int anim_left_in = 15;

    public static final int anim_left_out = 16;

    public static final int anim_none = 17;

    public static final int anim_right_in = 18;

    public static final int anim_right_out = 19;

    public static final int anim_top_in = 20;

    public static final int anim_top_out = 21;

    public static final int bottom_dialog_enter = 22;

    public static final int bottom_dialog_exit = 23;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 24;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 25;

    public static final int btn_checkbox_to_checked_icon_null_animation = 26;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 27;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 28;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 29;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 30;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 31;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 32;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 33;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 34;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 35;

    public static final int design_bottom_sheet_slide_in = 36;

    public static final int design_bottom_sheet_slide_out = 37;

    public static final int design_snackbar_in = 38;

    public static final int design_snackbar_out = 39;

    /**
     * fade_in and fade_out (40 and 42) are distinct from abc_fade_in and abc_fade_out (1 and 2).
     * fade_in_150 and fade_out_150 sit between them as 41 and 43, because the names sort that way.
     */
    public static final int fade_in = 40;

    public static final int fade_in_150 = 41;

    public static final int fade_out = 42;

    public static final int fade_out_150 = 43;

    public static final int fragment_fast_out_extra_slow_in = 44;

    /**
     * The four h_fragment ids, 45 to 48, follow the order enter, exit, pop_enter, pop_exit. The
     * v_fragment group keeps the same order at 96 to 99, so the offset from each group's enter id
     * is the same in both: pop_exit is enter plus 3.
     */
    public static final int h_fragment_enter = 45;

    public static final int h_fragment_exit = 46;

    public static final int h_fragment_pop_enter = 47;

    public static final int h_fragment_pop_exit = 48;

    public static final int mtrl_bottom_sheet_slide_in = 49;

    public static final int mtrl_bottom_sheet_slide_out = 50;

    public static final int mtrl_card_lowers_interpolator = 51;

    /**
     * no_anim (52) and anim_none (17) are separate ids, and pop_exit_no_anim (77) is a third. They
     * never compare equal, so a check written against one of them does not cover the others.
     */
    public static final int no_anim = 52;

    public static final int picker_anim_in = 53;

    public static final int picker_anim_up = 54;

    public static final int picker_fade_in = 55;

    public static final int picker_fade_out = 56;

    public static final int picker_hide2bottom = 57;

    public static final int picker_show2bottom = 58;

    public static final int picker_top_in = 59;

    public static final int picker_top_out = 60;

    public static final int pickerview_dialog_scale_in = 61;

    public static final int pickerview_dialog_scale_out = 62;

    public static final int pickerview_slide_in_bottom = 63;

    public static final int pickerview_slide_out_bottom = 64;

    public static final int picture_anim_a3 = 65;

    public static final int picture_anim_a5 = 66;

    public static final int picture_anim_album_dismiss = 67;

    public static final int picture_anim_album_show = 68;

    public static final int picture_anim_anticipate_interpolator = 69;

    public static final int picture_anim_down_out = 70;

    public static final int picture_anim_fade_in = 71;

    public static final int picture_anim_fade_out = 72;

    public static final int picture_anim_modal_in = 73;

    public static final int picture_anim_modal_out = 74;

    public static final int picture_anim_overshoot_interpolator = 75;

    public static final int picture_anim_up_in = 76;

    public static final int pop_exit_no_anim = 77;

    public static final int push_bottom_in = 78;

    public static final int push_bottom_out = 79;

    public static final int right_in_left_out = 80;

    public static final int right_in_left_out_with_alpha = 81;

    public static final int rotation = 82;

    public static final int scale_down = 83;

    public static final int scale_in_big = 84;

    public static final int scale_out_small = 85;

    public static final int scale_up = 86;

    /**
     * slide_in_from_bottom (87) is a different id from abc_slide_in_bottom (7) and
     * pickerview_slide_in_bottom (63). Choosing one of these by name never selects the others.
     */
    public static final int slide_in_from_bottom = 87;

    public static final int slide_in_from_left = 88;

    public static final int slide_in_from_right = 89;

    public static final int slide_out_left = 90;

    public static final int slide_out_right = 91;

    public static final int slide_out_to_bottom = 92;

    public static final int ucrop_close = 93;

    public static final int ucrop_loader_circle_path = 94;

    public static final int ucrop_loader_circle_scale = 95;

    public static final int v_fragment_enter = 96;

    public static final int v_fragment_exit = 97;

    public static final int v_fragment_pop_enter = 98;

    public static final int v_fragment_pop_exit = 99;

  }

  /**
   * Attribute ids are also sorted by name and numbered in that order. The names here run only from
   * srb_starHeight to zoomEnabled, so an attribute name outside that span has no field in this
   * class.
   */
  public static final class attr {
    /**
     * Attribute ids start at 1043, not at 100. The range 1 to 99 used by anim and the range used
     * here therefore never overlap, and a single int compared against fields of both classes can
     * match at most one of them.
     */
    public static final int srb_starHeight = 1043;

    public static final int srb_starPadding = 1044;

    public static final int srb_starWidth = 1045;

    public static final int srb_stepSize = 1046;

    /**
     * src and srcCompat are two ids, 1047 and 1048. Neither is an alias of the other, and code
     * that tests for one will not match the other.
     */
    public static final int src = 1047;

    public static final int srcCompat = 1048;

    public static final int srlAccentColor = 1049;

    public static final int srlAnimatingColor = 1050;

    public static final int srlClassicsSpinnerStyle = 1051;

    public static final int srlDisableContentWhenLoading = 1052;

    public static final int srlDisableContentWhenRefresh = 1053;

    public static final int srlDragRate = 1054;

    public static final int srlDrawableArrow = 1055;

    public static final int srlDrawableArrowSize = 1056;

    public static final int srlDrawableMarginRight = 1057;

    public static final int srlDrawableProgress = 1058;

    public static final int srlDrawableProgressSize = 1059;

    public static final int srlDrawableSize = 1060;

    public static final int srlEnableAutoLoadMore = 1061;

    public static final int srlEnableClipFooterWhenFixedBehind = 1062;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1063;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1064;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1065;

    public static final int srlEnableFooterTranslationContent = 1066;

    public static final int srlEnableHeaderTranslationContent = 1067;

    public static final int srlEnableHorizontalDrag = 1068;

    public static final int srlEnableLastTime = 1069;

    public static final int srlEnableLoadMore = 1070;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1071;

    public static final int srlEnableNestedScrolling = 1072;

    public static final int srlEnableOverScrollBounce = 1073;

    public static final int srlEnableOverScrollDrag = 1074;

    public static final int srlEnablePreviewInEditMode = 1075;

    public static final int srlEnablePullToCloseTwoLevel = 1076;

    public static final int srlEnablePureScrollMode = 1077;

    public static final int srlEnableRefresh = 1078;

    public static final int srlEnableScrollContentWhenLoaded = 1079;

    public static final int srlEnableScrollContentWhenRefreshed = 1080;

    public static final int srlEnableTwoLevel = 1081;

    public static final int srlFinishDuration = 1082;

    public static final int srlFixedFooterViewId = 1083;

    public static final int srlFixedHeaderViewId = 1084;

    public static final int srlFloorDuration = 1085;

    public static final int srlFloorRage = 1086;

    public static final int srlFooterHeight = 1087;

    public static final int srlFooterInsetStart = 1088;

    public static final int srlFooterMaxDragRate = 1089;

    public static final int srlFooterTranslationViewId = 1090;

    public static final int srlFooterTriggerRate = 1091;

    public static final int srlHeaderHeight = 1092;

    public static final int srlHeaderInsetStart = 1093;

    public static final int srlHeaderMaxDragRate = 1094;

    public static final int srlHeaderTranslationViewId = 1095;

    public static final int srlHeaderTriggerRate = 1096;

    public static final int srlMaxRage = 1097;

    public static final int srlNormalColor = 1098;

    public static final int srlPrimaryColor = 1099;

    public static final int srlReboundDuration = 1100;

    public static final int srlRefreshRage = 1101;

    public static final int srlStyle = 1102;

    public static final int srlTextFailed = 1103;

    public static final int srlTextFinish = 1104;

    public static final int srlTextLoading = 1105;

    public static final int srlTextNothing = 1106;

    public static final int srlTextPulling = 1107;

    public static final int srlTextRefreshing = 1108;

    public static final int srlTextRelease = 1109;

    public static final int srlTextSecondary = 1110;

    public static final int srlTextSizeTime = 1111;

    public static final int srlTextSizeTitle = 1112;

    public static final int srlTextTimeMarginTop = 1113;

    public static final int srlTextUpdate = 1114;

    public static final int stackFromEnd = 1115;

    public static final int staggered = 1116;

    public static final int startIconCheckable = 1117;

    public static final int startIconContentDescription = 1118;

    public static final int startIconDrawable = 1119;

    public static final int startIconTint = 1120;

    public static final int startIconTintMode = 1121;

    public static final int state_above_anchor = 1122;

    public static final int state_collapsed = 1123;

    public static final int state_collapsible = 1124;

    public static final int state_dragged = 1125;

    public static final int state_liftable = 1126;

    public static final int state_lifted = 1127;

    public static final int statusBarBackground = 1128;

    public static final int statusBarForeground = 1129;

    public static final int statusBarScrim = 1130;

    public static final int strokeColor = 1131;

    public static final int strokeWidth = 1132;

    /**
     * stroke_color and stroke_width are separate fields from strokeColor and strokeWidth, with
     * their own ids: 1133 and 1134 against 1131 and 1132. Merging one pair into the other changes
     * the number that callers compile against.
     */
    public static final int stroke_color = 1133;

    public static final int stroke_width = 1134;

    public static final int subMenuArrow = 1135;

    public static final int submitBackground = 1136;

    public static final int subtitle = 1137;

    public static final int subtitleTextAppearance = 1138;

    public static final int subtitleTextColor = 1139;

    public static final int subtitleTextStyle = 1140;

    public static final int suffix = 1141;

    public static final int suffixDay = 1142;

    public static final int suffixDayLeftMargin = 1143;

    public static final int suffixDayRightMargin = 1144;

    public static final int suffixGravity = 1145;

    public static final int suffixHour = 1146;

    public static final int suffixHourLeftMargin = 1147;

    public static final int suffixHourRightMargin = 1148;

    public static final int suffixLRMargin = 1149;

    public static final int suffixMillisecond = 1150;

    public static final int suffixMillisecondLeftMargin = 1151;

    public static final int suffixMinute = 1152;

    public static final int suffixMinuteLeftMargin = 1153;

    public static final int suffixMinuteRightMargin = 1154;

    public static final int suffixSecond = 1155;

    public static final int suffixSecondLeftMargin = 1156;

    public static final int suffixSecondRightMargin = 1157;

    public static final int suffixTextColor = 1158;

    public static final int suffixTextSize = 1159;

    public static final int suggestionRowLayout = 1160;

    public static final int swipe_gravity = 1161;

    public static final int switchMinWidth = 1162;

    public static final int switchPadding = 1163;

    public static final int switchStyle = 1164;

    public static final int switchTextAppearance = 1165;

    public static final int tabBackground = 1166;

    public static final int tabContentStart = 1167;

    public static final int tabGravity = 1168;

    public static final int tabIconTint = 1169;

    public static final int tabIconTintMode = 1170;

    public static final int tabIndicator = 1171;

    public static final int tabIndicatorAnimationDuration = 1172;

    public static final int tabIndicatorColor = 1173;

    public static final int tabIndicatorFullWidth = 1174;

    public static final int tabIndicatorGravity = 1175;

    public static final int tabIndicatorHeight = 1176;

    public static final int tabInlineLabel = 1177;

    public static final int tabMaxWidth = 1178;

    public static final int tabMinWidth = 1179;

    public static final int tabMode = 1180;

    public static final int tabPadding = 1181;

    public static final int tabPaddingBottom = 1182;

    public static final int tabPaddingEnd = 1183;

    public static final int tabPaddingStart = 1184;

    public static final int tabPaddingTop = 1185;

    public static final int tabRippleColor = 1186;

    public static final int tabSelectedTextColor = 1187;

    public static final int tabStyle = 1188;

    public static final int tabTextAppearance = 1189;

    public static final int tabTextColor = 1190;

    public static final int tabUnboundedRipple = 1191;

    public static final int tag_gravity = 1192;

    public static final int targetId = 1193;

    public static final int telltales_tailColor = 1194;

    public static final int telltales_tailScale = 1195;

    public static final int telltales_velocityMode = 1196;

    public static final int textAllCaps = 1197;

    public static final int textAppearanceBody1 = 1198;

    public static final int textAppearanceBody2 = 1199;

    public static final int textAppearanceButton = 1200;

    public static final int textAppearanceCaption = 1201;

    public static final int textAppearanceHeadline1 = 1202;

    public static final int textAppearanceHeadline2 = 1203;

    public static final int textAppearanceHeadline3 = 1204;

    public static final int textAppearanceHeadline4 = 1205;

    public static final int textAppearanceHeadline5 = 1206;

    public static final int textAppearanceHeadline6 = 1207;

    public static final int textAppearanceLargePopupMenu = 1208;

    public static final int textAppearanceLineHeightEnabled = 1209;

    public static final int textAppearanceListItem = 1210;

    public static final int textAppearanceListItemSecondary = 1211;

    public static final int textAppearanceListItemSmall = 1212;

    public static final int textAppearanceOverline = 1213;

    public static final int textAppearancePopupMenuHeader = 1214;

    public static final int textAppearanceSearchResultSubtitle = 1215;

    public static final int textAppearanceSearchResultTitle = 1216;

    public static final int textAppearanceSmallPopupMenu = 1217;

    public static final int textAppearanceSubtitle1 = 1218;

    public static final int textAppearanceSubtitle2 = 1219;

    public static final int textColorAlertDialogListItem = 1220;

    public static final int textColorSearchUrl = 1221;

    public static final int textEndPadding = 1222;

    public static final int textInputStyle = 1223;

    public static final int textLocale = 1224;

    public static final int textStartPadding = 1225;

    public static final int thPrimaryColor = 1226;

    public static final int theme = 1227;

    public static final int themeLineHeight = 1228;

    public static final int thickness = 1229;

    public static final int thumbTextPadding = 1230;

    public static final int thumbTint = 1231;

    public static final int thumbTintMode = 1232;

    public static final int tickMark = 1233;

    public static final int tickMarkTint = 1234;

    public static final int tickMarkTintMode = 1235;

    public static final int tick_is_stroke = 1236;

    public static final int ticker_animateMeasurementChange = 1237;

    public static final int ticker_animationDuration = 1238;

    public static final int ticker_defaultCharacterList = 1239;

    public static final int ticker_defaultPreferredScrollingDirection = 1240;

    public static final int tileBackgroundColor = 1241;

    public static final int timeBgBorderColor = 1242;

    public static final int timeBgBorderRadius = 1243;

    public static final int timeBgBorderSize = 1244;

    public static final int timeBgColor = 1245;

    public static final int timeBgDivisionLineColor = 1246;

    public static final int timeBgDivisionLineSize = 1247;

    public static final int timeBgRadius = 1248;

    public static final int timeBgSize = 1249;

    public static final int timeInterval = 1250;

    public static final int timeTextColor = 1251;

    public static final int timeTextSize = 1252;

    public static final int tint = 1253;

    public static final int tintMode = 1254;

    public static final int title = 1255;

    public static final int titleEnabled = 1256;

    public static final int titleMargin = 1257;

    public static final int titleMarginBottom = 1258;

    public static final int titleMarginEnd = 1259;

    public static final int titleMarginStart = 1260;

    public static final int titleMarginTop = 1261;

    /**
     * titleMargin and titleMargins are separate fields, 1257 and 1262. The per-side margins
     * titleMarginBottom, titleMarginEnd, titleMarginStart and titleMarginTop sit between them,
     * because the names sort that way.
     */
    public static final int titleMargins = 1262;

    public static final int titleTextAppearance = 1263;

    public static final int titleTextColor = 1264;

    public static final int titleTextStyle = 1265;

    /**
     * title_background through title_textsize use underscores and are separate from the camel-case
     * title fields. For example, title_textcolor is 1268 while titleTextColor is 1264.
     */
    public static final int title_background = 1266;

    public static final int title_height = 1267;

    public static final int title_textcolor = 1268;

    public static final int title_textsize = 1269;

    public static final int toolbarId = 1270;

    public static final int toolbarNavigationButtonStyle = 1271;

    public static final int toolbarStyle = 1272;

    public static final int tooltipForegroundColor = 1273;

    public static final int tooltipFrameBackground = 1274;

    public static final int tooltipText = 1275;

    public static final int topBottomBarArrowSize = 1276;

    public static final int touchAnchorId = 1277;

    public static final int touchAnchorSide = 1278;

    public static final int touchRegionId = 1279;

    public static final int track = 1280;

    public static final int trackTint = 1281;

    public static final int trackTintMode = 1282;

    public static final int transitionDisable = 1283;

    public static final int transitionEasing = 1284;

    public static final int transitionFlags = 1285;

    public static final int transitionPathRotate = 1286;

    public static final int triggerId = 1287;

    public static final int triggerReceiver = 1288;

    public static final int triggerSlack = 1289;

    public static final int ttcIndex = 1290;

    public static final int ucrop_artv_ratio_title = 1291;

    public static final int ucrop_artv_ratio_x = 1292;

    public static final int ucrop_artv_ratio_y = 1293;

    public static final int ucrop_aspect_ratio_x = 1294;

    public static final int ucrop_aspect_ratio_y = 1295;

    public static final int ucrop_circle_dimmed_layer = 1296;

    public static final int ucrop_dimmed_color = 1297;

    public static final int ucrop_frame_color = 1298;

    public static final int ucrop_frame_stroke_size = 1299;

    public static final int ucrop_grid_color = 1300;

    public static final int ucrop_grid_column_count = 1301;

    public static final int ucrop_grid_row_count = 1302;

    public static final int ucrop_grid_stroke_size = 1303;

    public static final int ucrop_show_frame = 1304;

    public static final int ucrop_show_grid = 1305;

    public static final int ucrop_show_oval_crop_frame = 1306;

    public static final int useCompatPadding = 1307;

    public static final int useMaterialThemeColors = 1308;

    public static final int viewInflaterClass = 1309;

    public static final int visibilityMode = 1310;

    public static final int voiceIcon = 1311;

    public static final int w_color = 1312;

    public static final int w_width = 1313;

    public static final int warmth = 1314;

    public static final int watermark = 1315;

    public static final int waveDecay = 1316;

    public static final int waveOffset = 1317;

    public static final int wavePeriod = 1318;

    public static final int waveShape = 1319;

    public static final int waveVariesBy = 1320;

    public static final int wheelview_dividerColor = 1321;

    public static final int wheelview_gravity = 1322;

    public static final int wheelview_lineSpacingMultiplier = 1323;

    public static final int wheelview_textColorCenter = 1324;

    public static final int wheelview_textColorOut = 1325;

    public static final int wheelview_textSize = 1326;

    public static final int windowActionBar = 1327;

    public static final int windowActionBarOverlay = 1328;

    public static final int windowActionModeOverlay = 1329;

    public static final int windowFixedHeightMajor = 1330;

    public static final int windowFixedHeightMinor = 1331;

    public static final int windowFixedWidthMajor = 1332;

    public static final int windowFixedWidthMinor = 1333;

    public static final int windowMinWidthMajor = 1334;

    public static final int windowMinWidthMinor = 1335;

    public static final int windowNoTitle = 1336;

    public static final int windowSplitActionBar = 1337;

    public static final int wshAccentColor = 1338;

    public static final int wshPrimaryColor = 1339;

    public static final int wshShadowColor = 1340;

    public static final int wshShadowRadius = 1341;

    public static final int yearSelectedStyle = 1342;

    public static final int yearStyle = 1343;

    public static final int yearTodayStyle = 1344;

    /**
     * This is the last attribute. The run is contiguous from 1043 to 1345, which is 303 fields,
     * and each number appears once. To keep every id unique, a new field must take a number
     * outside both 1 to 99 and 1043 to 1345; otherwise it equals an existing id and becomes
     * indistinguishable from it in any comparison or switch.
     */
    public static final int zoomEnabled = 1345;

  }
}
