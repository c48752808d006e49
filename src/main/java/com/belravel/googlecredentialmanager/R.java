package com.belravel.googlecredentialmanager;

public final class R {
    private R() {}


    /**
     * From res/mipmap folder
     */
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131820551;
        public static int ic_launcher_round = 2131820552;
    }

    /**
     * From res/drawable folder
     */
    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 2131231469;
        public static int ic_launcher_foreground = 2131231470;
    }

    public static final class color {
        private color() {}
        public static int black = 2131099713;
        public static int purple_200 = 2131100749;
        public static int purple_500 = 2131100750;
        public static int purple_700 = 2131100751;
        public static int teal_200 = 2131100923;
        public static int teal_700 = 2131100924;
        public static int white = 2131101008;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2132083486;
    }
    public static final class style {
        private style() {}
        public static int Theme_Nbamobile = 2132149153;
    }
}
