package mall.weizhegou.shop.wwhome;

/**
 * Holds int constants grouped into nested classes by resource kind. Every field is static final
 * with a literal initializer, so each one is a compile-time constant. Code that reads one gets the
 * number copied into its own class file, so changing a value here does not reach callers that are
 * already compiled until they are rebuilt. Because they are constants, they can also be used as
 * switch case labels and annotation arguments, which a non-final or computed field could not be.
 */
public final class R2 {
  /**
   * Attribute constants are numbered without gaps from 100 up to 567, in the order the names are
   * listed, giving 567 - 100 + 1 = 468 entries. Names are ordered by character code: uppercase
   * letters come before underscore, and underscore comes before lowercase. That is why arcMode
   * (155) precedes arc_direction (156). If a name is placed out of that order and the run is kept
   * contiguous, every later value shifts by one.
   */
  public static final class attr {
    /**
     * This is the lowest value in the file. Every number in this class is distinct. Reusing one
     * would make two case labels equal in a switch over these constants, and that switch would
     * then fail to compile.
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
    public static final int alignContent = 141;
    public static final int alignItems = 142;
    public static final int allowStacking = 143;
    /**
     * alpha (144) and alphabeticModifiers (145) are separate entries. A name that is a prefix of
     * another sorts directly before the longer one.
     */
    public static final int alpha = 144;
    public static final int alphabeticModifiers = 145;
    public static final int altSrc = 146;
    public static final int animAlphaStart = 147;
    public static final int animDuration = 148;
    /**
     * animDuration (148) sorts before animate_relativeTo (149) because uppercase D has a lower
     * character code than lowercase a.
     */
    public static final int animate_relativeTo = 149;
    public static final int animationMode = 150;
    public static final int antiAlias = 151;
    public static final int appBarLayoutStyle = 152;
    public static final int applyMotionScene = 153;
    public static final int arcHeight = 154;
    public static final int arcMode = 155;
    /**
     * arcHeight (154) and arc_height (158) are different constants, not aliases. Picking the wrong
     * spelling yields a different number without any compile error, since both names exist.
     */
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
     * The badge_ names come after badgeTextColor (186) because underscore sorts after uppercase T.
     * As with arcHeight and arc_height, badgeGravity (184) and badge_gravity (192) are unrelated
     * values.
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
    public static final int color = 325;
    public static final int colorAccent = 326;
    public static final int colorBackgroundFloating = 327;
    public static final int colorButtonNormal = 328;
    public static final int colorControlActivated = 329;
    public static final int colorControlHighlight = 330;
    public static final int colorControlNormal = 331;
    public static final int colorError = 332;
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
    /**
     * The numeric suffixes 1, 2 and 3 map to consecutive values 413, 414 and 415, following digit
     * order.
     */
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
     * This is the last attribute value. The bool block starts at 1346, so the 778 numbers from 568
     * to 1345 are not used by any constant in this file.
     */
    public static final int gifSource = 567;
  }

  /**
   * Boolean constants run from 1346 through 1355, ten entries in the same character-code order.
   * This range does not overlap the attribute range, so every number in the file maps back to
   * exactly one name.
   */
  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (1346) and abc_action_bar_embed_tabs_pre_jb (1347) are distinct
     * entries. The longer name follows because it extends the shorter one.
     */
    public static final int abc_action_bar_embed_tabs = 1346;
    public static final int abc_action_bar_embed_tabs_pre_jb = 1347;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1348;
    public static final int abc_allow_stacked_button_bar = 1349;
    public static final int abc_config_actionMenuItemAllCaps = 1350;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1351;
    public static final int abc_config_closeDialogWhenTouchOutside = 1352;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1353;
    public static final int abc_split_action_bar_is_narrow = 1354;
    /**
     * This is the highest value in the file, 1355. An entry added after it would take 1356 if the
     * run stays contiguous.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1355;
  }
}
