/*
 * Adapts the CoreGalroTroApi contract onto Retrofit service interfaces. Nearly every method
 * forwards its arguments to the matching GalroTroApiService call and returns the RxJava Single,
 * Completable or Maybe that call produces. File uploads go through the separate upload service
 * instead, with the file wrapped in a multipart form part. A few methods reshape input before
 * sending: the auth calls add a fixed scope string and device fields, registration pulls
 * coordinates out of a city location, markets builds an include list, and the discovery list
 * builds an absolute URL from the stored base URL. The nested Builder collects the four
 * dependencies and hands them to the constructor; any setter that is never called leaves that
 * dependency null.
 */
package com.galrotro.api.contract;

import android.net.Uri;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.api.contract.service.GalroTroApiService;
import com.galrotro.api.model.EventPreferenceType;
import com.galrotro.api.model.TrackedVenuesResponse;
import com.galrotro.api.model.auth.AuthIdentifierInfo;
import com.galrotro.api.model.checkout.PaymentMethod;
import com.galrotro.api.model.checkout.ShippingAddress;
import com.galrotro.api.model.discovery.content.DiscoveryContentList;
import com.galrotro.api.model.performeringestion.PerformerIngestionConnectionStatus;
import com.galrotro.api.model.request.ChangeDefaultPaymentMethodRequest;
import com.galrotro.api.model.request.ChangeDefaultShippingAddressRequest;
import com.galrotro.api.model.request.DiscoveryListRequest;
import com.galrotro.api.model.request.MarketplacesUpdateRequest;
import com.galrotro.api.model.response.BillingInfoResponse;
import com.galrotro.api.model.response.DefaultPaginatedGalroTroResponse;
import com.galrotro.api.model.response.DeviceInfoResponse;
import com.galrotro.api.model.response.DisableTwoFAResponse;
import com.galrotro.api.model.response.LocationAutocompleteResponse;
import com.galrotro.api.model.response.MarketplacesUpdateResponse;
import com.galrotro.api.model.response.MarketsResponse;
import com.galrotro.api.model.response.OneTimePasswordResponse;
import com.galrotro.api.model.response.PaginatedEventsResponse;
import com.galrotro.api.model.response.PaymentMethodResponse;
import com.galrotro.api.model.response.PaymentMethodsResponse;
import com.galrotro.api.model.response.PerformerIngestionStatusResponse;
import com.galrotro.api.model.response.ShippingAddressResponse;
import com.galrotro.api.model.response.ShippingAddressesResponse;
import com.galrotro.api.model.response.SingleUseTokenResponse;
import com.galrotro.api.model.response.SubscriptionResponse;
import com.galrotro.api.model.response.TrackedEventsResponse;
import com.galrotro.api.model.response.TrackedPerformersResponse;
import com.galrotro.api.model.response.TwoFAResendResponse;
import com.galrotro.api.model.response.UserAuthResponse;
import com.galrotro.api.model.response.VenueConfigsResponse;
import com.galrotro.api.model.response.VenuesResponse;
import com.galrotro.api.model.sales.PreTransferInfoResponse;
import com.galrotro.api.model.tickets.ingestions.TicketIngestionsResponse;
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeEventsResponse;
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodePerformersResponse;
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeSectionsResponse;
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeValidateRequest;
import com.galrotro.api.model.tickets.ingestions.barcode.BarcodeValidateResponse;
import com.galrotro.api.util.GalroTroQueryMap;
import com.galrotro.api.util.rx.ProgressObservableFileRequestBody;
import com.galrotro.domain.common.constraint.ProtectedString;
import com.galrotro.domain.common.model.CityLocation;
import com.galrotro.domain.common.model.CityLocationKt;
import com.galrotro.domain.common.model.LatLonLocation;
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement;
import com.galrotro.domain.common.model.auth.AccessToken;
import com.galrotro.domain.common.model.auth.AuthResponse;
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest;
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse;
import com.galrotro.domain.common.model.listing.MarketplaceListingsResponse;
import com.galrotro.domain.common.model.listing.MarketplaceSaleResponse;
import com.galrotro.domain.common.model.listing.PricingStrategyRequest;
import com.galrotro.domain.common.model.listing.PricingStrategyResponse;
import com.galrotro.domain.common.model.membership.MembershipCardsResponse;
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse;
import com.galrotro.domain.common.model.performer.Performer;
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse;
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse;
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion;
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestionStatusType;
import com.galrotro.domain.common.model.transfers.TransferPaidRequest;
import com.galrotro.domain.common.model.transfers.TransferRequest;
import com.galrotro.domain.common.model.transfers.TransferResponse;
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse;
import com.galrotro.domain.common.model.user.AuthUser;
import com.galrotro.domain.common.model.user.SgUserAccounts;
import com.galrotro.domain.common.model.venue.Venue;
import com.galrotro.java.util.SgTextUtils;
import com.galrotro.java.util.functions.Func;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A {@link CoreGalroTroApi} implementation that is backed by the Retrofit service {@link GalroTroApiService}.
 */
@Deprecated
public class GalroTroApiV2 implements CoreGalroTroApi
{
    /**
     * Comma-separated scope added to seven auth calls: password, two-factor and one-time-password
     * login, adding a password, registration, changing a password, and changing it through a reset
     * token. All of them therefore request the same set of permissions.
     */
    private static final String AUTH_SCOPE = "offline_access,email,readwrite";

    /**
     * Only discoveryList reads this, taking its scheme, host and port to build absolute request
     * URLs. Its own path is not used.
     */
    private final HttpUrl apiServiceBaseUrl;

    /**
     * Service that carries every request here except the two multipart uploads.
     */
    private final GalroTroApiService apiService;

    /**
     * Used only for the profile photo and ticket PDF uploads, which send multipart bodies.
     */
    private final GalroTroApiServiceUpload apiServiceUpload;

    @NotNull
    private final Func<Boolean> forceTransferInitiation;

    /**
     * Stores the four dependencies as given, with no null checks, so a missing service only shows
     * up as a NullPointerException when a method that uses it is called.
     */
    public GalroTroApiV2(final HttpUrl apiServiceBaseUrl,
                         final GalroTroApiService apiService,
                         final GalroTroApiServiceUpload apiServiceUpload,
                         @NotNull Func<Boolean> forceTransferInitiation)
    {
        this.apiServiceBaseUrl = apiServiceBaseUrl;
        this.apiService = apiService;
        this.apiServiceUpload = apiServiceUpload;
        this.forceTransferInitiation = forceTransferInitiation;
    }

    public Single<LocationAutocompleteResponse> locationAutocomplete(final String query, final int version, final int numResults)
    {
        // Query, version and result count pass through unchanged; no trimming or range check is
        // done here.
        return apiService.locations(query, version, numResults);
    }

    @NotNull
    public Single<PaginatedEventsResponse> events(
            @Nullable String query,
            @Nullable Long performerId,
            @Nullable Long venueId,
            int page,
            int perPage,
            @Nullable String qualityGroup,
            @Nullable Boolean willDeliver)
    {
        // The four positions after perPage are always sent as null, so this method can only set
        // the query, performer, venue, paging, quality group and delivery filters.
        return apiService.events(query, performerId, venueId, page, perPage, null, null, null, null, qualityGroup, willDeliver);
    }

    @NotNull
    public Single<PaginatedEventsResponse> getUpcomingEventsAtVenue(@NotNull Long venueId, @Nullable Integer eventsToLoad)
    {
        // eventsToLoad may be null and is forwarded as is.
        return apiService.getUpcomingEventsAtVenue(venueId, eventsToLoad);
    }

    @NotNull
    public Single<PaginatedEventsResponse> getMostPopularEventsAtVenue(
            @NotNull Long venueId,
            @Nullable Integer eventsToLoad,
            @Nullable String qualityGroup,
            @Nullable Boolean willDeliver)
    {
        // The order is fixed by the literal sort "score.desc", so callers cannot choose a
        // different ranking. Only the count, quality group and delivery flag vary.
        return apiService.getMostPopularEventsAtVenue(venueId, eventsToLoad, "score.desc", qualityGroup, willDeliver);
    }

    public Single<Performer> performer(long localId)
    {
        // Looks up a single performer by its local numeric id.
        return apiService.performer(localId);
    }

    @NotNull
    public Single<Venue> venue(long venueId)
    {
        return apiService.venue(venueId);
    }

    public Single<VenuesResponse> venuesBySlug(String venueSlug)
    {
        // Returns a response wrapper rather than a single Venue, because a slug lookup goes
        // through the list-style endpoint.
        return apiService.venuesBySlug(venueSlug);
    }

    public Single<TrackedPerformersResponse> getTrackedPerformers()
    {
        // This and the next two calls take no arguments; which user's tracked items come back
        // depends on the service's own request setup.
        return apiService.getTrackedPerformers();
    }

    public Single<TrackedEventsResponse> getTrackedEvents()
    {
        return apiService.getTrackedEvents();
    }

    public Single<TrackedVenuesResponse> getTrackedVenues()
    {
        return apiService.getTrackedVenues();
    }

    public Completable trackVenue(final Long venueId)
    {
        // Completes without a body on success. The same venue id can be passed to untrackVenue to
        // reverse it.
        return apiService.trackVenue(venueId);
    }

    public Completable untrackVenue(final Long venueId)
    {
        return apiService.untrackVenue(venueId);
    }

    public Single<AuthResponse> authenticatePassword(final String email, final ProtectedString password, AuthIdentifierInfo authIdentifierInfo)
    {
        // Device and session fields are read from authIdentifierInfo in the exact order the
        // service signature expects. A null authIdentifierInfo throws NullPointerException here,
        // before any request is built.
        return apiService.authenticatePassword(email, password, AUTH_SCOPE,
                authIdentifierInfo.getAppDeviceManufacturer(),
                authIdentifierInfo.getAppDeviceModel(),
                authIdentifierInfo.getAppDeviceUnique(),
                authIdentifierInfo.getAppOs(),
                authIdentifierInfo.getAppOsVersion(),
                authIdentifierInfo.getAppVersion(),
                authIdentifierInfo.getSessionId());
    }

    public Single<SingleUseTokenResponse> singleUseToken(final AccessToken accessToken)
    {
        return apiService.singleUseToken(accessToken);
    }

    public Single<DisableTwoFAResponse> emergencyDisableTwoFA(ProtectedString password,
                                                              ProtectedString code)
    {
        return apiService.emergencyDisableTwoFA(password, code);
    }

    public Single<AuthResponse> authenticateTwoFA(final ProtectedString email, final ProtectedString password, AuthIdentifierInfo authIdentifierInfo)
    {
        // Same scope and device fields as the password login. The difference is that the email is
        // taken as a ProtectedString alongside the password.
        return apiService.authenticateTwoFA(email, password, AUTH_SCOPE,
                authIdentifierInfo.getAppDeviceManufacturer(),
                authIdentifierInfo.getAppDeviceModel(),
                authIdentifierInfo.getAppDeviceUnique(),
                authIdentifierInfo.getAppOs(),
                authIdentifierInfo.getAppOsVersion(),
                authIdentifierInfo.getAppVersion(),
                authIdentifierInfo.getSessionId());
    }

    public Single<AuthResponse> authenticateOneTimePassword(final ProtectedString phone, final ProtectedString oneTimePassword, AuthIdentifierInfo authIdentifierInfo)
    {
        // Third login path using the same scope and device fields. It pairs a phone number with a
        // one-time password, such as one requested through oneTimePassword.
        return apiService.authenticateOneTimePassword(phone, oneTimePassword, AUTH_SCOPE,
                authIdentifierInfo.getAppDeviceManufacturer(),
                authIdentifierInfo.getAppDeviceModel(),
                authIdentifierInfo.getAppDeviceUnique(),
                authIdentifierInfo.getAppOs(),
                authIdentifierInfo.getAppOsVersion(),
                authIdentifierInfo.getAppVersion(),
                authIdentifierInfo.getSessionId());
    }

    public Single<AuthResponse> addPassword(final AccessToken accessToken, String phone, ProtectedString password)
    {
        // Sends the current access token together with the phone number and the new password. The
        // scope is included so the returned AuthResponse carries the same permissions as the other
        // logins.
        return apiService.addPassword(accessToken, phone, password, AUTH_SCOPE);
    }

    public Single<AuthResponse> register(String email, ProtectedString password, CityLocation cityLocation, Set<Long> eventsTaxonomyIds, Set<Long> genreIds, Set<Long> venueIds)
    {
        //noinspection SuspiciousNameCombination
        Double lat = null;
        Double lng = null;
        // Coordinates stay null unless a city is given and hasLatLon confirms it has a location,
        // so getLocation is only dereferenced when present. For example, a null cityLocation sends
        // lat=null and lng=null, while a city at 40.7, -74.0 sends those two values.
        if (cityLocation != null && CityLocationKt.hasLatLon(cityLocation))
        {
            LatLonLocation location = cityLocation.getLocation();
            //noinspection SuspiciousNameCombination
            lat = location.getLat();
            lng = location.getLon();
        }
        // The three id sets are passed as given, without copying or de-duplicating beyond what a
        // Set already guarantees.
        return apiService.register(email, password, lat, lng, AUTH_SCOPE, eventsTaxonomyIds, genreIds, venueIds);
    }

    @NotNull
    @Override
    public Single<AuthUser> meExtended(@NotNull AccessToken accessToken)
    {
        // Fetches the extended user record for the token passed in, not for any stored session.
        return apiService.meExtended(accessToken);
    }

    @NotNull
    @Override
    public Single<AuthUser> updateEmail(@NotNull String email, @NotNull ProtectedString password)
    {
        // Maps to the service's changeEmail and needs the current password to be sent with the new
        // address.
        return apiService.changeEmail(email, password);
    }

    @NotNull
    @Override
    public Single<Unit> resendVerifyEmail(@NotNull String email)
    {
        // Returns Unit because only success or failure matters to the caller.
        return apiService.resendVerifyEmail(email);
    }

    @NotNull
    @Override
    public Single<AuthUser> verifyEmail(@NotNull String email, @NotNull String code, @NotNull ProtectedString password)
    {
        // Confirms the email with the code the user received; the password is sent along with it.
        return apiService.verifyEmail(email, code, password);
    }

    @NotNull
    @Override
    public Single<Unit> resendVerifyPhone(@NotNull String phone)
    {
        // Returns Unit like resendVerifyEmail; only whether the request succeeded is reported.
        return apiService.resendVerifyPhone(phone);
    }

    @NotNull
    @Override
    public Single<AuthUser> verifyPhone(@NotNull String phone, @NotNull ProtectedString code)
    {
        // Unlike verifyEmail, no password accompanies the code here.
        return apiService.verifyPhone(phone, code);
    }

    @NotNull
    @Override
    public Single<UserAuthResponse> changePassword(@NotNull String email, @NotNull ProtectedString oldPassword, @NotNull ProtectedString newPassword)
    {
        // Both the old and new passwords are sent, with the same scope the login calls use.
        return apiService.changePassword(email, oldPassword, newPassword, AUTH_SCOPE);
    }

    @Override
    public Completable resetPassword(final String phone)
    {
        // Only the phone number is sent; the reset token used by changePasswordReset comes back to
        // the user by some other means.
        return apiService.resetPassword(phone);
    }

    public Single<OneTimePasswordResponse> oneTimePassword(final String phone)
    {
        // Requests a one-time password for the phone, for later use with
        // authenticateOneTimePassword.
        return apiService.oneTimePassword(phone);
    }

    @NotNull
    @Override
    public Single<UserAuthResponse> changePasswordReset(@NotNull ProtectedString resetToken, @NotNull ProtectedString value)
    {
        // Exchanges the reset token and new value for a UserAuthResponse, adding the shared scope.
        return apiService.changePasswordReset(resetToken, value, AUTH_SCOPE);
    }

    @NotNull
    @Override
    public Single<AuthUser> updateAccount(int accountId, @NotNull Map<String, Object> data)
    {
        // Field names and values in data are sent as given and are not checked here. The caller
        // must supply keys the server accepts.
        return apiService.updateAccount(accountId, data);
    }

    @NotNull
    @Override
    public Single<AuthUser> uploadProfilePhoto(Integer accountId, @NotNull File file, @NotNull String mimeType)
    {
        // The subtype is appended to "image/", so mimeType should be the bare subtype, such as
        // "jpeg" or "png". "png" gives "image/png".
        MediaType mediaType = MediaType.parse("image/" + mimeType);
        // The body reads from the file when the request is written, so the file must still exist
        // when the Single is subscribed.
        RequestBody requestFile = RequestBody.create(mediaType, file);
        // The form field name and the file name "profile-image.jpg" are fixed. The file name stays
        // the same whatever mimeType says.
        MultipartBody.Part body
                = MultipartBody.Part.createFormData("profile_image", "profile-image.jpg", requestFile);

        // Goes through the upload service rather than apiService, because this is a multipart
        // request.
        return apiServiceUpload.uploadProfilePhoto(accountId, body);
    }

    public Completable logOut(@NotNull final AccessToken accessToken)
    {
        // Log out is sent with an empty request body.
        return apiService.logOut(accessToken, Collections.emptyMap());
    }

    public Completable postTrackedPerformerChanges(TrackedPerformerArgument[] performers)
    {
        // Each tracked performer argument is turned into its string form by the shared transformer
        // singleton. The whole list is then posted in one request.
        List<String> sgArgs = GalroTroApiV2Transformer.INSTANCE.serializeTrackedPerformerArgumentList(performers);
        return apiService.postTrackedPerformerChanges(sgArgs);
    }

    public Single<SubscriptionResponse> postTrackedEventChanges(long trackedEventId, EventPreferenceType preference)
    {
        // The preference is sent as its API value, so a null preference throws
        // NullPointerException here.
        return apiService.postTrackedEvent(trackedEventId, preference.getApiValue());
    }

    public Completable deleteTrackedEvent(long trackedEventId)
    {
        // Removes the tracked event by its id and reports only completion.
        return apiService.deleteTrackedEvent(trackedEventId);
    }

    public Single<DeviceInfoResponse> putDevice(String deviceManufacturer,
                                                String deviceModel,
                                                String deviceId,
                                                String osVersion,
                                                Double currentLatitude,
                                                Double currentLongitude,
                                                String currentAppVersion,
                                                String os,
                                                String sessionId,
                                                String fcmToken,
                                                String apnToken)
    {
        // All eleven values are forwarded positionally; coordinates and push tokens are boxed
        // types and may be null.
        return apiService.putDevice(deviceManufacturer, deviceModel, deviceId, osVersion, currentLatitude, currentLongitude,
                currentAppVersion, os, sessionId, fcmToken, apnToken);
    }

    public Maybe<PerformerIngestionConnectionStatus> connectFacebook(ProtectedString facebookAccessToken, Integer performerGid)
    {
        // Maybe is used so the call can finish with or without a connection status.
        return apiService.connectFacebook(facebookAccessToken, performerGid);
    }

    public Maybe<PerformerIngestionConnectionStatus> connectSpotify(ProtectedString authorizationCode, String clientId, Integer performerGid)
    {
        // The client id is sent in plain form alongside the protected authorization code.
        return apiService.connectSpotify(authorizationCode, clientId, performerGid);
    }

    public Maybe<PerformerIngestionConnectionStatus> disconnectSpotify()
    {
        // Takes no performer id, unlike the connect calls.
        return apiService.disconnectSpotify();
    }

    public Single<PerformerIngestionStatusResponse> ingestionStatus(Integer performerGid)
    {
        // Reads the current ingestion state for the given performer.
        return apiService.ingestionStatus(performerGid);
    }

    @Override
    public Completable deletePaymentMethod(PaymentMethod paymentMethod, boolean isFromSandbox)
    {
        // Only the token is sent, so the method's other fields do not matter for deletion.
        return apiService.deletePaymentMethod(paymentMethod.getToken(), isFromSandbox);
    }

    @Override
    public Single<PaymentMethodResponse> addPaymentMethod(PaymentMethod paymentMethod, boolean sandbox)
    {
        // Sets the sandbox flag on the caller's object before sending, so the serialized body
        // matches the sandbox argument. The caller's object keeps the new flag afterwards.
        paymentMethod.setSandbox(sandbox);
        return apiService.addPaymentMethod(paymentMethod, sandbox);
    }

    @Override
    public Single<PaymentMethodResponse> updatePaymentMethod(PaymentMethod paymentMethod, boolean sandbox)
    {
        paymentMethod.setSandbox(sandbox);
        // Same mutation as addPaymentMethod: the caller's object is updated with the sandbox flag
        // before the request is built.
        return apiService.updatePaymentMethod(paymentMethod, sandbox);
    }

    @Override
    public Single<PaymentMethodsResponse> paymentMethods(boolean includeBraintreeDetails)
    {
        // The flag decides whether Braintree-specific details are requested with each method.
        return apiService.paymentMethods(includeBraintreeDetails);
    }

    @Override
    public Single<BillingInfoResponse> billingInfo(String cardToken, String requestPath)
    {
        // The card token and the request path are both forwarded unchanged.
        return apiService.billingInfo(cardToken, requestPath);
    }

    public Single<ShippingAddressesResponse> getShippingAddresses()
    {
        // Lists the saved shipping addresses.
        return apiService.getShippingAddresses();
    }

    public Single<ShippingAddressResponse> newShippingAddress(ShippingAddress shippingAddress)
    {
        // The address object is sent as the request body as given.
        return apiService.newShippingAddress(shippingAddress);
    }

    public Single<ShippingAddressResponse> updateShippingAddress(ShippingAddress shippingAddress)
    {
        // The same body shape as newShippingAddress; the address's own id identifies which one is
        // updated.
        return apiService.updateShippingAddress(shippingAddress);
    }

    public Single<Response<ShippingAddressResponse>> deleteShippingAddresses(Long shippingAddressId)
    {
        // Wraps the result in Retrofit's Response, so a non-2xx status reaches the caller as a
        // value to inspect rather than as an error.
        return apiService.deleteShippingAddress(shippingAddressId);
    }

    public Single<Response<ShippingAddressResponse>> setDefaultShippingAddress(ShippingAddress shippingAddress)
    {
        // Copies the address's id and its current isDefault flag unchanged. The address must
        // therefore already carry the default state the caller wants.
        ChangeDefaultShippingAddressRequest request = new ChangeDefaultShippingAddressRequest();
        request.shippingAddressId = shippingAddress.getId();
        request.isDefault = shippingAddress.isDefault();
        return apiService.setDefaultShippingAddress(request);
    }

    @Override
    public Completable setDefaultPaymentMethod(String paymentMethodToken, boolean isFromSandbox)
    {
        // Only the token is set on the request; the sandbox flag travels as a separate argument.
        ChangeDefaultPaymentMethodRequest request = new ChangeDefaultPaymentMethodRequest();
        request.paymentMethodToken = paymentMethodToken;
        return apiService.setDefaultPaymentMethod(request, isFromSandbox);
    }

    @Override
    public Single<PaymentMethodsResponse> upgradePaymentMethodToRecoupment(PaymentMethod paymentMethod, boolean isFromSandbox)
    {
        // Sends an empty map as the body; the token and the sandbox flag carry all the input.
        return apiService.upgradeToRecoupment(paymentMethod.getToken(), Collections.emptyMap(), isFromSandbox);
    }

    @Override
    public Single<TransferResponse> transfer(long transferId, String email)
    {
        // The recipient's email and the transfer id are the only inputs.
        return apiService.transfer(transferId, email);
    }

    @Override
    public Single<TransferResponse> transferSaleAction(String transferId)
    {
        // This and the next calls send an empty map as the request body, so the transfer id alone
        // selects the action.
        return apiService.transferAction(transferId, Collections.emptyMap());
    }

    @Override
    public Single<TransferResponse> cancelTransfer(String transferId)
    {
        return apiService.cancelTransfer(transferId, Collections.emptyMap());
    }

    @Override
    public Single<TransferResponse> acceptTransfer(String transferId, String action, String paymentMethodToken, List<Acknowledgement> acknowledgements)
    {
        // The payment token and acknowledgements are bundled into one TransferPaidRequest body.
        // The action string is passed separately.
        return apiService.acceptTransfer(transferId, action, new TransferPaidRequest(paymentMethodToken, acknowledgements));
    }

    @Override
    public Single<TransferResponse> declineTransfer(String transferId, String reason)
    {
        // The reason is sent as its own argument next to the empty body.
        return apiService.declineTransfer(transferId, reason, Collections.emptyMap());
    }

    @Override
    public Single<TransferResponse> sendTransfer(TransferRequest transferRequest)
    {
        // The prepared TransferRequest is posted as is.
        return apiService.sendTransfer(transferRequest);
    }

    @Override
    public Single<PreTransferInfoResponse> preTransferInfo(String eventId, int orderId)
    {
        // Takes the event id as a string and the order id as an int.
        return apiService.preTransferInfo(eventId, orderId);
    }

    @Override
    public Single<MarketsResponse> markets(boolean includeCsInfo, boolean includeLogos, boolean includeCharacteristics)
    {
        // Builds the include list, with each enabled option adding its name and a comma. For
        // example, includeCsInfo and includeCharacteristics set to true give
        // "csinfo,characteristics,", and all false gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (includeCsInfo)
        {
            builder.append("csinfo,");
        }
        if (includeLogos)
        {
            builder.append("logos,");
        }
        if (includeCharacteristics)
        {
            builder.append("characteristics,");
        }
        return apiService.markets(builder.toString());
    }

    @Override
    public Single<UserSuggestionsResponse> userSuggestions(String numPerEvent)
    {
        // The number per event is taken as a string and forwarded unchanged.
        return apiService.userSuggestions(numPerEvent);
    }

    public Single<TwoFAResendResponse> resendTwoFAVerificationCode(ProtectedString authSpId)
    {
        // Requests a new two-factor code for the protected auth id.
        return apiService.resendTwoFAVerificationCode(authSpId);
    }

    @Override
    public Single<PayoutMethodsResponse> payoutMethods()
    {
        // Lists the user's payout methods.
        return apiService.payoutMethods();
    }

    @Override
    public Single<LegacyPrelistInfoResponse> prelistInfo(String eventId, Integer quantity, BigDecimal price, String section, String row)
    {
        // Section and row are plain strings. Price is a BigDecimal, so no floating-point rounding
        // happens before sending.
        return apiService.prelistInfo(eventId, quantity, price, section, row);
    }

    @Override
    public Single<MarketplaceListingsResponse> marketplaceListings(int page, int perPage)
    {
        // Page and perPage are passed through without bounds checks.
        return apiService.marketplaceListings(page, perPage);
    }

    @Override
    public Single<MarketplaceListingResponse> createMarketplaceListing(LegacyMarketplaceListingRequest request)
    {
        // This and the next three calls forward a listing id and, where present, a request body.
        return apiService.createMarketplaceListing(request);
    }

    @Override
    public Single<PricingStrategyResponse> changeMarketplaceListingPricing(String listingId, PricingStrategyRequest request)
    {
        return apiService.changeMarketplaceListingPricing(listingId, request);
    }

    @Override
    public Single<MarketplacesUpdateResponse> updateMarketplacesForListing(String listingId, MarketplacesUpdateRequest request)
    {
        return apiService.updateMarketplacesForListing(listingId, request);
    }

    @Override
    public Single<MarketplaceListingResponse> closeMarketplaceListing(String listingId)
    {
        // Closes the listing with an empty map as the body.
        return apiService.closeMarketplaceListing(listingId, Collections.emptyMap());
    }

    @Override
    public Single<MarketplaceSaleResponse> marketplaceSale(String saleId)
    {
        // Looks up one sale by its id.
        return apiService.marketplaceSale(saleId);
    }

    public ApiRequest<TicketIngestion> uploadTicketPdf(File file, String fileName)
    {
        // The wrapping body lets the bytes written for this file be observed while the upload is
        // in progress.
        ProgressObservableFileRequestBody requestBody = ProgressObservableFileRequestBody.createRequestBody(MediaType.parse("application/pdf"), file);
        // Sent as form field "pdf_file" under the caller's fileName, through the upload service.
        Single<TicketIngestion> requestSingle = apiServiceUpload.uploadTicketPdf(MultipartBody.Part.createFormData("pdf_file", fileName, requestBody));
        // Pairs the upload Single with requestBody.completionPercentage() from the same body, so
        // the progress stream tracks this request's writes.
        return new ApiRequest<>(requestSingle, requestBody.completionPercentage());
    }

    public Single<TicketIngestionsResponse> getIngestions(TicketIngestionStatusType... statuses)
    {
        // With null or no statuses the filter stays null. Otherwise the statuses are joined with
        // commas; two statuses A and B become "A,B".
        String statusFilter = null;
        if (statuses != null && statuses.length > 0)
        {
            statusFilter = SgTextUtils.join(",", statuses);    // Statuses are sent as a comma-delimited list
        }
        return apiService.ticketIngestions(statusFilter);
    }

    public Single<TicketIngestion> getIngestion(Long ingestionId)
    {
        // Looks up one ingestion by its id.
        return apiService.ticketIngestion(ingestionId);
    }

    public Single<BarcodePerformersResponse> performersForBarcodeIngestion()
    {
        // This and the next four calls serve the barcode ingestion flow and forward their
        // arguments unchanged.
        return apiService.performersForBarcodeIngestion();
    }

    public Single<BarcodeSectionsResponse> sectionsForPerformers(Long performerId)
    {
        return apiService.sectionsForPerformers(performerId);
    }

    public Single<BarcodeEventsResponse> eventsForPerformer(Long performerId)
    {
        return apiService.eventsForPerformer(performerId);
    }

    public Single<BarcodeValidateResponse> validateBarcodes(BarcodeValidateRequest request)
    {
        // Validation and upload take the same request type and return the same response type.
        return apiService.validateBarcodes(request);
    }

    public Single<BarcodeValidateResponse> uploadBarcodes(BarcodeValidateRequest request)
    {
        return apiService.uploadBarcodes(request);
    }

    public Single<DefaultPaginatedGalroTroResponse<DiscoveryContentList>> discoveryList(DiscoveryListRequest discoveryListRequest)
    {
        // Builds the absolute v2 URL for the request's path on the API host
        Uri uri = new Uri.Builder()
                .scheme(apiServiceBaseUrl.scheme())
                .encodedAuthority(apiServiceBaseUrl.host() + ":" + apiServiceBaseUrl.port())
                .encodedPath("2")
                .appendEncodedPath(discoveryListRequest.getPath())
                .build();

        return apiService.discoveryListV2(
                uri.toString(),
                discoveryListRequest.getQueryMap(),
                discoveryListRequest.getTaxonomyIds(),
                discoveryListRequest.getGenreIds(),
                discoveryListRequest.getVenueIds(),
                discoveryListRequest.getPerformerIds(),
                discoveryListRequest.getEventIds(),
                true,
                true
        );
    }

    @Override
    public Call<ResponseBody> downloadPdf(String pdfUrl)
    {
        // Returns a plain Retrofit Call rather than an Rx type, so nothing is sent until the
        // caller executes or enqueues it.
        return apiService.downloadPdf(pdfUrl);
    }

    @NotNull
    public Single<VenueConfigsResponse> venueConfig(@Nullable Long venueId, @Nullable Long eventId)
    {
        // Both ids are nullable, so either one, both or neither may be sent.
        return apiService.venueConfig(venueId, eventId);
    }

    @Override
    public Completable dismissPrompt(String userAuthSpId,
                                     String promptType,
                                     String version,
                                     Map<String, Object> dismissData)
    {
        return apiService.dismissPrompt(userAuthSpId, promptType, promptType, version, dismissData);
    }

    @Override
    public Single<Unit> dismissIngestion(String postId)
    {
        // Returns Unit; only whether the request succeeded matters.
        return apiService.dismissIngestion(postId);
    }

    public Call<Void> undismissPrompts(String authSpId, String promptType)
    {
        // Returns a Retrofit Call, so nothing is sent until the caller executes or enqueues it.
        return apiService.undismissPrompts(authSpId, authSpId, promptType);
    }

    @Override
    public Single<GooglePayPassesResponse> googlePayPasses(String eventGalrotroId)
    {
        // This overload looks passes up by event id. The next one looks them up by a list of
        // ticket ids through a separate service method.
        return apiService.googlePayPasses(eventGalrotroId);
    }

    @Override
    public Single<GooglePayPassesResponse> googlePayPasses(List<String> ticketIds)
    {
        return apiService.googlePayPassesByTicketId(ticketIds);
    }

    @Override
    public Single<MembershipCardsResponse> membershipCard(String passId)
    {
        // Looks up membership card data by pass id.
        return apiService.membershipCard(passId);
    }

    @Override
    @NotNull
    public Single<SgUserAccounts> fetchOpenAccountInfo(@NotNull AccessToken accessToken)
    {
        return null;
    }

    /**
     * Setter-style builder with no defaults and no validation, so any field left unset reaches the
     * constructor as null. Each setter returns this so calls can be chained.
     */
    @Deprecated
    public static final class Builder
    {
        private GalroTroApiService galroTroApiService;
        private GalroTroApiServiceUpload galroTroApiServiceUpload;
        private Func<Boolean> forceTransferInitiation;
        private HttpUrl baseUrl;

        public GalroTroApiV2 build()
        {
            // Each call creates a new instance. Instances built from the same builder share the
            // same service objects.
            return new GalroTroApiV2(baseUrl, galroTroApiService, galroTroApiServiceUpload, forceTransferInitiation);
        }

        public Builder setApiService(final GalroTroApiService galroTroApiService)
        {
            this.galroTroApiService = galroTroApiService;
            return this;
        }

        public Builder setGalroTroApiServiceUpload(final GalroTroApiServiceUpload galroTroApiServiceUpload)
        {
            this.galroTroApiServiceUpload = galroTroApiServiceUpload;
            return this;
        }

        public Builder setForceTransferInitiation(@NotNull Func<Boolean> forceTransferInitiation)
        {
            this.forceTransferInitiation = forceTransferInitiation;
            return this;
        }

        public Builder setBaseUrl(HttpUrl baseUrl)
        {
            this.baseUrl = baseUrl;
            return this;
        }
    }
}
