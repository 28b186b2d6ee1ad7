package com.qualeza.latte.ec;

/**
 * Holds only compile-time int constants and no instance state. Java inlines each constant into
 * every class that reads it when that class is compiled, so a changed value reaches a caller only
 * after the caller is recompiled too.
 */
public final class R2 {
  /**
   * Each name joins a styleable group and an attribute with an underscore, such as FlowtView and
   * flowt_topColor. The group prefix ends at the first underscore only when the group name itself
   * has none, as LinearLayoutCompat_Layout shows below. Go by the full name, not a split on the
   * first underscore.
   */
  public static final class styleable {
    /**
     * The values run without gaps from 10116 here to 10472 on the last line. That is 10472 - 10116
     * + 1 = 357 values for 357 constants, so no two names share a value. A switch over these
     * constants therefore has no duplicate case labels, and a new entry has to take an unused
     * number to keep that true.
     */
    public static final int FlowtView_flowt_previousTextColor = 10116;
    
    public static final int FlowtView_flowt_previousTextSize = 10117;
    
    public static final int FlowtView_flowt_textMargin = 10118;
    
    public static final int FlowtView_flowt_topColor = 10119;
    
    /**
     * Declaration order does not follow numeric order. FontFamilyFont_* is declared first but
     * holds 10127 to 10136, while FontFamily_* further down holds 10120 to 10126. Never derive a
     * value from a neighbour's position; read the literal.
     */
    public static final int FontFamilyFont_android_font = 10127;
    
    public static final int FontFamilyFont_android_fontStyle = 10128;
    
    public static final int FontFamilyFont_android_fontVariationSettings = 10129;
    
    public static final int FontFamilyFont_android_fontWeight = 10130;
    
    public static final int FontFamilyFont_android_ttcIndex = 10131;
    
    public static final int FontFamilyFont_font = 10132;
    
    public static final int FontFamilyFont_fontStyle = 10133;
    
    public static final int FontFamilyFont_fontVariationSettings = 10134;
    
    public static final int FontFamilyFont_fontWeight = 10135;
    
    public static final int FontFamilyFont_ttcIndex = 10136;
    
    /**
     * FontFamily_fontProviderAuthority at 10120 follows FlowtView_flowt_topColor at 10119, even
     * though seventeen declarations sit between them.
     */
    public static final int FontFamily_fontProviderAuthority = 10120;
    
    public static final int FontFamily_fontProviderCerts = 10121;
    
    public static final int FontFamily_fontProviderFetchStrategy = 10122;
    
    public static final int FontFamily_fontProviderFetchTimeout = 10123;
    
    public static final int FontFamily_fontProviderPackage = 10124;
    
    public static final int FontFamily_fontProviderQuery = 10125;
    
    public static final int FontFamily_fontProviderSystemFontFamily = 10126;
    
    public static final int ForegroundLinearLayout_android_foreground = 10137;
    
    public static final int ForegroundLinearLayout_android_foregroundGravity = 10138;
    
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 10139;
    
    /**
     * The three Fragment_* values are 10140, 10141 and 10142. The two FragmentContainerView_*
     * entries declared among them take 10143 and 10144, after the whole Fragment_ group.
     */
    public static final int Fragment_android_id = 10140;
    
    /**
     * FragmentContainerView_android_name and FragmentContainerView_android_tag are the only two
     * values between Fragment_android_tag at 10142 and FunGameHitBlockHeader_fghBallSpeed at
     * 10145.
     */
    public static final int FragmentContainerView_android_name = 10143;
    
    public static final int FragmentContainerView_android_tag = 10144;
    
    public static final int Fragment_android_name = 10141;
    
    public static final int Fragment_android_tag = 10142;
    
    public static final int FunGameHitBlockHeader_fghBallSpeed = 10145;
    
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 10146;
    
    public static final int FunGameView_fghBackColor = 10147;
    
    public static final int FunGameView_fghLeftColor = 10148;
    
    public static final int FunGameView_fghMaskTextBottom = 10149;
    
    public static final int FunGameView_fghMaskTextSizeBottom = 10150;
    
    public static final int FunGameView_fghMaskTextSizeTop = 10151;
    
    public static final int FunGameView_fghMaskTextTop = 10152;
    
    public static final int FunGameView_fghMaskTextTopPull = 10153;
    
    public static final int FunGameView_fghMaskTextTopRelease = 10154;
    
    public static final int FunGameView_fghMiddleColor = 10155;
    
    public static final int FunGameView_fghRightColor = 10156;
    
    public static final int FunGameView_fghTextGameOver = 10157;
    
    public static final int FunGameView_fghTextLoading = 10158;
    
    public static final int FunGameView_fghTextLoadingFailed = 10159;
    
    public static final int FunGameView_fghTextLoadingFinished = 10160;
    
    public static final int GifTextureView_gifSource = 10161;
    
    public static final int GifTextureView_isOpaque = 10162;
    
    public static final int GifView_freezesAnimation = 10163;
    
    public static final int GifView_loopCount = 10164;
    
    /**
     * The GradientColorItem_* pair at 10177 and 10178 is declared ahead of GradientColor_* even
     * though GradientColor_* holds the lower values, 10165 to 10176.
     */
    public static final int GradientColorItem_android_color = 10177;
    
    public static final int GradientColorItem_android_offset = 10178;
    
    public static final int GradientColor_android_centerColor = 10165;
    
    public static final int GradientColor_android_centerX = 10166;
    
    public static final int GradientColor_android_centerY = 10167;
    
    public static final int GradientColor_android_endColor = 10168;
    
    public static final int GradientColor_android_endX = 10169;
    
    public static final int GradientColor_android_endY = 10170;
    
    public static final int GradientColor_android_gradientRadius = 10171;
    
    public static final int GradientColor_android_startColor = 10172;
    
    public static final int GradientColor_android_startX = 10173;
    
    public static final int GradientColor_android_startY = 10174;
    
    public static final int GradientColor_android_tileMode = 10175;
    
    public static final int GradientColor_android_type = 10176;
    
    public static final int ImageFilterView_altSrc = 10179;
    
    public static final int ImageFilterView_brightness = 10180;
    
    public static final int ImageFilterView_contrast = 10181;
    
    public static final int ImageFilterView_crossfade = 10182;
    
    public static final int ImageFilterView_overlay = 10183;
    
    public static final int ImageFilterView_round = 10184;
    
    public static final int ImageFilterView_roundPercent = 10185;
    
    public static final int ImageFilterView_saturation = 10186;
    
    public static final int ImageFilterView_warmth = 10187;
    
    public static final int Insets_paddingBottomSystemWindowInsets = 10188;
    
    public static final int Insets_paddingLeftSystemWindowInsets = 10189;
    
    public static final int Insets_paddingRightSystemWindowInsets = 10190;
    
    public static final int KeyAttribute_android_alpha = 10191;
    
    public static final int KeyAttribute_android_elevation = 10192;
    
    public static final int KeyAttribute_android_rotation = 10193;
    
    public static final int KeyAttribute_android_rotationX = 10194;
    
    public static final int KeyAttribute_android_rotationY = 10195;
    
    public static final int KeyAttribute_android_scaleX = 10196;
    
    public static final int KeyAttribute_android_scaleY = 10197;
    
    public static final int KeyAttribute_android_transformPivotX = 10198;
    
    public static final int KeyAttribute_android_transformPivotY = 10199;
    
    public static final int KeyAttribute_android_translationX = 10200;
    
    public static final int KeyAttribute_android_translationY = 10201;
    
    public static final int KeyAttribute_android_translationZ = 10202;
    
    public static final int KeyAttribute_curveFit = 10203;
    
    public static final int KeyAttribute_framePosition = 10204;
    
    public static final int KeyAttribute_motionProgress = 10205;
    
    public static final int KeyAttribute_motionTarget = 10206;
    
    public static final int KeyAttribute_transitionEasing = 10207;
    
    public static final int KeyAttribute_transitionPathRotate = 10208;
    
    public static final int KeyCycle_android_alpha = 10209;
    
    public static final int KeyCycle_android_elevation = 10210;
    
    public static final int KeyCycle_android_rotation = 10211;
    
    public static final int KeyCycle_android_rotationX = 10212;
    
    public static final int KeyCycle_android_rotationY = 10213;
    
    public static final int KeyCycle_android_scaleX = 10214;
    
    public static final int KeyCycle_android_scaleY = 10215;
    
    public static final int KeyCycle_android_translationX = 10216;
    
    public static final int KeyCycle_android_translationY = 10217;
    
    public static final int KeyCycle_android_translationZ = 10218;
    
    public static final int KeyCycle_curveFit = 10219;
    
    public static final int KeyCycle_framePosition = 10220;
    
    public static final int KeyCycle_motionProgress = 10221;
    
    public static final int KeyCycle_motionTarget = 10222;
    
    public static final int KeyCycle_transitionEasing = 10223;
    
    public static final int KeyCycle_transitionPathRotate = 10224;
    
    public static final int KeyCycle_waveOffset = 10225;
    
    public static final int KeyCycle_wavePeriod = 10226;
    
    public static final int KeyCycle_waveShape = 10227;
    
    public static final int KeyCycle_waveVariesBy = 10228;
    
    public static final int KeyPosition_curveFit = 10229;
    
    public static final int KeyPosition_drawPath = 10230;
    
    public static final int KeyPosition_framePosition = 10231;
    
    public static final int KeyPosition_keyPositionType = 10232;
    
    public static final int KeyPosition_motionTarget = 10233;
    
    public static final int KeyPosition_pathMotionArc = 10234;
    
    public static final int KeyPosition_percentHeight = 10235;
    
    public static final int KeyPosition_percentWidth = 10236;
    
    public static final int KeyPosition_percentX = 10237;
    
    public static final int KeyPosition_percentY = 10238;
    
    public static final int KeyPosition_sizePercent = 10239;
    
    public static final int KeyPosition_transitionEasing = 10240;
    
    public static final int KeyTimeCycle_android_alpha = 10241;
    
    public static final int KeyTimeCycle_android_elevation = 10242;
    
    public static final int KeyTimeCycle_android_rotation = 10243;
    
    public static final int KeyTimeCycle_android_rotationX = 10244;
    
    public static final int KeyTimeCycle_android_rotationY = 10245;
    
    public static final int KeyTimeCycle_android_scaleX = 10246;
    
    public static final int KeyTimeCycle_android_scaleY = 10247;
    
    public static final int KeyTimeCycle_android_translationX = 10248;
    
    public static final int KeyTimeCycle_android_translationY = 10249;
    
    public static final int KeyTimeCycle_android_translationZ = 10250;
    
    public static final int KeyTimeCycle_curveFit = 10251;
    
    public static final int KeyTimeCycle_framePosition = 10252;
    
    public static final int KeyTimeCycle_motionProgress = 10253;
    
    public static final int KeyTimeCycle_motionTarget = 10254;
    
    public static final int KeyTimeCycle_transitionEasing = 10255;
    
    public static final int KeyTimeCycle_transitionPathRotate = 10256;
    
    public static final int KeyTimeCycle_waveDecay = 10257;
    
    public static final int KeyTimeCycle_waveOffset = 10258;
    
    public static final int KeyTimeCycle_wavePeriod = 10259;
    
    public static final int KeyTimeCycle_waveShape = 10260;
    
    public static final int KeyTrigger_framePosition = 10261;
    
    public static final int KeyTrigger_motionTarget = 10262;
    
    public static final int KeyTrigger_motion_postLayoutCollision = 10263;
    
    public static final int KeyTrigger_motion_triggerOnCollision = 10264;
    
    public static final int KeyTrigger_onCross = 10265;
    
    public static final int KeyTrigger_onNegativeCross = 10266;
    
    public static final int KeyTrigger_onPositiveCross = 10267;
    
    public static final int KeyTrigger_triggerId = 10268;
    
    public static final int KeyTrigger_triggerReceiver = 10269;
    
    public static final int KeyTrigger_triggerSlack = 10270;
    
    /**
     * The Layout_* group covers 10271 to 10338, which is 68 values. It is the largest block here,
     * and its android_* and constraint entries share one continuous range.
     */
    public static final int Layout_android_layout_height = 10271;
    
    public static final int Layout_android_layout_marginBottom = 10272;
    
    public static final int Layout_android_layout_marginEnd = 10273;
    
    public static final int Layout_android_layout_marginLeft = 10274;
    
    public static final int Layout_android_layout_marginRight = 10275;
    
    public static final int Layout_android_layout_marginStart = 10276;
    
    public static final int Layout_android_layout_marginTop = 10277;
    
    public static final int Layout_android_layout_width = 10278;
    
    public static final int Layout_android_orientation = 10279;
    
    public static final int Layout_barrierAllowsGoneWidgets = 10280;
    
    public static final int Layout_barrierDirection = 10281;
    
    public static final int Layout_barrierMargin = 10282;
    
    public static final int Layout_chainUseRtl = 10283;
    
    public static final int Layout_constraint_referenced_ids = 10284;
    
    public static final int Layout_constraint_referenced_tags = 10285;
    
    public static final int Layout_layout_constrainedHeight = 10286;
    
    public static final int Layout_layout_constrainedWidth = 10287;
    
    public static final int Layout_layout_constraintBaseline_creator = 10288;
    
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 10289;
    
    public static final int Layout_layout_constraintBottom_creator = 10290;
    
    public static final int Layout_layout_constraintBottom_toBottomOf = 10291;
    
    public static final int Layout_layout_constraintBottom_toTopOf = 10292;
    
    public static final int Layout_layout_constraintCircle = 10293;
    
    public static final int Layout_layout_constraintCircleAngle = 10294;
    
    public static final int Layout_layout_constraintCircleRadius = 10295;
    
    public static final int Layout_layout_constraintDimensionRatio = 10296;
    
    public static final int Layout_layout_constraintEnd_toEndOf = 10297;
    
    public static final int Layout_layout_constraintEnd_toStartOf = 10298;
    
    public static final int Layout_layout_constraintGuide_begin = 10299;
    
    public static final int Layout_layout_constraintGuide_end = 10300;
    
    public static final int Layout_layout_constraintGuide_percent = 10301;
    
    public static final int Layout_layout_constraintHeight_default = 10302;
    
    public static final int Layout_layout_constraintHeight_max = 10303;
    
    public static final int Layout_layout_constraintHeight_min = 10304;
    
    public static final int Layout_layout_constraintHeight_percent = 10305;
    
    public static final int Layout_layout_constraintHorizontal_bias = 10306;
    
    public static final int Layout_layout_constraintHorizontal_chainStyle = 10307;
    
    public static final int Layout_layout_constraintHorizontal_weight = 10308;
    
    public static final int Layout_layout_constraintLeft_creator = 10309;
    
    public static final int Layout_layout_constraintLeft_toLeftOf = 10310;
    
    public static final int Layout_layout_constraintLeft_toRightOf = 10311;
    
    public static final int Layout_layout_constraintRight_creator = 10312;
    
    public static final int Layout_layout_constraintRight_toLeftOf = 10313;
    
    public static final int Layout_layout_constraintRight_toRightOf = 10314;
    
    public static final int Layout_layout_constraintStart_toEndOf = 10315;
    
    public static final int Layout_layout_constraintStart_toStartOf = 10316;
    
    public static final int Layout_layout_constraintTop_creator = 10317;
    
    public static final int Layout_layout_constraintTop_toBottomOf = 10318;
    
    public static final int Layout_layout_constraintTop_toTopOf = 10319;
    
    public static final int Layout_layout_constraintVertical_bias = 10320;
    
    public static final int Layout_layout_constraintVertical_chainStyle = 10321;
    
    public static final int Layout_layout_constraintVertical_weight = 10322;
    
    public static final int Layout_layout_constraintWidth_default = 10323;
    
    public static final int Layout_layout_constraintWidth_max = 10324;
    
    public static final int Layout_layout_constraintWidth_min = 10325;
    
    public static final int Layout_layout_constraintWidth_percent = 10326;
    
    public static final int Layout_layout_editor_absoluteX = 10327;
    
    public static final int Layout_layout_editor_absoluteY = 10328;
    
    public static final int Layout_layout_goneMarginBottom = 10329;
    
    public static final int Layout_layout_goneMarginEnd = 10330;
    
    public static final int Layout_layout_goneMarginLeft = 10331;
    
    public static final int Layout_layout_goneMarginRight = 10332;
    
    public static final int Layout_layout_goneMarginStart = 10333;
    
    public static final int Layout_layout_goneMarginTop = 10334;
    
    public static final int Layout_maxHeight = 10335;
    
    public static final int Layout_maxWidth = 10336;
    
    public static final int Layout_minHeight = 10337;
    
    public static final int Layout_minWidth = 10338;
    
    public static final int LevelView_bottomColor = 10339;
    
    public static final int LevelView_circleRadius = 10340;
    
    public static final int LevelView_lineHeight = 10341;
    
    public static final int LevelView_lineWidth = 10342;
    
    public static final int LevelView_normalTextColor = 10343;
    
    public static final int LevelView_normalTextSize = 10344;
    
    public static final int LevelView_previousTextColor = 10345;
    
    public static final int LevelView_previousTextSize = 10346;
    
    public static final int LevelView_textMargin = 10347;
    
    public static final int LevelView_topColor = 10348;
    
    /**
     * LinearLayoutCompat_Layout_* holds 10358 to 10361, above the LinearLayoutCompat_* values
     * 10349 to 10357 declared after it. Matching on the prefix "LinearLayoutCompat_" alone would
     * catch both groups.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10358;
    
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10359;
    
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10360;
    
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10361;
    
    public static final int LinearLayoutCompat_android_baselineAligned = 10349;
    
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10350;
    
    public static final int LinearLayoutCompat_android_gravity = 10351;
    
    public static final int LinearLayoutCompat_android_orientation = 10352;
    
    public static final int LinearLayoutCompat_android_weightSum = 10353;
    
    public static final int LinearLayoutCompat_divider = 10354;
    
    public static final int LinearLayoutCompat_dividerPadding = 10355;
    
    public static final int LinearLayoutCompat_measureWithLargestChild = 10356;
    
    public static final int LinearLayoutCompat_showDividers = 10357;
    
    /**
     * LinearLayoutICS_* repeats the attribute names divider, dividerPadding and showDividers from
     * LinearLayoutCompat_* but gets its own values, 10362 to 10364. The same attribute name
     * therefore does not mean the same value across groups.
     */
    public static final int LinearLayoutICS_divider = 10362;
    
    public static final int LinearLayoutICS_dividerPadding = 10363;
    
    public static final int LinearLayoutICS_showDividers = 10364;
    
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10365;
    
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10366;
    
    public static final int LottieAnimationView_lottie_autoPlay = 10367;
    
    public static final int LottieAnimationView_lottie_cacheComposition = 10368;
    
    public static final int LottieAnimationView_lottie_colorFilter = 10369;
    
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10370;
    
    public static final int LottieAnimationView_lottie_fallbackRes = 10371;
    
    public static final int LottieAnimationView_lottie_fileName = 10372;
    
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 10373;
    
    public static final int LottieAnimationView_lottie_loop = 10374;
    
    public static final int LottieAnimationView_lottie_progress = 10375;
    
    public static final int LottieAnimationView_lottie_rawRes = 10376;
    
    public static final int LottieAnimationView_lottie_renderMode = 10377;
    
    public static final int LottieAnimationView_lottie_repeatCount = 10378;
    
    public static final int LottieAnimationView_lottie_repeatMode = 10379;
    
    public static final int LottieAnimationView_lottie_scale = 10380;
    
    public static final int LottieAnimationView_lottie_speed = 10381;
    
    public static final int LottieAnimationView_lottie_url = 10382;
    
    /**
     * LottieHeaderView_header_text_color is the only member of its group, at 10383, directly after
     * the LottieAnimationView_* range ends at 10382.
     */
    public static final int LottieHeaderView_header_text_color = 10383;
    
    public static final int MarqueeViewStyle_mvAnimDuration = 10384;
    
    public static final int MarqueeViewStyle_mvDirection = 10385;
    
    public static final int MarqueeViewStyle_mvFont = 10386;
    
    public static final int MarqueeViewStyle_mvGravity = 10387;
    
    public static final int MarqueeViewStyle_mvInterval = 10388;
    
    public static final int MarqueeViewStyle_mvSingleLine = 10389;
    
    public static final int MarqueeViewStyle_mvTextColor = 10390;
    
    public static final int MarqueeViewStyle_mvTextSize = 10391;
    
    /**
     * MaterialAlertDialogTheme_* is declared before MaterialAlertDialog_*, yet holds 10396 to
     * 10400, above MaterialAlertDialog_* at 10392 to 10395.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10396;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10397;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10398;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10399;
    
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10400;
    
    public static final int MaterialAlertDialog_backgroundInsetBottom = 10392;
    
    public static final int MaterialAlertDialog_backgroundInsetEnd = 10393;
    
    public static final int MaterialAlertDialog_backgroundInsetStart = 10394;
    
    public static final int MaterialAlertDialog_backgroundInsetTop = 10395;
    
    public static final int MaterialAutoCompleteTextView_android_inputType = 10401;
    
    /**
     * The MaterialButtonToggleGroup_* trio at 10423 to 10425 comes right after the last
     * MaterialButton_* value, 10422, despite being declared first.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 10423;
    
    public static final int MaterialButtonToggleGroup_selectionRequired = 10424;
    
    public static final int MaterialButtonToggleGroup_singleSelection = 10425;
    
    public static final int MaterialButton_android_background = 10402;
    
    public static final int MaterialButton_android_checkable = 10403;
    
    public static final int MaterialButton_android_insetBottom = 10404;
    
    public static final int MaterialButton_android_insetLeft = 10405;
    
    public static final int MaterialButton_android_insetRight = 10406;
    
    public static final int MaterialButton_android_insetTop = 10407;
    
    public static final int MaterialButton_backgroundTint = 10408;
    
    public static final int MaterialButton_backgroundTintMode = 10409;
    
    public static final int MaterialButton_cornerRadius = 10410;
    
    public static final int MaterialButton_elevation = 10411;
    
    public static final int MaterialButton_icon = 10412;
    
    public static final int MaterialButton_iconGravity = 10413;
    
    public static final int MaterialButton_iconPadding = 10414;
    
    public static final int MaterialButton_iconSize = 10415;
    
    public static final int MaterialButton_iconTint = 10416;
    
    public static final int MaterialButton_iconTintMode = 10417;
    
    public static final int MaterialButton_rippleColor = 10418;
    
    public static final int MaterialButton_shapeAppearance = 10419;
    
    public static final int MaterialButton_shapeAppearanceOverlay = 10420;
    
    public static final int MaterialButton_strokeColor = 10421;
    
    public static final int MaterialButton_strokeWidth = 10422;
    
    public static final int MaterialCalendarItem_android_insetBottom = 10435;
    
    public static final int MaterialCalendarItem_android_insetLeft = 10436;
    
    public static final int MaterialCalendarItem_android_insetRight = 10437;
    
    public static final int MaterialCalendarItem_android_insetTop = 10438;
    
    public static final int MaterialCalendarItem_itemFillColor = 10439;
    
    public static final int MaterialCalendarItem_itemShapeAppearance = 10440;
    
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10441;
    
    public static final int MaterialCalendarItem_itemStrokeColor = 10442;
    
    public static final int MaterialCalendarItem_itemStrokeWidth = 10443;
    
    public static final int MaterialCalendarItem_itemTextColor = 10444;
    
    /**
     * MaterialCalendar_* (10426 to 10434) sits numerically below MaterialCalendarItem_* (10435 to
     * 10444), the reverse of declaration order.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 10426;
    
    public static final int MaterialCalendar_dayInvalidStyle = 10427;
    
    public static final int MaterialCalendar_daySelectedStyle = 10428;
    
    public static final int MaterialCalendar_dayStyle = 10429;
    
    public static final int MaterialCalendar_dayTodayStyle = 10430;
    
    public static final int MaterialCalendar_rangeFillColor = 10431;
    
    public static final int MaterialCalendar_yearSelectedStyle = 10432;
    
    public static final int MaterialCalendar_yearStyle = 10433;
    
    public static final int MaterialCalendar_yearTodayStyle = 10434;
    
    /**
     * MaterialCheckBox_* is declared before MaterialCardView_* yet holds 10455 and 10456, above
     * the MaterialCardView_* range of 10445 to 10454.
     */
    public static final int MaterialCheckBox_buttonTint = 10455;
    
    public static final int MaterialCheckBox_useMaterialThemeColors = 10456;
    
    public static final int MaterialCardView_android_checkable = 10445;
    
    public static final int MaterialCardView_cardForegroundColor = 10446;
    
    public static final int MaterialCardView_checkedIcon = 10447;
    
    public static final int MaterialCardView_checkedIconTint = 10448;
    
    public static final int MaterialCardView_rippleColor = 10449;
    
    public static final int MaterialCardView_shapeAppearance = 10450;
    
    public static final int MaterialCardView_shapeAppearanceOverlay = 10451;
    
    public static final int MaterialCardView_state_dragged = 10452;
    
    public static final int MaterialCardView_strokeColor = 10453;
    
    public static final int MaterialCardView_strokeWidth = 10454;
    
    /**
     * MaterialComponentsTheme_* holds the top sixteen values, 10457 to 10472. A constant added
     * after this group would start at 10473 to keep the range gap-free.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10457;
    
    public static final int MaterialComponentsTheme_bottomSheetStyle = 10458;
    
    public static final int MaterialComponentsTheme_chipGroupStyle = 10459;
    
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 10460;
    
    public static final int MaterialComponentsTheme_chipStyle = 10461;
    
    public static final int MaterialComponentsTheme_colorAccent = 10462;
    
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 10463;
    
    public static final int MaterialComponentsTheme_colorPrimary = 10464;
    
    public static final int MaterialComponentsTheme_colorPrimaryDark = 10465;
    
    public static final int MaterialComponentsTheme_colorSecondary = 10466;
    
    public static final int MaterialComponentsTheme_editTextStyle = 10467;
    
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10468;
    
    public static final int MaterialComponentsTheme_materialButtonStyle = 10469;
    
    public static final int MaterialComponentsTheme_materialCardViewStyle = 10470;
    
    public static final int MaterialComponentsTheme_navigationViewStyle = 10471;
    
    /**
     * This is the highest value in the class. Together with 10116 at the top, it bounds every
     * value a lookup over these constants can meet.
     */
    public static final int MaterialComponentsTheme_scrimBackground = 10472;
  }
}
