package com.belravel.galrotro;

public final class R {

    public static final class layout {
        public static int activity_galrotro = 2131623991;

        private layout() {}
    }

    public static final class id {
        public static int fragmentBulkTicketSaleListing = 2131429646;
        public static int fragmentPayout = 2131429652;
        public static int fragmentWalletManagerBottomSheet = 2131429653;
        public static int go_back = 2131429750;
        public static int logout = 2131430521;
        public static int navigation_payout = 2131430823;
        public static int navigation_root = 2131430824;
        public static int navigation_sg_bulk_ticket_sale_listing = 2131430825;
        public static int navigation_wallet_manager_bottom_sheet = 2131430827;

        private id() {}
    }

    public static final class color {
        public static int team_primary = 2131100925;

        private color() {}
    }

    public static final class array {
        public static int sg_oauth_scopes = 2130903062;

        private array() {}
    }

    public static final class navigation {
        public static int navigation_payout = 2131886086;
        public static int navigation_root = 2131886087;
        public static int navigation_sg_bulk_ticket_sale_listing = 2131886088;
        public static int navigation_wallet_manager_bottom_sheet = 2131886090;

        private navigation() {}
    }

    public static final class menu {
        public static int sg_main = 2131755015;

        private menu() {}
    }

    public static final class style {
        public static int yc_galrotro = 2132149973;

        private style() {}
    }

    private R() {}
}
