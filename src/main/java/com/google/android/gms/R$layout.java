/*
 * Maps 80 names to distinct integer values through public static fields that the static
 * initializer assigns once, when the class is first used. The values form the unbroken run
 * 2130903040 to 2130903119 and rise with the names in alphabetical order, so abc_action_bar_decor
 * holds the lowest and wiki_details_fragment the highest. The assignment order in the static block
 * follows neither, so checking a value means finding its own line. Being non-final, the fields are
 * read at run time and cannot serve as switch case labels.
 */
package com.google.android.gms;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one; code reading a field
 * sees whatever the static block, or any later write, last stored.
 */
public final class R$layout {
    /**
     * The 24 abc_ fields take the lowest 24 values, 2130903040 through 2130903063;
     * abc_action_bar_decor_include, for example, gets 2130903041 because it sorts right after
     * abc_action_bar_decor.
     */
    public static int abc_action_bar_decor;
    public static int abc_action_bar_decor_include;
    public static int abc_action_bar_decor_overlay;
    public static int abc_action_bar_home;
    public static int abc_action_bar_tab;
    public static int abc_action_bar_tabbar;
    public static int abc_action_bar_title_item;
    public static int abc_action_bar_view_list_nav_layout;
    public static int abc_action_menu_item_layout;
    public static int abc_action_menu_layout;
    public static int abc_action_mode_bar;
    public static int abc_action_mode_close_item;
    public static int abc_activity_chooser_view;
    public static int abc_activity_chooser_view_include;
    public static int abc_activity_chooser_view_list_item;
    public static int abc_expanded_menu_layout;
    public static int abc_list_menu_item_checkbox;
    public static int abc_list_menu_item_icon;
    public static int abc_list_menu_item_layout;
    public static int abc_list_menu_item_radio;
    public static int abc_popup_menu_item_layout;
    public static int abc_search_dropdown_item_icons_2line;
    public static int abc_search_view;
    public static int abc_simple_decor;
    /**
     * The nine activity_ fields follow with 2130903064 through 2130903072, starting one above
     * abc_simple_decor, the last abc_ name.
     */
    public static int activity_about;
    public static int activity_article;
    public static int activity_fragment_container;
    public static int activity_home;
    public static int activity_manage_wikis;
    public static int activity_navigation_drawer;
    public static int activity_ooyala_player;
    public static int activity_settings;
    public static int activity_view_pager;
    /**
     * article_grid_item sorts before articles_grid_fragment, since the underscore comes before the
     * s, so they get 2130903073 and 2130903074.
     */
    public static int article_grid_item;
    public static int articles_grid_fragment;
    /**
     * The ten dialog_ fields hold 2130903075 through 2130903084; dialog_language (2130903079) sits
     * just before dialog_languages (2130903080), as the shorter prefix sorts first.
     */
    public static int dialog_ad_tag;
    public static int dialog_bookmarks;
    public static int dialog_confirmation;
    public static int dialog_display_settings;
    public static int dialog_language;
    public static int dialog_languages;
    public static int dialog_question;
    public static int dialog_related_pages;
    public static int dialog_sections;
    public static int dialog_wiki_menu;
    /**
     * err_connection, at 2130903085, separates the dialog_ run from the fragment_ run, which
     * starts at 2130903086 with fragment_about.
     */
    public static int err_connection;
    public static int fragment_about;
    public static int fragment_add_wiki;
    public static int fragment_bookmarks;
    public static int fragment_categories;
    public static int fragment_menu_guides;
    public static int fragment_my_communities;
    public static int fragment_promoted_wikis;
    public static int fragment_search_articles;
    public static int fragment_search_list;
    public static int fragment_settings;
    public static int fragment_sponsored_videos;
    public static int fragment_upcoming_releases;
    /**
     * game_search_list_item takes 2130903098, right after fragment_upcoming_releases at
     * 2130903097.
     */
    public static int game_search_list_item;
    /**
     * The nine item_ fields hold 2130903099 through 2130903107, and the five list_item_ fields
     * continue with 2130903108 through 2130903112.
     */
    public static int item_bookmark;
    public static int item_category;
    public static int item_guide_gallery;
    public static int item_left_menu;
    public static int item_releases_grid;
    public static int item_status;
    public static int item_upcoming_releases;
    public static int item_video;
    public static int item_video_gallery;
    public static int list_item_bookmark_section;
    public static int list_item_language;
    public static int list_item_menu_wiki;
    public static int list_item_related_page;
    public static int list_item_section;
    /**
     * The last eight names, my_communities_zero_state through wiki_details_fragment, take
     * 2130903113 through 2130903119, closing the run of 80.
     */
    public static int my_communities_zero_state;
    public static int no_connection;
    public static int slidemenu_listitem;
    public static int support_simple_spinner_dropdown_item;
    public static int videos_grid_fragment;
    public static int wiki_activity;
    public static int wiki_details_fragment;

    static {
        // Every declared field is assigned exactly once here; a field left out would keep its
        // default 0, and a second assignment to the same field would leave only the later value.
        R$layout.activity_about= 2130903064;
        R$layout.fragment_about= 2130903086;
        R$layout.activity_article= 2130903065;
        R$layout.activity_home= 2130903067;
        R$layout.slidemenu_listitem= 2130903115;
        R$layout.activity_settings= 2130903071;
        R$layout.dialog_display_settings= 2130903078;
        R$layout.activity_manage_wikis= 2130903068;
        R$layout.fragment_add_wiki= 2130903087;
        R$layout.list_item_menu_wiki= 2130903110;
        R$layout.activity_ooyala_player= 2130903070;
        R$layout.fragment_sponsored_videos= 2130903096;
        R$layout.item_video_gallery= 2130903107;
        R$layout.activity_view_pager= 2130903072;
        R$layout.fragment_bookmarks= 2130903088;
        R$layout.list_item_bookmark_section= 2130903108;
        R$layout.item_bookmark= 2130903099;
        R$layout.fragment_categories= 2130903089;
        R$layout.dialog_languages= 2130903080;
        R$layout.item_category= 2130903100;
        R$layout.list_item_language= 2130903109;
        R$layout.dialog_confirmation= 2130903077;
        R$layout.dialog_question= 2130903081;
        R$layout.err_connection= 2130903085;
        R$layout.no_connection= 2130903114;
        R$layout.videos_grid_fragment= 2130903117;
        R$layout.fragment_menu_guides= 2130903090;
        R$layout.item_guide_gallery= 2130903101;
        R$layout.fragment_promoted_wikis= 2130903092;
        R$layout.item_releases_grid= 2130903103;
        R$layout.fragment_upcoming_releases= 2130903097;
        R$layout.item_upcoming_releases= 2130903105;
        R$layout.fragment_search_articles= 2130903093;
        R$layout.article_grid_item= 2130903073;
        R$layout.fragment_my_communities= 2130903091;
        R$layout.item_left_menu= 2130903102;
        R$layout.fragment_search_list= 2130903094;
        R$layout.game_search_list_item= 2130903098;
        R$layout.item_video= 2130903106;
        R$layout.item_status= 2130903104;
        R$layout.wiki_details_fragment= 2130903119;
        R$layout.wiki_activity= 2130903118;
        R$layout.activity_fragment_container= 2130903066;
        R$layout.dialog_sections= 2130903083;
        R$layout.list_item_section= 2130903112;
        R$layout.dialog_language= 2130903079;
        R$layout.fragment_settings= 2130903095;
        R$layout.dialog_wiki_menu= 2130903084;
        R$layout.dialog_related_pages= 2130903082;
        R$layout.list_item_related_page= 2130903111;
        R$layout.articles_grid_fragment= 2130903074;
        R$layout.dialog_ad_tag= 2130903075;
        R$layout.dialog_bookmarks= 2130903076;
        R$layout.activity_navigation_drawer= 2130903069;
        R$layout.my_communities_zero_state= 2130903113;
        R$layout.support_simple_spinner_dropdown_item= 2130903116;
        // From here the block fills the 24 abc_ fields, whose values lie below every value set
        // above, even though they are assigned after them.
        R$layout.abc_simple_decor= 2130903063;
        R$layout.abc_action_mode_bar= 2130903050;
        R$layout.abc_action_mode_close_item= 2130903051;
        R$layout.abc_action_menu_layout= 2130903049;
        R$layout.abc_action_menu_item_layout= 2130903048;
        R$layout.abc_action_bar_tab= 2130903044;
        R$layout.abc_action_bar_title_item= 2130903046;
        R$layout.abc_action_bar_tabbar= 2130903045;
        R$layout.abc_action_bar_view_list_nav_layout= 2130903047;
        R$layout.abc_action_bar_decor= 2130903040;
        R$layout.abc_action_bar_home= 2130903043;
        R$layout.abc_action_bar_decor_include= 2130903041;
        R$layout.abc_action_bar_decor_overlay= 2130903042;
        R$layout.abc_search_view= 2130903062;
        R$layout.abc_activity_chooser_view_include= 2130903053;
        R$layout.abc_activity_chooser_view= 2130903052;
        R$layout.abc_expanded_menu_layout= 2130903055;
        R$layout.abc_list_menu_item_radio= 2130903059;
        R$layout.abc_list_menu_item_layout= 2130903058;
        R$layout.abc_list_menu_item_checkbox= 2130903056;
        R$layout.abc_popup_menu_item_layout= 2130903060;
        R$layout.abc_list_menu_item_icon= 2130903057;
        R$layout.abc_search_dropdown_item_icons_2line= 2130903061;
        R$layout.abc_activity_chooser_view_list_item= 2130903054;
    }
}
