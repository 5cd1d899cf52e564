package android.support.v7.appcompat;

/**
 * Color resource IDs use type byte 0x08. Each value is 2131230720 (0x7F080000) plus the entry
 * index.
 */
public final class R$color
{
		/**
		 * The three abc_search_url_text state entries take indexes 0, 1 and 2.
		 * abc_search_url_text_holo stands apart at entry 113 (2131230833 - 2131230720).
		 */
		public static int abc_search_url_text_normal = 2131230720;
		public static int abc_search_url_text_selected = 2131230721;
		public static int abc_search_url_text_pressed = 2131230722;
		public static int common_signin_btn_default_background = 2131230731;
		public static int common_action_bar_splitter = 2131230732;
		/**
		 * common_signin_btn_text_dark and _light sit at 114 and 115, far from the other
		 * common_signin_btn entries at 3 to 11. Names with a shared prefix cannot be assumed to be
		 * adjacent in value.
		 */
		public static int common_signin_btn_text_dark = 2131230834;
		public static int common_signin_btn_text_light = 2131230835;
		public static int wallet_holo_blue_light = 2131230744;
		public static int wallet_bright_foreground_disabled_holo_light = 2131230738;
		public static int wallet_bright_foreground_holo_dark = 2131230733;
		public static int wallet_bright_foreground_holo_light = 2131230739;
		public static int wallet_dim_foreground_holo_dark = 2131230734;
		public static int wallet_dim_foreground_disabled_holo_dark = 2131230735;
		public static int wallet_dim_foreground_inverse_disabled_holo_dark = 2131230737;
		public static int wallet_dim_foreground_inverse_holo_dark = 2131230736;
		public static int wallet_highlighted_text_holo_dark = 2131230743;
		public static int wallet_highlighted_text_holo_light = 2131230742;
		public static int wallet_hint_foreground_holo_dark = 2131230741;
		public static int wallet_hint_foreground_holo_light = 2131230740;
		public static int wallet_link_text_light = 2131230745;
		public static int wallet_primary_text_holo_light = 2131230838;
		/**
		 * This is the highest color entry, 119 (0x7F080077). The indexes run from 0 up to here.
		 */
		public static int wallet_secondary_text_holo_dark = 2131230839;
		public static int vpi__background_holo_light = 2131230747;
		public static int vpi__background_holo_dark = 2131230746;
		public static int vpi__bright_foreground_holo_light = 2131230749;
		public static int vpi__bright_foreground_holo_dark = 2131230748;
		public static int vpi__bright_foreground_inverse_holo_light = 2131230753;
		public static int vpi__bright_foreground_inverse_holo_dark = 2131230752;
		public static int vpi__bright_foreground_disabled_holo_light = 2131230751;
		public static int vpi__bright_foreground_disabled_holo_dark = 2131230750;
		/**
		 * vpi__light_theme (117) and vpi__dark_theme (116) have values in the reverse of their
		 * listing order.
		 */
		public static int vpi__light_theme = 2131230837;
		public static int vpi__dark_theme = 2131230836;
		public static int common_signin_btn_dark_text_default = 2131230723;
		public static int common_signin_btn_dark_text_disabled = 2131230725;
		public static int common_signin_btn_dark_text_pressed = 2131230724;
		public static int common_signin_btn_dark_text_focused = 2131230726;
		/**
		 * white is entry 53 and black is entry 54. These fields hold only IDs. The actual colors
		 * are looked up through the resource table by these numbers.
		 */
		public static int white = 2131230773;
		public static int black = 2131230774;
		public static int charcoal = 2131230763;
		public static int actionbar_menu_text = 2131230776;
		public static int actionbar_subtitle = 2131230775;
		public static int activity_background = 2131230769;
		public static int activity_background_light = 2131230827;
		public static int active_element = 2131230821;
		public static int default_circle_indicator_fill_color = 2131230754;
		public static int actionbar_title = 2131230822;
		public static int default_circle_indicator_stroke_color = 2131230756;
		public static int default_circle_indicator_page_color = 2131230755;
		public static int default_line_indicator_selected_color = 2131230757;
		public static int default_line_indicator_unselected_color = 2131230758;
		public static int default_title_indicator_selected_color = 2131230760;
		public static int dark_actionbar_bottom_divider = 2131230795;
		public static int dark_actionbar_item_highlight = 2131230796;
		public static int dark_background = 2131230782;
		public static int dark_chat_transparent_bar = 2131230799;
		public static int dark_context_menu = 2131230790;
		public static int dark_context_menu_icon = 2131230794;
		public static int dark_video_duration_background = 2131230798;
		public static int default_title_indicator_footer_color = 2131230759;
		public static int default_title_indicator_text_color = 2131230761;
		public static int drawer_background = 2131230770;
		public static int dark_divider = 2131230784;
		public static int dark_bottom_bar = 2131230789;
		public static int dark_gray_03 = 2131230787;
		public static int dark_gray_04 = 2131230788;
		public static int dark_grid_item_highlight = 2131230797;
		public static int dialog_primary = 2131230781;
		public static int divider = 2131230771;
		public static int dark_gray = 2131230825;
		public static int dark_gray_01 = 2131230785;
		public static int dark_gray_02 = 2131230786;
		public static int dark_search = 2131230792;
		public static int dark_stats_background = 2131230793;
		public static int dark_general_font = 2131230783;
		public static int dark_menu_overflow = 2131230791;
		public static int default_underline_indicator_selected_color = 2131230762;
		public static int green = 2131230764;
		public static int highlight = 2131230823;
		public static int gray = 2131230824;
		public static int grey_highlight = 2131230766;
		public static int button_idle = 2131230826;
		public static int add_community_bg_selected = 2131230830;
		public static int add_community_bg = 2131230829;
		public static int game_nav_background_light = 2131230828;
		public static int image_highlight = 2131230831;
		public static int light_actionbar_bottom_divider = 2131230812;
		public static int light_actionbar_item_highlight = 2131230813;
		public static int light_background = 2131230800;
		public static int light_chat_transparent_bar = 2131230818;
		public static int light_context_menu = 2131230808;
		public static int light_context_menu_icon = 2131230811;
		public static int light_grid_item_highlight = 2131230815;
		public static int light_highlight = 2131230814;
		public static int light_grey = 2131230765;
		public static int light_menu_overflow = 2131230809;
		public static int light_search = 2131230810;
		public static int common_signin_btn_light_text_default = 2131230727;
		public static int common_signin_btn_light_text_disabled = 2131230729;
		public static int common_signin_btn_light_text_focused = 2131230730;
		public static int common_signin_btn_light_text_pressed = 2131230728;
		public static int light_bottom_bar = 2131230807;
		public static int light_gray_02 = 2131230804;
		public static int light_gray_03 = 2131230805;
		public static int light_gray_04 = 2131230806;
		public static int light_gray_01 = 2131230803;
		public static int abc_search_url_text_holo = 2131230833;
		public static int more_pressed_background = 2131230832;
		public static int actionbar_action_button = 2131230820;
		public static int actionbar_background = 2131230819;
		public static int actionbar_list_item_normal_background = 2131230777;
		public static int actionbar_list_item_pressed_background = 2131230778;
		public static int actionbar_search_suggestion_list_background = 2131230779;
		public static int actionbar_search_suggestion_text = 2131230780;
		public static int light_about_bar_background = 2131230816;
		public static int light_divider = 2131230802;
		public static int light_general_font = 2131230801;
		public static int low_transparent = 2131230768;
		public static int seekbar_progress = 2131230772;
		public static int semi_transparent = 2131230767;
		public static int light_stats_background = 2131230817;
}
