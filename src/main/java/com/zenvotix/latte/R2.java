package com.zenvotix.latte;

/**
 * Every field here is a static final int with a constant initializer, so Java copies its value
 * into each class that reads it. Changing a number in this file affects other classes only after
 * they are recompiled too. Because the fields are constants, they can also serve as switch case
 * labels and annotation arguments, which a non-constant static field could not.
 */
public final class R2 {
  /**
   * Taken together, the values form one unbroken run from 0x1274 to 0x13d0. That is 0x13d0 -
   * 0x1274 = 0x15c = 348 steps, so 349 numbers for the 349 fields, with no two fields sharing a
   * value. Every number inside that range is already taken, so a new field needs a value outside
   * it to stay unique.
   */
  public static final class styleable {
    /**
     * The Layout_ constants shown take 0x1274 through 0x129a, 39 consecutive values that rise in
     * name order. 0x129a - 0x1274 = 0x26 = 38, plus one for the first entry.
     */
    public static final int Layout_layout_constraintGuide_end=0x00001274;
    public static final int Layout_layout_constraintGuide_percent=0x00001275;
    public static final int Layout_layout_constraintHeight_default=0x00001276;
    public static final int Layout_layout_constraintHeight_max=0x00001277;
    public static final int Layout_layout_constraintHeight_min=0x00001278;
    public static final int Layout_layout_constraintHeight_percent=0x00001279;
    public static final int Layout_layout_constraintHorizontal_bias=0x0000127a;
    public static final int Layout_layout_constraintHorizontal_chainStyle=0x0000127b;
    public static final int Layout_layout_constraintHorizontal_weight=0x0000127c;
    public static final int Layout_layout_constraintLeft_creator=0x0000127d;
    public static final int Layout_layout_constraintLeft_toLeftOf=0x0000127e;
    public static final int Layout_layout_constraintLeft_toRightOf=0x0000127f;
    public static final int Layout_layout_constraintRight_creator=0x00001280;
    public static final int Layout_layout_constraintRight_toLeftOf=0x00001281;
    public static final int Layout_layout_constraintRight_toRightOf=0x00001282;
    public static final int Layout_layout_constraintStart_toEndOf=0x00001283;
    public static final int Layout_layout_constraintStart_toStartOf=0x00001284;
    public static final int Layout_layout_constraintTop_creator=0x00001285;
    public static final int Layout_layout_constraintTop_toBottomOf=0x00001286;
    public static final int Layout_layout_constraintTop_toTopOf=0x00001287;
    public static final int Layout_layout_constraintVertical_bias=0x00001288;
    public static final int Layout_layout_constraintVertical_chainStyle=0x00001289;
    public static final int Layout_layout_constraintVertical_weight=0x0000128a;
    public static final int Layout_layout_constraintWidth_default=0x0000128b;
    public static final int Layout_layout_constraintWidth_max=0x0000128c;
    public static final int Layout_layout_constraintWidth_min=0x0000128d;
    public static final int Layout_layout_constraintWidth_percent=0x0000128e;
    public static final int Layout_layout_editor_absoluteX=0x0000128f;
    public static final int Layout_layout_editor_absoluteY=0x00001290;
    public static final int Layout_layout_goneMarginBottom=0x00001291;
    public static final int Layout_layout_goneMarginEnd=0x00001292;
    public static final int Layout_layout_goneMarginLeft=0x00001293;
    public static final int Layout_layout_goneMarginRight=0x00001294;
    public static final int Layout_layout_goneMarginStart=0x00001295;
    public static final int Layout_layout_goneMarginTop=0x00001296;
    public static final int Layout_maxHeight=0x00001297;
    public static final int Layout_maxWidth=0x00001298;
    public static final int Layout_minHeight=0x00001299;
    public static final int Layout_minWidth=0x0000129a;
    public static final int LinearLayoutCompat_divider=0x000012a0;
    /**
     * These four are declared after LinearLayoutCompat_divider but numbered 0x12a4 to 0x12a7,
     * above showDividers at 0x12a3. Within this group the source order follows the names, but the
     * values run differently: first the android_ entries (0x129b to 0x129f), then divider,
     * dividerPadding, measureWithLargestChild and showDividers (0x12a0 to 0x12a3), then these
     * Layout_ entries. Code that walks the fields in file order sees a different sequence than
     * code that sorts by value.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x000012a4;
    public static final int LinearLayoutCompat_Layout_android_layout_height=0x000012a5;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x000012a6;
    public static final int LinearLayoutCompat_Layout_android_layout_width=0x000012a7;
    /**
     * The lowest values in this group sit here, not at the top of the group. So "first declared"
     * and "smallest number" are different fields for LinearLayoutCompat: divider (0x12a0) versus
     * android_baselineAligned (0x129b).
     */
    public static final int LinearLayoutCompat_android_baselineAligned=0x0000129b;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x0000129c;
    public static final int LinearLayoutCompat_android_gravity=0x0000129d;
    public static final int LinearLayoutCompat_android_orientation=0x0000129e;
    public static final int LinearLayoutCompat_android_weightSum=0x0000129f;
    public static final int LinearLayoutCompat_dividerPadding=0x000012a1;
    public static final int LinearLayoutCompat_measureWithLargestChild=0x000012a2;
    public static final int LinearLayoutCompat_showDividers=0x000012a3;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x000012a8;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x000012a9;
    /**
     * LottieAnimationView spans 0x12aa to 0x12b9: 0x12b9 - 0x12aa = 15, so 16 entries in name
     * order.
     */
    public static final int LottieAnimationView_lottie_autoPlay=0x000012aa;
    public static final int LottieAnimationView_lottie_cacheComposition=0x000012ab;
    public static final int LottieAnimationView_lottie_colorFilter=0x000012ac;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=0x000012ad;
    public static final int LottieAnimationView_lottie_fallbackRes=0x000012ae;
    public static final int LottieAnimationView_lottie_fileName=0x000012af;
    public static final int LottieAnimationView_lottie_imageAssetsFolder=0x000012b0;
    public static final int LottieAnimationView_lottie_loop=0x000012b1;
    public static final int LottieAnimationView_lottie_progress=0x000012b2;
    public static final int LottieAnimationView_lottie_rawRes=0x000012b3;
    public static final int LottieAnimationView_lottie_renderMode=0x000012b4;
    public static final int LottieAnimationView_lottie_repeatCount=0x000012b5;
    public static final int LottieAnimationView_lottie_repeatMode=0x000012b6;
    public static final int LottieAnimationView_lottie_scale=0x000012b7;
    public static final int LottieAnimationView_lottie_speed=0x000012b8;
    public static final int LottieAnimationView_lottie_url=0x000012b9;
    public static final int MaterialAlertDialog_backgroundInsetBottom=0x000012ba;
    public static final int MaterialAlertDialog_backgroundInsetEnd=0x000012bb;
    public static final int MaterialAlertDialog_backgroundInsetStart=0x000012bc;
    public static final int MaterialAlertDialog_backgroundInsetTop=0x000012bd;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=0x000012be;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=0x000012bf;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=0x000012c0;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=0x000012c1;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=0x000012c2;
    /**
     * The android_inset suffixes here also appear under MaterialCalendarItem with other values:
     * insetBottom is 0x12c4 here and 0x12e2 there. Pick the constant whose prefix matches the
     * group being read.
     */
    public static final int MaterialButton_android_checkable=0x000012c3;
    public static final int MaterialButton_android_insetBottom=0x000012c4;
    public static final int MaterialButton_android_insetLeft=0x000012c5;
    public static final int MaterialButton_android_insetRight=0x000012c6;
    public static final int MaterialButton_android_insetTop=0x000012c7;
    public static final int MaterialButton_backgroundTint=0x000012c8;
    public static final int MaterialButton_backgroundTintMode=0x000012c9;
    public static final int MaterialButton_cornerRadius=0x000012ca;
    public static final int MaterialButton_elevation=0x000012cb;
    public static final int MaterialButton_icon=0x000012cc;
    public static final int MaterialButton_iconGravity=0x000012cd;
    public static final int MaterialButton_iconPadding=0x000012ce;
    public static final int MaterialButton_iconSize=0x000012cf;
    public static final int MaterialButton_iconTint=0x000012d0;
    public static final int MaterialButton_iconTintMode=0x000012d1;
    public static final int MaterialButton_rippleColor=0x000012d2;
    public static final int MaterialButton_shapeAppearance=0x000012d3;
    public static final int MaterialButton_shapeAppearanceOverlay=0x000012d4;
    public static final int MaterialButton_strokeColor=0x000012d5;
    public static final int MaterialButton_strokeWidth=0x000012d6;
    public static final int MaterialButtonToggleGroup_checkedButton=0x000012d7;
    public static final int MaterialButtonToggleGroup_singleSelection=0x000012d8;
    public static final int MaterialCalendar_android_windowFullscreen=0x000012d9;
    public static final int MaterialCalendar_dayInvalidStyle=0x000012da;
    public static final int MaterialCalendar_daySelectedStyle=0x000012db;
    public static final int MaterialCalendar_dayStyle=0x000012dc;
    public static final int MaterialCalendar_dayTodayStyle=0x000012dd;
    public static final int MaterialCalendar_rangeFillColor=0x000012de;
    public static final int MaterialCalendar_yearSelectedStyle=0x000012df;
    public static final int MaterialCalendar_yearStyle=0x000012e0;
    public static final int MaterialCalendar_yearTodayStyle=0x000012e1;
    /**
     * These inset entries share names with the MaterialButton ones but are numbered 0x12e2 to
     * 0x12e5. The offset from MaterialButton is 0x1e = 30 for each of the four.
     */
    public static final int MaterialCalendarItem_android_insetBottom=0x000012e2;
    public static final int MaterialCalendarItem_android_insetLeft=0x000012e3;
    public static final int MaterialCalendarItem_android_insetRight=0x000012e4;
    public static final int MaterialCalendarItem_android_insetTop=0x000012e5;
    public static final int MaterialCalendarItem_itemFillColor=0x000012e6;
    public static final int MaterialCalendarItem_itemShapeAppearance=0x000012e7;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=0x000012e8;
    public static final int MaterialCalendarItem_itemStrokeColor=0x000012e9;
    public static final int MaterialCalendarItem_itemStrokeWidth=0x000012ea;
    public static final int MaterialCalendarItem_itemTextColor=0x000012eb;
    /**
     * android_checkable also appears under MaterialButton (0x12c3) and MenuItem (0x132f). Each
     * prefix has its own number, so this constant is only for MaterialCardView.
     */
    public static final int MaterialCardView_android_checkable=0x000012ec;
    public static final int MaterialCardView_cardForegroundColor=0x000012ed;
    public static final int MaterialCardView_checkedIcon=0x000012ee;
    public static final int MaterialCardView_checkedIconTint=0x000012ef;
    /**
     * rippleColor, shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth repeat
     * suffixes from MaterialButton, shifted by 0x1e. For example, strokeWidth is 0x12d6 there and
     * 0x12f5 here.
     */
    public static final int MaterialCardView_rippleColor=0x000012f0;
    public static final int MaterialCardView_shapeAppearance=0x000012f1;
    public static final int MaterialCardView_shapeAppearanceOverlay=0x000012f2;
    public static final int MaterialCardView_state_dragged=0x000012f3;
    public static final int MaterialCardView_strokeColor=0x000012f4;
    public static final int MaterialCardView_strokeWidth=0x000012f5;
    /**
     * useMaterialThemeColors exists both here (0x12f7) and under MaterialRadioButton (0x131c). The
     * two values are not interchangeable.
     */
    public static final int MaterialCheckBox_buttonTint=0x000012f6;
    public static final int MaterialCheckBox_useMaterialThemeColors=0x000012f7;
    /**
     * This is the largest block shown, running from 0x12f8 to 0x1317. 0x1317 - 0x12f8 = 0x1f = 31,
     * so it has 32 entries.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=0x000012f8;
    public static final int MaterialComponentsTheme_bottomSheetStyle=0x000012f9;
    public static final int MaterialComponentsTheme_chipGroupStyle=0x000012fa;
    public static final int MaterialComponentsTheme_chipStandaloneStyle=0x000012fb;
    public static final int MaterialComponentsTheme_chipStyle=0x000012fc;
    public static final int MaterialComponentsTheme_colorAccent=0x000012fd;
    public static final int MaterialComponentsTheme_colorBackgroundFloating=0x000012fe;
    public static final int MaterialComponentsTheme_colorPrimary=0x000012ff;
    public static final int MaterialComponentsTheme_colorPrimaryDark=0x00001300;
    public static final int MaterialComponentsTheme_colorSecondary=0x00001301;
    public static final int MaterialComponentsTheme_editTextStyle=0x00001302;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle=0x00001303;
    public static final int MaterialComponentsTheme_materialButtonStyle=0x00001304;
    public static final int MaterialComponentsTheme_materialCardViewStyle=0x00001305;
    public static final int MaterialComponentsTheme_navigationViewStyle=0x00001306;
    public static final int MaterialComponentsTheme_scrimBackground=0x00001307;
    public static final int MaterialComponentsTheme_snackbarButtonStyle=0x00001308;
    public static final int MaterialComponentsTheme_tabStyle=0x00001309;
    public static final int MaterialComponentsTheme_textAppearanceBody1=0x0000130a;
    public static final int MaterialComponentsTheme_textAppearanceBody2=0x0000130b;
    public static final int MaterialComponentsTheme_textAppearanceButton=0x0000130c;
    public static final int MaterialComponentsTheme_textAppearanceCaption=0x0000130d;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1=0x0000130e;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2=0x0000130f;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3=0x00001310;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4=0x00001311;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5=0x00001312;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6=0x00001313;
    public static final int MaterialComponentsTheme_textAppearanceOverline=0x00001314;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1=0x00001315;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2=0x00001316;
    public static final int MaterialComponentsTheme_textInputStyle=0x00001317;
    public static final int MaterialHeader_mhPrimaryColor=0x00001318;
    public static final int MaterialHeader_mhShadowColor=0x00001319;
    public static final int MaterialHeader_mhShadowRadius=0x0000131a;
    public static final int MaterialHeader_mhShowBezierWave=0x0000131b;
    public static final int MaterialRadioButton_useMaterialThemeColors=0x0000131c;
    /**
     * MaterialShape holds only the two shape entries. The same suffixes appear in MaterialButton,
     * MaterialCardView and, with an item prefix, in MaterialCalendarItem and NavigationView, each
     * with a different number.
     */
    public static final int MaterialShape_shapeAppearance=0x0000131d;
    public static final int MaterialShape_shapeAppearanceOverlay=0x0000131e;
    /**
     * The android_lineHeight and plain lineHeight forms are separate fields with separate values.
     * MaterialTextAppearance uses 0x131f and 0x1320, while MaterialTextView uses 0x1321 and
     * 0x1323, with android_textAppearance at 0x1322 between them.
     */
    public static final int MaterialTextAppearance_android_lineHeight=0x0000131f;
    public static final int MaterialTextAppearance_lineHeight=0x00001320;
    public static final int MaterialTextView_android_lineHeight=0x00001321;
    public static final int MaterialTextView_android_textAppearance=0x00001322;
    public static final int MaterialTextView_lineHeight=0x00001323;
    public static final int MenuGroup_android_checkableBehavior=0x00001324;
    public static final int MenuGroup_android_enabled=0x00001325;
    public static final int MenuGroup_android_id=0x00001326;
    public static final int MenuGroup_android_menuCategory=0x00001327;
    public static final int MenuGroup_android_orderInCategory=0x00001328;
    public static final int MenuGroup_android_visible=0x00001329;
    /**
     * MenuItem mixes android_ and non-prefixed suffixes in plain name order: actionLayout (0x132a)
     * comes before alphabeticModifiers, which comes before android_alphabeticShortcut. Unlike
     * LinearLayoutCompat, its values rise with declaration order all the way to tooltipText at
     * 0x1340.
     */
    public static final int MenuItem_actionLayout=0x0000132a;
    public static final int MenuItem_actionProviderClass=0x0000132b;
    public static final int MenuItem_actionViewClass=0x0000132c;
    public static final int MenuItem_alphabeticModifiers=0x0000132d;
    public static final int MenuItem_android_alphabeticShortcut=0x0000132e;
    public static final int MenuItem_android_checkable=0x0000132f;
    public static final int MenuItem_android_checked=0x00001330;
    public static final int MenuItem_android_enabled=0x00001331;
    public static final int MenuItem_android_icon=0x00001332;
    public static final int MenuItem_android_id=0x00001333;
    public static final int MenuItem_android_menuCategory=0x00001334;
    public static final int MenuItem_android_numericShortcut=0x00001335;
    public static final int MenuItem_android_onClick=0x00001336;
    public static final int MenuItem_android_orderInCategory=0x00001337;
    public static final int MenuItem_android_title=0x00001338;
    public static final int MenuItem_android_titleCondensed=0x00001339;
    public static final int MenuItem_android_visible=0x0000133a;
    public static final int MenuItem_contentDescription=0x0000133b;
    public static final int MenuItem_iconTint=0x0000133c;
    public static final int MenuItem_iconTintMode=0x0000133d;
    public static final int MenuItem_numericModifiers=0x0000133e;
    public static final int MenuItem_showAsAction=0x0000133f;
    public static final int MenuItem_tooltipText=0x00001340;
    public static final int MenuView_android_headerBackground=0x00001341;
    public static final int MenuView_android_horizontalDivider=0x00001342;
    public static final int MenuView_android_itemBackground=0x00001343;
    public static final int MenuView_android_itemIconDisabledAlpha=0x00001344;
    public static final int MenuView_android_itemTextAppearance=0x00001345;
    public static final int MenuView_android_verticalDivider=0x00001346;
    public static final int MenuView_android_windowAnimationStyle=0x00001347;
    public static final int MenuView_preserveIconSpacing=0x00001348;
    public static final int MenuView_subMenuArrow=0x00001349;
    public static final int MockView_mock_diagonalsColor=0x0000134a;
    public static final int MockView_mock_label=0x0000134b;
    public static final int MockView_mock_labelBackgroundColor=0x0000134c;
    public static final int MockView_mock_labelColor=0x0000134d;
    public static final int MockView_mock_showDiagonals=0x0000134e;
    public static final int MockView_mock_showLabel=0x0000134f;
    /**
     * Motion, MotionHelper, MotionLayout, MotionScene and MotionTelltales are separate prefixes
     * that follow each other without gaps, from 0x1350 to 0x1362. A prefix that begins with
     * another prefix's text still gets its own block.
     */
    public static final int Motion_animate_relativeTo=0x00001350;
    public static final int Motion_drawPath=0x00001351;
    public static final int Motion_motionPathRotate=0x00001352;
    public static final int Motion_motionStagger=0x00001353;
    public static final int Motion_pathMotionArc=0x00001354;
    public static final int Motion_transitionEasing=0x00001355;
    public static final int MotionHelper_onHide=0x00001356;
    public static final int MotionHelper_onShow=0x00001357;
    public static final int MotionLayout_applyMotionScene=0x00001358;
    public static final int MotionLayout_currentState=0x00001359;
    public static final int MotionLayout_layoutDescription=0x0000135a;
    public static final int MotionLayout_motionDebug=0x0000135b;
    public static final int MotionLayout_motionProgress=0x0000135c;
    public static final int MotionLayout_showPaths=0x0000135d;
    public static final int MotionScene_defaultDuration=0x0000135e;
    public static final int MotionScene_layoutDuringTransition=0x0000135f;
    public static final int MotionTelltales_telltales_tailColor=0x00001360;
    public static final int MotionTelltales_telltales_tailScale=0x00001361;
    public static final int MotionTelltales_telltales_velocityMode=0x00001362;
    public static final int MountainSceneView_msvPrimaryColor=0x00001363;
    public static final int MountainSceneView_msvViewportHeight=0x00001364;
    public static final int NavigationView_android_background=0x00001365;
    public static final int NavigationView_android_fitsSystemWindows=0x00001366;
    public static final int NavigationView_android_maxWidth=0x00001367;
    public static final int NavigationView_elevation=0x00001368;
    public static final int NavigationView_headerLayout=0x00001369;
    public static final int NavigationView_itemBackground=0x0000136a;
    public static final int NavigationView_itemHorizontalPadding=0x0000136b;
    public static final int NavigationView_itemIconPadding=0x0000136c;
    public static final int NavigationView_itemIconSize=0x0000136d;
    public static final int NavigationView_itemIconTint=0x0000136e;
    public static final int NavigationView_itemMaxLines=0x0000136f;
    public static final int NavigationView_itemShapeAppearance=0x00001370;
    public static final int NavigationView_itemShapeAppearanceOverlay=0x00001371;
    public static final int NavigationView_itemShapeFillColor=0x00001372;
    public static final int NavigationView_itemShapeInsetBottom=0x00001373;
    public static final int NavigationView_itemShapeInsetEnd=0x00001374;
    public static final int NavigationView_itemShapeInsetStart=0x00001375;
    public static final int NavigationView_itemShapeInsetTop=0x00001376;
    public static final int NavigationView_itemTextAppearance=0x00001377;
    public static final int NavigationView_itemTextColor=0x00001378;
    public static final int NavigationView_menu=0x00001379;
    public static final int OnClick_clickAction=0x0000137a;
    public static final int OnClick_targetId=0x0000137b;
    public static final int OnSwipe_dragDirection=0x0000137c;
    public static final int OnSwipe_dragScale=0x0000137d;
    public static final int OnSwipe_dragThreshold=0x0000137e;
    public static final int OnSwipe_limitBoundsTo=0x0000137f;
    public static final int OnSwipe_maxAcceleration=0x00001380;
    public static final int OnSwipe_maxVelocity=0x00001381;
    public static final int OnSwipe_moveWhenScrollAtTop=0x00001382;
    public static final int OnSwipe_nestedScrollFlags=0x00001383;
    public static final int OnSwipe_onTouchUp=0x00001384;
    public static final int OnSwipe_touchAnchorId=0x00001385;
    public static final int OnSwipe_touchAnchorSide=0x00001386;
    public static final int OnSwipe_touchRegionId=0x00001387;
    public static final int PhoenixHeader_phAccentColor=0x00001388;
    public static final int PhoenixHeader_phPrimaryColor=0x00001389;
    public static final int PopupWindow_android_popupAnimationStyle=0x0000138a;
    public static final int PopupWindow_android_popupBackground=0x0000138b;
    public static final int PopupWindow_overlapAnchor=0x0000138c;
    /**
     * This prefix holds a single field. Its value, 0x138d, follows directly after
     * PopupWindow_overlapAnchor at 0x138c.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor=0x0000138d;
    public static final int PropertySet_android_alpha=0x0000138e;
    public static final int PropertySet_android_visibility=0x0000138f;
    public static final int PropertySet_layout_constraintTag=0x00001390;
    public static final int PropertySet_motionProgress=0x00001391;
    public static final int PropertySet_visibilityMode=0x00001392;
    /**
     * RCAttrs, RCImageView and RCRelativeLayout use the same nine suffixes, but each group has its
     * own block. RCAttrs takes 0x1393 to 0x139b, RCImageView 0x139c to 0x13a4, and
     * RCRelativeLayout 0x13a5 to 0x13ad. The same suffix differs by 9 between neighbouring groups;
     * for example, round_corner is 0x1395, 0x139e and 0x13a7. A constant from one group cannot
     * stand in for the matching one from another.
     */
    public static final int RCAttrs_clip_background=0x00001393;
    public static final int RCAttrs_round_as_circle=0x00001394;
    public static final int RCAttrs_round_corner=0x00001395;
    public static final int RCAttrs_round_corner_bottom_left=0x00001396;
    public static final int RCAttrs_round_corner_bottom_right=0x00001397;
    public static final int RCAttrs_round_corner_top_left=0x00001398;
    public static final int RCAttrs_round_corner_top_right=0x00001399;
    public static final int RCAttrs_stroke_color=0x0000139a;
    public static final int RCAttrs_stroke_width=0x0000139b;
    /**
     * This group starts exactly where RCAttrs stops, at 0x139b + 1. Its nine entries keep the same
     * suffix order as RCAttrs, so each one equals the RCAttrs constant with that suffix plus 9.
     */
    public static final int RCImageView_clip_background=0x0000139c;
    public static final int RCImageView_round_as_circle=0x0000139d;
    public static final int RCImageView_round_corner=0x0000139e;
    public static final int RCImageView_round_corner_bottom_left=0x0000139f;
    public static final int RCImageView_round_corner_bottom_right=0x000013a0;
    public static final int RCImageView_round_corner_top_left=0x000013a1;
    public static final int RCImageView_round_corner_top_right=0x000013a2;
    public static final int RCImageView_stroke_color=0x000013a3;
    public static final int RCImageView_stroke_width=0x000013a4;
    /**
     * This is the third block with these nine suffixes. Each value is the RCAttrs counterpart plus
     * 18; for example, stroke_width is 0x139b + 0x12 = 0x13ad.
     */
    public static final int RCRelativeLayout_clip_background=0x000013a5;
    public static final int RCRelativeLayout_round_as_circle=0x000013a6;
    public static final int RCRelativeLayout_round_corner=0x000013a7;
    public static final int RCRelativeLayout_round_corner_bottom_left=0x000013a8;
    public static final int RCRelativeLayout_round_corner_bottom_right=0x000013a9;
    public static final int RCRelativeLayout_round_corner_top_left=0x000013aa;
    public static final int RCRelativeLayout_round_corner_top_right=0x000013ab;
    public static final int RCRelativeLayout_stroke_color=0x000013ac;
    public static final int RCRelativeLayout_stroke_width=0x000013ad;
    /**
     * RecycleListView sorts before RecyclerView because names compare by character code, and
     * uppercase 'L' precedes lowercase 'r'. The values still rise across the switch, from 0x13af
     * to 0x13b0.
     */
    public static final int RecycleListView_paddingBottomNoButtons=0x000013ae;
    public static final int RecycleListView_paddingTopNoTitle=0x000013af;
    public static final int RecyclerView_android_clipToPadding=0x000013b0;
    public static final int RecyclerView_android_descendantFocusability=0x000013b1;
    public static final int RecyclerView_android_orientation=0x000013b2;
    public static final int RecyclerView_fastScrollEnabled=0x000013b3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=0x000013b4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=0x000013b5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable=0x000013b6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable=0x000013b7;
    public static final int RecyclerView_layoutManager=0x000013b8;
    public static final int RecyclerView_reverseLayout=0x000013b9;
    public static final int RecyclerView_spanCount=0x000013ba;
    public static final int RecyclerView_stackFromEnd=0x000013bb;
    /**
     * SVGAImageView comes before Scale for the same reason: uppercase 'V' precedes lowercase 'c'.
     * Its last value, 0x13c1, is followed by Scale_disappearedScale at 0x13c2.
     */
    public static final int SVGAImageView_antiAlias=0x000013bc;
    public static final int SVGAImageView_autoPlay=0x000013bd;
    public static final int SVGAImageView_clearsAfterStop=0x000013be;
    public static final int SVGAImageView_fillMode=0x000013bf;
    public static final int SVGAImageView_loopCount=0x000013c0;
    public static final int SVGAImageView_source=0x000013c1;
    public static final int Scale_disappearedScale=0x000013c2;
    public static final int ScrimInsetsFrameLayout_insetForeground=0x000013c3;
    /**
     * This single field's prefix contains _Layout_, as do the LinearLayoutCompat_Layout_ entries.
     * It is still its own block at 0x13c4 and does not join the Layout_ constants at the top.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=0x000013c4;
    /**
     * SearchView is the last block shown. Its highest value, 0x13d0 for queryHint, ends the
     * contiguous run that begins at 0x1274.
     */
    public static final int SearchView_android_focusable=0x000013c5;
    public static final int SearchView_android_imeOptions=0x000013c6;
    public static final int SearchView_android_inputType=0x000013c7;
    public static final int SearchView_android_maxWidth=0x000013c8;
    public static final int SearchView_closeIcon=0x000013c9;
    public static final int SearchView_commitIcon=0x000013ca;
    public static final int SearchView_defaultQueryHint=0x000013cb;
    public static final int SearchView_goIcon=0x000013cc;
    public static final int SearchView_iconifiedByDefault=0x000013cd;
    public static final int SearchView_layout=0x000013ce;
    public static final int SearchView_queryBackground=0x000013cf;
    public static final int SearchView_queryHint=0x000013d0;
  }
}
