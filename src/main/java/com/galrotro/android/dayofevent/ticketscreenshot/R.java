package com.galrotro.android.dayofevent.ticketscreenshot;

public final class R {
    private R() {}

    public static final class drawable {
        public static int sg_background_ticket_screenshot_page_indicator=0x7f08078c;

        private drawable() {}
    }

    public static final class id {
        public static int arrow=0x7f0b015b;
        public static int back_button=0x7f0b01b6;
        public static int layout_coordinator=0x7f0b0baf;
        public static int multi_state_view=0x7f0b0d80;
        public static int pager=0x7f0b0e60;
        public static int pager_indicator=0x7f0b0e61;
        public static int screenshot=0x7f0b111e;
        public static int toolbar=0x7f0b13f1;
        public static int view_icon_background_navigation=0x7f0b148e;

        private id() {}
    }

    public static final class layout {
        public static int sg_event_tickets_screenshot_fragment=0x7f0e04b8;
        public static int sg_event_tickets_ticket_screenshot_view=0x7f0e04b9;

        private layout() {}
    }
}
