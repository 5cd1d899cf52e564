package com.cydanix.library;

/**
 * Holds one int id for each drawable resource in this package, one field per resource, with the
 * field name matching the resource name. Every field is static but not final, so none of them is a
 * compile-time constant. They cannot appear as case labels in a switch, and the compiler will not
 * inline them into other classes. Code that branches on a drawable id must compare against these
 * fields with if/else.
 */
public final class R$drawable {
    /**
     * Each id follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f is the package,
     * the next byte 0x02 is the resource type shared by every field in this class, and the low 16
     * bits are the entry index. Here that gives 0x7f, 0x02 and entry 0x0000. Entries start at zero
     * and rise by one with no gaps.
     */
    public static int abc_ab_bottom_solid_dark_holo = 0x7f020000;
    public static int abc_ab_bottom_solid_light_holo = 0x7f020001;
    public static int abc_ab_bottom_transparent_dark_holo = 0x7f020002;
    public static int abc_ab_bottom_transparent_light_holo = 0x7f020003;
    public static int abc_ab_share_pack_holo_dark = 0x7f020004;
    public static int abc_ab_share_pack_holo_light = 0x7f020005;
    public static int abc_ab_solid_dark_holo = 0x7f020006;
    public static int abc_ab_solid_light_holo = 0x7f020007;
    public static int abc_ab_stacked_solid_dark_holo = 0x7f020008;
    public static int abc_ab_stacked_solid_light_holo = 0x7f020009;
    public static int abc_ab_stacked_transparent_dark_holo = 0x7f02000a;
    public static int abc_ab_stacked_transparent_light_holo = 0x7f02000b;
    public static int abc_ab_transparent_dark_holo = 0x7f02000c;
    public static int abc_ab_transparent_light_holo = 0x7f02000d;
    public static int abc_cab_background_bottom_holo_dark = 0x7f02000e;
    public static int abc_cab_background_bottom_holo_light = 0x7f02000f;
    public static int abc_cab_background_top_holo_dark = 0x7f020010;
    public static int abc_cab_background_top_holo_light = 0x7f020011;
    public static int abc_ic_ab_back_holo_dark = 0x7f020012;
    public static int abc_ic_ab_back_holo_light = 0x7f020013;
    public static int abc_ic_cab_done_holo_dark = 0x7f020014;
    public static int abc_ic_cab_done_holo_light = 0x7f020015;
    /**
     * Entries are ordered by resource name, and a name sorts before any longer name it is a prefix
     * of. So abc_ic_clear gets 0x16 and abc_ic_clear_disabled gets 0x17. Adding, removing or
     * renaming a drawable shifts the id of every entry that sorts after it. Never persist or
     * hard-code these numbers; always refer to the field.
     */
    public static int abc_ic_clear = 0x7f020016;
    public static int abc_ic_clear_disabled = 0x7f020017;
    public static int abc_ic_clear_holo_light = 0x7f020018;
    public static int abc_ic_clear_normal = 0x7f020019;
    public static int abc_ic_clear_search_api_disabled_holo_light = 0x7f02001a;
    public static int abc_ic_clear_search_api_holo_light = 0x7f02001b;
    public static int abc_ic_commit_search_api_holo_dark = 0x7f02001c;
    public static int abc_ic_commit_search_api_holo_light = 0x7f02001d;
    public static int abc_ic_go = 0x7f02001e;
    public static int abc_ic_go_search_api_holo_light = 0x7f02001f;
    public static int abc_ic_menu_moreoverflow_normal_holo_dark = 0x7f020020;
    public static int abc_ic_menu_moreoverflow_normal_holo_light = 0x7f020021;
    public static int abc_ic_menu_share_holo_dark = 0x7f020022;
    public static int abc_ic_menu_share_holo_light = 0x7f020023;
    public static int abc_ic_search = 0x7f020024;
    public static int abc_ic_search_api_holo_light = 0x7f020025;
    public static int abc_ic_voice_search = 0x7f020026;
    public static int abc_ic_voice_search_api_holo_light = 0x7f020027;
    public static int abc_item_background_holo_dark = 0x7f020028;
    public static int abc_item_background_holo_light = 0x7f020029;
    public static int abc_list_divider_holo_dark = 0x7f02002a;
    public static int abc_list_divider_holo_light = 0x7f02002b;
    public static int abc_list_focused_holo = 0x7f02002c;
    public static int abc_list_longpressed_holo = 0x7f02002d;
    public static int abc_list_pressed_holo_dark = 0x7f02002e;
    public static int abc_list_pressed_holo_light = 0x7f02002f;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f020030;
    public static int abc_list_selector_background_transition_holo_light = 0x7f020031;
    public static int abc_list_selector_disabled_holo_dark = 0x7f020032;
    public static int abc_list_selector_disabled_holo_light = 0x7f020033;
    public static int abc_list_selector_holo_dark = 0x7f020034;
    public static int abc_list_selector_holo_light = 0x7f020035;
    public static int abc_menu_dropdown_panel_holo_dark = 0x7f020036;
    public static int abc_menu_dropdown_panel_holo_light = 0x7f020037;
    public static int abc_menu_hardkey_panel_holo_dark = 0x7f020038;
    public static int abc_menu_hardkey_panel_holo_light = 0x7f020039;
    public static int abc_search_dropdown_dark = 0x7f02003a;
    public static int abc_search_dropdown_light = 0x7f02003b;
    public static int abc_spinner_ab_default_holo_dark = 0x7f02003c;
    public static int abc_spinner_ab_default_holo_light = 0x7f02003d;
    public static int abc_spinner_ab_disabled_holo_dark = 0x7f02003e;
    public static int abc_spinner_ab_disabled_holo_light = 0x7f02003f;
    public static int abc_spinner_ab_focused_holo_dark = 0x7f020040;
    public static int abc_spinner_ab_focused_holo_light = 0x7f020041;
    public static int abc_spinner_ab_holo_dark = 0x7f020042;
    public static int abc_spinner_ab_holo_light = 0x7f020043;
    public static int abc_spinner_ab_pressed_holo_dark = 0x7f020044;
    public static int abc_spinner_ab_pressed_holo_light = 0x7f020045;
    public static int abc_tab_indicator_ab_holo = 0x7f020046;
    public static int abc_tab_selected_focused_holo = 0x7f020047;
    public static int abc_tab_selected_holo = 0x7f020048;
    public static int abc_tab_selected_pressed_holo = 0x7f020049;
    public static int abc_tab_unselected_pressed_holo = 0x7f02004a;
    public static int abc_textfield_search_default_holo_dark = 0x7f02004b;
    public static int abc_textfield_search_default_holo_light = 0x7f02004c;
    public static int abc_textfield_search_right_default_holo_dark = 0x7f02004d;
    public static int abc_textfield_search_right_default_holo_light = 0x7f02004e;
    public static int abc_textfield_search_right_selected_holo_dark = 0x7f02004f;
    public static int abc_textfield_search_right_selected_holo_light = 0x7f020050;
    public static int abc_textfield_search_selected_holo_dark = 0x7f020051;
    public static int abc_textfield_search_selected_holo_light = 0x7f020052;
    public static int abc_textfield_searchview_holo_dark = 0x7f020053;
    public static int abc_textfield_searchview_holo_light = 0x7f020054;
    public static int abc_textfield_searchview_right_holo_dark = 0x7f020055;
    public static int abc_textfield_searchview_right_holo_light = 0x7f020056;
    /**
     * Ordering is plain character order across all prefixes, not grouping by origin. Every abc_
     * name sorts before actionbar_ because 'b' comes before 'c'. A new abc_ drawable therefore
     * changes the ids of everything from here down.
     */
    public static int actionbar_background_dark = 0x7f020057;
    public static int actionbar_background_light = 0x7f020058;
    public static int actionbar_bottom_bar_background_dark = 0x7f020059;
    public static int actionbar_bottom_bar_background_light = 0x7f02005a;
    public static int actionbar_item_background_dark = 0x7f02005b;
    public static int actionbar_item_background_light = 0x7f02005c;
    public static int actionbar_pressed_item = 0x7f02005d;
    public static int ad_close_button = 0x7f02005e;
    public static int base_selector = 0x7f02005f;
    public static int bg_grey_shape = 0x7f020060;
    public static int bg_grid = 0x7f020061;
    public static int bg_home = 0x7f020062;
    public static int bg_home_land = 0x7f020063;
    public static int bg_home_plus_left = 0x7f020064;
    public static int bg_home_plus_left_land = 0x7f020065;
    public static int bg_home_plus_right = 0x7f020066;
    public static int bg_home_plus_right_land = 0x7f020067;
    public static int black_selected_background = 0x7f020068;
    public static int bookmarks_triangle = 0x7f020069;
    public static int box_top_arrow = 0x7f02006a;
    public static int btn_radio_off_disabled_focused_holo_light = 0x7f02006b;
    public static int btn_radio_off_disabled_holo_light = 0x7f02006c;
    public static int btn_radio_off_focused_holo_light = 0x7f02006d;
    public static int btn_radio_off_holo_light = 0x7f02006e;
    public static int btn_radio_off_pressed_holo_light = 0x7f02006f;
    public static int btn_radio_on_disabled_focused_holo_light = 0x7f020070;
    public static int btn_radio_on_disabled_holo_light = 0x7f020071;
    public static int btn_radio_on_focused_holo_light = 0x7f020072;
    public static int btn_radio_on_holo_light = 0x7f020073;
    public static int btn_radio_on_pressed_holo_light = 0x7f020074;
    public static int button_active = 0x7f020075;
    public static int button_add = 0x7f020076;
    public static int button_add_default = 0x7f020077;
    public static int button_add_pressed = 0x7f020078;
    public static int button_bookmark_default = 0x7f020079;
    public static int button_bookmark_pressed = 0x7f02007a;
    public static int button_bookmarks = 0x7f02007b;
    public static int button_checkbox = 0x7f02007c;
    public static int button_checkbox_off = 0x7f02007d;
    /**
     * This field and the one after it are two separate resources with separate ids, even though
     * their names differ only by a trailing "d". Picking the wrong one still compiles, because
     * both fields exist.
     */
    public static int button_checkbox_off_disable = 0x7f02007e;
    public static int button_checkbox_off_disabled = 0x7f02007f;
    public static int button_checkbox_off_disabled_focused = 0x7f020080;
    public static int button_checkbox_off_focused = 0x7f020081;
    public static int button_checkbox_off_normal = 0x7f020082;
    public static int button_checkbox_off_pressed = 0x7f020083;
    public static int button_checkbox_on = 0x7f020084;
    public static int button_checkbox_on_disabled = 0x7f020085;
    public static int button_checkbox_on_disabled_focused = 0x7f020086;
    public static int button_checkbox_on_focused = 0x7f020087;
    public static int button_checkbox_on_pressed = 0x7f020088;
    public static int button_dark_background = 0x7f020089;
    /**
     * Digits sort before letters, so a name like button_default2 lands wherever its characters
     * place it. Its position does not depend on any numbering suffix.
     */
    public static int button_default2 = 0x7f02008a;
    public static int button_radio = 0x7f02008b;
    public static int button_radio_off = 0x7f02008c;
    public static int button_radio_off_disabled = 0x7f02008d;
    public static int button_radio_off_disabled_focused = 0x7f02008e;
    public static int button_radio_off_focused = 0x7f02008f;
    public static int button_radio_off_pressed = 0x7f020090;
    public static int button_radio_on = 0x7f020091;
    public static int button_radio_on_disabled = 0x7f020092;
    public static int button_radio_on_disabled_focused = 0x7f020093;
    public static int button_radio_on_focused = 0x7f020094;
    public static int button_radio_on_pressed = 0x7f020095;
    public static int button_search = 0x7f020096;
    public static int button_search_default = 0x7f020097;
    public static int button_search_pressed = 0x7f020098;
    public static int common_signin_btn_icon_dark = 0x7f020099;
    public static int common_signin_btn_icon_disabled_dark = 0x7f02009a;
    public static int common_signin_btn_icon_disabled_focus_dark = 0x7f02009b;
    public static int common_signin_btn_icon_disabled_focus_light = 0x7f02009c;
    public static int common_signin_btn_icon_disabled_light = 0x7f02009d;
    public static int common_signin_btn_icon_focus_dark = 0x7f02009e;
    public static int common_signin_btn_icon_focus_light = 0x7f02009f;
    public static int common_signin_btn_icon_light = 0x7f0200a0;
    public static int common_signin_btn_icon_normal_dark = 0x7f0200a1;
    public static int common_signin_btn_icon_normal_light = 0x7f0200a2;
    public static int common_signin_btn_icon_pressed_dark = 0x7f0200a3;
    public static int common_signin_btn_icon_pressed_light = 0x7f0200a4;
    public static int common_signin_btn_text_dark = 0x7f0200a5;
    public static int common_signin_btn_text_disabled_dark = 0x7f0200a6;
    public static int common_signin_btn_text_disabled_focus_dark = 0x7f0200a7;
    public static int common_signin_btn_text_disabled_focus_light = 0x7f0200a8;
    public static int common_signin_btn_text_disabled_light = 0x7f0200a9;
    public static int common_signin_btn_text_focus_dark = 0x7f0200aa;
    public static int common_signin_btn_text_focus_light = 0x7f0200ab;
    public static int common_signin_btn_text_light = 0x7f0200ac;
    public static int common_signin_btn_text_normal_dark = 0x7f0200ad;
    public static int common_signin_btn_text_normal_light = 0x7f0200ae;
    public static int common_signin_btn_text_pressed_dark = 0x7f0200af;
    public static int common_signin_btn_text_pressed_light = 0x7f0200b0;
    public static int community_button_background = 0x7f0200b1;
    public static int dialog_full_holo_dark = 0x7f0200b2;
    public static int empty_bookmarks = 0x7f0200b3;
    public static int empty_screen_search = 0x7f0200b4;
    public static int green_edittext = 0x7f0200b5;
    public static int green_selected_background = 0x7f0200b6;
    public static int grid_background = 0x7f0200b7;
    public static int grid_item_title_background_dark = 0x7f0200b8;
    public static int grid_selectable_background = 0x7f0200b9;
    public static int hero_placeholder = 0x7f0200ba;
    public static int home_video_placeholder = 0x7f0200bb;
    public static int ic_about = 0x7f0200bc;
    public static int ic_action_about = 0x7f0200bd;
    public static int ic_action_add = 0x7f0200be;
    public static int ic_action_bookmark = 0x7f0200bf;
    public static int ic_action_bookmark_empty = 0x7f0200c0;
    public static int ic_action_cancel = 0x7f0200c1;
    public static int ic_action_go = 0x7f0200c2;
    public static int ic_action_mic = 0x7f0200c3;
    public static int ic_action_search = 0x7f0200c4;
    public static int ic_add = 0x7f0200c5;
    public static int ic_add_wiki = 0x7f0200c6;
    public static int ic_add_zero_state = 0x7f0200c7;
    public static int ic_arrow = 0x7f0200c8;
    public static int ic_articles_number = 0x7f0200c9;
    public static int ic_brightness_down = 0x7f0200ca;
    public static int ic_brightness_up = 0x7f0200cb;
    public static int ic_check = 0x7f0200cc;
    public static int ic_direct_search_holo = 0x7f0200cd;
    public static int ic_direct_search_pre_holo = 0x7f0200ce;
    public static int ic_discard = 0x7f0200cf;
    public static int ic_drawer = 0x7f0200d0;
    public static int ic_edit = 0x7f0200d1;
    public static int ic_font_justified = 0x7f0200d2;
    public static int ic_font_justify = 0x7f0200d3;
    public static int ic_font_larger = 0x7f0200d4;
    public static int ic_font_sansserif = 0x7f0200d5;
    public static int ic_font_serif = 0x7f0200d6;
    public static int ic_font_smaller = 0x7f0200d7;
    public static int ic_font_toggle = 0x7f0200d8;
    public static int ic_font_unjustified = 0x7f0200d9;
    public static int ic_language = 0x7f0200da;
    public static int ic_launcher = 0x7f0200db;
    public static int ic_menu_home = 0x7f0200dc;
    public static int ic_menu_overflow = 0x7f0200dd;
    public static int ic_menu_settings = 0x7f0200de;
    public static int ic_more = 0x7f0200df;
    public static int ic_navigation_drawer = 0x7f0200e0;
    public static int ic_photos_number = 0x7f0200e1;
    public static int ic_plusone_medium_off_client = 0x7f0200e2;
    public static int ic_plusone_small_off_client = 0x7f0200e3;
    public static int ic_plusone_standard_off_client = 0x7f0200e4;
    public static int ic_plusone_tall_off_client = 0x7f0200e5;
    public static int ic_refresh = 0x7f0200e6;
    public static int ic_remove = 0x7f0200e7;
    public static int ic_reorder_grey = 0x7f0200e8;
    public static int ic_share = 0x7f0200e9;
    public static int ic_skin_dark = 0x7f0200ea;
    public static int ic_skin_light = 0x7f0200eb;
    public static int ic_videos_number = 0x7f0200ec;
    public static int ic_wam_score = 0x7f0200ed;
    public static int ic_web = 0x7f0200ee;
    public static int image_placeholder = 0x7f0200ef;
    public static int image_selectable_foreground = 0x7f0200f0;
    public static int item_highlight_dark = 0x7f0200f1;
    public static int item_highlight_light = 0x7f0200f2;
    public static int main_wiki_placeholder = 0x7f0200f3;
    public static int no_connection = 0x7f0200f4;
    public static int placeholder_search = 0x7f0200f5;
    public static int powered_by_google_dark = 0x7f0200f6;
    public static int powered_by_google_light = 0x7f0200f7;
    public static int progress_bg = 0x7f0200f8;
    public static int progress_horizontal = 0x7f0200f9;
    public static int progress_primary = 0x7f0200fa;
    public static int progress_secondary = 0x7f0200fb;
    public static int searchview_background_dark = 0x7f0200fc;
    public static int searchview_background_light = 0x7f0200fd;
    public static int searchview_dark_selected = 0x7f0200fe;
    public static int searchview_default = 0x7f0200ff;
    public static int searchview_light_selected = 0x7f020100;
    public static int seek_thumb_normal = 0x7f020101;
    public static int seek_thumb_pressed = 0x7f020102;
    public static int seekbar_background = 0x7f020103;
    public static int seekbar_background_fill = 0x7f020104;
    public static int seekbar_progress_fill = 0x7f020105;
    public static int tab_indicator = 0x7f020106;
    public static int tab_indicator_divider = 0x7f020107;
    public static int tab_selected = 0x7f020108;
    public static int tab_selected_focused = 0x7f020109;
    public static int tab_selected_pressed = 0x7f02010a;
    public static int tab_unselected = 0x7f02010b;
    public static int tab_unselected_focused = 0x7f02010c;
    public static int tab_unselected_pressed = 0x7f02010d;
    public static int textfield_activated_holo_dark = 0x7f02010e;
    public static int textfield_default_holo_dark = 0x7f02010f;
    public static int textfield_disabled_focused_holo_dark = 0x7f020110;
    public static int textfield_disabled_holo_dark = 0x7f020111;
    public static int textfield_focused_holo_dark = 0x7f020112;
    public static int thumbnail_placeholder = 0x7f020113;
    public static int transparent_icon = 0x7f020114;
    public static int video_grid_play = 0x7f020115;
    /**
     * The double underscore is part of the resource name and must be written as it stands when
     * referencing the field. These entries sort last because 'p' follows 'i' in "video".
     */
    public static int vpi__tab_indicator = 0x7f020116;
    public static int vpi__tab_selected_focused_holo = 0x7f020117;
    public static int vpi__tab_selected_holo = 0x7f020118;
    public static int vpi__tab_selected_pressed_holo = 0x7f020119;
    public static int vpi__tab_unselected_focused_holo = 0x7f02011a;
    public static int vpi__tab_unselected_holo = 0x7f02011b;
    /**
     * This is the highest entry, 0x11c, which is 284. With indices starting at 0, the type holds
     * 285 drawables. The 16-bit entry field allows up to 65536 drawables, so the count is far from
     * that limit.
     */
    public static int vpi__tab_unselected_pressed_holo = 0x7f02011c;
}
