package com.galrotro.android.compose.theme;

public final class R {

    public static final class drawable {
        public static int sg_checkmark_icon = 2131232681;
        public static int sg_close_icon = 2131232685;
        public static int sg_critical_icon = 2131232688;
        public static int sg_info_icon = 2131232842;
        public static int sg_positive_icon = 2131232851;

        private drawable() {
        }
    }

    private R() {
    }
}
