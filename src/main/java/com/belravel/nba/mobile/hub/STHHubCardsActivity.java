/*
 * Shows a hub screen that fetches the signed-in member's data as raw JSON from the sign-on
 * server's /member endpoint, fills an optional welcome header from it, and then hosts a card list
 * fragment. buildIntent packs title, path, welcome flag and analytics name into extras, and
 * onCreate reads them back before handing off to the base loading activity. The overridden
 * observable methods supply the request URL and headers, and results come back through
 * onDataAvailable or onDataUnavailable. Both outcomes attach the same CardListFragment for the
 * path, so cards appear whether or not member data loaded, and a parsed response is also stored in
 * the shared MemberInfoSingleton.
 */
package com.belravel.nba.mobile.hub;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.home.fragment.CardListFragment;
import com.belravel.nba.mobile.hub.data.Information;
import com.belravel.nba.mobile.hub.data.MemberInfoSingleton;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class STHHubCardsActivity extends RxLoadingActivity<String> {

    /**
     * The extra keys are private, so intents for this screen are built through buildIntent; each
     * key carries the class name as a prefix so it cannot collide with other extras.
     */
    private static final String ARG_TITLE = "STHHubCardsActivity Title";
    private static final String ARG_PATH = "STHHubCardsActivity Path";
    private static final String ARG_SHOW_WELCOME = "STHHubCardsActivity Show Welcome";
    private static final String ARG_RESOURCE_MAJOR = "STHHubCardsActivity Resource Major";
    /**
     * Read from the intent in onCreate with a default of false; it decides whether the welcome
     * header is shown once member data arrives.
     */
    boolean showWelcome;
    /**
     * Set once in onCreate; it is reported as the analytics name and handed to the card list
     * fragment.
     */
    private String majorResource;
    /**
     * Card list path taken as is from the intent, possibly null, and passed unchanged to
     * CardListFragment on both load outcomes.
     */
    private String path;
    private TextView level;
    private TextView welcomeMessage;
    private static final String KEY_PROFILE_PIC = "image_data";
    private CircleImageView profilePicture;

    public static Intent buildIntent(Context context, String title, boolean showWelcome, String majorResource, String path) {
        Intent i = new Intent(context, STHHubCardsActivity.class);
        i.putExtra(ARG_TITLE, title);
        i.putExtra(ARG_PATH, path);
        i.putExtra(ARG_SHOW_WELCOME, showWelcome);
        i.putExtra(ARG_RESOURCE_MAJOR, majorResource);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The analytics name falls back from the major resource extra to the title to the class
        // name: with no major resource and title "Tickets" it becomes "Tickets", and with neither
        // it becomes "STHHubCardsActivity".
        if (!TextUtils.isEmpty(getIntent().getStringExtra(ARG_RESOURCE_MAJOR))) {
            majorResource = getIntent().getStringExtra(ARG_RESOURCE_MAJOR);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(ARG_TITLE))) {
            majorResource = getIntent().getStringExtra(ARG_TITLE);
        } else {
            majorResource = STHHubCardsActivity.class.getSimpleName();
        }

        showWelcome = getIntent().getBooleanExtra(ARG_SHOW_WELCOME, false);
        path = getIntent().getStringExtra(ARG_PATH);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(ARG_TITLE))) {
            setTitle(getIntent().getStringExtra(ARG_TITLE));
        } else {
            setTitle("");
        }
        // super.onCreate runs last, so majorResource, path, showWelcome and the title are already
        // set when the base loading activity begins its own setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        super.populateViews();
        // The header views are looked up right after the layout is set, so onDataAvailable can
        // fill them later.
        setContentView(R.layout.stm_hub_cards_activity);
        level = findViewById(R.id.textView4);
        welcomeMessage = findViewById(R.id.textView);
        profilePicture = findViewById(R.id.imageView3);
    }

    @Override
    protected void onDataAvailable(String data) {
        Log.v(STHHubCardsActivity.class.getSimpleName(), data);
        // The body arrives as a plain string (see getClazz) and is parsed here; everything below,
        // including attaching the card list, runs only when parsing yields an object.
        Information information = new Gson().fromJson(data, Information.class);
        if (information != null) {
            MemberInfoSingleton.INSTANCE.setInformation(information);

            View welcomeHeaderContainer = findViewById(R.id.stm_hub_cards_header_container);
            if (welcomeHeaderContainer != null) {
                // Visibility follows the intent flag rather than the response, and the null check
                // lets a layout without this container still load.
                welcomeHeaderContainer.setVisibility(showWelcome ? View.VISIBLE : View.GONE);
            }
            // The header fields are filled only when the response carries a member object.
            if (information.getMember() != null) {
            welcomeMessage.setText(information.getMember().getWelcomeMessage());
            // Label text and click handler are set only for non-empty values, so an empty label
            // leaves the layout's own text in place.
            if(!TextUtils.isEmpty(information.getMember().getProfileClickthroughLabel())) {
                level.setText(information.getMember().getProfileClickthroughLabel());
            }
            if(!TextUtils.isEmpty(information.getMember().getProfileClickthroughUrl())) {
                level.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is read from information at tap time, and resolving it is left
                        // to YCUrlResolver with this activity as context.
                        YCUrlResolver.get().resolveUrl(information.getMember().getProfileClickthroughUrl(), STHHubCardsActivity.this);
                    }

                });

            }
            // The flag is a nullable Boolean, so null is checked first and counts as false instead
            // of being unboxed.
            if(information.getMember().getShowProfilePicture() != null && information.getMember().getShowProfilePicture()) {
                ProfileData data1 = BelravelAccountManager.getStoredUserProfile();
                Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                if (data1.containsKey(KEY_PROFILE_PIC)) {
                    // The stored profile holds the picture as a Base64 string under image_data,
                    // decoded to bytes and then to a bitmap; without that key the view keeps its
                    // current image.
                    byte[] imageData = Base64.decode(data1.get(KEY_PROFILE_PIC).value, Base64.DEFAULT);
                    Bitmap bitmapImg = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                    profilePicture.setImageBitmap(bitmapImg);
                }
            }
            }

            // commitAllowingStateLoss lets the replace go through even when the response lands
            // after the activity saved its state, at the cost of this transaction not being
            // restored.
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.cards_container, CardListFragment.newInstance(path, null, majorResource, null)).
                    commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDataUnavailable() {
        super.onDataUnavailable();
        // Same fragment as on success, so the cards still load when the member request fails and
        // only the header stays unfilled.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.cards_container, CardListFragment.newInstance(path, null, majorResource, null)).
                commitAllowingStateLoss();
    }

    @Override
    protected Class<String> getClazz() {
        // The response is delivered as a String so onDataAvailable can log it and parse it with
        // Gson itself.
        return String.class;
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // fromCallable defers building the map until subscription, so the cached access ticket is
        // read when the request is made, not when the activity is created.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");
                return headers;
            }
        });    }

    @Override
    protected Observable<String> getLoadingUrlObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                // The endpoint is the sign-on server base URL from resources with /member
                // appended, built lazily like the headers.
                return getString(R.string.signon_server_url) + "/member";
            }
        });
    }

    @Override
    public String getAnalyticsMajorString() {
        return majorResource;
    }
}
