package com.galrotro.android.location.controller

/**
 * Used to indicate whether the location was set manually by the user,
 * or by auto-locate.
 */
enum class LocationSource(val serializedName: String) {
    /**
     * Serialized names are the stored form, so changing them breaks reading saved values.
     */
    AUTO_LOCATE("auto_locate"),
    USER_AUTO_LOCATE("user_auto_locate"),
    USER_INPUT("user_input"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Null or unrecognised names map to UNKNOWN rather than failing.
         */
        fun fromSerializedName(serializedName: String?): LocationSource {
            return LocationSource.values().find {
                it.serializedName == serializedName
            } ?: UNKNOWN
        }
    }
}
