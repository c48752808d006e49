package com.belravel.customtabs.customtabtypes;

public final class R {
    private R() {}

    /**
     * From res/drawable folder
     */
    public static final class drawable {
        private drawable() {}
        public static int custom_tabs_left_underlined_selector = 2131231172;
        public static int custom_tabs_pill = 2131231173;
        public static int custom_tabs_pill_background = 2131231174;
        public static int custom_tabs_pill_center = 2131231175;
        public static int custom_tabs_pill_selector = 2131231176;
        public static int custom_tabs_pill_solid = 2131231177;
        public static int custom_tabs_rounded_images_selector = 2131231178;
        public static int ccustom_tabs_dropdown_popup_background = 2131231094;
        public static int pill_semicircle = 2131232520;
        public static int custom_tabs_dropdown_check = 2131231170;
        public static int custom_tabs_dropdown_expand_more = 2131231171;

    }

    /**
     * From res/layout folder
     */
    public static final class layout {
        private layout() {}
        public static int custom_tabs_default_tab = 2131624417; // default layout of tab item
        public static int custom_tabs_drop_down_spinner_item = 2131624418;  // layout of dropdown item
        public static int custom_tabs_drop_down_spinner_item_no_text = 2131624419; // layout of dropdown item without a title
        public static int custom_tabs_drop_down_tab = 2131624420; // layout of dropdown style tab
        public static int custom_tabs_filled_filter_tab = 2131624421;
        public static int custom_tabs_left_aligned_underlined = 2131624422;
        public static int custom_tabs_pill_toggle_tab = 2131624423; // layout of pill style toggle tab layout
        public static int custom_tabs_rounded_images_tab = 2131624424; // layout of rounded image tab style
    }

    public static final class color {
        private color() {}
        public static int primary_text = 2131100744;
        public static int secondary_text = 2131100765;
        public static int tab_grey = 2131100920;
        public static int team_primary = 2131100925; // primary team color
        public static int team_secondary = 2131100926; // secondary team color
        public static int cards_secondary_text_color = 2131099774;
        public static int cards_tint_primary_color = 2131099780;
    }

    public static final class style {
        private style() {}
        public static int customTabTypes_text_style = 2132149796;
    }

    public static final class id {
        private id() {}
        public static int indicator = 2131430148;
        public static int indicatorcustom = 2131430149;
        public static int sample_text = 2131431629;
        public static int imageIcon = 2131430114;
        public static int background = 2131427767;
        public static int center_pill = 2131428961;
        public static int foreground = 2131429639;
        public static int spinner = 2131431956;
        public static int opening_pill = 2131430976;
        public static int closing_pill = 2131429035;
        public static int selector = 2131431807;
    }
}
