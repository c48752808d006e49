/*
 * Hosts a tabbed screen of card lists. The screen is configured by a YCUrl packed into an Intent
 * by buildIntent. onCreate takes the path and game details from the extras, and the
 * RxLoadingActivity hook overrides supply the loading URL, a segmentation-token header and an
 * optional query pair split off the path. onDataAvailable receives the loaded WaistbandData. It
 * first merges the intent URL's query parameters (and game-specific sources) into each tab's and
 * the header list's URLs, then builds the pager and picks the default tab. It also styles the
 * title bar and tabs, fills the container above the tabs and reports analytics for the first
 * visible page. onRequestPermissionsResult handles the location, background location and
 * notification permission results and reports the outcome to an optional YCUrlResolver listener.
 */
package com.belravel.nba.mobile.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.ads.DFPCustomParametersProvider;
import com.belravel.common.android.bus.events.UserActionUpdateEvent;
import com.belravel.common.android.fragment.YinzFragment;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.AppPackageInfoUtil;
import com.belravel.common.android.util.Pair;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.WaistbandData;
import com.belravel.nba.mobile.home.fragment.CardListFragment;
import com.belravel.nba.mobile.home.fragment.HomeFragmentPagerAdapter;
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.BackgroundAudioStateHandler;
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer;
import com.belravel.nba.mobile.home.sources.GTSourceCreator;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.util.PermissionUtil;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Also serves as the parameter provider for CardListFragment and as the ad-parameter provider;
 * both read state that onCreate fills from the intent.
 */
public class CardsTabsActivity extends RxLoadingActivity<WaistbandData>
    implements CardListFragment.InjectedParametersProvider, DFPCustomParametersProvider, ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Intent extra keys shared between buildIntent, which writes them, and the readers in
     * onCreate, populateTitlebar, the analytics getters and the injection steps.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_YCURL_SOURCES = "key_ycurl_sources";
    private static final String KEY_PATH = "key_path";
    private static final String KEY_MAJOR = "key_major";
    private static final String KEY_MINOR = "key_minor";
    private static final String KEY_GAME_ID = "key_game_id";
    private static final String KEY_LEAGUE = "key_league";
    private static final String KEY_WEEK_ID = "key_week_id";

    /**
     * Query map of the intent's YCUrl, handed to CardListFragment through getInjectedParameters.
     * It stays null when the intent carries no YCUrl extra.
     */
    private Map<String, String> injectedParameters;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Path below Config.getCardsBaseUrl(), with any query part already removed by
     * extractAdditionalParamFromPath.
     */
    private String relativeLoadingPath;

    /**
     * The single query pair cut from the path. It is null when the path had no "?", which makes
     * getAdditionalParametersMapObservable defer to the base class.
     */
    private Pair<String, String> additionalPathQueryParam;

    /**
     * Points at the shared InlineAudioPlayer instance, so onPause and onDestroy stop whatever
     * inline audio is playing.
     */
    private BackgroundAudioStateHandler backgroundAudioStateHandler = InlineAudioPlayer.INSTANCE;

    protected void onCreate(Bundle savedInstanceState){
        // The path is read and split before super.onCreate. Any inherited setup that asks for the
        // loading URL or extra parameters therefore already sees the stripped path and the pair.
        if (getIntent().hasExtra(KEY_PATH)) {
            relativeLoadingPath = getIntent().getStringExtra(KEY_PATH);
            extractAdditionalParamFromPath();
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cards_tabs);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        // Links the tab strip to the pager here, before an adapter exists. Tabs appear once
        // onDataAvailable sets one.
        mTabLayout.setupWithViewPager(mViewPager);

        if(getIntent().getSerializableExtra(KEY_YCURL_SOURCES) instanceof YCUrl){
            YCUrl injectedURL = (YCUrl) getIntent().getSerializableExtra(KEY_YCURL_SOURCES);

            injectedParameters =  injectedURL.getQueryParameterToValueMap();
        }

        // hasExtra is true even when buildIntent stored a null query value, so gameId, weekId or
        // league can become null here. Their later readers use TextUtils.isEmpty or a null check.
        if(getIntent().hasExtra(KEY_GAME_ID)){
            gameId = getIntent().getStringExtra(KEY_GAME_ID);
        }

        if(getIntent().hasExtra(KEY_WEEK_ID)){
            weekId = getIntent().getStringExtra(KEY_WEEK_ID);
        }

        if(getIntent().hasExtra(KEY_LEAGUE)){
            league = getIntent().getStringExtra(KEY_LEAGUE);
        }
    }



    @Override
    protected void populateTitlebar() {
        // A title already set takes priority; the intent's "title" value is only a fallback.
        if(TextUtils.isEmpty(mTitle) && getIntent().hasExtra(KEY_TITLE)){
            mTitle = getIntent().getStringExtra(KEY_TITLE);
        }
        super.populateTitlebar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (HiddenSettingsActivity.isInPreviewMode){
            Toast.makeText(this, "Preview mode enabled!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDataAvailable(WaistbandData data) {

        // Injection runs before the adapter is built, so the fragments it creates get URLs that
        // already contain the merged parameters.
        injectSourcesIntoChildTabs(data);

        injectSourcesIntoHeaderList(data.getAdditionalCardsListYcurl());

        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(
                getSupportFragmentManager(), data);
        mViewPager.setAdapter(adapter);

        setWaistbandContentDescription(data.cardTabs);

        if(data.hideTabs){
            mTabLayout.setVisibility(View.GONE);
        }

        // Picks the first tab flagged isDefault, or tab 0 if none is. For example, with tabs [A,
        // B(default), C(default)] the result is 1.
        int selectedTabIndex = 0;
        for(int i = 0; i < data.cardTabs.size(); i++){
            FilterBarTab tab = data.cardTabs.get(i);

            if(tab.isDefault) {
                selectedTabIndex = i;
                break;
            }
        }

        mViewPager.setCurrentItem(selectedTabIndex);

        applyStyling(data);

        setupCardsListAboveWaistband(data.getAdditionalCardsListYcurl());

        // Only the page shown first is reported to analytics here. Each check is separate, so a
        // fragment of either type is reported.
        Fragment currentFragment = adapter.getItem(selectedTabIndex);
        if(currentFragment instanceof YinzSupportFragment){
            YinzSupportFragment yinzFragment=(YinzSupportFragment)currentFragment;

            YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(
                    yinzFragment.getAnalyticsMajorString(),
                    yinzFragment.getAnalyticsMinorString(),
                    null);
        }
        if(currentFragment instanceof YinzFragment){
            YinzFragment yinzFragment=(YinzFragment)currentFragment;

            YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(
                    yinzFragment.getAnalyticsMajorString(),
                    yinzFragment.getAnalyticsMinorString(),
                    null);
        }
    }

    private void injectSourcesIntoChildTabs(WaistbandData data) {

        // Nothing is merged unless the intent holds a YCUrl whose query map is non-null. In
        // particular, game sources are never added without that URL.
        if(getIntent().getSerializableExtra(KEY_YCURL_SOURCES) instanceof YCUrl) {
            YCUrl injectedURL = (YCUrl) getIntent().getSerializableExtra(KEY_YCURL_SOURCES);

            if (injectedURL.getQueryParameterToValueMap() != null) {
                for (int i = 0; i < data.cardTabs.size(); i++) {
                    FilterBarTab tab = data.cardTabs.get(i);

                    // The intent parameters go in first and game sources second. Since only
                    // missing keys are added, a key present in both keeps the intent's value.
                    injectParametersIfMissing(tab, injectedURL.getQueryParameterToValueMap());

                    if (!TextUtils.isEmpty(gameId)) {
                        injectParametersIfMissing(tab, new GTSourceCreator().constructSourcesFor(this, league, gameId));
                    }
                }
            }
        }
    }

    private void setWaistbandContentDescription(ArrayList<FilterBarTab> cardTabs) {

        // Loops over the adapter's page count but indexes cardTabs. This assumes the adapter has
        // no more pages than cardTabs has entries; tabs the TabLayout lacks are skipped.
        for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null){
                tab.setContentDescription(cardTabs.get(i).accessibilityText);
            }
        }

    }

    private void injectSourcesIntoHeaderList(YCUrl headerUrl) {

        if(getIntent().getSerializableExtra(KEY_YCURL_SOURCES) instanceof YCUrl) {
            YCUrl injectedURL = (YCUrl) getIntent().getSerializableExtra(KEY_YCURL_SOURCES);

            if (injectedURL.getQueryParameterToValueMap() != null) {

                // Same precedence as for the tabs: the tab's own values win, then the intent URL's
                // values, then the game sources.
                injectParametersIfMissing(headerUrl, injectedURL.getQueryParameterToValueMap());

                if (!TextUtils.isEmpty(gameId))
                    injectParametersIfMissing(headerUrl, new GTSourceCreator().constructSourcesFor(this, league, gameId));

            }
        }
    }

    /** Adds to the child tab's YCUrl every entry it doesn't contain yet.
     */
    private void injectParametersIfMissing(FilterBarTab tab, Map<String, String> parametertoValueMap) {

        // Returns without change if the tab has no action URL, no source map is given, or the URL
        // has no query map.
        YCUrl childURL = tab.getAction(); if(null == childURL) return;

        if (null == parametertoValueMap) return;

        Map<String, String> queryParameterToValueMap = childURL.getQueryParameterToValueMap();

        if (null == queryParameterToValueMap) return;

        // Existing keys keep their values. For example, a tab with {team: x} and sources {team: y,
        // season: z} ends up with {team: x, season: z}. The result is written into the map
        // returned by getQueryParameterToValueMap.
        for (Map.Entry<String, String> entry : parametertoValueMap.entrySet()) {
            if (!queryParameterToValueMap.containsKey(entry.getKey())) {

                queryParameterToValueMap.put(entry.getKey(), entry.getValue());

            }
        }
    }

    /** Adds to the header YCUrl every entry it doesn't contain yet.
     */
    private void injectParametersIfMissing(YCUrl headerUrl, Map<String, String> parametertoValueMap) {

        // Silently does nothing for a null URL, a null source map or a URL without a query map.
        if(null == headerUrl) return;

        if (null == parametertoValueMap) return;

        Map<String, String> queryParameterToValueMap = headerUrl.getQueryParameterToValueMap();

        if (null == queryParameterToValueMap) return;

        for (Map.Entry<String, String> entry : parametertoValueMap.entrySet()) {
            if (!queryParameterToValueMap.containsKey(entry.getKey())) {

                queryParameterToValueMap.put(entry.getKey(), entry.getValue());

            }
        }
    }


    private void applyStyling(WaistbandData waistbandData) {

        applyTitlebarStyling(waistbandData);
        applyTabStyling(waistbandData);

    }

    private void applyTitlebarStyling(WaistbandData waistbandData) {
        // Passes the data's colors and dynamic title-bar data to the inherited styling. The
        // visibility decision is made afterwards.
        super.applyTitlebarStyling(waistbandData.getTitlebarBackgroundColor(this),
                waistbandData.getTitlebarTextColor(this),
                waistbandData.getDynamicTitleBarData());

        if(waistbandData.showTitlebar()){
            showTitlebar();
        }else{
            hideTitlebar();
        }

    }

    private void applyTabStyling(WaistbandData waistbandData) {

        mTabLayout.setBackgroundColor(waistbandData.getTabBGColor(this));
        mTabLayout.setSelectedTabIndicatorColor(waistbandData.getTabIndicatorColor(this));

        // The first color applies to unselected tabs and the second to the selected one.
        mTabLayout.setTabTextColors(
                waistbandData.getUnselectedTabTextColor(this),
                waistbandData.getSelectedTabTextColor(this));
    }

    /**
     * Sets the YCUrl to fetch the list of Cards to be shown above Waistband (Tabs + ViewPager) holders
     */
    private void setupCardsListAboveWaistband(YCUrl additionalCardsListYCUrl) {

        // "Path" is matched ignoring case, while the resource parameters below use exact names.
        // The URL is dereferenced here, so it must be non-null when this runs.
        String path = additionalCardsListYCUrl.getQueryParameterIgnoreCase("Path");
        ViewGroup container = findViewById(R.id.above_waistband_container);
        // An empty or absent path hides the container entirely, so no space is left above the
        // tabs.
        if (!TextUtils.isEmpty(path)) {
            container.setVisibility(View.VISIBLE);
            String majorAsStr = additionalCardsListYCUrl.getQueryParameter("majorResource");
            String minorAsStr = additionalCardsListYCUrl.getQueryParameter("minorResource");
            setFragment(CardListFragment.newInstance(path, additionalCardsListYCUrl, majorAsStr, minorAsStr), container);
        } else {
            container.setVisibility(View.GONE);
        }

    }

    private void setFragment(Fragment fragment, ViewGroup container) {

        // Skips the transaction once the activity is finishing. replace swaps out any fragment a
        // previous data delivery put in the container.
        if (!isFinishing()) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
        }
    }

    @Override
    protected Observable<String> getLoadingUrlObservable() {
        // fromCallable defers the work until subscription, so the preview flag is read at load
        // time. For example, path "cards/home" in preview mode gives base + "cards/home/preview".
        // Without a path the URL is "".
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                if(!TextUtils.isEmpty(relativeLoadingPath)) {
                    return Config.getCardsBaseUrl() + relativeLoadingPath + (HiddenSettingsActivity.isInPreviewMode ? "/preview":"");
                } else {
                    return "";
                }
            }
        });
    }

    @Override
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {
        // Every load of this screen asks for geo parameters.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // Wraps the segmentation token in a one-entry header map. subscribeOn(Schedulers.io())
        // moves the token lookup and mapping onto the io scheduler.
        return BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(String segmentationToken) {

                        Map<String, String> tokenHeaderMap = new HashMap<>(1);
                        tokenHeaderMap.put("X-BelraVel-Segmentation-Token", segmentationToken);

                        return tokenHeaderMap;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        // Only the one pair taken from the path is sent; otherwise the inherited parameter map is
        // used unchanged.
        if(null != additionalPathQueryParam)
            return Observable.fromCallable(() -> {
                HashMap<String, String> queryParameters = new HashMap<>();
                queryParameters.put(additionalPathQueryParam.getKey(), additionalPathQueryParam.getValue());
                return queryParameters;
            });
        else
            return super.getAdditionalParametersMapObservable();
    }


    /**
     * Splits one query pair off the path, e.g. "cards/home?team=a%20b" becomes path "cards/home"
     * and the pair ("team", "a b"). Only the text between the first "=" and the end is kept as the
     * value, so a second "&key=value" stays inside that value. A "?" with no "=" after it gives
     * the whole query as the name with an empty value.
     */
    private void extractAdditionalParamFromPath(){
        if(relativeLoadingPath != null && relativeLoadingPath.contains("?")){
            String queryParam = relativeLoadingPath.substring(relativeLoadingPath.indexOf("?") + 1);
            this.additionalPathQueryParam = new Pair<>(
                    queryParam.contains("=") ? queryParam.substring(0, queryParam.indexOf("=")) : queryParam,
                    queryParam.contains("=") ? Uri.decode(queryParam.substring(queryParam.indexOf("=") + 1)) : ""
            );
            // The path is truncated only after the query text has been read from it. Reversing
            // these steps would lose the pair.
            relativeLoadingPath = relativeLoadingPath.substring(0, relativeLoadingPath.indexOf("?"));
        }
    }

    @Override
    protected Class<WaistbandData> getClazz() {
        return WaistbandData.class;
    }

    @Override
    public String getAnalyticsMajorString() {
        // Falls back to "CARD_TABS" when no major resource was given or it is empty.
        return (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_MAJOR)))
                ? getIntent().getStringExtra(KEY_MAJOR)
                : "CARD_TABS";
    }

    @Override
    public String getAnalyticsMinorString() {
        // The fallback is the raw KEY_PATH extra, which is not stripped. A path like
        // "cards/home?team=x" is therefore reported with its query text.
        return (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_MINOR)))
                ? getIntent().getStringExtra(KEY_MINOR)
                : getIntent().getStringExtra(KEY_PATH);
    }

    public static Intent buildIntent(Context context, YCUrl ycUrl, boolean extractGameInfo){

        Intent intent = new Intent(context, CardsTabsActivity.class);
        intent.putExtra(KEY_YCURL_SOURCES,      ycUrl);
        // The path lookup ignores case, while title, majorResource, minorResource and the game
        // keys must match exactly. Absent parameters are stored as null extras.
        intent.putExtra(KEY_PATH,               ycUrl.getQueryParameterIgnoreCase("path"));
        intent.putExtra(KEY_TITLE,              ycUrl.getQueryParameter("title"));
        intent.putExtra(KEY_MAJOR,              ycUrl.getQueryParameter("majorResource"));
        intent.putExtra(KEY_MINOR,              ycUrl.getQueryParameter("minorResource"));

        // With extractGameInfo false, gameId, league and weekId keep their "" defaults. No game
        // sources are injected and getDFPOverrideParameters returns null.
        if(extractGameInfo) {
            intent.putExtra(KEY_GAME_ID, ycUrl.getQueryParameter("gameId"));
            intent.putExtra(KEY_LEAGUE, ycUrl.getQueryParameter("league"));
            intent.putExtra(KEY_WEEK_ID, ycUrl.getQueryParameter("week"));
        }

        return intent;
    }

    @Override
    public Map<String, String> getInjectedParameters() {
        // Returns null when the screen was not opened with a YCUrl extra.
        return injectedParameters;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped on pause as well as destroy, so audio does not continue once the
        // screen leaves the foreground.
        backgroundAudioStateHandler.stopAudioPlayBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backgroundAudioStateHandler.stopAudioPlayBack();
    }

    /**
     * Defaults of "" keep the emptiness checks meaningful when the intent has no game extras.
     */
    private String gameId="";
    private String league="";
    private String weekId="";

    @Override
    public Map<String, String> getDFPOverrideParameters() {

        // Null means no override. For example, weekId "7" yields {"week_%YCWEEK%": "week_7"}.
        if(weekId == null || weekId.isEmpty()) return null;

        Map<String, String> map = new HashMap<>();
        map.put("week_%YCWEEK%", "week_" + weekId);
        return map;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Log.d("LocationPermission", "onRequestPermissionsResult() called with: requestCode = [" + requestCode + "]");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location results are forwarded for every request code before the code-specific handling
        // below. Unknown codes get only this and the super call.
        PermissionUtil.propagateLocationPermsToRover(permissions, grantResults);

        boolean isGranted;
        switch (requestCode) {
            // location permission request
            case 2:

                // This returns false when the user chose not to be asked again. The flag is then
                // stored, using the same string as both preferences name and key.
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(CardsTabsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                if(!shouldShowRequestPermissionRationale) {
                    getSharedPreferences("Ask Location Permission", Context.MODE_PRIVATE).edit().putBoolean("Ask Location Permission", true).apply();
                }

                isGranted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (isGranted) {
                    // This branch applies only above Android Q and only when the app declares
                    // background location. All other grants report success to the listener at
                    // once.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && AppPackageInfoUtil.INSTANCE.hasRequestedPermission(this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        List<String> permissionList = new ArrayList<>();
                        permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        // A one-element array holding the background location permission,
                        // requested with code 4 so its result returns to the case below.
                        String[] finalPermission = permissionList.toArray(new String[permissionList.size()]);

                        new AlertDialog.Builder(this)
                                .setIcon(R.drawable.icon_location)
                                .setTitle(String.format(getString(R.string.location_permission_popup_title), getString(R.string.app_name)))
                                .setMessage(getString(R.string.location_permission_popup_description_android_11))
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    //the user chose accept in our popup, so trying get the BACKGROUND_LOCATION permission (on Android 11+)
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // The listener is not told anything here; it gets
                                        // onSuccess when the code 4 result arrives.
                                        requestPermissions(finalPermission, 4);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();

                                        SharedPreferences prefs= getSharedPreferences("Ask Location Permission", Context.MODE_PRIVATE);
                                        prefs.edit().putBoolean("Ask Location Permission", true).apply();

                                        if (null != ycResolverStateListener){
                                            ycResolverStateListener.onSuccess();
                                        }
                                    }
                                })
                                .show();
                    } else if(null != ycResolverStateListener){
                        ycResolverStateListener.onSuccess();
                    }

                    // These run right after a foreground grant, without waiting for the
                    // background-location dialog to be answered.
                    RxBus.getInstance().post(new UserActionUpdateEvent());
                    GeofenceManager.init(getApplication(), true);

                    Config.initializeLocationState(this);
                } else if (null != ycResolverStateListener){
                    ycResolverStateListener.onFailure();
                }

                break;
            // background location permission request
            case 4:
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                    // Checks the actual current grant rather than grantResults. The listener still
                    // gets onSuccess whether or not background access was granted.
                    isGranted = ActivityCompat.checkSelfPermission(CardsTabsActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    if(isGranted) {
                        GeofenceManager.init(getApplication(), true);
                    }
                }

                if (null != ycResolverStateListener){
                    ycResolverStateListener.onSuccess();
                }
                break;
            // notification permission request
            case 6:
                // The notification prompt is acknowledged whatever the answer. Opting in happens
                // only on Android 13+ when the permission is granted, and the listener gets
                // onSuccess in every case.
                BetterC2DMManager.onAcked();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isGranted = ActivityCompat.checkSelfPermission(CardsTabsActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    if(isGranted) {
                        BetterC2DMManager.optIn(true, new BetterC2DMManager.RegistrationListener() {

                            @Override
                            public void onRegistrationSuccess(BetterC2DMManager.C2DMCode code) {
                                // A successful registration posts the same UserActionUpdateEvent
                                // as a location grant. The other callbacks ignore their outcomes.
                                RxBus.getInstance().post(new UserActionUpdateEvent());
                            }

                            @Override
                            public void onRegistrationError(BetterC2DMManager.C2DMCode code) {}

                            @Override
                            public void onSettingsUpdateSuccess() {}

                            @Override
                            public void onSettingsUpdateError() {}
                        });
                    }
                }

                if (null != ycResolverStateListener){
                    ycResolverStateListener.onSuccess();
                }
                break;
        }
    }

    /**
     * Optional receiver of the permission outcomes. Every call site checks it for null, and it
     * stays null until setYCResolverStateListener is called.
     */
    private YCUrlResolver.YCResolverStateListener ycResolverStateListener = null;
    public void setYCResolverStateListener(YCUrlResolver.YCResolverStateListener ycResolverStateListener) {
        this.ycResolverStateListener = ycResolverStateListener;
    }
}
