package com.galrotro.android.common;

public final class R {

    public static final class bool {
        public static int sg_is_tablet = 2131034121;

        private bool() {
        }
    }

    public static final class string {
        public static int sg_card_expiration_format = 2132085450;
        public static int sg_card_last_four_format = 2132085451;
        public static int sg_card_name_and_expiration_format = 2132085452;
        public static int sg_date_set_time_tbd = 2132085475;
        public static int sg_date_tbd = 2132085476;
        public static int sg_date_tbd_time_set = 2132085480;
        public static int sg_date_time_tbd = 2132085481;
        public static int sg_day_set_time_tbd = 2132085482;
        public static int sg_day_tbd = 2132085483;
        public static int sg_day_tbd_time_set = 2132085484;
        public static int sg_day_today = 2132085485;
        public static int sg_day_tomorrow = 2132085486;
        public static int sg_day_tonight = 2132085487;
        public static int sg_day_yesterday = 2132085488;
        public static int sg_device_type_classification = 2132085491;
        public static int sg_settings_name_first_and_last_fmt = 2132085749;
        public static int sg_settings_name_first_fmt = 2132085750;
        public static int sg_tbd = 2132085767;
        public static int sg_time_format_day_in_next_week = 2132085786;
        public static int sg_time_format_today = 2132085787;
        public static int sg_time_format_tomorrow = 2132085788;
        public static int sg_time_format_tonight = 2132085789;
        public static int sg_time_format_yesterday = 2132085790;
        public static int sg_time_tbd = 2132085791;
        public static int sg_transfer_recipient_unknown = 2132085817;
        public static int sg_year_set_time_set = 2132085861;
        public static int sg_year_set_time_tbd = 2132085862;
        public static int sg_year_tbd_time_set = 2132085863;

        private string() {
        }
    }

    private R() {
    }
}
