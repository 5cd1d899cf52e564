package com.cydanix.app.GameGuides;

/**
 * Each field is the ID of a string resource: package byte 0x7f, type byte 0x0b, entry in the low
 * 16 bits. The text is fetched at run time with getString or getText and can differ by device
 * configuration, while the ID stays fixed. Entries run from 0x0000 to 0x00c2, each used once, 195
 * fields in all. Like every field here, the value is a compile-time constant copied into the
 * reading classes.
 */
public final class R$string {
    public static final int abc_action_mode_done = 0x7f0b0000;
    public static final int abc_action_bar_home_description = 0x7f0b0001;
    public static final int abc_action_bar_up_description = 0x7f0b0002;
    public static final int abc_action_menu_overflow_description = 0x7f0b0003;
    public static final int abc_searchview_description_search = 0x7f0b0004;
    public static final int abc_searchview_description_query = 0x7f0b0005;
    public static final int abc_searchview_description_clear = 0x7f0b0006;
    public static final int abc_searchview_description_submit = 0x7f0b0007;
    public static final int abc_searchview_description_voice = 0x7f0b0008;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0009;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b000a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b000b;
    public static final int abc_shareactionprovider_share_with = 0x7f0b000c;
    public static final int auth_client_using_bad_version_title = 0x7f0b000d;
    public static final int auth_client_needs_enabling_title = 0x7f0b000e;
    public static final int auth_client_needs_installation_title = 0x7f0b000f;
    public static final int auth_client_needs_update_title = 0x7f0b0010;
    public static final int auth_client_play_services_err_notification_msg = 0x7f0b0011;
    public static final int auth_client_requested_by_msg = 0x7f0b0012;
    public static final int common_google_play_services_notification_ticker = 0x7f0b0013;
    public static final int common_google_play_services_notification_needs_installation_title = 0x7f0b0014;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f0b0015;
    /**
     * This line and the next are swapped relative to entry order: 0x0017 is declared before
     * 0x0016. The name, not the position, selects the string.
     */
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0b0017;
    public static final int common_google_play_services_needs_enabling_title = 0x7f0b0016;
    public static final int common_google_play_services_install_title = 0x7f0b0018;
    public static final int common_google_play_services_install_text_phone = 0x7f0b0019;
    public static final int common_google_play_services_install_text_tablet = 0x7f0b001a;
    public static final int common_google_play_services_install_button = 0x7f0b001b;
    public static final int common_google_play_services_enable_title = 0x7f0b001c;
    public static final int common_google_play_services_enable_text = 0x7f0b001d;
    public static final int common_google_play_services_enable_button = 0x7f0b001e;
    public static final int common_google_play_services_update_title = 0x7f0b001f;
    public static final int common_google_play_services_update_text = 0x7f0b0020;
    /**
     * This is entry 0x0029, out of step with its neighbours 0x001f to 0x0022. Declaration order
     * never gives the entry, so no string ID may be computed from another by adding an offset.
     */
    public static final int common_google_play_services_update_button = 0x7f0b0029;
    public static final int common_google_play_services_network_error_title = 0x7f0b0021;
    public static final int common_google_play_services_network_error_text = 0x7f0b0022;
    public static final int common_google_play_services_invalid_account_title = 0x7f0b0023;
    public static final int common_google_play_services_invalid_account_text = 0x7f0b0024;
    public static final int common_google_play_services_unknown_issue = 0x7f0b0025;
    public static final int common_google_play_services_unsupported_title = 0x7f0b0026;
    public static final int common_google_play_services_unsupported_text = 0x7f0b0027;
    public static final int common_google_play_services_unsupported_date_text = 0x7f0b0028;
    public static final int common_signin_button_text = 0x7f0b002a;
    public static final int common_signin_button_text_long = 0x7f0b002b;
    public static final int wallet_buy_button_place_holder = 0x7f0b002c;
    /**
     * The field holds only the ID of a string resource, not the text of the resource. Code that
     * needs the text reads it through getString. Printing the field prints only the number.
     */
    public static final int amazon_public_key = 0x7f0b002e;
    public static final int amazon_private_key = 0x7f0b002f;
    public static final int flurry_api_key = 0x7f0b0030;
    public static final int hockeyapp_app_id = 0x7f0b0031;
    public static final int quantcast_api_key = 0x7f0b0032;
    public static final int quantcast_audience_label = 0x7f0b0033;
    public static final int ad_close_info = 0x7f0b0035;
    public static final int search_provider_authorities = 0x7f0b0034;
    public static final int ad_unit_id = 0x7f0b002d;
    public static final int about = 0x7f0b0036;
    /**
     * This cancel (0x7f0b0037) and R$id.cancel (0x7f06006d) differ only in the type byte. Both are
     * int, so mixing them up compiles without complaint.
     */
    public static final int cancel = 0x7f0b0037;
    public static final int give_feedback = 0x7f0b0038;
    public static final int no = 0x7f0b0039;
    public static final int no_thanks = 0x7f0b003a;
    public static final int ok = 0x7f0b003b;
    public static final int search = 0x7f0b003c;
    public static final int send_feedback = 0x7f0b003d;
    public static final int set = 0x7f0b003e;
    public static final int share = 0x7f0b003f;
    public static final int web_view = 0x7f0b0040;
    public static final int yes = 0x7f0b0041;
    public static final int yes_rate = 0x7f0b0042;
    public static final int choose_email_client = 0x7f0b0043;
    public static final int connection_check = 0x7f0b0044;
    public static final int drawer_open = 0x7f0b0045;
    public static final int drawer_close = 0x7f0b0046;
    public static final int device_offline = 0x7f0b0047;
    public static final int google_play_inaccessible = 0x7f0b0048;
    public static final int home = 0x7f0b0049;
    public static final int language = 0x7f0b004a;
    public static final int loading = 0x7f0b004b;
    public static final int loading_error = 0x7f0b004c;
    public static final int no_articles = 0x7f0b004d;
    public static final int no_results = 0x7f0b004e;
    public static final int refresh = 0x7f0b004f;
    public static final int results_for = 0x7f0b0050;
    public static final int thumbnail = 0x7f0b0051;
    public static final int top_picks = 0x7f0b0052;
    public static final int trending = 0x7f0b0053;
    public static final int search_articles = 0x7f0b0054;
    public static final int search_article_label = 0x7f0b0055;
    public static final int search_article_hint = 0x7f0b0056;
    public static final int search_for = 0x7f0b0057;
    public static final int try_search = 0x7f0b0058;
    public static final int try_search_again = 0x7f0b0059;
    public static final int feedback_subject = 0x7f0b005a;
    public static final int feedback_content = 0x7f0b005b;
    public static final int about_improvement = 0x7f0b005c;
    public static final int about_wiki = 0x7f0b005d;
    public static final int curated_by = 0x7f0b005e;
    public static final int join_community = 0x7f0b0061;
    public static final int curation_email_subject = 0x7f0b005f;
    public static final int curation_email_content = 0x7f0b0060;
    public static final int display = 0x7f0b0062;
    public static final int display_options = 0x7f0b0063;
    public static final int related_pages = 0x7f0b0065;
    public static final int sections = 0x7f0b0064;
    public static final int opinion_question = 0x7f0b0066;
    public static final int opinion_negative = 0x7f0b0067;
    public static final int opinion_positive = 0x7f0b0068;
    public static final int youtube_install_or_update = 0x7f0b0069;
    public static final int game_guides = 0x7f0b006a;
    public static final int more = 0x7f0b006b;
    public static final int pages = 0x7f0b006c;
    public static final int photos = 0x7f0b006d;
    public static final int videos = 0x7f0b006e;
    public static final int videos_header = 0x7f0b006f;
    public static final int wam_score = 0x7f0b0070;
    /**
     * Worked value: 0x7f0b0071 is 0x7f0b0000 plus 113. 0x7f0b0000 is 127 × 16777216 + 11 × 65536 =
     * 2131427328, so this field is 2131427441. String.valueOf(app_name) therefore yields
     * "2131427441", not the text. Pass the field to getString or setText(int) instead.
     */
    public static final int app_name = 0x7f0b0071;
    public static final int com_crashlytics_android_build_id = 0x7f0b0073;
    public static final int support_email = 0x7f0b0072;
    /**
     * en is declared before zh but holds entry 0x0075, while zh holds 0x0074. de and fr below are
     * swapped the same way.
     */
    public static final int en = 0x7f0b0075;
    public static final int zh = 0x7f0b0074;
    public static final int de = 0x7f0b0077;
    public static final int fr = 0x7f0b0076;
    public static final int it = 0x7f0b0078;
    public static final int ja = 0x7f0b0079;
    public static final int pl = 0x7f0b007a;
    public static final int pt = 0x7f0b007b;
    public static final int ru = 0x7f0b007c;
    public static final int es = 0x7f0b007d;
    public static final int add_community = 0x7f0b007e;
    public static final int add_this_community = 0x7f0b007f;
    public static final int added_community = 0x7f0b0080;
    public static final int added = 0x7f0b0081;
    public static final int article = 0x7f0b0082;
    public static final int bookmark_delete_confirmation = 0x7f0b0083;
    public static final int bookmarked_offline = 0x7f0b0084;
    public static final int bookmarks_offline = 0x7f0b0085;
    public static final int bookmarks = 0x7f0b0086;
    public static final int cover_flow = 0x7f0b0087;
    public static final int empty_results = 0x7f0b0088;
    public static final int fill_communities = 0x7f0b0089;
    public static final int fill_communities_B = 0x7f0b008a;
    public static final int game_question = 0x7f0b008b;
    public static final int game_removal = 0x7f0b008c;
    public static final int games_saved = 0x7f0b008d;
    public static final int languages = 0x7f0b008e;
    public static final int language_filter = 0x7f0b008f;
    public static final int language_changed_info = 0x7f0b0090;
    public static final int linear = 0x7f0b0091;
    public static final int manage_games = 0x7f0b0092;
    public static final int my_games = 0x7f0b0093;
    public static final int no_bookmarks = 0x7f0b0094;
    public static final int no_bookmarks_adding = 0x7f0b0095;
    public static final int no_categories = 0x7f0b0096;
    public static final int none = 0x7f0b0097;
    public static final int notify_admin = 0x7f0b0098;
    public static final int of = 0x7f0b0099;
    public static final int search_hint = 0x7f0b009a;
    public static final int search_label = 0x7f0b009b;
    public static final int settings = 0x7f0b009c;
    public static final int wiki_adding_confirmation = 0x7f0b009d;
    public static final int zoom_in = 0x7f0b009e;
    public static final int articles_count = 0x7f0b009f;
    public static final int less = 0x7f0b00a0;
    public static final int add_game = 0x7f0b00a1;
    public static final int bookmark = 0x7f0b00a2;
    public static final int delete = 0x7f0b00a3;
    public static final int move_first = 0x7f0b00a5;
    public static final int remove = 0x7f0b00a6;
    public static final int reorder = 0x7f0b00a7;
    public static final int game_addition = 0x7f0b00a4;
    public static final int ad_tag_set = 0x7f0b00a8;
    public static final int ad_tag_removed = 0x7f0b00a9;
    public static final int about_capital = 0x7f0b00aa;
    public static final int ad_testing = 0x7f0b00ab;
    public static final int general = 0x7f0b00ac;
    public static final int home_capital = 0x7f0b00ad;
    public static final int bookmark_syncing = 0x7f0b00ae;
    public static final int ad_tag = 0x7f0b00af;
    public static final int gallery_type = 0x7f0b00b0;
    public static final int licensing = 0x7f0b00b1;
    public static final int rate_app = 0x7f0b00b2;
    public static final int sync_on_open = 0x7f0b00b3;
    public static final int sync_now = 0x7f0b00b4;
    public static final int theme_preferences = 0x7f0b00b5;
    public static final int theme_preferences_summary = 0x7f0b00b6;
    public static final int theme_preferences_dialog_title = 0x7f0b00b7;
    public static final int my_communities = 0x7f0b00b8;
    public static final int recent_releases = 0x7f0b00b9;
    public static final int upcoming_releases = 0x7f0b00ba;
    public static final int position = 0x7f0b00bc;
    public static final int view = 0x7f0b00bd;
    public static final int line = 0x7f0b00be;
    /**
     * Declared after position (0x00bc), view and line, but holds entry 0x00bb. Look the entry up
     * by name, not by its place in the list.
     */
    public static final int trending_communities = 0x7f0b00bb;
    public static final int spring = 0x7f0b00bf;
    public static final int summer = 0x7f0b00c0;
    public static final int autumn = 0x7f0b00c1;
    public static final int winter = 0x7f0b00c2;
}
