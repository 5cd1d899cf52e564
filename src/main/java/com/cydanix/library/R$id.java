package com.cydanix.library;

/**
 * Table of view and item IDs. Each field is a handle into the compiled resource table, not data.
 * The number must equal the one assigned there, or a lookup with it finds the wrong entry or none.
 * The fields are static but not final, so callers read the current value at runtime instead of
 * having it folded in at compile time. For the same reason they can't be used as switch case
 * labels.
 */
public final class R$id {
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
}
