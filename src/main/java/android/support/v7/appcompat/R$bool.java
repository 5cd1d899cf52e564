package android.support.v7.appcompat;

/**
 * Boolean resource IDs use type byte 0x07. Entry 0 is 0x7F070000 = 2131165184, held by
 * abc_action_bar_embed_tabs_pre_jb even though it is listed last.
 */
public final class R$bool
{
		public static int abc_action_bar_expanded_action_views_exclusive = 2131165185;
		public static int abc_split_action_bar_is_narrow = 2131165186;
		public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131165187;
		public static int abc_config_allowActionMenuItemTextWithIcon = 2131165188;
		public static int abc_config_actionMenuItemAllCaps = 2131165189;
		public static int default_circle_indicator_centered = 2131165190;
		public static int default_circle_indicator_snap = 2131165191;
		public static int default_line_indicator_centered = 2131165192;
		public static int default_title_indicator_selected_bold = 2131165193;
		public static int default_underline_indicator_fades = 2131165194;
		public static int abc_action_bar_embed_tabs_pre_jb = 2131165184;
}
