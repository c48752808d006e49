/*
 * Shows one news article plus, when the article has links, a navigation list, using the load cycle
 * of LoadingActivity. loadRequired asks for a fetch while mNewsData is null, getLoadingPath and
 * getLoadingId name what to fetch, loadWithNode turns the result into NewsData, and populate
 * pushes that data into the two fragments and posts analytics. A serialized media list from
 * app-private storage supplies next and previous neighbours for one flavour. loadArticle switches
 * articles by ending the current page view, clearing mNewsData and dispatching a new load, and it
 * marks the new article as read on a background thread.
 */
package com.belravel.nba.mobile.media.news;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.analytics.ExtendedThirdPartyAnalytics;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.analytics.AdobeAnalyticsUtil;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventArticleOpened;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventArticleViewed;
import com.belravel.nba.mobile.media.db.ViewedMediaDbHelper;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class NewsActivity extends LoadingActivity implements AdobeManager.LoadingAdobeTracker {

    /**
     * Intent key read only by getLoadedAdobeExtraVars; when the extra is absent, appReferrer is
     * reported as "No Referrer".
     */
    public static final String EXTRA_NFL_DEEP_LINKING_REFERRER = "Video player activity extra nfl deep linking referrer";

    /**
     * Bundle keys for state kept across recreation, and tags given to the two fragments in
     * populateViews.
     */
    private final static String
            SAVE_INSTANCE_ARTICLE_ID = "save instance article id",
            SAVE_INSTANCE_NEWS_DATA = "news activity news data",
            ARTICLE_FRAGMENT_TAG = "News Activity article fragment tag",
            NEWS_NAVIGATION_FRAGMENT = "News Activity news navigation fragment tag";

    // Passed in via intent
    public final static String EXTRA_MEDIA_ITEM = "news activity extra media item";

    /**
     * Current article id: it comes from the "id param" extra or from saved state, and loadArticle
     * replaces it; it is the load id, the analytics minor string and the key for neighbour lookup.
     */
    private String mArticleId;
    private ArticleFragment articleFragment;
    private NewsNavigationFragment navigationFragment;
    /**
     * Null means a load is still needed; loadArticle sets it back to null before reloading.
     */
    private NewsData mNewsData;
    private ScrollView scrollView;
    /**
     * Never null once getMediaListfromFile has run, so the neighbour scans can call size() without
     * a check.
     */
    private ArrayList<MediaItem> mediaItems;
    /**
     * Set only in the AFL flavour, and only on a first start; loadArticle walks it back through
     * prevItem.
     */
    private MediaItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which may start loading; the Adobe tracker flag and
        // mediaItems have to be set first. If the file is missing or unreadable the error is
        // logged and mediaItems is left as an empty list.
        getMediaListfromFile();
        // Each extra that is present overwrites the matching inherited field; a missing extra
        // leaves the field unchanged.
        Intent intent = getIntent();
        if (intent.hasExtra("YinzMenuActivity title param")) {
            mTitle = intent.getStringExtra("YinzMenuActivity title param");
        }

        if (intent.hasExtra("YinzMenuActivity major res param")) {
            analyticsMajorRes = intent.getStringExtra("YinzMenuActivity major res param");
        }

        if (intent.hasExtra("YinzMenuActivity minor res param")) {
            analyticsMinorRes = intent.getStringExtra("YinzMenuActivity minor res param");
        }

        if (intent.hasExtra("YinzMenuActivity path param")) {
            path = intent.getStringExtra("YinzMenuActivity path param");
        }

        if (intent.hasExtra("YinzMenuActivity id param")) {
            id = intent.getStringExtra("YinzMenuActivity id param");
        }

        if (intent.hasExtra("YinzMenuActivity url param"))
        {
            url = intent.getStringExtra("YinzMenuActivity url param");
        }

        // After recreation the saved NewsData is restored, so loadRequired returns false and no
        // fetch is repeated; item is not restored here.
        if (savedInstanceState != null) {
            mNewsData = (NewsData)savedInstanceState.getSerializable(SAVE_INSTANCE_NEWS_DATA);
            mArticleId = savedInstanceState.getString(SAVE_INSTANCE_ARTICLE_ID);
        }
        else {
            mArticleId = id;
            if(Config.isAFLApp()){
                item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
            }
        }

        // Falls back to the generic news title when no title extra was given.
        if (TextUtils.isEmpty(mTitle))
        {
            mTitle = getResources().getString(R.string.news);
        }

        // Called last so the fields above are already set when the base class starts its work.
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads one serialized ArrayList from the private file "list_of_mediaitems"; the cast is
     * unchecked, and a missing file, read error or unknown class is only logged.
     */
    public void getMediaListfromFile() {
        FileInputStream mediaListFis = null;
        ObjectInputStream mediaListOis = null;
        try {
            mediaListFis = new ContextWrapper(this.getApplicationContext()).openFileInput("list_of_mediaitems");
            mediaListOis = new ObjectInputStream(mediaListFis);
            mediaItems = (ArrayList) mediaListOis.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (mediaListOis != null) {
                try {
                    mediaListOis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any failed read leaves mediaItems null, so an empty list is used instead.
        if (mediaItems == null) {
            mediaItems = new ArrayList<MediaItem>();
        }
        if(AdobeManager.ADOBE_ENABLED)  super.loadedAdobeExtraVarsReady( true );

    }

    /**
     * Storing both id and data lets onCreate skip the fetch on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(SAVE_INSTANCE_ARTICLE_ID, mArticleId);
        outState.putSerializable(SAVE_INSTANCE_NEWS_DATA, mNewsData);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // On tablets and in the NHL and AHL flavours, the drawer icon becomes a back arrow that
        // calls onBackPressed.
        if (Config.isTABLET || Config.isNHLApp() || Config.isAHLApp()) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerToggle.setHomeAsUpIndicator(R.drawable.icon_back);
            mDrawerToggle.syncState();

            titlebar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Finds the first item whose id matches mArticleId ignoring case; i always equals j, so a
     * match at the last index is skipped and the scan goes on. Example: ids [a, b, c] and "B" give
     * c, while "c" gives null.
     */
    protected MediaItem getNextMedia() {
        int i = 0;
        int size = this.mediaItems.size();
        for (int j = 0; j < size; ++j) {
            if (mediaItems.get(j).id.equalsIgnoreCase(mArticleId) && i < (size - 1)) {
                return mediaItems.get(j + 1);
            }
            i++;
        }
        return null;
    }

    /**
     * Mirror of getNextMedia: a match at index 0 is skipped, so with ids [a, b, c], "a" gives null
     * and "c" gives b.
     */
    protected MediaItem getPreviousMedia() {
        int i = 0;
        int size = this.mediaItems.size();
        for (int j = 0; j < size; ++j) {
            if (mediaItems.get(j).id.equalsIgnoreCase(mArticleId) && i > 0) {
                return mediaItems.get(j - 1);
            }
            i++;
        }
        return null;
    }

    @Override
    protected void populate() {
        super.populate();
        // Does nothing until data has loaded.
        if (mNewsData != null) {
            if(Config.isAFLApp()){
                if(item != null){
                    mNewsData.createLinkMapFromMediaItem(item);
                }
            }

            // In the All Blacks flavour, neighbours are computed from the current id and the full
            // list is attached to the data.
            if(Config.isAllBlacksApp()){
                mNewsData.nextMedia = getNextMedia();
                mNewsData.prevMedia = getPreviousMedia();
                mNewsData.mediaItems = mediaItems;
            }

            RxBus.getInstance().post(new AnalyticsEventArticleOpened(mNewsData, analyticsKeyPageView));

            if (TextUtils.isEmpty(mTitle))
            {
                setTitle(mNewsData.getHeadline());
            }

            // articleFragment is created in populateViews, so that must have run before populate.
            articleFragment.populateData(mNewsData);

            // The navigation fragment is hidden when the article has no links, and otherwise shown
            // and filled with the link map.
            if (mNewsData.linkMap.isEmpty()) {
                hideFragment(navigationFragment);
            }
            else {
                showFragment(navigationFragment);
                navigationFragment.load(mNewsData.linkMap);
            }

            // Third-party page views are started only when the Application implements
            // ExtendedThirdPartyAnalytics.
            if (getApplication() instanceof ExtendedThirdPartyAnalytics){
                ExtendedThirdPartyAnalytics extendedThirdPartyAnalytics = (ExtendedThirdPartyAnalytics) getApplication();
                final Object payloadData = extendedThirdPartyAnalytics.assembleExtras(this.getAnalyticsExtraDataObject());
                extendedThirdPartyAnalytics.startPageView(getAnalyticsMajorString(), payloadData);
            }
            if(AdobeManager.ADOBE_ENABLED)  super.loadedAdobeExtraVarsReady( true );

        }
    }

    /**
     * Commits only when visibility would change; commitAllowingStateLoss lets this run after state
     * is saved, at the cost of losing the change if the activity is recreated.
     */
    public void showFragment(Fragment fragment) {
        if (fragment.isHidden()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    public void hideFragment(Fragment fragment) {
        if (!fragment.isHidden()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * New fragment instances replace any in the containers; the navigation fragment gets the
     * current mNewsData, which is still null before the first load.
     */
    @Override
    protected void populateViews() {
        setContentView(R.layout.news_activity);
        FragmentManager fm = getSupportFragmentManager();

        articleFragment = ArticleFragment.getInstance();
        fm.beginTransaction().replace(R.id.article_fragment, articleFragment, ARTICLE_FRAGMENT_TAG).commit();

        navigationFragment = NewsNavigationFragment.getInstance(mNewsData);
        fm.beginTransaction().replace(R.id.news_navigation_fragment, navigationFragment, NEWS_NAVIGATION_FRAGMENT).commit();
    }

    /**
     * Puts the id under the same key that onCreate copies into id and then mArticleId.
     */
    public static Intent getIntent(Context context, String articleId) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("YinzMenuActivity id param", articleId);
        return intent;
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_news;
    }

    /**
     * The article id doubles as the analytics minor string, so it changes whenever loadArticle
     * switches articles.
     */
    @Override
    public String getAnalyticsMinorString () {
        return mArticleId;
    }

    @Override
    protected void loadWithNode(Node node) {
        mNewsData = new NewsData(node);
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_NEWS;
    }

    @Override
    protected String getLoadingId() {
        return mArticleId;
    }

    /**
     * True only while mNewsData is null, which happens on a first start or after loadArticle.
     */
    @Override
    protected boolean loadRequired() {
        return (mNewsData == null);
    }

    /**
     * Order matters: the click and end of page view use the old id, the viewed event uses the old
     * data, and only after mArticleId changes does startPageView pick up the new minor string.
     */
    void loadArticle(String articleId) {
        AnalyticsManager.registerMediaItemClickEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), articleId, null);
        AnalyticsManager.endPageView(analyticsKeyPageView);
        if(Config.isAFLApp()){
            if(item != null){
                item = item.prevItem;
            }
        }

        if (mNewsData != null)
            RxBus.getInstance().post(new AnalyticsEventArticleViewed(mNewsData, analyticsKeyPageView));


        // The thread gets the new articleId, so that article is recorded as read; the AFL flavour
        // and the NHL_ARI app skip this.
        if (!Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("NHL_ARI"))
            new MarkItemAsReadThread(this, articleId).start();


        mArticleId = articleId;
        analyticsKeyPageView = AnalyticsManager.startPageView (getAnalyticsMajorString(), getAnalyticsMinorString(), getAnalyticsGanString(), getAnalyticsTeamId());

        // Clearing the data makes loadRequired return true for the load that follows.
        mNewsData = null;
        dispatchLoad(false);
    }

    @Override
    public HashMap<String, String> getLoadedAdobeExtraVars () {
        HashMap<String, String> vars = new HashMap<String, String>();


        // Article fields are added only once data has loaded; articleId comes from the intent
        // extra, not from mArticleId.
        if ( mNewsData != null ) {
            vars.put("articleName", mNewsData.headline);
            vars.put("articleAuthor", mNewsData.author);
            vars.put("articleId", getIntent().getStringExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID));
        }
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_NFL_DEEP_LINKING_REFERRER)) {
            vars.put("appReferrer", intent.getStringExtra(EXTRA_NFL_DEEP_LINKING_REFERRER));
        }else {
            vars.put("appReferrer", "No Referrer");
        }

        return vars;
    }

    @Override
    protected String getAdobePageDetail () {
        return ( mNewsData != null ) ? mNewsData.headline : null;
    }

    @Override
    public Object getAnalyticsExtraDataObject() {
        return mNewsData;
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return false;
    }


    /*
     * This private class marks the item as read in the view history of the app.
     */
    private class MarkItemAsReadThread extends Thread {
        String id;
        Context context;

        /**
         * The context passed in is the activity, which the thread holds until run ends.
         */
        MarkItemAsReadThread(Context context, String id) {
            this.id = id;
            this.context = context;
        }

        @Override
        public void run()
        {
            if (this.context == null)
                return;

            // Opens a writable database and inserts one entry row with isread 1 only when none
            // exists for this id, so repeated calls add no rows.
            ViewedMediaDbHelper dbHelper = new ViewedMediaDbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            if (!dbContainsId(db, id))
            {
                ContentValues values = new ContentValues();
                values.put("mediaid", id);
                values.put("isread", 1);

                db.insert("entry", null, values);
            }

            db.close();
        }

        /**
         * Parameterized query; any row for the id, even a duplicate, returns true, and the cursor
         * is closed on both paths.
         */
        boolean dbContainsId(SQLiteDatabase db, String id)
        {
            Cursor cursor = db.rawQuery("Select * from entry where mediaid = ?", new String[]{String.valueOf(id)});
            if (cursor.getCount() <= 0)
            {
                cursor.close();
                return false;
            }
            cursor.close();
            return true;
        }
    }

}
