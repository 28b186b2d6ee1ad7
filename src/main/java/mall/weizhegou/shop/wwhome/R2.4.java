package mall.weizhegou.shop.wwhome;

/**
 * Generated resource-id holder class R2, with styleable index constants for Material
 * components, menus, layouts and other views.
 */
public final class R2 {
    /**
     * These are compile-time constants, so Java copies each value into every class that reads it.
     * After a value changes, every user must be recompiled or it keeps the old number. Being
     * constant expressions, they can also serve as annotation arguments and switch case labels.
     */
    public static final class styleable {
        /**
         * Values mostly rise by one per field in source order, starting here at 6287. Some later
         * stretches break that order, so never work out a value from its neighbours' positions.
         */
        public static final int MaterialCardView_shapeAppearanceOverlay = 6287;

        public static final int MaterialCardView_state_dragged = 6288;

        public static final int MaterialCardView_strokeColor = 6289;

        public static final int MaterialCardView_strokeWidth = 6290;

        /**
         * MaterialCheckBox_useMaterialThemeColors (6292) and
         * MaterialRadioButton_useMaterialThemeColors (6329) share a suffix but not a value. Use
         * the constant whose prefix matches the attribute group being read.
         */
        public static final int MaterialCheckBox_buttonTint = 6291;

        public static final int MaterialCheckBox_useMaterialThemeColors = 6292;

        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6293;

        public static final int MaterialComponentsTheme_bottomSheetStyle = 6294;

        public static final int MaterialComponentsTheme_chipGroupStyle = 6295;

        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6296;

        public static final int MaterialComponentsTheme_chipStyle = 6297;

        public static final int MaterialComponentsTheme_colorAccent = 6298;

        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6299;

        public static final int MaterialComponentsTheme_colorPrimary = 6300;

        public static final int MaterialComponentsTheme_colorPrimaryDark = 6301;

        public static final int MaterialComponentsTheme_colorSecondary = 6302;

        public static final int MaterialComponentsTheme_editTextStyle = 6303;

        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6304;

        public static final int MaterialComponentsTheme_materialButtonStyle = 6305;

        public static final int MaterialComponentsTheme_materialCardViewStyle = 6306;

        public static final int MaterialComponentsTheme_navigationViewStyle = 6307;

        public static final int MaterialComponentsTheme_scrimBackground = 6308;

        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6309;

        public static final int MaterialComponentsTheme_tabStyle = 6310;

        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6311;

        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6312;

        public static final int MaterialComponentsTheme_textAppearanceButton = 6313;

        public static final int MaterialComponentsTheme_textAppearanceCaption = 6314;

        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6315;

        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6316;

        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6317;

        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6318;

        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6319;

        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6320;

        public static final int MaterialComponentsTheme_textAppearanceOverline = 6321;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6322;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6323;

        public static final int MaterialComponentsTheme_textInputStyle = 6324;

        public static final int MaterialHeader_mhPrimaryColor = 6325;

        public static final int MaterialHeader_mhShadowColor = 6326;

        public static final int MaterialHeader_mhShadowRadius = 6327;

        public static final int MaterialHeader_mhShowBezierWave = 6328;

        public static final int MaterialRadioButton_useMaterialThemeColors = 6329;

        public static final int MaterialShape_shapeAppearance = 6330;

        public static final int MaterialShape_shapeAppearanceOverlay = 6331;

        /**
         * The android_-prefixed index and the plain one are separate entries.
         * MaterialTextAppearance_android_lineHeight is 6332 and MaterialTextAppearance_lineHeight
         * is 6333, so picking the wrong one reads a different attribute slot.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 6332;

        public static final int MaterialTextAppearance_lineHeight = 6333;

        /**
         * MaterialTextView has the same split. android_lineHeight is 6334 and lineHeight is 6336,
         * with android_textAppearance (6335) between them.
         */
        public static final int MaterialTextView_android_lineHeight = 6334;

        public static final int MaterialTextView_android_textAppearance = 6335;

        public static final int MaterialTextView_lineHeight = 6336;

        public static final int MenuGroup_android_checkableBehavior = 6337;

        public static final int MenuGroup_android_enabled = 6338;

        public static final int MenuGroup_android_id = 6339;

        public static final int MenuGroup_android_menuCategory = 6340;

        public static final int MenuGroup_android_orderInCategory = 6341;

        public static final int MenuGroup_android_visible = 6342;

        public static final int MenuItem_actionLayout = 6343;

        public static final int MenuItem_actionProviderClass = 6344;

        public static final int MenuItem_actionViewClass = 6345;

        public static final int MenuItem_alphabeticModifiers = 6346;

        public static final int MenuItem_android_alphabeticShortcut = 6347;

        public static final int MenuItem_android_checkable = 6348;

        public static final int MenuItem_android_checked = 6349;

        public static final int MenuItem_android_enabled = 6350;

        public static final int MenuItem_android_icon = 6351;

        public static final int MenuItem_android_id = 6352;

        public static final int MenuItem_android_menuCategory = 6353;

        public static final int MenuItem_android_numericShortcut = 6354;

        public static final int MenuItem_android_onClick = 6355;

        public static final int MenuItem_android_orderInCategory = 6356;

        public static final int MenuItem_android_title = 6357;

        public static final int MenuItem_android_titleCondensed = 6358;

        public static final int MenuItem_android_visible = 6359;

        public static final int MenuItem_contentDescription = 6360;

        public static final int MenuItem_iconTint = 6361;

        public static final int MenuItem_iconTintMode = 6362;

        public static final int MenuItem_numericModifiers = 6363;

        public static final int MenuItem_showAsAction = 6364;

        public static final int MenuItem_tooltipText = 6365;

        public static final int MenuView_android_headerBackground = 6366;

        public static final int MenuView_android_horizontalDivider = 6367;

        public static final int MenuView_android_itemBackground = 6368;

        public static final int MenuView_android_itemIconDisabledAlpha = 6369;

        public static final int MenuView_android_itemTextAppearance = 6370;

        public static final int MenuView_android_preserveIconSpacing = 6371;

        public static final int MenuView_android_verticalDivider = 6372;

        public static final int MenuView_android_windowAnimationStyle = 6373;

        public static final int MenuView_preserveIconSpacing = 6374;

        public static final int MenuView_subMenuArrow = 6375;

        public static final int MockView_mock_diagonalsColor = 6376;

        public static final int MockView_mock_label = 6377;

        public static final int MockView_mock_labelBackgroundColor = 6378;

        public static final int MockView_mock_labelColor = 6379;

        public static final int MockView_mock_showDiagonals = 6380;

        public static final int MockView_mock_showLabel = 6381;

        public static final int Motion_animate_relativeTo = 6382;

        public static final int Motion_drawPath = 6383;

        public static final int Motion_motionPathRotate = 6384;

        public static final int Motion_motionStagger = 6385;

        public static final int Motion_pathMotionArc = 6386;

        public static final int Motion_transitionEasing = 6387;

        public static final int MotionHelper_onHide = 6388;

        public static final int MotionHelper_onShow = 6389;

        public static final int MotionLayout_applyMotionScene = 6390;

        public static final int MotionLayout_currentState = 6391;

        public static final int MotionLayout_layoutDescription = 6392;

        public static final int MotionLayout_motionDebug = 6393;

        public static final int MotionLayout_motionProgress = 6394;

        public static final int MotionLayout_showPaths = 6395;

        public static final int MotionScene_defaultDuration = 6396;

        public static final int MotionScene_layoutDuringTransition = 6397;

        public static final int MotionTelltales_telltales_tailColor = 6398;

        public static final int MotionTelltales_telltales_tailScale = 6399;

        public static final int MotionTelltales_telltales_velocityMode = 6400;

        public static final int MountainSceneView_msvPrimaryColor = 6401;

        public static final int MountainSceneView_msvViewportHeight = 6402;

        public static final int NavigationView_android_background = 6403;

        public static final int NavigationView_android_fitsSystemWindows = 6404;

        public static final int NavigationView_android_maxWidth = 6405;

        public static final int NavigationView_elevation = 6406;

        public static final int NavigationView_headerLayout = 6407;

        public static final int NavigationView_itemBackground = 6408;

        public static final int NavigationView_itemHorizontalPadding = 6409;

        public static final int NavigationView_itemIconPadding = 6410;

        public static final int NavigationView_itemIconSize = 6411;

        public static final int NavigationView_itemIconTint = 6412;

        public static final int NavigationView_itemMaxLines = 6413;

        public static final int NavigationView_itemShapeAppearance = 6414;

        public static final int NavigationView_itemShapeAppearanceOverlay = 6415;

        public static final int NavigationView_itemShapeFillColor = 6416;

        public static final int NavigationView_itemShapeInsetBottom = 6417;

        public static final int NavigationView_itemShapeInsetEnd = 6418;

        public static final int NavigationView_itemShapeInsetStart = 6419;

        public static final int NavigationView_itemShapeInsetTop = 6420;

        public static final int NavigationView_itemTextAppearance = 6421;

        public static final int NavigationView_itemTextColor = 6422;

        public static final int NavigationView_menu = 6423;

        /**
         * The field name is referenced exactly as spelled. Renaming it breaks every reference at
         * compile time.
         */
        public static final int NineGridLayout_sapcing = 6424;

        public static final int OnClick_clickAction = 6425;

        public static final int OnClick_targetId = 6426;

        public static final int OnSwipe_dragDirection = 6427;

        public static final int OnSwipe_dragScale = 6428;

        public static final int OnSwipe_dragThreshold = 6429;

        public static final int OnSwipe_limitBoundsTo = 6430;

        public static final int OnSwipe_maxAcceleration = 6431;

        public static final int OnSwipe_maxVelocity = 6432;

        public static final int OnSwipe_moveWhenScrollAtTop = 6433;

        public static final int OnSwipe_nestedScrollFlags = 6434;

        public static final int OnSwipe_onTouchUp = 6435;

        public static final int OnSwipe_touchAnchorId = 6436;

        public static final int OnSwipe_touchAnchorSide = 6437;

        public static final int OnSwipe_touchRegionId = 6438;

        public static final int PhoenixHeader_phAccentColor = 6439;

        public static final int PhoenixHeader_phPrimaryColor = 6440;

        public static final int PopupWindow_android_popupAnimationStyle = 6441;

        public static final int PopupWindow_android_popupBackground = 6442;

        public static final int PopupWindow_overlapAnchor = 6443;

        public static final int PopupWindowBackgroundState_state_above_anchor = 6444;

        public static final int PropertySet_android_alpha = 6445;

        public static final int PropertySet_android_visibility = 6446;

        public static final int PropertySet_layout_constraintTag = 6447;

        public static final int PropertySet_motionProgress = 6448;

        public static final int PropertySet_visibilityMode = 6449;

        /**
         * RCAttrs, RCImageView and RCRelativeLayout each carry the same nine suffixes at different
         * values. For example, round_corner is 6452, 6461 and 6470 respectively, so an index from
         * one group cannot stand in for another's.
         */
        public static final int RCAttrs_clip_background = 6450;

        public static final int RCAttrs_round_as_circle = 6451;

        public static final int RCAttrs_round_corner = 6452;

        public static final int RCAttrs_round_corner_bottom_left = 6453;

        public static final int RCAttrs_round_corner_bottom_right = 6454;

        public static final int RCAttrs_round_corner_top_left = 6455;

        public static final int RCAttrs_round_corner_top_right = 6456;

        public static final int RCAttrs_stroke_color = 6457;

        public static final int RCAttrs_stroke_width = 6458;

        /**
         * This block repeats the RCAttrs suffixes shifted by nine. RCAttrs_clip_background is 6450
         * and RCImageView_clip_background is 6459.
         */
        public static final int RCImageView_clip_background = 6459;

        public static final int RCImageView_round_as_circle = 6460;

        public static final int RCImageView_round_corner = 6461;

        public static final int RCImageView_round_corner_bottom_left = 6462;

        public static final int RCImageView_round_corner_bottom_right = 6463;

        public static final int RCImageView_round_corner_top_left = 6464;

        public static final int RCImageView_round_corner_top_right = 6465;

        public static final int RCImageView_stroke_color = 6466;

        public static final int RCImageView_stroke_width = 6467;

        /**
         * This block is shifted by nine again from RCImageView. clip_background is 6468 here.
         */
        public static final int RCRelativeLayout_clip_background = 6468;

        public static final int RCRelativeLayout_round_as_circle = 6469;

        public static final int RCRelativeLayout_round_corner = 6470;

        public static final int RCRelativeLayout_round_corner_bottom_left = 6471;

        public static final int RCRelativeLayout_round_corner_bottom_right = 6472;

        public static final int RCRelativeLayout_round_corner_top_left = 6473;

        public static final int RCRelativeLayout_round_corner_top_right = 6474;

        public static final int RCRelativeLayout_stroke_color = 6475;

        public static final int RCRelativeLayout_stroke_width = 6476;

        public static final int RatioImageView_ratio = 6477;

        public static final int RecycleListView_paddingBottomNoButtons = 6478;

        public static final int RecycleListView_paddingTopNoTitle = 6479;

        /**
         * RecyclerView_android_clipToPadding (6480) and SmartRefreshLayout_android_clipToPadding
         * (6550) are distinct indices in different groups.
         */
        public static final int RecyclerView_android_clipToPadding = 6480;

        public static final int RecyclerView_android_descendantFocusability = 6481;

        public static final int RecyclerView_android_orientation = 6482;

        public static final int RecyclerView_fastScrollEnabled = 6483;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6484;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6485;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6486;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6487;

        public static final int RecyclerView_layoutManager = 6488;

        public static final int RecyclerView_reverseLayout = 6489;

        public static final int RecyclerView_spanCount = 6490;

        public static final int RecyclerView_stackFromEnd = 6491;

        public static final int SVGAImageView_antiAlias = 6492;

        public static final int SVGAImageView_autoPlay = 6493;

        public static final int SVGAImageView_clearsAfterStop = 6494;

        public static final int SVGAImageView_fillMode = 6495;

        public static final int SVGAImageView_loopCount = 6496;

        public static final int SVGAImageView_source = 6497;

        public static final int Scale_disappearedScale = 6498;

        public static final int ScratchView_eraseSize = 6499;

        public static final int ScratchView_maskColor = 6500;

        public static final int ScratchView_maxPercent = 6501;

        public static final int ScratchView_watermark = 6502;

        public static final int ScrimInsetsFrameLayout_insetForeground = 6503;

        /**
         * The name mixes a class prefix with a Layout_ segment. The value, 6504, still follows the
         * surrounding sequence.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6504;

        public static final int SearchView_android_focusable = 6505;

        public static final int SearchView_android_imeOptions = 6506;

        public static final int SearchView_android_inputType = 6507;

        public static final int SearchView_android_maxWidth = 6508;

        public static final int SearchView_closeIcon = 6509;

        public static final int SearchView_commitIcon = 6510;

        public static final int SearchView_defaultQueryHint = 6511;

        public static final int SearchView_goIcon = 6512;

        public static final int SearchView_iconifiedByDefault = 6513;

        public static final int SearchView_layout = 6514;

        public static final int SearchView_queryBackground = 6515;

        public static final int SearchView_queryHint = 6516;

        public static final int SearchView_searchHintIcon = 6517;

        public static final int SearchView_searchIcon = 6518;

        public static final int SearchView_submitBackground = 6519;

        public static final int SearchView_suggestionRowLayout = 6520;

        public static final int SearchView_voiceIcon = 6521;

        public static final int ShapeAppearance_cornerFamily = 6522;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6523;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 6524;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 6525;

        public static final int ShapeAppearance_cornerFamilyTopRight = 6526;

        public static final int ShapeAppearance_cornerSize = 6527;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 6528;

        public static final int ShapeAppearance_cornerSizeBottomRight = 6529;

        public static final int ShapeAppearance_cornerSizeTopLeft = 6530;

        public static final int ShapeAppearance_cornerSizeTopRight = 6531;

        public static final int ShimmerLayout_shimmer_angle = 6532;

        public static final int ShimmerLayout_shimmer_animation_duration = 6533;

        public static final int ShimmerLayout_shimmer_auto_start = 6534;

        public static final int ShimmerLayout_shimmer_color = 6535;

        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 6536;

        public static final int ShimmerLayout_shimmer_mask_width = 6537;

        public static final int ShimmerLayout_shimmer_reverse_animation = 6538;

        public static final int SingleButtonView_sbv_disenable_bg = 6539;

        public static final int SingleButtonView_sbv_disenable_color = 6540;

        public static final int SingleButtonView_sbv_enable_bg = 6541;

        public static final int SingleButtonView_sbv_enable_color = 6542;

        public static final int SkuFlowLayout_childSpacing = 6543;

        public static final int SkuFlowLayout_childSpacingForLastRow = 6544;

        public static final int SkuFlowLayout_flow = 6545;

        public static final int SkuFlowLayout_maxRows = 6546;

        public static final int SkuFlowLayout_rowSpacing = 6547;

        public static final int SkuFlowLayout_rtl = 6548;

        /**
         * The SmartRefreshLayout entries run 6549 to 6585 in value, but source order is not value
         * order.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 6549;

        public static final int SmartRefreshLayout_android_clipToPadding = 6550;

        /**
         * These two SmartRefreshLayout_Layout fields sit in source before srlAccentColor, yet hold
         * 6586 and 6587. Those values come after srlReboundDuration (6585), not between 6550 and
         * 6551.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6586;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6587;

        /**
         * The sequence resumes at 6551 here, one past SmartRefreshLayout_android_clipToPadding
         * (6550). The two Layout fields above do not occupy those slots.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 6551;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6552;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6553;

        public static final int SmartRefreshLayout_srlDragRate = 6554;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6555;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6556;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6557;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6558;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6559;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6560;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6561;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 6562;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6563;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6564;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6565;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6566;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6567;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6568;

        public static final int SmartRefreshLayout_srlEnableRefresh = 6569;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6570;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6571;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6572;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6573;

        public static final int SmartRefreshLayout_srlFooterHeight = 6574;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 6575;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6576;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6577;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6578;

        public static final int SmartRefreshLayout_srlHeaderHeight = 6579;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6580;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6581;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6582;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6583;

        public static final int SmartRefreshLayout_srlPrimaryColor = 6584;

        /**
         * 6585 is the last value in the main SmartRefreshLayout run. The next values, 6586 and
         * 6587, belong to the Layout fields declared earlier.
         */
        public static final int SmartRefreshLayout_srlReboundDuration = 6585;

        /**
         * Snackbar's two fields hold 6589 and 6590 but appear before
         * SmartSwipeWrapper_Layout_swipe_gravity. That field holds 6588, the lower value.
         */
        public static final int Snackbar_snackbarButtonStyle = 6589;

        public static final int Snackbar_snackbarStyle = 6590;

        /**
         * 6588 fills the slot between SmartRefreshLayout_Layout_layout_srlSpinnerStyle (6587) and
         * Snackbar_snackbarButtonStyle (6589).
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 6588;

        /**
         * From here the values again rise by one in source order, from 6591 through
         * Spinner_spinnerMode at 6610.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6591;

        public static final int SnackbarLayout_android_maxWidth = 6592;

        public static final int SnackbarLayout_animationMode = 6593;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6594;

        public static final int SnackbarLayout_elevation = 6595;

        public static final int SnackbarLayout_maxActionInlineWidth = 6596;

        public static final int Spinner_android_background = 6597;

        public static final int Spinner_android_dropDownHorizontalOffset = 6598;

        public static final int Spinner_android_dropDownSelector = 6599;

        public static final int Spinner_android_dropDownVerticalOffset = 6600;

        public static final int Spinner_android_dropDownWidth = 6601;

        public static final int Spinner_android_entries = 6602;

        public static final int Spinner_android_gravity = 6603;

        public static final int Spinner_android_popupBackground = 6604;

        public static final int Spinner_android_prompt = 6605;

        public static final int Spinner_disableChildrenWhenDisabled = 6606;

        public static final int Spinner_popupPromptView = 6607;

        public static final int Spinner_popupTheme = 6608;

        public static final int Spinner_prompt = 6609;

        /**
         * 6610 is the last value in this contiguous stretch. The next field jumps to 6613.
         */
        public static final int Spinner_spinnerMode = 6610;

        /**
         * 6611 and 6612 are skipped, so the values here are not contiguous. Do not assume an
         * unlisted neighbour holds either number.
         */
        public static final int StateListDrawable_android_constantSize = 6613;

        /**
         * This field holds 6619, the highest value in this class, and skips 6614 through 6618
         * after the previous one.
         */
        public static final int StateListDrawableItem_android_drawable = 6619;
    }
}
