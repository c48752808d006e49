/*
 * Turns a latitude and longitude into a display city or country string using the platform
 * Geocoder. Both public lookups first check that a Geocoder service exists, then ask for one
 * address. They reduce it to a GeocoderData by picking the most specific area present, then format
 * that. A missing service, an IOException, an empty result or a missing field each end in null
 * rather than an exception. Each call performs its own lookup, and nothing is cached between
 * getCity and getCountry.
 */
package com.galrotro.android.location.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.utilities.LocationUtils;
import com.galrotro.java.util.SgTextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Fetches the city/state from Geocoder
 */
public class GeocodeMapperAndroid implements GeocodeMapper {
    private static final String TAG = GeocodeMapperAndroid.class.getSimpleName();

    private final Context context;
    private final Logger logger;

    public GeocodeMapperAndroid(Context context, Logger logger) {
        // Stores the application context rather than the caller's, so the mapper never holds a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.logger = logger;
    }

    @Override
    public String getCity(double lat, double lng) {
        /**
         * Geocoder.isPresent() checks for whether the Geocoder service is supported, not if it's enabled
         */
        if (Geocoder.isPresent()) {
            GeocoderData geocoderData = getBestResult(lat, lng);
            if (geocoderData != null) {
                // Null here means the chosen address gave no city name, for example when it only
                // had an admin area or a country.
                return getCityNameFromMeta(geocoderData);
            }
        }

        return null;
    }

    @Override
    public String getCountry(double lat, double lng) {
        /**
         * Geocoder.isPresent() checks for whether the Geocoder service is supported, not if it's enabled
         */
        if (Geocoder.isPresent()) {
            GeocoderData geocoderData = getBestResult(lat, lng);
            if (geocoderData != null) {
                return getCountryNameFromMeta(geocoderData);
            }
        }

        return null;
    }

    /**
     * Returns the best address it can find for the location,
     * selecting getSubLocality > getLocality > getAdminArea > getCountryName
     */
    private GeocoderData getBestResult(double lat, double lng) {
        // A new Geocoder using the device's default locale is built for each lookup.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList;
        try {
            // Asks for at most one address. If the service fails, the IOException is logged and
            // the method returns null.
            addressList = geocoder.getFromLocation(lat, lng, 1);
            return (getBestGeocoderData(addressList));
        } catch (IOException e) {
            logger.e(TAG, "GeocodeMapper failure", e);
        }

        return null;
    }

    /**
     * Sorts each address into the first category it fills, in the order sublocality, locality,
     * admin area, country. It then returns the most specific category that was filled. A later
     * address in the same category replaces an earlier one. An address with none of the four
     * fields is ignored, and a null or empty list yields null.
     */
    private GeocoderData getBestGeocoderData(List<Address> results) {
        if (results == null) {
            return null;
        }

        GeocoderData subLocalityData = null;
        GeocoderData localityData = null;
        GeocoderData adminAreaData = null;
        GeocoderData countryData = null;

        for (Address t : results) {
            String subLocality = t.getSubLocality();
            String locality = t.getLocality();
            String adminArea = t.getAdminArea();
            // The abbreviation is derived from the full admin area name, which may be null at this
            // point.
            String adminAreaAbbreviated = LocationUtils.getStateAbbreviation(adminArea);
            String country = t.getCountryName();
            String countryAbbreviation = t.getCountryCode();

            if (subLocality != null) {
                subLocalityData = new GeocoderData(subLocality, null, adminArea, adminAreaAbbreviated, country, countryAbbreviation);
            } else if (locality != null) {
                localityData = new GeocoderData(null, locality, adminArea, adminAreaAbbreviated, country, countryAbbreviation);
            } else if (adminArea != null) {
                adminAreaData = new GeocoderData(null, null, adminArea, adminAreaAbbreviated, country, countryAbbreviation);
            } else if (country != null) {
                // Reached only when adminArea is null, so both admin fields stay null for a
                // country-only address.
                countryData = new GeocoderData(null, null, null, null, country, countryAbbreviation);
            }
        }

        if (subLocalityData != null) {
            return subLocalityData;
        }

        if (localityData != null) {
            return localityData;
        }

        if (adminAreaData != null) {
            return adminAreaData;
        }

        return countryData;
    }

    /**
     * Determines the best city name
     */
    private String getCityNameFromMeta(GeocoderData geocoderData) {
        if (geocoderData == null) {
            return null;
        }

        String city = geocoderData.getCityName();
        String adminArea = geocoderData.getAdminName();

        String result = null;

        // A city "Springfield" with admin name "Ohio" gives "Springfield, Ohio". With no admin
        // name it gives just "Springfield". With no city it gives null, even when an admin name
        // exists.
        if (city != null && adminArea != null) {
            result = String.format("%s, %s", city, adminArea);
        } else if (city != null) {
            result = String.format("%s", city);
        }

        return result;
    }

    /**
     * Determines the best country name
     */
    private String getCountryNameFromMeta(GeocoderData geocoderData) {
        if (geocoderData == null) {
            return null;
        }

        // Falls back to the short country value when the long name is empty; the short value may
        // itself be null.
        if (!SgTextUtils.isEmpty(geocoderData.countryLong)) {
            return geocoderData.countryLong;
        } else {
            return geocoderData.countryShort;
        }
    }
}
