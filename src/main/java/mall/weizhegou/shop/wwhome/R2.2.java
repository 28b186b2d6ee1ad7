package mall.weizhegou.shop.wwhome;

// This file is an excerpt of the R2 class. It holds the nested styleable
// class, which lists integer ids for the attributes of several view styles.
public final class R2 {
    /**
     * Every field is a public static final int set to a literal, so Java inlines the value into
     * any class that reads it at compile time. Changing a number here reaches an already compiled
     * caller only after that caller is recompiled. Each name is the style, an underscore, then the
     * attribute. Every value in this class is distinct.
     */
    public static final class styleable {
        /**
         * Values rise by one per line within a run. Over the first block, 5339 to 5518 covers 180
         * values for the 180 entries from here through CompoundButton_buttonTintMode.
         */
        public static final int BaseRatingBar_srb_starHeight = 5339;
        public static final int BaseRatingBar_srb_starPadding = 5340;
        public static final int BaseRatingBar_srb_starWidth = 5341;
        public static final int BaseRatingBar_srb_stepSize = 5342;
        /**
         * srlAccentColor and srlPrimaryColor also appear under ClassicsFooter and ClassicsHeader
         * with other ids: accent is 5343, 5453 and 5471. Select the constant by its full name,
         * since the attribute part alone matches several ids.
         */
        public static final int BezierRadarHeader_srlAccentColor = 5343;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5344;
        public static final int BezierRadarHeader_srlPrimaryColor = 5345;
        /**
         * backgroundTint and elevation recur under BottomNavigationView as 5354 and 5355. Each
         * style gets its own id for the same attribute name.
         */
        public static final int BottomAppBar_backgroundTint = 5346;
        public static final int BottomAppBar_elevation = 5347;
        public static final int BottomAppBar_fabAlignmentMode = 5348;
        public static final int BottomAppBar_fabAnimationMode = 5349;
        public static final int BottomAppBar_fabCradleMargin = 5350;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5351;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5352;
        public static final int BottomAppBar_hideOnScroll = 5353;
        public static final int BottomNavigationView_backgroundTint = 5354;
        public static final int BottomNavigationView_elevation = 5355;
        public static final int BottomNavigationView_itemBackground = 5356;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5357;
        public static final int BottomNavigationView_itemIconSize = 5358;
        public static final int BottomNavigationView_itemIconTint = 5359;
        public static final int BottomNavigationView_itemRippleColor = 5360;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5361;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5362;
        public static final int BottomNavigationView_itemTextColor = 5363;
        public static final int BottomNavigationView_labelVisibilityMode = 5364;
        public static final int BottomNavigationView_menu = 5365;
        /**
         * Entries with an android_ part share the numeric run with the other attributes of the
         * same style instead of taking a separate range. Here 5366 is followed directly by
         * backgroundTint at 5367.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 5366;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5367;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5368;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5369;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5370;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5371;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5372;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5373;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5374;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5375;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5376;
        public static final int BubbleLayout_bl_arrowDirection = 5377;
        public static final int BubbleLayout_bl_arrowHeight = 5378;
        public static final int BubbleLayout_bl_arrowPosition = 5379;
        public static final int BubbleLayout_bl_arrowWidth = 5380;
        public static final int BubbleLayout_bl_bubbleColor = 5381;
        public static final int BubbleLayout_bl_cornersRadius = 5382;
        public static final int BubbleLayout_bl_strokeColor = 5383;
        public static final int BubbleLayout_bl_strokeWidth = 5384;
        public static final int ButtonBarLayout_allowStacking = 5385;
        public static final int CardView_android_minHeight = 5386;
        public static final int CardView_android_minWidth = 5387;
        public static final int CardView_cardBackgroundColor = 5388;
        public static final int CardView_cardCornerRadius = 5389;
        public static final int CardView_cardElevation = 5390;
        public static final int CardView_cardMaxElevation = 5391;
        public static final int CardView_cardPreventCornerOverlap = 5392;
        public static final int CardView_cardUseCompatPadding = 5393;
        public static final int CardView_contentPadding = 5394;
        public static final int CardView_contentPaddingBottom = 5395;
        public static final int CardView_contentPaddingLeft = 5396;
        public static final int CardView_contentPaddingRight = 5397;
        public static final int CardView_contentPaddingTop = 5398;
        public static final int Chip_android_checkable = 5399;
        public static final int Chip_android_ellipsize = 5400;
        public static final int Chip_android_maxWidth = 5401;
        public static final int Chip_android_text = 5402;
        public static final int Chip_android_textAppearance = 5403;
        public static final int Chip_android_textColor = 5404;
        public static final int Chip_checkedIcon = 5405;
        public static final int Chip_checkedIconEnabled = 5406;
        public static final int Chip_checkedIconVisible = 5407;
        public static final int Chip_chipBackgroundColor = 5408;
        public static final int Chip_chipCornerRadius = 5409;
        public static final int Chip_chipEndPadding = 5410;
        public static final int Chip_chipIcon = 5411;
        public static final int Chip_chipIconEnabled = 5412;
        public static final int Chip_chipIconSize = 5413;
        public static final int Chip_chipIconTint = 5414;
        public static final int Chip_chipIconVisible = 5415;
        public static final int Chip_chipMinHeight = 5416;
        public static final int Chip_chipMinTouchTargetSize = 5417;
        public static final int Chip_chipStartPadding = 5418;
        public static final int Chip_chipStrokeColor = 5419;
        public static final int Chip_chipStrokeWidth = 5420;
        public static final int Chip_chipSurfaceColor = 5421;
        public static final int Chip_closeIcon = 5422;
        public static final int Chip_closeIconEnabled = 5423;
        public static final int Chip_closeIconEndPadding = 5424;
        public static final int Chip_closeIconSize = 5425;
        public static final int Chip_closeIconStartPadding = 5426;
        public static final int Chip_closeIconTint = 5427;
        public static final int Chip_closeIconVisible = 5428;
        public static final int Chip_ensureMinTouchTargetSize = 5429;
        public static final int Chip_hideMotionSpec = 5430;
        public static final int Chip_iconEndPadding = 5431;
        public static final int Chip_iconStartPadding = 5432;
        public static final int Chip_rippleColor = 5433;
        public static final int Chip_shapeAppearance = 5434;
        public static final int Chip_shapeAppearanceOverlay = 5435;
        public static final int Chip_showMotionSpec = 5436;
        public static final int Chip_textEndPadding = 5437;
        public static final int Chip_textStartPadding = 5438;
        /**
         * ChipGroup is its own style with its own run from 5439. Its entries sort after all Chip_
         * entries, which end at 5438.
         */
        public static final int ChipGroup_checkedChip = 5439;
        public static final int ChipGroup_chipSpacing = 5440;
        public static final int ChipGroup_chipSpacingHorizontal = 5441;
        public static final int ChipGroup_chipSpacingVertical = 5442;
        public static final int ChipGroup_singleLine = 5443;
        public static final int ChipGroup_singleSelection = 5444;
        /**
         * The CityPickerView run holds eight entries, 5445 to 5452.
         */
        public static final int CityPickerView_citypicker_text_cancel_color = 5445;
        public static final int CityPickerView_citypicker_text_confirm_color = 5446;
        public static final int CityPickerView_citypicker_title_action_size = 5447;
        public static final int CityPickerView_citypicker_title_background = 5448;
        public static final int CityPickerView_citypicker_title_text_size = 5449;
        public static final int CityPickerView_citypicker_wheel_color = 5450;
        public static final int CityPickerView_citypicker_wheel_text_color = 5451;
        public static final int CityPickerView_citypicker_wheel_text_size = 5452;
        /**
         * The footer run covers 5453 to 5470, eighteen entries. The header run starts at the next
         * value, 5471.
         */
        public static final int ClassicsFooter_srlAccentColor = 5453;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5454;
        public static final int ClassicsFooter_srlDrawableArrow = 5455;
        public static final int ClassicsFooter_srlDrawableArrowSize = 5456;
        public static final int ClassicsFooter_srlDrawableMarginRight = 5457;
        public static final int ClassicsFooter_srlDrawableProgress = 5458;
        public static final int ClassicsFooter_srlDrawableProgressSize = 5459;
        public static final int ClassicsFooter_srlDrawableSize = 5460;
        public static final int ClassicsFooter_srlFinishDuration = 5461;
        public static final int ClassicsFooter_srlPrimaryColor = 5462;
        public static final int ClassicsFooter_srlTextFailed = 5463;
        public static final int ClassicsFooter_srlTextFinish = 5464;
        public static final int ClassicsFooter_srlTextLoading = 5465;
        public static final int ClassicsFooter_srlTextNothing = 5466;
        public static final int ClassicsFooter_srlTextPulling = 5467;
        public static final int ClassicsFooter_srlTextRefreshing = 5468;
        public static final int ClassicsFooter_srlTextRelease = 5469;
        public static final int ClassicsFooter_srlTextSizeTitle = 5470;
        /**
         * The header and footer lists are not parallel. The header has srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. The footer
         * has srlTextNothing instead. So the gap between same-named attributes is not fixed:
         * srlAccentColor is 5471 against 5453, a gap of 18, while srlTextFailed is 5482 against
         * 5463, a gap of 19.
         */
        public static final int ClassicsHeader_srlAccentColor = 5471;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5472;
        public static final int ClassicsHeader_srlDrawableArrow = 5473;
        public static final int ClassicsHeader_srlDrawableArrowSize = 5474;
        public static final int ClassicsHeader_srlDrawableMarginRight = 5475;
        public static final int ClassicsHeader_srlDrawableProgress = 5476;
        public static final int ClassicsHeader_srlDrawableProgressSize = 5477;
        public static final int ClassicsHeader_srlDrawableSize = 5478;
        public static final int ClassicsHeader_srlEnableLastTime = 5479;
        public static final int ClassicsHeader_srlFinishDuration = 5480;
        public static final int ClassicsHeader_srlPrimaryColor = 5481;
        public static final int ClassicsHeader_srlTextFailed = 5482;
        public static final int ClassicsHeader_srlTextFinish = 5483;
        public static final int ClassicsHeader_srlTextLoading = 5484;
        public static final int ClassicsHeader_srlTextPulling = 5485;
        public static final int ClassicsHeader_srlTextRefreshing = 5486;
        public static final int ClassicsHeader_srlTextRelease = 5487;
        public static final int ClassicsHeader_srlTextSecondary = 5488;
        public static final int ClassicsHeader_srlTextSizeTime = 5489;
        public static final int ClassicsHeader_srlTextSizeTitle = 5490;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5491;
        public static final int ClassicsHeader_srlTextUpdate = 5492;
        /**
         * The order of lines here does not follow the numbers. These two _Layout_ entries hold
         * 5509 and 5510, yet they are listed before the CollapsingToolbarLayout entries that hold
         * 5493 to 5508. A value cannot be inferred from its position, so check the neighbouring
         * numbers before inserting a line.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5509;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5510;
        /**
         * This run spans 5493 to 5508, sixteen values for the sixteen entries below. It ends just
         * before the two _Layout_ values above.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5493;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5494;
        public static final int CollapsingToolbarLayout_contentScrim = 5495;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5496;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5497;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5498;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5499;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5500;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5501;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5502;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5503;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5504;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5505;
        public static final int CollapsingToolbarLayout_title = 5506;
        public static final int CollapsingToolbarLayout_titleEnabled = 5507;
        public static final int CollapsingToolbarLayout_toolbarId = 5508;
        /**
         * Numbering resumes at 5511, directly after the highest _Layout_ value of 5510, not after
         * 5508.
         */
        public static final int ColorStateListItem_alpha = 5511;
        public static final int ColorStateListItem_android_alpha = 5512;
        public static final int ColorStateListItem_android_color = 5513;
        public static final int CompatTextView_textAllCaps = 5514;
        public static final int CompoundButton_android_button = 5515;
        public static final int CompoundButton_buttonCompat = 5516;
        public static final int CompoundButton_buttonTint = 5517;
        public static final int CompoundButton_buttonTintMode = 5518;
        /**
         * The numbers jump from 5518 to 5629, and no constant in this class takes 5519 to 5628.
         * Ids are therefore not contiguous across the class, and a count cannot be taken from the
         * first and last value overall. From here to the end, 5629 to 5746 gives 118 values for
         * 118 entries.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5629;
        public static final int ConstraintLayout_Layout_android_maxHeight = 5630;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5631;
        public static final int ConstraintLayout_Layout_android_minHeight = 5632;
        public static final int ConstraintLayout_Layout_android_minWidth = 5633;
        public static final int ConstraintLayout_Layout_android_orientation = 5634;
        public static final int ConstraintLayout_Layout_android_padding = 5635;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5636;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 5637;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 5638;
        public static final int ConstraintLayout_Layout_android_paddingRight = 5639;
        public static final int ConstraintLayout_Layout_android_paddingStart = 5640;
        public static final int ConstraintLayout_Layout_android_paddingTop = 5641;
        public static final int ConstraintLayout_Layout_android_visibility = 5642;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5643;
        public static final int ConstraintLayout_Layout_barrierDirection = 5644;
        public static final int ConstraintLayout_Layout_barrierMargin = 5645;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5646;
        public static final int ConstraintLayout_Layout_constraintSet = 5647;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5648;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 5649;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5650;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5651;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5652;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5653;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5654;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5655;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5656;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5657;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5658;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5659;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5660;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5661;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5662;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5663;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 5664;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 5665;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5666;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 5667;
        public static final int ConstraintLayout_Layout_layoutDescription = 5668;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5669;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5670;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5671;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5672;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5673;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5674;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5675;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5676;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5677;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5678;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5679;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5680;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5681;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5682;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5683;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5684;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5685;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5686;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5687;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5688;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5689;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5690;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5691;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5692;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5693;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5694;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5695;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5696;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5697;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5698;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5699;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 5700;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5701;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5702;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5703;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5704;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5705;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5706;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5707;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5708;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5709;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5710;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5711;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5712;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5713;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5714;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5715;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5716;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5717;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5718;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5719;
        /**
         * The placeholder entries carry a different style part from ConstraintLayout_Layout
         * despite the shared start of the name. They still continue the same run, at 5720 and
         * 5721.
         */
        public static final int ConstraintLayout_placeholder_content = 5720;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5721;
        /**
         * ConstraintSet repeats several android_ attributes that ConstraintLayout_Layout also
         * lists, each under its own id. For example, android_elevation is 5723 here and 5629
         * there.
         */
        public static final int ConstraintSet_android_alpha = 5722;
        public static final int ConstraintSet_android_elevation = 5723;
        public static final int ConstraintSet_android_id = 5724;
        public static final int ConstraintSet_android_layout_height = 5725;
        public static final int ConstraintSet_android_layout_marginBottom = 5726;
        public static final int ConstraintSet_android_layout_marginEnd = 5727;
        public static final int ConstraintSet_android_layout_marginLeft = 5728;
        public static final int ConstraintSet_android_layout_marginRight = 5729;
        public static final int ConstraintSet_android_layout_marginStart = 5730;
        public static final int ConstraintSet_android_layout_marginTop = 5731;
        public static final int ConstraintSet_android_layout_width = 5732;
        public static final int ConstraintSet_android_maxHeight = 5733;
        public static final int ConstraintSet_android_maxWidth = 5734;
        public static final int ConstraintSet_android_minHeight = 5735;
        public static final int ConstraintSet_android_minWidth = 5736;
        public static final int ConstraintSet_android_orientation = 5737;
        public static final int ConstraintSet_android_pivotX = 5738;
        public static final int ConstraintSet_android_pivotY = 5739;
        public static final int ConstraintSet_android_rotation = 5740;
        public static final int ConstraintSet_android_rotationX = 5741;
        public static final int ConstraintSet_android_rotationY = 5742;
        public static final int ConstraintSet_android_scaleX = 5743;
        public static final int ConstraintSet_android_scaleY = 5744;
        public static final int ConstraintSet_android_transformPivotX = 5745;
        /**
         * This is the highest value in the class, 5746. It closes the ConstraintSet run that
         * started at 5722.
         */
        public static final int ConstraintSet_android_transformPivotY = 5746;
    }
}
