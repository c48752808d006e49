package com.galrotro.android.design.legacy.shape;

public final class R {
    private R() {
    }

    public static final class dimen {

        private dimen() {
        }

        public static int sg_shape_large_component_corner_size = 2131166523;
        public static int sg_shape_medium_component_corner_size = 2131166524;
    }
}
