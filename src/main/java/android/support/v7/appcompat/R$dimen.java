package android.support.v7.appcompat;

/**
 * Dimension resource IDs use type byte 0x09. Entry 0 is 0x7F090000 = 2131296256, held by
 * abc_config_prefDialogWidth.
 */
public final class R$dimen
{
		public static int abc_action_bar_default_height = 2131296258;
		public static int abc_action_bar_icon_vertical_padding = 2131296259;
		public static int abc_config_prefDialogWidth = 2131296256;
		public static int abc_panel_menu_list_width = 2131296267;
		public static int abc_search_view_preferred_width = 2131296269;
		public static int abc_search_view_text_min_width = 2131296268;
		public static int abc_action_bar_stacked_tab_max_width = 2131296257;
		public static int abc_action_bar_progress_bar_size = 2131296266;
		public static int abc_action_bar_stacked_max_height = 2131296265;
		public static int abc_action_bar_subtitle_bottom_margin = 2131296263;
		public static int abc_action_bar_subtitle_text_size = 2131296261;
		public static int abc_action_bar_subtitle_top_margin = 2131296262;
		public static int abc_action_bar_title_text_size = 2131296260;
		public static int abc_action_button_min_width = 2131296264;
		public static int abc_dropdownitem_icon_width = 2131296272;
		public static int abc_dropdownitem_text_padding_left = 2131296270;
		public static int abc_dropdownitem_text_padding_right = 2131296271;
		public static int chat_bar_height = 2131296290;
		public static int default_circle_indicator_radius = 2131296277;
		public static int default_circle_indicator_stroke_width = 2131296278;
		public static int default_line_indicator_line_width = 2131296279;
		public static int default_line_indicator_gap_width = 2131296280;
		public static int default_line_indicator_stroke_width = 2131296281;
		public static int default_title_indicator_clip_padding = 2131296282;
		public static int default_title_indicator_footer_line_height = 2131296283;
		public static int default_title_indicator_footer_indicator_height = 2131296284;
		public static int default_title_indicator_footer_indicator_underline_padding = 2131296285;
		public static int default_title_indicator_footer_padding = 2131296286;
		public static int default_title_indicator_text_size = 2131296287;
		public static int default_title_indicator_title_padding = 2131296288;
		public static int default_title_indicator_top_padding = 2131296289;
		/**
		 * By value the dialog_fixed dimensions run width_major 17, width_minor 18, height_major
		 * 19, height_minor 20, which is not the order they are listed in.
		 */
		public static int dialog_fixed_height_major = 2131296275;
		public static int dialog_fixed_height_minor = 2131296276;
		public static int dialog_fixed_width_major = 2131296273;
		public static int dialog_fixed_width_minor = 2131296274;
		public static int drawer_width = 2131296291;
		public static int grid_horizontal_spacing = 2131296296;
		public static int grid_title_margin = 2131296294;
		public static int grid_vertical_spacing = 2131296295;
		public static int list_divider_height = 2131296293;
		public static int medium_text = 2131296298;
		/**
		 * my_communities_zero_state_height is the highest dimension entry, 46 (2131296302 -
		 * 2131296256). The matching width sits one below at 45.
		 */
		public static int my_communities_zero_state_height = 2131296302;
		public static int my_communities_zero_state_width = 2131296301;
		public static int slidingmenu_offset = 2131296300;
		public static int small_text = 2131296297;
		public static int wiki_info_cell_width = 2131296292;
		public static int xlarge_text = 2131296299;
}
