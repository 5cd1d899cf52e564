package com.cydanix.library;

/**
 * Layout resource IDs, passed where a layout is inflated. Values run from 2130903040
 * (abc_action_bar_decor) to 2130903119 (wiki_activity), a block apart from the view IDs in R$id. A
 * view ID passed where a layout ID is expected therefore points at no layout. The fields are
 * static but not final, so they are read at runtime and can't be case labels.
 */
public final class R$layout {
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
