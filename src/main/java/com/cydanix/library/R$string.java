package com.cydanix.library;

/**
 * String resource IDs. Each field is a handle only: the text, with any per-language variant, lives
 * in the resource table and is fetched through it. Values run from 2131427328
 * (abc_action_mode_done) to 2131427522 (winter) and must stay unique within this class. The fields
 * are static but not final, so they are read at runtime and can't be case labels.
 */
public final class R$string {
    public static int abc_action_bar_home_description = 2131427329;
    public static int abc_action_bar_up_description = 2131427330;
    public static int abc_action_menu_overflow_description = 2131427331;
    public static int abc_action_mode_done = 2131427328;
    public static int abc_activity_chooser_view_see_all = 2131427338;
    public static int abc_activitychooserview_choose_application = 2131427337;
    public static int abc_searchview_description_clear = 2131427334;
    public static int abc_searchview_description_query = 2131427333;
    public static int abc_searchview_description_search = 2131427332;
    public static int abc_searchview_description_submit = 2131427335;
    public static int abc_searchview_description_voice = 2131427336;
    public static int abc_shareactionprovider_share_with = 2131427340;
    public static int abc_shareactionprovider_share_with_application = 2131427339;
    public static int auth_client_needs_enabling_title = 2131427342;
    public static int auth_client_needs_installation_title = 2131427343;
    public static int auth_client_needs_update_title = 2131427344;
    public static int auth_client_play_services_err_notification_msg = 2131427345;
    public static int auth_client_requested_by_msg = 2131427346;
    /**
     * auth_client_using_bad_version_title, at 2131427341, is lower than the auth_client_ entries
     * declared before it. Numbers follow the resource table, not field order.
     */
    public static int auth_client_using_bad_version_title = 2131427341;
    /**
     * This value, 2131427443, sits between support_email (2131427442) and zh (2131427444), far
     * from where it is declared.
     */
    public static int com_crashlytics_android_build_id = 2131427443;
    public static int common_google_play_services_enable_button = 2131427358;
    public static int common_google_play_services_enable_text = 2131427357;
    public static int common_google_play_services_enable_title = 2131427356;
    public static int common_google_play_services_error_notification_requested_by_msg = 2131427351;
    public static int common_google_play_services_install_button = 2131427355;
    public static int common_google_play_services_install_text_phone = 2131427353;
    public static int common_google_play_services_install_text_tablet = 2131427354;
    public static int common_google_play_services_install_title = 2131427352;
    public static int common_google_play_services_invalid_account_text = 2131427364;
    public static int common_google_play_services_invalid_account_title = 2131427363;
    public static int common_google_play_services_needs_enabling_title = 2131427350;
    public static int common_google_play_services_network_error_text = 2131427362;
    public static int common_google_play_services_network_error_title = 2131427361;
    public static int common_google_play_services_notification_needs_installation_title = 2131427348;
    public static int common_google_play_services_notification_needs_update_title = 2131427349;
    public static int common_google_play_services_notification_ticker = 2131427347;
    public static int common_google_play_services_unknown_issue = 2131427365;
    public static int common_google_play_services_unsupported_date_text = 2131427368;
    public static int common_google_play_services_unsupported_text = 2131427367;
    public static int common_google_play_services_unsupported_title = 2131427366;
    public static int common_google_play_services_update_button = 2131427369;
    public static int common_google_play_services_update_text = 2131427360;
    public static int common_google_play_services_update_title = 2131427359;
    public static int common_signin_button_text = 2131427370;
    public static int common_signin_button_text_long = 2131427371;
    public static int wallet_buy_button_place_holder = 2131427372;
    /**
     * The fields from here to quantcast_audience_label hold only resource IDs. The configured
     * values are read from resources, so changing one means editing the resource, not this number.
     */
    public static int ad_unit_id = 2131427373;
    public static int amazon_public_key = 2131427374;
    public static int amazon_private_key = 2131427375;
    public static int flurry_api_key = 2131427376;
    public static int hockeyapp_app_id = 2131427377;
    public static int quantcast_api_key = 2131427378;
    public static int quantcast_audience_label = 2131427379;
    public static int search_provider_authorities = 2131427380;
    public static int ad_close_info = 2131427381;
    public static int about = 2131427382;
    /**
     * cancel, share, delete, language, set, yes and several other names also appear in R$id with
     * different numbers. The two must not be swapped, because the compiler can't tell them apart.
     */
    public static int cancel = 2131427383;
    public static int give_feedback = 2131427384;
    public static int no = 2131427385;
    public static int no_thanks = 2131427386;
    public static int ok = 2131427387;
    public static int search = 2131427388;
    public static int send_feedback = 2131427389;
    public static int share = 2131427391;
    public static int set = 2131427390;
    public static int yes = 2131427393;
    public static int yes_rate = 2131427394;
    public static int web_view = 2131427392;
    public static int choose_email_client = 2131427395;
    public static int connection_check = 2131427396;
    public static int device_offline = 2131427399;
    public static int drawer_close = 2131427398;
    public static int drawer_open = 2131427397;
    public static int google_play_inaccessible = 2131427400;
    public static int home = 2131427401;
    public static int language = 2131427402;
    public static int loading = 2131427403;
    public static int loading_error = 2131427404;
    public static int no_articles = 2131427405;
    public static int no_results = 2131427406;
    public static int refresh = 2131427407;
    public static int results_for = 2131427408;
    public static int thumbnail = 2131427409;
    public static int top_picks = 2131427410;
    public static int trending = 2131427411;
    public static int search_articles = 2131427412;
    public static int search_article_label = 2131427413;
    public static int search_article_hint = 2131427414;
    public static int search_for = 2131427415;
    public static int try_search = 2131427416;
    public static int try_search_again = 2131427417;
    public static int feedback_subject = 2131427418;
    public static int feedback_content = 2131427419;
    public static int about_improvement = 2131427420;
    public static int about_wiki = 2131427421;
    public static int curated_by = 2131427422;
    public static int curation_email_subject = 2131427423;
    public static int curation_email_content = 2131427424;
    public static int join_community = 2131427425;
    public static int display = 2131427426;
    public static int display_options = 2131427427;
    public static int sections = 2131427428;
    public static int related_pages = 2131427429;
    public static int opinion_question = 2131427430;
    public static int opinion_negative = 2131427431;
    public static int opinion_positive = 2131427432;
    public static int youtube_install_or_update = 2131427433;
    public static int game_guides = 2131427434;
    public static int more = 2131427435;
    public static int pages = 2131427436;
    public static int photos = 2131427437;
    public static int videos = 2131427438;
    public static int videos_header = 2131427439;
    public static int wam_score = 2131427440;
    public static int app_name = 2131427441;
    public static int support_email = 2131427442;
    /**
     * The language fields are numbered neither alphabetically nor in declaration order. zh is
     * 2131427444, en 2131427445, fr 2131427446, and es comes last at 2131427453. Code that walks
     * the languages needs an explicit list, not arithmetic on these values.
     */
    public static int fr = 2131427446;
    public static int es = 2131427453;
    public static int de = 2131427447;
    public static int en = 2131427445;
    public static int zh = 2131427444;
    public static int it = 2131427448;
    public static int ja = 2131427449;
    public static int pl = 2131427450;
    public static int pt = 2131427451;
    public static int ru = 2131427452;
    public static int add_community = 2131427454;
    public static int add_this_community = 2131427455;
    public static int added_community = 2131427456;
    public static int added = 2131427457;
    public static int article = 2131427458;
    public static int bookmark_delete_confirmation = 2131427459;
    public static int bookmarked_offline = 2131427460;
    public static int bookmarks_offline = 2131427461;
    public static int bookmarks = 2131427462;
    public static int cover_flow = 2131427463;
    public static int empty_results = 2131427464;
    public static int fill_communities = 2131427465;
    public static int fill_communities_B = 2131427466;
    public static int game_question = 2131427467;
    public static int game_removal = 2131427468;
    public static int games_saved = 2131427469;
    public static int languages = 2131427470;
    public static int language_filter = 2131427471;
    public static int language_changed_info = 2131427472;
    public static int linear = 2131427473;
    public static int manage_games = 2131427474;
    public static int my_games = 2131427475;
    public static int no_bookmarks = 2131427476;
    public static int no_bookmarks_adding = 2131427477;
    public static int no_categories = 2131427478;
    public static int none = 2131427479;
    public static int notify_admin = 2131427480;
    public static int of = 2131427481;
    public static int search_hint = 2131427482;
    public static int search_label = 2131427483;
    public static int settings = 2131427484;
    public static int wiki_adding_confirmation = 2131427485;
    public static int zoom_in = 2131427486;
    public static int articles_count = 2131427487;
    public static int less = 2131427488;
    public static int add_game = 2131427489;
    public static int bookmark = 2131427490;
    public static int delete = 2131427491;
    public static int game_addition = 2131427492;
    public static int move_first = 2131427493;
    public static int remove = 2131427494;
    public static int reorder = 2131427495;
    public static int ad_tag_set = 2131427496;
    public static int ad_tag_removed = 2131427497;
    public static int about_capital = 2131427498;
    public static int ad_testing = 2131427499;
    public static int general = 2131427500;
    public static int home_capital = 2131427501;
    public static int bookmark_syncing = 2131427502;
    public static int ad_tag = 2131427503;
    public static int gallery_type = 2131427504;
    public static int licensing = 2131427505;
    public static int rate_app = 2131427506;
    public static int sync_on_open = 2131427507;
    public static int sync_now = 2131427508;
    public static int theme_preferences = 2131427509;
    public static int theme_preferences_summary = 2131427510;
    public static int theme_preferences_dialog_title = 2131427511;
    public static int my_communities = 2131427512;
    /**
     * upcoming_releases, at 2131427514, is numbered after recent_releases (2131427513) although it
     * is declared first.
     */
    public static int upcoming_releases = 2131427514;
    public static int recent_releases = 2131427513;
    public static int trending_communities = 2131427515;
    public static int position = 2131427516;
    public static int view = 2131427517;
    public static int line = 2131427518;
    /**
     * spring through winter take consecutive values, 2131427519 to 2131427522. Nothing in this
     * class requires that, so lookups should name each field rather than add offsets.
     */
    public static int spring = 2131427519;
    public static int summer = 2131427520;
    public static int autumn = 2131427521;
    public static int winter = 2131427522;
}
