package com.belravel.nbamoji;

public final class R {
    private R() {}

    public static final class attr {
        public static int src = 2130970324;

        private attr() {}
    }

    public static final class color {
        public static int colorAccent = 2131099809;
        public static int colorPrimary = 2131099810;
        public static int colorPrimaryDark = 2131099811;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165267;
        public static int activity_vertical_margin = 2131165268;
        public static int item_offset = 2131165528;

        private dimen() {}
    }

    public static final class drawable {
        public static int dialog_title_background = 2131231204;
        public static int ic_share = 2131231632;
        public static int progress_small_material = 2131232553;
        public static int spinner_16_inner_holo = 2131232894;
        public static int spinner_16_outer_holo = 2131232895;
        public static int toolbar_transparent = 2131232982;

        private drawable() {}
    }

    public static final class id {
        public static int activity_emoji_selection = 2131427566;
        public static int dialog_logo = 2131429229;
        public static int emoji_image = 2131429370;
        public static int emoji_recycler_view = 2131429371;
        public static int home_toolbar = 2131430083;
        public static int recyclerview = 2131431438;
        public static int tab_view = 2131432216;
        public static int tab_view_icon = 2131432217;
        public static int tab_view_icon_grey = 2131432218;
        public static int textView2 = 2131432295;
        public static int viewpager = 2131432608;

        private id() {}
    }

    public static final class integer {
        public static int emoji_per_row = 2131492883;

        private integer() {}
    }

    public static final class layout {
        public static int activity_emoji_selection = 2131623968;
        public static int emoji_selection_activity = 2131624471;
        public static int emoji_view = 2131624472;
        public static int onboarding_dialog = 2131624981;
        public static int recycler_view_fragment = 2131625065;
        public static int tab_layout = 2131625358;
        public static int tab_view = 2131625360;

        private layout() {}
    }

    public static final class style {
        public static int AppTheme = 2132148236;

        private style() {}
    }

    public static final class styleable {
        public static int[] GIFView;
        public static int GIFView_src;

        private styleable() {}

        static {
            int[] iArr = new int[1];
            iArr[0] = 2130970324;
            GIFView = iArr;
        }
    }

    public static final class xml {
        public static int filepaths = 2132344838;

        private xml() {}
    }
}
