/*
 * Wires the wallet SDK into the app through one static initialize call. SDK setup waits for the
 * first advertising-ID event, which applies the theme colors and starts the SDK with the API key.
 * A shared initialized flag then lets later SSO events push or clear the user's auth ticket. The
 * same call routes wallet analytics into the app's sessions, hands pushes to the SDK and registers
 * feature and action link resolvers built from the SDK's base URIs. It also makes SDK fragments
 * open inside WalletMenuActivity.
 */
package com.belravel.nba.mobile.wallet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belravel.common.android.analytics.AnalyticsAction;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.events.UserSSOEvent;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.wallet.analytics.WalletAction;
import com.belravel.wallet.analytics.WalletAnalyticsCallback;
import com.belravel.wallet.analytics.WalletPage;
import com.belravel.wallet.core.util.WalletSDKInitListener;
import com.belravel.wallet.push.PushHandler;
import com.belravel.wallet.ui.WalletSDKManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class YCWalletIntegration {

    private static String TAG = "YCWalletIntegration";

    /**
     * Held so the advertising-ID callback can cancel its own subscription and run setup once.
     */
    private static Subscription advertisingIdAvailableSubscription;
    /**
     * Set only after the SDK reports a successful start; the SSO handler ignores events until
     * then.
     */
    private static boolean initialized;

    public static void initialize(final Context context) {
        advertisingIdAvailableSubscription = RxBus.getInstance().register(AdvertisingIdAvailableEvent.class, new Action1<AdvertisingIdAvailableEvent>() {
            @Override
            public void call(AdvertisingIdAvailableEvent advertisingIdAvailableEvent) {
                // Theme colors are read from the app's resources and applied before the SDK is
                // started below.
                WalletSDKManager.getInstance().setActionBarColor(ContextCompat.getColor(context, R.color.titlebar_color));
                WalletSDKManager.getInstance().setActionBarTextColor(ContextCompat.getColor(context, R.color.text_titlebar_text));
                WalletSDKManager.getInstance().setPrimaryColor(ContextCompat.getColor(context, R.color.team_primary));
                WalletSDKManager.getInstance().setPrimaryTextColor(ContextCompat.getColor(context, R.color.primary_text));
                WalletSDKManager.getInstance().setSecondaryColor(ContextCompat.getColor(context, R.color.team_secondary));
                WalletSDKManager.getInstance().setSecondaryTextColor(ContextCompat.getColor(context, R.color.secondary_text));
                WalletSDKManager.initWithAPIKey(context, context.getString(R.string.wallet_api_key), new WalletSDKInitListener() {
                    @Override
                    public void onSuccess() {
                        // Raised before the device and ticket calls; from here on SSO events are
                        // forwarded to the SDK.
                        initialized = true;

                        WalletSDKManager.getInstance().setDeviceID(AnalyticsManager.getAdvertisingId());

                        // Covers a user already signed in at start-up; later sign-ins and
                        // sign-outs arrive through UserSSOEvent.
                        if (BelravelAccountManager.isUserAuthenticated()) {
                            WalletSDKManager.getInstance().setAuthTicket(context, BelravelAccountManager.getCachedAccessTicket());
                        }

                    }

                    @Override
                    public void onError() {
                        Log.e(TAG, "Error initializing wallet SDK");
                    }
                });

                // Unsubscribes right after requesting the start, whether or not it later succeeds,
                // so further advertising-ID events do not repeat setup. The null check covers the
                // callback firing before register has returned its subscription.
                if (advertisingIdAvailableSubscription != null && !advertisingIdAvailableSubscription.isUnsubscribed()) {
                    advertisingIdAvailableSubscription.unsubscribe();
                }
            }
        });

        // This subscription is not stored, so it is never cancelled here. A sign-out sends a null
        // ticket to clear the SDK's ticket, and events before a successful start are dropped.
        RxBus.getInstance().register(UserSSOEvent.class, new Action1<UserSSOEvent>() {
            @Override
            public void call(UserSSOEvent userSSOEvent) {
                if (initialized) {
                    WalletSDKManager.getInstance().setAuthTicket(context, userSSOEvent.loggedIn ? BelravelAccountManager.getCachedAccessTicket() : null);
                }
            }
        });

        WalletSDKManager.getInstance().registerAnalyticsCallback(new WalletAnalyticsCallback() {
            @Override
            public void trackPageView(WalletPage page, long pageTimeSeconds) {
                // Wallet views are recorded only while an analytics session exists; a null page
                // yields a null type and minor.
                if (AnalyticsManager.hasCurrentSession()) {
                    String pageType = page != null ? page.getPageType().toString() : null;
                    String pageMinor = page != null ? page.getPageMinor() : null;

                    // Recorded as a PAGE_VIEW at the session's current action end count; the long
                    // duration is cast to int seconds.
                    AnalyticsManager.registerAction(new AnalyticsAction(AnalyticsAction.ActionType.PAGE_VIEW.toString(), AnalyticsManager.currentSession.getActionEndCount(), pageType, pageMinor, null, BaseConfig.CURRENT_URL_ID, (int) pageTimeSeconds));
                }
            }

            @Override
            public void trackAction(WalletAction action, WalletPage page) {
                if (AnalyticsManager.hasCurrentSession()) {
                    String pageType = page != null ? page.getPageType().toString() : null;
                    String pageMinor = page != null ? page.getPageMinor() : null;
                    // Unlike page views, actions carry the wallet action's own type and minor
                    // value and no duration.
                    AnalyticsManager.registerAction(new AnalyticsAction(action.getActionType().toString(), AnalyticsManager.currentSession.getActionEndCount(), pageType, pageMinor, action.getActionMinor(), BaseConfig.CURRENT_URL_ID));
                }
            }
        });

        BetterC2DMManager.registerPushInterceptor(new BetterC2DMManager.PushInterceptor("WALLET_SDK_PUSH_INTERCEPTOR") {
            @Override
            public boolean intercept(Intent intent) {
                // Each extra is copied as a string. Bundle.getString gives null for a non-string
                // value, so such keys map to null.
                Map<String, String> data = new HashMap<String, String>();
                for (String key : intent.getExtras().keySet()) {
                    data.put(key, intent.getExtras().getString(key));
                }
                // The SDK's return value becomes the interceptor's result.
                return WalletSDKManager.getInstance().onMessageReceived(context, data);
            }
        });

        WalletSDKManager.getInstance().setPushNotificationCustomizer(new PushHandler.PushNotificationCustomizer() {
            @Override
            public void customize(NotificationCompat.Builder builder, Map<String, String> data) {
                // Wallet push notifications use the app's push icon.
                builder.setSmallIcon(R.drawable.app_push);
            }
        });

        // Two resolvers are registered: one answers links whose SDK base URI path begins with
        // feature, the other with action.
        YCUrlResolver.get().addFeatureResolver(new WalletUrlResolver("feature"));
        YCUrlResolver.get().addActionResolver(new WalletUrlResolver("action"));

        WalletSDKManager.getInstance().setFragmentActivityProvider(new WalletSDKManager.FragmentActivityProvider() {
            @Override
            public <T extends Fragment> Intent getFragmentActivityIntent(Context context, Intent intent, Class<T> fragmentClass) {
                // The SDK's intent is retargeted to WalletMenuActivity and carries the fragment
                // class, which that activity instantiates.
                intent.setClass(context, WalletMenuActivity.class);
                intent.putExtra(WalletMenuActivity.FRAGMENT_CLASS_KEY, fragmentClass);
                return intent;
            }
        });


    }

    /**
     * Adapts the SDK's deep links to the app's link resolver; featureType picks which kind of SDK
     * base URI it claims.
     */
    static class WalletUrlResolver extends AbstractYcUrlResolver {

        private final String featureType;

        public WalletUrlResolver(String featureType) {
            this.featureType = featureType;
        }

        @Override
        public Intent resolve(YCUrl ycUrl, Context context) {
            Uri uri = Uri.parse(ycUrl.toStringUrl());
            // Resolution is left to the SDK, which builds the intent from the full link.
            return WalletSDKManager.getInstance().getIntent(context, uri);
        }

        @Override
        public String[] getFeatures() {
            List<Uri> baseUris = WalletSDKManager.getInstance().getBaseUris();

            // With no base URIs from the SDK, the resolver claims no features.
            if (baseUris == null) {
                return new String[]{};
            } else {
                List<String> features = new ArrayList<>();

                for (Uri uri : baseUris) {
                    if (uri.getScheme().startsWith("yc") && uri.getPathSegments().size() == 2 && uri.getPathSegments().get(0).equals(featureType)) {
                        features.add(uri.getPathSegments().get(1));
                    }
                }
                String[] featuresArray = new String[features.size()];
                return features.toArray(featuresArray);
            }
        }
    }


    /**
     * Generic host for SDK fragments, opened through the provider set in initialize.
     */
    public static class WalletMenuActivity extends YinzMenuActivity {

        public static final String FRAGMENT_CLASS_KEY = "fragment-class";

        @Override
        protected void populateViews() {
            super.populateViews();
            setContentView(com.belravel.wallet.ui.R.layout.wallet_activity_default_fragment_container);

            // Without the fragment-class extra, the activity shows only the empty container.
            if (getIntent().getSerializableExtra(FRAGMENT_CLASS_KEY) != null) {
                @SuppressWarnings("unchecked")
                Class<Fragment> fragmentClass = (Class<Fragment>) getIntent().getSerializableExtra(FRAGMENT_CLASS_KEY);
                LinearLayout fragmentContainer = (LinearLayout) findViewById(com.belravel.wallet.ui.R.id.wallet_fragment_container);
                try {
                    // newInstance needs an accessible no-argument constructor; if it fails, the
                    // error is printed and the container stays empty.
                    getSupportFragmentManager().beginTransaction().replace(fragmentContainer.getId(), fragmentClass.newInstance(), "fragment").commit();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
