package com.galrotro.auth.view;

@SuppressWarnings("unused")
public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_auth_landing=2131231409;
    }

    public static final class id {

        private id() {
        }

        public static int navigation_auth=2131430807;
        public static int AuthFragment=2131427330;
        public static int change_password_deeplink=2131428966;
        public static int change_password_deeplink_ca=2131428967;
        public static int change_password_deeplink_ca_insecure=2131428968;
        public static int change_password_deeplink_insecure=2131428969;
    }

    public static final class navigation {

        private navigation() {
        }

        public static int navigation_auth=2131886080;
    }

    public static final class string {

        private string() {
        }

        public static int auth_button_log_in=2132083516;
        public static int auth_button_sign_up=2132083517;
        public static int auth_landing_error_header=2132083526;
        public static int auth_landing_error_subheader=2132083527;
        public static int auth_landing_header=2132083528;
        public static int auth_landing_subheader=2132083529;
        public static int auth_privacy_policy=2132083530;
        public static int auth_terms_of_use=2132083531;
    }
}
