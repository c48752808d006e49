package com.galrotro.ticketsale.view;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_ticket_listed = 2131231638;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int list_tickets_button_text = 2131951634;

        public static int sell_nfl_tickets_listed_subtitle = 2131951638;

        public static int sell_tickets_listed_subtitle = 2131951641;

        public static int sell_tickets_listed_title = 2131951642;

        public static int tickets_listing_updated_subtitle = 2131951663;

        public static int update_tickets_button_text = 2131951664;

        private plurals() {
        }
    }

    public static final class string {
        public static int marketplaces_names_list_postfix = 2132084781;

        public static int sell_add_payout_method_explainer = 2132085349;

        public static int sell_ca_payout_disclaimer = 2132085350;

        public static int sell_get_verified = 2132085351;

        public static int sell_go_back = 2132085352;

        public static int sell_identity_verification_required_subtitle = 2132085353;

        public static int sell_identity_verification_required_title = 2132085354;

        public static int sell_listing_failed = 2132085355;

        public static int sell_maximum_price_exceeded = 2132085356;

        public static int sell_original_price_paid = 2132085357;

        public static int sell_payout_dropdown_label = 2132085360;

        public static int sell_prelist_info_failed_to_load = 2132085361;

        public static int sell_price_per_ticket = 2132085362;

        public static int sell_recommended_per_ticket = 2132085363;

        public static int sell_recommended_price_explanation = 2132085364;

        public static int sell_tax_threshold_reached_subtitle = 2132085365;

        public static int sell_tax_threshold_reached_title = 2132085366;

        public static int sell_tickets_default_event_title = 2132085367;

        public static int sell_tickets_listed_back_button_text = 2132085368;

        public static int sell_title = 2132085369;

        public static int sell_us_payout_disclaimer = 2132085370;

        public static int sell_view_prices_for_event = 2132085371;

        public static int tickets_listing_updated_title = 2132086060;

        private string() {
        }
    }
}
