package com.galrotro.android.location.geocoder;

/**
 * The place names of one geocoder result: sub-locality and locality (either may be absent), the
 * admin area and the country, each with its long name and its short form.
 */
public class GeocoderData {
    public final String subLocality;
    public final String locality;
    public final String adminLong;
    public final String adminShort;
    public final String countryLong;
    public final String countryShort;

    public GeocoderData(String subLocality, String locality, String adminLong, String adminShort,
                        String countryLong, String countryShort) {
        this.subLocality = subLocality;
        this.locality = locality;
        this.adminLong = adminLong;
        this.adminShort = adminShort;
        this.countryLong = countryLong;
        this.countryShort = countryShort;
    }

    /**
     * The sub-locality when there is one, else the locality; null when the result names neither.
     */
    public String getCityName() {
        return subLocality != null ? subLocality : locality;
    }

    public String getAdminName() {
        return adminLong;
    }
}
