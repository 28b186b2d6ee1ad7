package com.qualeza.latte.ui;

/**
 * Holds the style attribute numbers as plain int constants. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. Java copies such values into any
 * class that reads them, and that class keeps the old number until it is recompiled. The same rule
 * lets the fields be used as switch case labels and as annotation arguments.
 */
public final class R2 {
	/**
	 * Fields are declared in name order by character code, and numbers are assigned in a different
	 * order, so the position of a line says nothing about its value. Uppercase letters sort before
	 * '_' and before lowercase letters. That is why ConstraintSet_ comes before Constraint_,
	 * FontFamilyFont_ before FontFamily_, and each *_Layout_ or *_Behavior_ group before its
	 * lowercase siblings. No two fields here share a value, so each name maps to exactly one
	 * number and back.
	 */
	public static final class styleable {
		/**
		 * The ConstraintSet_ and Constraint_ groups share most suffixes, but the numbers differ.
		 * For flow_lastVerticalBias, 0x14ca - 0x13fc = 0xce (206), and transitionPathRotate gives
		 * the same gap (0x1509 - 0x143b). The offset is only a fact of the current numbering. Look
		 * up each field by its own name rather than adding 206 to a Constraint_ value.
		 */
		public static final int ConstraintSet_flow_lastVerticalBias = 0x14ca;
		public static final int ConstraintSet_flow_lastVerticalStyle = 0x14cb;
		public static final int ConstraintSet_flow_maxElementsWrap = 0x14cc;
		public static final int ConstraintSet_flow_verticalAlign = 0x14cd;
		public static final int ConstraintSet_flow_verticalBias = 0x14ce;
		public static final int ConstraintSet_flow_verticalGap = 0x14cf;
		public static final int ConstraintSet_flow_verticalStyle = 0x14d0;
		public static final int ConstraintSet_flow_wrapMode = 0x14d1;
		public static final int ConstraintSet_layout_constrainedHeight = 0x14d2;
		public static final int ConstraintSet_layout_constrainedWidth = 0x14d3;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 0x14d4;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x14d5;
		public static final int ConstraintSet_layout_constraintBottom_creator = 0x14d6;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x14d7;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x14d8;
		public static final int ConstraintSet_layout_constraintCircle = 0x14d9;
		public static final int ConstraintSet_layout_constraintCircleAngle = 0x14da;
		public static final int ConstraintSet_layout_constraintCircleRadius = 0x14db;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 0x14dc;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x14dd;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x14de;
		public static final int ConstraintSet_layout_constraintGuide_begin = 0x14df;
		public static final int ConstraintSet_layout_constraintGuide_end = 0x14e0;
		public static final int ConstraintSet_layout_constraintGuide_percent = 0x14e1;
		public static final int ConstraintSet_layout_constraintHeight_default = 0x14e2;
		public static final int ConstraintSet_layout_constraintHeight_max = 0x14e3;
		public static final int ConstraintSet_layout_constraintHeight_min = 0x14e4;
		public static final int ConstraintSet_layout_constraintHeight_percent = 0x14e5;
		public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x14e6;
		public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x14e7;
		public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x14e8;
		public static final int ConstraintSet_layout_constraintLeft_creator = 0x14e9;
		public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x14ea;
		public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x14eb;
		public static final int ConstraintSet_layout_constraintRight_creator = 0x14ec;
		public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x14ed;
		public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x14ee;
		public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x14ef;
		public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x14f0;
		public static final int ConstraintSet_layout_constraintTag = 0x14f1;
		public static final int ConstraintSet_layout_constraintTop_creator = 0x14f2;
		public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x14f3;
		public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x14f4;
		public static final int ConstraintSet_layout_constraintVertical_bias = 0x14f5;
		public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x14f6;
		public static final int ConstraintSet_layout_constraintVertical_weight = 0x14f7;
		public static final int ConstraintSet_layout_constraintWidth_default = 0x14f8;
		public static final int ConstraintSet_layout_constraintWidth_max = 0x14f9;
		public static final int ConstraintSet_layout_constraintWidth_min = 0x14fa;
		public static final int ConstraintSet_layout_constraintWidth_percent = 0x14fb;
		public static final int ConstraintSet_layout_editor_absoluteX = 0x14fc;
		public static final int ConstraintSet_layout_editor_absoluteY = 0x14fd;
		public static final int ConstraintSet_layout_goneMarginBottom = 0x14fe;
		public static final int ConstraintSet_layout_goneMarginEnd = 0x14ff;
		public static final int ConstraintSet_layout_goneMarginLeft = 0x1500;
		public static final int ConstraintSet_layout_goneMarginRight = 0x1501;
		public static final int ConstraintSet_layout_goneMarginStart = 0x1502;
		public static final int ConstraintSet_layout_goneMarginTop = 0x1503;
		public static final int ConstraintSet_motionProgress = 0x1504;
		public static final int ConstraintSet_motionStagger = 0x1505;
		public static final int ConstraintSet_pathMotionArc = 0x1506;
		public static final int ConstraintSet_pivotAnchor = 0x1507;
		public static final int ConstraintSet_transitionEasing = 0x1508;
		public static final int ConstraintSet_transitionPathRotate = 0x1509;
		/**
		 * This group runs without gaps from 0x13cf to 0x143c, which is 110 values, one per line
		 * down to visibilityMode. Its numbers sit below the ConstraintSet_ group above it even
		 * though it is declared later.
		 */
		public static final int Constraint_android_alpha = 0x13cf;
		public static final int Constraint_android_elevation = 0x13d0;
		public static final int Constraint_android_id = 0x13d1;
		public static final int Constraint_android_layout_height = 0x13d2;
		public static final int Constraint_android_layout_marginBottom = 0x13d3;
		public static final int Constraint_android_layout_marginEnd = 0x13d4;
		public static final int Constraint_android_layout_marginLeft = 0x13d5;
		public static final int Constraint_android_layout_marginRight = 0x13d6;
		public static final int Constraint_android_layout_marginStart = 0x13d7;
		public static final int Constraint_android_layout_marginTop = 0x13d8;
		public static final int Constraint_android_layout_width = 0x13d9;
		public static final int Constraint_android_maxHeight = 0x13da;
		public static final int Constraint_android_maxWidth = 0x13db;
		public static final int Constraint_android_minHeight = 0x13dc;
		public static final int Constraint_android_minWidth = 0x13dd;
		public static final int Constraint_android_orientation = 0x13de;
		public static final int Constraint_android_rotation = 0x13df;
		public static final int Constraint_android_rotationX = 0x13e0;
		public static final int Constraint_android_rotationY = 0x13e1;
		public static final int Constraint_android_scaleX = 0x13e2;
		public static final int Constraint_android_scaleY = 0x13e3;
		public static final int Constraint_android_transformPivotX = 0x13e4;
		public static final int Constraint_android_transformPivotY = 0x13e5;
		public static final int Constraint_android_translationX = 0x13e6;
		public static final int Constraint_android_translationY = 0x13e7;
		public static final int Constraint_android_translationZ = 0x13e8;
		public static final int Constraint_android_visibility = 0x13e9;
		public static final int Constraint_animate_relativeTo = 0x13ea;
		public static final int Constraint_barrierAllowsGoneWidgets = 0x13eb;
		public static final int Constraint_barrierDirection = 0x13ec;
		public static final int Constraint_barrierMargin = 0x13ed;
		public static final int Constraint_chainUseRtl = 0x13ee;
		public static final int Constraint_constraint_referenced_ids = 0x13ef;
		public static final int Constraint_constraint_referenced_tags = 0x13f0;
		public static final int Constraint_drawPath = 0x13f1;
		public static final int Constraint_flow_firstHorizontalBias = 0x13f2;
		public static final int Constraint_flow_firstHorizontalStyle = 0x13f3;
		public static final int Constraint_flow_firstVerticalBias = 0x13f4;
		public static final int Constraint_flow_firstVerticalStyle = 0x13f5;
		public static final int Constraint_flow_horizontalAlign = 0x13f6;
		public static final int Constraint_flow_horizontalBias = 0x13f7;
		public static final int Constraint_flow_horizontalGap = 0x13f8;
		public static final int Constraint_flow_horizontalStyle = 0x13f9;
		public static final int Constraint_flow_lastHorizontalBias = 0x13fa;
		public static final int Constraint_flow_lastHorizontalStyle = 0x13fb;
		public static final int Constraint_flow_lastVerticalBias = 0x13fc;
		public static final int Constraint_flow_lastVerticalStyle = 0x13fd;
		public static final int Constraint_flow_maxElementsWrap = 0x13fe;
		public static final int Constraint_flow_verticalAlign = 0x13ff;
		public static final int Constraint_flow_verticalBias = 0x1400;
		public static final int Constraint_flow_verticalGap = 0x1401;
		public static final int Constraint_flow_verticalStyle = 0x1402;
		public static final int Constraint_flow_wrapMode = 0x1403;
		public static final int Constraint_layout_constrainedHeight = 0x1404;
		public static final int Constraint_layout_constrainedWidth = 0x1405;
		public static final int Constraint_layout_constraintBaseline_creator = 0x1406;
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1407;
		public static final int Constraint_layout_constraintBottom_creator = 0x1408;
		public static final int Constraint_layout_constraintBottom_toBottomOf = 0x1409;
		public static final int Constraint_layout_constraintBottom_toTopOf = 0x140a;
		public static final int Constraint_layout_constraintCircle = 0x140b;
		public static final int Constraint_layout_constraintCircleAngle = 0x140c;
		public static final int Constraint_layout_constraintCircleRadius = 0x140d;
		public static final int Constraint_layout_constraintDimensionRatio = 0x140e;
		public static final int Constraint_layout_constraintEnd_toEndOf = 0x140f;
		public static final int Constraint_layout_constraintEnd_toStartOf = 0x1410;
		public static final int Constraint_layout_constraintGuide_begin = 0x1411;
		public static final int Constraint_layout_constraintGuide_end = 0x1412;
		public static final int Constraint_layout_constraintGuide_percent = 0x1413;
		public static final int Constraint_layout_constraintHeight_default = 0x1414;
		public static final int Constraint_layout_constraintHeight_max = 0x1415;
		public static final int Constraint_layout_constraintHeight_min = 0x1416;
		public static final int Constraint_layout_constraintHeight_percent = 0x1417;
		public static final int Constraint_layout_constraintHorizontal_bias = 0x1418;
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x1419;
		public static final int Constraint_layout_constraintHorizontal_weight = 0x141a;
		public static final int Constraint_layout_constraintLeft_creator = 0x141b;
		public static final int Constraint_layout_constraintLeft_toLeftOf = 0x141c;
		public static final int Constraint_layout_constraintLeft_toRightOf = 0x141d;
		public static final int Constraint_layout_constraintRight_creator = 0x141e;
		public static final int Constraint_layout_constraintRight_toLeftOf = 0x141f;
		public static final int Constraint_layout_constraintRight_toRightOf = 0x1420;
		public static final int Constraint_layout_constraintStart_toEndOf = 0x1421;
		public static final int Constraint_layout_constraintStart_toStartOf = 0x1422;
		public static final int Constraint_layout_constraintTag = 0x1423;
		public static final int Constraint_layout_constraintTop_creator = 0x1424;
		public static final int Constraint_layout_constraintTop_toBottomOf = 0x1425;
		public static final int Constraint_layout_constraintTop_toTopOf = 0x1426;
		public static final int Constraint_layout_constraintVertical_bias = 0x1427;
		public static final int Constraint_layout_constraintVertical_chainStyle = 0x1428;
		public static final int Constraint_layout_constraintVertical_weight = 0x1429;
		public static final int Constraint_layout_constraintWidth_default = 0x142a;
		public static final int Constraint_layout_constraintWidth_max = 0x142b;
		public static final int Constraint_layout_constraintWidth_min = 0x142c;
		public static final int Constraint_layout_constraintWidth_percent = 0x142d;
		public static final int Constraint_layout_editor_absoluteX = 0x142e;
		public static final int Constraint_layout_editor_absoluteY = 0x142f;
		public static final int Constraint_layout_goneMarginBottom = 0x1430;
		public static final int Constraint_layout_goneMarginEnd = 0x1431;
		public static final int Constraint_layout_goneMarginLeft = 0x1432;
		public static final int Constraint_layout_goneMarginRight = 0x1433;
		public static final int Constraint_layout_goneMarginStart = 0x1434;
		public static final int Constraint_layout_goneMarginTop = 0x1435;
		public static final int Constraint_motionProgress = 0x1436;
		public static final int Constraint_motionStagger = 0x1437;
		public static final int Constraint_pathMotionArc = 0x1438;
		public static final int Constraint_pivotAnchor = 0x1439;
		public static final int Constraint_transitionEasing = 0x143a;
		public static final int Constraint_transitionPathRotate = 0x143b;
		/**
		 * This suffix is the last Constraint_ value, 0x143c, and no ConstraintSet_ field in this
		 * class carries it. Any code that pairs the two groups by suffix has no partner for this
		 * one.
		 */
		public static final int Constraint_visibilityMode = 0x143c;
		/**
		 * The numbering carries on from 0x1509 at the end of ConstraintSet_, so the three
		 * ConstraintSet_, ConvenientBanner_ and CoordinatorLayout_ blocks form one rising run.
		 */
		public static final int ConvenientBanner_canLoop = 0x150a;
		/**
		 * These nested layout entries, 0x150d to 0x1513, are declared first because 'L' sorts
		 * before lowercase letters. Their numbers come after keylines and statusBarBackground,
		 * 0x150b and 0x150c.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x150d;
		public static final int CoordinatorLayout_Layout_layout_anchor = 0x150e;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x150f;
		public static final int CoordinatorLayout_Layout_layout_behavior = 0x1510;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1511;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1512;
		public static final int CoordinatorLayout_Layout_layout_keyline = 0x1513;
		/**
		 * These two are the lowest CoordinatorLayout_ values even though they are declared after
		 * the _Layout_ entries.
		 */
		public static final int CoordinatorLayout_keylines = 0x150b;
		public static final int CoordinatorLayout_statusBarBackground = 0x150c;
		/**
		 * The CountdownView_ group is contiguous from 0x1514 to 0x153b, which is 0x28 = 40 values,
		 * one per line. Adding or removing a line here would break that one-per-line run.
		 */
		public static final int CountdownView_isConvertDaysToHours = 0x1514;
		public static final int CountdownView_isHideTimeBackground = 0x1515;
		public static final int CountdownView_isShowDay = 0x1516;
		public static final int CountdownView_isShowHour = 0x1517;
		public static final int CountdownView_isShowMillisecond = 0x1518;
		public static final int CountdownView_isShowMinute = 0x1519;
		public static final int CountdownView_isShowSecond = 0x151a;
		public static final int CountdownView_isShowTimeBgBorder = 0x151b;
		public static final int CountdownView_isShowTimeBgDivisionLine = 0x151c;
		public static final int CountdownView_isSuffixTextBold = 0x151d;
		public static final int CountdownView_isTimeTextBold = 0x151e;
		public static final int CountdownView_suffix = 0x151f;
		public static final int CountdownView_suffixDay = 0x1520;
		public static final int CountdownView_suffixDayLeftMargin = 0x1521;
		public static final int CountdownView_suffixDayRightMargin = 0x1522;
		public static final int CountdownView_suffixGravity = 0x1523;
		public static final int CountdownView_suffixHour = 0x1524;
		public static final int CountdownView_suffixHourLeftMargin = 0x1525;
		public static final int CountdownView_suffixHourRightMargin = 0x1526;
		public static final int CountdownView_suffixLRMargin = 0x1527;
		public static final int CountdownView_suffixMillisecond = 0x1528;
		public static final int CountdownView_suffixMillisecondLeftMargin = 0x1529;
		public static final int CountdownView_suffixMinute = 0x152a;
		public static final int CountdownView_suffixMinuteLeftMargin = 0x152b;
		public static final int CountdownView_suffixMinuteRightMargin = 0x152c;
		public static final int CountdownView_suffixSecond = 0x152d;
		public static final int CountdownView_suffixSecondLeftMargin = 0x152e;
		public static final int CountdownView_suffixSecondRightMargin = 0x152f;
		public static final int CountdownView_suffixTextColor = 0x1530;
		public static final int CountdownView_suffixTextSize = 0x1531;
		public static final int CountdownView_timeBgBorderColor = 0x1532;
		public static final int CountdownView_timeBgBorderRadius = 0x1533;
		public static final int CountdownView_timeBgBorderSize = 0x1534;
		public static final int CountdownView_timeBgColor = 0x1535;
		public static final int CountdownView_timeBgDivisionLineColor = 0x1536;
		public static final int CountdownView_timeBgDivisionLineSize = 0x1537;
		public static final int CountdownView_timeBgRadius = 0x1538;
		public static final int CountdownView_timeBgSize = 0x1539;
		public static final int CountdownView_timeTextColor = 0x153a;
		public static final int CountdownView_timeTextSize = 0x153b;
		/**
		 * CustomAttribute_ starts at 0x153c, directly after the last CountdownView_ value. From
		 * here through DropBoxHeader_ and EasySwipeMenuLayout_ the numbers rise with the lines.
		 */
		public static final int CustomAttribute_attributeName = 0x153c;
		public static final int CustomAttribute_customBoolean = 0x153d;
		public static final int CustomAttribute_customColorDrawableValue = 0x153e;
		public static final int CustomAttribute_customColorValue = 0x153f;
		public static final int CustomAttribute_customDimension = 0x1540;
		public static final int CustomAttribute_customFloatValue = 0x1541;
		public static final int CustomAttribute_customIntegerValue = 0x1542;
		public static final int CustomAttribute_customPixelDimension = 0x1543;
		public static final int CustomAttribute_customStringValue = 0x1544;
		public static final int DesignTheme_bottomSheetDialogTheme = 0x1545;
		public static final int DesignTheme_bottomSheetStyle = 0x1546;
		public static final int DrawerArrowToggle_arrowHeadLength = 0x1547;
		public static final int DrawerArrowToggle_arrowShaftLength = 0x1548;
		public static final int DrawerArrowToggle_barLength = 0x1549;
		public static final int DrawerArrowToggle_barSize = 0x154a;
		public static final int DrawerArrowToggle_color = 0x154b;
		public static final int DrawerArrowToggle_drawableSize = 0x154c;
		public static final int DrawerArrowToggle_gapBetweenBars = 0x154d;
		public static final int DrawerArrowToggle_middleBarArrowSize = 0x154e;
		public static final int DrawerArrowToggle_spinBars = 0x154f;
		public static final int DrawerArrowToggle_thickness = 0x1550;
		public static final int DrawerArrowToggle_topBottomBarArrowSize = 0x1551;
		public static final int DropBoxHeader_dhDrawable1 = 0x1552;
		public static final int DropBoxHeader_dhDrawable2 = 0x1553;
		public static final int DropBoxHeader_dhDrawable3 = 0x1554;
		public static final int EasySwipeMenuLayout_canLeftSwipe = 0x1555;
		public static final int EasySwipeMenuLayout_canRightSwipe = 0x1556;
		public static final int EasySwipeMenuLayout_contentView = 0x1557;
		public static final int EasySwipeMenuLayout_fraction = 0x1558;
		public static final int EasySwipeMenuLayout_leftMenuView = 0x1559;
		public static final int EasySwipeMenuLayout_rightMenuView = 0x155a;
		public static final int ExpandableTextView_animAlphaStart = 0x155b;
		public static final int ExpandableTextView_animDuration = 0x155c;
		public static final int ExpandableTextView_collapseIndicator = 0x155d;
		public static final int ExpandableTextView_expandCollapseToggleId = 0x155e;
		public static final int ExpandableTextView_expandIndicator = 0x155f;
		public static final int ExpandableTextView_expandToggleOnTextClick = 0x1560;
		public static final int ExpandableTextView_expandToggleType = 0x1561;
		public static final int ExpandableTextView_expandableTextId = 0x1562;
		public static final int ExpandableTextView_maxCollapsedLines = 0x1563;
		/**
		 * The Behavior_Layout entries are 0x1569 and 0x156a. They are declared first but numbered
		 * after the five plain ExtendedFloatingActionButton_ fields, 0x1564 to 0x1568.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1569;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x156a;
		/**
		 * This value, 0x1564, is not the same as FloatingActionButton_elevation, 0x1584. Fields
		 * with the same suffix under different prefixes are separate constants and cannot be
		 * swapped.
		 */
		public static final int ExtendedFloatingActionButton_elevation = 0x1564;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1565;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1566;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1567;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1568;
		/**
		 * The layout_ entries run from 0x1577 to 0x1580. They are declared above the container
		 * entries but numbered after them.
		 */
		public static final int FlexboxLayout_Layout_layout_alignSelf = 0x1577;
		public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x1578;
		public static final int FlexboxLayout_Layout_layout_flexGrow = 0x1579;
		public static final int FlexboxLayout_Layout_layout_flexShrink = 0x157a;
		public static final int FlexboxLayout_Layout_layout_maxHeight = 0x157b;
		public static final int FlexboxLayout_Layout_layout_maxWidth = 0x157c;
		public static final int FlexboxLayout_Layout_layout_minHeight = 0x157d;
		public static final int FlexboxLayout_Layout_layout_minWidth = 0x157e;
		public static final int FlexboxLayout_Layout_layout_order = 0x157f;
		public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x1580;
		/**
		 * The container attributes of FlexboxLayout_ take 0x156b to 0x1576, twelve values. They
		 * follow on directly from the ExtendedFloatingActionButton_ Behavior entries.
		 */
		public static final int FlexboxLayout_alignContent = 0x156b;
		public static final int FlexboxLayout_alignItems = 0x156c;
		public static final int FlexboxLayout_dividerDrawable = 0x156d;
		public static final int FlexboxLayout_dividerDrawableHorizontal = 0x156e;
		public static final int FlexboxLayout_dividerDrawableVertical = 0x156f;
		public static final int FlexboxLayout_flexDirection = 0x1570;
		public static final int FlexboxLayout_flexWrap = 0x1571;
		public static final int FlexboxLayout_justifyContent = 0x1572;
		public static final int FlexboxLayout_maxLine = 0x1573;
		public static final int FlexboxLayout_showDivider = 0x1574;
		public static final int FlexboxLayout_showDividerHorizontal = 0x1575;
		public static final int FlexboxLayout_showDividerVertical = 0x1576;
		/**
		 * This is the highest FloatingActionButton_ value, 0x1591. It is declared first only
		 * because 'B' sorts before lowercase letters.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1591;
		/**
		 * The plain FloatingActionButton_ fields run from 0x1581 to 0x1590 in declaration order.
		 * That is sixteen values, starting right after FlexboxLayout_Layout_layout_wrapBefore at
		 * 0x1580.
		 */
		public static final int FloatingActionButton_backgroundTint = 0x1581;
		public static final int FloatingActionButton_backgroundTintMode = 0x1582;
		public static final int FloatingActionButton_borderWidth = 0x1583;
		/**
		 * This value, 0x1584, is not the same as ExtendedFloatingActionButton_elevation, 0x1564.
		 * Pick the constant by its full prefix.
		 */
		public static final int FloatingActionButton_elevation = 0x1584;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x1585;
		public static final int FloatingActionButton_fabCustomSize = 0x1586;
		public static final int FloatingActionButton_fabSize = 0x1587;
		public static final int FloatingActionButton_hideMotionSpec = 0x1588;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x1589;
		public static final int FloatingActionButton_maxImageSize = 0x158a;
		public static final int FloatingActionButton_pressedTranslationZ = 0x158b;
		public static final int FloatingActionButton_rippleColor = 0x158c;
		public static final int FloatingActionButton_shapeAppearance = 0x158d;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 0x158e;
		public static final int FloatingActionButton_showMotionSpec = 0x158f;
		public static final int FloatingActionButton_useCompatPadding = 0x1590;
		/**
		 * FlowLayout_ takes 0x1592 and 0x1593, directly after
		 * FloatingActionButton_Behavior_Layout_behavior_autoHide.
		 */
		public static final int FlowLayout_itemSpacing = 0x1592;
		public static final int FlowLayout_lineSpacing = 0x1593;
		/**
		 * FontFamilyFont_ is declared before FontFamily_ because 'F' sorts before '_'. Its
		 * numbers, 0x159b to 0x15a4, are higher than those of FontFamily_.
		 */
		public static final int FontFamilyFont_android_font = 0x159b;
		public static final int FontFamilyFont_android_fontStyle = 0x159c;
		public static final int FontFamilyFont_android_fontVariationSettings = 0x159d;
		public static final int FontFamilyFont_android_fontWeight = 0x159e;
		public static final int FontFamilyFont_android_ttcIndex = 0x159f;
		/**
		 * The unprefixed font, fontStyle, fontVariationSettings, fontWeight and ttcIndex fields
		 * are separate constants from the android_ ones just above. Their numbers are five higher,
		 * for example 0x15a0 against 0x159b.
		 */
		public static final int FontFamilyFont_font = 0x15a0;
		public static final int FontFamilyFont_fontStyle = 0x15a1;
		public static final int FontFamilyFont_fontVariationSettings = 0x15a2;
		public static final int FontFamilyFont_fontWeight = 0x15a3;
		public static final int FontFamilyFont_ttcIndex = 0x15a4;
		/**
		 * FontFamily_ starts at 0x1594, directly after FlowLayout_lineSpacing at 0x1593, although
		 * it is declared after FontFamilyFont_.
		 */
		public static final int FontFamily_fontProviderAuthority = 0x1594;
		public static final int FontFamily_fontProviderCerts = 0x1595;
		public static final int FontFamily_fontProviderFetchStrategy = 0x1596;
	}
}
