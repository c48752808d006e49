/*
 * Supplies the current city location from the fused location provider as latitude, longitude and
 * accuracy only, and keeps one shared, persisted location stream. getCurrentLocation checks
 * permissions, connects, checks location settings and reads the last known fix, then returns
 * either coordinates or a resolution intent. The BehaviorRelay holds the latest location and
 * source, and the subscription made in the constructor writes every value it receives to
 * LocationPreferences. Subscribing through observeLocationUpdates or lastLocationSingle starts
 * loadLocation. If the relay is still empty, loadLocation either replays a manually chosen stored
 * value or locates again and publishes the result.
 */
package com.galrotro.android.location.controller;

import android.app.PendingIntent;
import android.location.Location;

import arrow.core.Option;
import arrow.core.OptionKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.domain.common.model.CityLocation;
import com.galrotro.domain.common.model.LatLonLocation;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class NoGeocoderLocationControllerImpl implements LegacyLocationController {

    private final FusedLocationProviderApiWrapper fusedLocationProviderApiWrapper;

    private final RxSchedulerFactory2 rxSchedulerFactory;

    private final LocationPreferences preferences;

    private final PermissionChecker permissionChecker;

    /**
     * Replays its latest pair to each new subscriber. It stays empty until setLocation or a
     * finished load pushes a value.
     */
    private BehaviorRelay<Pair<Option<CityLocation>, LocationSource>> locationRelay =
            BehaviorRelay.create();

    /**
     * Handle of the load started by loadLocation, checked so that a second load is not started
     * while one is still running.
     */
    private Disposable subscription;

    public NoGeocoderLocationControllerImpl(
            FusedLocationProviderApiWrapper fusedLocationProviderApiWrapper,
            RxSchedulerFactory2 rxSchedulerFactory,
            LocationPreferences locationPreferences,
            PermissionChecker permissionChecker) {

        this.fusedLocationProviderApiWrapper = fusedLocationProviderApiWrapper;
        this.rxSchedulerFactory = rxSchedulerFactory;
        this.preferences = locationPreferences;
        this.permissionChecker = permissionChecker;

        // Persists every accepted pair on the thread that calls accept, so values from setLocation
        // and publishUpdate are both stored.
        locationRelay.subscribe(pair -> {
            locationPreferences.setCityLocation(pair.getFirst(), pair.getSecond());
        });
    }

    @Override
    public Single<Pair<LocationResponse, LocationSource>> getCurrentLocation(final boolean userInitiated) {

        // check permissions directly, so a missing permission can be reported in the response
        boolean hasCoarseLocationPermission = permissionChecker.hasCoarseLocation();
        boolean hasFineLocationPermission = permissionChecker.hasFineLocation();
        // Both permissions are required, so having only coarse location counts as no permission.
        boolean hasLocationPermissions = hasCoarseLocationPermission && hasFineLocationPermission;

        LocationSource locationSource = userInitiated ? LocationSource.USER_AUTO_LOCATE : LocationSource.AUTO_LOCATE;

        if (!hasLocationPermissions) {
            // Returns at once without touching the location provider, with no location, no
            // resolution and hasPermission false.
            return Single.just(new Pair<>(new LocationResponse(null, null, false), locationSource));
        }

        // The blocking connect and the settings check each wait up to 2 seconds. They run on the
        // io scheduler set by subscribeOn below, and results are delivered on the trampoline
        // scheduler.
        return Single.just(fusedLocationProviderApiWrapper)
                // Connect to the api, waiting up to 2 seconds
                .map(it -> it.blockingConnect(2, TimeUnit.SECONDS))
                .map(it -> {
                    Location lastLocation = null;
                    PendingIntent resolution = null;

                    // After a successful connection, the last location is read only when the
                    // settings are satisfied; otherwise the status's resolution is kept if it has
                    // one. A failed connection takes its resolution from the connection result and
                    // leaves the location null.
                    if (it.isSuccess()) {
                        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                                .addLocationRequest(LocationRequest.create())
                                .setAlwaysShow(true)
                                .build();

                        // Check whether the location settings are satisfied
                        LocationSettingsResult settingsResult = fusedLocationProviderApiWrapper
                                .checkLocationSettings(locationSettingsRequest)
                                .await(2, TimeUnit.SECONDS);

                        Status status = settingsResult.getStatus();

                        if (status.isSuccess()) {
                            // Can still be null when the provider has no fix; the response then
                            // has hasPermission true and no location.
                            lastLocation = fusedLocationProviderApiWrapper.getLastLocation();
                        } else {
                            if (status.getResolution() != null) {
                                resolution = status.getResolution();
                            }
                        }
                    } else {
                        resolution = it.getResolution();
                    }

                    return new Pair<>(lastLocation, resolution);
                })
                .map(pair -> {
                    CityLocation cityLocation = null;

                    Location lastLocation = pair.getFirst();

                    // Converts the platform Location into a CityLocation holding only coordinates
                    // and accuracy.
                    if (lastLocation != null) {
                        cityLocation = new CityLocation();

                        Location location = lastLocation;

                        cityLocation.setLocation(new LatLonLocation(
                                location.getLatitude(),
                                location.getLongitude(),
                                location.getAccuracy()
                        ));
                    }

                    // hasPermission is true here because the permission check above has already
                    // passed.
                    return new LocationResponse(cityLocation, pair.getSecond(), true);
                })
                .zipWith(Single.just(locationSource), (o, o2) -> new Pair<>(o, o2))
                .doOnSuccess(this::augmentLocationInformation)
                .subscribeOn(rxSchedulerFactory.io())
                .observeOn(rxSchedulerFactory.trampoline());
    }

    @Override
    public Observable<Pair<Option<CityLocation>, LocationSource>> observeLocationUpdates() {
        // Each subscription calls loadLocation, which starts work only if nothing has been
        // published and no load is running.
        return locationRelay
                .doOnSubscribe(disposable -> loadLocation());
    }

    @Override
    public Single<Pair<Option<CityLocation>, LocationSource>> lastLocationSingle() {
        // Emits the relay's current value at once if there is one, otherwise waits for the first
        // value the triggered load publishes.
        return locationRelay
                .doOnSubscribe(disposable -> loadLocation())
                .take(1)
                .singleOrError();
    }

    @Override
    public void setLocation(Option<CityLocation> cityLocation, LocationSource cityLocationSource) {
        // The pair is also persisted through the constructor's subscription and replayed to
        // current and later subscribers.
        locationRelay.accept(new Pair<>(cityLocation, cityLocationSource));
    }

    private void loadLocation() {
        // No location published yet and we aren't currently loading one
        if (!locationRelay.hasValue() && (subscription == null || subscription.isDisposed())) {
            // Deferred so that preferences are read only when the load actually runs on the io
            // scheduler.
            subscription = Single.defer(() -> {
                Pair<Option<CityLocation>, LocationSource> persisted = preferences.getCityLocation();

                Boolean userInitiated = false;

                // Examples: nothing stored, or (none, UNKNOWN) stored, auto-locates as not
                // user-initiated. (none, USER_AUTO_LOCATE) locates again as user-initiated. A
                // stored city whose source is neither auto-locate value, including UNKNOWN, is
                // published unchanged.
                if (persisted == null || persisted.getFirst() == null
                        || (persisted.getFirst().isEmpty() && (persisted.getSecond() == null || persisted.getSecond() == LocationSource.UNKNOWN))) {
                    // no data persisted yet, so we will try to locate
                    userInitiated = false;
                } else if (persisted.getSecond() == LocationSource.USER_AUTO_LOCATE || persisted.getSecond() == LocationSource.AUTO_LOCATE) {
                    // data was auto located previously, so locate again
                    userInitiated = persisted.getSecond() == LocationSource.USER_AUTO_LOCATE;
                } else {
                    // data was manually selected, so use stored value
                    return Single.just(persisted);
                }

                // The source recorded when locating produces nothing, so an empty result still
                // shows how the lookup was attempted.
                final LocationSource locationSourceAutoLocate = userInitiated ? LocationSource.USER_AUTO_LOCATE : LocationSource.AUTO_LOCATE;

                // A location is published only when there is permission and a non-null city.
                // Otherwise, or on any error, an empty option is published with the auto-locate
                // source.
                return getCurrentLocation(userInitiated)
                        .map(locationDataMap -> locationDataMap.getFirst().hasPermission && locationDataMap.getFirst().cityLocation != null
                                ? new Pair<Option<CityLocation>, LocationSource>(OptionKt.toOption(locationDataMap.getFirst().cityLocation), locationDataMap.getSecond())
                                : new Pair<Option<CityLocation>, LocationSource>(OptionKt.<CityLocation>none(), locationSourceAutoLocate))
                        .onErrorReturn(throwable -> new Pair<Option<CityLocation>, LocationSource>(OptionKt.<CityLocation>none(), locationSourceAutoLocate));
            })
                    .subscribeOn(rxSchedulerFactory.io())
                    .subscribe(this::publishUpdate);
        }
    }

    private void publishUpdate(Pair<Option<CityLocation>, LocationSource> response) {
        // Substitutes an empty option with UNKNOWN source so the relay always receives a non-null
        // pair.
        if (response == null) {
            response = new Pair<>(OptionKt.<CityLocation>none(), LocationSource.UNKNOWN);
        }
        locationRelay.accept(response);
    }

    /**
     * Called for each successful getCurrentLocation result before it is delivered. It is empty
     * here, so a subclass can override it to act on the response.
     */
    protected void augmentLocationInformation(Pair<LocationResponse, LocationSource> data) {
    }
}
