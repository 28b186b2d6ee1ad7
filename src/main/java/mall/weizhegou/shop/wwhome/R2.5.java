package mall.weizhegou.shop.wwhome;

/**
 * Every field here is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into every class that reads it. If you change a value, callers
 * that were compiled earlier keep the old number until they are compiled again.
 */
public final class R2 {
   /**
    * The lowercase nested name is part of every reference, as in R2.styleable.Toolbar_title.
    * Renaming or moving this class breaks every use site.
    */
   public static final class styleable {
    public static final int StateListDrawable_android_dither = 6614;
    public static final int StateListDrawable_android_enterFadeDuration = 6615;
    public static final int StateListDrawable_android_exitFadeDuration = 6616;
    public static final int StateListDrawable_android_variablePadding = 6617;
    public static final int StateListDrawable_android_visible = 6618;
    /**
     * Declaration order does not follow value order. State_ (6611, 6612) is declared after
     * StateListDrawable_ (6614 to 6618), and ThemeEnforcement_ (6833 to 6835) comes before Theme_
     * (6750 to 6832). Look constants up by name, and don't assume neighbouring lines hold
     * neighbouring numbers.
     */
    public static final int State_android_id = 6611;
    public static final int State_constraints = 6612;
    /**
     * StateSet_ and State_ share a prefix but are separate owners with their own values. Matching
     * on "State" alone would also pick up StateListDrawable_ and StateSet_.
     */
    public static final int StateSet_defaultState = 6620;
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
     * TabLayout_ runs from 6651 to 6675 with no gaps, which is 25 constants in declaration order.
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
    public static final int TagFlowLayout_flow_item_bottom = 6676;
    public static final int TagFlowLayout_flow_item_left = 6677;
    public static final int TagFlowLayout_flow_item_right = 6678;
    public static final int TagFlowLayout_flow_item_top = 6679;
    public static final int TagFlowLayout_max_select = 6680;
    public static final int TagFlowLayout_min_select = 6681;
    public static final int TagFlowLayout_tag_gravity = 6682;
    public static final int TaurusHeader_thPrimaryColor = 6683;
    /**
     * TextAppearance_ has both android_fontFamily (6684) and fontFamily (6696). The android_
     * prefix marks a separate attribute, so the two are distinct constants and not duplicates.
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
     * TextInputLayout_ covers 6700 to 6749 without gaps: 6749 - 6700 + 1 = 50 constants.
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
     * ThemeEnforcement_ is declared ahead of the Theme_ block, but its values continue after it.
     * Theme_ ends at 6832 and ThemeEnforcement_ starts at 6833.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6833;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6834;
    public static final int ThemeEnforcement_enforceTextAppearance = 6835;
    /**
     * Theme_ is one contiguous run from 6750 to 6832: 6832 - 6750 + 1 = 83 constants. Adding one
     * inside the run would require renumbering everything after it, including ThemeEnforcement_
     * and later.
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
     * TickerView_ mixes android_-prefixed attributes (6836 to 6845) with its own tick_ and ticker_
     * attributes (6846 to 6850). tick_is_stroke and the ticker_ names are separate prefixes and
     * must not be merged.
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
    /**
     * Transition_android_id (6893), State_android_id (6611) and ViewStubCompat_android_id (6941)
     * share the attribute suffix but belong to different owners. The owner part of the name
     * decides which value applies.
     */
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
     * Several TwoLevelHeader_ names end in "Rage" (srlFloorRage, srlMaxRage, srlRefreshRage).
     * References must use that exact spelling.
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
     * View_ has both android_theme (6933) and theme (6936), and both paddingEnd and paddingStart
     * without the android_ prefix. Each is its own constant.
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
    public static final int WaveSwipeHeader_wshAccentColor = 6944;
    public static final int WaveSwipeHeader_wshPrimaryColor = 6945;
    public static final int WaveSwipeHeader_wshShadowColor = 6946;
    public static final int WaveSwipeHeader_wshShadowRadius = 6947;
    /**
     * For lowercase owners the name can't be split on the first underscore. In
     * camera_flow_layout_icon_size, the owner and attribute are joined by underscores that also
     * appear inside each part. Code that parses these names must not treat "_" as a single
     * separator.
     */
    public static final int camera_flow_layout_icon_size = 6948;
    public static final int camera_flow_layout_item_margin = 6949;
    public static final int camera_flow_layout_line_count = 6950;
    public static final int camera_flow_layout_max_count = 6951;
    /**
     * The download_ names repeat the word, as in download_download_bg_line_color. The first
     * "download" is the owner and the second starts the attribute name, so shortening it to
     * download_bg_line_color would not match.
     */
    public static final int download_download_bg_line_color = 6952;
    public static final int download_download_bg_line_width = 6953;
    public static final int download_download_line_color = 6954;
    public static final int download_download_line_width = 6955;
    public static final int download_download_text_color = 6956;
    public static final int download_download_text_size = 6957;
    /**
     * pickerview_wheelview_ mixes case styles inside attribute names (dividerColor,
     * lineSpacingMultiplier), unlike the snake_case owners around it. Use the exact spelling
     * shown.
     */
    public static final int pickerview_wheelview_dividerColor = 6958;
    public static final int pickerview_wheelview_gravity = 6959;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 6960;
    public static final int pickerview_wheelview_textColorCenter = 6961;
    public static final int pickerview_wheelview_textColorOut = 6962;
    public static final int pickerview_wheelview_textSize = 6963;
    /**
     * play_play_ follows the same doubled-owner pattern as download_. It holds the highest values
     * in the class, 6964 to 6966.
     */
    public static final int play_play_bg_line_color = 6964;
    public static final int play_play_bg_line_width = 6965;
    public static final int play_play_line_color = 6966;
  }
}
