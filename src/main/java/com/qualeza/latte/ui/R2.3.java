package com.qualeza.latte.ui;

/**
 * Holder for int constants only, with no methods or state. Every field is static final and set
 * from a literal, so each is a compile-time constant. Callers get the value copied into their own
 * class files at compile time, so changing a number here takes effect only after the code that
 * uses it is recompiled.
 */
public final class R2 {
	/**
	 * Members are referenced as R2.styleable.Name. Since they are constant expressions, they can
	 * serve as switch case labels and annotation element values, which a non-final or computed int
	 * could not.
	 */
	public static final class styleable {
		/**
		 * Values are not contiguous across groups. The FontFamily entries end at 5530 and the next
		 * value, on ForegroundLinearLayout, is 5541, so no constant here uses 5531 through 5540.
		 * Never derive one constant from another by adding an offset; always reference the named
		 * field.
		 */
		public static final int FontFamily_fontProviderFetchTimeout = 5527;
		public static final int FontFamily_fontProviderPackage = 5528;
		public static final int FontFamily_fontProviderQuery = 5529;
		public static final int FontFamily_fontProviderSystemFontFamily = 5530;
		/**
		 * Each group's values run consecutively by name. For example, the three
		 * ForegroundLinearLayout entries are 5541, 5542 and 5543, and Fragment picks up at 5544.
		 * Inserting a name inside a group would shift every later value if the numbers were
		 * reassigned.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 5541;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5542;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5543;
		public static final int Fragment_android_id = 5544;
		public static final int Fragment_android_name = 5545;
		public static final int Fragment_android_tag = 5546;
		public static final int FragmentContainerView_android_name = 5547;
		public static final int FragmentContainerView_android_tag = 5548;
		public static final int FunGameHitBlockHeader_fghBallSpeed = 5549;
		public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 5550;
		public static final int FunGameView_fghBackColor = 5551;
		public static final int FunGameView_fghLeftColor = 5552;
		public static final int FunGameView_fghMaskTextBottom = 5553;
		public static final int FunGameView_fghMaskTextSizeBottom = 5554;
		public static final int FunGameView_fghMaskTextSizeTop = 5555;
		public static final int FunGameView_fghMaskTextTop = 5556;
		public static final int FunGameView_fghMaskTextTopPull = 5557;
		public static final int FunGameView_fghMaskTextTopRelease = 5558;
		public static final int FunGameView_fghMiddleColor = 5559;
		public static final int FunGameView_fghRightColor = 5560;
		public static final int FunGameView_fghTextGameOver = 5561;
		public static final int FunGameView_fghTextLoading = 5562;
		public static final int FunGameView_fghTextLoadingFailed = 5563;
		public static final int FunGameView_fghTextLoadingFinished = 5564;
		public static final int GifTextureView_gifSource = 5565;
		public static final int GifTextureView_isOpaque = 5566;
		public static final int GifView_freezesAnimation = 5567;
		public static final int GifView_loopCount = 5568;
		public static final int GradientColor_android_centerColor = 5569;
		public static final int GradientColor_android_centerX = 5570;
		public static final int GradientColor_android_centerY = 5571;
		public static final int GradientColor_android_endColor = 5572;
		public static final int GradientColor_android_endX = 5573;
		public static final int GradientColor_android_endY = 5574;
		public static final int GradientColor_android_gradientRadius = 5575;
		public static final int GradientColor_android_startColor = 5576;
		public static final int GradientColor_android_startX = 5577;
		public static final int GradientColor_android_startY = 5578;
		public static final int GradientColor_android_tileMode = 5579;
		public static final int GradientColor_android_type = 5580;
		public static final int GradientColorItem_android_color = 5581;
		public static final int GradientColorItem_android_offset = 5582;
		public static final int ImageFilterView_altSrc = 5583;
		public static final int ImageFilterView_brightness = 5584;
		public static final int ImageFilterView_contrast = 5585;
		public static final int ImageFilterView_crossfade = 5586;
		public static final int ImageFilterView_overlay = 5587;
		public static final int ImageFilterView_round = 5588;
		public static final int ImageFilterView_roundPercent = 5589;
		public static final int ImageFilterView_saturation = 5590;
		public static final int ImageFilterView_warmth = 5591;
		public static final int KeyAttribute_android_alpha = 5592;
		public static final int KeyAttribute_android_elevation = 5593;
		public static final int KeyAttribute_android_rotation = 5594;
		public static final int KeyAttribute_android_rotationX = 5595;
		public static final int KeyAttribute_android_rotationY = 5596;
		public static final int KeyAttribute_android_scaleX = 5597;
		public static final int KeyAttribute_android_scaleY = 5598;
		public static final int KeyAttribute_android_transformPivotX = 5599;
		public static final int KeyAttribute_android_transformPivotY = 5600;
		public static final int KeyAttribute_android_translationX = 5601;
		public static final int KeyAttribute_android_translationY = 5602;
		public static final int KeyAttribute_android_translationZ = 5603;
		public static final int KeyAttribute_curveFit = 5604;
		public static final int KeyAttribute_framePosition = 5605;
		public static final int KeyAttribute_motionProgress = 5606;
		public static final int KeyAttribute_motionTarget = 5607;
		public static final int KeyAttribute_transitionEasing = 5608;
		public static final int KeyAttribute_transitionPathRotate = 5609;
		public static final int KeyCycle_android_alpha = 5610;
		public static final int KeyCycle_android_elevation = 5611;
		public static final int KeyCycle_android_rotation = 5612;
		public static final int KeyCycle_android_rotationX = 5613;
		public static final int KeyCycle_android_rotationY = 5614;
		public static final int KeyCycle_android_scaleX = 5615;
		public static final int KeyCycle_android_scaleY = 5616;
		public static final int KeyCycle_android_translationX = 5617;
		public static final int KeyCycle_android_translationY = 5618;
		public static final int KeyCycle_android_translationZ = 5619;
		public static final int KeyCycle_curveFit = 5620;
		public static final int KeyCycle_framePosition = 5621;
		public static final int KeyCycle_motionProgress = 5622;
		public static final int KeyCycle_motionTarget = 5623;
		public static final int KeyCycle_transitionEasing = 5624;
		public static final int KeyCycle_transitionPathRotate = 5625;
		public static final int KeyCycle_waveOffset = 5626;
		public static final int KeyCycle_wavePeriod = 5627;
		public static final int KeyCycle_waveShape = 5628;
		public static final int KeyCycle_waveVariesBy = 5629;
		public static final int KeyPosition_curveFit = 5630;
		public static final int KeyPosition_drawPath = 5631;
		public static final int KeyPosition_framePosition = 5632;
		public static final int KeyPosition_keyPositionType = 5633;
		public static final int KeyPosition_motionTarget = 5634;
		public static final int KeyPosition_pathMotionArc = 5635;
		public static final int KeyPosition_percentHeight = 5636;
		public static final int KeyPosition_percentWidth = 5637;
		public static final int KeyPosition_percentX = 5638;
		public static final int KeyPosition_percentY = 5639;
		public static final int KeyPosition_sizePercent = 5640;
		public static final int KeyPosition_transitionEasing = 5641;
		public static final int KeyTimeCycle_android_alpha = 5642;
		public static final int KeyTimeCycle_android_elevation = 5643;
		public static final int KeyTimeCycle_android_rotation = 5644;
		public static final int KeyTimeCycle_android_rotationX = 5645;
		public static final int KeyTimeCycle_android_rotationY = 5646;
		public static final int KeyTimeCycle_android_scaleX = 5647;
		public static final int KeyTimeCycle_android_scaleY = 5648;
		public static final int KeyTimeCycle_android_translationX = 5649;
		public static final int KeyTimeCycle_android_translationY = 5650;
		public static final int KeyTimeCycle_android_translationZ = 5651;
		public static final int KeyTimeCycle_curveFit = 5652;
		public static final int KeyTimeCycle_framePosition = 5653;
		public static final int KeyTimeCycle_motionProgress = 5654;
		public static final int KeyTimeCycle_motionTarget = 5655;
		public static final int KeyTimeCycle_transitionEasing = 5656;
		public static final int KeyTimeCycle_transitionPathRotate = 5657;
		public static final int KeyTimeCycle_waveDecay = 5658;
		public static final int KeyTimeCycle_waveOffset = 5659;
		public static final int KeyTimeCycle_wavePeriod = 5660;
		public static final int KeyTimeCycle_waveShape = 5661;
		public static final int KeyTrigger_framePosition = 5662;
		public static final int KeyTrigger_motionTarget = 5663;
		public static final int KeyTrigger_motion_postLayoutCollision = 5664;
		public static final int KeyTrigger_motion_triggerOnCollision = 5665;
		public static final int KeyTrigger_onCross = 5666;
		public static final int KeyTrigger_onNegativeCross = 5667;
		public static final int KeyTrigger_onPositiveCross = 5668;
		public static final int KeyTrigger_triggerId = 5669;
		public static final int KeyTrigger_triggerReceiver = 5670;
		public static final int KeyTrigger_triggerSlack = 5671;
		/**
		 * The Layout group is the longest run here: 68 names from 5672 through 5739, with no gaps.
		 * Its last value, 5739, is followed by 5740 on LinearLayoutCompat_android_baselineAligned,
		 * which is declared further down.
		 */
		public static final int Layout_android_layout_height = 5672;
		public static final int Layout_android_layout_marginBottom = 5673;
		public static final int Layout_android_layout_marginEnd = 5674;
		public static final int Layout_android_layout_marginLeft = 5675;
		public static final int Layout_android_layout_marginRight = 5676;
		public static final int Layout_android_layout_marginStart = 5677;
		public static final int Layout_android_layout_marginTop = 5678;
		public static final int Layout_android_layout_width = 5679;
		public static final int Layout_android_orientation = 5680;
		public static final int Layout_barrierAllowsGoneWidgets = 5681;
		public static final int Layout_barrierDirection = 5682;
		public static final int Layout_barrierMargin = 5683;
		public static final int Layout_chainUseRtl = 5684;
		public static final int Layout_constraint_referenced_ids = 5685;
		public static final int Layout_constraint_referenced_tags = 5686;
		public static final int Layout_layout_constrainedHeight = 5687;
		public static final int Layout_layout_constrainedWidth = 5688;
		public static final int Layout_layout_constraintBaseline_creator = 5689;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 5690;
		public static final int Layout_layout_constraintBottom_creator = 5691;
		public static final int Layout_layout_constraintBottom_toBottomOf = 5692;
		public static final int Layout_layout_constraintBottom_toTopOf = 5693;
		public static final int Layout_layout_constraintCircle = 5694;
		public static final int Layout_layout_constraintCircleAngle = 5695;
		public static final int Layout_layout_constraintCircleRadius = 5696;
		public static final int Layout_layout_constraintDimensionRatio = 5697;
		public static final int Layout_layout_constraintEnd_toEndOf = 5698;
		public static final int Layout_layout_constraintEnd_toStartOf = 5699;
		public static final int Layout_layout_constraintGuide_begin = 5700;
		public static final int Layout_layout_constraintGuide_end = 5701;
		public static final int Layout_layout_constraintGuide_percent = 5702;
		public static final int Layout_layout_constraintHeight_default = 5703;
		public static final int Layout_layout_constraintHeight_max = 5704;
		public static final int Layout_layout_constraintHeight_min = 5705;
		public static final int Layout_layout_constraintHeight_percent = 5706;
		public static final int Layout_layout_constraintHorizontal_bias = 5707;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 5708;
		public static final int Layout_layout_constraintHorizontal_weight = 5709;
		public static final int Layout_layout_constraintLeft_creator = 5710;
		public static final int Layout_layout_constraintLeft_toLeftOf = 5711;
		public static final int Layout_layout_constraintLeft_toRightOf = 5712;
		public static final int Layout_layout_constraintRight_creator = 5713;
		public static final int Layout_layout_constraintRight_toLeftOf = 5714;
		public static final int Layout_layout_constraintRight_toRightOf = 5715;
		public static final int Layout_layout_constraintStart_toEndOf = 5716;
		public static final int Layout_layout_constraintStart_toStartOf = 5717;
		public static final int Layout_layout_constraintTop_creator = 5718;
		public static final int Layout_layout_constraintTop_toBottomOf = 5719;
		public static final int Layout_layout_constraintTop_toTopOf = 5720;
		public static final int Layout_layout_constraintVertical_bias = 5721;
		public static final int Layout_layout_constraintVertical_chainStyle = 5722;
		public static final int Layout_layout_constraintVertical_weight = 5723;
		public static final int Layout_layout_constraintWidth_default = 5724;
		public static final int Layout_layout_constraintWidth_max = 5725;
		public static final int Layout_layout_constraintWidth_min = 5726;
		public static final int Layout_layout_constraintWidth_percent = 5727;
		public static final int Layout_layout_editor_absoluteX = 5728;
		public static final int Layout_layout_editor_absoluteY = 5729;
		public static final int Layout_layout_goneMarginBottom = 5730;
		public static final int Layout_layout_goneMarginEnd = 5731;
		public static final int Layout_layout_goneMarginLeft = 5732;
		public static final int Layout_layout_goneMarginRight = 5733;
		public static final int Layout_layout_goneMarginStart = 5734;
		public static final int Layout_layout_goneMarginTop = 5735;
		public static final int Layout_maxHeight = 5736;
		public static final int Layout_maxWidth = 5737;
		public static final int Layout_minHeight = 5738;
		public static final int Layout_minWidth = 5739;
		/**
		 * Declaration order and numeric order differ here. Declarations follow plain character
		 * order, where an uppercase letter sorts before '_' and '_' before lowercase, so
		 * LinearLayoutCompat_Layout comes first. Its values, 5749 to 5752, are nonetheless higher
		 * than the LinearLayoutCompat_android entries below, which start at 5740. Do not assume
		 * the next line holds the next number.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5749;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5750;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5751;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5752;
		/**
		 * Numbering for LinearLayoutCompat resumes here at 5740, directly after Layout_minWidth at
		 * 5739. It then runs through showDividers at 5748 before the Layout sub-group values
		 * above, 5749 to 5752.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 5740;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5741;
		public static final int LinearLayoutCompat_android_gravity = 5742;
		public static final int LinearLayoutCompat_android_orientation = 5743;
		public static final int LinearLayoutCompat_android_weightSum = 5744;
		public static final int LinearLayoutCompat_divider = 5745;
		public static final int LinearLayoutCompat_dividerPadding = 5746;
		public static final int LinearLayoutCompat_measureWithLargestChild = 5747;
		public static final int LinearLayoutCompat_showDividers = 5748;
		/**
		 * LinearLayoutICS repeats the divider, dividerPadding and showDividers names from
		 * LinearLayoutCompat but takes its own values, 5753 to 5755. Fields with matching suffixes
		 * in different groups are never interchangeable.
		 */
		public static final int LinearLayoutICS_divider = 5753;
		public static final int LinearLayoutICS_dividerPadding = 5754;
		public static final int LinearLayoutICS_showDividers = 5755;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5756;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5757;
		public static final int LottieAnimationView_lottie_autoPlay = 5758;
		public static final int LottieAnimationView_lottie_cacheComposition = 5759;
		public static final int LottieAnimationView_lottie_colorFilter = 5760;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 5761;
		public static final int LottieAnimationView_lottie_fallbackRes = 5762;
		public static final int LottieAnimationView_lottie_fileName = 5763;
		public static final int LottieAnimationView_lottie_imageAssetsFolder = 5764;
		public static final int LottieAnimationView_lottie_loop = 5765;
		public static final int LottieAnimationView_lottie_progress = 5766;
		public static final int LottieAnimationView_lottie_rawRes = 5767;
		public static final int LottieAnimationView_lottie_renderMode = 5768;
		public static final int LottieAnimationView_lottie_repeatCount = 5769;
		public static final int LottieAnimationView_lottie_repeatMode = 5770;
		public static final int LottieAnimationView_lottie_scale = 5771;
		public static final int LottieAnimationView_lottie_speed = 5772;
		public static final int LottieAnimationView_lottie_url = 5773;
		public static final int LottieHeaderView_header_text_color = 5774;
		public static final int MarqueeViewStyle_mvAnimDuration = 5775;
		public static final int MarqueeViewStyle_mvDirection = 5776;
		public static final int MarqueeViewStyle_mvFont = 5777;
		public static final int MarqueeViewStyle_mvGravity = 5778;
		public static final int MarqueeViewStyle_mvInterval = 5779;
		public static final int MarqueeViewStyle_mvSingleLine = 5780;
		public static final int MarqueeViewStyle_mvTextColor = 5781;
		public static final int MarqueeViewStyle_mvTextSize = 5782;
		/**
		 * This is the same ordering split as LinearLayoutCompat. MaterialAlertDialogTheme is
		 * declared first because 'T' sorts before '_', yet its values, 5787 to 5791, come after
		 * MaterialAlertDialog at 5783 to 5786.
		 */
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5787;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5788;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5789;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5790;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5791;
		public static final int MaterialAlertDialog_backgroundInsetBottom = 5783;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 5784;
		public static final int MaterialAlertDialog_backgroundInsetStart = 5785;
		public static final int MaterialAlertDialog_backgroundInsetTop = 5786;
		/**
		 * MaterialButtonToggleGroup is declared before MaterialButton but holds 5812 and 5813, the
		 * two values right after MaterialButton_strokeWidth at 5811.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 5812;
		public static final int MaterialButtonToggleGroup_singleSelection = 5813;
		/**
		 * MaterialButton spans 5792 through 5811, which is 20 names.
		 */
		public static final int MaterialButton_android_checkable = 5792;
		public static final int MaterialButton_android_insetBottom = 5793;
		public static final int MaterialButton_android_insetLeft = 5794;
		public static final int MaterialButton_android_insetRight = 5795;
		public static final int MaterialButton_android_insetTop = 5796;
		public static final int MaterialButton_backgroundTint = 5797;
		public static final int MaterialButton_backgroundTintMode = 5798;
		public static final int MaterialButton_cornerRadius = 5799;
		public static final int MaterialButton_elevation = 5800;
		public static final int MaterialButton_icon = 5801;
		public static final int MaterialButton_iconGravity = 5802;
		public static final int MaterialButton_iconPadding = 5803;
		public static final int MaterialButton_iconSize = 5804;
		public static final int MaterialButton_iconTint = 5805;
		public static final int MaterialButton_iconTintMode = 5806;
		public static final int MaterialButton_rippleColor = 5807;
		public static final int MaterialButton_shapeAppearance = 5808;
		public static final int MaterialButton_shapeAppearanceOverlay = 5809;
		public static final int MaterialButton_strokeColor = 5810;
		public static final int MaterialButton_strokeWidth = 5811;
		/**
		 * MaterialCalendarItem, at 5823 to 5832, is declared ahead of MaterialCalendar but
		 * numbered after it. MaterialCalendar_yearTodayStyle ends at 5822.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 5823;
		public static final int MaterialCalendarItem_android_insetLeft = 5824;
		public static final int MaterialCalendarItem_android_insetRight = 5825;
		public static final int MaterialCalendarItem_android_insetTop = 5826;
		public static final int MaterialCalendarItem_itemFillColor = 5827;
		public static final int MaterialCalendarItem_itemShapeAppearance = 5828;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5829;
		public static final int MaterialCalendarItem_itemStrokeColor = 5830;
		public static final int MaterialCalendarItem_itemStrokeWidth = 5831;
		public static final int MaterialCalendarItem_itemTextColor = 5832;
		/**
		 * MaterialCalendar starts at 5814, one past MaterialButtonToggleGroup_singleSelection at
		 * 5813.
		 */
		public static final int MaterialCalendar_android_windowFullscreen = 5814;
		public static final int MaterialCalendar_dayInvalidStyle = 5815;
		public static final int MaterialCalendar_daySelectedStyle = 5816;
		public static final int MaterialCalendar_dayStyle = 5817;
		public static final int MaterialCalendar_dayTodayStyle = 5818;
		public static final int MaterialCalendar_rangeFillColor = 5819;
		public static final int MaterialCalendar_yearSelectedStyle = 5820;
		public static final int MaterialCalendar_yearStyle = 5821;
		public static final int MaterialCalendar_yearTodayStyle = 5822;
		/**
		 * Several names recur across groups, such as android_checkable, rippleColor,
		 * shapeAppearance, strokeColor and strokeWidth, which appear under both MaterialButton and
		 * MaterialCardView. Each copy has its own value, so always pick the field for the matching
		 * group.
		 */
		public static final int MaterialCardView_android_checkable = 5833;
		public static final int MaterialCardView_cardForegroundColor = 5834;
		public static final int MaterialCardView_checkedIcon = 5835;
		public static final int MaterialCardView_checkedIconTint = 5836;
		public static final int MaterialCardView_rippleColor = 5837;
		public static final int MaterialCardView_shapeAppearance = 5838;
		public static final int MaterialCardView_shapeAppearanceOverlay = 5839;
		public static final int MaterialCardView_state_dragged = 5840;
		public static final int MaterialCardView_strokeColor = 5841;
		public static final int MaterialCardView_strokeWidth = 5842;
		public static final int MaterialCheckBox_buttonTint = 5843;
		public static final int MaterialCheckBox_useMaterialThemeColors = 5844;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5845;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 5846;
		public static final int MaterialComponentsTheme_chipGroupStyle = 5847;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 5848;
		public static final int MaterialComponentsTheme_chipStyle = 5849;
		public static final int MaterialComponentsTheme_colorAccent = 5850;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 5851;
		public static final int MaterialComponentsTheme_colorPrimary = 5852;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 5853;
		public static final int MaterialComponentsTheme_colorSecondary = 5854;
		public static final int MaterialComponentsTheme_editTextStyle = 5855;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5856;
		public static final int MaterialComponentsTheme_materialButtonStyle = 5857;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 5858;
		public static final int MaterialComponentsTheme_navigationViewStyle = 5859;
		public static final int MaterialComponentsTheme_scrimBackground = 5860;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 5861;
		public static final int MaterialComponentsTheme_tabStyle = 5862;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 5863;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 5864;
		public static final int MaterialComponentsTheme_textAppearanceButton = 5865;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 5866;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5867;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5868;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5869;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5870;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5871;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5872;
		/**
		 * Within this class every value appears exactly once. Code that switches over several of
		 * these constants depends on that, because duplicate case labels fail to compile.
		 */
		public static final int MaterialComponentsTheme_textAppearanceOverline = 5873;
	}
}
