package mall.weizhegou.shop.wwhome;

// Holds resource identifier constants. The nested styleable class below lists the identifiers
// for the FloatingActionButton through MaterialCardView attribute groups.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Java copies such values into any class that reads them, which lets them serve as
     * switch case labels and annotation arguments. The catch is that a changed value only reaches
     * a reader after that reader is compiled again.
     */
    public static final class styleable {

        /**
         * This entry is declared first but holds 5969, the highest value in its group, after
         * useCompatPadding at 5968. Declaration order and numeric order differ here, so code that
         * walks the group by value must not assume the file's order.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5969;

        /**
         * The FloatingActionButton group spans 5953 to 5969, which is 17 entries. FlowLayout
         * starts right after at 5970, so a new entry here needs renumbering to avoid sharing a
         * value with FlowLayout_itemSpacing.
         */
        public static final int FloatingActionButton_backgroundTint = 5953;

        public static final int FloatingActionButton_backgroundTintMode = 5954;

        public static final int FloatingActionButton_borderWidth = 5955;

        public static final int FloatingActionButton_elevation = 5956;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5957;

        public static final int FloatingActionButton_fabCustomSize = 5958;

        public static final int FloatingActionButton_fabSize = 5959;

        public static final int FloatingActionButton_hideMotionSpec = 5960;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5961;

        public static final int FloatingActionButton_maxImageSize = 5962;

        public static final int FloatingActionButton_pressedTranslationZ = 5963;

        public static final int FloatingActionButton_rippleColor = 5964;

        public static final int FloatingActionButton_shapeAppearance = 5965;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 5966;

        public static final int FloatingActionButton_showMotionSpec = 5967;

        public static final int FloatingActionButton_useCompatPadding = 5968;

        public static final int FlowLayout_itemSpacing = 5970;

        public static final int FlowLayout_lineSpacing = 5971;

        /**
         * The FontFamily group runs from 5972 to 5978, which is 7 entries, and FontFamilyFont
         * follows at 5979. The values climb by exactly one across group boundaries, so no gap is
         * left for an insertion.
         */
        public static final int FontFamily_fontProviderAuthority = 5972;

        public static final int FontFamily_fontProviderCerts = 5973;

        public static final int FontFamily_fontProviderFetchStrategy = 5974;

        public static final int FontFamily_fontProviderFetchTimeout = 5975;

        public static final int FontFamily_fontProviderPackage = 5976;

        public static final int FontFamily_fontProviderQuery = 5977;

        public static final int FontFamily_fontProviderSystemFontFamily = 5978;

        /**
         * Each android_ entry and its unprefixed twin are separate constants. android_font is 5979
         * and font is 5984. Merging the pair would leave two names on one value, and any switch
         * that tests both would no longer compile.
         */
        public static final int FontFamilyFont_android_font = 5979;

        public static final int FontFamilyFont_android_fontStyle = 5980;

        public static final int FontFamilyFont_android_fontVariationSettings = 5981;

        public static final int FontFamilyFont_android_fontWeight = 5982;

        public static final int FontFamilyFont_android_ttcIndex = 5983;

        public static final int FontFamilyFont_font = 5984;

        public static final int FontFamilyFont_fontStyle = 5985;

        public static final int FontFamilyFont_fontVariationSettings = 5986;

        public static final int FontFamilyFont_fontWeight = 5987;

        public static final int FontFamilyFont_ttcIndex = 5988;

        public static final int ForegroundLinearLayout_android_foreground = 5989;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 5990;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5991;

        public static final int Fragment_android_id = 5992;

        public static final int Fragment_android_name = 5993;

        public static final int Fragment_android_tag = 5994;

        public static final int FragmentContainerView_android_name = 5995;

        public static final int FragmentContainerView_android_tag = 5996;

        public static final int FunGameHitBlockHeader_fghBallSpeed = 5997;

        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 5998;

        public static final int FunGameView_fghBackColor = 5999;

        public static final int FunGameView_fghLeftColor = 6000;

        public static final int FunGameView_fghMaskTextBottom = 6001;

        public static final int FunGameView_fghMaskTextSizeBottom = 6002;

        public static final int FunGameView_fghMaskTextSizeTop = 6003;

        public static final int FunGameView_fghMaskTextTop = 6004;

        public static final int FunGameView_fghMaskTextTopPull = 6005;

        public static final int FunGameView_fghMaskTextTopRelease = 6006;

        public static final int FunGameView_fghMiddleColor = 6007;

        public static final int FunGameView_fghRightColor = 6008;

        public static final int FunGameView_fghTextGameOver = 6009;

        public static final int FunGameView_fghTextLoading = 6010;

        public static final int FunGameView_fghTextLoadingFailed = 6011;

        public static final int FunGameView_fghTextLoadingFinished = 6012;

        public static final int GifTextureView_gifSource = 6013;

        public static final int GifTextureView_isOpaque = 6014;

        public static final int GifView_freezesAnimation = 6015;

        public static final int GifView_loopCount = 6016;

        public static final int GradientColor_android_centerColor = 6017;

        public static final int GradientColor_android_centerX = 6018;

        public static final int GradientColor_android_centerY = 6019;

        public static final int GradientColor_android_endColor = 6020;

        public static final int GradientColor_android_endX = 6021;

        public static final int GradientColor_android_endY = 6022;

        public static final int GradientColor_android_gradientRadius = 6023;

        public static final int GradientColor_android_startColor = 6024;

        public static final int GradientColor_android_startX = 6025;

        public static final int GradientColor_android_startY = 6026;

        public static final int GradientColor_android_tileMode = 6027;

        public static final int GradientColor_android_type = 6028;

        public static final int GradientColorItem_android_color = 6029;

        public static final int GradientColorItem_android_offset = 6030;

        public static final int ImageFilterView_altSrc = 6031;

        public static final int ImageFilterView_brightness = 6032;

        public static final int ImageFilterView_contrast = 6033;

        public static final int ImageFilterView_crossfade = 6034;

        public static final int ImageFilterView_overlay = 6035;

        public static final int ImageFilterView_round = 6036;

        public static final int ImageFilterView_roundPercent = 6037;

        public static final int ImageFilterView_saturation = 6038;

        public static final int ImageFilterView_warmth = 6039;

        /**
         * KeyAttribute covers 6040 to 6057 (18 entries), and KeyCycle then begins at 6058. The Key
         * groups share many suffixes, such as framePosition and motionTarget, and each suffix gets
         * a distinct value in each group.
         */
        public static final int KeyAttribute_android_alpha = 6040;

        public static final int KeyAttribute_android_elevation = 6041;

        public static final int KeyAttribute_android_rotation = 6042;

        public static final int KeyAttribute_android_rotationX = 6043;

        public static final int KeyAttribute_android_rotationY = 6044;

        public static final int KeyAttribute_android_scaleX = 6045;

        public static final int KeyAttribute_android_scaleY = 6046;

        public static final int KeyAttribute_android_transformPivotX = 6047;

        public static final int KeyAttribute_android_transformPivotY = 6048;

        public static final int KeyAttribute_android_translationX = 6049;

        public static final int KeyAttribute_android_translationY = 6050;

        public static final int KeyAttribute_android_translationZ = 6051;

        public static final int KeyAttribute_curveFit = 6052;

        public static final int KeyAttribute_framePosition = 6053;

        public static final int KeyAttribute_motionProgress = 6054;

        public static final int KeyAttribute_motionTarget = 6055;

        public static final int KeyAttribute_transitionEasing = 6056;

        public static final int KeyAttribute_transitionPathRotate = 6057;

        /**
         * KeyCycle covers 6058 to 6077, which is 20 entries. It repeats the android_ transform
         * names of KeyAttribute but leaves out the pivot pair, so the two groups are not
         * index-aligned.
         */
        public static final int KeyCycle_android_alpha = 6058;

        public static final int KeyCycle_android_elevation = 6059;

        public static final int KeyCycle_android_rotation = 6060;

        public static final int KeyCycle_android_rotationX = 6061;

        public static final int KeyCycle_android_rotationY = 6062;

        public static final int KeyCycle_android_scaleX = 6063;

        public static final int KeyCycle_android_scaleY = 6064;

        public static final int KeyCycle_android_translationX = 6065;

        public static final int KeyCycle_android_translationY = 6066;

        public static final int KeyCycle_android_translationZ = 6067;

        public static final int KeyCycle_curveFit = 6068;

        public static final int KeyCycle_framePosition = 6069;

        public static final int KeyCycle_motionProgress = 6070;

        public static final int KeyCycle_motionTarget = 6071;

        public static final int KeyCycle_transitionEasing = 6072;

        public static final int KeyCycle_transitionPathRotate = 6073;

        public static final int KeyCycle_waveOffset = 6074;

        public static final int KeyCycle_wavePeriod = 6075;

        public static final int KeyCycle_waveShape = 6076;

        public static final int KeyCycle_waveVariesBy = 6077;

        /**
         * KeyPosition covers 6078 to 6089, which is 12 entries. Its framePosition is 6080, while
         * KeyAttribute's is 6053 and KeyCycle's is 6069.
         */
        public static final int KeyPosition_curveFit = 6078;

        public static final int KeyPosition_drawPath = 6079;

        public static final int KeyPosition_framePosition = 6080;

        public static final int KeyPosition_keyPositionType = 6081;

        public static final int KeyPosition_motionTarget = 6082;

        public static final int KeyPosition_pathMotionArc = 6083;

        public static final int KeyPosition_percentHeight = 6084;

        public static final int KeyPosition_percentWidth = 6085;

        public static final int KeyPosition_percentX = 6086;

        public static final int KeyPosition_percentY = 6087;

        public static final int KeyPosition_sizePercent = 6088;

        public static final int KeyPosition_transitionEasing = 6089;

        /**
         * KeyTimeCycle covers 6090 to 6109, which is 20 entries. Its wave names differ from
         * KeyCycle's: it has waveDecay and no waveVariesBy.
         */
        public static final int KeyTimeCycle_android_alpha = 6090;

        public static final int KeyTimeCycle_android_elevation = 6091;

        public static final int KeyTimeCycle_android_rotation = 6092;

        public static final int KeyTimeCycle_android_rotationX = 6093;

        public static final int KeyTimeCycle_android_rotationY = 6094;

        public static final int KeyTimeCycle_android_scaleX = 6095;

        public static final int KeyTimeCycle_android_scaleY = 6096;

        public static final int KeyTimeCycle_android_translationX = 6097;

        public static final int KeyTimeCycle_android_translationY = 6098;

        public static final int KeyTimeCycle_android_translationZ = 6099;

        public static final int KeyTimeCycle_curveFit = 6100;

        public static final int KeyTimeCycle_framePosition = 6101;

        public static final int KeyTimeCycle_motionProgress = 6102;

        public static final int KeyTimeCycle_motionTarget = 6103;

        public static final int KeyTimeCycle_transitionEasing = 6104;

        public static final int KeyTimeCycle_transitionPathRotate = 6105;

        public static final int KeyTimeCycle_waveDecay = 6106;

        public static final int KeyTimeCycle_waveOffset = 6107;

        public static final int KeyTimeCycle_wavePeriod = 6108;

        public static final int KeyTimeCycle_waveShape = 6109;

        /**
         * KeyTrigger covers 6110 to 6119, which is 10 entries, and ends just below the Layout
         * group at 6120.
         */
        public static final int KeyTrigger_framePosition = 6110;

        public static final int KeyTrigger_motionTarget = 6111;

        public static final int KeyTrigger_motion_postLayoutCollision = 6112;

        public static final int KeyTrigger_motion_triggerOnCollision = 6113;

        public static final int KeyTrigger_onCross = 6114;

        public static final int KeyTrigger_onNegativeCross = 6115;

        public static final int KeyTrigger_onPositiveCross = 6116;

        public static final int KeyTrigger_triggerId = 6117;

        public static final int KeyTrigger_triggerReceiver = 6118;

        public static final int KeyTrigger_triggerSlack = 6119;

        /**
         * The Layout group is the largest here, covering 6120 to 6187 for 68 entries. Its first
         * nine names carry the android_ prefix, and the rest are unprefixed.
         */
        public static final int Layout_android_layout_height = 6120;

        public static final int Layout_android_layout_marginBottom = 6121;

        public static final int Layout_android_layout_marginEnd = 6122;

        public static final int Layout_android_layout_marginLeft = 6123;

        public static final int Layout_android_layout_marginRight = 6124;

        public static final int Layout_android_layout_marginStart = 6125;

        public static final int Layout_android_layout_marginTop = 6126;

        public static final int Layout_android_layout_width = 6127;

        public static final int Layout_android_orientation = 6128;

        public static final int Layout_barrierAllowsGoneWidgets = 6129;

        public static final int Layout_barrierDirection = 6130;

        public static final int Layout_barrierMargin = 6131;

        public static final int Layout_chainUseRtl = 6132;

        public static final int Layout_constraint_referenced_ids = 6133;

        public static final int Layout_constraint_referenced_tags = 6134;

        public static final int Layout_layout_constrainedHeight = 6135;

        public static final int Layout_layout_constrainedWidth = 6136;

        public static final int Layout_layout_constraintBaseline_creator = 6137;

        public static final int Layout_layout_constraintBaseline_toBaselineOf = 6138;

        public static final int Layout_layout_constraintBottom_creator = 6139;

        public static final int Layout_layout_constraintBottom_toBottomOf = 6140;

        public static final int Layout_layout_constraintBottom_toTopOf = 6141;

        public static final int Layout_layout_constraintCircle = 6142;

        public static final int Layout_layout_constraintCircleAngle = 6143;

        public static final int Layout_layout_constraintCircleRadius = 6144;

        public static final int Layout_layout_constraintDimensionRatio = 6145;

        public static final int Layout_layout_constraintEnd_toEndOf = 6146;

        public static final int Layout_layout_constraintEnd_toStartOf = 6147;

        public static final int Layout_layout_constraintGuide_begin = 6148;

        public static final int Layout_layout_constraintGuide_end = 6149;

        public static final int Layout_layout_constraintGuide_percent = 6150;

        public static final int Layout_layout_constraintHeight_default = 6151;

        public static final int Layout_layout_constraintHeight_max = 6152;

        public static final int Layout_layout_constraintHeight_min = 6153;

        public static final int Layout_layout_constraintHeight_percent = 6154;

        public static final int Layout_layout_constraintHorizontal_bias = 6155;

        public static final int Layout_layout_constraintHorizontal_chainStyle = 6156;

        public static final int Layout_layout_constraintHorizontal_weight = 6157;

        public static final int Layout_layout_constraintLeft_creator = 6158;

        public static final int Layout_layout_constraintLeft_toLeftOf = 6159;

        public static final int Layout_layout_constraintLeft_toRightOf = 6160;

        public static final int Layout_layout_constraintRight_creator = 6161;

        public static final int Layout_layout_constraintRight_toLeftOf = 6162;

        public static final int Layout_layout_constraintRight_toRightOf = 6163;

        public static final int Layout_layout_constraintStart_toEndOf = 6164;

        public static final int Layout_layout_constraintStart_toStartOf = 6165;

        public static final int Layout_layout_constraintTop_creator = 6166;

        public static final int Layout_layout_constraintTop_toBottomOf = 6167;

        public static final int Layout_layout_constraintTop_toTopOf = 6168;

        public static final int Layout_layout_constraintVertical_bias = 6169;

        public static final int Layout_layout_constraintVertical_chainStyle = 6170;

        public static final int Layout_layout_constraintVertical_weight = 6171;

        public static final int Layout_layout_constraintWidth_default = 6172;

        public static final int Layout_layout_constraintWidth_max = 6173;

        public static final int Layout_layout_constraintWidth_min = 6174;

        public static final int Layout_layout_constraintWidth_percent = 6175;

        public static final int Layout_layout_editor_absoluteX = 6176;

        public static final int Layout_layout_editor_absoluteY = 6177;

        public static final int Layout_layout_goneMarginBottom = 6178;

        public static final int Layout_layout_goneMarginEnd = 6179;

        public static final int Layout_layout_goneMarginLeft = 6180;

        public static final int Layout_layout_goneMarginRight = 6181;

        public static final int Layout_layout_goneMarginStart = 6182;

        public static final int Layout_layout_goneMarginTop = 6183;

        public static final int Layout_maxHeight = 6184;

        public static final int Layout_maxWidth = 6185;

        public static final int Layout_minHeight = 6186;

        public static final int Layout_minWidth = 6187;

        /**
         * LinearLayoutCompat covers 6188 to 6196. LinearLayoutCompat_Layout follows at 6197 to
         * 6200 as its own group, even though the names share a prefix.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6188;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6189;

        public static final int LinearLayoutCompat_android_gravity = 6190;

        public static final int LinearLayoutCompat_android_orientation = 6191;

        public static final int LinearLayoutCompat_android_weightSum = 6192;

        public static final int LinearLayoutCompat_divider = 6193;

        public static final int LinearLayoutCompat_dividerPadding = 6194;

        public static final int LinearLayoutCompat_measureWithLargestChild = 6195;

        public static final int LinearLayoutCompat_showDividers = 6196;

        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6197;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 6198;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6199;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 6200;

        public static final int LinearLayoutICS_divider = 6201;

        public static final int LinearLayoutICS_dividerPadding = 6202;

        public static final int LinearLayoutICS_showDividers = 6203;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6204;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6205;

        /**
         * LottieAnimationView covers 6206 to 6221, which is 16 entries. Every name after the
         * prefix starts with lottie_.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 6206;

        public static final int LottieAnimationView_lottie_cacheComposition = 6207;

        public static final int LottieAnimationView_lottie_colorFilter = 6208;

        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 6209;

        public static final int LottieAnimationView_lottie_fallbackRes = 6210;

        public static final int LottieAnimationView_lottie_fileName = 6211;

        public static final int LottieAnimationView_lottie_imageAssetsFolder = 6212;

        public static final int LottieAnimationView_lottie_loop = 6213;

        public static final int LottieAnimationView_lottie_progress = 6214;

        public static final int LottieAnimationView_lottie_rawRes = 6215;

        public static final int LottieAnimationView_lottie_renderMode = 6216;

        public static final int LottieAnimationView_lottie_repeatCount = 6217;

        public static final int LottieAnimationView_lottie_repeatMode = 6218;

        public static final int LottieAnimationView_lottie_scale = 6219;

        public static final int LottieAnimationView_lottie_speed = 6220;

        public static final int LottieAnimationView_lottie_url = 6221;

        public static final int LottieHeaderView_header_text_color = 6222;

        public static final int MarqueeViewStyle_mvAnimDuration = 6223;

        public static final int MarqueeViewStyle_mvDirection = 6224;

        public static final int MarqueeViewStyle_mvFont = 6225;

        public static final int MarqueeViewStyle_mvGravity = 6226;

        public static final int MarqueeViewStyle_mvInterval = 6227;

        public static final int MarqueeViewStyle_mvSingleLine = 6228;

        public static final int MarqueeViewStyle_mvTextColor = 6229;

        public static final int MarqueeViewStyle_mvTextSize = 6230;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 6231;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 6232;

        public static final int MaterialAlertDialog_backgroundInsetStart = 6233;

        public static final int MaterialAlertDialog_backgroundInsetTop = 6234;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6235;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6236;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6237;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6238;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6239;

        /**
         * MaterialButton covers 6240 to 6259, which is 20 entries. Its elevation is 6248, and
         * FloatingActionButton's is 5956.
         */
        public static final int MaterialButton_android_checkable = 6240;

        public static final int MaterialButton_android_insetBottom = 6241;

        public static final int MaterialButton_android_insetLeft = 6242;

        public static final int MaterialButton_android_insetRight = 6243;

        public static final int MaterialButton_android_insetTop = 6244;

        /**
         * This shares the backgroundTint suffix with FloatingActionButton_backgroundTint, but they
         * are different constants (6245 against 5953). Each group keeps its own copy of an
         * attribute name, and one cannot stand in for the other.
         */
        public static final int MaterialButton_backgroundTint = 6245;

        public static final int MaterialButton_backgroundTintMode = 6246;

        public static final int MaterialButton_cornerRadius = 6247;

        public static final int MaterialButton_elevation = 6248;

        public static final int MaterialButton_icon = 6249;

        public static final int MaterialButton_iconGravity = 6250;

        public static final int MaterialButton_iconPadding = 6251;

        public static final int MaterialButton_iconSize = 6252;

        public static final int MaterialButton_iconTint = 6253;

        public static final int MaterialButton_iconTintMode = 6254;

        /**
         * rippleColor shows up in three groups with three values: 5964, 6255 and 6285. Each one is
         * valid only for the group its prefix names.
         */
        public static final int MaterialButton_rippleColor = 6255;

        public static final int MaterialButton_shapeAppearance = 6256;

        public static final int MaterialButton_shapeAppearanceOverlay = 6257;

        public static final int MaterialButton_strokeColor = 6258;

        public static final int MaterialButton_strokeWidth = 6259;

        public static final int MaterialButtonToggleGroup_checkedButton = 6260;

        public static final int MaterialButtonToggleGroup_singleSelection = 6261;

        /**
         * The MaterialCalendar group ends at 6270, and MaterialCalendarItem begins at 6271. Both
         * have android_ inset names, but the values do not overlap.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 6262;

        public static final int MaterialCalendar_dayInvalidStyle = 6263;

        public static final int MaterialCalendar_daySelectedStyle = 6264;

        public static final int MaterialCalendar_dayStyle = 6265;

        public static final int MaterialCalendar_dayTodayStyle = 6266;

        public static final int MaterialCalendar_rangeFillColor = 6267;

        public static final int MaterialCalendar_yearSelectedStyle = 6268;

        public static final int MaterialCalendar_yearStyle = 6269;

        public static final int MaterialCalendar_yearTodayStyle = 6270;

        public static final int MaterialCalendarItem_android_insetBottom = 6271;

        public static final int MaterialCalendarItem_android_insetLeft = 6272;

        public static final int MaterialCalendarItem_android_insetRight = 6273;

        public static final int MaterialCalendarItem_android_insetTop = 6274;

        public static final int MaterialCalendarItem_itemFillColor = 6275;

        public static final int MaterialCalendarItem_itemShapeAppearance = 6276;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6277;

        public static final int MaterialCalendarItem_itemStrokeColor = 6278;

        public static final int MaterialCalendarItem_itemStrokeWidth = 6279;

        public static final int MaterialCalendarItem_itemTextColor = 6280;

        /**
         * MaterialCardView begins at 6281. Its shapeAppearance at 6286 is the highest value in
         * this class, so the run from 5953 upward has no gaps and no repeats.
         */
        public static final int MaterialCardView_android_checkable = 6281;

        public static final int MaterialCardView_cardForegroundColor = 6282;

        public static final int MaterialCardView_checkedIcon = 6283;

        public static final int MaterialCardView_checkedIconTint = 6284;

        public static final int MaterialCardView_rippleColor = 6285;

        public static final int MaterialCardView_shapeAppearance = 6286;

    }

}
