package com.qualeza.latte.ec;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies such values into any class that reads them when that class is compiled. If
 * a number here changes, every class that uses it must be recompiled, or it will keep the old
 * value. Because they are constant expressions, these fields can also be used as switch case
 * labels and annotation arguments, where a plain field read could not.
 */
public final class R2 {
    /**
     * Names follow the pattern Owner_attribute, and no two names share a value. Values rise by one
     * down the listing, with a single jump before the ConstraintLayout block, so a value cannot be
     * worked out from its neighbours. Always refer to an entry by name.
     */
    public static final class styleable {
        /**
         * The BottomAppBar group spans 9456 through 9465, which is ten entries. Inside a group,
         * entries are ordered by attribute name.
         */
        public static final int BottomAppBar_elevation = 9456;
        public static final int BottomAppBar_fabAlignmentMode = 9457;
        public static final int BottomAppBar_fabAnimationMode = 9458;
        public static final int BottomAppBar_fabCradleMargin = 9459;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9460;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9461;
        public static final int BottomAppBar_hideOnScroll = 9462;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9463;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9464;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 9465;
        public static final int BottomNavigationView_backgroundTint = 9466;
        /**
         * This has the same attribute suffix as BottomAppBar_elevation but a different value, 9467
         * against 9456. Constants that share a suffix under different owners are not
         * interchangeable.
         */
        public static final int BottomNavigationView_elevation = 9467;
        public static final int BottomNavigationView_itemBackground = 9468;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9469;
        public static final int BottomNavigationView_itemIconSize = 9470;
        public static final int BottomNavigationView_itemIconTint = 9471;
        public static final int BottomNavigationView_itemRippleColor = 9472;
        public static final int BottomNavigationView_itemTextAppearanceActive = 9473;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 9474;
        public static final int BottomNavigationView_itemTextColor = 9475;
        public static final int BottomNavigationView_labelVisibilityMode = 9476;
        public static final int BottomNavigationView_menu = 9477;
        /**
         * Names with an android_ part are separate constants from the unprefixed ones.
         * BottomSheetBehavior_Layout_android_elevation (9478) and BottomNavigationView_elevation
         * (9467) are distinct values.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 9478;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 9479;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9480;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9481;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9482;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9483;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9484;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9485;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9486;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9487;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9488;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 9489;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9490;
        /**
         * The BubbleLayout attributes all carry a bl_ part in the name. That part belongs to the
         * name and is not a separate owner.
         */
        public static final int BubbleLayout_bl_arrowDirection = 9491;
        public static final int BubbleLayout_bl_arrowHeight = 9492;
        public static final int BubbleLayout_bl_arrowPosition = 9493;
        public static final int BubbleLayout_bl_arrowWidth = 9494;
        public static final int BubbleLayout_bl_bubbleColor = 9495;
        public static final int BubbleLayout_bl_cornersRadius = 9496;
        public static final int BubbleLayout_bl_strokeColor = 9497;
        public static final int BubbleLayout_bl_strokeWidth = 9498;
        public static final int ButtonBarLayout_allowStacking = 9499;
        public static final int CardView_android_minHeight = 9500;
        public static final int CardView_android_minWidth = 9501;
        public static final int CardView_cardBackgroundColor = 9502;
        public static final int CardView_cardCornerRadius = 9503;
        public static final int CardView_cardElevation = 9504;
        public static final int CardView_cardMaxElevation = 9505;
        public static final int CardView_cardPreventCornerOverlap = 9506;
        public static final int CardView_cardUseCompatPadding = 9507;
        public static final int CardView_contentPadding = 9508;
        public static final int CardView_contentPaddingBottom = 9509;
        public static final int CardView_contentPaddingLeft = 9510;
        public static final int CardView_contentPaddingRight = 9511;
        public static final int CardView_contentPaddingTop = 9512;
        public static final int Chip_android_checkable = 9513;
        public static final int Chip_android_ellipsize = 9514;
        public static final int Chip_android_maxWidth = 9515;
        public static final int Chip_android_text = 9516;
        public static final int Chip_android_textAppearance = 9517;
        public static final int Chip_android_textColor = 9518;
        public static final int Chip_checkedIcon = 9519;
        public static final int Chip_checkedIconEnabled = 9520;
        public static final int Chip_checkedIconTint = 9521;
        public static final int Chip_checkedIconVisible = 9522;
        public static final int Chip_chipBackgroundColor = 9523;
        public static final int Chip_chipCornerRadius = 9524;
        public static final int Chip_chipEndPadding = 9525;
        public static final int Chip_chipIcon = 9526;
        public static final int Chip_chipIconEnabled = 9527;
        public static final int Chip_chipIconSize = 9528;
        public static final int Chip_chipIconTint = 9529;
        public static final int Chip_chipIconVisible = 9530;
        public static final int Chip_chipMinHeight = 9531;
        public static final int Chip_chipMinTouchTargetSize = 9532;
        public static final int Chip_chipStartPadding = 9533;
        public static final int Chip_chipStrokeColor = 9534;
        public static final int Chip_chipStrokeWidth = 9535;
        public static final int Chip_chipSurfaceColor = 9536;
        public static final int Chip_closeIcon = 9537;
        public static final int Chip_closeIconEnabled = 9538;
        public static final int Chip_closeIconEndPadding = 9539;
        public static final int Chip_closeIconSize = 9540;
        public static final int Chip_closeIconStartPadding = 9541;
        public static final int Chip_closeIconTint = 9542;
        public static final int Chip_closeIconVisible = 9543;
        public static final int Chip_ensureMinTouchTargetSize = 9544;
        public static final int Chip_hideMotionSpec = 9545;
        public static final int Chip_iconEndPadding = 9546;
        public static final int Chip_iconStartPadding = 9547;
        public static final int Chip_rippleColor = 9548;
        public static final int Chip_shapeAppearance = 9549;
        public static final int Chip_shapeAppearanceOverlay = 9550;
        public static final int Chip_showMotionSpec = 9551;
        public static final int Chip_textEndPadding = 9552;
        public static final int Chip_textStartPadding = 9553;
        /**
         * ChipGroup entries come after all Chip entries and have their own numbers, 9554 through
         * 9560. A Chip constant must not be used where a ChipGroup one is expected, even when the
         * suffix reads alike.
         */
        public static final int ChipGroup_checkedChip = 9554;
        public static final int ChipGroup_chipSpacing = 9555;
        public static final int ChipGroup_chipSpacingHorizontal = 9556;
        public static final int ChipGroup_chipSpacingVertical = 9557;
        public static final int ChipGroup_selectionRequired = 9558;
        public static final int ChipGroup_singleLine = 9559;
        public static final int ChipGroup_singleSelection = 9560;
        /**
         * The owner prefix here is CircularProgressView_Water, and each attribute name itself
         * begins with water_. Both parts are kept as they appear.
         */
        public static final int CircularProgressView_Water_water_backColor = 9561;
        public static final int CircularProgressView_Water_water_backWidth = 9562;
        public static final int CircularProgressView_Water_water_progColor = 9563;
        public static final int CircularProgressView_Water_water_progFirstColor = 9564;
        public static final int CircularProgressView_Water_water_progStartColor = 9565;
        public static final int CircularProgressView_Water_water_progWidth = 9566;
        public static final int CircularProgressView_Water_water_progress = 9567;
        public static final int CityPickerView_citypicker_text_cancel_color = 9568;
        public static final int CityPickerView_citypicker_text_confirm_color = 9569;
        public static final int CityPickerView_citypicker_title_action_size = 9570;
        public static final int CityPickerView_citypicker_title_background = 9571;
        public static final int CityPickerView_citypicker_title_text_size = 9572;
        public static final int CityPickerView_citypicker_wheel_color = 9573;
        public static final int CityPickerView_citypicker_wheel_text_color = 9574;
        public static final int CityPickerView_citypicker_wheel_text_size = 9575;
        /**
         * ClassicsFooter and ClassicsHeader define many of the same suffixes with different
         * numbers. For example, srlAccentColor is 9576 here and 9594 in the header group.
         */
        public static final int ClassicsFooter_srlAccentColor = 9576;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9577;
        public static final int ClassicsFooter_srlDrawableArrow = 9578;
        public static final int ClassicsFooter_srlDrawableArrowSize = 9579;
        public static final int ClassicsFooter_srlDrawableMarginRight = 9580;
        public static final int ClassicsFooter_srlDrawableProgress = 9581;
        public static final int ClassicsFooter_srlDrawableProgressSize = 9582;
        public static final int ClassicsFooter_srlDrawableSize = 9583;
        public static final int ClassicsFooter_srlFinishDuration = 9584;
        public static final int ClassicsFooter_srlPrimaryColor = 9585;
        public static final int ClassicsFooter_srlTextFailed = 9586;
        public static final int ClassicsFooter_srlTextFinish = 9587;
        public static final int ClassicsFooter_srlTextLoading = 9588;
        public static final int ClassicsFooter_srlTextNothing = 9589;
        public static final int ClassicsFooter_srlTextPulling = 9590;
        public static final int ClassicsFooter_srlTextRefreshing = 9591;
        public static final int ClassicsFooter_srlTextRelease = 9592;
        public static final int ClassicsFooter_srlTextSizeTitle = 9593;
        /**
         * The header group has entries the footer group lacks, such as srlEnableLastTime and
         * srlTextUpdate. The footer has srlTextNothing, which the header lacks. The two groups are
         * therefore not the same length: the footer has 18 entries and the header has 22.
         */
        public static final int ClassicsHeader_srlAccentColor = 9594;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9595;
        public static final int ClassicsHeader_srlDrawableArrow = 9596;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9597;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9598;
        public static final int ClassicsHeader_srlDrawableProgress = 9599;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9600;
        public static final int ClassicsHeader_srlDrawableSize = 9601;
        public static final int ClassicsHeader_srlEnableLastTime = 9602;
        public static final int ClassicsHeader_srlFinishDuration = 9603;
        public static final int ClassicsHeader_srlPrimaryColor = 9604;
        public static final int ClassicsHeader_srlTextFailed = 9605;
        public static final int ClassicsHeader_srlTextFinish = 9606;
        public static final int ClassicsHeader_srlTextLoading = 9607;
        public static final int ClassicsHeader_srlTextPulling = 9608;
        public static final int ClassicsHeader_srlTextRefreshing = 9609;
        public static final int ClassicsHeader_srlTextRelease = 9610;
        public static final int ClassicsHeader_srlTextSecondary = 9611;
        public static final int ClassicsHeader_srlTextSizeTime = 9612;
        public static final int ClassicsHeader_srlTextSizeTitle = 9613;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 9614;
        public static final int ClassicsHeader_srlTextUpdate = 9615;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9616;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9617;
        public static final int CollapsingToolbarLayout_contentScrim = 9618;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 9619;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 9620;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9621;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9622;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9623;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9624;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9625;
        public static final int CollapsingToolbarLayout_maxLines = 9626;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9627;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9628;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9629;
        public static final int CollapsingToolbarLayout_title = 9630;
        public static final int CollapsingToolbarLayout_titleEnabled = 9631;
        public static final int CollapsingToolbarLayout_toolbarId = 9632;
        /**
         * The owner here is CollapsingToolbarLayout_Layout, not CollapsingToolbarLayout. These two
         * entries follow the plain CollapsingToolbarLayout group rather than being sorted among
         * it.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9633;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9634;
        /**
         * ColorStateListItem_alpha (9635) and ColorStateListItem_android_alpha (9636) are two
         * separate constants for two separate attributes.
         */
        public static final int ColorStateListItem_alpha = 9635;
        public static final int ColorStateListItem_android_alpha = 9636;
        public static final int ColorStateListItem_android_color = 9637;
        /**
         * ColorText has both color and text_color variants, for example change_color (9638) and
         * text_change_color (9643). Each is its own constant.
         */
        public static final int ColorText_change_color = 9638;
        public static final int ColorText_direction = 9639;
        public static final int ColorText_origin_color = 9640;
        public static final int ColorText_progress = 9641;
        public static final int ColorText_text = 9642;
        public static final int ColorText_text_change_color = 9643;
        public static final int ColorText_text_origin_color = 9644;
        public static final int ColorText_text_size = 9645;
        public static final int CompatTextView_textAllCaps = 9646;
        public static final int CompoundButton_android_button = 9647;
        public static final int CompoundButton_buttonCompat = 9648;
        public static final int CompoundButton_buttonTint = 9649;
        public static final int CompoundButton_buttonTintMode = 9650;
        /**
         * Numbering jumps here from 9650 to 9761, so the 110 values from 9651 through 9760 belong
         * to no name in this class. Code must not assume that CompoundButton_buttonTintMode + 1 is
         * the next defined entry.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 9761;
        public static final int ConstraintLayout_Layout_android_maxHeight = 9762;
        public static final int ConstraintLayout_Layout_android_maxWidth = 9763;
        public static final int ConstraintLayout_Layout_android_minHeight = 9764;
        public static final int ConstraintLayout_Layout_android_minWidth = 9765;
        public static final int ConstraintLayout_Layout_android_orientation = 9766;
        public static final int ConstraintLayout_Layout_android_padding = 9767;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 9768;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 9769;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 9770;
        public static final int ConstraintLayout_Layout_android_paddingRight = 9771;
        public static final int ConstraintLayout_Layout_android_paddingStart = 9772;
        public static final int ConstraintLayout_Layout_android_paddingTop = 9773;
        public static final int ConstraintLayout_Layout_android_visibility = 9774;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9775;
        public static final int ConstraintLayout_Layout_barrierDirection = 9776;
        public static final int ConstraintLayout_Layout_barrierMargin = 9777;
        public static final int ConstraintLayout_Layout_chainUseRtl = 9778;
        public static final int ConstraintLayout_Layout_constraintSet = 9779;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9780;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9781;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9782;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9783;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9784;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9785;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9786;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9787;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 9788;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9789;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9790;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9791;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9792;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9793;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9794;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 9795;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 9796;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 9797;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 9798;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 9799;
        /**
         * layoutDescription comes before the layout_ entries because capital D sorts ahead of the
         * underscore. Entries are not grouped by the shared layout prefix.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 9800;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9801;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9802;
        /**
         * The ConstraintLayout_Layout group runs from 9761 through 9851, which is 91 entries. Each
         * _creator entry sits beside its matching edge constraints and is a separate value from
         * them.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9803;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9804;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9805;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9806;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9807;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9808;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9809;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9810;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9811;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9812;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9813;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9814;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9815;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9816;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9817;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9818;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9819;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9820;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9821;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9822;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9823;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9824;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9825;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9826;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9827;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9828;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9829;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9830;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9831;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 9832;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9833;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9834;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9835;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9836;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9837;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9838;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9839;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9840;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9841;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9842;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9843;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9844;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9845;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9846;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9847;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9848;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9849;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9850;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9851;
        /**
         * The owner here is ConstraintLayout_placeholder, with a lowercase p, so these two entries
         * come after the ConstraintLayout_Layout group and use their own numbers.
         */
        public static final int ConstraintLayout_placeholder_content = 9852;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9853;
        /**
         * Many ConstraintSet names repeat ConstraintLayout_Layout suffixes, but with different
         * values. For example, barrierDirection is 9776 under ConstraintLayout_Layout and 9885
         * under ConstraintSet.
         */
        public static final int ConstraintSet_android_alpha = 9854;
        public static final int ConstraintSet_android_elevation = 9855;
        public static final int ConstraintSet_android_id = 9856;
        public static final int ConstraintSet_android_layout_height = 9857;
        public static final int ConstraintSet_android_layout_marginBottom = 9858;
        public static final int ConstraintSet_android_layout_marginEnd = 9859;
        public static final int ConstraintSet_android_layout_marginLeft = 9860;
        public static final int ConstraintSet_android_layout_marginRight = 9861;
        public static final int ConstraintSet_android_layout_marginStart = 9862;
        public static final int ConstraintSet_android_layout_marginTop = 9863;
        public static final int ConstraintSet_android_layout_width = 9864;
        public static final int ConstraintSet_android_maxHeight = 9865;
        public static final int ConstraintSet_android_maxWidth = 9866;
        public static final int ConstraintSet_android_minHeight = 9867;
        public static final int ConstraintSet_android_minWidth = 9868;
        public static final int ConstraintSet_android_orientation = 9869;
        public static final int ConstraintSet_android_pivotX = 9870;
        public static final int ConstraintSet_android_pivotY = 9871;
        public static final int ConstraintSet_android_rotation = 9872;
        public static final int ConstraintSet_android_rotationX = 9873;
        public static final int ConstraintSet_android_rotationY = 9874;
        public static final int ConstraintSet_android_scaleX = 9875;
        public static final int ConstraintSet_android_scaleY = 9876;
        public static final int ConstraintSet_android_transformPivotX = 9877;
        public static final int ConstraintSet_android_transformPivotY = 9878;
        public static final int ConstraintSet_android_translationX = 9879;
        public static final int ConstraintSet_android_translationY = 9880;
        public static final int ConstraintSet_android_translationZ = 9881;
        public static final int ConstraintSet_android_visibility = 9882;
        public static final int ConstraintSet_animate_relativeTo = 9883;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9884;
        public static final int ConstraintSet_barrierDirection = 9885;
        public static final int ConstraintSet_barrierMargin = 9886;
        public static final int ConstraintSet_chainUseRtl = 9887;
  /**
   * Each name joins a styleable group and an attribute with an underscore, such as FlowtView and
   * flowt_topColor. The group prefix ends at the first underscore only when the group name itself
   * has none, as LinearLayoutCompat_Layout shows below. Go by the full name, not a split on the
   * first underscore.
   */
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
    /**
     * Values in styleable rise by exactly one from each entry to the next, from 10827 at the first
     * entry to 11200 at the last, which gives 11200 - 10827 + 1 = 374 distinct numbers. Because a
     * value follows from its position, inserting an entry in the middle would shift every later
     * value by one. Adding after the last entry leaves the existing numbers alone.
     */
        /**
         * Entries that share the text before the first underscore sit together as one group:
         * Spinner runs from 10827 to 10831, and State starts at 10832. Constants used as case
         * labels in the same switch must differ, or the switch will not compile. The one-step
         * spacing keeps every value in this class distinct.
         */
        public static final int Spinner_disableChildrenWhenDisabled = 10827;
        public static final int Spinner_popupPromptView = 10828;
        /**
         * The same attribute name under different groups gets a different value, for example
         * Spinner_popupTheme is 10829 while Toolbar_popupTheme is 11106. The group prefix is
         * therefore part of what a constant means and cannot be swapped for another group's
         * prefix.
         */
        public static final int Spinner_popupTheme = 10829;
        public static final int Spinner_prompt = 10830;
        public static final int Spinner_spinnerMode = 10831;
        /**
         * State_android_id (10832), Transition_android_id (11138) and ViewStubCompat_android_id
         * (11196) share the attribute part of their names but are three separate values.
         */
        public static final int State_android_id = 10832;
        public static final int State_constraints = 10833;
        public static final int StateListDrawable_android_constantSize = 10834;
        public static final int StateListDrawable_android_dither = 10835;
        public static final int StateListDrawable_android_enterFadeDuration = 10836;
        public static final int StateListDrawable_android_exitFadeDuration = 10837;
        public static final int StateListDrawable_android_variablePadding = 10838;
        public static final int StateListDrawable_android_visible = 10839;
        public static final int StateListDrawableItem_android_drawable = 10840;
        public static final int StateSet_defaultState = 10841;
        public static final int StatusViewLayout_empty_view = 10842;
        public static final int StatusViewLayout_error_view = 10843;
        public static final int StatusViewLayout_loading_view = 10844;
        public static final int StatusViewLayout_no_network_view = 10845;
        public static final int StokeTextView_w_color = 10846;
        public static final int StokeTextView_w_width = 10847;
        public static final int StoreHouseHeader_shhDropHeight = 10848;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 10849;
        public static final int StoreHouseHeader_shhLineWidth = 10850;
        public static final int StoreHouseHeader_shhText = 10851;
        public static final int SubsamplingScaleImageView_assetName = 10852;
        public static final int SubsamplingScaleImageView_panEnabled = 10853;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 10854;
        public static final int SubsamplingScaleImageView_src = 10855;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 10856;
        public static final int SubsamplingScaleImageView_zoomEnabled = 10857;
        public static final int SwitchCompat_android_textOff = 10858;
        public static final int SwitchCompat_android_textOn = 10859;
        public static final int SwitchCompat_android_thumb = 10860;
        public static final int SwitchCompat_showText = 10861;
        public static final int SwitchCompat_splitTrack = 10862;
        public static final int SwitchCompat_switchMinWidth = 10863;
        public static final int SwitchCompat_switchPadding = 10864;
        public static final int SwitchCompat_switchTextAppearance = 10865;
        public static final int SwitchCompat_thumbTextPadding = 10866;
        public static final int SwitchCompat_thumbTint = 10867;
        public static final int SwitchCompat_thumbTintMode = 10868;
        public static final int SwitchCompat_track = 10869;
        public static final int SwitchCompat_trackTint = 10870;
        public static final int SwitchCompat_trackTintMode = 10871;
        public static final int SwitchMaterial_useMaterialThemeColors = 10872;
        public static final int TabItem_android_icon = 10873;
        public static final int TabItem_android_layout = 10874;
        public static final int TabItem_android_text = 10875;
        public static final int TabLayout_tabBackground = 10876;
        public static final int TabLayout_tabContentStart = 10877;
        public static final int TabLayout_tabGravity = 10878;
        public static final int TabLayout_tabIconTint = 10879;
        public static final int TabLayout_tabIconTintMode = 10880;
        public static final int TabLayout_tabIndicator = 10881;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10882;
        public static final int TabLayout_tabIndicatorColor = 10883;
        public static final int TabLayout_tabIndicatorFullWidth = 10884;
        public static final int TabLayout_tabIndicatorGravity = 10885;
        public static final int TabLayout_tabIndicatorHeight = 10886;
        public static final int TabLayout_tabInlineLabel = 10887;
        public static final int TabLayout_tabMaxWidth = 10888;
        public static final int TabLayout_tabMinWidth = 10889;
        public static final int TabLayout_tabMode = 10890;
        public static final int TabLayout_tabPadding = 10891;
        public static final int TabLayout_tabPaddingBottom = 10892;
        public static final int TabLayout_tabPaddingEnd = 10893;
        public static final int TabLayout_tabPaddingStart = 10894;
        public static final int TabLayout_tabPaddingTop = 10895;
        public static final int TabLayout_tabRippleColor = 10896;
        public static final int TabLayout_tabSelectedTextColor = 10897;
        public static final int TabLayout_tabTextAppearance = 10898;
        public static final int TabLayout_tabTextColor = 10899;
        public static final int TabLayout_tabUnboundedRipple = 10900;
        public static final int TagFlowLayout_flow_item_bottom = 10901;
        public static final int TagFlowLayout_flow_item_left = 10902;
        public static final int TagFlowLayout_flow_item_right = 10903;
        public static final int TagFlowLayout_flow_item_top = 10904;
        public static final int TagFlowLayout_max_select = 10905;
        public static final int TagFlowLayout_min_select = 10906;
        public static final int TagFlowLayout_tag_gravity = 10907;
        public static final int TaurusHeader_thPrimaryColor = 10908;
        /**
         * Names with an android segment are distinct from those without it.
         * TextAppearance_android_fontFamily is 10909 and TextAppearance_fontFamily is 10921.
         * Choosing the wrong one still compiles and simply yields the other number.
         */
        public static final int TextAppearance_android_fontFamily = 10909;
        public static final int TextAppearance_android_shadowColor = 10910;
        public static final int TextAppearance_android_shadowDx = 10911;
        public static final int TextAppearance_android_shadowDy = 10912;
        public static final int TextAppearance_android_shadowRadius = 10913;
        public static final int TextAppearance_android_textColor = 10914;
        public static final int TextAppearance_android_textColorHint = 10915;
        public static final int TextAppearance_android_textColorLink = 10916;
        public static final int TextAppearance_android_textFontWeight = 10917;
        public static final int TextAppearance_android_textSize = 10918;
        public static final int TextAppearance_android_textStyle = 10919;
        public static final int TextAppearance_android_typeface = 10920;
        /**
         * The unprefixed TextAppearance entries start here at 10921, right after the
         * android-segment ones end at 10920, and the group runs up to 10924.
         */
        public static final int TextAppearance_fontFamily = 10921;
        public static final int TextAppearance_fontVariationSettings = 10922;
        public static final int TextAppearance_textAllCaps = 10923;
        public static final int TextAppearance_textLocale = 10924;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10925;
        public static final int TextInputLayout_android_enabled = 10926;
        public static final int TextInputLayout_android_hint = 10927;
        public static final int TextInputLayout_android_textColorHint = 10928;
        public static final int TextInputLayout_boxBackgroundColor = 10929;
        public static final int TextInputLayout_boxBackgroundMode = 10930;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10931;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10932;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10933;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10934;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10935;
        public static final int TextInputLayout_boxStrokeColor = 10936;
        public static final int TextInputLayout_boxStrokeErrorColor = 10937;
        public static final int TextInputLayout_boxStrokeWidth = 10938;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10939;
        public static final int TextInputLayout_counterEnabled = 10940;
        public static final int TextInputLayout_counterMaxLength = 10941;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10942;
        public static final int TextInputLayout_counterOverflowTextColor = 10943;
        public static final int TextInputLayout_counterTextAppearance = 10944;
        public static final int TextInputLayout_counterTextColor = 10945;
        public static final int TextInputLayout_endIconCheckable = 10946;
        public static final int TextInputLayout_endIconContentDescription = 10947;
        public static final int TextInputLayout_endIconDrawable = 10948;
        public static final int TextInputLayout_endIconMode = 10949;
        public static final int TextInputLayout_endIconTint = 10950;
        public static final int TextInputLayout_endIconTintMode = 10951;
        public static final int TextInputLayout_errorContentDescription = 10952;
        public static final int TextInputLayout_errorEnabled = 10953;
        public static final int TextInputLayout_errorIconDrawable = 10954;
        public static final int TextInputLayout_errorIconTint = 10955;
        public static final int TextInputLayout_errorIconTintMode = 10956;
        public static final int TextInputLayout_errorTextAppearance = 10957;
        public static final int TextInputLayout_errorTextColor = 10958;
        public static final int TextInputLayout_helperText = 10959;
        public static final int TextInputLayout_helperTextEnabled = 10960;
        public static final int TextInputLayout_helperTextTextAppearance = 10961;
        public static final int TextInputLayout_helperTextTextColor = 10962;
        public static final int TextInputLayout_hintAnimationEnabled = 10963;
        public static final int TextInputLayout_hintEnabled = 10964;
        public static final int TextInputLayout_hintTextAppearance = 10965;
        public static final int TextInputLayout_hintTextColor = 10966;
        public static final int TextInputLayout_passwordToggleContentDescription = 10967;
        public static final int TextInputLayout_passwordToggleDrawable = 10968;
        public static final int TextInputLayout_passwordToggleEnabled = 10969;
        public static final int TextInputLayout_passwordToggleTint = 10970;
        public static final int TextInputLayout_passwordToggleTintMode = 10971;
        public static final int TextInputLayout_placeholderText = 10972;
        public static final int TextInputLayout_placeholderTextAppearance = 10973;
        public static final int TextInputLayout_placeholderTextColor = 10974;
        public static final int TextInputLayout_prefixText = 10975;
        public static final int TextInputLayout_prefixTextAppearance = 10976;
        public static final int TextInputLayout_prefixTextColor = 10977;
        public static final int TextInputLayout_shapeAppearance = 10978;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10979;
        public static final int TextInputLayout_startIconCheckable = 10980;
        public static final int TextInputLayout_startIconContentDescription = 10981;
        public static final int TextInputLayout_startIconDrawable = 10982;
        public static final int TextInputLayout_startIconTint = 10983;
        public static final int TextInputLayout_startIconTintMode = 10984;
        public static final int TextInputLayout_suffixText = 10985;
        public static final int TextInputLayout_suffixTextAppearance = 10986;
        public static final int TextInputLayout_suffixTextColor = 10987;
        /**
         * Theme is the largest group here, with 11070 - 10988 + 1 = 83 entries. ThemeEnforcement
         * follows at 11071, so any entry inserted into Theme would renumber ThemeEnforcement and
         * everything after it.
         */
        public static final int Theme_actionBarDivider = 10988;
        public static final int Theme_actionBarItemBackground = 10989;
        public static final int Theme_actionBarPopupTheme = 10990;
        public static final int Theme_actionBarSize = 10991;
        public static final int Theme_actionBarSplitStyle = 10992;
        public static final int Theme_actionBarStyle = 10993;
        public static final int Theme_actionBarTabBarStyle = 10994;
        public static final int Theme_actionBarTabStyle = 10995;
        public static final int Theme_actionBarTabTextStyle = 10996;
        public static final int Theme_actionBarTheme = 10997;
        public static final int Theme_actionBarWidgetTheme = 10998;
        public static final int Theme_actionButtonStyle = 10999;
        public static final int Theme_actionDropDownStyle = 11000;
        public static final int Theme_actionMenuTextAppearance = 11001;
        public static final int Theme_actionMenuTextColor = 11002;
        public static final int Theme_actionModeBackground = 11003;
        public static final int Theme_actionModeCloseButtonStyle = 11004;
        public static final int Theme_actionModeCloseDrawable = 11005;
        public static final int Theme_actionModeCopyDrawable = 11006;
        public static final int Theme_actionModeCutDrawable = 11007;
        public static final int Theme_actionModeFindDrawable = 11008;
        public static final int Theme_actionModePasteDrawable = 11009;
        public static final int Theme_actionModePopupWindowStyle = 11010;
        public static final int Theme_actionModeSelectAllDrawable = 11011;
        public static final int Theme_actionModeShareDrawable = 11012;
        public static final int Theme_actionModeSplitBackground = 11013;
        public static final int Theme_actionModeStyle = 11014;
        public static final int Theme_actionModeWebSearchDrawable = 11015;
        public static final int Theme_actionOverflowButtonStyle = 11016;
        public static final int Theme_actionOverflowMenuStyle = 11017;
        public static final int Theme_activityChooserViewStyle = 11018;
        public static final int Theme_android_windowIsFloating = 11019;
        public static final int Theme_buttonBarButtonStyle = 11020;
        public static final int Theme_buttonBarStyle = 11021;
        public static final int Theme_colorAccent = 11022;
        public static final int Theme_colorButtonNormal = 11023;
        public static final int Theme_colorControlActivated = 11024;
        public static final int Theme_colorControlHighlight = 11025;
        public static final int Theme_colorControlNormal = 11026;
        public static final int Theme_colorPrimary = 11027;
        public static final int Theme_colorPrimaryDark = 11028;
        public static final int Theme_colorSwitchThumbNormal = 11029;
        public static final int Theme_dividerHorizontal = 11030;
        public static final int Theme_dividerVertical = 11031;
        public static final int Theme_dropDownListViewStyle = 11032;
        public static final int Theme_dropdownListPreferredItemHeight = 11033;
        public static final int Theme_editTextBackground = 11034;
        public static final int Theme_editTextColor = 11035;
        public static final int Theme_homeAsUpIndicator = 11036;
        public static final int Theme_listChoiceBackgroundIndicator = 11037;
        public static final int Theme_listPopupWindowStyle = 11038;
        public static final int Theme_listPreferredItemHeight = 11039;
        public static final int Theme_listPreferredItemHeightLarge = 11040;
        public static final int Theme_listPreferredItemHeightSmall = 11041;
        public static final int Theme_listPreferredItemPaddingLeft = 11042;
        public static final int Theme_listPreferredItemPaddingRight = 11043;
        public static final int Theme_panelBackground = 11044;
        public static final int Theme_panelMenuListTheme = 11045;
        public static final int Theme_panelMenuListWidth = 11046;
        public static final int Theme_popupMenuStyle = 11047;
        public static final int Theme_popupWindowStyle = 11048;
        public static final int Theme_searchViewStyle = 11049;
        public static final int Theme_selectableItemBackground = 11050;
        public static final int Theme_selectableItemBackgroundBorderless = 11051;
        public static final int Theme_spinnerDropDownItemStyle = 11052;
        public static final int Theme_spinnerStyle = 11053;
        public static final int Theme_switchStyle = 11054;
        public static final int Theme_textAppearanceLargePopupMenu = 11055;
        public static final int Theme_textAppearanceListItem = 11056;
        public static final int Theme_textAppearanceListItemSmall = 11057;
        public static final int Theme_textAppearanceSearchResultSubtitle = 11058;
        public static final int Theme_textAppearanceSearchResultTitle = 11059;
        public static final int Theme_textAppearanceSmallPopupMenu = 11060;
        public static final int Theme_textColorSearchUrl = 11061;
        public static final int Theme_toolbarNavigationButtonStyle = 11062;
        public static final int Theme_toolbarStyle = 11063;
        public static final int Theme_windowActionBar = 11064;
        public static final int Theme_windowActionBarOverlay = 11065;
        public static final int Theme_windowActionModeOverlay = 11066;
        public static final int Theme_windowFixedHeightMajor = 11067;
        public static final int Theme_windowFixedHeightMinor = 11068;
        public static final int Theme_windowFixedWidthMajor = 11069;
        public static final int Theme_windowFixedWidthMinor = 11070;
        public static final int ThemeEnforcement_android_textAppearance = 11071;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11072;
        public static final int ThemeEnforcement_enforceTextAppearance = 11073;
        public static final int TickerView_android_gravity = 11074;
        public static final int TickerView_android_shadowColor = 11075;
        public static final int TickerView_android_shadowDx = 11076;
        public static final int TickerView_android_shadowDy = 11077;
        public static final int TickerView_android_shadowRadius = 11078;
        public static final int TickerView_android_text = 11079;
        public static final int TickerView_android_textAppearance = 11080;
        public static final int TickerView_android_textColor = 11081;
        public static final int TickerView_android_textSize = 11082;
        public static final int TickerView_android_textStyle = 11083;
        /**
         * tick_is_stroke is spelled with a different prefix from the ticker_ entries that follow.
         * References resolve only by the exact declared name, so the spelling must be matched as
         * it stands.
         */
        public static final int TickerView_tick_is_stroke = 11084;
        public static final int TickerView_ticker_animateMeasurementChange = 11085;
        public static final int TickerView_ticker_animationDuration = 11086;
        public static final int TickerView_ticker_defaultCharacterList = 11087;
        public static final int TickerView_ticker_defaultPreferredScrollingDirection = 11088;
        public static final int Toolbar_android_gravity = 11089;
        public static final int Toolbar_android_minHeight = 11090;
        public static final int Toolbar_buttonGravity = 11091;
        public static final int Toolbar_collapseContentDescription = 11092;
        public static final int Toolbar_collapseIcon = 11093;
        public static final int Toolbar_contentInsetEnd = 11094;
        public static final int Toolbar_contentInsetEndWithActions = 11095;
        public static final int Toolbar_contentInsetLeft = 11096;
        public static final int Toolbar_contentInsetRight = 11097;
        public static final int Toolbar_contentInsetStart = 11098;
        public static final int Toolbar_contentInsetStartWithNavigation = 11099;
        public static final int Toolbar_logo = 11100;
        public static final int Toolbar_logoDescription = 11101;
        public static final int Toolbar_maxButtonHeight = 11102;
        public static final int Toolbar_menu = 11103;
        public static final int Toolbar_navigationContentDescription = 11104;
        public static final int Toolbar_navigationIcon = 11105;
        public static final int Toolbar_popupTheme = 11106;
        public static final int Toolbar_subtitle = 11107;
        public static final int Toolbar_subtitleTextAppearance = 11108;
        public static final int Toolbar_subtitleTextColor = 11109;
        public static final int Toolbar_theme = 11110;
        public static final int Toolbar_title = 11111;
        public static final int Toolbar_titleMargin = 11112;
        public static final int Toolbar_titleMarginBottom = 11113;
        public static final int Toolbar_titleMarginEnd = 11114;
        public static final int Toolbar_titleMarginStart = 11115;
        public static final int Toolbar_titleMarginTop = 11116;
        /**
         * Toolbar_titleMargins (11117) is its own constant, separate from Toolbar_titleMargin
         * (11112) and the four side-specific margins at 11113 to 11116. The trailing s is the only
         * difference in the name.
         */
        public static final int Toolbar_titleMargins = 11117;
        public static final int Toolbar_titleTextAppearance = 11118;
        public static final int Toolbar_titleTextColor = 11119;
        public static final int Tooltip_android_layout_margin = 11120;
        public static final int Tooltip_android_minHeight = 11121;
        public static final int Tooltip_android_minWidth = 11122;
        public static final int Tooltip_android_padding = 11123;
        public static final int Tooltip_android_text = 11124;
        public static final int Tooltip_android_textAppearance = 11125;
        public static final int Tooltip_backgroundTint = 11126;
        public static final int Transform_android_elevation = 11127;
        public static final int Transform_android_rotation = 11128;
        public static final int Transform_android_rotationX = 11129;
        public static final int Transform_android_rotationY = 11130;
        public static final int Transform_android_scaleX = 11131;
        public static final int Transform_android_scaleY = 11132;
        public static final int Transform_android_transformPivotX = 11133;
        public static final int Transform_android_transformPivotY = 11134;
        public static final int Transform_android_translationX = 11135;
        public static final int Transform_android_translationY = 11136;
        public static final int Transform_android_translationZ = 11137;
        public static final int Transition_android_id = 11138;
        public static final int Transition_autoTransition = 11139;
        public static final int Transition_constraintSetEnd = 11140;
        public static final int Transition_constraintSetStart = 11141;
        public static final int Transition_duration = 11142;
        public static final int Transition_layoutDuringTransition = 11143;
        public static final int Transition_motionInterpolator = 11144;
        public static final int Transition_pathMotionArc = 11145;
        public static final int Transition_staggered = 11146;
        public static final int Transition_transitionDisable = 11147;
        public static final int Transition_transitionFlags = 11148;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11149;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11150;
        public static final int TwoLevelHeader_srlFloorDuration = 11151;
        public static final int TwoLevelHeader_srlFloorRage = 11152;
        public static final int TwoLevelHeader_srlMaxRage = 11153;
        public static final int TwoLevelHeader_srlRefreshRage = 11154;
        public static final int UiSearchView_search_background_color = 11155;
        public static final int UiSearchView_search_background_drawable = 11156;
        public static final int UiSearchView_search_edt_focusable = 11157;
        public static final int UiSearchView_search_edt_padding_left = 11158;
        public static final int UiSearchView_search_hint = 11159;
        public static final int UiSearchView_search_hint_text_color = 11160;
        public static final int UiSearchView_search_icon_drawable = 11161;
        public static final int UiSearchView_search_icon_gravity = 11162;
        public static final int UiSearchView_search_icon_size = 11163;
        public static final int UiSearchView_search_text_color = 11164;
        public static final int UiSearchView_search_text_size = 11165;
        public static final int UpdateAppNumberProgressBar_progress_current = 11166;
        public static final int UpdateAppNumberProgressBar_progress_max = 11167;
        public static final int UpdateAppNumberProgressBar_progress_reached_bar_height = 11168;
        public static final int UpdateAppNumberProgressBar_progress_reached_color = 11169;
        public static final int UpdateAppNumberProgressBar_progress_text_color = 11170;
        public static final int UpdateAppNumberProgressBar_progress_text_offset = 11171;
        public static final int UpdateAppNumberProgressBar_progress_text_size = 11172;
        public static final int UpdateAppNumberProgressBar_progress_text_visibility = 11173;
        public static final int UpdateAppNumberProgressBar_progress_unreached_bar_height = 11174;
        public static final int UpdateAppNumberProgressBar_progress_unreached_color = 11175;
        public static final int Variant_constraints = 11176;
        public static final int Variant_region_heightLessThan = 11177;
        public static final int Variant_region_heightMoreThan = 11178;
        public static final int Variant_region_widthLessThan = 11179;
        public static final int Variant_region_widthMoreThan = 11180;
        public static final int VerifyCodeTextView_countdown_count = 11181;
        public static final int VerifyCodeTextView_disenable_color = 11182;
        public static final int VerifyCodeTextView_enable_color = 11183;
        public static final int VerifyCodeTextView_init_text = 11184;
        public static final int VerifyCodeTextView_regain_text = 11185;
        public static final int VerifyCodeTextView_sending_text = 11186;
        public static final int View_android_focusable = 11187;
        public static final int View_android_theme = 11188;
        public static final int View_paddingEnd = 11189;
        public static final int View_paddingStart = 11190;
        /**
         * View_theme (11191) and View_android_theme (11188) are two entries in the same group,
         * apart only by the android segment. Toolbar_theme at 11110 is a third, unrelated value.
         */
        public static final int View_theme = 11191;
        public static final int ViewBackgroundHelper_android_background = 11192;
        public static final int ViewBackgroundHelper_backgroundTint = 11193;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11194;
        public static final int ViewPager2_android_orientation = 11195;
        public static final int ViewStubCompat_android_id = 11196;
        public static final int ViewStubCompat_android_inflatedId = 11197;
        public static final int ViewStubCompat_android_layout = 11198;
        /**
         * The final entries are 11199 and 11200. An entry appended after them would take 11201 to
         * keep the one-step spacing without disturbing any existing value.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 11199;
        public static final int WaveSwipeHeader_wshPrimaryColor = 11200;

    }
    /**
     * Every field is a static final int set to a literal, so it is a compile-time constant. Java
     * copies such values into each class that reads them at compile time. Changing a number here
     * has no effect on an already compiled user until that user is recompiled as well.
     */
    public static final class menu {
        /**
         * Being constant expressions, these fields can be used where Java demands one, such as
         * annotation element values and switch case labels. Turning any of them into a non-final
         * or computed field would break such uses at compile time.
         */
        public static final int ucrop_menu_activity = 7810;
    }
    /**
     * The plurals id 7811 sits between the menu id 7810 and the first string id 7812. Across menu,
     * plurals and string the numbering is one unbroken run from 7810 to 8235, so no two fields in
     * those groups share a value.
     */
    public static final class plurals {
        /**
         * A single entry. Code that switches on these ids can tell it apart from every string id
         * only because 7811 falls outside 7812 to 8235.
         */
        public static final int mtrl_badge_content_description = 7811;
    }
    /**
     * Ids here run without gaps from 7812 to 8235, so this group holds 424 entries, one per line.
     * A reader that needs the count or the last id can take it from the first and last values
     * (8235 - 7812 + 1 = 424) instead of counting names.
     */
    public static final class string {
        /**
         * This name sorts first because uppercase letters come before lowercase ones in plain
         * character order ('S' is 83, 'a' is 97). The whole group follows that order, not a
         * case-blind one. A new name starting with a capital belongs near the top, not among names
         * starting with the same letter.
         */
        public static final int String_image_url_crop_info = 7812;
        /**
         * Within a group, ids rise by one with each name in sorted order. Inserting a name in the
         * middle while keeping that pattern moves every later id up by one. Removing one moves
         * them down, and every class that read the old numbers must then be recompiled.
         */
        public static final int abc_action_bar_home_description = 7813;
        public static final int abc_action_bar_home_description_format = 7814;
        public static final int abc_action_bar_home_subtitle_description_format = 7815;
        public static final int abc_action_bar_up_description = 7816;
        public static final int abc_action_menu_overflow_description = 7817;
        public static final int abc_action_mode_done = 7818;
        public static final int abc_activity_chooser_view_see_all = 7819;
        public static final int abc_activitychooserview_choose_application = 7820;
        public static final int abc_capital_off = 7821;
        public static final int abc_capital_on = 7822;
        public static final int abc_font_family_body_1_material = 7823;
        public static final int abc_font_family_body_2_material = 7824;
        public static final int abc_font_family_button_material = 7825;
        public static final int abc_font_family_caption_material = 7826;
        public static final int abc_font_family_display_1_material = 7827;
        public static final int abc_font_family_display_2_material = 7828;
        public static final int abc_font_family_display_3_material = 7829;
        public static final int abc_font_family_display_4_material = 7830;
        public static final int abc_font_family_headline_material = 7831;
        public static final int abc_font_family_menu_material = 7832;
        public static final int abc_font_family_subhead_material = 7833;
        public static final int abc_font_family_title_material = 7834;
        public static final int abc_menu_alt_shortcut_label = 7835;
        public static final int abc_menu_ctrl_shortcut_label = 7836;
        public static final int abc_menu_delete_shortcut_label = 7837;
        public static final int abc_menu_enter_shortcut_label = 7838;
        public static final int abc_menu_function_shortcut_label = 7839;
        public static final int abc_menu_meta_shortcut_label = 7840;
        public static final int abc_menu_shift_shortcut_label = 7841;
        public static final int abc_menu_space_shortcut_label = 7842;
        public static final int abc_menu_sym_shortcut_label = 7843;
        public static final int abc_prepend_shortcut_label = 7844;
        public static final int abc_search_hint = 7845;
        public static final int abc_searchview_description_clear = 7846;
        public static final int abc_searchview_description_query = 7847;
        public static final int abc_searchview_description_search = 7848;
        public static final int abc_searchview_description_submit = 7849;
        public static final int abc_searchview_description_voice = 7850;
        public static final int abc_shareactionprovider_share_with = 7851;
        public static final int abc_shareactionprovider_share_with_application = 7852;
        public static final int abc_toolbar_collapse_description = 7853;
        public static final int app_name = 7854;
        public static final int appbar_scrolling_view_behavior = 7855;
        public static final int basepopup_error_decorview = 7856;
        public static final int basepopup_error_destroyed = 7857;
        public static final int basepopup_error_non_act_context = 7858;
        public static final int basepopup_error_thread = 7859;
        public static final int basepopup_has_been_shown = 7860;
        public static final int basepopup_host = 7861;
        public static final int basepopup_shown_successful = 7862;
        public static final int basepopup_window_not_prepare = 7863;
        public static final int basepopup_window_prepared = 7864;
        public static final int bottom_sheet_behavior = 7865;
        public static final int btn_original = 7866;
        public static final int cancel = 7867;
        public static final int channel_critical = 7868;
        public static final int channel_default = 7869;
        public static final int channel_importance = 7870;
        public static final int channel_low = 7871;
        public static final int channel_media = 7872;
        public static final int character_counter_content_description = 7873;
        public static final int character_counter_overflowed_content_description = 7874;
        public static final int character_counter_pattern = 7875;
        public static final int chip_text = 7876;
        public static final int clear_text_end_icon_content_description = 7877;
        public static final int dialog_exchange_coupon = 7878;
        public static final int dialog_exchange_money = 7879;
        public static final int download_fail = 7880;
        public static final int ec_good_detail_countdown = 7881;
        public static final int ec_index_global_countdown = 7882;
        public static final int ec_index_item_more = 7883;
        public static final int ec_index_people_team_team = 7884;
        public static final int ec_order_return_apply_note = 7885;
        public static final int ec_pay_share = 7886;
        public static final int ec_pay_share_subtitlle = 7887;
        public static final int ec_string_cancel = 7888;
        public static final int ec_string_certification_withdraw_doing = 7889;
        public static final int ec_string_certification_withdraw_undo = 7890;
        public static final int ec_string_collect_title_1 = 7891;
        public static final int ec_string_collect_title_2 = 7892;
        public static final int ec_string_collect_title_3 = 7893;
        public static final int ec_string_confirm = 7894;
        public static final int ec_string_good_pre_sale_notice_content = 7895;
        public static final int ec_string_hint_account = 7896;
        public static final int ec_string_hint_code = 7897;
        public static final int ec_string_hint_phone = 7898;
        public static final int ec_string_hint_pwd = 7899;
        public static final int ec_string_index_service_phone = 7900;
        public static final int ec_string_kwoned = 7901;
        public static final int ec_string_permission_write_storage_defined = 7902;
        public static final int ec_string_permission_write_storage_defined_forever = 7903;
        public static final int ec_string_person_service_update = 7904;
        public static final int ec_string_pop_luck_tips = 7905;
        public static final int ec_string_return_detail_logitics_sure = 7906;
        public static final int ec_string_send_verify_code = 7907;
        public static final int ec_string_setting_auth_privacy = 7908;
        public static final int ec_string_setting_auth_register = 7909;
        public static final int ec_string_setting_copyright = 7910;
        public static final int ec_string_setting_delete_info = 7911;
        public static final int ec_string_setting_platform_logout = 7912;
        public static final int ec_string_setting_platform_logout_notice = 7913;
        public static final int ec_string_setting_platform_qualification = 7914;
        public static final int ec_string_shop_fan_number = 7915;
        public static final int ec_string_shop_money_list_total = 7916;
        public static final int ec_string_shop_sale_order_total = 7917;
        public static final int ec_string_shop_team_total = 7918;
        public static final int ec_string_sign_in_code_bind_wx = 7919;
        public static final int ec_string_with_draw_most = 7920;
        public static final int ec_string_wx_login = 7921;
        public static final int error_icon_content_description = 7922;
        public static final int exposed_dropdown_menu_content_description = 7923;
        public static final int fab_transformation_scrim_behavior = 7924;
        public static final int fab_transformation_sheet_behavior = 7925;
        public static final int fgh_mask_bottom = 7926;
        public static final int fgh_mask_top_pull = 7927;
        public static final int fgh_mask_top_release = 7928;
        public static final int fgh_text_game_over = 7929;
        public static final int fgh_text_loading = 7930;
        public static final int fgh_text_loading_failed = 7931;
        public static final int fgh_text_loading_finish = 7932;
        public static final int fragmentation_stack_help = 7933;
        public static final int fragmentation_stack_view = 7934;
        public static final int friend_add_load_more_end = 7935;
        public static final int gt_one_login_description_number = 7936;
        public static final int gt_one_login_switch_tv = 7937;
        public static final int hide_bottom_view_on_scroll_behavior = 7938;
        public static final int icon_address_icon_thumb_1000 = 7939;
        public static final int icon_content_description = 7940;
        public static final int ijkplayer_dummy = 7941;
        public static final int indicator = 7942;
        public static final int item_view_role_description = 7943;
        public static final int jump_ad = 7944;
        public static final int load_end = 7945;
        public static final int load_failed = 7946;
        public static final int loading = 7947;
        public static final int material_slider_range_end = 7948;
        public static final int material_slider_range_start = 7949;
        public static final int message_permission_rationale = 7950;
        public static final int mtrl_badge_numberless_content_description = 7951;
        public static final int mtrl_chip_close_icon_content_description = 7952;
        public static final int mtrl_exceed_max_badge_number_content_description = 7953;
        public static final int mtrl_exceed_max_badge_number_suffix = 7954;
        public static final int mtrl_picker_a11y_next_month = 7955;
        public static final int mtrl_picker_a11y_prev_month = 7956;
        public static final int mtrl_picker_announce_current_selection = 7957;
        public static final int mtrl_picker_cancel = 7958;
        public static final int mtrl_picker_confirm = 7959;
        public static final int mtrl_picker_date_header_selected = 7960;
        public static final int mtrl_picker_date_header_title = 7961;
        public static final int mtrl_picker_date_header_unselected = 7962;
        public static final int mtrl_picker_day_of_week_column_header = 7963;
        public static final int mtrl_picker_invalid_format = 7964;
        public static final int mtrl_picker_invalid_format_example = 7965;
        public static final int mtrl_picker_invalid_format_use = 7966;
        public static final int mtrl_picker_invalid_range = 7967;
        public static final int mtrl_picker_navigate_to_year_description = 7968;
        public static final int mtrl_picker_out_of_range = 7969;
        public static final int mtrl_picker_range_header_only_end_selected = 7970;
        public static final int mtrl_picker_range_header_only_start_selected = 7971;
        public static final int mtrl_picker_range_header_selected = 7972;
        public static final int mtrl_picker_range_header_title = 7973;
        public static final int mtrl_picker_range_header_unselected = 7974;
        public static final int mtrl_picker_save = 7975;
        public static final int mtrl_picker_text_input_date_hint = 7976;
        public static final int mtrl_picker_text_input_date_range_end_hint = 7977;
        public static final int mtrl_picker_text_input_date_range_start_hint = 7978;
        public static final int mtrl_picker_text_input_day_abbr = 7979;
        public static final int mtrl_picker_text_input_month_abbr = 7980;
        public static final int mtrl_picker_text_input_year_abbr = 7981;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7982;
        public static final int mtrl_picker_toggle_to_day_selection = 7983;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7984;
        public static final int mtrl_picker_toggle_to_year_selection = 7985;
        public static final int no_net = 7986;
        public static final int no_url = 7987;
        public static final int non_wifi_download = 7988;
        public static final int order_sure_commit = 7989;
        public static final int order_sure_commit_2 = 7990;
        public static final int order_sure_total = 7991;
        public static final int password_toggle_content_description = 7992;
        public static final int path_password_eye = 7993;
        public static final int path_password_eye_mask_strike_through = 7994;
        public static final int path_password_eye_mask_visible = 7995;
        public static final int path_password_strike_through = 7996;
        public static final int permission_application = 7997;
        public static final int permission_application_deny = 7998;
        public static final int permission_application_fail = 7999;
        public static final int picker_str_bottom_choose = 8000;
        public static final int picker_str_bottom_original = 8001;
        public static final int picker_str_bottom_preview = 8002;
        public static final int picker_str_camera_permission = 8003;
        public static final int picker_str_day = 8004;
        public static final int picker_str_error = 8005;
        public static final int picker_str_folder_image_unit = 8006;
        public static final int picker_str_folder_item_all = 8007;
        public static final int picker_str_folder_item_image = 8008;
        public static final int picker_str_folder_item_video = 8009;
        public static final int picker_str_hour = 8010;
        public static final int picker_str_item_take_photo = 8011;
        public static final int picker_str_item_take_video = 8012;
        public static final int picker_str_milli = 8013;
        public static final int picker_str_minute = 8014;
        public static final int picker_str_permission_go_setting = 8015;
        public static final int picker_str_permission_refuse_setting = 8016;
        public static final int picker_str_preview_empty = 8017;
        public static final int picker_str_redBook_full = 8018;
        public static final int picker_str_redBook_gap = 8019;
        public static final int picker_str_second = 8020;
        public static final int picker_str_storage_permission = 8021;
        public static final int picker_str_str_video_over_max_duration = 8022;
        public static final int picker_str_sure = 8023;
        public static final int picker_str_this_months = 8024;
        public static final int picker_str_this_week = 8025;
        public static final int picker_str_time_format = 8026;
        public static final int picker_str_tip_action_frequently = 8027;
        public static final int picker_str_tip_cant_preview_video = 8028;
        public static final int picker_str_tip_media_empty = 8029;
        public static final int picker_str_tip_mimeTypes_empty = 8030;
        public static final int picker_str_tip_only_select_image = 8031;
        public static final int picker_str_tip_only_select_one_video = 8032;
        public static final int picker_str_tip_only_select_video = 8033;
        public static final int picker_str_tip_shield = 8034;
        public static final int picker_str_tip_singleCrop_error = 8035;
        public static final int picker_str_tip_video_less_min_duration = 8036;
        public static final int picker_str_title_all = 8037;
        public static final int picker_str_title_crop = 8038;
        public static final int picker_str_title_crop_right = 8039;
        public static final int picker_str_title_image = 8040;
        public static final int picker_str_title_right = 8041;
        public static final int picker_str_title_video = 8042;
        public static final int picker_str_today = 8043;
        public static final int pickerview_cancel = 8044;
        public static final int pickerview_day = 8045;
        public static final int pickerview_hours = 8046;
        public static final int pickerview_minutes = 8047;
        public static final int pickerview_month = 8048;
        public static final int pickerview_seconds = 8049;
        public static final int pickerview_submit = 8050;
        public static final int pickerview_year = 8051;
        public static final int picture_all_audio = 8052;
        public static final int picture_audio = 8053;
        public static final int picture_audio_empty = 8054;
        public static final int picture_audio_error = 8055;
        public static final int picture_camera = 8056;
        public static final int picture_camera_roll = 8057;
        public static final int picture_cancel = 8058;
        public static final int picture_completed = 8059;
        public static final int picture_confirm = 8060;
        public static final int picture_done = 8061;
        public static final int picture_done_front_num = 8062;
        public static final int picture_empty = 8063;
        public static final int picture_empty_audio_title = 8064;
        public static final int picture_empty_title = 8065;
        public static final int picture_error = 8066;
        public static final int picture_gif_tag = 8067;
        public static final int picture_jurisdiction = 8068;
        public static final int picture_long_chart = 8069;
        public static final int picture_message_audio_max_num = 8070;
        public static final int picture_message_max_num = 8071;
        public static final int picture_message_video_max_num = 8072;
        public static final int picture_min_img_num = 8073;
        public static final int picture_min_video_num = 8074;
        public static final int picture_pause_audio = 8075;
        public static final int picture_photograph = 8076;
        public static final int picture_play_audio = 8077;
        public static final int picture_please = 8078;
        public static final int picture_please_select = 8079;
        public static final int picture_preview = 8080;
        public static final int picture_preview_image_num = 8081;
        public static final int picture_prompt = 8082;
        public static final int picture_prompt_content = 8083;
        public static final int picture_quit_audio = 8084;
        public static final int picture_record_video = 8085;
        public static final int picture_rule = 8086;
        public static final int picture_save_error = 8087;
        public static final int picture_save_success = 8088;
        public static final int picture_stop_audio = 8089;
        public static final int picture_take_picture = 8090;
        public static final int picture_tape = 8091;
        public static final int picture_video_error = 8092;
        public static final int picture_video_toast = 8093;
        public static final int picture_warning = 8094;
        public static final int pop_choose_day = 8095;
        public static final int pop_choose_pre = 8096;
        public static final int pop_dynamic_steal = 8097;
        public static final int pop_dynamic_stolen = 8098;
        public static final int pop_main_loading = 8099;
        public static final int pop_old_friend_tip = 8100;
        public static final int pop_water_up_desc = 8101;
        public static final int pop_water_up_no_desc = 8102;
        public static final int pop_water_up_no_title = 8103;
        public static final int pop_water_up_title = 8104;
        public static final int proxy_waring_tip = 8105;
        public static final int proxy_waring_title = 8106;
        public static final int pt_person_attach = 8107;
        public static final int pt_person_diff = 8108;
        public static final int pt_person_number = 8109;
        public static final int pt_used_number = 8110;
        public static final int question_disable_tip = 8111;
        public static final int question_student_tip = 8112;
        public static final int reconfirm_title = 8113;
        public static final int resume = 8114;
        public static final int sales_tip = 8115;
        public static final int save_diff_money = 8116;
        public static final int search_menu_title = 8117;
        public static final int send_number_goods = 8118;
        public static final int service_order_counts = 8119;
        public static final int service_order_load_more_end = 8120;
        public static final int shop_card_loss = 8121;
        public static final int shop_line_add_custom = 8122;
        public static final int shop_line_tip_text = 8123;
        public static final int srl_component_falsify = 8124;
        public static final int srl_content_empty = 8125;
        public static final int srl_footer_failed = 8126;
        public static final int srl_footer_finish = 8127;
        public static final int srl_footer_loading = 8128;
        public static final int srl_footer_nothing = 8129;
        public static final int srl_footer_pulling = 8130;
        public static final int srl_footer_refreshing = 8131;
        public static final int srl_footer_release = 8132;
        public static final int srl_header_failed = 8133;
        public static final int srl_header_finish = 8134;
        public static final int srl_header_loading = 8135;
        public static final int srl_header_pulling = 8136;
        public static final int srl_header_refreshing = 8137;
        public static final int srl_header_release = 8138;
        public static final int srl_header_secondary = 8139;
        public static final int srl_header_update = 8140;
        public static final int ssr_footer_failed = 8141;
        public static final int ssr_footer_finish = 8142;
        public static final int ssr_footer_no_more_data = 8143;
        public static final int ssr_footer_pulling = 8144;
        public static final int ssr_footer_refreshing = 8145;
        public static final int ssr_footer_release = 8146;
        public static final int ssr_header_failed = 8147;
        public static final int ssr_header_finish = 8148;
        public static final int ssr_header_pulling = 8149;
        public static final int ssr_header_refreshing = 8150;
        public static final int ssr_header_release = 8151;
        public static final int status_bar_notification_info_overflow = 8152;
        public static final int storage_permission_deny = 8153;
        public static final int string_error_auth_uncheck = 8154;
        public static final int string_error_phone = 8155;
        public static final int string_error_phone_code = 8156;
        public static final int string_error_phone_password = 8157;
        public static final int string_group_buy_detail_rule_1 = 8158;
        public static final int string_group_buy_detail_rule_2 = 8159;
        public static final int string_group_buy_detail_rule_3 = 8160;
        public static final int string_group_buy_detail_rule_4 = 8161;
        public static final int string_invite_get = 8162;
        public static final int string_note_order_success = 8163;
        public static final int string_pay_success_coupon_money = 8164;
        public static final int string_subject_detail_share_text = 8165;
        public static final int string_sum_person_shop = 8166;
        public static final int string_sum_person_shopping = 8167;
        public static final int string_team_himself_buy = 8168;
        public static final int string_team_team_buy = 8169;
        public static final int task_accpet_tip = 8170;
        public static final int team_shop_flow_tip = 8171;
        public static final int tips_not_wifi = 8172;
        public static final int tips_not_wifi_cancel = 8173;
        public static final int tips_not_wifi_confirm = 8174;
        public static final int toast_deny_permission_save_failed = 8175;
        public static final int toast_load_failed = 8176;
        public static final int toast_save_failed = 8177;
        public static final int toast_save_success = 8178;
        public static final int toast_start_download = 8179;
        public static final int toggle_close = 8180;
        public static final int toggle_open = 8181;
        public static final int ucrop_error_input_data_is_absent = 8182;
        public static final int ucrop_label_edit_photo = 8183;
        public static final int ucrop_label_original = 8184;
        public static final int ucrop_menu_crop = 8185;
        public static final int ucrop_mutate_exception_hint = 8186;
        public static final int umcsdk_account_login = 8187;
        public static final int umcsdk_account_name = 8188;
        public static final int umcsdk_auto_login = 8189;
        public static final int umcsdk_auto_login_ing = 8190;
        public static final int umcsdk_capability = 8191;
        public static final int umcsdk_capaids_text = 8192;
        public static final int umcsdk_clause = 8193;
        public static final int umcsdk_cmcc_wap = 8194;
        public static final int umcsdk_cmcc_wifi = 8195;
        public static final int umcsdk_get = 8196;
        public static final int umcsdk_get_sms_code = 8197;
        public static final int umcsdk_getphonenumber_timeout = 8198;
        public static final int umcsdk_getsmscode_failure = 8199;
        public static final int umcsdk_hint_passwd = 8200;
        public static final int umcsdk_hint_username = 8201;
        public static final int umcsdk_local_mobile = 8202;
        public static final int umcsdk_login = 8203;
        public static final int umcsdk_login_account_info_expire = 8204;
        public static final int umcsdk_login_failure = 8205;
        public static final int umcsdk_login_ing = 8206;
        public static final int umcsdk_login_limit = 8207;
        public static final int umcsdk_login_other_number = 8208;
        public static final int umcsdk_login_owner_number = 8209;
        public static final int umcsdk_login_success = 8210;
        public static final int umcsdk_network_error = 8211;
        public static final int umcsdk_oauth_version_name = 8212;
        public static final int umcsdk_openapi_error = 8213;
        public static final int umcsdk_other_wap = 8214;
        public static final int umcsdk_other_wifi = 8215;
        public static final int umcsdk_permission = 8216;
        public static final int umcsdk_permission_no = 8217;
        public static final int umcsdk_permission_ok = 8218;
        public static final int umcsdk_permission_tips = 8219;
        public static final int umcsdk_phonenumber_failure = 8220;
        public static final int umcsdk_pref_about = 8221;
        public static final int umcsdk_pref_item1 = 8222;
        public static final int umcsdk_pref_item2 = 8223;
        public static final int umcsdk_pref_value1 = 8224;
        public static final int umcsdk_pref_value2 = 8225;
        public static final int umcsdk_sms_login = 8226;
        public static final int umcsdk_smscode_error = 8227;
        public static final int umcsdk_smscode_wait_time = 8228;
        public static final int umcsdk_smslogin_failure = 8229;
        public static final int umcsdk_sure = 8230;
        public static final int umcsdk_switch_account = 8231;
        public static final int umcsdk_verify_identity = 8232;
        public static final int umcsdk_version_name = 8233;
        /**
         * Names are kept exactly as spelled because the field name itself is the lookup key.
         * Renaming one, even to fix its spelling, breaks every reference to the old name.
         */
        public static final int url_split = 8234;
        /**
         * Last and highest id in the class, 8235. Any id added above the string group must start
         * at 8236 or higher to stay unique with the run above.
         */
        public static final int using_cache = 8235;
    }
    /**
     * Layout ids use a separate range, 6698 to 6713, below every other group here. The values 6714
     * through 7809 are not used by any field in this class. The groups therefore cannot collide,
     * and a layout id can never equal a string id.
     */
    public static final class layout {
        /**
         * First layout id. The group holds 16 entries (6713 - 6698 + 1 = 16), again in sorted name
         * order with no gaps.
         */
        public static final int abc_action_bar_decor = 6698;
        public static final int abc_action_bar_decor_include = 6699;
        public static final int abc_action_bar_decor_overlay = 6700;
        public static final int abc_action_bar_home = 6701;
        public static final int abc_action_bar_tab = 6702;
        public static final int abc_action_bar_tabbar = 6703;
        public static final int abc_action_bar_title_item = 6704;
        public static final int abc_action_bar_up_container = 6705;
        public static final int abc_action_bar_view_list_nav_layout = 6706;
        public static final int abc_action_menu_item_layout = 6707;
        public static final int abc_action_menu_layout = 6708;
        public static final int abc_action_mode_bar = 6709;
        public static final int abc_action_mode_close_item = 6710;
        public static final int abc_action_mode_close_item_material = 6711;
        public static final int abc_activity_chooser_view = 6712;
        /**
         * Highest layout id. A new layout name sorting after this one would take 6714, which stays
         * clear of the menu id 7810. A name sorting earlier would shift the later layout ids the
         * same way as in the string group.
         */
        public static final int abc_activity_chooser_view_include = 6713;
    }
  /**
   * The 517 entries run without gaps from 0x12ab (4779) to 0x14af (5295), one higher per line:
   * 0x14af - 0x12ab + 1 = 517. Names appear in plain character-code order, and the numbers follow
   * that order. Inserting a name in sorted position means renumbering every entry after it, or
   * else the name order and number order stop matching.
   */
  public static final class id {
        public static final int edtId = 12123;
        public static final int layoutCode = 12122;
        public static final int edtBankAddress = 12121;
        public static final int tvBankType = 12120;
        public static final int edtBackNumber = 12119;
        public static final int edtCode = 12118;
    /**
     * This first entry fixes the base of the run. Every later value equals 0x12ab plus its
     * position, counting from zero here. For example, layoutPrice is 0x12ab + 8 = 0x12b3.
     */
    public static final int layoutPic_Supplement = 0x12ab;
    public static final int layoutPicture = 0x12ac;
    public static final int layoutPictureBack = 0x12ad;
    public static final int layoutPictureFont = 0x12ae;
    public static final int layoutPlatform = 0x12af;
    public static final int layoutPrasize = 0x12b0;
    public static final int layoutPrasizeTitle = 0x12b1;
    public static final int layoutPreviousMoney = 0x12b2;
    public static final int layoutPrice = 0x12b3;
    public static final int layoutPrivacyAuth = 0x12b4;
    public static final int layoutProgress = 0x12b5;
    public static final int layoutQa = 0x12b6;
    public static final int layoutQr = 0x12b7;
    public static final int layoutQuan = 0x12b8;
    public static final int layoutReason = 0x12b9;
    public static final int layoutRecommendIncome = 0x12ba;
    public static final int layoutRecommendTitle = 0x12bb;
    public static final int layoutReductionMemberMoney = 0x12bc;
    public static final int layoutReductionMoney = 0x12bd;
    public static final int layoutRefreshWechatInfo = 0x12be;
    public static final int layoutRemark = 0x12bf;
    public static final int layoutReply = 0x12c0;
    public static final int layoutReply_go = 0x12c1;
    public static final int layoutResetPwd = 0x12c2;
    public static final int layoutReward = 0x12c3;
    public static final int layoutRight = 0x12c4;
    public static final int layoutRight2 = 0x12c5;
    public static final int layoutRightCl = 0x12c6;
    public static final int layoutRule = 0x12c7;
    public static final int layoutSalesShow = 0x12c8;
    public static final int layoutSave = 0x12c9;
    public static final int layoutSearch = 0x12ca;
    public static final int layoutSeconde = 0x12cb;
    public static final int layoutSelectedTag = 0x12cc;
    public static final int layoutSendTime = 0x12cd;
    public static final int layoutService = 0x12ce;
    public static final int layoutServiceContent = 0x12cf;
    public static final int layoutServiceIncome = 0x12d0;
    public static final int layoutServicePhone = 0x12d1;
    public static final int layoutSex = 0x12d2;
    public static final int layoutShare = 0x12d3;
    public static final int layoutShareContent = 0x12d4;
    public static final int layoutShop = 0x12d5;
    public static final int layoutShop2 = 0x12d6;
    public static final int layoutShopCart = 0x12d7;
    public static final int layoutShopInfo = 0x12d8;
    public static final int layoutShoppingCart = 0x12d9;
    public static final int layoutShow = 0x12da;
    public static final int layoutShowBig1 = 0x12db;
    public static final int layoutShowBig2 = 0x12dc;
    public static final int layoutShowBig3 = 0x12dd;
    public static final int layoutSkuValue = 0x12de;
    public static final int layoutSlDesc = 0x12df;
    public static final int layoutSource = 0x12e0;
    public static final int layoutSplit = 0x12e1;
    public static final int layoutStandard = 0x12e2;
    public static final int layoutStartTime = 0x12e3;
    public static final int layoutStatus = 0x12e4;
    public static final int layoutStep = 0x12e5;
    public static final int layoutSubTitle = 0x12e6;
    public static final int layoutSubsidy = 0x12e7;
    public static final int layoutSuccess = 0x12e8;
    public static final int layoutSuggest = 0x12e9;
    public static final int layoutSure = 0x12ea;
    public static final int layoutSwitch = 0x12eb;
    public static final int layoutSystem = 0x12ec;
    public static final int layoutSystemPermission = 0x12ed;
    public static final int layoutSystemRemark = 0x12ee;
    public static final int layoutSystemUpdate = 0x12ef;
    /**
     * This sits before layoutTable because the order compares character codes, not letters
     * regardless of case. The fifth letters are 'O' (0x4f) and 'a' (0x61), so the capital comes
     * first.
     */
    public static final int layoutTOpTitle = 0x12f0;
    public static final int layoutTable = 0x12f1;
    public static final int layoutTabs = 0x12f2;
    public static final int layoutTag = 0x12f3;
    public static final int layoutTask = 0x12f4;
    public static final int layoutTax = 0x12f5;
    public static final int layoutThType = 0x12f6;
    public static final int layoutTime = 0x12f7;
    public static final int layoutTitleContent = 0x12f8;
    public static final int layoutTitleDescription = 0x12f9;
    public static final int layoutTitleService = 0x12fa;
    public static final int layoutToolbar = 0x12fb;
    public static final int layoutToolbarPlaceHolder = 0x12fc;
    public static final int layoutTop = 0x12fd;
    public static final int layoutTopGood = 0x12fe;
    public static final int layoutTopStatus = 0x12ff;
    public static final int layoutTopic = 0x1300;
    public static final int layoutTopicAword = 0x1301;
    public static final int layoutTotalGet = 0x1302;
    public static final int layoutTotalInCome = 0x1303;
    public static final int layoutTotalMoney = 0x1304;
    public static final int layoutTotalSave = 0x1305;
    public static final int layoutTotalUse = 0x1306;
    public static final int layoutType = 0x1307;
    public static final int layoutTypeTime = 0x1308;
    public static final int layoutTypeTime2 = 0x1309;
    public static final int layoutUn = 0x130a;
    public static final int layoutUnChoose = 0x130b;
    public static final int layoutUnComment = 0x130c;
    public static final int layoutUnGet = 0x130d;
    public static final int layoutUnPay = 0x130e;
    public static final int layoutUnSend = 0x130f;
    public static final int layoutUs = 0x1310;
    public static final int layoutUser = 0x1311;
    public static final int layoutUserInfo = 0x1312;
    public static final int layoutUserName = 0x1313;
    public static final int layoutUserPrasize = 0x1314;
    public static final int layoutUserType = 0x1315;
    public static final int layoutVersion = 0x1316;
    public static final int layoutVideo = 0x1317;
    public static final int layoutVoice = 0x1318;
    public static final int layoutWait = 0x1319;
    public static final int layoutWaitProfit = 0x131a;
    public static final int layoutWatch = 0x131b;
    public static final int layoutWatchDetail = 0x131c;
    public static final int layoutWater = 0x131d;
    public static final int layoutWeb1 = 0x131e;
    public static final int layoutWeb2 = 0x131f;
    public static final int layoutWeb3 = 0x1320;
    public static final int layoutWhome = 0x1321;
    public static final int layoutWx = 0x1322;
    public static final int layoutWxFriend = 0x1323;
    public static final int layoutWxInfo = 0x1324;
    public static final int layoutWxf = 0x1325;
    /**
     * The underscore (0x5f) sorts after every capital letter and before every lowercase one. That
     * places all the layout_ names after layoutWxf (0x1325) and before left. The run continues
     * unbroken at 0x1326.
     */
    public static final int layout_aspect_ratio = 0x1326;
    public static final int layout_bottom = 0x1327;
    public static final int layout_content = 0x1328;
    public static final int layout_guide_fl = 0x1329;
    public static final int layout_nine_grid = 0x132a;
    public static final int layout_rotate_wheel = 0x132b;
    public static final int layout_scale_wheel = 0x132c;
    public static final int layout_tab = 0x132d;
    public static final int layout_top = 0x132e;
    /**
     * The boundary between the layout group and the following names has no numeric gap. left is
     * layout_top + 1: 0x132e (4910) + 1 = 0x132f (4911).
     */
    public static final int left = 0x132f;
    public static final int left_back = 0x1330;
    public static final int left_center = 0x1331;
    public static final int left_to_right = 0x1332;
    public static final int line = 0x1333;
    public static final int line1 = 0x1334;
    public static final int line3 = 0x1335;
    public static final int lineDetail = 0x1336;
    public static final int lineGood = 0x1337;
    public static final int lineMaterial = 0x1338;
    public static final int linePrasize = 0x1339;
    public static final int lineQa = 0x133a;
    public static final int line_guide = 0x133b;
    public static final int line_space = 0x133c;
    public static final int line_splite = 0x133d;
    public static final int line_time_over_ly = 0x133e;
    public static final int line_view = 0x133f;
    public static final int linear = 0x1340;
    public static final int linearLayoutCompat = 0x1341;
    public static final int linearLayoutCompat2 = 0x1342;
    public static final int linear_count_down = 0x1343;
    public static final int linear_tag_mark_bg = 0x1344;
    public static final int listMode = 0x1345;
    public static final int listView = 0x1346;
    public static final int list_config = 0x1347;
    public static final int list_item = 0x1348;
    public static final int list_list = 0x1349;
    public static final int list_pic = 0x134a;
    public static final int list_pic_sl = 0x134b;
    public static final int list_sure = 0x134c;
    public static final int list_title = 0x134d;
    public static final int ll_close = 0x134e;
    public static final int ll_content = 0x134f;
    public static final int ll_root = 0x1350;
    public static final int ll_search_ly = 0x1351;
    public static final int ll_top = 0x1352;
    public static final int llySendShow = 0x1353;
    public static final int llySubsidy = 0x1354;
    public static final int lly_can_show = 0x1355;
    public static final int llyall = 0x1356;
    public static final int llyyhj = 0x1357;
    public static final int loPageTurningPoint = 0x1358;
    public static final int load_more_load_end_view = 0x1359;
    public static final int load_more_load_fail_view = 0x135a;
    public static final int load_more_loading_view = 0x135b;
    public static final int loading = 0x135c;
    public static final int loading_lottie = 0x135d;
    public static final int loading_progress = 0x135e;
    public static final int loading_text = 0x135f;
    public static final int loading_title = 0x1360;
    public static final int lock_screen = 0x1361;
    public static final int login_author_lly = 0x1362;
    public static final int login_code_lly = 0x1363;
    public static final int login_ed_code = 0x1364;
    public static final int login_ed_code_tip = 0x1365;
    public static final int login_ed_phone = 0x1366;
    public static final int login_ed_phone_tip = 0x1367;
    public static final int login_ed_pwd = 0x1368;
    public static final int login_phone_lly = 0x1369;
    public static final int login_pwd_lly = 0x136a;
    public static final int login_set_pwd_lly = 0x136b;
    public static final int login_sign_with_code = 0x136c;
    public static final int login_sure_lly = 0x136d;
    public static final int login_user_name_lly = 0x136e;
    public static final int longImg = 0x136f;
    public static final int lottie_header = 0x1370;
    public static final int lottie_header_rl = 0x1371;
    public static final int lottie_layer_name = 0x1372;
    public static final int lvWatering = 0x1373;
    public static final int mArrowImg = 0x1374;
    public static final int mBackImg = 0x1375;
    public static final int mCheckBox = 0x1376;
    public static final int mCheckBoxPanel = 0x1377;
    public static final int mCropLayout = 0x1378;
    public static final int mCropPanel = 0x1379;
    public static final int mCroupContainer = 0x137a;
    public static final int mDirButton = 0x137b;
    public static final int mDivider = 0x137c;
    public static final int mImageSetMasker = 0x137d;
    public static final int mImageSetRecyclerView = 0x137e;
    public static final int mImageView = 0x137f;
    public static final int mInvisibleContainer = 0x1380;
    public static final int mOriginalCheckBox = 0x1381;
    public static final int mPreview = 0x1382;
    public static final int mPreviewPanel = 0x1383;
    public static final int mPreviewRecyclerView = 0x1384;
    public static final int mRecyclerView = 0x1385;
    public static final int mRoot = 0x1386;
    public static final int mSelectCheckBox = 0x1387;
    public static final int mSetArrowImg = 0x1388;
    public static final int mSetRecyclerView = 0x1389;
    public static final int mStatusBar = 0x138a;
    public static final int mTitleBar = 0x138b;
    public static final int mTitleContainer = 0x138c;
    public static final int mTitleRoot = 0x138d;
    public static final int mTvCount = 0x138e;
    public static final int mTvDuration = 0x138f;
    public static final int mTvFullOrGap = 0x1390;
    public static final int mTvIndex = 0x1391;
    public static final int mTvNext = 0x1392;
    public static final int mTvSelectNum = 0x1393;
    public static final int mTvSetName = 0x1394;
    public static final int mVideoLayout = 0x1395;
    public static final int mVideoTime = 0x1396;
    /**
     * magicIndicator and magic_indicator differ only by case and an underscore, yet they are
     * separate constants with values one apart (0x1397 and 0x1398). Code that uses one in place of
     * the other still compiles. It simply refers to a different id.
     */
    public static final int magicIndicator = 0x1397;
    /**
     * Same order rule again: the underscore comes after capital 'I' and before lowercase letters.
     * So magic_indicator and magic_indicator_line follow magicIndicator rather than coming before
     * it.
     */
    public static final int magic_indicator = 0x1398;
    public static final int magic_indicator_line = 0x1399;
    public static final int main_card_click_one = 0x139a;
    public static final int main_card_click_two = 0x139b;
    public static final int main_card_img_one = 0x139c;
    public static final int main_card_img_two = 0x139d;
    public static final int main_card_split = 0x139e;
    public static final int main_card_title_desc_one = 0x139f;
    public static final int main_card_title_desc_two = 0x13a0;
    public static final int main_card_title_one = 0x13a1;
    public static final int main_card_title_two = 0x13a2;
    public static final int main_magic_list = 0x13a3;
    public static final int main_menu_icon = 0x13a4;
    public static final int main_menu_lottie = 0x13a5;
    public static final int main_menu_text = 0x13a6;
    public static final int main_message = 0x13a7;
    public static final int main_notice_content = 0x13a8;
    public static final int main_notice_split = 0x13a9;
    public static final int main_notice_title = 0x13aa;
    public static final int main_recommed_top = 0x13ab;
    public static final int main_share = 0x13ac;
    public static final int main_viewpager = 0x13ad;
    public static final int masked = 0x13ae;
    public static final int material_lly = 0x13af;
    public static final int media_actions = 0x13b0;
    public static final int menu_crop = 0x13b1;
    public static final int menu_loader = 0x13b2;
    public static final int message = 0x13b3;
    public static final int middle = 0x13b4;
    public static final int min = 0x13b5;
    public static final int mini = 0x13b6;
    public static final int month = 0x13b7;
    public static final int month_grid = 0x13b8;
    public static final int month_navigation_bar = 0x13b9;
    public static final int month_navigation_fragment_toggle = 0x13ba;
    public static final int month_navigation_next = 0x13bb;
    public static final int month_navigation_previous = 0x13bc;
    public static final int month_title = 0x13bd;
    public static final int more = 0x13be;
    public static final int motion_base = 0x13bf;
    public static final int msg_fuwu_cl = 0x13c0;
    public static final int msg_fuwu_content = 0x13c1;
    public static final int msg_fuwu_count = 0x13c2;
    public static final int msg_fuwu_icon = 0x13c3;
    public static final int msg_fuwu_time = 0x13c4;
    public static final int msg_fuwu_title = 0x13c5;
    public static final int msg_kefu_cl = 0x13c6;
    public static final int msg_kefu_content = 0x13c7;
    public static final int msg_kefu_count = 0x13c8;
    public static final int msg_kefu_icon = 0x13c9;
    public static final int msg_kefu_time = 0x13ca;
    public static final int msg_kefu_title = 0x13cb;
    public static final int msg_split = 0x13cc;
    public static final int msg_wuliu_cl = 0x13cd;
    public static final int msg_wuliu_content = 0x13ce;
    public static final int msg_wuliu_count = 0x13cf;
    public static final int msg_wuliu_icon = 0x13d0;
    public static final int msg_wuliu_time = 0x13d1;
    public static final int msg_wuliu_title = 0x13d2;
    public static final int msg_xitong_cl = 0x13d3;
    public static final int msg_xitong_content = 0x13d4;
    public static final int msg_xitong_count = 0x13d5;
    public static final int msg_xitong_icon = 0x13d6;
    public static final int msg_xitong_time = 0x13d7;
    public static final int msg_xitong_title = 0x13d8;
    /**
     * From here to mtrl_picker_title_text, the mtrl_ names take one contiguous block, 0x13d9
     * through 0x13ed, which is 21 values. Their place comes only from name order, like every other
     * entry.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x13d9;
    public static final int mtrl_calendar_days_of_week = 0x13da;
    public static final int mtrl_calendar_frame = 0x13db;
    public static final int mtrl_calendar_main_pane = 0x13dc;
    public static final int mtrl_calendar_months = 0x13dd;
    public static final int mtrl_calendar_selection_frame = 0x13de;
    public static final int mtrl_calendar_text_input_frame = 0x13df;
    public static final int mtrl_calendar_year_selector_frame = 0x13e0;
    public static final int mtrl_card_checked_layer_id = 0x13e1;
    public static final int mtrl_child_content_container = 0x13e2;
    public static final int mtrl_internal_children_alpha_tag = 0x13e3;
    public static final int mtrl_motion_snapshot_view = 0x13e4;
    public static final int mtrl_picker_fullscreen = 0x13e5;
    public static final int mtrl_picker_header = 0x13e6;
    public static final int mtrl_picker_header_selection_text = 0x13e7;
    public static final int mtrl_picker_header_title_and_selection = 0x13e8;
    public static final int mtrl_picker_header_toggle = 0x13e9;
    public static final int mtrl_picker_text_input_date = 0x13ea;
    public static final int mtrl_picker_text_input_range_end = 0x13eb;
    public static final int mtrl_picker_text_input_range_start = 0x13ec;
    public static final int mtrl_picker_title_text = 0x13ed;
    /**
     * Short common words such as multiply, name, never, none, normal, off and on are ids like the
     * rest. Each has its own distinct value in the same run, for example none is 0x13f6 and normal
     * is 0x13f7.
     */
    public static final int multiply = 0x13ee;
    public static final int musicSeekBar = 0x13ef;
    public static final int name = 0x13f0;
    public static final int navigation_header_container = 0x13f1;
    public static final int nestedScrollView = 0x13f2;
    public static final int never = 0x13f3;
    public static final int new_person_area_img = 0x13f4;
    public static final int new_person_area_list = 0x13f5;
    public static final int none = 0x13f6;
    public static final int normal = 0x13f7;
    public static final int notice_content = 0x13f8;
    public static final int notice_line = 0x13f9;
    public static final int notice_scroll = 0x13fa;
    public static final int notice_sure = 0x13fb;
    public static final int notice_title = 0x13fc;
    public static final int notification_background = 0x13fd;
    public static final int notification_main_column = 0x13fe;
    public static final int notification_main_column_container = 0x13ff;
    /**
     * The run crosses 0x1400 here with no change in step: notification_main_column_container is
     * 0x13ff and nowrap is 0x1400.
     */
    public static final int nowrap = 0x1400;
    public static final int npb = 0x1401;
    public static final int numIndicator = 0x1402;
    public static final int numIndicatorInside = 0x1403;
    public static final int number = 0x1404;
    public static final int off = 0x1405;
    public static final int on = 0x1406;
    public static final int operate_luck_list = 0x1407;
    public static final int option_banner = 0x1408;
    /**
     * options1, options2 and options3 are consecutive (0x1409, 0x140a, 0x140b). Only their sorted
     * names put them in that order. Code that computes one from another by adding 1 depends on no
     * entry being placed between them.
     */
    public static final int options1 = 0x1409;
    public static final int options2 = 0x140a;
    public static final int options3 = 0x140b;
    public static final int optionspicker = 0x140c;
    public static final int order_cl_root = 0x140d;
    public static final int order_list = 0x140e;
    public static final int order_lly = 0x140f;
    public static final int outline = 0x1410;
    public static final int outmost_container = 0x1411;
    public static final int packed = 0x1412;
    public static final int parallax = 0x1413;
    public static final int parent = 0x1414;
    public static final int parentPanel = 0x1415;
    public static final int parentRelative = 0x1416;
    public static final int parent_matrix = 0x1417;
    public static final int password_toggle = 0x1418;
    public static final int path = 0x1419;
    public static final int pathRelative = 0x141a;
    public static final int pay_space = 0x141b;
    public static final int percent = 0x141c;
    public static final int person_list = 0x141d;
    public static final int photo_layout = 0x141e;
    public static final int photo_view = 0x141f;
    public static final int picture_id_preview = 0x1420;
    public static final int picture_left_back = 0x1421;
    public static final int picture_recycler = 0x1422;
    public static final int picture_right = 0x1423;
    public static final int picture_title = 0x1424;
    public static final int picture_tv_cancel = 0x1425;
    public static final int picture_tv_img_num = 0x1426;
    public static final int picture_tv_ok = 0x1427;
    public static final int picture_tv_photo = 0x1428;
    public static final int picture_tv_video = 0x1429;
    public static final int pin = 0x142a;
    public static final int placeholder = 0x142b;
    /**
     * The pop_ names fill 0x142c through 0x1498 in one block. Within it, a name that is a prefix
     * of another comes first: pop_ac_share_img_bg (0x142f) precedes pop_ac_share_img_bg_half
     * (0x1430).
     */
    public static final int pop_ac_share_avatar = 0x142c;
    public static final int pop_ac_share_bg = 0x142d;
    public static final int pop_ac_share_card = 0x142e;
    public static final int pop_ac_share_img_bg = 0x142f;
    public static final int pop_ac_share_img_bg_half = 0x1430;
    public static final int pop_ac_share_ivMini = 0x1431;
    public static final int pop_ac_share_line = 0x1432;
    public static final int pop_ac_share_list = 0x1433;
    public static final int pop_ac_share_log = 0x1434;
    public static final int pop_ac_share_log_small = 0x1435;
    public static final int pop_ac_share_ly = 0x1436;
    public static final int pop_ac_share_name = 0x1437;
    public static final int pop_ac_share_name_stuff = 0x1438;
    public static final int pop_ac_share_qrAvatar = 0x1439;
    public static final int pop_ac_share_rl_root = 0x143a;
    public static final int pop_ac_share_time = 0x143b;
    public static final int pop_ac_share_tip = 0x143c;
    public static final int pop_ac_share_title = 0x143d;
    public static final int pop_bottom_line = 0x143e;
    public static final int pop_choose_commit = 0x143f;
    public static final int pop_choose_desc = 0x1440;
    public static final int pop_choose_list = 0x1441;
    public static final int pop_choose_sub = 0x1442;
    public static final int pop_choose_title = 0x1443;
    public static final int pop_collection_cl = 0x1444;
    public static final int pop_content_line = 0x1445;
    public static final int pop_cross_list = 0x1446;
    public static final int pop_cross_sure = 0x1447;
    public static final int pop_cross_sure_lly = 0x1448;
    public static final int pop_cross_title = 0x1449;
    public static final int pop_guide_1 = 0x144a;
    public static final int pop_harvest_bg = 0x144b;
    public static final int pop_harvest_center_v = 0x144c;
    public static final int pop_harvest_day_desc = 0x144d;
    public static final int pop_harvest_day_title = 0x144e;
    public static final int pop_harvest_end_cl = 0x144f;
    public static final int pop_harvest_end_time_title = 0x1450;
    public static final int pop_harvest_end_title = 0x1451;
    public static final int pop_harvest_get = 0x1452;
    public static final int pop_harvest_iv = 0x1453;
    public static final int pop_harvest_line = 0x1454;
    public static final int pop_harvest_list = 0x1455;
    public static final int pop_harvest_ok = 0x1456;
    public static final int pop_harvest_start_cl = 0x1457;
    public static final int pop_harvest_start_time_title = 0x1458;
    public static final int pop_harvest_start_title = 0x1459;
    public static final int pop_harvest_watch = 0x145a;
    public static final int pop_header_line = 0x145b;
    public static final int pop_img = 0x145c;
    public static final int pop_item_desc = 0x145d;
    public static final int pop_item_detail_list = 0x145e;
    public static final int pop_item_detail_sure = 0x145f;
    public static final int pop_item_detail_title = 0x1460;
    public static final int pop_item_img = 0x1461;
    public static final int pop_item_oc_bg = 0x1462;
    /**
     * A longer name sharing a prefix follows the shorter one directly when no other name falls
     * between them. Here pop_item_oc_bg (0x1462) is followed by pop_item_oc_bg_tag (0x1463), then
     * pop_item_oc_bg_v (0x1464).
     */
    public static final int pop_item_oc_bg_tag = 0x1463;
    public static final int pop_item_oc_bg_v = 0x1464;
    public static final int pop_item_oc_iv = 0x1465;
    public static final int pop_item_oc_tag = 0x1466;
    public static final int pop_item_oc_title = 0x1467;
    public static final int pop_item_sure_address = 0x1468;
    public static final int pop_item_sure_discount = 0x1469;
    public static final int pop_item_sure_good_info = 0x146a;
    public static final int pop_item_sure_good_info_number = 0x146b;
    public static final int pop_item_sure_good_info_price = 0x146c;
    public static final int pop_item_sure_good_info_sku = 0x146d;
    public static final int pop_item_sure_good_info_title = 0x146e;
    public static final int pop_item_sure_good_repair = 0x146f;
    public static final int pop_item_sure_good_repair_commit = 0x1470;
    public static final int pop_item_sure_good_sta = 0x1471;
    public static final int pop_item_sure_list = 0x1472;
    public static final int pop_item_sure_member_discount = 0x1473;
    public static final int pop_item_sure_name = 0x1474;
    public static final int pop_loading = 0x1475;
    public static final int pop_loading_text = 0x1476;
    public static final int pop_love = 0x1477;
    public static final int pop_lucky_bg = 0x1478;
    public static final int pop_lucky_desc = 0x1479;
    public static final int pop_lucky_guideline = 0x147a;
    public static final int pop_lucky_img = 0x147b;
    public static final int pop_lucky_number = 0x147c;
    public static final int pop_lucky_title = 0x147d;
    public static final int pop_lucky_try = 0x147e;
    public static final int pop_ok = 0x147f;
    public static final int pop_ok_bg = 0x1480;
    public static final int pop_ok_content = 0x1481;
    public static final int pop_ok_title = 0x1482;
    public static final int pop_orcard_harvest_cl = 0x1483;
    public static final int pop_orcard_iv = 0x1484;
    public static final int pop_orcard_list = 0x1485;
    public static final int pop_orcard_my_cl = 0x1486;
    public static final int pop_orcard_my_title = 0x1487;
    public static final int pop_order_sure_info = 0x1488;
    public static final int pop_order_sure_title = 0x1489;
    public static final int pop_rank_list = 0x148a;
    public static final int pop_rank_space = 0x148b;
    public static final int pop_rank_view = 0x148c;
    public static final int pop_return_mi_desc = 0x148d;
    public static final int pop_return_mi_line = 0x148e;
    public static final int pop_return_mi_ok = 0x148f;
    public static final int pop_return_mi_title = 0x1490;
    public static final int pop_rule_bg = 0x1491;
    public static final int pop_rule_commit = 0x1492;
    public static final int pop_rule_content = 0x1493;
    public static final int pop_rule_desc = 0x1494;
    public static final int pop_rule_scroll = 0x1495;
    public static final int pop_rule_select = 0x1496;
    public static final int pop_task_guide_cl = 0x1497;
    public static final int pop_top_root = 0x1498;
    public static final int position = 0x1499;
    public static final int postLayout = 0x149a;
    public static final int preview_image = 0x149b;
    public static final int preview_layout = 0x149c;
    public static final int preview_pager = 0x149d;
    /**
     * progress, progressBar and progressbar are three different constants (0x149e, 0x149f,
     * 0x14a4). The capital 'B' sorts before every lowercase letter, so progressBar comes right
     * after progress. progressbar comes after progress_view, because its ninth character 'b'
     * (0x62) is above the underscore.
     */
    public static final int progress = 0x149e;
    public static final int progressBar = 0x149f;
    public static final int progress_circular = 0x14a0;
    public static final int progress_horizontal = 0x14a1;
    public static final int progress_list = 0x14a2;
    public static final int progress_view = 0x14a3;
    public static final int progressbar = 0x14a4;
    public static final int protocol_list = 0x14a5;
    public static final int proxy_commit = 0x14a6;
    public static final int proxy_content = 0x14a7;
    public static final int proxy_list = 0x14a8;
    public static final int proxy_share_img = 0x14a9;
    public static final int proxy_title_money = 0x14aa;
    public static final int proxy_title_tip = 0x14ab;
    public static final int proxy_title_waring = 0x14ac;
    public static final int proxy_top = 0x14ad;
    public static final int ps_list = 0x14ae;
    /**
     * This last entry closes the run at 0x14af (5295). A name that sorts after it would take
     * 0x14b0. A name placed earlier would push this and every later value up by one.
     */
    public static final int ps_title_desc = 0x14af;
    /**
     * Id constants run from 6335 to 6669, one per field, ascending by name with no gaps or
     * repeats. All 335 names share this one class, so each name must be unique here. Java rejects
     * a second field with the same name at compile time.
     */
        /**
         * The lowest id value. Each number from here up to 6669 belongs to exactly one field, so a
         * lookup from value back to name gives at most one result.
         */
        public static final int tvSendPhoneGet = 6335;
        public static final int tvSendTime = 6336;
        public static final int tvService = 6337;
        public static final int tvServiceGroup = 6338;
        public static final int tvServiceInfo = 6339;
        public static final int tvServicePhone = 6340;
        public static final int tvServiceTitle = 6341;
        public static final int tvSettingTitle = 6342;
        public static final int tvSex = 6343;
        public static final int tvShare = 6344;
        public static final int tvShareAword = 6345;
        public static final int tvShareContent = 6346;
        public static final int tvShareNO = 6347;
        public static final int tvSharePrice = 6348;
        public static final int tvShopCartTotalPrice = 6349;
        public static final int tvShopInfoTitle = 6350;
        public static final int tvShopIntro = 6351;
        public static final int tvShopName = 6352;
        public static final int tvShopNumber = 6353;
        public static final int tvShopPrice = 6354;
        public static final int tvShopSubInfo = 6355;
        public static final int tvShopTitle = 6356;
        public static final int tvShopTitle2 = 6357;
        public static final int tvShow = 6358;
        public static final int tvShowAlipay = 6359;
        public static final int tvShowAll = 6360;
        public static final int tvShowComment = 6361;
        public static final int tvShowDetail = 6362;
        public static final int tvShowDetailSource = 6363;
        public static final int tvShowFlow = 6364;
        public static final int tvShowHome = 6365;
        public static final int tvShowNumber = 6366;
        public static final int tvShowOrder = 6367;
        public static final int tvShowReceipt = 6368;
        public static final int tvShowSaleNumber = 6369;
        public static final int tvShow_logistics = 6370;
        /**
         * The names tvSign (6371) and tv_sign (6564) differ only in case and an underscore. They
         * are separate constants that are far apart in value, because sorting places every tvX
         * name before every tv_x name.
         */
        public static final int tvSign = 6371;
        public static final int tvSilver = 6372;
        public static final int tvSilverLine = 6373;
        public static final int tvSilverMoney = 6374;
        public static final int tvSilverTitle = 6375;
        public static final int tvSku = 6376;
        public static final int tvSkuKey = 6377;
        public static final int tvSlDesc = 6378;
        public static final int tvSole = 6379;
        public static final int tvSplit = 6380;
        public static final int tvSplit2 = 6381;
        public static final int tvSplitBottom = 6382;
        public static final int tvStandard = 6383;
        public static final int tvStartLine = 6384;
        public static final int tvStartTime = 6385;
        public static final int tvStatus = 6386;
        public static final int tvStatusContent = 6387;
        public static final int tvStatusName = 6388;
        public static final int tvStatusTitle = 6389;
        public static final int tvStoreOrder = 6390;
        public static final int tvStoreTitle1 = 6391;
        public static final int tvStoreTotal = 6392;
        public static final int tvSub = 6393;
        public static final int tvSubPrice = 6394;
        public static final int tvSubText = 6395;
        public static final int tvSubTitle = 6396;
        public static final int tvSubTitle1 = 6397;
        /**
         * The names tvSubTitle_, tvSubTitle and tvSubTitle1 differ only by a trailing character.
         * They are three separate constants, 6398, 6396 and 6397. Mixing them up compiles without
         * error and simply targets a different view.
         */
        public static final int tvSubTitle_ = 6398;
        public static final int tvSubject = 6399;
        public static final int tvSubjectClass = 6400;
        public static final int tvSubjectTitle = 6401;
        public static final int tvSubmit = 6402;
        public static final int tvSuccessTitle = 6403;
        public static final int tvSuggestTitle = 6404;
        public static final int tvSuperiorName = 6405;
        public static final int tvSupplement = 6406;
        public static final int tvSure = 6407;
        public static final int tvSureCommit = 6408;
        public static final int tvSureGet = 6409;
        public static final int tvSureMoney = 6410;
        public static final int tvSvip = 6411;
        public static final int tvSystem = 6412;
        public static final int tvSystemPermissionTitle = 6413;
        public static final int tvSystemRemark = 6414;
        public static final int tvTab1 = 6415;
        public static final int tvTab2 = 6416;
        public static final int tvTab3 = 6417;
        public static final int tvTab4 = 6418;
        public static final int tvTag = 6419;
        public static final int tvTagName = 6420;
        public static final int tvTagName_b = 6421;
        public static final int tvTagTitle = 6422;
        public static final int tvTaskNote = 6423;
        public static final int tvTaskNoteTitle = 6424;
        public static final int tvTask_guide_tip = 6425;
        public static final int tvTask_guide_tip_ok = 6426;
        public static final int tvTaxRateMoney = 6427;
        public static final int tvTaxRateTitle = 6428;
        public static final int tvTaxServiceMoney = 6429;
        public static final int tvTaxServiceTitle = 6430;
        public static final int tvTeamNumber = 6431;
        public static final int tvTeamPrice = 6432;
        public static final int tvTeamTitle = 6433;
        public static final int tvText = 6434;
        public static final int tvText1 = 6435;
        public static final int tvThumbNumber = 6436;
        public static final int tvTime = 6437;
        public static final int tvTimeGet = 6438;
        public static final int tvTimeTitle = 6439;
        public static final int tvTip = 6440;
        public static final int tvTips = 6441;
        public static final int tvTitle = 6442;
        public static final int tvTitle2 = 6443;
        public static final int tvTitleTitle = 6444;
        public static final int tvToday = 6445;
        public static final int tvToolTitle = 6446;
        public static final int tvTop = 6447;
        public static final int tvTopButton = 6448;
        public static final int tvTopTitle = 6449;
        public static final int tvTopic = 6450;
        public static final int tvTopicName = 6451;
        public static final int tvTopicTitle = 6452;
        public static final int tvTopicUser = 6453;
        public static final int tvTotal = 6454;
        public static final int tvTotalGet = 6455;
        public static final int tvTotalGoodGet = 6456;
        public static final int tvTotalMoney = 6457;
        public static final int tvTotalMoneyTitle = 6458;
        public static final int tvTotalNumber = 6459;
        public static final int tvTotalOrder = 6460;
        public static final int tvTotalOrderTitle = 6461;
        public static final int tvTotalPrice = 6462;
        public static final int tvTotalPriceTitle = 6463;
        public static final int tvTotalSave = 6464;
        public static final int tvTotalTimeRp = 6465;
        public static final int tvTotalUse = 6466;
        public static final int tvTree_bubble = 6467;
        public static final int tvTurnShop = 6468;
        public static final int tvType = 6469;
        public static final int tvTypeBalance = 6470;
        public static final int tvTypeName = 6471;
        public static final int tvTypeOffline = 6472;
        public static final int tvTypeOnline = 6473;
        public static final int tvTypeTitle = 6474;
        public static final int tvUnRankNotice = 6475;
        public static final int tvUndo = 6476;
        public static final int tvUpdate = 6477;
        public static final int tvUsTitle = 6478;
        public static final int tvUse = 6479;
        public static final int tvUseTime = 6480;
        public static final int tvUser = 6481;
        public static final int tvUserName = 6482;
        public static final int tvUserType = 6483;
        public static final int tvValue = 6484;
        public static final int tvVersion = 6485;
        public static final int tvVideo = 6486;
        public static final int tvVipNumber = 6487;
        public static final int tvVisTime = 6488;
        public static final int tvVisitorPeople = 6489;
        public static final int tvVisitorPeopleTitle = 6490;
        public static final int tvWaitActivating = 6491;
        public static final int tvWaitAudit = 6492;
        public static final int tvWaitGoHome = 6493;
        public static final int tvWaitProfit = 6494;
        public static final int tvWaitWithDraw = 6495;
        public static final int tvWatch = 6496;
        public static final int tvWater = 6497;
        public static final int tvWaterMessage = 6498;
        public static final int tvWaterNotice = 6499;
        public static final int tvWaterNotice_map = 6500;
        public static final int tvWaterNumber = 6501;
        public static final int tvWaterNumberTitle = 6502;
        public static final int tvWaterReceive = 6503;
        public static final int tvWaterReceive_cover = 6504;
        public static final int tvWaterReceive_map = 6505;
        public static final int tvWaterWeight = 6506;
        public static final int tvWaterWeight_map = 6507;
        public static final int tvWechatImgTitle = 6508;
        public static final int tvWeekday = 6509;
        public static final int tvWeightGet = 6510;
        public static final int tvWhomeTip = 6511;
        public static final int tvWx = 6512;
        public static final int tvWxNickname = 6513;
        public static final int tvWxNotice = 6514;
        public static final int tvWxPay = 6515;
        public static final int tvWxText = 6516;
        public static final int tvWxTitle = 6517;
        public static final int tvYestdayGet = 6518;
        public static final int tvYestdayGoodGet = 6519;
        public static final int tvYesterday = 6520;
        public static final int tvYong = 6521;
        /**
         * The tv_ names sort after all tvX names because '_' comes after the letters used in those
         * names. Their values therefore continue the sequence at 6522 instead of falling among the
         * tvX ones.
         */
        public static final int tv_PlayPause = 6522;
        public static final int tv_Quit = 6523;
        public static final int tv_Stop = 6524;
        public static final int tv_camera = 6525;
        public static final int tv_content = 6526;
        public static final int tv_current = 6527;
        public static final int tv_date = 6528;
        public static final int tv_duration = 6529;
        public static final int tv_empty = 6530;
        public static final int tv_folder_name = 6531;
        public static final int tv_goods_info_desc = 6532;
        public static final int tv_goods_info_price = 6533;
        public static final int tv_goods_info_title = 6534;
        public static final int tv_ignore = 6535;
        public static final int tv_img_num = 6536;
        public static final int tv_indicator = 6537;
        public static final int tv_isGif = 6538;
        public static final int tv_item_shop_cart_count = 6539;
        public static final int tv_item_shop_cart_desc = 6540;
        public static final int tv_item_shop_cart_desc_cly = 6541;
        public static final int tv_item_shop_cart_money = 6542;
        public static final int tv_item_shop_cart_price = 6543;
        public static final int tv_item_shop_cart_price_desc = 6544;
        public static final int tv_item_shop_cart_right = 6545;
        public static final int tv_item_shop_cart_time = 6546;
        public static final int tv_item_shop_cart_time_countdown = 6547;
        public static final int tv_item_shop_cart_time_desc = 6548;
        public static final int tv_item_shop_cart_title = 6549;
        public static final int tv_item_shop_number_desc = 6550;
        public static final int tv_launcher_timer = 6551;
        public static final int tv_logistics_name = 6552;
        public static final int tv_logistics_order = 6553;
        public static final int tv_logistics_trace = 6554;
        public static final int tv_long_chart = 6555;
        public static final int tv_multiple = 6556;
        public static final int tv_musicStatus = 6557;
        public static final int tv_musicTime = 6558;
        public static final int tv_musicTotal = 6559;
        public static final int tv_ok = 6560;
        public static final int tv_prompt = 6561;
        public static final int tv_rightBtn = 6562;
        public static final int tv_shop_cart_pay = 6563;
        public static final int tv_sign = 6564;
        public static final int tv_tag = 6565;
        public static final int tv_time = 6566;
        public static final int tv_title = 6567;
        public static final int tv_toggle = 6568;
        public static final int tv_update_info = 6569;
        public static final int tv_value = 6570;
        public static final int tv_vertical_item_name = 6571;
        public static final int tvg = 6572;
        public static final int tvrightPrice = 6573;
        public static final int tvshowMore = 6574;
        public static final int tvw = 6575;
        public static final int typeChooseWidget = 6576;
        public static final int ucrop = 6577;
        public static final int ucrop_frame = 6578;
        public static final int ucrop_mulit_photobox = 6579;
        public static final int ucrop_photobox = 6580;
        /**
         * Names such as unchecked, uniform, visible, wrap and wrap_content sit in this same id
         * namespace. Each gets its own number in the sequence, and none is shared with the
         * view-like names around them.
         */
        public static final int unchecked = 6581;
        public static final int uniform = 6582;
        public static final int unlabeled = 6583;
        public static final int up = 6584;
        public static final int useLogo = 6585;
        public static final int v_mask = 6586;
        public static final int v_masker = 6587;
        public static final int v_select = 6588;
        public static final int videoPlayer = 6589;
        public static final int video_thumb = 6590;
        public static final int video_view = 6591;
        public static final int videoplayer = 6592;
        public static final int view1 = 6593;
        public static final int viewAddress = 6594;
        public static final int viewPager = 6595;
        public static final int viewTopBg = 6596;
        public static final int view_bottom_content = 6597;
        public static final int view_content = 6598;
        public static final int view_left = 6599;
        public static final int view_line = 6600;
        public static final int view_offset_helper = 6601;
        public static final int view_overlay = 6602;
        public static final int view_page = 6603;
        public static final int view_right = 6604;
        /**
         * The view_tree_ entries keep the same rules as the rest: unique within the class and part
         * of the unbroken ascending run.
         */
        public static final int view_tree_lifecycle_owner = 6605;
        public static final int view_tree_saved_state_registry_owner = 6606;
        public static final int view_tree_view_model_store_owner = 6607;
        public static final int viewcontainer = 6608;
        public static final int viewpager = 6609;
        public static final int viola_line = 6610;
        public static final int viola_question_content = 6611;
        public static final int viola_question_title = 6612;
        public static final int viola_reason_content = 6613;
        public static final int viola_reason_title = 6614;
        public static final int viola_title = 6615;
        public static final int violation_sure = 6616;
        public static final int visible = 6617;
        public static final int visible_removing_fragment_view_tag = 6618;
        public static final int volume = 6619;
        public static final int volume_progressbar = 6620;
        public static final int vpGet = 6621;
        public static final int waterId = 6622;
        public static final int we_time_ok = 6623;
        public static final int we_time_tip = 6624;
        public static final int webRule = 6625;
        public static final int webView = 6626;
        public static final int webViewDetail = 6627;
        public static final int wei_time = 6628;
        public static final int wei_time_desc = 6629;
        public static final int whome_c_list = 6630;
        public static final int whome_comment_cl = 6631;
        public static final int whome_comment_img = 6632;
        public static final int whome_dynamic_cl = 6633;
        public static final int whome_dynamic_iv = 6634;
        public static final int whome_dynamic_text = 6635;
        public static final int whome_notice_cl = 6636;
        public static final int whome_notice_iv = 6637;
        public static final int whome_notice_text = 6638;
        public static final int widget_container = 6639;
        public static final int withText = 6640;
        public static final int withinBounds = 6641;
        public static final int wrap = 6642;
        /**
         * The name wrap_content here is just another id constant, 6643, in this class. Any meaning
         * of the name elsewhere does not change that number.
         */
        public static final int wrap_content = 6643;
        public static final int wrap_reverse = 6644;
        public static final int wrapper_controls = 6645;
        public static final int wrapper_reset_rotate = 6646;
        public static final int wrapper_rotate_by_angle = 6647;
        public static final int wrapper_states = 6648;
        public static final int ww_coupon_img = 6649;
        public static final int ww_coupon_money = 6650;
        public static final int ww_coupon_money_desc = 6651;
        public static final int ww_coupon_more = 6652;
        public static final int ww_coupon_qlq = 6653;
        public static final int ww_coupon_type = 6654;
        public static final int ww_tip_content = 6655;
        public static final int ww_tip_continue = 6656;
        public static final int ww_tip_desc = 6657;
        public static final int ww_tip_hand = 6658;
        public static final int ww_tip_img = 6659;
        public static final int ww_tip_img_bg = 6660;
        public static final int ww_tip_number = 6661;
        public static final int ww_tip_qlq = 6662;
        public static final int ww_tip_root = 6663;
        public static final int ww_tip_subtitle = 6664;
        public static final int ww_tip_title = 6665;
        public static final int wxInfo1 = 6666;
        public static final int wxInfo2 = 6667;
        public static final int year = 6668;
        /**
         * The highest id value. The next free number after this range is 6670, and reusing any
         * value from 6335 to 6669 would give two names the same key.
         */
        public static final int zero_corner_chip = 6669;
        // Ids the annotations use, numbered on from the highest value in R2, 11200.
        public static final int RecyclerView = 11201;
        public static final int addLayout = 11202;
        public static final int add_address_layout = 11203;
        public static final int afk_cancel = 11204;
        public static final int afk_detail_sure = 11205;
        public static final int afk_phone_sure = 11206;
        public static final int afk_sure = 11207;
        public static final int appBar = 11208;
        public static final int app_bar = 11209;
        public static final int app_zz_camer = 11210;
        public static final int app_zz_camer_title = 11211;
        public static final int app_zz_img = 11212;
        public static final int app_zz_title = 11213;
        public static final int appbar = 11214;
        public static final int as_submit_click = 11215;
        public static final int audit_view = 11216;
        public static final int authorShowlly = 11217;
        public static final int btnAdd = 11218;
        public static final int btnBuy = 11219;
        public static final int btnCommit = 11220;
        public static final int btnCommitWx = 11221;
        public static final int btnCommit_1 = 11222;
        public static final int btnCommit_2 = 11223;
        public static final int btnComplete = 11224;
        public static final int btnRecharge = 11225;
        public static final int btnSubmit = 11226;
        public static final int btnSure = 11227;
        public static final int btn_add_cart = 11228;
        public static final int btn_buy = 11229;
        public static final int btn_commit = 11230;
        public static final int btn_login = 11231;
        public static final int btn_save = 11232;
        public static final int btn_shop_cart_remove = 11233;
        public static final int btn_sign_up = 11234;
        public static final int btn_sure = 11235;
        public static final int budget_title = 11236;
        public static final int circularProgressView = 11237;
        public static final int cl_tax = 11238;
        public static final int click_cancel_2 = 11239;
        public static final int click_link = 11240;
        public static final int click_material = 11241;
        public static final int click_photo = 11242;
        public static final int click_to_coupon = 11243;
        public static final int click_wx = 11244;
        public static final int click_wx_f = 11245;
        public static final int content_view = 11246;
        public static final int coordinatorLayout = 11247;
        public static final int count_down = 11248;
        public static final int countdownView = 11249;
        public static final int cross_info_id = 11250;
        public static final int cross_info_id_desc = 11251;
        public static final int cross_info_name = 11252;
        public static final int cross_info_name_desc = 11253;
        public static final int cross_info_title = 11254;
        public static final int dialog_speed_close = 11255;
        public static final int dialog_speed_ph = 11256;
        public static final int dialog_speed_ph_cl = 11257;
        public static final int dialog_speed_ph_copy = 11258;
        public static final int dialog_speed_ph_desc = 11259;
        public static final int dialog_speed_root_cl = 11260;
        public static final int dialog_speed_wx = 11261;
        public static final int dialog_speed_wx_cl = 11262;
        public static final int dialog_speed_wx_copy = 11263;
        public static final int dialog_speed_wx_desc = 11264;
        public static final int dialog_speed_wx_line = 11265;
        public static final int editTextSearch = 11266;
        public static final int edtAccount = 11267;
        public static final int edtCase = 11268;
        public static final int edtConfirmPwd = 11269;
        public static final int edtContent = 11270;
        public static final int edtName = 11271;
        public static final int edtNameWx = 11272;
        public static final int edtNickName = 11273;
        public static final int edtNumber = 11274;
        public static final int edtOldPwd = 11275;
        public static final int edtPassword = 11276;
        public static final int edtPhone = 11277;
        public static final int edtRealName = 11278;
        public static final int edtSend = 11279;
        public static final int edtTip = 11280;
        public static final int edtWx = 11281;
        public static final int edt_address = 11282;
        public static final int edt_code = 11283;
        public static final int edt_content = 11284;
        public static final int edt_detail_address = 11285;
        public static final int edt_money = 11286;
        public static final int edt_name = 11287;
        public static final int edt_nickName = 11288;
        public static final int edt_password = 11289;
        public static final int edt_phone = 11290;
        public static final int edt_pwd = 11291;
        public static final int edt_userName = 11292;
        public static final int edt_username = 11293;
        public static final int etSearchView = 11294;
        public static final int et_login_phone = 11295;
        public static final int et_login_pwd = 11296;
        public static final int et_ms_desc = 11297;
        public static final int et_search_view = 11298;
        public static final int fillterWidget = 11299;
        public static final int fragment = 11300;
        public static final int goodList = 11301;
        public static final int good_list = 11302;
        public static final int goods_list = 11303;
        public static final int goods_select_ptr = 11304;
        public static final int goods_show_list = 11305;
        public static final int guidelineBottom = 11306;
        public static final int guidelineTop = 11307;
        public static final int hotlist = 11308;
        public static final int ibtn_back = 11309;
        public static final int iconAddress = 11310;
        public static final int iconAlipayArrow = 11311;
        public static final int iconAll = 11312;
        public static final int iconArrow = 11313;
        public static final int iconArrow1 = 11314;
        public static final int iconArrow2 = 11315;
        public static final int iconArrow3 = 11316;
        public static final int iconArrowBirthday = 11317;
        public static final int iconArrowNickName = 11318;
        public static final int iconArrowSex = 11319;
        public static final int iconAttention = 11320;
        public static final int iconBack = 11321;
        public static final int iconCameraArrow = 11322;
        public static final int iconCheckList = 11323;
        public static final int iconClear = 11324;
        public static final int iconClearNickName = 11325;
        public static final int iconClearPhone = 11326;
        public static final int iconClearPwd = 11327;
        public static final int iconClearPwdConfirm = 11328;
        public static final int iconClearPwdNew = 11329;
        public static final int iconClearPwdOld = 11330;
        public static final int iconCollect = 11331;
        public static final int iconContactArrow = 11332;
        public static final int iconDelete = 11333;
        public static final int iconDo = 11334;
        public static final int iconExtraArrow = 11335;
        public static final int iconHome = 11336;
        public static final int iconLeft = 11337;
        public static final int iconMine = 11338;
        public static final int iconNotificationArrow = 11339;
        public static final int iconPassword = 11340;
        public static final int iconPriceDown = 11341;
        public static final int iconPriceUp = 11342;
        public static final int iconPwd = 11343;
        public static final int iconPwdConfirm = 11344;
        public static final int iconPwdNew = 11345;
        public static final int iconPwdOld = 11346;
        public static final int iconRight = 11347;
        public static final int iconSelect = 11348;
        public static final int iconShare = 11349;
        public static final int iconShareCl = 11350;
        public static final int iconUn = 11351;
        public static final int iconWxArrow = 11352;
        public static final int icon_QQ = 11353;
        public static final int icon_account = 11354;
        public static final int icon_alipay = 11355;
        public static final int icon_arrow = 11356;
        public static final int icon_arrow1 = 11357;
        public static final int icon_arrow2 = 11358;
        public static final int icon_arrow3 = 11359;
        public static final int icon_arrow_back = 11360;
        public static final int icon_back = 11361;
        public static final int icon_check_password = 11362;
        public static final int icon_clear_nickname = 11363;
        public static final int icon_clear_password = 11364;
        public static final int icon_clear_phone = 11365;
        public static final int icon_clear_pwd = 11366;
        public static final int icon_index_scan = 11367;
        public static final int icon_item_minus = 11368;
        public static final int icon_item_plus = 11369;
        public static final int icon_password = 11370;
        public static final int icon_phone = 11371;
        public static final int icon_pwd = 11372;
        public static final int icon_right = 11373;
        public static final int icon_select = 11374;
        public static final int icon_shop_cart_select_all = 11375;
        public static final int icon_sinna = 11376;
        public static final int icon_wechat = 11377;
        public static final int imScan = 11378;
        public static final int imageView = 11379;
        public static final int imgLocation = 11380;
        public static final int it_back = 11381;
        public static final int it_login_clear_phone = 11382;
        public static final int it_login_clear_pwd = 11383;
        public static final int it_login_pwd = 11384;
        public static final int it_login_select = 11385;
        public static final int itemAdressShow = 11386;
        public static final int item_address_df_tv = 11387;
        public static final int item_address_tagB_tv = 11388;
        public static final int item_address_tagG_tv = 11389;
        public static final int item_assist_root = 11390;
        public static final int item_assist_tip = 11391;
        public static final int item_banner = 11392;
        public static final int item_bubble_mIconIndexMessage = 11393;
        public static final int item_creditInfo = 11394;
        public static final int item_exchage = 11395;
        public static final int item_team_detail_brow = 11396;
        public static final int item_team_detail_cl = 11397;
        public static final int item_team_detail_img = 11398;
        public static final int item_team_detail_list = 11399;
        public static final int item_team_detail_share_cl = 11400;
        public static final int item_team_detail_shop = 11401;
        public static final int item_team_detail_shop_desc = 11402;
        public static final int item_team_detail_store = 11403;
        public static final int item_team_detail_store_desc = 11404;
        public static final int item_team_detail_success = 11405;
        public static final int item_team_detail_title = 11406;
        public static final int ivActivity = 12116;
        public static final int ivAddressMore = 11407;
        public static final int ivAlipaySelect = 11408;
        public static final int ivAvatar = 11409;
        public static final int ivBack = 11410;
        public static final int ivBg = 11411;
        public static final int ivCreditBuy = 11412;
        public static final int ivFront = 11413;
        public static final int ivImage = 11414;
        public static final int ivLastTitle = 12117;
        public static final int ivMiddle1 = 11415;
        public static final int ivMiddle2 = 11416;
        public static final int ivNoAddressMore = 11417;
        public static final int ivNotice1 = 11418;
        public static final int ivNotice2 = 11419;
        public static final int ivNotice3 = 11420;
        public static final int ivOrder = 11421;
        public static final int ivQr = 11422;
        public static final int ivQrAvatar = 11423;
        public static final int ivService = 11424;
        public static final int ivSystem = 11425;
        public static final int ivText = 11426;
        public static final int ivThumb = 11427;
        public static final int ivTitle = 11428;
        public static final int ivTop = 11429;
        public static final int ivTopLogo = 11430;
        public static final int ivWxSelect = 11431;
        public static final int iv_avatar = 11432;
        public static final int iv_backIcon = 11433;
        public static final int iv_back_close = 11434;
        public static final int iv_bg_bottom = 11435;
        public static final int iv_bg_middle = 11436;
        public static final int iv_certification = 11437;
        public static final int iv_good_thumb = 11438;
        public static final int iv_image = 11439;
        public static final int iv_logo = 11440;
        public static final int iv_price = 11441;
        public static final int iv_qr = 11442;
        public static final int iv_qr_bg = 11443;
        public static final int iv_red_bg = 11444;
        public static final int iv_right = 11445;
        public static final int iv_setting = 11446;
        public static final int iv_share = 11447;
        public static final int iv_shopcart_back = 11448;
        public static final int iv_thumb = 11449;
        public static final int iv_title = 11450;
        public static final int iv_top = 11451;
        public static final int iv_white_bg = 11452;
        public static final int iv_wx = 11453;
        public static final int layout = 11454;
        public static final int layout1 = 11455;
        public static final int layout2 = 11456;
        public static final int layout3 = 11457;
        public static final int layout4 = 11458;
        public static final int layoutAccount = 11459;
        public static final int layoutAddress = 11460;
        public static final int layoutAlipay = 11461;
        public static final int layoutAlipayInfo = 11462;
        public static final int layoutAttention = 11463;
        public static final int layoutAttentionAct = 11464;
        public static final int layoutAttentionWeal = 11465;
        public static final int layoutAuditNotice = 11466;
        public static final int layoutBank = 11467;
        public static final int layoutBg = 11468;
        public static final int layoutBottom = 11469;
        public static final int layoutBuy = 11470;
        public static final int layoutCamera = 11471;
        public static final int layoutChoose = 11472;
        public static final int layoutCollect = 11473;
        public static final int layoutContact = 11474;
        public static final int layoutContent = 11475;
        public static final int layoutCountDown = 11476;
        public static final int layoutCreditBuy = 11477;
        public static final int layoutDetail = 11478;
        public static final int layoutDo = 11479;
        public static final int layoutDog = 11480;
        public static final int layoutEmpty = 11481;
        public static final int layoutExtra = 11482;
        public static final int layoutFilterResult = 11483;
        public static final int layoutGood = 11484;
        public static final int layoutGuess = 11485;
        public static final int layoutHeader = 11486;
        public static final int layoutHistory = 11487;
        public static final int layoutHotList = 11488;
        public static final int layoutInfo = 11489;
        public static final int layoutLabel = 11490;
        public static final int layoutLogistics = 11491;
        public static final int layoutMaterial = 11492;
        public static final int layoutMember = 11493;
        public static final int layoutMine = 11494;
        public static final int layoutMineAct = 11495;
        public static final int layoutMineWeal = 11496;
        public static final int layoutNotice = 11497;
        public static final int layoutNoticeTop = 11498;
        public static final int layoutNotification = 11499;
        public static final int layoutNumber = 11500;
        public static final int layoutOld = 11501;
        public static final int layoutRefresh = 11502;
        public static final int layoutTopNotice = 11503;
        public static final int layout_1 = 11504;
        public static final int layout_add = 11505;
        public static final int layout_address = 11506;
        public static final int layout_address_sure = 11507;
        public static final int layout_adress_show = 11508;
        public static final int layout_alipay = 11509;
        public static final int layout_arbitration = 11510;
        public static final int layout_avatar = 11511;
        public static final int layout_back = 11512;
        public static final int layout_birthday = 11513;
        public static final int layout_buttom_btn = 11514;
        public static final int layout_buy_shop_cart = 11515;
        public static final int layout_choose = 11516;
        public static final int layout_contact = 11517;
        public static final int layout_count_down = 11518;
        public static final int layout_default = 11519;
        public static final int layout_edit_shop_cart = 11520;
        public static final int layout_goods_selected_cart = 11521;
        public static final int layout_goods_selected_cart_dot = 11522;
        public static final int layout_goods_selected_content = 11523;
        public static final int layout_info = 11524;
        public static final int layout_label = 11525;
        public static final int layout_member = 11526;
        public static final int layout_message = 11527;
        public static final int layout_money = 11528;
        public static final int layout_nick_name = 11529;
        public static final int layout_order = 11530;
        public static final int layout_password = 11531;
        public static final int layout_pay = 11532;
        public static final int layout_pic_supplement_iyt = 11533;
        public static final int layout_progress = 11534;
        public static final int layout_qr = 11535;
        public static final int layout_save = 11536;
        public static final int layout_selected_tag = 11537;
        public static final int layout_service = 11538;
        public static final int layout_sex = 11539;
        public static final int layout_shop = 11540;
        public static final int layout_shop_cart_toolbar = 11541;
        public static final int layout_shopping_cart = 11542;
        public static final int layout_show = 11543;
        public static final int layout_sl_desc_lly = 11544;
        public static final int layout_sl_thtype = 11545;
        public static final int layout_split = 11546;
        public static final int layout_status = 11547;
        public static final int layout_tag = 11548;
        public static final int layout_toolbar = 11549;
        public static final int layout_type = 11550;
        public static final int layout_user_name = 11551;
        public static final int layout_watch = 11552;
        public static final int layout_wx = 11553;
        public static final int layout_wx_f = 11554;
        public static final int linear_edit_money = 11555;
        public static final int ll_layout = 11556;
        public static final int ll_sale_show = 11557;
        public static final int ll_sales_show = 11558;
        public static final int login_ed_phone_lly = 11559;
        public static final int login_ed_pwd_lly = 11560;
        public static final int login_lly_author = 11561;
        public static final int login_setpwd_lly = 11562;
        public static final int logistics_layout_show = 11563;
        public static final int ly_ma_get = 11564;
        public static final int mBtnPay = 11565;
        public static final int mBtnSave = 11566;
        public static final int mBtnSure = 11567;
        public static final int mBtn_sure = 11568;
        public static final int mCountdownViewSuccess = 11569;
        public static final int mEdtInfo = 11570;
        public static final int mEdtMoney = 11571;
        public static final int mEdtNickName = 11572;
        public static final int mEdtPhone = 11573;
        public static final int mEdtWechat = 11574;
        public static final int mEdt_account = 11575;
        public static final int mEdt_money = 11576;
        public static final int mEdt_real_name = 11577;
        public static final int mEtSearchView = 11578;
        public static final int mIcon1 = 11579;
        public static final int mIcon2 = 11580;
        public static final int mIcon3 = 11581;
        public static final int mIcon4 = 11582;
        public static final int mIconAlipayArrow = 11583;
        public static final int mIconArrow = 11584;
        public static final int mIconAssist = 11585;
        public static final int mIconBack = 11586;
        public static final int mIconRight = 11587;
        public static final int mIconRightService = 11588;
        public static final int mIconSelect = 11589;
        public static final int mIconWxArrow = 11590;
        public static final int mIcon_clear = 11591;
        public static final int mIcon_select = 11592;
        public static final int mIvAvatar = 11593;
        public static final int mIvBack = 11594;
        public static final int mIvGoodThumb = 11595;
        public static final int mIvLogistics = 11596;
        public static final int mIvQr = 11597;
        public static final int mIvShopInfoLogo = 11598;
        public static final int mIvStatus = 11599;
        public static final int mLayout = 11600;
        public static final int mLayout1 = 11601;
        public static final int mLayout2 = 11602;
        public static final int mLayout3 = 11603;
        public static final int mLayout4 = 11604;
        public static final int mLayoutActualMoney = 11605;
        public static final int mLayoutAddress = 11606;
        public static final int mLayoutAlipay = 11607;
        public static final int mLayoutAssist = 11608;
        public static final int mLayoutBg = 11609;
        public static final int mLayoutBottom = 11610;
        public static final int mLayoutBuySubsidy = 11611;
        public static final int mLayoutCommitTime = 11612;
        public static final int mLayoutContent = 11613;
        public static final int mLayoutDealTime = 11614;
        public static final int mLayoutExchangeFree = 11615;
        public static final int mLayoutFreightMoney = 11616;
        public static final int mLayoutGoodInfo = 11617;
        public static final int mLayoutLogistics = 11618;
        public static final int mLayoutMinusMoney = 11619;
        public static final int mLayoutOrderRemark = 11620;
        public static final int mLayoutOrderSn = 11621;
        public static final int mLayoutPayMethod = 11622;
        public static final int mLayoutPayTime = 11623;
        public static final int mLayoutReductionMemberMoney = 11624;
        public static final int mLayoutReductionMoney = 11625;
        public static final int mLayoutRemark = 11626;
        public static final int mLayoutSearch = 11627;
        public static final int mLayoutSendTime = 11628;
        public static final int mLayoutService = 11629;
        public static final int mLayoutShare = 11630;
        public static final int mLayoutShopInfo = 11631;
        public static final int mLayoutSwitch = 11632;
        public static final int mLayoutSystemRemark = 11633;
        public static final int mLayoutToolbar = 11634;
        public static final int mLayoutTotalMoney = 11635;
        public static final int mLayoutWx = 11636;
        public static final int mLayout_account = 11637;
        public static final int mLayout_edit_money = 11638;
        public static final int mLayout_info = 11639;
        public static final int mLayout_tax = 11640;
        public static final int mLayout_top = 11641;
        public static final int mLayout_whome = 11642;
        public static final int mLineSplite = 11643;
        public static final int mRecycler = 11644;
        public static final int mRecyclerviewe = 11645;
        public static final int mSavePriceZ = 11646;
        public static final int mSmartRefresh = 11647;
        public static final int mSplit = 11648;
        public static final int mSwipeRefreshLayout = 11649;
        public static final int mSwitchCompat = 11650;
        public static final int mToolbar = 11651;
        public static final int mTvAddress = 11652;
        public static final int mTvAddressTime = 11653;
        public static final int mTvAuth = 11654;
        public static final int mTvAvatarTitle = 11655;
        public static final int mTvChangeAddress = 11656;
        public static final int mTvConfirm = 11657;
        public static final int mTvCopy = 11658;
        public static final int mTvDelete = 11659;
        public static final int mTvGoodTitle = 11660;
        public static final int mTvLogistics = 11661;
        public static final int mTvLogisticsTime = 11662;
        public static final int mTvLogistics_btn = 11663;
        public static final int mTvMore = 11664;
        public static final int mTvOrderCancel = 11665;
        public static final int mTvPay = 11666;
        public static final int mTvReturnApply = 11667;
        public static final int mTvRight = 11668;
        public static final int mTvSavePrice = 11669;
        public static final int mTvShopInfoTitle = 11670;
        public static final int mTvShopSubInfo = 11671;
        public static final int mTvStatusContent = 11672;
        public static final int mTvStatusTitle = 11673;
        public static final int mTvTitle = 11674;
        public static final int mTvTotalPrice = 11675;
        public static final int mTvWechatImgTitle = 11676;
        public static final int mTvWx = 11677;
        public static final int mTv_account_name = 11678;
        public static final int mTv_auth = 11679;
        public static final int mTv_convert_all = 11680;
        public static final int mTv_most_money = 11681;
        public static final int mTv_show_alipay = 11682;
        public static final int mTvrightPrice = 11683;
        public static final int mWebView = 11684;
        public static final int pic_list = 11685;
        public static final int prt = 11686;
        public static final int ptr = 11687;
        public static final int qa_list = 11688;
        public static final int rate1 = 11689;
        public static final int rate1_desc = 11690;
        public static final int rate1_text = 11691;
        public static final int rate2 = 11692;
        public static final int rate2_desc = 11693;
        public static final int rate2_text = 11694;
        public static final int rate3 = 11695;
        public static final int rate3_desc = 11696;
        public static final int rate3_text = 11697;
        public static final int rate_1 = 11698;
        public static final int rate_1_desc = 11699;
        public static final int rate_1_text = 11700;
        public static final int rate_2 = 11701;
        public static final int rate_2_desc = 11702;
        public static final int rate_2_text = 11703;
        public static final int rate_3 = 11704;
        public static final int rate_3_desc = 11705;
        public static final int rate_3_text = 11706;
        public static final int rate_content = 11707;
        public static final int rbDo = 11708;
        public static final int rbUn = 11709;
        public static final int reate_title = 11710;
        public static final int recall_activity_person_cl = 11711;
        public static final int recall_desc = 11712;
        public static final int recall_img = 11713;
        public static final int recall_level_list = 11714;
        public static final int recall_list = 11715;
        public static final int recall_mine = 11716;
        public static final int recall_nested_scroll = 11717;
        public static final int recall_root_cl = 11718;
        public static final int recall_rule = 11719;
        public static final int recall_tip = 11720;
        public static final int recycler = 11721;
        public static final int recyclerPicture = 11722;
        public static final int recyclerView = 11723;
        public static final int recyclerViewChooice = 11724;
        public static final int recyclerViewMain = 11725;
        public static final int recyclerView_good = 11726;
        public static final int recyclerView_limit = 11727;
        public static final int recyclerView_video = 11728;
        public static final int recycler_view = 11729;
        public static final int recyclerview = 11730;
        public static final int refreshLayout = 11731;
        public static final int returnMoneyList = 11732;
        public static final int return_h_g_ll = 11733;
        public static final int return_h_g_space = 11734;
        public static final int rightDrawerLayout = 11735;
        public static final int rl_back_btn = 11736;
        public static final int rl_toolbar = 11737;
        public static final int rootView = 11738;
        public static final int root_lly = 11739;
        public static final int rvAvatar = 11740;
        public static final int rvVideo = 11741;
        public static final int rv_avatar = 11742;
        public static final int rv_ec_logistics = 11743;
        public static final int rv_goods_selected_list = 11744;
        public static final int rv_list = 11745;
        public static final int rv_list_video = 11746;
        public static final int rv_shop_cart = 11747;
        public static final int rv_sort_config_list = 11748;
        public static final int sale_desc_tv = 11749;
        public static final int sale_desc_tv_sl = 11750;
        public static final int sale_tv_adress = 11751;
        public static final int sale_tv_cancel = 11752;
        public static final int sale_tv_id_no = 11753;
        public static final int sale_tv_id_time = 11754;
        public static final int sale_tv_order_price = 11755;
        public static final int sale_tv_pay = 11756;
        public static final int sale_tv_pay_get = 11757;
        public static final int sale_tv_postcode = 11758;
        public static final int sale_tv_repair = 11759;
        public static final int sale_tv_send = 11760;
        public static final int sale_tv_split = 11761;
        public static final int sale_tv_sure_commit = 11762;
        public static final int sale_tv_type = 11763;
        public static final int searchFillter = 11764;
        public static final int search_history_lly = 11765;
        public static final int searchview = 11766;
        public static final int shop_brid_add = 11767;
        public static final int shop_brid_header = 11768;
        public static final int shop_brid_info = 11769;
        public static final int shop_brid_info_desc = 11770;
        public static final int shop_brid_info_title = 11771;
        public static final int shop_brid_speed = 11772;
        public static final int shop_capital_arrow = 11773;
        public static final int shop_capital_balance = 11774;
        public static final int shop_capital_header = 11775;
        public static final int shop_capital_income = 11776;
        public static final int shop_capital_income_click = 11777;
        public static final int shop_capital_mx = 11778;
        public static final int shop_capital_name = 11779;
        public static final int shop_capital_quest_income = 11780;
        public static final int shop_capital_question_taxes = 11781;
        public static final int shop_capital_question_wait = 11782;
        public static final int shop_capital_recharge = 11783;
        public static final int shop_capital_taxes = 11784;
        public static final int shop_capital_taxes_click = 11785;
        public static final int shop_capital_wait = 11786;
        public static final int shop_capital_wait_click = 11787;
        public static final int shop_capital_with = 11788;
        public static final int shop_guideline_1 = 11789;
        public static final int shop_guideline_2 = 11790;
        public static final int shop_list_all = 11791;
        public static final int shop_list_goods = 11792;
        public static final int shop_list_goodsed = 11793;
        public static final int shop_list_pay = 11794;
        public static final int shop_list_return = 11795;
        public static final int shop_list_show = 11796;
        public static final int show_kf_img = 11797;
        public static final int sign_logo = 11798;
        public static final int sign_toolbar = 11799;
        public static final int smartRefresh = 11800;
        public static final int smartRefreshLayout = 11801;
        public static final int smart_refresh = 11802;
        public static final int splieLine = 11803;
        public static final int split = 11804;
        public static final int split1 = 11805;
        public static final int split100 = 11806;
        public static final int split101 = 11807;
        public static final int split2 = 11808;
        public static final int split3 = 11809;
        public static final int split_1 = 11810;
        public static final int split_2 = 11811;
        public static final int split_3 = 11812;
        public static final int status_view_layout = 11813;
        public static final int stub_no_item = 11814;
        public static final int swipeRefreshLayout = 11815;
        public static final int swipe_layout = 11816;
        public static final int swipe_refresh_layout = 11817;
        public static final int swipe_shop_cart = 11818;
        public static final int swiper = 11819;
        public static final int switch_compat = 11820;
        public static final int tbSalesList = 11821;
        public static final int team_detail_line_cl_top = 11822;
        public static final int team_detail_line_id = 11823;
        public static final int team_detail_line_name = 11824;
        public static final int team_detail_line_order = 11825;
        public static final int team_detail_line_order_cl = 11826;
        public static final int team_detail_line_order_desc = 11827;
        public static final int team_detail_line_splite = 11828;
        public static final int team_detail_line_splite_order = 11829;
        public static final int team_detail_line_store_time = 11830;
        public static final int team_detail_line_team = 11831;
        public static final int team_detail_line_team_cl = 11832;
        public static final int team_detail_line_team_desc = 11833;
        public static final int team_detail_line_time = 11834;
        public static final int team_detail_line_top = 11835;
        public static final int team_line_all_tv = 11836;
        public static final int team_line_all_tv_desc = 11837;
        public static final int team_line_splite_1 = 11838;
        public static final int team_line_splite_2 = 11839;
        public static final int team_line_v = 11840;
        public static final int team_rank_list = 11841;
        public static final int team_rank_text = 11842;
        public static final int team_rank_text_desc = 11843;
        public static final int team_right_arrow = 11844;
        public static final int team_statistic_cl = 11845;
        public static final int team_statistic_text = 11846;
        public static final int time_line_chart = 11847;
        public static final int time_line_custom_tv = 11848;
        public static final int time_line_member_desc_tv = 11849;
        public static final int time_line_order_chart = 11850;
        public static final int time_line_order_end = 11851;
        public static final int time_line_order_middle = 11852;
        public static final int time_line_order_start = 11853;
        public static final int time_line_store_desc_tv = 11854;
        public static final int time_line_store_tv = 11855;
        public static final int time_line_time_end = 11856;
        public static final int time_line_time_first = 11857;
        public static final int time_line_time_four = 11858;
        public static final int time_line_time_middle = 11859;
        public static final int time_line_time_second = 11860;
        public static final int time_line_time_start = 11861;
        public static final int time_line_time_thrid = 11862;
        public static final int time_line_tip = 11863;
        public static final int time_line_tip_text = 11864;
        public static final int title_tv = 11865;
        public static final int tool_bar = 11866;
        public static final int tool_bar_index = 11867;
        public static final int toolbar = 11868;
        public static final int totalPrice = 11869;
        public static final int tv1 = 11870;
        public static final int tv2 = 11871;
        public static final int tv3 = 11872;
        public static final int tv4 = 12114;
        public static final int tv5 = 12115;
        public static final int tvActionWithBalance = 11873;
        public static final int tvActionWithDraw = 11874;
        public static final int tvAction_withBalance = 11875;
        public static final int tvAction_withDraw = 11876;
        public static final int tvActualMoney = 11877;
        public static final int tvActualMoneyTitle = 11878;
        public static final int tvActualTitle = 11879;
        public static final int tvAddress = 11880;
        public static final int tvAlreadyWithDraw = 11881;
        public static final int tvApplyTime = 11882;
        public static final int tvAttentionAct = 11883;
        public static final int tvAttentionWeal = 11884;
        public static final int tvAuditName = 11885;
        public static final int tvAuditTime = 11886;
        public static final int tvAuditor = 11887;
        public static final int tvAuditorID = 11888;
        public static final int tvAuditorTitle = 11889;
        public static final int tvAuth = 11890;
        public static final int tvBackTitle = 11891;
        public static final int tvBottomSplit = 11892;
        public static final int tvBottomText = 11893;
        public static final int tvButton = 11894;
        public static final int tvBuySubsidy = 11895;
        public static final int tvCallPhone = 11896;
        public static final int tvCameraInfo = 11897;
        public static final int tvCameraSubTitle = 11898;
        public static final int tvCameraTitle = 11899;
        public static final int tvCanWithDraw = 11900;
        public static final int tvCancel = 11901;
        public static final int tvChoose = 11902;
        public static final int tvCollect = 11903;
        public static final int tvCommit = 11904;
        public static final int tvCommitTime = 11905;
        public static final int tvCompany = 11906;
        public static final int tvContactInfo = 11907;
        public static final int tvContactSubTitle = 11908;
        public static final int tvContactTitle = 11909;
        public static final int tvContentNumber = 11910;
        public static final int tvCopy = 11911;
        public static final int tvCopyPhone = 11912;
        public static final int tvCopyWx = 11913;
        public static final int tvCountryAddress = 11914;
        public static final int tvCreditBuy = 11915;
        public static final int tvCreditInfo = 11916;
        public static final int tvCreditMoney = 11917;
        public static final int tvCreditStatusInfo = 11918;
        public static final int tvCreitInfo = 11919;
        public static final int tvDealTime = 11920;
        public static final int tvDelete = 11921;
        public static final int tvDetail = 11922;
        public static final int tvDoing = 11923;
        public static final int tvDone = 11924;
        public static final int tvEndTime = 11925;
        public static final int tvExchangeFree = 11926;
        public static final int tvExtraInfo = 11927;
        public static final int tvExtraSubTitle = 11928;
        public static final int tvExtraTitle = 11929;
        public static final int tvFillter = 11930;
        public static final int tvFreightMoney = 11931;
        public static final int tvFrontTitle = 11932;
        public static final int tvGetAdressGet = 11933;
        public static final int tvGetAdressShow = 11934;
        public static final int tvGetNameGet = 11935;
        public static final int tvGetPhoneGet = 11936;
        public static final int tvGood = 11937;
        public static final int tvGoodNumber = 11938;
        public static final int tvGoodTitle = 11939;
        public static final int tvGroupPrice = 11940;
        public static final int tvInfo = 11941;
        public static final int tvIntegral = 11942;
        public static final int tvInviteInvalid = 11943;
        public static final int tvJoinPeople = 11944;
        public static final int tvLastNumber = 11945;
        public static final int tvListTitle = 11946;
        public static final int tvLogisticsCompanyName = 11947;
        public static final int tvLogisticsNO = 11948;
        public static final int tvLogisticsPrice = 11949;
        public static final int tvLogisticsProtectPrice = 11950;
        public static final int tvLogisticsSn = 11951;
        public static final int tvLogisticsTitle = 11952;
        public static final int tvMarketPrice = 11953;
        public static final int tvMaterial = 11954;
        public static final int tvMeMoney = 11955;
        public static final int tvMeWeightCount = 11956;
        public static final int tvMineAct = 11957;
        public static final int tvMineWeal = 11958;
        public static final int tvMinusMoney = 11959;
        public static final int tvMinusPrice = 11960;
        public static final int tvMoney = 11961;
        public static final int tvMoneyGet = 11962;
        public static final int tvNO = 11963;
        public static final int tvName = 11964;
        public static final int tvNameAddress = 11965;
        public static final int tvNewPwd = 11966;
        public static final int tvNickName = 11967;
        public static final int tvNoAddress = 11968;
        public static final int tvNotice = 11969;
        public static final int tvNotice1 = 11970;
        public static final int tvNotice2 = 11971;
        public static final int tvNotice3 = 11972;
        public static final int tvNoticeClose = 11973;
        public static final int tvNotificationInfo = 11974;
        public static final int tvNotificationSubTitle = 11975;
        public static final int tvNotificationTitle = 11976;
        public static final int tvNumber = 11977;
        public static final int tvOrder = 11978;
        public static final int tvOrderMoney = 11979;
        public static final int tvOrderMoneyTitle = 11980;
        public static final int tvOrderPrice = 11981;
        public static final int tvOrderRemark = 11982;
        public static final int tvOrderSn = 11983;
        public static final int tvOrderTime = 11984;
        public static final int tvOriginalPrice = 11985;
        public static final int tvPass = 11986;
        public static final int tvPayMethod = 11987;
        public static final int tvPayTime = 11988;
        public static final int tvPeopleInfo = 11989;
        public static final int tvPhone = 11990;
        public static final int tvPhoneTitle = 11991;
        public static final int tvPrasize = 11992;
        public static final int tvPrice = 11993;
        public static final int tvQa = 11994;
        public static final int tvReBuyCancel = 11995;
        public static final int tvReBuySuccess = 11996;
        public static final int tvReductionMemberMoney = 11997;
        public static final int tvReductionMoney = 11998;
        public static final int tvRefuse = 11999;
        public static final int tvResult = 12000;
        public static final int tvRewordMoney = 12001;
        public static final int tvRewordMoneyTitle = 12002;
        public static final int tvRewordPrice = 12003;
        public static final int tvRight = 12004;
        public static final int tvSaleContent = 12005;
        public static final int tvSave = 12006;
        public static final int tvSearchType = 12007;
        public static final int tvSelectReset = 12008;
        public static final int tvSend = 12009;
        public static final int tvSendAdressGet = 12010;
        public static final int tvSendNameGet = 12011;
        public static final int tvSureNameAddress = 12012;
        public static final int tvTypeRight = 12013;
        public static final int tvUnDo = 12014;
        public static final int tv_1 = 12015;
        public static final int tv_actual_money = 12016;
        public static final int tv_actual_title = 12017;
        public static final int tv_ad_copy = 12018;
        public static final int tv_address_tag = 12019;
        public static final int tv_address_tag_text = 12020;
        public static final int tv_all_order = 12021;
        public static final int tv_arbitration = 12022;
        public static final int tv_area = 12023;
        public static final int tv_auth = 12024;
        public static final int tv_birthday = 12025;
        public static final int tv_case = 12026;
        public static final int tv_certification = 12027;
        public static final int tv_chooice = 12028;
        public static final int tv_chooice_reset = 12029;
        public static final int tv_chooice_sure = 12030;
        public static final int tv_commit = 12031;
        public static final int tv_contact_name = 12032;
        public static final int tv_convert_all = 12033;
        public static final int tv_copy_no = 12034;
        public static final int tv_copy_sal_nos = 12035;
        public static final int tv_end_time = 12036;
        public static final int tv_general_order = 12037;
        public static final int tv_general_title = 12038;
        public static final int tv_general_total = 12039;
        public static final int tv_get_tip = 12040;
        public static final int tv_good_number = 12041;
        public static final int tv_good_title = 12042;
        public static final int tv_good_title_other = 12043;
        public static final int tv_group_price = 12044;
        public static final int tv_id = 12045;
        public static final int tv_id_good_number = 12046;
        public static final int tv_id_service = 12047;
        public static final int tv_info = 12048;
        public static final int tv_join_people = 12049;
        public static final int tv_last_number = 12050;
        public static final int tv_last_time = 12051;
        public static final int tv_last_time1 = 12052;
        public static final int tv_logistic_name = 12053;
        public static final int tv_logistic_order = 12054;
        public static final int tv_logistic_trace = 12055;
        public static final int tv_ma_get = 12056;
        public static final int tv_method = 12057;
        public static final int tv_method_title = 12058;
        public static final int tv_money_info = 12059;
        public static final int tv_money_title = 12060;
        public static final int tv_most = 12061;
        public static final int tv_nick_name = 12062;
        public static final int tv_note = 12063;
        public static final int tv_note1 = 12064;
        public static final int tv_notice = 12065;
        public static final int tv_order_number = 12066;
        public static final int tv_order_sn = 12067;
        public static final int tv_order_title = 12068;
        public static final int tv_partner_order = 12069;
        public static final int tv_pay = 12070;
        public static final int tv_pay_title = 12071;
        public static final int tv_people = 12072;
        public static final int tv_price = 12073;
        public static final int tv_price_oral = 12074;
        public static final int tv_price_title = 12075;
        public static final int tv_register = 12076;
        public static final int tv_relation_tag_text = 12077;
        public static final int tv_reset_password = 12078;
        public static final int tv_return_h_g_desc = 12079;
        public static final int tv_right = 12080;
        public static final int tv_save = 12081;
        public static final int tv_save_price = 12082;
        public static final int tv_save_price_z = 12083;
        public static final int tv_send = 12084;
        public static final int tv_sex = 12085;
        public static final int tv_shop_cart_to_fav = 12086;
        public static final int tv_shop_cart_total_price = 12087;
        public static final int tv_shop_price = 12088;
        public static final int tv_show = 12089;
        public static final int tv_show_log_click = 12090;
        public static final int tv_sign_logo = 12091;
        public static final int tv_sl_th_type = 12092;
        public static final int tv_start_time = 12093;
        public static final int tv_store_order = 12094;
        public static final int tv_store_title1 = 12095;
        public static final int tv_store_total = 12096;
        public static final int tv_submit = 12097;
        public static final int tv_supplement = 12098;
        public static final int tv_tag_title = 12099;
        public static final int tv_tax_rate_money = 12100;
        public static final int tv_tax_rate_title = 12101;
        public static final int tv_tax_service_money = 12102;
        public static final int tv_tax_service_title = 12103;
        public static final int tv_tip = 12104;
        public static final int tv_top_shop_cart_edit = 12105;
        public static final int tv_type = 12106;
        public static final int tv_whome_tip = 12107;
        public static final int tv_wx = 12108;
        public static final int tv_wx_text = 12109;
        public static final int tv_yong = 12110;
        public static final int view_pager = 12111;
        public static final int wei_time_ok = 12112;
        public static final int wei_time_tip = 12113;
        // messages and sharing: the share screen's, the chat's and the assessment's views
        public static final int shareTip = 18001;
        public static final int tvDefualtShare = 18002;
        public static final int tvScrollTip = 18003;
        public static final int iconShow_Picture = 18004;
        public static final int iconShow_Video = 18005;
        public static final int iconShow_File = 18006;
        public static final int iconShow_Comment = 18007;
        public static final int iconShow_Close = 18008;
        public static final int layoutBottomShow = 18009;
        public static final int iconFace = 18010;
        public static final int service_rg_tv = 18011;
        public static final int service_header_cl = 18012;
        public static final int asTop = 18013;
        public static final int asShoperCtl = 18014;
        public static final int asStudentCtl = 18015;
        public static final int asDisableCtl = 18016;
        public static final int asShoperCt0 = 18017;
        public static final int asTitleWxOne = 18018;
        public static final int asWxShoper = 18019;
        public static final int asNextClick = 18020;
        public static final int iconItemShopCart = 18021;
        public static final int asTitleOne = 18022;
        public static final int asTitleTwo = 18023;
        public static final int asTitleThree = 18024;
        public static final int asQuestionStudent = 18025;
        public static final int asQuestionDisable = 18026;
        public static final int iconItemStudentCart = 18027;
        public static final int iconItemDisableCart = 18028;
        public static final int iconItemWx = 18029;
        public static final int asQuestionShoper = 18030;
  }
    /**
     * Drawable constants run from 2355 to 2479, one per field, in ascending name order with no
     * gaps or repeats. Inserting a name in the middle means renumbering everything after it, or
     * the ordering and uniqueness no longer hold together.
     */
    public static final class drawable {
        /**
         * The lowest drawable value. The range 2355 to 2479 does not overlap the id range below,
         * so one of these numbers never equals any id constant in this class.
         */
        public static final int a_shape_bg = 2355;
        public static final int abc_ab_bottom_solid_dark_holo = 2356;
        public static final int abc_ab_bottom_solid_light_holo = 2357;
        public static final int abc_ab_bottom_transparent_dark_holo = 2358;
        public static final int abc_ab_bottom_transparent_light_holo = 2359;
        public static final int abc_ab_share_pack_holo_dark = 2360;
        public static final int abc_ab_share_pack_holo_light = 2361;
        public static final int abc_ab_share_pack_mtrl_alpha = 2362;
        public static final int abc_ab_solid_dark_holo = 2363;
        public static final int abc_ab_solid_light_holo = 2364;
        public static final int abc_ab_stacked_solid_dark_holo = 2365;
        public static final int abc_ab_stacked_solid_light_holo = 2366;
        public static final int abc_ab_stacked_transparent_dark_holo = 2367;
        public static final int abc_ab_stacked_transparent_light_holo = 2368;
        public static final int abc_ab_transparent_dark_holo = 2369;
        public static final int abc_ab_transparent_light_holo = 2370;
        /**
         * The value is only a key. Nothing in this class ties the number to the drawable's
         * content. Comparisons must use the field name, not the literal 2371, so they survive
         * renumbering.
         */
        public static final int abc_action_bar_item_background_material = 2371;
        public static final int abc_btn_borderless_material = 2372;
        public static final int abc_btn_check_material = 2373;
        public static final int abc_btn_check_material_anim = 2374;
        public static final int abc_btn_check_to_on_mtrl_000 = 2375;
        public static final int abc_btn_check_to_on_mtrl_015 = 2376;
        public static final int abc_btn_colored_material = 2377;
        public static final int abc_btn_default_mtrl_shape = 2378;
        public static final int abc_btn_radio_material = 2379;
        public static final int abc_btn_radio_material_anim = 2380;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2381;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2382;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2383;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2384;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2385;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2386;
        public static final int abc_cab_background_bottom_holo_dark = 2387;
        public static final int abc_cab_background_bottom_holo_light = 2388;
        public static final int abc_cab_background_internal_bg = 2389;
        public static final int abc_cab_background_top_holo_dark = 2390;
        public static final int abc_cab_background_top_holo_light = 2391;
        public static final int abc_cab_background_top_material = 2392;
        public static final int abc_cab_background_top_mtrl_alpha = 2393;
        public static final int abc_control_background_material = 2394;
        public static final int abc_dialog_material_background = 2395;
        public static final int abc_dialog_material_background_dark = 2396;
        public static final int abc_dialog_material_background_light = 2397;
        public static final int abc_edit_text_material = 2398;
        public static final int abc_ic_ab_back_holo_dark = 2399;
        public static final int abc_ic_ab_back_holo_light = 2400;
        public static final int abc_ic_ab_back_material = 2401;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2402;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2403;
        public static final int abc_ic_cab_done_holo_dark = 2404;
        public static final int abc_ic_cab_done_holo_light = 2405;
        public static final int abc_ic_clear = 2406;
        public static final int abc_ic_clear_disabled = 2407;
        public static final int abc_ic_clear_holo_light = 2408;
        public static final int abc_ic_clear_material = 2409;
        public static final int abc_ic_clear_mtrl_alpha = 2410;
        public static final int abc_ic_clear_normal = 2411;
        public static final int abc_ic_clear_search_api_disabled_holo_light = 2412;
        public static final int abc_ic_clear_search_api_holo_light = 2413;
        public static final int abc_ic_commit_search_api_holo_dark = 2414;
        public static final int abc_ic_commit_search_api_holo_light = 2415;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2416;
        public static final int abc_ic_go = 2417;
        public static final int abc_ic_go_search_api_holo_light = 2418;
        public static final int abc_ic_go_search_api_material = 2419;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2420;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2421;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2422;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2423;
        public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2424;
        public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2425;
        public static final int abc_ic_menu_overflow_material = 2426;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2427;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2428;
        public static final int abc_ic_menu_share_holo_dark = 2429;
        public static final int abc_ic_menu_share_holo_light = 2430;
        public static final int abc_ic_menu_share_mtrl_alpha = 2431;
        public static final int abc_ic_search = 2432;
        public static final int abc_ic_search_api_holo_light = 2433;
        public static final int abc_ic_search_api_material = 2434;
        public static final int abc_ic_search_api_mtrl_alpha = 2435;
        public static final int abc_ic_star_black_16dp = 2436;
        public static final int abc_ic_star_black_36dp = 2437;
        public static final int abc_ic_star_black_48dp = 2438;
        public static final int abc_ic_star_half_black_16dp = 2439;
        public static final int abc_ic_star_half_black_36dp = 2440;
        public static final int abc_ic_star_half_black_48dp = 2441;
        public static final int abc_ic_voice_search = 2442;
        public static final int abc_ic_voice_search_api_holo_light = 2443;
        public static final int abc_ic_voice_search_api_material = 2444;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2445;
        public static final int abc_item_background_holo_dark = 2446;
        public static final int abc_item_background_holo_light = 2447;
        public static final int abc_list_divider_holo_dark = 2448;
        public static final int abc_list_divider_holo_light = 2449;
        public static final int abc_list_divider_material = 2450;
        public static final int abc_list_divider_mtrl_alpha = 2451;
        public static final int abc_list_focused_holo = 2452;
        public static final int abc_list_longpressed_holo = 2453;
        public static final int abc_list_pressed_holo_dark = 2454;
        public static final int abc_list_pressed_holo_light = 2455;
        public static final int abc_list_selector_background_transition_holo_dark = 2456;
        public static final int abc_list_selector_background_transition_holo_light = 2457;
        public static final int abc_list_selector_disabled_holo_dark = 2458;
        public static final int abc_list_selector_disabled_holo_light = 2459;
        public static final int abc_list_selector_holo_dark = 2460;
        public static final int abc_list_selector_holo_light = 2461;
        public static final int abc_menu_dropdown_panel_holo_dark = 2462;
        public static final int abc_menu_dropdown_panel_holo_light = 2463;
        public static final int abc_menu_hardkey_panel_holo_dark = 2464;
        public static final int abc_menu_hardkey_panel_holo_light = 2465;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2466;
        public static final int abc_popup_background_mtrl_mult = 2467;
        public static final int abc_ratingbar_full_material = 2468;
        public static final int abc_ratingbar_indicator_material = 2469;
        public static final int abc_ratingbar_material = 2470;
        public static final int abc_ratingbar_small_material = 2471;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2472;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2473;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2474;
        public static final int abc_scrubber_primary_mtrl_alpha = 2475;
        public static final int abc_scrubber_track_mtrl_alpha = 2476;
        public static final int abc_search_dropdown_dark = 2477;
        public static final int abc_search_dropdown_light = 2478;
        public static final int abc_seekbar_thumb_material = 2479;
    }
    /**
     * The bool values run from 1507 to 1516. The next number, 1517, is the first color
     * (abc_background_cache_hint_selector_material_dark), so a new bool cannot take 1517 without
     * clashing with it.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs holds 1507, the lowest bool value. Nothing below it in the
         * 1500s is used, but attr values sit far lower, at 124 to 129, so a number picked between
         * those ranges must still be checked against both blocks.
         */
        public static final int abc_action_bar_embed_tabs = 1507;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1508;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1509;
        public static final int abc_allow_stacked_button_bar = 1510;
        public static final int abc_config_actionMenuItemAllCaps = 1511;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1512;
        public static final int abc_config_closeDialogWhenTouchOutside = 1513;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1514;
        public static final int abc_split_action_bar_is_narrow = 1515;
        public static final int mtrl_btn_textappearance_all_caps = 1516;
    }

    /**
     * The attr values do not follow declaration order. The first field holds 129, the last two
     * hold 124 and 125, and the blank lines separate groups that are not numbered in sequence.
     * Java assigns nothing by position, so reordering these lines changes no value. Only editing a
     * literal does.
     */
    public static final class attr {
        /**
         * This field is declared first but holds the highest attr value, 129. Anything that
         * assumes the first attr field is the smallest will get the order wrong.
         */
        public static final int actionBarSize = 129;
        public static final int actionBarItemBackground = 127;
        public static final int actionBarPopupTheme = 128;

        /**
         * At 126, actionBarDivider sits between the PileLayout_ pair (124, 125) and
         * actionBarItemBackground (127). The six values fill 124 to 129 with no gap and no repeat.
         */
        public static final int actionBarDivider = 126;

        /**
         * The PileLayout_ fields keep the spelling shown, vertivalSpace included. Renaming one
         * breaks every source reference to it by name. Already-compiled callers are unaffected,
         * because they hold the number 125 or 124, not the name.
         */
        public static final int PileLayout_pileWidth = 124;
        public static final int PileLayout_vertivalSpace = 125;
	/**
	 * Attribute ids run from 0x480 to 0x5e2 with no gaps. They rise by one in the ASCII order of
	 * the names. Uppercase letters sort before the underscore, and the underscore sorts before
	 * lowercase letters.
	 */
		/**
		 * Lowest attribute id, 0x480 (1152). Inserting a name in ASCII order and keeping the
		 * one-step scheme shifts every later id in this class by one, and callers holding the old
		 * copies then disagree with this file until they are rebuilt.
		 */
		public static final int srb_isIndicator=0x00000480;
		public static final int srb_minimumStars=0x00000481;
		public static final int srb_numStars=0x00000482;
		public static final int srb_rating=0x00000483;
		public static final int srb_scrollable=0x00000484;
		public static final int srb_starHeight=0x00000485;
		/**
		 * attribute name of the spacing between star
		 */
		public static final int srb_starPadding=0x00000486;
		/**
		 * srb_starWidth (0x487) and starWidth (0x4d5) are separate entries with separate ids, so a
		 * value supplied under one is never returned by a lookup of the other. The same holds for
		 * srb_starHeight (0x485) and starHeight (0x4d2).
		 */
		public static final int srb_starWidth=0x00000487;
		/**
		 * Supported step of the rating
		 */
		public static final int srb_stepSize=0x00000488;
		/**
		 * <p><code>must be reference to an image</code></p>
		 */
		public static final int src=0x00000489;
		/**
		 * <p><code>must be reference to an image</code></p>
		 */
		public static final int srcCompat=0x0000048a;
		/**
		 * 全局主题色
		 */
		public static final int srlAccentColor=0x0000048b;
		/**
		 * <p>动画时背景
		 */
		public static final int srlAnimatingColor=0x0000048c;
		/**
		 * The entries from srlAccentColor (0x48b) to srlTextUpdate (0x4cc) form one unbroken run
		 * of 0x4cc - 0x48b + 1 = 66 ids, whether or not they carry a note.
		 */
		public static final int srlClassicsSpinnerStyle=0x0000048d;
		public static final int srlDisableContentWhenLoading=0x0000048e;
		public static final int srlDisableContentWhenRefresh=0x0000048f;
		/**
		 * 拖拽的漂移系数
		 */
		public static final int srlDragRate=0x00000490;
		public static final int srlDrawableArrow=0x00000491;
		/**
		 * 箭头大小（既Arrow的Size）
		 */
		public static final int srlDrawableArrowSize=0x00000492;
		/**
		 * 图片文字间隔
		 */
		public static final int srlDrawableMarginRight=0x00000493;
		public static final int srlDrawableProgress=0x00000494;
		/**
		 * 进度加载信息大小（既progress的size）
		 */
		public static final int srlDrawableProgressSize=0x00000495;
		/**
		 * 图片大小
		 */
		public static final int srlDrawableSize=0x00000496;
		public static final int srlEnableAutoLoadMore=0x00000497;
		public static final int srlEnableClipFooterWhenFixedBehind=0x00000498;
		public static final int srlEnableClipHeaderWhenFixedBehind=0x00000499;
		public static final int srlEnableFooterFollowWhenLoadFinished=0x0000049a;
		/**
		 * 是否在全部加载结束之后Footer跟随内容
		 */
		public static final int srlEnableFooterFollowWhenNoMoreData=0x0000049b;
		/**
		 * Footer是否平移（拖拽）内容
		 */
		public static final int srlEnableFooterTranslationContent=0x0000049c;
		/**
		 * Header是否平移（拖拽）内容
		 */
		public static final int srlEnableHeaderTranslationContent=0x0000049d;
		public static final int srlEnableHorizontalDrag=0x0000049e;
		public static final int srlEnableLastTime=0x0000049f;
		public static final int srlEnableLoadMore=0x000004a0;
		/**
		 * 是否在列表不满一页时候开启上拉加载功能
		 */
		public static final int srlEnableLoadMoreWhenContentNotFull=0x000004a1;
		public static final int srlEnableNestedScrolling=0x000004a2;
		public static final int srlEnableOverScrollBounce=0x000004a3;
		/**
		 * 是否启用越界拖动（仿苹果效果）
		 */
		public static final int srlEnableOverScrollDrag=0x000004a4;
		public static final int srlEnablePreviewInEditMode=0x000004a5;
		public static final int srlEnablePullToCloseTwoLevel=0x000004a6;
		public static final int srlEnablePureScrollMode=0x000004a7;
		/**
		 * <p>是否启用下拉刷新
		 */
		public static final int srlEnableRefresh=0x000004a8;
		public static final int srlEnableScrollContentWhenLoaded=0x000004a9;
		public static final int srlEnableScrollContentWhenRefreshed=0x000004aa;
		/**
		 * 是否启用触发二楼
		 */
		public static final int srlEnableTwoLevel=0x000004ab;
		public static final int srlFinishDuration=0x000004ac;
		/**
		 * 使用Id指定不动的FixedFooter
		 */
		public static final int srlFixedFooterViewId=0x000004ad;
		public static final int srlFixedHeaderViewId=0x000004ae;
		public static final int srlFloorDuration=0x000004af;
		/**
		 * 触发二楼距离 与 HeaderHeight 的比率
		 */
		public static final int srlFloorRage=0x000004b0;
		public static final int srlFooterHeight=0x000004b1;
		public static final int srlFooterInsetStart=0x000004b2;
		/**
		 * 手指拖动下拉的最大高度（HeaderHeight或FooterHeight的倍数）
		 */
		public static final int srlFooterMaxDragRate=0x000004b3;
		public static final int srlFooterTranslationViewId=0x000004b4;
		/**
		 * 触发加载距离 与 Footer 的比率
		 */
		public static final int srlFooterTriggerRate=0x000004b5;
		public static final int srlHeaderHeight=0x000004b6;
		public static final int srlHeaderInsetStart=0x000004b7;
		public static final int srlHeaderMaxDragRate=0x000004b8;
		/**
		 * 使用Id指定的HeaderTranslationView
		 */
		public static final int srlHeaderTranslationViewId=0x000004b9;
		/**
		 * 触发刷新距离 与 HeaderHeight 的比率
		 */
		public static final int srlHeaderTriggerRate=0x000004ba;
		/**
		 * 显示下拉高度/Header标准高度 的 比率， 达到此比率时，下拉高度将不能继续增长
		 */
		public static final int srlMaxRage=0x000004bb;
		/**
		 * <p>默认背景
		 */
		public static final int srlNormalColor=0x000004bc;
		/**
		 * 全局主题背景色（属性ID）
		 */
		public static final int srlPrimaryColor=0x000004bd;
		public static final int srlReboundDuration=0x000004be;
		public static final int srlRefreshRage=0x000004bf;
		public static final int srlStyle=0x000004c0;
		/**
		 * <p>默认失败
		 */
		public static final int srlTextFailed=0x000004c1;
		/**
		 * <p>默认完成
		 */
		public static final int srlTextFinish=0x000004c2;
		/**
		 * <p>默认正在加载
		 */
		public static final int srlTextLoading=0x000004c3;
		public static final int srlTextNothing=0x000004c4;
		/**
		 * 下拉或者上拉的 Scrolling text
		 */
		public static final int srlTextPulling=0x000004c5;
		public static final int srlTextRefreshing=0x000004c6;
		public static final int srlTextRelease=0x000004c7;
		public static final int srlTextSecondary=0x000004c8;
		public static final int srlTextSizeTime=0x000004c9;
		public static final int srlTextSizeTitle=0x000004ca;
		public static final int srlTextTimeMarginTop=0x000004cb;
		public static final int srlTextUpdate=0x000004cc;
		/**
		 * stackFromEnd follows srlTextUpdate because "sta" sorts after "srl", so its id continues
		 * the run at 0x4cd.
		 */
		public static final int stackFromEnd=0x000004cd;
		public static final int staggered=0x000004ce;
		public static final int starDistance=0x000004cf;
		public static final int starEmptyRes=0x000004d0;
		public static final int starHalfRes=0x000004d1;
		public static final int starHeight=0x000004d2;
		public static final int starIsFull=0x000004d3;
		public static final int starSelectedRes=0x000004d4;
		public static final int starWidth=0x000004d5;
		/**
		 * startIconCheckable comes after starWidth because "starW" has uppercase 'W', which sorts
		 * before lowercase 't'.
		 */
		public static final int startIconCheckable=0x000004d6;
		public static final int startIconContentDescription=0x000004d7;
		public static final int startIconDrawable=0x000004d8;
		public static final int startIconTint=0x000004d9;
		public static final int startIconTintMode=0x000004da;
		public static final int startTotalNumber=0x000004db;
		public static final int state_above_anchor=0x000004dc;
		public static final int state_collapsed=0x000004dd;
		public static final int state_collapsible=0x000004de;
		public static final int state_dragged=0x000004df;
		public static final int state_liftable=0x000004e0;
		public static final int state_lifted=0x000004e1;
		public static final int statusBarBackground=0x000004e2;
		public static final int statusBarForeground=0x000004e3;
		public static final int statusBarScrim=0x000004e4;
		/**
		 * strokeColor and stroke_color (0x4e5 and 0x4e7) are distinct attributes, as are
		 * strokeWidth and stroke_width (0x4e6 and 0x4e8). The camel-case pair sorts first because
		 * 'C' and 'W' come before '_'.
		 */
		public static final int strokeColor=0x000004e5;
		public static final int strokeWidth=0x000004e6;
		public static final int stroke_color=0x000004e7;
		public static final int stroke_width=0x000004e8;
		public static final int subMenuArrow=0x000004e9;
		public static final int submitBackground=0x000004ea;
		public static final int subtitle=0x000004eb;
		public static final int subtitleTextAppearance=0x000004ec;
		public static final int subtitleTextColor=0x000004ed;
		public static final int subtitleTextStyle=0x000004ee;
		public static final int suffix=0x000004ef;
		public static final int suffixDay=0x000004f0;
		public static final int suffixDayLeftMargin=0x000004f1;
		public static final int suffixDayRightMargin=0x000004f2;
		public static final int suffixGravity=0x000004f3;
		public static final int suffixHour=0x000004f4;
		public static final int suffixHourLeftMargin=0x000004f5;
		public static final int suffixHourRightMargin=0x000004f6;
		public static final int suffixLRMargin=0x000004f7;
		public static final int suffixMillisecond=0x000004f8;
		public static final int suffixMillisecondLeftMargin=0x000004f9;
		public static final int suffixMinute=0x000004fa;
		public static final int suffixMinuteLeftMargin=0x000004fb;
		public static final int suffixMinuteRightMargin=0x000004fc;
		public static final int suffixSecond=0x000004fd;
		public static final int suffixSecondLeftMargin=0x000004fe;
		public static final int suffixSecondRightMargin=0x000004ff;
		public static final int suffixText=0x00000500;
		public static final int suffixTextAppearance=0x00000501;
		public static final int suffixTextColor=0x00000502;
		public static final int suffixTextSize=0x00000503;
		public static final int suggestionRowLayout=0x00000504;
		public static final int swipe_gravity=0x00000505;
		public static final int switchMinWidth=0x00000506;
		public static final int switchPadding=0x00000507;
		public static final int switchStyle=0x00000508;
		public static final int switchTextAppearance=0x00000509;
		public static final int tabBackground=0x0000050a;
		public static final int tabContentStart=0x0000050b;
		public static final int tabGravity=0x0000050c;
		public static final int tabIconTint=0x0000050d;
		public static final int tabIconTintMode=0x0000050e;
		public static final int tabIndicator=0x0000050f;
		public static final int tabIndicatorAnimationDuration=0x00000510;
		public static final int tabIndicatorColor=0x00000511;
		public static final int tabIndicatorFullWidth=0x00000512;
		public static final int tabIndicatorGravity=0x00000513;
		public static final int tabIndicatorHeight=0x00000514;
		public static final int tabInlineLabel=0x00000515;
		public static final int tabMaxWidth=0x00000516;
		public static final int tabMinWidth=0x00000517;
		public static final int tabMode=0x00000518;
		public static final int tabPadding=0x00000519;
		public static final int tabPaddingBottom=0x0000051a;
		public static final int tabPaddingEnd=0x0000051b;
		public static final int tabPaddingStart=0x0000051c;
		public static final int tabPaddingTop=0x0000051d;
		public static final int tabRippleColor=0x0000051e;
		public static final int tabSelectedTextColor=0x0000051f;
		public static final int tabStyle=0x00000520;
		public static final int tabTextAppearance=0x00000521;
		public static final int tabTextColor=0x00000522;
		public static final int tabUnboundedRipple=0x00000523;
		/**
		 * tag_gravity sorts after every "tab" name because 'g' follows 'b', so it takes the next
		 * id after tabUnboundedRipple.
		 */
		public static final int tag_gravity=0x00000524;
		public static final int targetId=0x00000525;
		public static final int telltales_tailColor=0x00000526;
		public static final int telltales_tailScale=0x00000527;
		public static final int telltales_velocityMode=0x00000528;
		public static final int text=0x00000529;
		public static final int textAllCaps=0x0000052a;
		public static final int textAppearanceBody1=0x0000052b;
		public static final int textAppearanceBody2=0x0000052c;
		public static final int textAppearanceButton=0x0000052d;
		public static final int textAppearanceCaption=0x0000052e;
		public static final int textAppearanceHeadline1=0x0000052f;
		public static final int textAppearanceHeadline2=0x00000530;
		public static final int textAppearanceHeadline3=0x00000531;
		public static final int textAppearanceHeadline4=0x00000532;
		public static final int textAppearanceHeadline5=0x00000533;
		public static final int textAppearanceHeadline6=0x00000534;
		public static final int textAppearanceLargePopupMenu=0x00000535;
		public static final int textAppearanceLineHeightEnabled=0x00000536;
		public static final int textAppearanceListItem=0x00000537;
		public static final int textAppearanceListItemSecondary=0x00000538;
		public static final int textAppearanceListItemSmall=0x00000539;
		public static final int textAppearanceOverline=0x0000053a;
		public static final int textAppearancePopupMenuHeader=0x0000053b;
		public static final int textAppearanceSearchResultSubtitle=0x0000053c;
		public static final int textAppearanceSearchResultTitle=0x0000053d;
		public static final int textAppearanceSmallPopupMenu=0x0000053e;
		public static final int textAppearanceSubtitle1=0x0000053f;
		public static final int textAppearanceSubtitle2=0x00000540;
		public static final int textColorAlertDialogListItem=0x00000541;
		public static final int textColorSearchUrl=0x00000542;
		public static final int textEndPadding=0x00000543;
		public static final int textInputLayoutFocusedRectEnabled=0x00000544;
		public static final int textInputStyle=0x00000545;
		public static final int textLocale=0x00000546;
		public static final int textMargin=0x00000547;
		public static final int textStartPadding=0x00000548;
		/**
		 * text_change_color (0x549) follows textStartPadding (0x548) because '_' sorts after 'S'
		 * but before lowercase letters.
		 */
		public static final int text_change_color=0x00000549;
		public static final int text_origin_color=0x0000054a;
		public static final int text_size=0x0000054b;
		public static final int thPrimaryColor=0x0000054c;
		public static final int theme=0x0000054d;
		public static final int themeLineHeight=0x0000054e;
		public static final int thickness=0x0000054f;
		public static final int thumbColor=0x00000550;
		public static final int thumbElevation=0x00000551;
		public static final int thumbRadius=0x00000552;
		public static final int thumbTextPadding=0x00000553;
		public static final int thumbTint=0x00000554;
		public static final int thumbTintMode=0x00000555;
		public static final int tickColor=0x00000556;
		public static final int tickColorActive=0x00000557;
		public static final int tickColorInactive=0x00000558;
		public static final int tickMark=0x00000559;
		public static final int tickMarkTint=0x0000055a;
		public static final int tickMarkTintMode=0x0000055b;
		/**
		 * tick_is_stroke sits between the tickMark names and the ticker_ names because '_' sorts
		 * after 'M' but before 'e'.
		 */
		public static final int tick_is_stroke=0x0000055c;
		public static final int ticker_animateMeasurementChange=0x0000055d;
		public static final int ticker_animationDuration=0x0000055e;
		public static final int ticker_defaultCharacterList=0x0000055f;
		public static final int ticker_defaultPreferredScrollingDirection=0x00000560;
		public static final int tileBackgroundColor=0x00000561;
		public static final int timeBgBorderColor=0x00000562;
		public static final int timeBgBorderRadius=0x00000563;
		public static final int timeBgBorderSize=0x00000564;
		public static final int timeBgColor=0x00000565;
		public static final int timeBgDivisionLineColor=0x00000566;
		public static final int timeBgDivisionLineSize=0x00000567;
		public static final int timeBgRadius=0x00000568;
		public static final int timeBgSize=0x00000569;
		public static final int timeInterval=0x0000056a;
		public static final int timeTextColor=0x0000056b;
		public static final int timeTextSize=0x0000056c;
		public static final int tint=0x0000056d;
		public static final int tintMode=0x0000056e;
		public static final int title=0x0000056f;
		public static final int titleEnabled=0x00000570;
		public static final int titleMargin=0x00000571;
		public static final int titleMarginBottom=0x00000572;
		public static final int titleMarginEnd=0x00000573;
		public static final int titleMarginStart=0x00000574;
		public static final int titleMarginTop=0x00000575;
		public static final int titleMargins=0x00000576;
		public static final int titleTextAppearance=0x00000577;
		public static final int titleTextColor=0x00000578;
		public static final int titleTextStyle=0x00000579;
		/**
		 * title_background follows titleTextStyle because '_' sorts after the uppercase 'T'. A new
		 * camel-case title name therefore belongs before the underscore names, not after them.
		 */
		public static final int title_background=0x0000057a;
		public static final int title_height=0x0000057b;
		public static final int title_textcolor=0x0000057c;
		public static final int title_textsize=0x0000057d;
		public static final int toolbarId=0x0000057e;
		public static final int toolbarNavigationButtonStyle=0x0000057f;
		public static final int toolbarStyle=0x00000580;
		public static final int tooltipForegroundColor=0x00000581;
		public static final int tooltipFrameBackground=0x00000582;
		public static final int tooltipStyle=0x00000583;
		public static final int tooltipText=0x00000584;
		public static final int topBottomBarArrowSize=0x00000585;
		public static final int topColor=0x00000586;
		public static final int touchAnchorId=0x00000587;
		public static final int touchAnchorSide=0x00000588;
		public static final int touchRegionId=0x00000589;
		public static final int track=0x0000058a;
		public static final int trackColor=0x0000058b;
		public static final int trackColorActive=0x0000058c;
		public static final int trackColorInactive=0x0000058d;
		public static final int trackHeight=0x0000058e;
		public static final int trackTint=0x0000058f;
		public static final int trackTintMode=0x00000590;
		public static final int transitionDisable=0x00000591;
		public static final int transitionEasing=0x00000592;
		public static final int transitionFlags=0x00000593;
		public static final int transitionPathRotate=0x00000594;
		public static final int transitionShapeAppearance=0x00000595;
		public static final int triggerId=0x00000596;
		public static final int triggerReceiver=0x00000597;
		public static final int triggerSlack=0x00000598;
		public static final int ttcIndex=0x00000599;
		public static final int ucrop_artv_ratio_title=0x0000059a;
		public static final int ucrop_artv_ratio_x=0x0000059b;
		public static final int ucrop_artv_ratio_y=0x0000059c;
		public static final int ucrop_aspect_ratio_x=0x0000059d;
		public static final int ucrop_aspect_ratio_y=0x0000059e;
		public static final int ucrop_circle_dimmed_layer=0x0000059f;
		public static final int ucrop_dimmed_color=0x000005a0;
		public static final int ucrop_frame_color=0x000005a1;
		public static final int ucrop_frame_stroke_size=0x000005a2;
		public static final int ucrop_grid_color=0x000005a3;
		public static final int ucrop_grid_column_count=0x000005a4;
		public static final int ucrop_grid_row_count=0x000005a5;
		public static final int ucrop_grid_stroke_size=0x000005a6;
		public static final int ucrop_show_frame=0x000005a7;
		public static final int ucrop_show_grid=0x000005a8;
		public static final int ucrop_show_oval_crop_frame=0x000005a9;
		public static final int useCompatPadding=0x000005aa;
		public static final int useMaterialThemeColors=0x000005ab;
		public static final int values=0x000005ac;
		public static final int verticalOffset=0x000005ad;
		public static final int viewInflaterClass=0x000005ae;
		public static final int visibilityMode=0x000005af;
		public static final int voiceIcon=0x000005b0;
		/**
		 * w_color precedes warmth and the water_ names because "w_" sorts before "wa".
		 */
		public static final int w_color=0x000005b1;
		public static final int w_width=0x000005b2;
		public static final int warmth=0x000005b3;
		public static final int water_backColor=0x000005b4;
		public static final int water_backWidth=0x000005b5;
		public static final int water_progColor=0x000005b6;
		public static final int water_progFirstColor=0x000005b7;
		public static final int water_progStartColor=0x000005b8;
		public static final int water_progWidth=0x000005b9;
		public static final int water_progress=0x000005ba;
		/**
		 * watermark follows the water_ names because "water_" sorts before "waterm".
		 */
		public static final int watermark=0x000005bb;
		public static final int waveDecay=0x000005bc;
		public static final int waveOffset=0x000005bd;
		public static final int wavePeriod=0x000005be;
		public static final int waveShape=0x000005bf;
		public static final int waveVariesBy=0x000005c0;
		public static final int wheelview_dividerColor=0x000005c1;
		public static final int wheelview_gravity=0x000005c2;
		public static final int wheelview_lineSpacingMultiplier=0x000005c3;
		public static final int wheelview_textColorCenter=0x000005c4;
		public static final int wheelview_textColorOut=0x000005c5;
		public static final int wheelview_textSize=0x000005c6;
		public static final int windowActionBar=0x000005c7;
		public static final int windowActionBarOverlay=0x000005c8;
		public static final int windowActionModeOverlay=0x000005c9;
		public static final int windowFixedHeightMajor=0x000005ca;
		public static final int windowFixedHeightMinor=0x000005cb;
		public static final int windowFixedWidthMajor=0x000005cc;
		public static final int windowFixedWidthMinor=0x000005cd;
		public static final int windowMinWidthMajor=0x000005ce;
		public static final int windowMinWidthMinor=0x000005cf;
		public static final int windowNoTitle=0x000005d0;
		public static final int windowSplitActionBar=0x000005d1;
		/**
		 * 辅助色
		 */
		public static final int wshAccentColor=0x000005d2;
		/**
		 * 背景色
		 */
		public static final int wshPrimaryColor=0x000005d3;
		/**
		 * 阴影颜色
		 */
		public static final int wshShadowColor=0x000005d4;
		public static final int wshShadowRadius=0x000005d5;
		public static final int yc_bottomShow=0x000005d6;
		/**
		 * 圆角半径
		 */
		public static final int yc_cornerRadius=0x000005d7;
		/**
		 * 水平偏移量
		 */
		public static final int yc_dx=0x000005d8;
		/**
		 * 垂直偏移量
		 */
		public static final int yc_dy=0x000005d9;
		public static final int yc_leftShow=0x000005da;
		public static final int yc_rightShow=0x000005db;
		/**
		 * 阴影的颜色
		 */
		public static final int yc_shadowColor=0x000005dc;
		/**
		 * 阴影的范围
		 */
		public static final int yc_shadowLimit=0x000005dd;
		public static final int yc_topShow=0x000005de;
		public static final int yearSelectedStyle=0x000005df;
		public static final int yearStyle=0x000005e0;
		public static final int yearTodayStyle=0x000005e1;
		/**
		 * Highest attribute id, 0x5e2 (1506). The class therefore holds 0x5e2 - 0x480 + 1 = 355
		 * attributes. A new entry named after zoomEnabled would take 0x5e3 without shifting any
		 * existing id.
		 */
		public static final int zoomEnabled=0x000005e2;
    }
    /**
     * Color values rise by one per line in declaration order. 407 fields starting at 1517 end at
     * 1517 + 406 = 1923. An entry inserted mid-list with a new number breaks that pattern but is
     * still valid. Only reusing a number breaks the no-duplicate rule.
     */
    public static final class color {
        /**
         * The abc_ fields start the color block and run from 1517 to 1543. They are in
         * alphabetical order, and so is the rest of the block, which is why each number is one
         * more than the line before.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1517;
        public static final int abc_background_cache_hint_selector_material_light = 1518;
        public static final int abc_btn_colored_borderless_text_material = 1519;
        public static final int abc_btn_colored_text_material = 1520;
        public static final int abc_color_highlight_material = 1521;
        public static final int abc_decor_view_status_guard = 1522;
        public static final int abc_decor_view_status_guard_light = 1523;
        public static final int abc_hint_foreground_material_dark = 1524;
        public static final int abc_hint_foreground_material_light = 1525;
        public static final int abc_input_method_navigation_guard = 1526;
        public static final int abc_primary_text_disable_only_material_dark = 1527;
        public static final int abc_primary_text_disable_only_material_light = 1528;
        public static final int abc_primary_text_material_dark = 1529;
        public static final int abc_primary_text_material_light = 1530;
        public static final int abc_search_url_text = 1531;
        public static final int abc_search_url_text_holo = 1532;
        public static final int abc_search_url_text_normal = 1533;
        public static final int abc_search_url_text_pressed = 1534;
        public static final int abc_search_url_text_selected = 1535;
        public static final int abc_secondary_text_material_dark = 1536;
        public static final int abc_secondary_text_material_light = 1537;
        public static final int abc_tint_btn_checkable = 1538;
        public static final int abc_tint_default = 1539;
        public static final int abc_tint_edittext = 1540;
        public static final int abc_tint_seek_thumb = 1541;
        public static final int abc_tint_spinner = 1542;
        public static final int abc_tint_switch_track = 1543;
        public static final int accent_material_dark = 1544;
        public static final int accent_material_light = 1545;
        /**
         * From here the names stop sharing one prefix, but the numbering does not restart. Each
         * line still adds one, so this field's value is 1546 because it is the thirtieth color
         * (1517 + 29).
         */
        public static final int address_color_main = 1546;
        public static final int androidx_core_ripple_material_light = 1547;
        public static final int androidx_core_secondary_text_default_material_light = 1548;
        public static final int app_main = 1549;
        public static final int app_main_year = 1550;
        public static final int background_floating_material_dark = 1551;
        public static final int background_floating_material_light = 1552;
        public static final int background_material_dark = 1553;
        public static final int background_material_light = 1554;
        public static final int bottom_container_bg = 1555;
        public static final int bright_foreground_disabled_material_dark = 1556;
        public static final int bright_foreground_disabled_material_light = 1557;
        public static final int bright_foreground_inverse_material_dark = 1558;
        public static final int bright_foreground_inverse_material_light = 1559;
        public static final int bright_foreground_material_dark = 1560;
        public static final int bright_foreground_material_light = 1561;
        public static final int button_material_dark = 1562;
        public static final int button_material_light = 1563;
        public static final int cardview_dark_background = 1564;
        public static final int cardview_light_background = 1565;
        public static final int cardview_shadow_end_color = 1566;
        public static final int cardview_shadow_start_color = 1567;
        public static final int checkbox_themeable_attribute_color = 1568;
        public static final int color_free_free_title_selector = 1569;
        public static final int color_profit_type = 1570;
        public static final int comm_bg = 1571;
        public static final int comm_black = 1572;
        public static final int comm_line = 1573;
        public static final int comm_price = 1574;
        public static final int comm_text_gray = 1575;
        public static final int comm_text_gray_dark = 1576;
        public static final int comm_text_gray_light = 1577;
        public static final int comm_transparent = 1578;
        public static final int comm_white = 1579;
        public static final int comm_yellow = 1580;
        public static final int dark_transparent = 1581;
        public static final int design_bottom_navigation_shadow_color = 1582;
        public static final int design_box_stroke_color = 1583;
        public static final int design_dark_default_color_background = 1584;
        public static final int design_dark_default_color_error = 1585;
        public static final int design_dark_default_color_on_background = 1586;
        public static final int design_dark_default_color_on_error = 1587;
        public static final int design_dark_default_color_on_primary = 1588;
        public static final int design_dark_default_color_on_secondary = 1589;
        public static final int design_dark_default_color_on_surface = 1590;
        public static final int design_dark_default_color_primary = 1591;
        public static final int design_dark_default_color_primary_dark = 1592;
        public static final int design_dark_default_color_primary_variant = 1593;
        public static final int design_dark_default_color_secondary = 1594;
        public static final int design_dark_default_color_secondary_variant = 1595;
        public static final int design_dark_default_color_surface = 1596;
        public static final int design_default_color_background = 1597;
        public static final int design_default_color_error = 1598;
        public static final int design_default_color_on_background = 1599;
        public static final int design_default_color_on_error = 1600;
        public static final int design_default_color_on_primary = 1601;
        public static final int design_default_color_on_secondary = 1602;
        public static final int design_default_color_on_surface = 1603;
        public static final int design_default_color_primary = 1604;
        public static final int design_default_color_primary_dark = 1605;
        public static final int design_default_color_primary_variant = 1606;
        public static final int design_default_color_secondary = 1607;
        public static final int design_default_color_secondary_variant = 1608;
        public static final int design_default_color_surface = 1609;
        public static final int design_error = 1610;
        public static final int design_fab_shadow_end_color = 1611;
        public static final int design_fab_shadow_mid_color = 1612;
        public static final int design_fab_shadow_start_color = 1613;
        public static final int design_fab_stroke_end_inner_color = 1614;
        public static final int design_fab_stroke_end_outer_color = 1615;
        public static final int design_fab_stroke_top_inner_color = 1616;
        public static final int design_fab_stroke_top_outer_color = 1617;
        public static final int design_icon_tint = 1618;
        public static final int design_snackbar_background_color = 1619;
        public static final int design_tint_password_toggle = 1620;
        public static final int dim_foreground_disabled_material_dark = 1621;
        public static final int dim_foreground_disabled_material_light = 1622;
        public static final int dim_foreground_material_dark = 1623;
        public static final int dim_foreground_material_light = 1624;
        public static final int discovert_recommend_top_text_color = 1625;
        /**
         * The ec_ fields run from 1626 to 1721. Several names contain hex-like suffixes. Their
         * values are still plain sequential ints and carry no meaning from the suffix.
         */
        public static final int ec_activity_bg_color = 1626;
        public static final int ec_add_cart_282828 = 1627;
        public static final int ec_bg_D61808 = 1628;
        public static final int ec_bg_f7f7f7 = 1629;
        public static final int ec_bg_index_tag = 1630;
        public static final int ec_color_00a438 = 1631;
        public static final int ec_color_0fa9fd = 1632;
        public static final int ec_color_1890ff = 1633;
        public static final int ec_color_25b766 = 1634;
        public static final int ec_color_35c5a0 = 1635;
        public static final int ec_color_3a9bf5 = 1636;
        public static final int ec_color_5DC853 = 1637;
        /**
         * Java names are case-sensitive, so ec_color_8DC9C8 here and ec_color_8dc9c8 on the next
         * line are two separate fields. They have two different values, 1638 and 1639, and are not
         * equal in a switch or an == check. Swapping one name for the other changes which number
         * the code carries.
         */
        public static final int ec_color_8DC9C8 = 1638;
        /**
         * This field differs from the line above only in letter case, and it holds 1639, not 1638.
         */
        public static final int ec_color_8dc9c8 = 1639;
        public static final int ec_color_979797 = 1640;
        public static final int ec_color_9a9da2 = 1641;
        public static final int ec_color_bg_e5e5e5 = 1642;
        public static final int ec_color_bg_f5f5f5 = 1643;
        public static final int ec_color_d6d6d6 = 1644;
        public static final int ec_color_e2e2e2 = 1645;
        public static final int ec_color_e6f7ff = 1646;
        public static final int ec_color_e9eaec = 1647;
        public static final int ec_color_ededed = 1648;
        public static final int ec_color_edt_hint_b8babf = 1649;
        public static final int ec_color_f5f5f5 = 1650;
        public static final int ec_color_f6f6f6 = 1651;
        public static final int ec_color_f71810 = 1652;
        public static final int ec_color_fa541c = 1653;
        public static final int ec_color_fa8c16 = 1654;
        public static final int ec_color_faad14 = 1655;
        public static final int ec_color_ff476b = 1656;
        public static final int ec_color_ff5290 = 1657;
        public static final int ec_color_ff7800 = 1658;
        public static final int ec_color_ff7c00 = 1659;
        public static final int ec_color_fff7e6 = 1660;
        public static final int ec_color_hex_0D_fb0d5e = 1661;
        public static final int ec_color_hex_3a9bf5 = 1662;
        public static final int ec_color_price_ff5000 = 1663;
        public static final int ec_color_profite_time = 1664;
        public static final int ec_color_shop_user_time_type = 1665;
        public static final int ec_color_skeleton = 1666;
        public static final int ec_color_text_202124 = 1667;
        public static final int ec_color_text_26292c = 1668;
        public static final int ec_color_text_60646b = 1669;
        public static final int ec_color_text_919499 = 1670;
        public static final int ec_color_text_a5a5a5 = 1671;
        /**
         * The suffix in this name is used exactly as written. The value is 1672, taken from its
         * position in the sequence, not from the name.
         */
        public static final int ec_color_text_b58b4 = 1672;
        public static final int ec_color_text_b8babf = 1673;
        public static final int ec_color_text_dea444 = 1674;
        public static final int ec_color_text_f8160d = 1675;
        public static final int ec_color_text_ff7800 = 1676;
        public static final int ec_color_white_70 = 1677;
        public static final int ec_good_detail_limit_time_bg = 1678;
        public static final int ec_gray_aaaaaa = 1679;
        public static final int ec_gray_c2c2c2 = 1680;
        public static final int ec_gray_cacaca = 1681;
        public static final int ec_gray_cccccc = 1682;
        public static final int ec_gray_cdcdcd = 1683;
        public static final int ec_gray_d5d5d5 = 1684;
        public static final int ec_mark_black_bg = 1685;
        public static final int ec_note_bg_fff6df = 1686;
        public static final int ec_note_ccb67a = 1687;
        public static final int ec_red_cc525e = 1688;
        public static final int ec_red_f1d7d1 = 1689;
        public static final int ec_red_fce3e6 = 1690;
        public static final int ec_shadow_color = 1691;
        public static final int ec_shopping_cart_back_282828 = 1692;
        public static final int ec_split_e9e9e9 = 1693;
        public static final int ec_split_f0f0f0 = 1694;
        public static final int ec_text_000000 = 1695;
        public static final int ec_text_050505 = 1696;
        public static final int ec_text_323232 = 1697;
        public static final int ec_text_333333 = 1698;
        public static final int ec_text_444444 = 1699;
        public static final int ec_text_666666 = 1700;
        public static final int ec_text_888888 = 1701;
        public static final int ec_text_999999 = 1702;
        public static final int ec_text_E2B761 = 1703;
        public static final int ec_text_FAC770 = 1704;
        public static final int ec_text_back_050505 = 1705;
        public static final int ec_text_ccb67a = 1706;
        public static final int ec_text_d2525d = 1707;
        public static final int ec_text_d9d9d9 = 1708;
        public static final int ec_text_e0272c = 1709;
        public static final int ec_text_e4ba79 = 1710;
        /**
         * This name is used as it stands. Its value, 1711, comes only from its place in the list.
         */
        public static final int ec_text_f2f22 = 1711;
        public static final int ec_text_f92924 = 1712;
        public static final int ec_text_f94a46 = 1713;
        public static final int ec_text_ff2882c7 = 1714;
        /**
         * This name is used as it stands. Its value, 1715, follows the same one-per-line rule.
         */
        public static final int ec_text_ffefgf = 1715;
        public static final int ec_text_red_64c20114 = 1716;
        public static final int ec_text_red_D52536 = 1717;
        public static final int ec_text_red_c20114 = 1718;
        public static final int ec_text_red_fff90e07 = 1719;
        public static final int ec_view_727171 = 1720;
        public static final int ec_view_efefefef = 1721;
        public static final int error_color_material_dark = 1722;
        public static final int error_color_material_light = 1723;
        public static final int foreground_material_dark = 1724;
        public static final int foreground_material_light = 1725;
        public static final int good_detail_prasize_tag_text_color = 1726;
        public static final int good_detail_prasize_text_color = 1727;
        public static final int highlighted_text_material_dark = 1728;
        public static final int highlighted_text_material_light = 1729;
        public static final int hint_foreground_material_dark = 1730;
        public static final int hint_foreground_material_light = 1731;
        public static final int index_achi_selector = 1732;
        public static final int item_background = 1733;
        public static final int item_background_F4F4F4 = 1734;
        public static final int item_gray_view_E5E5E5 = 1735;
        public static final int item_white_txt_CCFFFFFF = 1736;
        public static final int item_white_txt_FFFFFF = 1737;
        public static final int light_transparent = 1738;
        public static final int link_text_material_dark = 1739;
        public static final int link_text_material_light = 1740;
        public static final int material_blue_grey_800 = 1741;
        public static final int material_blue_grey_900 = 1742;
        public static final int material_blue_grey_950 = 1743;
        public static final int material_deep_teal_200 = 1744;
        public static final int material_deep_teal_500 = 1745;
        public static final int material_grey_100 = 1746;
        public static final int material_grey_300 = 1747;
        public static final int material_grey_50 = 1748;
        public static final int material_grey_600 = 1749;
        public static final int material_grey_800 = 1750;
        public static final int material_grey_850 = 1751;
        public static final int material_grey_900 = 1752;
        public static final int material_on_background_disabled = 1753;
        public static final int material_on_background_emphasis_high_type = 1754;
        public static final int material_on_background_emphasis_medium = 1755;
        public static final int material_on_primary_disabled = 1756;
        public static final int material_on_primary_emphasis_high_type = 1757;
        public static final int material_on_primary_emphasis_medium = 1758;
        public static final int material_on_surface_disabled = 1759;
        public static final int material_on_surface_emphasis_high_type = 1760;
        public static final int material_on_surface_emphasis_medium = 1761;
        public static final int material_on_surface_stroke = 1762;
        public static final int material_slider_active_tick_marks_color = 1763;
        public static final int material_slider_active_track_color = 1764;
        public static final int material_slider_halo_color = 1765;
        public static final int material_slider_inactive_tick_marks_color = 1766;
        public static final int material_slider_inactive_track_color = 1767;
        public static final int material_slider_thumb_color = 1768;
        public static final int me_info_level_gold = 1769;
        public static final int me_info_level_platinum = 1770;
        public static final int me_info_level_silver = 1771;
        public static final int me_info_level_star = 1772;
        public static final int minus_good_time_selector = 1773;
        public static final int mtrl_bottom_nav_colored_item_tint = 1774;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1775;
        public static final int mtrl_bottom_nav_item_tint = 1776;
        public static final int mtrl_bottom_nav_ripple_color = 1777;
        public static final int mtrl_btn_bg_color_disabled = 1778;
        public static final int mtrl_btn_bg_color_selector = 1779;
        public static final int mtrl_btn_ripple_color = 1780;
        public static final int mtrl_btn_stroke_color_selector = 1781;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1782;
        public static final int mtrl_btn_text_btn_ripple_color = 1783;
        public static final int mtrl_btn_text_color_disabled = 1784;
        public static final int mtrl_btn_text_color_selector = 1785;
        public static final int mtrl_btn_transparent_bg_color = 1786;
        public static final int mtrl_calendar_item_stroke_color = 1787;
        public static final int mtrl_calendar_selected_range = 1788;
        public static final int mtrl_card_view_foreground = 1789;
        public static final int mtrl_card_view_ripple = 1790;
        public static final int mtrl_chip_background_color = 1791;
        public static final int mtrl_chip_close_icon_tint = 1792;
        public static final int mtrl_chip_ripple_color = 1793;
        public static final int mtrl_chip_surface_color = 1794;
        public static final int mtrl_chip_text_color = 1795;
        public static final int mtrl_choice_chip_background_color = 1796;
        public static final int mtrl_choice_chip_ripple_color = 1797;
        public static final int mtrl_choice_chip_text_color = 1798;
        public static final int mtrl_error = 1799;
        public static final int mtrl_extended_fab_bg_color_selector = 1800;
        public static final int mtrl_extended_fab_ripple_color = 1801;
        public static final int mtrl_extended_fab_text_color_selector = 1802;
        public static final int mtrl_fab_bg_color_selector = 1803;
        public static final int mtrl_fab_icon_text_color_selector = 1804;
        public static final int mtrl_fab_ripple_color = 1805;
        public static final int mtrl_filled_background_color = 1806;
        public static final int mtrl_filled_icon_tint = 1807;
        public static final int mtrl_filled_stroke_color = 1808;
        public static final int mtrl_indicator_text_color = 1809;
        public static final int mtrl_navigation_item_background_color = 1810;
        public static final int mtrl_navigation_item_icon_tint = 1811;
        public static final int mtrl_navigation_item_text_color = 1812;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1813;
        public static final int mtrl_outlined_icon_tint = 1814;
        public static final int mtrl_outlined_stroke_color = 1815;
        public static final int mtrl_popupmenu_overlay_color = 1816;
        public static final int mtrl_scrim_color = 1817;
        public static final int mtrl_tabs_colored_ripple_color = 1818;
        public static final int mtrl_tabs_icon_color_selector = 1819;
        public static final int mtrl_tabs_icon_color_selector_colored = 1820;
        public static final int mtrl_tabs_legacy_text_color_selector = 1821;
        public static final int mtrl_tabs_ripple_color = 1822;
        public static final int mtrl_text_btn_text_color_selector = 1823;
        public static final int mtrl_textinput_default_box_stroke_color = 1824;
        public static final int mtrl_textinput_disabled_color = 1825;
        public static final int mtrl_textinput_filled_box_default_background_color = 1826;
        public static final int mtrl_textinput_focused_box_stroke_color = 1827;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1828;
        public static final int normal_background_color = 1829;
        public static final int notification_action_color_filter = 1830;
        public static final int notification_icon_bg_color = 1831;
        public static final int notification_material_background_media_default_color = 1832;
        public static final int personal_love_color = 1833;
        public static final int pickerview_bgColor_default = 1834;
        public static final int pickerview_bgColor_overlay = 1835;
        public static final int pickerview_bg_topbar = 1836;
        public static final int pickerview_timebtn_nor = 1837;
        public static final int pickerview_timebtn_pre = 1838;
        public static final int pickerview_topbar_title = 1839;
        public static final int pickerview_wheelview_textcolor_center = 1840;
        public static final int pickerview_wheelview_textcolor_divider = 1841;
        public static final int pickerview_wheelview_textcolor_out = 1842;
        /**
         * The picture_ fields run from 1843 to 1871. Their suffixes vary in length and form, but
         * nothing here reads or depends on them. Only the int value is seen by callers.
         */
        public static final int picture_color_20 = 1843;
        public static final int picture_color_4d = 1844;
        public static final int picture_color_53575e = 1845;
        public static final int picture_color_70 = 1846;
        public static final int picture_color_80 = 1847;
        public static final int picture_color_9b = 1848;
        public static final int picture_color_a83 = 1849;
        public static final int picture_color_ba3 = 1850;
        public static final int picture_color_bfe85d = 1851;
        public static final int picture_color_black = 1852;
        public static final int picture_color_blue = 1853;
        public static final int picture_color_e = 1854;
        public static final int picture_color_e0ff6100 = 1855;
        public static final int picture_color_eb = 1856;
        public static final int picture_color_f0 = 1857;
        public static final int picture_color_f2 = 1858;
        public static final int picture_color_fa = 1859;
        public static final int picture_color_fa632d = 1860;
        public static final int picture_color_ffd042 = 1861;
        public static final int picture_color_ffe85d = 1862;
        public static final int picture_color_grey = 1863;
        public static final int picture_color_grey_3e = 1864;
        public static final int picture_color_light_grey = 1865;
        public static final int picture_color_transparent = 1866;
        public static final int picture_color_transparent_e0db = 1867;
        public static final int picture_color_transparent_white = 1868;
        public static final int picture_color_white = 1869;
        public static final int picture_list_text_color = 1870;
        public static final int picture_preview_text_color = 1871;
        public static final int press_background_color = 1872;
        public static final int primary_dark_material_dark = 1873;
        public static final int primary_dark_material_light = 1874;
        public static final int primary_material_dark = 1875;
        public static final int primary_material_light = 1876;
        public static final int primary_text_default_material_dark = 1877;
        public static final int primary_text_default_material_light = 1878;
        public static final int primary_text_disabled_material_dark = 1879;
        public static final int primary_text_disabled_material_light = 1880;
        public static final int radiobutton_themeable_attribute_color = 1881;
        public static final int ripple_material_dark = 1882;
        public static final int ripple_material_light = 1883;
        public static final int search_result_sort_color = 1884;
        public static final int secondary_text_default_material_dark = 1885;
        public static final int secondary_text_default_material_light = 1886;
        public static final int secondary_text_disabled_material_dark = 1887;
        public static final int secondary_text_disabled_material_light = 1888;
        public static final int shimmer_color = 1889;
        public static final int sku_item_text_selector = 1890;
        public static final int style_color = 1891;
        public static final int switch_thumb_disabled_material_dark = 1892;
        public static final int switch_thumb_disabled_material_light = 1893;
        public static final int switch_thumb_material_dark = 1894;
        public static final int switch_thumb_material_light = 1895;
        public static final int switch_thumb_normal_material_dark = 1896;
        public static final int switch_thumb_normal_material_light = 1897;
        public static final int tag_select_textcolor = 1898;
        public static final int tapp_main = 1899;
        public static final int test_mtrl_calendar_day = 1900;
        public static final int test_mtrl_calendar_day_selected = 1901;
        public static final int tooltip_background_dark = 1902;
        public static final int tooltip_background_light = 1903;
        /**
         * The ucrop_ fields run from 1904 to 1918. Like every other entry, each is the previous
         * number plus one.
         */
        public static final int ucrop_color_crop_background = 1904;
        public static final int ucrop_color_default_crop_frame = 1905;
        public static final int ucrop_color_default_crop_grid = 1906;
        public static final int ucrop_color_default_dimmed = 1907;
        public static final int ucrop_color_default_logo = 1908;
        public static final int ucrop_color_grey = 1909;
        public static final int ucrop_color_progress_wheel_line = 1910;
        public static final int ucrop_color_statusbar = 1911;
        public static final int ucrop_color_toolbar = 1912;
        public static final int ucrop_color_toolbar_widget = 1913;
        public static final int ucrop_color_widget = 1914;
        public static final int ucrop_color_widget_active = 1915;
        public static final int ucrop_color_widget_background = 1916;
        public static final int ucrop_color_widget_text = 1917;
        public static final int ucrop_scale_text_view_selector = 1918;
        public static final int viewfinder_border = 1919;
        public static final int viewfinder_laser = 1920;
        public static final int viewfinder_mask = 1921;
        public static final int we_chat_black = 1922;
        /**
         * White_F5 holds 1923, the highest value in the file. The next free number above every
         * block is 1924, so a new entry appended after this one can take it without a clash.
         */
        public static final int white_F5 = 1923;
    }
	/**
	 * Array ids start at 0x77, one past the last anim id, 0x76. The array range sits after the
	 * anim range even though this class is written first. No id here repeats one in attr or anim.
	 */
	public static final class array {
		/**
		 * First array id, 0x77 (119).
		 */
		public static final int ec_array_address_tag_address=0x00000077;
		public static final int ec_array_address_tag_relation=0x00000078;
		public static final int ec_array_collect_title=0x00000079;
		public static final int order_return_content=0x0000007a;
		/**
		 * Last array id, 0x7b, which makes five arrays in all. A sixth in ASCII order after this
		 * name would take 0x7c.
		 */
		public static final int person_service_name_array=0x0000007b;
	}
	/**
	 * Animation ids start at 0x01 and rise by one in ASCII name order up to 0x76. That range comes
	 * before the array ids and well below the attribute ids.
	 */
	public static final class anim {
		/**
		 * Lowest animation id, 0x01. A name inserted in this class while keeping the one-step
		 * scheme shifts every later anim id. It also shifts every array id, because the arrays
		 * continue directly from the last anim value.
		 */
		public static final int abc_fade_in=0x00000001;
		public static final int abc_fade_out=0x00000002;
		public static final int abc_grow_fade_in_from_bottom=0x00000003;
		public static final int abc_popup_enter=0x00000004;
		public static final int abc_popup_exit=0x00000005;
		public static final int abc_shrink_fade_out_from_bottom=0x00000006;
		public static final int abc_slide_in_bottom=0x00000007;
		public static final int abc_slide_in_top=0x00000008;
		public static final int abc_slide_out_bottom=0x00000009;
		public static final int abc_slide_out_top=0x0000000a;
		public static final int abc_tooltip_enter=0x0000000b;
		public static final int abc_tooltip_exit=0x0000000c;
		public static final int anim_bottom_in=0x0000000d;
		public static final int anim_bottom_out=0x0000000e;
		public static final int anim_index_radom_enter=0x0000000f;
		public static final int anim_index_radom_exit=0x00000010;
		public static final int anim_left_in=0x00000011;
		public static final int anim_left_out=0x00000012;
		public static final int anim_none=0x00000013;
		public static final int anim_right_in=0x00000014;
		public static final int anim_right_out=0x00000015;
		public static final int anim_top_in=0x00000016;
		public static final int anim_top_out=0x00000017;
		public static final int bottom_dialog_enter=0x00000018;
		public static final int bottom_dialog_exit=0x00000019;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x0000001a;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x0000001b;
		public static final int btn_checkbox_to_checked_icon_null_animation=0x0000001c;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x0000001d;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x0000001e;
		public static final int btn_checkbox_to_unchecked_icon_null_animation=0x0000001f;
		public static final int btn_radio_to_off_mtrl_dot_group_animation=0x00000020;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x00000021;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x00000022;
		public static final int btn_radio_to_on_mtrl_dot_group_animation=0x00000023;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x00000024;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x00000025;
		/**
		 * 优惠券飞入的动画
		 */
		public static final int coupon_anim_set_in=0x00000026;
		public static final int coupon_anim_set_out=0x00000027;
		public static final int design_bottom_sheet_slide_in=0x00000028;
		public static final int design_bottom_sheet_slide_out=0x00000029;
		public static final int design_snackbar_in=0x0000002a;
		public static final int design_snackbar_out=0x0000002b;
		public static final int enlarge_down=0x0000002c;
		public static final int enlarge_up=0x0000002d;
		public static final int fade_in=0x0000002e;
		/**
		 * fade_in_150 follows fade_in because a name sorts before any longer name that begins with
		 * it. The same applies to fade_out and fade_out_150, and to right_in_left_out and
		 * right_in_left_out_with_alpha.
		 */
		public static final int fade_in_150=0x0000002f;
		public static final int fade_out=0x00000030;
		public static final int fade_out_150=0x00000031;
		public static final int fragment_fast_out_extra_slow_in=0x00000032;
		public static final int h_fragment_enter=0x00000033;
		public static final int h_fragment_exit=0x00000034;
		public static final int h_fragment_pop_enter=0x00000035;
		public static final int h_fragment_pop_exit=0x00000036;
		public static final int in_animation=0x00000037;
		/**
		 * inanimation_viewflipper follows in_animation because '_' sorts before 'a'. For the same
		 * reason outanimation_viewflipper follows out_animation.
		 */
		public static final int inanimation_viewflipper=0x00000038;
		public static final int mtrl_bottom_sheet_slide_in=0x00000039;
		public static final int mtrl_bottom_sheet_slide_out=0x0000003a;
		public static final int mtrl_card_lowers_interpolator=0x0000003b;
		public static final int no_anim=0x0000003c;
		public static final int out_animation=0x0000003d;
		public static final int outanimation_viewflipper=0x0000003e;
		public static final int picker_anim_in=0x0000003f;
		public static final int picker_anim_up=0x00000040;
		public static final int picker_fade_in=0x00000041;
		public static final int picker_fade_out=0x00000042;
		public static final int picker_hide2bottom=0x00000043;
		public static final int picker_show2bottom=0x00000044;
		public static final int picker_top_in=0x00000045;
		public static final int picker_top_out=0x00000046;
		public static final int pickerview_dialog_scale_in=0x00000047;
		public static final int pickerview_dialog_scale_out=0x00000048;
		/**
		 * The pickerview_ names follow every picker_ name because '_' sorts before 'v'.
		 */
		public static final int pickerview_slide_in_bottom=0x00000049;
		public static final int pickerview_slide_out_bottom=0x0000004a;
		public static final int picture_anim_a3=0x0000004b;
		public static final int picture_anim_a5=0x0000004c;
		public static final int picture_anim_album_dismiss=0x0000004d;
		public static final int picture_anim_album_show=0x0000004e;
		public static final int picture_anim_anticipate_interpolator=0x0000004f;
		public static final int picture_anim_down_out=0x00000050;
		public static final int picture_anim_fade_in=0x00000051;
		public static final int picture_anim_fade_out=0x00000052;
		public static final int picture_anim_modal_in=0x00000053;
		public static final int picture_anim_modal_out=0x00000054;
		public static final int picture_anim_overshoot_interpolator=0x00000055;
		public static final int picture_anim_up_in=0x00000056;
		public static final int pop_exit_no_anim=0x00000057;
		public static final int push_bottom_in=0x00000058;
		public static final int push_bottom_out=0x00000059;
		public static final int right_in_left_out=0x0000005a;
		public static final int right_in_left_out_with_alpha=0x0000005b;
		public static final int rotation=0x0000005c;
		public static final int scale_down=0x0000005d;
		public static final int scale_in_big=0x0000005e;
		public static final int scale_out_small=0x0000005f;
		public static final int scale_up=0x00000060;
		public static final int shop_brid_anim_b=0x00000061;
		public static final int shop_brid_anim_s=0x00000062;
		public static final int slide_in_bottom=0x00000063;
		public static final int slide_in_from_bottom=0x00000064;
		public static final int slide_in_from_left=0x00000065;
		public static final int slide_in_from_right=0x00000066;
		public static final int slide_out_bottom=0x00000067;
		public static final int slide_out_left=0x00000068;
		public static final int slide_out_right=0x00000069;
		public static final int slide_out_to_bottom=0x0000006a;
		public static final int top_magic_share_in=0x0000006b;
		public static final int top_magic_share_out=0x0000006c;
		public static final int ucrop_close=0x0000006d;
		public static final int ucrop_loader_circle_path=0x0000006e;
		public static final int ucrop_loader_circle_scale=0x0000006f;
		public static final int umcsdk_anim_loading=0x00000070;
		public static final int update_app_window_in=0x00000071;
		public static final int update_app_window_out=0x00000072;
		public static final int v_fragment_enter=0x00000073;
		public static final int v_fragment_exit=0x00000074;
		public static final int v_fragment_pop_enter=0x00000075;
		/**
		 * Highest animation id, 0x76 (118). The class therefore holds 118 animations, from 0x01
		 * through 0x76.
		 */
		public static final int v_fragment_pop_exit=0x00000076;
	}
}
