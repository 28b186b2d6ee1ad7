package com.zenvotix.latte;

/**
 * Every field here is a static final int set to a literal, so Java treats each one as a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled. Changing a value therefore only reaches code that is recompiled against this
 * file, and the same holds for adding or removing a field. Because they are constants, the fields
 * can also appear as case labels in a switch and as values in annotations.
 */
public final class R2 {
    /**
     * Values run from 1 to 75 with no gaps, one per field, so the class holds 75 distinct ids.
     * Fields appear in case-sensitive ASCII order of their names, and the numbers rise with that
     * order. A new name placed in sorted position takes the number of the field it lands on, and
     * every later field shifts up by one. That shift moves the number behind many names at once,
     * not only the new one.
     */
    public static final class anim {
        /**
         * The numbering starts at 1, so zero is not used for any entry in this class.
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
        public static final int anim_none = 13;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        public static final int design_bottom_sheet_slide_in = 26;
        public static final int design_bottom_sheet_slide_out = 27;
        public static final int design_snackbar_in = 28;
        public static final int design_snackbar_out = 29;
        public static final int fragment_fast_out_extra_slow_in = 30;
        /**
         * The h_ and v_ fragment groups each have four entries: enter, exit, pop_enter and
         * pop_exit. Their numbers sit far apart only because sorting by name separates the two
         * prefixes.
         */
        public static final int h_fragment_enter = 31;
        public static final int h_fragment_exit = 32;
        public static final int h_fragment_pop_enter = 33;
        public static final int h_fragment_pop_exit = 34;
        public static final int mtrl_bottom_sheet_slide_in = 35;
        public static final int mtrl_bottom_sheet_slide_out = 36;
        public static final int mtrl_card_lowers_interpolator = 37;
        /**
         * This entry and anim_none at 13 are separate constants with different values. Code that
         * compares ids treats them as two different entries, whatever their names suggest.
         */
        public static final int no_anim = 38;
        public static final int picker_anim_in = 39;
        public static final int picker_anim_up = 40;
        public static final int picker_fade_in = 41;
        public static final int picker_fade_out = 42;
        public static final int picker_hide2bottom = 43;
        public static final int picker_show2bottom = 44;
        public static final int picker_top_in = 45;
        public static final int picker_top_out = 46;
        public static final int pickerview_dialog_scale_in = 47;
        public static final int pickerview_dialog_scale_out = 48;
        public static final int pickerview_slide_in_bottom = 49;
        public static final int pickerview_slide_out_bottom = 50;
        public static final int picture_anim_a3 = 51;
        public static final int picture_anim_a5 = 52;
        public static final int picture_anim_album_dismiss = 53;
        public static final int picture_anim_album_show = 54;
        public static final int picture_anim_anticipate_interpolator = 55;
        public static final int picture_anim_down_out = 56;
        public static final int picture_anim_fade_in = 57;
        public static final int picture_anim_fade_out = 58;
        public static final int picture_anim_modal_in = 59;
        public static final int picture_anim_modal_out = 60;
        public static final int picture_anim_overshoot_interpolator = 61;
        public static final int picture_anim_up_in = 62;
        public static final int pop_exit_no_anim = 63;
        public static final int push_bottom_in = 64;
        public static final int push_bottom_out = 65;
        public static final int rotation = 66;
        public static final int scale_down = 67;
        public static final int scale_up = 68;
        public static final int ucrop_close = 69;
        public static final int ucrop_loader_circle_path = 70;
        public static final int ucrop_loader_circle_scale = 71;
        public static final int v_fragment_enter = 72;
        public static final int v_fragment_exit = 73;
        public static final int v_fragment_pop_enter = 74;
        public static final int v_fragment_pop_exit = 75;
    }

    /**
     * Values run from 754 to 1116 with no gaps: 1116 - 754 + 1 = 363 entries, one per field. This
     * range does not overlap the 1 to 75 range used by anim, so no number belongs to both classes.
     * Like anim, fields follow case-sensitive ASCII order of their names, with uppercase before
     * underscore and underscore before lowercase. That is why round (801) and roundPercent (802)
     * come before round_as_circle (803), and roundedCorner (809) comes after
     * round_corner_top_right (808).
     */
    public static final class attr {
        /**
         * Ids must stay unique within the class. If two fields shared a number, a switch using
         * both as case labels would fail to compile with a duplicate label. Code that looks one up
         * by number could also no longer tell them apart.
         */
        public static final int picture_arrow_up_icon = 754;
        public static final int picture_bottom_bg = 755;
        public static final int picture_checked_style = 756;
        public static final int picture_complete_textColor = 757;
        public static final int picture_crop_status_color = 758;
        public static final int picture_crop_title_color = 759;
        public static final int picture_crop_toolbar_bg = 760;
        public static final int picture_folder_checked_dot = 761;
        public static final int picture_leftBack_icon = 762;
        public static final int picture_num_style = 763;
        public static final int picture_preview_leftBack_icon = 764;
        public static final int picture_preview_textColor = 765;
        public static final int picture_right_textColor = 766;
        public static final int picture_statusFontColor = 767;
        public static final int picture_status_color = 768;
        public static final int picture_style_checkNumMode = 769;
        public static final int picture_style_numComplete = 770;
        public static final int picture_title_textColor = 771;
        /**
         * pivotAnchor follows the picture_ block because 'v' sorts after 'c'. Grouping by prefix
         * is only a side effect of name order, not a separate rule.
         */
        public static final int pivotAnchor = 772;
        public static final int placeholder_emptyVisibility = 773;
        public static final int play_bg_line_color = 774;
        public static final int play_bg_line_width = 775;
        public static final int play_line_color = 776;
        public static final int play_line_width = 777;
        public static final int popupMenuBackground = 778;
        public static final int popupMenuStyle = 779;
        public static final int popupTheme = 780;
        public static final int popupWindowStyle = 781;
        public static final int preserveIconSpacing = 782;
        public static final int pressedTranslationZ = 783;
        public static final int progressBarPadding = 784;
        public static final int progressBarStyle = 785;
        public static final int queryBackground = 786;
        public static final int queryHint = 787;
        public static final int quickScaleEnabled = 788;
        public static final int radioButtonStyle = 789;
        public static final int rangeFillColor = 790;
        public static final int ratingBarStyle = 791;
        public static final int ratingBarStyleIndicator = 792;
        public static final int ratingBarStyleSmall = 793;
        public static final int recyclerViewStyle = 794;
        public static final int region_heightLessThan = 795;
        public static final int region_heightMoreThan = 796;
        public static final int region_widthLessThan = 797;
        public static final int region_widthMoreThan = 798;
        public static final int reverseLayout = 799;
        public static final int rippleColor = 800;
        public static final int round = 801;
        public static final int roundPercent = 802;
        public static final int round_as_circle = 803;
        public static final int round_corner = 804;
        public static final int round_corner_bottom_left = 805;
        public static final int round_corner_bottom_right = 806;
        public static final int round_corner_top_left = 807;
        public static final int round_corner_top_right = 808;
        public static final int roundedCorner = 809;
        public static final int saturation = 810;
        public static final int scrimAnimationDuration = 811;
        public static final int scrimBackground = 812;
        public static final int scrimVisibleHeightTrigger = 813;
        public static final int searchHintIcon = 814;
        public static final int searchIcon = 815;
        public static final int searchViewStyle = 816;
        public static final int seekBarStyle = 817;
        public static final int selectableItemBackground = 818;
        public static final int selectableItemBackgroundBorderless = 819;
        public static final int shapeAppearance = 820;
        public static final int shapeAppearanceLargeComponent = 821;
        public static final int shapeAppearanceMediumComponent = 822;
        public static final int shapeAppearanceOverlay = 823;
        public static final int shapeAppearanceSmallComponent = 824;
        public static final int shhDropHeight = 825;
        public static final int shhEnableFadeAnimation = 826;
        public static final int shhLineWidth = 827;
        public static final int shhText = 828;
        public static final int shouldScaleToFill = 829;
        public static final int showAsAction = 830;
        public static final int showDividers = 831;
        public static final int showMotionSpec = 832;
        public static final int showPaths = 833;
        public static final int showText = 834;
        public static final int showTitle = 835;
        public static final int shrinkMotionSpec = 836;
        public static final int singleChoiceItemLayout = 837;
        public static final int singleLine = 838;
        public static final int singleSelection = 839;
        public static final int sizePercent = 840;
        public static final int snackbarButtonStyle = 841;
        public static final int snackbarStyle = 842;
        public static final int source = 843;
        public static final int spanCount = 844;
        public static final int spinBars = 845;
        public static final int spinnerDropDownItemStyle = 846;
        public static final int spinnerStyle = 847;
        public static final int splitTrack = 848;
        public static final int squaredFinder = 849;
        public static final int srb_clearRatingEnabled = 850;
        public static final int srb_clickable = 851;
        public static final int srb_drawableEmpty = 852;
        public static final int srb_drawableFilled = 853;
        public static final int srb_isIndicator = 854;
        public static final int srb_minimumStars = 855;
        public static final int srb_numStars = 856;
        public static final int srb_rating = 857;
        public static final int srb_scrollable = 858;
        public static final int srb_starHeight = 859;
        public static final int srb_starPadding = 860;
        public static final int srb_starWidth = 861;
        public static final int srb_stepSize = 862;
        public static final int src = 863;
        public static final int srcCompat = 864;
        public static final int srlAccentColor = 865;
        public static final int srlAnimatingColor = 866;
        public static final int srlClassicsSpinnerStyle = 867;
        public static final int srlDisableContentWhenLoading = 868;
        public static final int srlDisableContentWhenRefresh = 869;
        public static final int srlDragRate = 870;
        public static final int srlDrawableArrow = 871;
        public static final int srlDrawableArrowSize = 872;
        public static final int srlDrawableMarginRight = 873;
        public static final int srlDrawableProgress = 874;
        public static final int srlDrawableProgressSize = 875;
        public static final int srlDrawableSize = 876;
        public static final int srlEnableAutoLoadMore = 877;
        public static final int srlEnableClipFooterWhenFixedBehind = 878;
        public static final int srlEnableClipHeaderWhenFixedBehind = 879;
        public static final int srlEnableFooterFollowWhenLoadFinished = 880;
        public static final int srlEnableFooterFollowWhenNoMoreData = 881;
        public static final int srlEnableFooterTranslationContent = 882;
        public static final int srlEnableHeaderTranslationContent = 883;
        public static final int srlEnableHorizontalDrag = 884;
        public static final int srlEnableLastTime = 885;
        public static final int srlEnableLoadMore = 886;
        public static final int srlEnableLoadMoreWhenContentNotFull = 887;
        public static final int srlEnableNestedScrolling = 888;
        public static final int srlEnableOverScrollBounce = 889;
        public static final int srlEnableOverScrollDrag = 890;
        public static final int srlEnablePreviewInEditMode = 891;
        public static final int srlEnablePullToCloseTwoLevel = 892;
        public static final int srlEnablePureScrollMode = 893;
        public static final int srlEnableRefresh = 894;
        public static final int srlEnableScrollContentWhenLoaded = 895;
        public static final int srlEnableScrollContentWhenRefreshed = 896;
        public static final int srlEnableTwoLevel = 897;
        public static final int srlFinishDuration = 898;
        public static final int srlFixedFooterViewId = 899;
        public static final int srlFixedHeaderViewId = 900;
        public static final int srlFloorDuration = 901;
        public static final int srlFloorRage = 902;
        public static final int srlFooterHeight = 903;
        public static final int srlFooterInsetStart = 904;
        public static final int srlFooterMaxDragRate = 905;
        public static final int srlFooterTranslationViewId = 906;
        public static final int srlFooterTriggerRate = 907;
        public static final int srlHeaderHeight = 908;
        public static final int srlHeaderInsetStart = 909;
        public static final int srlHeaderMaxDragRate = 910;
        public static final int srlHeaderTranslationViewId = 911;
        public static final int srlHeaderTriggerRate = 912;
        public static final int srlMaxRage = 913;
        public static final int srlNormalColor = 914;
        public static final int srlPrimaryColor = 915;
        public static final int srlReboundDuration = 916;
        public static final int srlRefreshRage = 917;
        public static final int srlStyle = 918;
        public static final int srlTextFailed = 919;
        public static final int srlTextFinish = 920;
        public static final int srlTextLoading = 921;
        public static final int srlTextNothing = 922;
        public static final int srlTextPulling = 923;
        public static final int srlTextRefreshing = 924;
        public static final int srlTextRelease = 925;
        public static final int srlTextSecondary = 926;
        public static final int srlTextSizeTime = 927;
        public static final int srlTextSizeTitle = 928;
        public static final int srlTextTimeMarginTop = 929;
        public static final int srlTextUpdate = 930;
        public static final int stackFromEnd = 931;
        public static final int staggered = 932;
        public static final int startIconCheckable = 933;
        public static final int startIconContentDescription = 934;
        public static final int startIconDrawable = 935;
        public static final int startIconTint = 936;
        public static final int startIconTintMode = 937;
        public static final int state_above_anchor = 938;
        public static final int state_collapsed = 939;
        public static final int state_collapsible = 940;
        public static final int state_dragged = 941;
        public static final int state_liftable = 942;
        public static final int state_lifted = 943;
        public static final int statusBarBackground = 944;
        public static final int statusBarForeground = 945;
        public static final int statusBarScrim = 946;
        /**
         * strokeColor, strokeWidth, stroke_color and stroke_width are four separate constants with
         * four numbers. Code that expects one of the camel-case names does not match the
         * underscore form, or the reverse.
         */
        public static final int strokeColor = 947;
        public static final int strokeWidth = 948;
        public static final int stroke_color = 949;
        public static final int stroke_width = 950;
        public static final int subMenuArrow = 951;
        public static final int submitBackground = 952;
        public static final int subtitle = 953;
        public static final int subtitleTextAppearance = 954;
        public static final int subtitleTextColor = 955;
        public static final int subtitleTextStyle = 956;
        public static final int suggestionRowLayout = 957;
        public static final int swipe_gravity = 958;
        public static final int switchMinWidth = 959;
        public static final int switchPadding = 960;
        public static final int switchStyle = 961;
        public static final int switchTextAppearance = 962;
        public static final int tabBackground = 963;
        public static final int tabContentStart = 964;
        public static final int tabGravity = 965;
        public static final int tabIconTint = 966;
        public static final int tabIconTintMode = 967;
        public static final int tabIndicator = 968;
        public static final int tabIndicatorAnimationDuration = 969;
        public static final int tabIndicatorColor = 970;
        public static final int tabIndicatorFullWidth = 971;
        public static final int tabIndicatorGravity = 972;
        public static final int tabIndicatorHeight = 973;
        public static final int tabInlineLabel = 974;
        public static final int tabMaxWidth = 975;
        public static final int tabMinWidth = 976;
        public static final int tabMode = 977;
        public static final int tabPadding = 978;
        public static final int tabPaddingBottom = 979;
        public static final int tabPaddingEnd = 980;
        public static final int tabPaddingStart = 981;
        public static final int tabPaddingTop = 982;
        public static final int tabRippleColor = 983;
        public static final int tabSelectedTextColor = 984;
        public static final int tabStyle = 985;
        public static final int tabTextAppearance = 986;
        public static final int tabTextColor = 987;
        public static final int tabUnboundedRipple = 988;
        public static final int targetId = 989;
        public static final int telltales_tailColor = 990;
        public static final int telltales_tailScale = 991;
        public static final int telltales_velocityMode = 992;
        public static final int textAllCaps = 993;
        public static final int textAppearanceBody1 = 994;
        public static final int textAppearanceBody2 = 995;
        public static final int textAppearanceButton = 996;
        public static final int textAppearanceCaption = 997;
        public static final int textAppearanceHeadline1 = 998;
        public static final int textAppearanceHeadline2 = 999;
        public static final int textAppearanceHeadline3 = 1000;
        public static final int textAppearanceHeadline4 = 1001;
        public static final int textAppearanceHeadline5 = 1002;
        public static final int textAppearanceHeadline6 = 1003;
        public static final int textAppearanceLargePopupMenu = 1004;
        public static final int textAppearanceLineHeightEnabled = 1005;
        public static final int textAppearanceListItem = 1006;
        public static final int textAppearanceListItemSecondary = 1007;
        public static final int textAppearanceListItemSmall = 1008;
        public static final int textAppearanceOverline = 1009;
        public static final int textAppearancePopupMenuHeader = 1010;
        public static final int textAppearanceSearchResultSubtitle = 1011;
        public static final int textAppearanceSearchResultTitle = 1012;
        public static final int textAppearanceSmallPopupMenu = 1013;
        public static final int textAppearanceSubtitle1 = 1014;
        public static final int textAppearanceSubtitle2 = 1015;
        public static final int textColorAlertDialogListItem = 1016;
        public static final int textColorSearchUrl = 1017;
        public static final int textEndPadding = 1018;
        public static final int textInputStyle = 1019;
        public static final int textLocale = 1020;
        public static final int textStartPadding = 1021;
        public static final int thPrimaryColor = 1022;
        /**
         * theme sits at 1023 and themeLineHeight at 1024 because a shorter name that is a prefix
         * of a longer one sorts first.
         */
        public static final int theme = 1023;
        public static final int themeLineHeight = 1024;
        public static final int thickness = 1025;
        public static final int thumbTextPadding = 1026;
        public static final int thumbTint = 1027;
        public static final int thumbTintMode = 1028;
        public static final int tickMark = 1029;
        public static final int tickMarkTint = 1030;
        public static final int tickMarkTintMode = 1031;
        public static final int tileBackgroundColor = 1032;
        public static final int tint = 1033;
        public static final int tintMode = 1034;
        public static final int title = 1035;
        public static final int titleEnabled = 1036;
        public static final int titleMargin = 1037;
        public static final int titleMarginBottom = 1038;
        public static final int titleMarginEnd = 1039;
        public static final int titleMarginStart = 1040;
        public static final int titleMarginTop = 1041;
        public static final int titleMargins = 1042;
        public static final int titleTextAppearance = 1043;
        public static final int titleTextColor = 1044;
        public static final int titleTextStyle = 1045;
        public static final int toolbarId = 1046;
        public static final int toolbarNavigationButtonStyle = 1047;
        public static final int toolbarStyle = 1048;
        public static final int tooltipForegroundColor = 1049;
        public static final int tooltipFrameBackground = 1050;
        public static final int tooltipText = 1051;
        public static final int touchAnchorId = 1052;
        public static final int touchAnchorSide = 1053;
        public static final int touchRegionId = 1054;
        public static final int track = 1055;
        public static final int trackTint = 1056;
        public static final int trackTintMode = 1057;
        public static final int transitionDisable = 1058;
        public static final int transitionEasing = 1059;
        public static final int transitionFlags = 1060;
        public static final int transitionPathRotate = 1061;
        public static final int triggerId = 1062;
        public static final int triggerReceiver = 1063;
        public static final int triggerSlack = 1064;
        public static final int ttcIndex = 1065;
        /**
         * The ucrop_ entries run from 1066 to 1081, 16 constants in one contiguous span. Adding or
         * removing any field that sorts earlier in this class moves the whole span.
         */
        public static final int ucrop_artv_ratio_title = 1066;
        public static final int ucrop_artv_ratio_x = 1067;
        public static final int ucrop_artv_ratio_y = 1068;
        public static final int ucrop_aspect_ratio_x = 1069;
        public static final int ucrop_aspect_ratio_y = 1070;
        public static final int ucrop_circle_dimmed_layer = 1071;
        public static final int ucrop_dimmed_color = 1072;
        public static final int ucrop_frame_color = 1073;
        public static final int ucrop_frame_stroke_size = 1074;
        public static final int ucrop_grid_color = 1075;
        public static final int ucrop_grid_column_count = 1076;
        public static final int ucrop_grid_row_count = 1077;
        public static final int ucrop_grid_stroke_size = 1078;
        public static final int ucrop_show_frame = 1079;
        public static final int ucrop_show_grid = 1080;
        public static final int ucrop_show_oval_crop_frame = 1081;
        public static final int useCompatPadding = 1082;
        public static final int useMaterialThemeColors = 1083;
        public static final int viewInflaterClass = 1084;
        public static final int visibilityMode = 1085;
        public static final int voiceIcon = 1086;
        public static final int warmth = 1087;
        public static final int waveDecay = 1088;
        public static final int waveOffset = 1089;
        public static final int wavePeriod = 1090;
        public static final int waveShape = 1091;
        public static final int waveVariesBy = 1092;
        public static final int wheelview_dividerColor = 1093;
        public static final int wheelview_gravity = 1094;
        public static final int wheelview_lineSpacingMultiplier = 1095;
        public static final int wheelview_textColorCenter = 1096;
        public static final int wheelview_textColorOut = 1097;
        public static final int wheelview_textSize = 1098;
        public static final int windowActionBar = 1099;
        public static final int windowActionBarOverlay = 1100;
        public static final int windowActionModeOverlay = 1101;
        public static final int windowFixedHeightMajor = 1102;
        public static final int windowFixedHeightMinor = 1103;
        public static final int windowFixedWidthMajor = 1104;
        public static final int windowFixedWidthMinor = 1105;
        public static final int windowMinWidthMajor = 1106;
        public static final int windowMinWidthMinor = 1107;
        public static final int windowNoTitle = 1108;
        public static final int wshAccentColor = 1109;
        public static final int wshPrimaryColor = 1110;
        public static final int wshShadowColor = 1111;
        public static final int wshShadowRadius = 1112;
        public static final int yearSelectedStyle = 1113;
        public static final int yearStyle = 1114;
        public static final int yearTodayStyle = 1115;
        /**
         * zoomEnabled holds the largest value in the class, 1116, because its name sorts last. Any
         * new field whose name sorts after it would take 1117, and no existing number would
         * change.
         */
        public static final int zoomEnabled = 1116;
    }

}
