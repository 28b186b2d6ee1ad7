/*
 * Holds only int constants, sorted into five nested holder classes: styleable, attr, bool, anim
 * and id. There are no methods, no mutable state and no required call order. Every field is public
 * static final and set from an int literal, so Java treats it as a compile-time constant: callers
 * get the number copied into their own bytecode, and it can appear in switch labels and annotation
 * values. The number blocks are anim 1–99, attr 100–567 and 1043–1345, bool 1346–1355, styleable
 * 5023–6966 and id 6967–6993. No two shown fields across the classes share a value.
 */
package mall.weizhegou.shop.wwhome;

/**
 * Has no members of its own beyond the nested classes, and declares no constructor, so Java
 * supplies a public no-argument one. All reads go through the static nested classes. Since the
 * values are inlined, editing a number here does not reach code already compiled against it until
 * that code is rebuilt.
 */
public final class R2 {
    /**
     * Takes values from 5023 up to 6966, the highest number in the file. The run is not unbroken.
     * After CompoundButton_buttonTintMode at 5518 the next value is
     * ConstraintLayout_Layout_android_elevation at 5629. After
     * ConstraintSet_android_transformPivotY at 5746 the next is 5953. Text order and number order
     * also differ in a few places, marked below. Any lookup by value must therefore search the
     * fields rather than assume a field's position gives its number.
     */
    public static final class styleable {
        /**
         * The six AVLoadingIndicatorView fields take 5023–5028, the lowest values in styleable.
         * Each step down the list adds one.
         */
        public static final int AVLoadingIndicatorView_indicatorColor=5023;
        public static final int AVLoadingIndicatorView_indicatorName=5024;
        public static final int AVLoadingIndicatorView_maxHeight=5025;
        public static final int AVLoadingIndicatorView_maxWidth=5026;
        public static final int AVLoadingIndicatorView_minHeight=5027;
        public static final int AVLoadingIndicatorView_minWidth=5028;
        /**
         * ActionBar_ has 29 fields, 5029–5057, in steady steps of one. ActionBar_background is
         * 5029 and ActionBar_titleTextStyle is 5057, so background plus 28 gives the last.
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
         * A group with a single field, 5058, sitting between the ActionBar and ActionBarWindow
         * runs and keeping the count unbroken.
         */
        public static final int ActionBarLayout_android_layout_gravity=5058;
        /**
         * ActionBarWindow_ takes seven values, 5059–5065. Its window names also appear under
         * AppCompatTheme_ and Theme_ with numbers that bear no arithmetic relation to these. For
         * example, windowActionBar is 5059 here, 5262 under AppCompatTheme and 6826 under Theme.
         */
        public static final int ActionBarWindow_windowActionBar=5059;
        public static final int ActionBarWindow_windowActionBarOverlay=5060;
        public static final int ActionBarWindow_windowFixedHeightMajor=5061;
        public static final int ActionBarWindow_windowFixedHeightMinor=5062;
        public static final int ActionBarWindow_windowFixedWidthMajor=5063;
        public static final int ActionBarWindow_windowFixedWidthMinor=5064;
        public static final int ActionBarWindow_windowSplitActionBar=5065;
        /**
         * A single field at 5066. It closes the gap between ActionBarWindow_windowSplitActionBar
         * at 5065 and ActionMode_background at 5067.
         */
        public static final int ActionMenuItemView_android_minWidth=5066;
        /**
         * ActionMode_ takes six values, 5067–5072, and the two ActivityChooserView fields carry on
         * at 5073 and 5074.
         */
        public static final int ActionMode_background=5067;
        public static final int ActionMode_backgroundSplit=5068;
        public static final int ActionMode_closeItemLayout=5069;
        public static final int ActionMode_height=5070;
        public static final int ActionMode_subtitleTextStyle=5071;
        public static final int ActionMode_titleTextStyle=5072;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=5073;
        public static final int ActivityChooserView_initialActivityCount=5074;
        /**
         * AlertDialog_ has eight fields, 5075–5082, mixing an android_ prefixed name with plain
         * ones. The prefix has no effect on how the number is assigned.
         */
        public static final int AlertDialog_android_layout=5075;
        public static final int AlertDialog_buttonIconDimen=5076;
        public static final int AlertDialog_buttonPanelSideLayout=5077;
        public static final int AlertDialog_listItemLayout=5078;
        public static final int AlertDialog_listLayout=5079;
        public static final int AlertDialog_multiChoiceItemLayout=5080;
        public static final int AlertDialog_showTitle=5081;
        public static final int AlertDialog_singleChoiceItemLayout=5082;
        /**
         * The three AnimatedStateListDrawable groups follow one another: Compat 5083–5088 (six),
         * Item 5089–5090 and Transition 5091–5094. That gives twelve values with no gap.
         */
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
        /**
         * AppBarLayout_ uses 5095–5102, AppBarLayoutStates_ 5103–5106 and AppBarLayout_Layout_
         * 5107–5108. Here the _Layout pair comes last in both text and value. The
         * CollapsingToolbarLayout and FloatingActionButton groups further down do the opposite.
         */
        public static final int AppBarLayout_android_background=5095;
        public static final int AppBarLayout_android_keyboardNavigationCluster=5096;
        public static final int AppBarLayout_android_touchscreenBlocksFocus=5097;
        public static final int AppBarLayout_elevation=5098;
        public static final int AppBarLayout_expanded=5099;
        public static final int AppBarLayout_liftOnScroll=5100;
        public static final int AppBarLayout_liftOnScrollTargetViewId=5101;
        public static final int AppBarLayout_statusBarForeground=5102;
        public static final int AppBarLayoutStates_state_collapsed=5103;
        public static final int AppBarLayoutStates_state_collapsible=5104;
        public static final int AppBarLayoutStates_state_liftable=5105;
        public static final int AppBarLayoutStates_state_lifted=5106;
        public static final int AppBarLayout_Layout_layout_scrollFlags=5107;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator=5108;
        /**
         * AppCompatImageView_ (5109–5112) and AppCompatSeekBar_ (5113–5116) each take four values.
         */
        public static final int AppCompatImageView_android_src=5109;
        public static final int AppCompatImageView_srcCompat=5110;
        public static final int AppCompatImageView_tint=5111;
        public static final int AppCompatImageView_tintMode=5112;
        public static final int AppCompatSeekBar_android_thumb=5113;
        public static final int AppCompatSeekBar_tickMark=5114;
        public static final int AppCompatSeekBar_tickMarkTint=5115;
        public static final int AppCompatSeekBar_tickMarkTintMode=5116;
        /**
         * AppCompatTextHelper_ holds seven values, 5117–5123. AppCompatTextView_ then runs from
         * 5124 to 5144, which is 21 fields.
         */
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
        /**
         * AppCompatTheme_ is the largest group in this class: 127 fields from 5145 to 5271. Worked
         * check: 5271 minus 5145 plus one gives 127. The names recur under Theme_ at 6750 onward
         * and in attr from 100 onward, each with its own number.
         */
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
         * Two android_ prefixed names sit inside the AppCompatTheme run, 5182 and 5183. They keep
         * its one-step spacing and are ordered by full name, not placed at the start of the group.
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
        /**
         * Single-field group at 5272. The AutoPlayRecyclerView_ fields that follow take 5273–5276.
         */
        public static final int ArcImageView_arcHeight=5272;
        public static final int AutoPlayRecyclerView_auto_direction=5273;
        public static final int AutoPlayRecyclerView_can_auto_circle=5274;
        public static final int AutoPlayRecyclerView_can_auto_play=5275;
        public static final int AutoPlayRecyclerView_timeInterval=5276;
        /**
         * BGABadgeView_ has twelve fields, 5277–5288. Badge_ continues at 5289–5293. In this text
         * order the upper-case BGA prefix sorts before Badge.
         */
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
        public static final int Badge_backgroundColor=5289;
        public static final int Badge_badgeGravity=5290;
        public static final int Badge_badgeTextColor=5291;
        public static final int Badge_maxCharacterCount=5292;
        public static final int Badge_number=5293;
        /**
         * BallPulseFooter_ takes 5294–5296. Its srlClassicsSpinnerStyle name is repeated later
         * under ClassicsFooter_ (5454) and ClassicsHeader_ (5472), each with a separate value.
         */
        public static final int BallPulseFooter_srlAnimatingColor=5294;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle=5295;
        public static final int BallPulseFooter_srlNormalColor=5296;
        /**
         * Banner_ holds 21 fields, 5297–5317. Its arc_ and indicator_ names share one run with no
         * internal gaps.
         */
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
        /**
         * BarcodeScannerView_ takes twelve values, 5318–5329.
         */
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
        /**
         * BaseRatingBar_ spans thirteen values, 5330–5342.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled=5330;
        public static final int BaseRatingBar_srb_clickable=5331;
        public static final int BaseRatingBar_srb_drawableEmpty=5332;
        public static final int BaseRatingBar_srb_drawableFilled=5333;
        public static final int BaseRatingBar_srb_isIndicator=5334;
        public static final int BaseRatingBar_srb_minimumStars=5335;
        public static final int BaseRatingBar_srb_numStars=5336;
        public static final int BaseRatingBar_srb_rating=5337;
        public static final int BaseRatingBar_srb_scrollable=5338;
        /**
         * From here on the fields write spaces around the equals sign. This is only layout and
         * changes no value: 5339 follows 5338 as before.
         */
        public static final int BaseRatingBar_srb_starHeight = 5339;
        public static final int BaseRatingBar_srb_starPadding = 5340;
        public static final int BaseRatingBar_srb_starWidth = 5341;
        public static final int BaseRatingBar_srb_stepSize = 5342;
        /**
         * BezierRadarHeader_ takes 5343–5345. BottomAppBar_ then takes eight values, 5346–5353.
         */
        public static final int BezierRadarHeader_srlAccentColor = 5343;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5344;
        public static final int BezierRadarHeader_srlPrimaryColor = 5345;
        public static final int BottomAppBar_backgroundTint = 5346;
        public static final int BottomAppBar_elevation = 5347;
        public static final int BottomAppBar_fabAlignmentMode = 5348;
        public static final int BottomAppBar_fabAnimationMode = 5349;
        public static final int BottomAppBar_fabCradleMargin = 5350;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5351;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5352;
        public static final int BottomAppBar_hideOnScroll = 5353;
        /**
         * BottomNavigationView_ uses twelve values, 5354–5365. BottomSheetBehavior_Layout_ follows
         * with eleven, 5366–5376.
         */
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
        /**
         * BubbleLayout_ holds eight values, 5377–5384, with the same bl_ names as attr's 215–222.
         * That gives a fixed offset of 5162 for this group, but the offset is not shared by other
         * groups. Nothing in this file relies on such an offset.
         */
        public static final int BubbleLayout_bl_arrowDirection = 5377;
        public static final int BubbleLayout_bl_arrowHeight = 5378;
        public static final int BubbleLayout_bl_arrowPosition = 5379;
        public static final int BubbleLayout_bl_arrowWidth = 5380;
        public static final int BubbleLayout_bl_bubbleColor = 5381;
        public static final int BubbleLayout_bl_cornersRadius = 5382;
        public static final int BubbleLayout_bl_strokeColor = 5383;
        public static final int BubbleLayout_bl_strokeWidth = 5384;
        /**
         * A single value at 5385. CardView_ follows with thirteen, 5386–5398.
         */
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
        /**
         * Chip_ has 40 fields, 5399–5438. ChipGroup_ follows with six, 5439–5444.
         */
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
        public static final int ChipGroup_checkedChip = 5439;
        public static final int ChipGroup_chipSpacing = 5440;
        public static final int ChipGroup_chipSpacingHorizontal = 5441;
        public static final int ChipGroup_chipSpacingVertical = 5442;
        public static final int ChipGroup_singleLine = 5443;
        public static final int ChipGroup_singleSelection = 5444;
        /**
         * CityPickerView_ holds eight values, 5445–5452.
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
         * ClassicsFooter_ uses eighteen values, 5453–5470, and ClassicsHeader_ twenty-two,
         * 5471–5492. The two share many suffixes, each with its own number. For example,
         * srlAccentColor is 5453 in the footer and 5471 in the header.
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
         * The two _Layout fields are listed first but numbered last. This line reads 5509 and the
         * next 5510, while the plain CollapsingToolbarLayout_ run below starts at 5493 and ends at
         * 5508. Reading the file top to bottom, the numbers here go 5509, 5510, 5493, …, 5508,
         * 5511.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5509;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5510;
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
         * ColorStateListItem_ takes 5511–5513, CompatTextView_ 5514 and CompoundButton_ 5515–5518.
         * After 5518 the numbering jumps to 5629 on the next field.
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
         * ConstraintLayout_Layout_ starts at 5629, not at 5519, and runs in single steps to 5719:
         * 91 fields. Its layout_ names repeat under the plain Layout_ group from 6120 with
         * different numbers. For example, layout_constraintGuide_begin is 5682 here and 6148
         * there.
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
         * The two ConstraintLayout_placeholder_ values, 5720 and 5721, continue directly from the
         * _Layout run.
         */
        public static final int ConstraintLayout_placeholder_content = 5720;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5721;
        /**
         * ConstraintSet_ takes 25 values, 5722–5746, all android_ prefixed. The next field in the
         * text is numbered 5953.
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
        public static final int ConstraintSet_android_transformPivotY = 5746;

        /**
         * Listed first but numbered last: the Behavior field is 5969, while the plain
         * FloatingActionButton_ fields below run 5953–5968. Going down the file, the values read
         * 5969, 5953, …, 5968, 5970.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5969;

        /**
         * The sixteen plain FloatingActionButton_ fields begin at 5953. That is the first value
         * after the jump from 5746.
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

        /**
         * FlowLayout_ holds two values, 5970 and 5971, right after the Behavior field's 5969.
         */
        public static final int FlowLayout_itemSpacing = 5970;

        public static final int FlowLayout_lineSpacing = 5971;

        /**
         * FontFamily_ uses seven values, 5972–5978. FontFamilyFont_ follows with ten, 5979–5988.
         * In the latter, five android_ names precede the five plain names with the same suffixes.
         * For example, fontWeight is 5982 with the android_ prefix and 5987 without.
         */
        public static final int FontFamily_fontProviderAuthority = 5972;

        public static final int FontFamily_fontProviderCerts = 5973;

        public static final int FontFamily_fontProviderFetchStrategy = 5974;

        public static final int FontFamily_fontProviderFetchTimeout = 5975;

        public static final int FontFamily_fontProviderPackage = 5976;

        public static final int FontFamily_fontProviderQuery = 5977;

        public static final int FontFamily_fontProviderSystemFontFamily = 5978;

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

        /**
         * ForegroundLinearLayout_ takes 5989–5991, Fragment_ 5992–5994 and FragmentContainerView_
         * 5995–5996.
         */
        public static final int ForegroundLinearLayout_android_foreground = 5989;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 5990;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5991;

        public static final int Fragment_android_id = 5992;

        public static final int Fragment_android_name = 5993;

        public static final int Fragment_android_tag = 5994;

        public static final int FragmentContainerView_android_name = 5995;

        public static final int FragmentContainerView_android_tag = 5996;

        /**
         * FunGameHitBlockHeader_ takes 5997 and 5998. FunGameView_ follows with fourteen values,
         * 5999–6012, crossing 6000 without a break.
         */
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

        /**
         * GifTextureView_ (6013–6014) and GifView_ (6015–6016) each hold two values.
         */
        public static final int GifTextureView_gifSource = 6013;

        public static final int GifTextureView_isOpaque = 6014;

        public static final int GifView_freezesAnimation = 6015;

        public static final int GifView_loopCount = 6016;

        /**
         * GradientColor_ holds twelve values, 6017–6028. GradientColorItem_ follows with
         * 6029–6030.
         */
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

        /**
         * ImageFilterView_ takes nine values, 6031–6039.
         */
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
         * KeyAttribute_ has 18 fields, 6040–6057. The four Key groups after it share names such as
         * framePosition and motionTarget, and each gets its own number. For example, framePosition
         * is 6053 here, 6069 in KeyCycle, 6080 in KeyPosition, 6101 in KeyTimeCycle and 6110 in
         * KeyTrigger.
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
         * KeyCycle_ holds twenty values, 6058–6077.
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
         * KeyPosition_ holds twelve values, 6078–6089.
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
         * KeyTimeCycle_ holds twenty values, 6090–6109. KeyTrigger_ follows with ten, 6110–6119.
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
         * The plain Layout_ group has 68 fields, 6120–6187. Many of its suffixes match
         * ConstraintLayout_Layout_ and ConstraintSet_. A name match never implies a value match:
         * layout_goneMarginTop is 5718 there and 6183 here.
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

        /**
         * Layout_ ends with four unprefixed size names, 6184–6187. They come after the layout_
         * names because names are in text order, not grouped by meaning.
         */
        public static final int Layout_maxHeight = 6184;

        public static final int Layout_maxWidth = 6185;

        public static final int Layout_minHeight = 6186;

        public static final int Layout_minWidth = 6187;

        /**
         * LinearLayoutCompat_ takes nine values, 6188–6196. Its _Layout_ sub-group follows at
         * 6197–6200, so here the _Layout part is last in both text and value.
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

        /**
         * LinearLayoutICS_ (6201–6203) and ListPopupWindow_ (6204–6205) fill the values up to the
         * Lottie run.
         */
        public static final int LinearLayoutICS_divider = 6201;

        public static final int LinearLayoutICS_dividerPadding = 6202;

        public static final int LinearLayoutICS_showDividers = 6203;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6204;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6205;

        /**
         * LottieAnimationView_ has sixteen fields, 6206–6221.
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

        /**
         * LottieHeaderView_ has one field at 6222. MarqueeViewStyle_ then takes eight, 6223–6230.
         */
        public static final int LottieHeaderView_header_text_color = 6222;

        public static final int MarqueeViewStyle_mvAnimDuration = 6223;

        public static final int MarqueeViewStyle_mvDirection = 6224;

        public static final int MarqueeViewStyle_mvFont = 6225;

        public static final int MarqueeViewStyle_mvGravity = 6226;

        public static final int MarqueeViewStyle_mvInterval = 6227;

        public static final int MarqueeViewStyle_mvSingleLine = 6228;

        public static final int MarqueeViewStyle_mvTextColor = 6229;

        public static final int MarqueeViewStyle_mvTextSize = 6230;

        /**
         * MaterialAlertDialog_ takes 6231–6234 and MaterialAlertDialogTheme_ 6235–6239.
         */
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
         * MaterialButton_ has twenty values, 6240–6259. MaterialButtonToggleGroup_ follows with
         * 6260 and 6261.
         */
        public static final int MaterialButton_android_checkable = 6240;

        public static final int MaterialButton_android_insetBottom = 6241;

        public static final int MaterialButton_android_insetLeft = 6242;

        public static final int MaterialButton_android_insetRight = 6243;

        public static final int MaterialButton_android_insetTop = 6244;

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

        public static final int MaterialButton_rippleColor = 6255;

        public static final int MaterialButton_shapeAppearance = 6256;

        public static final int MaterialButton_shapeAppearanceOverlay = 6257;

        public static final int MaterialButton_strokeColor = 6258;

        public static final int MaterialButton_strokeWidth = 6259;

        public static final int MaterialButtonToggleGroup_checkedButton = 6260;

        public static final int MaterialButtonToggleGroup_singleSelection = 6261;

        /**
         * MaterialCalendar_ takes nine values, 6262–6270. MaterialCalendarItem_ follows with ten,
         * 6271–6280.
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
         * MaterialCardView_ takes ten values, 6281–6290. MaterialCheckBox_ follows with 6291–6292.
         */
        public static final int MaterialCardView_android_checkable = 6281;

        public static final int MaterialCardView_cardForegroundColor = 6282;

        public static final int MaterialCardView_checkedIcon = 6283;

        public static final int MaterialCardView_checkedIconTint = 6284;

        public static final int MaterialCardView_rippleColor = 6285;

        public static final int MaterialCardView_shapeAppearance = 6286;

        public static final int MaterialCardView_shapeAppearanceOverlay = 6287;

        public static final int MaterialCardView_state_dragged = 6288;

        public static final int MaterialCardView_strokeColor = 6289;

        public static final int MaterialCardView_strokeWidth = 6290;

        public static final int MaterialCheckBox_buttonTint = 6291;

        public static final int MaterialCheckBox_useMaterialThemeColors = 6292;

        /**
         * MaterialComponentsTheme_ holds 32 values, 6293–6324. colorAccent is 6298 here, 5195
         * under AppCompatTheme_ and 6784 under Theme_.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6293;

        public static final int MaterialComponentsTheme_bottomSheetStyle = 6294;

        public static final int MaterialComponentsTheme_chipGroupStyle = 6295;

        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6296;

        public static final int MaterialComponentsTheme_chipStyle = 6297;

        public static final int MaterialComponentsTheme_colorAccent = 6298;

        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6299;

        public static final int MaterialComponentsTheme_colorPrimary = 6300;

        public static final int MaterialComponentsTheme_colorPrimaryDark = 6301;

        public static final int MaterialComponentsTheme_colorSecondary = 6302;

        public static final int MaterialComponentsTheme_editTextStyle = 6303;

        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6304;

        public static final int MaterialComponentsTheme_materialButtonStyle = 6305;

        public static final int MaterialComponentsTheme_materialCardViewStyle = 6306;

        public static final int MaterialComponentsTheme_navigationViewStyle = 6307;

        public static final int MaterialComponentsTheme_scrimBackground = 6308;

        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6309;

        public static final int MaterialComponentsTheme_tabStyle = 6310;

        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6311;

        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6312;

        public static final int MaterialComponentsTheme_textAppearanceButton = 6313;

        public static final int MaterialComponentsTheme_textAppearanceCaption = 6314;

        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6315;

        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6316;

        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6317;

        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6318;

        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6319;

        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6320;

        public static final int MaterialComponentsTheme_textAppearanceOverline = 6321;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6322;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6323;

        public static final int MaterialComponentsTheme_textInputStyle = 6324;

        /**
         * MaterialHeader_ takes 6325–6328. The next five single or paired groups run to 6336 with
         * no gap.
         */
        public static final int MaterialHeader_mhPrimaryColor = 6325;

        public static final int MaterialHeader_mhShadowColor = 6326;

        public static final int MaterialHeader_mhShadowRadius = 6327;

        public static final int MaterialHeader_mhShowBezierWave = 6328;

        public static final int MaterialRadioButton_useMaterialThemeColors = 6329;

        public static final int MaterialShape_shapeAppearance = 6330;

        public static final int MaterialShape_shapeAppearanceOverlay = 6331;

        public static final int MaterialTextAppearance_android_lineHeight = 6332;

        public static final int MaterialTextAppearance_lineHeight = 6333;

        public static final int MaterialTextView_android_lineHeight = 6334;

        public static final int MaterialTextView_android_textAppearance = 6335;

        public static final int MaterialTextView_lineHeight = 6336;

        /**
         * MenuGroup_ takes six values, 6337–6342. MenuItem_ follows with twenty-three, 6343–6365.
         */
        public static final int MenuGroup_android_checkableBehavior = 6337;

        public static final int MenuGroup_android_enabled = 6338;

        public static final int MenuGroup_android_id = 6339;

        public static final int MenuGroup_android_menuCategory = 6340;

        public static final int MenuGroup_android_orderInCategory = 6341;

        public static final int MenuGroup_android_visible = 6342;

        public static final int MenuItem_actionLayout = 6343;

        public static final int MenuItem_actionProviderClass = 6344;

        public static final int MenuItem_actionViewClass = 6345;

        public static final int MenuItem_alphabeticModifiers = 6346;

        public static final int MenuItem_android_alphabeticShortcut = 6347;

        public static final int MenuItem_android_checkable = 6348;

        public static final int MenuItem_android_checked = 6349;

        public static final int MenuItem_android_enabled = 6350;

        public static final int MenuItem_android_icon = 6351;

        public static final int MenuItem_android_id = 6352;

        public static final int MenuItem_android_menuCategory = 6353;

        public static final int MenuItem_android_numericShortcut = 6354;

        public static final int MenuItem_android_onClick = 6355;

        public static final int MenuItem_android_orderInCategory = 6356;

        public static final int MenuItem_android_title = 6357;

        public static final int MenuItem_android_titleCondensed = 6358;

        public static final int MenuItem_android_visible = 6359;

        public static final int MenuItem_contentDescription = 6360;

        public static final int MenuItem_iconTint = 6361;

        public static final int MenuItem_iconTintMode = 6362;

        public static final int MenuItem_numericModifiers = 6363;

        public static final int MenuItem_showAsAction = 6364;

        public static final int MenuItem_tooltipText = 6365;

        /**
         * MenuView_ holds ten values, 6366–6375. MockView_ follows with six, 6376–6381.
         */
        public static final int MenuView_android_headerBackground = 6366;

        public static final int MenuView_android_horizontalDivider = 6367;

        public static final int MenuView_android_itemBackground = 6368;

        public static final int MenuView_android_itemIconDisabledAlpha = 6369;

        public static final int MenuView_android_itemTextAppearance = 6370;

        public static final int MenuView_android_preserveIconSpacing = 6371;

        public static final int MenuView_android_verticalDivider = 6372;

        public static final int MenuView_android_windowAnimationStyle = 6373;

        public static final int MenuView_preserveIconSpacing = 6374;

        public static final int MenuView_subMenuArrow = 6375;

        public static final int MockView_mock_diagonalsColor = 6376;

        public static final int MockView_mock_label = 6377;

        public static final int MockView_mock_labelBackgroundColor = 6378;

        public static final int MockView_mock_labelColor = 6379;

        public static final int MockView_mock_showDiagonals = 6380;

        public static final int MockView_mock_showLabel = 6381;

        /**
         * Motion_ (6382–6387), MotionHelper_ (6388–6389), MotionLayout_ (6390–6395), MotionScene_
         * (6396–6397) and MotionTelltales_ (6398–6400) form one unbroken stretch of 19 values.
         */
        public static final int Motion_animate_relativeTo = 6382;

        public static final int Motion_drawPath = 6383;

        public static final int Motion_motionPathRotate = 6384;

        public static final int Motion_motionStagger = 6385;

        public static final int Motion_pathMotionArc = 6386;

        public static final int Motion_transitionEasing = 6387;

        public static final int MotionHelper_onHide = 6388;

        public static final int MotionHelper_onShow = 6389;

        public static final int MotionLayout_applyMotionScene = 6390;

        public static final int MotionLayout_currentState = 6391;

        public static final int MotionLayout_layoutDescription = 6392;

        public static final int MotionLayout_motionDebug = 6393;

        public static final int MotionLayout_motionProgress = 6394;

        public static final int MotionLayout_showPaths = 6395;

        public static final int MotionScene_defaultDuration = 6396;

        public static final int MotionScene_layoutDuringTransition = 6397;

        public static final int MotionTelltales_telltales_tailColor = 6398;

        public static final int MotionTelltales_telltales_tailScale = 6399;

        public static final int MotionTelltales_telltales_velocityMode = 6400;

        /**
         * MountainSceneView_ takes 6401–6402. NavigationView_ follows with 21 values, 6403–6423.
         */
        public static final int MountainSceneView_msvPrimaryColor = 6401;

        public static final int MountainSceneView_msvViewportHeight = 6402;

        public static final int NavigationView_android_background = 6403;

        public static final int NavigationView_android_fitsSystemWindows = 6404;

        public static final int NavigationView_android_maxWidth = 6405;

        public static final int NavigationView_elevation = 6406;

        public static final int NavigationView_headerLayout = 6407;

        public static final int NavigationView_itemBackground = 6408;

        public static final int NavigationView_itemHorizontalPadding = 6409;

        public static final int NavigationView_itemIconPadding = 6410;

        public static final int NavigationView_itemIconSize = 6411;

        public static final int NavigationView_itemIconTint = 6412;

        public static final int NavigationView_itemMaxLines = 6413;

        public static final int NavigationView_itemShapeAppearance = 6414;

        public static final int NavigationView_itemShapeAppearanceOverlay = 6415;

        public static final int NavigationView_itemShapeFillColor = 6416;

        public static final int NavigationView_itemShapeInsetBottom = 6417;

        public static final int NavigationView_itemShapeInsetEnd = 6418;

        public static final int NavigationView_itemShapeInsetStart = 6419;

        public static final int NavigationView_itemShapeInsetTop = 6420;

        public static final int NavigationView_itemTextAppearance = 6421;

        public static final int NavigationView_itemTextColor = 6422;

        public static final int NavigationView_menu = 6423;

        /**
         * A single field at 6424. The name is used as written.
         */
        public static final int NineGridLayout_sapcing = 6424;

        /**
         * OnClick_ takes 6425–6426. OnSwipe_ follows with twelve, 6427–6438.
         */
        public static final int OnClick_clickAction = 6425;

        public static final int OnClick_targetId = 6426;

        public static final int OnSwipe_dragDirection = 6427;

        public static final int OnSwipe_dragScale = 6428;

        public static final int OnSwipe_dragThreshold = 6429;

        public static final int OnSwipe_limitBoundsTo = 6430;

        public static final int OnSwipe_maxAcceleration = 6431;

        public static final int OnSwipe_maxVelocity = 6432;

        public static final int OnSwipe_moveWhenScrollAtTop = 6433;

        public static final int OnSwipe_nestedScrollFlags = 6434;

        public static final int OnSwipe_onTouchUp = 6435;

        public static final int OnSwipe_touchAnchorId = 6436;

        public static final int OnSwipe_touchAnchorSide = 6437;

        public static final int OnSwipe_touchRegionId = 6438;

        /**
         * PhoenixHeader_ (6439–6440), PopupWindow_ (6441–6443), PopupWindowBackgroundState_ (6444)
         * and PropertySet_ (6445–6449) continue the count in single steps.
         */
        public static final int PhoenixHeader_phAccentColor = 6439;

        public static final int PhoenixHeader_phPrimaryColor = 6440;

        public static final int PopupWindow_android_popupAnimationStyle = 6441;

        public static final int PopupWindow_android_popupBackground = 6442;

        public static final int PopupWindow_overlapAnchor = 6443;

        public static final int PopupWindowBackgroundState_state_above_anchor = 6444;

        public static final int PropertySet_android_alpha = 6445;

        public static final int PropertySet_android_visibility = 6446;

        public static final int PropertySet_layout_constraintTag = 6447;

        public static final int PropertySet_motionProgress = 6448;

        public static final int PropertySet_visibilityMode = 6449;

        /**
         * RCAttrs_, RCImageView_ and RCRelativeLayout_ each use the same nine suffixes in the same
         * order, in blocks of nine. So a suffix sits nine apart across the three. For example,
         * round_corner is 6452, 6461 and 6470.
         */
        public static final int RCAttrs_clip_background = 6450;

        public static final int RCAttrs_round_as_circle = 6451;

        public static final int RCAttrs_round_corner = 6452;

        public static final int RCAttrs_round_corner_bottom_left = 6453;

        public static final int RCAttrs_round_corner_bottom_right = 6454;

        public static final int RCAttrs_round_corner_top_left = 6455;

        public static final int RCAttrs_round_corner_top_right = 6456;

        public static final int RCAttrs_stroke_color = 6457;

        public static final int RCAttrs_stroke_width = 6458;

        public static final int RCImageView_clip_background = 6459;

        public static final int RCImageView_round_as_circle = 6460;

        public static final int RCImageView_round_corner = 6461;

        public static final int RCImageView_round_corner_bottom_left = 6462;

        public static final int RCImageView_round_corner_bottom_right = 6463;

        public static final int RCImageView_round_corner_top_left = 6464;

        public static final int RCImageView_round_corner_top_right = 6465;

        public static final int RCImageView_stroke_color = 6466;

        public static final int RCImageView_stroke_width = 6467;

        public static final int RCRelativeLayout_clip_background = 6468;

        public static final int RCRelativeLayout_round_as_circle = 6469;

        public static final int RCRelativeLayout_round_corner = 6470;

        public static final int RCRelativeLayout_round_corner_bottom_left = 6471;

        public static final int RCRelativeLayout_round_corner_bottom_right = 6472;

        public static final int RCRelativeLayout_round_corner_top_left = 6473;

        public static final int RCRelativeLayout_round_corner_top_right = 6474;

        public static final int RCRelativeLayout_stroke_color = 6475;

        public static final int RCRelativeLayout_stroke_width = 6476;

        /**
         * RatioImageView_ is 6477. RecycleListView_ takes 6478–6479.
         */
        public static final int RatioImageView_ratio = 6477;

        public static final int RecycleListView_paddingBottomNoButtons = 6478;

        public static final int RecycleListView_paddingTopNoTitle = 6479;

        /**
         * RecyclerView_ holds twelve values, 6480–6491.
         */
        public static final int RecyclerView_android_clipToPadding = 6480;

        public static final int RecyclerView_android_descendantFocusability = 6481;

        public static final int RecyclerView_android_orientation = 6482;

        public static final int RecyclerView_fastScrollEnabled = 6483;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6484;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6485;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6486;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6487;

        public static final int RecyclerView_layoutManager = 6488;

        public static final int RecyclerView_reverseLayout = 6489;

        public static final int RecyclerView_spanCount = 6490;

        public static final int RecyclerView_stackFromEnd = 6491;

        /**
         * SVGAImageView_ takes six values, 6492–6497. In this text order it precedes Scale_
         * because upper-case V sorts before lower-case c.
         */
        public static final int SVGAImageView_antiAlias = 6492;

        public static final int SVGAImageView_autoPlay = 6493;

        public static final int SVGAImageView_clearsAfterStop = 6494;

        public static final int SVGAImageView_fillMode = 6495;

        public static final int SVGAImageView_loopCount = 6496;

        public static final int SVGAImageView_source = 6497;

        /**
         * Scale_ (6498), ScratchView_ (6499–6502), ScrimInsetsFrameLayout_ (6503) and
         * ScrollingViewBehavior_Layout_ (6504) fill the run up to SearchView.
         */
        public static final int Scale_disappearedScale = 6498;

        public static final int ScratchView_eraseSize = 6499;

        public static final int ScratchView_maskColor = 6500;

        public static final int ScratchView_maxPercent = 6501;

        public static final int ScratchView_watermark = 6502;

        public static final int ScrimInsetsFrameLayout_insetForeground = 6503;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6504;

        /**
         * SearchView_ holds seventeen values, 6505–6521.
         */
        public static final int SearchView_android_focusable = 6505;

        public static final int SearchView_android_imeOptions = 6506;

        public static final int SearchView_android_inputType = 6507;

        public static final int SearchView_android_maxWidth = 6508;

        public static final int SearchView_closeIcon = 6509;

        public static final int SearchView_commitIcon = 6510;

        public static final int SearchView_defaultQueryHint = 6511;

        public static final int SearchView_goIcon = 6512;

        public static final int SearchView_iconifiedByDefault = 6513;

        public static final int SearchView_layout = 6514;

        public static final int SearchView_queryBackground = 6515;

        public static final int SearchView_queryHint = 6516;

        public static final int SearchView_searchHintIcon = 6517;

        public static final int SearchView_searchIcon = 6518;

        public static final int SearchView_submitBackground = 6519;

        public static final int SearchView_suggestionRowLayout = 6520;

        public static final int SearchView_voiceIcon = 6521;

        /**
         * ShapeAppearance_ takes ten values, 6522–6531. ShimmerLayout_ follows with seven,
         * 6532–6538.
         */
        public static final int ShapeAppearance_cornerFamily = 6522;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6523;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 6524;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 6525;

        public static final int ShapeAppearance_cornerFamilyTopRight = 6526;

        public static final int ShapeAppearance_cornerSize = 6527;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 6528;

        public static final int ShapeAppearance_cornerSizeBottomRight = 6529;

        public static final int ShapeAppearance_cornerSizeTopLeft = 6530;

        public static final int ShapeAppearance_cornerSizeTopRight = 6531;

        public static final int ShimmerLayout_shimmer_angle = 6532;

        public static final int ShimmerLayout_shimmer_animation_duration = 6533;

        public static final int ShimmerLayout_shimmer_auto_start = 6534;

        public static final int ShimmerLayout_shimmer_color = 6535;

        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 6536;

        public static final int ShimmerLayout_shimmer_mask_width = 6537;

        public static final int ShimmerLayout_shimmer_reverse_animation = 6538;

        /**
         * SingleButtonView_ takes 6539–6542. SkuFlowLayout_ follows with six, 6543–6548. Names are
         * used as written.
         */
        public static final int SingleButtonView_sbv_disenable_bg = 6539;

        public static final int SingleButtonView_sbv_disenable_color = 6540;

        public static final int SingleButtonView_sbv_enable_bg = 6541;

        public static final int SingleButtonView_sbv_enable_color = 6542;

        public static final int SkuFlowLayout_childSpacing = 6543;

        public static final int SkuFlowLayout_childSpacingForLastRow = 6544;

        public static final int SkuFlowLayout_flow = 6545;

        public static final int SkuFlowLayout_maxRows = 6546;

        public static final int SkuFlowLayout_rowSpacing = 6547;

        public static final int SkuFlowLayout_rtl = 6548;

        /**
         * SmartRefreshLayout_ starts with two android_ fields, 6549 and 6550. The two _Layout
         * fields that follow in the text are numbered 6586 and 6587, after the srl run.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 6549;

        public static final int SmartRefreshLayout_android_clipToPadding = 6550;

        /**
         * Listed before the srl fields but numbered after them: 6586 and 6587 follow
         * srlReboundDuration at 6585.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6586;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6587;

        /**
         * The srl run under SmartRefreshLayout_ spans 35 values, 6551–6585. Worked check: 6585
         * minus 6551 plus one is 35.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 6551;

        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6552;

        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6553;

        public static final int SmartRefreshLayout_srlDragRate = 6554;

        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6555;

        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6556;

        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6557;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6558;

        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6559;

        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6560;

        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6561;

        public static final int SmartRefreshLayout_srlEnableLoadMore = 6562;

        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6563;

        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6564;

        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6565;

        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6566;

        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6567;

        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6568;

        public static final int SmartRefreshLayout_srlEnableRefresh = 6569;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6570;

        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6571;

        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6572;

        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6573;

        public static final int SmartRefreshLayout_srlFooterHeight = 6574;

        public static final int SmartRefreshLayout_srlFooterInsetStart = 6575;

        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6576;

        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6577;

        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6578;

        public static final int SmartRefreshLayout_srlHeaderHeight = 6579;

        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6580;

        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6581;

        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6582;

        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6583;

        public static final int SmartRefreshLayout_srlPrimaryColor = 6584;

        public static final int SmartRefreshLayout_srlReboundDuration = 6585;

        /**
         * The two Snackbar_ fields, 6589 and 6590, appear in the text before
         * SmartSwipeWrapper_Layout_swipe_gravity, which has the lower number 6588. So value order
         * here is 6588, 6589, 6590 while text order is 6589, 6590, 6588.
         */
        public static final int Snackbar_snackbarButtonStyle = 6589;

        public static final int Snackbar_snackbarStyle = 6590;

        public static final int SmartSwipeWrapper_Layout_swipe_gravity = 6588;

        /**
         * SnackbarLayout_ has six values, 6591–6596, continuing from Snackbar_snackbarStyle at
         * 6590.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6591;

        public static final int SnackbarLayout_android_maxWidth = 6592;

        public static final int SnackbarLayout_animationMode = 6593;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6594;

        public static final int SnackbarLayout_elevation = 6595;

        public static final int SnackbarLayout_maxActionInlineWidth = 6596;

        /**
         * Spinner_ holds fourteen values, 6597–6610. The numbers then continue at 6611 with
         * State_android_id, which appears further down the text.
         */
        public static final int Spinner_android_background = 6597;

        public static final int Spinner_android_dropDownHorizontalOffset = 6598;

        public static final int Spinner_android_dropDownSelector = 6599;

        public static final int Spinner_android_dropDownVerticalOffset = 6600;

        public static final int Spinner_android_dropDownWidth = 6601;

        public static final int Spinner_android_entries = 6602;

        public static final int Spinner_android_gravity = 6603;

        public static final int Spinner_android_popupBackground = 6604;

        public static final int Spinner_android_prompt = 6605;

        public static final int Spinner_disableChildrenWhenDisabled = 6606;

        public static final int Spinner_popupPromptView = 6607;

        public static final int Spinner_popupTheme = 6608;

        public static final int Spinner_prompt = 6609;

        public static final int Spinner_spinnerMode = 6610;

        /**
         * In text order the values here run 6613, 6619, then 6614–6618, then 6611 and 6612 for
         * State_, then 6620 for StateSet_. The lowest of these, 6611, is written after the highest
         * but one.
         */
        public static final int StateListDrawable_android_constantSize = 6613;

        /**
         * Its value 6619 sits after the five StateListDrawable_ fields below (6614–6618). Sorting
         * the fields by number would move this line down five places.
         */
        public static final int StateListDrawableItem_android_drawable = 6619;
    /**
     * From here the indentation is shallower, but these fields are still inside styleable. The
     * class's closing brace comes only after play_play_line_color, so reads use the styleable
     * prefix just as above.
     */
    public static final int StateListDrawable_android_dither = 6614;
    public static final int StateListDrawable_android_enterFadeDuration = 6615;
    public static final int StateListDrawable_android_exitFadeDuration = 6616;
    public static final int StateListDrawable_android_variablePadding = 6617;
    public static final int StateListDrawable_android_visible = 6618;
    /**
     * The two State_ fields, 6611 and 6612, are the lowest numbers in this stretch even though
     * they come after 6613–6619 in the text.
     */
    public static final int State_android_id = 6611;
    public static final int State_constraints = 6612;
    /**
     * StateSet_defaultState at 6620 is where text order and value order agree again. The following
     * groups climb in single steps.
     */
    public static final int StateSet_defaultState = 6620;
    /**
     * StokeTextView_ (6621–6622), StoreHouseHeader_ (6623–6626) and SubsamplingScaleImageView_
     * (6627–6632) run on without gaps.
     */
    public static final int StokeTextView_w_color = 6621;
    public static final int StokeTextView_w_width = 6622;
    public static final int StoreHouseHeader_shhDropHeight = 6623;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 6624;
    public static final int StoreHouseHeader_shhLineWidth = 6625;
    public static final int StoreHouseHeader_shhText = 6626;
    public static final int SubsamplingScaleImageView_assetName = 6627;
    public static final int SubsamplingScaleImageView_panEnabled = 6628;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6629;
    public static final int SubsamplingScaleImageView_src = 6630;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6631;
    public static final int SubsamplingScaleImageView_zoomEnabled = 6632;
    /**
     * SwitchCompat_ holds fourteen values, 6633–6646. SwitchMaterial_ is 6647 and TabItem_ takes
     * 6648–6650.
     */
    public static final int SwitchCompat_android_textOff = 6633;
    public static final int SwitchCompat_android_textOn = 6634;
    public static final int SwitchCompat_android_thumb = 6635;
    public static final int SwitchCompat_showText = 6636;
    public static final int SwitchCompat_splitTrack = 6637;
    public static final int SwitchCompat_switchMinWidth = 6638;
    public static final int SwitchCompat_switchPadding = 6639;
    public static final int SwitchCompat_switchTextAppearance = 6640;
    public static final int SwitchCompat_thumbTextPadding = 6641;
    public static final int SwitchCompat_thumbTint = 6642;
    public static final int SwitchCompat_thumbTintMode = 6643;
    public static final int SwitchCompat_track = 6644;
    public static final int SwitchCompat_trackTint = 6645;
    public static final int SwitchCompat_trackTintMode = 6646;
    public static final int SwitchMaterial_useMaterialThemeColors = 6647;
    public static final int TabItem_android_icon = 6648;
    public static final int TabItem_android_layout = 6649;
    public static final int TabItem_android_text = 6650;
    /**
     * TabLayout_ holds 25 values, 6651–6675.
     */
    public static final int TabLayout_tabBackground = 6651;
    public static final int TabLayout_tabContentStart = 6652;
    public static final int TabLayout_tabGravity = 6653;
    public static final int TabLayout_tabIconTint = 6654;
    public static final int TabLayout_tabIconTintMode = 6655;
    public static final int TabLayout_tabIndicator = 6656;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6657;
    public static final int TabLayout_tabIndicatorColor = 6658;
    public static final int TabLayout_tabIndicatorFullWidth = 6659;
    public static final int TabLayout_tabIndicatorGravity = 6660;
    public static final int TabLayout_tabIndicatorHeight = 6661;
    public static final int TabLayout_tabInlineLabel = 6662;
    public static final int TabLayout_tabMaxWidth = 6663;
    public static final int TabLayout_tabMinWidth = 6664;
    public static final int TabLayout_tabMode = 6665;
    public static final int TabLayout_tabPadding = 6666;
    public static final int TabLayout_tabPaddingBottom = 6667;
    public static final int TabLayout_tabPaddingEnd = 6668;
    public static final int TabLayout_tabPaddingStart = 6669;
    public static final int TabLayout_tabPaddingTop = 6670;
    public static final int TabLayout_tabRippleColor = 6671;
    public static final int TabLayout_tabSelectedTextColor = 6672;
    public static final int TabLayout_tabTextAppearance = 6673;
    public static final int TabLayout_tabTextColor = 6674;
    public static final int TabLayout_tabUnboundedRipple = 6675;
    /**
     * TagFlowLayout_ takes seven values, 6676–6682. TaurusHeader_ is 6683.
     */
    public static final int TagFlowLayout_flow_item_bottom = 6676;
    public static final int TagFlowLayout_flow_item_left = 6677;
    public static final int TagFlowLayout_flow_item_right = 6678;
    public static final int TagFlowLayout_flow_item_top = 6679;
    public static final int TagFlowLayout_max_select = 6680;
    public static final int TagFlowLayout_min_select = 6681;
    public static final int TagFlowLayout_tag_gravity = 6682;
    public static final int TaurusHeader_thPrimaryColor = 6683;
    /**
     * TextAppearance_ holds sixteen values, 6684–6699. Twelve android_ names come first, then four
     * plain ones. fontFamily appears both ways: 6684 with the prefix and 6696 without.
     */
    public static final int TextAppearance_android_fontFamily = 6684;
    public static final int TextAppearance_android_shadowColor = 6685;
    public static final int TextAppearance_android_shadowDx = 6686;
    public static final int TextAppearance_android_shadowDy = 6687;
    public static final int TextAppearance_android_shadowRadius = 6688;
    public static final int TextAppearance_android_textColor = 6689;
    public static final int TextAppearance_android_textColorHint = 6690;
    public static final int TextAppearance_android_textColorLink = 6691;
    public static final int TextAppearance_android_textFontWeight = 6692;
    public static final int TextAppearance_android_textSize = 6693;
    public static final int TextAppearance_android_textStyle = 6694;
    public static final int TextAppearance_android_typeface = 6695;
    public static final int TextAppearance_fontFamily = 6696;
    public static final int TextAppearance_fontVariationSettings = 6697;
    public static final int TextAppearance_textAllCaps = 6698;
    public static final int TextAppearance_textLocale = 6699;
    /**
     * TextInputLayout_ has fifty values, 6700–6749. That is the second-largest styleable group
     * after AppCompatTheme_'s 127 and Theme_'s 83.
     */
    public static final int TextInputLayout_android_hint = 6700;
    public static final int TextInputLayout_android_textColorHint = 6701;
    public static final int TextInputLayout_boxBackgroundColor = 6702;
    public static final int TextInputLayout_boxBackgroundMode = 6703;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6704;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6705;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6706;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6707;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6708;
    public static final int TextInputLayout_boxStrokeColor = 6709;
    public static final int TextInputLayout_boxStrokeWidth = 6710;
    public static final int TextInputLayout_boxStrokeWidthFocused = 6711;
    public static final int TextInputLayout_counterEnabled = 6712;
    public static final int TextInputLayout_counterMaxLength = 6713;
    public static final int TextInputLayout_counterOverflowTextAppearance = 6714;
    public static final int TextInputLayout_counterOverflowTextColor = 6715;
    public static final int TextInputLayout_counterTextAppearance = 6716;
    public static final int TextInputLayout_counterTextColor = 6717;
    public static final int TextInputLayout_endIconCheckable = 6718;
    public static final int TextInputLayout_endIconContentDescription = 6719;
    public static final int TextInputLayout_endIconDrawable = 6720;
    public static final int TextInputLayout_endIconMode = 6721;
    public static final int TextInputLayout_endIconTint = 6722;
    public static final int TextInputLayout_endIconTintMode = 6723;
    public static final int TextInputLayout_errorEnabled = 6724;
    public static final int TextInputLayout_errorIconDrawable = 6725;
    public static final int TextInputLayout_errorIconTint = 6726;
    public static final int TextInputLayout_errorIconTintMode = 6727;
    public static final int TextInputLayout_errorTextAppearance = 6728;
    public static final int TextInputLayout_errorTextColor = 6729;
    public static final int TextInputLayout_helperText = 6730;
    public static final int TextInputLayout_helperTextEnabled = 6731;
    public static final int TextInputLayout_helperTextTextAppearance = 6732;
    public static final int TextInputLayout_helperTextTextColor = 6733;
    public static final int TextInputLayout_hintAnimationEnabled = 6734;
    public static final int TextInputLayout_hintEnabled = 6735;
    public static final int TextInputLayout_hintTextAppearance = 6736;
    public static final int TextInputLayout_hintTextColor = 6737;
    public static final int TextInputLayout_passwordToggleContentDescription = 6738;
    public static final int TextInputLayout_passwordToggleDrawable = 6739;
    public static final int TextInputLayout_passwordToggleEnabled = 6740;
    public static final int TextInputLayout_passwordToggleTint = 6741;
    public static final int TextInputLayout_passwordToggleTintMode = 6742;
    public static final int TextInputLayout_shapeAppearance = 6743;
    public static final int TextInputLayout_shapeAppearanceOverlay = 6744;
    public static final int TextInputLayout_startIconCheckable = 6745;
    public static final int TextInputLayout_startIconContentDescription = 6746;
    public static final int TextInputLayout_startIconDrawable = 6747;
    public static final int TextInputLayout_startIconTint = 6748;
    public static final int TextInputLayout_startIconTintMode = 6749;
    /**
     * ThemeEnforcement_ comes first in the text but is numbered after Theme_: its three fields are
     * 6833–6835, while Theme_ below spans 6750–6832.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6833;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6834;
    public static final int ThemeEnforcement_enforceTextAppearance = 6835;
    /**
     * Theme_ holds 83 values, 6750–6832. Its names overlap heavily with AppCompatTheme_ at a fixed
     * distance only by chance: actionBarDivider is 5145 there and 6750 here.
     */
    public static final int Theme_actionBarDivider = 6750;
    public static final int Theme_actionBarItemBackground = 6751;
    public static final int Theme_actionBarPopupTheme = 6752;
    public static final int Theme_actionBarSize = 6753;
    public static final int Theme_actionBarSplitStyle = 6754;
    public static final int Theme_actionBarStyle = 6755;
    public static final int Theme_actionBarTabBarStyle = 6756;
    public static final int Theme_actionBarTabStyle = 6757;
    public static final int Theme_actionBarTabTextStyle = 6758;
    public static final int Theme_actionBarTheme = 6759;
    public static final int Theme_actionBarWidgetTheme = 6760;
    public static final int Theme_actionButtonStyle = 6761;
    public static final int Theme_actionDropDownStyle = 6762;
    public static final int Theme_actionMenuTextAppearance = 6763;
    public static final int Theme_actionMenuTextColor = 6764;
    public static final int Theme_actionModeBackground = 6765;
    public static final int Theme_actionModeCloseButtonStyle = 6766;
    public static final int Theme_actionModeCloseDrawable = 6767;
    public static final int Theme_actionModeCopyDrawable = 6768;
    public static final int Theme_actionModeCutDrawable = 6769;
    public static final int Theme_actionModeFindDrawable = 6770;
    public static final int Theme_actionModePasteDrawable = 6771;
    public static final int Theme_actionModePopupWindowStyle = 6772;
    public static final int Theme_actionModeSelectAllDrawable = 6773;
    public static final int Theme_actionModeShareDrawable = 6774;
    public static final int Theme_actionModeSplitBackground = 6775;
    public static final int Theme_actionModeStyle = 6776;
    public static final int Theme_actionModeWebSearchDrawable = 6777;
    public static final int Theme_actionOverflowButtonStyle = 6778;
    public static final int Theme_actionOverflowMenuStyle = 6779;
    public static final int Theme_activityChooserViewStyle = 6780;
    public static final int Theme_android_windowIsFloating = 6781;
    public static final int Theme_buttonBarButtonStyle = 6782;
    public static final int Theme_buttonBarStyle = 6783;
    public static final int Theme_colorAccent = 6784;
    public static final int Theme_colorButtonNormal = 6785;
    public static final int Theme_colorControlActivated = 6786;
    public static final int Theme_colorControlHighlight = 6787;
    public static final int Theme_colorControlNormal = 6788;
    public static final int Theme_colorPrimary = 6789;
    public static final int Theme_colorPrimaryDark = 6790;
    public static final int Theme_colorSwitchThumbNormal = 6791;
    public static final int Theme_dividerHorizontal = 6792;
    public static final int Theme_dividerVertical = 6793;
    public static final int Theme_dropDownListViewStyle = 6794;
    public static final int Theme_dropdownListPreferredItemHeight = 6795;
    public static final int Theme_editTextBackground = 6796;
    public static final int Theme_editTextColor = 6797;
    public static final int Theme_homeAsUpIndicator = 6798;
    public static final int Theme_listChoiceBackgroundIndicator = 6799;
    public static final int Theme_listPopupWindowStyle = 6800;
    public static final int Theme_listPreferredItemHeight = 6801;
    public static final int Theme_listPreferredItemHeightLarge = 6802;
    public static final int Theme_listPreferredItemHeightSmall = 6803;
    public static final int Theme_listPreferredItemPaddingLeft = 6804;
    public static final int Theme_listPreferredItemPaddingRight = 6805;
    public static final int Theme_panelBackground = 6806;
    public static final int Theme_panelMenuListTheme = 6807;
    public static final int Theme_panelMenuListWidth = 6808;
    public static final int Theme_popupMenuStyle = 6809;
    public static final int Theme_popupWindowStyle = 6810;
    public static final int Theme_searchViewStyle = 6811;
    public static final int Theme_selectableItemBackground = 6812;
    public static final int Theme_selectableItemBackgroundBorderless = 6813;
    public static final int Theme_spinnerDropDownItemStyle = 6814;
    public static final int Theme_spinnerStyle = 6815;
    public static final int Theme_switchStyle = 6816;
    public static final int Theme_textAppearanceLargePopupMenu = 6817;
    public static final int Theme_textAppearanceListItem = 6818;
    public static final int Theme_textAppearanceListItemSmall = 6819;
    public static final int Theme_textAppearanceSearchResultSubtitle = 6820;
    public static final int Theme_textAppearanceSearchResultTitle = 6821;
    public static final int Theme_textAppearanceSmallPopupMenu = 6822;
    public static final int Theme_textColorSearchUrl = 6823;
    public static final int Theme_toolbarNavigationButtonStyle = 6824;
    public static final int Theme_toolbarStyle = 6825;
    public static final int Theme_windowActionBar = 6826;
    public static final int Theme_windowActionBarOverlay = 6827;
    public static final int Theme_windowActionModeOverlay = 6828;
    public static final int Theme_windowFixedHeightMajor = 6829;
    public static final int Theme_windowFixedHeightMinor = 6830;
    public static final int Theme_windowFixedWidthMajor = 6831;
    public static final int Theme_windowFixedWidthMinor = 6832;
    /**
     * TickerView_ takes fifteen values, 6836–6850. It picks up right after ThemeEnforcement_'s
     * 6835, not after Theme_'s 6832.
     */
    public static final int TickerView_android_gravity = 6836;
    public static final int TickerView_android_shadowColor = 6837;
    public static final int TickerView_android_shadowDx = 6838;
    public static final int TickerView_android_shadowDy = 6839;
    public static final int TickerView_android_shadowRadius = 6840;
    public static final int TickerView_android_text = 6841;
    public static final int TickerView_android_textAppearance = 6842;
    public static final int TickerView_android_textColor = 6843;
    public static final int TickerView_android_textSize = 6844;
    public static final int TickerView_android_textStyle = 6845;
    public static final int TickerView_tick_is_stroke = 6846;
    public static final int TickerView_ticker_animateMeasurementChange = 6847;
    public static final int TickerView_ticker_animationDuration = 6848;
    public static final int TickerView_ticker_defaultCharacterList = 6849;
    public static final int TickerView_ticker_defaultPreferredScrollingDirection = 6850;
    /**
     * Toolbar_ holds 31 values, 6851–6881.
     */
    public static final int Toolbar_android_gravity = 6851;
    public static final int Toolbar_android_minHeight = 6852;
    public static final int Toolbar_buttonGravity = 6853;
    public static final int Toolbar_collapseContentDescription = 6854;
    public static final int Toolbar_collapseIcon = 6855;
    public static final int Toolbar_contentInsetEnd = 6856;
    public static final int Toolbar_contentInsetEndWithActions = 6857;
    public static final int Toolbar_contentInsetLeft = 6858;
    public static final int Toolbar_contentInsetRight = 6859;
    public static final int Toolbar_contentInsetStart = 6860;
    public static final int Toolbar_contentInsetStartWithNavigation = 6861;
    public static final int Toolbar_logo = 6862;
    public static final int Toolbar_logoDescription = 6863;
    public static final int Toolbar_maxButtonHeight = 6864;
    public static final int Toolbar_menu = 6865;
    public static final int Toolbar_navigationContentDescription = 6866;
    public static final int Toolbar_navigationIcon = 6867;
    public static final int Toolbar_popupTheme = 6868;
    public static final int Toolbar_subtitle = 6869;
    public static final int Toolbar_subtitleTextAppearance = 6870;
    public static final int Toolbar_subtitleTextColor = 6871;
    public static final int Toolbar_theme = 6872;
    public static final int Toolbar_title = 6873;
    public static final int Toolbar_titleMargin = 6874;
    public static final int Toolbar_titleMarginBottom = 6875;
    public static final int Toolbar_titleMarginEnd = 6876;
    public static final int Toolbar_titleMarginStart = 6877;
    public static final int Toolbar_titleMarginTop = 6878;
    public static final int Toolbar_titleMargins = 6879;
    public static final int Toolbar_titleTextAppearance = 6880;
    public static final int Toolbar_titleTextColor = 6881;
    /**
     * Transform_ takes eleven values, 6882–6892. Transition_ follows with eleven, 6893–6903.
     */
    public static final int Transform_android_elevation = 6882;
    public static final int Transform_android_rotation = 6883;
    public static final int Transform_android_rotationX = 6884;
    public static final int Transform_android_rotationY = 6885;
    public static final int Transform_android_scaleX = 6886;
    public static final int Transform_android_scaleY = 6887;
    public static final int Transform_android_transformPivotX = 6888;
    public static final int Transform_android_transformPivotY = 6889;
    public static final int Transform_android_translationX = 6890;
    public static final int Transform_android_translationY = 6891;
    public static final int Transform_android_translationZ = 6892;
    public static final int Transition_android_id = 6893;
    public static final int Transition_autoTransition = 6894;
    public static final int Transition_constraintSetEnd = 6895;
    public static final int Transition_constraintSetStart = 6896;
    public static final int Transition_duration = 6897;
    public static final int Transition_layoutDuringTransition = 6898;
    public static final int Transition_motionInterpolator = 6899;
    public static final int Transition_pathMotionArc = 6900;
    public static final int Transition_staggered = 6901;
    public static final int Transition_transitionDisable = 6902;
    public static final int Transition_transitionFlags = 6903;
    /**
     * TwoLevelHeader_ takes six values, 6904–6909. UiSearchView_ follows with eleven, 6910–6920.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6904;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 6905;
    public static final int TwoLevelHeader_srlFloorDuration = 6906;
    public static final int TwoLevelHeader_srlFloorRage = 6907;
    public static final int TwoLevelHeader_srlMaxRage = 6908;
    public static final int TwoLevelHeader_srlRefreshRage = 6909;
    public static final int UiSearchView_search_background_color = 6910;
    public static final int UiSearchView_search_background_drawable = 6911;
    public static final int UiSearchView_search_edt_focusable = 6912;
    public static final int UiSearchView_search_edt_padding_left = 6913;
    public static final int UiSearchView_search_hint = 6914;
    public static final int UiSearchView_search_hint_text_color = 6915;
    public static final int UiSearchView_search_icon_drawable = 6916;
    public static final int UiSearchView_search_icon_gravity = 6917;
    public static final int UiSearchView_search_icon_size = 6918;
    public static final int UiSearchView_search_text_color = 6919;
    public static final int UiSearchView_search_text_size = 6920;
    /**
     * Variant_ (6921–6925) and VerifyCodeTextView_ (6926–6931) continue the single-step count.
     */
    public static final int Variant_constraints = 6921;
    public static final int Variant_region_heightLessThan = 6922;
    public static final int Variant_region_heightMoreThan = 6923;
    public static final int Variant_region_widthLessThan = 6924;
    public static final int Variant_region_widthMoreThan = 6925;
    public static final int VerifyCodeTextView_countdown_count = 6926;
    public static final int VerifyCodeTextView_disenable_color = 6927;
    public static final int VerifyCodeTextView_enable_color = 6928;
    public static final int VerifyCodeTextView_init_text = 6929;
    public static final int VerifyCodeTextView_regain_text = 6930;
    public static final int VerifyCodeTextView_sending_text = 6931;
    /**
     * View_ (6932–6936), ViewBackgroundHelper_ (6937–6939), ViewPager2_ (6940) and ViewStubCompat_
     * (6941–6943) follow one another with no gaps.
     */
    public static final int View_android_focusable = 6932;
    public static final int View_android_theme = 6933;
    public static final int View_paddingEnd = 6934;
    public static final int View_paddingStart = 6935;
    public static final int View_theme = 6936;
    public static final int ViewBackgroundHelper_android_background = 6937;
    public static final int ViewBackgroundHelper_backgroundTint = 6938;
    public static final int ViewBackgroundHelper_backgroundTintMode = 6939;
    public static final int ViewPager2_android_orientation = 6940;
    public static final int ViewStubCompat_android_id = 6941;
    public static final int ViewStubCompat_android_inflatedId = 6942;
    public static final int ViewStubCompat_android_layout = 6943;
    /**
     * WaveSwipeHeader_ takes 6944–6947. It is the last group whose name begins with an upper-case
     * letter.
     */
    public static final int WaveSwipeHeader_wshAccentColor = 6944;
    public static final int WaveSwipeHeader_wshPrimaryColor = 6945;
    public static final int WaveSwipeHeader_wshShadowColor = 6946;
    public static final int WaveSwipeHeader_wshShadowRadius = 6947;
    /**
     * Names from here start with a lower-case letter and come after every upper-case name, as
     * character-code order puts them. camera_flow_layout_ takes 6948–6951.
     */
    public static final int camera_flow_layout_icon_size = 6948;
    public static final int camera_flow_layout_item_margin = 6949;
    public static final int camera_flow_layout_line_count = 6950;
    public static final int camera_flow_layout_max_count = 6951;
    /**
     * download_ holds six values, 6952–6957. The matching attr names, download_bg_line_color
     * onward, are 430–435, a separate number block.
     */
    public static final int download_download_bg_line_color = 6952;
    public static final int download_download_bg_line_width = 6953;
    public static final int download_download_line_color = 6954;
    public static final int download_download_line_width = 6955;
    public static final int download_download_text_color = 6956;
    public static final int download_download_text_size = 6957;
    /**
     * pickerview_ takes six values, 6958–6963.
     */
    public static final int pickerview_wheelview_dividerColor = 6958;
    public static final int pickerview_wheelview_gravity = 6959;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 6960;
    public static final int pickerview_wheelview_textColorCenter = 6961;
    public static final int pickerview_wheelview_textColorOut = 6962;
    public static final int pickerview_wheelview_textSize = 6963;
    /**
     * play_ has three fields, 6964–6966.
     */
    public static final int play_play_bg_line_color = 6964;
    public static final int play_play_bg_line_width = 6965;
    /**
     * Its value 6966 is the largest anywhere in styleable and in any class before id. The id
     * constants start at the next number.
     */
    public static final int play_play_line_color = 6966;
    }
  /**
   * attr spans 100–567 and then 1043–1345. The number after gifSource (567) in the text is
   * srb_starHeight (1043). Names here carry no group prefix. The same suffix under styleable has
   * an unrelated value: actionBarDivider is 100 here and 5145 and 6750 there.
   */
  public static final class attr {
    /**
     * The action-prefixed names take 100–136 in one unbroken run. Each later name adds one in the
     * same way up to gifSource.
     */
    public static final int actionBarDivider = 100;
    public static final int actionBarItemBackground = 101;
    public static final int actionBarPopupTheme = 102;
    public static final int actionBarSize = 103;
    public static final int actionBarSplitStyle = 104;
    public static final int actionBarStyle = 105;
    public static final int actionBarTabBarStyle = 106;
    public static final int actionBarTabStyle = 107;
    public static final int actionBarTabTextStyle = 108;
    public static final int actionBarTheme = 109;
    public static final int actionBarWidgetTheme = 110;
    public static final int actionButtonStyle = 111;
    public static final int actionDropDownStyle = 112;
    public static final int actionLayout = 113;
    public static final int actionMenuTextAppearance = 114;
    public static final int actionMenuTextColor = 115;
    public static final int actionModeBackground = 116;
    public static final int actionModeCloseButtonStyle = 117;
    public static final int actionModeCloseContentDescription = 118;
    public static final int actionModeCloseDrawable = 119;
    public static final int actionModeCopyDrawable = 120;
    public static final int actionModeCutDrawable = 121;
    public static final int actionModeFindDrawable = 122;
    public static final int actionModePasteDrawable = 123;
    public static final int actionModePopupWindowStyle = 124;
    public static final int actionModeSelectAllDrawable = 125;
    public static final int actionModeShareDrawable = 126;
    public static final int actionModeSplitBackground = 127;
    public static final int actionModeStyle = 128;
    public static final int actionModeTheme = 129;
    public static final int actionModeWebSearchDrawable = 130;
    public static final int actionOverflowButtonStyle = 131;
    public static final int actionOverflowMenuStyle = 132;
    public static final int actionProviderClass = 133;
    public static final int actionTextColorAlpha = 134;
    public static final int actionViewClass = 135;
    public static final int activityChooserViewStyle = 136;
    public static final int alertDialogButtonGroupStyle = 137;
    public static final int alertDialogCenterButtons = 138;
    public static final int alertDialogStyle = 139;
    public static final int alertDialogTheme = 140;
    /**
     * alignContent and alignItems (141, 142) have no styleable counterpart among the shown fields.
     * Values in attr do not depend on a styleable group existing.
     */
    public static final int alignContent = 141;
    public static final int alignItems = 142;
    public static final int allowStacking = 143;
    public static final int alpha = 144;
    public static final int alphabeticModifiers = 145;
    public static final int altSrc = 146;
    public static final int animAlphaStart = 147;
    public static final int animDuration = 148;
    public static final int animate_relativeTo = 149;
    public static final int animationMode = 150;
    public static final int antiAlias = 151;
    public static final int appBarLayoutStyle = 152;
    public static final int applyMotionScene = 153;
    public static final int arcHeight = 154;
    public static final int arcMode = 155;
    public static final int arc_direction = 156;
    public static final int arc_end_color = 157;
    public static final int arc_height = 158;
    public static final int arc_start_color = 159;
    public static final int arrowHeadLength = 160;
    public static final int arrowShaftLength = 161;
    public static final int assetName = 162;
    public static final int attributeName = 163;
    public static final int autoCompleteTextViewStyle = 164;
    public static final int autoPlay = 165;
    public static final int autoSizeMaxTextSize = 166;
    public static final int autoSizeMinTextSize = 167;
    public static final int autoSizePresetSizes = 168;
    public static final int autoSizeStepGranularity = 169;
    public static final int autoSizeTextType = 170;
    public static final int autoTransition = 171;
    public static final int auto_direction = 172;
    /**
     * background sits at 173 and starts the background names that run to backgroundTintMode at
     * 183.
     */
    public static final int background = 173;
    public static final int backgroundColor = 174;
    public static final int backgroundInsetBottom = 175;
    public static final int backgroundInsetEnd = 176;
    public static final int backgroundInsetStart = 177;
    public static final int backgroundInsetTop = 178;
    public static final int backgroundOverlayColorAlpha = 179;
    public static final int backgroundSplit = 180;
    public static final int backgroundStacked = 181;
    public static final int backgroundTint = 182;
    public static final int backgroundTintMode = 183;
    public static final int badgeGravity = 184;
    public static final int badgeStyle = 185;
    public static final int badgeTextColor = 186;
    /**
     * The twelve badge_ names take 187–198, in the same text order as the BGABadgeView_ group's
     * 5277–5288. Each here is 5090 lower than its styleable twin.
     */
    public static final int badge_bgColor = 187;
    public static final int badge_borderColor = 188;
    public static final int badge_borderWidth = 189;
    public static final int badge_dragExtra = 190;
    public static final int badge_draggable = 191;
    public static final int badge_gravity = 192;
    public static final int badge_horizontalMargin = 193;
    public static final int badge_isResumeTravel = 194;
    public static final int badge_padding = 195;
    public static final int badge_textColor = 196;
    public static final int badge_textSize = 197;
    public static final int badge_verticalMargin = 198;
    public static final int banner_default_image = 199;
    public static final int barLength = 200;
    public static final int barSize = 201;
    public static final int barrierAllowsGoneWidgets = 202;
    public static final int barrierDirection = 203;
    public static final int barrierMargin = 204;
    public static final int behavior_autoHide = 205;
    public static final int behavior_autoShrink = 206;
    public static final int behavior_expandedOffset = 207;
    public static final int behavior_fitToContents = 208;
    public static final int behavior_halfExpandedRatio = 209;
    public static final int behavior_hideable = 210;
    public static final int behavior_overlapTop = 211;
    public static final int behavior_peekHeight = 212;
    public static final int behavior_saveFlags = 213;
    public static final int behavior_skipCollapsed = 214;
    /**
     * bl_ names occupy 215–222, matching BubbleLayout_'s 5377–5384 in order.
     */
    public static final int bl_arrowDirection = 215;
    public static final int bl_arrowHeight = 216;
    public static final int bl_arrowPosition = 217;
    public static final int bl_arrowWidth = 218;
    public static final int bl_bubbleColor = 219;
    public static final int bl_cornersRadius = 220;
    public static final int bl_strokeColor = 221;
    public static final int bl_strokeWidth = 222;
    public static final int borderAlpha = 223;
    public static final int borderColor = 224;
    public static final int borderLength = 225;
    public static final int borderWidth = 226;
    public static final int borderlessButtonStyle = 227;
    public static final int bottomAppBarStyle = 228;
    public static final int bottomNavigationStyle = 229;
    public static final int bottomSheetDialogTheme = 230;
    public static final int bottomSheetStyle = 231;
    public static final int boxBackgroundColor = 232;
    public static final int boxBackgroundMode = 233;
    public static final int boxCollapsedPaddingTop = 234;
    public static final int boxCornerRadiusBottomEnd = 235;
    public static final int boxCornerRadiusBottomStart = 236;
    public static final int boxCornerRadiusTopEnd = 237;
    public static final int boxCornerRadiusTopStart = 238;
    public static final int boxStrokeColor = 239;
    public static final int boxStrokeWidth = 240;
    public static final int boxStrokeWidthFocused = 241;
    public static final int brightness = 242;
    public static final int buttonBarButtonStyle = 243;
    public static final int buttonBarNegativeButtonStyle = 244;
    public static final int buttonBarNeutralButtonStyle = 245;
    public static final int buttonBarPositiveButtonStyle = 246;
    public static final int buttonBarStyle = 247;
    public static final int buttonCompat = 248;
    public static final int buttonGravity = 249;
    public static final int buttonIconDimen = 250;
    public static final int buttonPanelSideLayout = 251;
    public static final int buttonStyle = 252;
    public static final int buttonStyleSmall = 253;
    public static final int buttonTint = 254;
    public static final int buttonTintMode = 255;
    /**
     * canLeftSwipe through can_auto_play take 256–260. The camel-case names sort before the
     * underscored ones here because upper-case L and R come before the underscore in character
     * codes.
     */
    public static final int canLeftSwipe = 256;
    public static final int canLoop = 257;
    public static final int canRightSwipe = 258;
    public static final int can_auto_circle = 259;
    public static final int can_auto_play = 260;
    public static final int cardBackgroundColor = 261;
    public static final int cardCornerRadius = 262;
    public static final int cardElevation = 263;
    public static final int cardForegroundColor = 264;
    public static final int cardMaxElevation = 265;
    public static final int cardPreventCornerOverlap = 266;
    public static final int cardUseCompatPadding = 267;
    public static final int cardViewStyle = 268;
    public static final int chainUseRtl = 269;
    public static final int checkboxStyle = 270;
    public static final int checkedButton = 271;
    public static final int checkedChip = 272;
    public static final int checkedIcon = 273;
    public static final int checkedIconEnabled = 274;
    public static final int checkedIconTint = 275;
    public static final int checkedIconVisible = 276;
    public static final int checkedTextViewStyle = 277;
    public static final int childSpacing = 278;
    public static final int childSpacingForLastRow = 279;
    public static final int chipBackgroundColor = 280;
    public static final int chipCornerRadius = 281;
    public static final int chipEndPadding = 282;
    public static final int chipGroupStyle = 283;
    public static final int chipIcon = 284;
    public static final int chipIconEnabled = 285;
    public static final int chipIconSize = 286;
    public static final int chipIconTint = 287;
    public static final int chipIconVisible = 288;
    public static final int chipMinHeight = 289;
    public static final int chipMinTouchTargetSize = 290;
    public static final int chipSpacing = 291;
    public static final int chipSpacingHorizontal = 292;
    public static final int chipSpacingVertical = 293;
    public static final int chipStandaloneStyle = 294;
    public static final int chipStartPadding = 295;
    public static final int chipStrokeColor = 296;
    public static final int chipStrokeWidth = 297;
    public static final int chipStyle = 298;
    public static final int chipSurfaceColor = 299;
    public static final int circleRadius = 300;
    /**
     * The eight citypicker_ names take 301–308.
     */
    public static final int citypicker_text_cancel_color = 301;
    public static final int citypicker_text_confirm_color = 302;
    public static final int citypicker_title_action_size = 303;
    public static final int citypicker_title_background = 304;
    public static final int citypicker_title_text_size = 305;
    public static final int citypicker_wheel_color = 306;
    public static final int citypicker_wheel_text_color = 307;
    public static final int citypicker_wheel_text_size = 308;
    public static final int clearsAfterStop = 309;
    public static final int clickAction = 310;
    public static final int clip_background = 311;
    public static final int closeIcon = 312;
    public static final int closeIconEnabled = 313;
    public static final int closeIconEndPadding = 314;
    public static final int closeIconSize = 315;
    public static final int closeIconStartPadding = 316;
    public static final int closeIconTint = 317;
    public static final int closeIconVisible = 318;
    public static final int closeItemLayout = 319;
    public static final int collapseContentDescription = 320;
    public static final int collapseIcon = 321;
    public static final int collapseIndicator = 322;
    public static final int collapsedTitleGravity = 323;
    public static final int collapsedTitleTextAppearance = 324;
    /**
     * Short plain names such as color (325) are valid Java identifiers and need no prefix. Readers
     * must use the attr. qualifier to tell them apart from the same word elsewhere.
     */
    public static final int color = 325;
    public static final int colorAccent = 326;
    public static final int colorBackgroundFloating = 327;
    public static final int colorButtonNormal = 328;
    public static final int colorControlActivated = 329;
    public static final int colorControlHighlight = 330;
    public static final int colorControlNormal = 331;
    public static final int colorError = 332;
    /**
     * The colorOn and colorPrimary names run 333–346 without gaps.
     */
    public static final int colorOnBackground = 333;
    public static final int colorOnError = 334;
    public static final int colorOnPrimary = 335;
    public static final int colorOnPrimarySurface = 336;
    public static final int colorOnSecondary = 337;
    public static final int colorOnSurface = 338;
    public static final int colorPrimary = 339;
    public static final int colorPrimaryDark = 340;
    public static final int colorPrimarySurface = 341;
    public static final int colorPrimaryVariant = 342;
    public static final int colorSecondary = 343;
    public static final int colorSecondaryVariant = 344;
    public static final int colorSurface = 345;
    public static final int colorSwitchThumbNormal = 346;
    public static final int commitIcon = 347;
    public static final int constraintSet = 348;
    public static final int constraintSetEnd = 349;
    public static final int constraintSetStart = 350;
    public static final int constraint_referenced_ids = 351;
    public static final int constraint_referenced_tags = 352;
    public static final int constraints = 353;
    public static final int content = 354;
    public static final int contentDescription = 355;
    public static final int contentInsetEnd = 356;
    public static final int contentInsetEndWithActions = 357;
    public static final int contentInsetLeft = 358;
    public static final int contentInsetRight = 359;
    public static final int contentInsetStart = 360;
    public static final int contentInsetStartWithNavigation = 361;
    public static final int contentPadding = 362;
    public static final int contentPaddingBottom = 363;
    public static final int contentPaddingLeft = 364;
    public static final int contentPaddingRight = 365;
    public static final int contentPaddingTop = 366;
    public static final int contentScrim = 367;
    public static final int contentView = 368;
    public static final int contrast = 369;
    public static final int controlBackground = 370;
    public static final int coordinatorLayoutStyle = 371;
    /**
     * cornerFamily through cornerSizeTopRight take 372–382, the same order as ShapeAppearance_'s
     * 6522–6531 but one more field, since cornerRadius (377) sits in between.
     */
    public static final int cornerFamily = 372;
    public static final int cornerFamilyBottomLeft = 373;
    public static final int cornerFamilyBottomRight = 374;
    public static final int cornerFamilyTopLeft = 375;
    public static final int cornerFamilyTopRight = 376;
    public static final int cornerRadius = 377;
    public static final int cornerSize = 378;
    public static final int cornerSizeBottomLeft = 379;
    public static final int cornerSizeBottomRight = 380;
    public static final int cornerSizeTopLeft = 381;
    public static final int cornerSizeTopRight = 382;
    public static final int countdown_count = 383;
    public static final int counterEnabled = 384;
    public static final int counterMaxLength = 385;
    public static final int counterOverflowTextAppearance = 386;
    public static final int counterOverflowTextColor = 387;
    public static final int counterTextAppearance = 388;
    public static final int counterTextColor = 389;
    public static final int crossfade = 390;
    public static final int currentState = 391;
    public static final int curveFit = 392;
    /**
     * The custom names, 393–401, have no styleable counterpart in this file.
     */
    public static final int customBoolean = 393;
    public static final int customColorDrawableValue = 394;
    public static final int customColorValue = 395;
    public static final int customDimension = 396;
    public static final int customFloatValue = 397;
    public static final int customIntegerValue = 398;
    public static final int customNavigationLayout = 399;
    public static final int customPixelDimension = 400;
    public static final int customStringValue = 401;
    public static final int dayInvalidStyle = 402;
    public static final int daySelectedStyle = 403;
    public static final int dayStyle = 404;
    public static final int dayTodayStyle = 405;
    public static final int defaultDuration = 406;
    public static final int defaultQueryHint = 407;
    public static final int defaultState = 408;
    public static final int delay_time = 409;
    public static final int deltaPolarAngle = 410;
    public static final int deltaPolarRadius = 411;
    public static final int deriveConstraintsFrom = 412;
    public static final int dhDrawable1 = 413;
    public static final int dhDrawable2 = 414;
    public static final int dhDrawable3 = 415;
    public static final int dialogCornerRadius = 416;
    public static final int dialogPreferredPadding = 417;
    public static final int dialogTheme = 418;
    public static final int disableChildrenWhenDisabled = 419;
    public static final int disappearedScale = 420;
    public static final int disenable_color = 421;
    public static final int displayOptions = 422;
    public static final int divider = 423;
    public static final int dividerDrawable = 424;
    public static final int dividerDrawableHorizontal = 425;
    public static final int dividerDrawableVertical = 426;
    public static final int dividerHorizontal = 427;
    public static final int dividerPadding = 428;
    public static final int dividerVertical = 429;
    /**
     * download_ names here are 430–435.
     */
    public static final int download_bg_line_color = 430;
    public static final int download_bg_line_width = 431;
    public static final int download_line_color = 432;
    public static final int download_line_width = 433;
    public static final int download_text_color = 434;
    public static final int download_text_size = 435;
    public static final int dragDirection = 436;
    public static final int dragScale = 437;
    public static final int dragThreshold = 438;
    public static final int drawPath = 439;
    public static final int drawableBottomCompat = 440;
    public static final int drawableEndCompat = 441;
    public static final int drawableLeftCompat = 442;
    public static final int drawableRightCompat = 443;
    public static final int drawableSize = 444;
    public static final int drawableStartCompat = 445;
    public static final int drawableTint = 446;
    public static final int drawableTintMode = 447;
    public static final int drawableTopCompat = 448;
    public static final int drawerArrowStyle = 449;
    public static final int dropDownListViewStyle = 450;
    public static final int dropdownListPreferredItemHeight = 451;
    public static final int duration = 452;
    public static final int editTextBackground = 453;
    public static final int editTextColor = 454;
    public static final int editTextStyle = 455;
    public static final int elevation = 456;
    public static final int elevationOverlayColor = 457;
    public static final int elevationOverlayEnabled = 458;
    public static final int enable_color = 459;
    public static final int endIconCheckable = 460;
    public static final int endIconContentDescription = 461;
    public static final int endIconDrawable = 462;
    public static final int endIconMode = 463;
    public static final int endIconTint = 464;
    public static final int endIconTintMode = 465;
    public static final int enforceMaterialTheme = 466;
    public static final int enforceTextAppearance = 467;
    public static final int ensureMinTouchTargetSize = 468;
    public static final int eraseSize = 469;
    public static final int errorEnabled = 470;
    public static final int errorIconDrawable = 471;
    public static final int errorIconTint = 472;
    public static final int errorIconTintMode = 473;
    public static final int errorTextAppearance = 474;
    public static final int errorTextColor = 475;
    public static final int expandActivityOverflowButtonDrawable = 476;
    public static final int expandCollapseToggleId = 477;
    public static final int expandIndicator = 478;
    public static final int expandToggleOnTextClick = 479;
    public static final int expandToggleType = 480;
    public static final int expandableTextId = 481;
    public static final int expanded = 482;
    public static final int expandedTitleGravity = 483;
    public static final int expandedTitleMargin = 484;
    public static final int expandedTitleMarginBottom = 485;
    public static final int expandedTitleMarginEnd = 486;
    public static final int expandedTitleMarginStart = 487;
    public static final int expandedTitleMarginTop = 488;
    public static final int expandedTitleTextAppearance = 489;
    public static final int extendMotionSpec = 490;
    public static final int extendedFloatingActionButtonStyle = 491;
    public static final int fabAlignmentMode = 492;
    public static final int fabAnimationMode = 493;
    public static final int fabCradleMargin = 494;
    public static final int fabCradleRoundedCornerRadius = 495;
    public static final int fabCradleVerticalOffset = 496;
    public static final int fabCustomSize = 497;
    public static final int fabSize = 498;
    public static final int fastScrollEnabled = 499;
    public static final int fastScrollHorizontalThumbDrawable = 500;
    public static final int fastScrollHorizontalTrackDrawable = 501;
    public static final int fastScrollVerticalThumbDrawable = 502;
    public static final int fastScrollVerticalTrackDrawable = 503;
    /**
     * The sixteen fgh names take 504–519, the same order as FunGameHitBlockHeader_ and
     * FunGameView_ combined (5997–6012).
     */
    public static final int fghBackColor = 504;
    public static final int fghBallSpeed = 505;
    public static final int fghBlockHorizontalNum = 506;
    public static final int fghLeftColor = 507;
    public static final int fghMaskTextBottom = 508;
    public static final int fghMaskTextSizeBottom = 509;
    public static final int fghMaskTextSizeTop = 510;
    public static final int fghMaskTextTop = 511;
    public static final int fghMaskTextTopPull = 512;
    public static final int fghMaskTextTopRelease = 513;
    public static final int fghMiddleColor = 514;
    public static final int fghRightColor = 515;
    public static final int fghTextGameOver = 516;
    public static final int fghTextLoading = 517;
    public static final int fghTextLoadingFailed = 518;
    public static final int fghTextLoadingFinished = 519;
    public static final int fillMode = 520;
    public static final int finderOffset = 521;
    public static final int firstBaselineToTopHeight = 522;
    public static final int flexDirection = 523;
    public static final int flexWrap = 524;
    public static final int floatingActionButtonStyle = 525;
    /**
     * flow (526) is followed by the flow_ names 527–549. flow_item_ and flow_padding are mixed
     * into that run in text order.
     */
    public static final int flow = 526;
    public static final int flow_firstHorizontalBias = 527;
    public static final int flow_firstHorizontalStyle = 528;
    public static final int flow_firstVerticalBias = 529;
    public static final int flow_firstVerticalStyle = 530;
    public static final int flow_horizontalAlign = 531;
    public static final int flow_horizontalBias = 532;
    public static final int flow_horizontalGap = 533;
    public static final int flow_horizontalStyle = 534;
    public static final int flow_item_bottom = 535;
    public static final int flow_item_left = 536;
    public static final int flow_item_right = 537;
    public static final int flow_item_top = 538;
    public static final int flow_lastHorizontalBias = 539;
    public static final int flow_lastHorizontalStyle = 540;
    public static final int flow_lastVerticalBias = 541;
    public static final int flow_lastVerticalStyle = 542;
    public static final int flow_maxElementsWrap = 543;
    public static final int flow_padding = 544;
    public static final int flow_verticalAlign = 545;
    public static final int flow_verticalBias = 546;
    public static final int flow_verticalGap = 547;
    public static final int flow_verticalStyle = 548;
    public static final int flow_wrapMode = 549;
    public static final int font = 550;
    public static final int fontFamily = 551;
    public static final int fontProviderAuthority = 552;
    public static final int fontProviderCerts = 553;
    public static final int fontProviderFetchStrategy = 554;
    public static final int fontProviderFetchTimeout = 555;
    public static final int fontProviderPackage = 556;
    public static final int fontProviderQuery = 557;
    public static final int fontProviderSystemFontFamily = 558;
    public static final int fontStyle = 559;
    public static final int fontVariationSettings = 560;
    public static final int fontWeight = 561;
    public static final int foregroundInsidePadding = 562;
    public static final int fraction = 563;
    public static final int framePosition = 564;
    public static final int freezesAnimation = 565;
    public static final int gapBetweenBars = 566;
    /**
     * gifSource at 567 is the last value of the first attr block. The next line in the text is
     * numbered 1043.
     */
    public static final int gifSource = 567;
    /**
     * The second attr block starts at 1043 and climbs in single steps to 1345. Nothing between 568
     * and 1042 is used by any field in this file.
     */
    public static final int srb_starHeight = 1043;

    public static final int srb_starPadding = 1044;

    public static final int srb_starWidth = 1045;

    public static final int srb_stepSize = 1046;

    public static final int src = 1047;

    public static final int srcCompat = 1048;

    /**
     * The srl names fill 1049–1114, 66 values. Worked check: 1114 minus 1049 plus one is 66.
     */
    public static final int srlAccentColor = 1049;

    public static final int srlAnimatingColor = 1050;

    public static final int srlClassicsSpinnerStyle = 1051;

    public static final int srlDisableContentWhenLoading = 1052;

    public static final int srlDisableContentWhenRefresh = 1053;

    public static final int srlDragRate = 1054;

    public static final int srlDrawableArrow = 1055;

    public static final int srlDrawableArrowSize = 1056;

    public static final int srlDrawableMarginRight = 1057;

    public static final int srlDrawableProgress = 1058;

    public static final int srlDrawableProgressSize = 1059;

    public static final int srlDrawableSize = 1060;

    public static final int srlEnableAutoLoadMore = 1061;

    public static final int srlEnableClipFooterWhenFixedBehind = 1062;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1063;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1064;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1065;

    public static final int srlEnableFooterTranslationContent = 1066;

    public static final int srlEnableHeaderTranslationContent = 1067;

    public static final int srlEnableHorizontalDrag = 1068;

    public static final int srlEnableLastTime = 1069;

    public static final int srlEnableLoadMore = 1070;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1071;

    public static final int srlEnableNestedScrolling = 1072;

    public static final int srlEnableOverScrollBounce = 1073;

    public static final int srlEnableOverScrollDrag = 1074;

    public static final int srlEnablePreviewInEditMode = 1075;

    public static final int srlEnablePullToCloseTwoLevel = 1076;

    public static final int srlEnablePureScrollMode = 1077;

    public static final int srlEnableRefresh = 1078;

    public static final int srlEnableScrollContentWhenLoaded = 1079;

    public static final int srlEnableScrollContentWhenRefreshed = 1080;

    public static final int srlEnableTwoLevel = 1081;

    public static final int srlFinishDuration = 1082;

    public static final int srlFixedFooterViewId = 1083;

    public static final int srlFixedHeaderViewId = 1084;

    public static final int srlFloorDuration = 1085;

    public static final int srlFloorRage = 1086;

    public static final int srlFooterHeight = 1087;

    public static final int srlFooterInsetStart = 1088;

    public static final int srlFooterMaxDragRate = 1089;

    public static final int srlFooterTranslationViewId = 1090;

    public static final int srlFooterTriggerRate = 1091;

    public static final int srlHeaderHeight = 1092;

    public static final int srlHeaderInsetStart = 1093;

    public static final int srlHeaderMaxDragRate = 1094;

    public static final int srlHeaderTranslationViewId = 1095;

    public static final int srlHeaderTriggerRate = 1096;

    public static final int srlMaxRage = 1097;

    public static final int srlNormalColor = 1098;

    public static final int srlPrimaryColor = 1099;

    public static final int srlReboundDuration = 1100;

    public static final int srlRefreshRage = 1101;

    public static final int srlStyle = 1102;

    public static final int srlTextFailed = 1103;

    public static final int srlTextFinish = 1104;

    public static final int srlTextLoading = 1105;

    public static final int srlTextNothing = 1106;

    public static final int srlTextPulling = 1107;

    public static final int srlTextRefreshing = 1108;

    public static final int srlTextRelease = 1109;

    public static final int srlTextSecondary = 1110;

    public static final int srlTextSizeTime = 1111;

    public static final int srlTextSizeTitle = 1112;

    public static final int srlTextTimeMarginTop = 1113;

    public static final int srlTextUpdate = 1114;

    public static final int stackFromEnd = 1115;

    public static final int staggered = 1116;

    public static final int startIconCheckable = 1117;

    public static final int startIconContentDescription = 1118;

    public static final int startIconDrawable = 1119;

    public static final int startIconTint = 1120;

    public static final int startIconTintMode = 1121;

    public static final int state_above_anchor = 1122;

    /**
     * The state_ names take 1122–1127. They correspond to AppBarLayoutStates_, MaterialCardView_
     * and PopupWindowBackgroundState_ fields elsewhere.
     */
    public static final int state_collapsed = 1123;

    public static final int state_collapsible = 1124;

    public static final int state_dragged = 1125;

    public static final int state_liftable = 1126;

    public static final int state_lifted = 1127;

    public static final int statusBarBackground = 1128;

    public static final int statusBarForeground = 1129;

    public static final int statusBarScrim = 1130;

    public static final int strokeColor = 1131;

    public static final int strokeWidth = 1132;

    public static final int stroke_color = 1133;

    public static final int stroke_width = 1134;

    public static final int subMenuArrow = 1135;

    public static final int submitBackground = 1136;

    public static final int subtitle = 1137;

    public static final int subtitleTextAppearance = 1138;

    public static final int subtitleTextColor = 1139;

    public static final int subtitleTextStyle = 1140;

    /**
     * The suffix names run 1141–1159.
     */
    public static final int suffix = 1141;

    public static final int suffixDay = 1142;

    public static final int suffixDayLeftMargin = 1143;

    public static final int suffixDayRightMargin = 1144;

    public static final int suffixGravity = 1145;

    public static final int suffixHour = 1146;

    public static final int suffixHourLeftMargin = 1147;

    public static final int suffixHourRightMargin = 1148;

    public static final int suffixLRMargin = 1149;

    public static final int suffixMillisecond = 1150;

    public static final int suffixMillisecondLeftMargin = 1151;

    public static final int suffixMinute = 1152;

    public static final int suffixMinuteLeftMargin = 1153;

    public static final int suffixMinuteRightMargin = 1154;

    public static final int suffixSecond = 1155;

    public static final int suffixSecondLeftMargin = 1156;

    public static final int suffixSecondRightMargin = 1157;

    public static final int suffixTextColor = 1158;

    public static final int suffixTextSize = 1159;

    public static final int suggestionRowLayout = 1160;

    public static final int swipe_gravity = 1161;

    public static final int switchMinWidth = 1162;

    public static final int switchPadding = 1163;

    public static final int switchStyle = 1164;

    public static final int switchTextAppearance = 1165;

    /**
     * The tab names take 1166–1191.
     */
    public static final int tabBackground = 1166;

    public static final int tabContentStart = 1167;

    public static final int tabGravity = 1168;

    public static final int tabIconTint = 1169;

    public static final int tabIconTintMode = 1170;

    public static final int tabIndicator = 1171;

    public static final int tabIndicatorAnimationDuration = 1172;

    public static final int tabIndicatorColor = 1173;

    public static final int tabIndicatorFullWidth = 1174;

    public static final int tabIndicatorGravity = 1175;

    public static final int tabIndicatorHeight = 1176;

    public static final int tabInlineLabel = 1177;

    public static final int tabMaxWidth = 1178;

    public static final int tabMinWidth = 1179;

    public static final int tabMode = 1180;

    public static final int tabPadding = 1181;

    public static final int tabPaddingBottom = 1182;

    public static final int tabPaddingEnd = 1183;

    public static final int tabPaddingStart = 1184;

    public static final int tabPaddingTop = 1185;

    public static final int tabRippleColor = 1186;

    public static final int tabSelectedTextColor = 1187;

    public static final int tabStyle = 1188;

    public static final int tabTextAppearance = 1189;

    public static final int tabTextColor = 1190;

    public static final int tabUnboundedRipple = 1191;

    public static final int tag_gravity = 1192;

    public static final int targetId = 1193;

    public static final int telltales_tailColor = 1194;

    public static final int telltales_tailScale = 1195;

    public static final int telltales_velocityMode = 1196;

    /**
     * textAllCaps through textStartPadding run 1197–1225.
     */
    public static final int textAllCaps = 1197;

    public static final int textAppearanceBody1 = 1198;

    public static final int textAppearanceBody2 = 1199;

    public static final int textAppearanceButton = 1200;

    public static final int textAppearanceCaption = 1201;

    public static final int textAppearanceHeadline1 = 1202;

    public static final int textAppearanceHeadline2 = 1203;

    public static final int textAppearanceHeadline3 = 1204;

    public static final int textAppearanceHeadline4 = 1205;

    public static final int textAppearanceHeadline5 = 1206;

    public static final int textAppearanceHeadline6 = 1207;

    public static final int textAppearanceLargePopupMenu = 1208;

    public static final int textAppearanceLineHeightEnabled = 1209;

    public static final int textAppearanceListItem = 1210;

    public static final int textAppearanceListItemSecondary = 1211;

    public static final int textAppearanceListItemSmall = 1212;

    public static final int textAppearanceOverline = 1213;

    public static final int textAppearancePopupMenuHeader = 1214;

    public static final int textAppearanceSearchResultSubtitle = 1215;

    public static final int textAppearanceSearchResultTitle = 1216;

    public static final int textAppearanceSmallPopupMenu = 1217;

    public static final int textAppearanceSubtitle1 = 1218;

    public static final int textAppearanceSubtitle2 = 1219;

    public static final int textColorAlertDialogListItem = 1220;

    public static final int textColorSearchUrl = 1221;

    public static final int textEndPadding = 1222;

    public static final int textInputStyle = 1223;

    public static final int textLocale = 1224;

    public static final int textStartPadding = 1225;

    public static final int thPrimaryColor = 1226;

    public static final int theme = 1227;

    public static final int themeLineHeight = 1228;

    public static final int thickness = 1229;

    public static final int thumbTextPadding = 1230;

    public static final int thumbTint = 1231;

    public static final int thumbTintMode = 1232;

    public static final int tickMark = 1233;

    public static final int tickMarkTint = 1234;

    public static final int tickMarkTintMode = 1235;

    public static final int tick_is_stroke = 1236;

    public static final int ticker_animateMeasurementChange = 1237;

    public static final int ticker_animationDuration = 1238;

    public static final int ticker_defaultCharacterList = 1239;

    public static final int ticker_defaultPreferredScrollingDirection = 1240;

    public static final int tileBackgroundColor = 1241;

    /**
     * The timeBg and timeText names take 1242–1252.
     */
    public static final int timeBgBorderColor = 1242;

    public static final int timeBgBorderRadius = 1243;

    public static final int timeBgBorderSize = 1244;

    public static final int timeBgColor = 1245;

    public static final int timeBgDivisionLineColor = 1246;

    public static final int timeBgDivisionLineSize = 1247;

    public static final int timeBgRadius = 1248;

    public static final int timeBgSize = 1249;

    public static final int timeInterval = 1250;

    public static final int timeTextColor = 1251;

    public static final int timeTextSize = 1252;

    public static final int tint = 1253;

    public static final int tintMode = 1254;

    public static final int title = 1255;

    public static final int titleEnabled = 1256;

    public static final int titleMargin = 1257;

    public static final int titleMarginBottom = 1258;

    public static final int titleMarginEnd = 1259;

    public static final int titleMarginStart = 1260;

    public static final int titleMarginTop = 1261;

    public static final int titleMargins = 1262;

    public static final int titleTextAppearance = 1263;

    public static final int titleTextColor = 1264;

    public static final int titleTextStyle = 1265;

    public static final int title_background = 1266;

    public static final int title_height = 1267;

    public static final int title_textcolor = 1268;

    public static final int title_textsize = 1269;

    public static final int toolbarId = 1270;

    public static final int toolbarNavigationButtonStyle = 1271;

    public static final int toolbarStyle = 1272;

    public static final int tooltipForegroundColor = 1273;

    public static final int tooltipFrameBackground = 1274;

    public static final int tooltipText = 1275;

    public static final int topBottomBarArrowSize = 1276;

    public static final int touchAnchorId = 1277;

    public static final int touchAnchorSide = 1278;

    public static final int touchRegionId = 1279;

    public static final int track = 1280;

    public static final int trackTint = 1281;

    public static final int trackTintMode = 1282;

    public static final int transitionDisable = 1283;

    public static final int transitionEasing = 1284;

    public static final int transitionFlags = 1285;

    public static final int transitionPathRotate = 1286;

    public static final int triggerId = 1287;

    public static final int triggerReceiver = 1288;

    public static final int triggerSlack = 1289;

    public static final int ttcIndex = 1290;

    /**
     * The sixteen ucrop_ names take 1291–1306.
     */
    public static final int ucrop_artv_ratio_title = 1291;

    public static final int ucrop_artv_ratio_x = 1292;

    public static final int ucrop_artv_ratio_y = 1293;

    public static final int ucrop_aspect_ratio_x = 1294;

    public static final int ucrop_aspect_ratio_y = 1295;

    public static final int ucrop_circle_dimmed_layer = 1296;

    public static final int ucrop_dimmed_color = 1297;

    public static final int ucrop_frame_color = 1298;

    public static final int ucrop_frame_stroke_size = 1299;

    public static final int ucrop_grid_color = 1300;

    public static final int ucrop_grid_column_count = 1301;

    public static final int ucrop_grid_row_count = 1302;

    public static final int ucrop_grid_stroke_size = 1303;

    public static final int ucrop_show_frame = 1304;

    public static final int ucrop_show_grid = 1305;

    public static final int ucrop_show_oval_crop_frame = 1306;

    public static final int useCompatPadding = 1307;

    public static final int useMaterialThemeColors = 1308;

    public static final int viewInflaterClass = 1309;

    public static final int visibilityMode = 1310;

    public static final int voiceIcon = 1311;

    public static final int w_color = 1312;

    public static final int w_width = 1313;

    public static final int warmth = 1314;

    public static final int watermark = 1315;

    public static final int waveDecay = 1316;

    public static final int waveOffset = 1317;

    public static final int wavePeriod = 1318;

    public static final int waveShape = 1319;

    public static final int waveVariesBy = 1320;

    /**
     * The wheelview_ names are 1321–1326.
     */
    public static final int wheelview_dividerColor = 1321;

    public static final int wheelview_gravity = 1322;

    public static final int wheelview_lineSpacingMultiplier = 1323;

    public static final int wheelview_textColorCenter = 1324;

    public static final int wheelview_textColorOut = 1325;

    public static final int wheelview_textSize = 1326;

    /**
     * The window names run 1327–1337, matching AppCompatTheme_'s window fields in text order but
     * not in value.
     */
    public static final int windowActionBar = 1327;

    public static final int windowActionBarOverlay = 1328;

    public static final int windowActionModeOverlay = 1329;

    public static final int windowFixedHeightMajor = 1330;

    public static final int windowFixedHeightMinor = 1331;

    public static final int windowFixedWidthMajor = 1332;

    public static final int windowFixedWidthMinor = 1333;

    public static final int windowMinWidthMajor = 1334;

    public static final int windowMinWidthMinor = 1335;

    public static final int windowNoTitle = 1336;

    public static final int windowSplitActionBar = 1337;

    public static final int wshAccentColor = 1338;

    public static final int wshPrimaryColor = 1339;

    public static final int wshShadowColor = 1340;

    public static final int wshShadowRadius = 1341;

    public static final int yearSelectedStyle = 1342;

    public static final int yearStyle = 1343;

    public static final int yearTodayStyle = 1344;

    /**
     * zoomEnabled at 1345 is the highest attr value. bool's first field takes 1346.
     */
    public static final int zoomEnabled = 1345;

  }

  /**
   * bool holds ten values, 1346–1355, continuing straight on from attr. The next number used
   * anywhere, 5023, is the start of styleable.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1346;
    public static final int abc_action_bar_embed_tabs_pre_jb = 1347;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1348;
    public static final int abc_allow_stacked_button_bar = 1349;
    public static final int abc_config_actionMenuItemAllCaps = 1350;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1351;
    public static final int abc_config_closeDialogWhenTouchOutside = 1352;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1353;
    public static final int abc_split_action_bar_is_narrow = 1354;
    public static final int mtrl_btn_textappearance_all_caps = 1355;
  }

  /**
   * anim holds the smallest values in the file, 1–99, in 99 single steps, even though it is
   * declared after attr and bool. Placing the class later in the text does not shift its numbers.
   */
  public static final class anim {
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * The anim_ direction names take 13–21.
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

    /**
     * bottom_dialog_ and the btn_ animation names take 22–35.
     */
    public static final int bottom_dialog_enter = 22;

    public static final int bottom_dialog_exit = 23;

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
     * design_ (36–39) and fade_ (40–43) follow in single steps.
     */
    public static final int design_bottom_sheet_slide_in = 36;

    public static final int design_bottom_sheet_slide_out = 37;

    public static final int design_snackbar_in = 38;

    public static final int design_snackbar_out = 39;

    public static final int fade_in = 40;

    public static final int fade_in_150 = 41;

    public static final int fade_out = 42;

    public static final int fade_out_150 = 43;

    public static final int fragment_fast_out_extra_slow_in = 44;

    /**
     * The h_fragment_ names take 45–48. The matching v_fragment_ names at the end take 96–99.
     */
    public static final int h_fragment_enter = 45;

    public static final int h_fragment_exit = 46;

    public static final int h_fragment_pop_enter = 47;

    public static final int h_fragment_pop_exit = 48;

    public static final int mtrl_bottom_sheet_slide_in = 49;

    public static final int mtrl_bottom_sheet_slide_out = 50;

    public static final int mtrl_card_lowers_interpolator = 51;

    public static final int no_anim = 52;

    /**
     * picker_ (53–60) and pickerview_ (61–64) follow.
     */
    public static final int picker_anim_in = 53;

    public static final int picker_anim_up = 54;

    public static final int picker_fade_in = 55;

    public static final int picker_fade_out = 56;

    public static final int picker_hide2bottom = 57;

    public static final int picker_show2bottom = 58;

    public static final int picker_top_in = 59;

    public static final int picker_top_out = 60;

    public static final int pickerview_dialog_scale_in = 61;

    public static final int pickerview_dialog_scale_out = 62;

    public static final int pickerview_slide_in_bottom = 63;

    public static final int pickerview_slide_out_bottom = 64;

    /**
     * The twelve picture_anim_ names take 65–76.
     */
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

    public static final int pop_exit_no_anim = 77;

    public static final int push_bottom_in = 78;

    public static final int push_bottom_out = 79;

    public static final int right_in_left_out = 80;

    public static final int right_in_left_out_with_alpha = 81;

    public static final int rotation = 82;

    public static final int scale_down = 83;

    public static final int scale_in_big = 84;

    public static final int scale_out_small = 85;

    public static final int scale_up = 86;

    public static final int slide_in_from_bottom = 87;

    public static final int slide_in_from_left = 88;

    public static final int slide_in_from_right = 89;

    public static final int slide_out_left = 90;

    public static final int slide_out_right = 91;

    public static final int slide_out_to_bottom = 92;

    /**
     * The ucrop_ names here are 93–95.
     */
    public static final int ucrop_close = 93;

    public static final int ucrop_loader_circle_path = 94;

    public static final int ucrop_loader_circle_scale = 95;

    public static final int v_fragment_enter = 96;

    public static final int v_fragment_exit = 97;

    public static final int v_fragment_pop_enter = 98;

    /**
     * v_fragment_pop_exit at 99 is the highest anim value. attr's first field, at 100, is the next
     * number used.
     */
    public static final int v_fragment_pop_exit = 99;

  }
    public static final class id {
        // Ids the annotations use, numbered on from the highest value in R2, 6966.
        public static final int appbarLayout = 6967;
        /**
         * The three center_click_ ids take 6968–6970 in text order, straight after appbarLayout's
         * 6967.
         */
        public static final int center_click_farme = 6968;
        public static final int center_click_home = 6969;
        public static final int center_click_pasture = 6970;
        public static final int edtContent = 6971;
        public static final int iconBack = 6972;
        public static final int iconRight = 6973;
        public static final int ivCloudB = 6974;
        public static final int ivCloudF = 6975;
        public static final int ivautoZoom = 6976;
        public static final int layoutEdtContent = 6977;
        public static final int layoutToolbar = 6978;
        public static final int mLayoutToolbar = 6979;
        public static final int ptr = 6980;
        public static final int recycler = 6981;
        /**
         * recycler, recyclerView, recycler_common_words and recycler_main are distinct names with
         * distinct values, 6981–6984. The similar spellings do not share a number.
         */
        public static final int recyclerView = 6982;
        public static final int recycler_common_words = 6983;
        public static final int recycler_main = 6984;
        public static final int swipeRefreshLayout = 6985;
        public static final int toolbar = 6986;
        public static final int tvRight = 6987;
        public static final int tvSend = 6988;
        public static final int tvTitle = 6989;
        public static final int viewcontainer = 6990;
        /**
         * The whome_ ids take 6991–6993.
         */
        public static final int whome_c_list = 6991;
        public static final int whome_comment_cl = 6992;
        /**
         * At 6993 this is the highest value in the file. The next number after this run is 6994.
         */
        public static final int whome_comment_img = 6993;
    }
}
