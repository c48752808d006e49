/*
 * Builds a home screen of a paged headline strip above a tab bar and ViewPager, fed by three
 * DataSupportLoader instances told apart by the LOADER_TYPE constants. populate turns homeData,
 * stored by loadWithNode or loadRefreshWithNode, into one GameStatsCardData per box-score
 * headline, and populateHeadlineContent rebuilds the strip either at once or as each card reports
 * through onGameStatsLoaded. Waistband data sets up the tabs only when it differs from what is
 * held. Headline buttons can open a watch/listen dialog whose radio buttons may first run a
 * geofenced location check. Timed tasks all post to mHandler, created in onAttach.
 */
package com.belravel.nba.mobile.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.bus.events.ForceRefreshDataEvent;
import com.belravel.common.android.bus.events.YCForceRefreshHomeIndex;
import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.location.CheckLocationThread;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.location.YinzGeoDispatcher;
import com.belravel.common.android.location.YinzGeoFenceListener;
import com.belravel.common.android.location.YinzLocationManager;
import com.belravel.common.android.model.Media;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.model.MediaSection;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.radio.EdgeGlowRadioButtonListener;
import com.belravel.common.android.radio.RadioButtonListener;
import com.belravel.common.android.radio.RadioService;
import com.belravel.common.android.radio.Stream;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.Tokenizer;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;
import com.belravel.nba.mobile.accounts.events.ForceRefreshWaistbandEvent;
import com.belravel.nba.mobile.analytics.events.HomePageTabPageViewStartedEvent;
import com.belravel.nba.mobile.calendar.events.EventDetailActivity;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobile.draft.results.DraftResultsActivity;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.basketball.BasketballStatsCardData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.football.FootballStatsCardData;
import com.belravel.nba.mobile.gamestats.hockey.HockeyStatsCardData;
import com.belravel.nba.mobile.gamestats.soccer.SoccerStatsCardData;
import com.belravel.nba.mobile.home.Blur;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivityListener;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.data.FilterBarTab;
import com.belravel.nba.mobile.home.data.HeadlineItem;
import com.belravel.nba.mobile.home.data.HeadlineItemType;
import com.belravel.nba.mobile.home.data.HeadlineLink;
import com.belravel.nba.mobile.home.data.HeadlinePhotoData;
import com.belravel.nba.mobile.home.data.HomeAlert;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.data.KeyDate;
import com.belravel.nba.mobile.home.data.OffseasonData;
import com.belravel.nba.mobile.home.data.WaistbandData;
import com.belravel.nba.mobile.home.data.WatchListenItem;
import com.belravel.nba.mobile.home.view.DraftHeadlineView;
import com.belravel.nba.mobile.http.CurrentGameRequest;
import com.belravel.nba.mobile.http.MediaRequest;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.ui.CountdownClock;
import com.belravel.nba.mobile.ui.RedesignHeadlineScrollView;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own TabLayout listener, game-stats listener and click listener. onClick handles taps
 * on default and custom box-score cards, which are tagged with BoxScoreData, and on the alert's
 * close and open buttons. onTabSelected is registered in onCreateView and again in
 * setUpFilterBarAndLists.
 */
public class NBAHomeFragment extends LoadingSupportFragment implements TabLayout.OnTabSelectedListener,
        GameStatsCache.GameStatsListener, YinzMenuActivity.InlineAdListener, View.OnClickListener, InlineAdsProvider,
        NBAHomeActivityListener {
    private static final String TAG = "NBAHomeFragment";
    /**
     * Loader type ids passed to each DataSupportLoader and switched on in loadWithNode,
     * loadRefreshWithNode, populate and populateRefresh to tell which load a callback belongs to.
     */
    private static final int LOADER_TYPE_HOME = 1;
    private ArrayList<FilterBarTab> currentTabs;
    private DataSupportLoader homeLoader;
    private static final int LOADER_TYPE_WATCH = 8;
    private static final int LOADER_TYPE_WAISTBAND = 19;

    /**
     * Replaced wholesale on every home load. The scroll listener, alert handling and card clicks
     * read it and expect a home load to have finished before they run.
     */
    private HomeData homeData;

    /**
     * Main-looper handler built in onAttach. featureImageFlip, the autoscroll runnable, the 500 ms
     * first-show rebuild and the five-minute geofix timeouts are all posted to it, so none of them
     * can be scheduled before onAttach.
     */
    private Handler mHandler;

    private DataSupportLoader waistbandLoader;
    private DataSupportLoader watchListenLoader;
    private Subscription forceReloadSubscription;
    private HeadlinePhotoData mPhotoData;
    private WaistbandData waistbandData;
    /**
     * Game stats cards keyed by headline item id. populate and populateRefresh create or refresh
     * them, and onGameStatsLoaded replaces them; populateHeadlineFromItems reads each box-score
     * card's boxScoreData from here.
     */
    public ConcurrentHashMap<String, GameStatsCardData> gameDataMap;
    /**
     * Last box_state seen for each game id, written whenever insertBoxScoreView draws a card.
     */
    private ConcurrentHashMap<String, BoxScoreData.BoxState> headlineBoxScoreState;
    private TabLayout mTabLayout;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private RedesignHeadlineScrollView headlineScrollView;
    private View headlineAreaParent;
    private PageControl mPagerIndicator;
    private CurrentGameRequest currentGameRequest;
    public AppBarLayout mAppBarLayout;

    private ImageView backgroundImage;
    private ImageView unblurredBackgroundImage;

    private HeadlineGameChangedListener mListener;
    /**
     * Index of the headline page currently settled in view. -1 means nothing is chosen yet, which
     * makes the populate methods fall back to homeData.getDefaultHeadlineIndex(). The scroll
     * listener, the autoscroll runnable and the ForceRefreshDataEvent handler all write it.
     */
    private int selectedTab;
    private HeadlinePhotoData headlinePhotos;
    private String tabViewKey;

    /**
     * Both preference names are used only by loadAlertIds and addAlertId, which keep the ids of
     * already shown one-time alerts as one comma-separated string under PREF_ALERTS.
     */
    public final String PREFS_FILE_NAME = "Home activity shared preferences";
    public final String PREF_ALERTS = "Home activity preference previous alert ids";

    private ViewPager listPager;
    private ArrayList<String> previous_alerts;
    private String alerts;
    private View alert_close;
    private View alert_go;
    private View alertView;
    private HomeAlert current_alert;
    /**
     * Set true in onCreate. The first non-empty headline build clears it and schedules one extra
     * populateHeadlineContent 500 ms later.
     */
    boolean firstTimeShown = false;
    private String alert_url;
    private boolean alertShowing;
    /**
     * Set when the user closes the alert. checkAlerts then stops showing any alert, one-time or
     * not, for the rest of this fragment instance.
     */
    private boolean alertDismissed;
    /**
     * Makes populate report the OPEN_APP loyalty action at most once per fragment instance.
     */
    private boolean reported_app_visit;


    public static boolean GAMES_INLINE_ADS_DISABLED = false;


    /**
     * Static, so a change affects every instance. autoscrollHeadline gates the 30-second
     * autoscroll start in populateHeadlineFromItems, and flipFeatureImages gates starting
     * featureImageFlip in populateHeadlineContent.
     */
    public static boolean autoscrollHeadline = false;
    public static boolean flipFeatureImages = true;
    public static boolean MERGED_EVENT_LIST = true;
    private ThirdPartyAnalyticsInterface analyticsInterface;

    /**
     * onAttach throws unless the host context implements this. It is given the id of the headline
     * item in view after each settled scroll and after each headline rebuild.
     */
    public interface HeadlineGameChangedListener {
        void onHeadlineGameFocusedChanged(String gameId);
    }

    /**
     * When one of the static hooks below is set, it supplies the view for one headline item type
     * in place of the default inflated layout. The box-score hook's view still gets this fragment
     * as click listener and its BoxScoreData as tag, so onClick handles it like the default card.
     */
    public static CustomizeHeadlineBoxScoreView customBoxScore = null;
    public interface CustomizeHeadlineBoxScoreView {
        View getView(ViewGroup parent, BoxScoreData boxScoreData, HomeData homeData);
    }

    public static CustomizeHeadlineEventView customEvent = null;
    public interface CustomizeHeadlineEventView {
        View getView(ViewGroup parent, VenueEvent eventData);
    }

    public static CustomizeHeadlineLinkView customLinkView = null;
    public interface CustomizeHeadlineLinkView {
        View getView(ViewGroup parent, HeadlineLink headlineLink);
    }

    public static CustomizeHeadlineBlankView customBlankView = null;
    public interface CustomizeHeadlineBlankView {
        View getView(ViewGroup parent, HeadlineItem headlineItem, HeadlineItem previousItem, HeadlineItem nextItem);
    }

    public static CustomizeHeadlineMediaView customMediaView = null;
    public interface CustomizeHeadlineMediaView {
        View getView(ViewGroup parent, HeadlineItem headlineItem);
    }

    public static CustomizeHeadlineKeydatesView customKeydatesView = null;
    public interface CustomizeHeadlineKeydatesView {
        View geteView(ViewGroup parent, OffseasonData offseasonData);
    }

    public static CustomizeDraftView customDraftView = null;
    public interface CustomizeDraftView {
        View getView(ViewGroup parent, HomeData homeData);
    }

    public static NBAHomeFragment newInstance() {
        return new NBAHomeFragment();
    }

    /**
     * Sets up the maps, inflater and selection state. The force-refresh subscription made here
     * lasts until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gameDataMap = new ConcurrentHashMap<>();
        headlineBoxScoreState = new ConcurrentHashMap<>();
        // -1 marks no page chosen, so the first headline build scrolls to the default headline
        // index.
        selectedTab = -1;
        firstTimeShown = true;
        // A ForceRefreshDataEvent on the named bus clears the selection and re-dispatches all
        // loaders, so the next headline rebuild jumps back to the default page.
        forceReloadSubscription = RxBus.getNamedInstance("MODE_UPDATE_BUS").register(ForceRefreshDataEvent.class,
                new Action1<ForceRefreshDataEvent>() {
                    @Override
                    public void call(ForceRefreshDataEvent event) {
                        selectedTab = -1;
                        dispatchLoaders();
                    }
                });
    }

    /**
     * Looks up the headline, tab and pager views that the rest of the class reads as fields. It
     * also attaches the scroll listener that drives background fading and page selection, and a
     * one-shot layout listener that measures the headline area.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nbahome, container, false);
        mTabLayout = view.findViewById(R.id.home_screen_tabs);
        headlineScrollView = view.findViewById(R.id.redesign_headline_headline_scroll);
        headlineAreaParent = view.findViewById(R.id.headline_area_parent);
        alertView = view.findViewById(R.id.home_screen_alert);
        mPagerIndicator = view.findViewById(R.id.redesign_headline_headline_indicator);
        mPagerIndicator.setHeadlineTheme();
        mAppBarLayout = view.findViewById(R.id.appbar_layout);
        backgroundImage = view.findViewById(R.id.headline_scroll_background_image);
        unblurredBackgroundImage = view.findViewById(R.id.headline_scroll_background_image_unblurred);
        listPager = view.findViewById(R.id.nba_homescreen_viewpager);

        mTabLayout.addOnTabSelectedListener(this);

        // Keeps the unblurred background's alpha in step with the scroll and detects when a page
        // has settled. percentAlpha lives in this listener, so a mid-page callback with zero dx
        // keeps the value from the previous call.
        headlineScrollView.setScrollUpdateListener(new RedesignHeadlineScrollView.ScrollUpdateListener() {
            float percentAlpha;
            @Override
            public void onScrollUpdate(int x, int y, float dx, float dy) {
                DLog.v("Scroll", "HeadlineScroll x:" + x + " y:" + y);
                DLog.v("Scroll", "selected tab on scroll update: " + selectedTab);
                // Distance past the last page boundary. Example: with DISPLAY_WIDTH 1080 and x
                // 1350, scrollOffset is 270, a quarter of the way into the next page.
                int scrollOffset = x % BaseConfig.DISPLAY_WIDTH;

                // beforeIndex becomes the neighbour being scrolled toward, clamped to the first
                // and last headline. On an exact boundary it stays selectedTab, and only the
                // selected item's own disableBlur decides the alpha.
                int beforeIndex = selectedTab;
                if (scrollOffset != 0) {
                    DLog.v("ScrollDX", "dx = " + dx);
                    if (dx < 0) {
                        //moving left
                        beforeIndex = Math.max((selectedTab - 1), 0);
                    } else if (dx > 0) {
                        //moving right
                        beforeIndex = Math.min((selectedTab + 1), homeData.headlineItems.size() - 1);
                    }
                } else {
                    //if nothing is showing this will be simply checking if selectedIndex has disabled blur and
                    //yes, this is redundant, but allows the debugging output to be consistent with the other scrolling actions
                    percentAlpha = (homeData.headlineItems.get(selectedTab).disableBlur) ? 1.f : 0.f;
                    unblurredBackgroundImage.setImageAlpha((int) (255 * percentAlpha));
                }


                //if the selected headline has a different "disableBlur" property than the previous headline
                if (!(homeData.headlineItems.get(beforeIndex).disableBlur == homeData.headlineItems.get(selectedTab).disableBlur)) {
                    // Reached only when the two pages disagree on disableBlur; alpha is the share
                    // of the unblurred page on screen. Example: with width 1080 and offset 270,
                    // moving right onto a disableBlur page gives 270/1080 = 0.25, so
                    // setImageAlpha(63). Moving left toward a disableBlur page at the same offset
                    // gives (1080-270)/1080 = 0.75, so alpha 191.
                    if (homeData.headlineItems.get(beforeIndex).disableBlur) {
                        //if "before" is disable blur
                        if (dx > 0) {
                            percentAlpha = scrollOffset / (float)BaseConfig.DISPLAY_WIDTH;
                        } else if (dx < 0) {
                            percentAlpha = (BaseConfig.DISPLAY_WIDTH - scrollOffset) / (float)BaseConfig.DISPLAY_WIDTH;
                        }
                    } else {
                        if (dx > 0) {
                            percentAlpha = (BaseConfig.DISPLAY_WIDTH - scrollOffset) / (float)BaseConfig.DISPLAY_WIDTH;
                        } else if (dx < 0) {
                            percentAlpha = (scrollOffset) / (float)BaseConfig.DISPLAY_WIDTH;
                        }
                    }
                    DLog.v("Scroll", "Scrolling from " + selectedTab + " to " + beforeIndex + " with alpha = " + percentAlpha);
                    unblurredBackgroundImage.setImageAlpha((int) (255 * percentAlpha));
                }


                // A page counts as settled only when x is an exact multiple of headlineWidth. The
                // width check avoids dividing by zero before the first layout pass, and
                // scrollReset skips the first callback after a rebuild. Example: headlineWidth
                // 1080 and x 2160 select page 2.
                if (!scrollReset && (headlineWidth != 0) && (x % headlineWidth == 0)) {
                    selectedTab = x / headlineWidth;
                    DLog.v("Scroll", "selectedTab in scroll callback: " + selectedTab);
                    mPagerIndicator.setSelected(selectedTab);
                    if ((mListener != null) && (homeData != null)) {
                        if (homeData.containsHeadlineItems()) {
                            // The settled item's id goes to the listener. When the host
                            // customization asks for it and the id names an event in
                            // homeData.events, that event's image also replaces the background.
                            String eventIdUnderHeadline = homeData.headlineItems.get(selectedTab).id;
                            mListener.onHeadlineGameFocusedChanged(eventIdUnderHeadline);

                            //loading headline event image as background
                            if (mContext != null
                                    && ((YinzActivity) getActivity()).getAppCustomizations().useEventHeadlineImageAsBackground()
                                    && homeData.events.containsKey(eventIdUnderHeadline)) {

                                if (backgroundImage != null) {
                                    VenueEvent event = homeData.events.get(eventIdUnderHeadline);
                                    String eventImageurl = event.image_url;
                                    Picasso.get().load(eventImageurl).into(backgroundImage);
                                }

                            }
                        } else {
                            mListener.onHeadlineGameFocusedChanged(homeData.headlineItems.get(selectedTab).id);
                        }
                    }
                }
                // Cleared on every callback, so only the single callback right after a rebuild is
                // skipped.
                scrollReset = false;
            }
        });

        // Runs after the first layout pass. It hands the measured headline height to an
        // NBAHomeActivity host and registers that host as app bar offset listener. It also records
        // headlineWidth and headlineHeight for the scroll maths, then removes itself so later
        // layouts do not register the host again.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (getActivity() != null && getActivity() instanceof NBAHomeActivity) {
                    NBAHomeActivity homeActivity = (NBAHomeActivity)getActivity();
                    mAppBarLayout.addOnOffsetChangedListener(homeActivity);
                    homeActivity.setHeadlineHeight(headlineAreaParent.getHeight());
                    DLog.v("HeadlineHeight Set", true);
                }
                headlineWidth = headlineAreaParent.getWidth();
                headlineHeight = headlineAreaParent.getHeight();
                removeOnGlobalLayoutListener(view, this);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the tabs and pager from the waistband's cardTabs. It then applies tab colours on the
     * UI thread and, for a YinzMenuActivity host, the waistband's title bar colours and
     * visibility. The tab setup runs before the activity check.
     */
    private void setUpFilterBarAndLists( final WaistbandData data) {
        setUpFilterBarAndLists(data.cardTabs, data);
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyTabStyling(data);
            }
        });

        if (getActivity() instanceof YinzMenuActivity) {
            YinzMenuActivity activity = (YinzMenuActivity)getActivity();
            activity.applyTitlebarStyling(data.getTitlebarBackgroundColor(activity),
                    data.getTitlebarTextColor(activity),
                    data.getDynamicTitleBarData());

            if (data.showTitlebar()) {
                activity.showTitlebar();
            } else {
                activity.hideTitlebar();
            }
        }
    }

    /**
     * Does nothing when tabs is null. An adapter of the expected type is reused through resetData,
     * otherwise a new one is created. An IllegalStateException or NullPointerException here, such
     * as getChildFragmentManager throwing on a detached fragment, abandons the setup before the
     * tab bar is touched.
     */
    private void setUpFilterBarAndLists(ArrayList<FilterBarTab> tabs, final WaistbandData data) {
        if (tabs == null) {
            return;
        }
        currentTabs = tabs;
        // Read before the adapter changes, so the user's tab survives a rebuild when the new tab
        // set is large enough.
        int selected_index = mTabLayout.getSelectedTabPosition();

        try{
            if(listPager.getAdapter() != null && listPager.getAdapter() instanceof HomeFragmentPagerAdapter){
                ((HomeFragmentPagerAdapter)listPager.getAdapter()).resetData(data);
            }else{
                listPager.setAdapter(new HomeFragmentPagerAdapter(getChildFragmentManager(), data));
            }
        } catch (IllegalStateException | NullPointerException exception) {
            return;
        }
        listPager.setOffscreenPageLimit(getResources().getInteger(R.integer.home_offscreen_page_limit));
        mTabLayout.setupWithViewPager(listPager);
        mTabLayout.invalidate();

        // Each tab gets its FilterBarTab as tag, which onTabSelected and onTabUnselected require.
        // The loop stops at the shorter of the tab bar and the list.
        for(int index = 0; index < mTabLayout.getTabCount() && index < tabs.size(); index++){
            mTabLayout.getTabAt(index).setTag(tabs.get(index));
            mTabLayout.getTabAt(index).setContentDescription(tabs.get(index).accessibilityText);
        }
        TabLayout.Tab tab;

        mTabLayout.addOnTabSelectedListener(this);
        // A missing or out-of-range selection falls back to tab 0. Example: tab 3 was selected and
        // the new data has two tabs, so tab 0 is used. onTabSelected is also called directly
        // because select() on the tab already selected reaches onTabReselected, which does nothing
        // here.
        tab = mTabLayout.getTabAt(selected_index  < 0 || selected_index >= mTabLayout.getTabCount() ? 0 : selected_index);
        if (tab != null) {
            RxBus.getInstance().post(new HomePageTabPageViewStartedEvent(currentTabs.get(tab.getPosition()),
                    analyticsKeyFragView));
            tab.select();
            onTabSelected(tab);
        }

        // The tab bar is only shown when there is more than one tab to choose between.
        mTabLayout.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
        int i;
        // The first tab flagged isDefault then becomes the current page, taking precedence over
        // the selection restored above.
        for(i = 0; i < currentTabs.size(); i++){
            if(currentTabs.get(i).isDefault){
                listPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Closes the open tab view on the host before the base class pauses. onResume registers the
     * current tab again through onTabSelected.
     */
    @Override
    public void onPause() {
        if (getActivity() != null) {
            ((YinzActivity) getActivity()).forceEndTabView();
        }
        super.onPause();
    }

    /**
     * Drops the force-refresh subscription and stops the autoscroll and image-flip timers.
     * Clearing flipFeatureRunnableAdded lets a later headline rebuild start the image flip again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (forceReloadSubscription != null && !forceReloadSubscription.isUnsubscribed()) {
            forceReloadSubscription.unsubscribe();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(featureImageFlip);
            mHandler.removeCallbacks(runnable);
            flipFeatureRunnableAdded = false;
        }
    }

    /**
     * Clears the analytics visible set. For a tab tagged with a FilterBarTab, it registers the tab
     * change with the host, posts a page-view event and sends one third-party event chosen by list
     * type. Tabs without that tag return right after the reset.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        DLog.v("onTabSelected");

        AnalyticsManager.resetVisibleSet();

        //if the specified tab doesn't have a tag attached, something went wrong. bail now.
        if (!(tab.getTag() instanceof FilterBarTab)) {
            return;
        }

        FilterBarTab theTab = null;
        if (tab.getTag() instanceof FilterBarTab) {
            theTab = (FilterBarTab) tab.getTag();
        } else {
            if (currentTabs != null && currentTabs.size() > 0) {
                if (tab.getPosition() < currentTabs.size()) {
                    theTab = currentTabs.get(tab.getPosition());
                }
            }
        }
        if (theTab != null) {
            // The tab key is the list type's server string and the tab title joined by a bar. For
            // example, a MEDIA tab titled News gives the MEDIA server string followed by |News.
            if (getActivity() != null) {
                ((YinzActivity) getActivity()).registerTabChange(HomeData.ListType.getServerString(theTab.list_type) + "|" + theTab.title);
            }

            RxBus.getInstance().post(new HomePageTabPageViewStartedEvent(theTab, getAnalyticsKeyFragView()));

            // EVENTS and CARDS share one event name, SCORES and SCHEDULE share another, and MEDIA
            // has its own. Any other list type sends nothing.
            switch (theTab.list_type) {
                case EVENTS:
                case CARDS: {
                    if (analyticsInterface != null) {
                        analyticsInterface.trackEvent("featured:home");
                    }
                    break;
                }
                case SCORES:
                case SCHEDULE: {
                    if (analyticsInterface != null) {
                        analyticsInterface.trackEvent("scores:home");
                    }
                    break;
                }
                case MEDIA:
                    if (analyticsInterface != null) {
                        analyticsInterface.trackEvent("news:home");
                    }
                    break;
            }
        }
    }

    /**
     * The colours come from the waistband and need a context, so styling is skipped while
     * detached.
     */
    private void applyTabStyling(WaistbandData waistbandData) {
        if (mContext != null) {
            mTabLayout.setBackgroundColor(waistbandData.getTabBGColor(mContext));
            mTabLayout.setSelectedTabIndicatorColor(waistbandData.getTabIndicatorColor(mContext));
            mTabLayout.setTabTextColors(waistbandData.getUnselectedTabTextColor(mContext), waistbandData.getSelectedTabTextColor(mContext));
        }
    }

    /**
     * Posts a page-view event carrying the tab being left. Untagged tabs post nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getTag() instanceof FilterBarTab) {
            FilterBarTab theTab = (FilterBarTab) tab.getTag();
            RxBus.getInstance().post(new HomePageTabPageViewStartedEvent(theTab, getAnalyticsKeyFragView()));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean shouldAutoupdate() {
        return true;
    }

    /**
     * Creates the home, watch/listen and waistband loaders, the current-game request and the bus
     * hooks that refresh the home and waistband loaders. It also starts the one-off feature image
     * fetch. dispatchLoaders and autoupdate skip loaders that are still null, so nothing loads
     * before this runs.
     */
    @Override
    protected void initLoaders() {
        super.initLoaders();
        DLog.v("InitLoaders", "Calling initLoaders");
        // The home loader always loads and uses a full rather than simple refresh. It takes its
        // path from LOADING_PATH_HOME with no loading id, and allows canned data only when a
        // non-zero canned loading id exists.
        this.homeLoader = new DataSupportLoader(LOADER_TYPE_HOME, this) {
            @Override
            protected boolean loadRequired() {
                return true;
            }

            @Override
            protected boolean usesSimpleRefresh() {
                return false;
            }

            @Override
            protected String getLoadingId() {
                return null;
            }

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_HOME;
            }

            @Override
            protected boolean cannedEnabled() {
                return getCannedLoadingId() != 0;
            }
        };
        homeLoader.reportLocationParameters(true);

        // A YCForceRefreshHomeIndex event on the default bus refreshes only the home loader, with
        // refresh(false).
        RxBus.getInstance().register(YCForceRefreshHomeIndex.class, new Action1<YCForceRefreshHomeIndex>() {
            @Override
            public void call(YCForceRefreshHomeIndex event) {
                homeLoader.refresh(false);
            }
        });

        // Fetches the list of headline background photos once per initLoaders call and hands it to
        // loadHeadlineImage.
        new AsyncTask<Void, Void, HeadlinePhotoData>() {
            String url;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // With no context the task is cancelled before it starts. AsyncTask then calls
                // onCancelled instead of onPostExecute, so mPhotoData keeps its old value.
                if (mContext != null) {
                    url = mContext.getResources().getString(R.string.config_base_url) +
                            getResources().getString(R.string.LOADING_PATH_FEATURE_IMAGES);
                } else {
                    cancel(true);
                }
            }

            @Override
            protected HeadlinePhotoData doInBackground(Void... voids) {
                // A failed request or an unparseable body yields HeadlinePhotoData over an empty
                // Node, so onPostExecute always gets a non-null object. loadHeadlineImage skips
                // any result whose size() is zero.
                Connection conn = ConnectionFactory.getConnection(
                        url,
                        ConnectionFactory.RequestMethod.GET,
                        null,
                        null,
                        null,
                        true,
                        true,
                        true);

                if (conn.successfulResponse()) {
                    Node node = NodeFactory.nodeFromBytes(conn.data);
                    if (node == null) {
                        node = new Node();
                    }

                    return new HeadlinePhotoData(node);
                } else {
                    return new HeadlinePhotoData(new Node());
                }
            }

            @Override
            protected void onPostExecute(HeadlinePhotoData headlinePhotoData) {
                super.onPostExecute(headlinePhotoData);
                // Kept so onAttach can load the image again after the fragment reattaches.
                mPhotoData = headlinePhotoData;
                loadHeadlineImage(headlinePhotoData);
            }
        }.execute();

        // Its URL and id come from watchListenPath and watchListenGameId, which a WATCH_LISTEN
        // headline button sets just before calling loadWatchListen.
        this.watchListenLoader = new DataSupportLoader(LOADER_TYPE_WATCH, this) {
            @Override
            protected String getLoadingUrl() {
                return Config.getBaseUrl() + watchListenPath;
            }

            @Override
            protected String getLoadingId() {
                return watchListenGameId;
            }
        };
        this.watchListenLoader.reportLocationParameters(true);

        currentGameRequest = new CurrentGameRequest(getContext());

        this.waistbandLoader = new DataSupportLoader(LOADER_TYPE_WAISTBAND, this) {
            @Override
            protected String getLoadingUrl() {
                // Rebuilds the segmentation-token header each time the URL is requested, with an
                // empty value when the account has no token. In preview mode the URL ends in
                // /preview; otherwise the local segmentationToken, still empty here, adds nothing.
                HashMap<String, String> header = new HashMap<>(1);
                SegmentationToken token = BelravelAccountManager.getSegmentationToken();
                String segmentationToken = "";
                if (token != null) {
                    header.put("X-BelraVel-Segmentation-Token", BelravelAccountManager.getSegmentationToken().getToken());
                } else {
                    header.put("X-BelraVel-Segmentation-Token", "");
                }
                waistbandLoader.setAdditionalHeader(header);
                return Config.getCardsBaseUrl() + getString(R.string.LOADING_PATH_HOME_WAISTBAND) + (HiddenSettingsActivity.isInPreviewMode ? "/preview" : segmentationToken);
            }

            @Override
            protected boolean loadRequired() {
                return true;
            }

            // When the waistband request fails, the screen falls back to a single MEDIA tab. It is
            // built on the UI thread with whatever waistbandData is held, which is null if no
            // waistband load has succeeded yet.
            @Override
            protected void serverError(Connection conn, boolean data_loaded, boolean snackbarPrompted) {
                //if there's no waistband info, load the media feed
                ArrayList<FilterBarTab> tabs = new ArrayList<>();
                tabs.add(new FilterBarTab(HomeData.ListType.MEDIA));

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> setUpFilterBarAndLists(tabs, waistbandData));
                }
            }

            @Override
            protected boolean usesSimpleRefresh() {
                return true;
            }
        };
        waistbandLoader.reportLocationParameters(true);

        // A ForceRefreshWaistbandEvent refreshes the waistband loader on the UI thread. The event
        // is ignored while the fragment is detached.
        RxBus.getInstance().register(ForceRefreshWaistbandEvent.class, new Action1<ForceRefreshWaistbandEvent>() {
            @Override
            public void call(ForceRefreshWaistbandEvent event) {
                if ((getActivity() != null) && (mContext != null)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            waistbandLoader.refresh(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Needs a non-empty photo list and an attached context. It takes nextPhoto() and loads it into
     * the background, blurred through GaussianBlurImage when blurRadius is positive. Under
     * Config.isAFLApp() the same URL also fills the unblurred image that the scroll listener fades
     * in.
     */
    private void loadHeadlineImage(HeadlinePhotoData photoData) {
        if ((photoData != null) && (photoData.size() > 0) && (mContext != null)) {
            headlinePhotos = photoData;
            String url = photoData.nextPhoto().url;
            if (headlinePhotos.blurRadius > 0) {
                Picasso.get().load(url)
                        .transform(new GaussianBlurImage(headlinePhotos.blurRadius))
                        .into(backgroundImage);
            } else {
                Picasso.get().load(url).into(backgroundImage);
            }

            if (Config.isAFLApp()) {
                Picasso.get().load(url).into(unblurredBackgroundImage);
            }
        }
    }

    /**
     * Initial load: dispatches the home and waistband loaders, then requests the current game. The
     * loyalty game-active flag is set from its box state: true only for CURRENT, and false on
     * error.
     */
    @Override
    protected void dispatchLoaders() {
        super.dispatchLoaders();
        DLog.v("Refresh", "Calling dispatchLoaders");
        if (this.homeLoader != null) {
            this.homeLoader.dispatchLoad(false);
        }

        if (this.waistbandLoader != null) {
            this.waistbandLoader.dispatchLoad(false);
        }

        if (currentGameRequest != null) {
            mSubscriptions.add(
                    currentGameRequest.call()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BoxScoreData>() {
                                @Override
                                public void onCompleted() {
                                    mSubscriptions.remove(this);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LoyaltyManager.setGameIsActive(false);
                                }

                                @Override
                                public void onNext(BoxScoreData boxScoreData) {
                                    LoyaltyManager.setGameIsActive(boxScoreData.box_state == BoxScoreData.BoxState.CURRENT);
                                }
                            })
            );
        }
    }

    /**
     * Public entry point for a user-driven refresh; it passes false as force to
     * dispatchLoadersRefresh.
     */
    public void manuallyRefresh() {
        dispatchLoadersRefresh(false);
    }

    /**
     * Starts true, so the very first scroll callback cannot set selectedTab. The populate paths
     * set it again before each headline reset.
     */
    private boolean scrollReset = true;
    /**
     * Expects an NBAHomeActivity host, whose loading flag is set and cleared around the two loader
     * refresh(true) calls. force only reaches the base class. The current-game check runs as in
     * dispatchLoaders.
     */
    @Override
    protected void dispatchLoadersRefresh(boolean force) {
        super.dispatchLoadersRefresh(force);
        DLog.v("Refresh|AutoUpdate|Scroll", "Calling dispatchLoadersRefresh");
        if (getActivity() != null) {
            ((NBAHomeActivity)getActivity()).setLoading(true);
            if (this.homeLoader != null) {
                this.homeLoader.refresh(true);
            }

            if (this.waistbandLoader != null) {
                this.waistbandLoader.refresh(true);
            }
            ((NBAHomeActivity)getActivity()).setLoading(false);
        }

        if (currentGameRequest != null) {
            mSubscriptions.add(
                    currentGameRequest.call()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<BoxScoreData>() {
                                @Override
                                public void onCompleted() {
                                    mSubscriptions.remove(this);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LoyaltyManager.setGameIsActive(false);
                                }

                                @Override
                                public void onNext(BoxScoreData boxScoreData) {
                                    LoyaltyManager.setGameIsActive(boxScoreData.box_state == BoxScoreData.BoxState.CURRENT);
                                }
                            })
            );
        }
    }

    /**
     * Periodic update: refreshes every cached game stat through Config.gameStatsCache, then the
     * home and waistband loaders with refresh(false). The current-game check does not run here.
     */
    @Override
    public void autoupdate() {
        Config.gameStatsCache.refreshAll();
        if (this.homeLoader != null) {
            this.homeLoader.refresh(false);
        }

        if (this.waistbandLoader != null) {
            this.waistbandLoader.refresh(false);
        }


    }

    /**
     * First updates the in-venue flag when the node has the venue-status child. Home data is
     * parsed on the calling thread and shared with the NBAHomeActivity host and the loyalty flags.
     * Waistband data is parsed and applied on the UI thread, and dropped if the fragment detached
     * meanwhile. The watch type does nothing here; loadWatchListen parses its data in its own
     * callback.
     */
    @Override
    protected void loadWithNode(int loaderType, final Node node) {
        DLog.v("Loaders", "Calling loadwithNode()");
        //InVenueStatus
        Node inVenueStatus = node.hasChildWithName("YinzNode") ? node.getChildWithName("YinzNode") : null;
        if (inVenueStatus != null) {
            GeoFencedVenueActivity.setInVenue(inVenueStatus.getBooleanAttributeWithName("InVenue"));
        }

        switch (loaderType) {
            case LOADER_TYPE_HOME:
                DLog.v("Refresh", "loadWithNode for Home Data");
                homeData = new HomeData(node);
                if (getActivity() != null) {
                    ((NBAHomeActivity)getActivity()).setHomeData(homeData);
                }
                LoyaltyManager.setGameday(homeData.isGameday);
                // Game day comes straight from the home data. The game counts as active only in
                // the CURRENT home state.
                LoyaltyManager.setGameIsActive(homeData.state == HomeData.HomeState.CURRENT);
                break;

            case LOADER_TYPE_WAISTBAND:
                DLog.v("Refresh", "loadWithNode for waistband Data");

                if (getActivity() !=null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) { return; }
                            WaistbandData data = new WaistbandData(node);
                            setUpWaistbandData(data);
                        }
                    });
                }
                break;

            case LOADER_TYPE_WATCH:
                break;
        }
    }

    /**
     * Restores the indicator dot and runs onTabSelected again for the current tab, so the tab view
     * is registered again after onPause ended it. Inside the tab block, a local named selectedTab
     * hides the int field.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedTab != -1) {
            mPagerIndicator.setSelected(selectedTab);
        }

        if (mTabLayout != null) {
            TabLayout.Tab selectedTab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
            if (selectedTab != null) {
                onTabSelected(selectedTab);
            }
        }
    }

    /**
     * Sizes the headline area from screen width: height is aspectRatio times width, and -1 is
     * MATCH_PARENT for width. Example: a 1080-pixel-wide phone at 0.7 gets a 756-pixel headline;
     * tablets use the other ratio. headlineImageHeight is only logged.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        double aspectRatio;
        if (BaseConfig.isTabletApp) {
            aspectRatio = 0.4479166666666667;
        } else {
            aspectRatio = 0.7;
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(-1, (int) (aspectRatio * width));
        headlineAreaParent.setLayoutParams(params);
        int headlineImageHeight = (int) (aspectRatio * width);
        Log.d("headlineImageHeight: ", ""+String.valueOf(headlineImageHeight));
    }

    /**
     * For a home load, returns early when homeData is missing. Otherwise it starts the host's DMA
     * scheduling when enabled and refreshes or creates one stats card per box-score headline. The
     * OPEN_APP report below runs for any loader type.
     */
    @Override
    protected void populate(int loaderType) {
        super.populate(loaderType);
        DLog.v("Refresh", "Calling populate for type: " +loaderType);
        switch (loaderType) {
            case LOADER_TYPE_HOME:
                if (homeData == null) {
                    return;
                }
                if (getActivity() != null && homeData.dmaNode.isEnabled) {
                    ((NBAHomeActivity) getActivity()).callDMAScheduler(homeData);
                }

                // Box-score headlines rely on onGameStatsLoaded to rebuild the strip, so only a
                // list without them is drawn here. Example: items BOXSCORE g1, EVENT e1, BOXSCORE
                // g2 give count 2, so two cards are created or refreshed and drawing waits; a list
                // of only EVENT items is drawn at once. A new card is created only while a context
                // and an activity exist.
                int count = 0;
                for (HeadlineItem item : homeData.headlineItems) {
                        if (item.type == HeadlineItemType.BOXSCORE) {
                            count++;
                            if (gameDataMap.containsKey(item.id)) {
                                gameDataMap.get(item.id).refresh();
                            } else {
                                if(mContext != null && getActivity() != null){
                                    gameDataMap.put(item.id, getGameStatsCard(item));
                                }
                            }
                        }
                }
                if (count == 0) {
                    populateHeadlineContent();
                }
                break;

            case LOADER_TYPE_WAISTBAND:
                break;
        }
        // Reported the first time populate finds an activity. The early return above, taken when
        // home data is missing, skips it.
        if(!reported_app_visit){
            if(getActivity() != null) {
                reported_app_visit = true;
                LoyaltyManager.reportAction(getActivity(), new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.OPEN_APP));
            }
        }

    }


    /**
     * Checks and marks in one step. An id not yet stored is stored and reported as not shown, so
     * the first call for an id returns false and every later call returns true. This holds across
     * launches because the ids live in preferences.
     */
    private boolean alertHasBeenShown(String key){
        loadAlertIds();
        boolean shown = previous_alerts.contains(key);
        if(!shown){
            addAlertId(key);
        }
        return shown;
    }

    /**
     * Requires mContext. Reloads the stored string into alerts and splits it into previous_alerts
     * with Tokenizer. addAlertId appends to that same alerts field, so it must follow this call.
     */
    private void loadAlertIds(){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        alerts = sharedPreferences.getString(PREF_ALERTS, "");
        previous_alerts = Tokenizer.tokenizeString(alerts);
    }

    /**
     * Appends with a comma separator. For example, an empty list plus a1 gives a1, and then b2
     * gives a1,b2. commit() writes synchronously before returning.
     */
    private void addAlertId(String id){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(alerts.length() > 0){
            alerts += ",";
        }
        alerts += id;
        editor.putString(PREF_ALERTS, alerts);
        editor.commit();
    }

    /**
     * Only the first alert in homeData.alerts is considered. A shown alert replaces the headline
     * strip and dots while keeping the headline area visible.
     */
    private void checkAlerts(){
        if(homeData.alerts.size() > 0){
            //get the first alert
            current_alert = homeData.alerts.get(0);
            boolean shown = false;
            // Only one-time alerts consult and mark the stored ids. Other alerts show on every
            // check until closed in this instance.
            if(current_alert.one_time){
                shown = alertHasBeenShown(current_alert.id);
            }

            if(!shown && !alertDismissed){
                TextView text;
                //set up an alert
                text = (TextView) alertView.findViewById(R.id.nba_home_alert_text);
                text.setText(current_alert.text);
                alert_close = alertView.findViewById(R.id.nba_home_alert_dismiss_button);
                alert_close.setOnClickListener(this);
                alert_go = alertView.findViewById(R.id.nba_home_alert_open_button);
                alert_go.setOnClickListener(this);
                alert_go.setVisibility(current_alert.hasUrl ? View.VISIBLE : View.GONE);
                alertView.setVisibility(View.VISIBLE);
                headlineScrollView.setVisibility(View.GONE);
                headlineAreaParent.setVisibility(View.VISIBLE);
                mPagerIndicator.setVisibility(View.GONE);
            }else{
                mPagerIndicator.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the alert in front while it is visible. The populate paths call checkAlerts twice
        // per rebuild. For a one-time alert, the first call shows it and stores its id; the second
        // finds it already shown and makes the dots visible; this block then hides the strip and
        // dots again.
        if(alertShowing()){
            alertView.setVisibility(View.VISIBLE);
            headlineScrollView.setVisibility(View.GONE);
            mPagerIndicator.setVisibility(View.GONE);
        }
    }

    private boolean alertShowing(){
        return alertView !=  null && alertView.getVisibility() == View.VISIBLE;
    }

    /**
     * Refresh counterpart of populate for home data. It does the same card refresh or creation and
     * the same immediate rebuild when there are no box scores, then calls refreshDraftView. There
     * is no DMA call or visit report here.
     */
    @Override
    protected void populateRefresh(int loaderType) {
        DLog.v("Refresh", "Calling populateRefresh for type: "+loaderType);
        super.populateRefresh(loaderType);
        DLog.v("Loaders", "Calling populateRefresh");
        switch (loaderType) {
            case LOADER_TYPE_HOME:
                if (homeData == null) {
                    return;
                }

                int count = 0;
                for (HeadlineItem item : homeData.headlineItems) {
                    if (item.type == HeadlineItemType.BOXSCORE) {
                        count++;
                        if (gameDataMap.containsKey(item.id)) {
                            gameDataMap.get(item.id).refresh();
                        } else {
                            if(mContext != null && getActivity() != null){
                                gameDataMap.put(item.id, getGameStatsCard(item));
                            }
                        }
                    }
                }

                if (count == 0) {
                    populateHeadlineContent();
                }

                refreshDraftView();
                break;

            case LOADER_TYPE_WAISTBAND:

                break;
        }
    }

    /**
     * Repopulates any DraftHeadlineView inside the first child of the headline scroll view, which
     * is the row populateHeadlineFromItems adds, without rebuilding the strip. Draft pages from
     * customDraftView are not DraftHeadlineView instances and are left alone.
     */
    private void refreshDraftView() {
        if (homeData != null && homeData.draftData != null && headlineScrollView.getChildCount() > 0) {
            ViewGroup childAt = (ViewGroup) headlineScrollView.getChildAt(0);

            //loop through all the children, and get a reference to the draft item if it's there.
            for (int i = 0; i < childAt.getChildCount(); i++) {
                View view = childAt.getChildAt(i);

                if (view instanceof DraftHeadlineView) {
                    DraftHeadlineView draftHeadlineView = (DraftHeadlineView) view;
                    draftHeadlineView.populate(homeData.draftData);
                }
            }
        }
    }

    /**
     * Picks the stats card class from app flags first and the item's leagueParam second, in the
     * order football, hockey, soccer, then basketball by default; the hockey card also receives
     * leagueParam. leagueParam must be non-null unless Config.isNFLApp() is true, because the
     * first test already calls equals on it. Example: a basketball app given an item whose
     * leagueParam matches the hockey check gets a HockeyStatsCardData.
     */
    private GameStatsCardData getGameStatsCard(HeadlineItem item) {
        if (Config.isNFLApp() || item.leagueParam.equals("NFL")) {
            return new FootballStatsCardData(item.id, getActivity().getApplication(), this);
        }else if (Config.isNHLApp() || Config.isAHLApp() || item.leagueParam.equals("NHL") || item.leagueParam.equals("AHL")) {
            return new HockeyStatsCardData(item.id, getActivity().getApplication(), this, item.leagueParam);
        }else if(Config.isMLSApp() || item.leagueParam.equals("MLS")){
            return new SoccerStatsCardData(item.id, getActivity().getApplication(), this);
        } else if (Config.isMLSApp()) {
            return new SoccerStatsCardData(item.id, getActivity().getApplication(), this);
        } else {
            return new BasketballStatsCardData(item.id, getActivity().getApplication(), this);
        }
    }

    /**
     * Refresh twin of loadWithNode, with the same in-venue check and the same home-data handling.
     * Waistband data is again parsed and applied on the UI thread.
     */
    @Override
    protected void loadRefreshWithNode(int loaderType, final Node node) {
        DLog.v("Loaders", "Calling loadRefreshWithNode");
        Node inVenueStatus = node.hasChildWithName("YinzNode") ? node.getChildWithName("YinzNode") : null;
        if (inVenueStatus != null) {
            GeoFencedVenueActivity.setInVenue(inVenueStatus.getBooleanAttributeWithName("InVenue"));
        }
        switch (loaderType) {
            case LOADER_TYPE_HOME:
                DLog.v("Refresh", "loadRefreshWithNode for Home Data");
                homeData = new HomeData(node);
                if (getActivity() != null) {
                    ((NBAHomeActivity)getActivity()).setHomeData(homeData);
                }
                LoyaltyManager.setGameday(homeData.isGameday);
                LoyaltyManager.setGameIsActive(homeData.state == HomeData.HomeState.CURRENT);
                break;
            case LOADER_TYPE_WAISTBAND:
                DLog.v("Refresh", "loadRefreshWithNode for waistband Data");

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaistbandData data = new WaistbandData(node);
                            setUpWaistbandData(data);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Null data is ignored. The tabs and pager are rebuilt only for the first waistband or when
     * the new one is not equal to the held one, so an unchanged refresh keeps the current tabs.
     */
    private void setUpWaistbandData(WaistbandData data) {
        if(data != null) {
            if (waistbandData  == null) {
                Log.d("Waistband", "Waistband data null! Setting it up");
                this.waistbandData = data;

                Log.d("Waistband", "Setting up waistband tabs");
                setUpFilterBarAndLists(this.waistbandData);
            } else {
                if (!waistbandData.equals(data)) {
                    Log.d("Waistband", "Waistband data changed! Clearing data and setting up again");
                    waistbandData = data;

                    Log.d("Waistband", "Setting up waistband tabs");
                    setUpFilterBarAndLists(waistbandData);
                }
            }
        }
    }


    /**
     * Expects a YinzMenuActivity host for the spinner. The loader's callbacks parse the reply into
     * watchListenData, which also refills watchListenButtonMap, then show the dialog and hide the
     * spinner.
     */
    private void loadWatchListen(String gameId) {
        ((YinzMenuActivity)getActivity()).postShowSpinner();
        watchListenLoader.dispatchLoad(gameId, new DataSupportLoader.LoadFunctionWrapper() {
            @Override
            public void loadCallback(Node node) {
                watchListenData = parseWatchListenData(node);
            }

            @Override
            public void loadJSONCallback(String content) {

            }

            @Override
            public void populateCallback() {
                showWatchListenPopup(watchListenData);
                if (getActivity() != null && getActivity() instanceof YinzMenuActivity) {
                    ((YinzMenuActivity)getActivity()).postHideSpinner();
                }
            }
        }, false);
    }

    @Override
    protected void loadRefreshWithJSON(int loaderType, final String data) {

    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return true;
    }

    /**
     * Reflects only the home loader, which exists once initLoaders has run.
     */
    @Override
    public boolean isLoading() {
        return this.homeLoader.isLoading();
    }

    @Override
    public String getAnalyticsKeyFragLoad() {
        return analyticsKeyFragLoad;
    }

    /**
     * Page count at which the autoscroll runnable wraps; it is set only when there are at least
     * two headlines.
     */
    private int headlineScrollSize;
    /**
     * Advances one page every 10 seconds and wraps to page 0 after the last. Example: with three
     * pages and selectedTab 2, it snaps to 0 and leaves selectedTab for the scroll listener to set
     * once the page settles. It reposts itself on every run.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            DLog.v("Scroll", "executing autoscroll runnable");
            if(selectedTab == headlineScrollSize - 1){
                headlineScrollView.snapToChild(0);
            }else{
                selectedTab++;
                headlineScrollView.snapToChild(selectedTab);
            }
            mHandler.postDelayed(runnable, 10000);
        }
    };
    /**
     * Interval in milliseconds between background photo changes.
     */
    int delayMillis = 10000;
    /**
     * Cycles the background photo every delayMillis when more than one photo exists. noPlaceholder
     * keeps the current photo on screen while the next one loads, and noFade swaps it without a
     * fade. It reposts itself on every run, even when there is nothing to cycle.
     */
    private Runnable featureImageFlip = new Runnable() {
        @Override
        public void run() {
            if ((headlinePhotos != null) && (headlinePhotos.size() > 1)) {
                if (headlinePhotos.blurRadius > 0) {
                    Picasso.get().load(headlinePhotos.nextPhoto().url)
                            .noPlaceholder()
                            .noFade()
                            .transform(new GaussianBlurImage(headlinePhotos.blurRadius))
                            .into(backgroundImage);
                } else {
                    Picasso.get().load(headlinePhotos.nextPhoto().url)
                            .noPlaceholder()
                            .noFade()
                            .into(backgroundImage);
                }
            }
            mHandler.postDelayed(featureImageFlip, delayMillis);
        }
    };
    /**
     * Stops featureImageFlip from being posted more than once, since populateHeadlineContent runs
     * on every rebuild. onDestroy clears it.
     */
    public boolean flipFeatureRunnableAdded = false;
    private ArrayList<WatchListenItem> watchListenData;

    private String watchListenPath = "";
    private String watchListenGameId;

    /**
     * Item behind the last radio button tap. The geofence check swaps in the copy from the
     * refreshed watch/listen data.
     */
    private WatchListenItem requestedListenItem;

    /**
     * Measured in the first global layout pass. It stays 0 until then, which the scroll listener
     * treats as not yet measured.
     */
    private int headlineWidth = 0;
    private int headlineHeight = 0;
    /**
     * Full headline rebuild: redraws every page, chooses the page to show, resets the scroll view
     * and dots, tells the listener which item is in view, starts the photo cycle once and
     * re-checks alerts. It runs from populate when there are no box scores, from onGameStatsLoaded
     * for each loaded card, and once 500 ms after the first build.
     */
    private void populateHeadlineContent() {
        headlineScrollView.removeAllViews();
        populateHeadlineFromItems();

        int defItem = homeData.getDefaultHeadlineIndex();
        //if no tab is still selected, select the default tab and scroll to it
        if (selectedTab == -1) {
            selectedTab  = defItem;
            DLog.v("Scroll", "PopulateHeadlineContent: Found selectedTab == -1 and Setting selected tab to default tab and setting headline position to : " + selectedTab);
        }
        // Marks the next scroll callback as coming from this reset, so it does not overwrite
        // selectedTab.
        scrollReset = true;
        headlineScrollView.reset(homeData.headlineItems.size(), selectedTab);
        // The dot count comes from getHeadlinePageCount() here, replacing the size-based count set
        // inside populateHeadlineFromItems.
        mPagerIndicator.setNumberOfDots(homeData.getHeadlinePageCount());
        mPagerIndicator.setSelected(selectedTab);

        if (mListener != null && homeData != null) {
            if (homeData.containsHeadlineItems()) {
                String headlineItemId;
                int selectedItemIndex;
                // A selection past the end falls back to the first item. For example, selectedTab
                // 5 with three items reports item 0.
                if (homeData.headlineItems.size() == 0 || (homeData.headlineItems.size() - 1 < selectedTab)) {
                    selectedItemIndex = 0;
                } else {
                    selectedItemIndex = selectedTab;
                }
                headlineItemId = homeData.headlineItems.get(selectedItemIndex).id;

                mListener.onHeadlineGameFocusedChanged(headlineItemId);
            } else {
                if (homeData.getHeadlineGames() != null && homeData.getHeadlineGames().size() > 0) {
                    mListener.onHeadlineGameFocusedChanged(homeData.getHeadlineGames().get(selectedTab).getGameId());
                }
            }
        }

        // The photo cycle starts on the first rebuild while flipFeatureImages is on; later
        // rebuilds do not start it again.
        if (flipFeatureImages && !flipFeatureRunnableAdded) {
            Log.i("jjhdebug", "added feature image flip runnable");
            mHandler.postDelayed(featureImageFlip, delayMillis);
            flipFeatureRunnableAdded = true;
        }

        checkAlerts();
    }

    /**
     * Does nothing until the card has data and a box state. The view is tagged with its
     * BoxScoreData for onClick, and its state is recorded in headlineBoxScoreState. The default
     * layout is filled by the render method for FINAL, PREVIEW or CURRENT.
     */
    private void insertBoxScoreView(LinearLayout layout, BoxScoreData data) {
        if (data != null && data.box_state != null) {
            View view = null;
            if (customBoxScore != null) {
                view = customBoxScore.getView(layout, data, homeData);
                view.setOnClickListener(this);
                view.setTag(data);
                if (headlineBoxScoreState.containsKey(data.gameId)) {
                    headlineBoxScoreState.remove(data.gameId);
                }
                headlineBoxScoreState.put(data.gameId, data.box_state);
            } else {

                view = mLayoutInflater.inflate(R.layout.home_screen_score, layout, false);
                view.setClickable(true);
                view.setOnClickListener(this);
                view.setTag(data);

                if (headlineBoxScoreState.containsKey(data.gameId)) {
                    headlineBoxScoreState.remove(data.gameId);
                }
                headlineBoxScoreState.put(data.gameId, data.box_state);

                ImageView views_home_score;
                ImageView view_away_score;

                // Under Config.isAFLApp() the logo slots are swapped, so the home logo lands in
                // the away slot. This matches the reversed score fields in the render methods.
                if (Config.isAFLApp()) {
                    views_home_score = (ImageView) view.findViewById(R.id.home_screen_away_logo);
                    view_away_score = (ImageView) view.findViewById(R.id.home_screen_home_logo);

                } else {
                    views_home_score = (ImageView) view.findViewById(R.id.home_screen_home_logo);
                    view_away_score = (ImageView) view.findViewById(R.id.home_screen_away_logo);
                }

                Picasso.get().load(LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.DARK)).into(view_away_score);
                Picasso.get().load(LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.DARK)).into(views_home_score);

                switch (data.box_state) {
                    case FINAL: {
                        renderFinalView(view, data);
                        break;
                    }
                    case PREVIEW: {
                        renderPreviewView(view, data);
                        break;
                    }
                    case CURRENT: {
                        renderCurrentView(view, data);
                        break;
                    }
                }
            }
            layout.addView(view);
        }
    }

    /**
     * Fills the card for a game not yet started. The detail screen gets the leagueParam of the
     * headline item whose id matches, compared ignoring case. Server-defined buttons are used when
     * hasXmlButtonSupport is set; otherwise a single preview button opens the detail screen with
     * no tab chosen.
     */
    private void renderPreviewView(View view, final BoxScoreData data) {
        View leftButton = view.findViewById(R.id.home_screen_left_button);
        View rightButton = view.findViewById(R.id.home_screen_right_button);
        String broadcastInfo = "";
        String leagueParam = "";
        for (HeadlineItem item : homeData.headlineItems) {
            if (item.id.equalsIgnoreCase(data.gameId)) {
                leagueParam = item.leagueParam;
                break;
            }
        }

        if (data.hasXmlButtonSupport) {
            populateHeadlineButtons(data, new View[]{view.findViewById(R.id.home_screen_left_button),
                    view.findViewById(R.id.home_screen_right_button), view.findViewById(R.id.home_screen_other_button)});
        } else {
            ((TextView) leftButton.findViewById(R.id.left_button_text)).setText(R.string.home_screen_preview);
            final String onClickLeagueParam = leagueParam;
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        showHeadlineViewDetailActivity(data.gameId, -1, onClickLeagueParam);
                    }
                }
            });
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        }

        //AFL shows the teams in reverse order
        if (Config.isAFLApp()) {
            format.formatTextView(view, R.id.home_screen_away_score, data.homeTeam.ladderPosition);
            format.formatTextView(view, R.id.home_screen_home_score, data.awayTeam.ladderPosition);
            format.formatTextView(view, R.id.home_screen_away_score_detail, data.homeTeam.record);
            format.formatTextView(view, R.id.home_screen_home_score_detail, data.awayTeam.record);
            format.formatTextView(view, R.id.home_screen_week, data.week);
        } else {
            format.formatTextView(view, R.id.home_screen_home_score, data.homeTeam.record);
            format.formatTextView(view, R.id.home_screen_away_score, data.awayTeam.record);
        }

        // Broadcast line: when both are set it is tv, a comma and radio, so A and B give A, B.
        // When only one is set it is that one. When neither is set it takes radio, which is empty.
        if (!TextUtils.isEmpty(data.tv) && !TextUtils.isEmpty(data.radio)) {
            broadcastInfo = data.tv + ", " + data.radio;
        } else if (TextUtils.isEmpty(data.tv)) {
            broadcastInfo = data.radio;
        } else if (TextUtils.isEmpty(data.radio)) {
            broadcastInfo = data.tv;
        }

        if (Config.isAFLApp()) {
            View textFrame = setTextViewFrame(view, R.layout.headline_text);
            format.formatTextView(textFrame, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(textFrame, R.id.headline_text_2, data.time_formatted);
            format.formatTextView(textFrame, R.id.headline_text_3, data.venueShort);
        } else {
            View textFrame = setTextViewFrame(view, R.layout.home_screen_text_preview);
            format.formatTextView(textFrame, R.id.home_screen_preview_date, data.date_formatted_dow);
            format.formatTextView(textFrame, R.id.home_screen_preview_time, data.time_formatted);
            format.formatTextView(textFrame, R.id.home_screen_headline_line_2, data.arena);
            format.formatTextView(textFrame, R.id.home_screen_headline_line_3, broadcastInfo);
        }

        // The clock may be absent from the layout. When present, it counts down to mGameDateTime
        // only if the home list is in COUNTDOWN state and the game asks for a pregame countdown.
        CountdownClock countdownClock = (CountdownClock) view.findViewById(R.id.countdown_clock);
        if (countdownClock != null) {
            if (showCountdownBar(homeData) && data.showPregameCountdown) {
                countdownClock.setVisibility(View.VISIBLE);
                countdownClock.startCountdown(data.mGameDateTime);
            } else {
                countdownClock.setVisibility(View.GONE);
            }
        }
    }

    private boolean showCountdownBar(HomeData homeData) {
        return homeData != null && homeData.listState == HomeData.ListState.COUNTDOWN;
    }

    /**
     * Fills the card for a finished game and hides the countdown. It uses server buttons or a
     * recap button that opens the detail screen on tab type 0; the recap button does nothing
     * unless the game id is non-empty. Scores follow the same flag-based placement as the other
     * states.
     */
    private void renderFinalView(View view, final BoxScoreData data) {
        View leftButton = view.findViewById(R.id.home_screen_left_button);
        View rightButton = view.findViewById(R.id.home_screen_right_button);
        view.findViewById(R.id.countdown_clock).setVisibility(View.GONE);
        String leagueParam = "";
        for (HeadlineItem item : homeData.headlineItems) {
            if (item.id.equalsIgnoreCase(data.gameId)) {
                leagueParam = item.leagueParam;
                break;
            }
        }

        if (data.hasXmlButtonSupport) {
            populateHeadlineButtons(data, new View[]{view.findViewById(R.id.home_screen_left_button),
                    view.findViewById(R.id.home_screen_right_button), view.findViewById(R.id.home_screen_other_button)});
        } else {
            ((TextView) leftButton.findViewById(R.id.left_button_text)).setText(R.string.home_screen_recap);
            final String onClickLeagueParam = leagueParam;
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.gameId != null && !data.gameId.isEmpty() && mContext != null) {
                        showHeadlineViewDetailActivity(data.gameId, 0, onClickLeagueParam);
                    }
                }
            });
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        }

        if (Config.isAFLApp()) {
            format.formatTextView(view, R.id.home_screen_away_score, data.homeTeam.score);
            format.formatTextView(view, R.id.home_screen_home_score, data.awayTeam.score);
            format.formatTextView(view, R.id.home_screen_away_score_detail, data.homeTeam.scoreDetail);
            format.formatTextView(view, R.id.home_screen_home_score_detail, data.awayTeam.scoreDetail);
            format.formatTextView(view, R.id.home_screen_week, data.week);
        } else {
            format.formatTextView(view, R.id.home_screen_home_score, data.homeTeam.score);
            format.formatTextView(view, R.id.home_screen_away_score, data.awayTeam.score);
        }

        // The text frame depends on the flags: under isAFLApp it shows date, venue and result;
        // under isNFLApp with a week it shows the week and the final label; otherwise it shows the
        // date and the final label.
        View textFrame = setTextViewFrame(view, R.layout.headline_text);
        if (Config.isAFLApp()) {
            format.formatTextView(textFrame, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(view, R.id.headline_text_2, data.venueShort);
            textFrame.findViewById(R.id.headline_text_3).setVisibility(View.GONE);
            format.formatTextView(view, R.id.headline_text_4, data.result);
        } else if (Config.isNFLApp() && !TextUtils.isEmpty(data.week)) {
            format.formatTextView(textFrame, R.id.headline_text_1, data.week);
            format.formatTextView(textFrame, R.id.headline_text_2, R.string.home_screen_final);
        } else {
            format.formatTextView(textFrame, R.id.headline_text_1, data.date_formatted_dow);
            format.formatTextView(textFrame, R.id.headline_text_2, R.string.home_screen_final);
        }

        // Under Config.isNBLApp() the arena also goes into the media information field.
        if (Config.isNBLApp()) {
            format.formatTextView(textFrame, R.id.home_screen_media_information, data.arena);
        }
    }

    /**
     * Inflates the given layout into the view's text frame and returns the frame.
     */
    private View setTextViewFrame(View view, int layoutId) {
        ViewGroup textFrame = (ViewGroup) view.findViewById(R.id.text_frame);
        // Passing textFrame as root attaches the new layout, and inflate then returns textFrame
        // itself, so later lookups search everything already in the frame.
        return mLayoutInflater.inflate(layoutId, textFrame);
    }

    /**
     * Fills the card for a game in progress. Under isNFLApp it shows the game state, the down,
     * three timeout pips per team and a possession marker. Other apps show quarter and clock plus
     * venue or broadcast lines.
     */
    private void renderCurrentView(View view, BoxScoreData data) {
        view.findViewById(R.id.home_screen_left_button);
        view.findViewById(R.id.home_screen_right_button);
        view.findViewById(R.id.countdown_clock).setVisibility(View.GONE);

        if (data.hasXmlButtonSupport) {
            populateHeadlineButtons(data, new View[]{view.findViewById(R.id.home_screen_left_button),
                    view.findViewById(R.id.home_screen_right_button), view.findViewById(R.id.home_screen_other_button)});
        }

        if (Config.isNFLApp()) {
            View textFrame = setTextViewFrame(view, R.layout.home_screen_text_current);
            format.formatTextView(textFrame, R.id.home_screen_headline_line_1, data.game_state);
            format.formatTextView(textFrame, R.id.home_screen_headline_line_2, data.down);

            // Each pip is filled when the team has at least that many timeouts. For example, 2
            // timeouts fill pips 1 and 2 and leave pip 3 empty.
            View awayTimeouts = view.findViewById(R.id.home_screen_away_timeouts);
            awayTimeouts.setVisibility(View.VISIBLE);
            ((ImageView) awayTimeouts.findViewById(R.id.away_timeout_1)).setImageResource(data.awayTeam.timeouts >= 1 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView) awayTimeouts.findViewById(R.id.away_timeout_2)).setImageResource(data.awayTeam.timeouts >= 2 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView) awayTimeouts.findViewById(R.id.away_timeout_3)).setImageResource(data.awayTeam.timeouts >= 3 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);

            View homeTimeouts = view.findViewById(R.id.home_screen_home_timeouts);
            homeTimeouts.setVisibility(View.VISIBLE);
            ((ImageView) homeTimeouts.findViewById(R.id.home_timeout_1)).setImageResource(data.homeTeam.timeouts >= 1 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView) homeTimeouts.findViewById(R.id.home_timeout_2)).setImageResource(data.homeTeam.timeouts >= 2 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);
            ((ImageView) homeTimeouts.findViewById(R.id.home_timeout_3)).setImageResource(data.homeTeam.timeouts >= 3 ? R.drawable.timeout_circle_filled : R.drawable.timeout_circle_empty);

            // The team with possession shows its marker. With neither team in possession, both
            // markers are INVISIBLE rather than GONE, so the layout keeps their space.
            if (data.homeTeam.hasPossession) {
                view.findViewById(R.id.home_possession_frame).setVisibility(View.VISIBLE);
                view.findViewById(R.id.away_possession_frame).setVisibility(View.INVISIBLE);
            } else if (data.awayTeam.hasPossession) {
                view.findViewById(R.id.home_possession_frame).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.away_possession_frame).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.home_possession_frame).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.away_possession_frame).setVisibility(View.INVISIBLE);
            }
        } else if (Config.isAFLApp()) {
            View textFrame = setTextViewFrame(view, R.layout.headline_text);
            format.formatTextView(textFrame, R.id.headline_text_1, data.quarter);
            format.formatTextView(textFrame, R.id.headline_text_2, data.clock);
            format.formatTextView(textFrame, R.id.headline_text_3, data.venueShort);
            format.formatTextView(textFrame, R.id.headline_text_4, data.result);
        } else {
            View textFrame = setTextViewFrame(view, R.layout.headline_text);
            format.formatTextView(textFrame, R.id.headline_text_1, data.quarter);
            format.formatTextView(textFrame, R.id.headline_text_2, data.clock);
            // Under isMLSApp the third line carries the tv field instead of the venue.
            if (Config.isMLSApp()) {
                format.formatTextView(textFrame, R.id.headline_text_3, data.tv);
            } else {
                format.formatTextView(textFrame, R.id.headline_text_3, data.venue);
            }
            format.formatTextView(textFrame, R.id.headline_text_4, data.radio);
            if (Config.isNBLApp()) {
                format.formatTextView(textFrame, R.id.home_screen_headline_line_4, data.arena);
            }
        }

        if (Config.isAFLApp()) {
            format.formatTextView(view, R.id.home_screen_away_score, data.homeTeam.score);
            format.formatTextView(view, R.id.home_screen_home_score, data.awayTeam.score);
            format.formatTextView(view, R.id.home_screen_away_score_detail, data.homeTeam.scoreDetail);
            format.formatTextView(view, R.id.home_screen_home_score_detail, data.awayTeam.scoreDetail);
            format.formatTextView(view, R.id.home_screen_week, data.week);
        } else {
            format.formatTextView(view, R.id.home_screen_home_score, data.homeTeam.score);
            format.formatTextView(view, R.id.home_screen_away_score, data.awayTeam.score);
        }
    }

    /**
     * Hides all three buttons first, then falls through from the highest count. Three buttons fill
     * other, right and left; two fill right and left; one fills left. Counts outside 1 to 3, zero
     * included, reach default and leave all three hidden.
     */
    private void populateHeadlineButtons(final BoxScoreData data, View[] buttonViews) {
        View leftButton = buttonViews[0];
        View rightButton = buttonViews[1];
        View otherButton = buttonViews[2];
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        otherButton.setVisibility(View.GONE);

        //each button count also sets up all the buttons before it
        switch (data.headlineButtons.size()) {
            case 3: {
                final BoxScoreData.HeadlineButton otherData = data.headlineButtons.get(2);
                View otherImage = otherButton.findViewById(R.id.other_button_image);
                View otherText = otherButton.findViewById(R.id.other_button_text);
                // An IMAGE button shows its picture and hides its title; any other type shows the
                // title text.
                if (otherData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                    Picasso.get().load(otherData.ImageURL).into((ImageView) otherImage);
                    otherImage.setVisibility(View.VISIBLE);
                    otherText.setVisibility(View.GONE);
                } else {
                    ((TextView) otherText).setText(otherData.title);
                    otherImage.setVisibility(View.GONE);
                    otherText.setVisibility(View.VISIBLE);
                }
                // A tap with no ycUrl does nothing. A WATCH_LISTEN feature link stores the game id
                // and its path query parameter for the watch/listen loader, then opens the dialog
                // through loadWatchListen. Any other link is resolved with PUSH_TOP while
                // attached. The right and left buttons below follow the same rules.
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (otherData.ycUrl == null) {
                            return;
                        }
                        if (otherData.ycUrl.isBelraVelFeature("WATCH_LISTEN")) {
                            watchListenGameId = data.gameId;
                            watchListenPath = otherData.ycUrl.getQueryParameter("path");
                            DLog.v("Radio", "FOUND watch/listen with path: " + watchListenPath);
                            watchListenLoader.reportLocationParameters(true);
                            loadWatchListen(data.gameId);
                        } else if (mContext != null) {
                            YCUrlResolver.get().resolveUrl(otherData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    }
                });
                otherButton.setVisibility(View.VISIBLE);
            }
            case 2: {
                final BoxScoreData.HeadlineButton rightData = data.headlineButtons.get(1);
                View rightImage = rightButton.findViewById(R.id.right_button_image);
                View rightText = rightButton.findViewById(R.id.right_button_text);
                if (rightData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                    Picasso.get().load(rightData.ImageURL).into((ImageView) rightImage);
                    rightImage.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                } else {
                    ((TextView) rightText).setText(rightData.title);
                    rightImage.setVisibility(View.GONE);
                    rightText.setVisibility(View.VISIBLE);
                }
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rightData.ycUrl == null) {
                            return;
                        }
                        if (rightData.ycUrl.isBelraVelFeature("WATCH_LISTEN")) {
                            watchListenGameId = data.gameId;
                            watchListenPath = rightData.ycUrl.getQueryParameter("path");
                            DLog.v("Radio", "FOUND watch/listen with path: " + watchListenPath);
                            watchListenLoader.reportLocationParameters(true);
                            loadWatchListen(data.gameId);
                        } else if (mContext != null) {
                            YCUrlResolver.get().resolveUrl(rightData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    }
                });
                rightButton.setVisibility(View.VISIBLE);
            }
            case 1: {
                final BoxScoreData.HeadlineButton leftData = data.headlineButtons.get(0);
                View leftImage = leftButton.findViewById(R.id.left_button_image);
                View leftText = leftButton.findViewById(R.id.left_button_text);
                if (leftData.type == BoxScoreData.HeadlineButton.Type.IMAGE) {
                    Picasso.get().load(leftData.ImageURL).into((ImageView) leftImage);
                    leftImage.setVisibility(View.VISIBLE);
                    leftText.setVisibility(View.GONE);
                } else {
                    ((TextView) leftText).setText(leftData.title);
                    leftImage.setVisibility(View.GONE);
                    leftText.setVisibility(View.VISIBLE);
                }
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (leftData.ycUrl == null) {
                            return;
                        }
                        if (leftData.ycUrl.isBelraVelFeature("WATCH_LISTEN")) {
                            watchListenGameId = data.gameId;
                            watchListenPath = leftData.ycUrl.getQueryParameter("path");
                            DLog.v("Radio", "FOUND watch/listen with path: " + watchListenPath);
                            watchListenLoader.reportLocationParameters(true);
                            loadWatchListen(data.gameId);
                        } else if (mContext != null) {
                            YCUrlResolver.get().resolveUrl(leftData.ycUrl, mContext, URLResolver.LaunchType.PUSH_TOP);
                        }
                    }
                });
                leftButton.setVisibility(View.VISIBLE);
                break;
            }
            default:
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
                otherButton.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Turns homeData.headlineItems into one horizontal row of page views, one per item with a
     * known type, and adds the row to the scroll view. Box-score pages read gameDataMap, so each
     * must already have a card there, which populate ensures when a context exists. Nothing is
     * built while detached, but the alert check still runs.
     */
    private void populateHeadlineFromItems() {

        HeadlineItem item;
        LinearLayout layout;
        HeadlineItem previousItem;
        HeadlineItem nextItem;

        if (mContext != null) {
            if(homeData.headlineItems == null || homeData.headlineItems.size() <= 0) {
                //hide the headline area if the customization asks for it
                if (getActivity() != null) {
                    // With no headlines, the host customization decides from the count whether to
                    // hide the whole headline area; otherwise the area keeps its previous
                    // visibility.
                    if (((YinzMenuActivity) getActivity()).getAppCustomizations().hideHeadlineArea(homeData.headlineItems.size())) {
                        headlineScrollView.setVisibility(View.GONE);
                        headlineAreaParent.setVisibility(View.GONE);

                    }
                }
            } else {

                headlineAreaParent.setVisibility(View.VISIBLE);
                layout = new LinearLayout(mContext);
                layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < homeData.headlineItems.size(); i++) {
                    item = homeData.headlineItems.get(i);
                    DLog.v("HEADLINE", " item type: " + item.type);

                    if (item.type != null) {
                        switch (item.type) {
                            case BOXSCORE:
                                insertBoxScoreView(layout, gameDataMap.get(item.id).boxScoreData);
                                break;
                            case EVENT:
                                insertEventHeadlineView(layout, homeData.events.get(item.id));
                                break;
                            case HEADLINELINK:
                                insertHeadlineLinkView(layout, homeData.getHeadlineLink(item.id));
                                break;
                            case MEDIA:
                                insertHeadlineMediaView(layout, item);
                                break;
                            // Blank pages get their neighbours for the peek text. A disableBlur
                            // blank swaps the blurred background for the unblurred one, and the
                            // blurred one is made visible again whenever there are no alerts.
                            case BLANK:
                                previousItem = null;
                                nextItem = null;
                                if (i > 0) {
                                    previousItem = homeData.headlineItems.get(i - 1);
                                }
                                if (i < homeData.headlineItems.size() - 1) {
                                    nextItem = homeData.headlineItems.get(i + 1);

                                }
                                insertHeadlineSpaceView(layout, item, previousItem, nextItem);
                                if (item.disableBlur) {
                                    backgroundImage.setVisibility(View.GONE);
                                    unblurredBackgroundImage.setVisibility(View.VISIBLE);
                                }
                                if (homeData != null && homeData.alerts != null && homeData.alerts.size() == 0) {
                                    backgroundImage.setVisibility(View.VISIBLE);
                                }
                                break;
                            case KEYDATES:
                                insertOffseasonDatesView(layout, homeData.offseasonData);
                                break;
                            case DRAFT:
                                insertHeadlineDraftView(layout, homeData);
                                break;
                            case WEBSITE:
                                insertHeadlineWebView(layout, item);
                            default:
                                break;
                        }

                    }

                }

                headlineScrollView.addView(layout);

                headlineScrollView.setVisibility(View.VISIBLE);
                // Runs once per fragment: 500 ms after the first build, the whole headline is
                // rebuilt again through populateHeadlineContent.
                if (firstTimeShown) {

                    firstTimeShown = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            populateHeadlineContent();
                        }
                    }, 500);
                }
                //if no tab is still selected, select the default tab and scroll to it
                if (selectedTab == -1) {
                    selectedTab = homeData.getDefaultHeadlineIndex();
                    DLog.v("Scroll", "PopulateHeadlineItems: Found selectedTab == -1 and Setting selected tab to default tab and setting headline position to : " + selectedTab);
                }
                scrollReset = true;
                // Paging, dots and autoscroll apply only with two or more pages; a single page
                // hides the dots. With autoscrollHeadline on, the first advance comes 30 seconds
                // after this build.
                if (homeData.headlineItems.size() > 1) {
                    headlineScrollView.reset(homeData.headlineItems.size(), selectedTab);
                    mPagerIndicator.setVisibility(View.VISIBLE);
                    mPagerIndicator.setNumberOfDots(homeData.headlineItems.size());
                    mPagerIndicator.setSelected(selectedTab);
                    headlineScrollSize = homeData.headlineItems.size();
                    //schedule autoscroll for 30 seconds
                    if (autoscrollHeadline) mHandler.postDelayed(runnable, 30000);
                } else {
                    mPagerIndicator.setVisibility(View.GONE);
                }
            }
        }

        checkAlerts();
    }

    /**
     * Adds a draft page only when draft data is non-empty. The default view is filled from
     * draftData and opens DraftResultsActivity on tap.
     */
    private void insertHeadlineDraftView(LinearLayout headlineLayout, HomeData homeData) {
        if (homeData.draftData.size() > 0) {
            if (customDraftView != null) {
                headlineLayout.addView(customDraftView.getView(headlineLayout, homeData));
            } else {
                DraftHeadlineView view = (DraftHeadlineView) mLayoutInflater.inflate(R.layout.headline_draft_item_view, headlineLayout, false);
                view.populate(homeData.draftData);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 16);
                view.setClickable(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), DraftResultsActivity.class);
                        startActivity(intent);
                    }
                });
                headlineLayout.addView(view, params);
            }
        }
    }

    /**
     * Builds one title and date row per KeyDate in the offseason data, inside a vertical
     * container. The container's click listener is set to null.
     */
    private void insertOffseasonDatesView(LinearLayout headlineLayout, OffseasonData offseasonData) {
        if (customKeydatesView != null) {
            headlineLayout.addView(customKeydatesView.geteView(headlineLayout, offseasonData));
        } else {
            LinearLayout offSeasonDatesView = (LinearLayout) mLayoutInflater.inflate(R.layout.headline_offseason_dates, headlineLayout, false);

            offSeasonDatesView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            offSeasonDatesView.setOrientation(LinearLayout.VERTICAL);
            ViewGroup dateFrame = (LinearLayout) offSeasonDatesView.findViewById(R.id.offseason_date_frame);

            for (KeyDate keyDate : offseasonData) {
                View dateRowView = mLayoutInflater.inflate(R.layout.offseason_row, dateFrame, false);
                TextView row_title = (TextView) dateRowView.findViewById(R.id.offseason_title);
                TextView row_date = (TextView) dateRowView.findViewById(R.id.offseason_date);

                row_title.setText(keyDate.title);
                row_date.setText(keyDate.date);

                dateFrame.addView(dateRowView);
            }

            offSeasonDatesView.setOnClickListener(null);
            headlineLayout.addView(offSeasonDatesView);
            offSeasonDatesView.invalidate();

            headlineLayout.invalidate();
        }
    }

    /**
     * The left peek shows the previous item's title and subtitle, and the right peek shows the
     * next item's. An empty text hides just that line. A missing neighbour, as for the first or
     * last page, hides that whole side.
     */
    private void insertHeadlineSpaceView(LinearLayout layout, HeadlineItem item, HeadlineItem previousItem, HeadlineItem nextItem) {
        if (customBlankView != null) {
            layout.addView(customBlankView.getView(layout, item, previousItem, nextItem));
        } else {
            View view = mLayoutInflater.inflate(R.layout.headline_space_view, layout, false);
            if (previousItem != null) {
                if (!TextUtils.isEmpty(previousItem.title)) {
                    TextView leftTitle = ((TextView) view.findViewById(R.id.left_peek_title));
                    leftTitle.setText(previousItem.title);
                } else {
                    view.findViewById(R.id.left_peek_title).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(previousItem.subTitle)) {
                    TextView leftSub = ((TextView) view.findViewById(R.id.left_peek_subtitle));
                    leftSub.setText(previousItem.subTitle);
                } else {
                    view.findViewById(R.id.left_peek_subtitle).setVisibility(View.GONE);
                }

            } else {
                view.findViewById(R.id.headline_peek_left).setVisibility(View.GONE);
            }
            if (nextItem != null) {
                if (!TextUtils.isEmpty(nextItem.title)) {
                    TextView rightTitle = ((TextView) view.findViewById(R.id.right_peek_title));
                    rightTitle.setText(nextItem.title);
                } else {
                    view.findViewById(R.id.right_peek_title).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(nextItem.subTitle)) {
                    TextView rightSub = ((TextView) view.findViewById(R.id.right_peek_subtitle));
                    rightSub.setText(nextItem.subTitle);
                } else {
                    view.findViewById(R.id.right_peek_subtitle).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(R.id.headline_peek_right).setVisibility(View.GONE);
            }

            layout.addView(view);
        }
    }

    /**
     * A null link adds no page. The default layout shows the link image when an image URL exists
     * and resolves the link's url on tap.
     */
    private void insertHeadlineLinkView(LinearLayout headlineLayout, final HeadlineLink headlineLink) {

        if (headlineLink == null) {
            return;
        }

        if (customLinkView == null) {
            View view = mLayoutInflater.inflate(R.layout.headline_link_view, headlineLayout, false);
            ImageView image = (ImageView) view.findViewById(R.id.headline_link_view_image);
            if (!TextUtils.isEmpty(headlineLink.imageUrl)) {
                Picasso.get().load(headlineLink.imageUrl).into(image);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl(headlineLink.url, getContext());
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 16);
            headlineLayout.addView(view, params);
            return;
        }
    }

    /**
     * The default layout loads the item image and requests the item's media list in the background
     * to fill its logo and text frame. A tap resolves featureUrl.
     */
    private void insertHeadlineMediaView(ViewGroup layout, HeadlineItem item) {
        if (customMediaView != null) {
            layout.addView(customMediaView.getView(layout, item));
        } else {
            View mediaView = mLayoutInflater.inflate(R.layout.headline_media_view, layout, false);
            layout.addView(mediaView);
            ImageView headlineImage = mediaView.findViewById(R.id.headline_image);
            if (!TextUtils.isEmpty(item.imageUrl)) {
                Picasso.get().load(item.imageUrl).into(headlineImage);
            }

            requestMediaItems(item, mediaView.findViewById(R.id.logo_image), mediaView.findViewById(R.id.media_content_frame));
            mediaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl(item.featureUrl, getContext());
                }
            });
        }
    }

    /**
     * Intercepts only URLs that parse as YC links and hands them to the resolver; the Intent
     * returned is only logged here. Every other URL follows the WebView's default handling.
     */
    public  class YCUrlWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            YCUrl url = new YCUrl(request.getUrl().toString());
            if(url.isYCLink()){
                DLog.v("contenders", "Found Override Yc Url : " + request.getUrl().toString() + "\nPath: " + url.getPath() + "\nFirstPath: " + url.getFirstPathSegment() + "\nLastPath: " + url.getLastPathSegment() + "\nId: " + url.getQueryParameter("id")  + "\nTitle: " + url.getQueryParameter("title") + "\nIsFeature:" + url.isBelraVelFeature() + "\nis name feature" + url.isBelraVelFeature(url.getFirstPathSegment()));
                Intent intent = YCUrlResolver.get().resolveUrl(url, getContext());
                DLog.v("contenders", intent.toString());
                // Returning true stops the WebView from loading BelraVel links itself. They are
                // handed to the resolver instead.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * The inflated view gets a generated id, so each web page in the row has its own. JavaScript,
     * the interception client, a transparent background and software layering are set on the
     * WebView around the load.
     */
    private void insertHeadlineWebView(LinearLayout layout, HeadlineItem item){
        if(item != null) {
            DLog.v("headlineWeb", "called headline web view:" + item.id);
            View view = mLayoutInflater.inflate(R.layout.headline_web_view, layout, false);
            view.setId(View.generateViewId());
            layout.addView(view);

            WebView webView = view.findViewById(R.id.webViewHeadlineItem);
            if(item.id != null){
                //the item id holds the url to load
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new YCUrlWebViewClient());
                webView.loadUrl(item.id);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    /**
     * MediaRequest runs on the IO scheduler, with results delivered on the main thread. With no
     * headerImage, the logo falls back to the app team's dark logo, found from the app_id string.
     * The text rows are then added by addMediaItemDetail.
     */
    private void requestMediaItems(HeadlineItem item, final ImageView logoImage, final ViewGroup mediaContent) {
        mSubscriptions.add(
                new MediaRequest(item.id)
                        .call()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Media>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(this);
                                Log.d("MediaRequest", "Unsubscribed.");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("MediaRequest", "Error getting media request", e);
                                mSubscriptions.remove(this);
                            }

                            @Override
                            public void onNext(Media media) {
                                if (TextUtils.isEmpty(media.headerImage)) {
                                    String teamTriCode = LogoFactory.getTeamTricode(getString(R.string.app_id));
                                    String logoUrl = LogoFactory.logoUrl(teamTriCode, LogoFactory.BackgroundType.DARK);
                                    if (!TextUtils.isEmpty(logoUrl)) {
                                        Picasso.get().load(logoUrl).into(logoImage);
                                    }
                                } else {
                                    Picasso.get().load(media.headerImage).into(logoImage);

                                }

                                addMediaItemDetail(media, mediaContent);
                            }
                        })
        );
    }

    /**
     * Adds one text row per item across all sections. Live items show the live icon and a bold
     * title; other items read date, a bar and title, for example Mon | Recap. When no section has
     * any items, a single row shows media.unavailable.
     */
    public void addMediaItemDetail(Media media, ViewGroup mediaContent) {
        boolean addedItems = false;
        for (MediaSection section : media.mediaSections) {
            for (MediaItem item : section.getItems()) {
                View mediaView = LayoutInflater.from(getContext()).inflate(R.layout.headline_media_text, mediaContent, false);
                TextView mediaTextView = (TextView) mediaView.findViewById(R.id.media_text);
                View liveIconView = mediaView.findViewById(R.id.live_icon);
                if (item.live_now) {
                    liveIconView.setVisibility(View.VISIBLE);
                    mediaTextView.setText(item.title);
                    mediaTextView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    mediaTextView.setText(item.date_string + " | " + item.title);
                    liveIconView.setVisibility(View.GONE);
                }
                mediaContent.addView(mediaView);

                addedItems = true;
            }
        }

        if (!addedItems) {
            View mediaView = LayoutInflater.from(getContext()).inflate(R.layout.headline_media_text, mediaContent, false);
            TextView mediaTextView = (TextView)mediaView.findViewById(R.id.media_text);
            mediaTextView.setText(media.unavailable);

            mediaContent.addView(mediaView);
            mediaView.findViewById(R.id.live_icon).setVisibility(View.GONE);
        }

        mediaContent.invalidate();
    }

    private void insertEventHeadlineView(LinearLayout layout, VenueEvent event) {

        View view;
        if (customEvent != null) {
            view = customEvent.getView(layout, event);
        } else {
            view = getEventView(event);
        }
        layout.addView(view);
    }

    /**
     * Inflated without a parent, so the layout root's params are not applied until addView. The
     * inline image is shown only when the host is not painting event images as the background,
     * which the scroll listener does instead.
     */
    private View getEventView(final VenueEvent event) {
        DLog.v("HEADLINE", "in getEventView()");
        View view = mLayoutInflater.inflate(R.layout.headline_event_view, null);
        View dateWidgetView = view.findViewById(R.id.date_widget);
        format.formatTextView(dateWidgetView, R.id.month, event.month_short);
        format.formatTextView(dateWidgetView, R.id.day, event.day);
        format.formatTextView(view, R.id.event_item_date, event.dow_time);
        format.formatTextView(view, R.id.event_item_title, event.title);

        TextView subtitle = (TextView) view.findViewById(R.id.event_item_venue);
        if (subtitle != null) {
            if(!TextUtils.isEmpty(event.subVenue)){
                subtitle.setText(event.subVenue);
            } else {
                subtitle.setVisibility(View.GONE);
            }

        }

        if (!((YinzActivity)getActivity()).getAppCustomizations().useEventHeadlineImageAsBackground()) {
            ImageView image = (ImageView) view.findViewById(R.id.headline_event_view_image);
            if (mContext != null && image != null && !TextUtils.isEmpty(event.image_url)) {
                image.setVisibility(View.VISIBLE);
                Picasso.get().load(event.image_url).into(image);
            }
        }

        // Native events open EventDetailActivity with the event id. For other events, a YC link is
        // resolved into an Intent without launching and started here, and a plain URL opens
        // WebActivity with the URL and title.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (event.detail_type == VenueEvent.DetailType.NATIVE) {
                    intent = EventDetailActivity.createIntent(mContext);
                    intent.putExtra("YinzMenuActivity id param", event.id);
                } else {
                    YCUrl ycUrl = new YCUrl(event.url);
                    if (ycUrl.isYCLink()) {
                        intent = YCUrlResolver.get().resolveUrl(ycUrl, getActivity(), URLResolver.LaunchType.DO_NOT_LAUNCH);
                    } else {
                        intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("YinzMenuActivity url param", event.url);
                        intent.putExtra("YinzMenuActivity title param", event.title);
                    }
                }

                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * A type of -1 leaves out the selected-tab extra, and an empty league leaves out the league
     * override. Card taps and the preview button pass -1; the recap button passes 0.
     */
    private void showHeadlineViewDetailActivity(String gameId, int type, String leagueType) {
        Intent intent = new Intent(mContext, GameStatsTabActivity.class);
        intent.putExtra("YinzMenuActivity id param", gameId);

        if(!TextUtils.isEmpty(leagueType)) {
            intent.putExtra("YinzMenuActiivty override league param",leagueType);
        }

        if (type != -1) {
            intent.putExtra("Game stats tab activity extra selected type", type);
        }

        startActivity(intent);
    }

    /**
     * For each headline item with this game id, the card is stored under its box score's game id.
     * A full headline rebuild is then queued on the UI thread, and it clears the host's loading
     * flag. Every card that loads queues its own rebuild.
     */
    @Override
    public void onGameStatsLoaded(String gameId, GameStatsCardData detailData) {
        if (homeData != null) {
            for (HeadlineItem item : homeData.headlineItems) {
                //only find the active boxscore card

                if (item.id.equals(gameId)) {
                    gameDataMap.put(detailData.boxScoreData.gameId, detailData);
                    //if the detail card is initialized, that means the headline box score needs to be refreshed
                    if (getActivity() != null) {
                        if (mContext != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    populateHeadlineContent();
                                    if (getActivity() != null) {
                                        if (mContext != null) {
                                            ((NBAHomeActivity)getActivity()).setLoading(false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the context and requires the host to implement HeadlineGameChangedListener. It also
     * picks up optional third-party analytics from the application and subscribes to HOME inline
     * ads. It then creates mHandler and reloads the background if photo data arrived before.
     */
    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);
        mContext = context;

        if (context instanceof HeadlineGameChangedListener) {
            mListener = (HeadlineGameChangedListener) context;
        } else  {
            throw new IllegalStateException("Parent Activity must implement HeadlineGameChangedListener");
        }

        if (context.getApplicationContext() instanceof ThirdPartyAnalyticsInterface) {
            analyticsInterface = (ThirdPartyAnalyticsInterface) mContext.getApplicationContext();
        }

        AdService.getInlineAdsObservable("HOME", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    // Ads are received on the computation scheduler. Null or empty results are
                    // ignored; otherwise the ads are kept for consumers that register later and
                    // pushed to every consumer already registered.
                    @Override
                    public void call(AdsData.InlineAds inlineAds) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");
                        if(inlineAds == null){ return; }
                        if(inlineAds.isEmpty()){ return; }
                        NBAHomeFragment.this.inlineAds = inlineAds;
                        for(InlineAdConsumer consumer: inlineAdConsumers){
                            DLog.v("INLINES", "settings ads on  " + consumer);
                            consumer.setAdData(NBAHomeFragment.this.inlineAds);
                        }
                    }
                });
        mHandler = new Handler(context.getMainLooper());

        if (mPhotoData != null) {
            loadHeadlineImage(mPhotoData);
        }
    }

    /**
     * Clears the context, listener and analytics references, unregisters from an NBAHomeActivity
     * host and unsubscribes everything collected in mSubscriptions before the base class detaches.
     */
    @Override
    public void onDetach() {
        if (mListener != null) {
            mListener = null;
        }

        if (mContext != null) {
            mContext = null;
        }

        analyticsInterface = null;

        if (getActivity() instanceof YinzMenuActivity.InlineAdListener) {
            if (getActivity() instanceof NBAHomeActivity) {
                ((NBAHomeActivity)getActivity()).unregisterInlineAdsListener(this);
            }
        }

        //unsubscribe all subscriptions
        for (int i = 0; i < mSubscriptions.size(); i++) {
            mSubscriptions.get(i).unsubscribe();
        }

        super.onDetach();
    }

    /**
     * Builds a themed dialog from the watch/listen items. Headers and body text become centred
     * text views, plain buttons resolve their item URL, and each radio button is backed by its own
     * EdgeGlowRadioButtonListener keyed by item id. The listener map is cleared first, so it
     * covers only this dialog, and button states are synced once the dialog is shown.
     */
    private void showWatchListenPopup(ArrayList<WatchListenItem> items) {
        if (mContext != null) {
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(mContext, R.style.DialogTheme);
            AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);

            //we need to inflate the new sized layout, pull out the button frame, create the buttons and pass them in
            if (getActivity() == null) { return; }
            View layout = View.inflate(getActivity(), R.layout.watch_listen_dialog, null);
            LinearLayout buttonFrame = layout.findViewById(R.id.button_frame);

            //full-width layout params
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            radioUIListeners.clear();

            int debugding = 0;
            for (final WatchListenItem item : items) {

                debugding++;
                WatchListenItem.Type type = item.getType();

                item.getYcUrl().getFirstPathSegment().equals("PLAY_RADIO");

                View view;
                switch (type) {
                    case HEADER:
                        FontTextView header = new FontTextView(mContext);
                        header.setTextSize(18);
                        header.setTextColor(getResources().getColor(android.R.color.black));
                        header.setText(item.getText());
                        header.setLayoutParams(layoutParams);
                        header.setGravity(Gravity.CENTER_HORIZONTAL);
                        buttonFrame.addView(header);
                        // getDpFromPixels(15) gives 15 dp in pixels, for example 45 at density
                        // 3.0.
                        header.setPadding(0, 0, 0, getDpFromPixels(15));
                        break;
                    case BUTTON:
                        view = View.inflate(getActivity(), R.layout.watch_listen_dialog_button, null);
                        TextView textView = view.findViewById(R.id.button_label);
                        textView.setText(item.getText());
                        view.setLayoutParams(layoutParams);
                        view.setPadding(0, 0, 0, getDpFromPixels(10));

                        view.setTag(item);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DLog.v("Watch", "Found watch url: " + item.getYcUrl());
                                YCUrlResolver.get().resolveUrl(item.getYcUrl(), mContext);
                            }
                        });

                        buttonFrame.addView(view);
                        break;
                    case RADIO_BUTTON:
                        view = View.inflate(getActivity(), R.layout.watch_listen_dialog_radio_button, null);
                        textView = view.findViewById(R.id.button_label);
                        textView.setText(item.getText());

                        // The stream URL comes from the url query parameter of the item's link and
                        // is paired with the item id for the glow listener.
                        String stream = item.getYcUrl().getQueryParameter("url");
                        DLog.v("Radio", "Found Radio Button stream url in watch/listen data: " + stream + " id: " + item.getId());

                        EdgeGlowRadioButtonListener listener = new EdgeGlowRadioButtonListener(getActivity(), view, (ImageView)view.findViewById(R.id.radio_button_glow), new Stream(stream, item.getId()));
                        radioUIListeners.put(item.getId(), listener);
                        //tag the button with the item
                        view.setTag(item);
                        view.setOnClickListener(radioButtonClickListener);

                        buttonFrame.addView(view);
                        break;
                    case BODY:
                        FontTextView bodyView = new FontTextView(mContext);
                        bodyView.setTextColor(getResources().getColor(android.R.color.black));
                        bodyView.setText(item.getText());
                        bodyView.setLayoutParams(layoutParams);
                        bodyView.setPadding(0, getDpFromPixels(15), 0, 0);
                        bodyView.setGravity(Gravity.CENTER_HORIZONTAL);
                        buttonFrame.addView(bodyView);
                        break;
                }
            }

            DLog.v("Radio", "Loop Count: " + debugding);
            builder.setView(layout);

            AlertDialog dialog = builder.create();
            dialog.show();
            updateRadioButtonStates();
        }
    }

    /**
     * If this item's stream is already running, its link is resolved again without launching.
     * Otherwise, an unavailable item shows its own alert, and a fenced stream not known to be in
     * market starts a network location check when location settings allow. Anything else resolves
     * the link to start the stream.
     */
    private void toggleRadio(WatchListenItem requestedItem) {
        if (RadioService.RUNNING && requestedItem.getId().equals(RadioService.streamId)) {
            YCUrlResolver.get().resolveUrl(requestedItem.getYcUrl(), mContext, URLResolver.LaunchType.DO_NOT_LAUNCH);
        } else {
            if (requestedItem.unavailable) {
                Popup.popup(getActivity(), requestedItem.unavailableAlertTitle, requestedItem.unavailableAlertMessage);
            } else if (!requestedItem.inMarketForStream() && requestedItem.isStreamFenced()) { //geofence check
                YinzMenuActivity menuActivity = (YinzMenuActivity)getActivity();
                if (menuActivity.checkLbsSettings(YinzLocationManager.Provider.NETWORK, true)) {
                    initiateRadioCheck(true, false);
                }
            } else { //start stream
                YCUrlResolver.get().resolveUrl(requestedItem.getYcUrl(), mContext, URLResolver.LaunchType.DO_NOT_LAUNCH);
            }
        }
    }

    /**
     * Fix parameters come from the host's market maximum fix age and minimum accuracy. The spinner
     * is hidden again by the success or failure paths.
     */
    private void initiateRadioCheck(boolean showSpinner, boolean forceUpdate) {
        if (showSpinner) {
            ((YinzMenuActivity)getActivity()).postShowGeoFixingSpinner(); //show the spinner
        }
        YinzLocationManager.Params params = new YinzLocationManager.Params(YinzMenuActivity.MARKET_MAX_AGE_OF_FIX_MILLIS, YinzMenuActivity.MARKET_MIN_ACCURACY);
        requestSingleRadioFix(params, forceUpdate);
    }

    private void requestSingleRadioFix(YinzLocationManager.Params params, final boolean forceUpdate) {
        // The fix request goes through the dispatcher with geoRadioCallback. The timeout fires
        // after 5*60*1000 = 300000 ms; if cancelSingleFixRequest still returns true then, the
        // failure path runs.
        final String requestId = YinzGeoDispatcher.getInstance().requestSingleFix(YinzGeoDispatcher.UseType.RADIO, params, geoRadioCallback, YinzLocationManager.Provider.NETWORK, forceUpdate);

        //give up on the fix after five minutes
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (YinzGeoDispatcher.getInstance().cancelSingleFixRequest(requestId)) {
                    onRadioMarketUpdateFailure(true);
                }
            }
        }, 5*60*1000); //ms
    }

    /**
     * Retry form that re-sends an existing request, with the same five-minute timeout.
     */
    private void requestSingleRadioFix(YinzLocationManager.GeoFixRequest request, boolean forceUpdate) {
        final String requestId = YinzGeoDispatcher.getInstance().requestSingleFix(request, forceUpdate );

        //give up on the fix after five minutes
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (YinzGeoDispatcher.getInstance().cancelSingleFixRequest(requestId)) {
                    onRadioMarketUpdateFailure(true);
                }
            }
        }, 5*60*1000); //ms
    }

    /**
     * Sends the location to the watch/listen URL for watchListenGameId on a CheckLocationThread. A
     * null reply ends the check silently. A 200 reply refreshes the watch/listen data and succeeds
     * once the tapped item's market status is known. Anything else falls through to the retry
     * ladder below.
     */
    private void checkUpdatedLocationForRadio(final YinzLocationManager.GeoFixRequest originalRequest, Location location) {
        DLog.v("GeoCheck", "GEOFENCED: Checking existing location for radio in YinzMenuActivity");
        String url = ConnectionFactory.urlToHttps(Config.getBaseUrl() + mContext.getString(R.string.LOADING_PATH_WATCH) + watchListenGameId);
        new CheckLocationThread(url, location, new GeoFencedVenueActivity.CheckLocationCallback() {

            @Override
            public void onCheckLocationComplete(int responseCode, Node responseXML, double latitude, double longitude, double accuracy, Calendar lastCheckTime) {
                if (responseXML == null)
                {
                    DLog.v("GeoCheck", "RESPONSE FROM RADIO LOC CHECK WAS NULL");
                    return;
                }
                if (responseCode == 200) {

                    watchListenData = parseWatchListenData(responseXML);
                    // The tapped item is looked up by id in the refreshed radio map. If it is
                    // missing, the check stops with neither success nor failure.
                    WatchListenItem item = watchListenButtonMap.get(requestedListenItem.getId());
                    if (item == null) {
                        DLog.v("Radio", "Did not find requested item in the latest watch/listen data refresh");
                        return;
                    }
                    requestedListenItem = item; //update the reference for the refresh request
                    if (requestedListenItem.marketStatusKnownForStream())
                    {
                        //finally, store the location
                        BaseConfig.updateBestLocation(latitude, longitude, (float) accuracy, lastCheckTime);

                        DLog.v("GeoCheck|Radio", "Received known market status: " + requestedListenItem.marketStatusForStream().name());
                        onRadioMarketUpdateSuccess();
                        return; //RETURN SUCCESS HERE
                    }
                } else if (responseCode == CheckLocationThread.RESPONSE_CODE_NULL_LOCATION) {
                    DLog.v("GeoCheck", "RADIO LOCATION WAS NULL");
                }

                //if we reached here, we didn't get success from the server
                DLog.v("GeoCheck", "GEOFENCED: BelraVel server returned code " + responseCode + " status = " + requestedListenItem.marketStatusForStream().name());
                DLog.v("GeoCheck", "GEOFENCED: BelraVel server says location accuracy insufficient");

                // Retry order: an unforced network fix retries with unforced GPS if fine location
                // is granted, otherwise with forced network. An unforced GPS fix retries with
                // forced network. A forced network fix tries forced GPS when permission exists,
                // otherwise fails. A forced GPS fix fails. A null original request ends without a
                // retry.
                if (originalRequest != null) {
                    if ((originalRequest.provider == YinzLocationManager.Provider.NETWORK) && !originalRequest.force_update) {
                        DLog.v("GeoCheck", "GEOFENCED: Found a stale network provider location time, trying network again");
                        if (((YinzMenuActivity) getActivity()).hasFineLocationPermission()) {
                            originalRequest.provider = YinzLocationManager.Provider.GPS;
                            requestSingleRadioFix(originalRequest, false);
                        } else {
                            requestSingleRadioFix(originalRequest, true);
                        }
                    } else if ((originalRequest.provider == YinzLocationManager.Provider.GPS) && !originalRequest.force_update) {
                        DLog.v("GeoCheck", "GEOFENCED: Found a stale network provider location time, trying network again");
                        originalRequest.provider = YinzLocationManager.Provider.NETWORK;
                        requestSingleRadioFix(originalRequest, true);
                    } else if (originalRequest.provider == YinzLocationManager.Provider.NETWORK) {
                        DLog.v("GeoCheck", "GEOFENCED: Have exhausted network provider attempts, requesting GPS fix");
                        if (((YinzMenuActivity) getActivity()).hasFineLocationPermission()) {
                            originalRequest.provider = YinzLocationManager.Provider.GPS;
                            requestSingleRadioFix(originalRequest, true);
                        } else {
                            //prompt wifi
                            onRadioMarketUpdateFailure(true);//failure to get a fix should give popup
                        }

                    } else {
                        //prompt wifi
                        onRadioMarketUpdateFailure(true);//failure to get a fix should give popup
                    }
                }
            }
        }).start();
    }

    /**
     * Starts the stream if the refreshed item is in market; otherwise shows the unauthorized
     * popup. Either way it cancels the outstanding fix and hides the geofix spinner.
     */
    protected void onRadioMarketUpdateSuccess() {
        DLog.v("GeoCheck", "onRadioMarketUpdateSuccess()");
        if (requestedListenItem.inMarketForStream()) {
            //go ahead and start the radio
            YCUrlResolver.get().resolveUrl(requestedListenItem.getYcUrl(), mContext);
        } else {
            geoRadioCallback.onUnauthorizedLocation(latest_request);
        }

        if (latest_request != null) {
            YinzGeoDispatcher.getInstance().cancelSingleFixRequest(latest_request.id);
            latest_request = null;
        }

        if (getActivity() != null) {
            ((YinzMenuActivity) getActivity()).postHideGeoFixingSpinner();
        }
    }

    /**
     * Shows the unauthorized popup, cancels any outstanding fix, hides the spinner and asks the
     * host to check Wi-Fi settings.
     */
    private void onRadioMarketUpdateFailure(boolean showPopup) {
        DLog.v("GeoCheck|Radio", "Radio Market setData failed");
        //Also check wifi here, if the service is disabled, give a prompt
        geoRadioCallback.onUnauthorizedLocation(latest_request);
        if (latest_request != null) {
            YinzGeoDispatcher.getInstance().cancelSingleFixRequest(latest_request.id);
            latest_request = null;
        }
        if (getActivity() != null) {
            ((YinzMenuActivity) getActivity()).postHideGeoFixingSpinner();
            ((YinzMenuActivity) getActivity()).checkWifiSettings();
        }
    }

    /**
     * Request that produced the latest acceptable fix. The success and failure paths cancel it and
     * then clear this field.
     */
    private YinzLocationManager.GeoFixRequest latest_request;
    /**
     * Location callbacks for the radio check. An acceptable fix is remembered and sent to the
     * server. An unauthorized location shows the item's fence alert when it has a message,
     * otherwise the generic radio strings. Radius changes are ignored.
     */
    private YinzGeoFenceListener geoRadioCallback = new YinzGeoFenceListener() {

        @Override
        public void onAcceptiblePositionFix(Location newLocation, YinzLocationManager.GeoFixRequest request) {
            DLog.v("Radio", "onAcceptiblePositionFix callback");
            latest_request = request;
            checkUpdatedLocationForRadio(request, newLocation);
        }

        @Override
        public void onEnteringRadius() {
        }

        @Override
        public void onLeavingRadius() {
        }

        @Override
        public void onUnauthorizedLocation(YinzLocationManager.GeoFixRequest request) {
            //make sure getActivity is not null
            if (getActivity() == null) { return; }
            if (requestedListenItem != null && requestedListenItem.fenceAlertMessage.length() > 0) {
                Popup.popup(getActivity(), requestedListenItem.fenceAlertTitle, requestedListenItem.fenceAlertMessage);
            } else {
                Popup.popup(getActivity(), mContext.getResources().getString(R.string.generic_radio_title), mContext.getResources().getString(R.string.generic_radio_message));
            }
        }
    };

    /**
     * Glow listeners for the radio buttons of the dialog last shown, keyed by item id.
     */
    private HashMap<String, RadioButtonListener> radioUIListeners = new HashMap<String, RadioButtonListener>();

    /**
     * Gives each glow listener the current RadioService stream id so it can show its button's
     * state. Every value stored is an EdgeGlowRadioButtonListener, which the cast relies on.
     */
    private void updateRadioButtonStates() {
        DLog.v("Radio", "Calling setData radio button states for listen dialog");
        int debug = 0;
        for (Map.Entry<String, RadioButtonListener> entry: radioUIListeners.entrySet()) {
            debug++;
            RadioButtonListener listener = entry.getValue();
            if (listener != null) {
                EdgeGlowRadioButtonListener edgeGlowRadioButtonListener = (EdgeGlowRadioButtonListener)listener;
                edgeGlowRadioButtonListener.updateRadioButtonState(RadioService.streamId);
            }
        }
        DLog.v("Radio", "Updated [" + debug + "] radio buttons");
    }

    /**
     * Replaces RadioService's listeners with all of this dialog's radio listeners.
     */
    private void setRadioListeners() {
        RadioService.clearRadioListeners();
        for (final RadioButtonListener listener: radioUIListeners.values()) {
            RadioService.addRadioListener(listener);
        }
    }

    /**
     * Treats the argument as density-independent pixels and returns device pixels for the current
     * display metrics.
     */
    private int getDpFromPixels(int pixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getResources().getDisplayMetrics());
    }

    /**
     * Expects an Items child. Every Item becomes a WatchListenItem, in order, and radio buttons
     * are also put into watchListenButtonMap by id, overwriting any earlier entry with the same
     * id.
     */
    private ArrayList<WatchListenItem> parseWatchListenData(Node data) {
        ArrayList<WatchListenItem> items = new ArrayList<WatchListenItem>();
        Node inner = data.getChildWithName("Items");

        for (Node itemNode: inner.getChildrenWithName("Item")) {
            WatchListenItem watchListenItem = new WatchListenItem(itemNode);
            items.add(watchListenItem);
            if (watchListenItem.getType() == WatchListenItem.Type.RADIO_BUTTON) {
                watchListenButtonMap.put(watchListenItem.getId(), watchListenItem);
            }
        }
        return items;
    }

    private HashMap<String, WatchListenItem> watchListenButtonMap = new HashMap<String, WatchListenItem>();

    /**
     * Shared by every radio button; the tag holds the button's WatchListenItem. After toggling,
     * button states are refreshed. If RadioService then reports any stream id other than the empty
     * string, this button's listener becomes the only radio listener and starts its animation.
     */
    private View.OnClickListener radioButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            requestedListenItem = (WatchListenItem)view.getTag();
            toggleRadio(requestedListenItem);
            DLog.v("Radio", "Current radio stream on click after intent: " + RadioService.streamId);
            updateRadioButtonStates();

            if (!"".equals(RadioService.streamId)) {
                EdgeGlowRadioButtonListener listener = (EdgeGlowRadioButtonListener)radioUIListeners.get(requestedListenItem.getId());
                RadioService.clearRadioListeners();
                RadioService.addRadioListener(listener);
                if (listener != null) {
                    listener.startRadioAnimation();
                }
            }
        }
    };

    /**
     * A box-score tap opens a non-empty deep link if there is one, otherwise the detail screen
     * with the item's league. Closing the alert restores the strip and dots, sets alertDismissed,
     * and hides the area again if the customization hides it for the current count. The open
     * button resolves the alert's URL.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Object tag = view.getTag();
        if (tag instanceof BoxScoreData) {
            BoxScoreData data = (BoxScoreData)tag;
            // Resolve deep link if it exist
            if (data.deepLinkUrl != null && !data.deepLinkUrl.isEmpty() && mContext != null){
                YCUrlResolver.get().resolveUrl(data.deepLinkUrl, mContext);
                return;
            }

            String headlineLeagueType = "";
            for(HeadlineItem item: homeData.headlineItems){
                if(item.id.equalsIgnoreCase(data.gameId)){
                    headlineLeagueType = item.leagueParam;
                    break;
                }
            }
            if (mContext != null) {
                showHeadlineViewDetailActivity(data.gameId, -1, headlineLeagueType);
            }
        } else if (view.equals(alert_close)) {
            alertView.setVisibility(View.GONE);
            mPagerIndicator.setVisibility(View.VISIBLE);
            headlineScrollView.setVisibility(View.VISIBLE);
            alertDismissed = true;
            if (getActivity() != null) {
                if (((YinzMenuActivity) getActivity()).getAppCustomizations().hideHeadlineArea(homeData.headlineItems.size())) {
                    headlineScrollView.setVisibility(View.GONE);
                    headlineAreaParent.setVisibility(View.GONE);
                }
            }
        } else if (view.equals(alert_go)) {
            //navigate to alert url
            YCUrlResolver.get().resolveUrl(new YCUrl(current_alert.url), mContext);
        }
    }

    /**
     * Removes the {@link ViewTreeObserver.OnGlobalLayoutListener OnGlobalLayoutListener} from the {@code target} view's ViewTreeObserver.
     *
     * @param target a View that has an OnGlobalLayoutListener attached
     * @param listener The OnGlobalLayoutListener attached to this view.
     */
    private static void removeOnGlobalLayoutListener(View target, ViewTreeObserver.OnGlobalLayoutListener listener){
        target.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are applied to the app bar. Any other value, for example 1,
     * is logged and ignored.
     */
    @Override
    public void OnModeSwitcherVisibilityChanged(int visibility) {
        switch (visibility){
            case View.VISIBLE:
            case View.INVISIBLE:
            case View.GONE:

                break;
            default:
                Log.d(TAG, "Invalid visibility value");
                return;
        }
        if(mAppBarLayout != null){
            mAppBarLayout.setVisibility(visibility);
        }
    }


    private static HashSet<Integer> visiblePositions = new HashSet<Integer>();
    /**
     * Consumers registered through registerInlineAdsConsumer. The ads subscription in onAttach
     * pushes each new non-empty set to all of them.
     */
    private ArrayList<InlineAdConsumer> inlineAdConsumers = new ArrayList<>();
    /**
     * Last non-empty inline ads set, handed straight to consumers that register after it arrived.
     */
    private AdsData.InlineAds inlineAds;
    /**
     * Subscriptions collected so onDetach can unsubscribe them together.
     */
    private ArrayList<Subscription> mSubscriptions = new ArrayList<>();


    /**
     * Ignores a consumer that is already registered. A new consumer gets the current ads at once
     * if any have arrived, otherwise on the next delivery.
     */
    @Override
    public void registerInlineAdsConsumer(InlineAdConsumer consumer) {
        DLog.v("INLINES", "registering " + consumer);
        if(inlineAdConsumers.contains(consumer) == false){
            DLog.v("INLINES", "adding " + consumer);
            inlineAdConsumers.add(consumer);
            if(inlineAds != null){
                DLog.v("INLINES", "setting ads on  " + consumer);
                consumer.setAdData(inlineAds);
            }else{
                DLog.v("INLINES", "no ads to set on  " + consumer);
            }
        }
    }

    @Override
    public void unregisterInlineAdsConsumer(InlineAdConsumer consumer) {
        DLog.v("INLINES", "unegistering " + consumer);
        if(inlineAdConsumers.contains(consumer)){
            inlineAdConsumers.remove(consumer);
        }
    }

    /**
     * Left empty; this fragment receives ads through the AdService subscription made in onAttach.
     */
    @Override
    public void onInlineAdsReceived(AdsData.InlineAds inlineAds) {

    }

    /**
     * Picasso transformation that blurs the loaded bitmap; the radius is capped at 25.
     */
    private class GaussianBlurImage implements Transformation {
        private int radius;

        public GaussianBlurImage(int radius) {
            this.radius = Math.min(radius, 25);
        }

        /**
         * On any blur error, the source bitmap is returned unchanged. When a different bitmap
         * comes back, the source is recycled, as Picasso requires of a transformation that returns
         * a new bitmap.
         */
        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap blurred;
            try {
                blurred = Blur.fastblur(mContext, source, radius);
            } catch (Exception e) {
                Log.e("GBLUR", "exception blurring with radius " + radius, e);
                return source;
            }
            if (blurred != source) {
                source.recycle();
            }
            return blurred;
        }

        @Override
        public String key() {
            return "blur()";
        }
    }


}
