package com.galrotro.android.payment.mvp;

public final class R {
    public static final class id {
        public static int address1 = 2131427603;
        public static int last_name = 2131430307;
        public static int sge_address1 = 2131431860;
        public static int sge_address1_wrap = 2131431861;
        public static int sge_address2 = 2131431862;
        public static int sge_address2_wrap = 2131431863;
        public static int sge_city = 2131431864;
        public static int sge_city_wrap = 2131431865;
        public static int sge_country = 2131431866;
        public static int sge_country_wrap = 2131431867;
        public static int sge_first_name = 2131431868;
        public static int sge_first_name_wrap = 2131431869;
        public static int sge_item_country = 2131431870;
        public static int sge_item_state = 2131431871;
        public static int sge_item_state_abbrev = 2131431872;
        public static int sge_last_name = 2131431873;
        public static int sge_last_name_wrap = 2131431874;
        public static int sge_name_container = 2131431875;
        public static int sge_state = 2131431876;
        public static int sge_state_wrap = 2131431877;
        public static int sge_zip = 2131431878;
        public static int sge_zip_wrap = 2131431879;
        public static int state = 2131432117;

        private id() {
        }
    }

    public static final class layout {
        public static int sge_item_layout_billing_address_country = 2131625269;
        public static int sge_item_layout_billing_address_state = 2131625270;
        public static int sge_layout_billing_address_address_1 = 2131625271;
        public static int sge_layout_billing_address_address_2 = 2131625272;
        public static int sge_layout_billing_address_city = 2131625273;
        public static int sge_layout_billing_address_country = 2131625274;
        public static int sge_layout_billing_address_first_name_last_name = 2131625275;
        public static int sge_layout_billing_address_state = 2131625276;
        public static int sge_layout_billing_address_zip = 2131625277;
        public static int sge_view_billing_address = 2131625307;

        private layout() {
        }
    }

    public static final class string {
        public static int sg_error_invalid_field = 2132085508;
        public static int sg_error_required_field = 2132085523;
        public static int sge_billing_address = 2132085865;

        private string() {
        }
    }

    private R() {
    }
}
