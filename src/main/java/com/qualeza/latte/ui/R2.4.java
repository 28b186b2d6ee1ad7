package com.qualeza.latte.ui;

/**
 * Constants for the styleable attributes.
 */
public final class R2 {
    /**
     * All fields below are public static final ints set from integer literals, so each one is a
     * compile-time constant. Java copies such values into every class that references them. If a
     * number here changes, classes compiled against the old number keep it until they are rebuilt.
     * Being constant expressions, these fields can also be used as switch case labels and as
     * annotation element values.
     */
    public static final class styleable {

        /**
         * Values start at 5874 and rise by one per entry up to 6215 at TabLayout_tabMaxWidth. That
         * makes 342 entries, and 6215 - 5874 + 1 = 342, so the range has no gap and no number
         * appears twice. A switch over these fields compiles only while the values stay distinct,
         * because javac rejects duplicate case labels.
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5874;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5875;
        public static final int MaterialComponentsTheme_textInputStyle = 5876;
        public static final int MaterialHeader_mhPrimaryColor = 5877;
        public static final int MaterialHeader_mhShadowColor = 5878;
        public static final int MaterialHeader_mhShadowRadius = 5879;
        public static final int MaterialHeader_mhShowBezierWave = 5880;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5881;
        public static final int MaterialShape_shapeAppearance = 5882;
        public static final int MaterialShape_shapeAppearanceOverlay = 5883;
        /**
         * MaterialTextAppearance_android_lineHeight (5884) and MaterialTextAppearance_lineHeight
         * (5885) are separate entries with different values. The same split exists for
         * MaterialTextView (5886 and 5888) and MenuView preserveIconSpacing (5923 and 5926). The
         * android_ and unprefixed forms of one attribute name are not interchangeable.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5884;
        public static final int MaterialTextAppearance_lineHeight = 5885;
        public static final int MaterialTextView_android_lineHeight = 5886;
        public static final int MaterialTextView_android_textAppearance = 5887;
        public static final int MaterialTextView_lineHeight = 5888;
        /**
         * The MenuGroup entries take 5889 to 5894, six consecutive values in the same order as the
         * names. MenuGroup_android_id is 5891, while MenuItem_android_id is 5904 and
         * State_android_id is 6163. The same attribute name gets a different number in each group,
         * so the group prefix is part of the identity.
         */
        public static final int MenuGroup_android_checkableBehavior = 5889;
        public static final int MenuGroup_android_enabled = 5890;
        public static final int MenuGroup_android_id = 5891;
        public static final int MenuGroup_android_menuCategory = 5892;
        public static final int MenuGroup_android_orderInCategory = 5893;
        public static final int MenuGroup_android_visible = 5894;
        /**
         * MenuItem takes the 23 values 5895 to 5917. MenuView continues directly at 5918, so a new
         * MenuItem entry with the next free number would collide with
         * MenuView_android_headerBackground.
         */
        public static final int MenuItem_actionLayout = 5895;
        public static final int MenuItem_actionProviderClass = 5896;
        public static final int MenuItem_actionViewClass = 5897;
        public static final int MenuItem_alphabeticModifiers = 5898;
        public static final int MenuItem_android_alphabeticShortcut = 5899;
        public static final int MenuItem_android_checkable = 5900;
        public static final int MenuItem_android_checked = 5901;
        public static final int MenuItem_android_enabled = 5902;
        public static final int MenuItem_android_icon = 5903;
        public static final int MenuItem_android_id = 5904;
        public static final int MenuItem_android_menuCategory = 5905;
        public static final int MenuItem_android_numericShortcut = 5906;
        public static final int MenuItem_android_onClick = 5907;
        public static final int MenuItem_android_orderInCategory = 5908;
        public static final int MenuItem_android_title = 5909;
        public static final int MenuItem_android_titleCondensed = 5910;
        public static final int MenuItem_android_visible = 5911;
        public static final int MenuItem_contentDescription = 5912;
        public static final int MenuItem_iconTint = 5913;
        public static final int MenuItem_iconTintMode = 5914;
        public static final int MenuItem_numericModifiers = 5915;
        public static final int MenuItem_showAsAction = 5916;
        public static final int MenuItem_tooltipText = 5917;
        public static final int MenuView_android_headerBackground = 5918;
        public static final int MenuView_android_horizontalDivider = 5919;
        public static final int MenuView_android_itemBackground = 5920;
        public static final int MenuView_android_itemIconDisabledAlpha = 5921;
        public static final int MenuView_android_itemTextAppearance = 5922;
        public static final int MenuView_android_preserveIconSpacing = 5923;
        public static final int MenuView_android_verticalDivider = 5924;
        public static final int MenuView_android_windowAnimationStyle = 5925;
        public static final int MenuView_preserveIconSpacing = 5926;
        public static final int MenuView_subMenuArrow = 5927;
        public static final int MockView_mock_diagonalsColor = 5928;
        public static final int MockView_mock_label = 5929;
        public static final int MockView_mock_labelBackgroundColor = 5930;
        public static final int MockView_mock_labelColor = 5931;
        public static final int MockView_mock_showDiagonals = 5932;
        public static final int MockView_mock_showLabel = 5933;

        /**
         * The blank line above does not break the numbering. MockView_mock_showLabel ends at 5933
         * and Motion_animate_relativeTo continues at 5934.
         */
        public static final int Motion_animate_relativeTo = 5934;
        public static final int Motion_drawPath = 5935;
        public static final int Motion_motionPathRotate = 5936;
        public static final int Motion_motionStagger = 5937;
        public static final int Motion_pathMotionArc = 5938;
        public static final int Motion_transitionEasing = 5939;
        public static final int MotionHelper_onHide = 5940;
        public static final int MotionHelper_onShow = 5941;
        public static final int MotionLayout_applyMotionScene = 5942;
        public static final int MotionLayout_currentState = 5943;
        public static final int MotionLayout_layoutDescription = 5944;
        public static final int MotionLayout_motionDebug = 5945;
        /**
         * MotionLayout_motionProgress (5946) and PropertySet_motionProgress (6000) share a suffix
         * but differ by 54. A constant from one group cannot stand in for the other.
         */
        public static final int MotionLayout_motionProgress = 5946;
        public static final int MotionLayout_showPaths = 5947;
        public static final int MotionScene_defaultDuration = 5948;
        public static final int MotionScene_layoutDuringTransition = 5949;
        public static final int MotionTelltales_telltales_tailColor = 5950;
        public static final int MotionTelltales_telltales_tailScale = 5951;
        public static final int MotionTelltales_telltales_velocityMode = 5952;
        public static final int MountainSceneView_msvPrimaryColor = 5953;
        public static final int MountainSceneView_msvViewportHeight = 5954;
        public static final int NavigationView_android_background = 5955;
        public static final int NavigationView_android_fitsSystemWindows = 5956;
        public static final int NavigationView_android_maxWidth = 5957;
        public static final int NavigationView_elevation = 5958;
        public static final int NavigationView_headerLayout = 5959;
        public static final int NavigationView_itemBackground = 5960;
        public static final int NavigationView_itemHorizontalPadding = 5961;
        public static final int NavigationView_itemIconPadding = 5962;
        public static final int NavigationView_itemIconSize = 5963;
        public static final int NavigationView_itemIconTint = 5964;
        public static final int NavigationView_itemMaxLines = 5965;
        public static final int NavigationView_itemShapeAppearance = 5966;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5967;
        public static final int NavigationView_itemShapeFillColor = 5968;
        public static final int NavigationView_itemShapeInsetBottom = 5969;
        public static final int NavigationView_itemShapeInsetEnd = 5970;
        public static final int NavigationView_itemShapeInsetStart = 5971;
        public static final int NavigationView_itemShapeInsetTop = 5972;
        public static final int NavigationView_itemTextAppearance = 5973;
        public static final int NavigationView_itemTextColor = 5974;
        public static final int NavigationView_menu = 5975;
        public static final int NineGridLayout_sapcing = 5976;
        public static final int OnClick_clickAction = 5977;
        public static final int OnClick_targetId = 5978;
        public static final int OnSwipe_dragDirection = 5979;
        public static final int OnSwipe_dragScale = 5980;
        public static final int OnSwipe_dragThreshold = 5981;
        public static final int OnSwipe_limitBoundsTo = 5982;
        public static final int OnSwipe_maxAcceleration = 5983;
        public static final int OnSwipe_maxVelocity = 5984;
        public static final int OnSwipe_moveWhenScrollAtTop = 5985;
        public static final int OnSwipe_nestedScrollFlags = 5986;
        public static final int OnSwipe_onTouchUp = 5987;
        public static final int OnSwipe_touchAnchorId = 5988;
        public static final int OnSwipe_touchAnchorSide = 5989;
        public static final int OnSwipe_touchRegionId = 5990;
        public static final int PhoenixHeader_phAccentColor = 5991;
        public static final int PhoenixHeader_phPrimaryColor = 5992;
        public static final int PopupWindow_android_popupAnimationStyle = 5993;
        public static final int PopupWindow_android_popupBackground = 5994;
        public static final int PopupWindow_overlapAnchor = 5995;
        public static final int PopupWindowBackgroundState_state_above_anchor = 5996;
        public static final int PropertySet_android_alpha = 5997;
        public static final int PropertySet_android_visibility = 5998;
        public static final int PropertySet_layout_constraintTag = 5999;
        public static final int PropertySet_motionProgress = 6000;
        public static final int PropertySet_visibilityMode = 6001;
        /**
         * RCAttrs, RCImageView and RCRelativeLayout carry the same nine attribute suffixes in the
         * same order. They occupy the blocks 6002-6010, 6011-6019 and 6020-6028. Matching suffixes
         * therefore differ by exactly 9 between neighbouring groups. For example,
         * RCAttrs_round_corner is 6004 and RCImageView_round_corner is 6013. That fixed offset
         * holds only while every block keeps nine entries in this order.
         */
        public static final int RCAttrs_clip_background = 6002;
        public static final int RCAttrs_round_as_circle = 6003;
        public static final int RCAttrs_round_corner = 6004;
        public static final int RCAttrs_round_corner_bottom_left = 6005;
        public static final int RCAttrs_round_corner_bottom_right = 6006;
        public static final int RCAttrs_round_corner_top_left = 6007;
        public static final int RCAttrs_round_corner_top_right = 6008;
        public static final int RCAttrs_stroke_color = 6009;
        public static final int RCAttrs_stroke_width = 6010;
        /**
         * This block repeats the RCAttrs layout shifted by 9. RCImageView_stroke_width is 6019,
         * which is 6010 + 9.
         */
        public static final int RCImageView_clip_background = 6011;
        public static final int RCImageView_round_as_circle = 6012;
        public static final int RCImageView_round_corner = 6013;
        public static final int RCImageView_round_corner_bottom_left = 6014;
        public static final int RCImageView_round_corner_bottom_right = 6015;
        public static final int RCImageView_round_corner_top_left = 6016;
        public static final int RCImageView_round_corner_top_right = 6017;
        public static final int RCImageView_stroke_color = 6018;
        public static final int RCImageView_stroke_width = 6019;
        /**
         * This is the third nine-entry block, shifted by 18 from RCAttrs.
         * RCRelativeLayout_stroke_width is 6028, which is 6010 + 18. SkuFlowLayout and the later
         * groups pick up at 6029, right after it.
         */
        public static final int RCRelativeLayout_clip_background = 6020;
        public static final int RCRelativeLayout_round_as_circle = 6021;
        public static final int RCRelativeLayout_round_corner = 6022;
        public static final int RCRelativeLayout_round_corner_bottom_left = 6023;
        public static final int RCRelativeLayout_round_corner_bottom_right = 6024;
        public static final int RCRelativeLayout_round_corner_top_left = 6025;
        public static final int RCRelativeLayout_round_corner_top_right = 6026;
        public static final int RCRelativeLayout_stroke_color = 6027;
        public static final int RCRelativeLayout_stroke_width = 6028;
        public static final int RatioImageView_ratio = 6029;
        public static final int RecycleListView_paddingBottomNoButtons = 6030;
        public static final int RecycleListView_paddingTopNoTitle = 6031;
        public static final int RecyclerView_android_clipToPadding = 6032;
        public static final int RecyclerView_android_descendantFocusability = 6033;
        public static final int RecyclerView_android_orientation = 6034;
        public static final int RecyclerView_fastScrollEnabled = 6035;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6036;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6037;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6038;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6039;
        public static final int RecyclerView_layoutManager = 6040;
        public static final int RecyclerView_reverseLayout = 6041;
        public static final int RecyclerView_spanCount = 6042;
        public static final int RecyclerView_stackFromEnd = 6043;
        public static final int SVGAImageView_antiAlias = 6044;
        public static final int SVGAImageView_autoPlay = 6045;
        public static final int SVGAImageView_clearsAfterStop = 6046;
        public static final int SVGAImageView_fillMode = 6047;
        public static final int SVGAImageView_loopCount = 6048;
        public static final int SVGAImageView_source = 6049;
        public static final int Scale_disappearedScale = 6050;
        public static final int ScratchView_eraseSize = 6051;
        public static final int ScratchView_maskColor = 6052;
        public static final int ScratchView_maxPercent = 6053;
        public static final int ScratchView_watermark = 6054;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6055;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6056;
        public static final int SearchView_android_focusable = 6057;
        public static final int SearchView_android_imeOptions = 6058;
        public static final int SearchView_android_inputType = 6059;
        public static final int SearchView_android_maxWidth = 6060;
        public static final int SearchView_closeIcon = 6061;
        public static final int SearchView_commitIcon = 6062;
        public static final int SearchView_defaultQueryHint = 6063;
        public static final int SearchView_goIcon = 6064;
        public static final int SearchView_iconifiedByDefault = 6065;
        public static final int SearchView_layout = 6066;
        public static final int SearchView_queryBackground = 6067;
        public static final int SearchView_queryHint = 6068;
        public static final int SearchView_searchHintIcon = 6069;
        public static final int SearchView_searchIcon = 6070;
        public static final int SearchView_submitBackground = 6071;
        public static final int SearchView_suggestionRowLayout = 6072;
        public static final int SearchView_voiceIcon = 6073;
        public static final int ShapeAppearance_cornerFamily = 6074;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6075;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 6076;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6077;
        public static final int ShapeAppearance_cornerFamilyTopRight = 6078;
        public static final int ShapeAppearance_cornerSize = 6079;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 6080;
        public static final int ShapeAppearance_cornerSizeBottomRight = 6081;
        public static final int ShapeAppearance_cornerSizeTopLeft = 6082;
        public static final int ShapeAppearance_cornerSizeTopRight = 6083;
        public static final int ShimmerLayout_shimmer_angle = 6084;
        public static final int ShimmerLayout_shimmer_animation_duration = 6085;
        public static final int ShimmerLayout_shimmer_auto_start = 6086;
        public static final int ShimmerLayout_shimmer_color = 6087;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 6088;
        public static final int ShimmerLayout_shimmer_mask_width = 6089;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6090;
        public static final int SingleButtonView_sbv_disenable_bg = 6091;
        public static final int SingleButtonView_sbv_disenable_color = 6092;
        public static final int SingleButtonView_sbv_enable_bg = 6093;
        public static final int SingleButtonView_sbv_enable_color = 6094;
        /**
         * The SkuFlowLayout entries run from 6095 to 6100. The last of them, SkuFlowLayout_rtl at
         * 6100, is the value right before the SmartRefreshLayout numbering starts.
         */
        public static final int SkuFlowLayout_childSpacing = 6095;
        public static final int SkuFlowLayout_childSpacingForLastRow = 6096;
        public static final int SkuFlowLayout_flow = 6097;
        public static final int SkuFlowLayout_maxRows = 6098;
        public static final int SkuFlowLayout_rowSpacing = 6099;
        public static final int SkuFlowLayout_rtl = 6100;
        /**
         * The line order departs from the numeric order here. These two SmartRefreshLayout_Layout
         * entries appear first but hold 6138 and 6139. The 37 SmartRefreshLayout entries below
         * hold 6101 to 6137, and 6101 + 37 = 6138. Code that assumes a later line always has a
         * larger value breaks on this group.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6138;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6139;
        /**
         * Numbering resumes at 6101, right after SkuFlowLayout_rtl (6100), and not after the 6139
         * shown just above.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 6101;
        public static final int SmartRefreshLayout_android_clipToPadding = 6102;
        /**
         * SmartRefreshLayout_srlAccentColor (6103) and SmartRefreshLayout_srlPrimaryColor (6136)
         * are far apart. Entries are placed by name, not grouped by purpose.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 6103;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6104;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6105;
        public static final int SmartRefreshLayout_srlDragRate = 6106;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6107;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6108;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6109;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6110;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6111;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6112;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6113;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6114;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6115;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6116;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6117;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6118;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6119;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6120;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6121;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6122;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6123;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6124;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6125;
        public static final int SmartRefreshLayout_srlFooterHeight = 6126;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6127;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6128;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6129;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6130;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6131;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6132;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6133;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6134;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6135;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6136;
        /**
         * SmartRefreshLayout_srlReboundDuration at 6137 is the last value of the unprefixed
         * SmartRefreshLayout run. The two Layout entries at the top of this group fill 6138 and
         * 6139.
         */
        public static final int SmartRefreshLayout_srlReboundDuration = 6137;
        /**
         * SmartSwipeWrapper_Layout_swipe_gravity takes 6140, the first value after the
         * out-of-order SmartRefreshLayout_Layout pair. From here on, the line order and the
         * numeric order agree again.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 6140;
        public static final int Snackbar_snackbarButtonStyle = 6141;
        public static final int Snackbar_snackbarStyle = 6142;
        public static final int SnackbarLayout_actionTextColorAlpha = 6143;
        public static final int SnackbarLayout_android_maxWidth = 6144;
        public static final int SnackbarLayout_animationMode = 6145;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6146;
        public static final int SnackbarLayout_elevation = 6147;
        public static final int SnackbarLayout_maxActionInlineWidth = 6148;
        public static final int Spinner_android_background = 6149;
        public static final int Spinner_android_dropDownHorizontalOffset = 6150;
        public static final int Spinner_android_dropDownSelector = 6151;
        public static final int Spinner_android_dropDownVerticalOffset = 6152;
        public static final int Spinner_android_dropDownWidth = 6153;
        public static final int Spinner_android_entries = 6154;
        public static final int Spinner_android_gravity = 6155;
        public static final int Spinner_android_popupBackground = 6156;
        public static final int Spinner_android_prompt = 6157;
        public static final int Spinner_disableChildrenWhenDisabled = 6158;
        public static final int Spinner_popupPromptView = 6159;
        public static final int Spinner_popupTheme = 6160;
        public static final int Spinner_prompt = 6161;
        public static final int Spinner_spinnerMode = 6162;
        /**
         * State_android_id (6163) and State_constraints (6164) sit between the Spinner entries (up
         * to 6162) and StateListDrawable (from 6165). An entry inserted here by name would need
         * its own unused number to keep the set distinct.
         */
        public static final int State_android_id = 6163;
        public static final int State_constraints = 6164;
        public static final int StateListDrawable_android_constantSize = 6165;
        public static final int StateListDrawable_android_dither = 6166;
        public static final int StateListDrawable_android_enterFadeDuration = 6167;
        public static final int StateListDrawable_android_exitFadeDuration = 6168;
        public static final int StateListDrawable_android_variablePadding = 6169;
        public static final int StateListDrawable_android_visible = 6170;
        public static final int StateListDrawableItem_android_drawable = 6171;
        public static final int StateSet_defaultState = 6172;
        public static final int StokeTextView_w_color = 6173;
        public static final int StokeTextView_w_width = 6174;
        public static final int StoreHouseHeader_shhDropHeight = 6175;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 6176;
        public static final int StoreHouseHeader_shhLineWidth = 6177;
        public static final int StoreHouseHeader_shhText = 6178;
        public static final int SubsamplingScaleImageView_assetName = 6179;
        public static final int SubsamplingScaleImageView_panEnabled = 6180;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6181;
        public static final int SubsamplingScaleImageView_src = 6182;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6183;
        public static final int SubsamplingScaleImageView_zoomEnabled = 6184;
        public static final int SwitchCompat_android_textOff = 6185;
        public static final int SwitchCompat_android_textOn = 6186;
        public static final int SwitchCompat_android_thumb = 6187;
        public static final int SwitchCompat_showText = 6188;
        public static final int SwitchCompat_splitTrack = 6189;
        public static final int SwitchCompat_switchMinWidth = 6190;
        public static final int SwitchCompat_switchPadding = 6191;
        public static final int SwitchCompat_switchTextAppearance = 6192;
        public static final int SwitchCompat_thumbTextPadding = 6193;
        public static final int SwitchCompat_thumbTint = 6194;
        public static final int SwitchCompat_thumbTintMode = 6195;
        public static final int SwitchCompat_track = 6196;
        public static final int SwitchCompat_trackTint = 6197;
        public static final int SwitchCompat_trackTintMode = 6198;
        /**
         * SwitchMaterial_useMaterialThemeColors (6199) and
         * MaterialRadioButton_useMaterialThemeColors (5881) share a suffix but differ by 318.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 6199;
        public static final int TabItem_android_icon = 6200;
        public static final int TabItem_android_layout = 6201;
        public static final int TabItem_android_text = 6202;
        public static final int TabLayout_tabBackground = 6203;
        public static final int TabLayout_tabContentStart = 6204;
        public static final int TabLayout_tabGravity = 6205;
        public static final int TabLayout_tabIconTint = 6206;
        public static final int TabLayout_tabIconTintMode = 6207;
        public static final int TabLayout_tabIndicator = 6208;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6209;
        public static final int TabLayout_tabIndicatorColor = 6210;
        public static final int TabLayout_tabIndicatorFullWidth = 6211;
        public static final int TabLayout_tabIndicatorGravity = 6212;
        public static final int TabLayout_tabIndicatorHeight = 6213;
        public static final int TabLayout_tabInlineLabel = 6214;
        /**
         * 6215 is the highest value in this class and ends the unbroken run that starts at 5874.
         */
        public static final int TabLayout_tabMaxWidth = 6215;
    }
}
