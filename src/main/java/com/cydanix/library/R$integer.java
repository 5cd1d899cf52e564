package com.cydanix.library;

/**
 * Holds IDs of integer resources, not the integers themselves; the configured number comes from
 * the resource table.
 */
public final class R$integer {
    public static int abc_max_action_buttons = 2131361792;
    public static int google_play_services_version = 2131361793;
    public static int default_circle_indicator_orientation = 2131361794;
    public static int default_title_indicator_footer_indicator_style = 2131361795;
    public static int default_title_indicator_line_position = 2131361796;
    public static int default_underline_indicator_fade_delay = 2131361797;
    public static int default_underline_indicator_fade_length = 2131361798;
}
