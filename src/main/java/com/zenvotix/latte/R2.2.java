package com.zenvotix.latte;

/**
 * Holder of resource id constants. This file declares the nested styleable and style
 * constant groups, which map resource names to their numeric ids.
 */
public final class R2 {
  /**
   * The styleable constants form one unbroken block, 5073 through 5384: 312 values with no gap and
   * no repeat. A new constant reusing one of these numbers would make two names equal wherever ids
   * are compared as ints. Renaming a field breaks every reference to it by name.
   */
  public static final class styleable {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the number into each class that reads it, so a changed value reaches a caller
     * only after that caller is recompiled. Being constants, they may also appear in annotation
     * arguments and switch case labels.
     */
    public static final int SearchView_searchHintIcon=5073;
    public static final int SearchView_searchIcon=5074;
    public static final int SearchView_submitBackground=5075;
    public static final int SearchView_suggestionRowLayout=5076;
    public static final int SearchView_voiceIcon=5077;
    public static final int ShapeAppearance_cornerFamily=5078;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5079;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5080;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5081;
    public static final int ShapeAppearance_cornerFamilyTopRight=5082;
    public static final int ShapeAppearance_cornerSize=5083;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5084;
    public static final int ShapeAppearance_cornerSizeBottomRight=5085;
    public static final int ShapeAppearance_cornerSizeTopLeft=5086;
    public static final int ShapeAppearance_cornerSizeTopRight=5087;
    /**
     * Declaration order is not value order. These two SmartRefreshLayout_Layout ids, 5125 and
     * 5126, are declared before the SmartRefreshLayout group but numerically follow its last id,
     * srlReboundDuration at 5124. Code that walks these fields in source order cannot assume
     * ascending ids.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=5125;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=5126;
    /**
     * The SmartRefreshLayout ids run from 5088 to 5124: 37 values, one per line through
     * srlReboundDuration, each one above the line before.
     */
    public static final int SmartRefreshLayout_android_clipChildren=5088;
    public static final int SmartRefreshLayout_android_clipToPadding=5089;
    public static final int SmartRefreshLayout_srlAccentColor=5090;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading=5091;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=5092;
    public static final int SmartRefreshLayout_srlDragRate=5093;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore=5094;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=5095;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=5096;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=5097;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=5098;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=5099;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=5100;
    public static final int SmartRefreshLayout_srlEnableLoadMore=5101;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=5102;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling=5103;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce=5104;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag=5105;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=5106;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode=5107;
    public static final int SmartRefreshLayout_srlEnableRefresh=5108;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=5109;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=5110;
    public static final int SmartRefreshLayout_srlFixedFooterViewId=5111;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId=5112;
    public static final int SmartRefreshLayout_srlFooterHeight=5113;
    public static final int SmartRefreshLayout_srlFooterInsetStart=5114;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate=5115;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId=5116;
    public static final int SmartRefreshLayout_srlFooterTriggerRate=5117;
    public static final int SmartRefreshLayout_srlHeaderHeight=5118;
    public static final int SmartRefreshLayout_srlHeaderInsetStart=5119;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate=5120;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId=5121;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate=5122;
    public static final int SmartRefreshLayout_srlPrimaryColor=5123;
    public static final int SmartRefreshLayout_srlReboundDuration=5124;
    /**
     * This single-entry group takes 5127, between the last SmartRefreshLayout_Layout id (5126) and
     * the first Snackbar id (5128).
     */
    public static final int SmartSwipeWrapper_Layout_swipe_gravity=5127;
    /**
     * SnackbarLayout (5130 to 5135) is declared before Snackbar (5128 to 5129). Here names follow
     * character order, where an uppercase letter sorts before the underscore, while numbers are
     * handed out one whole group at a time.
     */
    public static final int SnackbarLayout_actionTextColorAlpha=5130;
    public static final int SnackbarLayout_android_maxWidth=5131;
    public static final int SnackbarLayout_animationMode=5132;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5133;
    public static final int SnackbarLayout_elevation=5134;
    public static final int SnackbarLayout_maxActionInlineWidth=5135;
    public static final int Snackbar_snackbarButtonStyle=5128;
    public static final int Snackbar_snackbarStyle=5129;
    public static final int Spinner_android_dropDownWidth=5136;
    public static final int Spinner_android_entries=5137;
    public static final int Spinner_android_popupBackground=5138;
    public static final int Spinner_android_prompt=5139;
    public static final int Spinner_popupTheme=5140;
    /**
     * StateListDrawableItem_android_drawable is 5149, one past the six StateListDrawable ids (5143
     * to 5148) declared after it.
     */
    public static final int StateListDrawableItem_android_drawable=5149;
    public static final int StateListDrawable_android_constantSize=5143;
    public static final int StateListDrawable_android_dither=5144;
    public static final int StateListDrawable_android_enterFadeDuration=5145;
    public static final int StateListDrawable_android_exitFadeDuration=5146;
    public static final int StateListDrawable_android_variablePadding=5147;
    public static final int StateListDrawable_android_visible=5148;
    public static final int StateSet_defaultState=5150;
    /**
     * The State ids 5141 and 5142 are the lowest of the State groups, though declared last of
     * them. StateListDrawable starts at 5143 and StateSet_defaultState is 5150.
     */
    public static final int State_android_id=5141;
    public static final int State_constraints=5142;
    public static final int StoreHouseHeader_shhDropHeight=5151;
    public static final int StoreHouseHeader_shhEnableFadeAnimation=5152;
    public static final int StoreHouseHeader_shhLineWidth=5153;
    public static final int StoreHouseHeader_shhText=5154;
    public static final int SubsamplingScaleImageView_assetName=5155;
    public static final int SubsamplingScaleImageView_panEnabled=5156;
    public static final int SubsamplingScaleImageView_quickScaleEnabled=5157;
    public static final int SubsamplingScaleImageView_src=5158;
    public static final int SubsamplingScaleImageView_tileBackgroundColor=5159;
    public static final int SubsamplingScaleImageView_zoomEnabled=5160;
    public static final int SwitchCompat_android_textOff=5161;
    public static final int SwitchCompat_android_textOn=5162;
    public static final int SwitchCompat_android_thumb=5163;
    public static final int SwitchCompat_showText=5164;
    public static final int SwitchCompat_splitTrack=5165;
    public static final int SwitchCompat_switchMinWidth=5166;
    public static final int SwitchCompat_switchPadding=5167;
    public static final int SwitchCompat_switchTextAppearance=5168;
    public static final int SwitchCompat_thumbTextPadding=5169;
    public static final int SwitchCompat_thumbTint=5170;
    public static final int SwitchCompat_thumbTintMode=5171;
    public static final int SwitchCompat_track=5172;
    public static final int SwitchCompat_trackTint=5173;
    public static final int SwitchCompat_trackTintMode=5174;
    public static final int SwitchMaterial_useMaterialThemeColors=5175;
    public static final int TabItem_android_icon=5176;
    public static final int TabItem_android_layout=5177;
    public static final int TabItem_android_text=5178;
    public static final int TabLayout_tabBackground=5179;
    public static final int TabLayout_tabContentStart=5180;
    public static final int TabLayout_tabGravity=5181;
    public static final int TabLayout_tabIconTint=5182;
    public static final int TabLayout_tabIconTintMode=5183;
    public static final int TabLayout_tabIndicator=5184;
    public static final int TabLayout_tabIndicatorAnimationDuration=5185;
    public static final int TabLayout_tabIndicatorColor=5186;
    public static final int TabLayout_tabIndicatorFullWidth=5187;
    public static final int TabLayout_tabIndicatorGravity=5188;
    public static final int TabLayout_tabIndicatorHeight=5189;
    public static final int TabLayout_tabInlineLabel=5190;
    public static final int TabLayout_tabMaxWidth=5191;
    public static final int TabLayout_tabMinWidth=5192;
    public static final int TabLayout_tabMode=5193;
    public static final int TabLayout_tabPadding=5194;
    public static final int TabLayout_tabPaddingBottom=5195;
    public static final int TabLayout_tabPaddingEnd=5196;
    public static final int TabLayout_tabPaddingStart=5197;
    public static final int TabLayout_tabPaddingTop=5198;
    public static final int TabLayout_tabRippleColor=5199;
    public static final int TabLayout_tabSelectedTextColor=5200;
    public static final int TabLayout_tabTextAppearance=5201;
    public static final int TabLayout_tabTextColor=5202;
    public static final int TabLayout_tabUnboundedRipple=5203;
    public static final int TaurusHeader_thPrimaryColor=5204;
    public static final int TextAppearance_android_fontFamily=5205;
    public static final int TextAppearance_android_shadowColor=5206;
    public static final int TextAppearance_android_shadowDx=5207;
    public static final int TextAppearance_android_shadowDy=5208;
    public static final int TextAppearance_android_shadowRadius=5209;
    public static final int TextAppearance_android_textColor=5210;
    public static final int TextAppearance_android_textColorHint=5211;
    public static final int TextAppearance_android_textColorLink=5212;
    public static final int TextAppearance_android_textFontWeight=5213;
    public static final int TextAppearance_android_textSize=5214;
    public static final int TextAppearance_android_textStyle=5215;
    public static final int TextAppearance_android_typeface=5216;
    public static final int TextAppearance_fontFamily=5217;
    public static final int TextAppearance_fontVariationSettings=5218;
    public static final int TextAppearance_textAllCaps=5219;
    public static final int TextAppearance_textLocale=5220;
    public static final int TextInputLayout_android_hint=5221;
    public static final int TextInputLayout_android_textColorHint=5222;
    public static final int TextInputLayout_boxBackgroundColor=5223;
    public static final int TextInputLayout_boxBackgroundMode=5224;
    public static final int TextInputLayout_boxCollapsedPaddingTop=5225;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=5226;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=5227;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=5228;
    public static final int TextInputLayout_boxCornerRadiusTopStart=5229;
    public static final int TextInputLayout_boxStrokeColor=5230;
    public static final int TextInputLayout_boxStrokeWidth=5231;
    public static final int TextInputLayout_boxStrokeWidthFocused=5232;
    public static final int TextInputLayout_counterEnabled=5233;
    public static final int TextInputLayout_counterMaxLength=5234;
    public static final int TextInputLayout_counterOverflowTextAppearance=5235;
    public static final int TextInputLayout_counterOverflowTextColor=5236;
    public static final int TextInputLayout_counterTextAppearance=5237;
    public static final int TextInputLayout_counterTextColor=5238;
    public static final int TextInputLayout_endIconCheckable=5239;
    public static final int TextInputLayout_endIconContentDescription=5240;
    public static final int TextInputLayout_endIconDrawable=5241;
    public static final int TextInputLayout_endIconMode=5242;
    public static final int TextInputLayout_endIconTint=5243;
    public static final int TextInputLayout_endIconTintMode=5244;
    public static final int TextInputLayout_errorEnabled=5245;
    public static final int TextInputLayout_errorIconDrawable=5246;
    public static final int TextInputLayout_errorIconTint=5247;
    public static final int TextInputLayout_errorIconTintMode=5248;
    public static final int TextInputLayout_errorTextAppearance=5249;
    public static final int TextInputLayout_errorTextColor=5250;
    public static final int TextInputLayout_helperText=5251;
    public static final int TextInputLayout_helperTextEnabled=5252;
    public static final int TextInputLayout_helperTextTextAppearance=5253;
    public static final int TextInputLayout_helperTextTextColor=5254;
    public static final int TextInputLayout_hintAnimationEnabled=5255;
    public static final int TextInputLayout_hintEnabled=5256;
    public static final int TextInputLayout_hintTextAppearance=5257;
    public static final int TextInputLayout_hintTextColor=5258;
    public static final int TextInputLayout_passwordToggleContentDescription=5259;
    public static final int TextInputLayout_passwordToggleDrawable=5260;
    public static final int TextInputLayout_passwordToggleEnabled=5261;
    public static final int TextInputLayout_passwordToggleTint=5262;
    public static final int TextInputLayout_passwordToggleTintMode=5263;
    public static final int TextInputLayout_shapeAppearance=5264;
    public static final int TextInputLayout_shapeAppearanceOverlay=5265;
    public static final int TextInputLayout_startIconCheckable=5266;
    public static final int TextInputLayout_startIconContentDescription=5267;
    public static final int TextInputLayout_startIconDrawable=5268;
    public static final int TextInputLayout_startIconTint=5269;
    public static final int TextInputLayout_startIconTintMode=5270;
    public static final int ThemeEnforcement_android_textAppearance=5271;
    public static final int ThemeEnforcement_enforceMaterialTheme=5272;
    public static final int ThemeEnforcement_enforceTextAppearance=5273;
    public static final int Toolbar_android_gravity=5274;
    public static final int Toolbar_android_minHeight=5275;
    public static final int Toolbar_buttonGravity=5276;
    public static final int Toolbar_collapseContentDescription=5277;
    public static final int Toolbar_collapseIcon=5278;
    public static final int Toolbar_contentInsetEnd=5279;
    public static final int Toolbar_contentInsetEndWithActions=5280;
    public static final int Toolbar_contentInsetLeft=5281;
    public static final int Toolbar_contentInsetRight=5282;
    public static final int Toolbar_contentInsetStart=5283;
    public static final int Toolbar_contentInsetStartWithNavigation=5284;
    public static final int Toolbar_logo=5285;
    public static final int Toolbar_logoDescription=5286;
    public static final int Toolbar_maxButtonHeight=5287;
    public static final int Toolbar_menu=5288;
    public static final int Toolbar_navigationContentDescription=5289;
    public static final int Toolbar_navigationIcon=5290;
    public static final int Toolbar_popupTheme=5291;
    public static final int Toolbar_subtitle=5292;
    public static final int Toolbar_subtitleTextAppearance=5293;
    public static final int Toolbar_subtitleTextColor=5294;
    public static final int Toolbar_title=5295;
    public static final int Toolbar_titleMargin=5296;
    public static final int Toolbar_titleMarginBottom=5297;
    public static final int Toolbar_titleMarginEnd=5298;
    public static final int Toolbar_titleMarginStart=5299;
    public static final int Toolbar_titleMarginTop=5300;
    public static final int Toolbar_titleMargins=5301;
    public static final int Toolbar_titleTextAppearance=5302;
    public static final int Toolbar_titleTextColor=5303;
    public static final int Transform_android_elevation=5304;
    public static final int Transform_android_rotation=5305;
    public static final int Transform_android_rotationX=5306;
    public static final int Transform_android_rotationY=5307;
    public static final int Transform_android_scaleX=5308;
    public static final int Transform_android_scaleY=5309;
    public static final int Transform_android_transformPivotX=5310;
    public static final int Transform_android_transformPivotY=5311;
    public static final int Transform_android_translationX=5312;
    public static final int Transform_android_translationY=5313;
    public static final int Transform_android_translationZ=5314;
    public static final int Transition_android_id=5315;
    public static final int Transition_autoTransition=5316;
    public static final int Transition_constraintSetEnd=5317;
    public static final int Transition_constraintSetStart=5318;
    public static final int Transition_duration=5319;
    public static final int Transition_layoutDuringTransition=5320;
    public static final int Transition_motionInterpolator=5321;
    public static final int Transition_pathMotionArc=5322;
    public static final int Transition_staggered=5323;
    public static final int Transition_transitionDisable=5324;
    public static final int Transition_transitionFlags=5325;
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=5326;
    public static final int TwoLevelHeader_srlEnableTwoLevel=5327;
    public static final int TwoLevelHeader_srlFloorDuration=5328;
    public static final int TwoLevelHeader_srlFloorRage=5329;
    public static final int TwoLevelHeader_srlMaxRage=5330;
    public static final int TwoLevelHeader_srlRefreshRage=5331;
    public static final int Variant_constraints=5332;
    public static final int Variant_region_heightLessThan=5333;
    public static final int Variant_region_heightMoreThan=5334;
    public static final int Variant_region_widthLessThan=5335;
    public static final int Variant_region_widthMoreThan=5336;
    /**
     * ViewBackgroundHelper (5342 to 5344), ViewPager2 (5345) and ViewStubCompat (5346 to 5348) are
     * declared before View, yet View holds the lower ids, 5337 to 5341.
     */
    public static final int ViewBackgroundHelper_android_background=5342;
    public static final int ViewBackgroundHelper_backgroundTint=5343;
    public static final int ViewBackgroundHelper_backgroundTintMode=5344;
    public static final int ViewPager2_android_orientation=5345;
    public static final int ViewStubCompat_android_id=5346;
    public static final int ViewStubCompat_android_inflatedId=5347;
    public static final int ViewStubCompat_android_layout=5348;
    public static final int View_android_focusable=5337;
    public static final int View_android_theme=5338;
    public static final int View_paddingEnd=5339;
    public static final int View_paddingStart=5340;
    public static final int View_theme=5341;
    public static final int WaveSwipeHeader_wshAccentColor=5349;
    public static final int WaveSwipeHeader_wshPrimaryColor=5350;
    public static final int WaveSwipeHeader_wshShadowColor=5351;
    public static final int WaveSwipeHeader_wshShadowRadius=5352;

    /**
     * The lowercase group names start here. They come after every uppercase name in the file and
     * hold the highest styleable ids, from 5353 upward. download covers 5353 to 5358.
     */
    public static final int download_download_bg_line_color=5353;
    public static final int download_download_bg_line_width=5354;
    public static final int download_download_line_color=5355;
    public static final int download_download_line_width=5356;
    public static final int download_download_text_color=5357;
    public static final int download_download_text_size=5358;

    /**
     * The ucrop_AspectRatioTextView ids, 5369 to 5371, sit numerically between play, which ends at
     * 5368, and the ucrop_UCropView group, which begins at 5372.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=5369;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=5370;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=5371;

    /**
     * show_oval_crop_frame is the last ucrop_UCropView id, 5384, and the highest id in this class,
     * although it is declared ahead of the rest of its group.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=5384;
    /**
     * pickerview (5359 to 5364) and play (5365 to 5368) continue directly from download's last id,
     * 5358. From here the values ascend one step per line through 5383.
     */
    public static final int pickerview_wheelview_dividerColor=5359;
    public static final int pickerview_wheelview_gravity=5360;
    public static final int pickerview_wheelview_lineSpacingMultiplier=5361;
    public static final int pickerview_wheelview_textColorCenter=5362;
    public static final int pickerview_wheelview_textColorOut=5363;
    public static final int pickerview_wheelview_textSize=5364;
    public static final int play_play_bg_line_color=5365;
    public static final int play_play_bg_line_width=5366;
    public static final int play_play_line_color=5367;
    public static final int play_play_line_width=5368;
    /**
     * These are the remaining ucrop_UCropView ids, 5372 to 5383, twelve values. With 5384 declared
     * above, the group has thirteen.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=5372;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=5373;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=5374;
    public static final int ucrop_UCropView_ucrop_dimmed_color=5375;
    public static final int ucrop_UCropView_ucrop_frame_color=5376;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=5377;
    public static final int ucrop_UCropView_ucrop_grid_color=5378;
    public static final int ucrop_UCropView_ucrop_grid_column_count=5379;
    public static final int ucrop_UCropView_ucrop_grid_row_count=5380;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=5381;
    public static final int ucrop_UCropView_ucrop_show_frame=5382;
    public static final int ucrop_UCropView_ucrop_show_grid=5383;
  }
  /**
   * The style ids occupy 3020 to 3051: 32 values, far below the styleable range of 5073 to 5384,
   * so no style id in this file equals a styleable id. Here source order and value order agree,
   * and each line is one more than the line before, including across the blank line between 3023
   * and 3024.
   */
  public static final class style {
    public static final int AVLoadingIndicatorView=3020;
    public static final int AVLoadingIndicatorView_Large=3021;
    public static final int AVLoadingIndicatorView_Small=3022;
    public static final int ActivityTranslucent=3023;

    /**
     * The numbering runs on from ActivityTranslucent at 3023 without a skip, so
     * AlertDialog_AppCompat is 3024.
     */
    public static final int AlertDialog_AppCompat=3024;
    public static final int AlertDialog_AppCompat_Light=3025;
    public static final int Animation_AppCompat_Dialog=3026;
    public static final int Animation_AppCompat_DropDownUp=3027;
    public static final int Animation_AppCompat_Tooltip=3028;
    public static final int Animation_Design_BottomSheetDialog=3029;
    public static final int Animation_MaterialComponents_BottomSheetDialog=3030;
    public static final int Base_AlertDialog_AppCompat=3031;
    public static final int Base_AlertDialog_AppCompat_Light=3032;
    public static final int Base_Animation_AppCompat_Dialog=3033;
    public static final int Base_Animation_AppCompat_DropDownUp=3034;
    public static final int Base_Animation_AppCompat_Tooltip=3035;
    public static final int Base_CardView=3036;
    public static final int Base_DialogWindowTitleBackground_AppCompat=3037;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (3037) comes before this name (3038) because 'B'
     * sorts before the underscore. The values follow that same order.
     */
    public static final int Base_DialogWindowTitle_AppCompat=3038;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=3039;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=3040;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=3041;
    public static final int Base_TextAppearance_AppCompat=3042;
    public static final int Base_TextAppearance_AppCompat_Body1=3043;
    public static final int Base_TextAppearance_AppCompat_Body2=3044;
    public static final int Base_TextAppearance_AppCompat_Button=3045;
    public static final int Base_TextAppearance_AppCompat_Caption=3046;
    public static final int Base_TextAppearance_AppCompat_Display1=3047;
    public static final int Base_TextAppearance_AppCompat_Display2=3048;
    public static final int Base_TextAppearance_AppCompat_Display3=3049;
    public static final int Base_TextAppearance_AppCompat_Display4=3050;
    public static final int Base_TextAppearance_AppCompat_Headline=3051;

  }
}
