package com.galrotro.android.payout.view;

public final class R {
    public static final class drawable {
        public static int ic_payout_lock = 2131231622;
        public static int ic_payout_personal = 2131231623;
        public static int payout_tax_id_info = 2131232506;

        private drawable() {}
    }

    public static final class id {
        public static int fragmentPayout = 2131429652;
        public static int navigation_payout = 2131430823;

        private id() {}
    }

    public static final class navigation {
        public static int navigation_payout = 2131886086;

        private navigation() {}
    }

    public static final class string {
        public static int american_bank = 2132083264;
        public static int canada = 2132083701;
        public static int canadian_bank = 2132083702;
        public static int given_name_and_family_name = 2132084396;
        public static int institution_number = 2132084552;
        public static int payout_add_payout_method = 2132085081;
        public static int payout_address_header = 2132085082;
        public static int payout_address_no_address2 = 2132085083;
        public static int payout_address_with_address2 = 2132085084;
        public static int payout_business_description = 2132085085;
        public static int payout_business_information = 2132085086;
        public static int payout_business_information_subtitle = 2132085087;
        public static int payout_business_name = 2132085088;
        public static int payout_business_title = 2132085089;
        public static int payout_certify_not_us_taxable = 2132085090;
        public static int payout_continue_to_last_step = 2132085091;
        public static int payout_ein = 2132085092;
        public static int payout_name_must_match = 2132085093;
        public static int payout_personal_description = 2132085094;
        public static int payout_personal_information_title = 2132085095;
        public static int payout_personal_title = 2132085096;
        public static int payout_seller_type_prompt = 2132085097;
        public static int payout_stripe_disclaimer = 2132085098;
        public static int payout_tax_id = 2132085099;
        public static int payout_tax_id_info_canada = 2132085100;
        public static int payout_tax_id_info_us = 2132085101;
        public static int province = 2132085199;
        public static int sg_account_number = 2132085422;
        public static int sg_bank_account = 2132085439;
        public static int sg_bank_confirmation_body = 2132085440;
        public static int sg_bank_confirmation_title = 2132085441;
        public static int sg_bank_error = 2132085442;
        public static int sg_bank_where_do_i_find = 2132085443;
        public static int sg_bank_where_do_i_find_body = 2132085444;
        public static int sg_bank_where_do_i_find_title = 2132085445;
        public static int sg_connect_your_bank = 2132085460;
        public static int sg_error_dob_range_invalid = 2132085505;
        public static int sg_error_payout_method_required = 2132085520;
        public static int sg_error_payout_method_suspended_sale = 2132085521;
        public static int sg_error_payout_method_suspended_transfer = 2132085522;
        public static int sg_error_ssn_required = 2132085524;
        public static int sg_error_stripe_tos_required = 2132085525;
        public static int sg_hint_date_of_birth = 2132085555;
        public static int sg_hint_social_security_number = 2132085563;
        public static int sg_i_accept = 2132085568;
        public static int sg_label_account = 2132085577;
        public static int sg_label_routing = 2132085578;
        public static int sg_modify_payout_method = 2132085620;
        public static int sg_must_verify_phone = 2132085622;
        public static int sg_need_this_for_tax_purposes = 2132085623;
        public static int sg_payout_added_success = 2132085696;
        public static int sg_payout_methods_info_description = 2132085697;
        public static int sg_payout_methods_info_header_address = 2132085698;
        public static int sg_payout_methods_info_header_contact = 2132085699;
        public static int sg_payout_methods_info_header_payout = 2132085700;
        public static int sg_payout_methods_info_title = 2132085701;
        public static int sg_payout_no_active_payout = 2132085702;
        public static int sg_payouts_title = 2132085705;
        public static int sg_routing_number = 2132085735;
        public static int sg_select_date_of_birth = 2132085743;
        public static int sg_select_payout_method = 2132085744;
        public static int sg_settings_subtitle_payout_methods = 2132085751;
        public static int sg_settings_title_payout_methods = 2132085752;
        public static int sg_ssl_disclosure = 2132085760;
        public static int sg_stripe_terms_and_conditions = 2132085765;
        public static int sg_update_payout_method = 2132085824;
        public static int sg_use_payout_method = 2132085825;
        public static int sg_verify_phone = 2132085827;
        public static int sge_error_invalid_field = 2132085872;
        public static int sge_error_invalid_field_verbose = 2132085873;
        public static int sge_error_payout_required = 2132085874;
        public static int sge_error_required_field_verbose = 2132085875;
        public static int sge_error_select_one_payout = 2132085876;
        public static int transit_number = 2132086118;
        public static int united_states = 2132086140;

        private string() {}
    }

    private R() {}
}
