package com.galrotro.android.sdk;

public final class R {

    public static final class id {
        public static int sg_fragment_container = 2131431850;

        private id() {
        }
    }

    public static final class layout {
        public static int sg_sdk_fragment = 2131625189;

        private layout() {
        }
    }

    private R() {
    }
}
