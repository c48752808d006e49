package com.galrotro.android.sdk.ticket;

public final class R {
    private R() {
    }

    public static final class string {
        public static int sge_status_unknown = 0x7f150c7e;

        public static int sge_third_party_status_confirmed = 0x7f150c7f;

        public static int sge_third_party_status_exception = 0x7f150c80;

        public static int sge_third_party_status_fulfilled = 0x7f150c81;

        public static int sge_third_party_status_pending = 0x7f150c82;

        public static int sge_third_party_status_rejected = 0x7f150c83;

        public static int sge_third_party_status_unsupported = 0x7f150c84;

        public static int sge_ticket_info_general_admission = 0x7f150c85;

        public static int sge_ticket_info_line_breaker = 0x7f150c86;

        public static int sge_ticket_info_section = 0x7f150c87;

        public static int sge_ticket_info_section_row = 0x7f150c88;

        public static int sge_transfer_status_accepted = 0x7f150c8d;

        public static int sge_transfer_status_canceled = 0x7f150c8e;

        public static int sge_transfer_status_declined = 0x7f150c8f;

        public static int sge_transfer_status_pending = 0x7f150c90;

        public static int sge_user_ingestion_status_failed = 0x7f150c91;

        public static int sge_user_ingestion_status_processing = 0x7f150c92;

        public static int sge_user_ingestion_status_success = 0x7f150c93;

        private string() {
        }
    }
}
