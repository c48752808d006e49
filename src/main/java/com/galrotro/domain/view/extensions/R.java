package com.galrotro.domain.view.extensions;

public final class R {
     private R() {
    }

    public static final class string {
         private string() {
        }

        public static int named_location_city_and_state = 2132084938;

        public static int named_location_only_city = 2132084939;
    }
}
