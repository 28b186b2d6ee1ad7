package com.zenvotix.latte;

/**
 * Holds only constant groups and declares no fields or methods of its own. Because it is final, no
 * subclass can add to these groups or hide them. The nested class keeps its lower-case name as it
 * stands, so code refers to a value as R2.style followed by the constant name.
 */
public final class R2 {

    /**
     * The names run in case-sensitive character order, and each value is exactly one more than the
     * one on the line before, with no gaps and no repeats. From 0xd02 on the first line to 0xe1f
     * on the last, that is 0xe1f - 0xd02 + 1 = 286 constants, one per line. Because no two values
     * are equal, any of these can share one switch, whereas two equal case labels would stop it
     * compiling. Adding a name in the middle means either breaking the one-step sequence or
     * shifting every value after it, and every class that reads a shifted value must then be
     * rebuilt.
     */
    public static final class style {

        /**
         * Each value here is a compile-time constant, so the Java compiler copies the number into
         * every class that reads it instead of reading this field at run time. A changed value has
         * no effect on a class compiled earlier until that class is rebuilt, and until then the
         * two disagree without any error. Being constant expressions is also what lets these names
         * appear in annotation arguments and as switch case labels.
         */
        public static final int TextAppearance_AppCompat_Caption = 0xd02;
        public static final int TextAppearance_AppCompat_Display1 = 0xd03;
        public static final int TextAppearance_AppCompat_Display2 = 0xd04;
        public static final int TextAppearance_AppCompat_Display3 = 0xd05;
        public static final int TextAppearance_AppCompat_Display4 = 0xd06;
        public static final int TextAppearance_AppCompat_Headline = 0xd07;
        public static final int TextAppearance_AppCompat_Inverse = 0xd08;
        public static final int TextAppearance_AppCompat_Large = 0xd09;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0xd0a;
        /**
         * These Light_ entries sit between Large_Inverse and Medium because the order uses the
         * full name: "La" comes before "Li", which comes before "M".
         */
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0xd0b;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0xd0c;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0xd0d;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0xd0e;
        public static final int TextAppearance_AppCompat_Medium = 0xd0f;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0xd10;
        public static final int TextAppearance_AppCompat_Menu = 0xd11;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0xd12;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0xd13;
        public static final int TextAppearance_AppCompat_Small = 0xd14;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0xd15;
        public static final int TextAppearance_AppCompat_Subhead = 0xd16;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0xd17;
        public static final int TextAppearance_AppCompat_Title = 0xd18;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0xd19;
        public static final int TextAppearance_AppCompat_Tooltip = 0xd1a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0xd1b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0xd1c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0xd1d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0xd1e;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0xd1f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0xd20;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0xd21;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0xd22;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0xd23;
        public static final int TextAppearance_AppCompat_Widget_Button = 0xd24;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0xd25;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0xd26;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0xd27;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0xd28;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0xd29;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0xd2a;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0xd2b;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0xd2c;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0xd2d;
        /**
         * TextAppearance_Compat_ follows the whole TextAppearance_AppCompat_ run because A is
         * below C. The Compat entries begin at 0xd2e, right after 0xd2d.
         */
        public static final int TextAppearance_Compat_Notification = 0xd2e;
        public static final int TextAppearance_Compat_Notification_Info = 0xd2f;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0xd30;
        public static final int TextAppearance_Compat_Notification_Line2 = 0xd31;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0xd32;
        public static final int TextAppearance_Compat_Notification_Media = 0xd33;
        public static final int TextAppearance_Compat_Notification_Time = 0xd34;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0xd35;
        public static final int TextAppearance_Compat_Notification_Title = 0xd36;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0xd37;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0xd38;
        public static final int TextAppearance_Design_Counter = 0xd39;
        public static final int TextAppearance_Design_Counter_Overflow = 0xd3a;
        public static final int TextAppearance_Design_Error = 0xd3b;
        public static final int TextAppearance_Design_HelperText = 0xd3c;
        public static final int TextAppearance_Design_Hint = 0xd3d;
        public static final int TextAppearance_Design_Snackbar_Message = 0xd3e;
        public static final int TextAppearance_Design_Tab = 0xd3f;
        public static final int TextAppearance_MaterialComponents_Badge = 0xd40;
        public static final int TextAppearance_MaterialComponents_Body1 = 0xd41;
        public static final int TextAppearance_MaterialComponents_Body2 = 0xd42;
        public static final int TextAppearance_MaterialComponents_Button = 0xd43;
        public static final int TextAppearance_MaterialComponents_Caption = 0xd44;
        public static final int TextAppearance_MaterialComponents_Chip = 0xd45;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0xd46;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0xd47;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0xd48;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0xd49;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0xd4a;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0xd4b;
        public static final int TextAppearance_MaterialComponents_Overline = 0xd4c;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0xd4d;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0xd4e;
        public static final int TextAppearance_MaterialComponents_Tab = 0xd4f;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0xd50;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0xd51;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0xd52;
        /**
         * ThemeOverlay_ sorts before Theme_ because the letter O (0x4F) comes before the
         * underscore (0x5F). So every overlay is numbered below every Theme_ entry, even though
         * Theme_ looks like the shorter prefix.
         */
        public static final int ThemeOverlay_AppCompat = 0xd53;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0xd54;
        public static final int ThemeOverlay_AppCompat_Dark = 0xd55;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0xd56;
        public static final int ThemeOverlay_AppCompat_DayNight = 0xd57;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0xd58;
        public static final int ThemeOverlay_AppCompat_Dialog = 0xd59;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0xd5a;
        public static final int ThemeOverlay_AppCompat_Light = 0xd5b;
        /**
         * The single Design_ overlay takes 0xd5c, ahead of the MaterialComponents overlays that
         * start at 0xd5d, because D is below M.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 0xd5c;
        public static final int ThemeOverlay_MaterialComponents = 0xd5d;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0xd5e;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0xd5f;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0xd60;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0xd61;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0xd62;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0xd63;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0xd64;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0xd65;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0xd66;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0xd67;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0xd68;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0xd69;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0xd6a;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0xd6b;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0xd6c;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0xd6d;
        public static final int ThemeOverlay_MaterialComponents_Light = 0xd6e;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0xd6f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0xd70;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0xd71;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0xd72;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0xd73;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0xd74;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0xd75;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0xd76;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0xd77;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0xd78;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0xd79;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0xd7a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0xd7b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0xd7c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0xd7d;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0xd7e;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0xd7f;
        /**
         * The Theme_ block starts directly after the last overlay, so 0xd7f + 1 = 0xd80.
         */
        public static final int Theme_AppCompat = 0xd80;
        public static final int Theme_AppCompat_CompactMenu = 0xd81;
        public static final int Theme_AppCompat_DayNight = 0xd82;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0xd83;
        public static final int Theme_AppCompat_DayNight_Dialog = 0xd84;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0xd85;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0xd86;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0xd87;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0xd88;
        /**
         * Dialog comes first, then DialogWhenLarge, then Dialog_Alert, because capital W is below
         * the underscore. So DialogWhenLarge takes 0xd8a and falls between the Dialog_ names
         * rather than after them. The same rule puts DayNight_DialogWhenLarge at 0xd85, ahead of
         * DayNight_Dialog_Alert at 0xd86.
         */
        public static final int Theme_AppCompat_Dialog = 0xd89;
        public static final int Theme_AppCompat_DialogWhenLarge = 0xd8a;
        public static final int Theme_AppCompat_Dialog_Alert = 0xd8b;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0xd8c;
        public static final int Theme_AppCompat_Empty = 0xd8d;
        public static final int Theme_AppCompat_Light = 0xd8e;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0xd8f;
        public static final int Theme_AppCompat_Light_Dialog = 0xd90;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0xd91;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0xd92;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0xd93;
        public static final int Theme_AppCompat_Light_NoActionBar = 0xd94;
        public static final int Theme_AppCompat_NoActionBar = 0xd95;
        public static final int Theme_AppCompat_Translucent = 0xd96;
        public static final int Theme_Design = 0xd97;
        public static final int Theme_Design_BottomSheetDialog = 0xd98;
        public static final int Theme_Design_Light = 0xd99;
        public static final int Theme_Design_Light_BottomSheetDialog = 0xd9a;
        public static final int Theme_Design_Light_NoActionBar = 0xd9b;
        public static final int Theme_Design_NoActionBar = 0xd9c;
        public static final int Theme_MaterialComponents = 0xd9d;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0xd9e;
        /**
         * Bridge follows BottomSheetDialog because, after the shared B, o is below r. The
         * DayNight_ and Light_ groups repeat this pattern with their own Bridge entries.
         */
        public static final int Theme_MaterialComponents_Bridge = 0xd9f;
        public static final int Theme_MaterialComponents_CompactMenu = 0xda0;
        public static final int Theme_MaterialComponents_DayNight = 0xda1;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0xda2;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0xda3;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0xda4;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0xda5;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0xda6;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0xda7;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0xda8;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0xda9;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0xdaa;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0xdab;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0xdac;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0xdad;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0xdae;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0xdaf;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0xdb0;
        public static final int Theme_MaterialComponents_Dialog = 0xdb1;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0xdb2;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0xdb3;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0xdb4;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0xdb5;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0xdb6;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0xdb7;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0xdb8;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0xdb9;
        public static final int Theme_MaterialComponents_Light = 0xdba;
        public static final int Theme_MaterialComponents_Light_BarSize = 0xdbb;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0xdbc;
        public static final int Theme_MaterialComponents_Light_Bridge = 0xdbd;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0xdbe;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xdbf;
        public static final int Theme_MaterialComponents_Light_Dialog = 0xdc0;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0xdc1;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0xdc2;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0xdc3;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0xdc4;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0xdc5;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0xdc6;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0xdc7;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0xdc8;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 0xdc9;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0xdca;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0xdcb;
        public static final int Theme_MaterialComponents_NoActionBar = 0xdcc;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0xdcd;
        /**
         * TransparentTheme follows every Theme_ name because its second letter r is above h. It
         * precedes Widget_ because T is below W, and it takes 0xdce, one past 0xdcd.
         */
        public static final int TransparentTheme = 0xdce;
        public static final int Widget_AppCompat_ActionBar = 0xdcf;
        public static final int Widget_AppCompat_ActionBar_Solid = 0xdd0;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0xdd1;
        public static final int Widget_AppCompat_ActionBar_TabText = 0xdd2;
        public static final int Widget_AppCompat_ActionBar_TabView = 0xdd3;
        public static final int Widget_AppCompat_ActionButton = 0xdd4;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0xdd5;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0xdd6;
        public static final int Widget_AppCompat_ActionMode = 0xdd7;
        public static final int Widget_AppCompat_ActivityChooserView = 0xdd8;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0xdd9;
        public static final int Widget_AppCompat_Button = 0xdda;
        /**
         * ButtonBar sorts ahead of Button_Borderless because B is below the underscore. That is
         * why the Button_ entries resume at 0xddd, after the two ButtonBar ones.
         */
        public static final int Widget_AppCompat_ButtonBar = 0xddb;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0xddc;
        public static final int Widget_AppCompat_Button_Borderless = 0xddd;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0xdde;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0xddf;
        public static final int Widget_AppCompat_Button_Colored = 0xde0;
        public static final int Widget_AppCompat_Button_Small = 0xde1;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0xde2;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0xde3;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0xde4;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0xde5;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0xde6;
        public static final int Widget_AppCompat_EditText = 0xde7;
        public static final int Widget_AppCompat_ImageButton = 0xde8;
        public static final int Widget_AppCompat_Light_ActionBar = 0xde9;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0xdea;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0xdeb;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0xdec;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0xded;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0xdee;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0xdef;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0xdf0;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0xdf1;
        public static final int Widget_AppCompat_Light_ActionButton = 0xdf2;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0xdf3;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0xdf4;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0xdf5;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0xdf6;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0xdf7;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0xdf8;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0xdf9;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0xdfa;
        public static final int Widget_AppCompat_Light_PopupMenu = 0xdfb;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0xdfc;
        public static final int Widget_AppCompat_Light_SearchView = 0xdfd;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0xdfe;
        /**
         * The step from 0xdff to 0xe00 is still a single increment. Only the middle hex digit
         * rolls over, and nothing about the ordering changes here.
         */
        public static final int Widget_AppCompat_ListMenuView = 0xdff;
        public static final int Widget_AppCompat_ListPopupWindow = 0xe00;
        public static final int Widget_AppCompat_ListView = 0xe01;
        public static final int Widget_AppCompat_ListView_DropDown = 0xe02;
        public static final int Widget_AppCompat_ListView_Menu = 0xe03;
        public static final int Widget_AppCompat_PopupMenu = 0xe04;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0xe05;
        public static final int Widget_AppCompat_PopupWindow = 0xe06;
        public static final int Widget_AppCompat_ProgressBar = 0xe07;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0xe08;
        public static final int Widget_AppCompat_RatingBar = 0xe09;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0xe0a;
        public static final int Widget_AppCompat_RatingBar_Small = 0xe0b;
        public static final int Widget_AppCompat_SearchView = 0xe0c;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0xe0d;
        public static final int Widget_AppCompat_SeekBar = 0xe0e;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0xe0f;
        public static final int Widget_AppCompat_Spinner = 0xe10;
        public static final int Widget_AppCompat_Spinner_DropDown = 0xe11;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0xe12;
        public static final int Widget_AppCompat_Spinner_Underlined = 0xe13;
        public static final int Widget_AppCompat_TextView = 0xe14;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0xe15;
        public static final int Widget_AppCompat_Toolbar = 0xe16;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0xe17;
        /**
         * Widget_Compat_ follows the last Widget_AppCompat_ entry at 0xe17 and comes before
         * Widget_Design_ for the same reason as the TextAppearance groups: A is below C, and C is
         * below D.
         */
        public static final int Widget_Compat_NotificationActionContainer = 0xe18;
        public static final int Widget_Compat_NotificationActionText = 0xe19;
        public static final int Widget_Design_AppBarLayout = 0xe1a;
        public static final int Widget_Design_BottomNavigationView = 0xe1b;
        public static final int Widget_Design_BottomSheet_Modal = 0xe1c;
        public static final int Widget_Design_CollapsingToolbar = 0xe1d;
        public static final int Widget_Design_FloatingActionButton = 0xe1e;
        /**
         * This is the last constant, at 0xe1f. A name that sorts after it would take 0xe20 without
         * moving any existing value, so appending at the end is the only addition that leaves
         * every earlier number and every class compiled against it unchanged.
         */
        public static final int Widget_Design_NavigationView = 0xe1f;
    }
}
