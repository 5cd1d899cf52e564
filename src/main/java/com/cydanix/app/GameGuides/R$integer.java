package com.cydanix.app.GameGuides;

/**
 * Each field is the ID of an integer resource, type byte 0x0a, not the integer itself. Read the
 * value with Resources.getInteger.
 */
public final class R$integer {
    public static final int abc_max_action_buttons = 0x7f0a0000;
    public static final int default_circle_indicator_orientation = 0x7f0a0002;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0a0003;
    public static final int default_title_indicator_line_position = 0x7f0a0004;
    public static final int default_underline_indicator_fade_delay = 0x7f0a0005;
    public static final int default_underline_indicator_fade_length = 0x7f0a0006;
    /**
     * This is entry 0x0001 even though it is declared last.
     */
    public static final int google_play_services_version = 0x7f0a0001;
}
