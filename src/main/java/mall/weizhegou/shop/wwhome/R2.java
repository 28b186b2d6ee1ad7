package mall.weizhegou.shop.wwhome;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * It can be used in switch case labels and annotation arguments, and its value is copied into
 * every class that reads it. Changing a number here has no effect on already-compiled readers
 * until they are rebuilt as well.
 */
public final class R2 {
    /**
     * This holder keeps 316 constants whose values run from 5023 to 5338 with no gap and no
     * repeat. Each value is the one before plus one, in declaration order. Inserting an entry in
     * the middle shifts every later number. For example, a new entry after 5023 would push
     * AVLoadingIndicatorView_indicatorName to 5025 and the last entry to 5339. Values must stay
     * distinct because two equal constants in one switch fail to compile as duplicate case labels.
     */
    public static final class styleable {
        /**
         * Names follow Group_attribute. Entries are sorted by group name first, then by attribute
         * name, comparing characters by code value. So uppercase sorts before lowercase, and 'S'
         * sorts before '_'. Keep new entries in that order so the numbering stays monotonic with
         * the names.
         */
        public static final int AVLoadingIndicatorView_indicatorColor=5023;
        public static final int AVLoadingIndicatorView_indicatorName=5024;
        public static final int AVLoadingIndicatorView_maxHeight=5025;
        public static final int AVLoadingIndicatorView_maxWidth=5026;
        public static final int AVLoadingIndicatorView_minHeight=5027;
        public static final int AVLoadingIndicatorView_minWidth=5028;
        /**
         * ActionBar_background (5029) and ActionMode_background (5067) are different constants
         * that share an attribute name. Only the full name picks the right one.
         */
        public static final int ActionBar_background=5029;
        public static final int ActionBar_backgroundSplit=5030;
        public static final int ActionBar_backgroundStacked=5031;
        public static final int ActionBar_contentInsetEnd=5032;
        public static final int ActionBar_contentInsetEndWithActions=5033;
        public static final int ActionBar_contentInsetLeft=5034;
        public static final int ActionBar_contentInsetRight=5035;
        public static final int ActionBar_contentInsetStart=5036;
        public static final int ActionBar_contentInsetStartWithNavigation=5037;
        public static final int ActionBar_customNavigationLayout=5038;
        public static final int ActionBar_displayOptions=5039;
        public static final int ActionBar_divider=5040;
        public static final int ActionBar_elevation=5041;
        public static final int ActionBar_height=5042;
        public static final int ActionBar_hideOnContentScroll=5043;
        public static final int ActionBar_homeAsUpIndicator=5044;
        public static final int ActionBar_homeLayout=5045;
        public static final int ActionBar_icon=5046;
        public static final int ActionBar_indeterminateProgressStyle=5047;
        public static final int ActionBar_itemPadding=5048;
        public static final int ActionBar_logo=5049;
        public static final int ActionBar_navigationMode=5050;
        public static final int ActionBar_popupTheme=5051;
        public static final int ActionBar_progressBarPadding=5052;
        public static final int ActionBar_progressBarStyle=5053;
        public static final int ActionBar_subtitle=5054;
        public static final int ActionBar_subtitleTextStyle=5055;
        public static final int ActionBar_title=5056;
        public static final int ActionBar_titleTextStyle=5057;
        /**
         * This group has a single entry. Group boundaries are not marked, and the numbering runs
         * straight across them.
         */
        public static final int ActionBarLayout_android_layout_gravity=5058;
        public static final int ActionBarWindow_windowActionBar=5059;
        public static final int ActionBarWindow_windowActionBarOverlay=5060;
        public static final int ActionBarWindow_windowFixedHeightMajor=5061;
        public static final int ActionBarWindow_windowFixedHeightMinor=5062;
        public static final int ActionBarWindow_windowFixedWidthMajor=5063;
        public static final int ActionBarWindow_windowFixedWidthMinor=5064;
        public static final int ActionBarWindow_windowSplitActionBar=5065;
        public static final int ActionMenuItemView_android_minWidth=5066;
        public static final int ActionMode_background=5067;
        public static final int ActionMode_backgroundSplit=5068;
        public static final int ActionMode_closeItemLayout=5069;
        public static final int ActionMode_height=5070;
        public static final int ActionMode_subtitleTextStyle=5071;
        public static final int ActionMode_titleTextStyle=5072;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=5073;
        public static final int ActivityChooserView_initialActivityCount=5074;
        public static final int AlertDialog_android_layout=5075;
        public static final int AlertDialog_buttonIconDimen=5076;
        public static final int AlertDialog_buttonPanelSideLayout=5077;
        public static final int AlertDialog_listItemLayout=5078;
        public static final int AlertDialog_listLayout=5079;
        public static final int AlertDialog_multiChoiceItemLayout=5080;
        public static final int AlertDialog_showTitle=5081;
        public static final int AlertDialog_singleChoiceItemLayout=5082;
        public static final int AnimatedStateListDrawableCompat_android_constantSize=5083;
        public static final int AnimatedStateListDrawableCompat_android_dither=5084;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=5085;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=5086;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding=5087;
        public static final int AnimatedStateListDrawableCompat_android_visible=5088;
        public static final int AnimatedStateListDrawableItem_android_drawable=5089;
        public static final int AnimatedStateListDrawableItem_android_id=5090;
        public static final int AnimatedStateListDrawableTransition_android_drawable=5091;
        public static final int AnimatedStateListDrawableTransition_android_fromId=5092;
        public static final int AnimatedStateListDrawableTransition_android_reversible=5093;
        public static final int AnimatedStateListDrawableTransition_android_toId=5094;
        public static final int AppBarLayout_android_background=5095;
        public static final int AppBarLayout_android_keyboardNavigationCluster=5096;
        public static final int AppBarLayout_android_touchscreenBlocksFocus=5097;
        public static final int AppBarLayout_elevation=5098;
        public static final int AppBarLayout_expanded=5099;
        public static final int AppBarLayout_liftOnScroll=5100;
        public static final int AppBarLayout_liftOnScrollTargetViewId=5101;
        public static final int AppBarLayout_statusBarForeground=5102;
        /**
         * AppBarLayoutStates sits between AppBarLayout and AppBarLayout_Layout because 'S' sorts
         * before '_' by code value.
         */
        public static final int AppBarLayoutStates_state_collapsed=5103;
        public static final int AppBarLayoutStates_state_collapsible=5104;
        public static final int AppBarLayoutStates_state_liftable=5105;
        public static final int AppBarLayoutStates_state_lifted=5106;
        /**
         * This group is sorted apart from AppBarLayout even though its name starts the same,
         * because the group key is compared as a whole string.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags=5107;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator=5108;
        public static final int AppCompatImageView_android_src=5109;
        public static final int AppCompatImageView_srcCompat=5110;
        public static final int AppCompatImageView_tint=5111;
        public static final int AppCompatImageView_tintMode=5112;
        public static final int AppCompatSeekBar_android_thumb=5113;
        public static final int AppCompatSeekBar_tickMark=5114;
        public static final int AppCompatSeekBar_tickMarkTint=5115;
        public static final int AppCompatSeekBar_tickMarkTintMode=5116;
        public static final int AppCompatTextHelper_android_drawableBottom=5117;
        public static final int AppCompatTextHelper_android_drawableEnd=5118;
        public static final int AppCompatTextHelper_android_drawableLeft=5119;
        public static final int AppCompatTextHelper_android_drawableRight=5120;
        public static final int AppCompatTextHelper_android_drawableStart=5121;
        public static final int AppCompatTextHelper_android_drawableTop=5122;
        public static final int AppCompatTextHelper_android_textAppearance=5123;
        public static final int AppCompatTextView_android_textAppearance=5124;
        public static final int AppCompatTextView_autoSizeMaxTextSize=5125;
        public static final int AppCompatTextView_autoSizeMinTextSize=5126;
        public static final int AppCompatTextView_autoSizePresetSizes=5127;
        public static final int AppCompatTextView_autoSizeStepGranularity=5128;
        public static final int AppCompatTextView_autoSizeTextType=5129;
        public static final int AppCompatTextView_drawableBottomCompat=5130;
        public static final int AppCompatTextView_drawableEndCompat=5131;
        public static final int AppCompatTextView_drawableLeftCompat=5132;
        public static final int AppCompatTextView_drawableRightCompat=5133;
        public static final int AppCompatTextView_drawableStartCompat=5134;
        public static final int AppCompatTextView_drawableTint=5135;
        public static final int AppCompatTextView_drawableTintMode=5136;
        public static final int AppCompatTextView_drawableTopCompat=5137;
        public static final int AppCompatTextView_firstBaselineToTopHeight=5138;
        public static final int AppCompatTextView_fontFamily=5139;
        public static final int AppCompatTextView_fontVariationSettings=5140;
        public static final int AppCompatTextView_lastBaselineToBottomHeight=5141;
        public static final int AppCompatTextView_lineHeight=5142;
        public static final int AppCompatTextView_textAllCaps=5143;
        public static final int AppCompatTextView_textLocale=5144;
        public static final int AppCompatTheme_actionBarDivider=5145;
        public static final int AppCompatTheme_actionBarItemBackground=5146;
        public static final int AppCompatTheme_actionBarPopupTheme=5147;
        public static final int AppCompatTheme_actionBarSize=5148;
        public static final int AppCompatTheme_actionBarSplitStyle=5149;
        public static final int AppCompatTheme_actionBarStyle=5150;
        public static final int AppCompatTheme_actionBarTabBarStyle=5151;
        public static final int AppCompatTheme_actionBarTabStyle=5152;
        public static final int AppCompatTheme_actionBarTabTextStyle=5153;
        public static final int AppCompatTheme_actionBarTheme=5154;
        public static final int AppCompatTheme_actionBarWidgetTheme=5155;
        public static final int AppCompatTheme_actionButtonStyle=5156;
        public static final int AppCompatTheme_actionDropDownStyle=5157;
        public static final int AppCompatTheme_actionMenuTextAppearance=5158;
        public static final int AppCompatTheme_actionMenuTextColor=5159;
        public static final int AppCompatTheme_actionModeBackground=5160;
        public static final int AppCompatTheme_actionModeCloseButtonStyle=5161;
        public static final int AppCompatTheme_actionModeCloseContentDescription=5162;
        public static final int AppCompatTheme_actionModeCloseDrawable=5163;
        public static final int AppCompatTheme_actionModeCopyDrawable=5164;
        public static final int AppCompatTheme_actionModeCutDrawable=5165;
        public static final int AppCompatTheme_actionModeFindDrawable=5166;
        public static final int AppCompatTheme_actionModePasteDrawable=5167;
        public static final int AppCompatTheme_actionModePopupWindowStyle=5168;
        public static final int AppCompatTheme_actionModeSelectAllDrawable=5169;
        public static final int AppCompatTheme_actionModeShareDrawable=5170;
        public static final int AppCompatTheme_actionModeSplitBackground=5171;
        public static final int AppCompatTheme_actionModeStyle=5172;
        public static final int AppCompatTheme_actionModeTheme=5173;
        public static final int AppCompatTheme_actionModeWebSearchDrawable=5174;
        public static final int AppCompatTheme_actionOverflowButtonStyle=5175;
        public static final int AppCompatTheme_actionOverflowMenuStyle=5176;
        public static final int AppCompatTheme_activityChooserViewStyle=5177;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle=5178;
        public static final int AppCompatTheme_alertDialogCenterButtons=5179;
        public static final int AppCompatTheme_alertDialogStyle=5180;
        public static final int AppCompatTheme_alertDialogTheme=5181;
        /**
         * Entries with an android_ prefix sort by their full attribute name within the group. So
         * this one falls between alertDialogTheme (5181) and autoCompleteTextViewStyle (5184), not
         * at the start of the group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle=5182;
        public static final int AppCompatTheme_android_windowIsFloating=5183;
        public static final int AppCompatTheme_autoCompleteTextViewStyle=5184;
        public static final int AppCompatTheme_borderlessButtonStyle=5185;
        public static final int AppCompatTheme_buttonBarButtonStyle=5186;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle=5187;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle=5188;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle=5189;
        public static final int AppCompatTheme_buttonBarStyle=5190;
        public static final int AppCompatTheme_buttonStyle=5191;
        public static final int AppCompatTheme_buttonStyleSmall=5192;
        public static final int AppCompatTheme_checkboxStyle=5193;
        public static final int AppCompatTheme_checkedTextViewStyle=5194;
        public static final int AppCompatTheme_colorAccent=5195;
        public static final int AppCompatTheme_colorBackgroundFloating=5196;
        public static final int AppCompatTheme_colorButtonNormal=5197;
        public static final int AppCompatTheme_colorControlActivated=5198;
        public static final int AppCompatTheme_colorControlHighlight=5199;
        public static final int AppCompatTheme_colorControlNormal=5200;
        public static final int AppCompatTheme_colorError=5201;
        public static final int AppCompatTheme_colorPrimary=5202;
        public static final int AppCompatTheme_colorPrimaryDark=5203;
        public static final int AppCompatTheme_colorSwitchThumbNormal=5204;
        public static final int AppCompatTheme_controlBackground=5205;
        public static final int AppCompatTheme_dialogCornerRadius=5206;
        public static final int AppCompatTheme_dialogPreferredPadding=5207;
        public static final int AppCompatTheme_dialogTheme=5208;
        public static final int AppCompatTheme_dividerHorizontal=5209;
        public static final int AppCompatTheme_dividerVertical=5210;
        public static final int AppCompatTheme_dropDownListViewStyle=5211;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight=5212;
        public static final int AppCompatTheme_editTextBackground=5213;
        public static final int AppCompatTheme_editTextColor=5214;
        public static final int AppCompatTheme_editTextStyle=5215;
        public static final int AppCompatTheme_homeAsUpIndicator=5216;
        public static final int AppCompatTheme_imageButtonStyle=5217;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator=5218;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=5219;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=5220;
        public static final int AppCompatTheme_listDividerAlertDialog=5221;
        public static final int AppCompatTheme_listMenuViewStyle=5222;
        public static final int AppCompatTheme_listPopupWindowStyle=5223;
        public static final int AppCompatTheme_listPreferredItemHeight=5224;
        public static final int AppCompatTheme_listPreferredItemHeightLarge=5225;
        public static final int AppCompatTheme_listPreferredItemHeightSmall=5226;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd=5227;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft=5228;
        public static final int AppCompatTheme_listPreferredItemPaddingRight=5229;
        public static final int AppCompatTheme_listPreferredItemPaddingStart=5230;
        public static final int AppCompatTheme_panelBackground=5231;
        public static final int AppCompatTheme_panelMenuListTheme=5232;
        public static final int AppCompatTheme_panelMenuListWidth=5233;
        public static final int AppCompatTheme_popupMenuStyle=5234;
        public static final int AppCompatTheme_popupWindowStyle=5235;
        public static final int AppCompatTheme_radioButtonStyle=5236;
        public static final int AppCompatTheme_ratingBarStyle=5237;
        public static final int AppCompatTheme_ratingBarStyleIndicator=5238;
        public static final int AppCompatTheme_ratingBarStyleSmall=5239;
        public static final int AppCompatTheme_searchViewStyle=5240;
        public static final int AppCompatTheme_seekBarStyle=5241;
        public static final int AppCompatTheme_selectableItemBackground=5242;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless=5243;
        public static final int AppCompatTheme_spinnerDropDownItemStyle=5244;
        public static final int AppCompatTheme_spinnerStyle=5245;
        public static final int AppCompatTheme_switchStyle=5246;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu=5247;
        public static final int AppCompatTheme_textAppearanceListItem=5248;
        public static final int AppCompatTheme_textAppearanceListItemSecondary=5249;
        public static final int AppCompatTheme_textAppearanceListItemSmall=5250;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader=5251;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=5252;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle=5253;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu=5254;
        public static final int AppCompatTheme_textColorAlertDialogListItem=5255;
        public static final int AppCompatTheme_textColorSearchUrl=5256;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle=5257;
        public static final int AppCompatTheme_toolbarStyle=5258;
        public static final int AppCompatTheme_tooltipForegroundColor=5259;
        public static final int AppCompatTheme_tooltipFrameBackground=5260;
        public static final int AppCompatTheme_viewInflaterClass=5261;
        /**
         * This is distinct from ActionBarWindow_windowActionBar (5059), although the attribute
         * name is identical. The same holds for the window fixed-size entries that follow.
         */
        public static final int AppCompatTheme_windowActionBar=5262;
        public static final int AppCompatTheme_windowActionBarOverlay=5263;
        public static final int AppCompatTheme_windowActionModeOverlay=5264;
        public static final int AppCompatTheme_windowFixedHeightMajor=5265;
        public static final int AppCompatTheme_windowFixedHeightMinor=5266;
        public static final int AppCompatTheme_windowFixedWidthMajor=5267;
        public static final int AppCompatTheme_windowFixedWidthMinor=5268;
        public static final int AppCompatTheme_windowMinWidthMajor=5269;
        public static final int AppCompatTheme_windowMinWidthMinor=5270;
        public static final int AppCompatTheme_windowNoTitle=5271;
        public static final int ArcImageView_arcHeight=5272;
        public static final int AutoPlayRecyclerView_auto_direction=5273;
        public static final int AutoPlayRecyclerView_can_auto_circle=5274;
        public static final int AutoPlayRecyclerView_can_auto_play=5275;
        public static final int AutoPlayRecyclerView_timeInterval=5276;
        public static final int BGABadgeView_badge_bgColor=5277;
        public static final int BGABadgeView_badge_borderColor=5278;
        public static final int BGABadgeView_badge_borderWidth=5279;
        public static final int BGABadgeView_badge_dragExtra=5280;
        public static final int BGABadgeView_badge_draggable=5281;
        public static final int BGABadgeView_badge_gravity=5282;
        public static final int BGABadgeView_badge_horizontalMargin=5283;
        public static final int BGABadgeView_badge_isResumeTravel=5284;
        public static final int BGABadgeView_badge_padding=5285;
        public static final int BGABadgeView_badge_textColor=5286;
        public static final int BGABadgeView_badge_textSize=5287;
        public static final int BGABadgeView_badge_verticalMargin=5288;
        /**
         * Badge_ follows BGABadgeView_ because uppercase 'G' has a lower code than lowercase 'a'.
         */
        public static final int Badge_backgroundColor=5289;
        public static final int Badge_badgeGravity=5290;
        public static final int Badge_badgeTextColor=5291;
        public static final int Badge_maxCharacterCount=5292;
        public static final int Badge_number=5293;
        public static final int BallPulseFooter_srlAnimatingColor=5294;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle=5295;
        public static final int BallPulseFooter_srlNormalColor=5296;
        public static final int Banner_arc_direction=5297;
        public static final int Banner_arc_end_color=5298;
        public static final int Banner_arc_height=5299;
        public static final int Banner_arc_start_color=5300;
        public static final int Banner_banner_default_image=5301;
        public static final int Banner_delay_time=5302;
        public static final int Banner_indicator_drawable_selected=5303;
        public static final int Banner_indicator_drawable_unselected=5304;
        public static final int Banner_indicator_height=5305;
        public static final int Banner_indicator_margin=5306;
        public static final int Banner_indicator_padding=5307;
        public static final int Banner_indicator_width=5308;
        public static final int Banner_is_auto_play=5309;
        public static final int Banner_is_loop=5310;
        public static final int Banner_page_left_margin=5311;
        public static final int Banner_page_right_margin=5312;
        public static final int Banner_scroll_time=5313;
        public static final int Banner_title_background=5314;
        public static final int Banner_title_height=5315;
        public static final int Banner_title_textcolor=5316;
        public static final int Banner_title_textsize=5317;
        public static final int BarcodeScannerView_borderAlpha=5318;
        public static final int BarcodeScannerView_borderColor=5319;
        public static final int BarcodeScannerView_borderLength=5320;
        public static final int BarcodeScannerView_borderWidth=5321;
        public static final int BarcodeScannerView_cornerRadius=5322;
        public static final int BarcodeScannerView_finderOffset=5323;
        public static final int BarcodeScannerView_laserColor=5324;
        public static final int BarcodeScannerView_laserEnabled=5325;
        public static final int BarcodeScannerView_maskColor=5326;
        public static final int BarcodeScannerView_roundedCorner=5327;
        public static final int BarcodeScannerView_shouldScaleToFill=5328;
        public static final int BarcodeScannerView_squaredFinder=5329;
        public static final int BaseRatingBar_srb_clearRatingEnabled=5330;
        public static final int BaseRatingBar_srb_clickable=5331;
        public static final int BaseRatingBar_srb_drawableEmpty=5332;
        public static final int BaseRatingBar_srb_drawableFilled=5333;
        public static final int BaseRatingBar_srb_isIndicator=5334;
        public static final int BaseRatingBar_srb_minimumStars=5335;
        public static final int BaseRatingBar_srb_numStars=5336;
        public static final int BaseRatingBar_srb_rating=5337;
        /**
         * This is the highest value in the run. An entry appended after it takes 5339 to keep the
         * sequence unbroken.
         */
        public static final int BaseRatingBar_srb_scrollable=5338;
    }
}
