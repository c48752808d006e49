package com.galrotro.android.bulkeventselection.view;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_search_events_24dp = 2131231631;
        public static int ic_ticket_placeholder = 2131231639;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int bulk_event_count = 2131951619;
        public static int set_price_for_n_events = 2131951643;

        private plurals() {
        }
    }

    public static final class string {
        public static int bulk_seat_set_selection_grouping_disclaimer = 2132083654;
        public static int bulk_ticket_group_selection_empty_state_body =
                2132083666;
        public static int bulk_ticket_group_selection_empty_state_header =
                2132083667;
        public static int bulk_ticket_group_selection_subtitle = 2132083668;
        public static int bulk_ticket_group_selection_title = 2132083669;
        public static int bulk_ticket_group_selection_unavailable_domains =
                2132083670;
        public static int clear_filter = 2132083853;
        public static int no_events_found = 2132084963;
        public static int not_eligible_for_resale = 2132084974;
        public static int search_events = 2132085327;
        public static int seat_name_for_range = 2132085333;
        public static int seat_name_for_row = 2132085334;
        public static int seat_name_for_single_seat = 2132085335;
        public static int set_price = 2132085376;

        private string() {
        }
    }
}
