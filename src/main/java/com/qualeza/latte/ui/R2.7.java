package com.qualeza.latte.ui;

/**
 * Resource identifiers, with nested groups of constants for view attributes and animations.
 */
public final class R2 {
    /**
     * Animation identifiers, numbered 1 to 97 with no gaps and no repeats. The order follows the
     * names in case-sensitive character order. No constant here is 0, so a 0 never matches any of
     * them. Each value is a compile-time constant, so it is copied into every class that uses it
     * and can serve as a switch case label or an annotation argument. A class compiled against
     * older values keeps those old numbers until it is recompiled.
     */
    public static final class anim {
        /**
         * 渐变显示动画
         */
        public static final int abc_fade_in = 1;
        /**
         * 渐变隐藏动画
         */
        public static final int abc_fade_out = 2;
        /**
         * 增长渐变显示动画从下
         */
        public static final int abc_grow_fade_in_from_bottom = 3;
        /**
         * The popup, tooltip, dialog and picker enter and exit animations come in pairs with
         * neighbouring numbers, but each member of a pair is its own identifier. Passing one where
         * the other is expected produces no compile error.
         */
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        /**
         * 缩小渐变效果动画
         * 下面的退出
         */
        public static final int abc_shrink_fade_out_from_bottom = 6;
        /**
         * 滑进底部动画
         * 底部滑入
         */
        public static final int abc_slide_in_bottom = 7;
        /**
         * 滑进头部动画
         * 顶部滑入
         */
        public static final int abc_slide_in_top = 8;
        /**
         * 滑到底部消失动画
         */
        public static final int abc_slide_out_bottom = 9;
        /**
         * 滑进头部消失动画
         */
        public static final int abc_slide_out_top = 10;
        /**
         * 提示进入动画
         */
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_bottom_in = 13;
        public static final int anim_bottom_out = 14;
        public static final int anim_left_in = 15;
        public static final int anim_left_out = 16;
        /**
         * anim_none (17), no_anim (52) and pop_exit_no_anim (77) each have a different value. A
         * comparison against one of them never matches the others.
         */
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
        /**
         * 底部表单滑动显示
         */
        public static final int design_bottom_sheet_slide_in = 36;
        /**
         * 底部表单滑动隐藏
         */
        public static final int design_bottom_sheet_slide_out = 37;
        /**
         * Snackbar 显示
         */
        public static final int design_snackbar_in = 38;
        /**
         * Snackbar 隐藏
         */
        public static final int design_snackbar_out = 39;
        /**
         * 渐显动画
         */
        public static final int fade_in = 40;
        /**
         * 渐显动画
         */
        public static final int fade_in_150 = 41;
        /**
         * 渐隐
         */
        public static final int fade_out = 42;
        /**
         * 渐隐
         */
        public static final int fade_out_150 = 43;
        /**
         * This sits between fade_out_150 and h_fragment_enter only because of the name order.
         * Adding a new name earlier in the sequence would shift this value and every later one.
         */
        public static final int fragment_fast_out_extra_slow_in = 44;
        /**
         * The four h_fragment constants are 45 to 48, one per transition. A caller that sets all
         * four needs four separate identifiers.
         */
        public static final int h_fragment_enter = 45;
        public static final int h_fragment_exit = 46;
        public static final int h_fragment_pop_enter = 47;
        public static final int h_fragment_pop_exit = 48;
        /**
         * 底部表单滑入
         */
        public static final int mtrl_bottom_sheet_slide_in = 49;
        /**
         * 底部表单滑出
         */
        public static final int mtrl_bottom_sheet_slide_out = 50;
        public static final int mtrl_card_lowers_interpolator = 51;
        /**
         * This holds 52 and is not the same as anim_none (17) at the top of the group.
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
        /**
         * 放大进入动画
         */
        public static final int pickerview_dialog_scale_in = 61;
        /**
         * 缩小消失动画
         */
        public static final int pickerview_dialog_scale_out = 62;
        /**
         * pickerview_slide_in_bottom comes after pickerview_dialog_scale_out because the names are
         * sorted by character. "pickerview_d" sorts before "pickerview_s", so the dialog scale
         * pair takes 61 and 62 and this pair takes 63 and 64.
         */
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
        /**
         * Counting every constant from 1 to 97, this is the 80th animation.
         */
        public static final int rotation = 80;
        /**
         * 缩小
         */
        public static final int scale_down = 81;
        public static final int scale_in_big = 82;
        public static final int scale_out_small = 83;
        /**
         * 增长
         */
        public static final int scale_up = 84;
        public static final int slide_in_from_bottom = 85;
        public static final int slide_in_from_left = 86;
        public static final int slide_in_from_right = 87;
        public static final int slide_out_left = 88;
        public static final int slide_out_right = 89;
        public static final int slide_out_to_bottom = 90;
        public static final int ucrop_close = 91;
        public static final int ucrop_loader_circle_path = 92;
        public static final int ucrop_loader_circle_scale = 93;
        /**
         * The four v_fragment constants are 94 to 97, the last values in this group. Any name
         * added after them in sort order would continue from 98.
         */
        public static final int v_fragment_enter = 94;
        public static final int v_fragment_exit = 95;
        public static final int v_fragment_pop_enter = 96;
        /**
         * Last animation: 97 constants in all.
         */
        public static final int v_fragment_pop_exit = 97;
    }
    /**
     * View attribute identifiers, numbered 1058 to 1330 with no gaps: 1330 - 1058 + 1 = 273
     * constants. None of these values falls in the 1 to 97 range of the animation group, so an
     * attribute value never equals an animation value. Like the animation group, the order is
     * case-sensitive by name, and every value is inlined into the classes that use it.
     */
    public static final class attr {
        /**
         * First and lowest attribute value. Code that checks whether a number belongs to this
         * group has to start at 1058.
         */
        public static final int srlEnableHorizontalDrag = 1058;
        public static final int srlEnableLastTime = 1059;
        public static final int srlEnableLoadMore = 1060;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1061;
        public static final int srlEnableNestedScrolling = 1062;
        public static final int srlEnableOverScrollBounce = 1063;
        public static final int srlEnableOverScrollDrag = 1064;
        public static final int srlEnablePreviewInEditMode = 1065;
        public static final int srlEnablePullToCloseTwoLevel = 1066;
        public static final int srlEnablePureScrollMode = 1067;
        public static final int srlEnableRefresh = 1068;
        public static final int srlEnableScrollContentWhenLoaded = 1069;
        public static final int srlEnableScrollContentWhenRefreshed = 1070;
        public static final int srlEnableTwoLevel = 1071;
        public static final int srlFinishDuration = 1072;
        public static final int srlFixedFooterViewId = 1073;
        public static final int srlFixedHeaderViewId = 1074;
        public static final int srlFloorDuration = 1075;
        /**
         * srlFloorRage, srlMaxRage and srlRefreshRage are used here exactly as spelled. A
         * reference with a different spelling does not compile.
         */
        public static final int srlFloorRage = 1076;
        public static final int srlFooterHeight = 1077;
        public static final int srlFooterInsetStart = 1078;
        public static final int srlFooterMaxDragRate = 1079;
        public static final int srlFooterTranslationViewId = 1080;
        public static final int srlFooterTriggerRate = 1081;
        public static final int srlHeaderHeight = 1082;
        public static final int srlHeaderInsetStart = 1083;
        public static final int srlHeaderMaxDragRate = 1084;
        public static final int srlHeaderTranslationViewId = 1085;
        public static final int srlHeaderTriggerRate = 1086;
        public static final int srlMaxRage = 1087;
        public static final int srlNormalColor = 1088;
        public static final int srlPrimaryColor = 1089;
        public static final int srlReboundDuration = 1090;
        public static final int srlRefreshRage = 1091;
        public static final int srlStyle = 1092;
        public static final int srlTextFailed = 1093;
        public static final int srlTextFinish = 1094;
        public static final int srlTextLoading = 1095;
        public static final int srlTextNothing = 1096;
        public static final int srlTextPulling = 1097;
        public static final int srlTextRefreshing = 1098;
        public static final int srlTextRelease = 1099;
        public static final int srlTextSecondary = 1100;
        public static final int srlTextSizeTime = 1101;
        public static final int srlTextSizeTitle = 1102;
        public static final int srlTextTimeMarginTop = 1103;
        public static final int srlTextUpdate = 1104;
        /**
         * The srl block ends at 1104. Everything from here to the end continues from 1105 in name
         * order.
         */
        public static final int stackFromEnd = 1105;
        public static final int staggered = 1106;
        public static final int startIconCheckable = 1107;
        public static final int startIconContentDescription = 1108;
        public static final int startIconDrawable = 1109;
        public static final int startIconTint = 1110;
        public static final int startIconTintMode = 1111;
        public static final int state_above_anchor = 1112;
        public static final int state_collapsed = 1113;
        public static final int state_collapsible = 1114;
        public static final int state_dragged = 1115;
        public static final int state_liftable = 1116;
        public static final int state_lifted = 1117;
        public static final int statusBarBackground = 1118;
        public static final int statusBarForeground = 1119;
        public static final int statusBarScrim = 1120;
        /**
         * strokeColor/strokeWidth (1121, 1122) and stroke_color/stroke_width (1123, 1124) are four
         * separate identifiers. A view reading one spelling does not see a value given under the
         * other. The camel-case pair sorts first because capital letters come before underscore in
         * character order.
         */
        public static final int strokeColor = 1121;
        public static final int strokeWidth = 1122;
        public static final int stroke_color = 1123;
        public static final int stroke_width = 1124;
        public static final int subMenuArrow = 1125;
        /**
         * submitBackground follows subMenuArrow because capital "M" sorts before lower-case "m".
         */
        public static final int submitBackground = 1126;
        public static final int subtitle = 1127;
        public static final int subtitleTextAppearance = 1128;
        public static final int subtitleTextColor = 1129;
        public static final int subtitleTextStyle = 1130;
        public static final int suffix = 1131;
        public static final int suffixDay = 1132;
        public static final int suffixDayLeftMargin = 1133;
        public static final int suffixDayRightMargin = 1134;
        public static final int suffixGravity = 1135;
        public static final int suffixHour = 1136;
        public static final int suffixHourLeftMargin = 1137;
        public static final int suffixHourRightMargin = 1138;
        public static final int suffixLRMargin = 1139;
        public static final int suffixMillisecond = 1140;
        public static final int suffixMillisecondLeftMargin = 1141;
        public static final int suffixMinute = 1142;
        public static final int suffixMinuteLeftMargin = 1143;
        public static final int suffixMinuteRightMargin = 1144;
        public static final int suffixSecond = 1145;
        public static final int suffixSecondLeftMargin = 1146;
        public static final int suffixSecondRightMargin = 1147;
        public static final int suffixTextColor = 1148;
        public static final int suffixTextSize = 1149;
        public static final int suggestionRowLayout = 1150;
        /**
         * swipe_gravity, tabGravity, tag_gravity and wheelview_gravity hold four different values:
         * 1151, 1158, 1182 and 1307.
         */
        public static final int swipe_gravity = 1151;
        public static final int switchMinWidth = 1152;
        public static final int switchPadding = 1153;
        public static final int switchStyle = 1154;
        public static final int switchTextAppearance = 1155;
        /**
         * 标签的背景
         */
        public static final int tabBackground = 1156;
        /**
         * 标签内容开始
         */
        public static final int tabContentStart = 1157;
        /**
         * 标签重力
         */
        public static final int tabGravity = 1158;
        /**
         * 标签图标颜色
         */
        public static final int tabIconTint = 1159;
        /**
         * 标签颜色的混合模式的icon
         */
        public static final int tabIconTintMode = 1160;
        /**
         * tabIndicator and tabIndicatorAnimationDuration are ordered before tabIndicatorColor by
         * character. Inserting a new tab attribute anywhere in this run renumbers everything after
         * it.
         */
        public static final int tabIndicator = 1161;
        public static final int tabIndicatorAnimationDuration = 1162;
        /**
         * 选项卡指示器颜色
         */
        public static final int tabIndicatorColor = 1163;
        /**
         * 标签指示全宽度
         */
        public static final int tabIndicatorFullWidth = 1164;
        /**
         * 选项卡指示器重力
         */
        public static final int tabIndicatorGravity = 1165;
        /**
         * 指标的选项卡高度
         */
        public static final int tabIndicatorHeight = 1166;
        /**
         * 标签内标签
         */
        public static final int tabInlineLabel = 1167;
        /**
         * 最大视图标签
         */
        public static final int tabMaxWidth = 1168;
        /**
         * 最小视图标签
         */
        public static final int tabMinWidth = 1169;
        /**
         * 定义标签是固定的还是可滚动的
         */
        public static final int tabMode = 1170;
        /**
         * 填充四面标签
         */
        public static final int tabPadding = 1171;
        /**
         * 底部填充标签
         */
        public static final int tabPaddingBottom = 1172;
        /**
         * 结束填充标签
         */
        public static final int tabPaddingEnd = 1173;
        /**
         * 开始填充标签
         */
        public static final int tabPaddingStart = 1174;
        /**
         * 填充标签的上面
         */
        public static final int tabPaddingTop = 1175;
        /**
         * 波纹标签的颜色
         */
        public static final int tabRippleColor = 1176;
        /**
         * 选中的文本标签颜色
         */
        public static final int tabSelectedTextColor = 1177;
        /**
         * tabStyle keeps its slot between tabSelectedTextColor and tabTextAppearance only by name
         * order.
         */
        public static final int tabStyle = 1178;
        /**
         * 文本标签的样式
         */
        public static final int tabTextAppearance = 1179;
        /**
         * 文本标签颜色
         */
        public static final int tabTextColor = 1180;
        /**
         * 波纹是否没有界限
         */
        public static final int tabUnboundedRipple = 1181;
        /**
         * tag_gravity comes before targetId because underscore sorts before "r".
         */
        public static final int tag_gravity = 1182;
        public static final int targetId = 1183;
        public static final int telltales_tailColor = 1184;
        public static final int telltales_tailScale = 1185;
        public static final int telltales_velocityMode = 1186;
        public static final int textAllCaps = 1187;
        public static final int textAppearanceBody1 = 1188;
        public static final int textAppearanceBody2 = 1189;
        public static final int textAppearanceButton = 1190;
        public static final int textAppearanceCaption = 1191;
        public static final int textAppearanceHeadline1 = 1192;
        public static final int textAppearanceHeadline2 = 1193;
        public static final int textAppearanceHeadline3 = 1194;
        public static final int textAppearanceHeadline4 = 1195;
        public static final int textAppearanceHeadline5 = 1196;
        public static final int textAppearanceHeadline6 = 1197;
        public static final int textAppearanceLargePopupMenu = 1198;
        public static final int textAppearanceLineHeightEnabled = 1199;
        public static final int textAppearanceListItem = 1200;
        public static final int textAppearanceListItemSecondary = 1201;
        public static final int textAppearanceListItemSmall = 1202;
        public static final int textAppearanceOverline = 1203;
        public static final int textAppearancePopupMenuHeader = 1204;
        public static final int textAppearanceSearchResultSubtitle = 1205;
        public static final int textAppearanceSearchResultTitle = 1206;
        public static final int textAppearanceSmallPopupMenu = 1207;
        public static final int textAppearanceSubtitle1 = 1208;
        public static final int textAppearanceSubtitle2 = 1209;
        public static final int textColorAlertDialogListItem = 1210;
        public static final int textColorSearchUrl = 1211;
        public static final int textEndPadding = 1212;
        public static final int textInputStyle = 1213;
        public static final int textLocale = 1214;
        public static final int textStartPadding = 1215;
        /**
         * thPrimaryColor comes before theme because capital "P" sorts before lower-case "e".
         */
        public static final int thPrimaryColor = 1216;
        public static final int theme = 1217;
        public static final int themeLineHeight = 1218;
        public static final int thickness = 1219;
        public static final int thumbTextPadding = 1220;
        public static final int thumbTint = 1221;
        public static final int thumbTintMode = 1222;
        public static final int tickMark = 1223;
        public static final int tickMarkTint = 1224;
        public static final int tickMarkTintMode = 1225;
        public static final int tileBackgroundColor = 1226;
        public static final int timeBgBorderColor = 1227;
        public static final int timeBgBorderRadius = 1228;
        public static final int timeBgBorderSize = 1229;
        public static final int timeBgColor = 1230;
        public static final int timeBgDivisionLineColor = 1231;
        public static final int timeBgDivisionLineSize = 1232;
        public static final int timeBgRadius = 1233;
        public static final int timeBgSize = 1234;
        public static final int timeInterval = 1235;
        public static final int timeTextColor = 1236;
        public static final int timeTextSize = 1237;
        public static final int tint = 1238;
        public static final int tintMode = 1239;
        /**
         * title (1240) and titleTextColor, title_textcolor and the other title_* names are all
         * separate identifiers. title_textcolor (1253) and titleTextColor (1249) differ only in
         * case and underscore, yet hold different values.
         */
        public static final int title = 1240;
        public static final int titleEnabled = 1241;
        public static final int titleMargin = 1242;
        public static final int titleMarginBottom = 1243;
        public static final int titleMarginEnd = 1244;
        public static final int titleMarginStart = 1245;
        public static final int titleMarginTop = 1246;
        public static final int titleMargins = 1247;
        public static final int titleTextAppearance = 1248;
        public static final int titleTextColor = 1249;
        public static final int titleTextStyle = 1250;
        public static final int title_background = 1251;
        public static final int title_height = 1252;
        public static final int title_textcolor = 1253;
        public static final int title_textsize = 1254;
        public static final int toolbarId = 1255;
        public static final int toolbarNavigationButtonStyle = 1256;
        public static final int toolbarStyle = 1257;
        public static final int tooltipForegroundColor = 1258;
        public static final int tooltipFrameBackground = 1259;
        public static final int tooltipText = 1260;
        public static final int topBottomBarArrowSize = 1261;
        public static final int touchAnchorId = 1262;
        public static final int touchAnchorSide = 1263;
        public static final int touchRegionId = 1264;
        public static final int track = 1265;
        public static final int trackTint = 1266;
        public static final int trackTintMode = 1267;
        public static final int transitionDisable = 1268;
        public static final int transitionEasing = 1269;
        public static final int transitionFlags = 1270;
        public static final int transitionPathRotate = 1271;
        public static final int triggerId = 1272;
        public static final int triggerReceiver = 1273;
        public static final int triggerSlack = 1274;
        public static final int ttcIndex = 1275;
        /**
         * The ucrop attributes run from 1276 to 1291 and are all consecutive. This is the same
         * prefix as the ucrop animations (91 to 93), but the two sets share no values.
         */
        public static final int ucrop_artv_ratio_title = 1276;
        public static final int ucrop_artv_ratio_x = 1277;
        public static final int ucrop_artv_ratio_y = 1278;
        public static final int ucrop_aspect_ratio_x = 1279;
        public static final int ucrop_aspect_ratio_y = 1280;
        public static final int ucrop_circle_dimmed_layer = 1281;
        public static final int ucrop_dimmed_color = 1282;
        public static final int ucrop_frame_color = 1283;
        public static final int ucrop_frame_stroke_size = 1284;
        public static final int ucrop_grid_color = 1285;
        public static final int ucrop_grid_column_count = 1286;
        public static final int ucrop_grid_row_count = 1287;
        public static final int ucrop_grid_stroke_size = 1288;
        public static final int ucrop_show_frame = 1289;
        public static final int ucrop_show_grid = 1290;
        public static final int ucrop_show_oval_crop_frame = 1291;
        public static final int useCompatPadding = 1292;
        public static final int useMaterialThemeColors = 1293;
        public static final int viewInflaterClass = 1294;
        public static final int visibilityMode = 1295;
        public static final int voiceIcon = 1296;
        /**
         * w_color and w_width are used as spelled.
         */
        public static final int w_color = 1297;
        public static final int w_width = 1298;
        public static final int warmth = 1299;
        public static final int watermark = 1300;
        public static final int waveDecay = 1301;
        public static final int waveOffset = 1302;
        public static final int wavePeriod = 1303;
        public static final int waveShape = 1304;
        public static final int waveVariesBy = 1305;
        /**
         * 分割线颜色
         */
        public static final int wheelview_dividerColor = 1306;
        /**
         * wheelview_gravity has no note of its own, unlike the other wheelview attributes around
         * it. Its value is still 1307 and follows the same name order.
         */
        public static final int wheelview_gravity = 1307;
        /**
         * 条目间距倍数
         */
        public static final int wheelview_lineSpacingMultiplier = 1308;
        /**
         * 中间文字颜色
         */
        public static final int wheelview_textColorCenter = 1309;
        /**
         * 分割线以外的文字颜色
         */
        public static final int wheelview_textColorOut = 1310;
        /**
         * 字体大小
         */
        public static final int wheelview_textSize = 1311;
        public static final int windowActionBar = 1312;
        public static final int windowActionBarOverlay = 1313;
        public static final int windowActionModeOverlay = 1314;
        public static final int windowFixedHeightMajor = 1315;
        public static final int windowFixedHeightMinor = 1316;
        public static final int windowFixedWidthMajor = 1317;
        public static final int windowFixedWidthMinor = 1318;
        public static final int windowMinWidthMajor = 1319;
        public static final int windowMinWidthMinor = 1320;
        public static final int windowNoTitle = 1321;
        public static final int windowSplitActionBar = 1322;
        public static final int wshAccentColor = 1323;
        public static final int wshPrimaryColor = 1324;
        public static final int wshShadowColor = 1325;
        public static final int wshShadowRadius = 1326;
        public static final int yearSelectedStyle = 1327;
        public static final int yearStyle = 1328;
        public static final int yearTodayStyle = 1329;
        /**
         * Last and highest attribute value. A new name sorting after zoomEnabled would take 1331.
         */
        public static final int zoomEnabled = 1330;
    }
}
