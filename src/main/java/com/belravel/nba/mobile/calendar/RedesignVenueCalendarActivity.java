/*
 * Shows a month calendar of venue events parsed from a loaded XML node, with a list of the events
 * on the chosen day beneath it. The loading base class drives the flow: onCreate reads the team
 * and colors from the intent and sizes the day cells, populateViews wires the calendar, month
 * buttons and list, loadWithNode builds the shared data field, and populate moves to a month with
 * events and picks a first day. The calendar calls back into getDay to draw each cell and into
 * selectDay to fill the list, and both read that same data field. onClick handles the month
 * buttons, game and ticket links, and a title bar download button that either opens a schedule URL
 * or runs a calendar subscription which registers a sync account, asks for calendar permissions
 * and turns on automatic sync.
 */
package com.belravel.nba.mobile.calendar;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.calendar.CalendarAdapter;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.calendar.OnCalendarChangeListener;
import com.belravel.common.android.ui.calendar.OnCalendarClickListener;
import com.belravel.common.android.ui.calendar.OnSwipeListener;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.calendar.data.GameCalendarData;
import com.belravel.nba.mobile.calendar.events.VenueCalendarData;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncAdapter;
import com.belravel.nba.mobile.calendar.sync.CalendarUpdateSyncReceiver;
import com.belravel.nba.mobile.filterschedule.schedule.FilterScheduleActivity;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.NCAABoxScoreActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobile.gamestats.scores.ScoresTeam;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The activity acts as its own calendar adapter and listener set, so the CalendarView calls
 * straight back into getDay, onMonthChanged, onCalendarClick and selectDay here instead of into
 * separate helper objects.
 */
public class RedesignVenueCalendarActivity extends LoadingActivity implements View.OnClickListener, CalendarAdapter,
        OnCalendarChangeListener, OnCalendarClickListener, ImageCache.ImageCacheListener, ActivityCompat.OnRequestPermissionsResultCallback, RedesignCalendarRecyclerViewAdapter.OnItemClickListener
{

	/**
	 * Holds a serialized ScoresTeam; its id becomes the loading id and, for one league
	 * configuration, the analytics minor string.
	 */
	public static final String EXTRA_TEAM = "CalendarActivity team data";
	/**
	 * Optional int color; when the key is absent onCreate falls back to the cal_primary resource
	 * color.
	 */
	public static final String PRIMARY_OPTIONAL = "CalendarActivity optional primary color";
	public static final String SECONDARY_OPTIONAL = "CalendarActivity optional secondary color";

	int primaryColor;
	int secondaryColor;

	private ScoresTeam scoresTeam;
	private Context context;

	/**
	 * Both formats use the device default locale, so month names follow the user's language;
	 * monthNameFormat produces the header text in onMonthChanged.
	 */
	protected SimpleDateFormat monthNameFormat;
	protected SimpleDateFormat detailDateFormat;

	protected ScrollView scrollView;
	protected CalendarView calendar;
	protected View buttonIncrementMonth;
	protected View buttonDecrementMonth;
	protected TextView selectedMonth;
	protected View watchButton;
	protected FontButton button;
	protected ImageView imageButton;

	protected VenueCalendarData venueCalendarData;

	protected View listViewSwitchButton;

	RedesignCalendarRecyclerViewAdapter adapter;
	protected RecyclerView recyclerView;
	LinearLayoutManager linearLayoutManager;

	/**
	 * Pixel sizes of one day cell, computed once in onCreate from the display size and applied to
	 * every cell built in getDay.
	 */
	protected int CAL_CELL_WIDTH = 0;
	protected int CAL_CELL_HEIGHT = 0;

	/**
	 * Stays null until loadWithNode runs; getDay, selectDay and the swipe listener return early
	 * while it is null, but populate and onClick read it without a check.
	 */
	protected VenueCalendarData data;

	/**
	 * Makes the automatic day selection in populate happen only once, so later populate calls keep
	 * whatever day the user picked.
	 */
	protected boolean firstLoad = true;

	protected View calDownloadButton;
	protected View titlebar_logo;

	/**
	 * Request codes passed with each runtime permission prompt and matched again in
	 * onRequestPermissionsResult.
	 */
	private static final int REQUEST_GET_ACCOUNTS = 1;
	private static final int REQUEST_WRITE_CALENDAR = 2;
	private static final int REQUEST_READ_CALENDAR = 3;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing extra leaves scoresTeam null, which getLoadingId turns into an empty id and
		// getAnalyticsMinorString skips.
		scoresTeam = (ScoresTeam)getIntent().getSerializableExtra(EXTRA_TEAM);

		// Because hasExtra is checked first, the Color.BLACK default only applies when the key
		// exists but does not hold an int.
		if (getIntent().hasExtra(PRIMARY_OPTIONAL)) {
			primaryColor = getIntent().getIntExtra(PRIMARY_OPTIONAL, Color.BLACK);
		} else {
			primaryColor = ContextCompat.getColor(this, R.color.cal_primary);
		}

		if (getIntent().hasExtra(SECONDARY_OPTIONAL)) {
			secondaryColor = getIntent().getIntExtra(SECONDARY_OPTIONAL, Color.WHITE);
		} else {
			secondaryColor = ContextCompat.getColor(this, R.color.cal_secondary);
		}

		monthNameFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
		detailDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

		// Tablets in landscape take both sizes from the display height so seven columns fit the
		// shorter side; for example a height of 1200 gives cells 171 wide and 150 tall. Elsewhere
		// the width is split in seven, so a 1080 wide phone gets cells 154 wide.
		if(Config.isTABLET && isLandscapeOrientation()) {
			CAL_CELL_WIDTH = (int)(Config.DISPLAY_HEIGHT/7.0f);
			CAL_CELL_HEIGHT = (int)(Config.DISPLAY_HEIGHT/8.0f);
		} else {
			CAL_CELL_WIDTH = (int)(Config.DISPLAY_WIDTH/7.0f);
			CAL_CELL_HEIGHT = (int)(Config.DISPLAY_HEIGHT/7.0f);
		}

		// The intent values, formats and cell sizes are all in place before the base class setup
		// runs; the application object then gets its own onCreate callback when it implements the
		// lifecycle interface.
		super.onCreate(savedInstanceState);
		if (getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks) getApplicationContext()).onCreate(this, savedInstanceState);
		}
	}

	@Override
	protected void populateViews() {
		// Called by the loading base class to build the screen; it must run before populate, which
		// uses calendar, the month buttons and the list adapter set up here.
		setContentView(R.layout.redesign_calendar_activity);

		this.scrollView = findViewById(R.id.scroll_view);
		this.calendar = findViewById(R.id.calendar_calendar);
		if (calendar != null) {
			this.calendar.setOnCalendarChangeListener(this);
			this.calendar.setOnCalendarClickListener(this);
			this.calendar.setCalendarAdapter(this);

			// Swipes only change month when the data says an event exists beyond the current month
			// in that direction, so the user cannot swipe into empty months.
			this.calendar.setOnSwipeListener(new OnSwipeListener() {
				@Override
				public void onSwipe(final int swipeIncrement) {
					if (data == null) {
						return;
					}
					// 0 moves forward a month, 1 moves back a month
					if (data.hasEventAfterMonth(calendar.getCurrentMonth()) && swipeIncrement == 0) {
						calendar.incrementMonth();

					}
					// Both tests are independent, but swipeIncrement can match only one of them,
					// so a single swipe moves at most one month.
					if (data.hasEventBeforeMonth(calendar.getCurrentMonth()) && swipeIncrement == 1) {
						calendar.decrementMonth();
					}
				}
			});

			// Asking the parent not to intercept lets horizontal swipes reach the calendar instead
			// of scrolling the page; returning false leaves the event for the calendar's own
			// handling.
			calendar.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					view.getParent().requestDisallowInterceptTouchEvent(true);
					return false;
				}
			});
		}

		// A touch that starts on the scroll view clears that flag again on the calendar's parent,
		// so normal vertical scrolling resumes.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				findViewById(R.id.calendar_calendar).getParent().requestDisallowInterceptTouchEvent(false);
				return false;
			}
		});

		selectedMonth = findViewById(R.id.redesign_calendar_month);

		// Both month buttons stay disabled until populate enables them once data has been loaded.
		this.buttonDecrementMonth = findViewById(R.id.redesign_calendar_decrement_month_button);
		this.buttonDecrementMonth.setOnClickListener(this);
		this.buttonDecrementMonth.setEnabled(false);

		this.buttonIncrementMonth = findViewById(R.id.redesign_calendar_increment_month_button);
		this.buttonIncrementMonth.setOnClickListener(this);
		this.buttonIncrementMonth.setEnabled(false);

		// The adapter starts empty; selectDay fills it with the events of the chosen day.
		adapter = new RedesignCalendarRecyclerViewAdapter();
		recyclerView = findViewById(R.id.redesign_calendar_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(this);
	}

	@Override
	protected void populateTitlebar() {
		// The title bar content from the base class is replaced with this screen's own layout
		// before super.populateTitlebar runs.
		View titlebar_view = inflate.inflate(R.layout.redesign_calendar_titlebar, titlebar, false);
		titlebar.removeAllViews();
		titlebar.addView(titlebar_view);
		calDownloadButton = titlebar_view.findViewById(R.id.titlebar_download_button);
		// INVISIBLE keeps the download button's space in the title bar layout while hiding it.
		calDownloadButton.setVisibility(View.INVISIBLE);

		titlebar_logo = titlebar_view.findViewById(R.id.redesign_calendar_logo);

		// The logo comes from the current mode's URL and is loaded by Picasso; with an empty URL
		// the view is removed from layout with GONE.
		if (!TextUtils.isEmpty(ModeManager.getCurrentMode().getTitlebarLogoUrl())) {
			Picasso.get().load(ModeManager.getCurrentMode().getTitlebarLogoUrl()).into((ImageView) titlebar_logo);
			titlebar_logo.setVisibility(View.VISIBLE);
		} else {
			titlebar_logo.setVisibility(View.GONE);
		}

		super.populateTitlebar();
	}

	@Override
	protected int getLoadingPath() {
		// Together with getLoadingId this tells the base class which resource to load; the result
		// arrives in loadWithNode.
		return R.string.LOADING_PATH_VENUE_CALENDAR;
	}

	@Override
	protected String getLoadingId() {
		return scoresTeam == null ? "" : scoresTeam.id;
	}

	/**
	 * Each load builds a fresh VenueCalendarData from the node and replaces any earlier data.
	 */
	@Override
	protected void loadWithNode(Node n) {
		data = new VenueCalendarData(n);
	}

	@Override
	protected void populate() {
		// The month is switched before invalidateDays so the redrawn cells belong to the month
		// that now has events.
		selectNextMonthWithGame();
		this.calendar.invalidateDays();
		this.buttonIncrementMonth.setEnabled(true);
		this.buttonDecrementMonth.setEnabled(true);

		DLog.v("In populate of CalendarActivity");

		// The first load prefers the next upcoming event and falls back to the latest event; if
		// neither exists firstLoad stays true and the next populate tries again.
		if(firstLoad && data.getNextFutureEvent()!=null){
			calendar.selectDay(data.getNextFutureEvent().date_cal);
			firstLoad = false;
		}
		else if(firstLoad && data.getLatestEvent()!=null){
			calendar.selectDay(data.getLatestEvent().date_cal);
			firstLoad = false;
		}
	}

	@Override
	public View getDay(GregorianCalendar day, boolean inMonth, boolean isDaySelected, boolean isToday) {
		// The calendar can ask for cells before loading finishes; returning null then leaves the
		// cell empty.
		if (data == null) { // Just in case we are trying to populate day when we don't have the data.
			return null;
		}

		// Inflated with no parent, so the layout params are set by hand: tablets use the width by
		// height pair from onCreate, phones a square of the cell width.
		View dayView = inflate.inflate(R.layout.redesign_calendar_day, null);

		if (Config.isTABLET) {
			dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_HEIGHT));
		} else {
			dayView.setLayoutParams(new RelativeLayout.LayoutParams(CAL_CELL_WIDTH, CAL_CELL_WIDTH));
		}

		TextView date = dayView.findViewById(R.id.redesign_day_date_text);
		TextView homeAwayText = dayView.findViewById(R.id.redesign_day_home_away_text);
		ImageView oppLogo = dayView.findViewById(R.id.redesign_day_opp_logo);
		ViewGroup headerContainer = dayView.findViewById(R.id.redesign_day_header_container);
		ImageView selected = dayView.findViewById(R.id.calendar_day_selected);
		TextView score = dayView.findViewById(R.id.calendar_score);

		boolean containsKey;
		ArrayList<VenueEvent> events;
		VenueCalendarData calData = data;
		// The same EventDate key is used for the containsKey test and the lookup, so events is
		// only relied on when the key is present.
		Event.EventDate dayDate = new Event.EventDate(day);
		containsKey = calData.containsKey(dayDate);
		events = calData.get(dayDate);
		// Days outside the current month are hidden but still returned, which keeps every grid
		// position filled.
		if (inMonth) {
			date.setText("" + day.get(Calendar.DAY_OF_MONTH));
		} else {
			dayView.setVisibility(View.INVISIBLE);
		}

		format.setViewVisibility(dayView, R.id.calendar_day_selected, isDaySelected ? View.VISIBLE : View.INVISIBLE);
		format.setViewVisibility(dayView, R.id.calendar_day_today, isToday ? View.VISIBLE : View.INVISIBLE);

		// The tag carries either the day's first VenueEvent or the string BYE, so code reading the
		// tag can tell event days from empty ones.
		if (containsKey) {
			VenueEvent firstEvent = events.get(0);
			dayView.setTag(firstEvent);

			if (!events.isEmpty()) {
				// The score view shows the formatted time of the first event, even when a day
				// holds several.
				score.setText(events.get(0).time_formatted);
				score.setVisibility(View.VISIBLE);
			}

			// Only the first event decides the styling: EVENT type days use venue colors and an
			// event icon tinted with the venue secondary color through SRC_IN, which replaces the
			// icon's own colors and keeps its shape.
			if (firstEvent.type.equals(VenueEvent.Type.EVENT) ) {
				headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.venue_primary));
				date.setTextColor(Color.WHITE);
				homeAwayText.setTextColor(Color.WHITE);

				selected.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.venue_primary)));

				Drawable eventDrawable = ContextCompat.getDrawable(this, R.drawable.event_icon);
				eventDrawable.setColorFilter(resources.getColor(R.color.venue_secondary), PorterDuff.Mode.SRC_IN);
				oppLogo.setImageDrawable(eventDrawable);
			} else if (firstEvent.is_home) {
				headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.calendar_home_bg));
				date.setTextColor(Color.WHITE);

				homeAwayText.setText("HOME");
				homeAwayText.setTextColor(Color.WHITE);

				selected.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.calendar_home_bg)));
			} else {
				headerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.team_secondary));
				date.setTextColor(Color.BLACK);

				homeAwayText.setText("AWAY");
				homeAwayText.setTextColor(Color.BLACK);

				selected.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.team_secondary)));

				Picasso.get().load(R.drawable.event_icon).into(oppLogo);
			}
		} else {
			dayView.setTag("BYE");
		}

		return dayView;
	}

	@Override
	public void selectDay(GregorianCalendar day) {
		// Guards against the calendar selecting a day before loading finishes.
		if (data == null) { // Just in case we are trying to populate day when we don't have the data.
			return;
		}

		// The day's events are copied into a new list that the adapter receives; here the
		// GregorianCalendar is passed straight to the data's get, unlike the EventDate key used in
		// getDay.
		List<VenueEvent> events = new ArrayList<>();

		VenueCalendarData calData = data;
		for (VenueEvent e : calData.get(day)) {
			events.add(e);
		}

		// An empty day leaves the adapter untouched, so the list keeps showing the events of the
		// previously selected day.
		if (!events.isEmpty()) {
			adapter.setData(events);
			adapter.setOnItemClickListener(this);
		}
	}

	/**
	 * Splits a result string into two scores using only its first space-separated token. For
	 * example "102-98 OT" gives 102 and 98, while "W", a token such as "1-2-3", or null gives two
	 * empty strings.
	 */
	private String[] parseGameResults(String slice)
	{
		String[] scores = new String[]{"", ""};
		if(slice != null)
		{
			String firstSlice = slice.split(" ")[0];
			String[] resultSlice = firstSlice.split("-");

			if(resultSlice.length == 2)
			{
				scores[0] = resultSlice[0];
				scores[1] = resultSlice[1];
			}
		}
		return scores;
	}

	/**
	 * Checks run in order and the first matching branch wins; a month button pressed when no event
	 * lies in that direction falls through to the later branches. Every path ends in super.onClick
	 * except the download URL branch, which returns early.
	 */
	@Override
	public void onClick(View view) {
		if (view.equals(buttonDecrementMonth) && data.hasEventBeforeMonth(calendar.getCurrentMonth())) {
			calendar.decrementMonth();
		} else if (view.equals(buttonIncrementMonth) && data.hasEventAfterMonth(calendar.getCurrentMonth())) {
			calendar.incrementMonth();
		} else if (calDownloadButton != null && view.equals(calDownloadButton)) {
			if (!TextUtils.isEmpty(data.scheduleDownloadUrl)) {
				YCUrlResolver.get().resolveUrl(data.scheduleDownloadUrl, view.getContext());
				return;
			} else {
				addToCalendar();
			}
		} else if (listViewSwitchButton != null && view.equals(listViewSwitchButton)) {
			Intent scheduleListViewIntent = new Intent(this, FilterScheduleActivity.class);
			startActivity(scheduleListViewIntent);
		} else if (watchButton != null && view.equals(watchButton)) {
			// The watch button's tag must hold a ScheduleGameStats; only the first media item is
			// played, and only when the list is non-empty.
			ScheduleGameStats game = (ScheduleGameStats) watchButton.getTag();
			if (game.mediaList != null && !game.mediaList.isEmpty()) {
				MediaActivity.playMediaItem(this, game.mediaList.get(0), getResources().getString(R.string.analytics_res_major_video_vod));
			}
		} else if (button != null && view.equals(button)) {
			ScheduleGameStats game = (ScheduleGameStats) button.getTag();
			// Final games open a stats screen chosen by league configuration. The tests run in
			// order, so an app matching several takes the first branch, and NCAA games with box
			// scores disabled fall through to the later tests.
			if (game.type == ScheduleGameStats.Type.FINAL) {
				Intent intent;
				if(Config.isNHLApp() || Config.isAHLApp()) {
					intent = new Intent(this, GameStatsTabActivity.class);
					intent.putExtra("Game stats tab activity extra selected type", 0);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else if (Config.isNCAAApp() && !game.disable_boxscore) {
					intent = new Intent(this, NCAABoxScoreActivity.class);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
					intent = new Intent(this, GameStatsTabActivity.class);
					intent.putExtra("Game stats tab activity extra selected type", 0);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else {
					intent = new Intent(this, BoxScoreActivity.class);
					intent.putExtra("YinzMenuActivity id param", game.id);
				}
				super.startActivity(intent);
			} else {
				// Games that are not final open their ticket link: links the app resolver
				// recognises are handled internally, others open in WebActivity.
				YCUrl url = new YCUrl(game.tickets_url);
				if (url.isYCLink()) {
					YCUrlResolver.get().resolveUrl(url, this);
				} else {
					Intent intent = new Intent(this, WebActivity.class);
					intent.putExtra("YinzMenuActivity url param", game.tickets_url);
					// Locale.US keeps the upper-casing of the ticket label independent of the
					// device language.
					intent.putExtra("YinzMenuActivity title param", game.tickets_label.toUpperCase(Locale.US));
					intent.putExtra("YinzMenuActivity major res param", getResources().getString(R.string.analytics_res_major_tickets));
					intent.putExtra("YinzMenuActivity minor res param", game.id);
					if (BelravelAccountManager.isUserAuthenticated()) {
						BelravelAccountManager.getUserEmail();
					}
					super.startActivity(intent);
				}
			}
		} else {
			// Any other clicked view tagged with a ScheduleGameStats opens that game's stats using
			// the same league routing as above, without the box score check.
			if(view.getTag() instanceof ScheduleGameStats) {
				ScheduleGameStats game = (ScheduleGameStats) view.getTag();

				Intent intent;
				if(Config.isNHLApp() || Config.isAHLApp()) {
					intent = new Intent(this, GameStatsTabActivity.class);
					intent.putExtra("Game stats tab activity extra selected type", 0);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else if (Config.isNCAAApp()) {
					intent = new Intent(this, NCAABoxScoreActivity.class);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
					intent = new Intent(this, GameStatsTabActivity.class);
					intent.putExtra("Game stats tab activity extra selected type", 0);
					intent.putExtra("YinzMenuActivity id param", game.id);
				} else {
					intent = new Intent(this, BoxScoreActivity.class);
					intent.putExtra("YinzMenuActivity id param", game.id);
				}
				super.startActivity(intent);
			} else {
				Object object = view.getTag();
				if(object instanceof ScheduleGameStats){
					ScheduleGameStats game = (ScheduleGameStats)object;

					Intent intent;
					if(Config.isNHLApp() || Config.isAHLApp()) {
						intent = new Intent(this, GameStatsTabActivity.class);
						intent.putExtra("Game stats tab activity extra selected type", 0);
						intent.putExtra("YinzMenuActivity id param", game.id);
					} else if (Config.isNCAAApp() ) {
						intent = new Intent(this, NCAABoxScoreActivity.class);
						intent.putExtra("YinzMenuActivity id param", game.id);
					} else if (Config.isNBAFeature() || Config.isMLSApp() || Config.isWNBAApp() || Config.isNBLApp() || Config.isNHLApp()) {
						intent = new Intent(this, GameStatsTabActivity.class);
						intent.putExtra("Game stats tab activity extra selected type", 0);
						intent.putExtra("YinzMenuActivity id param", game.id);
					} else {
						intent = new Intent(this, BoxScoreActivity.class);
						intent.putExtra("YinzMenuActivity id param", game.id);
					}
					super.startActivity(intent);
				}
			}
		}
		super.onClick(view);
	}

	/**
	 * Runs the subscription flow: get the sync account, check data, make sure both calendar
	 * permissions are held, confirm with the user, then update and enable automatic sync. Each
	 * permission request returns early, so the flow only continues on a later call to
	 * addToCalendar.
	 */
	private void addToCalendar() {

		try {
			Account account = getSyncAccount();
			if (account == null || data == null) {
				DLog.v("ERROR ADDING GAMES TO CALENDAR.  ACCOUNT IS NULL? " + (account == null) + ", DATA IS NULL " + (data == null));
				return;
			}

			// Captured before any prompt so the view events action later opens the calendar app at
			// the moment the flow began.
			final long startTime = System.currentTimeMillis();

			// READ_CALENDAR is checked before WRITE_CALENDAR, each requested on its own with its
			// own request code.
			if (ActivityCompat.checkSelfPermission(RedesignVenueCalendarActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
				// permission not requested, explicitly request permission
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_READ_CALENDAR);
				return;
			}

			if (ActivityCompat.checkSelfPermission(RedesignVenueCalendarActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
				// permission not requested, explicitly request permission
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR}, REQUEST_WRITE_CALENDAR);
				return;
			}

			// Nothing is written until the user confirms; the button is disabled during the update
			// so repeated taps cannot start a second one.
			Popup.actionPopup(RedesignVenueCalendarActivity.this, "", getString(R.string.calendar_sub_message, "SDFNSDF"), () -> {
				postShowSpinner();
				calDownloadButton.setEnabled(false);

				// The result callback hides the spinner and posts the button re-enable to the UI
				// thread before branching on success.
				CalendarUpdateSyncAdapter.updateCalendar(RedesignVenueCalendarActivity.this, account, success -> {
					postHideSpinner();
					runOnUiThread(() -> {
						calDownloadButton.setEnabled(true);
					});
					if (success) {
						Popup.actionPopup(RedesignVenueCalendarActivity.this, "", getString(R.string.calendar_sub_success_message, "SDFNSDF"), () -> {
							// Builds the standard calendar provider time URI with the start time
							// in milliseconds appended, which ACTION_VIEW hands to the calendar
							// app to open at that time.
							Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
							builder.appendPath("time");
							ContentUris.appendId(builder, startTime);
							Intent intent = new Intent(Intent.ACTION_VIEW)
									.setData(builder.build());
							startActivity(intent);
						}, getString(R.string.calendar_view_events_button), () -> {}, getString(R.string.ok));

						// The sync receiver component is enabled at runtime; DONT_KILL_APP keeps
						// the app process running while the setting changes.
						ComponentName receiver = new ComponentName(RedesignVenueCalendarActivity.this, CalendarUpdateSyncReceiver.class);
						PackageManager pm = getPackageManager();
						pm.setComponentEnabledSetting(receiver,
								PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

						// Automatic sync is turned on for this account under the authority formed
						// from the package name plus ".provider", and periodic updates are then
						// scheduled.
						ContentResolver.setSyncAutomatically(account, getPackageName()+".provider", true);

						CalendarUpdateSyncReceiver.scheduleCalendarUpdates(RedesignVenueCalendarActivity.this);
					} else {
						Popup.popup(RedesignVenueCalendarActivity.this, getString(R.string.error), getString(R.string.calendar_sub_failure_message));
					}
				}, 0L, true);
			}, getString(R.string.calendar_subscribe_button), () -> {}, getString(R.string.cancel));

		} catch (Exception e) {
			// Any exception from the setup, including a failed account lookup, ends in a log entry
			// and a generic error popup.
			DLog.e("Error adding games to calendar", e);
			Popup.popup(this, "Error", "There was an error adding games to your calendar");
		}
	}

	/**
	 * Returns the calendar sync account or null. addAccountExplicitly returns false when the
	 * account cannot be added, for example when it already exists; the lookup of existing accounts
	 * of that type then needs GET_ACCOUNTS, and without it the permission is requested and null is
	 * returned, which stops addToCalendar.
	 */
	public Account getSyncAccount() {
		Account account = new Account(getString(R.string.CALENDAR_SYNC_ACCOUNT), getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
		// Get an instance of the Android account manager
		AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
		/*
		 * Add the account and account type, no password or user data.
		 * If that fails, fall back to an existing account of that type.
		 */
		if (accountManager.addAccountExplicitly(account, null, null)) {
			return account;
		} else {
			if (ActivityCompat.checkSelfPermission(RedesignVenueCalendarActivity.this,
					android.Manifest.permission.GET_ACCOUNTS)
					!= PackageManager.PERMISSION_GRANTED) {
					// permission not requested, explicitly request permission
					ActivityCompat.requestPermissions(this,
							new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_GET_ACCOUNTS);
				} else {
					Account[] accounts = accountManager.getAccountsByType(getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
					if (accounts.length > 0) {
						// When several accounts of the type exist, the first one returned by the
						// account manager is used.
						return accounts[0];
					}
				}
		}

		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// All three request codes share one branch, which only reads the first grant result.
		switch (requestCode) {
			case REQUEST_GET_ACCOUNTS:
			case REQUEST_WRITE_CALENDAR:
			case REQUEST_READ_CALENDAR:
				if(grantResults.length > 0){
					int grantResult = grantResults[0];
				}
				break;
		}
	}

	@Override
	public void onCalendarClick(CalendarView calendar, GregorianCalendar day) {}

	/**
	 * Moves the calendar only when the current month has no events and a future event exists; for
	 * example, viewing an empty month with the next event two months ahead jumps straight to that
	 * month. The return value reports whether the month changed.
	 */
	protected boolean selectNextMonthWithGame() {
		boolean monthChanged = false;
		if (!data.hasEventInCurrentMonth() && data.getNextFutureEvent() != null) {
			this.calendar.setMonth(data.getNextFutureEvent().date_cal);
			monthChanged = true;
		}
		return monthChanged;
	}

	@Override
	public void onMonthChanged(CalendarView calendar, GregorianCalendar day) {
		// Formats the new month for the header, such as the full month name followed by the
		// four-digit year in the user's language.
		String month = monthNameFormat.format(day.getTime());
		if (selectedMonth != null) {
			selectedMonth.setText(month);
		}
	}

	@Override
	public void onImageRetreived(String eventID, Bitmap img, Object param) {

		//update single row
		if (param instanceof ScheduleGameStats) {
			ScheduleGameStats game = (ScheduleGameStats) param;
			View row = this.findViewById(R.id.calendar_detail_frame);
			if (row != null) {
				View item = row.findViewById(R.id.calendar_item_view);
				if (item != null && img != null) {
					int id;
					// The opponent logo, matched by either of its URLs, goes on the left for home
					// games and on the right for away games; any other image takes the opposite
					// side. For example a home game's own team logo lands on the right.
					if (eventID.equals(LogoFactory.logoUrl(game.opponentTriCode, LogoFactory.BackgroundType.LIGHT)) || eventID.equals(game.opponentLogoUrl)) {
						id = game.home ? R.id.schedule_item_logo_left : R.id.schedule_item_logo_right;
					} else {
						id = game.home ? R.id.schedule_item_logo_right : R.id.schedule_item_logo_left;
					}
					format.formatImageView(item, id, img);
					format.setViewVisibility(item, id, View.VISIBLE);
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
		// The team id is used as the analytics minor string only in the D-League configuration and
		// only when both the team and its id are present.
		if (Config.isNBADLeagueApp() && scoresTeam != null && scoresTeam.id != null) {
			return scoresTeam.id;
		} else {
			return super.getAnalyticsMinorString();
		}
	}

	@Override
	public void onBackPressed() {
		// The application callback returns true when it has consumed the back press; only
		// otherwise does the default back behaviour run.
		if (getApplicationContext() instanceof YinzLifecycleCallbacks){
			if (!((YinzLifecycleCallbacks) getApplicationContext()).onBackPressed(this)) {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// The base class handles the change first, then the application callback is informed when
		// it implements the lifecycle interface.
		super.onConfigurationChanged(configuration);
		if (getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks) getApplicationContext()).onConfigurationChanged(configuration);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the base class first and then to the application callback, which also
		// receives this activity.
		super.onActivityResult(requestCode, resultCode, data);
		if (getApplicationContext() instanceof YinzLifecycleCallbacks){
			((YinzLifecycleCallbacks) getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
		}
	}

	/**
	 * Fills a schedule card view for one game. The team from data and the opponent from game are
	 * assigned to the home or away side, logos are loaded by Picasso, headline buttons are
	 * rebuilt, and views are shown or hidden by game state.
	 */
	private void updateGameInfo(ViewGroup view, ScheduleGameStats game, GameCalendarData data){
		TextView teamNames 				= view.findViewById(R.id.card_schedule_new_team_names);
		TextView date 					= view.findViewById(R.id.card_schedule_new_date);
		TextView radioInfo 				= view.findViewById(R.id.card_schedule_new_radio_info);
		TextView tvInfo 				= view.findViewById(R.id.card_schedule_new_tv_info);
		TextView byeWeekText 			= view.findViewById(R.id.card_schedule_new_bye_week_text);
		TextView home_team_record 		= view.findViewById(R.id.card_schedule_new_home_team_record);
		TextView away_team_record 		= view.findViewById(R.id.card_schedule_new_away_team_record);
		TextView live_indicator 		= view.findViewById(R.id.card_schedule_new_live_indicator);
		ImageView byeWeekLogo 			= view.findViewById(R.id.card_schedule_new_bye_week_logo);
		TextView finalIndicator 		= view.findViewById(R.id.card_schedule_new_final_indicator);
		TextView livePeriod 			= view.findViewById(R.id.card_schedule_new_live_state_quarter);
		TextView liveClock 				= view.findViewById(R.id.card_schedule_new_live_state_clock);
		TextView home_score 			= view.findViewById(R.id.card_schedule_new_home_team_score);
		TextView away_score 			= view.findViewById(R.id.card_schedule_new_away_team_score);
		TextView venueText 				= view.findViewById(R.id.card_schedule_new_venue);
		TextView byeWeekRecord			= view.findViewById(R.id.card_schedule_new_bye_week_record);
		ViewGroup buttonsContainer 		= view.findViewById(R.id.card_schedule_new_buttons_container);
		ViewGroup liveStateContainer 	= view.findViewById(R.id.card_schedule_new_live_state_info);
		ViewGroup byeWeekContainer		= view.findViewById(R.id.card_schedule_new_bye_week_container);
		ViewGroup nonByeWeekContainer	= view.findViewById(R.id.card_schedule_new_non_bye_week_container);

		String homeTriCode;
		String awayTriCode;
		String homeTeamRecord;
		String awayTeamRecord;
		String homeLogoSearch;
		String awayLogoSearch;

		ImageView home_logo = view.findViewById(R.id.card_schedule_new_home_team_logo);
		ImageView away_logo = view.findViewById(R.id.card_schedule_new_away_team_logo);

		// For a home game the calendar's own team is the home side; for an away game the opponent
		// is. Tri-codes, records and logo lookups all follow that split.
		if(game.home){
			homeTriCode = data.team.triCode;
			awayTriCode = game.opponentTriCode;
			homeTeamRecord = data.team.record;
			awayTeamRecord = game.opponentRecord;
			homeLogoSearch = data.team.triCode;
			awayLogoSearch = game.opponentTriCode;
		} else {
			homeTriCode = game.opponentTriCode;
			awayTriCode = data.team.triCode;
			homeTeamRecord = game.opponentRecord;
			awayTeamRecord = data.team.record;
			homeLogoSearch = game.opponentTriCode;
			awayLogoSearch = data.team.triCode;
		}

		String homeImagePath = LogoFactory.logoUrl(homeLogoSearch, LogoFactory.BackgroundType.LIGHT);
		String awayImagePath = LogoFactory.logoUrl(awayLogoSearch, LogoFactory.BackgroundType.LIGHT);

		if(homeImagePath != null && !TextUtils.isEmpty(homeImagePath)){
			Picasso.get().load(homeImagePath).noPlaceholder().into(home_logo);
		}

		if(awayImagePath != null && !TextUtils.isEmpty(awayImagePath)){
			Picasso.get().load(awayImagePath).noPlaceholder().into(away_logo);
		}

		// The names read away then home, as in AWY @ HOM, and are only set when both tri-codes are
		// non-empty.
		if(!TextUtils.isEmpty(homeTriCode) && !TextUtils.isEmpty(awayTriCode)){
			teamNames.setText(awayTriCode + " @ " + homeTriCode);
		}

		if(!TextUtils.isEmpty(homeTeamRecord)){
			home_team_record.setText(homeTeamRecord);
		}

		if(!TextUtils.isEmpty(awayTeamRecord)){
			away_team_record.setText(awayTeamRecord);
		}

		date.setText(game.text_date);
		tvInfo.setText(game.tv);
		radioInfo.setText(game.radio);
		venueText.setText(game.venue);
		livePeriod.setText(game.quarterShortHand);
		liveClock.setText(game.clock);
		home_score.setText(game.homeScore);
		away_score.setText(game.awayScore);

		// Bye cards show the team's own logo and, when present, its record in place of a matchup.
		if(game.type == ScheduleGameStats.Type.BYE){
			String logo_path = LogoFactory.logoUrl(game.team.triCode, LogoFactory.BackgroundType.LIGHT);
			if(logo_path != null && !TextUtils.isEmpty(logo_path)){
				Picasso.get().load(LogoFactory.logoUrl(game.team.triCode, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(byeWeekLogo);
			}

			if(!TextUtils.isEmpty(game.team.record)){
				byeWeekRecord.setText(game.team.record);
				byeWeekRecord.setVisibility(View.VISIBLE);
			}
		}

		// Old buttons are removed first so a reused card does not keep buttons from an earlier
		// game.
		if ((game.itemButton != null) && (game.itemButton.size() > 0 )) {
			//create the headline buttons
			buttonsContainer.removeAllViews();
			buttonsContainer.setVisibility(View.VISIBLE);
			for (final BoxScoreData.HeadlineButton button : game.itemButton){
				ViewGroup buttonLayout = (ViewGroup) inflate.inflate(R.layout.card_schedule_new_button, buttonsContainer, false);
				// Zero width with weight 1 makes every button share the row equally, with 15dp
				// margins on each side.
				ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
				((LinearLayout.LayoutParams) params).setMargins(UiUtils.dpToPixels(15), 0, UiUtils.dpToPixels(15), 0);
				buttonLayout.setLayoutParams(params);
				TextView hlButtonTitle = buttonLayout.findViewById(R.id.card_schedule_new_button_title);
				ImageView hlButtonImage = buttonLayout.findViewById(R.id.card_schedule_new_button_image);
				View buttonSeparatorView = buttonLayout.findViewById(R.id.card_schedule_new_button_separator);
				ViewGroup hlButtonHolder = buttonLayout.findViewById(R.id.card_schedule_new_button_holder);

				//style buttons
				buttonSeparatorView.setVisibility(View.GONE);

				// A button shows only its image when it has an image but no title, only its title
				// when it has a title but no image, and both otherwise.
				if(!TextUtils.isEmpty(button.ImageURL) && TextUtils.isEmpty(button.title)) {
					hlButtonImage.setVisibility(View.VISIBLE);
					hlButtonTitle.setVisibility(View.GONE);
					Picasso.get().load(button.ImageURL).into(hlButtonImage);
				} else if (!TextUtils.isEmpty(button.title) && TextUtils.isEmpty(button.ImageURL)) {
					hlButtonImage.setVisibility(View.GONE);
					hlButtonTitle.setVisibility(View.VISIBLE);
					hlButtonTitle.setText(button.title);
					hlButtonTitle.setTextColor(ContextCompat.getColor(this, R.color.cards_primary_text_color));
				} else {
					//show both image and title
					hlButtonImage.setVisibility(View.VISIBLE);
					hlButtonTitle.setVisibility(View.VISIBLE);
					hlButtonTitle.setText(button.title);
					hlButtonTitle.setTextColor(ContextCompat.getColor(this, R.color.cards_primary_text_color));
					Picasso.get().load(button.ImageURL).into(hlButtonImage);
				}

				hlButtonHolder.setOnClickListener( btn -> {
					YCUrlResolver.get().resolveUrl(button.ycUrl, this);
				});

				// Each button gets a 1dp bordered rectangle filled with the card background color.
				GradientDrawable shape = new GradientDrawable();
				shape.setShape(GradientDrawable.RECTANGLE);
				shape.setStroke(UiUtils.dpToPixels(1), ContextCompat.getColor(this, R.color.card_border_color));
				shape.setColor(ContextCompat.getColor(this, R.color.cards_BG_color));

				hlButtonHolder.setBackground(shape);
				hlButtonHolder.setPadding(UiUtils.dpToPixels(10), UiUtils.dpToPixels(10), UiUtils.dpToPixels(10), UiUtils.dpToPixels(10));
				buttonsContainer.addView(buttonLayout);
			}

		} else {
			buttonsContainer.setVisibility(View.GONE); //no need to display the container for headlines
		}

		// Each state sets its own group of views: live games show scores and the live state,
		// scheduled games show records and broadcast info, final games show scores and the final
		// marker, and bye weeks swap in the bye container and hide the date.
		switch (game.type){
			case CURRENT:
				radioInfo.setVisibility(View.VISIBLE);
				tvInfo.setVisibility(View.VISIBLE);
				teamNames.setVisibility(View.VISIBLE);
				away_team_record.setVisibility(View.GONE);
				home_team_record.setVisibility(View.GONE);
				away_score.setVisibility(View.VISIBLE);
				home_score.setVisibility(View.VISIBLE);
				finalIndicator.setVisibility(View.GONE);
				venueText.setVisibility(View.VISIBLE);
				liveStateContainer.setVisibility(View.VISIBLE);
				byeWeekContainer.setVisibility(View.GONE);
				nonByeWeekContainer.setVisibility(View.VISIBLE);
				break;
			case SCHEDULED:
				radioInfo.setVisibility(View.VISIBLE);
				tvInfo.setVisibility(View.VISIBLE);
				away_score.setVisibility(View.GONE);
				home_score.setVisibility(View.GONE);
				away_team_record.setVisibility(View.VISIBLE);
				home_team_record.setVisibility(View.VISIBLE);
				byeWeekContainer.setVisibility(View.GONE);
				nonByeWeekContainer.setVisibility(View.VISIBLE);
				teamNames.setVisibility(View.VISIBLE);
				venueText.setVisibility(View.VISIBLE);
				liveStateContainer.setVisibility(View.GONE);
				break;
			case FINAL:
				radioInfo.setVisibility(View.GONE);
				tvInfo.setVisibility(View.GONE);
				away_team_record.setVisibility(View.GONE);
				home_team_record.setVisibility(View.GONE);
				away_score.setVisibility(View.VISIBLE);
				home_score.setVisibility(View.VISIBLE);
				finalIndicator.setVisibility(View.VISIBLE);
				venueText.setVisibility(View.VISIBLE);
				teamNames.setVisibility(View.VISIBLE);
				liveStateContainer.setVisibility(View.GONE);
				byeWeekContainer.setVisibility(View.GONE);
				nonByeWeekContainer.setVisibility(View.VISIBLE);
				break;
			case BYE:
				byeWeekContainer.setVisibility(View.VISIBLE);
				nonByeWeekContainer.setVisibility(View.GONE);
				tvInfo.setVisibility(View.GONE);
				radioInfo.setVisibility(View.GONE);
				date.setVisibility(View.GONE);
				break;
		}

		((AnalyticsReportingCardView) view).addOnClickAction(v -> {
			//open the game stats for the selected game
			Intent intent = new Intent(RedesignVenueCalendarActivity.this, GameStatsTabActivity.class);
			intent.putExtra("Game stats tab activity extra selected type", 0);
			intent.putExtra("YinzMenuActivity id param", game.id);
			startActivity(intent);
		});
	}

	/**
	 * These keys are the same strings that onClick writes directly into the ticket WebActivity
	 * intent.
	 */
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

	/**
	 * Creates a plain intent for WebActivity with no extras; callers add extras under the keys
	 * above.
	 */
	protected Intent getIntentForWebActivity() {
		return new Intent(this,WebActivity.class);
	}

	/**
	 * Clicks on rows in the day list have no effect in this class, even though selectDay registers
	 * this activity as the listener again.
	 */
	@Override
	public void onItemClick(VenueEvent event) {

	}
}
