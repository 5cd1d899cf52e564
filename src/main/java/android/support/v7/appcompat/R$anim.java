package android.support.v7.appcompat;

/**
 * Animation resource IDs. Each value packs package byte 0x7F, type byte 0x04 and a 16-bit entry
 * index. For example, 2130968576 is 0x7F040000, entry 0.
 */
public final class R$anim
{
		/**
		 * These fields are static but not final, so javac does not inline them into callers. Code
		 * that reads them gets the value the class holds at run time.
		 */
		public static int abc_fade_in = 2130968576;
        public static int abc_fade_out = 2130968577;
        public static int abc_slide_in_bottom = 2130968578;
        public static int abc_slide_in_top = 2130968579;
        public static int abc_slide_out_bottom = 2130968580;
        public static int abc_slide_out_top = 2130968581;
        public static int fade_in = 2130968582;
        public static int fade_in_fast = 2130968583;
        public static int fade_in_item = 2130968584;
        public static int fade_out_fast = 2130968585;
        public static int fade_out_item = 2130968586;
        public static int push_bottom_in = 2130968587;
        public static int push_left_in = 2130968588;
        public static int push_left_out = 2130968589;
        public static int push_right_in = 2130968590;
        public static int push_right_out = 2130968591;
        public static int push_top_out = 2130968592;
        public static int zoom_enter = 2130968593;
        public static int zoom_enter_more = 2130968594;
        public static int zoom_exit = 2130968595;
        public static int zoom_exit_more = 2130968596;
}
