/*
 * Defines integer constants in six nested groups (styleable, style, bool, color, attr and anim)
 * and nothing else: there are no methods, no mutable state and no calls, so no call order applies.
 * Every field is a public static final int with a literal initialiser, which makes it a
 * compile-time constant. Other classes may use it as a switch case label or an annotation element
 * value, and the compiler copies the number into each caller. The groups use separate number
 * ranges, from anim at 1–75 up to styleable at 4724–5384, so a value from one group never equals a
 * value from another.
 */
package com.zenvotix.latte;

/**
 * Being final and holding only nested classes, R2 works purely as a namespace: each reference is
 * written R2.group.name, and no instance is ever needed. Because every value is inlined into
 * callers at compile time, a caller built against an old number keeps that number after a value
 * here changes, until the caller is recompiled. Rebuild every dependent class after editing any
 * literal. Reading one of these constants also does not initialise its nested class at run time,
 * since Java resolves constant variables during compilation.
 */
public final class R2 {
  /**
   * Holds 661 fields whose values span 4724 (0x1274) to 5384, a range of exactly 5384 − 4724 + 1 =
   * 661 numbers. The first 349 declarations use hexadecimal literals and the rest use decimal;
   * both forms produce plain int values. In several places below the order of declaration does not
   * follow the numeric order. Code must never derive one field from another by its position among
   * the declarations; always name the field.
   */
  public static final class styleable {
    /**
     * This is the lowest styleable value: 0x00001274 is 4608 + 116 = 4724. The Layout_ fields that
     * follow rise by exactly one per declaration up to Layout_minWidth at 0x129a (4762). That
     * makes 39 consecutive numbers for 39 fields, so within this run the difference between two
     * values equals the distance between their declarations. Leading zeros in a hex literal such
     * as 0x00001274 do not change its value and do not make it octal.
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
    /**
     * Layout_layout_editor_absoluteX at 0x128f (4751) and Layout_layout_editor_absoluteY at 0x1290
     * (4752) are adjacent integers even though the hex digits look far apart. Going from 0x128f to
     * 0x1290 is one step with a carry into the third digit. When adding or checking a hex value by
     * hand, convert to decimal first; 0x128f + 1 is 0x1290, not 0x1280.
     */
    public static final int Layout_layout_editor_absoluteX=0x0000128f;
    public static final int Layout_layout_editor_absoluteY=0x00001290;
    public static final int Layout_layout_goneMarginBottom=0x00001291;
    public static final int Layout_layout_goneMarginEnd=0x00001292;
    public static final int Layout_layout_goneMarginLeft=0x00001293;
    public static final int Layout_layout_goneMarginRight=0x00001294;
    public static final int Layout_layout_goneMarginStart=0x00001295;
    public static final int Layout_layout_goneMarginTop=0x00001296;
    /**
     * The four size limits Layout_maxHeight, Layout_maxWidth, Layout_minHeight and Layout_minWidth
     * close the Layout_ run at 0x1297 to 0x129a (4759 to 4762). The next integer, 0x129b (4763),
     * goes to LinearLayoutCompat_android_baselineAligned. That field is declared five fields
     * later, not on the following line, which is the first place where reading order and value
     * order part.
     */
    public static final int Layout_maxHeight=0x00001297;
    public static final int Layout_maxWidth=0x00001298;
    public static final int Layout_minHeight=0x00001299;
    public static final int Layout_minWidth=0x0000129a;
    /**
     * LinearLayoutCompat_divider takes 0x12a0 (4768) even though it is declared before fields with
     * smaller values. In value order the group runs android_baselineAligned at 0x129b,
     * android_baselineAlignedChildIndex, android_gravity, android_orientation and
     * android_weightSum at 0x129f. Then come divider at 0x12a0, dividerPadding at 0x12a1,
     * measureWithLargestChild at 0x12a2 and showDividers at 0x12a3, and only then the four Layout_
     * fields. Anything that sorts or walks these constants must go by value.
     */
    public static final int LinearLayoutCompat_divider=0x000012a0;
    /**
     * The four LinearLayoutCompat_Layout_ fields hold the top of the group, 0x12a4 to 0x12a7 (4772
     * to 4775), though they are declared second. The same arrangement appears again for
     * SmartRefreshLayout_Layout_ further down: a Layout_ subgroup that is declared early but
     * numbered after its parent group's own fields.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x000012a4;
    public static final int LinearLayoutCompat_Layout_android_layout_height=0x000012a5;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x000012a6;
    public static final int LinearLayoutCompat_Layout_android_layout_width=0x000012a7;
    /**
     * The five LinearLayoutCompat_android_ fields hold the lowest numbers of their group, 0x129b
     * to 0x129f (4763 to 4767). They start directly after Layout_minWidth at 4762, so the overall
     * styleable sequence has no hole here despite the shuffled declarations. Checking this by
     * hand: 4762 + 1 = 4763 = 0x129b.
     */
    public static final int LinearLayoutCompat_android_baselineAligned=0x0000129b;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x0000129c;
    public static final int LinearLayoutCompat_android_gravity=0x0000129d;
    public static final int LinearLayoutCompat_android_orientation=0x0000129e;
    public static final int LinearLayoutCompat_android_weightSum=0x0000129f;
    public static final int LinearLayoutCompat_dividerPadding=0x000012a1;
    public static final int LinearLayoutCompat_measureWithLargestChild=0x000012a2;
    public static final int LinearLayoutCompat_showDividers=0x000012a3;
    /**
     * From ListPopupWindow_android_dropDownHorizontalOffset at 0x12a8 (4776), declaration order
     * and numeric order agree again, one number per field, up to SearchView_queryHint at 0x13d0
     * (5072). That run covers 297 declarations and 5072 − 4776 + 1 = 297 numbers. Adding a field
     * anywhere inside it without renumbering would give two fields the same value.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x000012a8;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x000012a9;
    /**
     * The LottieAnimationView_ fields take sixteen consecutive numbers, 0x12aa to 0x12b9 (4778 to
     * 4793). To check the size of a hex run, subtract the ends in hex and add one: 0x12b9 − 0x12aa
     * = 0xf = 15, and 15 + 1 = 16, which matches the sixteen declarations.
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
    /**
     * MaterialAlertDialog_ and MaterialAlertDialogTheme_ share a prefix but are separate sets. The
     * first holds 0x12ba to 0x12bd (4794 to 4797) and the second 0x12be to 0x12c2 (4798 to 4802).
     * A text search or prefix filter on MaterialAlertDialog alone catches all nine fields from
     * both sets, so any tooling that groups these names must compare the full prefix up to its
     * underscore.
     */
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
     * MaterialButton_ takes twenty numbers, 0x12c3 to 0x12d6 (4803 to 4822), since 0x12d6 − 0x12c3
     * = 0x13 = 19, plus one. MaterialButton_rippleColor at 0x12d2 (4818) and
     * MaterialCardView_rippleColor at 0x12f0 (4848) share a suffix but not a value. The group
     * prefix is part of what selects the number, so substituting one for the other silently reads
     * a different slot.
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
    /**
     * MaterialButtonToggleGroup_ has just two fields, 0x12d7 and 0x12d8 (4823 and 4824), and
     * MaterialCalendar_ follows immediately at 0x12d9 (4825) through 0x12e1 (4833). A set can be
     * as small as a single field, as Scale_disappearedScale shows further down, so code should not
     * assume a minimum group size.
     */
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
     * MaterialCalendarItem_ runs from 0x12e2 to 0x12eb (4834 to 4843). Its four android_inset
     * fields repeat the suffixes that MaterialButton_ uses at 0x12c4 to 0x12c7 (4804 to 4807), yet
     * the two copies carry different numbers. For example, MaterialButton_android_insetBottom is
     * 4804 while MaterialCalendarItem_android_insetBottom is 4834.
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
     * MaterialCardView_ occupies 0x12ec to 0x12f5 (4844 to 4853), ten fields. MaterialCheckBox_
     * then holds 0x12f6 and 0x12f7 (4854 and 4855). MaterialCheckBox_useMaterialThemeColors at
     * 4855, MaterialRadioButton_useMaterialThemeColors at 0x131c (4892) and
     * SwitchMaterial_useMaterialThemeColors at 5175 are three distinct constants with one suffix.
     */
    public static final int MaterialCardView_android_checkable=0x000012ec;
    public static final int MaterialCardView_cardForegroundColor=0x000012ed;
    public static final int MaterialCardView_checkedIcon=0x000012ee;
    public static final int MaterialCardView_checkedIconTint=0x000012ef;
    public static final int MaterialCardView_rippleColor=0x000012f0;
    public static final int MaterialCardView_shapeAppearance=0x000012f1;
    public static final int MaterialCardView_shapeAppearanceOverlay=0x000012f2;
    public static final int MaterialCardView_state_dragged=0x000012f3;
    public static final int MaterialCardView_strokeColor=0x000012f4;
    public static final int MaterialCardView_strokeWidth=0x000012f5;
    public static final int MaterialCheckBox_buttonTint=0x000012f6;
    public static final int MaterialCheckBox_useMaterialThemeColors=0x000012f7;
    /**
     * MaterialComponentsTheme_ is the longest hex-written run with a single prefix. Since 0x1317 −
     * 0x12f8 = 0x1f = 31, plus one gives 32 numbers, from 4856 to 4887, matching its 32
     * declarations. The step from colorPrimary at 0x12ff (4863) to colorPrimaryDark at 0x1300
     * (4864) carries two hex digits at once but is still one integer.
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
    /**
     * MaterialHeader_ holds 0x1318 to 0x131b (4888 to 4891). It is followed by the single
     * MaterialRadioButton_ field at 0x131c (4892) and the two MaterialShape_ fields at 0x131d and
     * 0x131e (4893 and 4894). Each of these small sets continues the unbroken sequence.
     */
    public static final int MaterialHeader_mhPrimaryColor=0x00001318;
    public static final int MaterialHeader_mhShadowColor=0x00001319;
    public static final int MaterialHeader_mhShadowRadius=0x0000131a;
    public static final int MaterialHeader_mhShowBezierWave=0x0000131b;
    public static final int MaterialRadioButton_useMaterialThemeColors=0x0000131c;
    public static final int MaterialShape_shapeAppearance=0x0000131d;
    public static final int MaterialShape_shapeAppearanceOverlay=0x0000131e;
    /**
     * MaterialTextAppearance_ (0x131f and 0x1320, that is 4895 and 4896) and MaterialTextView_
     * (0x1321 to 0x1323, 4897 to 4899) each have both an android_lineHeight and a plain lineHeight
     * field. That gives four separate lineHeight constants, so the full name is needed to pick the
     * right one.
     */
    public static final int MaterialTextAppearance_android_lineHeight=0x0000131f;
    public static final int MaterialTextAppearance_lineHeight=0x00001320;
    public static final int MaterialTextView_android_lineHeight=0x00001321;
    public static final int MaterialTextView_android_textAppearance=0x00001322;
    public static final int MaterialTextView_lineHeight=0x00001323;
    /**
     * MenuGroup_ takes 0x1324 to 0x1329 (4900 to 4905). MenuItem_ follows with 23 fields from
     * 0x132a to 0x1340 (4906 to 4928), because 0x1340 − 0x132a = 0x16 = 22, plus one.
     * MenuGroup_android_id (4902) and MenuItem_android_id (0x1333, 4915) differ even though their
     * suffixes match.
     */
    public static final int MenuGroup_android_checkableBehavior=0x00001324;
    public static final int MenuGroup_android_enabled=0x00001325;
    public static final int MenuGroup_android_id=0x00001326;
    public static final int MenuGroup_android_menuCategory=0x00001327;
    public static final int MenuGroup_android_orderInCategory=0x00001328;
    public static final int MenuGroup_android_visible=0x00001329;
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
    /**
     * MenuView_ occupies 0x1341 to 0x1349 (4929 to 4937). MenuView_subMenuArrow at 0x1349 is the
     * last Menu-prefixed field. MockView_ begins at 0x134a (4938), so the Menu and MockView groups
     * are adjacent with no spare number between them.
     */
    public static final int MenuView_android_headerBackground=0x00001341;
    public static final int MenuView_android_horizontalDivider=0x00001342;
    public static final int MenuView_android_itemBackground=0x00001343;
    public static final int MenuView_android_itemIconDisabledAlpha=0x00001344;
    public static final int MenuView_android_itemTextAppearance=0x00001345;
    public static final int MenuView_android_verticalDivider=0x00001346;
    public static final int MenuView_android_windowAnimationStyle=0x00001347;
    public static final int MenuView_preserveIconSpacing=0x00001348;
    public static final int MenuView_subMenuArrow=0x00001349;
    /**
     * MockView_ holds six fields, 0x134a to 0x134f (4938 to 4943). The next value, 0x1350 (4944),
     * starts the Motion_ set. The prefix Motion is shared by six sets, Motion_, MotionHelper_,
     * MotionLayout_, MotionScene_ and MotionTelltales_, with values running 4944 to 4962 without a
     * break.
     */
    public static final int MockView_mock_diagonalsColor=0x0000134a;
    public static final int MockView_mock_label=0x0000134b;
    public static final int MockView_mock_labelBackgroundColor=0x0000134c;
    public static final int MockView_mock_labelColor=0x0000134d;
    public static final int MockView_mock_showDiagonals=0x0000134e;
    public static final int MockView_mock_showLabel=0x0000134f;
    /**
     * Motion_ spans 0x1350 to 0x1355 (4944 to 4949), MotionHelper_ 0x1356 and 0x1357,
     * MotionLayout_ 0x1358 to 0x135d (4952 to 4957), MotionScene_ 0x135e and 0x135f, and
     * MotionTelltales_ 0x1360 to 0x1362. Motion_pathMotionArc (0x1354 = 4948) and
     * Transition_pathMotionArc (5322) are different constants with the same suffix.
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
    /**
     * MountainSceneView_ takes 0x1363 and 0x1364 (4963 and 4964). It sits between the Motion sets
     * and NavigationView_ simply by number; nothing in the class links neighbouring sets, so
     * removing one would not renumber the others without editing every later literal.
     */
    public static final int MountainSceneView_msvPrimaryColor=0x00001363;
    public static final int MountainSceneView_msvViewportHeight=0x00001364;
    /**
     * NavigationView_ has 21 fields, 0x1365 to 0x1379 (4965 to 4985).
     * NavigationView_android_maxWidth at 0x1367 (4967), SearchView_android_maxWidth at 0x13c8
     * (5064) and SnackbarLayout_android_maxWidth at 5131 are three separate values. Likewise,
     * NavigationView_elevation (0x1368) is not MaterialButton_elevation (0x12cb).
     */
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
    /**
     * OnClick_ takes 0x137a and 0x137b (4986 and 4987). OnSwipe_ follows with twelve fields from
     * 0x137c to 0x1387 (4988 to 4999), checked as 0x1387 − 0x137c = 0xb = 11, plus one.
     * OnSwipe_touchRegionId at 4999 is the last styleable value below 5000.
     */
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
    /**
     * PhoenixHeader_ holds 0x1388 and 0x1389 (5000 and 5001). After it come PopupWindow_ at 0x138a
     * to 0x138c, PopupWindowBackgroundState_ at 0x138d (5005) and PropertySet_ at 0x138e to 0x1392
     * (5006 to 5010). PropertySet_motionProgress (5009) is distinct from
     * MotionLayout_motionProgress (0x135c = 4956).
     */
    public static final int PhoenixHeader_phAccentColor=0x00001388;
    public static final int PhoenixHeader_phPrimaryColor=0x00001389;
    public static final int PopupWindow_android_popupAnimationStyle=0x0000138a;
    public static final int PopupWindow_android_popupBackground=0x0000138b;
    public static final int PopupWindow_overlapAnchor=0x0000138c;
    public static final int PopupWindowBackgroundState_state_above_anchor=0x0000138d;
    public static final int PropertySet_android_alpha=0x0000138e;
    public static final int PropertySet_android_visibility=0x0000138f;
    public static final int PropertySet_layout_constraintTag=0x00001390;
    public static final int PropertySet_motionProgress=0x00001391;
    public static final int PropertySet_visibilityMode=0x00001392;
    /**
     * The sets RCAttrs_, RCImageView_ and RCRelativeLayout_ each list the same nine suffixes in
     * the same order, nine numbers apart. For example, round_corner is 0x1395 (5013) in RCAttrs_,
     * 0x139e (5022) in RCImageView_ and 0x13a7 (5031) in RCRelativeLayout_. The fixed offset of
     * nine holds for the shown values, but nothing in the class enforces it, so each field should
     * be referenced by its own name.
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
     * RCImageView_ covers 0x139c to 0x13a4 (5020 to 5028), starting one past RCAttrs_stroke_width
     * at 0x139b (5019). Its stroke_color at 0x13a3 (5027) is again nine above the RCAttrs_
     * counterpart at 0x139a (5018).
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
     * RCRelativeLayout_ closes the three mirrored sets at 0x13a5 to 0x13ad (5029 to 5037). Across
     * the three sets, 27 consecutive numbers from 5011 to 5037 belong to the nine suffixes
     * repeated three times.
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
     * RecycleListView_ (0x13ae and 0x13af, 5038 and 5039) and RecyclerView_ (0x13b0 to 0x13bb,
     * 5040 to 5051) differ in name by one letter. They hold unrelated numbers, so a typo between
     * them compiles and yields a valid but different constant.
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
     * SVGAImageView_ takes 0x13bc to 0x13c1 (5052 to 5057). It is followed by three single-field
     * sets: Scale_disappearedScale at 0x13c2 (5058), ScrimInsetsFrameLayout_insetForeground at
     * 0x13c3 (5059) and ScrollingViewBehavior_Layout_behavior_overlapTop at 0x13c4 (5060).
     */
    public static final int SVGAImageView_antiAlias=0x000013bc;
    public static final int SVGAImageView_autoPlay=0x000013bd;
    public static final int SVGAImageView_clearsAfterStop=0x000013be;
    public static final int SVGAImageView_fillMode=0x000013bf;
    public static final int SVGAImageView_loopCount=0x000013c0;
    public static final int SVGAImageView_source=0x000013c1;
    public static final int Scale_disappearedScale=0x000013c2;
    public static final int ScrimInsetsFrameLayout_insetForeground=0x000013c3;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=0x000013c4;
    /**
     * SearchView_ has seventeen fields, from 0x13c5 (5061) to 5077. Its members are split across
     * the two literal styles: twelve are in hex up to queryHint at 0x13d0 (5072), and five are in
     * decimal from searchHintIcon at 5073. The group is contiguous even though the notation
     * changes in the middle.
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
    /**
     * From here on, styleable values are written as decimal literals. 5073 follows 0x13d0, which
     * is 4864 + 208 = 5072, without a gap. A decimal literal must never start with 0: writing
     * 05073 would make Java read an octal literal worth 2619, not 5073.
     */
    public static final int SearchView_searchHintIcon=5073;
    public static final int SearchView_searchIcon=5074;
    public static final int SearchView_submitBackground=5075;
    public static final int SearchView_suggestionRowLayout=5076;
    public static final int SearchView_voiceIcon=5077;
    /**
     * ShapeAppearance_ holds ten fields, 5078 to 5087. There are five cornerFamily fields at 5078
     * to 5082 and five cornerSize fields at 5083 to 5087, each listing the general form first and
     * then BottomLeft, BottomRight, TopLeft and TopRight, so matching entries are five apart.
     */
    public static final int ShapeAppearance_cornerFamily=5078;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5079;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5080;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5081;
    public static final int ShapeAppearance_cornerFamilyTopRight=5082;
    public static final int ShapeAppearance_cornerSize=5083;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5084;
    public static final int ShapeAppearance_cornerSizeBottomRight=5085;
    public static final int ShapeAppearance_cornerSizeTopLeft=5086;
    public static final int ShapeAppearance_cornerSizeTopRight=5087;
    /**
     * SmartRefreshLayout_Layout_ fields are declared first but hold 5125 and 5126, above every one
     * of the parent set's own fields (5088 to 5124). This follows the pattern seen with
     * LinearLayoutCompat_Layout_. When looking for the number after 5124, the answer is here, not
     * on the field declared after srlReboundDuration.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=5125;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=5126;
    /**
     * SmartRefreshLayout_ own fields run from 5088 to 5124: 37 declarations for 5124 − 5088 + 1 =
     * 37 numbers. Many share a suffix with attr fields, such as srlEnableRefresh (5108 here, 894
     * in attr). The two constants are never interchangeable because they live in different ranges.
     */
    public static final int SmartRefreshLayout_android_clipChildren=5088;
    public static final int SmartRefreshLayout_android_clipToPadding=5089;
    public static final int SmartRefreshLayout_srlAccentColor=5090;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=5091;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=5092;
    public static final int SmartRefreshLayout_srlDragRate=5093;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore=5094;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=5095;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=5096;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=5097;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=5098;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=5099;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=5100;
    public static final int SmartRefreshLayout_srlEnableLoadMore=5101;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=5102;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling=5103;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce=5104;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag=5105;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=5106;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode=5107;
    public static final int SmartRefreshLayout_srlEnableRefresh=5108;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=5109;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=5110;
    public static final int SmartRefreshLayout_srlFixedFooterViewId=5111;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId=5112;
    public static final int SmartRefreshLayout_srlFooterHeight=5113;
    public static final int SmartRefreshLayout_srlFooterInsetStart=5114;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate=5115;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId=5116;
    public static final int SmartRefreshLayout_srlFooterTriggerRate=5117;
    public static final int SmartRefreshLayout_srlHeaderHeight=5118;
    public static final int SmartRefreshLayout_srlHeaderInsetStart=5119;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate=5120;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId=5121;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate=5122;
    public static final int SmartRefreshLayout_srlPrimaryColor=5123;
    public static final int SmartRefreshLayout_srlReboundDuration=5124;
    /**
     * SmartSwipeWrapper_Layout_swipe_gravity alone holds 5127. It fills the slot between
     * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 5126 and Snackbar_snackbarButtonStyle at
     * 5128, which keeps the sequence unbroken across the reordered declarations around it.
     */
    public static final int SmartSwipeWrapper_Layout_swipe_gravity=5127;
    /**
     * SnackbarLayout_ is declared before Snackbar_ but numbered after it: SnackbarLayout_ holds
     * 5130 to 5135, while Snackbar_snackbarButtonStyle and Snackbar_snackbarStyle hold 5128 and
     * 5129. Snackbar_snackbarButtonStyle (5128) is also distinct from
     * MaterialComponentsTheme_snackbarButtonStyle (0x1308 = 4872).
     */
    public static final int SnackbarLayout_actionTextColorAlpha=5130;
    public static final int SnackbarLayout_android_maxWidth=5131;
    public static final int SnackbarLayout_animationMode=5132;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5133;
    public static final int SnackbarLayout_elevation=5134;
    public static final int SnackbarLayout_maxActionInlineWidth=5135;
    /**
     * The two Snackbar_ fields use the numbers skipped by the SnackbarLayout_ set just above.
     * Reading the three declarations before this one and these two in value order gives 5127,
     * 5128, 5129 and then 5130.
     */
    public static final int Snackbar_snackbarButtonStyle=5128;
    public static final int Snackbar_snackbarStyle=5129;
    /**
     * Spinner_ holds 5136 to 5140. Spinner_popupTheme at 5140 and Toolbar_popupTheme at 5291 share
     * a suffix with different values. Spinner_android_popupBackground (5138) likewise differs from
     * PopupWindow_android_popupBackground (0x138b = 5003).
     */
    public static final int Spinner_android_dropDownWidth=5136;
    public static final int Spinner_android_entries=5137;
    public static final int Spinner_android_popupBackground=5138;
    public static final int Spinner_android_prompt=5139;
    public static final int Spinner_popupTheme=5140;
    /**
     * In this cluster, declaration order and value order disagree in four ways.
     * StateListDrawableItem_ (5149) comes first, then StateListDrawable_ (5143 to 5148), StateSet_
     * (5150) and State_ (5141 and 5142). Sorted by value the order is State_, StateListDrawable_,
     * StateListDrawableItem_, StateSet_, covering 5141 to 5150 with no gaps.
     */
    public static final int StateListDrawableItem_android_drawable=5149;
    public static final int StateListDrawable_android_constantSize=5143;
    public static final int StateListDrawable_android_dither=5144;
    public static final int StateListDrawable_android_enterFadeDuration=5145;
    public static final int StateListDrawable_android_exitFadeDuration=5146;
    public static final int StateListDrawable_android_variablePadding=5147;
    public static final int StateListDrawable_android_visible=5148;
    /**
     * StateSet_defaultState holds 5150, the top of the cluster, one above
     * StateListDrawableItem_android_drawable at 5149. It is the single field of its set.
     */
    public static final int StateSet_defaultState=5150;
    /**
     * State_android_id (5141) and State_constraints (5142) are the lowest numbers of the cluster,
     * following Spinner_popupTheme at 5140. State_constraints (5142) and Variant_constraints
     * (5332) are distinct constants with one suffix.
     */
    public static final int State_android_id=5141;
    public static final int State_constraints=5142;
    /**
     * From StoreHouseHeader_ at 5151 onward, declaration order matches value order up to
     * Variant_region_widthMoreThan at 5336: 186 declarations for 5336 − 5151 + 1 = 186 numbers.
     * The sets in this run are StoreHouseHeader_ (5151–5154), SubsamplingScaleImageView_
     * (5155–5160), SwitchCompat_ (5161–5174) and SwitchMaterial_ (5175), followed by the rest
     * below.
     */
    public static final int StoreHouseHeader_shhDropHeight=5151;
    public static final int StoreHouseHeader_shhEnableFadeAnimation=5152;
    public static final int StoreHouseHeader_shhLineWidth=5153;
    public static final int StoreHouseHeader_shhText=5154;
    public static final int SubsamplingScaleImageView_assetName=5155;
    public static final int SubsamplingScaleImageView_panEnabled=5156;
    public static final int SubsamplingScaleImageView_quickScaleEnabled=5157;
    public static final int SubsamplingScaleImageView_src=5158;
    public static final int SubsamplingScaleImageView_tileBackgroundColor=5159;
    public static final int SubsamplingScaleImageView_zoomEnabled=5160;
    /**
     * SwitchCompat_ has fourteen fields, 5161 to 5174. Its thumbTint (5170) and trackTint (5173)
     * are separate from attr thumbTint (1027) and attr trackTint (1056). The styleable copies fall
     * in the 4724–5384 range and the attr copies in 76–1116, so a value alone tells which group it
     * came from.
     */
    public static final int SwitchCompat_android_textOff=5161;
    public static final int SwitchCompat_android_textOn=5162;
    public static final int SwitchCompat_android_thumb=5163;
    public static final int SwitchCompat_showText=5164;
    public static final int SwitchCompat_splitTrack=5165;
    public static final int SwitchCompat_switchMinWidth=5166;
    public static final int SwitchCompat_switchPadding=5167;
    public static final int SwitchCompat_switchTextAppearance=5168;
    public static final int SwitchCompat_thumbTextPadding=5169;
    public static final int SwitchCompat_thumbTint=5170;
    public static final int SwitchCompat_thumbTintMode=5171;
    public static final int SwitchCompat_track=5172;
    public static final int SwitchCompat_trackTint=5173;
    public static final int SwitchCompat_trackTintMode=5174;
    public static final int SwitchMaterial_useMaterialThemeColors=5175;
    /**
     * TabItem_ holds 5176 to 5178. TabLayout_ follows with 25 fields from 5179 to 5203. Each
     * TabLayout_ field has an attr counterpart with the same suffix, such as TabLayout_tabMode at
     * 5193 against attr tabMode at 977: a constant difference of 4216 across the matching pairs
     * shown here, which the class does not enforce.
     */
    public static final int TabItem_android_icon=5176;
    public static final int TabItem_android_layout=5177;
    public static final int TabItem_android_text=5178;
    public static final int TabLayout_tabBackground=5179;
    public static final int TabLayout_tabContentStart=5180;
    public static final int TabLayout_tabGravity=5181;
    public static final int TabLayout_tabIconTint=5182;
    public static final int TabLayout_tabIconTintMode=5183;
    public static final int TabLayout_tabIndicator=5184;
    public static final int TabLayout_tabIndicatorAnimationDuration=5185;
    public static final int TabLayout_tabIndicatorColor=5186;
    public static final int TabLayout_tabIndicatorFullWidth=5187;
    public static final int TabLayout_tabIndicatorGravity=5188;
    public static final int TabLayout_tabIndicatorHeight=5189;
    public static final int TabLayout_tabInlineLabel=5190;
    public static final int TabLayout_tabMaxWidth=5191;
    public static final int TabLayout_tabMinWidth=5192;
    public static final int TabLayout_tabMode=5193;
    public static final int TabLayout_tabPadding=5194;
    public static final int TabLayout_tabPaddingBottom=5195;
    public static final int TabLayout_tabPaddingEnd=5196;
    public static final int TabLayout_tabPaddingStart=5197;
    public static final int TabLayout_tabPaddingTop=5198;
    public static final int TabLayout_tabRippleColor=5199;
    public static final int TabLayout_tabSelectedTextColor=5200;
    public static final int TabLayout_tabTextAppearance=5201;
    public static final int TabLayout_tabTextColor=5202;
    public static final int TabLayout_tabUnboundedRipple=5203;
    /**
     * TaurusHeader_thPrimaryColor alone holds 5204. TextAppearance_ follows with sixteen fields
     * from 5205 to 5220: twelve android_ fields (5205–5216), then fontFamily,
     * fontVariationSettings, textAllCaps and textLocale (5217–5220). TextAppearance_fontFamily
     * (5217) differs from TextAppearance_android_fontFamily (5205).
     */
    public static final int TaurusHeader_thPrimaryColor=5204;
    public static final int TextAppearance_android_fontFamily=5205;
    public static final int TextAppearance_android_shadowColor=5206;
    public static final int TextAppearance_android_shadowDx=5207;
    public static final int TextAppearance_android_shadowDy=5208;
    public static final int TextAppearance_android_shadowRadius=5209;
    public static final int TextAppearance_android_textColor=5210;
    public static final int TextAppearance_android_textColorHint=5211;
    public static final int TextAppearance_android_textColorLink=5212;
    public static final int TextAppearance_android_textFontWeight=5213;
    public static final int TextAppearance_android_textSize=5214;
    public static final int TextAppearance_android_textStyle=5215;
    public static final int TextAppearance_android_typeface=5216;
    public static final int TextAppearance_fontFamily=5217;
    public static final int TextAppearance_fontVariationSettings=5218;
    public static final int TextAppearance_textAllCaps=5219;
    public static final int TextAppearance_textLocale=5220;
    /**
     * TextInputLayout_ is the largest set in styleable: 50 fields from 5221 to 5270, checked as
     * 5270 − 5221 + 1 = 50. Its shapeAppearance (5264) and shapeAppearanceOverlay (5265) are
     * distinct from the MaterialButton_, MaterialCardView_ and MaterialShape_ fields with the same
     * suffixes.
     */
    public static final int TextInputLayout_android_hint=5221;
    public static final int TextInputLayout_android_textColorHint=5222;
    public static final int TextInputLayout_boxBackgroundColor=5223;
    public static final int TextInputLayout_boxBackgroundMode=5224;
    public static final int TextInputLayout_boxCollapsedPaddingTop=5225;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=5226;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=5227;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=5228;
    public static final int TextInputLayout_boxCornerRadiusTopStart=5229;
    public static final int TextInputLayout_boxStrokeColor=5230;
    public static final int TextInputLayout_boxStrokeWidth=5231;
    public static final int TextInputLayout_boxStrokeWidthFocused=5232;
    public static final int TextInputLayout_counterEnabled=5233;
    public static final int TextInputLayout_counterMaxLength=5234;
    public static final int TextInputLayout_counterOverflowTextAppearance=5235;
    public static final int TextInputLayout_counterOverflowTextColor=5236;
    public static final int TextInputLayout_counterTextAppearance=5237;
    public static final int TextInputLayout_counterTextColor=5238;
    public static final int TextInputLayout_endIconCheckable=5239;
    public static final int TextInputLayout_endIconContentDescription=5240;
    public static final int TextInputLayout_endIconDrawable=5241;
    public static final int TextInputLayout_endIconMode=5242;
    public static final int TextInputLayout_endIconTint=5243;
    public static final int TextInputLayout_endIconTintMode=5244;
    public static final int TextInputLayout_errorEnabled=5245;
    public static final int TextInputLayout_errorIconDrawable=5246;
    public static final int TextInputLayout_errorIconTint=5247;
    public static final int TextInputLayout_errorIconTintMode=5248;
    public static final int TextInputLayout_errorTextAppearance=5249;
    public static final int TextInputLayout_errorTextColor=5250;
    public static final int TextInputLayout_helperText=5251;
    public static final int TextInputLayout_helperTextEnabled=5252;
    public static final int TextInputLayout_helperTextTextAppearance=5253;
    public static final int TextInputLayout_helperTextTextColor=5254;
    public static final int TextInputLayout_hintAnimationEnabled=5255;
    public static final int TextInputLayout_hintEnabled=5256;
    public static final int TextInputLayout_hintTextAppearance=5257;
    public static final int TextInputLayout_hintTextColor=5258;
    public static final int TextInputLayout_passwordToggleContentDescription=5259;
    public static final int TextInputLayout_passwordToggleDrawable=5260;
    public static final int TextInputLayout_passwordToggleEnabled=5261;
    public static final int TextInputLayout_passwordToggleTint=5262;
    public static final int TextInputLayout_passwordToggleTintMode=5263;
    public static final int TextInputLayout_shapeAppearance=5264;
    public static final int TextInputLayout_shapeAppearanceOverlay=5265;
    public static final int TextInputLayout_startIconCheckable=5266;
    public static final int TextInputLayout_startIconContentDescription=5267;
    public static final int TextInputLayout_startIconDrawable=5268;
    public static final int TextInputLayout_startIconTint=5269;
    public static final int TextInputLayout_startIconTintMode=5270;
    /**
     * ThemeEnforcement_ holds 5271 to 5273. ThemeEnforcement_android_textAppearance (5271) is a
     * different constant from MaterialTextView_android_textAppearance (0x1322 = 4898), though the
     * suffix is the same.
     */
    public static final int ThemeEnforcement_android_textAppearance=5271;
    public static final int ThemeEnforcement_enforceMaterialTheme=5272;
    public static final int ThemeEnforcement_enforceTextAppearance=5273;
    /**
     * Toolbar_ has 30 fields from 5274 to 5303. Toolbar_titleMargin (5296) and
     * Toolbar_titleMargins (5301) differ only by a trailing s, and both compile if either is
     * typed. Toolbar_menu (5288) is likewise not NavigationView_menu (0x1379 = 4985).
     */
    public static final int Toolbar_android_gravity=5274;
    public static final int Toolbar_android_minHeight=5275;
    public static final int Toolbar_buttonGravity=5276;
    public static final int Toolbar_collapseContentDescription=5277;
    public static final int Toolbar_collapseIcon=5278;
    public static final int Toolbar_contentInsetEnd=5279;
    public static final int Toolbar_contentInsetEndWithActions=5280;
    public static final int Toolbar_contentInsetLeft=5281;
    public static final int Toolbar_contentInsetRight=5282;
    public static final int Toolbar_contentInsetStart=5283;
    public static final int Toolbar_contentInsetStartWithNavigation=5284;
    public static final int Toolbar_logo=5285;
    public static final int Toolbar_logoDescription=5286;
    public static final int Toolbar_maxButtonHeight=5287;
    public static final int Toolbar_menu=5288;
    public static final int Toolbar_navigationContentDescription=5289;
    public static final int Toolbar_navigationIcon=5290;
    public static final int Toolbar_popupTheme=5291;
    public static final int Toolbar_subtitle=5292;
    public static final int Toolbar_subtitleTextAppearance=5293;
    public static final int Toolbar_subtitleTextColor=5294;
    public static final int Toolbar_title=5295;
    public static final int Toolbar_titleMargin=5296;
    public static final int Toolbar_titleMarginBottom=5297;
    public static final int Toolbar_titleMarginEnd=5298;
    public static final int Toolbar_titleMarginStart=5299;
    public static final int Toolbar_titleMarginTop=5300;
    public static final int Toolbar_titleMargins=5301;
    public static final int Toolbar_titleTextAppearance=5302;
    public static final int Toolbar_titleTextColor=5303;
    /**
     * Transform_ holds eleven fields, 5304 to 5314, each named with an android_ prefix, from
     * elevation through translationZ. Transform_android_elevation (5304) is separate from
     * MaterialButton_elevation, NavigationView_elevation and SnackbarLayout_elevation.
     */
    public static final int Transform_android_elevation=5304;
    public static final int Transform_android_rotation=5305;
    public static final int Transform_android_rotationX=5306;
    public static final int Transform_android_rotationY=5307;
    public static final int Transform_android_scaleX=5308;
    public static final int Transform_android_scaleY=5309;
    public static final int Transform_android_transformPivotX=5310;
    public static final int Transform_android_transformPivotY=5311;
    public static final int Transform_android_translationX=5312;
    public static final int Transform_android_translationY=5313;
    public static final int Transform_android_translationZ=5314;
    /**
     * Transition_ holds eleven fields, 5315 to 5325. Transition_layoutDuringTransition (5320)
     * pairs by name with MotionScene_layoutDuringTransition at 0x135f (4959), and
     * Transition_pathMotionArc (5322) with Motion_pathMotionArc at 0x1354 (4948). Each pair is two
     * independent numbers.
     */
    public static final int Transition_android_id=5315;
    public static final int Transition_autoTransition=5316;
    public static final int Transition_constraintSetEnd=5317;
    public static final int Transition_constraintSetStart=5318;
    public static final int Transition_duration=5319;
    public static final int Transition_layoutDuringTransition=5320;
    public static final int Transition_motionInterpolator=5321;
    public static final int Transition_pathMotionArc=5322;
    public static final int Transition_staggered=5323;
    public static final int Transition_transitionDisable=5324;
    public static final int Transition_transitionFlags=5325;
    /**
     * TwoLevelHeader_ takes 5326 to 5331. Its srlEnableTwoLevel (5327) and
     * srlEnablePullToCloseTwoLevel (5326) have attr counterparts at 897 and 892. Unlike the
     * TabLayout_ pairs, the attr pair here runs in a different order, so no single offset links
     * the two groups.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=5326;
    public static final int TwoLevelHeader_srlEnableTwoLevel=5327;
    public static final int TwoLevelHeader_srlFloorDuration=5328;
    public static final int TwoLevelHeader_srlFloorRage=5329;
    public static final int TwoLevelHeader_srlMaxRage=5330;
    public static final int TwoLevelHeader_srlRefreshRage=5331;
    /**
     * Variant_ occupies 5332 to 5336, the last of the in-order run that began at
     * StoreHouseHeader_. Variant_constraints (5332) and the four region_ fields sit directly
     * before the View sets, which are reordered again below.
     */
    public static final int Variant_constraints=5332;
    public static final int Variant_region_heightLessThan=5333;
    public static final int Variant_region_heightMoreThan=5334;
    public static final int Variant_region_widthLessThan=5335;
    public static final int Variant_region_widthMoreThan=5336;
    /**
     * ViewBackgroundHelper_ is declared before View_ but holds 5342 to 5344, above View_'s 5337 to
     * 5341. ViewBackgroundHelper_backgroundTint (5343) also differs from
     * MaterialButton_backgroundTint at 0x12c8 (4808).
     */
    public static final int ViewBackgroundHelper_android_background=5342;
    public static final int ViewBackgroundHelper_backgroundTint=5343;
    public static final int ViewBackgroundHelper_backgroundTintMode=5344;
    /**
     * ViewPager2_android_orientation (5345) and ViewStubCompat_ (5346 to 5348) continue from
     * ViewBackgroundHelper_ in order. ViewPager2_android_orientation is one of three orientation
     * constants in styleable, alongside LinearLayoutCompat_android_orientation at 0x129e and
     * RecyclerView_android_orientation at 0x13b2.
     */
    public static final int ViewPager2_android_orientation=5345;
    public static final int ViewStubCompat_android_id=5346;
    public static final int ViewStubCompat_android_inflatedId=5347;
    public static final int ViewStubCompat_android_layout=5348;
    /**
     * View_ holds 5337 to 5341, the numbers directly after Variant_region_widthMoreThan at 5336,
     * although it is declared after the ViewBackgroundHelper_, ViewPager2_ and ViewStubCompat_
     * sets. View_android_theme (5338) and View_theme (5341) are separate fields.
     */
    public static final int View_android_focusable=5337;
    public static final int View_android_theme=5338;
    public static final int View_paddingEnd=5339;
    public static final int View_paddingStart=5340;
    public static final int View_theme=5341;
    /**
     * WaveSwipeHeader_ holds 5349 to 5352. With it, the fields from
     * Layout_layout_constraintGuide_end onward cover 4724 to 5352 exactly: 629 declarations for
     * 5352 − 4724 + 1 = 629 numbers. The fields below take the remaining 5353 to 5384.
     */
    public static final int WaveSwipeHeader_wshAccentColor=5349;
    public static final int WaveSwipeHeader_wshPrimaryColor=5350;
    public static final int WaveSwipeHeader_wshShadowColor=5351;
    public static final int WaveSwipeHeader_wshShadowRadius=5352;

    /**
     * The download_ set holds 5353 to 5358. Its names repeat the set name inside the field name
     * (download_download_), unlike most sets above. The six values follow
     * WaveSwipeHeader_wshShadowRadius at 5352 directly.
     */
    public static final int download_download_bg_line_color=5353;
    public static final int download_download_bg_line_width=5354;
    public static final int download_download_line_color=5355;
    public static final int download_download_line_width=5356;
    public static final int download_download_text_color=5357;
    public static final int download_download_text_size=5358;

    /**
     * The three ucrop_AspectRatioTextView_ fields hold 5369 to 5371. They are declared before
     * pickerview_ (5359–5364) and play_ (5365–5368), which carry lower numbers, so the last 32
     * styleable values are shuffled relative to their declarations.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=5369;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=5370;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=5371;

    /**
     * ucrop_UCropView_ucrop_show_oval_crop_frame holds 5384, the highest styleable value. It is
     * declared apart from the other twelve ucrop_UCropView_ fields (5372–5383) below, so a scan of
     * that group's declarations alone would miss it.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=5384;
    /**
     * pickerview_wheelview_ fields hold 5359 to 5364. The six attr wheelview_ fields list the same
     * suffixes in the same order at 1093 to 1098; each pair differs by 5359 − 1093 = 4266, a
     * relation the class does not enforce.
     */
    public static final int pickerview_wheelview_dividerColor=5359;
    public static final int pickerview_wheelview_gravity=5360;
    public static final int pickerview_wheelview_lineSpacingMultiplier=5361;
    public static final int pickerview_wheelview_textColorCenter=5362;
    public static final int pickerview_wheelview_textColorOut=5363;
    public static final int pickerview_wheelview_textSize=5364;
    /**
     * play_play_ fields take 5365 to 5368, just after pickerview_wheelview_textSize at 5364. The
     * attr fields play_bg_line_color through play_line_width (774 to 777) are distinct constants
     * with matching suffixes.
     */
    public static final int play_play_bg_line_color=5365;
    public static final int play_play_bg_line_width=5366;
    public static final int play_play_line_color=5367;
    public static final int play_play_line_width=5368;
    /**
     * The remaining ucrop_UCropView_ fields hold 5372 to 5383, directly after
     * ucrop_AspectRatioTextView_ucrop_artv_ratio_y at 5371. Together with show_oval_crop_frame at
     * 5384, the set has thirteen fields; their attr counterparts with the same suffixes sit at
     * 1069 to 1081.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=5372;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=5373;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=5374;
    public static final int ucrop_UCropView_ucrop_dimmed_color=5375;
    public static final int ucrop_UCropView_ucrop_frame_color=5376;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=5377;
    public static final int ucrop_UCropView_ucrop_grid_color=5378;
    public static final int ucrop_UCropView_ucrop_grid_column_count=5379;
    public static final int ucrop_UCropView_ucrop_grid_row_count=5380;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=5381;
    public static final int ucrop_UCropView_ucrop_show_frame=5382;
    public static final int ucrop_UCropView_ucrop_show_grid=5383;
  }
  /**
   * Holds 318 fields in two runs: 32 decimal values from 3020 to 3051, and 286 hex values from
   * 0xd02 (3330) to 0xe1f (3615). The numbers 3052 to 3329 belong to no field in this class. Every
   * style value lies between color's top (1377) and styleable's bottom (4724), so a style constant
   * never collides with one from another group.
   */
  public static final class style {
    /**
     * The three AVLoadingIndicatorView fields take 3020 to 3022, and ActivityTranslucent takes
     * 3023. The blank line after them is layout only: AlertDialog_AppCompat continues at 3024, so
     * blank lines in these lists never mean a skipped number.
     */
    public static final int AVLoadingIndicatorView=3020;
    public static final int AVLoadingIndicatorView_Large=3021;
    public static final int AVLoadingIndicatorView_Small=3022;
    public static final int ActivityTranslucent=3023;

    /**
     * From AlertDialog_AppCompat at 3024 the decimal run continues one per field to
     * Base_TextAppearance_AppCompat_Headline at 3051: 28 fields for 3051 − 3024 + 1 = 28 numbers.
     * AlertDialog_AppCompat_Light at 3025 is a separate constant, not an offset of its parent
     * name.
     */
    public static final int AlertDialog_AppCompat=3024;
    public static final int AlertDialog_AppCompat_Light=3025;
    public static final int Animation_AppCompat_Dialog=3026;
    public static final int Animation_AppCompat_DropDownUp=3027;
    public static final int Animation_AppCompat_Tooltip=3028;
    public static final int Animation_Design_BottomSheetDialog=3029;
    public static final int Animation_MaterialComponents_BottomSheetDialog=3030;
    /**
     * The Base_ fields hold 3031 to 3051, 21 in all. Base_AlertDialog_AppCompat (3031) is seven
     * above AlertDialog_AppCompat (3024), and Base_Animation_AppCompat_Dialog (3033) is seven
     * above Animation_AppCompat_Dialog (3026). This spacing is a property of the listed values
     * only; refer to each by name.
     */
    public static final int Base_AlertDialog_AppCompat=3031;
    public static final int Base_AlertDialog_AppCompat_Light=3032;
    public static final int Base_Animation_AppCompat_Dialog=3033;
    public static final int Base_Animation_AppCompat_DropDownUp=3034;
    public static final int Base_Animation_AppCompat_Tooltip=3035;
    public static final int Base_CardView=3036;
    public static final int Base_DialogWindowTitleBackground_AppCompat=3037;
    public static final int Base_DialogWindowTitle_AppCompat=3038;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=3039;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=3040;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=3041;
    /**
     * Base_TextAppearance_AppCompat_ runs 3042 to 3051 and ends the decimal part of the class. The
     * plain TextAppearance_AppCompat_ names below share some suffixes but live in the hex run:
     * Base_TextAppearance_AppCompat_Caption is 3046, while TextAppearance_AppCompat_Caption is
     * 0xd02, which is 3330.
     */
    public static final int Base_TextAppearance_AppCompat=3042;
    public static final int Base_TextAppearance_AppCompat_Body1=3043;
    public static final int Base_TextAppearance_AppCompat_Body2=3044;
    public static final int Base_TextAppearance_AppCompat_Button=3045;
    public static final int Base_TextAppearance_AppCompat_Caption=3046;
    public static final int Base_TextAppearance_AppCompat_Display1=3047;
    public static final int Base_TextAppearance_AppCompat_Display2=3048;
    public static final int Base_TextAppearance_AppCompat_Display3=3049;
    public static final int Base_TextAppearance_AppCompat_Display4=3050;
    public static final int Base_TextAppearance_AppCompat_Headline=3051;


        /**
         * The hex run starts at 0xd02 = 3328 + 2 = 3330, skipping 278 numbers after 3051. The
         * deeper indentation from here on is whitespace only and has no effect on scope: these
         * fields still belong to style until its closing brace. Caption (3330) and Display1 (3331)
         * through Headline (3335) mirror the Base_ names at different values.
         */
        public static final int TextAppearance_AppCompat_Caption = 0xd02;
        public static final int TextAppearance_AppCompat_Display1 = 0xd03;
        public static final int TextAppearance_AppCompat_Display2 = 0xd04;
        public static final int TextAppearance_AppCompat_Display3 = 0xd05;
        public static final int TextAppearance_AppCompat_Display4 = 0xd06;
        public static final int TextAppearance_AppCompat_Headline = 0xd07;
        public static final int TextAppearance_AppCompat_Inverse = 0xd08;
        public static final int TextAppearance_AppCompat_Large = 0xd09;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0xd0a;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0xd0b;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0xd0c;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0xd0d;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0xd0e;
        public static final int TextAppearance_AppCompat_Medium = 0xd0f;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0xd10;
        public static final int TextAppearance_AppCompat_Menu = 0xd11;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0xd12;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0xd13;
        public static final int TextAppearance_AppCompat_Small = 0xd14;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0xd15;
        public static final int TextAppearance_AppCompat_Subhead = 0xd16;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0xd17;
        public static final int TextAppearance_AppCompat_Title = 0xd18;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0xd19;
        public static final int TextAppearance_AppCompat_Tooltip = 0xd1a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0xd1b;
        /**
         * The ActionBar and ActionMode text appearances pair each plain name with an _Inverse name
         * on the next number. For example, Widget_ActionBar_Subtitle is 0xd1c (3356) and
         * Widget_ActionBar_Subtitle_Inverse is 0xd1d (3357). The two are separate constants; there
         * is no rule that adding one to a plain value yields its _Inverse.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0xd1c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0xd1d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0xd1e;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0xd1f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0xd20;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0xd21;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0xd22;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0xd23;
        public static final int TextAppearance_AppCompat_Widget_Button = 0xd24;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0xd25;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0xd26;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0xd27;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0xd28;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0xd29;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0xd2a;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0xd2b;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0xd2c;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0xd2d;
        /**
         * TextAppearance_Compat_Notification_ covers 0xd2e to 0xd37 (3374 to 3383). These names
         * contain Compat, not AppCompat, so a search for TextAppearance_AppCompat misses them. The
         * plain and _Media variants alternate, for example Info at 0xd2f (3375) and Info_Media at
         * 0xd30 (3376).
         */
        public static final int TextAppearance_Compat_Notification = 0xd2e;
        public static final int TextAppearance_Compat_Notification_Info = 0xd2f;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0xd30;
        public static final int TextAppearance_Compat_Notification_Line2 = 0xd31;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0xd32;
        public static final int TextAppearance_Compat_Notification_Media = 0xd33;
        public static final int TextAppearance_Compat_Notification_Time = 0xd34;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0xd35;
        public static final int TextAppearance_Compat_Notification_Title = 0xd36;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0xd37;
        /**
         * TextAppearance_Design_ takes 0xd38 to 0xd3f (3384 to 3391), and
         * TextAppearance_MaterialComponents_ then takes sixteen numbers from 0xd40 to 0xd4f (3392
         * to 3407). The hex ending shows the size: 0xd4f − 0xd40 = 15, plus one.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0xd38;
        public static final int TextAppearance_Design_Counter = 0xd39;
        public static final int TextAppearance_Design_Counter_Overflow = 0xd3a;
        public static final int TextAppearance_Design_Error = 0xd3b;
        public static final int TextAppearance_Design_HelperText = 0xd3c;
        public static final int TextAppearance_Design_Hint = 0xd3d;
        public static final int TextAppearance_Design_Snackbar_Message = 0xd3e;
        public static final int TextAppearance_Design_Tab = 0xd3f;
        public static final int TextAppearance_MaterialComponents_Badge = 0xd40;
        public static final int TextAppearance_MaterialComponents_Body1 = 0xd41;
        public static final int TextAppearance_MaterialComponents_Body2 = 0xd42;
        public static final int TextAppearance_MaterialComponents_Button = 0xd43;
        public static final int TextAppearance_MaterialComponents_Caption = 0xd44;
        public static final int TextAppearance_MaterialComponents_Chip = 0xd45;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0xd46;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0xd47;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0xd48;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0xd49;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0xd4a;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0xd4b;
        public static final int TextAppearance_MaterialComponents_Overline = 0xd4c;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0xd4d;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0xd4e;
        public static final int TextAppearance_MaterialComponents_Tab = 0xd4f;
        /**
         * The three TextAppearance_Widget_AppCompat_ fields at 0xd50 to 0xd52 (3408 to 3410) end
         * the TextAppearance names. Note that TextAppearance_Widget_AppCompat_Toolbar_Title (3410)
         * and TextAppearance_AppCompat_Widget_ActionBar_Title (0xd1e, 3358) put Widget and
         * AppCompat in opposite order.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0xd50;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0xd51;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0xd52;
        /**
         * ThemeOverlay_ fields hold 45 numbers from 0xd53 (3411) to 0xd7f (3455).
         * ThemeOverlay_AppCompat (3411) and ThemeOverlay_MaterialComponents (0xd5d = 3421) are the
         * roots of the two families. Each overlay is a separate constant, unrelated in value to
         * the Theme_ field with the matching suffix.
         */
        public static final int ThemeOverlay_AppCompat = 0xd53;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0xd54;
        public static final int ThemeOverlay_AppCompat_Dark = 0xd55;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0xd56;
        public static final int ThemeOverlay_AppCompat_DayNight = 0xd57;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0xd58;
        public static final int ThemeOverlay_AppCompat_Dialog = 0xd59;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0xd5a;
        public static final int ThemeOverlay_AppCompat_Light = 0xd5b;
        public static final int ThemeOverlay_Design_TextInputEditText = 0xd5c;
        public static final int ThemeOverlay_MaterialComponents = 0xd5d;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0xd5e;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0xd5f;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0xd60;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0xd61;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0xd62;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0xd63;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0xd64;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0xd65;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0xd66;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0xd67;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0xd68;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0xd69;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0xd6a;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0xd6b;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0xd6c;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0xd6d;
        public static final int ThemeOverlay_MaterialComponents_Light = 0xd6e;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0xd6f;
        /**
         * The MaterialAlertDialog overlays run 0xd70 to 0xd76 (3440 to 3446). They include a
         * Picker_Date chain whose names grow by suffix: Picker_Date at 3442, then Calendar at
         * 3443, Header_Text at 3444 and Header_Text_Day at 3445. A longer name does not guarantee
         * the next number, so look each one up.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0xd70;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0xd71;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0xd72;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0xd73;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0xd74;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0xd75;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0xd76;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0xd77;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0xd78;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0xd79;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0xd7a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0xd7b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0xd7c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0xd7d;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0xd7e;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0xd7f;
        /**
         * Theme_ fields hold 78 numbers from 0xd80 (3456) to 0xdcd (3533): 3533 − 3456 + 1 = 78
         * declarations. Theme_AppCompat (3456) starts the run, followed by DayNight, Dialog and
         * Light variants. Theme_Design (0xd97 = 3479) starts the Design variants.
         */
        public static final int Theme_AppCompat = 0xd80;
        public static final int Theme_AppCompat_CompactMenu = 0xd81;
        public static final int Theme_AppCompat_DayNight = 0xd82;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0xd83;
        public static final int Theme_AppCompat_DayNight_Dialog = 0xd84;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0xd85;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0xd86;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0xd87;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0xd88;
        public static final int Theme_AppCompat_Dialog = 0xd89;
        public static final int Theme_AppCompat_DialogWhenLarge = 0xd8a;
        public static final int Theme_AppCompat_Dialog_Alert = 0xd8b;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0xd8c;
        public static final int Theme_AppCompat_Empty = 0xd8d;
        public static final int Theme_AppCompat_Light = 0xd8e;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0xd8f;
        public static final int Theme_AppCompat_Light_Dialog = 0xd90;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0xd91;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0xd92;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0xd93;
        public static final int Theme_AppCompat_Light_NoActionBar = 0xd94;
        public static final int Theme_AppCompat_NoActionBar = 0xd95;
        public static final int Theme_AppCompat_Translucent = 0xd96;
        public static final int Theme_Design = 0xd97;
        public static final int Theme_Design_BottomSheetDialog = 0xd98;
        public static final int Theme_Design_Light = 0xd99;
        public static final int Theme_Design_Light_BottomSheetDialog = 0xd9a;
        public static final int Theme_Design_Light_NoActionBar = 0xd9b;
        public static final int Theme_Design_NoActionBar = 0xd9c;
        /**
         * Theme_MaterialComponents_ begins at 0xd9d (3485). Most of its entries come in pairs
         * where the second adds _Bridge on the next number, for example
         * Theme_MaterialComponents_DayNight_Dialog_Alert at 0xda8 (3496) and its _Bridge at 0xda9
         * (3497). Some names, such as CompactMenu or BarSize, have no _Bridge partner, so the
         * pairing cannot be relied on.
         */
        public static final int Theme_MaterialComponents = 0xd9d;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0xd9e;
        public static final int Theme_MaterialComponents_Bridge = 0xd9f;
        public static final int Theme_MaterialComponents_CompactMenu = 0xda0;
        public static final int Theme_MaterialComponents_DayNight = 0xda1;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0xda2;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0xda3;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0xda4;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0xda5;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0xda6;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0xda7;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0xda8;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0xda9;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0xdaa;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0xdab;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0xdac;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0xdad;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0xdae;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0xdaf;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0xdb0;
        public static final int Theme_MaterialComponents_Dialog = 0xdb1;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0xdb2;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0xdb3;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0xdb4;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0xdb5;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0xdb6;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0xdb7;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0xdb8;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0xdb9;
        public static final int Theme_MaterialComponents_Light = 0xdba;
        public static final int Theme_MaterialComponents_Light_BarSize = 0xdbb;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0xdbc;
        public static final int Theme_MaterialComponents_Light_Bridge = 0xdbd;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0xdbe;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xdbf;
        public static final int Theme_MaterialComponents_Light_Dialog = 0xdc0;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0xdc1;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0xdc2;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0xdc3;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0xdc4;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0xdc5;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0xdc6;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0xdc7;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0xdc8;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 0xdc9;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0xdca;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0xdcb;
        public static final int Theme_MaterialComponents_NoActionBar = 0xdcc;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0xdcd;
        /**
         * TransparentTheme alone holds 0xdce (3534), between the last Theme_ field at 0xdcd and
         * the first Widget_ field at 0xdcf. Its name does not start with Theme_, so a prefix
         * search for Theme_ does not find it even though it sits among those values.
         */
        public static final int TransparentTheme = 0xdce;
        /**
         * Widget_AppCompat_ holds 73 numbers from 0xdcf (3535) to 0xe17 (3607). Its Button names
         * do not all sit together: Widget_AppCompat_ButtonBar (0xddb) falls between
         * Widget_AppCompat_Button (0xdda) and Widget_AppCompat_Button_Borderless (0xddd), because
         * the names are listed by spelling, not by grouping.
         */
        public static final int Widget_AppCompat_ActionBar = 0xdcf;
        public static final int Widget_AppCompat_ActionBar_Solid = 0xdd0;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0xdd1;
        public static final int Widget_AppCompat_ActionBar_TabText = 0xdd2;
        public static final int Widget_AppCompat_ActionBar_TabView = 0xdd3;
        public static final int Widget_AppCompat_ActionButton = 0xdd4;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0xdd5;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0xdd6;
        public static final int Widget_AppCompat_ActionMode = 0xdd7;
        public static final int Widget_AppCompat_ActivityChooserView = 0xdd8;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0xdd9;
        public static final int Widget_AppCompat_Button = 0xdda;
        public static final int Widget_AppCompat_ButtonBar = 0xddb;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0xddc;
        public static final int Widget_AppCompat_Button_Borderless = 0xddd;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0xdde;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0xddf;
        public static final int Widget_AppCompat_Button_Colored = 0xde0;
        public static final int Widget_AppCompat_Button_Small = 0xde1;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0xde2;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0xde3;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0xde4;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0xde5;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0xde6;
        public static final int Widget_AppCompat_EditText = 0xde7;
        public static final int Widget_AppCompat_ImageButton = 0xde8;
        /**
         * Widget_AppCompat_Light_ covers 0xde9 (3561) to 0xdfe (3582), 22 fields inside the larger
         * Widget_AppCompat_ run. Several names exist both with and without Light, for example
         * Widget_AppCompat_ActionBar at 0xdcf (3535) and Widget_AppCompat_Light_ActionBar at 0xde9
         * (3561). They are distinct values.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 0xde9;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0xdea;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0xdeb;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0xdec;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0xded;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0xdee;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0xdef;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0xdf0;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0xdf1;
        public static final int Widget_AppCompat_Light_ActionButton = 0xdf2;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0xdf3;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0xdf4;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0xdf5;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0xdf6;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0xdf7;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0xdf8;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0xdf9;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0xdfa;
        public static final int Widget_AppCompat_Light_PopupMenu = 0xdfb;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0xdfc;
        public static final int Widget_AppCompat_Light_SearchView = 0xdfd;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0xdfe;
        /**
         * Widget_AppCompat_ListMenuView at 0xdff (3583) is followed by
         * Widget_AppCompat_ListPopupWindow at 0xe00 (3584). Here the second hex digit carries from
         * d to e, yet the numbers stay consecutive. When extending this list by hand, 0xdff + 1 is
         * 0xe00.
         */
        public static final int Widget_AppCompat_ListMenuView = 0xdff;
        public static final int Widget_AppCompat_ListPopupWindow = 0xe00;
        public static final int Widget_AppCompat_ListView = 0xe01;
        public static final int Widget_AppCompat_ListView_DropDown = 0xe02;
        public static final int Widget_AppCompat_ListView_Menu = 0xe03;
        public static final int Widget_AppCompat_PopupMenu = 0xe04;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0xe05;
        public static final int Widget_AppCompat_PopupWindow = 0xe06;
        public static final int Widget_AppCompat_ProgressBar = 0xe07;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0xe08;
        public static final int Widget_AppCompat_RatingBar = 0xe09;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0xe0a;
        public static final int Widget_AppCompat_RatingBar_Small = 0xe0b;
        public static final int Widget_AppCompat_SearchView = 0xe0c;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0xe0d;
        public static final int Widget_AppCompat_SeekBar = 0xe0e;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0xe0f;
        public static final int Widget_AppCompat_Spinner = 0xe10;
        public static final int Widget_AppCompat_Spinner_DropDown = 0xe11;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0xe12;
        public static final int Widget_AppCompat_Spinner_Underlined = 0xe13;
        public static final int Widget_AppCompat_TextView = 0xe14;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0xe15;
        public static final int Widget_AppCompat_Toolbar = 0xe16;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0xe17;
        /**
         * Widget_Compat_ (0xe18 and 0xe19, 3608 and 3609) and Widget_Design_ (0xe1a to 0xe1f, 3610
         * to 3615) end the style class. Widget_Design_NavigationView at 0xe1f (3615) is the
         * highest style value; the next number used anywhere in R2 is the first styleable value,
         * 4724.
         */
        public static final int Widget_Compat_NotificationActionContainer = 0xe18;
        public static final int Widget_Compat_NotificationActionText = 0xe19;
        public static final int Widget_Design_AppBarLayout = 0xe1a;
        public static final int Widget_Design_BottomNavigationView = 0xe1b;
        public static final int Widget_Design_BottomSheet_Modal = 0xe1c;
        public static final int Widget_Design_CollapsingToolbar = 0xe1d;
        public static final int Widget_Design_FloatingActionButton = 0xe1e;
        public static final int Widget_Design_NavigationView = 0xe1f;
  }
  /**
   * Holds four fields, 1117 to 1120. They continue directly from attr's highest value, zoomEnabled
   * at 1116, although attr is declared later. The class order in the source differs from the
   * numeric order of the groups: anim, attr, bool, color, style and styleable in value order.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1117;
    public static final int abc_allow_stacked_button_bar = 1118;
    public static final int abc_config_actionMenuItemAllCaps = 1119;
    public static final int mtrl_btn_textappearance_all_caps = 1120;
  }
  /**
   * Holds 257 fields from 1121 to 1377, checked as 1377 − 1121 + 1 = 257. Each value is one above
   * the previous declaration throughout, so here declaration order and value order agree. The
   * range starts one past bool's last value, 1120.
   */
  public static final class color {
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
    /**
     * accent_material_dark (1147) and accent_material_light (1148) begin a long stretch of _dark
     * and _light pairs on consecutive numbers, such as background_material_dark at 1153 and
     * background_material_light at 1154. The pairing comes from the listed values, not from any
     * rule in the class.
     */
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
    /**
     * The design_ fields run 1169 to 1207. Among them, design_dark_default_color_ (1171–1183) and
     * design_default_color_ (1184–1196) list the same thirteen suffixes in the same order,
     * thirteen numbers apart; for example, design_dark_default_color_primary is 1178 and
     * design_default_color_primary is 1191.
     */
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
    public static final int ec_color_979797 = 1212;
    public static final int error_color_material_dark = 1213;
    public static final int error_color_material_light = 1214;
    public static final int foreground_material_dark = 1215;
    public static final int foreground_material_light = 1216;
    public static final int highlighted_text_material_dark = 1217;
    public static final int highlighted_text_material_light = 1218;
    /**
     * The material_ fields take 1219 to 1239. The digits inside names such as material_grey_100
     * play no part in the numbering; only the literal on each line sets a value, so changing a
     * name never changes a number and the reverse holds too.
     */
    public static final int material_blue_grey_800 = 1219;
    public static final int material_blue_grey_900 = 1220;
    public static final int material_blue_grey_950 = 1221;
    public static final int material_deep_teal_200 = 1222;
    public static final int material_deep_teal_500 = 1223;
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
    /**
     * The mtrl_ fields hold 53 numbers, 1240 to 1292. They are named in several subfamilies, such
     * as mtrl_btn_ (1244–1252), mtrl_chip_ (1257–1261) and mtrl_textinput_ (1288–1292). These are
     * separate constants from the styleable and attr fields whose names mention the same widgets.
     */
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
     * The pickerview_ color fields hold 1296 to 1304. They sit in a different range from the
     * styleable pickerview_wheelview_ fields (5359–5364) and the attr wheelview_ fields
     * (1093–1098), so three groups use similar words at three separate sets of values.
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
     * The picture_color_ fields hold 1305 to 1331, 27 fields, followed by picture_list_text_color
     * (1332) and picture_preview_text_color (1333). The characters after picture_color_ are part
     * of the name only. Any number the name seems to contain is unrelated to the value stored in
     * the field.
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
    /**
     * From primary_dark_material_dark (1334) through tooltip_background_light (1358), the names
     * again mostly come in _dark and _light pairs on consecutive numbers. style_color at 1348 and
     * test_mtrl_calendar_day at 1355 are single entries that interrupt the pairing.
     */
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
    /**
     * The ucrop_color_ fields hold 1359 to 1372, and ucrop_scale_text_view_selector follows at
     * 1373. The ucrop_ color names share a prefix with the attr fields at 1066–1081 and the
     * styleable fields at 5369–5384, but each group keeps its own range.
     */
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
    /**
     * viewfinder_border, viewfinder_laser and viewfinder_mask take 1374 to 1376. white_F5 at 1377
     * is the highest color value. After it, the next number used in R2 is 3020, the first style
     * value, leaving 1378 to 3019 unused by any field in R2.
     */
    public static final int viewfinder_border = 1374;
    public static final int viewfinder_laser = 1375;
    public static final int viewfinder_mask = 1376;
    public static final int white_F5 = 1377;
  }
  /**
   * Holds 545 fields in two runs: 182 fields from 76 to 257, then 363 fields from 754 to 1116. The
   * 496 numbers from 258 to 753 belong to no field in R2. Every attr value is above anim's top
   * (75) and below bool's bottom (1117), so attr constants cannot equal any other group's
   * constant.
   */
  public static final class attr {
    /**
     * actionBarDivider holds 76, the lowest attr value, one past anim's highest value (75). From
     * here each declaration adds one through closeIconStartPadding at 257. For example, alpha at
     * 118 lies 42 fields after the start: 76 + 42 = 118.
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
     * alpha (118), background (139) and backgroundTint (148) are attr constants whose suffixes
     * also appear inside many styleable names, for example MaterialButton_backgroundTint at 0x12c8
     * (4808). An attr value and a styleable value can never be equal, because their ranges do not
     * overlap.
     */
    public static final int alpha = 118;
    public static final int alphabeticModifiers = 119;
    public static final int altSrc = 120;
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
    public static final int badgeTextColor = 152;
    /**
     * The badge_ fields take 153 to 164, twelve in all. They follow badgeGravity, badgeStyle and
     * badgeTextColor (150–152). Capital letters sort before the underscore in this list, so
     * badgeTextColor comes before badge_bgColor.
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
    /**
     * The card fields take 212 to 219 and the chip fields 229 to 248. chipIconEnabled (234) and
     * chipIconVisible (237), like closeIconEnabled (254) and checkedIconEnabled (225), are
     * separate constants. Nothing in the class links an Enabled field to a Visible field.
     */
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
     * closeIconStartPadding at 257 is the last value of the first attr run. The next declaration,
     * picture_arrow_up_icon, jumps to 754. Any code that assumes attr values are dense between 76
     * and 1116 would find 496 missing numbers here.
     */
    public static final int closeIconStartPadding = 257;
        /**
         * The second attr run starts at 754 and climbs by one per field to 1116: 363 declarations
         * for 1116 − 754 + 1 = 363 numbers. The deeper indentation from here is whitespace only;
         * these fields still belong to attr, whose closing brace follows zoomEnabled.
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
        /**
         * round_as_circle through round_corner_top_right hold 803 to 808. The styleable sets
         * RCAttrs_, RCImageView_ and RCRelativeLayout_ use the same suffixes at 5011 to 5037.
         * round (801), roundPercent (802) and roundedCorner (809) are further attr fields with
         * similar names.
         */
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
        /**
         * The srb_ fields take 850 to 862, thirteen in all. The nearby src at 863 and srcCompat at
         * 864 come directly after them; src in attr and SubsamplingScaleImageView_src in styleable
         * (5158) are different constants.
         */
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
        /**
         * The srl fields take 66 numbers from 865 to 930. Some have exact styleable counterparts,
         * such as srlPrimaryColor at 915 and SmartRefreshLayout_srlPrimaryColor at 5123. Others,
         * such as srlTextLoading (921), have none in styleable, so the two lists cannot be matched
         * one for one.
         */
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
        /**
         * The tab fields take 963 to 988. tabStyle at 985 has no TabLayout_ counterpart in
         * styleable, which is why the fixed gap of 4216 noted for TabLayout_ pairs holds only up
         * to tabSelectedTextColor. Past tabStyle, tabTextAppearance (986) pairs with
         * TabLayout_tabTextAppearance (5201), a gap of 4215.
         */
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
        /**
         * textAppearanceBody1 through textAppearanceSubtitle2 take 994 to 1015, mixed with other
         * textAppearance names such as textAppearanceLargePopupMenu (1004). The
         * MaterialComponentsTheme_textAppearance styleable fields at 0x130a to 0x1316 are distinct
         * from all of these.
         */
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
         * The ucrop_ attr fields take 1066 to 1081, sixteen in all. They list the same suffixes as
         * the styleable ucrop_ fields, but in a different arrangement: here
         * ucrop_show_oval_crop_frame (1081) is declared in order, while its styleable counterpart
         * (5384) is declared apart from its group.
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
        /**
         * wheelview_dividerColor through wheelview_textSize take 1093 to 1098, in the same suffix
         * order as the styleable pickerview_wheelview_ fields. The matching offset is 5359 − 1093
         * = 4266 for each pair.
         */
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
         * zoomEnabled holds 1116, the highest attr value. bool continues from 1117. The three
         * zoom, pan and quick-scale attrs (zoomEnabled, panEnabled in the unlisted middle range
         * aside, quickScaleEnabled at 788) differ from SubsamplingScaleImageView_zoomEnabled
         * (5160) and SubsamplingScaleImageView_quickScaleEnabled (5157).
         */
        public static final int zoomEnabled = 1116;
  }
    /**
     * Holds 75 fields numbered 1 to 75, the lowest values in R2. The next number, 76, starts attr.
     * No field anywhere in R2 holds 0 or a negative number, so a caller that uses 0 as a no-value
     * marker can never confuse it with one of these constants.
     */
    public static final class anim {
        /**
         * abc_fade_in holds 1. The abc_ fields run from 1 to 12 in declaration order, and
         * anim_none follows at 13. From here each declaration adds one, so any anim value equals
         * its position in the list.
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
         * h_fragment_ fields take 31 to 34, and the v_fragment_ fields at the end take 72 to 75.
         * Both sets list enter, exit, pop_enter and pop_exit in the same order. They are separated
         * by 41 because of the fields between them, not by any rule in the class.
         */
        public static final int h_fragment_enter = 31;
        public static final int h_fragment_exit = 32;
        public static final int h_fragment_pop_enter = 33;
        public static final int h_fragment_pop_exit = 34;
        public static final int mtrl_bottom_sheet_slide_in = 35;
        public static final int mtrl_bottom_sheet_slide_out = 36;
        public static final int mtrl_card_lowers_interpolator = 37;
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
        /**
         * The picture_anim_ fields take 51 to 62, twelve in all. The letters and digits in names
         * such as picture_anim_a3 are part of the name only and carry no numeric meaning for the
         * value beside them.
         */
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
        /**
         * The v_fragment_ fields take 72 to 75. v_fragment_pop_exit at 75 is the highest anim
         * value and is immediately followed in numeric terms by attr's actionBarDivider at 76, so
         * the anim, attr, bool and color groups together cover 1 to 1377 apart from attr's gap of
         * 258 to 753.
         */
        public static final int v_fragment_enter = 72;
        public static final int v_fragment_exit = 73;
        public static final int v_fragment_pop_enter = 74;
        public static final int v_fragment_pop_exit = 75;
    }
}
