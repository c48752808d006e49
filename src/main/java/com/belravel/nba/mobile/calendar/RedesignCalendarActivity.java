/*
 * Shows one team's game schedule as a swipeable month grid, with a detail card for the selected
 * day and an option to subscribe the device calendar to the schedule. onCreate reads the team,
 * colours and logo URL from the launching intent and sizes the day cells. populateViews and
 * populateTitlebar build the screen. loadWithNode turns the loaded XML into the shared data field.
 * populate then picks the month and day to show. Until data is set, getDay, selectDay and swipes
 * do nothing, and the month buttons stay disabled. addToCalendar asks for one permission at a time
 * and is run again from onRequestPermissionsResult after each grant.
 */
package com.belravel.nba.mobile.calendar;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.accessibility.AccessibilityHelper;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.ui.calendar.CalendarAdapter;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.calendar.OnCalendarChangeListener;
import com.belravel.common.android.ui.calendar.OnCalendarClickListener;
import com.belravel.common.android.ui.calendar.OnSwipeListener;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.calendar.data.GameCalendarData;
import com.belravel.nba.mobile.calendar.sync.CalendarSyncListener;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncAdapter;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncReceiver;
import com.belravel.nba.mobile.filterschedule.schedule.FilterScheduleActivity;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.NCAABoxScoreActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobile.gamestats.scores.ScoresTeam;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleH10ViewHolder;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class RedesignCalendarActivity extends LoadingActivity implements View.OnClickListener, CalendarAdapter,
        OnCalendarChangeListener, OnCalendarClickListener, ImageCache.ImageCacheListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Intent extra keys. The team extra must hold a ScoresTeam, and the two colour extras must
     * hold int colours, for onCreate to read them.
     */
    public static final String EXTRA_TEAM = "CalendarActivity team data";
    public static final String EXTRA_LOGO_URL = "CalendarActivity logo url";
    public static final String PRIMARY_OPTIONAL = "CalendarActivity optional primary color";
    public static final String SECONDARY_OPTIONAL = "CalendarActivity optional secondary color";

    /**
     * Created in populateViews, but this class never attaches it to recyclerView, which is hidden.
     */
    RedesignCalendarRecyclerViewAdapter adapter;
    protected SimpleDateFormat monthNameFormat;
    protected SimpleDateFormat detailDateFormat;
    protected CalendarView calendar;
    protected ScrollView scrollView;
    protected RecyclerView recyclerView;
    protected TextView selectedMonth;
    protected View buttonDecrementMonth;
    protected View buttonIncrementMonth;
    protected FontButton button;
    protected View watchButton;
    protected ImageView imageButton;
    protected View calDownloadButton;
    protected View listViewSwitchButton;
    protected View titlebar_logo;
    protected FrameLayout detail_frame;
    /**
     * Stays null until loadWithNode runs. Every callback that reads it either checks for null
     * first or can only be reached after populate has run.
     */
    protected GameCalendarData data;
    /**
     * Day cell size in pixels, set in onCreate and read by getDay for each cell and for its logo.
     */
    protected int CAL_CELL_WIDTH = 0;
    protected int CAL_CELL_HEIGHT = 0;
    /**
     * Makes populate choose a default day only once, so a later populate does not replace the day
     * the user picked.
     */
    protected boolean firstLoad = true;
    private String titlebarLogoUrl;
    private ScoresTeam scoresTeam;
    int primaryColor;
    int secondaryColor;

    /**
     * Separate request codes for the three permissions addToCalendar may need.
     * onRequestPermissionsResult accepts all three the same way.
     */
    private static final int REQUEST_GET_ACCOUNTS = 1;
    private static final int REQUEST_WRITE_CALENDAR = 2;
    private static final int REQUEST_READ_CALENDAR = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the extra is missing this is null. getLoadingId then returns an empty id, and the
        // analytics minor string falls back to the base class.
        scoresTeam = (ScoresTeam) getIntent().getSerializableExtra(EXTRA_TEAM);

        if (getIntent().hasExtra(PRIMARY_OPTIONAL)) {
            // The BLACK default only applies when the extra is present but not stored as an int. A
            // missing extra takes the resource colour instead.
            primaryColor = getIntent ().getIntExtra (PRIMARY_OPTIONAL, Color.BLACK);
        } else {
            primaryColor = ContextCompat.getColor(this, R.color.cal_primary);
        }
        if (getIntent().hasExtra(SECONDARY_OPTIONAL)) {
            secondaryColor = getIntent ().getIntExtra (SECONDARY_OPTIONAL, Color.WHITE);
        } else {
            secondaryColor = ContextCompat.getColor(this, R.color.cal_secondary);
        }

        if (getIntent ().hasExtra (EXTRA_LOGO_URL))
        {
            titlebarLogoUrl = getIntent().getStringExtra(EXTRA_LOGO_URL);
        }

        // Both formats follow the device locale, so month titles are in the user's language.
        monthNameFormat =  new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        detailDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        // In tablet landscape the width is taken from the display height, so the cells do not
        // stretch across the wide screen. For example, a height of 1200 gives cells 171 wide and
        // 150 tall. On other devices a width of 1080 gives 154-wide cells.
        if (Config.isTABLET && isLandscapeOrientation())
        {
            CAL_CELL_WIDTH = (int) (Config.DISPLAY_HEIGHT / 7.0f);
            CAL_CELL_HEIGHT = (int) (Config.DISPLAY_HEIGHT / 8.0f);
        }
        else
        {
            CAL_CELL_WIDTH = (int) (Config.DISPLAY_WIDTH / 7.0f);
            CAL_CELL_HEIGHT = (int) (Config.DISPLAY_HEIGHT / 7.0f);
        }
        // Cell sizes are set before this call, so any day views built during the base setup
        // already have their sizes.
        super.onCreate (savedInstanceState);

        // The application can observe this screen's lifecycle. The same hook is used for back
        // presses, configuration changes and activity results further down.
        if (this.getApplicationContext () instanceof YinzLifecycleCallbacks)
        {
            ((YinzLifecycleCallbacks)this.getApplicationContext ()).onCreate (this, savedInstanceState);
        }
    }

    @Override
    protected void populateViews() {
        // Sets the layout first, because every findViewById below needs it.
        setContentView (R.layout.redesign_calendar_activity);
        scrollView = findViewById (R.id.scroll_view);
        calendar = findViewById(R.id.calendar_calendar);
        if (calendar != null) {
            calendar.setOnCalendarChangeListener(this);
            calendar.setOnCalendarClickListener(this);
            calendar.setCalendarAdapter(this);

            // direction 0 moves to the next month, 1 to the previous one
            calendar.setOnSwipeListener(new OnSwipeListener() {
                @Override
                public void onSwipe(int direction) {
                    // data is non-null here only after loading. Until then, a swipe is ignored.
                    // A swipe never moves past the last month, or
                    // before the first month, that has an event.
                    if (data == null) {
                        return;
                    }
                    if (data.hasEventAfterMonth(calendar.getCurrentMonth()) && direction == 0) {
                        calendar.incrementMonth();
                    }
                    if (data.hasEventBeforeMonth(calendar.getCurrentMonth()) && direction == 1) {
                        calendar.decrementMonth();
                    }
                }
            });

            // Stops the scroll view from taking over horizontal drags that start on the calendar,
            // so swipes reach it. Returning false leaves the calendar's own touch handling in
            // place.
            calendar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }
        // A touch that starts on the scroll view lets the parents intercept again, so vertical
        // scrolling works outside the calendar.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                findViewById(R.id.calendar_calendar).getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        scrollView.requestDisallowInterceptTouchEvent(true);

        adapter = new RedesignCalendarRecyclerViewAdapter();
        recyclerView = findViewById(R.id.redesign_calendar_recycler_view);
        recyclerView.setVisibility(View.GONE);

        selectedMonth = findViewById(R.id.redesign_calendar_month);

        buttonDecrementMonth = findViewById(R.id.redesign_calendar_decrement_month_button);
        buttonDecrementMonth.setOnClickListener(this);
        // Both month buttons stay disabled until populate runs. onClick reads data for these
        // buttons, and data is null before loading.
        buttonDecrementMonth.setEnabled(false);

        buttonIncrementMonth = findViewById(R.id.redesign_calendar_increment_month_button);
        buttonIncrementMonth.setOnClickListener(this);
        buttonIncrementMonth.setEnabled(false);

        detail_frame = findViewById(R.id.calendar_detail_frame);
    }

    @Override
    protected void populateTitlebar() {
        // Inflated without attaching, then swapped in as the titlebar's only child, so a repeated
        // call does not stack copies.
        View titlebarView = inflate.inflate(R.layout.redesign_calendar_titlebar, titlebar, false);
        titlebar.removeAllViews();
        titlebar.addView(titlebarView);

        //find titlebar logo
        titlebar_logo = titlebarView.findViewById(R.id.redesign_calendar_logo);
        // When the URL is empty, the logo is hidden. The bundled titlebar_logo is then loaded, and
        // the visibility is restored below. Otherwise the supplied logo is loaded.
        if (TextUtils.isEmpty(titlebarLogoUrl))
        {
            titlebar_logo.setVisibility(View.INVISIBLE);
            Picasso.get().load(R.drawable.titlebar_logo).into((ImageView) titlebar_logo);
        }
        else
        {
            Picasso.get().load(titlebarLogoUrl).into((ImageView) titlebar_logo);
            titlebar_logo.setVisibility(View.VISIBLE);
        }
        // The current mode's name is the logo's spoken label when it exists. Otherwise the app
        // name is used.
        if (ModeManager.isInitialized && ModeManager.getCurrentMode() != null && ModeManager.getCurrentMode().getName() != null){
            titlebar_logo.setContentDescription(ModeManager.getCurrentMode().getName());
        } else {
            titlebar_logo.setContentDescription(getResources().getString(R.string.app_name));
        }
        // Makes the logo visible in both branches above.
        titlebar_logo.setVisibility(View.VISIBLE);

        // find titlebar download button
        calDownloadButton = titlebarView.findViewById(R.id.titlebar_download_button);
        calDownloadButton.setOnClickListener(this);
        calDownloadButton.setVisibility(View.VISIBLE);
        calDownloadButton.setContentDescription(getString(R.string.acc_titlebar_button_share));
        // Hidden here only if data has already loaded. loadWithNode makes the same check when the
        // button already exists, so the button ends up hidden whichever of the two runs first.
        if (data != null) {
            if (TextUtils.isEmpty(data.iosScheduleDownloadUrl)) {
                calDownloadButton.setVisibility(View.INVISIBLE);
            }
        }

        super.populateTitlebar();
    }

    @Override
    protected int getLoadingPath()
    {
        return R.string.LOADING_PATH_CALENDAR;
    }

    @Override
    protected String getLoadingId()
    {
        // Without a team the loading id is an empty string rather than null.
        if(scoresTeam ==null){
            return "";
        }
        return scoresTeam.id;
    }

    @Override
    protected void loadWithNode(Node xmlNode) {
        // Replaces any earlier data. The grid is redrawn against the new data in populate.
        data = new GameCalendarData(xmlNode);
        if (calDownloadButton != null) {
            if (TextUtils.isEmpty(data.iosScheduleDownloadUrl)) {
                calDownloadButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void populate() {
        // set the calendar to the next month with a game, if there is one
        selectNextMonthWithGame();
        // Redraws every cell, because cells built before data loaded were empty.
        calendar.invalidateDays();
        buttonIncrementMonth.setEnabled(true);
        buttonDecrementMonth.setEnabled(true);
        DLog.v("In populate of CalendarActivity");
        // On the first load, the next upcoming game is selected. If there is none, for example
        // after the season has ended, the most recent event is selected. If neither exists,
        // nothing is selected and firstLoad stays true.
        if (firstLoad && data.getNextFutureEvent() != null) {
            calendar.selectDay(data.getNextFutureEvent().date_cal);
            firstLoad = false;
        } else if(firstLoad && data.getLatestEvent() != null) {
            calendar.selectDay(data.getLatestEvent().date_cal);
            firstLoad = false;
        }
    }

    @Override
    public View getDay(GregorianCalendar date, boolean inMonth, boolean isSelected, boolean today) {
        // Before loading the calendar gets no cell views. Once populate calls invalidateDays, the
        // cells are built again.
        if (data == null)
            return null;

        // Inflated without a parent, so the cell size is set by hand. Phone cells are 1.3 times as
        // tall as they are wide; a width of 154 gives a height of 200.
        View dayView = inflate.inflate(R.layout.redesign_calendar_day, null);
        if (Config.isTABLET)
            dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_HEIGHT));
        else
            dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, (int) (CAL_CELL_WIDTH*1.3)));


        // Spoken description of the cell. The date goes from calendar to ZonedDateTime, then
        // Instant, then an ISO string, which is parsed and formatted. If parsing fails, the
        // description starts out empty.
        String cd = "";
        try
        {
            cd = DateFormatter.DATE_FORMATTER_SCHED_CAL_ACC.format(DateFormatter.parseIso8601(date.toZonedDateTime().toInstant().toString()));
            if (today) {
                cd = getString(R.string.acc_sched_cal_cell_today, cd);
            }
        }  catch (ParseException e) {
            // leave the description empty
        }

        TextView dateText = dayView.findViewById(R.id.redesign_day_date_text);
        TextView homeAwayText = dayView.findViewById(R.id.redesign_day_home_away_text);
        ImageView awayBackgroundLogo = dayView.findViewById(R.id.redesign_day_opp_logo);
        ViewGroup headerContainer = dayView.findViewById(R.id.redesign_day_header_container);

        ImageView selected = dayView.findViewById(R.id.calendar_day_selected);

        TextView scoreText = dayView.findViewById(R.id.calendar_score);

        //Retrieve the game statistics that match the date
        final GameCalendarData data = this.data;
        final Event.EventDate rowDate = new Event.EventDate(date);
        // A day counts as a game only when the key exists and its value is non-null. The check
        // below treats both cases as a day without a game.
        boolean isEvent = data.containsKey(rowDate);
        ScheduleGameStats row = data.get(rowDate);

        //Set the day of month
        if (inMonth)
        {
            // Cells outside the shown month are still returned but made invisible, so the grid
            // keeps its seven-column layout.
            dateText.setText("" + date.get(Calendar.DATE));
        }
        else
        {
            dayView.setVisibility(View.INVISIBLE);
        }

        // The opponent logo is sized from the cell width only, at 80 percent. A 154-pixel cell
        // gives a 123-pixel logo.
        awayBackgroundLogo.getLayoutParams().width = (int) (CAL_CELL_WIDTH * 0.8);
        awayBackgroundLogo.getLayoutParams().height = (int) (CAL_CELL_WIDTH * 0.8);
        if (isSelected)
            format.setViewVisibility(dayView, R.id.calendar_day_selected, View.VISIBLE);
        else
            format.setViewVisibility(dayView, R.id.calendar_day_selected, View.INVISIBLE);
        if (today)
            format.setViewVisibility(dayView, R.id.calendar_day_today, View.VISIBLE);
        else
            format.setViewVisibility(dayView, R.id.calendar_day_today, View.INVISIBLE);

        // Days without a game are tagged with the bye label, so onClick's ScheduleGameStats tag
        // check ignores them. The description is wrapped in the bye template.
        if (!isEvent || row == null) { //if no gamestats...this is a bye week or no game date
            dayView.setTag(getString(R.string.sched_cal_bye_label)); // no data here
            scoreText.setVisibility(View.GONE);
            cd = getString(R.string.acc_sched_cal_cell_date_bye,cd);
            AccessibilityHelper.setCustomAccessibilityNodeInfo(dayView,null,null,true);
        }
        else {
            // The game row becomes the tag, and onClick uses it to open that game's stats.
            dayView.setTag(row);
            //Format game day date for accessibility
            String gamedaydate = DateFormatter.DATE_FORMATTER_SCHED_CAL_ACC.format(row.dateObject);
            String homeAwayCd = "";
            // Home and away games differ in label, header colour, text colour and the tint of the
            // selection mark.
            if (row.home) {
                homeAwayText.setText(getString(R.string.sched_cal_home_label));
                headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.calendar_home_bg));
                homeAwayCd = getString(R.string.sched_cal_home_label);
                dateText.setTextColor(getColor(R.color.calendar_home_text));
                homeAwayText.setTextColor(getColor(R.color.calendar_home_text));
                selected.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.calendar_home_bg)));
            } else {
                homeAwayText.setText(getString(R.string.sched_cal_away_label));
                headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.calendar_away_bg));
                homeAwayCd = getString(R.string.sched_cal_away_label);
                dateText.setTextColor(getColor(R.color.calendar_away_text));
                homeAwayText.setTextColor(getColor(R.color.calendar_away_text));
                selected.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.calendar_away_bg)));
            }

            //Display the other team logo
            if (!TextUtils.isEmpty(LogoFactory.logoUrl(row.opponentTriCode, LogoFactory.BackgroundType.LIGHT))) {
                Picasso.get()
                        .load(LogoFactory.logoUrl(row.opponentTriCode, LogoFactory.BackgroundType.LIGHT))
                        .into(awayBackgroundLogo);
            }

            // Finished games show the result letters, then the away score, then the home score,
            // whichever side this team played. For example W, 101 and 98 give "W 101 - 98". Other
            // games show their formatted start time.
            if (row.type == ScheduleGameStats.Type.FINAL) {
                String scr = row.wlt + " " + row.awayScore + " - " + row.homeScore;
                //Set the score information
                scoreText.setText(scr);
                scoreText.setVisibility(View.VISIBLE);
                cd = getString(R.string.acc_sched_cal_cell_date_final,gamedaydate,homeAwayCd,scr);
            } else {
                scoreText.setText(row.time_formatted);
                scoreText.setVisibility(View.VISIBLE);

                cd = getString(R.string.acc_sched_cal_cell_date_upcoming,gamedaydate,homeAwayCd,row.time_formatted);
            }

        }

        // The selected suffix is added after the game or bye text, so it is read last.
        if (isSelected) {
            cd += getString(R.string.acc_calendar_day_selected);
            AccessibilityHelper.setCustomAccessibilityNodeInfo(dayView,null,null,true);
        }
        dayView.setContentDescription(cd);

        return dayView;
    }

    @Override
    public void selectDay(GregorianCalendar date) {
        if (data == null)
            return;

        // Clears the previous day's card, so at most one card is shown.
        detail_frame.removeAllViews();

        final GameCalendarData data = this.data;
        data.get(date);

        List<ScheduleGameStats> rows = new ArrayList<>();
        rows.add(this.data.get(date));

        final Event.EventDate rowDate = new Event.EventDate(date);
        boolean isEvent = data.containsKey(rowDate);
        final ScheduleGameStats row = data.get(rowDate);

        // Copies the calendar's team onto the shared row before the card is filled. This changes
        // the same object that the day cell has as its tag.
        if (isEvent) {
            row.team = data.team;
            // Inflated against the frame for layout params but not attached, and added to the
            // frame only after it is set up. Elevation 0 keeps it flat inside the frame.
            CardView itemCard = (CardView) inflate.inflate(R.layout.card_schedule_h10, detail_frame, false);
            itemCard.setElevation(0);
            new ScheduleH10ViewHolder(itemCard).populateGameData(row, null);
            ((AnalyticsReportingCardView) itemCard).addOnClickAction(view -> {
                // A card with a non-empty clickthrough URL opens whatever that URL resolves to.
                // Otherwise, and when there is no card data, the game stats tabs open on the first
                // tab for this game id.
                if (row.getCardData() != null) {
                    if (!row.getCardData().getClickthroughURL().isEmpty()) {
                        YCUrl url = new YCUrl(row.getCardData().getClickthroughURL());
                        // resolve the clickthrough url into an intent without launching it, then start it
                        startActivity(YCUrlResolver.get().resolveUrl(url, this, URLResolver.LaunchType.DO_NOT_LAUNCH));
                    } else {
                        Intent intent = new Intent(this, GameStatsTabActivity.class);
                        intent.putExtra("Game stats tab activity extra selected type", 0);
                        intent.putExtra("YinzMenuActivity id param", row.id);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                    startActivity(intent);
                }
            });

            detail_frame.addView(itemCard);

            // The frame is shown only for game days. Selecting a day without a game hides it
            // entirely.
            detail_frame.setVisibility(View.VISIBLE);
        } else {
            detail_frame.setVisibility(View.GONE);
        }
    }

    private String[] parseGameResults(String resultSubText){
        String[] results = new String[]{ "", ""};
        if (resultSubText!=null){
            String score = resultSubText.split(" ")[0];
            String[] scores = score.split("-");
            if (scores.length == 2){
                results[0] = scores[0];
                results[1] = scores[1];
            }
        }
        return results;
    }

    @Override
    public void onCalendarClick(CalendarView calendarView, GregorianCalendar calendar) {
        //DO NOTHING
    }

    @Override
    public void onMonthChanged(CalendarView calendarView, GregorianCalendar newMonth) {
        // The title shows the full month name and a four-digit year in the device locale.
        String dateTitle = monthNameFormat.format(newMonth.getTime());
        if (selectedMonth != null)
            selectedMonth.setText(dateTitle);
    }

    @Override
    public void onClick(View view) {
        // The month buttons only move while data has an event in that direction. A press past the
        // first or last event month is not handled here, so it falls through the later checks and
        // ends at super.onClick.
        if (view.equals(buttonDecrementMonth) && data.hasEventBeforeMonth(calendar.getCurrentMonth())) {
            calendar.decrementMonth();
        } else if (view.equals(buttonIncrementMonth) && data.hasEventAfterMonth(calendar.getCurrentMonth())) {
            calendar.incrementMonth();
        } else if (calDownloadButton != null && view.equals(calDownloadButton)) {
            if (data instanceof GameCalendarData && !TextUtils.isEmpty(data.scheduleDownloadUrl)) {
                YCUrlResolver.get().resolveUrl(data.scheduleDownloadUrl, view.getContext());
                return;
            }
            addToCalendar();
        } else if (listViewSwitchButton != null && view.equals(listViewSwitchButton)) {
            startActivity(new Intent(RedesignCalendarActivity.this, FilterScheduleActivity.class));
        } else if (watchButton != null && view.equals(watchButton)) {
            ScheduleGameStats row = (ScheduleGameStats) watchButton.getTag();
            if(row.mediaList != null && !row.mediaList.isEmpty())
                MediaActivity.playMediaItem(RedesignCalendarActivity.this, row.mediaList.get(0), getResources().getString(R.string.analytics_res_major_video_vod));
        } else if (button != null && view.equals(button)) {
            ScheduleGameStats row = (ScheduleGameStats) button.getTag();
            Intent intent;

            // Finished games go to a stats screen picked by league. The first matching league
            // check wins. An NCAA game with its box score disabled moves on to the later checks,
            // and ends at BoxScoreActivity if none of them match.
            if (row.type == ScheduleGameStats.Type.FINAL) {
                if (Config.isNHLApp() || Config.isAHLApp())
                {
                    intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else if (Config.isNCAAApp() && !row.disable_boxscore)
                {
                    intent = new Intent(RedesignCalendarActivity.this, NCAABoxScoreActivity.class);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp())
                {
                    intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else
                {
                    intent = new Intent(RedesignCalendarActivity.this, BoxScoreActivity.class);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                super.startActivity(intent);
            }
            else {
                // For games not yet played, a link the app can handle is resolved in-app. Any
                // other link opens in the web screen, titled with the upper-cased ticket label.
                YCUrl ycUrl = new YCUrl(row.tickets_url);
                if (ycUrl.isYCLink())
                    YCUrlResolver.get().resolveUrl(ycUrl,this);
                else {
                    intent = new Intent(RedesignCalendarActivity.this, WebActivity.class);
                    intent.putExtra("YinzMenuActivity url param", row.tickets_url);
                    intent.putExtra("YinzMenuActivity title param", row.tickets_label.toUpperCase(Locale.US));
                    intent.putExtra("YinzMenuActivity major res param", getResources().getString(R.string.analytics_res_major_tickets));
                    intent.putExtra("YinzMenuActivity minor res param", row.id);

                    if (BelravelAccountManager.isUserAuthenticated()) {
                        BelravelAccountManager.getUserEmail();
                    }
                    super.startActivity(intent);
                }
            }
        } else if (view.getTag() instanceof ScheduleGameStats) {
            ScheduleGameStats row = (ScheduleGameStats) view.getTag();
            Intent intent;

            if (Config.isNHLApp() || Config.isAHLApp())
            {
                intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                intent.putExtra("Game stats tab activity extra selected type", 0);
                intent.putExtra("YinzMenuActivity id param", row.id);
            }
            else if (Config.isNCAAApp())
            {
                intent = new Intent(RedesignCalendarActivity.this, NCAABoxScoreActivity.class);
                intent.putExtra("YinzMenuActivity id param", row.id);
            }
            else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp())
            {
                intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                intent.putExtra("Game stats tab activity extra selected type", 0);
                intent.putExtra("YinzMenuActivity id param", row.id);
            }
            else
            {
                intent = new Intent(RedesignCalendarActivity.this, BoxScoreActivity.class);
                intent.putExtra("YinzMenuActivity id param", row.id);
            }

            super.startActivity(intent);
        } else {
            Object tag = view.getTag();
            if(tag instanceof ScheduleGameStats) {
                ScheduleGameStats row = (ScheduleGameStats) tag;
                Intent intent;
                if (Config.isNHLApp() || Config.isAHLApp())
                {
                    intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else if (Config.isNCAAApp())
                {
                    intent = new Intent(RedesignCalendarActivity.this, NCAABoxScoreActivity.class);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp())
                {
                    intent = new Intent(RedesignCalendarActivity.this, GameStatsTabActivity.class);
                    intent.putExtra("Game stats tab activity extra selected type", 0);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }
                else
                {
                    intent = new Intent(RedesignCalendarActivity.this, BoxScoreActivity.class);
                    intent.putExtra("YinzMenuActivity id param", row.id);
                }

                super.startActivity(intent);
            }
        }
        // Runs for every click except a schedule download that was handled above.
        super.onClick(view);
    }

    private void addToCalendar() {
        try {
            // May request GET_ACCOUNTS and return null. In that case this call only logs, and a
            // granted request runs addToCalendar again.
            final Account syncAccount = getSyncAccount();
            if (syncAccount == null || data == null || !(data instanceof GameCalendarData)) {
                DLog.v("ERROR ADDING GAMES TO CALENDAR.  ACCOUNT IS NULL? " + (syncAccount == null) + ", DATA IS NULL " + (data == null));
                return;
            }

            final String calName = data.team.fullName + " Schedule";

            // The current time when the flow starts. The View Events action opens the device
            // calendar at this moment.
            final long nextEventTime =  System.currentTimeMillis();

            // Only one permission is asked for per call. The first call asks for READ_CALENDAR and
            // returns. Once it is granted, onRequestPermissionsResult calls again, which asks for
            // WRITE_CALENDAR. After that is granted, the third call reaches the confirmation
            // popup.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_READ_CALENDAR);

                return;
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR}, REQUEST_WRITE_CALENDAR);

                return;
            }

            Popup.actionPopup(RedesignCalendarActivity.this, "", "Subscribe to the calendar \"" + calName + "\"?", new Runnable() {
                @Override
                public void run() {
                    // The download button is disabled while syncing, so a second subscription
                    // cannot start before the first completes.
                    postShowSpinner();
                    calDownloadButton.setEnabled(false);
                    CalendarUpdateSyncAdapter.updateCalendar(RedesignCalendarActivity.this, syncAccount, new CalendarSyncListener() {
                        @Override
                        public void onCalendarSyncComplete(boolean success) {
                            postHideSpinner();
                            // Re-enabled through runOnUiThread, so the view change happens on the
                            // main thread whichever thread delivers the result.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    calDownloadButton.setEnabled(true);
                                }
                            });
                            if (success) {
                                Popup.actionPopup(RedesignCalendarActivity.this, "", "The calendar " + calName + " has been added",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Builds a calendar provider time URI, the
                                                // provider's content URI followed by /time/ and the
                                                // millisecond value. Viewing it opens the device
                                                // calendar at that time.
                                                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                                                builder.appendPath("time");
                                                ContentUris.appendId(builder, nextEventTime);
                                                Intent intent = new Intent(Intent.ACTION_VIEW)
                                                        .setData(builder.build());
                                                startActivity(intent);
                                            }
                                }, "View Events", new Runnable() {
                                    @Override
                                    public void run() {
                                        //Do nothing, the popup will dismiss
                                    }
                                }, "OK");

                                // After a successful sync, the update receiver is enabled without
                                // stopping the app. Automatic sync is turned on for the app's
                                // provider authority and future updates are scheduled, so the
                                // calendar keeps refreshing.
                                ComponentName receiver = new ComponentName(RedesignCalendarActivity.this, CalendarUpdateSyncReceiver.class);
                                PackageManager pm = getPackageManager();
                                // Enable the update receiver
                                pm.setComponentEnabledSetting(receiver,
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);

                                // Start alarms
                                ContentResolver.setSyncAutomatically(syncAccount, getPackageName() + ".provider", true);
                                CalendarUpdateSyncReceiver.scheduleCalendarUpdates(RedesignCalendarActivity.this);
                            } else {
                                Popup.popup(RedesignCalendarActivity.this, "Error", "There was an error adding games to your calendar");
                            }
                        }
                    }, 0, true);
                }
            }, "Subscribe", new Runnable() {
                @Override
                public void run() {
                    //Do nothing
                }
            }, "Cancel");
        }
        catch (Exception e) {
            DLog.e("Error adding games to calendar", e);
            Popup.popup(RedesignCalendarActivity.this, "Error", "There was an error adding games to your calendar");
        }
    }



    public Account getSyncAccount() {
        // The sync account's name and type come from string resources, so every call refers to the
        // same account.
        Account newAccount = new Account(
                getString(R.string.CALENDAR_SYNC_ACCOUNT),
                getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
        // Get an instance of the Android account manager
        AccountManager accountManager =
                (AccountManager) getSystemService(
                        ACCOUNT_SERVICE);
        /*
         * Add the account and account type, no password or userdata
         * If successful, return the Account object.
         */
        if (accountManager.addAccountExplicitly(newAccount, null, null)) {
            return newAccount;
        } else {
            /*
             * The account may already exist; look it up by type.
             */
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                // The lookup needs GET_ACCOUNTS. Without it, permission is requested and null is
                // returned, which makes addToCalendar stop until the grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_GET_ACCOUNTS);

                return null;
            }

            Account[] accounts = accountManager.getAccountsByType(getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));

            // Returns the first account of the type, or null when none exists.
            if (accounts.length > 0)
                return accounts[0];

            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request asks for a single permission, so only the first result is checked. A grant
        // restarts addToCalendar, which then moves on to the next missing step. A denial ends the
        // flow silently.
        if ((requestCode == REQUEST_GET_ACCOUNTS || requestCode == REQUEST_WRITE_CALENDAR || requestCode == REQUEST_READ_CALENDAR)
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addToCalendar();
        }
    }

    /**
     * These hooks return the same intent target and extra keys that onClick writes inline for
     * ticket links.
     */
    protected Intent getIntentForWebActivity() {
        return new Intent(RedesignCalendarActivity.this, WebActivity.class);
    }

    protected String getIntentExtraUrlKeyForWebActivity() {
        return "YinzMenuActivity url param";
    }

    protected String getIntentExtraTitleKeyForWebActivity() {
        return "YinzMenuActivity title param";
    }

    protected String getIntentExtraResourceMajorKeyForWebActivity() {
        return "YinzMenuActivity major res param";
    }

    protected String getIntentExtraResourceMinorKeyForWebActivity() {
        return "YinzMenuActivity minor res param";
    }

    /** Sets calendar month to one that contains a game */
    protected boolean selectNextMonthWithGame() {
        // Moves to the month of the next upcoming game only when the shown month has no event. It
        // returns true when it changed the month.
        if (!data.hasEventInCurrentMonth() && data.getNextFutureEvent() != null) {
            calendar.setMonth(data.getNextFutureEvent().date_cal);
            return true;
        }
        return false;
    }

    @Override
    public void onImageRetreived(String url, Bitmap bitmap, Object tag) {
        // Only image results tagged with a game row are used, and they are drawn into the
        // calendar_item_view inside the detail frame.
        if (tag instanceof ScheduleGameStats) {
            ScheduleGameStats row = (ScheduleGameStats) tag;

            View detailGroup = findViewById(R.id.calendar_detail_frame);

            if (detailGroup != null) {
                View chicklet = detailGroup
                        .findViewById(R.id.calendar_item_view);

                if (chicklet != null && bitmap != null) {
                    int imageViewName;
                    // The opponent's logo goes on the left for home games and on the right for
                    // away games. Any other URL goes in the opposite slot.
                    if (url.equals(LogoFactory.logoUrl(row.opponentTriCode, LogoFactory.BackgroundType.LIGHT)) || url.equals(row.opponentLogoUrl)) {
                        if (row.home) {
                            imageViewName = R.id.schedule_item_logo_left;
                        } else {
                            imageViewName = R.id.schedule_item_logo_right;
                        }
                    } else {
                        if (row.home) {
                            imageViewName = R.id.schedule_item_logo_right;
                        } else {
                            imageViewName = R.id.schedule_item_logo_left;
                        }
                    }
                    // Draw image
                    format.formatImageView(chicklet, imageViewName, bitmap);
                    format.setViewVisibility(chicklet, imageViewName, View.VISIBLE);
                } else {
                    DLog.v("row or image is null!");
                }
            } else {
                DLog.v("detailGroup is null!");
            }

        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_calendar;
    }

    @Override
    public String getAnalyticsMinorString() {
        // In the D-League app the team id is the analytics minor string when a team was passed in.
        if(Config.isNBADLeagueApp() && scoresTeam != null && scoresTeam.id != null) {
            return scoresTeam.id;
        }else{
            return super.getAnalyticsMinorString();
        }
    }

    @Override
    public void onBackPressed()
    {
        // The application may handle the back press. Default back navigation runs only when it
        // returns false or is not a lifecycle listener.
        if (this.getApplicationContext () instanceof YinzLifecycleCallbacks)
        {
            if (!((YinzLifecycleCallbacks)this.getApplicationContext ()).onBackPressed (this))
                super.onBackPressed ();
        }
        else
            super.onBackPressed ();
    }

    @Override
    public void onConfigurationChanged (Configuration newConfig)
    {
        // The base class handles the change first, then the application is told.
        super.onConfigurationChanged (newConfig);

        if (this.getApplicationContext () instanceof YinzLifecycleCallbacks)
            ((YinzLifecycleCallbacks)this.getApplicationContext ()).onConfigurationChanged (newConfig);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        // The base class handles the result first, then the application gets the same request
        // code, result and data.
        super.onActivityResult(requestCode, resultCode, data);

        if (this.getApplicationContext () instanceof YinzLifecycleCallbacks)
            ((YinzLifecycleCallbacks)this.getApplicationContext ()).onActivityResult (this, requestCode, resultCode, data);
    }
}
