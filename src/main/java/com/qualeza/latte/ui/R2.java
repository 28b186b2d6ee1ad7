/*
 * Holds nothing but named int constants, sorted into seven nested static classes (styleable,
 * style, integer, layout, id, anim and attr), each read as R2.<class>.<name>; for example,
 * R2.layout.banner yields 3273. No method, initializer or mutable state exists here. Every field
 * is a static final int with a literal initializer, which makes it a compile-time constant: javac
 * copies the number into each class that names it, so a changed value reaches those classes only
 * when they are recompiled. As listed, the nested classes use ranges that do not overlap (anim 1
 * to 97, attr 1058 to 1330, id 2502 to 2704, integer 3208 to 3233, layout 3234 to 3458, style 3736
 * to 3777, styleable 4583 to 6520), so a number alone tells which nested class declares it.
 */
package com.qualeza.latte.ui;

/**
 * Because the annotation sits on the outermost class, its scope covers the class body, all seven
 * nested classes and every field inside them, so no member needs its own annotation.
 */
@SuppressWarnings("ALL")
public final class R2 {
    /**
     * Holds the largest block, with values from 4583 up to 6520, most of them named by a group
     * prefix, an underscore and an attribute suffix. In several places the line order is not the
     * numeric order. The same suffix also appears under several prefixes with a different number
     * each time, so a value must be taken from the exact name and never worked out from a
     * neighbouring line or a similar name.
     */
    public static final class styleable {
        /**
         * The AVLoadingIndicatorView group runs from 4583 to 4588, one number per line, ending at
         * minWidth. The next number, 4589, is not on the line after this group but on
         * ActionBar_background further down.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 4583;

        public static final int AVLoadingIndicatorView_indicatorName = 4584;

        public static final int AVLoadingIndicatorView_maxHeight = 4585;

        public static final int AVLoadingIndicatorView_maxWidth = 4586;

        public static final int AVLoadingIndicatorView_minHeight = 4587;

        public static final int AVLoadingIndicatorView_minWidth = 4588;

        /**
         * ActionBarLayout holds the single value 4618, which picks up directly after the last
         * ActionBar entry, titleTextStyle at 4617, even though that entry appears lower in the
         * listing.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4618;

        /**
         * The ActionBarWindow group takes 4619 to 4625 and is listed before ActionBar, yet its
         * numbers are higher. Reading downward, 4588 (AVLoadingIndicatorView_minWidth) is followed
         * by 4618, then 4619, and only later by 4589. Counting lines from the top therefore gives
         * wrong values here. Note also that windowActionBar has a separate number in each group
         * that uses it: 4619 here, 4822 under AppCompatTheme, 6378 under Theme and 1312 in attr.
         */
        public static final int ActionBarWindow_windowActionBar = 4619;

        public static final int ActionBarWindow_windowActionBarOverlay = 4620;

        public static final int ActionBarWindow_windowFixedHeightMajor = 4621;

        public static final int ActionBarWindow_windowFixedHeightMinor = 4622;

        public static final int ActionBarWindow_windowFixedWidthMajor = 4623;

        public static final int ActionBarWindow_windowFixedWidthMinor = 4624;

        public static final int ActionBarWindow_windowSplitActionBar = 4625;

        /**
         * The ActionBar group fills 4589 to 4617, which is 29 constants, one for each non-blank
         * line from here to titleTextStyle. Names such as ActionBar_elevation and
         * AppBarLayout_elevation share a suffix but not a number (4601 against 4658), so the group
         * prefix must match the place the value is used.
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
         * ActionMenuItemView_android_minWidth, at 4626, resumes counting from
         * ActionBarWindow_windowSplitActionBar (4625). From here to ActivityChooserView, the
         * numbers once more rise one per line in listing order.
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

        /**
         * The AlertDialog group runs from 4635 to 4642. Its eight entries run in name order, and
         * each is one more than the entry before it.
         */
        public static final int AlertDialog_android_layout = 4635;

        public static final int AlertDialog_buttonIconDimen = 4636;

        public static final int AlertDialog_buttonPanelSideLayout = 4637;

        public static final int AlertDialog_listItemLayout = 4638;

        public static final int AlertDialog_listLayout = 4639;

        public static final int AlertDialog_multiChoiceItemLayout = 4640;

        public static final int AlertDialog_showTitle = 4641;

        public static final int AlertDialog_singleChoiceItemLayout = 4642;

        /**
         * The three AnimatedStateListDrawable groups are contiguous. Compat takes 4643 to 4648,
         * Item takes 4649 and 4650, and Transition takes 4651 to 4654. A suffix like
         * android_drawable therefore resolves to 4649 under Item but 4651 under Transition.
         */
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
         * AppBarLayoutStates (4663 to 4666) and AppBarLayout_Layout (4667, 4668) are listed ahead
         * of the plain AppBarLayout entries, yet they hold the larger numbers. The plain group
         * starts lower, at 4655.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4663;

        public static final int AppBarLayoutStates_state_collapsible = 4664;

        public static final int AppBarLayoutStates_state_liftable = 4665;

        public static final int AppBarLayoutStates_state_lifted = 4666;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 4667;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4668;

        /**
         * The plain AppBarLayout group takes 4655 to 4662. The run then continues at 4663 with
         * AppBarLayoutStates_state_collapsed, several lines above this one.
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
         * AppCompatImageView_android_src, at 4669, follows
         * AppBarLayout_Layout_layout_scrollInterpolator (4668). From here the listing and the
         * numbers move together again up to AppCompatTextView_textLocale at 4704.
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
         * Both AppCompatTextHelper_android_textAppearance (4683) and
         * AppCompatTextView_android_textAppearance (4684) exist; their names differ by group
         * prefix only, and their values are next to each other, so mixing them up gives an
         * off-by-one value that is easy to miss.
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
         * The AppCompatTheme group is the longest uninterrupted run in the listing. It covers 4705
         * to 4831, 127 constants in all, so windowNoTitle, the last one, equals 4705 + 126. Many
         * of its suffixes reappear under the shorter Theme prefix with other numbers; for example,
         * colorAccent is 4755 here but 6336 under Theme and 5850 under MaterialComponentsTheme.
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
         * Within AppCompatTheme, the android_-prefixed suffixes sort between alertDialogTheme and
         * autoCompleteTextViewStyle, and each keeps its place in the sequence:
         * windowAnimationStyle is 4742 and windowIsFloating is 4743.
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
         * ArcImageView_arcHeight (4832) directly follows AppCompatTheme_windowNoTitle (4831),
         * which closes the long theme run.
         */
        public static final int ArcImageView_arcHeight = 4832;

        /**
         * The four AutoPlayRecyclerView entries hold 4833 to 4836. The same timeInterval name also
         * sits in attr, where it carries 1235, a separate number.
         */
        public static final int AutoPlayRecyclerView_auto_direction = 4833;

        public static final int AutoPlayRecyclerView_can_auto_circle = 4834;

        public static final int AutoPlayRecyclerView_can_auto_play = 4835;

        public static final int AutoPlayRecyclerView_timeInterval = 4836;

        /**
         * The BGABadgeView group takes 4837 to 4848 and is listed ahead of Badge, in keeping with
         * its lower numbers. Badge follows at 4849 to 4853.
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

        /**
         * The three BallPulseFooter entries hold 4854 to 4856, and Banner then starts at 4857 with
         * arc_direction.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 4854;

        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4855;

        public static final int BallPulseFooter_srlNormalColor = 4856;

        /**
         * The Banner group runs from 4857 to 4877. Its title_* suffixes also appear in attr with
         * other numbers: title_height is 4875 here but 1252 in attr.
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

        /**
         * The BarcodeScannerView group takes 4878 to 4889. Its maskColor suffix returns under
         * ScratchView as 6052, a number of its own.
         */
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
         * All thirteen BaseRatingBar entries use the srb_ suffix prefix and run from 4890 to 4902,
         * in name order.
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

        /**
         * BezierRadarHeader takes 4903 to 4905. Its srlAccentColor and srlPrimaryColor differ from
         * the SmartRefreshLayout entries that share those suffixes (6103 and 6136).
         */
        public static final int BezierRadarHeader_srlAccentColor = 4903;

        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4904;

        public static final int BezierRadarHeader_srlPrimaryColor = 4905;

        /**
         * BottomAppBar_backgroundTint, at 4906, is the last decimal literal before the listing
         * switches to hex. FloatingActionButton_backgroundTint, MaterialButton_backgroundTint and
         * ViewBackgroundHelper_backgroundTint each carry a value of their own.
         */
        public static final int BottomAppBar_backgroundTint = 4906;

		/**
		 * Hex notation starts here. A hex literal is an ordinary int to the compiler: 0x14ca
		 * equals 4096 + 1024 + 192 + 10 = 5322. Each line of this ConstraintSet group is one more
		 * than the line above, up to 0x1509 = 5385, so the 64 lines here cover 5322 to 5385.
		 */
		public static final int ConstraintSet_flow_lastVerticalBias = 0x14ca;
		public static final int ConstraintSet_flow_lastVerticalStyle = 0x14cb;
		public static final int ConstraintSet_flow_maxElementsWrap = 0x14cc;
		public static final int ConstraintSet_flow_verticalAlign = 0x14cd;
		public static final int ConstraintSet_flow_verticalBias = 0x14ce;
		public static final int ConstraintSet_flow_verticalGap = 0x14cf;
		public static final int ConstraintSet_flow_verticalStyle = 0x14d0;
		public static final int ConstraintSet_flow_wrapMode = 0x14d1;
		/**
		 * For the ConstraintSet_layout_* entries, the suffixes are the same as those of the
		 * Constraint_layout_* and Layout_layout_* groups lower down. Only the prefix picks the
		 * number: layout_constrainedHeight is 0x14d2 (5330) here, 0x1404 (5124) under Constraint
		 * and 5687 under Layout.
		 */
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
		/**
		 * In hex, a carry looks like a jump but is still a step of one. 0x14ff (5375,
		 * goneMarginEnd) is followed by 0x1500 (5376, goneMarginLeft), since 0x1500 = 4096 + 1280.
		 */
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
		 * The Constraint group is listed after ConstraintSet but begins lower, at 0x13cf = 4096 +
		 * 768 + 192 + 15 = 5071. It runs one per line to 0x143c = 5180 on visibilityMode, 110
		 * constants in all. Reading down, the numbers fall from 5385 to 5071 at this line.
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
		/**
		 * In the Constraint group, the non-android suffixes begin right after android_visibility
		 * (0x13e9 = 5097), with animate_relativeTo at 0x13ea = 5098. A suffix such as drawPath has
		 * separate values here (0x13f1), under KeyPosition (5631) and under Motion (5935).
		 */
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
		/**
		 * The layout_* suffixes of the Constraint group run from 0x1404 to 0x1435. For example,
		 * Constraint_layout_goneMarginTop is 0x1435 = 5173, while
		 * ConstraintSet_layout_goneMarginTop is 0x1503 = 5379, despite the identical suffix.
		 */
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
		 * Constraint_visibilityMode, at 0x143c = 5180, ends the Constraint group.
		 * PropertySet_visibilityMode (6001) and the attr constant visibilityMode (1295) are
		 * separate numbers.
		 */
		public static final int Constraint_visibilityMode = 0x143c;
		/**
		 * ConvenientBanner_canLoop, at 0x150a = 5386, continues from
		 * ConstraintSet_transitionPathRotate (0x1509 = 5385), which closes the group above
		 * Constraint in the listing.
		 */
		public static final int ConvenientBanner_canLoop = 0x150a;
		/**
		 * CoordinatorLayout_Layout holds 0x150d to 0x1513 (5389 to 5395) and is listed ahead of
		 * the two plain CoordinatorLayout entries, which hold the lower numbers 0x150b and 0x150c.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x150d;
		public static final int CoordinatorLayout_Layout_layout_anchor = 0x150e;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x150f;
		public static final int CoordinatorLayout_Layout_layout_behavior = 0x1510;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1511;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1512;
		public static final int CoordinatorLayout_Layout_layout_keyline = 0x1513;
		/**
		 * These two entries, 0x150b = 5387 and 0x150c = 5388, fill the gap between
		 * ConvenientBanner_canLoop (5386) and the CoordinatorLayout_Layout entries above (from
		 * 5389).
		 */
		public static final int CoordinatorLayout_keylines = 0x150b;
		public static final int CoordinatorLayout_statusBarBackground = 0x150c;
		/**
		 * The CountdownView group runs from 0x1514 = 5396 to 0x153b = 5435, which is 40 constants.
		 * Each of its suffix* and timeBg* names also appears in attr with a lower, unrelated
		 * number; for example, suffixTextColor is 0x1530 here but 1148 in attr.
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
		 * CustomAttribute takes 0x153c to 0x1544. Its nine entries are in name order, and each is
		 * one more than the one before.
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
		/**
		 * DesignTheme_bottomSheetDialogTheme is 0x1545 = 5445, while
		 * MaterialComponentsTheme_bottomSheetDialogTheme is 5845. The two names share a suffix but
		 * not a number.
		 */
		public static final int DesignTheme_bottomSheetDialogTheme = 0x1545;
		public static final int DesignTheme_bottomSheetStyle = 0x1546;
		/**
		 * The DrawerArrowToggle group runs from 0x1547 to 0x1551. Its thickness entry (0x1550)
		 * differs from the attr constant thickness (1219), and its topBottomBarArrowSize (0x1551)
		 * differs from attr topBottomBarArrowSize (1261).
		 */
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
		/**
		 * DropBoxHeader takes 0x1552 to 0x1554 and EasySwipeMenuLayout takes 0x1555 to 0x155a.
		 * Together they continue the single-step run that began at DesignTheme.
		 */
		public static final int DropBoxHeader_dhDrawable1 = 0x1552;
		public static final int DropBoxHeader_dhDrawable2 = 0x1553;
		public static final int DropBoxHeader_dhDrawable3 = 0x1554;
		public static final int EasySwipeMenuLayout_canLeftSwipe = 0x1555;
		public static final int EasySwipeMenuLayout_canRightSwipe = 0x1556;
		public static final int EasySwipeMenuLayout_contentView = 0x1557;
		public static final int EasySwipeMenuLayout_fraction = 0x1558;
		public static final int EasySwipeMenuLayout_leftMenuView = 0x1559;
		public static final int EasySwipeMenuLayout_rightMenuView = 0x155a;
		/**
		 * ExpandableTextView holds 0x155b to 0x1563, and the last of its entries,
		 * maxCollapsedLines, is 0x1563 = 5475.
		 */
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
		 * The two ExtendedFloatingActionButton_Behavior_Layout entries (0x1569, 0x156a) are listed
		 * ahead of the plain ExtendedFloatingActionButton entries, which hold the lower range
		 * 0x1564 to 0x1568 just below.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1569;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x156a;
		/**
		 * The plain ExtendedFloatingActionButton group starts at 0x1564 = 5476, one after
		 * ExpandableTextView_maxCollapsedLines (5475). Its elevation value differs from
		 * FloatingActionButton_elevation (0x1584).
		 */
		public static final int ExtendedFloatingActionButton_elevation = 0x1564;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1565;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1566;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1567;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1568;
		/**
		 * FlexboxLayout_Layout covers 0x1577 to 0x1580, yet sits above FlexboxLayout, whose
		 * entries start lower at 0x156b. The ten layout_* numbers follow on from
		 * FlexboxLayout_showDividerVertical (0x1576).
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
		 * The plain FlexboxLayout group runs from 0x156b = 5483 to 0x1576 = 5494, starting one
		 * after ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink (0x156a = 5482).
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
		 * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0x1591 = 5521, one after the
		 * last plain FloatingActionButton entry (useCompatPadding, 0x1590), even though it is
		 * listed above that group. ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide
		 * is the different number 0x1569.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1591;
		/**
		 * The plain FloatingActionButton group takes 0x1581 to 0x1590, beginning one after
		 * FlexboxLayout_Layout_layout_wrapBefore (0x1580).
		 */
		public static final int FloatingActionButton_backgroundTint = 0x1581;
		public static final int FloatingActionButton_backgroundTintMode = 0x1582;
		public static final int FloatingActionButton_borderWidth = 0x1583;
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
		 * FlowLayout_itemSpacing and FlowLayout_lineSpacing are 0x1592 and 0x1593. SkuFlowLayout
		 * and TagFlowLayout, further down, have separate spacing entries with numbers of their
		 * own.
		 */
		public static final int FlowLayout_itemSpacing = 0x1592;
		public static final int FlowLayout_lineSpacing = 0x1593;
		/**
		 * FontFamilyFont is listed before FontFamily but takes the higher numbers, from 0x159b =
		 * 4096 + 1280 + 144 + 11 = 5531 to 0x15a4 = 5540. Each suffix has both a plain entry and
		 * an android_-prefixed entry with its own number: font is 0x15a0, while android_font is
		 * 0x159b.
		 */
		public static final int FontFamilyFont_android_font = 0x159b;
		public static final int FontFamilyFont_android_fontStyle = 0x159c;
		public static final int FontFamilyFont_android_fontVariationSettings = 0x159d;
		public static final int FontFamilyFont_android_fontWeight = 0x159e;
		public static final int FontFamilyFont_android_ttcIndex = 0x159f;
		public static final int FontFamilyFont_font = 0x15a0;
		public static final int FontFamilyFont_fontStyle = 0x15a1;
		public static final int FontFamilyFont_fontVariationSettings = 0x15a2;
		public static final int FontFamilyFont_fontWeight = 0x15a3;
		public static final int FontFamilyFont_ttcIndex = 0x15a4;
		/**
		 * The FontFamily group starts at 0x1594 = 5524, right after FlowLayout_lineSpacing (0x1593
		 * = 5523), and its first three entries are in hex.
		 */
		public static final int FontFamily_fontProviderAuthority = 0x1594;
		public static final int FontFamily_fontProviderCerts = 0x1595;
		public static final int FontFamily_fontProviderFetchStrategy = 0x1596;
		/**
		 * The listing returns to decimal mid-group without a break in the count. FetchStrategy
		 * above is 0x1596 = 4096 + 1280 + 144 + 6 = 5526, and fetchTimeout here is 5527, the next
		 * number. The group then ends at 5530, directly below FontFamilyFont_android_font at 5531.
		 */
		public static final int FontFamily_fontProviderFetchTimeout = 5527;
		public static final int FontFamily_fontProviderPackage = 5528;
		public static final int FontFamily_fontProviderQuery = 5529;
		public static final int FontFamily_fontProviderSystemFontFamily = 5530;
		/**
		 * ForegroundLinearLayout begins at 5541, one after FontFamilyFont_ttcIndex (0x15a4 =
		 * 5540). From here to the end of styleable, every entry is written in decimal.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 5541;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 5542;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 5543;
		/**
		 * Fragment (5544 to 5546) and FragmentContainerView (5547, 5548) each hold android_name
		 * and android_tag entries, so the name to pick depends on which group prefix applies.
		 */
		public static final int Fragment_android_id = 5544;
		public static final int Fragment_android_name = 5545;
		public static final int Fragment_android_tag = 5546;
		public static final int FragmentContainerView_android_name = 5547;
		public static final int FragmentContainerView_android_tag = 5548;
		/**
		 * The FunGameHitBlockHeader pair (5549, 5550) is followed by the FunGameView group, 5551
		 * to 5564. Every suffix in these two groups begins with fgh.
		 */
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
		/**
		 * GifTextureView (5565, 5566) and GifView (5567, 5568) are separate groups. Note that
		 * GifView_loopCount (5568) and SVGAImageView_loopCount (6048) do not share a number.
		 */
		public static final int GifTextureView_gifSource = 5565;
		public static final int GifTextureView_isOpaque = 5566;
		public static final int GifView_freezesAnimation = 5567;
		public static final int GifView_loopCount = 5568;
		/**
		 * GradientColor takes 5569 to 5580, all with the android_ prefix, and GradientColorItem
		 * then takes 5581 and 5582.
		 */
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
		/**
		 * ImageFilterView runs from 5583 to 5591. Its warmth entry (5591) differs from the attr
		 * constant warmth (1299).
		 */
		public static final int ImageFilterView_altSrc = 5583;
		public static final int ImageFilterView_brightness = 5584;
		public static final int ImageFilterView_contrast = 5585;
		public static final int ImageFilterView_crossfade = 5586;
		public static final int ImageFilterView_overlay = 5587;
		public static final int ImageFilterView_round = 5588;
		public static final int ImageFilterView_roundPercent = 5589;
		public static final int ImageFilterView_saturation = 5590;
		public static final int ImageFilterView_warmth = 5591;
		/**
		 * The four Key* groups sit back to back. KeyAttribute takes 5592 to 5609, KeyCycle 5610 to
		 * 5629, KeyPosition 5630 to 5641 and KeyTimeCycle 5642 to 5661. They repeat suffixes such
		 * as framePosition and motionTarget, each with its own number; framePosition, for example,
		 * is 5605, 5621, 5632 and 5653 in that order.
		 */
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
		/**
		 * Unlike KeyAttribute, the KeyCycle group has no android_transformPivotX or
		 * transformPivotY, which is why its android_translationX is 5617 and not the 5618 a direct
		 * copy of the KeyAttribute offsets would give.
		 */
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
		/**
		 * KeyTimeCycle ends at waveShape (5661). It holds waveDecay (5658), which KeyCycle lacks,
		 * while KeyCycle holds waveVariesBy (5629), which KeyTimeCycle lacks, so their wave*
		 * offsets do not line up.
		 */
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
		/**
		 * KeyTrigger runs from 5662 to 5671. Its triggerId, triggerReceiver and triggerSlack have
		 * counterparts in attr at 1272 to 1274.
		 */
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
		 * The Layout group holds 5672 to 5739, which is 68 constants. It shares most layout_*
		 * suffixes with Constraint and ConstraintSet but has its own numbers, so
		 * Layout_layout_editor_absoluteX is 5728, while Constraint_layout_editor_absoluteX is
		 * 0x142e = 5166.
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
		/**
		 * Layout ends with maxHeight, maxWidth, minHeight and minWidth (5736 to 5739). The
		 * AVLoadingIndicatorView entries at the top of styleable use the same suffixes with the
		 * numbers 4585 to 4588.
		 */
		public static final int Layout_maxHeight = 5736;
		public static final int Layout_maxWidth = 5737;
		public static final int Layout_minHeight = 5738;
		public static final int Layout_minWidth = 5739;
		/**
		 * LinearLayoutCompat_Layout holds 5749 to 5752 and is listed ahead of the plain
		 * LinearLayoutCompat entries at 5740 to 5748, even though its values are higher.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5749;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 5750;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 5751;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 5752;
		/**
		 * The plain LinearLayoutCompat group begins at 5740, one after Layout_minWidth (5739), and
		 * ends at showDividers (5748), one before
		 * LinearLayoutCompat_Layout_android_layout_gravity.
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
		 * LinearLayoutICS (5753 to 5755) uses the same three suffixes as LinearLayoutCompat
		 * (divider 5745, dividerPadding 5746, showDividers 5748), but under other numbers.
		 */
		public static final int LinearLayoutICS_divider = 5753;
		public static final int LinearLayoutICS_dividerPadding = 5754;
		public static final int LinearLayoutICS_showDividers = 5755;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5756;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 5757;
		/**
		 * The LottieAnimationView group takes 5758 to 5773 in name order, and
		 * LottieHeaderView_header_text_color takes the next number, 5774.
		 */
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
		/**
		 * The MarqueeViewStyle group occupies 5775 to 5782. All of its suffixes begin with mv.
		 */
		public static final int MarqueeViewStyle_mvAnimDuration = 5775;
		public static final int MarqueeViewStyle_mvDirection = 5776;
		public static final int MarqueeViewStyle_mvFont = 5777;
		public static final int MarqueeViewStyle_mvGravity = 5778;
		public static final int MarqueeViewStyle_mvInterval = 5779;
		public static final int MarqueeViewStyle_mvSingleLine = 5780;
		public static final int MarqueeViewStyle_mvTextColor = 5781;
		public static final int MarqueeViewStyle_mvTextSize = 5782;
		/**
		 * MaterialAlertDialogTheme holds 5787 to 5791 and is listed above MaterialAlertDialog,
		 * whose four backgroundInset entries hold the lower numbers 5783 to 5786.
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
		 * MaterialButtonToggleGroup (5812, 5813) appears before MaterialButton but numbers after
		 * it. MaterialButton covers 5792 to 5811 and ends directly below checkedButton's 5812.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 5812;
		public static final int MaterialButtonToggleGroup_singleSelection = 5813;
		/**
		 * The MaterialButton group begins at 5792, one after
		 * MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle (5791). Its cornerRadius
		 * (5799) differs from BarcodeScannerView_cornerRadius (4882).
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
		 * MaterialCalendarItem takes 5823 to 5832 and is listed before MaterialCalendar, whose
		 * nine entries, 5814 to 5822, start one after MaterialButtonToggleGroup_singleSelection
		 * (5813).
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
		 * MaterialCardView begins at 5833, one after MaterialCalendarItem_itemTextColor (5832).
		 * Its state_dragged (5840) differs from the attr constant state_dragged (1115).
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
		/**
		 * The MaterialComponentsTheme group runs from 5845 to 5876, which is 32 constants. The
		 * blank line and the change of indentation partway through have no effect on the values,
		 * which continue from textAppearanceOverline (5873) to textAppearanceSubtitle1 (5874).
		 */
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
		public static final int MaterialComponentsTheme_textAppearanceOverline = 5873;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5874;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5875;
        public static final int MaterialComponentsTheme_textInputStyle = 5876;
        /**
         * The MaterialHeader group takes 5877 to 5880, and each following single-purpose group
         * (MaterialRadioButton, MaterialShape, MaterialTextAppearance, MaterialTextView) continues
         * the count one by one up to 5888.
         */
        public static final int MaterialHeader_mhPrimaryColor = 5877;
        public static final int MaterialHeader_mhShadowColor = 5878;
        public static final int MaterialHeader_mhShadowRadius = 5879;
        public static final int MaterialHeader_mhShowBezierWave = 5880;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5881;
        public static final int MaterialShape_shapeAppearance = 5882;
        public static final int MaterialShape_shapeAppearanceOverlay = 5883;
        public static final int MaterialTextAppearance_android_lineHeight = 5884;
        public static final int MaterialTextAppearance_lineHeight = 5885;
        public static final int MaterialTextView_android_lineHeight = 5886;
        public static final int MaterialTextView_android_textAppearance = 5887;
        public static final int MaterialTextView_lineHeight = 5888;
        /**
         * MenuGroup (5889 to 5894) and MenuItem (5895 to 5917) share several android_ suffixes,
         * with values such as MenuGroup_android_id at 5891 and MenuItem_android_id at 5904.
         */
        public static final int MenuGroup_android_checkableBehavior = 5889;
        public static final int MenuGroup_android_enabled = 5890;
        public static final int MenuGroup_android_id = 5891;
        public static final int MenuGroup_android_menuCategory = 5892;
        public static final int MenuGroup_android_orderInCategory = 5893;
        public static final int MenuGroup_android_visible = 5894;
        public static final int MenuItem_actionLayout = 5895;
        public static final int MenuItem_actionProviderClass = 5896;
        public static final int MenuItem_actionViewClass = 5897;
        public static final int MenuItem_alphabeticModifiers = 5898;
        public static final int MenuItem_android_alphabeticShortcut = 5899;
        public static final int MenuItem_android_checkable = 5900;
        public static final int MenuItem_android_checked = 5901;
        public static final int MenuItem_android_enabled = 5902;
        public static final int MenuItem_android_icon = 5903;
        public static final int MenuItem_android_id = 5904;
        public static final int MenuItem_android_menuCategory = 5905;
        public static final int MenuItem_android_numericShortcut = 5906;
        public static final int MenuItem_android_onClick = 5907;
        public static final int MenuItem_android_orderInCategory = 5908;
        public static final int MenuItem_android_title = 5909;
        public static final int MenuItem_android_titleCondensed = 5910;
        public static final int MenuItem_android_visible = 5911;
        public static final int MenuItem_contentDescription = 5912;
        public static final int MenuItem_iconTint = 5913;
        public static final int MenuItem_iconTintMode = 5914;
        public static final int MenuItem_numericModifiers = 5915;
        public static final int MenuItem_showAsAction = 5916;
        public static final int MenuItem_tooltipText = 5917;
        /**
         * MenuView occupies 5918 to 5927. It holds both android_preserveIconSpacing (5923) and
         * preserveIconSpacing (5926), which are separate constants.
         */
        public static final int MenuView_android_headerBackground = 5918;
        public static final int MenuView_android_horizontalDivider = 5919;
        public static final int MenuView_android_itemBackground = 5920;
        public static final int MenuView_android_itemIconDisabledAlpha = 5921;
        public static final int MenuView_android_itemTextAppearance = 5922;
        public static final int MenuView_android_preserveIconSpacing = 5923;
        public static final int MenuView_android_verticalDivider = 5924;
        public static final int MenuView_android_windowAnimationStyle = 5925;
        public static final int MenuView_preserveIconSpacing = 5926;
        public static final int MenuView_subMenuArrow = 5927;
        /**
         * Every suffix in the MockView group (5928 to 5933) begins with mock_.
         */
        public static final int MockView_mock_diagonalsColor = 5928;
        public static final int MockView_mock_label = 5929;
        public static final int MockView_mock_labelBackgroundColor = 5930;
        public static final int MockView_mock_labelColor = 5931;
        public static final int MockView_mock_showDiagonals = 5932;
        public static final int MockView_mock_showLabel = 5933;

        /**
         * Motion (5934 to 5939) is followed by MotionHelper, MotionLayout, MotionScene and
         * MotionTelltales, which keep counting up to 5952. The blank line before this one does not
         * interrupt the sequence.
         */
        public static final int Motion_animate_relativeTo = 5934;
        public static final int Motion_drawPath = 5935;
        public static final int Motion_motionPathRotate = 5936;
        public static final int Motion_motionStagger = 5937;
        public static final int Motion_pathMotionArc = 5938;
        public static final int Motion_transitionEasing = 5939;
        public static final int MotionHelper_onHide = 5940;
        public static final int MotionHelper_onShow = 5941;
        public static final int MotionLayout_applyMotionScene = 5942;
        public static final int MotionLayout_currentState = 5943;
        public static final int MotionLayout_layoutDescription = 5944;
        public static final int MotionLayout_motionDebug = 5945;
        public static final int MotionLayout_motionProgress = 5946;
        public static final int MotionLayout_showPaths = 5947;
        public static final int MotionScene_defaultDuration = 5948;
        public static final int MotionScene_layoutDuringTransition = 5949;
        public static final int MotionTelltales_telltales_tailColor = 5950;
        public static final int MotionTelltales_telltales_tailScale = 5951;
        public static final int MotionTelltales_telltales_velocityMode = 5952;
        /**
         * MountainSceneView takes 5953 and 5954, and NavigationView follows from 5955 to 5975.
         */
        public static final int MountainSceneView_msvPrimaryColor = 5953;
        public static final int MountainSceneView_msvViewportHeight = 5954;
        public static final int NavigationView_android_background = 5955;
        public static final int NavigationView_android_fitsSystemWindows = 5956;
        public static final int NavigationView_android_maxWidth = 5957;
        public static final int NavigationView_elevation = 5958;
        public static final int NavigationView_headerLayout = 5959;
        public static final int NavigationView_itemBackground = 5960;
        public static final int NavigationView_itemHorizontalPadding = 5961;
        public static final int NavigationView_itemIconPadding = 5962;
        public static final int NavigationView_itemIconSize = 5963;
        public static final int NavigationView_itemIconTint = 5964;
        public static final int NavigationView_itemMaxLines = 5965;
        public static final int NavigationView_itemShapeAppearance = 5966;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5967;
        public static final int NavigationView_itemShapeFillColor = 5968;
        public static final int NavigationView_itemShapeInsetBottom = 5969;
        public static final int NavigationView_itemShapeInsetEnd = 5970;
        public static final int NavigationView_itemShapeInsetStart = 5971;
        public static final int NavigationView_itemShapeInsetTop = 5972;
        public static final int NavigationView_itemTextAppearance = 5973;
        public static final int NavigationView_itemTextColor = 5974;
        public static final int NavigationView_menu = 5975;
        /**
         * NineGridLayout has one entry, with the value 5976.
         */
        public static final int NineGridLayout_sapcing = 5976;
        /**
         * OnClick takes 5977 and 5978, then OnSwipe covers 5979 to 5990. OnClick_targetId (5978)
         * differs from the attr constant targetId (1183), and OnSwipe_touchAnchorId (5988) differs
         * from attr touchAnchorId (1262).
         */
        public static final int OnClick_clickAction = 5977;
        public static final int OnClick_targetId = 5978;
        public static final int OnSwipe_dragDirection = 5979;
        public static final int OnSwipe_dragScale = 5980;
        public static final int OnSwipe_dragThreshold = 5981;
        public static final int OnSwipe_limitBoundsTo = 5982;
        public static final int OnSwipe_maxAcceleration = 5983;
        public static final int OnSwipe_maxVelocity = 5984;
        public static final int OnSwipe_moveWhenScrollAtTop = 5985;
        public static final int OnSwipe_nestedScrollFlags = 5986;
        public static final int OnSwipe_onTouchUp = 5987;
        public static final int OnSwipe_touchAnchorId = 5988;
        public static final int OnSwipe_touchAnchorSide = 5989;
        public static final int OnSwipe_touchRegionId = 5990;
        /**
         * PhoenixHeader (5991, 5992) is followed by PopupWindow (5993 to 5995) and
         * PopupWindowBackgroundState (5996). The latter's state_above_anchor has the number 1112
         * in attr.
         */
        public static final int PhoenixHeader_phAccentColor = 5991;
        public static final int PhoenixHeader_phPrimaryColor = 5992;
        public static final int PopupWindow_android_popupAnimationStyle = 5993;
        public static final int PopupWindow_android_popupBackground = 5994;
        public static final int PopupWindow_overlapAnchor = 5995;
        public static final int PopupWindowBackgroundState_state_above_anchor = 5996;
        /**
         * The PropertySet group covers 5997 to 6001. Its android_alpha (5997) differs from
         * Constraint_android_alpha (0x13cf) and KeyAttribute_android_alpha (5592).
         */
        public static final int PropertySet_android_alpha = 5997;
        public static final int PropertySet_android_visibility = 5998;
        public static final int PropertySet_layout_constraintTag = 5999;
        public static final int PropertySet_motionProgress = 6000;
        public static final int PropertySet_visibilityMode = 6001;
        /**
         * The RCAttrs, RCImageView and RCRelativeLayout groups each hold the same nine suffixes,
         * in blocks of nine: 6002 to 6010, 6011 to 6019 and 6020 to 6028. Each suffix therefore
         * sits 9 apart across groups; round_corner, for example, is 6004, 6013 and 6022.
         */
        public static final int RCAttrs_clip_background = 6002;
        public static final int RCAttrs_round_as_circle = 6003;
        public static final int RCAttrs_round_corner = 6004;
        public static final int RCAttrs_round_corner_bottom_left = 6005;
        public static final int RCAttrs_round_corner_bottom_right = 6006;
        public static final int RCAttrs_round_corner_top_left = 6007;
        public static final int RCAttrs_round_corner_top_right = 6008;
        public static final int RCAttrs_stroke_color = 6009;
        public static final int RCAttrs_stroke_width = 6010;
        public static final int RCImageView_clip_background = 6011;
        public static final int RCImageView_round_as_circle = 6012;
        public static final int RCImageView_round_corner = 6013;
        public static final int RCImageView_round_corner_bottom_left = 6014;
        public static final int RCImageView_round_corner_bottom_right = 6015;
        public static final int RCImageView_round_corner_top_left = 6016;
        public static final int RCImageView_round_corner_top_right = 6017;
        public static final int RCImageView_stroke_color = 6018;
        public static final int RCImageView_stroke_width = 6019;
        public static final int RCRelativeLayout_clip_background = 6020;
        public static final int RCRelativeLayout_round_as_circle = 6021;
        public static final int RCRelativeLayout_round_corner = 6022;
        public static final int RCRelativeLayout_round_corner_bottom_left = 6023;
        public static final int RCRelativeLayout_round_corner_bottom_right = 6024;
        public static final int RCRelativeLayout_round_corner_top_left = 6025;
        public static final int RCRelativeLayout_round_corner_top_right = 6026;
        public static final int RCRelativeLayout_stroke_color = 6027;
        public static final int RCRelativeLayout_stroke_width = 6028;
        /**
         * RatioImageView_ratio is 6029, and RecycleListView then takes 6030 and 6031.
         */
        public static final int RatioImageView_ratio = 6029;
        public static final int RecycleListView_paddingBottomNoButtons = 6030;
        public static final int RecycleListView_paddingTopNoTitle = 6031;
        /**
         * The RecyclerView group holds 6032 to 6043. Its stackFromEnd (6043) differs from the attr
         * constant stackFromEnd (1105).
         */
        public static final int RecyclerView_android_clipToPadding = 6032;
        public static final int RecyclerView_android_descendantFocusability = 6033;
        public static final int RecyclerView_android_orientation = 6034;
        public static final int RecyclerView_fastScrollEnabled = 6035;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6036;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6037;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6038;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6039;
        public static final int RecyclerView_layoutManager = 6040;
        public static final int RecyclerView_reverseLayout = 6041;
        public static final int RecyclerView_spanCount = 6042;
        public static final int RecyclerView_stackFromEnd = 6043;
        /**
         * The SVGAImageView group runs from 6044 to 6049, and its autoPlay (6045) differs from
         * LottieAnimationView_lottie_autoPlay (5758).
         */
        public static final int SVGAImageView_antiAlias = 6044;
        public static final int SVGAImageView_autoPlay = 6045;
        public static final int SVGAImageView_clearsAfterStop = 6046;
        public static final int SVGAImageView_fillMode = 6047;
        public static final int SVGAImageView_loopCount = 6048;
        public static final int SVGAImageView_source = 6049;
        /**
         * Scale_disappearedScale is 6050. ScratchView follows at 6051 to 6054, and
         * ScratchView_watermark (6054) differs from attr watermark (1300).
         */
        public static final int Scale_disappearedScale = 6050;
        public static final int ScratchView_eraseSize = 6051;
        public static final int ScratchView_maskColor = 6052;
        public static final int ScratchView_maxPercent = 6053;
        public static final int ScratchView_watermark = 6054;
        /**
         * ScrimInsetsFrameLayout (6055) and ScrollingViewBehavior_Layout (6056) are one-entry
         * groups in the shared sequence.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6055;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6056;
        /**
         * The SearchView group takes 6057 to 6073. Its voiceIcon (6073) differs from attr
         * voiceIcon (1296), and its submitBackground (6071) differs from attr submitBackground
         * (1126).
         */
        public static final int SearchView_android_focusable = 6057;
        public static final int SearchView_android_imeOptions = 6058;
        public static final int SearchView_android_inputType = 6059;
        public static final int SearchView_android_maxWidth = 6060;
        public static final int SearchView_closeIcon = 6061;
        public static final int SearchView_commitIcon = 6062;
        public static final int SearchView_defaultQueryHint = 6063;
        public static final int SearchView_goIcon = 6064;
        public static final int SearchView_iconifiedByDefault = 6065;
        public static final int SearchView_layout = 6066;
        public static final int SearchView_queryBackground = 6067;
        public static final int SearchView_queryHint = 6068;
        public static final int SearchView_searchHintIcon = 6069;
        public static final int SearchView_searchIcon = 6070;
        public static final int SearchView_submitBackground = 6071;
        public static final int SearchView_suggestionRowLayout = 6072;
        public static final int SearchView_voiceIcon = 6073;
        /**
         * ShapeAppearance runs from 6074 to 6083, and the ten values split into five cornerFamily*
         * entries followed by five cornerSize* entries.
         */
        public static final int ShapeAppearance_cornerFamily = 6074;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6075;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 6076;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6077;
        public static final int ShapeAppearance_cornerFamilyTopRight = 6078;
        public static final int ShapeAppearance_cornerSize = 6079;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 6080;
        public static final int ShapeAppearance_cornerSizeBottomRight = 6081;
        public static final int ShapeAppearance_cornerSizeTopLeft = 6082;
        public static final int ShapeAppearance_cornerSizeTopRight = 6083;
        /**
         * ShimmerLayout takes 6084 to 6090. SingleButtonView then occupies 6091 to 6094.
         */
        public static final int ShimmerLayout_shimmer_angle = 6084;
        public static final int ShimmerLayout_shimmer_animation_duration = 6085;
        public static final int ShimmerLayout_shimmer_auto_start = 6086;
        public static final int ShimmerLayout_shimmer_color = 6087;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 6088;
        public static final int ShimmerLayout_shimmer_mask_width = 6089;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6090;
        public static final int SingleButtonView_sbv_disenable_bg = 6091;
        public static final int SingleButtonView_sbv_disenable_color = 6092;
        public static final int SingleButtonView_sbv_enable_bg = 6093;
        public static final int SingleButtonView_sbv_enable_color = 6094;
        /**
         * SkuFlowLayout has 6095 to 6100. Its flow entry (6097) is a single name, unlike the many
         * flow_* suffixes of the Constraint groups.
         */
        public static final int SkuFlowLayout_childSpacing = 6095;
        public static final int SkuFlowLayout_childSpacingForLastRow = 6096;
        public static final int SkuFlowLayout_flow = 6097;
        public static final int SkuFlowLayout_maxRows = 6098;
        public static final int SkuFlowLayout_rowSpacing = 6099;
        public static final int SkuFlowLayout_rtl = 6100;
        /**
         * SmartRefreshLayout_Layout holds 6138 and 6139, above the plain SmartRefreshLayout
         * entries that fill 6101 to 6137, so its values come after the plain group's last entry,
         * srlReboundDuration (6137).
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6138;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6139;
        /**
         * The plain SmartRefreshLayout group runs from 6101 to 6137, which is 37 constants. Each
         * srl* suffix also appears in attr with another number; srlEnableLoadMore, for example, is
         * 6114 here but 1060 in attr.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 6101;
        public static final int SmartRefreshLayout_android_clipToPadding = 6102;
        public static final int SmartRefreshLayout_srlAccentColor = 6103;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6104;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6105;
        public static final int SmartRefreshLayout_srlDragRate = 6106;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6107;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6108;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6109;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6110;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6111;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6112;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6113;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6114;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6115;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6116;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6117;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6118;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6119;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6120;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6121;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6122;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6123;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6124;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6125;
        public static final int SmartRefreshLayout_srlFooterHeight = 6126;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6127;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6128;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6129;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6130;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6131;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6132;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6133;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6134;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6135;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6136;
        public static final int SmartRefreshLayout_srlReboundDuration = 6137;
        /**
         * SmartSwipeWrapper_Layout_swipe_gravity is 6140, one after
         * SmartRefreshLayout_Layout_layout_srlSpinnerStyle (6139). The attr constant swipe_gravity
         * is 1151.
         */
        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 6140;
        /**
         * Snackbar holds 6141 and 6142 and SnackbarLayout holds 6143 to 6148.
         * Snackbar_snackbarButtonStyle (6141) differs from
         * MaterialComponentsTheme_snackbarButtonStyle (5861).
         */
        public static final int Snackbar_snackbarButtonStyle = 6141;
        public static final int Snackbar_snackbarStyle = 6142;
        public static final int SnackbarLayout_actionTextColorAlpha = 6143;
        public static final int SnackbarLayout_android_maxWidth = 6144;
        public static final int SnackbarLayout_animationMode = 6145;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6146;
        public static final int SnackbarLayout_elevation = 6147;
        public static final int SnackbarLayout_maxActionInlineWidth = 6148;
        /**
         * The Spinner group runs from 6149 to 6162. It has both android_prompt (6157) and prompt
         * (6161) as separate constants.
         */
        public static final int Spinner_android_background = 6149;
        public static final int Spinner_android_dropDownHorizontalOffset = 6150;
        public static final int Spinner_android_dropDownSelector = 6151;
        public static final int Spinner_android_dropDownVerticalOffset = 6152;
        public static final int Spinner_android_dropDownWidth = 6153;
        public static final int Spinner_android_entries = 6154;
        public static final int Spinner_android_gravity = 6155;
        public static final int Spinner_android_popupBackground = 6156;
        public static final int Spinner_android_prompt = 6157;
        public static final int Spinner_disableChildrenWhenDisabled = 6158;
        public static final int Spinner_popupPromptView = 6159;
        public static final int Spinner_popupTheme = 6160;
        public static final int Spinner_prompt = 6161;
        public static final int Spinner_spinnerMode = 6162;
        /**
         * State takes 6163 and 6164. StateListDrawable follows with 6165 to 6170, and its six
         * suffixes match AnimatedStateListDrawableCompat, which uses 4643 to 4648 for the same
         * names.
         */
        public static final int State_android_id = 6163;
        public static final int State_constraints = 6164;
        public static final int StateListDrawable_android_constantSize = 6165;
        public static final int StateListDrawable_android_dither = 6166;
        public static final int StateListDrawable_android_enterFadeDuration = 6167;
        public static final int StateListDrawable_android_exitFadeDuration = 6168;
        public static final int StateListDrawable_android_variablePadding = 6169;
        public static final int StateListDrawable_android_visible = 6170;
        public static final int StateListDrawableItem_android_drawable = 6171;
        /**
         * StateSet_defaultState is 6172, one after StateListDrawableItem_android_drawable (6171).
         */
        public static final int StateSet_defaultState = 6172;
        /**
         * StokeTextView (6173, 6174) and StoreHouseHeader (6175 to 6178) continue the sequence.
         * StokeTextView_w_color differs from attr w_color (1297).
         */
        public static final int StokeTextView_w_color = 6173;
        public static final int StokeTextView_w_width = 6174;
        public static final int StoreHouseHeader_shhDropHeight = 6175;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 6176;
        public static final int StoreHouseHeader_shhLineWidth = 6177;
        public static final int StoreHouseHeader_shhText = 6178;
        /**
         * The SubsamplingScaleImageView group covers 6179 to 6184. Its zoomEnabled (6184) and attr
         * zoomEnabled (1330) share a name but not a number.
         */
        public static final int SubsamplingScaleImageView_assetName = 6179;
        public static final int SubsamplingScaleImageView_panEnabled = 6180;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6181;
        public static final int SubsamplingScaleImageView_src = 6182;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6183;
        public static final int SubsamplingScaleImageView_zoomEnabled = 6184;
        /**
         * SwitchCompat runs from 6185 to 6198, and SwitchMaterial_useMaterialThemeColors takes
         * 6199. The attr constant useMaterialThemeColors is 1293.
         */
        public static final int SwitchCompat_android_textOff = 6185;
        public static final int SwitchCompat_android_textOn = 6186;
        public static final int SwitchCompat_android_thumb = 6187;
        public static final int SwitchCompat_showText = 6188;
        public static final int SwitchCompat_splitTrack = 6189;
        public static final int SwitchCompat_switchMinWidth = 6190;
        public static final int SwitchCompat_switchPadding = 6191;
        public static final int SwitchCompat_switchTextAppearance = 6192;
        public static final int SwitchCompat_thumbTextPadding = 6193;
        public static final int SwitchCompat_thumbTint = 6194;
        public static final int SwitchCompat_thumbTintMode = 6195;
        public static final int SwitchCompat_track = 6196;
        public static final int SwitchCompat_trackTint = 6197;
        public static final int SwitchCompat_trackTintMode = 6198;
        public static final int SwitchMaterial_useMaterialThemeColors = 6199;
        /**
         * TabItem holds 6200 to 6202, and TabLayout follows from 6203 to 6227. Each TabLayout
         * suffix has an attr counterpart about 5047 lower: tabBackground, for example, is 6203
         * here and 1156 in attr.
         */
        public static final int TabItem_android_icon = 6200;
        public static final int TabItem_android_layout = 6201;
        public static final int TabItem_android_text = 6202;
        public static final int TabLayout_tabBackground = 6203;
        public static final int TabLayout_tabContentStart = 6204;
        public static final int TabLayout_tabGravity = 6205;
        public static final int TabLayout_tabIconTint = 6206;
        public static final int TabLayout_tabIconTintMode = 6207;
        public static final int TabLayout_tabIndicator = 6208;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6209;
        public static final int TabLayout_tabIndicatorColor = 6210;
        public static final int TabLayout_tabIndicatorFullWidth = 6211;
        public static final int TabLayout_tabIndicatorGravity = 6212;
        public static final int TabLayout_tabIndicatorHeight = 6213;
        public static final int TabLayout_tabInlineLabel = 6214;
        public static final int TabLayout_tabMaxWidth = 6215;
        /**
         * Writing the constants without spaces around the equals sign, as from here on, changes
         * nothing, since Java ignores that whitespace. TabLayout_tabMinWidth is still the next
         * number, 6216.
         */
        public static final int TabLayout_tabMinWidth=6216;
        public static final int TabLayout_tabMode=6217;
        public static final int TabLayout_tabPadding=6218;
        public static final int TabLayout_tabPaddingBottom=6219;
        public static final int TabLayout_tabPaddingEnd=6220;
        public static final int TabLayout_tabPaddingStart=6221;
        public static final int TabLayout_tabPaddingTop=6222;
        public static final int TabLayout_tabRippleColor=6223;
        public static final int TabLayout_tabSelectedTextColor=6224;
        public static final int TabLayout_tabTextAppearance=6225;
        public static final int TabLayout_tabTextColor=6226;
        public static final int TabLayout_tabUnboundedRipple=6227;
        /**
         * TagFlowLayout runs from 6228 to 6234. Its tag_gravity (6234) differs from attr
         * tag_gravity (1182).
         */
        public static final int TagFlowLayout_flow_item_bottom=6228;
        public static final int TagFlowLayout_flow_item_left=6229;
        public static final int TagFlowLayout_flow_item_right=6230;
        public static final int TagFlowLayout_flow_item_top=6231;
        public static final int TagFlowLayout_max_select=6232;
        public static final int TagFlowLayout_min_select=6233;
        public static final int TagFlowLayout_tag_gravity=6234;
        /**
         * TaurusHeader_thPrimaryColor is 6235. The attr thPrimaryColor is 1216.
         */
        public static final int TaurusHeader_thPrimaryColor=6235;
        /**
         * The TextAppearance group holds 6236 to 6251, and it has both android_fontFamily (6236)
         * and fontFamily (6248), each with its own number.
         */
        public static final int TextAppearance_android_fontFamily=6236;
        public static final int TextAppearance_android_shadowColor=6237;
        public static final int TextAppearance_android_shadowDx=6238;
        public static final int TextAppearance_android_shadowDy=6239;
        public static final int TextAppearance_android_shadowRadius=6240;
        public static final int TextAppearance_android_textColor=6241;
        public static final int TextAppearance_android_textColorHint=6242;
        public static final int TextAppearance_android_textColorLink=6243;
        public static final int TextAppearance_android_textFontWeight=6244;
        public static final int TextAppearance_android_textSize=6245;
        public static final int TextAppearance_android_textStyle=6246;
        public static final int TextAppearance_android_typeface=6247;
        public static final int TextAppearance_fontFamily=6248;
        public static final int TextAppearance_fontVariationSettings=6249;
        public static final int TextAppearance_textAllCaps=6250;
        public static final int TextAppearance_textLocale=6251;
        /**
         * TextInputLayout covers 6252 to 6301, which is 50 constants. Its startIcon* entries end
         * the group at 6297 to 6301, and their attr counterparts sit at 1107 to 1111.
         */
        public static final int TextInputLayout_android_hint=6252;
        public static final int TextInputLayout_android_textColorHint=6253;
        public static final int TextInputLayout_boxBackgroundColor=6254;
        public static final int TextInputLayout_boxBackgroundMode=6255;
        public static final int TextInputLayout_boxCollapsedPaddingTop=6256;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=6257;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=6258;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=6259;
        public static final int TextInputLayout_boxCornerRadiusTopStart=6260;
        public static final int TextInputLayout_boxStrokeColor=6261;
        public static final int TextInputLayout_boxStrokeWidth=6262;
        public static final int TextInputLayout_boxStrokeWidthFocused=6263;
        public static final int TextInputLayout_counterEnabled=6264;
        public static final int TextInputLayout_counterMaxLength=6265;
        public static final int TextInputLayout_counterOverflowTextAppearance=6266;
        public static final int TextInputLayout_counterOverflowTextColor=6267;
        public static final int TextInputLayout_counterTextAppearance=6268;
        public static final int TextInputLayout_counterTextColor=6269;
        public static final int TextInputLayout_endIconCheckable=6270;
        public static final int TextInputLayout_endIconContentDescription=6271;
        public static final int TextInputLayout_endIconDrawable=6272;
        public static final int TextInputLayout_endIconMode=6273;
        public static final int TextInputLayout_endIconTint=6274;
        public static final int TextInputLayout_endIconTintMode=6275;
        public static final int TextInputLayout_errorEnabled=6276;
        public static final int TextInputLayout_errorIconDrawable=6277;
        public static final int TextInputLayout_errorIconTint=6278;
        public static final int TextInputLayout_errorIconTintMode=6279;
        public static final int TextInputLayout_errorTextAppearance=6280;
        public static final int TextInputLayout_errorTextColor=6281;
        public static final int TextInputLayout_helperText=6282;
        public static final int TextInputLayout_helperTextEnabled=6283;
        public static final int TextInputLayout_helperTextTextAppearance=6284;
        public static final int TextInputLayout_helperTextTextColor=6285;
        public static final int TextInputLayout_hintAnimationEnabled=6286;
        public static final int TextInputLayout_hintEnabled=6287;
        public static final int TextInputLayout_hintTextAppearance=6288;
        public static final int TextInputLayout_hintTextColor=6289;
        public static final int TextInputLayout_passwordToggleContentDescription=6290;
        public static final int TextInputLayout_passwordToggleDrawable=6291;
        public static final int TextInputLayout_passwordToggleEnabled=6292;
        public static final int TextInputLayout_passwordToggleTint=6293;
        public static final int TextInputLayout_passwordToggleTintMode=6294;
        public static final int TextInputLayout_shapeAppearance=6295;
        public static final int TextInputLayout_shapeAppearanceOverlay=6296;
        public static final int TextInputLayout_startIconCheckable=6297;
        public static final int TextInputLayout_startIconContentDescription=6298;
        public static final int TextInputLayout_startIconDrawable=6299;
        public static final int TextInputLayout_startIconTint=6300;
        public static final int TextInputLayout_startIconTintMode=6301;
        /**
         * ThemeEnforcement holds 6385 to 6387 and is listed above Theme, yet its values follow
         * Theme's last entry, windowFixedWidthMinor (6384).
         */
        public static final int ThemeEnforcement_android_textAppearance=6385;
        public static final int ThemeEnforcement_enforceMaterialTheme=6386;
        public static final int ThemeEnforcement_enforceTextAppearance=6387;
        /**
         * The Theme group covers 6302 to 6384, which is 83 constants, starting one after
         * TextInputLayout_startIconTintMode (6301). Many of its suffixes match AppCompatTheme, but
         * the numbers differ: actionBarDivider is 6302 here and 4705 there.
         */
        public static final int Theme_actionBarDivider=6302;
        public static final int Theme_actionBarItemBackground=6303;
        public static final int Theme_actionBarPopupTheme=6304;
        public static final int Theme_actionBarSize=6305;
        public static final int Theme_actionBarSplitStyle=6306;
        public static final int Theme_actionBarStyle=6307;
        public static final int Theme_actionBarTabBarStyle=6308;
        public static final int Theme_actionBarTabStyle=6309;
        public static final int Theme_actionBarTabTextStyle=6310;
        public static final int Theme_actionBarTheme=6311;
        public static final int Theme_actionBarWidgetTheme=6312;
        public static final int Theme_actionButtonStyle=6313;
        public static final int Theme_actionDropDownStyle=6314;
        public static final int Theme_actionMenuTextAppearance=6315;
        public static final int Theme_actionMenuTextColor=6316;
        public static final int Theme_actionModeBackground=6317;
        public static final int Theme_actionModeCloseButtonStyle=6318;
        public static final int Theme_actionModeCloseDrawable=6319;
        public static final int Theme_actionModeCopyDrawable=6320;
        public static final int Theme_actionModeCutDrawable=6321;
        public static final int Theme_actionModeFindDrawable=6322;
        public static final int Theme_actionModePasteDrawable=6323;
        public static final int Theme_actionModePopupWindowStyle=6324;
        public static final int Theme_actionModeSelectAllDrawable=6325;
        public static final int Theme_actionModeShareDrawable=6326;
        public static final int Theme_actionModeSplitBackground=6327;
        public static final int Theme_actionModeStyle=6328;
        public static final int Theme_actionModeWebSearchDrawable=6329;
        public static final int Theme_actionOverflowButtonStyle=6330;
        public static final int Theme_actionOverflowMenuStyle=6331;
        public static final int Theme_activityChooserViewStyle=6332;
        public static final int Theme_android_windowIsFloating=6333;
        public static final int Theme_buttonBarButtonStyle=6334;
        public static final int Theme_buttonBarStyle=6335;
        public static final int Theme_colorAccent=6336;
        public static final int Theme_colorButtonNormal=6337;
        public static final int Theme_colorControlActivated=6338;
        public static final int Theme_colorControlHighlight=6339;
        public static final int Theme_colorControlNormal=6340;
        public static final int Theme_colorPrimary=6341;
        public static final int Theme_colorPrimaryDark=6342;
        public static final int Theme_colorSwitchThumbNormal=6343;
        public static final int Theme_dividerHorizontal=6344;
        public static final int Theme_dividerVertical=6345;
        public static final int Theme_dropDownListViewStyle=6346;
        public static final int Theme_dropdownListPreferredItemHeight=6347;
        public static final int Theme_editTextBackground=6348;
        public static final int Theme_editTextColor=6349;
        public static final int Theme_homeAsUpIndicator=6350;
        public static final int Theme_listChoiceBackgroundIndicator=6351;
        public static final int Theme_listPopupWindowStyle=6352;
        public static final int Theme_listPreferredItemHeight=6353;
        public static final int Theme_listPreferredItemHeightLarge=6354;
        public static final int Theme_listPreferredItemHeightSmall=6355;
        public static final int Theme_listPreferredItemPaddingLeft=6356;
        public static final int Theme_listPreferredItemPaddingRight=6357;
        public static final int Theme_panelBackground=6358;
        public static final int Theme_panelMenuListTheme=6359;
        public static final int Theme_panelMenuListWidth=6360;
        public static final int Theme_popupMenuStyle=6361;
        public static final int Theme_popupWindowStyle=6362;
        public static final int Theme_searchViewStyle=6363;
        public static final int Theme_selectableItemBackground=6364;
        public static final int Theme_selectableItemBackgroundBorderless=6365;
        public static final int Theme_spinnerDropDownItemStyle=6366;
        public static final int Theme_spinnerStyle=6367;
        public static final int Theme_switchStyle=6368;
        public static final int Theme_textAppearanceLargePopupMenu=6369;
        public static final int Theme_textAppearanceListItem=6370;
        public static final int Theme_textAppearanceListItemSmall=6371;
        public static final int Theme_textAppearanceSearchResultSubtitle=6372;
        public static final int Theme_textAppearanceSearchResultTitle=6373;
        public static final int Theme_textAppearanceSmallPopupMenu=6374;
        public static final int Theme_textColorSearchUrl=6375;
        public static final int Theme_toolbarNavigationButtonStyle=6376;
        public static final int Theme_toolbarStyle=6377;
        public static final int Theme_windowActionBar=6378;
        public static final int Theme_windowActionBarOverlay=6379;
        public static final int Theme_windowActionModeOverlay=6380;
        public static final int Theme_windowFixedHeightMajor=6381;
        public static final int Theme_windowFixedHeightMinor=6382;
        public static final int Theme_windowFixedWidthMajor=6383;
        public static final int Theme_windowFixedWidthMinor=6384;
        /**
         * Toolbar begins at 6388, one after ThemeEnforcement_enforceTextAppearance (6387), and
         * runs to 6418. Toolbar_contentInsetStart (6397) differs from ActionBar_contentInsetStart
         * (4596).
         */
        public static final int Toolbar_android_gravity=6388;
        public static final int Toolbar_android_minHeight=6389;
        public static final int Toolbar_buttonGravity=6390;
        public static final int Toolbar_collapseContentDescription=6391;
        public static final int Toolbar_collapseIcon=6392;
        public static final int Toolbar_contentInsetEnd=6393;
        public static final int Toolbar_contentInsetEndWithActions=6394;
        public static final int Toolbar_contentInsetLeft=6395;
        public static final int Toolbar_contentInsetRight=6396;
        public static final int Toolbar_contentInsetStart=6397;
        public static final int Toolbar_contentInsetStartWithNavigation=6398;
        public static final int Toolbar_logo=6399;
        public static final int Toolbar_logoDescription=6400;
        public static final int Toolbar_maxButtonHeight=6401;
        public static final int Toolbar_menu=6402;
        public static final int Toolbar_navigationContentDescription=6403;
        public static final int Toolbar_navigationIcon=6404;
        public static final int Toolbar_popupTheme=6405;
        public static final int Toolbar_subtitle=6406;
        public static final int Toolbar_subtitleTextAppearance=6407;
        public static final int Toolbar_subtitleTextColor=6408;
        public static final int Toolbar_theme=6409;
        public static final int Toolbar_title=6410;
        public static final int Toolbar_titleMargin=6411;
        public static final int Toolbar_titleMarginBottom=6412;
        public static final int Toolbar_titleMarginEnd=6413;
        public static final int Toolbar_titleMarginStart=6414;
        public static final int Toolbar_titleMarginTop=6415;
        public static final int Toolbar_titleMargins=6416;
        public static final int Toolbar_titleTextAppearance=6417;
        public static final int Toolbar_titleTextColor=6418;
        /**
         * Transform holds 6419 to 6429 and Transition holds 6430 to 6440. Transition_pathMotionArc
         * (6437) is separate from the pathMotionArc entries of Motion, KeyPosition, Constraint and
         * ConstraintSet.
         */
        public static final int Transform_android_elevation=6419;
        public static final int Transform_android_rotation=6420;
        public static final int Transform_android_rotationX=6421;
        public static final int Transform_android_rotationY=6422;
        public static final int Transform_android_scaleX=6423;
        public static final int Transform_android_scaleY=6424;
        public static final int Transform_android_transformPivotX=6425;
        public static final int Transform_android_transformPivotY=6426;
        public static final int Transform_android_translationX=6427;
        public static final int Transform_android_translationY=6428;
        public static final int Transform_android_translationZ=6429;
        public static final int Transition_android_id=6430;
        public static final int Transition_autoTransition=6431;
        public static final int Transition_constraintSetEnd=6432;
        public static final int Transition_constraintSetStart=6433;
        public static final int Transition_duration=6434;
        public static final int Transition_layoutDuringTransition=6435;
        public static final int Transition_motionInterpolator=6436;
        public static final int Transition_pathMotionArc=6437;
        public static final int Transition_staggered=6438;
        public static final int Transition_transitionDisable=6439;
        public static final int Transition_transitionFlags=6440;
        /**
         * TwoLevelHeader takes 6441 to 6446, and its srlEnableTwoLevel (6442) differs from attr
         * srlEnableTwoLevel (1071).
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=6441;
        public static final int TwoLevelHeader_srlEnableTwoLevel=6442;
        public static final int TwoLevelHeader_srlFloorDuration=6443;
        public static final int TwoLevelHeader_srlFloorRage=6444;
        public static final int TwoLevelHeader_srlMaxRage=6445;
        public static final int TwoLevelHeader_srlRefreshRage=6446;
        /**
         * The UiSearchView group runs from 6447 to 6457, and every suffix in it begins with
         * search_.
         */
        public static final int UiSearchView_search_background_color=6447;
        public static final int UiSearchView_search_background_drawable=6448;
        public static final int UiSearchView_search_edt_focusable=6449;
        public static final int UiSearchView_search_edt_padding_left=6450;
        public static final int UiSearchView_search_hint=6451;
        public static final int UiSearchView_search_hint_text_color=6452;
        public static final int UiSearchView_search_icon_drawable=6453;
        public static final int UiSearchView_search_icon_gravity=6454;
        public static final int UiSearchView_search_icon_size=6455;
        public static final int UiSearchView_search_text_color=6456;
        public static final int UiSearchView_search_text_size=6457;
        /**
         * Variant (6458 to 6462) and VerifyCodeTextView (6463 to 6468) come next.
         * Variant_constraints (6458) differs from State_constraints (6164).
         */
        public static final int Variant_constraints=6458;
        public static final int Variant_region_heightLessThan=6459;
        public static final int Variant_region_heightMoreThan=6460;
        public static final int Variant_region_widthLessThan=6461;
        public static final int Variant_region_widthMoreThan=6462;
        public static final int VerifyCodeTextView_countdown_count=6463;
        public static final int VerifyCodeTextView_disenable_color=6464;
        public static final int VerifyCodeTextView_enable_color=6465;
        public static final int VerifyCodeTextView_init_text=6466;
        public static final int VerifyCodeTextView_regain_text=6467;
        public static final int VerifyCodeTextView_sending_text=6468;
        /**
         * View takes 6469 to 6473. It holds both android_theme (6470) and theme (6473), and attr
         * theme is 1217.
         */
        public static final int View_android_focusable=6469;
        public static final int View_android_theme=6470;
        public static final int View_paddingEnd=6471;
        public static final int View_paddingStart=6472;
        public static final int View_theme=6473;
        /**
         * ViewBackgroundHelper (6474 to 6476), ViewPager2 (6477) and ViewStubCompat (6478 to 6480)
         * continue the count one per line.
         */
        public static final int ViewBackgroundHelper_android_background=6474;
        public static final int ViewBackgroundHelper_backgroundTint=6475;
        public static final int ViewBackgroundHelper_backgroundTintMode=6476;
        public static final int ViewPager2_android_orientation=6477;
        public static final int ViewStubCompat_android_id=6478;
        public static final int ViewStubCompat_android_inflatedId=6479;
        public static final int ViewStubCompat_android_layout=6480;
        /**
         * WaveSwipeHeader runs from 6481 to 6484. These four suffixes appear in attr at 1323 to
         * 1326.
         */
        public static final int WaveSwipeHeader_wshAccentColor=6481;
        public static final int WaveSwipeHeader_wshPrimaryColor=6482;
        public static final int WaveSwipeHeader_wshShadowColor=6483;
        public static final int WaveSwipeHeader_wshShadowRadius=6484;
        /**
         * The groups with a lower-case first letter come after all the capitalised ones, and their
         * numbers carry on from 6485. camera_flow_layout holds 6485 to 6488.
         */
        public static final int camera_flow_layout_icon_size=6485;
        public static final int camera_flow_layout_item_margin=6486;
        public static final int camera_flow_layout_line_count=6487;
        public static final int camera_flow_layout_max_count=6488;
        /**
         * The download group takes 6489 to 6494, and play follows with 6501 to 6504 after
         * pickerview. Their download_ and play_ suffix prefixes repeat the group name.
         */
        public static final int download_download_bg_line_color=6489;
        public static final int download_download_bg_line_width=6490;
        public static final int download_download_line_color=6491;
        public static final int download_download_line_width=6492;
        public static final int download_download_text_color=6493;
        public static final int download_download_text_size=6494;
        /**
         * The pickerview group covers 6495 to 6500. Each entry's suffix also exists in attr under
         * a bare wheelview_ name: pickerview_wheelview_textSize is 6500 here and 1311 in attr.
         */
        public static final int pickerview_wheelview_dividerColor=6495;
        public static final int pickerview_wheelview_gravity=6496;
        public static final int pickerview_wheelview_lineSpacingMultiplier=6497;
        public static final int pickerview_wheelview_textColorCenter=6498;
        public static final int pickerview_wheelview_textColorOut=6499;
        public static final int pickerview_wheelview_textSize=6500;
        public static final int play_play_bg_line_color=6501;
        public static final int play_play_bg_line_width=6502;
        public static final int play_play_line_color=6503;
        public static final int play_play_line_width=6504;
        /**
         * The ucrop groups finish styleable. AspectRatioTextView takes 6505 to 6507 and UCropView
         * 6508 to 6520. Their attr counterparts run from 1276 to 1291; ucrop_show_grid, for
         * example, is 6519 here but 1290 in attr.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=6505;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=6506;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=6507;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=6508;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=6509;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=6510;
        public static final int ucrop_UCropView_ucrop_dimmed_color=6511;
        public static final int ucrop_UCropView_ucrop_frame_color=6512;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=6513;
        public static final int ucrop_UCropView_ucrop_grid_color=6514;
        public static final int ucrop_UCropView_ucrop_grid_column_count=6515;
        public static final int ucrop_UCropView_ucrop_grid_row_count=6516;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=6517;
        public static final int ucrop_UCropView_ucrop_show_frame=6518;
        public static final int ucrop_UCropView_ucrop_show_grid=6519;
        /**
         * With the value 6520, this is the largest number in styleable and in the whole class, so
         * nothing else shown here shares or exceeds it.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=6520;
    }
    /**
     * The style class holds 42 constants from 3736 to 3777. Here the listing order and the numeric
     * order agree, with each line one more than the line above: the first, AVLoadingIndicatorView,
     * is 3736, and Base_TextAppearance_AppCompat_SearchResult_Subtitle is 3736 + 41.
     */
    public static final class style {
        /**
         * The three AVLoadingIndicatorView style constants (3736 to 3738) are separate from the
         * styleable AVLoadingIndicatorView_* entries (4583 to 4588), despite the shared leading
         * name.
         */
        public static final int AVLoadingIndicatorView=3736;
        public static final int AVLoadingIndicatorView_Large=3737;
        public static final int AVLoadingIndicatorView_Small=3738;
        public static final int ActivityTranslucent=3739;
        public static final int AlertDialog_AppCompat=3740;
        public static final int AlertDialog_AppCompat_Light=3741;
        public static final int Animation_AppCompat_Dialog=3742;
        public static final int Animation_AppCompat_DropDownUp=3743;
        public static final int Animation_AppCompat_Tooltip=3744;
        public static final int Animation_Design_BottomSheetDialog=3745;
        public static final int Animation_MaterialComponents_BottomSheetDialog=3746;
        /**
         * Base_AlertDialog_AppCompat (3747) and Base_AlertDialog_AppCompat_Light (3748) mirror
         * AlertDialog_AppCompat (3740) and AlertDialog_AppCompat_Light (3741), but they are
         * distinct constants seven apart.
         */
        public static final int Base_AlertDialog_AppCompat=3747;
        public static final int Base_AlertDialog_AppCompat_Light=3748;
        public static final int Base_Animation_AppCompat_Dialog=3749;
        public static final int Base_Animation_AppCompat_DropDownUp=3750;
        public static final int Base_Animation_AppCompat_Tooltip=3751;
        public static final int Base_CardView=3752;
        public static final int Base_DialogWindowTitleBackground_AppCompat=3753;
        public static final int Base_DialogWindowTitle_AppCompat=3754;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=3755;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=3756;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=3757;
        /**
         * The Base_TextAppearance_AppCompat_* entries run from 3758 onward in name order, so
         * Display1 to Display4 take 3763 to 3766 and Large_Inverse (3770) sits before
         * Light_Widget_PopupMenu_Large (3771).
         */
        public static final int Base_TextAppearance_AppCompat=3758;
        public static final int Base_TextAppearance_AppCompat_Body1=3759;
        public static final int Base_TextAppearance_AppCompat_Body2=3760;
        public static final int Base_TextAppearance_AppCompat_Button=3761;
        public static final int Base_TextAppearance_AppCompat_Caption=3762;
        public static final int Base_TextAppearance_AppCompat_Display1=3763;
        public static final int Base_TextAppearance_AppCompat_Display2=3764;
        public static final int Base_TextAppearance_AppCompat_Display3=3765;
        public static final int Base_TextAppearance_AppCompat_Display4=3766;
        public static final int Base_TextAppearance_AppCompat_Headline=3767;
        public static final int Base_TextAppearance_AppCompat_Inverse=3768;
        public static final int Base_TextAppearance_AppCompat_Large=3769;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=3770;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3771;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3772;
        public static final int Base_TextAppearance_AppCompat_Medium=3773;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=3774;
        public static final int Base_TextAppearance_AppCompat_Menu=3775;
        public static final int Base_TextAppearance_AppCompat_SearchResult=3776;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=3777;
    }
    /**
     * The integer class holds 26 constants, 3208 to 3233, one per line. Its last value,
     * viewfinder_border_width (3233), is directly followed by layout's first, abc_action_bar_decor
     * (3234), so the two classes form one unbroken range.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 3208;
        public static final int abc_config_activityShortDur = 3209;
        public static final int abc_max_action_buttons = 3210;
        public static final int animation_default_duration = 3211;
        public static final int app_bar_elevation_anim_duration = 3212;
        public static final int bottom_sheet_slide_duration = 3213;
        public static final int cancel_button_image_alpha = 3214;
        /**
         * Each integer constant here is an int field of R2. config_tooltipAnimTime is 3215 and
         * mtrl_badge_max_character_count is 3219, and those field values are the only numbers this
         * code gives them.
         */
        public static final int config_tooltipAnimTime = 3215;
        public static final int design_snackbar_text_max_lines = 3216;
        public static final int design_tab_indicator_anim_duration_ms = 3217;
        public static final int hide_password_duration = 3218;
        public static final int mtrl_badge_max_character_count = 3219;
        public static final int mtrl_btn_anim_delay_ms = 3220;
        public static final int mtrl_btn_anim_duration_ms = 3221;
        public static final int mtrl_calendar_header_orientation = 3222;
        public static final int mtrl_calendar_selection_text_lines = 3223;
        public static final int mtrl_calendar_year_selector_span = 3224;
        public static final int mtrl_card_anim_delay_ms = 3225;
        public static final int mtrl_card_anim_duration_ms = 3226;
        public static final int mtrl_chip_anim_duration = 3227;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3228;
        public static final int show_password_duration = 3229;
        public static final int status_bar_notification_info_maxnum = 3230;
        public static final int ucrop_progress_loading_anim_time = 3231;
        public static final int viewfinder_border_length = 3232;
        public static final int viewfinder_border_width = 3233;
    }
    /**
     * The layout class holds 225 constants from 3234 to 3458, with each line one more than the
     * line above. Any entry's value is therefore 3234 plus its offset in the list; banner is at
     * offset 39, giving 3273.
     */
    public static final class layout {
        public static final int abc_action_bar_decor = 3234;
        public static final int abc_action_bar_decor_include = 3235;
        public static final int abc_action_bar_decor_overlay = 3236;
        public static final int abc_action_bar_home = 3237;
        public static final int abc_action_bar_tab = 3238;
        public static final int abc_action_bar_tabbar = 3239;
        public static final int abc_action_bar_title_item = 3240;
        public static final int abc_action_bar_up_container = 3241;
        public static final int abc_action_bar_view_list_nav_layout = 3242;
        public static final int abc_action_menu_item_layout = 3243;
        public static final int abc_action_menu_layout = 3244;
        public static final int abc_action_mode_bar = 3245;
        public static final int abc_action_mode_close_item = 3246;
        public static final int abc_action_mode_close_item_material = 3247;
        public static final int abc_activity_chooser_view = 3248;
        public static final int abc_activity_chooser_view_include = 3249;
        public static final int abc_activity_chooser_view_list_item = 3250;
        public static final int abc_alert_dialog_button_bar_material = 3251;
        public static final int abc_alert_dialog_material = 3252;
        public static final int abc_alert_dialog_title_material = 3253;
        public static final int abc_cascading_menu_item_layout = 3254;
        public static final int abc_dialog_title_material = 3255;
        public static final int abc_expanded_menu_layout = 3256;
        public static final int abc_list_menu_item_checkbox = 3257;
        public static final int abc_list_menu_item_icon = 3258;
        public static final int abc_list_menu_item_layout = 3259;
        public static final int abc_list_menu_item_radio = 3260;
        public static final int abc_popup_menu_header_item_layout = 3261;
        public static final int abc_popup_menu_item_layout = 3262;
        public static final int abc_screen_content_include = 3263;
        public static final int abc_screen_simple = 3264;
        public static final int abc_screen_simple_overlay_action_mode = 3265;
        public static final int abc_screen_toolbar = 3266;
        public static final int abc_search_dropdown_item_icons_2line = 3267;
        public static final int abc_search_view = 3268;
        public static final int abc_select_dialog_material = 3269;
        public static final int abc_simple_decor = 3270;
        public static final int abc_simple_dropdown_hint = 3271;
        public static final int abc_tooltip = 3272;
        /**
         * From banner (3273) onward, the lower-case names follow the abc_ block, still in name
         * order, up to the design_* entries that end at 3293.
         */
        public static final int banner = 3273;
        public static final int bottom_item_image_text_layout = 3274;
        public static final int cloud_item_label_normal = 3275;
        public static final int custom_dialog = 3276;
        public static final int delegate_bottom = 3277;
        public static final int design_bottom_navigation_item = 3278;
        public static final int design_bottom_sheet_dialog = 3279;
        public static final int design_layout_snackbar = 3280;
        public static final int design_layout_snackbar_include = 3281;
        public static final int design_layout_tab_icon = 3282;
        public static final int design_layout_tab_text = 3283;
        public static final int design_menu_item_action_area = 3284;
        public static final int design_navigation_item = 3285;
        public static final int design_navigation_item_header = 3286;
        public static final int design_navigation_item_separator = 3287;
        public static final int design_navigation_item_subheader = 3288;
        public static final int design_navigation_menu = 3289;
        public static final int design_navigation_menu_item = 3290;
        public static final int design_text_input_end_icon = 3291;
        public static final int design_text_input_password_icon = 3292;
        public static final int design_text_input_start_icon = 3293;
        public static final int dialog_mine_profite_choose = 3294;
        public static final int dialog_violation_layout = 3295;
        public static final int include_pickerview_topbar = 3296;
        public static final int include_toolbar_text = 3297;
        public static final int include_toolbar_text_text_v = 3298;
        public static final int include_toolbar_text_v = 3299;
        public static final int include_viewpager = 3300;
        public static final int item_filter_time = 3301;
        public static final int item_header_layout = 3302;
        public static final int item_multiple_banner = 3303;
        public static final int item_multiple_image = 3304;
        public static final int item_multiple_image_text = 3305;
        public static final int item_multiple_text = 3306;
        public static final int item_video = 3307;
        public static final int item_video_full = 3308;
        public static final int jz_layout_after_full_screen = 3309;
        public static final int jz_layout_after_full_screen_with_mute = 3310;
        /**
         * The layout_* entries run from layout_basepickerview (3311) to layout_type_choose (3330).
         * layout_status_view_layout_empty_view, error_view, loading_view and no_network_view sit
         * back to back at 3326 to 3329.
         */
        public static final int layout_basepickerview = 3311;
        public static final int layout_default_item_skeleton = 3312;
        public static final int layout_filler_widget = 3313;
        public static final int layout_filler_widget_with_type = 3314;
        public static final int layout_good_banner = 3315;
        public static final int layout_item_material_list = 3316;
        public static final int layout_item_material_list_2 = 3317;
        public static final int layout_jzstd_list = 3318;
        public static final int layout_jzstd_list_home = 3319;
        public static final int layout_load_anim = 3320;
        public static final int layout_search_filler_widget = 3321;
        public static final int layout_shimmer = 3322;
        public static final int layout_sku_item = 3323;
        public static final int layout_sku_item_child = 3324;
        public static final int layout_sku_select_view = 3325;
        public static final int layout_status_view_layout_empty_view = 3326;
        public static final int layout_status_view_layout_error_view = 3327;
        public static final int layout_status_view_layout_loading_view = 3328;
        public static final int layout_status_view_layout_no_network_view = 3329;
        public static final int layout_type_choose = 3330;
        public static final int loading_lottie = 3331;
        /**
         * The mtrl_* layout entries cover 3332 to 3359, and the mtrl_picker_* names at 3350 to
         * 3359 come after mtrl_layout_snackbar_include (3349), in name order.
         */
        public static final int mtrl_alert_dialog = 3332;
        public static final int mtrl_alert_dialog_actions = 3333;
        public static final int mtrl_alert_dialog_title = 3334;
        public static final int mtrl_alert_select_dialog_item = 3335;
        public static final int mtrl_alert_select_dialog_multichoice = 3336;
        public static final int mtrl_alert_select_dialog_singlechoice = 3337;
        public static final int mtrl_calendar_day = 3338;
        public static final int mtrl_calendar_day_of_week = 3339;
        public static final int mtrl_calendar_days_of_week = 3340;
        public static final int mtrl_calendar_horizontal = 3341;
        public static final int mtrl_calendar_month = 3342;
        public static final int mtrl_calendar_month_labeled = 3343;
        public static final int mtrl_calendar_month_navigation = 3344;
        public static final int mtrl_calendar_months = 3345;
        public static final int mtrl_calendar_vertical = 3346;
        public static final int mtrl_calendar_year = 3347;
        public static final int mtrl_layout_snackbar = 3348;
        public static final int mtrl_layout_snackbar_include = 3349;
        public static final int mtrl_picker_actions = 3350;
        public static final int mtrl_picker_dialog = 3351;
        public static final int mtrl_picker_fullscreen = 3352;
        public static final int mtrl_picker_header_dialog = 3353;
        public static final int mtrl_picker_header_fullscreen = 3354;
        public static final int mtrl_picker_header_selection_text = 3355;
        public static final int mtrl_picker_header_title_text = 3356;
        public static final int mtrl_picker_header_toggle = 3357;
        public static final int mtrl_picker_text_input_date = 3358;
        public static final int mtrl_picker_text_input_date_range = 3359;
        /**
         * notification_action through notification_template_part_time run from 3360 to 3375, which
         * is 16 consecutive constants.
         */
        public static final int notification_action = 3360;
        public static final int notification_action_tombstone = 3361;
        public static final int notification_media_action = 3362;
        public static final int notification_media_cancel_action = 3363;
        public static final int notification_template_big_media = 3364;
        public static final int notification_template_big_media_custom = 3365;
        public static final int notification_template_big_media_narrow = 3366;
        public static final int notification_template_big_media_narrow_custom = 3367;
        public static final int notification_template_custom_big = 3368;
        public static final int notification_template_icon_group = 3369;
        public static final int notification_template_lines = 3370;
        public static final int notification_template_lines_media = 3371;
        public static final int notification_template_media = 3372;
        public static final int notification_template_media_custom = 3373;
        public static final int notification_template_part_chronometer = 3374;
        public static final int notification_template_part_time = 3375;
        public static final int pager_navigator_layout = 3376;
        public static final int pager_navigator_layout_no_scroll = 3377;
        /**
         * Three picker-related prefixes sit side by side here. picker_* runs from 3378 to 3394,
         * pickerview_options and pickerview_time take 3395 and 3396, and picture_* continues from
         * 3397 to 3413.
         */
        public static final int picker_activity_crop = 3378;
        public static final int picker_activity_crop_cover = 3379;
        public static final int picker_activity_fragment_wrapper = 3380;
        public static final int picker_activity_multi_crop = 3381;
        public static final int picker_activity_multipick = 3382;
        public static final int picker_activity_preview = 3383;
        public static final int picker_default_bottombar = 3384;
        public static final int picker_default_titlebar = 3385;
        public static final int picker_folder_item = 3386;
        public static final int picker_image_grid_item = 3387;
        public static final int picker_item = 3388;
        public static final int picker_item_camera = 3389;
        public static final int picker_item_image_set = 3390;
        public static final int picker_item_root = 3391;
        public static final int picker_redbook_titlebar = 3392;
        public static final int picker_wx_crop_titlebar = 3393;
        public static final int picker_wx_preview_bottombar = 3394;
        public static final int pickerview_options = 3395;
        public static final int pickerview_time = 3396;
        public static final int picture_activity_external_preview = 3397;
        public static final int picture_activity_video_play = 3398;
        public static final int picture_album_folder_item = 3399;
        public static final int picture_alert_dialog = 3400;
        public static final int picture_audio_dialog = 3401;
        public static final int picture_camera_pop_layout = 3402;
        public static final int picture_empty = 3403;
        public static final int picture_image_grid_item = 3404;
        public static final int picture_image_preview = 3405;
        public static final int picture_item_camera = 3406;
        public static final int picture_play_audio = 3407;
        public static final int picture_preview = 3408;
        public static final int picture_preview_title_bar = 3409;
        public static final int picture_selector = 3410;
        public static final int picture_title_bar = 3411;
        public static final int picture_wind_base_dialog_xml = 3412;
        public static final int picture_window_folder = 3413;
        public static final int quick_view_load_more = 3414;
        public static final int rp_item_label_normal = 3415;
        public static final int select_dialog_item_material = 3416;
        public static final int select_dialog_multichoice_material = 3417;
        public static final int select_dialog_singlechoice_material = 3418;
        public static final int sh_default_progress_layout = 3419;
        public static final int sh_item_photoview = 3420;
        public static final int sh_layout_preview = 3421;
        public static final int share_pop_dot_layout = 3422;
        /**
         * srl_classics_footer (3423) and srl_classics_header (3424) are layout constants, separate
         * from the srl* attr constants and the SmartRefreshLayout_srl* styleable constants.
         */
        public static final int srl_classics_footer = 3423;
        public static final int srl_classics_header = 3424;
        public static final int ssr_classic_header_footer = 3425;
        public static final int ssr_classic_header_footer_horizontal = 3426;
        public static final int support_simple_spinner_dropdown_item = 3427;
        public static final int test_action_chip = 3428;
        public static final int test_design_checkbox = 3429;
        public static final int test_reflow_chipgroup = 3430;
        public static final int test_toolbar = 3431;
        public static final int test_toolbar_custom_background = 3432;
        public static final int test_toolbar_elevation = 3433;
        public static final int test_toolbar_surface = 3434;
        public static final int text_view_with_line_height_from_appearance = 3435;
        public static final int text_view_with_line_height_from_layout = 3436;
        public static final int text_view_with_line_height_from_style = 3437;
        public static final int text_view_with_theme_line_height = 3438;
        public static final int text_view_without_line_height = 3439;
        /**
         * The ucrop_* layout names take 3440 to 3447. They are distinct from the ucrop_ attr (1276
         * to 1291) and styleable (6505 to 6520) constants.
         */
        public static final int ucrop_activity_photobox = 3440;
        public static final int ucrop_aspect_ratio = 3441;
        public static final int ucrop_controls = 3442;
        public static final int ucrop_layout_rotate_wheel = 3443;
        public static final int ucrop_layout_scale_wheel = 3444;
        public static final int ucrop_picture_activity_multi_cutting = 3445;
        public static final int ucrop_picture_gf_adapter_edit_list = 3446;
        public static final int ucrop_view = 3447;
        public static final int ui_item_type_choose = 3448;
        public static final int ui_layout_searchview = 3449;
        public static final int video_brightness = 3450;
        public static final int video_layout_ad = 3451;
        public static final int video_layout_custom = 3452;
        public static final int video_layout_normal = 3453;
        public static final int video_layout_sample_ad = 3454;
        public static final int video_layout_standard = 3455;
        public static final int video_live_layout_standard = 3456;
        public static final int video_progress_dialog = 3457;
        /**
         * video_volume_dialog, at 3458, is the last and largest layout value, 224 above
         * abc_action_bar_decor.
         */
        public static final int video_volume_dialog = 3458;
    }
    /**
     * The id class holds 203 constants from 2502 to 2704, one per line, so fl_content, the last
     * line, is 2502 + 202. Names starting with a capital letter come first (BOTTOM_END to
     * Translate, 2502 to 2522), followed by the lower-case names.
     */
    public static final class id {
        public static final int BOTTOM_END = 2502;
        public static final int BOTTOM_START = 2503;
        public static final int Backward = 2504;
        public static final int BaseQuickAdapter_databinding_support = 2505;
        public static final int BaseQuickAdapter_dragging_support = 2506;
        public static final int BaseQuickAdapter_swiping_support = 2507;
        public static final int BaseQuickAdapter_viewholder_support = 2508;
        public static final int FixedBehind = 2509;
        public static final int FixedFront = 2510;
        public static final int Forward = 2511;
        public static final int ImageButton = 2512;
        public static final int MatchLayout = 2513;
        public static final int NO_DEBUG = 2514;
        public static final int SHOW_ALL = 2515;
        public static final int SHOW_PATH = 2516;
        public static final int SHOW_PROGRESS = 2517;
        public static final int Scale = 2518;
        public static final int TOP_END = 2519;
        public static final int TOP_START = 2520;
        public static final int TextView = 2521;
        public static final int Translate = 2522;
        public static final int accelerate = 2523;
        public static final int accessibility_action_clickable_span = 2524;
        /**
         * The order here is by text, not by numeric suffix. accessibility_custom_action_1 is 2526
         * and _10 is 2527, while _2 is 2537 after _19 to _29. An action's id therefore cannot be
         * computed from its number n and must be read from its own line.
         */
        public static final int accessibility_custom_action_0 = 2525;
        public static final int accessibility_custom_action_1 = 2526;
        public static final int accessibility_custom_action_10 = 2527;
        public static final int accessibility_custom_action_11 = 2528;
        public static final int accessibility_custom_action_12 = 2529;
        public static final int accessibility_custom_action_13 = 2530;
        public static final int accessibility_custom_action_14 = 2531;
        public static final int accessibility_custom_action_15 = 2532;
        public static final int accessibility_custom_action_16 = 2533;
        public static final int accessibility_custom_action_17 = 2534;
        public static final int accessibility_custom_action_18 = 2535;
        public static final int accessibility_custom_action_19 = 2536;
        public static final int accessibility_custom_action_2 = 2537;
        public static final int accessibility_custom_action_20 = 2538;
        public static final int accessibility_custom_action_21 = 2539;
        public static final int accessibility_custom_action_22 = 2540;
        public static final int accessibility_custom_action_23 = 2541;
        public static final int accessibility_custom_action_24 = 2542;
        public static final int accessibility_custom_action_25 = 2543;
        public static final int accessibility_custom_action_26 = 2544;
        public static final int accessibility_custom_action_27 = 2545;
        public static final int accessibility_custom_action_28 = 2546;
        public static final int accessibility_custom_action_29 = 2547;
        public static final int accessibility_custom_action_3 = 2548;
        public static final int accessibility_custom_action_30 = 2549;
        public static final int accessibility_custom_action_31 = 2550;
        public static final int accessibility_custom_action_4 = 2551;
        public static final int accessibility_custom_action_5 = 2552;
        public static final int accessibility_custom_action_6 = 2553;
        public static final int accessibility_custom_action_7 = 2554;
        public static final int accessibility_custom_action_8 = 2555;
        public static final int accessibility_custom_action_9 = 2556;
        /**
         * action0 (2557) follows accessibility_custom_action_9 (2556). The action_* names that
         * follow then run in order up to action_text at 2575.
         */
        public static final int action0 = 2557;
        public static final int action_bar = 2558;
        public static final int action_bar_activity_content = 2559;
        public static final int action_bar_container = 2560;
        public static final int action_bar_overlay_layout = 2561;
        public static final int action_bar_root = 2562;
        public static final int action_bar_spinner = 2563;
        public static final int action_bar_subtitle = 2564;
        public static final int action_bar_title = 2565;
        public static final int action_container = 2566;
        public static final int action_context_bar = 2567;
        public static final int action_divider = 2568;
        public static final int action_image = 2569;
        public static final int action_menu_divider = 2570;
        public static final int action_menu_presenter = 2571;
        public static final int action_mode_bar = 2572;
        public static final int action_mode_bar_stub = 2573;
        public static final int action_mode_close_button = 2574;
        public static final int action_text = 2575;
        public static final int actions = 2576;
        public static final int activity_chooser_view_content = 2577;
        public static final int ad_full_id = 2578;
        public static final int ad_small_id = 2579;
        public static final int ad_time = 2580;
        public static final int add = 2581;
        public static final int alertTitle = 2582;
        public static final int align = 2583;
        public static final int aligned = 2584;
        public static final int always = 2585;
        public static final int animateToEnd = 2586;
        public static final int animateToStart = 2587;
        public static final int app_video_brightness = 2588;
        public static final int app_video_brightness_box = 2589;
        public static final int app_video_brightness_icon = 2590;
        public static final int asConfigured = 2591;
        public static final int async = 2592;
        public static final int auto = 2593;
        public static final int autoComplete = 2594;
        public static final int autoCompleteToEnd = 2595;
        public static final int autoCompleteToStart = 2596;
        public static final int automatic = 2597;
        public static final int back = 2598;
        public static final int back_tiny = 2599;
        public static final int bannerArcView = 2600;
        public static final int bannerContainer = 2601;
        public static final int bannerDefaultImage = 2602;
        public static final int bannerTitle = 2603;
        public static final int bannerViewPager = 2604;
        public static final int banner_recycler_item = 2605;
        public static final int base_popup_content_root = 2606;
        public static final int baseline = 2607;
        public static final int beginning = 2608;
        public static final int blocking = 2609;
        public static final int bottom = 2610;
        public static final int bottomBarContainer = 2611;
        public static final int bottom_bar = 2612;
        public static final int bottom_bar_delegate_container = 2613;
        public static final int bottom_progressbar = 2614;
        public static final int bottom_to_top = 2615;
        public static final int bounce = 2616;
        /**
         * btnCancel (2617) and btn_cancel (2620) are separate id constants, as are etSearchView
         * (2689) and et_search_view (2690), so the spelling chosen decides the value.
         */
        public static final int btnCancel = 2617;
        public static final int btnCheck = 2618;
        public static final int btnSubmit = 2619;
        public static final int btn_cancel = 2620;
        public static final int btn_commit = 2621;
        public static final int btn_show_origin = 2622;
        public static final int buttonPanel = 2623;
        public static final int cancel_action = 2624;
        public static final int cancel_button = 2625;
        public static final int cbLoopViewPager = 2626;
        public static final int cb_item_tag = 2627;
        public static final int center = 2628;
        public static final int chain = 2629;
        public static final int check = 2630;
        public static final int checkbox = 2631;
        public static final int checked = 2632;
        public static final int chip = 2633;
        public static final int chip_group = 2634;
        public static final int chronometer = 2635;
        public static final int circleIndicator = 2636;
        public static final int clear_text = 2637;
        public static final int collapseActionView = 2638;
        public static final int column = 2639;
        public static final int column_reverse = 2640;
        public static final int confirm_button = 2641;
        public static final int container = 2642;
        public static final int content = 2643;
        public static final int contentPanel = 2644;
        public static final int content_container = 2645;
        public static final int coordinator = 2646;
        public static final int cos = 2647;
        public static final int countdownView = 2648;
        public static final int cover = 2649;
        public static final int cropView = 2650;
        public static final int current = 2651;
        public static final int custom = 2652;
        public static final int customPanel = 2653;
        public static final int cut = 2654;
        public static final int date_picker_actions = 2655;
        public static final int day = 2656;
        public static final int decelerate = 2657;
        public static final int decelerateAndComplete = 2658;
        public static final int decor_content_parent = 2659;
        public static final int default_activity_button = 2660;
        public static final int delegate_container = 2661;
        public static final int deltaRelative = 2662;
        public static final int design_bottom_sheet = 2663;
        public static final int design_menu_item_action_area = 2664;
        public static final int design_menu_item_action_area_stub = 2665;
        public static final int design_menu_item_text = 2666;
        public static final int design_navigation_view = 2667;
        public static final int dialog = 2668;
        public static final int dialog_button = 2669;
        public static final int disableHome = 2670;
        public static final int dog_gif = 2671;
        /**
         * The drag* ids (dragDown to dragUp, 2673 to 2678) are listed in name order, not in any
         * pairing of directions.
         */
        public static final int down = 2672;
        public static final int dragDown = 2673;
        public static final int dragEnd = 2674;
        public static final int dragLeft = 2675;
        public static final int dragRight = 2676;
        public static final int dragStart = 2677;
        public static final int dragUp = 2678;
        public static final int dropdown = 2679;
        public static final int dropdown_menu = 2680;
        public static final int duration_image_tip = 2681;
        public static final int duration_progressbar = 2682;
        /**
         * easeIn, easeInOut and easeOut take 2683 to 2685. In id, their spelling alone sets them
         * apart from the nearby edit_query and end.
         */
        public static final int easeIn = 2683;
        public static final int easeInOut = 2684;
        public static final int easeOut = 2685;
        public static final int edit_query = 2686;
        public static final int end = 2687;
        public static final int end_padder = 2688;
        public static final int etSearchView = 2689;
        public static final int et_search_view = 2690;
        public static final int expandTextview = 2691;
        public static final int expand_activities_button = 2692;
        public static final int expand_collapse = 2693;
        public static final int expandable_text = 2694;
        public static final int expanded_menu = 2695;
        public static final int fade = 2696;
        public static final int fill = 2697;
        public static final int filled = 2698;
        public static final int fillterWidget = 2699;
        public static final int filter_chip = 2700;
        public static final int fingerDragHelper = 2701;
        public static final int first_image = 2702;
        public static final int fixed = 2703;
        /**
         * fl_content, at 2704, is the largest id value. The next range in this class, integer,
         * begins at 3208, so id and integer do not overlap.
         */
        public static final int fl_content = 2704;
    }
    /**
     * The anim class holds 97 constants from 1 to 97, one per field in listing order. The existing
     * doc comments sit between fields but do not shift the numbers: abc_fade_out is 2 and
     * abc_slide_in_top is 8.
     */
    public static final class anim {
        /**
         * 渐变显示动画
         */
        public static final int abc_fade_in = 1;
        /**
         * 渐变隐藏动画
         */
        public static final int abc_fade_out = 2;
        /**
         * 增长渐变显示动画从下
         */
        public static final int abc_grow_fade_in_from_bottom = 3;
        /**
         * abc_popup_enter (4) and abc_popup_exit (5) sit between commented entries and follow the
         * same +1 step.
         */
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        /**
         * 缩小渐变效果动画
         * 下面的退出
         */
        public static final int abc_shrink_fade_out_from_bottom = 6;
        /**
         * 滑进底部动画
         * 底部滑入
         */
        public static final int abc_slide_in_bottom = 7;
        /**
         * 滑进头部动画
         * 顶部滑入
         */
        public static final int abc_slide_in_top = 8;
        /**
         * 滑到底部消失动画
         */
        public static final int abc_slide_out_bottom = 9;
        /**
         * 滑进头部消失动画
         */
        public static final int abc_slide_out_top = 10;
        /**
         * 提示进入动画
         */
        public static final int abc_tooltip_enter = 11;
        /**
         * abc_tooltip_exit (12) ends the abc_ anim run, and anim_bottom_in follows at 13.
         */
        public static final int abc_tooltip_exit = 12;
        /**
         * The anim_* group runs from 13 to 21 in name order, so anim_none (17) lies between
         * anim_left_out (16) and anim_right_in (18).
         */
        public static final int anim_bottom_in = 13;
        public static final int anim_bottom_out = 14;
        public static final int anim_left_in = 15;
        public static final int anim_left_out = 16;
        public static final int anim_none = 17;
        public static final int anim_right_in = 18;
        public static final int anim_right_out = 19;
        public static final int anim_top_in = 20;
        public static final int anim_top_out = 21;
        public static final int bottom_dialog_enter = 22;
        public static final int bottom_dialog_exit = 23;
        /**
         * The twelve btn_checkbox_* and btn_radio_* constants take 24 to 35 consecutively, with
         * checkbox names first.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 24;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 25;
        public static final int btn_checkbox_to_checked_icon_null_animation = 26;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 27;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 28;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 29;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 30;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 31;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 32;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 33;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 34;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 35;
        /**
         * 底部表单滑动显示
         */
        public static final int design_bottom_sheet_slide_in = 36;
        /**
         * 底部表单滑动隐藏
         */
        public static final int design_bottom_sheet_slide_out = 37;
        /**
         * Snackbar 显示
         */
        public static final int design_snackbar_in = 38;
        /**
         * Snackbar 隐藏
         */
        public static final int design_snackbar_out = 39;
        /**
         * 渐显动画
         */
        public static final int fade_in = 40;
        /**
         * 渐显动画
         */
        public static final int fade_in_150 = 41;
        /**
         * 渐隐
         */
        public static final int fade_out = 42;
        /**
         * 渐隐
         */
        public static final int fade_out_150 = 43;
        /**
         * fragment_fast_out_extra_slow_in is 44, and the h_fragment_* quartet follows at 45 to 48.
         * The v_fragment_* quartet with the same endings is placed at 94 to 97.
         */
        public static final int fragment_fast_out_extra_slow_in = 44;
        public static final int h_fragment_enter = 45;
        public static final int h_fragment_exit = 46;
        public static final int h_fragment_pop_enter = 47;
        public static final int h_fragment_pop_exit = 48;
        /**
         * 底部表单滑入
         */
        public static final int mtrl_bottom_sheet_slide_in = 49;
        /**
         * 底部表单滑出
         */
        public static final int mtrl_bottom_sheet_slide_out = 50;
        /**
         * mtrl_card_lowers_interpolator (51) and no_anim (52) come after the two commented
         * mtrl_bottom_sheet entries (49, 50).
         */
        public static final int mtrl_card_lowers_interpolator = 51;
        public static final int no_anim = 52;
        /**
         * The picker_* anim entries run from 53 to 60. pickerview_* (61 to 64) and picture_* (65
         * to 76) follow, each group in name order.
         */
        public static final int picker_anim_in = 53;
        public static final int picker_anim_up = 54;
        public static final int picker_fade_in = 55;
        public static final int picker_fade_out = 56;
        public static final int picker_hide2bottom = 57;
        public static final int picker_show2bottom = 58;
        public static final int picker_top_in = 59;
        public static final int picker_top_out = 60;
        /**
         * 放大进入动画
         */
        public static final int pickerview_dialog_scale_in = 61;
        /**
         * 缩小消失动画
         */
        public static final int pickerview_dialog_scale_out = 62;
        public static final int pickerview_slide_in_bottom = 63;
        public static final int pickerview_slide_out_bottom = 64;
        public static final int picture_anim_a3 = 65;
        public static final int picture_anim_a5 = 66;
        public static final int picture_anim_album_dismiss = 67;
        public static final int picture_anim_album_show = 68;
        public static final int picture_anim_anticipate_interpolator = 69;
        public static final int picture_anim_down_out = 70;
        public static final int picture_anim_fade_in = 71;
        public static final int picture_anim_fade_out = 72;
        public static final int picture_anim_modal_in = 73;
        public static final int picture_anim_modal_out = 74;
        public static final int picture_anim_overshoot_interpolator = 75;
        public static final int picture_anim_up_in = 76;
        /**
         * pop_exit_no_anim (77) is distinct from no_anim (52) and anim_none (17), three separate
         * anim constants.
         */
        public static final int pop_exit_no_anim = 77;
        public static final int push_bottom_in = 78;
        public static final int push_bottom_out = 79;
        public static final int rotation = 80;
        /**
         * 缩小
         */
        public static final int scale_down = 81;
        /**
         * scale_in_big (82) and scale_out_small (83) sit between the commented scale_down (81) and
         * scale_up (84).
         */
        public static final int scale_in_big = 82;
        public static final int scale_out_small = 83;
        /**
         * 增长
         */
        public static final int scale_up = 84;
        /**
         * The slide_* anim entries take 85 to 90, separate from the commented abc_slide_* entries
         * at 7 to 10.
         */
        public static final int slide_in_from_bottom = 85;
        public static final int slide_in_from_left = 86;
        public static final int slide_in_from_right = 87;
        public static final int slide_out_left = 88;
        public static final int slide_out_right = 89;
        public static final int slide_out_to_bottom = 90;
        /**
         * The ucrop_* anim constants are 91 to 93, and the four v_fragment_* entries close the
         * class at 94 to 97.
         */
        public static final int ucrop_close = 91;
        public static final int ucrop_loader_circle_path = 92;
        public static final int ucrop_loader_circle_scale = 93;
        public static final int v_fragment_enter = 94;
        public static final int v_fragment_exit = 95;
        public static final int v_fragment_pop_enter = 96;
        public static final int v_fragment_pop_exit = 97;
    }
    /**
     * The attr class, as listed, runs from 1058 to 1330, one per field, with the existing doc
     * comments interleaved. Many names here return as suffixes in styleable with larger numbers,
     * so an attr constant and the styleable entry of the same suffix are never interchangeable.
     */
    public static final class attr {
        /**
         * srlEnableHorizontalDrag is 1058, while BezierRadarHeader_srlEnableHorizontalDrag, the
         * styleable entry with that suffix, is 4904.
         */
        public static final int srlEnableHorizontalDrag = 1058;
        public static final int srlEnableLastTime = 1059;
        public static final int srlEnableLoadMore = 1060;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1061;
        public static final int srlEnableNestedScrolling = 1062;
        public static final int srlEnableOverScrollBounce = 1063;
        public static final int srlEnableOverScrollDrag = 1064;
        public static final int srlEnablePreviewInEditMode = 1065;
        public static final int srlEnablePullToCloseTwoLevel = 1066;
        public static final int srlEnablePureScrollMode = 1067;
        public static final int srlEnableRefresh = 1068;
        public static final int srlEnableScrollContentWhenLoaded = 1069;
        public static final int srlEnableScrollContentWhenRefreshed = 1070;
        public static final int srlEnableTwoLevel = 1071;
        public static final int srlFinishDuration = 1072;
        public static final int srlFixedFooterViewId = 1073;
        public static final int srlFixedHeaderViewId = 1074;
        public static final int srlFloorDuration = 1075;
        public static final int srlFloorRage = 1076;
        public static final int srlFooterHeight = 1077;
        public static final int srlFooterInsetStart = 1078;
        public static final int srlFooterMaxDragRate = 1079;
        public static final int srlFooterTranslationViewId = 1080;
        public static final int srlFooterTriggerRate = 1081;
        public static final int srlHeaderHeight = 1082;
        public static final int srlHeaderInsetStart = 1083;
        public static final int srlHeaderMaxDragRate = 1084;
        public static final int srlHeaderTranslationViewId = 1085;
        public static final int srlHeaderTriggerRate = 1086;
        public static final int srlMaxRage = 1087;
        public static final int srlNormalColor = 1088;
        public static final int srlPrimaryColor = 1089;
        public static final int srlReboundDuration = 1090;
        public static final int srlRefreshRage = 1091;
        /**
         * srlStyle (1092) and the srlText* entries (1093 to 1104) have no same-suffix counterpart
         * in the SmartRefreshLayout styleable group as listed, so the numbers here are their only
         * values.
         */
        public static final int srlStyle = 1092;
        public static final int srlTextFailed = 1093;
        public static final int srlTextFinish = 1094;
        public static final int srlTextLoading = 1095;
        public static final int srlTextNothing = 1096;
        public static final int srlTextPulling = 1097;
        public static final int srlTextRefreshing = 1098;
        public static final int srlTextRelease = 1099;
        public static final int srlTextSecondary = 1100;
        public static final int srlTextSizeTime = 1101;
        public static final int srlTextSizeTitle = 1102;
        public static final int srlTextTimeMarginTop = 1103;
        public static final int srlTextUpdate = 1104;
        /**
         * stackFromEnd (1105) and staggered (1106) follow srlTextUpdate (1104), and from here the
         * attr names move on into the st* range.
         */
        public static final int stackFromEnd = 1105;
        public static final int staggered = 1106;
        public static final int startIconCheckable = 1107;
        public static final int startIconContentDescription = 1108;
        public static final int startIconDrawable = 1109;
        public static final int startIconTint = 1110;
        public static final int startIconTintMode = 1111;
        /**
         * The state_* attr constants run from 1112 to 1117. Their styleable counterparts carry a
         * group prefix, for example AppBarLayoutStates_state_collapsed at 4663.
         */
        public static final int state_above_anchor = 1112;
        public static final int state_collapsed = 1113;
        public static final int state_collapsible = 1114;
        public static final int state_dragged = 1115;
        public static final int state_liftable = 1116;
        public static final int state_lifted = 1117;
        public static final int statusBarBackground = 1118;
        public static final int statusBarForeground = 1119;
        public static final int statusBarScrim = 1120;
        /**
         * strokeColor (1121) and stroke_color (1123) are separate attr constants, as are
         * strokeWidth (1122) and stroke_width (1124), so case and underscores in the name choose
         * the value.
         */
        public static final int strokeColor = 1121;
        public static final int strokeWidth = 1122;
        public static final int stroke_color = 1123;
        public static final int stroke_width = 1124;
        public static final int subMenuArrow = 1125;
        public static final int submitBackground = 1126;
        public static final int subtitle = 1127;
        public static final int subtitleTextAppearance = 1128;
        public static final int subtitleTextColor = 1129;
        public static final int subtitleTextStyle = 1130;
        /**
         * The suffix* entries take 1131 to 1149 in the same order as CountdownView's suffix*
         * entries (0x151f to 0x1531), which are 4257 higher at each step, since 0x151f = 5407 and
         * 5407 − 1131 = 4276 for suffix. This gives no simple rule beyond reading each line.
         */
        public static final int suffix = 1131;
        public static final int suffixDay = 1132;
        public static final int suffixDayLeftMargin = 1133;
        public static final int suffixDayRightMargin = 1134;
        public static final int suffixGravity = 1135;
        public static final int suffixHour = 1136;
        public static final int suffixHourLeftMargin = 1137;
        public static final int suffixHourRightMargin = 1138;
        public static final int suffixLRMargin = 1139;
        public static final int suffixMillisecond = 1140;
        public static final int suffixMillisecondLeftMargin = 1141;
        public static final int suffixMinute = 1142;
        public static final int suffixMinuteLeftMargin = 1143;
        public static final int suffixMinuteRightMargin = 1144;
        public static final int suffixSecond = 1145;
        public static final int suffixSecondLeftMargin = 1146;
        public static final int suffixSecondRightMargin = 1147;
        public static final int suffixTextColor = 1148;
        public static final int suffixTextSize = 1149;
        public static final int suggestionRowLayout = 1150;
        public static final int swipe_gravity = 1151;
        public static final int switchMinWidth = 1152;
        public static final int switchPadding = 1153;
        public static final int switchStyle = 1154;
        public static final int switchTextAppearance = 1155;
        /**
         * 标签的背景
         */
        public static final int tabBackground = 1156;
        /**
         * 标签内容开始
         */
        public static final int tabContentStart = 1157;
        /**
         * 标签重力
         */
        public static final int tabGravity = 1158;
        /**
         * 标签图标颜色
         */
        public static final int tabIconTint = 1159;
        /**
         * 标签颜色的混合模式的icon
         */
        public static final int tabIconTintMode = 1160;
        /**
         * tabIndicator (1161) and tabIndicatorAnimationDuration (1162) have no doc comment, yet
         * they keep the same +1 sequence as the commented tab* entries around them.
         */
        public static final int tabIndicator = 1161;
        public static final int tabIndicatorAnimationDuration = 1162;
        /**
         * 选项卡指示器颜色
         */
        public static final int tabIndicatorColor = 1163;
        /**
         * 标签指示全宽度
         */
        public static final int tabIndicatorFullWidth = 1164;
        /**
         * 选项卡指示器重力
         */
        public static final int tabIndicatorGravity = 1165;
        /**
         * 指标的选项卡高度
         */
        public static final int tabIndicatorHeight = 1166;
        /**
         * 标签内标签
         */
        public static final int tabInlineLabel = 1167;
        /**
         * 最大视图标签
         */
        public static final int tabMaxWidth = 1168;
        /**
         * 最小视图标签
         */
        public static final int tabMinWidth = 1169;
        /**
         * 定义标签是固定的还是可滚动的
         */
        public static final int tabMode = 1170;
        /**
         * 填充四面标签
         */
        public static final int tabPadding = 1171;
        /**
         * 底部填充标签
         */
        public static final int tabPaddingBottom = 1172;
        /**
         * 结束填充标签
         */
        public static final int tabPaddingEnd = 1173;
        /**
         * 开始填充标签
         */
        public static final int tabPaddingStart = 1174;
        /**
         * 填充标签的上面
         */
        public static final int tabPaddingTop = 1175;
        /**
         * 波纹标签的颜色
         */
        public static final int tabRippleColor = 1176;
        /**
         * 选中的文本标签颜色
         */
        public static final int tabSelectedTextColor = 1177;
        /**
         * tabStyle (1178) sits between tabSelectedTextColor and tabTextAppearance. Its styleable
         * counterpart, MaterialComponentsTheme_tabStyle, is 5862.
         */
        public static final int tabStyle = 1178;
        /**
         * 文本标签的样式
         */
        public static final int tabTextAppearance = 1179;
        /**
         * 文本标签颜色
         */
        public static final int tabTextColor = 1180;
        /**
         * 波纹是否没有界限
         */
        public static final int tabUnboundedRipple = 1181;
        /**
         * tag_gravity (1182) starts a run of non-tab names. These continue upward one by one to
         * the title* entries.
         */
        public static final int tag_gravity = 1182;
        public static final int targetId = 1183;
        public static final int telltales_tailColor = 1184;
        public static final int telltales_tailScale = 1185;
        public static final int telltales_velocityMode = 1186;
        /**
         * textAllCaps is 1187, while the styleable AppCompatTextView_textAllCaps (4703) and
         * TextAppearance_textAllCaps (6250) each have their own numbers.
         */
        public static final int textAllCaps = 1187;
        public static final int textAppearanceBody1 = 1188;
        public static final int textAppearanceBody2 = 1189;
        public static final int textAppearanceButton = 1190;
        public static final int textAppearanceCaption = 1191;
        public static final int textAppearanceHeadline1 = 1192;
        public static final int textAppearanceHeadline2 = 1193;
        public static final int textAppearanceHeadline3 = 1194;
        public static final int textAppearanceHeadline4 = 1195;
        public static final int textAppearanceHeadline5 = 1196;
        public static final int textAppearanceHeadline6 = 1197;
        public static final int textAppearanceLargePopupMenu = 1198;
        public static final int textAppearanceLineHeightEnabled = 1199;
        public static final int textAppearanceListItem = 1200;
        public static final int textAppearanceListItemSecondary = 1201;
        public static final int textAppearanceListItemSmall = 1202;
        public static final int textAppearanceOverline = 1203;
        public static final int textAppearancePopupMenuHeader = 1204;
        public static final int textAppearanceSearchResultSubtitle = 1205;
        public static final int textAppearanceSearchResultTitle = 1206;
        public static final int textAppearanceSmallPopupMenu = 1207;
        public static final int textAppearanceSubtitle1 = 1208;
        public static final int textAppearanceSubtitle2 = 1209;
        public static final int textColorAlertDialogListItem = 1210;
        public static final int textColorSearchUrl = 1211;
        public static final int textEndPadding = 1212;
        public static final int textInputStyle = 1213;
        public static final int textLocale = 1214;
        public static final int textStartPadding = 1215;
        public static final int thPrimaryColor = 1216;
        /**
         * theme (1217), themeLineHeight (1218) and thickness (1219) are adjacent. View_theme and
         * Toolbar_theme in styleable are 6473 and 6409.
         */
        public static final int theme = 1217;
        public static final int themeLineHeight = 1218;
        public static final int thickness = 1219;
        public static final int thumbTextPadding = 1220;
        public static final int thumbTint = 1221;
        public static final int thumbTintMode = 1222;
        public static final int tickMark = 1223;
        public static final int tickMarkTint = 1224;
        public static final int tickMarkTintMode = 1225;
        public static final int tileBackgroundColor = 1226;
        public static final int timeBgBorderColor = 1227;
        public static final int timeBgBorderRadius = 1228;
        public static final int timeBgBorderSize = 1229;
        public static final int timeBgColor = 1230;
        public static final int timeBgDivisionLineColor = 1231;
        public static final int timeBgDivisionLineSize = 1232;
        public static final int timeBgRadius = 1233;
        public static final int timeBgSize = 1234;
        public static final int timeInterval = 1235;
        public static final int timeTextColor = 1236;
        public static final int timeTextSize = 1237;
        public static final int tint = 1238;
        public static final int tintMode = 1239;
        /**
         * The title* attr constants run from 1240 to 1254. title_background through title_textsize
         * (1251 to 1254) are spelled with underscores, unlike titleTextColor (1249), and so are
         * separate constants.
         */
        public static final int title = 1240;
        public static final int titleEnabled = 1241;
        public static final int titleMargin = 1242;
        public static final int titleMarginBottom = 1243;
        public static final int titleMarginEnd = 1244;
        public static final int titleMarginStart = 1245;
        public static final int titleMarginTop = 1246;
        public static final int titleMargins = 1247;
        public static final int titleTextAppearance = 1248;
        public static final int titleTextColor = 1249;
        public static final int titleTextStyle = 1250;
        public static final int title_background = 1251;
        public static final int title_height = 1252;
        public static final int title_textcolor = 1253;
        public static final int title_textsize = 1254;
        public static final int toolbarId = 1255;
        public static final int toolbarNavigationButtonStyle = 1256;
        public static final int toolbarStyle = 1257;
        public static final int tooltipForegroundColor = 1258;
        public static final int tooltipFrameBackground = 1259;
        public static final int tooltipText = 1260;
        public static final int topBottomBarArrowSize = 1261;
        public static final int touchAnchorId = 1262;
        public static final int touchAnchorSide = 1263;
        public static final int touchRegionId = 1264;
        public static final int track = 1265;
        public static final int trackTint = 1266;
        public static final int trackTintMode = 1267;
        public static final int transitionDisable = 1268;
        public static final int transitionEasing = 1269;
        public static final int transitionFlags = 1270;
        public static final int transitionPathRotate = 1271;
        public static final int triggerId = 1272;
        public static final int triggerReceiver = 1273;
        public static final int triggerSlack = 1274;
        public static final int ttcIndex = 1275;
        /**
         * The sixteen ucrop_* attr entries take 1276 to 1291 in the same order as
         * ucrop_AspectRatioTextView_* and ucrop_UCropView_* in styleable (6505 to 6520). Each pair
         * therefore differs by 5229: 1276 + 5229 = 6505.
         */
        public static final int ucrop_artv_ratio_title = 1276;
        public static final int ucrop_artv_ratio_x = 1277;
        public static final int ucrop_artv_ratio_y = 1278;
        public static final int ucrop_aspect_ratio_x = 1279;
        public static final int ucrop_aspect_ratio_y = 1280;
        public static final int ucrop_circle_dimmed_layer = 1281;
        public static final int ucrop_dimmed_color = 1282;
        public static final int ucrop_frame_color = 1283;
        public static final int ucrop_frame_stroke_size = 1284;
        public static final int ucrop_grid_color = 1285;
        public static final int ucrop_grid_column_count = 1286;
        public static final int ucrop_grid_row_count = 1287;
        public static final int ucrop_grid_stroke_size = 1288;
        public static final int ucrop_show_frame = 1289;
        public static final int ucrop_show_grid = 1290;
        public static final int ucrop_show_oval_crop_frame = 1291;
        /**
         * useCompatPadding is 1292, and FloatingActionButton_useCompatPadding in styleable is
         * 0x1590, a separate value.
         */
        public static final int useCompatPadding = 1292;
        public static final int useMaterialThemeColors = 1293;
        public static final int viewInflaterClass = 1294;
        public static final int visibilityMode = 1295;
        public static final int voiceIcon = 1296;
        public static final int w_color = 1297;
        public static final int w_width = 1298;
        public static final int warmth = 1299;
        public static final int watermark = 1300;
        public static final int waveDecay = 1301;
        public static final int waveOffset = 1302;
        public static final int wavePeriod = 1303;
        public static final int waveShape = 1304;
        public static final int waveVariesBy = 1305;
        /**
         * 分割线颜色
         */
        public static final int wheelview_dividerColor = 1306;
        /**
         * wheelview_gravity (1307) has no doc comment, but it follows wheelview_dividerColor
         * (1306) and precedes wheelview_lineSpacingMultiplier (1308) in the same sequence.
         */
        public static final int wheelview_gravity = 1307;
        /**
         * 条目间距倍数
         */
        public static final int wheelview_lineSpacingMultiplier = 1308;
        /**
         * 中间文字颜色
         */
        public static final int wheelview_textColorCenter = 1309;
        /**
         * 分割线以外的文字颜色
         */
        public static final int wheelview_textColorOut = 1310;
        /**
         * 字体大小
         */
        public static final int wheelview_textSize = 1311;
        /**
         * The window* attr constants run from 1312 to 1322, and each has its own number apart from
         * the AppCompatTheme_, Theme_ and ActionBarWindow_ styleable entries with the same suffix.
         */
        public static final int windowActionBar = 1312;
        public static final int windowActionBarOverlay = 1313;
        public static final int windowActionModeOverlay = 1314;
        public static final int windowFixedHeightMajor = 1315;
        public static final int windowFixedHeightMinor = 1316;
        public static final int windowFixedWidthMajor = 1317;
        public static final int windowFixedWidthMinor = 1318;
        public static final int windowMinWidthMajor = 1319;
        public static final int windowMinWidthMinor = 1320;
        public static final int windowNoTitle = 1321;
        public static final int windowSplitActionBar = 1322;
        /**
         * The wsh* attr entries take 1323 to 1326. WaveSwipeHeader in styleable uses 6481 to 6484
         * for them, 5158 higher each.
         */
        public static final int wshAccentColor = 1323;
        public static final int wshPrimaryColor = 1324;
        public static final int wshShadowColor = 1325;
        public static final int wshShadowRadius = 1326;
        public static final int yearSelectedStyle = 1327;
        public static final int yearStyle = 1328;
        public static final int yearTodayStyle = 1329;
        /**
         * zoomEnabled, at 1330, is the largest attr value. The id class starts at 2502, so attr
         * and id do not overlap.
         */
        public static final int zoomEnabled = 1330;
    }
}
