package com.galrotro.android.authorized_redirector;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int sg_fragment_authenticated_redirector = 2131625146;
    }

    public static final class id {
        private id() {
        }

        public static int error_body_text_view = 2131429393;
        public static int error_image_view = 2131429396;
        public static int error_title_text_view = 2131429405;
        public static int progress_bar = 2131431352;
        public static int retry_button = 2131431497;
        public static int vertical_center_guidline = 2131432533;
    }
}
