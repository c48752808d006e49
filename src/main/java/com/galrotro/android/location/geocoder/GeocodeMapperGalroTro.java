/*
 * Combines two geocoders. Every lookup asks the "android" mapper first and asks the "google_play"
 * mapper only when that answer is null or an empty string. The fallback's answer is returned as
 * is, so the result can still be null.
 */
package com.galrotro.android.location.geocoder;

import android.text.TextUtils;

import javax.inject.Named;

public class GeocodeMapperGalroTro implements GeocodeMapper {
    private final GeocodeMapper geocodeMapperAndroid;
    private final GeocodeMapper geocodeMapperGooglePlay;

    public GeocodeMapperGalroTro(@Named("android") GeocodeMapper geocodeMapperAndroid, @Named("google_play") GeocodeMapper geocodeMapperGooglePlay) {
        this.geocodeMapperAndroid = geocodeMapperAndroid;
        this.geocodeMapperGooglePlay = geocodeMapperGooglePlay;
    }

    @Override
    public String getCity(double lat, double lng) {
        String cityName = geocodeMapperAndroid.getCity(lat, lng);

        // TextUtils.isEmpty covers both null and "", so an empty platform answer also triggers the
        // fallback.
        if (TextUtils.isEmpty(cityName)) {
            cityName = geocodeMapperGooglePlay.getCity(lat, lng);
        }

        return cityName;
    }

    @Override
    public String getCountry(double lat, double lng) {
        String countryName = geocodeMapperAndroid.getCountry(lat, lng);

        if (TextUtils.isEmpty(countryName)) {
            countryName = geocodeMapperGooglePlay.getCountry(lat, lng);
        }

        return countryName;
    }
}
