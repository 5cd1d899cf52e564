package com.cydanix.app.GameGuides;

public final class R {
    public static final class anim {
        public static final int abc_fade_in = 0x7f040000;
        public static final int abc_fade_out = 0x7f040001;
        public static final int abc_slide_in_bottom = 0x7f040002;
        public static final int abc_slide_in_top = 0x7f040003;
        public static final int abc_slide_out_bottom = 0x7f040004;
        public static final int abc_slide_out_top = 0x7f040005;
        public static final int fade_in = 0x7f040006;
        public static final int fade_in_fast = 0x7f040007;
        public static final int fade_in_item = 0x7f040008;
        public static final int fade_out_fast = 0x7f040009;
        public static final int fade_out_item = 0x7f04000a;
        public static final int push_bottom_in = 0x7f04000b;
        public static final int push_left_in = 0x7f04000c;
        public static final int push_left_out = 0x7f04000d;
        public static final int push_right_in = 0x7f04000e;
        public static final int push_right_out = 0x7f04000f;
        public static final int push_top_out = 0x7f040010;
        public static final int zoom_enter = 0x7f040011;
        public static final int zoom_enter_more = 0x7f040012;
        public static final int zoom_exit = 0x7f040013;
        public static final int zoom_exit_more = 0x7f040014;
        public static final int fade_out = 0x7f040015;
        public static final int slide_left_in = 0x7f040016;
        public static final int slide_left_out = 0x7f040017;
        public static final int slide_right_in = 0x7f040018;
        public static final int slide_right_out = 0x7f040019;
    }

    public static final class attr {
        public static final int about_bar_background = 0x7f0100d8;
        public static final int actionBarDivider = 0x7f01000f;
        public static final int actionBarItemBackground = 0x7f010010;
        public static final int actionBarSize = 0x7f01000e;
        public static final int actionBarSplitStyle = 0x7f01000c;
        public static final int actionBarStyle = 0x7f01000b;
        public static final int actionBarTabBarStyle = 0x7f010008;
        public static final int actionBarTabStyle = 0x7f010007;
        public static final int actionBarTabTextStyle = 0x7f010009;
        public static final int actionBarWidgetTheme = 0x7f01000d;
        public static final int actionButtonStyle = 0x7f010016;
        public static final int actionDropDownStyle = 0x7f010047;
        public static final int actionLayout = 0x7f01004e;
        public static final int actionMenuTextAppearance = 0x7f010011;
        public static final int actionMenuTextColor = 0x7f010012;
        public static final int actionModeBackground = 0x7f01003c;
        public static final int actionModeCloseButtonStyle = 0x7f01003b;
        public static final int actionModeCloseDrawable = 0x7f01003e;
        public static final int actionModeCopyDrawable = 0x7f010040;
        public static final int actionModeCutDrawable = 0x7f01003f;
        public static final int actionModeFindDrawable = 0x7f010044;
        public static final int actionModePasteDrawable = 0x7f010041;
        public static final int actionModePopupWindowStyle = 0x7f010046;
        public static final int actionModeSelectAllDrawable = 0x7f010042;
        public static final int actionModeShareDrawable = 0x7f010043;
        public static final int actionModeSplitBackground = 0x7f01003d;
        public static final int actionModeStyle = 0x7f01003a;
        public static final int actionModeWebSearchDrawable = 0x7f010045;
        public static final int actionOverflowButtonStyle = 0x7f01000a;
        public static final int actionProviderClass = 0x7f010050;
        public static final int actionViewClass = 0x7f01004f;
        public static final int action_bar_item_background = 0x7f0100b6;
        public static final int actionbar_background = 0x7f0100bb;
        public static final int actionbar_subtitle_color = 0x7f0100ba;
        public static final int actionbar_title_color = 0x7f0100b9;
        public static final int activeColor = 0x7f0100b3;
        public static final int active_element = 0x7f0100cd;
        public static final int activityChooserViewStyle = 0x7f01006c;
        public static final int adSize = 0x7f01006e;
        public static final int adSizes = 0x7f01006f;
        public static final int adUnitId = 0x7f010070;
        public static final int alert_dialog_background = 0x7f0100bf;
        public static final int alert_dialog_button_color = 0x7f0100c2;
        public static final int alert_dialog_primary_color = 0x7f0100c0;
        public static final int alert_dialog_text_color = 0x7f0100c1;
        public static final int alert_ic_font_larger = 0x7f0100c4;
        public static final int alert_ic_font_sansserif = 0x7f0100c5;
        public static final int alert_ic_font_smaller = 0x7f0100c3;
        public static final int alert_ic_font_unjustified = 0x7f0100c6;
        public static final int alert_ic_skin_dark = 0x7f0100c7;
        public static final int background = 0x7f01002f;
        public static final int backgroundSplit = 0x7f010031;
        public static final int backgroundStacked = 0x7f010030;
        public static final int branding_font_color = 0x7f0100cf;
        public static final int buttonBarButtonStyle = 0x7f010018;
        public static final int buttonBarStyle = 0x7f010017;
        public static final int buyButtonAppearance = 0x7f010086;
        public static final int buyButtonHeight = 0x7f010083;
        public static final int buyButtonText = 0x7f010085;
        public static final int buyButtonWidth = 0x7f010084;
        public static final int cameraBearing = 0x7f010072;
        public static final int cameraTargetLat = 0x7f010073;
        public static final int cameraTargetLng = 0x7f010074;
        public static final int cameraTilt = 0x7f010075;
        public static final int cameraZoom = 0x7f010076;
        public static final int centered = 0x7f010094;
        public static final int checkMark = 0x7f0100b1;
        public static final int checked = 0x7f0100b2;
        public static final int clipPadding = 0x7f01009f;
        public static final int context_menu_icon = 0x7f0100d6;
        public static final int customNavigationLayout = 0x7f010032;
        public static final int disableChildrenWhenDisabled = 0x7f010054;
        public static final int displayOptions = 0x7f010028;
        public static final int divider = 0x7f01002e;
        public static final int dividerHorizontal = 0x7f01001b;
        public static final int dividerPadding = 0x7f010056;
        public static final int dividerVertical = 0x7f01001a;
        public static final int drawer_background = 0x7f0100d3;
        public static final int dropDownListViewStyle = 0x7f010021;
        public static final int dropdownListPreferredItemHeight = 0x7f010048;
        public static final int environment = 0x7f010080;
        public static final int expandActivityOverflowButtonDrawable = 0x7f01006b;
        public static final int fadeDelay = 0x7f0100ab;
        public static final int fadeLength = 0x7f0100ac;
        public static final int fades = 0x7f0100aa;
        public static final int fillColor = 0x7f010098;
        public static final int footerColor = 0x7f0100a0;
        public static final int footerIndicatorHeight = 0x7f0100a3;
        public static final int footerIndicatorStyle = 0x7f0100a2;
        public static final int footerIndicatorUnderlinePadding = 0x7f0100a4;
        public static final int footerLineHeight = 0x7f0100a1;
        public static final int footerPadding = 0x7f0100a5;
        public static final int foreground = 0x7f0100af;
        public static final int fragmentMode = 0x7f010082;
        public static final int fragmentStyle = 0x7f010081;
        public static final int gapWidth = 0x7f01009e;
        public static final int general_font = 0x7f0100ce;
        public static final int grid_background = 0x7f0100db;
        public static final int grid_item_selector = 0x7f0100dd;
        public static final int grid_item_title_background = 0x7f0100de;
        public static final int grid_item_title_color = 0x7f0100dc;
        public static final int grid_title_color = 0x7f0100da;
        public static final int grid_video_duration_background = 0x7f0100df;
        public static final int height = 0x7f010026;
        public static final int highlight_background = 0x7f0100b5;
        public static final int homeAsUpIndicator = 0x7f010013;
        public static final int homeLayout = 0x7f010033;
        public static final int icon = 0x7f01002c;
        public static final int iconDirectSearchSuggestion = 0x7f0100ae;
        public static final int icon_drawer = 0x7f0100b8;
        public static final int iconifiedByDefault = 0x7f01005a;
        public static final int inactiveColor = 0x7f0100b4;
        public static final int indeterminateProgressStyle = 0x7f010035;
        public static final int initialActivityCount = 0x7f01006a;
        public static final int isLightTheme = 0x7f010059;
        public static final int itemPadding = 0x7f010037;
        public static final int linePosition = 0x7f0100a6;
        public static final int lineWidth = 0x7f01009d;
        public static final int link_color = 0x7f0100d9;
        public static final int listChoiceBackgroundIndicator = 0x7f01004c;
        public static final int listPopupWindowStyle = 0x7f010022;
        public static final int listPreferredItemHeight = 0x7f01001c;
        public static final int listPreferredItemHeightLarge = 0x7f01001e;
        public static final int listPreferredItemHeightSmall = 0x7f01001d;
        public static final int listPreferredItemPaddingLeft = 0x7f01001f;
        public static final int listPreferredItemPaddingRight = 0x7f010020;
        public static final int list_divider_color = 0x7f0100d4;
        public static final int list_selector = 0x7f0100be;
        public static final int logo = 0x7f01002d;
        public static final int main_background = 0x7f0100cc;
        public static final int mapType = 0x7f010071;
        public static final int maskColor = 0x7f0100b0;
        public static final int mask_color = 0x7f0100d5;
        public static final int maskedWalletDetailsBackground = 0x7f010089;
        public static final int maskedWalletDetailsButtonBackground = 0x7f01008b;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01008a;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010088;
        public static final int maskedWalletDetailsLogoImageType = 0x7f01008d;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f01008c;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010087;
        public static final int menu_text_color = 0x7f0100bc;
        public static final int navigationMode = 0x7f010027;
        public static final int paddingEnd = 0x7f010039;
        public static final int paddingStart = 0x7f010038;
        public static final int pageColor = 0x7f010099;
        public static final int panelMenuListTheme = 0x7f01004b;
        public static final int panelMenuListWidth = 0x7f01004a;
        public static final int popupMenuStyle = 0x7f010049;
        public static final int popupPromptView = 0x7f010053;
        public static final int popup_background = 0x7f0100bd;
        public static final int progressBarPadding = 0x7f010036;
        public static final int progressBarStyle = 0x7f010034;
        public static final int prompt = 0x7f010051;
        public static final int queryHint = 0x7f01005b;
        public static final int radio_button = 0x7f0100ca;
        public static final int radio_inactive_color = 0x7f0100cb;
        public static final int radius = 0x7f01009a;
        public static final int searchDropdownBackground = 0x7f01005c;
        public static final int searchResultListItemHeight = 0x7f010065;
        public static final int searchViewAutoCompleteTextView = 0x7f010069;
        public static final int searchViewCloseIcon = 0x7f01005d;
        public static final int searchViewEditQuery = 0x7f010061;
        public static final int searchViewEditQueryBackground = 0x7f010062;
        public static final int searchViewGoIcon = 0x7f01005e;
        public static final int searchViewSearchIcon = 0x7f01005f;
        public static final int searchViewTextField = 0x7f010063;
        public static final int searchViewTextFieldRight = 0x7f010064;
        public static final int searchViewVoiceIcon = 0x7f010060;
        public static final int search_suggestion_background = 0x7f0100e0;
        public static final int search_suggestion_text = 0x7f0100b7;
        public static final int searchview_background = 0x7f0100d7;
        public static final int seek_thumb_pressed = 0x7f0100c9;
        public static final int seekbar_background = 0x7f0100c8;
        public static final int selectableItemBackground = 0x7f010019;
        public static final int selectedBold = 0x7f0100a7;
        public static final int selectedColor = 0x7f010095;
        public static final int semi_transparent_background = 0x7f0100d0;
        public static final int showAsAction = 0x7f01004d;
        public static final int showDividers = 0x7f010055;
        public static final int sliderMenuListStyle = 0x7f0100ad;
        public static final int snap = 0x7f01009b;
        public static final int spinnerDropDownItemStyle = 0x7f010058;
        public static final int spinnerMode = 0x7f010052;
        public static final int spinnerStyle = 0x7f010057;
        public static final int stats_icon_color = 0x7f0100d2;
        public static final int stats_text_color = 0x7f0100d1;
        public static final int strokeColor = 0x7f01009c;
        public static final int strokeWidth = 0x7f010096;
        public static final int subtitle = 0x7f010029;
        public static final int subtitleTextStyle = 0x7f01002b;
        public static final int textAllCaps = 0x7f01006d;
        public static final int textAppearanceLargePopupMenu = 0x7f010014;
        public static final int textAppearanceListItem = 0x7f010023;
        public static final int textAppearanceListItemSmall = 0x7f010024;
        public static final int textAppearanceSearchResultSubtitle = 0x7f010067;
        public static final int textAppearanceSearchResultTitle = 0x7f010066;
        public static final int textAppearanceSmallPopupMenu = 0x7f010015;
        public static final int textColorSearchUrl = 0x7f010068;
        public static final int theme = 0x7f01007f;
        public static final int title = 0x7f010025;
        public static final int titlePadding = 0x7f0100a8;
        public static final int titleTextStyle = 0x7f01002a;
        public static final int topPadding = 0x7f0100a9;
        public static final int uiCompass = 0x7f010077;
        public static final int uiRotateGestures = 0x7f010078;
        public static final int uiScrollGestures = 0x7f010079;
        public static final int uiTiltGestures = 0x7f01007a;
        public static final int uiZoomControls = 0x7f01007b;
        public static final int uiZoomGestures = 0x7f01007c;
        public static final int unselectedColor = 0x7f010097;
        public static final int useViewLifecycle = 0x7f01007d;
        public static final int vpiCirclePageIndicatorStyle = 0x7f01008e;
        public static final int vpiIconPageIndicatorStyle = 0x7f01008f;
        public static final int vpiLinePageIndicatorStyle = 0x7f010090;
        public static final int vpiTabPageIndicatorStyle = 0x7f010092;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010091;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010093;
        public static final int windowActionBar = 0x7f010000;
        public static final int windowActionBarOverlay = 0x7f010001;
        public static final int windowFixedHeightMajor = 0x7f010006;
        public static final int windowFixedHeightMinor = 0x7f010004;
        public static final int windowFixedWidthMajor = 0x7f010003;
        public static final int windowFixedWidthMinor = 0x7f010005;
        public static final int windowSplitActionBar = 0x7f010002;
        public static final int zOrderOnTop = 0x7f01007e;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f070000;
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f070001;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f070005;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f070004;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f070003;
        public static final int abc_split_action_bar_is_narrow = 0x7f070002;
        public static final int default_circle_indicator_centered = 0x7f070006;
        public static final int default_circle_indicator_snap = 0x7f070007;
        public static final int default_line_indicator_centered = 0x7f070008;
        public static final int default_title_indicator_selected_bold = 0x7f070009;
        public static final int default_underline_indicator_fades = 0x7f07000a;
    }

    public static final class color {
        public static final int abc_search_url_text_holo = 0x7f080071;
        public static final int abc_search_url_text_normal = 0x7f080000;
        public static final int abc_search_url_text_pressed = 0x7f080002;
        public static final int abc_search_url_text_selected = 0x7f080001;
        public static final int actionbar_action_button = 0x7f080064;
        public static final int actionbar_background = 0x7f080063;
        public static final int actionbar_list_item_normal_background = 0x7f080039;
        public static final int actionbar_list_item_pressed_background = 0x7f08003a;
        public static final int actionbar_menu_text = 0x7f080038;
        public static final int actionbar_search_suggestion_list_background = 0x7f08003b;
        public static final int actionbar_search_suggestion_text = 0x7f08003c;
        public static final int actionbar_subtitle = 0x7f080037;
        public static final int actionbar_title = 0x7f080066;
        public static final int active_element = 0x7f080065;
        public static final int activity_background = 0x7f080031;
        public static final int activity_background_light = 0x7f08006b;
        public static final int add_community_bg = 0x7f08006d;
        public static final int add_community_bg_selected = 0x7f08006e;
        public static final int black = 0x7f080036;
        public static final int button_idle = 0x7f08006a;
        public static final int charcoal = 0x7f08002b;
        public static final int common_action_bar_splitter = 0x7f08000c;
        public static final int common_signin_btn_dark_text_default = 0x7f080003;
        public static final int common_signin_btn_dark_text_disabled = 0x7f080005;
        public static final int common_signin_btn_dark_text_focused = 0x7f080006;
        public static final int common_signin_btn_dark_text_pressed = 0x7f080004;
        public static final int common_signin_btn_default_background = 0x7f08000b;
        public static final int common_signin_btn_light_text_default = 0x7f080007;
        public static final int common_signin_btn_light_text_disabled = 0x7f080009;
        public static final int common_signin_btn_light_text_focused = 0x7f08000a;
        public static final int common_signin_btn_light_text_pressed = 0x7f080008;
        public static final int common_signin_btn_text_dark = 0x7f080072;
        public static final int common_signin_btn_text_light = 0x7f080073;
        public static final int dark_actionbar_bottom_divider = 0x7f08004b;
        public static final int dark_actionbar_item_highlight = 0x7f08004c;
        public static final int dark_background = 0x7f08003e;
        public static final int dark_bottom_bar = 0x7f080045;
        public static final int dark_chat_transparent_bar = 0x7f08004f;
        public static final int dark_context_menu = 0x7f080046;
        public static final int dark_context_menu_icon = 0x7f08004a;
        public static final int dark_divider = 0x7f080040;
        public static final int dark_general_font = 0x7f08003f;
        public static final int dark_gray = 0x7f080069;
        public static final int dark_gray_01 = 0x7f080041;
        public static final int dark_gray_02 = 0x7f080042;
        public static final int dark_gray_03 = 0x7f080043;
        public static final int dark_gray_04 = 0x7f080044;
        public static final int dark_grid_item_highlight = 0x7f08004d;
        public static final int dark_menu_overflow = 0x7f080047;
        public static final int dark_search = 0x7f080048;
        public static final int dark_stats_background = 0x7f080049;
        public static final int dark_video_duration_background = 0x7f08004e;
        public static final int default_circle_indicator_fill_color = 0x7f080022;
        public static final int default_circle_indicator_page_color = 0x7f080023;
        public static final int default_circle_indicator_stroke_color = 0x7f080024;
        public static final int default_line_indicator_selected_color = 0x7f080025;
        public static final int default_line_indicator_unselected_color = 0x7f080026;
        public static final int default_title_indicator_footer_color = 0x7f080027;
        public static final int default_title_indicator_selected_color = 0x7f080028;
        public static final int default_title_indicator_text_color = 0x7f080029;
        public static final int default_underline_indicator_selected_color = 0x7f08002a;
        public static final int dialog_primary = 0x7f08003d;
        public static final int divider = 0x7f080033;
        public static final int drawer_background = 0x7f080032;
        public static final int game_nav_background_light = 0x7f08006c;
        public static final int gray = 0x7f080068;
        public static final int green = 0x7f08002c;
        public static final int grey_highlight = 0x7f08002e;
        public static final int highlight = 0x7f080067;
        public static final int image_highlight = 0x7f08006f;
        public static final int light_about_bar_background = 0x7f080060;
        public static final int light_actionbar_bottom_divider = 0x7f08005c;
        public static final int light_actionbar_item_highlight = 0x7f08005d;
        public static final int light_background = 0x7f080050;
        public static final int light_bottom_bar = 0x7f080057;
        public static final int light_chat_transparent_bar = 0x7f080062;
        public static final int light_context_menu = 0x7f080058;
        public static final int light_context_menu_icon = 0x7f08005b;
        public static final int light_divider = 0x7f080052;
        public static final int light_general_font = 0x7f080051;
        public static final int light_gray_01 = 0x7f080053;
        public static final int light_gray_02 = 0x7f080054;
        public static final int light_gray_03 = 0x7f080055;
        public static final int light_gray_04 = 0x7f080056;
        public static final int light_grey = 0x7f08002d;
        public static final int light_grid_item_highlight = 0x7f08005f;
        public static final int light_highlight = 0x7f08005e;
        public static final int light_menu_overflow = 0x7f080059;
        public static final int light_search = 0x7f08005a;
        public static final int light_stats_background = 0x7f080061;
        public static final int low_transparent = 0x7f080030;
        public static final int more_pressed_background = 0x7f080070;
        public static final int seekbar_progress = 0x7f080034;
        public static final int semi_transparent = 0x7f08002f;
        public static final int vpi__background_holo_dark = 0x7f08001a;
        public static final int vpi__background_holo_light = 0x7f08001b;
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f08001e;
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f08001f;
        public static final int vpi__bright_foreground_holo_dark = 0x7f08001c;
        public static final int vpi__bright_foreground_holo_light = 0x7f08001d;
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f080020;
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f080021;
        public static final int vpi__dark_theme = 0x7f080074;
        public static final int vpi__light_theme = 0x7f080075;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f080012;
        public static final int wallet_bright_foreground_holo_dark = 0x7f08000d;
        public static final int wallet_bright_foreground_holo_light = 0x7f080013;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f08000f;
        public static final int wallet_dim_foreground_holo_dark = 0x7f08000e;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f080011;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f080010;
        public static final int wallet_highlighted_text_holo_dark = 0x7f080017;
        public static final int wallet_highlighted_text_holo_light = 0x7f080016;
        public static final int wallet_hint_foreground_holo_dark = 0x7f080015;
        public static final int wallet_hint_foreground_holo_light = 0x7f080014;
        public static final int wallet_holo_blue_light = 0x7f080018;
        public static final int wallet_link_text_light = 0x7f080019;
        public static final int wallet_primary_text_holo_light = 0x7f080076;
        public static final int wallet_secondary_text_holo_dark = 0x7f080077;
        public static final int white = 0x7f080035;
        public static final int color_accent = 0x7f080078;
        public static final int dark = 0x7f080079;
        public static final int select_button_background = 0x7f08007a;
    }

    public static final class dimen {
        public static final int abc_action_bar_default_height = 0x7f090002;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f090003;
        public static final int abc_action_bar_progress_bar_size = 0x7f09000a;
        public static final int abc_action_bar_stacked_max_height = 0x7f090009;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f090001;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f090007;
        public static final int abc_action_bar_subtitle_text_size = 0x7f090005;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f090006;
        public static final int abc_action_bar_title_text_size = 0x7f090004;
        public static final int abc_action_button_min_width = 0x7f090008;
        public static final int abc_config_prefDialogWidth = 0x7f090000;
        public static final int abc_dropdownitem_icon_width = 0x7f090010;
        public static final int abc_dropdownitem_text_padding_left = 0x7f09000e;
        public static final int abc_dropdownitem_text_padding_right = 0x7f09000f;
        public static final int abc_panel_menu_list_width = 0x7f09000b;
        public static final int abc_search_view_preferred_width = 0x7f09000d;
        public static final int abc_search_view_text_min_width = 0x7f09000c;
        public static final int chat_bar_height = 0x7f090022;
        public static final int default_circle_indicator_radius = 0x7f090015;
        public static final int default_circle_indicator_stroke_width = 0x7f090016;
        public static final int default_line_indicator_gap_width = 0x7f090018;
        public static final int default_line_indicator_line_width = 0x7f090017;
        public static final int default_line_indicator_stroke_width = 0x7f090019;
        public static final int default_title_indicator_clip_padding = 0x7f09001a;
        public static final int default_title_indicator_footer_indicator_height = 0x7f09001c;
        public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f09001d;
        public static final int default_title_indicator_footer_line_height = 0x7f09001b;
        public static final int default_title_indicator_footer_padding = 0x7f09001e;
        public static final int default_title_indicator_text_size = 0x7f09001f;
        public static final int default_title_indicator_title_padding = 0x7f090020;
        public static final int default_title_indicator_top_padding = 0x7f090021;
        public static final int dialog_fixed_height_major = 0x7f090013;
        public static final int dialog_fixed_height_minor = 0x7f090014;
        public static final int dialog_fixed_width_major = 0x7f090011;
        public static final int dialog_fixed_width_minor = 0x7f090012;
        public static final int drawer_width = 0x7f090023;
        public static final int grid_horizontal_spacing = 0x7f090028;
        public static final int grid_title_margin = 0x7f090026;
        public static final int grid_vertical_spacing = 0x7f090027;
        public static final int list_divider_height = 0x7f090025;
        public static final int medium_text = 0x7f09002a;
        public static final int my_communities_zero_state_height = 0x7f09002e;
        public static final int my_communities_zero_state_width = 0x7f09002d;
        public static final int slidingmenu_offset = 0x7f09002c;
        public static final int small_text = 0x7f090029;
        public static final int wiki_info_cell_width = 0x7f090024;
        public static final int xlarge_text = 0x7f09002b;
    }

    /**
     * Every field is a view or item ID in the app's own package. The top byte 0x7f is the package, the
     * next byte 0x06 is the type, and the low 16 bits are the entry. For example, aboutAnimator
     * 0x7f060080 splits into package 0x7f, type 0x06 and entry 0x0080, which is 128. Entries run from
     * 0x0000 to 0x00cd with each used once, 206 in all, so no two fields share an ID. A value must
     * match the resource table packaged with the app. Changing a number here alone makes findViewById
     * return null or a different view.
     */
    public static final class id {
        /**
         * These are static final int constants, so Java copies their values into every class that
         * reads them when that class is compiled. A changed value reaches those classes only after
         * they are recompiled as well. Because they are constants, they can also be case labels in a
         * switch on a view's getId().
         */
        public static final int aboutAnimator = 0x7f060080;
        public static final int about_fragment = 0x7f060055;
        public static final int about_scrollview = 0x7f060081;
        public static final int action_bar = 0x7f060035;
        public static final int action_bar_activity_content = 0x7f060015;
        public static final int action_bar_container = 0x7f060034;
        public static final int action_bar_overlay_layout = 0x7f060038;
        public static final int action_bar_root = 0x7f060033;
        public static final int action_bar_subtitle = 0x7f06003c;
        public static final int action_bar_title = 0x7f06003b;
        public static final int action_context_bar = 0x7f060036;
        public static final int action_menu_divider = 0x7f060016;
        public static final int action_menu_presenter = 0x7f060017;
        public static final int action_mode_close_button = 0x7f06003d;
        public static final int activity_chooser_view_content = 0x7f06003e;
        /**
         * Declaration order does not follow entry order: action_search holds entry 0x00cb but sits
         * among entries near 0x003e. Never derive one ID from another by adding an offset. Use the
         * named field.
         */
        public static final int action_search = 0x7f0600cb;
        public static final int actions = 0x7f0600b2;
        public static final int activity_home_bg = 0x7f06005a;
        public static final int activity_home_bg_fade = 0x7f06005d;
        public static final int activity_home_bg_left = 0x7f06005b;
        public static final int activity_home_bg_right = 0x7f06005c;
        public static final int activity_home_content_frame = 0x7f06005f;
        public static final int activity_home_scroll = 0x7f06005e;
        public static final int ad_tag = 0x7f06009d;
        public static final int ad_testing = 0x7f06009c;
        public static final int add = 0x7f0600ad;
        public static final int add_wiki_button = 0x7f060086;
        public static final int always = 0x7f06000b;
        public static final int animator = 0x7f0600a4;
        public static final int arrow = 0x7f0600b5;
        public static final int article = 0x7f060058;
        public static final int articles_count = 0x7f0600ac;
        public static final int articles_count_image = 0x7f0600ab;
        public static final int articles_grid = 0x7f06006a;
        public static final int articles_number = 0x7f0600c8;
        public static final int background = 0x7f060069;
        public static final int beginning = 0x7f060011;
        public static final int bg_handle = 0x7f060060;
        public static final int book_now = 0x7f060028;
        public static final int bookmark = 0x7f0600ae;
        public static final int bookmarks = 0x7f0600be;
        public static final int bookmarks_adding = 0x7f06008a;
        public static final int bottom = 0x7f06002e;
        public static final int bottom_list_divider = 0x7f06008f;
        public static final int brightness = 0x7f060078;
        public static final int buyButton = 0x7f060022;
        public static final int buy_now = 0x7f060027;
        public static final int buy_with_google = 0x7f060026;
        /**
         * R$string also has a cancel field, with value 0x7f0b0037. The type byte differs, so the two
         * never collide. Both are plain ints, though, so passing the string ID to findViewById still
         * compiles and then returns null.
         */
        public static final int cancel = 0x7f06006d;
        public static final int carousel = 0x7f0600a5;
        public static final int chat_frame = 0x7f0600c6;
        public static final int checkbox = 0x7f060046;
        public static final int classic = 0x7f060029;
        public static final int click_remove = 0x7f060032;
        public static final int collapseActionView = 0x7f06000d;
        public static final int confirmation = 0x7f060070;
        public static final int container = 0x7f060056;
        public static final int content_frame = 0x7f0600c5;
        public static final int counter = 0x7f060087;
        public static final int coverflowReflect = 0x7f060030;
        public static final int curated_by = 0x7f060082;
        public static final int default_activity_button = 0x7f060041;
        public static final int delete = 0x7f0600b3;
        public static final int description = 0x7f060084;
        public static final int dialog = 0x7f06000e;
        public static final int disableHome = 0x7f060008;
        public static final int divider = 0x7f0600bd;
        public static final int domain = 0x7f060083;
        public static final int drag_handle = 0x7f060031;
        public static final int drawer_fragment = 0x7f060062;
        public static final int drawer_layout = 0x7f060061;
        public static final int dropdown = 0x7f06000f;
        public static final int duration = 0x7f0600bc;
        public static final int edit_query = 0x7f060049;
        public static final int end = 0x7f060013;
        public static final int expand_activities_button = 0x7f06003f;
        public static final int expanded_menu = 0x7f060045;
        public static final int flipper = 0x7f060063;
        public static final int font_alignment_toggle = 0x7f060075;
        public static final int font_size_down = 0x7f060072;
        public static final int font_size_up = 0x7f060073;
        public static final int font_type_toggle = 0x7f060074;
        public static final int frame = 0x7f060068;
        public static final int give_feedback = 0x7f0600a2;
        public static final int grayscale = 0x7f06002a;
        public static final int guide_improvment = 0x7f060085;
        public static final int guides_list = 0x7f060090;
        public static final int holo_dark = 0x7f06001d;
        public static final int holo_light = 0x7f06001e;
        /**
         * This is the app's own home ID, with package byte 0x7f. It can never equal a platform ID,
         * whose package byte is 0x01. A menu-item check must compare against the same constant the
         * sending code uses.
         */
        public static final int home = 0x7f060014;
        public static final int homeAsUp = 0x7f060005;
        public static final int hybrid = 0x7f06001c;
        public static final int icon = 0x7f060043;
        public static final int ifRoom = 0x7f06000a;
        public static final int image = 0x7f060040;
        public static final int indicator = 0x7f060066;
        public static final int item_one = 0x7f0600cc;
        public static final int item_three = 0x7f0600cd;
        public static final int item_wiki_image = 0x7f0600b6;
        public static final int item_wiki_title = 0x7f0600b7;
        public static final int iv_brightness_down = 0x7f060077;
        public static final int iv_brightness_up = 0x7f060079;
        public static final int language = 0x7f0600aa;
        public static final int language_filter = 0x7f06009e;
        public static final int licensing = 0x7f0600a1;
        public static final int line = 0x7f0600b1;
        public static final int listMode = 0x7f060001;
        public static final int list_item = 0x7f060042;
        public static final int listview = 0x7f06006f;
        public static final int match_parent = 0x7f060024;
        public static final int menu_icon = 0x7f0600c1;
        public static final int menu_label = 0x7f0600c2;
        public static final int menu_list = 0x7f06008e;
        public static final int middle = 0x7f060012;
        public static final int monochrome = 0x7f06002b;
        public static final int more = 0x7f06006b;
        public static final int more_actions = 0x7f0600b0;
        public static final int my_communities_add_community = 0x7f0600c0;
        public static final int my_communities_animator = 0x7f060091;
        public static final int my_communities_carousel = 0x7f060095;
        public static final int my_communities_image = 0x7f060093;
        public static final int my_communities_title = 0x7f060092;
        public static final int my_communities_wiki_title = 0x7f060094;
        public static final int my_communities_zero_state_text = 0x7f0600bf;
        public static final int negative = 0x7f06007b;
        public static final int never = 0x7f060009;
        public static final int no_articles = 0x7f06008c;
        public static final int no_articles_container = 0x7f060098;
        public static final int no_bookmarks = 0x7f060089;
        public static final int no_bookmarks_container = 0x7f060088;
        public static final int no_categories_container = 0x7f06008b;
        public static final int no_network = 0x7f06007e;
        public static final int no_network_image = 0x7f06007f;
        public static final int no_results = 0x7f060099;
        public static final int no_results_container = 0x7f06009b;
        public static final int none = 0x7f060010;
        /**
         * Entry 0x0000 is the first in this type. The full value 0x7f060000 is still a real ID,
         * because the package and type bytes are set.
         */
        public static final int normal = 0x7f060000;
        public static final int pager = 0x7f060067;
        public static final int photos_number = 0x7f0600c9;
        public static final int player = 0x7f060065;
        public static final int positive = 0x7f06007c;
        public static final int production = 0x7f06001f;
        public static final int progress = 0x7f0600b8;
        public static final int progress_circular = 0x7f060018;
        public static final int progress_horizontal = 0x7f060019;
        public static final int promoted_wikis_animator = 0x7f060096;
        public static final int question = 0x7f06007a;
        public static final int radio = 0x7f060048;
        public static final int rate_app = 0x7f0600a3;
        public static final int recent_releases_grid = 0x7f060097;
        public static final int release_date = 0x7f0600bb;
        public static final int reload = 0x7f0600b9;
        public static final int remove = 0x7f06007d;
        public static final int root_container = 0x7f060059;
        public static final int sandbox = 0x7f060020;
        public static final int satellite = 0x7f06001a;
        public static final int search_animator = 0x7f06009a;
        public static final int search_badge = 0x7f06004b;
        public static final int search_bar = 0x7f06004a;
        public static final int search_button = 0x7f06004c;
        public static final int search_close_btn = 0x7f060051;
        public static final int search_edit_frame = 0x7f06004d;
        public static final int search_go_btn = 0x7f060053;
        public static final int search_mag_icon = 0x7f06004e;
        public static final int search_plate = 0x7f06004f;
        public static final int search_src_text = 0x7f060050;
        public static final int search_voice_btn = 0x7f060054;
        public static final int section = 0x7f0600af;
        public static final int selectionDetails = 0x7f060023;
        /**
         * The names set, yes, more, home, title, share, delete, remove and others also exist in
         * R$string or R$layout under different type bytes. Choose the field from the class that
         * matches the call: findViewById takes IDs from this class only.
         */
        public static final int set = 0x7f06006e;
        public static final int share = 0x7f0600b4;
        public static final int shortcut = 0x7f060047;
        public static final int showCustom = 0x7f060007;
        public static final int showHome = 0x7f060004;
        public static final int showTitle = 0x7f060006;
        public static final int skin_toggle_mode = 0x7f060076;
        public static final int spinner = 0x7f060057;
        public static final int split_action_bar = 0x7f060037;
        public static final int status = 0x7f0600ba;
        public static final int strict_sandbox = 0x7f060021;
        public static final int submit_area = 0x7f060052;
        public static final int sync_now = 0x7f0600a0;
        public static final int sync_on_open = 0x7f06009f;
        public static final int tabMode = 0x7f060002;
        public static final int tag = 0x7f06006c;
        public static final int terrain = 0x7f06001b;
        public static final int title = 0x7f060044;
        public static final int top = 0x7f06002f;
        public static final int top_action_bar = 0x7f060039;
        public static final int triangle = 0x7f06002c;
        public static final int try_search = 0x7f06008d;
        public static final int underline = 0x7f06002d;
        public static final int up = 0x7f06003a;
        public static final int upcoming_release_more_layout = 0x7f0600a8;
        public static final int upcoming_releases_animator = 0x7f0600a6;
        public static final int upcoming_releases_content_layout = 0x7f0600a7;
        public static final int upcoming_releases_more = 0x7f0600a9;
        public static final int useLogo = 0x7f060003;
        public static final int video_thumb = 0x7f060064;
        public static final int videos_grid = 0x7f0600c3;
        public static final int videos_number = 0x7f0600ca;
        public static final int wam_score = 0x7f0600c7;
        public static final int wiki_activity_scroll = 0x7f0600c4;
        public static final int withText = 0x7f06000c;
        public static final int wrap_content = 0x7f060025;
        public static final int yes = 0x7f060071;
        public static final int add_btn = 0x7f0600ce;
        public static final int article_bookmark = 0x7f0600cf;
        public static final int article_image = 0x7f0600d0;
        public static final int article_title = 0x7f0600d1;
        public static final int articles = 0x7f0600d2;
        public static final int body_text = 0x7f0600d3;
        public static final int bookmark_layout = 0x7f0600d4;
        public static final int bookmark_sections = 0x7f0600d5;
        public static final int bookmarked_section = 0x7f0600d6;
        public static final int browse_guides_list = 0x7f0600d7;
        public static final int btn_add_wiki = 0x7f0600d8;
        public static final int cancel_action = 0x7f0600d9;
        public static final int community_title_text_view = 0x7f0600db;
        public static final int confirm_delete_cancel = 0x7f0600dc;
        public static final int confirm_delete_ok = 0x7f0600dd;
        public static final int contentFragment = 0x7f0600de;
        public static final int content_layout = 0x7f0600df;
        public static final int delete_bookmark_button = 0x7f0600e0;
        public static final int done_action = 0x7f0600e1;
        public static final int empty_bookmarks_list = 0x7f0600e2;
        public static final int expand_button = 0x7f0600e3;
        public static final int fragment_menu = 0x7f0600e4;
        public static final int gameTextView = 0x7f0600e5;
        public static final int guide_icon = 0x7f0600e6;
        public static final int guide_icon_arrow = 0x7f0600e7;
        public static final int guide_icon_background = 0x7f0600e8;
        public static final int guide_title = 0x7f0600e9;
        public static final int header_background = 0x7f0600ea;
        public static final int hero_image = 0x7f0600eb;
        public static final int item_comic_title = 0x7f0600ec;
        public static final int item_duration = 0x7f0600ed;
        public static final int item_image = 0x7f0600ee;
        public static final int item_name = 0x7f0600ef;
        public static final int item_thumb = 0x7f0600f0;
        public static final int language_list = 0x7f0600f1;
        public static final int layout_communities_home = 0x7f0600f2;
        public static final int left_parallax_image = 0x7f0600f3;
        public static final int menu_fragment = 0x7f0600f5;
        public static final int menu_listview = 0x7f0600f7;
        public static final int more_title_toggle = 0x7f0600f8;
        public static final int name = 0x7f0600f9;
        public static final int number = 0x7f0600fa;
        public static final int progress_bar = 0x7f0600fb;
        public static final int releaseTextView = 0x7f0600fc;
        public static final int releases_layout = 0x7f0600fd;
        public static final int remove_wiki_item = 0x7f0600fe;
        public static final int retry_layout = 0x7f0600ff;
        public static final int right_parallax_image = 0x7f060100;
        public static final int scalable_background = 0x7f060101;
        public static final int scroll_view = 0x7f060102;
        public static final int search_error_layout = 0x7f060103;
        public static final int search_error_message = 0x7f060104;
        public static final int search_item = 0x7f060105;
        public static final int search_status_text = 0x7f060106;
        public static final int section_header_text = 0x7f060107;
        public static final int section_title = 0x7f060108;
        public static final int settings_fragment_container = 0x7f060109;
        public static final int share_bookmark_button = 0x7f06010a;
        public static final int thumbImageView = 0x7f06010b;
        public static final int top_releases_layout = 0x7f06010c;
        public static final int tv_retry = 0x7f06010d;
        public static final int videos_carousel = 0x7f06010e;
        public static final int videos_carousel_animator = 0x7f06010f;
        public static final int wiki_cancel_button = 0x7f060110;
        public static final int wiki_name_text_view = 0x7f060111;
        public static final int wiki_title = 0x7f060112;
        public static final int wikicities_animator = 0x7f060113;
        public static final int wikicities_grid_view = 0x7f060114;
        public static final int wikicities_try_again_view = 0x7f060115;
        public static final int zeroHeroImageView = 0x7f060116;
        public static final int zeroTitleTextView = 0x7f060117;
    }

    /**
     * Each field is the ID of an integer resource, type byte 0x0a, not the integer itself. Read the
     * value with Resources.getInteger.
     */
    public static final class integer {
        public static final int abc_max_action_buttons = 0x7f0a0000;
        public static final int default_circle_indicator_orientation = 0x7f0a0002;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0a0003;
        public static final int default_title_indicator_line_position = 0x7f0a0004;
        public static final int default_underline_indicator_fade_delay = 0x7f0a0005;
        public static final int default_underline_indicator_fade_length = 0x7f0a0006;
        /**
         * This is entry 0x0001 even though it is declared last.
         */
        public static final int google_play_services_version = 0x7f0a0001;
    }

    /**
     * Each field is a layout resource ID: package 0x7f, type 0x03, entry in the low 16 bits. It is
     * passed to setContentView or LayoutInflater.inflate. Entries run from 0x0000 to 0x004f in
     * declaration order, one per field, 80 in all. For example, activity_home 0x7f03001b is entry 27.
     * As compile-time constants, the values are copied into the classes that read them, so a changed
     * value needs those classes recompiled.
     */
    public static final class layout {
        public static final int abc_action_bar_decor = 0x7f030000;
        public static final int abc_action_bar_decor_include = 0x7f030001;
        public static final int abc_action_bar_decor_overlay = 0x7f030002;
        public static final int abc_action_bar_home = 0x7f030003;
        public static final int abc_action_bar_tab = 0x7f030004;
        public static final int abc_action_bar_tabbar = 0x7f030005;
        public static final int abc_action_bar_title_item = 0x7f030006;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f030007;
        public static final int abc_action_menu_item_layout = 0x7f030008;
        public static final int abc_action_menu_layout = 0x7f030009;
        public static final int abc_action_mode_bar = 0x7f03000a;
        public static final int abc_action_mode_close_item = 0x7f03000b;
        public static final int abc_activity_chooser_view = 0x7f03000c;
        public static final int abc_activity_chooser_view_include = 0x7f03000d;
        public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
        public static final int abc_expanded_menu_layout = 0x7f03000f;
        public static final int abc_list_menu_item_checkbox = 0x7f030010;
        public static final int abc_list_menu_item_icon = 0x7f030011;
        public static final int abc_list_menu_item_layout = 0x7f030012;
        public static final int abc_list_menu_item_radio = 0x7f030013;
        public static final int abc_popup_menu_item_layout = 0x7f030014;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
        public static final int abc_search_view = 0x7f030016;
        public static final int abc_simple_decor = 0x7f030017;
        public static final int activity_about = 0x7f030018;
        public static final int activity_article = 0x7f030019;
        public static final int activity_fragment_container = 0x7f03001a;
        /**
         * A layout ID and a view ID with similar names are different resources. activity_home here is
         * 0x7f03001b, while R$id.activity_home_bg is 0x7f06005a. inflate and setContentView need the
         * 0x03 type, and a view ID passed there fails at run time, not at compile time.
         */
        public static final int activity_home = 0x7f03001b;
        public static final int activity_manage_wikis = 0x7f03001c;
        public static final int activity_navigation_drawer = 0x7f03001d;
        public static final int activity_ooyala_player = 0x7f03001e;
        public static final int activity_settings = 0x7f03001f;
        public static final int activity_view_pager = 0x7f030020;
        public static final int article_grid_item = 0x7f030021;
        public static final int articles_grid_fragment = 0x7f030022;
        public static final int dialog_ad_tag = 0x7f030023;
        public static final int dialog_bookmarks = 0x7f030024;
        public static final int dialog_confirmation = 0x7f030025;
        public static final int dialog_display_settings = 0x7f030026;
        public static final int dialog_language = 0x7f030027;
        public static final int dialog_languages = 0x7f030028;
        public static final int dialog_question = 0x7f030029;
        public static final int dialog_related_pages = 0x7f03002a;
        public static final int dialog_sections = 0x7f03002b;
        public static final int dialog_wiki_menu = 0x7f03002c;
        public static final int err_connection = 0x7f03002d;
        public static final int fragment_about = 0x7f03002e;
        public static final int fragment_add_wiki = 0x7f03002f;
        public static final int fragment_bookmarks = 0x7f030030;
        public static final int fragment_categories = 0x7f030031;
        public static final int fragment_menu_guides = 0x7f030032;
        public static final int fragment_my_communities = 0x7f030033;
        public static final int fragment_promoted_wikis = 0x7f030034;
        public static final int fragment_search_articles = 0x7f030035;
        public static final int fragment_search_list = 0x7f030036;
        public static final int fragment_settings = 0x7f030037;
        public static final int fragment_sponsored_videos = 0x7f030038;
        public static final int fragment_upcoming_releases = 0x7f030039;
        public static final int game_search_list_item = 0x7f03003a;
        public static final int item_bookmark = 0x7f03003b;
        public static final int item_category = 0x7f03003c;
        public static final int item_guide_gallery = 0x7f03003d;
        public static final int item_left_menu = 0x7f03003e;
        public static final int item_releases_grid = 0x7f03003f;
        public static final int item_status = 0x7f030040;
        public static final int item_upcoming_releases = 0x7f030041;
        public static final int item_video = 0x7f030042;
        public static final int item_video_gallery = 0x7f030043;
        public static final int list_item_bookmark_section = 0x7f030044;
        public static final int list_item_language = 0x7f030045;
        public static final int list_item_menu_wiki = 0x7f030046;
        public static final int list_item_related_page = 0x7f030047;
        public static final int list_item_section = 0x7f030048;
        public static final int my_communities_zero_state = 0x7f030049;
        public static final int no_connection = 0x7f03004a;
        public static final int slidemenu_listitem = 0x7f03004b;
        public static final int support_simple_spinner_dropdown_item = 0x7f03004c;
        public static final int videos_grid_fragment = 0x7f03004d;
        public static final int wiki_activity = 0x7f03004e;
        public static final int wiki_details_fragment = 0x7f03004f;
        public static final int activity_searchable = 0x7f030050;
        public static final int add_wiki = 0x7f030051;
        public static final int article_list = 0x7f030052;
        public static final int article_section_spinner_item = 0x7f030053;
        public static final int bookmarked_article_list_row = 0x7f030054;
        public static final int dialog_add_bookmarks = 0x7f030055;
        public static final int dialog_confirm_delete = 0x7f030056;
        public static final int dialog_remove_wiki_select = 0x7f030057;
        public static final int dlg_language = 0x7f030058;
        public static final int game_guide_content = 0x7f030059;
        public static final int grid_article_item = 0x7f03005a;
        public static final int grid_discover_wikis_item = 0x7f03005b;
        public static final int grid_my_wikis_item = 0x7f03005c;
        public static final int home_activity = 0x7f03005d;
        public static final int list_item_no_results = 0x7f03005e;
        public static final int list_item_search_wiki = 0x7f03005f;
        public static final int menu_fragment_layout = 0x7f030060;
        public static final int menu_item_layout = 0x7f030061;
        public static final int search_language_item = 0x7f030062;
        public static final int settings_activity = 0x7f030063;
        public static final int tile_upcoming_release_layout = 0x7f030064;
        public static final int tile_upcoming_releases_layout = 0x7f030065;
        public static final int videos_fragment_carousel = 0x7f030066;
        public static final int wikicities_fragment = 0x7f030067;
    }

    /**
     * Menu resource IDs, type byte 0x0d, passed to MenuInflater.inflate. slide is entry 1.
     */
    public static final class menu {
        public static final int search_menu = 0x7f0d0000;
        public static final int slide = 0x7f0d0001;
        public static final int side_menu_items = 0x7f0d0002;
    }

    /**
     * Each field is the ID of a string resource: package byte 0x7f, type byte 0x0b, entry in the low
     * 16 bits. The text is fetched at run time with getString or getText and can differ by device
     * configuration, while the ID stays fixed. Entries run from 0x0000 to 0x00c2, each used once, 195
     * fields in all. Like every field here, the value is a compile-time constant copied into the
     * reading classes.
     */
    public static final class string {
        public static final int abc_action_mode_done = 0x7f0b0000;
        public static final int abc_action_bar_home_description = 0x7f0b0001;
        public static final int abc_action_bar_up_description = 0x7f0b0002;
        public static final int abc_action_menu_overflow_description = 0x7f0b0003;
        public static final int abc_searchview_description_search = 0x7f0b0004;
        public static final int abc_searchview_description_query = 0x7f0b0005;
        public static final int abc_searchview_description_clear = 0x7f0b0006;
        public static final int abc_searchview_description_submit = 0x7f0b0007;
        public static final int abc_searchview_description_voice = 0x7f0b0008;
        public static final int abc_activitychooserview_choose_application = 0x7f0b0009;
        public static final int abc_activity_chooser_view_see_all = 0x7f0b000a;
        public static final int abc_shareactionprovider_share_with_application = 0x7f0b000b;
        public static final int abc_shareactionprovider_share_with = 0x7f0b000c;
        public static final int auth_client_using_bad_version_title = 0x7f0b000d;
        public static final int auth_client_needs_enabling_title = 0x7f0b000e;
        public static final int auth_client_needs_installation_title = 0x7f0b000f;
        public static final int auth_client_needs_update_title = 0x7f0b0010;
        public static final int auth_client_play_services_err_notification_msg = 0x7f0b0011;
        public static final int auth_client_requested_by_msg = 0x7f0b0012;
        public static final int common_google_play_services_notification_ticker = 0x7f0b0013;
        public static final int common_google_play_services_notification_needs_installation_title = 0x7f0b0014;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f0b0015;
        /**
         * This line and the next are swapped relative to entry order: 0x0017 is declared before
         * 0x0016. The name, not the position, selects the string.
         */
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0b0017;
        public static final int common_google_play_services_needs_enabling_title = 0x7f0b0016;
        public static final int common_google_play_services_install_title = 0x7f0b0018;
        public static final int common_google_play_services_install_text_phone = 0x7f0b0019;
        public static final int common_google_play_services_install_text_tablet = 0x7f0b001a;
        public static final int common_google_play_services_install_button = 0x7f0b001b;
        public static final int common_google_play_services_enable_title = 0x7f0b001c;
        public static final int common_google_play_services_enable_text = 0x7f0b001d;
        public static final int common_google_play_services_enable_button = 0x7f0b001e;
        public static final int common_google_play_services_update_title = 0x7f0b001f;
        public static final int common_google_play_services_update_text = 0x7f0b0020;
        /**
         * This is entry 0x0029, out of step with its neighbours 0x001f to 0x0022. Declaration order
         * never gives the entry, so no string ID may be computed from another by adding an offset.
         */
        public static final int common_google_play_services_update_button = 0x7f0b0029;
        public static final int common_google_play_services_network_error_title = 0x7f0b0021;
        public static final int common_google_play_services_network_error_text = 0x7f0b0022;
        public static final int common_google_play_services_invalid_account_title = 0x7f0b0023;
        public static final int common_google_play_services_invalid_account_text = 0x7f0b0024;
        public static final int common_google_play_services_unknown_issue = 0x7f0b0025;
        public static final int common_google_play_services_unsupported_title = 0x7f0b0026;
        public static final int common_google_play_services_unsupported_text = 0x7f0b0027;
        public static final int common_google_play_services_unsupported_date_text = 0x7f0b0028;
        public static final int common_signin_button_text = 0x7f0b002a;
        public static final int common_signin_button_text_long = 0x7f0b002b;
        public static final int wallet_buy_button_place_holder = 0x7f0b002c;
        /**
         * The field holds only the ID of a string resource, not the text of the resource. Code that
         * needs the text reads it through getString. Printing the field prints only the number.
         */
        public static final int amazon_public_key = 0x7f0b002e;
        public static final int amazon_private_key = 0x7f0b002f;
        public static final int flurry_api_key = 0x7f0b0030;
        public static final int hockeyapp_app_id = 0x7f0b0031;
        public static final int quantcast_api_key = 0x7f0b0032;
        public static final int quantcast_audience_label = 0x7f0b0033;
        public static final int ad_close_info = 0x7f0b0035;
        public static final int search_provider_authorities = 0x7f0b0034;
        public static final int ad_unit_id = 0x7f0b002d;
        public static final int about = 0x7f0b0036;
        /**
         * This cancel (0x7f0b0037) and R$id.cancel (0x7f06006d) differ only in the type byte. Both are
         * int, so mixing them up compiles without complaint.
         */
        public static final int cancel = 0x7f0b0037;
        public static final int give_feedback = 0x7f0b0038;
        public static final int no = 0x7f0b0039;
        public static final int no_thanks = 0x7f0b003a;
        public static final int ok = 0x7f0b003b;
        public static final int search = 0x7f0b003c;
        public static final int send_feedback = 0x7f0b003d;
        public static final int set = 0x7f0b003e;
        public static final int share = 0x7f0b003f;
        public static final int web_view = 0x7f0b0040;
        public static final int yes = 0x7f0b0041;
        public static final int yes_rate = 0x7f0b0042;
        public static final int choose_email_client = 0x7f0b0043;
        public static final int connection_check = 0x7f0b0044;
        public static final int drawer_open = 0x7f0b0045;
        public static final int drawer_close = 0x7f0b0046;
        public static final int device_offline = 0x7f0b0047;
        public static final int google_play_inaccessible = 0x7f0b0048;
        public static final int home = 0x7f0b0049;
        public static final int language = 0x7f0b004a;
        public static final int loading = 0x7f0b004b;
        public static final int loading_error = 0x7f0b004c;
        public static final int no_articles = 0x7f0b004d;
        public static final int no_results = 0x7f0b004e;
        public static final int refresh = 0x7f0b004f;
        public static final int results_for = 0x7f0b0050;
        public static final int thumbnail = 0x7f0b0051;
        public static final int top_picks = 0x7f0b0052;
        public static final int trending = 0x7f0b0053;
        public static final int search_articles = 0x7f0b0054;
        public static final int search_article_label = 0x7f0b0055;
        public static final int search_article_hint = 0x7f0b0056;
        public static final int search_for = 0x7f0b0057;
        public static final int try_search = 0x7f0b0058;
        public static final int try_search_again = 0x7f0b0059;
        public static final int feedback_subject = 0x7f0b005a;
        public static final int feedback_content = 0x7f0b005b;
        public static final int about_improvement = 0x7f0b005c;
        public static final int about_wiki = 0x7f0b005d;
        public static final int curated_by = 0x7f0b005e;
        public static final int join_community = 0x7f0b0061;
        public static final int curation_email_subject = 0x7f0b005f;
        public static final int curation_email_content = 0x7f0b0060;
        public static final int display = 0x7f0b0062;
        public static final int display_options = 0x7f0b0063;
        public static final int related_pages = 0x7f0b0065;
        public static final int sections = 0x7f0b0064;
        public static final int opinion_question = 0x7f0b0066;
        public static final int opinion_negative = 0x7f0b0067;
        public static final int opinion_positive = 0x7f0b0068;
        public static final int youtube_install_or_update = 0x7f0b0069;
        public static final int game_guides = 0x7f0b006a;
        public static final int more = 0x7f0b006b;
        public static final int pages = 0x7f0b006c;
        public static final int photos = 0x7f0b006d;
        public static final int videos = 0x7f0b006e;
        public static final int videos_header = 0x7f0b006f;
        public static final int wam_score = 0x7f0b0070;
        /**
         * Worked value: 0x7f0b0071 is 0x7f0b0000 plus 113. 0x7f0b0000 is 127 × 16777216 + 11 × 65536 =
         * 2131427328, so this field is 2131427441. String.valueOf(app_name) therefore yields
         * "2131427441", not the text. Pass the field to getString or setText(int) instead.
         */
        public static final int app_name = 0x7f0b0071;
        public static final int com_crashlytics_android_build_id = 0x7f0b0073;
        public static final int support_email = 0x7f0b0072;
        /**
         * en is declared before zh but holds entry 0x0075, while zh holds 0x0074. de and fr below are
         * swapped the same way.
         */
        public static final int en = 0x7f0b0075;
        public static final int zh = 0x7f0b0074;
        public static final int de = 0x7f0b0077;
        public static final int fr = 0x7f0b0076;
        public static final int it = 0x7f0b0078;
        public static final int ja = 0x7f0b0079;
        public static final int pl = 0x7f0b007a;
        public static final int pt = 0x7f0b007b;
        public static final int ru = 0x7f0b007c;
        public static final int es = 0x7f0b007d;
        public static final int add_community = 0x7f0b007e;
        public static final int add_this_community = 0x7f0b007f;
        public static final int added_community = 0x7f0b0080;
        public static final int added = 0x7f0b0081;
        public static final int article = 0x7f0b0082;
        public static final int bookmark_delete_confirmation = 0x7f0b0083;
        public static final int bookmarked_offline = 0x7f0b0084;
        public static final int bookmarks_offline = 0x7f0b0085;
        public static final int bookmarks = 0x7f0b0086;
        public static final int cover_flow = 0x7f0b0087;
        public static final int empty_results = 0x7f0b0088;
        public static final int fill_communities = 0x7f0b0089;
        public static final int fill_communities_B = 0x7f0b008a;
        public static final int game_question = 0x7f0b008b;
        public static final int game_removal = 0x7f0b008c;
        public static final int games_saved = 0x7f0b008d;
        public static final int languages = 0x7f0b008e;
        public static final int language_filter = 0x7f0b008f;
        public static final int language_changed_info = 0x7f0b0090;
        public static final int linear = 0x7f0b0091;
        public static final int manage_games = 0x7f0b0092;
        public static final int my_games = 0x7f0b0093;
        public static final int no_bookmarks = 0x7f0b0094;
        public static final int no_bookmarks_adding = 0x7f0b0095;
        public static final int no_categories = 0x7f0b0096;
        public static final int none = 0x7f0b0097;
        public static final int notify_admin = 0x7f0b0098;
        public static final int of = 0x7f0b0099;
        public static final int search_hint = 0x7f0b009a;
        public static final int search_label = 0x7f0b009b;
        public static final int settings = 0x7f0b009c;
        public static final int wiki_adding_confirmation = 0x7f0b009d;
        public static final int zoom_in = 0x7f0b009e;
        public static final int articles_count = 0x7f0b009f;
        public static final int less = 0x7f0b00a0;
        public static final int add_game = 0x7f0b00a1;
        public static final int bookmark = 0x7f0b00a2;
        public static final int delete = 0x7f0b00a3;
        public static final int move_first = 0x7f0b00a5;
        public static final int remove = 0x7f0b00a6;
        public static final int reorder = 0x7f0b00a7;
        public static final int game_addition = 0x7f0b00a4;
        public static final int ad_tag_set = 0x7f0b00a8;
        public static final int ad_tag_removed = 0x7f0b00a9;
        public static final int about_capital = 0x7f0b00aa;
        public static final int ad_testing = 0x7f0b00ab;
        public static final int general = 0x7f0b00ac;
        public static final int home_capital = 0x7f0b00ad;
        public static final int bookmark_syncing = 0x7f0b00ae;
        public static final int ad_tag = 0x7f0b00af;
        public static final int gallery_type = 0x7f0b00b0;
        public static final int licensing = 0x7f0b00b1;
        public static final int rate_app = 0x7f0b00b2;
        public static final int sync_on_open = 0x7f0b00b3;
        public static final int sync_now = 0x7f0b00b4;
        public static final int theme_preferences = 0x7f0b00b5;
        public static final int theme_preferences_summary = 0x7f0b00b6;
        public static final int theme_preferences_dialog_title = 0x7f0b00b7;
        public static final int my_communities = 0x7f0b00b8;
        public static final int recent_releases = 0x7f0b00b9;
        public static final int upcoming_releases = 0x7f0b00ba;
        public static final int position = 0x7f0b00bc;
        public static final int view = 0x7f0b00bd;
        public static final int line = 0x7f0b00be;
        /**
         * Declared after position (0x00bc), view and line, but holds entry 0x00bb. Look the entry up
         * by name, not by its place in the list.
         */
        public static final int trending_communities = 0x7f0b00bb;
        public static final int spring = 0x7f0b00bf;
        public static final int summer = 0x7f0b00c0;
        public static final int autumn = 0x7f0b00c1;
        public static final int winter = 0x7f0b00c2;
        public static final int add_wiki = 0x7f0b00c3;
        public static final int bookmark_created = 0x7f0b00c4;
        public static final int bookmark_for = 0x7f0b00c5;
        public static final int carousel_layout_title = 0x7f0b00c6;
        public static final int change_settings = 0x7f0b00c7;
        public static final int dialog_confirm_add_result = 0x7f0b00c8;
        public static final int dialog_confirm_add_title = 0x7f0b00c9;
        public static final int dialog_confirm_delete_text = 0x7f0b00ca;
        public static final int dialog_confirm_delete_title = 0x7f0b00cb;
        public static final int language_action_title = 0x7f0b00cc;
        public static final int language_chinese = 0x7f0b00cd;
        public static final int language_english = 0x7f0b00ce;
        public static final int language_french = 0x7f0b00cf;
        public static final int language_german = 0x7f0b00d0;
        public static final int language_italian = 0x7f0b00d1;
        public static final int language_japanese = 0x7f0b00d2;
        public static final int language_polish = 0x7f0b00d3;
        public static final int language_portugese = 0x7f0b00d4;
        public static final int language_russian = 0x7f0b00d5;
        public static final int language_spanish = 0x7f0b00d6;
        public static final int search_error = 0x7f0b00d7;
        public static final int search_no_results = 0x7f0b00d8;
        public static final int search_subtitle = 0x7f0b00d9;
        public static final int share_title = 0x7f0b00da;
        public static final int whats_the_fandom = 0x7f0b00db;
        public static final int whats_the_game = 0x7f0b00dc;
        public static final int wiki_successfully_added_format = 0x7f0b00dd;
        public static final int wiki_updated = 0x7f0b00de;
    }

    public static final class drawable {
        public static final int addbox_background_add = 0x7f02011d;
        public static final int article_default = 0x7f02011e;
        public static final int ggtile_placeholder = 0x7f02011f;
        public static final int header_background_land = 0x7f020120;
        public static final int header_background_port = 0x7f020121;
        public static final int ic_bookmark = 0x7f020122;
        public static final int ic_flag = 0x7f020123;
        public static final int ic_wiki = 0x7f020124;
        public static final int icon_pointing_right = 0x7f020125;
        public static final int parallax_wheel_back = 0x7f020126;
        public static final int parallax_wheel_back_port = 0x7f020127;
        public static final int parallax_wheel_front = 0x7f020128;
        public static final int parallax_wheel_front_port = 0x7f020129;
        public static final int placeholder_smallthumb = 0x7f02012a;
        public static final int plus = 0x7f02012b;
        public static final int plus_active = 0x7f02012c;
        public static final int search_ic = 0x7f02012d;
        public static final int share = 0x7f02012e;
        public static final int trash = 0x7f02012f;
        public static final int wiki_default = 0x7f020130;
        public static final int wiki_with_bookmarks_ic = 0x7f020131;
        public static final int wiki_without_bookmarks_ic = 0x7f020132;
    }

    public static final class style {
        public static final int AppBaseTheme_Dialog = 0x7f050000;
        public static final int DialogTheme = 0x7f050001;
        public static final int Theme_Dialog_Translucent = 0x7f050002;
    }

    public static final class xml {
        public static final int ga_tracker_config = 0x7f0c0000;
    }
}
