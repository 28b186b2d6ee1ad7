package com.qualeza.latte.ec;

/**
 * Every field here is a static final int initialised from a literal, so it is a compile-time
 * constant. It can appear in annotation values and switch case labels, and javac copies its value
 * into each class that references it. A changed value reaches a caller only once that caller is
 * recompiled.
 */
public final class R2 {

	/**
	 * Attribute ids run from 0x480 to 0x5e2 with no gaps. They rise by one in the ASCII order of
	 * the names. Uppercase letters sort before the underscore, and the underscore sorts before
	 * lowercase letters.
	 */
	public static final class attr {
		/**
		 * Lowest attribute id, 0x480 (1152). Inserting a name in ASCII order and keeping the
		 * one-step scheme shifts every later id in this class by one, and callers holding the old
		 * copies then disagree with this file until they are rebuilt.
		 */
		public static final int srb_isIndicator=0x00000480;
		public static final int srb_minimumStars=0x00000481;
		public static final int srb_numStars=0x00000482;
		public static final int srb_rating=0x00000483;
		public static final int srb_scrollable=0x00000484;
		public static final int srb_starHeight=0x00000485;
		/**
		 * attribute name of the spacing between star
		 */
		public static final int srb_starPadding=0x00000486;
		/**
		 * srb_starWidth (0x487) and starWidth (0x4d5) are separate entries with separate ids, so a
		 * value supplied under one is never returned by a lookup of the other. The same holds for
		 * srb_starHeight (0x485) and starHeight (0x4d2).
		 */
		public static final int srb_starWidth=0x00000487;
		/**
		 * Supported step of the rating
		 */
		public static final int srb_stepSize=0x00000488;
		/**
		 * <p><code>must be reference to an image</code></p>
		 */
		public static final int src=0x00000489;
		/**
		 * <p><code>must be reference to an image</code></p>
		 */
		public static final int srcCompat=0x0000048a;
		/**
		 * 全局主题色
		 */
		public static final int srlAccentColor=0x0000048b;
		/**
		 * <p>动画时背景
		 */
		public static final int srlAnimatingColor=0x0000048c;
		/**
		 * The entries from srlAccentColor (0x48b) to srlTextUpdate (0x4cc) form one unbroken run
		 * of 0x4cc - 0x48b + 1 = 66 ids, whether or not they carry a note.
		 */
		public static final int srlClassicsSpinnerStyle=0x0000048d;
		public static final int srlDisableContentWhenLoading=0x0000048e;
		public static final int srlDisableContentWhenRefresh=0x0000048f;
		/**
		 * 拖拽的漂移系数
		 */
		public static final int srlDragRate=0x00000490;
		public static final int srlDrawableArrow=0x00000491;
		/**
		 * 箭头大小（既Arrow的Size）
		 */
		public static final int srlDrawableArrowSize=0x00000492;
		/**
		 * 图片文字间隔
		 */
		public static final int srlDrawableMarginRight=0x00000493;
		public static final int srlDrawableProgress=0x00000494;
		/**
		 * 进度加载信息大小（既progress的size）
		 */
		public static final int srlDrawableProgressSize=0x00000495;
		/**
		 * 图片大小
		 */
		public static final int srlDrawableSize=0x00000496;
		public static final int srlEnableAutoLoadMore=0x00000497;
		public static final int srlEnableClipFooterWhenFixedBehind=0x00000498;
		public static final int srlEnableClipHeaderWhenFixedBehind=0x00000499;
		public static final int srlEnableFooterFollowWhenLoadFinished=0x0000049a;
		/**
		 * 是否在全部加载结束之后Footer跟随内容
		 */
		public static final int srlEnableFooterFollowWhenNoMoreData=0x0000049b;
		/**
		 * Footer是否平移（拖拽）内容
		 */
		public static final int srlEnableFooterTranslationContent=0x0000049c;
		/**
		 * Header是否平移（拖拽）内容
		 */
		public static final int srlEnableHeaderTranslationContent=0x0000049d;
		public static final int srlEnableHorizontalDrag=0x0000049e;
		public static final int srlEnableLastTime=0x0000049f;
		public static final int srlEnableLoadMore=0x000004a0;
		/**
		 * 是否在列表不满一页时候开启上拉加载功能
		 */
		public static final int srlEnableLoadMoreWhenContentNotFull=0x000004a1;
		public static final int srlEnableNestedScrolling=0x000004a2;
		public static final int srlEnableOverScrollBounce=0x000004a3;
		/**
		 * 是否启用越界拖动（仿苹果效果）
		 */
		public static final int srlEnableOverScrollDrag=0x000004a4;
		public static final int srlEnablePreviewInEditMode=0x000004a5;
		public static final int srlEnablePullToCloseTwoLevel=0x000004a6;
		public static final int srlEnablePureScrollMode=0x000004a7;
		/**
		 * <p>是否启用下拉刷新
		 */
		public static final int srlEnableRefresh=0x000004a8;
		public static final int srlEnableScrollContentWhenLoaded=0x000004a9;
		public static final int srlEnableScrollContentWhenRefreshed=0x000004aa;
		/**
		 * 是否启用触发二楼
		 */
		public static final int srlEnableTwoLevel=0x000004ab;
		public static final int srlFinishDuration=0x000004ac;
		/**
		 * 使用Id指定不动的FixedFooter
		 */
		public static final int srlFixedFooterViewId=0x000004ad;
		public static final int srlFixedHeaderViewId=0x000004ae;
		public static final int srlFloorDuration=0x000004af;
		/**
		 * 触发二楼距离 与 HeaderHeight 的比率
		 */
		public static final int srlFloorRage=0x000004b0;
		public static final int srlFooterHeight=0x000004b1;
		public static final int srlFooterInsetStart=0x000004b2;
		/**
		 * 手指拖动下拉的最大高度（HeaderHeight或FooterHeight的倍数）
		 */
		public static final int srlFooterMaxDragRate=0x000004b3;
		public static final int srlFooterTranslationViewId=0x000004b4;
		/**
		 * 触发加载距离 与 Footer 的比率
		 */
		public static final int srlFooterTriggerRate=0x000004b5;
		public static final int srlHeaderHeight=0x000004b6;
		public static final int srlHeaderInsetStart=0x000004b7;
		public static final int srlHeaderMaxDragRate=0x000004b8;
		/**
		 * 使用Id指定的HeaderTranslationView
		 */
		public static final int srlHeaderTranslationViewId=0x000004b9;
		/**
		 * 触发刷新距离 与 HeaderHeight 的比率
		 */
		public static final int srlHeaderTriggerRate=0x000004ba;
		/**
		 * 显示下拉高度/Header标准高度 的 比率， 达到此比率时，下拉高度将不能继续增长
		 */
		public static final int srlMaxRage=0x000004bb;
		/**
		 * <p>默认背景
		 */
		public static final int srlNormalColor=0x000004bc;
		/**
		 * 全局主题背景色（属性ID）
		 */
		public static final int srlPrimaryColor=0x000004bd;
		public static final int srlReboundDuration=0x000004be;
		public static final int srlRefreshRage=0x000004bf;
		public static final int srlStyle=0x000004c0;
		/**
		 * <p>默认失败
		 */
		public static final int srlTextFailed=0x000004c1;
		/**
		 * <p>默认完成
		 */
		public static final int srlTextFinish=0x000004c2;
		/**
		 * <p>默认正在加载
		 */
		public static final int srlTextLoading=0x000004c3;
		public static final int srlTextNothing=0x000004c4;
		/**
		 * 下拉或者上拉的 Scrolling text
		 */
		public static final int srlTextPulling=0x000004c5;
		public static final int srlTextRefreshing=0x000004c6;
		public static final int srlTextRelease=0x000004c7;
		public static final int srlTextSecondary=0x000004c8;
		public static final int srlTextSizeTime=0x000004c9;
		public static final int srlTextSizeTitle=0x000004ca;
		public static final int srlTextTimeMarginTop=0x000004cb;
		public static final int srlTextUpdate=0x000004cc;
		/**
		 * stackFromEnd follows srlTextUpdate because "sta" sorts after "srl", so its id continues
		 * the run at 0x4cd.
		 */
		public static final int stackFromEnd=0x000004cd;
		public static final int staggered=0x000004ce;
		public static final int starDistance=0x000004cf;
		public static final int starEmptyRes=0x000004d0;
		public static final int starHalfRes=0x000004d1;
		public static final int starHeight=0x000004d2;
		public static final int starIsFull=0x000004d3;
		public static final int starSelectedRes=0x000004d4;
		public static final int starWidth=0x000004d5;
		/**
		 * startIconCheckable comes after starWidth because "starW" has uppercase 'W', which sorts
		 * before lowercase 't'.
		 */
		public static final int startIconCheckable=0x000004d6;
		public static final int startIconContentDescription=0x000004d7;
		public static final int startIconDrawable=0x000004d8;
		public static final int startIconTint=0x000004d9;
		public static final int startIconTintMode=0x000004da;
		public static final int startTotalNumber=0x000004db;
		public static final int state_above_anchor=0x000004dc;
		public static final int state_collapsed=0x000004dd;
		public static final int state_collapsible=0x000004de;
		public static final int state_dragged=0x000004df;
		public static final int state_liftable=0x000004e0;
		public static final int state_lifted=0x000004e1;
		public static final int statusBarBackground=0x000004e2;
		public static final int statusBarForeground=0x000004e3;
		public static final int statusBarScrim=0x000004e4;
		/**
		 * strokeColor and stroke_color (0x4e5 and 0x4e7) are distinct attributes, as are
		 * strokeWidth and stroke_width (0x4e6 and 0x4e8). The camel-case pair sorts first because
		 * 'C' and 'W' come before '_'.
		 */
		public static final int strokeColor=0x000004e5;
		public static final int strokeWidth=0x000004e6;
		public static final int stroke_color=0x000004e7;
		public static final int stroke_width=0x000004e8;
		public static final int subMenuArrow=0x000004e9;
		public static final int submitBackground=0x000004ea;
		public static final int subtitle=0x000004eb;
		public static final int subtitleTextAppearance=0x000004ec;
		public static final int subtitleTextColor=0x000004ed;
		public static final int subtitleTextStyle=0x000004ee;
		public static final int suffix=0x000004ef;
		public static final int suffixDay=0x000004f0;
		public static final int suffixDayLeftMargin=0x000004f1;
		public static final int suffixDayRightMargin=0x000004f2;
		public static final int suffixGravity=0x000004f3;
		public static final int suffixHour=0x000004f4;
		public static final int suffixHourLeftMargin=0x000004f5;
		public static final int suffixHourRightMargin=0x000004f6;
		public static final int suffixLRMargin=0x000004f7;
		public static final int suffixMillisecond=0x000004f8;
		public static final int suffixMillisecondLeftMargin=0x000004f9;
		public static final int suffixMinute=0x000004fa;
		public static final int suffixMinuteLeftMargin=0x000004fb;
		public static final int suffixMinuteRightMargin=0x000004fc;
		public static final int suffixSecond=0x000004fd;
		public static final int suffixSecondLeftMargin=0x000004fe;
		public static final int suffixSecondRightMargin=0x000004ff;
		public static final int suffixText=0x00000500;
		public static final int suffixTextAppearance=0x00000501;
		public static final int suffixTextColor=0x00000502;
		public static final int suffixTextSize=0x00000503;
		public static final int suggestionRowLayout=0x00000504;
		public static final int swipe_gravity=0x00000505;
		public static final int switchMinWidth=0x00000506;
		public static final int switchPadding=0x00000507;
		public static final int switchStyle=0x00000508;
		public static final int switchTextAppearance=0x00000509;
		public static final int tabBackground=0x0000050a;
		public static final int tabContentStart=0x0000050b;
		public static final int tabGravity=0x0000050c;
		public static final int tabIconTint=0x0000050d;
		public static final int tabIconTintMode=0x0000050e;
		public static final int tabIndicator=0x0000050f;
		public static final int tabIndicatorAnimationDuration=0x00000510;
		public static final int tabIndicatorColor=0x00000511;
		public static final int tabIndicatorFullWidth=0x00000512;
		public static final int tabIndicatorGravity=0x00000513;
		public static final int tabIndicatorHeight=0x00000514;
		public static final int tabInlineLabel=0x00000515;
		public static final int tabMaxWidth=0x00000516;
		public static final int tabMinWidth=0x00000517;
		public static final int tabMode=0x00000518;
		public static final int tabPadding=0x00000519;
		public static final int tabPaddingBottom=0x0000051a;
		public static final int tabPaddingEnd=0x0000051b;
		public static final int tabPaddingStart=0x0000051c;
		public static final int tabPaddingTop=0x0000051d;
		public static final int tabRippleColor=0x0000051e;
		public static final int tabSelectedTextColor=0x0000051f;
		public static final int tabStyle=0x00000520;
		public static final int tabTextAppearance=0x00000521;
		public static final int tabTextColor=0x00000522;
		public static final int tabUnboundedRipple=0x00000523;
		/**
		 * tag_gravity sorts after every "tab" name because 'g' follows 'b', so it takes the next
		 * id after tabUnboundedRipple.
		 */
		public static final int tag_gravity=0x00000524;
		public static final int targetId=0x00000525;
		public static final int telltales_tailColor=0x00000526;
		public static final int telltales_tailScale=0x00000527;
		public static final int telltales_velocityMode=0x00000528;
		public static final int text=0x00000529;
		public static final int textAllCaps=0x0000052a;
		public static final int textAppearanceBody1=0x0000052b;
		public static final int textAppearanceBody2=0x0000052c;
		public static final int textAppearanceButton=0x0000052d;
		public static final int textAppearanceCaption=0x0000052e;
		public static final int textAppearanceHeadline1=0x0000052f;
		public static final int textAppearanceHeadline2=0x00000530;
		public static final int textAppearanceHeadline3=0x00000531;
		public static final int textAppearanceHeadline4=0x00000532;
		public static final int textAppearanceHeadline5=0x00000533;
		public static final int textAppearanceHeadline6=0x00000534;
		public static final int textAppearanceLargePopupMenu=0x00000535;
		public static final int textAppearanceLineHeightEnabled=0x00000536;
		public static final int textAppearanceListItem=0x00000537;
		public static final int textAppearanceListItemSecondary=0x00000538;
		public static final int textAppearanceListItemSmall=0x00000539;
		public static final int textAppearanceOverline=0x0000053a;
		public static final int textAppearancePopupMenuHeader=0x0000053b;
		public static final int textAppearanceSearchResultSubtitle=0x0000053c;
		public static final int textAppearanceSearchResultTitle=0x0000053d;
		public static final int textAppearanceSmallPopupMenu=0x0000053e;
		public static final int textAppearanceSubtitle1=0x0000053f;
		public static final int textAppearanceSubtitle2=0x00000540;
		public static final int textColorAlertDialogListItem=0x00000541;
		public static final int textColorSearchUrl=0x00000542;
		public static final int textEndPadding=0x00000543;
		public static final int textInputLayoutFocusedRectEnabled=0x00000544;
		public static final int textInputStyle=0x00000545;
		public static final int textLocale=0x00000546;
		public static final int textMargin=0x00000547;
		public static final int textStartPadding=0x00000548;
		/**
		 * text_change_color (0x549) follows textStartPadding (0x548) because '_' sorts after 'S'
		 * but before lowercase letters.
		 */
		public static final int text_change_color=0x00000549;
		public static final int text_origin_color=0x0000054a;
		public static final int text_size=0x0000054b;
		public static final int thPrimaryColor=0x0000054c;
		public static final int theme=0x0000054d;
		public static final int themeLineHeight=0x0000054e;
		public static final int thickness=0x0000054f;
		public static final int thumbColor=0x00000550;
		public static final int thumbElevation=0x00000551;
		public static final int thumbRadius=0x00000552;
		public static final int thumbTextPadding=0x00000553;
		public static final int thumbTint=0x00000554;
		public static final int thumbTintMode=0x00000555;
		public static final int tickColor=0x00000556;
		public static final int tickColorActive=0x00000557;
		public static final int tickColorInactive=0x00000558;
		public static final int tickMark=0x00000559;
		public static final int tickMarkTint=0x0000055a;
		public static final int tickMarkTintMode=0x0000055b;
		/**
		 * tick_is_stroke sits between the tickMark names and the ticker_ names because '_' sorts
		 * after 'M' but before 'e'.
		 */
		public static final int tick_is_stroke=0x0000055c;
		public static final int ticker_animateMeasurementChange=0x0000055d;
		public static final int ticker_animationDuration=0x0000055e;
		public static final int ticker_defaultCharacterList=0x0000055f;
		public static final int ticker_defaultPreferredScrollingDirection=0x00000560;
		public static final int tileBackgroundColor=0x00000561;
		public static final int timeBgBorderColor=0x00000562;
		public static final int timeBgBorderRadius=0x00000563;
		public static final int timeBgBorderSize=0x00000564;
		public static final int timeBgColor=0x00000565;
		public static final int timeBgDivisionLineColor=0x00000566;
		public static final int timeBgDivisionLineSize=0x00000567;
		public static final int timeBgRadius=0x00000568;
		public static final int timeBgSize=0x00000569;
		public static final int timeInterval=0x0000056a;
		public static final int timeTextColor=0x0000056b;
		public static final int timeTextSize=0x0000056c;
		public static final int tint=0x0000056d;
		public static final int tintMode=0x0000056e;
		public static final int title=0x0000056f;
		public static final int titleEnabled=0x00000570;
		public static final int titleMargin=0x00000571;
		public static final int titleMarginBottom=0x00000572;
		public static final int titleMarginEnd=0x00000573;
		public static final int titleMarginStart=0x00000574;
		public static final int titleMarginTop=0x00000575;
		public static final int titleMargins=0x00000576;
		public static final int titleTextAppearance=0x00000577;
		public static final int titleTextColor=0x00000578;
		public static final int titleTextStyle=0x00000579;
		/**
		 * title_background follows titleTextStyle because '_' sorts after the uppercase 'T'. A new
		 * camel-case title name therefore belongs before the underscore names, not after them.
		 */
		public static final int title_background=0x0000057a;
		public static final int title_height=0x0000057b;
		public static final int title_textcolor=0x0000057c;
		public static final int title_textsize=0x0000057d;
		public static final int toolbarId=0x0000057e;
		public static final int toolbarNavigationButtonStyle=0x0000057f;
		public static final int toolbarStyle=0x00000580;
		public static final int tooltipForegroundColor=0x00000581;
		public static final int tooltipFrameBackground=0x00000582;
		public static final int tooltipStyle=0x00000583;
		public static final int tooltipText=0x00000584;
		public static final int topBottomBarArrowSize=0x00000585;
		public static final int topColor=0x00000586;
		public static final int touchAnchorId=0x00000587;
		public static final int touchAnchorSide=0x00000588;
		public static final int touchRegionId=0x00000589;
		public static final int track=0x0000058a;
		public static final int trackColor=0x0000058b;
		public static final int trackColorActive=0x0000058c;
		public static final int trackColorInactive=0x0000058d;
		public static final int trackHeight=0x0000058e;
		public static final int trackTint=0x0000058f;
		public static final int trackTintMode=0x00000590;
		public static final int transitionDisable=0x00000591;
		public static final int transitionEasing=0x00000592;
		public static final int transitionFlags=0x00000593;
		public static final int transitionPathRotate=0x00000594;
		public static final int transitionShapeAppearance=0x00000595;
		public static final int triggerId=0x00000596;
		public static final int triggerReceiver=0x00000597;
		public static final int triggerSlack=0x00000598;
		public static final int ttcIndex=0x00000599;
		public static final int ucrop_artv_ratio_title=0x0000059a;
		public static final int ucrop_artv_ratio_x=0x0000059b;
		public static final int ucrop_artv_ratio_y=0x0000059c;
		public static final int ucrop_aspect_ratio_x=0x0000059d;
		public static final int ucrop_aspect_ratio_y=0x0000059e;
		public static final int ucrop_circle_dimmed_layer=0x0000059f;
		public static final int ucrop_dimmed_color=0x000005a0;
		public static final int ucrop_frame_color=0x000005a1;
		public static final int ucrop_frame_stroke_size=0x000005a2;
		public static final int ucrop_grid_color=0x000005a3;
		public static final int ucrop_grid_column_count=0x000005a4;
		public static final int ucrop_grid_row_count=0x000005a5;
		public static final int ucrop_grid_stroke_size=0x000005a6;
		public static final int ucrop_show_frame=0x000005a7;
		public static final int ucrop_show_grid=0x000005a8;
		public static final int ucrop_show_oval_crop_frame=0x000005a9;
		public static final int useCompatPadding=0x000005aa;
		public static final int useMaterialThemeColors=0x000005ab;
		public static final int values=0x000005ac;
		public static final int verticalOffset=0x000005ad;
		public static final int viewInflaterClass=0x000005ae;
		public static final int visibilityMode=0x000005af;
		public static final int voiceIcon=0x000005b0;
		/**
		 * w_color precedes warmth and the water_ names because "w_" sorts before "wa".
		 */
		public static final int w_color=0x000005b1;
		public static final int w_width=0x000005b2;
		public static final int warmth=0x000005b3;
		public static final int water_backColor=0x000005b4;
		public static final int water_backWidth=0x000005b5;
		public static final int water_progColor=0x000005b6;
		public static final int water_progFirstColor=0x000005b7;
		public static final int water_progStartColor=0x000005b8;
		public static final int water_progWidth=0x000005b9;
		public static final int water_progress=0x000005ba;
		/**
		 * watermark follows the water_ names because "water_" sorts before "waterm".
		 */
		public static final int watermark=0x000005bb;
		public static final int waveDecay=0x000005bc;
		public static final int waveOffset=0x000005bd;
		public static final int wavePeriod=0x000005be;
		public static final int waveShape=0x000005bf;
		public static final int waveVariesBy=0x000005c0;
		public static final int wheelview_dividerColor=0x000005c1;
		public static final int wheelview_gravity=0x000005c2;
		public static final int wheelview_lineSpacingMultiplier=0x000005c3;
		public static final int wheelview_textColorCenter=0x000005c4;
		public static final int wheelview_textColorOut=0x000005c5;
		public static final int wheelview_textSize=0x000005c6;
		public static final int windowActionBar=0x000005c7;
		public static final int windowActionBarOverlay=0x000005c8;
		public static final int windowActionModeOverlay=0x000005c9;
		public static final int windowFixedHeightMajor=0x000005ca;
		public static final int windowFixedHeightMinor=0x000005cb;
		public static final int windowFixedWidthMajor=0x000005cc;
		public static final int windowFixedWidthMinor=0x000005cd;
		public static final int windowMinWidthMajor=0x000005ce;
		public static final int windowMinWidthMinor=0x000005cf;
		public static final int windowNoTitle=0x000005d0;
		public static final int windowSplitActionBar=0x000005d1;
		/**
		 * 辅助色
		 */
		public static final int wshAccentColor=0x000005d2;
		/**
		 * 背景色
		 */
		public static final int wshPrimaryColor=0x000005d3;
		/**
		 * 阴影颜色
		 */
		public static final int wshShadowColor=0x000005d4;
		public static final int wshShadowRadius=0x000005d5;
		public static final int yc_bottomShow=0x000005d6;
		/**
		 * 圆角半径
		 */
		public static final int yc_cornerRadius=0x000005d7;
		/**
		 * 水平偏移量
		 */
		public static final int yc_dx=0x000005d8;
		/**
		 * 垂直偏移量
		 */
		public static final int yc_dy=0x000005d9;
		public static final int yc_leftShow=0x000005da;
		public static final int yc_rightShow=0x000005db;
		/**
		 * 阴影的颜色
		 */
		public static final int yc_shadowColor=0x000005dc;
		/**
		 * 阴影的范围
		 */
		public static final int yc_shadowLimit=0x000005dd;
		public static final int yc_topShow=0x000005de;
		public static final int yearSelectedStyle=0x000005df;
		public static final int yearStyle=0x000005e0;
		public static final int yearTodayStyle=0x000005e1;
		/**
		 * Highest attribute id, 0x5e2 (1506). The class therefore holds 0x5e2 - 0x480 + 1 = 355
		 * attributes. A new entry named after zoomEnabled would take 0x5e3 without shifting any
		 * existing id.
		 */
		public static final int zoomEnabled=0x000005e2;
	}
	/**
	 * Array ids start at 0x77, one past the last anim id, 0x76. The array range sits after the
	 * anim range even though this class is written first. No id here repeats one in attr or anim.
	 */
	public static final class array {
		/**
		 * First array id, 0x77 (119).
		 */
		public static final int ec_array_address_tag_address=0x00000077;
		public static final int ec_array_address_tag_relation=0x00000078;
		public static final int ec_array_collect_title=0x00000079;
		public static final int order_return_content=0x0000007a;
		/**
		 * Last array id, 0x7b, which makes five arrays in all. A sixth in ASCII order after this
		 * name would take 0x7c.
		 */
		public static final int person_service_name_array=0x0000007b;
	}
	/**
	 * Animation ids start at 0x01 and rise by one in ASCII name order up to 0x76. That range comes
	 * before the array ids and well below the attribute ids.
	 */
	public static final class anim {
		/**
		 * Lowest animation id, 0x01. A name inserted in this class while keeping the one-step
		 * scheme shifts every later anim id. It also shifts every array id, because the arrays
		 * continue directly from the last anim value.
		 */
		public static final int abc_fade_in=0x00000001;
		public static final int abc_fade_out=0x00000002;
		public static final int abc_grow_fade_in_from_bottom=0x00000003;
		public static final int abc_popup_enter=0x00000004;
		public static final int abc_popup_exit=0x00000005;
		public static final int abc_shrink_fade_out_from_bottom=0x00000006;
		public static final int abc_slide_in_bottom=0x00000007;
		public static final int abc_slide_in_top=0x00000008;
		public static final int abc_slide_out_bottom=0x00000009;
		public static final int abc_slide_out_top=0x0000000a;
		public static final int abc_tooltip_enter=0x0000000b;
		public static final int abc_tooltip_exit=0x0000000c;
		public static final int anim_bottom_in=0x0000000d;
		public static final int anim_bottom_out=0x0000000e;
		public static final int anim_index_radom_enter=0x0000000f;
		public static final int anim_index_radom_exit=0x00000010;
		public static final int anim_left_in=0x00000011;
		public static final int anim_left_out=0x00000012;
		public static final int anim_none=0x00000013;
		public static final int anim_right_in=0x00000014;
		public static final int anim_right_out=0x00000015;
		public static final int anim_top_in=0x00000016;
		public static final int anim_top_out=0x00000017;
		public static final int bottom_dialog_enter=0x00000018;
		public static final int bottom_dialog_exit=0x00000019;
		public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x0000001a;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x0000001b;
		public static final int btn_checkbox_to_checked_icon_null_animation=0x0000001c;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x0000001d;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x0000001e;
		public static final int btn_checkbox_to_unchecked_icon_null_animation=0x0000001f;
		public static final int btn_radio_to_off_mtrl_dot_group_animation=0x00000020;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x00000021;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x00000022;
		public static final int btn_radio_to_on_mtrl_dot_group_animation=0x00000023;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x00000024;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x00000025;
		/**
		 * 优惠券飞入的动画
		 */
		public static final int coupon_anim_set_in=0x00000026;
		public static final int coupon_anim_set_out=0x00000027;
		public static final int design_bottom_sheet_slide_in=0x00000028;
		public static final int design_bottom_sheet_slide_out=0x00000029;
		public static final int design_snackbar_in=0x0000002a;
		public static final int design_snackbar_out=0x0000002b;
		public static final int enlarge_down=0x0000002c;
		public static final int enlarge_up=0x0000002d;
		public static final int fade_in=0x0000002e;
		/**
		 * fade_in_150 follows fade_in because a name sorts before any longer name that begins with
		 * it. The same applies to fade_out and fade_out_150, and to right_in_left_out and
		 * right_in_left_out_with_alpha.
		 */
		public static final int fade_in_150=0x0000002f;
		public static final int fade_out=0x00000030;
		public static final int fade_out_150=0x00000031;
		public static final int fragment_fast_out_extra_slow_in=0x00000032;
		public static final int h_fragment_enter=0x00000033;
		public static final int h_fragment_exit=0x00000034;
		public static final int h_fragment_pop_enter=0x00000035;
		public static final int h_fragment_pop_exit=0x00000036;
		public static final int in_animation=0x00000037;
		/**
		 * inanimation_viewflipper follows in_animation because '_' sorts before 'a'. For the same
		 * reason outanimation_viewflipper follows out_animation.
		 */
		public static final int inanimation_viewflipper=0x00000038;
		public static final int mtrl_bottom_sheet_slide_in=0x00000039;
		public static final int mtrl_bottom_sheet_slide_out=0x0000003a;
		public static final int mtrl_card_lowers_interpolator=0x0000003b;
		public static final int no_anim=0x0000003c;
		public static final int out_animation=0x0000003d;
		public static final int outanimation_viewflipper=0x0000003e;
		public static final int picker_anim_in=0x0000003f;
		public static final int picker_anim_up=0x00000040;
		public static final int picker_fade_in=0x00000041;
		public static final int picker_fade_out=0x00000042;
		public static final int picker_hide2bottom=0x00000043;
		public static final int picker_show2bottom=0x00000044;
		public static final int picker_top_in=0x00000045;
		public static final int picker_top_out=0x00000046;
		public static final int pickerview_dialog_scale_in=0x00000047;
		public static final int pickerview_dialog_scale_out=0x00000048;
		/**
		 * The pickerview_ names follow every picker_ name because '_' sorts before 'v'.
		 */
		public static final int pickerview_slide_in_bottom=0x00000049;
		public static final int pickerview_slide_out_bottom=0x0000004a;
		public static final int picture_anim_a3=0x0000004b;
		public static final int picture_anim_a5=0x0000004c;
		public static final int picture_anim_album_dismiss=0x0000004d;
		public static final int picture_anim_album_show=0x0000004e;
		public static final int picture_anim_anticipate_interpolator=0x0000004f;
		public static final int picture_anim_down_out=0x00000050;
		public static final int picture_anim_fade_in=0x00000051;
		public static final int picture_anim_fade_out=0x00000052;
		public static final int picture_anim_modal_in=0x00000053;
		public static final int picture_anim_modal_out=0x00000054;
		public static final int picture_anim_overshoot_interpolator=0x00000055;
		public static final int picture_anim_up_in=0x00000056;
		public static final int pop_exit_no_anim=0x00000057;
		public static final int push_bottom_in=0x00000058;
		public static final int push_bottom_out=0x00000059;
		public static final int right_in_left_out=0x0000005a;
		public static final int right_in_left_out_with_alpha=0x0000005b;
		public static final int rotation=0x0000005c;
		public static final int scale_down=0x0000005d;
		public static final int scale_in_big=0x0000005e;
		public static final int scale_out_small=0x0000005f;
		public static final int scale_up=0x00000060;
		public static final int shop_brid_anim_b=0x00000061;
		public static final int shop_brid_anim_s=0x00000062;
		public static final int slide_in_bottom=0x00000063;
		public static final int slide_in_from_bottom=0x00000064;
		public static final int slide_in_from_left=0x00000065;
		public static final int slide_in_from_right=0x00000066;
		public static final int slide_out_bottom=0x00000067;
		public static final int slide_out_left=0x00000068;
		public static final int slide_out_right=0x00000069;
		public static final int slide_out_to_bottom=0x0000006a;
		public static final int top_magic_share_in=0x0000006b;
		public static final int top_magic_share_out=0x0000006c;
		public static final int ucrop_close=0x0000006d;
		public static final int ucrop_loader_circle_path=0x0000006e;
		public static final int ucrop_loader_circle_scale=0x0000006f;
		public static final int umcsdk_anim_loading=0x00000070;
		public static final int update_app_window_in=0x00000071;
		public static final int update_app_window_out=0x00000072;
		public static final int v_fragment_enter=0x00000073;
		public static final int v_fragment_exit=0x00000074;
		public static final int v_fragment_pop_enter=0x00000075;
		/**
		 * Highest animation id, 0x76 (118). The class therefore holds 118 animations, from 0x01
		 * through 0x76.
		 */
		public static final int v_fragment_pop_exit=0x00000076;
	}
}
