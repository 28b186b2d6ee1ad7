package com.qualeza.latte.ui;

/**
 * The suppression covers the whole class, so the lowercase nested class name and the underscore
 * field names raise no warnings. It also hides any other warning that later edits introduce here.
 */
@SuppressWarnings("ALL")
public final class R2 {
    /**
     * Every field is a static final int with a literal value, so each one is a compile-time
     * constant. Code that reads these fields gets the value copied into its own class file, so
     * changing a value here only takes effect after every user is recompiled. Because they are
     * constants, these fields are also legal in annotation arguments and in switch case labels.
     */
    public static final class styleable {
        /**
         * The 324 values run contiguously from 4583 to 4906, and no value repeats. This value
         * belongs to the first block of six, AVLoadingIndicatorView, which covers 4583 to 4588.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 4583;

        public static final int AVLoadingIndicatorView_indicatorName = 4584;

        public static final int AVLoadingIndicatorView_maxHeight = 4585;

        public static final int AVLoadingIndicatorView_maxWidth = 4586;

        public static final int AVLoadingIndicatorView_minHeight = 4587;

        public static final int AVLoadingIndicatorView_minWidth = 4588;

        /**
         * The fields are listed in name order, but the values are not. Here the name order puts
         * ActionBarLayout and ActionBarWindow before ActionBar_, because 'L' and 'W' sort before
         * '_'. By value, the ActionBar_ block (4589 to 4617) comes first, then ActionBarLayout at
         * 4618 and ActionBarWindow at 4619 to 4625. A neighbouring field's value does not tell you
         * this field's value.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4618;

        /**
         * The ActionBarWindow block has seven entries, 4619 to 4625. Its values resume right after
         * ActionBarLayout, not after the ActionBar_ block listed below it.
         */
        public static final int ActionBarWindow_windowActionBar = 4619;

        public static final int ActionBarWindow_windowActionBarOverlay = 4620;

        public static final int ActionBarWindow_windowFixedHeightMajor = 4621;

        public static final int ActionBarWindow_windowFixedHeightMinor = 4622;

        public static final int ActionBarWindow_windowFixedWidthMajor = 4623;

        public static final int ActionBarWindow_windowFixedWidthMinor = 4624;

        public static final int ActionBarWindow_windowSplitActionBar = 4625;

        /**
         * The ActionBar_ block holds 29 entries, 4589 to 4617. Its values sit between
         * AVLoadingIndicatorView (which ends at 4588) and ActionBarLayout (4618), even though this
         * block appears further down the list. Adding or removing an entry in one block shifts the
         * values of every block numbered after it.
         */
        public static final int ActionBar_background = 4589;

        public static final int ActionBar_backgroundSplit = 4590;

        public static final int ActionBar_backgroundStacked = 4591;

        public static final int ActionBar_contentInsetEnd = 4592;

        public static final int ActionBar_contentInsetEndWithActions = 4593;

        public static final int ActionBar_contentInsetLeft = 4594;

        public static final int ActionBar_contentInsetRight = 4595;

        public static final int ActionBar_contentInsetStart = 4596;

        public static final int ActionBar_contentInsetStartWithNavigation = 4597;

        public static final int ActionBar_customNavigationLayout = 4598;

        public static final int ActionBar_displayOptions = 4599;

        public static final int ActionBar_divider = 4600;

        public static final int ActionBar_elevation = 4601;

        public static final int ActionBar_height = 4602;

        public static final int ActionBar_hideOnContentScroll = 4603;

        public static final int ActionBar_homeAsUpIndicator = 4604;

        public static final int ActionBar_homeLayout = 4605;

        public static final int ActionBar_icon = 4606;

        public static final int ActionBar_indeterminateProgressStyle = 4607;

        public static final int ActionBar_itemPadding = 4608;

        public static final int ActionBar_logo = 4609;

        public static final int ActionBar_navigationMode = 4610;

        public static final int ActionBar_popupTheme = 4611;

        public static final int ActionBar_progressBarPadding = 4612;

        public static final int ActionBar_progressBarStyle = 4613;

        public static final int ActionBar_subtitle = 4614;

        public static final int ActionBar_subtitleTextStyle = 4615;

        public static final int ActionBar_title = 4616;

        public static final int ActionBar_titleTextStyle = 4617;

        /**
         * This single entry takes 4626, the value right after the last ActionBarWindow entry
         * (4625).
         */
        public static final int ActionMenuItemView_android_minWidth = 4626;

        public static final int ActionMode_background = 4627;

        public static final int ActionMode_backgroundSplit = 4628;

        public static final int ActionMode_closeItemLayout = 4629;

        public static final int ActionMode_height = 4630;

        public static final int ActionMode_subtitleTextStyle = 4631;

        public static final int ActionMode_titleTextStyle = 4632;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4633;

        public static final int ActivityChooserView_initialActivityCount = 4634;

        public static final int AlertDialog_android_layout = 4635;

        public static final int AlertDialog_buttonIconDimen = 4636;

        public static final int AlertDialog_buttonPanelSideLayout = 4637;

        public static final int AlertDialog_listItemLayout = 4638;

        public static final int AlertDialog_listLayout = 4639;

        public static final int AlertDialog_multiChoiceItemLayout = 4640;

        public static final int AlertDialog_showTitle = 4641;

        public static final int AlertDialog_singleChoiceItemLayout = 4642;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4643;

        public static final int AnimatedStateListDrawableCompat_android_dither = 4644;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4645;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4646;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4647;

        public static final int AnimatedStateListDrawableCompat_android_visible = 4648;

        public static final int AnimatedStateListDrawableItem_android_drawable = 4649;

        public static final int AnimatedStateListDrawableItem_android_id = 4650;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 4651;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 4652;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 4653;

        public static final int AnimatedStateListDrawableTransition_android_toId = 4654;

        /**
         * The AppBarLayoutStates block holds 4663 to 4666. It comes after all eight AppBarLayout_
         * values (4655 to 4662), though it is listed before them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4663;

        public static final int AppBarLayoutStates_state_collapsible = 4664;

        public static final int AppBarLayoutStates_state_liftable = 4665;

        public static final int AppBarLayoutStates_state_lifted = 4666;

        /**
         * AppBarLayout_Layout_ holds 4667 and 4668, after the AppBarLayoutStates block. Its names
         * begin with AppBarLayout_, but its values are not part of the AppBarLayout_ range.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4667;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4668;

        /**
         * Within AppBarLayout, the three android_ entries take the lowest values (4655 to 4657),
         * and the plain attributes follow from 4658 to 4662.
         */
        public static final int AppBarLayout_android_background = 4655;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 4656;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4657;

        public static final int AppBarLayout_elevation = 4658;

        public static final int AppBarLayout_expanded = 4659;

        public static final int AppBarLayout_liftOnScroll = 4660;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 4661;

        public static final int AppBarLayout_statusBarForeground = 4662;

        /**
         * The AppCompatImageView, AppCompatSeekBar, AppCompatTextHelper and AppCompatTextView
         * blocks follow each other in value order: 4669 to 4672, 4673 to 4676, 4677 to 4683, and
         * 4684 to 4704.
         */
        public static final int AppCompatImageView_android_src = 4669;

        public static final int AppCompatImageView_srcCompat = 4670;

        public static final int AppCompatImageView_tint = 4671;

        public static final int AppCompatImageView_tintMode = 4672;

        public static final int AppCompatSeekBar_android_thumb = 4673;

        public static final int AppCompatSeekBar_tickMark = 4674;

        public static final int AppCompatSeekBar_tickMarkTint = 4675;

        public static final int AppCompatSeekBar_tickMarkTintMode = 4676;

        public static final int AppCompatTextHelper_android_drawableBottom = 4677;

        public static final int AppCompatTextHelper_android_drawableEnd = 4678;

        public static final int AppCompatTextHelper_android_drawableLeft = 4679;

        public static final int AppCompatTextHelper_android_drawableRight = 4680;

        public static final int AppCompatTextHelper_android_drawableStart = 4681;

        public static final int AppCompatTextHelper_android_drawableTop = 4682;

        public static final int AppCompatTextHelper_android_textAppearance = 4683;

        /**
         * AppCompatTextView_android_textAppearance (4684) and
         * AppCompatTextHelper_android_textAppearance (4683) share an attribute suffix but hold
         * different values. Each one is valid only for its own block.
         */
        public static final int AppCompatTextView_android_textAppearance = 4684;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 4685;

        public static final int AppCompatTextView_autoSizeMinTextSize = 4686;

        public static final int AppCompatTextView_autoSizePresetSizes = 4687;

        public static final int AppCompatTextView_autoSizeStepGranularity = 4688;

        public static final int AppCompatTextView_autoSizeTextType = 4689;

        public static final int AppCompatTextView_drawableBottomCompat = 4690;

        public static final int AppCompatTextView_drawableEndCompat = 4691;

        public static final int AppCompatTextView_drawableLeftCompat = 4692;

        public static final int AppCompatTextView_drawableRightCompat = 4693;

        public static final int AppCompatTextView_drawableStartCompat = 4694;

        public static final int AppCompatTextView_drawableTint = 4695;

        public static final int AppCompatTextView_drawableTintMode = 4696;

        public static final int AppCompatTextView_drawableTopCompat = 4697;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 4698;

        public static final int AppCompatTextView_fontFamily = 4699;

        public static final int AppCompatTextView_fontVariationSettings = 4700;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4701;

        public static final int AppCompatTextView_lineHeight = 4702;

        public static final int AppCompatTextView_textAllCaps = 4703;

        public static final int AppCompatTextView_textLocale = 4704;

        /**
         * The AppCompatTheme block is the largest, with 127 entries from 4705 to 4831.
         */
        public static final int AppCompatTheme_actionBarDivider = 4705;

        public static final int AppCompatTheme_actionBarItemBackground = 4706;

        public static final int AppCompatTheme_actionBarPopupTheme = 4707;

        public static final int AppCompatTheme_actionBarSize = 4708;

        public static final int AppCompatTheme_actionBarSplitStyle = 4709;

        public static final int AppCompatTheme_actionBarStyle = 4710;

        public static final int AppCompatTheme_actionBarTabBarStyle = 4711;

        public static final int AppCompatTheme_actionBarTabStyle = 4712;

        public static final int AppCompatTheme_actionBarTabTextStyle = 4713;

        public static final int AppCompatTheme_actionBarTheme = 4714;

        public static final int AppCompatTheme_actionBarWidgetTheme = 4715;

        public static final int AppCompatTheme_actionButtonStyle = 4716;

        public static final int AppCompatTheme_actionDropDownStyle = 4717;

        public static final int AppCompatTheme_actionMenuTextAppearance = 4718;

        public static final int AppCompatTheme_actionMenuTextColor = 4719;

        public static final int AppCompatTheme_actionModeBackground = 4720;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4721;

        public static final int AppCompatTheme_actionModeCloseContentDescription = 4722;

        public static final int AppCompatTheme_actionModeCloseDrawable = 4723;

        public static final int AppCompatTheme_actionModeCopyDrawable = 4724;

        public static final int AppCompatTheme_actionModeCutDrawable = 4725;

        public static final int AppCompatTheme_actionModeFindDrawable = 4726;

        public static final int AppCompatTheme_actionModePasteDrawable = 4727;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 4728;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4729;

        public static final int AppCompatTheme_actionModeShareDrawable = 4730;

        public static final int AppCompatTheme_actionModeSplitBackground = 4731;

        public static final int AppCompatTheme_actionModeStyle = 4732;

        public static final int AppCompatTheme_actionModeTheme = 4733;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4734;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 4735;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 4736;

        public static final int AppCompatTheme_activityChooserViewStyle = 4737;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4738;

        public static final int AppCompatTheme_alertDialogCenterButtons = 4739;

        public static final int AppCompatTheme_alertDialogStyle = 4740;

        public static final int AppCompatTheme_alertDialogTheme = 4741;

        /**
         * The two android_ entries of AppCompatTheme sit in the middle of the block (4742 and
         * 4743), not at its start as in AppBarLayout.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4742;

        public static final int AppCompatTheme_android_windowIsFloating = 4743;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4744;

        public static final int AppCompatTheme_borderlessButtonStyle = 4745;

        public static final int AppCompatTheme_buttonBarButtonStyle = 4746;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4747;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4748;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4749;

        public static final int AppCompatTheme_buttonBarStyle = 4750;

        public static final int AppCompatTheme_buttonStyle = 4751;

        public static final int AppCompatTheme_buttonStyleSmall = 4752;

        public static final int AppCompatTheme_checkboxStyle = 4753;

        public static final int AppCompatTheme_checkedTextViewStyle = 4754;

        public static final int AppCompatTheme_colorAccent = 4755;

        public static final int AppCompatTheme_colorBackgroundFloating = 4756;

        public static final int AppCompatTheme_colorButtonNormal = 4757;

        public static final int AppCompatTheme_colorControlActivated = 4758;

        public static final int AppCompatTheme_colorControlHighlight = 4759;

        public static final int AppCompatTheme_colorControlNormal = 4760;

        public static final int AppCompatTheme_colorError = 4761;

        public static final int AppCompatTheme_colorPrimary = 4762;

        public static final int AppCompatTheme_colorPrimaryDark = 4763;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 4764;

        public static final int AppCompatTheme_controlBackground = 4765;

        public static final int AppCompatTheme_dialogCornerRadius = 4766;

        public static final int AppCompatTheme_dialogPreferredPadding = 4767;

        public static final int AppCompatTheme_dialogTheme = 4768;

        public static final int AppCompatTheme_dividerHorizontal = 4769;

        public static final int AppCompatTheme_dividerVertical = 4770;

        public static final int AppCompatTheme_dropDownListViewStyle = 4771;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4772;

        public static final int AppCompatTheme_editTextBackground = 4773;

        public static final int AppCompatTheme_editTextColor = 4774;

        public static final int AppCompatTheme_editTextStyle = 4775;

        public static final int AppCompatTheme_homeAsUpIndicator = 4776;

        public static final int AppCompatTheme_imageButtonStyle = 4777;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4778;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4779;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4780;

        public static final int AppCompatTheme_listDividerAlertDialog = 4781;

        public static final int AppCompatTheme_listMenuViewStyle = 4782;

        public static final int AppCompatTheme_listPopupWindowStyle = 4783;

        public static final int AppCompatTheme_listPreferredItemHeight = 4784;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4785;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4786;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4787;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4788;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4789;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4790;

        public static final int AppCompatTheme_panelBackground = 4791;

        public static final int AppCompatTheme_panelMenuListTheme = 4792;

        public static final int AppCompatTheme_panelMenuListWidth = 4793;

        public static final int AppCompatTheme_popupMenuStyle = 4794;

        public static final int AppCompatTheme_popupWindowStyle = 4795;

        public static final int AppCompatTheme_radioButtonStyle = 4796;

        public static final int AppCompatTheme_ratingBarStyle = 4797;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 4798;

        public static final int AppCompatTheme_ratingBarStyleSmall = 4799;

        public static final int AppCompatTheme_searchViewStyle = 4800;

        public static final int AppCompatTheme_seekBarStyle = 4801;

        public static final int AppCompatTheme_selectableItemBackground = 4802;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4803;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4804;

        public static final int AppCompatTheme_spinnerStyle = 4805;

        public static final int AppCompatTheme_switchStyle = 4806;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4807;

        public static final int AppCompatTheme_textAppearanceListItem = 4808;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4809;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 4810;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4811;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4812;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4813;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4814;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 4815;

        public static final int AppCompatTheme_textColorSearchUrl = 4816;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4817;

        public static final int AppCompatTheme_toolbarStyle = 4818;

        public static final int AppCompatTheme_tooltipForegroundColor = 4819;

        public static final int AppCompatTheme_tooltipFrameBackground = 4820;

        public static final int AppCompatTheme_viewInflaterClass = 4821;

        public static final int AppCompatTheme_windowActionBar = 4822;

        public static final int AppCompatTheme_windowActionBarOverlay = 4823;

        public static final int AppCompatTheme_windowActionModeOverlay = 4824;

        public static final int AppCompatTheme_windowFixedHeightMajor = 4825;

        public static final int AppCompatTheme_windowFixedHeightMinor = 4826;

        public static final int AppCompatTheme_windowFixedWidthMajor = 4827;

        public static final int AppCompatTheme_windowFixedWidthMinor = 4828;

        public static final int AppCompatTheme_windowMinWidthMajor = 4829;

        public static final int AppCompatTheme_windowMinWidthMinor = 4830;

        public static final int AppCompatTheme_windowNoTitle = 4831;

        /**
         * From here on, each block name is a view or component type, each with its own consecutive
         * range. ArcImageView has the single value 4832.
         */
        public static final int ArcImageView_arcHeight = 4832;

        public static final int AutoPlayRecyclerView_auto_direction = 4833;

        public static final int AutoPlayRecyclerView_can_auto_circle = 4834;

        public static final int AutoPlayRecyclerView_can_auto_play = 4835;

        public static final int AutoPlayRecyclerView_timeInterval = 4836;

        /**
         * The BGABadgeView block holds twelve entries, 4837 to 4848. The separate Badge_ block
         * that follows uses 4849 to 4853, so two similar prefixes do not share a range.
         */
        public static final int BGABadgeView_badge_bgColor = 4837;

        public static final int BGABadgeView_badge_borderColor = 4838;

        public static final int BGABadgeView_badge_borderWidth = 4839;

        public static final int BGABadgeView_badge_dragExtra = 4840;

        public static final int BGABadgeView_badge_draggable = 4841;

        public static final int BGABadgeView_badge_gravity = 4842;

        public static final int BGABadgeView_badge_horizontalMargin = 4843;

        public static final int BGABadgeView_badge_isResumeTravel = 4844;

        public static final int BGABadgeView_badge_padding = 4845;

        public static final int BGABadgeView_badge_textColor = 4846;

        public static final int BGABadgeView_badge_textSize = 4847;

        public static final int BGABadgeView_badge_verticalMargin = 4848;

        public static final int Badge_backgroundColor = 4849;

        public static final int Badge_badgeGravity = 4850;

        public static final int Badge_badgeTextColor = 4851;

        public static final int Badge_maxCharacterCount = 4852;

        public static final int Badge_number = 4853;

        public static final int BallPulseFooter_srlAnimatingColor = 4854;

        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4855;

        public static final int BallPulseFooter_srlNormalColor = 4856;

        /**
         * The Banner block holds 21 entries, 4857 to 4877, ordered by attribute name.
         */
        public static final int Banner_arc_direction = 4857;

        public static final int Banner_arc_end_color = 4858;

        public static final int Banner_arc_height = 4859;

        public static final int Banner_arc_start_color = 4860;

        public static final int Banner_banner_default_image = 4861;

        public static final int Banner_delay_time = 4862;

        public static final int Banner_indicator_drawable_selected = 4863;

        public static final int Banner_indicator_drawable_unselected = 4864;

        public static final int Banner_indicator_height = 4865;

        public static final int Banner_indicator_margin = 4866;

        public static final int Banner_indicator_padding = 4867;

        public static final int Banner_indicator_width = 4868;

        public static final int Banner_is_auto_play = 4869;

        public static final int Banner_is_loop = 4870;

        public static final int Banner_page_left_margin = 4871;

        public static final int Banner_page_right_margin = 4872;

        public static final int Banner_scroll_time = 4873;

        public static final int Banner_title_background = 4874;

        public static final int Banner_title_height = 4875;

        public static final int Banner_title_textcolor = 4876;

        public static final int Banner_title_textsize = 4877;

        public static final int BarcodeScannerView_borderAlpha = 4878;

        public static final int BarcodeScannerView_borderColor = 4879;

        public static final int BarcodeScannerView_borderLength = 4880;

        public static final int BarcodeScannerView_borderWidth = 4881;

        public static final int BarcodeScannerView_cornerRadius = 4882;

        public static final int BarcodeScannerView_finderOffset = 4883;

        public static final int BarcodeScannerView_laserColor = 4884;

        public static final int BarcodeScannerView_laserEnabled = 4885;

        public static final int BarcodeScannerView_maskColor = 4886;

        public static final int BarcodeScannerView_roundedCorner = 4887;

        public static final int BarcodeScannerView_shouldScaleToFill = 4888;

        public static final int BarcodeScannerView_squaredFinder = 4889;

        /**
         * The BaseRatingBar block holds thirteen entries, 4890 to 4902.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled = 4890;

        public static final int BaseRatingBar_srb_clickable = 4891;

        public static final int BaseRatingBar_srb_drawableEmpty = 4892;

        public static final int BaseRatingBar_srb_drawableFilled = 4893;

        public static final int BaseRatingBar_srb_isIndicator = 4894;

        public static final int BaseRatingBar_srb_minimumStars = 4895;

        public static final int BaseRatingBar_srb_numStars = 4896;

        public static final int BaseRatingBar_srb_rating = 4897;

        public static final int BaseRatingBar_srb_scrollable = 4898;

        public static final int BaseRatingBar_srb_starHeight = 4899;

        public static final int BaseRatingBar_srb_starPadding = 4900;

        public static final int BaseRatingBar_srb_starWidth = 4901;

        public static final int BaseRatingBar_srb_stepSize = 4902;

        public static final int BezierRadarHeader_srlAccentColor = 4903;

        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4904;

        public static final int BezierRadarHeader_srlPrimaryColor = 4905;

        /**
         * This is the last and highest value (4906). It is the only BottomAppBar entry shown, and
         * it follows BezierRadarHeader (4903 to 4905) directly.
         */
        public static final int BottomAppBar_backgroundTint = 4906;

    }
}
