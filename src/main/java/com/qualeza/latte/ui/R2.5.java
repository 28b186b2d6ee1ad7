package com.qualeza.latte.ui;

/**
 * Holds int constants grouped into nested classes named after Android resource types (styleable,
 * style), so a reference reads as R2.style.Name or R2.styleable.Name. Every field is static final
 * with a literal value, which makes it a compile-time constant. Java copies such values into each
 * class that reads them. If a number is edited here, classes compiled earlier keep the old value
 * until they are rebuilt. The same rule is what allows these fields in switch case labels and
 * annotation arguments, where a plain R field that is not final cannot be used.
 */
public final class R2 {
    /**
     * Entries are named Styleable_attribute, for example TextInputLayout_hintEnabled. An android_
     * segment, as in TextAppearance_android_textSize, marks an attribute from the android
     * namespace rather than one declared by the app or a library. The values run from 6216 to 6520
     * with no gap and no repeat, which is 305 entries. Each field must keep a number no other
     * field in this class uses, or two names would stand for the same entry.
     */
    public static final class styleable {
        /**
         * The numbers go up by one down the list, with a single exception at the ThemeEnforcement
         * group below. Code must not assume the next declared field holds this value plus one.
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
        public static final int TagFlowLayout_flow_item_bottom=6228;
        public static final int TagFlowLayout_flow_item_left=6229;
        public static final int TagFlowLayout_flow_item_right=6230;
        public static final int TagFlowLayout_flow_item_top=6231;
        public static final int TagFlowLayout_max_select=6232;
        public static final int TagFlowLayout_min_select=6233;
        public static final int TagFlowLayout_tag_gravity=6234;
        public static final int TaurusHeader_thPrimaryColor=6235;
        /**
         * Framework attributes (android_ prefix) come first, 6236 to 6247. The three attributes
         * without the prefix follow, 6248 to 6251. The shared TextAppearance prefix keeps both
         * sets in one run.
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
         * This is the longest single group, 6252 to 6301, which is 50 entries. The
         * passwordTogglePasswordToggle... entries and the endIcon entries sit side by side, so a
         * lookup by name must use the full suffix.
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
         * These three are declared before the Theme_ group but numbered after it, at 6385 to 6387.
         * Theme_ ends at 6384 and Toolbar_ begins at 6388. This is the one place in the class
         * where declaration order and numeric order differ. Any check that walks the fields
         * expecting rising values will hit a drop here, from 6387 to 6302.
         */
        public static final int ThemeEnforcement_android_textAppearance=6385;
        public static final int ThemeEnforcement_enforceMaterialTheme=6386;
        public static final int ThemeEnforcement_enforceTextAppearance=6387;
        /**
         * This group runs from 6302 to 6384, which is 83 entries. Its numbers are lower than those
         * of ThemeEnforcement above it, even though it is declared below.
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
         * Numbering resumes straight after ThemeEnforcement at 6388, so the Theme_ and
         * ThemeEnforcement_ groups together fill 6302 to 6387 with no hole.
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
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=6441;
        public static final int TwoLevelHeader_srlEnableTwoLevel=6442;
        public static final int TwoLevelHeader_srlFloorDuration=6443;
        public static final int TwoLevelHeader_srlFloorRage=6444;
        public static final int TwoLevelHeader_srlMaxRage=6445;
        public static final int TwoLevelHeader_srlRefreshRage=6446;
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
        public static final int View_android_focusable=6469;
        public static final int View_android_theme=6470;
        public static final int View_paddingEnd=6471;
        public static final int View_paddingStart=6472;
        public static final int View_theme=6473;
        /**
         * The ViewBackgroundHelper, ViewPager2 and ViewStubCompat entries carry on from View_theme
         * at 6473. Each group gets its own prefix, even though all of them start with View.
         */
        public static final int ViewBackgroundHelper_android_background=6474;
        public static final int ViewBackgroundHelper_backgroundTint=6475;
        public static final int ViewBackgroundHelper_backgroundTintMode=6476;
        public static final int ViewPager2_android_orientation=6477;
        public static final int ViewStubCompat_android_id=6478;
        public static final int ViewStubCompat_android_inflatedId=6479;
        public static final int ViewStubCompat_android_layout=6480;
        public static final int WaveSwipeHeader_wshAccentColor=6481;
        public static final int WaveSwipeHeader_wshPrimaryColor=6482;
        public static final int WaveSwipeHeader_wshShadowColor=6483;
        public static final int WaveSwipeHeader_wshShadowRadius=6484;
        /**
         * Groups with lowercase prefixes (camera, download, pickerview, play, ucrop) continue the
         * same sequence at 6485. They are not numbered separately from the uppercase groups.
         */
        public static final int camera_flow_layout_icon_size=6485;
        public static final int camera_flow_layout_item_margin=6486;
        public static final int camera_flow_layout_line_count=6487;
        public static final int camera_flow_layout_max_count=6488;
        /**
         * The prefix download is followed by attribute names that also begin with download_, so
         * the doubled word is part of the field name. It must be kept as written when a field is
         * referenced.
         */
        public static final int download_download_bg_line_color=6489;
        public static final int download_download_bg_line_width=6490;
        public static final int download_download_line_color=6491;
        public static final int download_download_line_width=6492;
        public static final int download_download_text_color=6493;
        public static final int download_download_text_size=6494;
        public static final int pickerview_wheelview_dividerColor=6495;
        public static final int pickerview_wheelview_gravity=6496;
        public static final int pickerview_wheelview_lineSpacingMultiplier=6497;
        public static final int pickerview_wheelview_textColorCenter=6498;
        public static final int pickerview_wheelview_textColorOut=6499;
        public static final int pickerview_wheelview_textSize=6500;
        /**
         * Same doubled naming as the download group. play_play_line_width is the field name in
         * full.
         */
        public static final int play_play_bg_line_color=6501;
        public static final int play_play_bg_line_width=6502;
        public static final int play_play_line_color=6503;
        public static final int play_play_line_width=6504;
        /**
         * The ucrop groups use a three-part prefix, ucrop plus the view name, for example
         * ucrop_UCropView_ucrop_grid_row_count. They close the class at 6520, the highest
         * styleable value.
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
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=6520;
    }
    /**
     * This class holds its own range, 3736 to 3777, which is 42 entries. The range is contiguous
     * and rises in declaration order, with no out-of-order group. It does not overlap the
     * styleable range of 6216 to 6520. The same int therefore never appears in both nested classes
     * shown here.
     */
    public static final class style {
        /**
         * Nested style names are flattened with underscores, so AVLoadingIndicatorView_Large sits
         * next to its base AVLoadingIndicatorView, one number apart.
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
         * The Base_TextAppearance_AppCompat variants run from 3758 to 3777. Body1 through Display4
         * are distinct fields, so the digit is part of the name and not an index into the group.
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
        /**
         * Light_Widget_PopupMenu_Large and Light_Widget_PopupMenu_Small (3771 and 3772) sit
         * between Large_Inverse and Medium, following name order rather than any grouping by
         * widget.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3771;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3772;
        public static final int Base_TextAppearance_AppCompat_Medium=3773;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=3774;
        public static final int Base_TextAppearance_AppCompat_Menu=3775;
        public static final int Base_TextAppearance_AppCompat_SearchResult=3776;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=3777;
    }
}
