package com.zenvotix.latte;

/**
 * Every field below is a public static final int set to a literal, so each one is a compile-time
 * constant. That lets the fields serve as annotation values and as case labels in a switch, which
 * a non-final int field cannot. It also means javac copies the number into every class that reads
 * the field. A changed value here does not reach already-compiled callers until they are rebuilt,
 * and until then they keep using the old number.
 */
public final class R2 {
  /**
   * These four entries hold 1117 to 1120. That block ends one number before the color block starts
   * at 1121, so bool and color together form one gap-free run from 1117 to 1377 with no shared
   * value.
   */
  public static final class bool {
    /**
     * Within each nested class, entries are in ascending character-code order of their names, and
     * the numbers rise by one per entry in that same order. A name added in the middle while
     * keeping this scheme would shift every later number by one. Because the values are inlined,
     * every class that uses any shifted constant would then need recompiling.
     */
    public static final int abc_action_bar_embed_tabs = 1117;
    public static final int abc_allow_stacked_button_bar = 1118;
    public static final int abc_config_actionMenuItemAllCaps = 1119;
    public static final int mtrl_btn_textappearance_all_caps = 1120;
  }
  /**
   * This block holds 257 entries from 1121 to 1377 (1377 - 1121 + 1 = 257). No two entries share a
   * value, so any of them can sit together as case labels in one switch. If two names were given
   * the same number, javac would reject that switch for a duplicate case label.
   */
  public static final class color {
    /**
     * The first color entry continues the count directly from the last bool entry, 1120.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1121;
    public static final int abc_background_cache_hint_selector_material_light = 1122;
    public static final int abc_btn_colored_borderless_text_material = 1123;
    public static final int abc_btn_colored_text_material = 1124;
    public static final int abc_color_highlight_material = 1125;
    public static final int abc_decor_view_status_guard = 1126;
    public static final int abc_decor_view_status_guard_light = 1127;
    public static final int abc_hint_foreground_material_dark = 1128;
    public static final int abc_hint_foreground_material_light = 1129;
    public static final int abc_input_method_navigation_guard = 1130;
    public static final int abc_primary_text_disable_only_material_dark = 1131;
    public static final int abc_primary_text_disable_only_material_light = 1132;
    public static final int abc_primary_text_material_dark = 1133;
    public static final int abc_primary_text_material_light = 1134;
    public static final int abc_search_url_text = 1135;
    public static final int abc_search_url_text_normal = 1136;
    public static final int abc_search_url_text_pressed = 1137;
    public static final int abc_search_url_text_selected = 1138;
    public static final int abc_secondary_text_material_dark = 1139;
    public static final int abc_secondary_text_material_light = 1140;
    public static final int abc_tint_btn_checkable = 1141;
    public static final int abc_tint_default = 1142;
    public static final int abc_tint_edittext = 1143;
    public static final int abc_tint_seek_thumb = 1144;
    public static final int abc_tint_spinner = 1145;
    public static final int abc_tint_switch_track = 1146;
    public static final int accent_material_dark = 1147;
    public static final int accent_material_light = 1148;
    public static final int androidx_core_ripple_material_light = 1149;
    public static final int androidx_core_secondary_text_default_material_light = 1150;
    public static final int background_floating_material_dark = 1151;
    public static final int background_floating_material_light = 1152;
    public static final int background_material_dark = 1153;
    public static final int background_material_light = 1154;
    public static final int bottom_container_bg = 1155;
    public static final int bright_foreground_disabled_material_dark = 1156;
    public static final int bright_foreground_disabled_material_light = 1157;
    public static final int bright_foreground_inverse_material_dark = 1158;
    public static final int bright_foreground_inverse_material_light = 1159;
    public static final int bright_foreground_material_dark = 1160;
    public static final int bright_foreground_material_light = 1161;
    public static final int button_material_dark = 1162;
    public static final int button_material_light = 1163;
    public static final int cardview_dark_background = 1164;
    public static final int cardview_light_background = 1165;
    public static final int cardview_shadow_end_color = 1166;
    public static final int cardview_shadow_start_color = 1167;
    public static final int checkbox_themeable_attribute_color = 1168;
    public static final int design_bottom_navigation_shadow_color = 1169;
    public static final int design_box_stroke_color = 1170;
    public static final int design_dark_default_color_background = 1171;
    public static final int design_dark_default_color_error = 1172;
    public static final int design_dark_default_color_on_background = 1173;
    public static final int design_dark_default_color_on_error = 1174;
    public static final int design_dark_default_color_on_primary = 1175;
    public static final int design_dark_default_color_on_secondary = 1176;
    public static final int design_dark_default_color_on_surface = 1177;
    public static final int design_dark_default_color_primary = 1178;
    public static final int design_dark_default_color_primary_dark = 1179;
    public static final int design_dark_default_color_primary_variant = 1180;
    public static final int design_dark_default_color_secondary = 1181;
    public static final int design_dark_default_color_secondary_variant = 1182;
    public static final int design_dark_default_color_surface = 1183;
    public static final int design_default_color_background = 1184;
    public static final int design_default_color_error = 1185;
    public static final int design_default_color_on_background = 1186;
    public static final int design_default_color_on_error = 1187;
    public static final int design_default_color_on_primary = 1188;
    public static final int design_default_color_on_secondary = 1189;
    public static final int design_default_color_on_surface = 1190;
    public static final int design_default_color_primary = 1191;
    public static final int design_default_color_primary_dark = 1192;
    public static final int design_default_color_primary_variant = 1193;
    public static final int design_default_color_secondary = 1194;
    public static final int design_default_color_secondary_variant = 1195;
    public static final int design_default_color_surface = 1196;
    public static final int design_error = 1197;
    public static final int design_fab_shadow_end_color = 1198;
    public static final int design_fab_shadow_mid_color = 1199;
    public static final int design_fab_shadow_start_color = 1200;
    public static final int design_fab_stroke_end_inner_color = 1201;
    public static final int design_fab_stroke_end_outer_color = 1202;
    public static final int design_fab_stroke_top_inner_color = 1203;
    public static final int design_fab_stroke_top_outer_color = 1204;
    public static final int design_icon_tint = 1205;
    public static final int design_snackbar_background_color = 1206;
    public static final int design_tint_password_toggle = 1207;
    public static final int dim_foreground_disabled_material_dark = 1208;
    public static final int dim_foreground_disabled_material_light = 1209;
    public static final int dim_foreground_material_dark = 1210;
    public static final int dim_foreground_material_light = 1211;
    /**
     * The underscore sorts before lowercase letters by character code, which is why this entry
     * (1212) comes before error_color_material_dark (1213).
     */
    public static final int ec_color_979797 = 1212;
    public static final int error_color_material_dark = 1213;
    public static final int error_color_material_light = 1214;
    public static final int foreground_material_dark = 1215;
    public static final int foreground_material_light = 1216;
    public static final int highlighted_text_material_dark = 1217;
    public static final int highlighted_text_material_light = 1218;
    public static final int material_blue_grey_800 = 1219;
    public static final int material_blue_grey_900 = 1220;
    public static final int material_blue_grey_950 = 1221;
    public static final int material_deep_teal_200 = 1222;
    public static final int material_deep_teal_500 = 1223;
    /**
     * The order compares characters, not numeric values, so the names ending in 100, 300, 50 and
     * 600 take 1224, 1225, 1226 and 1227. The one ending in 50 follows the one ending in 300
     * because the character 5 sorts after 3.
     */
    public static final int material_grey_100 = 1224;
    public static final int material_grey_300 = 1225;
    public static final int material_grey_50 = 1226;
    public static final int material_grey_600 = 1227;
    public static final int material_grey_800 = 1228;
    public static final int material_grey_850 = 1229;
    public static final int material_grey_900 = 1230;
    public static final int material_on_background_disabled = 1231;
    public static final int material_on_background_emphasis_high_type = 1232;
    public static final int material_on_background_emphasis_medium = 1233;
    public static final int material_on_primary_disabled = 1234;
    public static final int material_on_primary_emphasis_high_type = 1235;
    public static final int material_on_primary_emphasis_medium = 1236;
    public static final int material_on_surface_disabled = 1237;
    public static final int material_on_surface_emphasis_high_type = 1238;
    public static final int material_on_surface_emphasis_medium = 1239;
    public static final int mtrl_bottom_nav_colored_item_tint = 1240;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1241;
    public static final int mtrl_bottom_nav_item_tint = 1242;
    public static final int mtrl_bottom_nav_ripple_color = 1243;
    public static final int mtrl_btn_bg_color_disabled = 1244;
    public static final int mtrl_btn_bg_color_selector = 1245;
    public static final int mtrl_btn_ripple_color = 1246;
    public static final int mtrl_btn_stroke_color_selector = 1247;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1248;
    public static final int mtrl_btn_text_btn_ripple_color = 1249;
    public static final int mtrl_btn_text_color_disabled = 1250;
    public static final int mtrl_btn_text_color_selector = 1251;
    public static final int mtrl_btn_transparent_bg_color = 1252;
    public static final int mtrl_calendar_item_stroke_color = 1253;
    public static final int mtrl_calendar_selected_range = 1254;
    public static final int mtrl_card_view_foreground = 1255;
    public static final int mtrl_card_view_ripple = 1256;
    public static final int mtrl_chip_background_color = 1257;
    public static final int mtrl_chip_close_icon_tint = 1258;
    public static final int mtrl_chip_ripple_color = 1259;
    public static final int mtrl_chip_surface_color = 1260;
    public static final int mtrl_chip_text_color = 1261;
    public static final int mtrl_choice_chip_background_color = 1262;
    public static final int mtrl_choice_chip_ripple_color = 1263;
    public static final int mtrl_choice_chip_text_color = 1264;
    public static final int mtrl_error = 1265;
    public static final int mtrl_extended_fab_bg_color_selector = 1266;
    public static final int mtrl_extended_fab_ripple_color = 1267;
    public static final int mtrl_extended_fab_text_color_selector = 1268;
    public static final int mtrl_fab_ripple_color = 1269;
    public static final int mtrl_filled_background_color = 1270;
    public static final int mtrl_filled_icon_tint = 1271;
    public static final int mtrl_filled_stroke_color = 1272;
    public static final int mtrl_indicator_text_color = 1273;
    public static final int mtrl_navigation_item_background_color = 1274;
    public static final int mtrl_navigation_item_icon_tint = 1275;
    public static final int mtrl_navigation_item_text_color = 1276;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1277;
    public static final int mtrl_outlined_icon_tint = 1278;
    public static final int mtrl_outlined_stroke_color = 1279;
    public static final int mtrl_popupmenu_overlay_color = 1280;
    public static final int mtrl_scrim_color = 1281;
    public static final int mtrl_tabs_colored_ripple_color = 1282;
    public static final int mtrl_tabs_icon_color_selector = 1283;
    public static final int mtrl_tabs_icon_color_selector_colored = 1284;
    public static final int mtrl_tabs_legacy_text_color_selector = 1285;
    public static final int mtrl_tabs_ripple_color = 1286;
    public static final int mtrl_text_btn_text_color_selector = 1287;
    public static final int mtrl_textinput_default_box_stroke_color = 1288;
    public static final int mtrl_textinput_disabled_color = 1289;
    public static final int mtrl_textinput_filled_box_default_background_color = 1290;
    public static final int mtrl_textinput_focused_box_stroke_color = 1291;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1292;
    public static final int notification_action_color_filter = 1293;
    public static final int notification_icon_bg_color = 1294;
    public static final int notification_material_background_media_default_color = 1295;
    /**
     * Uppercase letters sort before the underscore by character code, so the name with "bgColor"
     * (1296, 1297) comes ahead of the one with "bg_topbar" (1298).
     */
    public static final int pickerview_bgColor_default = 1296;
    public static final int pickerview_bgColor_overlay = 1297;
    public static final int pickerview_bg_topbar = 1298;
    public static final int pickerview_timebtn_nor = 1299;
    public static final int pickerview_timebtn_pre = 1300;
    public static final int pickerview_topbar_title = 1301;
    public static final int pickerview_wheelview_textcolor_center = 1302;
    public static final int pickerview_wheelview_textcolor_divider = 1303;
    public static final int pickerview_wheelview_textcolor_out = 1304;
    /**
     * The suffixes are compared one character at a time, so "20", "4d", "53575e", "70", "80", "9b"
     * run from 1305 to 1310. Entries whose suffix starts with a letter follow from 1311 onward.
     */
    public static final int picture_color_20 = 1305;
    public static final int picture_color_4d = 1306;
    public static final int picture_color_53575e = 1307;
    public static final int picture_color_70 = 1308;
    public static final int picture_color_80 = 1309;
    public static final int picture_color_9b = 1310;
    public static final int picture_color_a83 = 1311;
    public static final int picture_color_ba3 = 1312;
    public static final int picture_color_bfe85d = 1313;
    public static final int picture_color_black = 1314;
    public static final int picture_color_blue = 1315;
    public static final int picture_color_e = 1316;
    public static final int picture_color_e0ff6100 = 1317;
    public static final int picture_color_eb = 1318;
    public static final int picture_color_f0 = 1319;
    public static final int picture_color_f2 = 1320;
    public static final int picture_color_fa = 1321;
    public static final int picture_color_fa632d = 1322;
    public static final int picture_color_ffd042 = 1323;
    public static final int picture_color_ffe85d = 1324;
    public static final int picture_color_grey = 1325;
    public static final int picture_color_grey_3e = 1326;
    public static final int picture_color_light_grey = 1327;
    public static final int picture_color_transparent = 1328;
    public static final int picture_color_transparent_e0db = 1329;
    public static final int picture_color_transparent_white = 1330;
    public static final int picture_color_white = 1331;
    public static final int picture_list_text_color = 1332;
    public static final int picture_preview_text_color = 1333;
    public static final int primary_dark_material_dark = 1334;
    public static final int primary_dark_material_light = 1335;
    public static final int primary_material_dark = 1336;
    public static final int primary_material_light = 1337;
    public static final int primary_text_default_material_dark = 1338;
    public static final int primary_text_default_material_light = 1339;
    public static final int primary_text_disabled_material_dark = 1340;
    public static final int primary_text_disabled_material_light = 1341;
    public static final int ripple_material_dark = 1342;
    public static final int ripple_material_light = 1343;
    public static final int secondary_text_default_material_dark = 1344;
    public static final int secondary_text_default_material_light = 1345;
    public static final int secondary_text_disabled_material_dark = 1346;
    public static final int secondary_text_disabled_material_light = 1347;
    public static final int style_color = 1348;
    public static final int switch_thumb_disabled_material_dark = 1349;
    public static final int switch_thumb_disabled_material_light = 1350;
    public static final int switch_thumb_material_dark = 1351;
    public static final int switch_thumb_material_light = 1352;
    public static final int switch_thumb_normal_material_dark = 1353;
    public static final int switch_thumb_normal_material_light = 1354;
    public static final int test_mtrl_calendar_day = 1355;
    public static final int test_mtrl_calendar_day_selected = 1356;
    public static final int tooltip_background_dark = 1357;
    public static final int tooltip_background_light = 1358;
    public static final int ucrop_color_crop_background = 1359;
    public static final int ucrop_color_default_crop_frame = 1360;
    public static final int ucrop_color_default_crop_grid = 1361;
    public static final int ucrop_color_default_dimmed = 1362;
    public static final int ucrop_color_default_logo = 1363;
    public static final int ucrop_color_grey = 1364;
    public static final int ucrop_color_progress_wheel_line = 1365;
    public static final int ucrop_color_statusbar = 1366;
    public static final int ucrop_color_toolbar = 1367;
    public static final int ucrop_color_toolbar_widget = 1368;
    public static final int ucrop_color_widget = 1369;
    public static final int ucrop_color_widget_active = 1370;
    public static final int ucrop_color_widget_background = 1371;
    public static final int ucrop_color_widget_text = 1372;
    public static final int ucrop_scale_text_view_selector = 1373;
    public static final int viewfinder_border = 1374;
    public static final int viewfinder_laser = 1375;
    public static final int viewfinder_mask = 1376;
    /**
     * This is the highest value in the color block, 1377, and the highest in this file. A new
     * color placed after it in order would take 1378.
     */
    public static final int white_F5 = 1377;
  }
  /**
   * This block runs from 76 to 257, 182 entries, all below the bool and color numbers. None of its
   * values equals a value in those two blocks. The same ordering rule applies here: one step per
   * entry in character-code order of the names.
   */
  public static final class attr {
    /**
     * The attr numbering starts at 76, not at 1117 like the other blocks. An attr field and a
     * field from another block therefore never compare equal as plain ints.
     */
    public static final int actionBarDivider = 76;
    public static final int actionBarItemBackground = 77;
    public static final int actionBarPopupTheme = 78;
    public static final int actionBarSize = 79;
    public static final int actionBarSplitStyle = 80;
    public static final int actionBarStyle = 81;
    public static final int actionBarTabBarStyle = 82;
    public static final int actionBarTabStyle = 83;
    public static final int actionBarTabTextStyle = 84;
    public static final int actionBarTheme = 85;
    public static final int actionBarWidgetTheme = 86;
    public static final int actionButtonStyle = 87;
    public static final int actionDropDownStyle = 88;
    public static final int actionLayout = 89;
    public static final int actionMenuTextAppearance = 90;
    public static final int actionMenuTextColor = 91;
    public static final int actionModeBackground = 92;
    public static final int actionModeCloseButtonStyle = 93;
    public static final int actionModeCloseContentDescription = 94;
    public static final int actionModeCloseDrawable = 95;
    public static final int actionModeCopyDrawable = 96;
    public static final int actionModeCutDrawable = 97;
    public static final int actionModeFindDrawable = 98;
    public static final int actionModePasteDrawable = 99;
    public static final int actionModePopupWindowStyle = 100;
    public static final int actionModeSelectAllDrawable = 101;
    public static final int actionModeShareDrawable = 102;
    public static final int actionModeSplitBackground = 103;
    public static final int actionModeStyle = 104;
    public static final int actionModeTheme = 105;
    public static final int actionModeWebSearchDrawable = 106;
    public static final int actionOverflowButtonStyle = 107;
    public static final int actionOverflowMenuStyle = 108;
    public static final int actionProviderClass = 109;
    public static final int actionTextColorAlpha = 110;
    public static final int actionViewClass = 111;
    public static final int activityChooserViewStyle = 112;
    public static final int alertDialogButtonGroupStyle = 113;
    public static final int alertDialogCenterButtons = 114;
    public static final int alertDialogStyle = 115;
    public static final int alertDialogTheme = 116;
    public static final int allowStacking = 117;
    /**
     * A single lowercase word sorts among the longer names by its first differing character, here
     * after "allowStacking" (117) and before "alphabeticModifiers" (119).
     */
    public static final int alpha = 118;
    public static final int alphabeticModifiers = 119;
    public static final int altSrc = 120;
    /**
     * "animate_relativeTo" (121) falls between "altSrc" (120) and "animationMode" (122). At the
     * first difference, 'e' sorts before 'i'.
     */
    public static final int animate_relativeTo = 121;
    public static final int animationMode = 122;
    public static final int antiAlias = 123;
    public static final int appBarLayoutStyle = 124;
    public static final int applyMotionScene = 125;
    public static final int arcMode = 126;
    public static final int arrowHeadLength = 127;
    public static final int arrowShaftLength = 128;
    public static final int assetName = 129;
    public static final int attributeName = 130;
    public static final int autoCompleteTextViewStyle = 131;
    public static final int autoPlay = 132;
    public static final int autoSizeMaxTextSize = 133;
    public static final int autoSizeMinTextSize = 134;
    public static final int autoSizePresetSizes = 135;
    public static final int autoSizeStepGranularity = 136;
    public static final int autoSizeTextType = 137;
    public static final int autoTransition = 138;
    public static final int background = 139;
    public static final int backgroundColor = 140;
    public static final int backgroundInsetBottom = 141;
    public static final int backgroundInsetEnd = 142;
    public static final int backgroundInsetStart = 143;
    public static final int backgroundInsetTop = 144;
    public static final int backgroundOverlayColorAlpha = 145;
    public static final int backgroundSplit = 146;
    public static final int backgroundStacked = 147;
    public static final int backgroundTint = 148;
    public static final int backgroundTintMode = 149;
    public static final int badgeGravity = 150;
    public static final int badgeStyle = 151;
    /**
     * "badgeTextColor" (152) precedes "badge_bgColor" (153) because 'T' has a lower character code
     * than '_'. Camel-case and underscore names with the same stem are interleaved by that rule,
     * not grouped by style.
     */
    public static final int badgeTextColor = 152;
    /**
     * The underscore-style badge entries run without a gap from 153 to 164 and end before
     * "barLength" (165).
     */
    public static final int badge_bgColor = 153;
    public static final int badge_borderColor = 154;
    public static final int badge_borderWidth = 155;
    public static final int badge_dragExtra = 156;
    public static final int badge_draggable = 157;
    public static final int badge_gravity = 158;
    public static final int badge_horizontalMargin = 159;
    public static final int badge_isResumeTravel = 160;
    public static final int badge_padding = 161;
    public static final int badge_textColor = 162;
    public static final int badge_textSize = 163;
    public static final int badge_verticalMargin = 164;
    public static final int barLength = 165;
    public static final int barrierAllowsGoneWidgets = 166;
    public static final int barrierDirection = 167;
    public static final int barrierMargin = 168;
    public static final int behavior_autoHide = 169;
    public static final int behavior_autoShrink = 170;
    public static final int behavior_expandedOffset = 171;
    public static final int behavior_fitToContents = 172;
    public static final int behavior_halfExpandedRatio = 173;
    public static final int behavior_hideable = 174;
    public static final int behavior_overlapTop = 175;
    public static final int behavior_peekHeight = 176;
    public static final int behavior_saveFlags = 177;
    public static final int behavior_skipCollapsed = 178;
    public static final int borderAlpha = 179;
    public static final int borderColor = 180;
    public static final int borderLength = 181;
    public static final int borderWidth = 182;
    public static final int borderlessButtonStyle = 183;
    public static final int bottomAppBarStyle = 184;
    public static final int bottomNavigationStyle = 185;
    public static final int bottomSheetDialogTheme = 186;
    public static final int bottomSheetStyle = 187;
    public static final int boxBackgroundColor = 188;
    public static final int boxBackgroundMode = 189;
    public static final int boxCollapsedPaddingTop = 190;
    public static final int boxCornerRadiusBottomEnd = 191;
    public static final int boxCornerRadiusBottomStart = 192;
    public static final int boxCornerRadiusTopEnd = 193;
    public static final int boxCornerRadiusTopStart = 194;
    public static final int boxStrokeColor = 195;
    public static final int boxStrokeWidth = 196;
    public static final int boxStrokeWidthFocused = 197;
    public static final int brightness = 198;
    public static final int buttonBarButtonStyle = 199;
    public static final int buttonBarNegativeButtonStyle = 200;
    public static final int buttonBarNeutralButtonStyle = 201;
    public static final int buttonBarPositiveButtonStyle = 202;
    public static final int buttonBarStyle = 203;
    public static final int buttonCompat = 204;
    public static final int buttonGravity = 205;
    public static final int buttonIconDimen = 206;
    public static final int buttonPanelSideLayout = 207;
    public static final int buttonStyle = 208;
    public static final int buttonStyleSmall = 209;
    public static final int buttonTint = 210;
    public static final int buttonTintMode = 211;
    public static final int cardBackgroundColor = 212;
    public static final int cardCornerRadius = 213;
    public static final int cardElevation = 214;
    public static final int cardForegroundColor = 215;
    public static final int cardMaxElevation = 216;
    public static final int cardPreventCornerOverlap = 217;
    public static final int cardUseCompatPadding = 218;
    public static final int cardViewStyle = 219;
    public static final int chainUseRtl = 220;
    public static final int checkboxStyle = 221;
    public static final int checkedButton = 222;
    public static final int checkedChip = 223;
    public static final int checkedIcon = 224;
    public static final int checkedIconEnabled = 225;
    public static final int checkedIconTint = 226;
    public static final int checkedIconVisible = 227;
    public static final int checkedTextViewStyle = 228;
    public static final int chipBackgroundColor = 229;
    public static final int chipCornerRadius = 230;
    public static final int chipEndPadding = 231;
    public static final int chipGroupStyle = 232;
    public static final int chipIcon = 233;
    public static final int chipIconEnabled = 234;
    public static final int chipIconSize = 235;
    public static final int chipIconTint = 236;
    public static final int chipIconVisible = 237;
    public static final int chipMinHeight = 238;
    public static final int chipMinTouchTargetSize = 239;
    public static final int chipSpacing = 240;
    public static final int chipSpacingHorizontal = 241;
    public static final int chipSpacingVertical = 242;
    public static final int chipStandaloneStyle = 243;
    public static final int chipStartPadding = 244;
    public static final int chipStrokeColor = 245;
    public static final int chipStrokeWidth = 246;
    public static final int chipStyle = 247;
    public static final int chipSurfaceColor = 248;
    public static final int circleRadius = 249;
    public static final int clearsAfterStop = 250;
    public static final int clickAction = 251;
    public static final int clip_background = 252;
    public static final int closeIcon = 253;
    public static final int closeIconEnabled = 254;
    public static final int closeIconEndPadding = 255;
    public static final int closeIconSize = 256;
    /**
     * This is the last attr entry and holds 257. The block has no gaps, so its size can be read as
     * 257 - 76 + 1 = 182.
     */
    public static final int closeIconStartPadding = 257;
  }
}
