package com.belravel.residemenu;

public final class R {

    public static final class string {
        public static int app_name = 2132083486;

        private string() {}
    }

    public static final class layout {
        public static int residemenu_custom = 2131625082;
        public static int residemenu_custom_left_scrollview = 2131625083;
        public static int residemenu_custom_right_scrollview = 2131625084;
        public static int residemenu_item = 2131625085;

        private layout() {}
    }

    public static final class id {
        public static int iv_background = 2131430273;
        public static int iv_icon = 2131430274;
        public static int iv_shadow = 2131430275;
        public static int layout_left_menu = 2131430325;
        public static int layout_right_menu = 2131430327;
        public static int nav_divider = 2131430793;
        public static int nav_menu_logo = 2131430804;
        public static int sv_left_menu = 2131432190;
        public static int sv_menu_holder = 2131432191;
        public static int sv_right_menu = 2131432192;
        public static int tv_title = 2131432500;

        private id() {}
    }

    public static final class drawable {
        public static int ic_launcher = 2131231468;
        public static int nav_panel_divider = 2131232438;
        public static int shadow = 2131232887;

        private drawable() {}
    }

    public static final class dimen {
        public static int reside_scrollview_width = 2131166476;

        private dimen() {}
    }

    private R() {}
}
