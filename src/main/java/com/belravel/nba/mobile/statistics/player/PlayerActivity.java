/*
 * Shows one player's profile screen: a details card, a four-value summary grid, an optional bio,
 * season and career bar graphs, and tables of recent-game and season stats, plus share actions.
 * onCreate takes the player id from the launching Intent. getLoadingId returns that id with the
 * path from getLoadingPath, and loadWithNode turns the loaded Node into the PlayerData held in
 * data. populateViews binds the layout and hides parts according to the app checks in Config, and
 * populate fills them from data. Clicks switch the graph tabs, open the bio dialog or player news,
 * or start a share, and all of them read the shared data, bioText, title and playerId fields.
 */
package com.belravel.nba.mobile.statistics.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.social.twitter.Shareable;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.statistics.player.data.PlayerStatSection;
import com.belravel.nba.mobile.statistics.player.data.RecentGameStats;
import com.belravel.nba.mobile.util.ImageCacheSetter;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;

/**
 * Player profile screen built on LoadingActivity's load hooks; it also supplies share callbacks
 * through Shareable and extra tracking variables through AdobeManager.LoadingAdobeTracker.
 */
public class PlayerActivity extends LoadingActivity implements View.OnClickListener, Shareable, AdobeManager.LoadingAdobeTracker
{
    /**
     * Titlebar share icon created in populateTitlebar; onClick compares the clicked view against
     * it to start systemShare.
     */
    private View shareButton;
    /**
     * Plain text shown by showBioDialog, chosen in populate from htmlBio, long_bio or bio, in that
     * order; it stays empty when none of them has text.
     */
    private String bioText = "";
    /**
     * Dialog heading for the bio; it is set only in the non-segmented titlebar branch once data
     * exists, so otherwise the dialog title is empty.
     */
    private String title = "";

    /**
     * Request code matched in onActivityResult; only results carrying this code trigger the tweet
     * analytics and loyalty reports.
     */
    private final static int TWEET_COMPOSER_REQUEST_CODE = 100;

    /**
     * Holds the HTML bio view so the delayed reload in populate can reach it after populate has
     * returned.
     */
    private WebView webView;

    /*Start Data*/
    private PlayerData data;
    /*End Data*/

    /*Start Static*/
    public static boolean CANNED_PLAYERS = true;
    /**
     * Used as the WebView default font size for HTML bios.
     */
    public static int ARTICLE_TEXT_SIZE;
    /**
     * When true, populateTitlebar puts a Notes/Stats segmented control in the titlebar instead of
     * the player title.
     */
    public static boolean BIO_SEG_ENABLED;
    /*End Static*/

    /*Start Views*/
    private State state;
    /**
     * Segment buttons that exist only when BIO_SEG_ENABLED is set; setSegmentedState toggles their
     * selected state.
     */
    private View buttonNotes;
    private View buttonStats;

    /**
     * Same view as statsView (both are R.id.player_stats); it is kept invisible until populate has
     * filled it, so a half-populated screen is not shown.
     */
    private View rootView;

    private View statsView;
    /**
     * Container for the dynamically built header and stats tables; it is cleared at the start of
     * each populate.
     */
    LinearLayout statsFrame;
    /**
     * Summary grid, hidden by populateSummaryStats unless there are at least four grid stats.
     */
    View gridView;
    private View bioButton;

    private View newsButton;

    /**
     * Tab-like toggles over the bar graphs: segLeft selects the season graph and segRight the
     * career graph.
     */
    private TextView segLeft, segRight;
    private VerticalBarStatView seasonBarGraph, careerBarGraph;
    /**
     * Wrapper around the bar graphs and their segments; populate shows it only when
     * data.hasGraphs.
     */
    private View graphFrame;

    private View notesView;

    /**
     * Which half of the segmented titlebar is active; onCreate starts it at Stats.
     */
    private enum State {Stats,Notes}
    /*End Views*/

    private String playerId;
    /**
     * Copies each optional YinzMenuActivity extra into the inherited fields before super.onCreate
     * runs, so playerId (taken from id) is already set when the loading base class asks for
     * getLoadingId. An extra that is absent leaves its field as it was.
     */
    @Override
    protected void onCreate(Bundle extras)
    {
        //get selected player id
        Intent intent = getIntent();

        if(intent.hasExtra("YinzMenuActivity title param"))
            this.mTitle = intent.getStringExtra("YinzMenuActivity title param");

        if(intent.hasExtra("YinzMenuActivity major res param"))
            analyticsMajorRes = intent.getStringExtra("YinzMenuActivity major res param");

        if(intent.hasExtra("YinzMenuActivity minor res param"))
            analyticsMinorRes = intent.getStringExtra("YinzMenuActivity minor res param");

        if(intent.hasExtra("YinzMenuActivity path param"))
            path = intent.getStringExtra("YinzMenuActivity path param");

        if(intent.hasExtra("YinzMenuActivity id param"))
            id = intent.getStringExtra("YinzMenuActivity id param");

        if (intent.hasExtra("YinzMenuActivity url param"))
            url = intent.getStringExtra("YinzMenuActivity url param");

        playerId = id;

        // Logs the id actually used, which is null when the id extra was not passed.
        DLog.v("Player", "Player ID passed: " + playerId);

        state = State.Stats;

        // show loading activity
        super.onCreate(extras);
    }

    public static Intent getIntent(Context context, String playerId)
    {
        Intent intent;
        if(Config.isNHLApp()){
            intent =new Intent(context, PlayerActivity.class).putExtra("YinzMenuActivity id param",playerId);
        } else {
            intent = YCUrlResolver.get().resolveUrl(new YCUrl("yc://feature/PLAYER?id="+playerId), context, URLResolver.LaunchType.DO_NOT_LAUNCH);
        }
        return intent;
    }

    @Override
    protected int getLoadingPath() { return R.string.LOADING_PATH_PLAYER; }

    @Override
    protected String getLoadingId() { return playerId; }

    /**
     * Parses the whole response into PlayerData; every populate step later reads data without a
     * null check.
     */
    @Override
    protected void loadWithNode(Node node) { data = new PlayerData(node); }

    /**
     * Chooses between the segmented Notes/Stats control and a plain player title, then always adds
     * the share icon.
     */
    @Override
    protected void populateTitlebar()
    {
        super.populateTitlebar();
        if(BIO_SEG_ENABLED)
        {
            View titleBarSeg = inflate.inflate(R.layout.player_activity_titlebar_segmented, null);
            // The built-in title is turned off so that only the segmented center view shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            titlebar.setCenterView(titleBarSeg);

            buttonNotes = titleBarSeg.findViewById(R.id.player_activity_titlebar_segmented_notes);
            buttonNotes.setOnClickListener(this);

            buttonStats = titleBarSeg.findViewById(R.id.player_activity_titlebar_segmented_stats);
            buttonStats.setOnClickListener(this);

            setSegmentedState();
        }
        else
        {
            // populateTitlebar can run before data is loaded; the title is set only once data
            // exists.
            if(data!=null)
            {
                // A number that is present, non-empty and not "*" is combined with the name
                // through card_player_stat_2_arg, for example number "23" and name "Smith" fill
                // both arguments. Otherwise the title is just the name.
                if (data.player_card.number != null && !"".equals(data.player_card.number) && !"*".equals(data.player_card.number))
                    title = getResources().getString(R.string.card_player_stat_2_arg, data.player_card.number, data.player_card.name);
                else
                    title = data.player_card.name;
                titlebar.setTitle(title);
            }
        }

        shareButton = titlebar.setRightIconButton(R.drawable.icon_share_android,this,Config.RESOURCE_VERSION);
        shareButton.findViewById(R.id.view_button_titlebar_icon).setContentDescription(getString(R.string.acc_titlebar_button_share));
    }

    /**
     * Inflates the layout and wires the static parts: the bio and news buttons, the bar graphs and
     * their segments. Bio and news start hidden and populate reveals them only when there is
     * content.
     */
    @Override
    protected void populateViews()
    {
        setContentView(R.layout.player_activity);

        rootView = findViewById(R.id.player_stats);
        // Hidden until populate sets it VISIBLE at its end.
        rootView.setVisibility(View.INVISIBLE);

        statsView = findViewById(R.id.player_stats);
        statsFrame = (LinearLayout)findViewById(R.id.player_stats_frame);
        gridView = findViewById(R.id.stats_grid_view);

        bioButton = findViewById(R.id.bio_button);
        TextView bioButtonText = (TextView)bioButton.findViewById(R.id.button_item_box_text);
        bioButtonText.setText(getResources().getString(R.string.player_bio));
        bioButton.findViewById(R.id.button_item_box_icon).setContentDescription(getString(R.string.acc_button_item_box_player_bio));
        ((ImageView)bioButton.findViewById(R.id.button_item_box_icon)).setImageResource(R.drawable.icon_players);
        bioButton.setOnClickListener(this);
        bioButton.setVisibility(View.GONE); // Initially hidden, shown only if needed

        newsButton = findViewById(R.id.player_news_button);
        TextView newsButtonText = (TextView)newsButton.findViewById(R.id.button_item_box_text);
        newsButtonText.setText(getResources().getString(R.string.player_news));
        newsButton.findViewById(R.id.button_item_box_icon).setContentDescription(getString(R.string.acc_button_item_box_player_news));
        ((ImageView)newsButton.findViewById(R.id.button_item_box_icon)).setImageResource(R.drawable.icon_news);
        newsButton.setOnClickListener(this);
        newsButton.setVisibility(View.GONE); // Initially hidden, shown only if needed

        seasonBarGraph = (VerticalBarStatView)findViewById(R.id.season_bar_stat_view);
        careerBarGraph = (VerticalBarStatView)findViewById(R.id.career_bar_stat_view);
        // The season graph shows first with segLeft selected; INVISIBLE keeps the career graph's
        // space in the layout, so switching tabs does not shift the layout.
        careerBarGraph.setVisibility(View.INVISIBLE);

        View controlSegments = findViewById(R.id.bar_stat_view_segs);
        segLeft = (TextView)controlSegments.findViewById(R.id.button_seg_left);
        segLeft.setOnClickListener(this);
        segLeft.setSelected(true);
        segRight = (TextView)controlSegments.findViewById(R.id.button_seg_right);
        segRight.setOnClickListener(this);

        graphFrame = findViewById(R.id.bar_stats_frame);

        // Apps for which Config.isNHLApp() or Config.isAHLApp() is true get no bar graphs or
        // segment controls here. populate later sets graphFrame from data.hasGraphs alone.
        if(Config.isNHLApp() || Config.isAHLApp()){
            segLeft.setVisibility(View.GONE);
            segRight.setVisibility(View.GONE);
            graphFrame.setVisibility(View.GONE);
            seasonBarGraph.setVisibility(View.GONE);
            careerBarGraph.setVisibility(View.GONE);
            controlSegments.setVisibility(View.GONE);
        }

        // setAccessibilityHeading exists only from API 28 (P), so older devices skip marking the
        // name as a heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rootView.findViewById(R.id.roster_player_name).setAccessibilityHeading(true);
        }
    }

    /**
     * Fills every view from data and requires loadWithNode to have set it. Sections are shown or
     * hidden per field emptiness and per app check, the stats tables are rebuilt from scratch, and
     * the root view is revealed last.
     */
    @Override
    protected void populate()
    {
        populateTitlebar();

        View detailsInflate = statsView.findViewById(R.id.player_view);

        View ncaaDetailsInflate = statsView.findViewById(R.id.ncaa_player_view);
        // NCAA builds use a separate details layout; the unused one is hidden and detailsInflate
        // points at the one that is shown.
        if(Config.isNCAAApp())
        {
            detailsInflate.setVisibility(View.GONE);
            detailsInflate = ncaaDetailsInflate;
        }
        else
        {
            ncaaDetailsInflate.setVisibility(View.GONE);
        }

        try{
            // The first word becomes the first line, and the second word (or the second and third
            // words when there are more than two) becomes the second line. "John Van Exel" gives
            // "JOHN" and "VAN EXEL"; a fourth word is dropped. A one-word name throws on
            // parsedName[1], which is caught, so the name view is not written.
            String []parsedName = data.player_card.name.split(" ");

            int len = parsedName.length;

            String name = parsedName[0];
            String surname;

            if(len>2)
                surname = parsedName[1] + " " + parsedName[2];
            else
                surname = parsedName[1];
            format.formatTextView(detailsInflate,R.id.roster_player_name,name.toUpperCase()+"\n"+surname.toUpperCase());
        } catch(Exception e) { e.printStackTrace(); }

        format.formatTextView(detailsInflate, R.id.height, data.player_card.height, false).setContentDescription(getString(R.string.acc_player_card_player_height, data.player_card.height));

        // Three cases: a present weight is shown; in NCAA the weight label is hidden; in other
        // apps except NBL the weight view is hidden. In NBL an empty weight leaves the view as
        // laid out.
        if(data.player_card.weight!=null && !"".equals(data.player_card.weight))
        {
            format.formatTextView(detailsInflate,R.id.weight,data.player_card.weight, false).setContentDescription(getString(R.string.acc_player_card_player_weight, data.player_card.weight));
        }
        else if(Config.isNCAAApp())
        {
            format.setViewVisibility(detailsInflate,R.id.ncaa_player_weight_label, View.GONE);
        }
        else if(!Config.isNBLApp())
        {
            detailsInflate.findViewById(R.id.weight).setVisibility(View.GONE);
        }

        if(!Config.isNCAAApp())
        {
            if(TextUtils.isEmpty(data.player_card.college))
            {
                // Visibility is looked up from the whole activity here, while the text is written
                // into detailsInflate.
                format.setViewVisibility(this, R.id.college_label, View.GONE);
                format.setViewVisibility(this, R.id.college, View.GONE);
            }
            else
            {
                format.setViewVisibility(this, R.id.college_label, View.VISIBLE);
                format.setViewVisibility(this, R.id.college, View.VISIBLE);
                format.formatTextView(detailsInflate,R.id.college, data.player_card.college, true).setContentDescription(getString(R.string.acc_player_card_player_college, data.player_card.college));
            }
        }
        else
        {
            // In NCAA the college slot shows the hometown instead, with a hometown content
            // description.
            format.formatTextView(detailsInflate,R.id.college, data.player_card.hometown, false).setContentDescription(getString(R.string.acc_player_card_player_hometown, data.player_card.hometown));
        }

        if(TextUtils.isEmpty(data.player_card.draft))
        {
            format.setViewVisibility(this, R.id.draft_label, View.GONE);
            format.setViewVisibility(this, R.id.draft, View.GONE);
        }
        else
        {
            format.setViewVisibility(this, R.id.draft_label, View.VISIBLE);
            format.setViewVisibility(this, R.id.draft, View.VISIBLE);
            format.formatTextView(detailsInflate,R.id.draft, data.player_card.draft, true).setContentDescription(getString(R.string.acc_player_card_player_draft, data.player_card.draft));
        }

        format.formatTextView(detailsInflate, R.id.position, data.player_card.position, false).setContentDescription(getString(R.string.acc_player_card_player_position, data.player_card.position));

        // Birth date and age are filled only outside NCAA.
        if(!Config.isNCAAApp())
        {
            format.formatTextView(detailsInflate,R.id.dob,data.player_card.birth, false).setContentDescription(getString(R.string.acc_player_card_player_born, data.player_card.birth));
            format.formatTextView(detailsInflate,R.id.age,data.player_card.age, false).setContentDescription(getString(R.string.acc_player_card_player_age, data.player_card.age));
        }

        if(TextUtils.isEmpty(data.player_card.exp))
        {
            format.setViewVisibility(this, R.id.experience, View.GONE);
            format.setViewVisibility(this, R.id.experience_label, View.GONE);
        }
        else
        {
            format.setViewVisibility(this, R.id.experience, View.VISIBLE);
            format.setViewVisibility(this, R.id.experience_label, View.VISIBLE);
            format.formatTextView(detailsInflate,R.id.experience, data.player_card.exp, false).setContentDescription(getString(R.string.acc_player_card_player_experience, data.player_card.exp));
        }

        // shootsOrCatches carries its own label: name fills the label view and value fills the
        // value view, and both are joined for the content description.
        if(TextUtils.isEmpty(data.player_card.shootsOrCatches.name))
        {
            format.setViewVisibility(this, R.id.shoots, View.GONE);
            format.setViewVisibility(this, R.id.shoots_label, View.GONE);
        }
        else
        {
            format.setViewVisibility(this, R.id.shoots, View.VISIBLE);
            format.setViewVisibility(this, R.id.shoots_label, View.VISIBLE);
            format.formatTextView(detailsInflate,R.id.shoots, data.player_card.shootsOrCatches.value, false).setContentDescription(data.player_card.shootsOrCatches.name + " " + data.player_card.shootsOrCatches.value);
            format.formatTextView(detailsInflate,R.id.shoots_label, data.player_card.shootsOrCatches.name, false);
        }

        populateSummaryStats();

        // Bio priority is htmlBio, then long_bio, then bio; the first one that is non-empty wins.
        // Outside NCAA the text goes to bioText behind the bio button. In NCAA it is shown inline.
        if(!data.player_card.htmlBio.isEmpty()){
            // Html.fromHtml strips the markup so the dialog gets plain text, while the NCAA branch
            // renders the raw HTML in the WebView.
            bioText = Html.fromHtml(data.player_card.htmlBio).toString();

            if(!Config.isNCAAApp())
            {
                bioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                ((TextView)rootView.findViewById(R.id.ncaa_bio_text)).setVisibility(View.GONE);

                webView = (WebView)rootView.findViewById(R.id.ncaa_bio_html);
                final WebSettings webSettings = webView.getSettings();
                // JavaScript is on for the bio page; loadDataWithBaseURL resolves relative links
                // and images against htmlBaseUrl.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDefaultFontSize(ARTICLE_TEXT_SIZE);
                webView.loadDataWithBaseURL(data.player_card.htmlBaseUrl, data.player_card.htmlBio, "text/html", "utf-8", null);
                webView.setVisibility(View.VISIBLE);

                // reload again with a slight delay
                mainHandler.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        webView.loadDataWithBaseURL(data.player_card.htmlBaseUrl, data.player_card.htmlBio, "text/html", "utf-8", null);
                        webView.setVisibility(View.VISIBLE);
                    }
                },500);
            }
        }
        else if(data.player_card.long_bio.length()>0)
        {

            bioText = data.player_card.long_bio;

            if(!Config.isNCAAApp())
            {
                bioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                format.formatTextView(rootView,R.id.ncaa_bio_text, data.player_card.long_bio, true);
            }
        }
        else if(data.player_card.bio.length()>0)
        {

            bioText = data.player_card.bio;

            if(!Config.isNCAAApp())
            {
                bioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                format.formatTextView(rootView, R.id.ncaa_bio_text, data.player_card.bio, true);
            }
        }
        else
        {
            bioButton.setVisibility(View.GONE);
        }

        // The news button is shown only when the data reports player media; its click opens
        // MediaActivity for this player.
        if(data.hasPlayerMedia)
        {
            newsButton.setVisibility(View.VISIBLE);
        }
        else
        {
            newsButton.setVisibility(View.GONE);
        }

        // Segment labels come from each graph's heading, so the tab text always matches the graph
        // it selects.
        if(data.hasGraphs)
        {
            segLeft.setText(data.seasonBarGraphData.heading);
            seasonBarGraph.setData(data.seasonBarGraphData, VerticalBarStatView.Type.PLAYER_SEASON);

            segRight.setText(data.careerBarGraphData.heading);
            careerBarGraph.setData(data.careerBarGraphData, VerticalBarStatView.Type.PLAYER_CAREER);
        }

        graphFrame.setVisibility(data.hasGraphs ? View.VISIBLE : View.GONE);

        // Clearing first keeps a repeated populate from appending duplicate tables.
        statsFrame.removeAllViews();

        for(RecentGameStats rg: data.recent_game_stats)
        {
            // Empty recent-game groups are skipped entirely, header included; the header text
            // fills player_recent_games with the group heading.
            if (rg.size()>0)
            {
                View headerView = inflate.inflate(R.layout.header_in_page_trans, null);
                ((TextView)headerView.findViewById(R.id.header_in_page_text)).setText(getResources().getString(R.string.player_recent_games, rg.heading));
                StatsGroupView groupStatsView = new StatsGroupView(this);
                groupStatsView.setData(StatsGroupStatRow.StatType.SEASON, rg, rg.games, false, false);
                statsFrame.addView(headerView);
                statsFrame.addView(groupStatsView);
            }
        }

        for(PlayerStatSection d: data.stat_sections)
        {
            // Sections without seasons are skipped, so no header appears without a table.
            if( d.seasons.size()==0) {
                continue;
            }

            View headerView = inflate.inflate(R.layout.header_in_page_trans, null);
            ((TextView)headerView.findViewById(R.id.header_in_page_text)).setText(d.heading);
            StatsGroupView groupStatsView = new StatsGroupView(this);
            // Season rows get seasonRowsAreClickable(), which is false, so these rows are built as
            // not clickable.
            groupStatsView.setData(StatsGroupStatRow.StatType.SEASON, d, d.seasons, seasonRowsAreClickable(), false);
            statsFrame.addView(headerView);
            statsFrame.addView(groupStatsView);
        }

        // A header view with no text set is added after the last table.
        View footer = inflate.inflate(R.layout.header_in_page_trans, null);
        statsFrame.addView(footer);

        //Retreive and set thumbnail
        ImageCache.retreiveImage(mainHandler, data.player_card.image_url, new ImageCacheSetter((ImageView) detailsInflate.findViewById(R.id.roster_player_thumb)), null);

        //set root view now that populated
        rootView.setVisibility(View.VISIBLE);


        // Tracking for the loaded page is signalled only after everything is populated, so
        // getAdobePageDetail can read the player name.
        if(AdobeManager.ADOBE_ENABLED)
            super.loadedAdobeExtraVarsReady();
    }

    private boolean gameRowsAreClickable(){
        return true;
    }

    /**
     * Controls whether season stat rows react to taps; it is passed to StatsGroupView.setData.
     */
    private boolean seasonRowsAreClickable(){
        return false;
    }

    /**
     * Fills the four fixed summary slots from grid_stats indices 0 to 3, each with value and
     * shortName and a spoken "value shortName" description. With fewer than four entries the whole
     * grid is hidden rather than partly filled; entries past the fourth are not shown.
     */
    private void populateSummaryStats()
    {
        if(data.grid_stats.size()<4)
        {
            gridView.setVisibility(View.GONE);
            return;
        }

        View summaryStatView;

        summaryStatView = gridView.findViewById(R.id.summary_stat_view_1);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_stat)).setText(data.grid_stats.get(0).value);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_label)).setText(data.grid_stats.get(0).shortName);
        summaryStatView.setContentDescription(data.grid_stats.get(0).value + " " + data.grid_stats.get(0).shortName);

        summaryStatView = gridView.findViewById(R.id.summary_stat_view_2);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_stat)).setText(data.grid_stats.get(1).value);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_label)).setText(data.grid_stats.get(1).shortName);
        summaryStatView.setContentDescription(data.grid_stats.get(1).value + " " + data.grid_stats.get(1).shortName);

        summaryStatView = gridView.findViewById(R.id.summary_stat_view_3);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_stat)).setText(data.grid_stats.get(2).value);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_label)).setText(data.grid_stats.get(2).shortName);
        summaryStatView.setContentDescription(data.grid_stats.get(2).value + " " + data.grid_stats.get(2).shortName);

        summaryStatView = gridView.findViewById(R.id.summary_stat_view_4);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_stat)).setText(data.grid_stats.get(3).value);
        ((TextView)summaryStatView.findViewById(R.id.summary_stat_view_label)).setText(data.grid_stats.get(3).shortName);
        summaryStatView.setContentDescription(data.grid_stats.get(3).value + " " + data.grid_stats.get(3).shortName);

        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows exactly one of the notes and stats views and marks the matching segment as selected.
     */
    private void setSegmentedState() {
        if(state==State.Notes) {
            buttonNotes.setSelected(true);
            notesView.setVisibility(View.VISIBLE);

            buttonStats.setSelected(false);
            statsView.setVisibility(View.GONE);
        }
        else {
            buttonNotes.setSelected(false);
            notesView.setVisibility(View.GONE);

            buttonStats.setSelected(true);
            statsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches the clicked view against the known buttons in order and handles at most one of them,
     * then always passes the click on to super.onClick. Sharing from the titlebar is ignored until
     * data is loaded.
     */
    @Override
    public void onClick(View v)
    {
        if(v.equals(buttonNotes)) {
            state=State.Notes;
            setSegmentedState();
        }
        else if(v.equals(buttonStats)) {
            state=State.Stats;
            setSegmentedState();
        }
        else if(v.equals(shareButton) && data!=null) {
            systemShare();
        }else if(v.equals(bioButton)){
            showBioDialog(bioText);
        }
        else if(v.equals(newsButton))
        {
            Intent mediaIntent = new Intent(this, MediaActivity.class);
            mediaIntent.putExtra("YinzMenuActivity path param", getString(R.string.LOADING_PATH_PLAYER_NEWS)+playerId );
            startActivity(mediaIntent);
        }
        else if(v.equals(segLeft))
        {
            // Selects the season tab; the career graph becomes INVISIBLE, not GONE, so both graphs
            // share the same space.
            segLeft.setSelected(true);
            segRight.setSelected(false);
            careerBarGraph.setVisibility(View.INVISIBLE);
            seasonBarGraph.setVisibility(View.VISIBLE);
        }
        else if(v.equals(segRight))
        {
            segLeft.setSelected(false);
            segRight.setSelected(true);
            careerBarGraph.setVisibility(View.VISIBLE);
            seasonBarGraph.setVisibility(View.INVISIBLE);
        }
        super.onClick(v);
    }

    /**
     * Shows the bio in a title-less dialog headed by title. The layout params copy the window's
     * current attributes and change only width and height to MATCH_PARENT, and they are applied
     * after show() to fill the screen.
     */
    private void showBioDialog(String text){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.player_bio_dialog);
        TextView bio = (TextView) dialog.findViewById(R.id.bio_content);
        bio.setText(text);
        TextView bioTitle = (TextView) dialog.findViewById(R.id.bio_title);
        bioTitle.setText(title);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width and height
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Only a successful result for TWEET_COMPOSER_REQUEST_CODE counts: it records one analytics
     * event and two loyalty actions, TWEET and SHARE_CONTENT. Other codes and cancelled results do
     * nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(requestCode == TWEET_COMPOSER_REQUEST_CODE)
        {
            if(resultCode==Activity.RESULT_OK)
            {
                //Register analytics event
                AnalyticsManager.registerEvent(getAnalyticsMajorString(),getAnalyticsMinorString(), getResources().getString(R.string.analytics_event_minor_tweet_submit));

                //Report loyalty
                LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.TWEET));
                LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.SHARE_CONTENT));
            }
        }
    }

    @Override
    public void shareOnFacebook()
    {
        // With Config.CANNED the user just gets an informational popup and nothing is shared or
        // tracked.
        if(Config.CANNED)
        {
            // Display popup
            Popup.popup(this, getResources().getString(R.string.facebook_share_title), getResources().getString(R.string.facebook_share_message));
        }
        else
        {
            //Register Analytics event
            String eventMinor = getResources().getString(R.string.analytics_event_minor_facebook_submit);
            AnalyticsManager.registerEvent(getAnalyticsMajorString(),getAnalyticsMinorString(), eventMinor);

            //Get Image URL
            String imageUrl = data.player_card.image_url;
            if(imageUrl==null || imageUrl.length()==0)
                imageUrl = getResources().getString(R.string.facebook_url_default_image);


            // The Facebook dialog opens only when it can show link content; it shares
            // data.social.url, so data must already be loaded.
            if(ShareDialog.canShow(ShareLinkContent.class))
            {
                final ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(data.social.url))
                        .build();
                shareDialog.show(content);
            }
        }
    }

    /**
     * Sends the share text and URL, separated by a space, through an email chooser, after logging
     * the email-share event for this player.
     */
    @Override
    public void shareInEmail()
    {
        String eventMinor = getResources().getString(R.string.analytics_event_minor_email_share);
        AnalyticsManager.registerEvent(getAnalyticsMajorString(),getAnalyticsMinorString(), eventMinor);
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("plain/text");
        email.putExtra(Intent.EXTRA_EMAIL, "");
        email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.player_email_share_subject));
        email.putExtra(Intent.EXTRA_TEXT, data.social.text + " " + data.social.url);
        startActivity(Intent.createChooser(email, "Send email via"));
    }

    /**
     * Opens a messaging app prefilled with the share text and URL through the sms_body extra; the
     * address is left empty for the user to fill in.
     */
    @Override
    public void shareInTextMessage()
    {
        String eventMinor = getResources().getString(R.string.analytics_event_minor_sms_share);
        AnalyticsManager.registerEvent(getAnalyticsMajorString(),getAnalyticsMinorString(), eventMinor);
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body",data.social.text + " " + data.social.url);
        smsIntent.setType("vnd.android-dir/mms-sms");
        startActivity(smsIntent);
    }

    /**
     * Reached from the titlebar share icon. It logs "SYS_SHR" against this player and offers the
     * share text and URL, separated by a newline, through the system chooser.
     */
    @Override
    public void systemShare()
    {
        AnalyticsManager.registerEvent(this.getAnalyticsMajorString(),this.getAnalyticsMinorString(),"SYS_SHR");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, data.social.text + "\n" + data.social.url);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    protected int getAnalyticsMajorResource()
    {
        return R.string.analytics_res_major_player;
    }

    /**
     * The player id serves as the analytics minor string, so every share event above is recorded
     * per player.
     */
    @Override
    public String getAnalyticsMinorString()
    {
        return playerId;
    }

    /**
     * Reads data without a null check, so it relies on data being loaded; populate signals
     * readiness only after filling the views.
     */
    @Override
    protected String getAdobePageDetail()
    {
        return data.player_card.name;
    }

    /**
     * No extra variables are added; a new empty map is returned on each call.
     */
    @Override
    public HashMap<String,String> getLoadedAdobeExtraVars()
    {
        return new HashMap<String, String>();
    }
}
