/*
 * Maps seven names to distinct integer values through public static fields that the static
 * initializer fills once, when the class is first used. Being non-final, they are read at run time
 * and cannot serve as switch case labels.
 */
package com.google.android.gms;

public final class R$integer {
    public static int abc_max_action_buttons;
    public static int default_circle_indicator_orientation;
    public static int default_title_indicator_footer_indicator_style;
    public static int default_title_indicator_line_position;
    public static int default_underline_indicator_fade_delay;
    public static int default_underline_indicator_fade_length;
    public static int google_play_services_version;
    public R$integer() {
    }

    static {
        // The values run from 2131361792 to 2131361798; abc_max_action_buttons, assigned last,
        // holds the lowest.
        R$integer.google_play_services_version= 2131361793;
        R$integer.default_circle_indicator_orientation= 2131361794;
        R$integer.default_title_indicator_footer_indicator_style= 2131361795;
        R$integer.default_title_indicator_line_position= 2131361796;
        R$integer.default_underline_indicator_fade_delay= 2131361797;
        R$integer.default_underline_indicator_fade_length= 2131361798;
        R$integer.abc_max_action_buttons= 2131361792;
    }
}
