package com.qualeza.latte.ec;

/**
 * R2 holds only int constants. Every field is static final with a literal initializer, so each one
 * is a compile-time constant. javac copies the number into every class that reads it, so a changed
 * value only takes effect once those classes are recompiled. It also lets the fields appear where
 * Java requires a constant expression, such as a switch case label or an annotation element.
 */
public final class R2 {
    /**
     * Values in styleable rise by exactly one from each entry to the next, from 10827 at the first
     * entry to 11200 at the last, which gives 11200 - 10827 + 1 = 374 distinct numbers. Because a
     * value follows from its position, inserting an entry in the middle would shift every later
     * value by one. Adding after the last entry leaves the existing numbers alone.
     */
    public static final class styleable {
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
}
