package com.galrotro.barcode;

@SuppressWarnings("unused")
public final class R {

    private R() {
    }

    public static final class dimen {

        private dimen() {
        }

        public static int sg_barcode_rectangle_height_dp=2131166477;
        public static int sg_barcode_rectangle_height_mm=2131166478;
        public static int sg_qr_code_height_dp=2131166517;
        public static int sg_qr_code_height_mm=2131166518;
    }
}
