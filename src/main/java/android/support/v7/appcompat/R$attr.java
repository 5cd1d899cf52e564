package android.support.v7.appcompat;

/**
 * Attribute resource IDs use type byte 0x01. Each value is 0x7F010000 (2130771968) plus an entry
 * index. For example, actionBarDivider 2130771983 is 0x7F01000F, entry 15.
 */
public final class R$attr
{
		/**
		 * Field order does not follow value order: actionBarSize (entry 14) is listed below
		 * actionBarDivider (entry 15). Reordering lines changes nothing. Changing a number changes
		 * which attribute the name resolves to. Two names sharing a value would resolve to the
		 * same attribute, so each number appears only once in this class.
		 */
		public static int actionBarDivider = 2130771983;
		public static int actionBarItemBackground = 2130771984;
		public static int actionBarSize = 2130771982;
		public static int actionBarSplitStyle = 2130771980;
		public static int actionBarStyle = 2130771979;
		public static int actionBarTabBarStyle = 2130771976;
		public static int actionBarTabStyle = 2130771975;
		public static int actionBarTabTextStyle = 2130771977;
		public static int actionBarWidgetTheme = 2130771981;
		public static int actionButtonStyle = 2130771990;
		public static int actionDropDownStyle = 2130772039;
		public static int actionLayout = 2130772046;
		public static int actionMenuTextAppearance = 2130771985;
		public static int actionMenuTextColor = 2130771986;
		public static int actionModeBackground = 2130772028;
		public static int actionModeCloseButtonStyle = 2130772027;
		public static int actionModeCloseDrawable = 2130772030;
		public static int actionModeCopyDrawable = 2130772032;
		public static int actionModeCutDrawable = 2130772031;
		public static int actionModeFindDrawable = 2130772036;
		public static int actionModePasteDrawable = 2130772033;
		public static int actionModePopupWindowStyle = 2130772038;
		public static int actionModeSelectAllDrawable = 2130772034;
		public static int actionModeShareDrawable = 2130772035;
		public static int actionModeSplitBackground = 2130772029;
		public static int actionModeStyle = 2130772026;
		public static int actionModeWebSearchDrawable = 2130772037;
		public static int actionOverflowButtonStyle = 2130771978;
		public static int actionProviderClass = 2130772048;
		public static int actionViewClass = 2130772047;
		/**
		 * Underscore and camelCase names share one entry range. about_bar_background is 2130772184
		 * - 2130771968 = entry 216.
		 */
		public static int about_bar_background = 2130772184;
		public static int actionbar_background = 2130772155;
		public static int activeColor = 2130772147;
		public static int action_bar_item_background = 2130772150;
		public static int actionbar_subtitle_color = 2130772154;
		public static int actionbar_title_color = 2130772153;
		public static int active_element = 2130772173;
		public static int activityChooserViewStyle = 2130772076;
		/**
		 * adSize, adSizes and adUnitId take consecutive entries 110, 111 and 112.
		 */
		public static int adSize = 2130772078;
		public static int adSizes = 2130772079;
		public static int adUnitId = 2130772080;
		public static int alert_dialog_background = 2130772159;
		public static int alert_dialog_button_color = 2130772162;
		public static int alert_dialog_primary_color = 2130772160;
		public static int alert_dialog_text_color = 2130772161;
		public static int alert_ic_font_larger = 2130772164;
		public static int alert_ic_font_sansserif = 2130772165;
		public static int alert_ic_font_smaller = 2130772163;
		public static int alert_ic_font_unjustified = 2130772166;
		public static int alert_ic_skin_dark = 2130772167;
		public static int backgroundSplit = 2130772017;
		public static int backgroundStacked = 2130772016;
		public static int background = 2130772015;
		public static int branding_font_color = 2130772175;
		public static int buttonBarButtonStyle = 2130771992;
		public static int buttonBarStyle = 2130771991;
		public static int buyButtonAppearance = 2130772102;
		public static int buyButtonHeight = 2130772099;
		public static int buyButtonText = 2130772101;
		public static int buyButtonWidth = 2130772100;
		/**
		 * The camera fields are listed out of order. By value they run cameraBearing 114,
		 * cameraTargetLat 115, cameraTargetLng 116, cameraTilt 117, cameraZoom 118.
		 */
		public static int cameraTilt = 2130772085;
		public static int cameraTargetLng = 2130772084;
		public static int cameraBearing = 2130772082;
		public static int cameraZoom = 2130772086;
		public static int cameraTargetLat = 2130772083;
		public static int centered = 2130772116;
		public static int checkMark = 2130772145;
		public static int checked = 2130772146;
		public static int clipPadding = 2130772127;
		public static int context_menu_icon = 2130772182;
		public static int customNavigationLayout = 2130772018;
		public static int drawer_background = 2130772179;
		public static int divider = 2130772014;
		public static int dividerHorizontal = 2130771995;
		public static int dividerVertical = 2130771994;
		public static int dividerPadding = 2130772054;
		public static int disableChildrenWhenDisabled = 2130772052;
		public static int displayOptions = 2130772008;
		public static int dropDownListViewStyle = 2130772001;
		public static int dropdownListPreferredItemHeight = 2130772040;
		public static int environment = 2130772096;
		public static int expandActivityOverflowButtonDrawable = 2130772075;
		public static int fadeDelay = 2130772139;
		public static int fadeLength = 2130772140;
		public static int fades = 2130772138;
		public static int foreground = 2130772143;
		public static int fillColor = 2130772120;
		public static int footerColor = 2130772128;
		public static int footerIndicatorHeight = 2130772131;
		public static int footerIndicatorStyle = 2130772130;
		public static int footerIndicatorUnderlinePadding = 2130772132;
		public static int footerLineHeight = 2130772129;
		public static int footerPadding = 2130772133;
		public static int fragmentMode = 2130772098;
		public static int fragmentStyle = 2130772097;
		public static int gapWidth = 2130772126;
		public static int grid_background = 2130772187;
		public static int grid_item_selector = 2130772189;
		public static int grid_item_title_background = 2130772190;
		public static int grid_item_title_color = 2130772188;
		public static int general_font = 2130772174;
		public static int grid_title_color = 2130772186;
		public static int grid_video_duration_background = 2130772191;
		public static int height = 2130772006;
		public static int highlight_background = 2130772149;
		public static int homeAsUpIndicator = 2130771987;
		public static int homeLayout = 2130772019;
		public static int itemPadding = 2130772023;
		public static int isLightTheme = 2130772057;
		public static int iconDirectSearchSuggestion = 2130772142;
		public static int icon = 2130772012;
		public static int icon_drawer = 2130772152;
		public static int iconifiedByDefault = 2130772058;
		public static int indeterminateProgressStyle = 2130772021;
		public static int initialActivityCount = 2130772074;
		public static int inactiveColor = 2130772148;
		public static int linePosition = 2130772134;
		public static int lineWidth = 2130772125;
		public static int link_color = 2130772185;
		public static int listChoiceBackgroundIndicator = 2130772044;
		public static int listPopupWindowStyle = 2130772002;
		public static int listPreferredItemHeight = 2130771996;
		public static int listPreferredItemHeightLarge = 2130771998;
		public static int listPreferredItemHeightSmall = 2130771997;
		public static int listPreferredItemPaddingLeft = 2130771999;
		public static int listPreferredItemPaddingRight = 2130772000;
		public static int list_selector = 2130772158;
		public static int list_divider_color = 2130772180;
		public static int logo = 2130772013;
		public static int mask_color = 2130772181;
		public static int mapType = 2130772081;
		public static int maskedWalletDetailsBackground = 2130772105;
		public static int maskedWalletDetailsButtonBackground = 2130772107;
		public static int maskedWalletDetailsButtonTextAppearance = 2130772106;
		public static int maskedWalletDetailsHeaderTextAppearance = 2130772104;
		public static int maskedWalletDetailsLogoImageType = 2130772109;
		public static int maskedWalletDetailsLogoTextColor = 2130772108;
		public static int maskedWalletDetailsTextAppearance = 2130772103;
		public static int maskColor = 2130772144;
		public static int main_background = 2130772172;
		public static int menu_text_color = 2130772156;
		public static int navigationMode = 2130772007;
		public static int paddingEnd = 2130772025;
		public static int paddingStart = 2130772024;
		public static int prompt = 2130772049;
		public static int progressBarStyle = 2130772020;
		public static int progressBarPadding = 2130772022;
		public static int pageColor = 2130772121;
		public static int panelMenuListTheme = 2130772043;
		public static int panelMenuListWidth = 2130772042;
		public static int popupMenuStyle = 2130772041;
		public static int popupPromptView = 2130772051;
		public static int popup_background = 2130772157;
		public static int radio_button = 2130772170;
		public static int radio_inactive_color = 2130772171;
		public static int radius = 2130772122;
		public static int stats_text_color = 2130772177;
		public static int stats_icon_color = 2130772178;
		public static int semi_transparent_background = 2130772176;
		public static int spinnerMode = 2130772050;
		public static int spinnerDropDownItemStyle = 2130772056;
		public static int spinnerStyle = 2130772055;
		public static int sliderMenuListStyle = 2130772141;
		public static int snap = 2130772123;
		public static int showDividers = 2130772053;
		public static int showAsAction = 2130772045;
		public static int selectedBold = 2130772135;
		public static int selectedColor = 2130772117;
		public static int seekbar_background = 2130772168;
		public static int textAppearanceSmallPopupMenu = 2130771989;
		public static int textColorSearchUrl = 2130772072;
		public static int textAppearanceSearchResultTitle = 2130772070;
		public static int textAppearanceSearchResultSubtitle = 2130772071;
		public static int textAllCaps = 2130772077;
		public static int textAppearanceListItemSmall = 2130772004;
		public static int title = 2130772005;
		public static int theme = 2130772095;
		public static int titlePadding = 2130772136;
		public static int textAppearanceListItem = 2130772003;
		public static int textAppearanceLargePopupMenu = 2130771988;
		public static int windowFixedWidthMajor = 2130771971;
		public static int windowFixedWidthMinor = 2130771973;
		public static int windowFixedHeightMajor = 2130771974;
		public static int windowFixedHeightMinor = 2130771972;
		public static int windowActionBarOverlay = 2130771969;
		/**
		 * windowActionBar holds entry 0, the lowest value of this type: 0x7F010000 = 2130771968.
		 */
		public static int windowActionBar = 2130771968;
		public static int windowSplitActionBar = 2130771970;
		public static int topPadding = 2130772137;
		public static int useViewLifecycle = 2130772093;
		/**
		 * The ui fields are listed in descending value order. They run from uiZoomGestures 124
		 * down to uiCompass 119, one entry apart.
		 */
		public static int uiZoomGestures = 2130772092;
		public static int uiZoomControls = 2130772091;
		public static int uiTiltGestures = 2130772090;
		public static int uiScrollGestures = 2130772089;
		public static int uiRotateGestures = 2130772088;
		public static int uiCompass = 2130772087;
		public static int unselectedColor = 2130772119;
		public static int titleTextStyle = 2130772010;
		public static int strokeColor = 2130772124;
		public static int strokeWidth = 2130772118;
		public static int subtitleTextStyle = 2130772011;
		public static int subtitle = 2130772009;
		public static int vpiCirclePageIndicatorStyle = 2130772110;
		public static int vpiIconPageIndicatorStyle = 2130772111;
		public static int vpiLinePageIndicatorStyle = 2130772112;
		public static int vpiTabPageIndicatorStyle = 2130772114;
		public static int vpiTitlePageIndicatorStyle = 2130772113;
		public static int vpiUnderlinePageIndicatorStyle = 2130772115;
		public static int zOrderOnTop = 2130772094;
		public static int searchViewTextFieldRight = 2130772068;
		public static int searchViewAutoCompleteTextView = 2130772073;
		public static int searchViewSearchIcon = 2130772063;
		public static int searchViewVoiceIcon = 2130772064;
		public static int searchViewCloseIcon = 2130772061;
		public static int searchViewEditQuery = 2130772065;
		public static int searchViewEditQueryBackground = 2130772066;
		public static int searchViewTextField = 2130772067;
		public static int selectableItemBackground = 2130771993;
		public static int searchResultListItemHeight = 2130772069;
		public static int searchViewGoIcon = 2130772062;
		public static int searchDropdownBackground = 2130772060;
		/**
		 * This is the highest attribute value, 2130772192 = 0x7F0100E0, entry 224. The entry field
		 * is 16 bits, so it allows up to 0xFFFF entries. With package byte 0x7F even 0x7F01FFFF
		 * (2130837503) stays below Integer.MAX_VALUE (2147483647), so every ID is a positive int.
		 */
		public static int search_suggestion_background = 2130772192;
		public static int search_suggestion_text = 2130772151;
		public static int searchview_background = 2130772183;
		public static int seek_thumb_pressed = 2130772169;
		public static int queryHint = 2130772059;
}
