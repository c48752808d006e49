/*
 * Registers the app's deep-link handlers with the shared YCUrlResolver singleton, so each URL
 * feature name maps to an Intent. It adds two feature resolvers from integration libraries, two
 * integration resolvers for loyalty features, and one feature resolver for partner offers. Each
 * resolver declares its feature names in getFeatures, and resolve builds the Intent when a
 * matching YCUrl is opened. It expects YCUrlResolver.init to have run first, since every
 * registration goes through YCUrlResolver.get().
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.integrations.ticketmaster.TMPurchaseUrlResolver;
import com.belravel.nba.mobile.barcodescanner.BarcodeScannerActivity;
import com.belravel.nba.mobile.partners.PartnerOffersListActivity;
import com.belravel.nba.mobile.partners.util.PartnerOfferIdDetailActivity;
import com.belravel.nba.mobile.rewards.LoyaltyCodeEntryActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroResolver;

/**
 * Registers the integration and feature URL resolvers used by the app.
 */
public class IntegrationInitializer {

    private FirebaseApp app;

    public void init(Activity splashActivity) {
        Application app = splashActivity.getApplication();
        // The purchase resolver is given the team primary color from resources, so it is built
        // with the current app's branding.
        YCUrlResolver.get().addOrOverrideFeatureResolver(new TMPurchaseUrlResolver(ContextCompat.getColor(app, R.color.team_primary)));
        YCUrlResolver.get().addFeatureResolver(new GalroTroResolver());

        // Handles the LOYALTY_CODE_ENTRY feature by always opening the code entry screen with the
        // same flag extra, whatever the URL's query parameters are.
        YCUrlResolver.get().addIntegrationResolver(new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[] {"LOYALTY_CODE_ENTRY"};
            }

            @Override
            public Intent resolve(YCUrl url, Context context) {
                String title = url.getQueryParameter("title");
                String file = url.getQueryParameter("code");
                Intent i = new Intent(context, LoyaltyCodeEntryActivity.class);
                i.putExtra("Yinz Menu Activity is low level feature", true);
                return i;
            }
        });

        // Handles LOYALTY_SCANNER by opening the barcode scanner with auto-select and autofocus
        // turned on, along with the same flag extra used for code entry.
        YCUrlResolver.get().addIntegrationResolver(new IntegrationYCUrlResolver() {
            @Override
            public String[] getFeatures() {
                return new String[] {"LOYALTY_SCANNER"};
            }

            @Override
            public Intent resolve(YCUrl url, Context context) {
                String title = url.getQueryParameter("title");
                String file = url.getQueryParameter("code");

                Intent i = new Intent(context, BarcodeScannerActivity.class);
                i.putExtra("Yinz Menu Activity is low level feature", true);
                i.putExtra("Auto Select", true);
                i.putExtra("AutoFocus", true);
                return i;
            }
        });

        // Resolves OFFERS URLs: a numeric id opens one offer, and any other value opens the offers
        // list.
        YCUrlResolver.get().addFeatureResolver(new AbstractYcUrlResolver() {
            @Override
            public Intent resolve(YCUrl ycurl, Context context) {
                // parseYCUrl runs first so that id_2 holds the id parsed from this URL before it
                // is tested.
                parseYCUrl(ycurl);
                Intent intent;
                // Only a non-empty, digits-only id takes the detail path. For example, id_2 "42"
                // opens the detail screen with offer id 42, while "abc" or an empty id falls
                // through to the list.
                if (!TextUtils.isEmpty(id_2) && TextUtils.isDigitsOnly(id_2)) {
                    intent = new Intent(context, PartnerOfferIdDetailActivity.class);
                    int id_int = Integer.parseInt(id_2);
                    // Both the file URL and the offer id are attached only when a url parameter is
                    // present; without it the detail Intent carries no extras.
                    if (!TextUtils.isEmpty(ycurl.getQueryParameter("url"))) {
                        intent.putExtra("partners id detail activity file param", ycurl.getQueryParameter("url"));
                        intent.putExtra("partners id detail activity offer id", id_int);
                    }
                } else {
                    intent = new Intent(context, PartnerOffersListActivity.class);
                    // Title and file extras are each attached only when their query parameter is
                    // non-empty, so the list screen receives only the values that were supplied.
                    if (!TextUtils.isEmpty(ycurl.getQueryParameter("title"))) {
                        intent.putExtra("partners list activity title param", ycurl.getQueryParameter("title"));
                    }
                    if (!TextUtils.isEmpty(ycurl.getQueryParameter("url"))) {
                        intent.putExtra("partners list activity file param", ycurl.getQueryParameter("url"));
                    }
                }
                return intent;
            }

            @Override
            public String[] getFeatures() {
                return new String[] {"OFFERS"};
            }
        });
    }
}
