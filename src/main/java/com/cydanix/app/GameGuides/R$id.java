package com.cydanix.app.GameGuides;

/**
 * Every field is a view or item ID in the app's own package. The top byte 0x7f is the package, the
 * next byte 0x06 is the type, and the low 16 bits are the entry. For example, aboutAnimator
 * 0x7f060080 splits into package 0x7f, type 0x06 and entry 0x0080, which is 128. Entries run from
 * 0x0000 to 0x00cd with each used once, 206 in all, so no two fields share an ID. A value must
 * match the resource table packaged with the app. Changing a number here alone makes findViewById
 * return null or a different view.
 */
public final class R$id {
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
}
