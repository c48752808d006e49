/*
 * Turns a latitude and longitude into a city or country string through Google's geocoding web API,
 * using a new OkHttpGeocoder for each lookup. getCity and getCountry each send their own request
 * and reduce the response to one GeocoderData by choosing the most specific matching result. They
 * format it the same way as the platform mapper. Network failures, parsing failures and any other
 * exception are logged and become null, so callers get back either a string or null.
 */
package com.galrotro.android.location.geocoder;

import com.google.code.geocoder.Geocoder;
import com.google.code.geocoder.GeocoderRequestBuilder;
import com.google.code.geocoder.model.GeocodeResponse;
import com.google.code.geocoder.model.GeocoderAddressComponent;
import com.google.code.geocoder.model.GeocoderRequest;
import com.google.code.geocoder.model.GeocoderResult;
import com.google.code.geocoder.model.GeocoderResultType;
import com.google.code.geocoder.model.LatLng;
import com.google.gson.JsonSyntaxException;
import com.galrotro.android.contract.Logger;
import com.galrotro.java.util.SgTextUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Fetches the city/state from Google's API services
 */
public class GeocodeMapperGooglePlay implements GeocodeMapper {
    private static final String TAG = GeocodeMapperGooglePlay.class.getSimpleName();

    private final Logger logger;

    public GeocodeMapperGooglePlay(Logger logger) {
        this.logger = logger;
    }

    @Override
    public String getCity(double lat, double lng) {
        GeocoderData geocoderData = getBestResult(lat, lng);

        if (geocoderData != null) {
            return getCityNameFromMeta(geocoderData);
        } else {
            return null;
        }
    }

    @Override
    public String getCountry(double lat, double lng) {
        GeocoderData geocoderData = getBestResult(lat, lng);

        if (geocoderData != null) {
            return getCountryNameFromMeta(geocoderData);
        } else {
            return null;
        }
    }

    private GeocoderData getBestResult(double lat, double lng) {
        // The callback passes the client's log messages to the logger at verbose level under the
        // "OkHttpGeocoder" tag.
        Geocoder geocoder = new OkHttpGeocoder((logMessage) -> logger.v("OkHttpGeocoder", logMessage));
        // new BigDecimal(double) keeps the exact binary value of each coordinate rather than its
        // shortest decimal form.
        GeocoderRequest geocoderRequest = new GeocoderRequestBuilder().setLocation(new LatLng(new BigDecimal(lat), new BigDecimal(lng))).getGeocoderRequest();
        GeocodeResponse response;
        try {
            // geocode returns the response directly, so this call blocks the calling thread until
            // the response arrives or the call fails.
            response = geocoder.geocode(geocoderRequest);
            return getBestGoogleGeocoderData(response);
        } catch (IOException e) {
            logger.e(TAG, "getCity google maps failure", e);
        } catch (JsonSyntaxException e) {
            logger.e(TAG, "getCity google maps api parsing failure", e);
        } catch (Exception e) {
            logger.e(TAG, "getCity google maps unknown error", e);
        }

        return null;
    }

    /**
     * Picks the best result from the response:
     * sublocality + administrative_area_level_1 (stops at the first such result), then
     * locality + administrative_area_level_1, then
     * administrative_area_level_1, then
     * country
     * <p/>
     * Returns null if there's no match
     */
    private GeocoderData getBestGoogleGeocoderData(GeocodeResponse response) {
        // A null response, or a response whose results are null, yields null.
        List<GeocoderResult> results = null;

        if (response != null) {
            results = response.getResults();
        }

        if (results == null) {
            return null;
        }

        GeocoderData subLocalityData = null;
        GeocoderData localityData = null;
        GeocoderData adminAreaData = null;
        GeocoderData countryData = null;

        // For each result, every component is scanned for the four types. When several components
        // carry the same type, the last one wins.
        for (GeocoderResult t : results) {
            GeocoderAddressComponent subLocality = null;
            GeocoderAddressComponent locality = null;
            GeocoderAddressComponent adminArea = null;
            GeocoderAddressComponent country = null;

            List<GeocoderAddressComponent> addressComp = t.getAddressComponents();
            for (GeocoderAddressComponent component : addressComp) {
                List<String> types = component.getTypes();
                for (String type : types) {
                    // Type strings are compared with the enum's API values, ignoring case.
                    if (GeocoderResultType.SUBLOCALITY.value().equalsIgnoreCase(type)) {
                        subLocality = component;
                    } else if (GeocoderResultType.LOCALITY.value().equalsIgnoreCase(type)) {
                        locality = component;
                    } else if (GeocoderResultType.ADMINISTRATIVE_AREA_LEVEL_1.value().equalsIgnoreCase(type)) {
                        adminArea = component;
                    } else if (GeocoderResultType.COUNTRY.value().equalsIgnoreCase(type)) {
                        country = component;
                    }
                }
            }

            // A result with both a sublocality and an admin area ends the whole scan at once, so
            // later results are never read. Locality and admin-area matches keep the first result
            // that qualifies, while a country-only match keeps the last one. For example, results
            // [country-only A, locality+admin B, country-only C] give localityData from B and
            // countryData from C, and B is returned.
            if (subLocality != null && adminArea != null) {
                subLocalityData = new GeocoderData(subLocality.getLongName(), null, adminArea.getLongName(), adminArea.getShortName(), country.getLongName(), country.getShortName());
                break;
            } else if (locality != null && adminArea != null) {
                if (localityData == null) {
                    localityData = new GeocoderData(null, locality.getLongName(), adminArea.getLongName(), adminArea.getShortName(), country.getLongName(), country.getShortName());
                }
            } else if (adminArea != null) {
                if (adminAreaData == null) {
                    adminAreaData = new GeocoderData(null, null, adminArea.getLongName(), adminArea.getShortName(), country.getLongName(), country.getShortName());
                }
            } else if (country != null) {
                countryData = new GeocoderData(null, null, null, null, country.getLongName(), country.getShortName());
            }
        }

        // Priority order is sublocality, then locality, then admin area, then country; the method
        // returns null if no result matched any of them.
        if (subLocalityData != null) {
            return subLocalityData;
        } else if (localityData != null) {
            return localityData;
        } else if (adminAreaData != null) {
            return adminAreaData;
        } else {
            return countryData;
        }
    }

    /**
     * Determines the best name for the city name
     */
    private String getCityNameFromMeta(GeocoderData geocoderData) {
        if (geocoderData == null) {
            return null;
        }

        String city = geocoderData.getCityName();
        String adminArea = geocoderData.getAdminName();

        String result = null;

        // Same formatting as the platform mapper: city "Springfield" with admin name "Ohio"
        // becomes "Springfield, Ohio". A city on its own is returned unchanged, and no city gives
        // null.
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

        // The long country name is used unless SgTextUtils.isEmpty reports it empty, in which case
        // the short name, possibly null, is returned.
        if (!SgTextUtils.isEmpty(geocoderData.countryLong)) {
            return geocoderData.countryLong;
        } else {
            return geocoderData.countryShort;
        }
    }
}
