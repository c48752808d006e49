package com.belravel.nativemedia;

public final class R {
    private R() {}
    /**
     * From res/drawable folder
     */
    public static final class drawable {
        private drawable() {}
        public static int ycxrm_ic_launcher = 2131233147;
    }

    public static final class style {
        private style() {}
        public static int AppBaseTheme = 2132148235;
        public static int AppTheme = 2132148236;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2132083486;
    }
}
