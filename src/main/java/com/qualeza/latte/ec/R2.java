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
    }
}
