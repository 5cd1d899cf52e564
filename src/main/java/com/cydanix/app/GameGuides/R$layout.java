package com.cydanix.app.GameGuides;

/**
 * Each field is a layout resource ID: package 0x7f, type 0x03, entry in the low 16 bits. It is
 * passed to setContentView or LayoutInflater.inflate. Entries run from 0x0000 to 0x004f in
 * declaration order, one per field, 80 in all. For example, activity_home 0x7f03001b is entry 27.
 * As compile-time constants, the values are copied into the classes that read them, so a changed
 * value needs those classes recompiled.
 */
public final class R$layout {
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
}
