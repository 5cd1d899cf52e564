package com.cydanix.library;

public final class R {
    public static final class anim {
        public static int abc_fade_in=0x7f040000;
        public static int abc_fade_out=0x7f040001;
        public static int abc_slide_in_bottom=0x7f040002;
        public static int abc_slide_in_top=0x7f040003;
        public static int abc_slide_out_bottom=0x7f040004;
        public static int abc_slide_out_top=0x7f040005;
        public static int fade_in=0x7f040006;
        public static int fade_in_fast=0x7f040007;
        public static int fade_in_item=0x7f040008;
        public static int fade_out_fast=0x7f040009;
        public static int fade_out_item=0x7f04000a;
        public static int push_bottom_in=0x7f04000b;
        public static int push_left_in=0x7f04000c;
        public static int push_left_out=0x7f04000d;
        public static int push_right_in=0x7f04000e;
        public static int push_right_out=0x7f04000f;
        public static int push_top_out=0x7f040010;
        public static int zoom_enter=0x7f040011;
        public static int zoom_enter_more=0x7f040012;
        public static int zoom_exit=0x7f040013;
        public static int zoom_exit_more=0x7f040014;
    }
    public static final class attr {
        public static int about_bar_background=0x7f0100d8;
        public static int actionBarDivider=0x7f01000f;
        public static int actionBarItemBackground=0x7f010010;
        public static int actionBarSize=0x7f01000e;
        public static int actionBarSplitStyle=0x7f01000c;
        public static int actionBarStyle=0x7f01000b;
        public static int actionBarTabBarStyle=0x7f010008;
        public static int actionBarTabStyle=0x7f010007;
        public static int actionBarTabTextStyle=0x7f010009;
        public static int actionBarWidgetTheme=0x7f01000d;
        public static int actionButtonStyle=0x7f010016;
        public static int actionDropDownStyle=0x7f010047;
        public static int actionLayout=0x7f01004e;
        public static int actionMenuTextAppearance=0x7f010011;
        public static int actionMenuTextColor=0x7f010012;
        public static int actionModeBackground=0x7f01003c;
        public static int actionModeCloseButtonStyle=0x7f01003b;
        public static int actionModeCloseDrawable=0x7f01003e;
        public static int actionModeCopyDrawable=0x7f010040;
        public static int actionModeCutDrawable=0x7f01003f;
        public static int actionModeFindDrawable=0x7f010044;
        public static int actionModePasteDrawable=0x7f010041;
        public static int actionModePopupWindowStyle=0x7f010046;
        public static int actionModeSelectAllDrawable=0x7f010042;
        public static int actionModeShareDrawable=0x7f010043;
        public static int actionModeSplitBackground=0x7f01003d;
        public static int actionModeStyle=0x7f01003a;
        public static int actionModeWebSearchDrawable=0x7f010045;
        public static int actionOverflowButtonStyle=0x7f01000a;
        public static int actionProviderClass=0x7f010050;
        public static int actionViewClass=0x7f01004f;
        public static int action_bar_item_background=0x7f0100b6;
        public static int actionbar_background=0x7f0100bb;
        public static int actionbar_subtitle_color=0x7f0100ba;
        public static int actionbar_title_color=0x7f0100b9;
        public static int activeColor=0x7f0100b3;
        public static int active_element=0x7f0100cd;
        public static int activityChooserViewStyle=0x7f01006c;
        public static int adSize=0x7f01006e;
        public static int adSizes=0x7f01006f;
        public static int adUnitId=0x7f010070;
        public static int alert_dialog_background=0x7f0100bf;
        public static int alert_dialog_button_color=0x7f0100c2;
        public static int alert_dialog_primary_color=0x7f0100c0;
        public static int alert_dialog_text_color=0x7f0100c1;
        public static int alert_ic_font_larger=0x7f0100c4;
        public static int alert_ic_font_sansserif=0x7f0100c5;
        public static int alert_ic_font_smaller=0x7f0100c3;
        public static int alert_ic_font_unjustified=0x7f0100c6;
        public static int alert_ic_skin_dark=0x7f0100c7;
        public static int background=0x7f01002f;
        public static int backgroundSplit=0x7f010031;
        public static int backgroundStacked=0x7f010030;
        public static int branding_font_color=0x7f0100cf;
        public static int buttonBarButtonStyle=0x7f010018;
        public static int buttonBarStyle=0x7f010017;
        public static int buyButtonAppearance=0x7f010086;
        public static int buyButtonHeight=0x7f010083;
        public static int buyButtonText=0x7f010085;
        public static int buyButtonWidth=0x7f010084;
        public static int cameraBearing=0x7f010072;
        public static int cameraTargetLat=0x7f010073;
        public static int cameraTargetLng=0x7f010074;
        public static int cameraTilt=0x7f010075;
        public static int cameraZoom=0x7f010076;
        public static int centered=0x7f010094;
        public static int checkMark=0x7f0100b1;
        public static int checked=0x7f0100b2;
        public static int clipPadding=0x7f01009f;
        public static int context_menu_icon=0x7f0100d6;
        public static int customNavigationLayout=0x7f010032;
        public static int disableChildrenWhenDisabled=0x7f010054;
        public static int displayOptions=0x7f010028;
        public static int divider=0x7f01002e;
        public static int dividerHorizontal=0x7f01001b;
        public static int dividerPadding=0x7f010056;
        public static int dividerVertical=0x7f01001a;
        public static int drawer_background=0x7f0100d3;
        public static int dropDownListViewStyle=0x7f010021;
        public static int dropdownListPreferredItemHeight=0x7f010048;
        public static int environment=0x7f010080;
        public static int expandActivityOverflowButtonDrawable=0x7f01006b;
        public static int fadeDelay=0x7f0100ab;
        public static int fadeLength=0x7f0100ac;
        public static int fades=0x7f0100aa;
        public static int fillColor=0x7f010098;
        public static int footerColor=0x7f0100a0;
        public static int footerIndicatorHeight=0x7f0100a3;
        public static int footerIndicatorStyle=0x7f0100a2;
        public static int footerIndicatorUnderlinePadding=0x7f0100a4;
        public static int footerLineHeight=0x7f0100a1;
        public static int footerPadding=0x7f0100a5;
        public static int foreground=0x7f0100af;
        public static int fragmentMode=0x7f010082;
        public static int fragmentStyle=0x7f010081;
        public static int gapWidth=0x7f01009e;
        public static int general_font=0x7f0100ce;
        public static int grid_background=0x7f0100db;
        public static int grid_item_selector=0x7f0100dd;
        public static int grid_item_title_background=0x7f0100de;
        public static int grid_item_title_color=0x7f0100dc;
        public static int grid_title_color=0x7f0100da;
        public static int grid_video_duration_background=0x7f0100df;
        public static int height=0x7f010026;
        public static int highlight_background=0x7f0100b5;
        public static int homeAsUpIndicator=0x7f010013;
        public static int homeLayout=0x7f010033;
        public static int icon=0x7f01002c;
        public static int iconDirectSearchSuggestion=0x7f0100ae;
        public static int icon_drawer=0x7f0100b8;
        public static int iconifiedByDefault=0x7f01005a;
        public static int inactiveColor=0x7f0100b4;
        public static int indeterminateProgressStyle=0x7f010035;
        public static int initialActivityCount=0x7f01006a;
        public static int isLightTheme=0x7f010059;
        public static int itemPadding=0x7f010037;
        public static int linePosition=0x7f0100a6;
        public static int lineWidth=0x7f01009d;
        public static int link_color=0x7f0100d9;
        public static int listChoiceBackgroundIndicator=0x7f01004c;
        public static int listPopupWindowStyle=0x7f010022;
        public static int listPreferredItemHeight=0x7f01001c;
        public static int listPreferredItemHeightLarge=0x7f01001e;
        public static int listPreferredItemHeightSmall=0x7f01001d;
        public static int listPreferredItemPaddingLeft=0x7f01001f;
        public static int listPreferredItemPaddingRight=0x7f010020;
        public static int list_divider_color=0x7f0100d4;
        public static int list_selector=0x7f0100be;
        public static int logo=0x7f01002d;
        public static int main_background=0x7f0100cc;
        public static int mapType=0x7f010071;
        public static int maskColor=0x7f0100b0;
        public static int mask_color=0x7f0100d5;
        public static int maskedWalletDetailsBackground=0x7f010089;
        public static int maskedWalletDetailsButtonBackground=0x7f01008b;
        public static int maskedWalletDetailsButtonTextAppearance=0x7f01008a;
        public static int maskedWalletDetailsHeaderTextAppearance=0x7f010088;
        public static int maskedWalletDetailsLogoImageType=0x7f01008d;
        public static int maskedWalletDetailsLogoTextColor=0x7f01008c;
        public static int maskedWalletDetailsTextAppearance=0x7f010087;
        public static int menu_text_color=0x7f0100bc;
        public static int navigationMode=0x7f010027;
        public static int paddingEnd=0x7f010039;
        public static int paddingStart=0x7f010038;
        public static int pageColor=0x7f010099;
        public static int panelMenuListTheme=0x7f01004b;
        public static int panelMenuListWidth=0x7f01004a;
        public static int popupMenuStyle=0x7f010049;
        public static int popupPromptView=0x7f010053;
        public static int popup_background=0x7f0100bd;
        public static int progressBarPadding=0x7f010036;
        public static int progressBarStyle=0x7f010034;
        public static int prompt=0x7f010051;
        public static int queryHint=0x7f01005b;
        public static int radio_button=0x7f0100ca;
        public static int radio_inactive_color=0x7f0100cb;
        public static int radius=0x7f01009a;
        public static int searchDropdownBackground=0x7f01005c;
        public static int searchResultListItemHeight=0x7f010065;
        public static int searchViewAutoCompleteTextView=0x7f010069;
        public static int searchViewCloseIcon=0x7f01005d;
        public static int searchViewEditQuery=0x7f010061;
        public static int searchViewEditQueryBackground=0x7f010062;
        public static int searchViewGoIcon=0x7f01005e;
        public static int searchViewSearchIcon=0x7f01005f;
        public static int searchViewTextField=0x7f010063;
        public static int searchViewTextFieldRight=0x7f010064;
        public static int searchViewVoiceIcon=0x7f010060;
        public static int search_suggestion_background=0x7f0100e0;
        public static int search_suggestion_text=0x7f0100b7;
        public static int searchview_background=0x7f0100d7;
        public static int seek_thumb_pressed=0x7f0100c9;
        public static int seekbar_background=0x7f0100c8;
        public static int selectableItemBackground=0x7f010019;
        public static int selectedBold=0x7f0100a7;
        public static int selectedColor=0x7f010095;
        public static int semi_transparent_background=0x7f0100d0;
        public static int showAsAction=0x7f01004d;
        public static int showDividers=0x7f010055;
        public static int sliderMenuListStyle=0x7f0100ad;
        public static int snap=0x7f01009b;
        public static int spinnerDropDownItemStyle=0x7f010058;
        public static int spinnerMode=0x7f010052;
        public static int spinnerStyle=0x7f010057;
        public static int stats_icon_color=0x7f0100d2;
        public static int stats_text_color=0x7f0100d1;
        public static int strokeColor=0x7f01009c;
        public static int strokeWidth=0x7f010096;
        public static int subtitle=0x7f010029;
        public static int subtitleTextStyle=0x7f01002b;
        public static int textAllCaps=0x7f01006d;
        public static int textAppearanceLargePopupMenu=0x7f010014;
        public static int textAppearanceListItem=0x7f010023;
        public static int textAppearanceListItemSmall=0x7f010024;
        public static int textAppearanceSearchResultSubtitle=0x7f010067;
        public static int textAppearanceSearchResultTitle=0x7f010066;
        public static int textAppearanceSmallPopupMenu=0x7f010015;
        public static int textColorSearchUrl=0x7f010068;
        public static int theme=0x7f01007f;
        public static int title=0x7f010025;
        public static int titlePadding=0x7f0100a8;
        public static int titleTextStyle=0x7f01002a;
        public static int topPadding=0x7f0100a9;
        public static int uiCompass=0x7f010077;
        public static int uiRotateGestures=0x7f010078;
        public static int uiScrollGestures=0x7f010079;
        public static int uiTiltGestures=0x7f01007a;
        public static int uiZoomControls=0x7f01007b;
        public static int uiZoomGestures=0x7f01007c;
        public static int unselectedColor=0x7f010097;
        public static int useViewLifecycle=0x7f01007d;
        public static int vpiCirclePageIndicatorStyle=0x7f01008e;
        public static int vpiIconPageIndicatorStyle=0x7f01008f;
        public static int vpiLinePageIndicatorStyle=0x7f010090;
        public static int vpiTabPageIndicatorStyle=0x7f010092;
        public static int vpiTitlePageIndicatorStyle=0x7f010091;
        public static int vpiUnderlinePageIndicatorStyle=0x7f010093;
        public static int windowActionBar=0x7f010000;
        public static int windowActionBarOverlay=0x7f010001;
        public static int windowFixedHeightMajor=0x7f010006;
        public static int windowFixedHeightMinor=0x7f010004;
        public static int windowFixedWidthMajor=0x7f010003;
        public static int windowFixedWidthMinor=0x7f010005;
        public static int windowSplitActionBar=0x7f010002;
        public static int zOrderOnTop=0x7f01007e;
    }
    public static final class bool {
        public static int abc_action_bar_embed_tabs_pre_jb=0x7f070000;
        public static int abc_action_bar_expanded_action_views_exclusive=0x7f070001;
        public static int abc_split_action_bar_is_narrow=0x7f070002;
        public static int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f070003;
        public static int abc_config_allowActionMenuItemTextWithIcon=0x7f070004;
        public static int abc_config_actionMenuItemAllCaps=0x7f070005;
        public static int default_circle_indicator_centered=0x7f070006;
        public static int default_circle_indicator_snap=0x7f070007;
        public static int default_line_indicator_centered=0x7f070008;
        public static int default_title_indicator_selected_bold=0x7f070009;
        public static int default_underline_indicator_fades=0x7f07000a;
    }
    public static final class color {
        public static int abc_search_url_text_holo=0x7f080071;
        public static int abc_search_url_text_normal=0x7f080000;
        public static int abc_search_url_text_pressed=0x7f080002;
        public static int abc_search_url_text_selected=0x7f080001;
        public static int actionbar_action_button=0x7f080064;
        public static int actionbar_background=0x7f080063;
        public static int actionbar_list_item_normal_background=0x7f080039;
        public static int actionbar_list_item_pressed_background=0x7f08003a;
        public static int actionbar_menu_text=0x7f080038;
        public static int actionbar_search_suggestion_list_background=0x7f08003b;
        public static int actionbar_search_suggestion_text=0x7f08003c;
        public static int actionbar_subtitle=0x7f080037;
        public static int actionbar_title=0x7f080066;
        public static int active_element=0x7f080065;
        public static int activity_background=0x7f080031;
        public static int activity_background_light=0x7f08006b;
        public static int add_community_bg=0x7f08006d;
        public static int add_community_bg_selected=0x7f08006e;
        public static int black=0x7f080036;
        public static int button_idle=0x7f08006a;
        public static int charcoal=0x7f08002b;
        public static int common_action_bar_splitter=0x7f08000c;
        public static int common_signin_btn_dark_text_default=0x7f080003;
        public static int common_signin_btn_dark_text_disabled=0x7f080005;
        public static int common_signin_btn_dark_text_focused=0x7f080006;
        public static int common_signin_btn_dark_text_pressed=0x7f080004;
        public static int common_signin_btn_default_background=0x7f08000b;
        public static int common_signin_btn_light_text_default=0x7f080007;
        public static int common_signin_btn_light_text_disabled=0x7f080009;
        public static int common_signin_btn_light_text_focused=0x7f08000a;
        public static int common_signin_btn_light_text_pressed=0x7f080008;
        public static int common_signin_btn_text_dark=0x7f080072;
        public static int common_signin_btn_text_light=0x7f080073;
        public static int dark_actionbar_bottom_divider=0x7f08004b;
        public static int dark_actionbar_item_highlight=0x7f08004c;
        public static int dark_background=0x7f08003e;
        public static int dark_bottom_bar=0x7f080045;
        public static int dark_chat_transparent_bar=0x7f08004f;
        public static int dark_context_menu=0x7f080046;
        public static int dark_context_menu_icon=0x7f08004a;
        public static int dark_divider=0x7f080040;
        public static int dark_general_font=0x7f08003f;
        public static int dark_gray=0x7f080069;
        public static int dark_gray_01=0x7f080041;
        public static int dark_gray_02=0x7f080042;
        public static int dark_gray_03=0x7f080043;
        public static int dark_gray_04=0x7f080044;
        public static int dark_grid_item_highlight=0x7f08004d;
        public static int dark_menu_overflow=0x7f080047;
        public static int dark_search=0x7f080048;
        public static int dark_stats_background=0x7f080049;
        public static int dark_video_duration_background=0x7f08004e;
        public static int default_circle_indicator_fill_color=0x7f080022;
        public static int default_circle_indicator_page_color=0x7f080023;
        public static int default_circle_indicator_stroke_color=0x7f080024;
        public static int default_line_indicator_selected_color=0x7f080025;
        public static int default_line_indicator_unselected_color=0x7f080026;
        public static int default_title_indicator_footer_color=0x7f080027;
        public static int default_title_indicator_selected_color=0x7f080028;
        public static int default_title_indicator_text_color=0x7f080029;
        public static int default_underline_indicator_selected_color=0x7f08002a;
        public static int dialog_primary=0x7f08003d;
        public static int divider=0x7f080033;
        public static int drawer_background=0x7f080032;
        public static int game_nav_background_light=0x7f08006c;
        public static int gray=0x7f080068;
        public static int green=0x7f08002c;
        public static int grey_highlight=0x7f08002e;
        public static int highlight=0x7f080067;
        public static int image_highlight=0x7f08006f;
        public static int light_about_bar_background=0x7f080060;
        public static int light_actionbar_bottom_divider=0x7f08005c;
        public static int light_actionbar_item_highlight=0x7f08005d;
        public static int light_background=0x7f080050;
        public static int light_bottom_bar=0x7f080057;
        public static int light_chat_transparent_bar=0x7f080062;
        public static int light_context_menu=0x7f080058;
        public static int light_context_menu_icon=0x7f08005b;
        public static int light_divider=0x7f080052;
        public static int light_general_font=0x7f080051;
        public static int light_gray_01=0x7f080053;
        public static int light_gray_02=0x7f080054;
        public static int light_gray_03=0x7f080055;
        public static int light_gray_04=0x7f080056;
        public static int light_grey=0x7f08002d;
        public static int light_grid_item_highlight=0x7f08005f;
        public static int light_highlight=0x7f08005e;
        public static int light_menu_overflow=0x7f080059;
        public static int light_search=0x7f08005a;
        public static int light_stats_background=0x7f080061;
        public static int low_transparent=0x7f080030;
        public static int more_pressed_background=0x7f080070;
        public static int seekbar_progress=0x7f080034;
        public static int semi_transparent=0x7f08002f;
        public static int vpi__background_holo_dark=0x7f08001a;
        public static int vpi__background_holo_light=0x7f08001b;
        public static int vpi__bright_foreground_disabled_holo_dark=0x7f08001e;
        public static int vpi__bright_foreground_disabled_holo_light=0x7f08001f;
        public static int vpi__bright_foreground_holo_dark=0x7f08001c;
        public static int vpi__bright_foreground_holo_light=0x7f08001d;
        public static int vpi__bright_foreground_inverse_holo_dark=0x7f080020;
        public static int vpi__bright_foreground_inverse_holo_light=0x7f080021;
        public static int vpi__dark_theme=0x7f080074;
        public static int vpi__light_theme=0x7f080075;
        public static int wallet_bright_foreground_disabled_holo_light=0x7f080012;
        public static int wallet_bright_foreground_holo_dark=0x7f08000d;
        public static int wallet_bright_foreground_holo_light=0x7f080013;
        public static int wallet_dim_foreground_disabled_holo_dark=0x7f08000f;
        public static int wallet_dim_foreground_holo_dark=0x7f08000e;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f080011;
        public static int wallet_dim_foreground_inverse_holo_dark=0x7f080010;
        public static int wallet_highlighted_text_holo_dark=0x7f080017;
        public static int wallet_highlighted_text_holo_light=0x7f080016;
        public static int wallet_hint_foreground_holo_dark=0x7f080015;
        public static int wallet_hint_foreground_holo_light=0x7f080014;
        public static int wallet_holo_blue_light=0x7f080018;
        public static int wallet_link_text_light=0x7f080019;
        public static int wallet_primary_text_holo_light=0x7f080076;
        public static int wallet_secondary_text_holo_dark=0x7f080077;
        public static int white=0x7f080035;
    }
    public static final class dimen {
        public static int abc_action_bar_default_height=0x7f090002;
        public static int abc_action_bar_icon_vertical_padding=0x7f090003;
        public static int abc_action_bar_progress_bar_size=0x7f09000a;
        public static int abc_action_bar_stacked_max_height=0x7f090009;
        public static int abc_action_bar_stacked_tab_max_width=0x7f090001;
        public static int abc_action_bar_subtitle_bottom_margin=0x7f090007;
        public static int abc_action_bar_subtitle_text_size=0x7f090005;
        public static int abc_action_bar_subtitle_top_margin=0x7f090006;
        public static int abc_action_bar_title_text_size=0x7f090004;
        public static int abc_action_button_min_width=0x7f090008;
        public static int abc_config_prefDialogWidth=0x7f090000;
        public static int abc_dropdownitem_icon_width=0x7f090010;
        public static int abc_dropdownitem_text_padding_left=0x7f09000e;
        public static int abc_dropdownitem_text_padding_right=0x7f09000f;
        public static int abc_panel_menu_list_width=0x7f09000b;
        public static int abc_search_view_preferred_width=0x7f09000d;
        public static int abc_search_view_text_min_width=0x7f09000c;
        public static int chat_bar_height=0x7f090022;
        public static int default_circle_indicator_radius=0x7f090015;
        public static int default_circle_indicator_stroke_width=0x7f090016;
        public static int default_line_indicator_gap_width=0x7f090018;
        public static int default_line_indicator_line_width=0x7f090017;
        public static int default_line_indicator_stroke_width=0x7f090019;
        public static int default_title_indicator_clip_padding=0x7f09001a;
        public static int default_title_indicator_footer_indicator_height=0x7f09001c;
        public static int default_title_indicator_footer_indicator_underline_padding=0x7f09001d;
        public static int default_title_indicator_footer_line_height=0x7f09001b;
        public static int default_title_indicator_footer_padding=0x7f09001e;
        public static int default_title_indicator_text_size=0x7f09001f;
        public static int default_title_indicator_title_padding=0x7f090020;
        public static int default_title_indicator_top_padding=0x7f090021;
        public static int dialog_fixed_height_major=0x7f090013;
        public static int dialog_fixed_height_minor=0x7f090014;
        public static int dialog_fixed_width_major=0x7f090011;
        public static int dialog_fixed_width_minor=0x7f090012;
        public static int drawer_width=0x7f090023;
        public static int grid_horizontal_spacing=0x7f090028;
        public static int grid_title_margin=0x7f090026;
        public static int grid_vertical_spacing=0x7f090027;
        public static int list_divider_height=0x7f090025;
        public static int medium_text=0x7f09002a;
        public static int my_communities_zero_state_height=0x7f09002e;
        public static int my_communities_zero_state_width=0x7f09002d;
        public static int slidingmenu_offset=0x7f09002c;
        public static int small_text=0x7f090029;
        public static int wiki_info_cell_width=0x7f090024;
        public static int xlarge_text=0x7f09002b;
    }

    /**
     * Holds one int id for each drawable resource in this package, one field per resource, with the
     * field name matching the resource name. Every field is static but not final, so none of them is a
     * compile-time constant. They cannot appear as case labels in a switch, and the compiler will not
     * inline them into other classes. Code that branches on a drawable id must compare against these
     * fields with if/else.
     */
    public static final class drawable {
        /**
         * Each id follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f is the package,
         * the next byte 0x02 is the resource type shared by every field in this class, and the low 16
         * bits are the entry index. Here that gives 0x7f, 0x02 and entry 0x0000. Entries start at zero
         * and rise by one with no gaps.
         */
        public static int abc_ab_bottom_solid_dark_holo = 0x7f020000;
        public static int abc_ab_bottom_solid_light_holo = 0x7f020001;
        public static int abc_ab_bottom_transparent_dark_holo = 0x7f020002;
        public static int abc_ab_bottom_transparent_light_holo = 0x7f020003;
        public static int abc_ab_share_pack_holo_dark = 0x7f020004;
        public static int abc_ab_share_pack_holo_light = 0x7f020005;
        public static int abc_ab_solid_dark_holo = 0x7f020006;
        public static int abc_ab_solid_light_holo = 0x7f020007;
        public static int abc_ab_stacked_solid_dark_holo = 0x7f020008;
        public static int abc_ab_stacked_solid_light_holo = 0x7f020009;
        public static int abc_ab_stacked_transparent_dark_holo = 0x7f02000a;
        public static int abc_ab_stacked_transparent_light_holo = 0x7f02000b;
        public static int abc_ab_transparent_dark_holo = 0x7f02000c;
        public static int abc_ab_transparent_light_holo = 0x7f02000d;
        public static int abc_cab_background_bottom_holo_dark = 0x7f02000e;
        public static int abc_cab_background_bottom_holo_light = 0x7f02000f;
        public static int abc_cab_background_top_holo_dark = 0x7f020010;
        public static int abc_cab_background_top_holo_light = 0x7f020011;
        public static int abc_ic_ab_back_holo_dark = 0x7f020012;
        public static int abc_ic_ab_back_holo_light = 0x7f020013;
        public static int abc_ic_cab_done_holo_dark = 0x7f020014;
        public static int abc_ic_cab_done_holo_light = 0x7f020015;
        /**
         * Entries are ordered by resource name, and a name sorts before any longer name it is a prefix
         * of. So abc_ic_clear gets 0x16 and abc_ic_clear_disabled gets 0x17. Adding, removing or
         * renaming a drawable shifts the id of every entry that sorts after it. Never persist or
         * hard-code these numbers; always refer to the field.
         */
        public static int abc_ic_clear = 0x7f020016;
        public static int abc_ic_clear_disabled = 0x7f020017;
        public static int abc_ic_clear_holo_light = 0x7f020018;
        public static int abc_ic_clear_normal = 0x7f020019;
        public static int abc_ic_clear_search_api_disabled_holo_light = 0x7f02001a;
        public static int abc_ic_clear_search_api_holo_light = 0x7f02001b;
        public static int abc_ic_commit_search_api_holo_dark = 0x7f02001c;
        public static int abc_ic_commit_search_api_holo_light = 0x7f02001d;
        public static int abc_ic_go = 0x7f02001e;
        public static int abc_ic_go_search_api_holo_light = 0x7f02001f;
        public static int abc_ic_menu_moreoverflow_normal_holo_dark = 0x7f020020;
        public static int abc_ic_menu_moreoverflow_normal_holo_light = 0x7f020021;
        public static int abc_ic_menu_share_holo_dark = 0x7f020022;
        public static int abc_ic_menu_share_holo_light = 0x7f020023;
        public static int abc_ic_search = 0x7f020024;
        public static int abc_ic_search_api_holo_light = 0x7f020025;
        public static int abc_ic_voice_search = 0x7f020026;
        public static int abc_ic_voice_search_api_holo_light = 0x7f020027;
        public static int abc_item_background_holo_dark = 0x7f020028;
        public static int abc_item_background_holo_light = 0x7f020029;
        public static int abc_list_divider_holo_dark = 0x7f02002a;
        public static int abc_list_divider_holo_light = 0x7f02002b;
        public static int abc_list_focused_holo = 0x7f02002c;
        public static int abc_list_longpressed_holo = 0x7f02002d;
        public static int abc_list_pressed_holo_dark = 0x7f02002e;
        public static int abc_list_pressed_holo_light = 0x7f02002f;
        public static int abc_list_selector_background_transition_holo_dark = 0x7f020030;
        public static int abc_list_selector_background_transition_holo_light = 0x7f020031;
        public static int abc_list_selector_disabled_holo_dark = 0x7f020032;
        public static int abc_list_selector_disabled_holo_light = 0x7f020033;
        public static int abc_list_selector_holo_dark = 0x7f020034;
        public static int abc_list_selector_holo_light = 0x7f020035;
        public static int abc_menu_dropdown_panel_holo_dark = 0x7f020036;
        public static int abc_menu_dropdown_panel_holo_light = 0x7f020037;
        public static int abc_menu_hardkey_panel_holo_dark = 0x7f020038;
        public static int abc_menu_hardkey_panel_holo_light = 0x7f020039;
        public static int abc_search_dropdown_dark = 0x7f02003a;
        public static int abc_search_dropdown_light = 0x7f02003b;
        public static int abc_spinner_ab_default_holo_dark = 0x7f02003c;
        public static int abc_spinner_ab_default_holo_light = 0x7f02003d;
        public static int abc_spinner_ab_disabled_holo_dark = 0x7f02003e;
        public static int abc_spinner_ab_disabled_holo_light = 0x7f02003f;
        public static int abc_spinner_ab_focused_holo_dark = 0x7f020040;
        public static int abc_spinner_ab_focused_holo_light = 0x7f020041;
        public static int abc_spinner_ab_holo_dark = 0x7f020042;
        public static int abc_spinner_ab_holo_light = 0x7f020043;
        public static int abc_spinner_ab_pressed_holo_dark = 0x7f020044;
        public static int abc_spinner_ab_pressed_holo_light = 0x7f020045;
        public static int abc_tab_indicator_ab_holo = 0x7f020046;
        public static int abc_tab_selected_focused_holo = 0x7f020047;
        public static int abc_tab_selected_holo = 0x7f020048;
        public static int abc_tab_selected_pressed_holo = 0x7f020049;
        public static int abc_tab_unselected_pressed_holo = 0x7f02004a;
        public static int abc_textfield_search_default_holo_dark = 0x7f02004b;
        public static int abc_textfield_search_default_holo_light = 0x7f02004c;
        public static int abc_textfield_search_right_default_holo_dark = 0x7f02004d;
        public static int abc_textfield_search_right_default_holo_light = 0x7f02004e;
        public static int abc_textfield_search_right_selected_holo_dark = 0x7f02004f;
        public static int abc_textfield_search_right_selected_holo_light = 0x7f020050;
        public static int abc_textfield_search_selected_holo_dark = 0x7f020051;
        public static int abc_textfield_search_selected_holo_light = 0x7f020052;
        public static int abc_textfield_searchview_holo_dark = 0x7f020053;
        public static int abc_textfield_searchview_holo_light = 0x7f020054;
        public static int abc_textfield_searchview_right_holo_dark = 0x7f020055;
        public static int abc_textfield_searchview_right_holo_light = 0x7f020056;
        /**
         * Ordering is plain character order across all prefixes, not grouping by origin. Every abc_
         * name sorts before actionbar_ because 'b' comes before 'c'. A new abc_ drawable therefore
         * changes the ids of everything from here down.
         */
        public static int actionbar_background_dark = 0x7f020057;
        public static int actionbar_background_light = 0x7f020058;
        public static int actionbar_bottom_bar_background_dark = 0x7f020059;
        public static int actionbar_bottom_bar_background_light = 0x7f02005a;
        public static int actionbar_item_background_dark = 0x7f02005b;
        public static int actionbar_item_background_light = 0x7f02005c;
        public static int actionbar_pressed_item = 0x7f02005d;
        public static int ad_close_button = 0x7f02005e;
        public static int base_selector = 0x7f02005f;
        public static int bg_grey_shape = 0x7f020060;
        public static int bg_grid = 0x7f020061;
        public static int bg_home = 0x7f020062;
        public static int bg_home_land = 0x7f020063;
        public static int bg_home_plus_left = 0x7f020064;
        public static int bg_home_plus_left_land = 0x7f020065;
        public static int bg_home_plus_right = 0x7f020066;
        public static int bg_home_plus_right_land = 0x7f020067;
        public static int black_selected_background = 0x7f020068;
        public static int bookmarks_triangle = 0x7f020069;
        public static int box_top_arrow = 0x7f02006a;
        public static int btn_radio_off_disabled_focused_holo_light = 0x7f02006b;
        public static int btn_radio_off_disabled_holo_light = 0x7f02006c;
        public static int btn_radio_off_focused_holo_light = 0x7f02006d;
        public static int btn_radio_off_holo_light = 0x7f02006e;
        public static int btn_radio_off_pressed_holo_light = 0x7f02006f;
        public static int btn_radio_on_disabled_focused_holo_light = 0x7f020070;
        public static int btn_radio_on_disabled_holo_light = 0x7f020071;
        public static int btn_radio_on_focused_holo_light = 0x7f020072;
        public static int btn_radio_on_holo_light = 0x7f020073;
        public static int btn_radio_on_pressed_holo_light = 0x7f020074;
        public static int button_active = 0x7f020075;
        public static int button_add = 0x7f020076;
        public static int button_add_default = 0x7f020077;
        public static int button_add_pressed = 0x7f020078;
        public static int button_bookmark_default = 0x7f020079;
        public static int button_bookmark_pressed = 0x7f02007a;
        public static int button_bookmarks = 0x7f02007b;
        public static int button_checkbox = 0x7f02007c;
        public static int button_checkbox_off = 0x7f02007d;
        /**
         * This field and the one after it are two separate resources with separate ids, even though
         * their names differ only by a trailing "d". Picking the wrong one still compiles, because
         * both fields exist.
         */
        public static int button_checkbox_off_disable = 0x7f02007e;
        public static int button_checkbox_off_disabled = 0x7f02007f;
        public static int button_checkbox_off_disabled_focused = 0x7f020080;
        public static int button_checkbox_off_focused = 0x7f020081;
        public static int button_checkbox_off_normal = 0x7f020082;
        public static int button_checkbox_off_pressed = 0x7f020083;
        public static int button_checkbox_on = 0x7f020084;
        public static int button_checkbox_on_disabled = 0x7f020085;
        public static int button_checkbox_on_disabled_focused = 0x7f020086;
        public static int button_checkbox_on_focused = 0x7f020087;
        public static int button_checkbox_on_pressed = 0x7f020088;
        public static int button_dark_background = 0x7f020089;
        /**
         * Digits sort before letters, so a name like button_default2 lands wherever its characters
         * place it. Its position does not depend on any numbering suffix.
         */
        public static int button_default2 = 0x7f02008a;
        public static int button_radio = 0x7f02008b;
        public static int button_radio_off = 0x7f02008c;
        public static int button_radio_off_disabled = 0x7f02008d;
        public static int button_radio_off_disabled_focused = 0x7f02008e;
        public static int button_radio_off_focused = 0x7f02008f;
        public static int button_radio_off_pressed = 0x7f020090;
        public static int button_radio_on = 0x7f020091;
        public static int button_radio_on_disabled = 0x7f020092;
        public static int button_radio_on_disabled_focused = 0x7f020093;
        public static int button_radio_on_focused = 0x7f020094;
        public static int button_radio_on_pressed = 0x7f020095;
        public static int button_search = 0x7f020096;
        public static int button_search_default = 0x7f020097;
        public static int button_search_pressed = 0x7f020098;
        public static int common_signin_btn_icon_dark = 0x7f020099;
        public static int common_signin_btn_icon_disabled_dark = 0x7f02009a;
        public static int common_signin_btn_icon_disabled_focus_dark = 0x7f02009b;
        public static int common_signin_btn_icon_disabled_focus_light = 0x7f02009c;
        public static int common_signin_btn_icon_disabled_light = 0x7f02009d;
        public static int common_signin_btn_icon_focus_dark = 0x7f02009e;
        public static int common_signin_btn_icon_focus_light = 0x7f02009f;
        public static int common_signin_btn_icon_light = 0x7f0200a0;
        public static int common_signin_btn_icon_normal_dark = 0x7f0200a1;
        public static int common_signin_btn_icon_normal_light = 0x7f0200a2;
        public static int common_signin_btn_icon_pressed_dark = 0x7f0200a3;
        public static int common_signin_btn_icon_pressed_light = 0x7f0200a4;
        public static int common_signin_btn_text_dark = 0x7f0200a5;
        public static int common_signin_btn_text_disabled_dark = 0x7f0200a6;
        public static int common_signin_btn_text_disabled_focus_dark = 0x7f0200a7;
        public static int common_signin_btn_text_disabled_focus_light = 0x7f0200a8;
        public static int common_signin_btn_text_disabled_light = 0x7f0200a9;
        public static int common_signin_btn_text_focus_dark = 0x7f0200aa;
        public static int common_signin_btn_text_focus_light = 0x7f0200ab;
        public static int common_signin_btn_text_light = 0x7f0200ac;
        public static int common_signin_btn_text_normal_dark = 0x7f0200ad;
        public static int common_signin_btn_text_normal_light = 0x7f0200ae;
        public static int common_signin_btn_text_pressed_dark = 0x7f0200af;
        public static int common_signin_btn_text_pressed_light = 0x7f0200b0;
        public static int community_button_background = 0x7f0200b1;
        public static int dialog_full_holo_dark = 0x7f0200b2;
        public static int empty_bookmarks = 0x7f0200b3;
        public static int empty_screen_search = 0x7f0200b4;
        public static int green_edittext = 0x7f0200b5;
        public static int green_selected_background = 0x7f0200b6;
        public static int grid_background = 0x7f0200b7;
        public static int grid_item_title_background_dark = 0x7f0200b8;
        public static int grid_selectable_background = 0x7f0200b9;
        public static int hero_placeholder = 0x7f0200ba;
        public static int home_video_placeholder = 0x7f0200bb;
        public static int ic_about = 0x7f0200bc;
        public static int ic_action_about = 0x7f0200bd;
        public static int ic_action_add = 0x7f0200be;
        public static int ic_action_bookmark = 0x7f0200bf;
        public static int ic_action_bookmark_empty = 0x7f0200c0;
        public static int ic_action_cancel = 0x7f0200c1;
        public static int ic_action_go = 0x7f0200c2;
        public static int ic_action_mic = 0x7f0200c3;
        public static int ic_action_search = 0x7f0200c4;
        public static int ic_add = 0x7f0200c5;
        public static int ic_add_wiki = 0x7f0200c6;
        public static int ic_add_zero_state = 0x7f0200c7;
        public static int ic_arrow = 0x7f0200c8;
        public static int ic_articles_number = 0x7f0200c9;
        public static int ic_brightness_down = 0x7f0200ca;
        public static int ic_brightness_up = 0x7f0200cb;
        public static int ic_check = 0x7f0200cc;
        public static int ic_direct_search_holo = 0x7f0200cd;
        public static int ic_direct_search_pre_holo = 0x7f0200ce;
        public static int ic_discard = 0x7f0200cf;
        public static int ic_drawer = 0x7f0200d0;
        public static int ic_edit = 0x7f0200d1;
        public static int ic_font_justified = 0x7f0200d2;
        public static int ic_font_justify = 0x7f0200d3;
        public static int ic_font_larger = 0x7f0200d4;
        public static int ic_font_sansserif = 0x7f0200d5;
        public static int ic_font_serif = 0x7f0200d6;
        public static int ic_font_smaller = 0x7f0200d7;
        public static int ic_font_toggle = 0x7f0200d8;
        public static int ic_font_unjustified = 0x7f0200d9;
        public static int ic_language = 0x7f0200da;
        public static int ic_launcher = 0x7f0200db;
        public static int ic_menu_home = 0x7f0200dc;
        public static int ic_menu_overflow = 0x7f0200dd;
        public static int ic_menu_settings = 0x7f0200de;
        public static int ic_more = 0x7f0200df;
        public static int ic_navigation_drawer = 0x7f0200e0;
        public static int ic_photos_number = 0x7f0200e1;
        public static int ic_plusone_medium_off_client = 0x7f0200e2;
        public static int ic_plusone_small_off_client = 0x7f0200e3;
        public static int ic_plusone_standard_off_client = 0x7f0200e4;
        public static int ic_plusone_tall_off_client = 0x7f0200e5;
        public static int ic_refresh = 0x7f0200e6;
        public static int ic_remove = 0x7f0200e7;
        public static int ic_reorder_grey = 0x7f0200e8;
        public static int ic_share = 0x7f0200e9;
        public static int ic_skin_dark = 0x7f0200ea;
        public static int ic_skin_light = 0x7f0200eb;
        public static int ic_videos_number = 0x7f0200ec;
        public static int ic_wam_score = 0x7f0200ed;
        public static int ic_web = 0x7f0200ee;
        public static int image_placeholder = 0x7f0200ef;
        public static int image_selectable_foreground = 0x7f0200f0;
        public static int item_highlight_dark = 0x7f0200f1;
        public static int item_highlight_light = 0x7f0200f2;
        public static int main_wiki_placeholder = 0x7f0200f3;
        public static int no_connection = 0x7f0200f4;
        public static int placeholder_search = 0x7f0200f5;
        public static int powered_by_google_dark = 0x7f0200f6;
        public static int powered_by_google_light = 0x7f0200f7;
        public static int progress_bg = 0x7f0200f8;
        public static int progress_horizontal = 0x7f0200f9;
        public static int progress_primary = 0x7f0200fa;
        public static int progress_secondary = 0x7f0200fb;
        public static int searchview_background_dark = 0x7f0200fc;
        public static int searchview_background_light = 0x7f0200fd;
        public static int searchview_dark_selected = 0x7f0200fe;
        public static int searchview_default = 0x7f0200ff;
        public static int searchview_light_selected = 0x7f020100;
        public static int seek_thumb_normal = 0x7f020101;
        public static int seek_thumb_pressed = 0x7f020102;
        public static int seekbar_background = 0x7f020103;
        public static int seekbar_background_fill = 0x7f020104;
        public static int seekbar_progress_fill = 0x7f020105;
        public static int tab_indicator = 0x7f020106;
        public static int tab_indicator_divider = 0x7f020107;
        public static int tab_selected = 0x7f020108;
        public static int tab_selected_focused = 0x7f020109;
        public static int tab_selected_pressed = 0x7f02010a;
        public static int tab_unselected = 0x7f02010b;
        public static int tab_unselected_focused = 0x7f02010c;
        public static int tab_unselected_pressed = 0x7f02010d;
        public static int textfield_activated_holo_dark = 0x7f02010e;
        public static int textfield_default_holo_dark = 0x7f02010f;
        public static int textfield_disabled_focused_holo_dark = 0x7f020110;
        public static int textfield_disabled_holo_dark = 0x7f020111;
        public static int textfield_focused_holo_dark = 0x7f020112;
        public static int thumbnail_placeholder = 0x7f020113;
        public static int transparent_icon = 0x7f020114;
        public static int video_grid_play = 0x7f020115;
        /**
         * The double underscore is part of the resource name and must be written as it stands when
         * referencing the field. These entries sort last because 'p' follows 'i' in "video".
         */
        public static int vpi__tab_indicator = 0x7f020116;
        public static int vpi__tab_selected_focused_holo = 0x7f020117;
        public static int vpi__tab_selected_holo = 0x7f020118;
        public static int vpi__tab_selected_pressed_holo = 0x7f020119;
        public static int vpi__tab_unselected_focused_holo = 0x7f02011a;
        public static int vpi__tab_unselected_holo = 0x7f02011b;
        /**
         * This is the highest entry, 0x11c, which is 284. With indices starting at 0, the type holds
         * 285 drawables. The 16-bit entry field allows up to 65536 drawables, so the count is far from
         * that limit.
         */
        public static int vpi__tab_unselected_pressed_holo = 0x7f02011c;
    }

    /**
     * Table of view and item IDs. Each field is a handle into the compiled resource table, not data.
     * The number must equal the one assigned there, or a lookup with it finds the wrong entry or none.
     * The fields are static but not final, so callers read the current value at runtime instead of
     * having it folded in at compile time. For the same reason they can't be used as switch case
     * labels.
     */
    public static final class id {
        /**
         * Fields are not declared in numeric order. All values here lie between 2131099648 (normal)
         * and 2131099853 (item_three). Each must stay unique within this class, since two names
         * sharing a number would resolve to the same view.
         */
        public static int action_bar_activity_content = 2131099669;
        public static int action_bar = 2131099701;
        public static int action_context_bar = 2131099702;
        public static int action_search = 2131099851;
        public static int action_menu_divider = 2131099670;
        public static int action_menu_presenter = 2131099671;
        public static int ad_tag = 2131099805;
        public static int ad_testing = 2131099804;
        public static int language_filter = 2131099806;
        public static int sync_on_open = 2131099807;
        public static int sync_now = 2131099808;
        public static int rate_app = 2131099811;
        public static int give_feedback = 2131099810;
        public static int licensing = 2131099809;
        public static int upcoming_releases_animator = 2131099814;
        public static int upcoming_releases_content_layout = 2131099815;
        public static int upcoming_release_more_layout = 2131099816;
        public static int upcoming_releases_more = 2131099817;
        public static int language = 2131099818;
        public static int articles_count_image = 2131099819;
        public static int articles_count = 2131099820;
        public static int bookmark = 2131099822;
        public static int more_actions = 2131099824;
        public static int section = 2131099823;
        public static int add = 2131099821;
        public static int line = 2131099825;
        public static int action_mode_close_button = 2131099709;
        public static int actions = 2131099826;
        public static int delete = 2131099827;
        public static int share = 2131099828;
        public static int arrow = 2131099829;
        public static int item_wiki_image = 2131099830;
        public static int item_wiki_title = 2131099831;
        public static int progress = 2131099832;
        public static int reload = 2131099833;
        public static int status = 2131099834;
        public static int release_date = 2131099835;
        public static int duration = 2131099836;
        public static int videos_grid = 2131099843;
        public static int item_one = 2131099852;
        public static int item_three = 2131099853;
        public static int menu_icon = 2131099841;
        public static int menu_label = 2131099842;
        public static int my_communities_add_community = 2131099840;
        public static int my_communities_zero_state_text = 2131099839;
        public static int bookmarks = 2131099838;
        public static int divider = 2131099837;
        public static int frame = 2131099752;
        public static int action_bar_container = 2131099700;
        public static int action_bar_root = 2131099699;
        public static int action_bar_overlay_layout = 2131099704;
        public static int action_bar_subtitle = 2131099708;
        public static int action_bar_title = 2131099707;
        public static int activity_chooser_view_content = 2131099710;
        public static int add_wiki_button = 2131099782;
        public static int article = 2131099736;
        public static int articles_grid = 2131099754;
        public static int articles_number = 2131099848;
        public static int background = 2131099753;
        public static int wam_score = 2131099847;
        public static int bg_handle = 2131099744;
        public static int book_now = 2131099688;
        public static int bookmarks_adding = 2131099786;
        public static int brightness = 2131099768;
        public static int buy_now = 2131099687;
        public static int buy_with_google = 2131099686;
        /**
         * Field names mirror resource names exactly, mixed casing included. Renaming a field without
         * the resource it stands for breaks every lookup through it.
         */
        public static int buyButton = 2131099682;
        /**
         * cancel also exists in R$string with a different number: 2131099757 here, 2131427383 there.
         * Both are plain ints, so passing one where the other is expected compiles but looks up the
         * wrong resource or none.
         */
        public static int cancel = 2131099757;
        public static int chat_frame = 2131099846;
        public static int click_remove = 2131099698;
        public static int confirmation = 2131099760;
        public static int container = 2131099734;
        public static int content_frame = 2131099845;
        public static int counter = 2131099783;
        public static int curated_by = 2131099778;
        public static int description = 2131099780;
        public static int domain = 2131099779;
        public static int drag_handle = 2131099697;
        public static int drawer_fragment = 2131099746;
        public static int drawer_layout = 2131099745;
        public static int edit_query = 2131099721;
        public static int flipper = 2131099747;
        public static int font_alignment_toggle = 2131099765;
        public static int font_size_down = 2131099762;
        public static int font_size_up = 2131099763;
        public static int font_type_toggle = 2131099764;
        public static int indicator = 2131099750;
        public static int iv_brightness_down = 2131099767;
        public static int iv_brightness_up = 2131099769;
        public static int listview = 2131099759;
        public static int more = 2131099755;
        public static int negative = 2131099771;
        public static int no_network = 2131099774;
        public static int no_network_image = 2131099775;
        public static int guide_improvment = 2131099781;
        public static int tag = 2131099756;
        public static int pager = 2131099751;
        public static int positive = 2131099772;
        public static int progress_horizontal = 2131099673;
        public static int question = 2131099770;
        public static int remove = 2131099773;
        public static int root_container = 2131099737;
        public static int activity_home_bg = 2131099738;
        public static int activity_home_bg_fade = 2131099741;
        public static int activity_home_bg_left = 2131099739;
        public static int activity_home_bg_right = 2131099740;
        public static int activity_home_content_frame = 2131099743;
        public static int activity_home_scroll = 2131099742;
        public static int my_communities_animator = 2131099793;
        public static int my_communities_image = 2131099795;
        public static int my_communities_title = 2131099794;
        public static int my_communities_wiki_title = 2131099796;
        public static int my_communities_carousel = 2131099797;
        public static int promoted_wikis_animator = 2131099798;
        public static int recent_releases_grid = 2131099799;
        public static int no_articles_container = 2131099800;
        public static int no_categories_container = 2131099787;
        public static int try_search = 2131099789;
        public static int no_articles = 2131099788;
        public static int no_results_container = 2131099803;
        public static int no_bookmarks = 2131099785;
        public static int no_results = 2131099801;
        public static int search_mag_icon = 2131099726;
        public static int search_animator = 2131099802;
        public static int no_bookmarks_container = 2131099784;
        public static int search_edit_frame = 2131099725;
        public static int search_plate = 2131099727;
        public static int search_src_text = 2131099728;
        public static int search_close_btn = 2131099729;
        public static int submit_area = 2131099730;
        public static int search_go_btn = 2131099731;
        public static int search_voice_btn = 2131099732;
        public static int about_fragment = 2131099733;
        public static int spinner = 2131099735;
        /**
         * From here to normal, the names share this class's number space with the view IDs above, so
         * their values must not collide with any of them either.
         */
        public static int collapseActionView = 2131099661;
        public static int listMode = 2131099649;
        public static int tabMode = 2131099650;
        public static int dropdown = 2131099663;
        public static int useLogo = 2131099651;
        public static int showHome = 2131099652;
        public static int homeAsUp = 2131099653;
        public static int showTitle = 2131099654;
        public static int showCustom = 2131099655;
        public static int disableHome = 2131099656;
        public static int withText = 2131099660;
        public static int never = 2131099657;
        public static int ifRoom = 2131099658;
        public static int always = 2131099659;
        /**
         * normal holds the lowest value in the class, 2131099648. A new entry is not placed by its
         * position in this list, only by the number it is given.
         */
        public static int normal = 2131099648;
        public static int aboutAnimator = 2131099776;
        public static int about_scrollview = 2131099777;
        public static int animator = 2131099812;
        public static int beginning = 2131099665;
        public static int bottom = 2131099694;
        public static int bottom_list_divider = 2131099791;
        public static int carousel = 2131099813;
        public static int checkbox = 2131099718;
        public static int classic = 2131099689;
        public static int coverflowReflect = 2131099696;
        public static int default_activity_button = 2131099713;
        public static int dialog = 2131099662;
        public static int end = 2131099667;
        public static int expand_activities_button = 2131099711;
        public static int expanded_menu = 2131099717;
        public static int grayscale = 2131099690;
        public static int guides_list = 2131099792;
        public static int holo_dark = 2131099677;
        public static int holo_light = 2131099678;
        public static int home = 2131099668;
        public static int hybrid = 2131099676;
        public static int icon = 2131099715;
        public static int image = 2131099712;
        public static int list_item = 2131099714;
        public static int match_parent = 2131099684;
        public static int menu_list = 2131099790;
        public static int middle = 2131099666;
        public static int monochrome = 2131099691;
        public static int none = 2131099664;
        public static int photos_number = 2131099849;
        public static int player = 2131099749;
        public static int production = 2131099679;
        public static int progress_circular = 2131099672;
        public static int radio = 2131099720;
        public static int sandbox = 2131099680;
        public static int satellite = 2131099674;
        public static int search_badge = 2131099723;
        public static int search_bar = 2131099722;
        public static int search_button = 2131099724;
        public static int selectionDetails = 2131099683;
        public static int set = 2131099758;
        public static int shortcut = 2131099719;
        public static int skin_toggle_mode = 2131099766;
        public static int split_action_bar = 2131099703;
        public static int strict_sandbox = 2131099681;
        public static int terrain = 2131099675;
        public static int title = 2131099716;
        public static int top = 2131099695;
        public static int top_action_bar = 2131099705;
        public static int triangle = 2131099692;
        public static int underline = 2131099693;
        public static int up = 2131099706;
        public static int video_thumb = 2131099748;
        public static int videos_number = 2131099850;
        public static int wiki_activity_scroll = 2131099844;
        public static int wrap_content = 2131099685;
        public static int yes = 2131099761;
        public static int drawer_content_frame=0x7f060118;
    }

    /**
     * Holds IDs of integer resources, not the integers themselves; the configured number comes from
     * the resource table.
     */
    public static final class integer {
        public static int abc_max_action_buttons = 2131361792;
        public static int google_play_services_version = 2131361793;
        public static int default_circle_indicator_orientation = 2131361794;
        public static int default_title_indicator_footer_indicator_style = 2131361795;
        public static int default_title_indicator_line_position = 2131361796;
        public static int default_underline_indicator_fade_delay = 2131361797;
        public static int default_underline_indicator_fade_length = 2131361798;
    }

    /**
     * Layout resource IDs, passed where a layout is inflated. Values run from 2130903040
     * (abc_action_bar_decor) to 2130903119 (wiki_activity), a block apart from the view IDs in R$id. A
     * view ID passed where a layout ID is expected therefore points at no layout. The fields are
     * static but not final, so they are read at runtime and can't be case labels.
     */
    public static final class layout {
        /**
         * The 24 abc_ entries take 2130903040 through 2130903063 with no gaps, even though their
         * declarations are split by other fields. The remaining names start at 2130903064
         * (activity_about).
         */
        public static int abc_action_bar_decor = 2130903040;
        public static int abc_action_bar_decor_include = 2130903041;
        public static int abc_action_bar_decor_overlay = 2130903042;
        public static int abc_action_bar_home = 2130903043;
        public static int abc_action_bar_tab = 2130903044;
        public static int abc_action_bar_tabbar = 2130903045;
        public static int abc_action_bar_title_item = 2130903046;
        /**
         * Declaration order differs from numeric order. Moving or inserting a field changes nothing;
         * only the value binds a name to its layout.
         */
        public static int activity_ooyala_player = 2130903070;
        public static int no_connection = 2130903114;
        public static int dialog_display_settings = 2130903078;
        public static int dialog_confirmation = 2130903077;
        public static int dialog_question = 2130903081;
        public static int abc_action_bar_view_list_nav_layout = 2130903047;
        public static int abc_action_menu_item_layout = 2130903048;
        public static int abc_action_menu_layout = 2130903049;
        public static int abc_action_mode_bar = 2130903050;
        public static int abc_action_mode_close_item = 2130903051;
        public static int abc_activity_chooser_view = 2130903052;
        public static int abc_activity_chooser_view_include = 2130903053;
        public static int abc_activity_chooser_view_list_item = 2130903054;
        public static int abc_expanded_menu_layout = 2130903055;
        public static int abc_list_menu_item_checkbox = 2130903056;
        public static int abc_list_menu_item_icon = 2130903057;
        public static int abc_list_menu_item_layout = 2130903058;
        public static int abc_list_menu_item_radio = 2130903059;
        public static int abc_popup_menu_item_layout = 2130903060;
        public static int abc_search_dropdown_item_icons_2line = 2130903061;
        public static int abc_search_view = 2130903062;
        public static int abc_simple_decor = 2130903063;
        public static int activity_about = 2130903064;
        public static int activity_article = 2130903065;
        public static int err_connection = 2130903085;
        public static int game_search_list_item = 2130903098;
        public static int fragment_sponsored_videos = 2130903096;
        public static int article_grid_item = 2130903073;
        public static int fragment_search_articles = 2130903093;
        public static int item_guide_gallery = 2130903101;
        public static int item_video_gallery = 2130903107;
        public static int slidemenu_listitem = 2130903115;
        public static int wiki_details_fragment = 2130903119;
        public static int activity_fragment_container = 2130903066;
        public static int activity_home = 2130903067;
        public static int activity_manage_wikis = 2130903068;
        public static int activity_navigation_drawer = 2130903069;
        public static int item_status = 2130903104;
        public static int videos_grid_fragment = 2130903117;
        public static int fragment_about = 2130903086;
        public static int activity_settings = 2130903071;
        public static int fragment_add_wiki = 2130903087;
        public static int fragment_my_communities = 2130903091;
        public static int list_item_menu_wiki = 2130903110;
        public static int dialog_wiki_menu = 2130903084;
        public static int my_communities_zero_state = 2130903113;
        public static int fragment_bookmarks = 2130903088;
        public static int list_item_bookmark_section = 2130903108;
        public static int item_bookmark = 2130903099;
        public static int dialog_bookmarks = 2130903076;
        public static int fragment_menu_guides = 2130903090;
        public static int item_left_menu = 2130903102;
        public static int fragment_search_list = 2130903094;
        public static int activity_view_pager = 2130903072;
        public static int fragment_promoted_wikis = 2130903092;
        public static int dialog_sections = 2130903083;
        public static int fragment_upcoming_releases = 2130903097;
        public static int item_releases_grid = 2130903103;
        public static int item_upcoming_releases = 2130903105;
        public static int item_video = 2130903106;
        public static int fragment_categories = 2130903089;
        public static int wiki_activity = 2130903118;
        public static int dialog_related_pages = 2130903082;
        public static int list_item_related_page = 2130903111;
        public static int dialog_ad_tag = 2130903075;
        public static int dialog_language = 2130903079;
        public static int fragment_settings = 2130903095;
        public static int dialog_languages = 2130903080;
        public static int list_item_language = 2130903109;
        public static int support_simple_spinner_dropdown_item = 2130903116;
        public static int articles_grid_fragment = 2130903074;
        public static int item_category = 2130903100;
        public static int list_item_section = 2130903112;
    }

    /**
     * Menu resource IDs, numbered in a block apart from layouts.
     */
    public static final class menu {
        public static int search_menu = 2131558400;
    	public static int slide = 2131558401;
    }

    /**
     * String resource IDs. Each field is a handle only: the text, with any per-language variant, lives
     * in the resource table and is fetched through it. Values run from 2131427328
     * (abc_action_mode_done) to 2131427522 (winter) and must stay unique within this class. The fields
     * are static but not final, so they are read at runtime and can't be case labels.
     */
    public static final class string {
        public static int abc_action_bar_home_description = 2131427329;
        public static int abc_action_bar_up_description = 2131427330;
        public static int abc_action_menu_overflow_description = 2131427331;
        public static int abc_action_mode_done = 2131427328;
        public static int abc_activity_chooser_view_see_all = 2131427338;
        public static int abc_activitychooserview_choose_application = 2131427337;
        public static int abc_searchview_description_clear = 2131427334;
        public static int abc_searchview_description_query = 2131427333;
        public static int abc_searchview_description_search = 2131427332;
        public static int abc_searchview_description_submit = 2131427335;
        public static int abc_searchview_description_voice = 2131427336;
        public static int abc_shareactionprovider_share_with = 2131427340;
        public static int abc_shareactionprovider_share_with_application = 2131427339;
        public static int auth_client_needs_enabling_title = 2131427342;
        public static int auth_client_needs_installation_title = 2131427343;
        public static int auth_client_needs_update_title = 2131427344;
        public static int auth_client_play_services_err_notification_msg = 2131427345;
        public static int auth_client_requested_by_msg = 2131427346;
        /**
         * auth_client_using_bad_version_title, at 2131427341, is lower than the auth_client_ entries
         * declared before it. Numbers follow the resource table, not field order.
         */
        public static int auth_client_using_bad_version_title = 2131427341;
        /**
         * This value, 2131427443, sits between support_email (2131427442) and zh (2131427444), far
         * from where it is declared.
         */
        public static int com_crashlytics_android_build_id = 2131427443;
        public static int common_google_play_services_enable_button = 2131427358;
        public static int common_google_play_services_enable_text = 2131427357;
        public static int common_google_play_services_enable_title = 2131427356;
        public static int common_google_play_services_error_notification_requested_by_msg = 2131427351;
        public static int common_google_play_services_install_button = 2131427355;
        public static int common_google_play_services_install_text_phone = 2131427353;
        public static int common_google_play_services_install_text_tablet = 2131427354;
        public static int common_google_play_services_install_title = 2131427352;
        public static int common_google_play_services_invalid_account_text = 2131427364;
        public static int common_google_play_services_invalid_account_title = 2131427363;
        public static int common_google_play_services_needs_enabling_title = 2131427350;
        public static int common_google_play_services_network_error_text = 2131427362;
        public static int common_google_play_services_network_error_title = 2131427361;
        public static int common_google_play_services_notification_needs_installation_title = 2131427348;
        public static int common_google_play_services_notification_needs_update_title = 2131427349;
        public static int common_google_play_services_notification_ticker = 2131427347;
        public static int common_google_play_services_unknown_issue = 2131427365;
        public static int common_google_play_services_unsupported_date_text = 2131427368;
        public static int common_google_play_services_unsupported_text = 2131427367;
        public static int common_google_play_services_unsupported_title = 2131427366;
        public static int common_google_play_services_update_button = 2131427369;
        public static int common_google_play_services_update_text = 2131427360;
        public static int common_google_play_services_update_title = 2131427359;
        public static int common_signin_button_text = 2131427370;
        public static int common_signin_button_text_long = 2131427371;
        public static int wallet_buy_button_place_holder = 2131427372;
        /**
         * The fields from here to quantcast_audience_label hold only resource IDs. The configured
         * values are read from resources, so changing one means editing the resource, not this number.
         */
        public static int ad_unit_id = 2131427373;
        public static int amazon_public_key = 2131427374;
        public static int amazon_private_key = 2131427375;
        public static int flurry_api_key = 2131427376;
        public static int hockeyapp_app_id = 2131427377;
        public static int quantcast_api_key = 2131427378;
        public static int quantcast_audience_label = 2131427379;
        public static int search_provider_authorities = 2131427380;
        public static int ad_close_info = 2131427381;
        public static int about = 2131427382;
        /**
         * cancel, share, delete, language, set, yes and several other names also appear in R$id with
         * different numbers. The two must not be swapped, because the compiler can't tell them apart.
         */
        public static int cancel = 2131427383;
        public static int give_feedback = 2131427384;
        public static int no = 2131427385;
        public static int no_thanks = 2131427386;
        public static int ok = 2131427387;
        public static int search = 2131427388;
        public static int send_feedback = 2131427389;
        public static int share = 2131427391;
        public static int set = 2131427390;
        public static int yes = 2131427393;
        public static int yes_rate = 2131427394;
        public static int web_view = 2131427392;
        public static int choose_email_client = 2131427395;
        public static int connection_check = 2131427396;
        public static int device_offline = 2131427399;
        public static int drawer_close = 2131427398;
        public static int drawer_open = 2131427397;
        public static int google_play_inaccessible = 2131427400;
        public static int home = 2131427401;
        public static int language = 2131427402;
        public static int loading = 2131427403;
        public static int loading_error = 2131427404;
        public static int no_articles = 2131427405;
        public static int no_results = 2131427406;
        public static int refresh = 2131427407;
        public static int results_for = 2131427408;
        public static int thumbnail = 2131427409;
        public static int top_picks = 2131427410;
        public static int trending = 2131427411;
        public static int search_articles = 2131427412;
        public static int search_article_label = 2131427413;
        public static int search_article_hint = 2131427414;
        public static int search_for = 2131427415;
        public static int try_search = 2131427416;
        public static int try_search_again = 2131427417;
        public static int feedback_subject = 2131427418;
        public static int feedback_content = 2131427419;
        public static int about_improvement = 2131427420;
        public static int about_wiki = 2131427421;
        public static int curated_by = 2131427422;
        public static int curation_email_subject = 2131427423;
        public static int curation_email_content = 2131427424;
        public static int join_community = 2131427425;
        public static int display = 2131427426;
        public static int display_options = 2131427427;
        public static int sections = 2131427428;
        public static int related_pages = 2131427429;
        public static int opinion_question = 2131427430;
        public static int opinion_negative = 2131427431;
        public static int opinion_positive = 2131427432;
        public static int youtube_install_or_update = 2131427433;
        public static int game_guides = 2131427434;
        public static int more = 2131427435;
        public static int pages = 2131427436;
        public static int photos = 2131427437;
        public static int videos = 2131427438;
        public static int videos_header = 2131427439;
        public static int wam_score = 2131427440;
        public static int app_name = 2131427441;
        public static int support_email = 2131427442;
        /**
         * The language fields are numbered neither alphabetically nor in declaration order. zh is
         * 2131427444, en 2131427445, fr 2131427446, and es comes last at 2131427453. Code that walks
         * the languages needs an explicit list, not arithmetic on these values.
         */
        public static int fr = 2131427446;
        public static int es = 2131427453;
        public static int de = 2131427447;
        public static int en = 2131427445;
        public static int zh = 2131427444;
        public static int it = 2131427448;
        public static int ja = 2131427449;
        public static int pl = 2131427450;
        public static int pt = 2131427451;
        public static int ru = 2131427452;
        public static int add_community = 2131427454;
        public static int add_this_community = 2131427455;
        public static int added_community = 2131427456;
        public static int added = 2131427457;
        public static int article = 2131427458;
        public static int bookmark_delete_confirmation = 2131427459;
        public static int bookmarked_offline = 2131427460;
        public static int bookmarks_offline = 2131427461;
        public static int bookmarks = 2131427462;
        public static int cover_flow = 2131427463;
        public static int empty_results = 2131427464;
        public static int fill_communities = 2131427465;
        public static int fill_communities_B = 2131427466;
        public static int game_question = 2131427467;
        public static int game_removal = 2131427468;
        public static int games_saved = 2131427469;
        public static int languages = 2131427470;
        public static int language_filter = 2131427471;
        public static int language_changed_info = 2131427472;
        public static int linear = 2131427473;
        public static int manage_games = 2131427474;
        public static int my_games = 2131427475;
        public static int no_bookmarks = 2131427476;
        public static int no_bookmarks_adding = 2131427477;
        public static int no_categories = 2131427478;
        public static int none = 2131427479;
        public static int notify_admin = 2131427480;
        public static int of = 2131427481;
        public static int search_hint = 2131427482;
        public static int search_label = 2131427483;
        public static int settings = 2131427484;
        public static int wiki_adding_confirmation = 2131427485;
        public static int zoom_in = 2131427486;
        public static int articles_count = 2131427487;
        public static int less = 2131427488;
        public static int add_game = 2131427489;
        public static int bookmark = 2131427490;
        public static int delete = 2131427491;
        public static int game_addition = 2131427492;
        public static int move_first = 2131427493;
        public static int remove = 2131427494;
        public static int reorder = 2131427495;
        public static int ad_tag_set = 2131427496;
        public static int ad_tag_removed = 2131427497;
        public static int about_capital = 2131427498;
        public static int ad_testing = 2131427499;
        public static int general = 2131427500;
        public static int home_capital = 2131427501;
        public static int bookmark_syncing = 2131427502;
        public static int ad_tag = 2131427503;
        public static int gallery_type = 2131427504;
        public static int licensing = 2131427505;
        public static int rate_app = 2131427506;
        public static int sync_on_open = 2131427507;
        public static int sync_now = 2131427508;
        public static int theme_preferences = 2131427509;
        public static int theme_preferences_summary = 2131427510;
        public static int theme_preferences_dialog_title = 2131427511;
        public static int my_communities = 2131427512;
        /**
         * upcoming_releases, at 2131427514, is numbered after recent_releases (2131427513) although it
         * is declared first.
         */
        public static int upcoming_releases = 2131427514;
        public static int recent_releases = 2131427513;
        public static int trending_communities = 2131427515;
        public static int position = 2131427516;
        public static int view = 2131427517;
        public static int line = 2131427518;
        /**
         * spring through winter take consecutive values, 2131427519 to 2131427522. Nothing in this
         * class requires that, so lookups should name each field rather than add offsets.
         */
        public static int spring = 2131427519;
        public static int summer = 2131427520;
        public static int autumn = 2131427521;
        public static int winter = 2131427522;
        public static int ooyala_player_embed_code=0x7f0b00df;
    }

    public static final class styleable {
        public static int[] MaskCheckedTextView = { 0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4 };
        public static int[] MaskImageView = { 0x7f0100b0 };
    }

    public static final class style {
        public static int Theme_Wikia_Dialog=0x7f050003;
    }
}
