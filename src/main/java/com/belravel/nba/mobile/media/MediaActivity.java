/*
 * Lists a media feed as rows under filter tabs and launches the matching screen when an item is
 * tapped. onCreate reads intent extras into a MediaConfig, and getLoadingUrl builds the feed
 * address from it. loadWithNode wraps the parsed feed in MediaData, populateViews creates the
 * empty list widgets, and populate sorts every group and item into one row list per filter type
 * before showing the selected one. Inline ads are requested on each resume and merged into every
 * row list once both the ads and the rows exist, guarded by readyForAds and populatedAds. The
 * static playMediaItem and getIntentToPlayMediaItem map an item's type, subtype and video type to
 * an intent, and a background thread records opened items in a local database.
 */
package com.belravel.nba.mobile.media;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.analytics.AdobeAnalyticsUtil;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.media.audio.AudioActivity;
import com.belravel.nba.mobile.media.data.ButtonData;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.media.data.SerializableMediaItem;
import com.belravel.nba.mobile.media.db.ViewedMediaDbHelper;
import com.belravel.nba.mobile.media.list.MediaListAdapter;
import com.belravel.nba.mobile.media.list.MediaRow;
import com.belravel.nba.mobile.media.news.NewsActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GalleryResolver;
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity;
import com.belravel.nba.mobile.video.ima.ImaVideoPlayerActivity;
import com.belravel.nba.mobile.web.NBAVideoWebActivity;
import com.belravel.nba.mobile.web.RtmpWebActivity;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MediaActivity extends LoadingActivity implements View.OnClickListener
{
	public static final String EXTRA_SPONSOR_IMAGE_URL = "Media Activity extra sponsor image url";
	public static final String EXTRA_IS_LIVE = "Media Activity extra is live";
	public static final String EXTRA_MEDIA_TYPE = "Media Activity extra media type";
	public static final String EXTRA_MEDIA_PATH_RES_ID = "Media Activity extra path string res id";
	public static final String EXTRA_MEDIA_BLOGS = "Extra boolean Media blogs";
	public static final String EXTRA_PARAM_STRING = "Media Activity param string";
	public static final String EXTRA_INCLUDE_LIVE = "Media Activity extra include live media seg button";

	/**
	 * Public static switches and launchers shared by every instance. turnerVideoLauncher starts
	 * with a default, while the other two launchers stay null unless assigned; a non-null
	 * ooyalaLauncherInterface also lets exclusive items skip the sign-in gate in playMediaItem.
	 */
	public static boolean INCLUDE_FANFEEDR = false;
	public static TurnerLauncherInterface turnerVideoLauncher  = new DefaultTurnerLauncher();
	public static OoyalaLauncherInterface ooyalaLauncherInterface = null;
	public static BrightcoveLauncherInterface brightcoveLauncherInterface = null;

	public static int MAX_MEDIA_ITEM_COUNT = 30;
	public static boolean USE_WIDE_THUMBNAILS = false;
	public static boolean USE_TRUE_SIZE_IMAGE = false;

	/**
	 * Static list of the news items from the latest populate, in feed order.
	 * getIntentToPlayMediaItem serializes it to a file before opening an article, so it is shared
	 * by all instances and by the static launch path.
	 */
	private static ArrayList<MediaItem> newsItems = new ArrayList();

	/**
	 * populatedAds marks that the current ad set is already merged into rows, and readyForAds
	 * turns true once populate has built the rows. Both are reset on every onResume so a fresh ad
	 * set can be merged.
	 */
	private boolean populatedAds = false;
	private boolean readyForAds = false;

	public static enum SelectedType
	{
		ALL, NEWS, PHOTOS, VIDEO, AUDIO, FANFEEDR, BLOGS;

		/**
		 * Maps a one-letter button code to a filter: L all, N news, B blogs, G photos, V video.
		 * Any other code, FANFEEDR included, becomes AUDIO, and a null string throws a
		 * NullPointerException from the string switch.
		 */
		public static SelectedType fromString(String s)
		{
			switch (s)
			{
				case "L":
					return ALL;
				case "N":
					return NEWS;
				case "B":
					return BLOGS;
				case "G":
					return PHOTOS;
				case "V":
					return VIDEO;
				default:
					return AUDIO;
			}
		}
	}

	private View buttonLive, buttonMedia;

	private ImageView sponsorLogo;

	/**
	 * Built once per activity by setup, then read by getLoadingUrl, populateTitlebar,
	 * populateViews and onClick. setup fills only one of path and path_res_id.
	 */
	public static class MediaConfig implements Serializable
	{
		private static final long serialVersionUID = 6383449112573248851L;

		public String path, path_res_id, param_string, feed_url;
		public String title = "", sponsor_image_url = "";
		public boolean is_live, include_live_media, hide_videos;
		public boolean hasExtraUrl;
		public MediaItem.Type type;
	}

	private ListView listView;
	private RecyclerView recyclerView;

	private MediaRecyclerViewAdapter adapter;

	private MediaListAdapter listAdapter;

	private MediaData data;

	private Bitmap sponsor_logo_bmp;

	private LinearLayout listFilterButtonFrame;
	private ArrayList<View> listFilterButtons;

	private MediaConfig config;
	private String analyticsMajorResource;

	/**
	 * Holds one row list per filter type. populateViews seeds empty lists, populate replaces them,
	 * and populateInlineAds inserts ad rows into them.
	 */
	private Map<SelectedType, ArrayList<MediaRow>> rows;
	private SelectedType selectedType;

	private boolean standalone_blogs;

	private AdsData.InlineAds inlineAds;

	int lastCount;
	int lastFirst;
	private int lastMax;
	private int lastMin;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// config and selectedType are assigned before super.onCreate, so any overridden method
		// reached while the base class is created, such as getLoadingUrl, finds config non-null.
		this.config = setup();
		selectedType = SelectedType.ALL;
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		populatedAds = false;
		readyForAds = false;

		// Each resume requests inline ads for this screen's analytics strings on an IO thread. The
		// result is handed to the UI thread before the flags and rows are touched, so they are
		// only read and written there.
		subscriptions.add(AdService.getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.computation())
				.subscribe(new Action1<AdsData.InlineAds>() {
					@Override
					public void call(final AdsData.InlineAds inlineAds)
					{
						runOnUiThread(new Runnable() {
							@Override
							public void run()
							{
						DLog.v("In MediaActivity InlineAdsReceived");
						DLog.v("readyForAds = " + readyForAds);
						// If populate has already built the rows, the ads are merged now;
						// otherwise they are kept in inlineAds for populate to merge. For example,
						// ads that arrive before the feed loads take the else branch, and populate
						// later finds inlineAds non-null with populatedAds false.
						if (readyForAds && !populatedAds)
						{
							populateInlineAds(inlineAds);
							populatedAds = true;
						}
						else
						{
							MediaActivity.this.inlineAds = inlineAds;
							populatedAds = false;
						}
							}
						});
					}
				}));
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * Copies the title, analytics, path, id and url extras into base-class fields, then builds the
	 * MediaConfig from those fields and from this screen's own extras.
	 */
	private MediaConfig setup()
	{
		Intent intent = getIntent();
		if (intent.hasExtra("YinzMenuActivity title param"))
			mTitle = intent.getStringExtra("YinzMenuActivity title param");
		if (intent.hasExtra("YinzMenuActivity major res param"))
			analyticsMajorRes = intent.getStringExtra("YinzMenuActivity major res param");
		if (intent.hasExtra("YinzMenuActivity minor res param"))
			analyticsMinorRes = intent.getStringExtra("YinzMenuActivity minor res param");
		if (intent.hasExtra("YinzMenuActivity path param"))
			path = intent.getStringExtra("YinzMenuActivity path param");
		if (intent.hasExtra("YinzMenuActivity id param"))
			id = intent.getStringExtra("YinzMenuActivity id param");
		if (intent.hasExtra("YinzMenuActivity url param"))
			url = intent.getStringExtra("YinzMenuActivity url param");

		MediaConfig config = new MediaConfig();

		// True when url is non-empty once the extras have been read.
		config.hasExtraUrl = !TextUtils.isEmpty(url);

		// When EXTRA_MEDIA_PATH_RES_ID is present, config.path stays null and the resource name is
		// used; otherwise the path extra is used. getLoadingUrl checks path before path_res_id.
		if (intent.hasExtra(EXTRA_MEDIA_PATH_RES_ID))
			config.path_res_id = intent.getStringExtra(EXTRA_MEDIA_PATH_RES_ID);
		else
		{
			DLog.v("config.path = " + path);
			config.path = path;
		}
		if (intent.hasExtra(EXTRA_PARAM_STRING))
			config.param_string = intent.getStringExtra(EXTRA_PARAM_STRING);
		if (intent.hasExtra(EXTRA_SPONSOR_IMAGE_URL))
			config.sponsor_image_url = intent.getStringExtra(EXTRA_SPONSOR_IMAGE_URL);

		config.title = mTitle;

		DLog.v("Media Type found: " + intent.getStringExtra(EXTRA_MEDIA_TYPE));

		// MediaItem.Type.valueOf throws IllegalArgumentException for a name that is not an enum
		// constant, so this extra must hold an exact constant name.
		if (intent.hasExtra(EXTRA_MEDIA_TYPE))
			config.type = MediaItem.Type.valueOf(intent.getStringExtra(EXTRA_MEDIA_TYPE));
		if (intent.hasExtra(EXTRA_IS_LIVE))
			config.is_live = intent.getBooleanExtra(EXTRA_IS_LIVE, false);

		// The field is still null when setup runs from onCreate. EXTRA_MEDIA_BLOGS therefore
		// chooses between the blogs and the general media analytics resource, and it also sets the
		// standalone blogs flag used for the title.
		if (TextUtils.isEmpty(this.analyticsMajorResource))
		{
			standalone_blogs = getIntent().getBooleanExtra(MediaActivity.EXTRA_MEDIA_BLOGS, false);
			this.analyticsMajorResource = standalone_blogs ? getString(R.string.analytics_res_major_media_blogs) : getString(R.string.analytics_res_major_media);
		}

		config.include_live_media = intent.getBooleanExtra(EXTRA_INCLUDE_LIVE, false);

		return config;
	}

	@Override
	protected String getLoadingUrl()
	{
		// A non-empty feed_url is returned unchanged, without the base URL or params. Otherwise
		// the path comes from config.path, then from the resource named by path_res_id, then from
		// the default long media path.
		if (config.feed_url != null && config.feed_url.length() > 0)
			return config.feed_url;

		String ret = getResources().getString(R.string.LOADING_PATH_MEDIA_LONG);

		if (config.path != null && !"".equals(config.path))
			ret = config.path;
		else if (config.path_res_id != null && !"".equals(config.path_res_id))
			ret = getResources().getString(ResourceCache.retrieveStringResourceId(this, config.path_res_id));
		// A "?" is added only when params exist and the path has none. For example, path
		// "media/list" with params "team=5" gives base + "media/list?team=5". A path that already
		// holds "?" gets the params appended right after its existing query.
		if (!ret.contains("?") && config.param_string != null)
			ret += "?";

		String param_string = "";
		if (config.param_string != null)
			param_string = config.param_string;
		String url = Config.getBaseUrl(getOverrideLeagueString()) + ret + param_string;
		DLog.v("Loading media url: " + url);
		return url;
	}

	@Override
	protected void loadWithNode(Node node)
	{
		this.data = new MediaData(node);
	}

	@Override
	protected void populateTitlebar()
	{
		super.populateTitlebar();

		// When live media is included, the title becomes a two-segment switch whose selected half
		// matches config.is_live. onClick swaps the activity when the other half is tapped.
		if (config.include_live_media)
		{
			View title_bar_layout = inflate.inflate(R.layout.media_activity_titlebar_segmented, null);
			getSupportActionBar().setDisplayShowTitleEnabled(false);

			titlebar.setCenterView(title_bar_layout);

			buttonMedia = title_bar_layout.findViewById(R.id.media_titlebar_seg_l);
			buttonMedia.setOnClickListener(this);
			buttonMedia.setSelected(!config.is_live);

			buttonLive = title_bar_layout.findViewById(R.id.media_titlebar_seg_r);
			buttonLive.setOnClickListener(this);
			buttonLive.setSelected(config.is_live);
		}
		else
		{
			// Runs only when no title arrived in mTitle. It falls back first to config.title, then
			// to the blogs title when standalone_blogs is set, and otherwise to the default media
			// screen title.
			if (TextUtils.isEmpty(mTitle))
			{
				if (config.title.length() > 0)
					setTitle(config.title);
				else
					setTitle(standalone_blogs ? getBlogsTitle(Config.APP_ID) : getResources().getString(R.string.MEDIA_SCREEN_TITLE));
			}
		}
	}

	/**
	 * Returns a custom blog title for one app ID and "Blogs" for all others.
	 */
	private String getBlogsTitle(String appId)
	{
		switch (appId)
		{
			case "NHL_DET":
				return "The Wheel Deal Blog";
			default:
				return "Blogs";
		}
	}

	/**
	 * Inflates the layout, sets up the sponsor logo, creates the list widget for this app style
	 * and seeds the row map. It runs before populate, which relies on listFilterButtonFrame, the
	 * adapters and rows existing.
	 */
	@Override
	protected void populateViews()
	{
		setContentView(R.layout.media_activity);

		sponsorLogo = (ImageView) findViewById(R.id.media_activity_sponsor_logo);
		sponsorLogo.setVisibility(View.GONE);

		// The logo shows when a sponsor URL is set and either in-market gating is off or
		// inMarket() passes. A bitmap kept from an earlier call skips both the cache lookup and
		// the download.
		if (!config.sponsor_image_url.equals("") && (!BaseConfig.IN_MARKET_SPONSOR || BaseConfig.IN_MARKET_SPONSOR && inMarket()))
		{
			sponsorLogo.setVisibility(View.VISIBLE);
			DLog.v("Sponsor image url = " + config.sponsor_image_url);
			if (sponsor_logo_bmp == null)
			{
				if (ImageCache.containsImageForUrl(config.sponsor_image_url))
				{
					sponsor_logo_bmp = ImageCache.cachedImageForUrl(config.sponsor_image_url);
					sponsorLogo.setImageBitmap(sponsor_logo_bmp);
					sponsorLogo.setVisibility(View.VISIBLE);
				}
				else
				{
					// The view update is posted through runOnUiThread, so it runs on the UI thread
					// whichever thread delivers the callback.
					ImageCache.retreiveImage(mainHandler, config.sponsor_image_url, new ImageCache.ImageCacheListener()
					{
						@Override
						public void onImageRetreived(String url, Bitmap bmp, Object cookie)
						{
							DLog.v("Retrieved sponsor logo");
							sponsor_logo_bmp = bmp;
							runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									sponsorLogo.setImageBitmap(sponsor_logo_bmp);
									sponsorLogo.setVisibility(View.VISIBLE);
								}
							});
						}
					}, null);
				}
			}
		}
		else
			DLog.v("Sponsor image url is blank");

		listFilterButtonFrame = (LinearLayout) findViewById(R.id.media_filter_button_frame);
		listFilterButtons = new ArrayList();

		recyclerView = (RecyclerView) findViewById(R.id.media_list);

		listView = (ListView) findViewById(R.id.media_listview);

		// A list tap maps the position back to its row through listAdapter. Only VIDEO items get
		// an analytics major resource from getResourceId; other types pass null and take whatever
		// default getIntentToPlayMediaItem has for them.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				MediaRow row = listAdapter.itemAtIndex(position);
				playMediaItem(MediaActivity.this, row.item, getResourceId(row.item.type));
			}
		});

		// Cards-style apps show a staggered grid with MediaRecyclerViewAdapter, and others show
		// the ListView. Only the matching adapter is created, and selectType writes to that
		// adapter under the same check.
		if (Config.isCardsStyleApp())
		{
			recyclerView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);

			int columns = getResources().getInteger(R.integer.home_screen_span_count);
			RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);

			adapter = new MediaRecyclerViewAdapter();
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);
		}
		else
		{
			recyclerView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);

			listAdapter = new MediaListAdapter(this, new ArrayList<MediaRow>());
			listView.setAdapter(listAdapter);
		}

		// Seeds an empty list for every filter type except FANFEEDR, so selectType has a list to
		// show before populate fills them.
		rows = new HashMap<>();

		rows.put(SelectedType.ALL, new ArrayList<MediaRow>());
		rows.put(SelectedType.AUDIO, new ArrayList<MediaRow>());
		rows.put(SelectedType.BLOGS, new ArrayList<MediaRow>());
		rows.put(SelectedType.NEWS, new ArrayList<MediaRow>());
		rows.put(SelectedType.PHOTOS, new ArrayList<MediaRow>());
		rows.put(SelectedType.VIDEO, new ArrayList<MediaRow>());
	}

	@Override
	protected void populate()
	{
		// Tabs are built only while the frame is empty, so a reload keeps the existing buttons.
		if (listFilterButtonFrame.getChildCount() == 0)
			inflateTabs(data.buttons);

		DLog.v("Data buttons size = " + data.buttons.size());

		// With two or fewer buttons, the filter bar and its spacer are hidden; with three or more,
		// both are shown.
		if (data.buttons.size() <= 2)
		{
			findViewById(R.id.media_filter_bar_group).setVisibility(View.GONE);
			findViewById(R.id.media_spacer).setVisibility(View.GONE);
		}
		else {
			findViewById(R.id.media_filter_bar_group).setVisibility(View.VISIBLE);
			findViewById(R.id.media_spacer).setVisibility(View.VISIBLE);
		}

		ArrayList<MediaRow> rows_local = new ArrayList();
		ArrayList<MediaRow> rows_news = new ArrayList();
		ArrayList<MediaRow> rows_audio = new ArrayList();
		ArrayList<MediaRow> rows_photos = new ArrayList();
		ArrayList<MediaRow> rows_video = new ArrayList();
		ArrayList<MediaRow> rows_blogs = new ArrayList();

		// nextNews holds the news item seen just before the current one and is used to chain news
		// items together.
		MediaItem nextNews = null;
		newsItems.clear();

		for (MediaGroup group : data)
		{
			MediaRow row = new MediaRow(group);
			// The group header row goes into the all list when the group has any media flag, and
			// into each type list whose flag is set. The same row object can therefore sit in
			// several lists.
			if (group.hasAudio | group.hasBlogs | group.hasNews | group.hasPhotos | group.hasVideo)
				rows_local.add(row);
			if (group.hasAudio)
				rows_audio.add(row);
			if (group.hasBlogs)
				rows_blogs.add(row);
			if (group.hasNews)
				rows_news.add(row);
			if (group.hasPhotos)
				rows_photos.add(row);
			if (group.hasVideo)
				rows_video.add(row);

			// resourceInGroup counts only the items kept in this group and becomes the analytics
			// minor value. The first shown item gets "0" and the next gets "1", while a hidden
			// video takes no number.
			int resourceInGroup = 0;
			for (MediaItem item : group)
			{
				// Videos of this one video type are dropped from every list when the app
				// customizations ask to hide them.
				if (item.type == MediaItem.Type.VIDEO && item.video_type == MediaItem.VideoType.TURNER && getAppCustomizations().hideTurnerVideos())
					continue;

				item.setResourceMajor(getAnalyticsMajorString());
				item.setResourceMinor(Integer.toString(resourceInGroup));

				MediaRow childRow;
				// An item's own thumbnailType decides the large layout; without one, the feed-wide
				// hasLargeImages flag applies. topCropImages always comes from the feed.
				if (item.thumbnailType != null)
					childRow = new MediaRow(item, (item.thumbnailType == MediaItem.ThumbnailType.LARGE), data.topCropImages);
				else
					childRow = new MediaRow(item, data.hasLargeImages, data.topCropImages);

				resourceInGroup++;

				rows_local.add(childRow);

				switch (item.type)
				{
					case NEWS:
						// Chains news items in feed order. With news A, B, C: A.nextItem is null,
						// B.nextItem is A and A.prevItem is B, then C.nextItem is B and B.prevItem
						// is C. The last item's prevItem is not set here.
						if (nextNews != null)
							nextNews.prevItem = item;
						item.nextItem = nextNews;
						rows_news.add(childRow);
						// newsItems is static and is cleared at the start of every populate, so it
						// holds only the news items of the latest load.
						newsItems.add(item);
						nextNews = item;
						break;
					case AUDIO:
						rows_audio.add(childRow);
						break;
					case VIDEO:
						rows_video.add(childRow);
						break;
					case BLOG:
						rows_blogs.add(childRow);
						break;
					case PHOTOS:
						rows_photos.add(childRow);
						break;
					// Tests the MULTIPLE type's bitmask against each single type's bit, so the
					// item joins every list whose bit that mask contains.
					case MULTIPLE:
						if ((item.type.getBitmask() & MediaItem.Type.AUDIO.getBitmask()) != 0)
							rows_audio.add(childRow);
						if ((item.type.getBitmask() & MediaItem.Type.BLOG.getBitmask()) != 0)
							rows_blogs.add(childRow);
						if ((item.type.getBitmask() & MediaItem.Type.NEWS.getBitmask()) != 0)
							rows_news.add(childRow);
						if ((item.type.getBitmask() & MediaItem.Type.PHOTOS.getBitmask()) != 0)
							rows_photos.add(childRow);
						if ((item.type.getBitmask() & MediaItem.Type.VIDEO.getBitmask()) != 0)
							rows_video.add(childRow);
						break;
				}
			}
		}

		// Each empty list gets one NO_MEDIA row, so every filter tab shows a placeholder rather
		// than a blank list.
		if (rows_local.isEmpty())
		{
			rows_local.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		if (rows_audio.isEmpty())
		{
			rows_audio.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		if (rows_blogs.isEmpty())
		{
			rows_blogs.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		if (rows_news.isEmpty())
		{
			rows_news.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		if (rows_photos.isEmpty())
		{
			rows_photos.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		if (rows_video.isEmpty())
		{
			rows_video.add(new MediaRow(MediaRow.Type.NO_MEDIA));
		}
		// Replacing the map entries drops any ad rows that were merged into the previous lists.
		rows.put(SelectedType.ALL, rows_local);
		rows.put(SelectedType.AUDIO, rows_audio);
		rows.put(SelectedType.BLOGS, rows_blogs);
		rows.put(SelectedType.NEWS, rows_news);
		rows.put(SelectedType.PHOTOS, rows_photos);
		rows.put(SelectedType.VIDEO, rows_video);

		// Marks the rows as built, so an ad set arriving after this point is merged at once by the
		// onResume callback.
		readyForAds = true;

		// Ads that arrived before the rows existed are merged here. populateInlineAds ends by
		// posting its own selectType, while the call below shows the rows right away.
		if (!populatedAds && inlineAds != null)
			populateInlineAds(inlineAds);

		selectType(selectedType);
	}

	/**
	 * Rebuilds the filter buttons from the feed's button list. Each button gets an equal width,
	 * its SelectedType as tag, an icon, a content description and this activity as click listener.
	 * onClick recognizes them by their membership in listFilterButtons.
	 */
	private void inflateTabs(ButtonData data)
	{
		listFilterButtons.clear();
		listFilterButtonFrame.removeAllViews();

		for (int i = 0; i < data.size(); i++)
		{
			SelectedType type = SelectedType.fromString(data.get(i).type);

			View filterButton = inflate.inflate(R.layout.media_filter_button, null);
			// A width of 0 with weight 1 shares the frame equally, so each of n buttons gets 1/n
			// of the width.
			filterButton.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
			filterButton.setTag(type);

			((ImageView) filterButton.findViewById(R.id.home_filter_button_icon)).setImageResource(getFilterIcon(type));
			filterButton.setOnClickListener(this);
			filterButton.setContentDescription(getFilterIconDescription(type));

			listFilterButtonFrame.addView(filterButton);
			listFilterButtons.add(filterButton);
		}
	}

	/**
	 * Picks the carrier-exclusivity message. One carrier case returns one of two resource strings,
	 * and every other carrier gets a built message naming the full name of
	 * Config.EXCLUSIVE_CARRIER.
	 */
	public static String getCarrierMessage(Context context)
	{
		switch (CarrierData.getCarrier())
		{
			case VZW:
				if (CarrierData.getCarrier() == CarrierData.WirelessCarrier.U || CarrierData.getCarrier() == CarrierData.WirelessCarrier.ATT)
					return context.getResources().getString(R.string.VZW_EXCLUSIVE_ANOTHER_CARRIER);

				return context.getResources().getString(R.string.VZW_EXCLUSIVE_UNDETECTED_CARRIER);

			default:
				return "The content you have selected is only available for " + CarrierData.WirelessCarrier.fullCarrierName(Config.EXCLUSIVE_CARRIER) + " customers.  If you have received this message in error please email support@mediaapp.example with your phone model.";
		}
	}

	/**
	 * Filter taps switch tabs in place. The live and media segments update their selection and
	 * replace this activity with a fresh one only when the tapped mode differs from
	 * config.is_live. Every click also reaches super.onClick.
	 */
	@Override
	public void onClick(View v)
	{
		if (listFilterButtons.contains(v))
		{
			selectType((SelectedType) v.getTag());
		}
		else if (v.equals(buttonLive))
		{
			buttonLive.setSelected(true);
			buttonMedia.setSelected(false);

			// The new instance gets the live feed path and keeps include_live_media, so the
			// segmented title bar is kept.
			if (!config.is_live)
			{
				Intent intent = new Intent(this, MediaActivity.class);
				intent.putExtra("YinzMenuActivity path param", getResources().getString(R.string.LOADING_PATH_MEDIA_LIVE));
				intent.putExtra(EXTRA_IS_LIVE, true);
				intent.putExtra(EXTRA_INCLUDE_LIVE, config.include_live_media);
				NavigationManager.replaceTopActivity(this, intent);
			}
		}
		else if (v.equals(buttonMedia))
		{
			buttonMedia.setSelected(true);
			buttonLive.setSelected(false);

			if (config.is_live)
			{
				Intent intent = new Intent(this, MediaActivity.class);
				intent.putExtra(EXTRA_IS_LIVE, false);
				intent.putExtra(EXTRA_INCLUDE_LIVE, config.include_live_media);
				NavigationManager.replaceTopActivity(this, intent);
			}
		}
		super.onClick(v);
	}

	/**
	 * Lets the first selectType call, made by populate, skip the tab-change analytics; only later
	 * calls register a tab change.
	 */
	boolean firstView = true;
	/**
	 * Will populate the list of videos with the appropriate data, and then
	 * update the selected ListView accordingly
	 * @param type
	 */
	private void selectType(SelectedType type) {
		// Returns before the feed has loaded, because the rows are built only once data is set.
		if (data == null)
			return;
		this.selectedType = type;
		if (analyticsInterface != null) {
			switch (type) {
				case VIDEO:
					analyticsInterface.trackEvent("news:video");
					break;
				case ALL:
					analyticsInterface.trackEvent("news:all");
					break;
				case NEWS:
					analyticsInterface.trackEvent("news:news");
					break;
			}
		}

		if (firstView)
			firstView = false;
		else
			registerTabChange(type.name());

		// Each button's selection comes from comparing its tag with the new selectedType.
		setButtonSelection(INCLUDE_FANFEEDR);

		// The cards adapter receives an array copy of the list, while the list adapter receives
		// the list itself.
		ArrayList<MediaRow> rowList = rows.get(this.selectedType);

		if (Config.isCardsStyleApp())
		{
			adapter.setItems(rowList.toArray(new MediaRow[rowList.size()]));
			adapter.notifyDataSetChanged();
		}
		else
		{
			listAdapter.setItems(rowList);
			listAdapter.notifyDataSetChanged();

			listView.invalidateViews();
		}
	}

	/**
	 * Informs all the buttons to visually update to their appropriate state
	 * @param is_fanfeedr - whether or not it's the fanfeedr video tab selected
	 */
	private void setButtonSelection(boolean is_fanfeedr)
	{
		for (View button : listFilterButtons)
			button.setSelected(selectedType == (SelectedType)button.getTag());
	}

	private int getFilterIcon(SelectedType type)
	{
		switch (type)
		{
			case NEWS:
				return R.drawable.icon_news;
			case VIDEO:
				return R.drawable.icon_video;
			case ALL:
				return R.drawable.icon_all;
			case AUDIO:
				return R.drawable.icon_audio;
			case PHOTOS:
				return R.drawable.icon_photo;
			case BLOGS:
				return R.drawable.icon_blogs;
			default:
				return R.drawable.icon_news;
		}
	}

	private String getFilterIconDescription(SelectedType type)
	{
		switch (type)
		{
			case NEWS:
				return "News";
			case VIDEO:
				return "Video";
			case ALL:
				return "All Items";
			case AUDIO:
				return "Audio";
			case PHOTOS:
				return "Photo gallery";
			case BLOGS:
				return "Blogs";
			default:
				return "News";
		}
	}

	//checks for media rows types := NEWS, NEWS_LG, AUDIO, AUDIO_LG, VIDEO, VIDEO_LG, PHOTOS, PHOTOS_LG
	private boolean isMedia(MediaRow.Type rowType)
	{
		// Returns true for the eight small and large news, audio, video and photo row types, and
		// false for any other row type.
		switch (rowType)
		{
			case NEWS:
				return true;
			case NEWS_LG:
				return true;
			case AUDIO:
				return true;
			case AUDIO_LG:
				return true;
			case VIDEO:
				return true;
			case VIDEO_LG:
				return true;
			case PHOTOS:
				return true;
			case PHOTOS_LG:
				return true;
			default:
				return false;
		}
	}

	//checks for inline ad rows
	private boolean isInlineAd(MediaRow.Type rowType)
	{
		switch (rowType)
		{
			case INLINE_AD:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Records an item as read on a background thread, keyed by its id, or by its groupId when id
	 * is empty. When both are empty, nothing is recorded.
	 */
	public static void markItemAsRead(MediaItem item, Context context)
	{
		String id = null;
		if (!TextUtils.isEmpty(item.id))
			id = item.id;
		else if (!TextUtils.isEmpty(item.groupId))
			id = item.groupId;

		if(id != null)
		{
			MarkItemAsReadThread thread = new MarkItemAsReadThread(context, id);
			thread.start();
		}
	}

	public static void playMediaItem(Context context, MediaItem item, String analyticsMajorRes)
	{
		playMediaItem(context, item, analyticsMajorRes, null);
	}

	public static boolean MP_VIDEO = false;

	/**
	 * While the user is unauthenticated, exclusive items go to the sign-in landing page unless a
	 * launcher interface is installed. Otherwise, when Config.isAFLApp() is false, the item is
	 * marked read and its intent is started. Nothing is launched when Config.isAFLApp() is true.
	 */
	public static void playMediaItem(Context context, MediaItem item, String analyticsMajorRes, String overrideLeagueString)
	{
		String id = null;
		Resources res = context.getResources();

		if (item.exclusive && !BelravelAccountManager.isUserAuthenticated() && ooyalaLauncherInterface == null)
		{
			context.startActivity(BelravelAccountManager.initLandingPage(context, res.getString(R.string.default_exclusive_media_sso_feature), null, false));
		}
		else if (!Config.isAFLApp())
		{
			// Marks the item read for every app ID except the one checked here. The id choice
			// matches markItemAsRead.
			if (!((Config.isAFLApp()) || Config.APP_ID.equalsIgnoreCase("NHL_ARI")))
			{
				if (TextUtils.isEmpty(item.id))
				{
					if (!TextUtils.isEmpty(item.groupId))
						id = item.groupId;
				}
				else
				{
					id = item.id;
				}

				if (id != null)
				{
					MarkItemAsReadThread thread = new MarkItemAsReadThread(context, id);
					thread.start();
				}
			}

			// A null intent means no screen fits the item, or a launcher has already started it,
			// so nothing is started here.
			Intent intent = getIntentToPlayMediaItem(context, item, analyticsMajorRes);
			if (intent != null)
			{
				if (overrideLeagueString != null)
					intent.putExtra("YinzMenuActiivty override league param", overrideLeagueString);
				// an ad tapped in the Application's context (Config's ad listener) starts a task of its own
				if (!(context instanceof android.app.Activity))
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(intent);
			}
		}
	}

	/**
	 * Chooses the target by item type, then by subtype. WEBSITE opens a web screen with the item's
	 * title and URL, YCURL is resolved without launching, and other subtypes use a type-specific
	 * screen. Returns null when nothing fits, and any intent returned carries the item's analytics
	 * id.
	 */
	public static Intent getIntentToPlayMediaItem(Context context, MediaItem item, String analyticsMajorRes)
	{
		Intent intent = null;
		Resources res = context.getResources();
		switch (item.type)
		{
			case NEWS:
				if (item.subtype == MediaItem.Subtype.WEBSITE)
				{
					intent = new Intent(context, WebActivity.class);
					intent.putExtra("YinzMenuActivity title param", item.title);
					intent.putExtra("YinzMenuActivity url param", item.url);
					intent.putExtra("YinzMenuActivity major res param", res.getString(R.string.analytics_res_major_web_news));
					intent.putExtra("YinzMenuActivity minor res param", item.id);
				}
				else if (item.subtype == MediaItem.Subtype.YCURL)
				{
					YCUrl ycUrl = new YCUrl(item.url);
					intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				}
				else
				{
					intent = new Intent(context, NewsActivity.class);
					intent.putExtra("YinzMenuActivity id param", item.id);
					// Before an article opens, the static newsItems list is written over the
					// list_of_mediaitems file in the app's files directory. A write failure is
					// only printed, and the intent is still returned.
					try	{
						FileOutputStream fos = new FileOutputStream(new File(new ContextWrapper(context).getFilesDir(), "list_of_mediaitems"));
						ObjectOutputStream out = new ObjectOutputStream(fos);
						out.writeObject(newsItems);
						out.close();
					}
					catch(EOFException eofe)
					{
						eofe.printStackTrace();
					}
					catch(IOException ioe)
					{
						ioe.printStackTrace();
					}
					// These apps also receive the item itself as an extra.
					if (Config.isAFLApp())
					{
						intent.putExtra("news activity extra media item", item);
					}
				}
				break;
			case AUDIO:
				if (item.subtype == MediaItem.Subtype.WEBSITE)
				{
					intent = new Intent(context, WebActivity.class);
					intent.putExtra("YinzMenuActivity title param", item.title);
					intent.putExtra("YinzMenuActivity url param", item.url);
					intent.putExtra("YinzMenuActivity major res param", "WEB_POD");
					intent.putExtra("YinzMenuActivity minor res param", item.id);
				}
				else if (Config.USE_HERO_PLAYER)
				{
					// With the hero player, audio uses the same auto-play activity as video and
					// falls back to the audio analytics resource when none was given. Otherwise
					// AudioActivity gets the item wrapped in a SerializableMediaItem.
					intent = new Intent(context, ImaVideoAutoPlayerActivity.class);

					if (TextUtils.isEmpty(analyticsMajorRes))
						analyticsMajorRes = context.getResources().getString(R.string.analytics_res_major_audio);

					intent.putExtra("Video player activity extra media item", item);
					intent.putExtra("Video player activity extra analytics major res", analyticsMajorRes);
					intent.putExtra("Video player activity extra analytics minor res", item.id);
				}
				else
				{
					intent = new Intent(context, AudioActivity.class);
					intent.putExtra("Audio activity extra item", new SerializableMediaItem(item));
					intent.putExtra("Audio activity extra social share data", item.social);
				}
				break;
			case BLOG:
				if (item.subtype == MediaItem.Subtype.WEBSITE)
				{
					intent = new Intent(context, WebActivity.class);
					intent.putExtra("YinzMenuActivity title param", item.title);
					intent.putExtra("YinzMenuActivity url param", item.url);
					intent.putExtra("YinzMenuActivity major res param", "WEB_BLOG");
					intent.putExtra("YinzMenuActivity minor res param", item.id);
				}
				else if (item.subtype == MediaItem.Subtype.YCURL)
				{
					YCUrl ycUrl = new YCUrl(item.url);
					intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				}
				else
				{
					intent = new Intent(context, NewsActivity.class);
					intent.putExtra("YinzMenuActivity id param", item.id);
				}
				break;
			case PHOTOS:
				if (item.subtype == MediaItem.Subtype.WEBSITE)
				{
					intent = new Intent(context, WebActivity.class);
					intent.putExtra("YinzMenuActivity title param", item.title);
					intent.putExtra("YinzMenuActivity url param", item.url);
					intent.putExtra("YinzMenuActivity major res param", "WEB_GALLERY");
					intent.putExtra("YinzMenuActivity minor res param", item.id);
				}
				else if (item.subtype == MediaItem.Subtype.YCURL)
				{
					YCUrl ycUrl = new YCUrl(item.url);
					intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				}
				else
				{
					// Galleries without a URL subtype are turned into a gallery YCUrl built from
					// the item and resolved like any other YCUrl.
					YCUrl ycUrl = GalleryResolver.buildURLFromMediaItem(item);
					intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				}
				break;
			case VIDEO:
				// An empty analytics major resource defaults to the video-on-demand resource
				// before any video intent is built.
				if (TextUtils.isEmpty(analyticsMajorRes))
					analyticsMajorRes = res.getString(R.string.analytics_res_major_video_vod);
				if (item.subtype == MediaItem.Subtype.WEBSITE)
				{
					intent = new Intent(context, NBAVideoWebActivity.class);
					intent.putExtra("YinzMenuActivity title param", item.title);
					intent.putExtra("YinzMenuActivity url param", item.url);
					intent.putExtra("YinzMenuActivity major res param", analyticsMajorRes);
					intent.putExtra("YinzMenuActivity minor res param", item.id);
				}
				else if (item.subtype == MediaItem.Subtype.YCURL)
				{
					YCUrl ycUrl = new YCUrl(item.url);
					intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				}
				else
				{
					// For the three directly played video types, an rtmp URL opens the rtmp web
					// screen. An empty URL shows a toast and returns no intent, except for the
					// last type in this condition. Anything else goes to the hero auto-player or
					// the standard player, which take the analytics resource under different extra
					// keys.
					if (item.video_type == MediaItem.VideoType.NATIVE || item.video_type == MediaItem.VideoType.DEFAULT || item.video_type == MediaItem.VideoType.BRIGHTCOVE)
					{
						// A null url is not an rtmp url and is handled by the empty check below.
						if (item.url != null && item.url.startsWith("rtmp://"))
						{
							intent = new Intent(context, RtmpWebActivity.class);
							intent.putExtra("Web activity extra url", item.url);
							intent.putExtra("Web activity extra analytics major res", res.getString(R.string.analytics_res_major_video_live_play));
							intent.putExtra("Web activity extra analytics minor res", item.id);
						}
						else if (TextUtils.isEmpty(item.url) && item.video_type != MediaItem.VideoType.BRIGHTCOVE)
						{
							Toast.makeText(context, "Please check back again later!", Toast.LENGTH_LONG).show();
						}
						else
						{
							if (Config.USE_HERO_PLAYER)
							{
								intent = new Intent(context, ImaVideoAutoPlayerActivity.class);
								intent.putExtra("Video player activity extra media item", item);
								intent.putExtra("Video player activity extra analytics major res", analyticsMajorRes);
								intent.putExtra("Video player activity extra analytics minor res", item.id);
							}
							else
							{
								intent = new Intent(context, ImaVideoPlayerActivity.class);
								intent.putExtra("Video player activity extra media item", item);
								intent.putExtra("YinzMenuActivity major res param", analyticsMajorRes);
								intent.putExtra("YinzMenuActivity minor res param", item.id);
							}
						}
					}
					else
					{
						// Other video types go to outside handlers. These are a view intent built
						// from video_id with an app URI scheme, a launcher-built intent, a
						// launcher that starts playback itself and leaves the intent null, or a
						// plain view intent on the item URL. An unmatched type leaves the intent
						// null.
						if (item.video_type == MediaItem.VideoType.YOUTUBE)
						{
							try
							{
								String uri = "vnd.youtube:" + item.video_id + "?fs=1&autoplay=1";
								intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
							}
							catch (ActivityNotFoundException ex)
							{
								String youtubeUrl = "https://www.youtube.com/v/" + item.video_id + "?modestbranding=1&autoplay=1&rel=0&iv_load_policy=3&version=3&fmt=34";
								intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl));
							}

						}
						else if (item.video_type == MediaItem.VideoType.TURNER)
						{
							intent = turnerVideoLauncher.launchVideo(context, item, analyticsMajorRes, false);
						}
						else if (item.video_type == MediaItem.VideoType.OOYALA)
						{
							// Without an installed launcher, this type does nothing and the method
							// returns null.
							if(ooyalaLauncherInterface != null)
							{
								ooyalaLauncherInterface.launchVideo(context, item, analyticsMajorRes);
							}
						}
						else if (item.video_type == MediaItem.VideoType.FACEBOOK)
						{
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
						}
					}
				}
				break;
			// MULTIPLE items resolve their URL as a YCUrl and then fall through to the default
			// break.
			case MULTIPLE:
				YCUrl ycUrlWideImage = new YCUrl(item.url);
				intent = YCUrlResolver.get().resolveUrl(ycUrlWideImage, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
			default:
				break;
		}
		if (intent != null)
		{
			intent.putExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID, item.adobeAnalyticsId);
		}

		return intent;
	}

	/**
	 * Only VIDEO rows get an explicit analytics resource. Null for other types lets the launch
	 * path pick its own default where it has one.
	 */
	private String getResourceId(MediaItem.Type type)
	{
		switch(type)
		{
			case VIDEO:
				return getResources().getString(R.string.analytics_res_major_video_vod);
			default:
				return null;
		}
	}

	/**
	 * Returns the resource chosen in setup. It also labels the ad request and each item's
	 * resourceMajor.
	 */
	@Override
	public String getAnalyticsMajorString() {
		return this.analyticsMajorResource;
	}

	/**
	 * Marks one media id as read in the viewed-media database, off the UI thread. A row with
	 * isread 1 is inserted only when the id is not yet stored, so repeated opens of the same id
	 * leave one row.
	 */
	static class MarkItemAsReadThread extends Thread
	{
		String id;
		Context context;

		MarkItemAsReadThread(Context context, String id)
		{
			this.id = id;
			this.context = context;
		}

		@Override
		public void run()
		{
			if(context == null)
				return;

			// Each run opens its own helper and writable database and closes the database when
			// done.
			ViewedMediaDbHelper dbHelper = new ViewedMediaDbHelper(context);
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			if(!dbContainsId(db, id))
			{
				ContentValues values = new ContentValues();
				values.put("mediaid", id);
				values.put("isread", 1);
				db.insert("entry", null, values);
			}
			db.close();
		}

		/**
		 * Binds the id as a query argument and reports whether any entry row matches, closing the
		 * cursor on both paths.
		 */
		boolean dbContainsId(SQLiteDatabase db, String mediaId)
		{
			Cursor cursor = db.rawQuery("Select * from entry where mediaid = ?", new String[] { mediaId });
			if(cursor.getCount() <= 0)
			{
				cursor.close();
				return false;
			}
			cursor.close();
			return true;
		}
	}

	/**
	 * Inserts ad rows into every filter's list by position, then posts a swap of rows and a redraw
	 * of the selected tab to the UI thread.
	 */
	private void populateInlineAds(AdsData.InlineAds inlineAds)
	{
		// With no ads (none served, or the ad server failed) there is nothing to insert.
		if (inlineAds.isEmpty())
			return;
		Map<SelectedType, ArrayList<MediaRow>> tempRows = new HashMap<>();
		for (Map.Entry<SelectedType, ArrayList<MediaRow>> entry : rows.entrySet())
		{
			ArrayList<MediaRow> rowList = entry.getValue();

			// Candidate positions are starting_index, then each later index i, skipping header and
			// placeholder rows, where starting_index + i is divisible by frequency. A frequency of
			// 0 keeps only starting_index. Example: starting_index 2 and frequency 3 over ten
			// plain rows give 2, 4 and 7.
			LinkedList<Integer> indexToAdd = new LinkedList<>();
			indexToAdd.add(inlineAds.starting_index);

			for (int index = inlineAds.starting_index + 1; index < rowList.size(); index++)
			{
				MediaRow mediaRow = rowList.get(index);
				if (mediaRow.type == MediaRow.Type.HEADER)
					continue;
				if (mediaRow.type == MediaRow.Type.NO_MEDIA)
					continue;
				if (inlineAds.frequency == 0) // no frequency
					continue;
				if ((inlineAds.starting_index + index) % inlineAds.frequency == 0)
					indexToAdd.add(rowList.indexOf(mediaRow));
			}

			// Each ad goes right after its candidate row, shifted by the ads already placed.
			// Continuing the example, ads go in at 3, then 4+1+1=6, then 7+2+1=10, so they follow
			// the original rows 2, 4 and 7. The ads are taken from inlineAds.ads in turn, wrapping
			// around.
			int numItemsAdded = 0;
			for (Integer realIndex : indexToAdd)
			{
				int absIndex = realIndex+numItemsAdded+1;
				// A position past the end stops work on this list, so any later candidates are
				// dropped as well.
				if (absIndex >= rowList.size())
					break;
				// skip headers, but never past the last row
				while (rowList.get(absIndex).type == MediaRow.Type.HEADER && absIndex + 1 < rowList.size())
				{
					absIndex++;
				}
				// An ad row already in the slot is left alone, but numItemsAdded still grows, so
				// later offsets and the ad choice proceed as if an ad had been placed.
				if (rowList.get(absIndex).type != MediaRow.Type.INLINE_AD)
				{
					rowList.add(absIndex, new MediaRow(inlineAds.ads[numItemsAdded % inlineAds.ads.length]));
				}
				numItemsAdded++;
			}
			// tempRows maps each key to the same list object that was changed in place.
			tempRows.put(entry.getKey(), rowList);
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				rows = tempRows;
				selectType(selectedType);
			}
		});
	}

	@Override
	public Object getAnalyticsExtraDataObject()
	{
		return getAnalyticsMajorString();
	}

	/**
	 * Opts this screen into the base class's refresh button.
	 */
	@Override
	protected boolean usesRefreshButton()
	{
		return true;
	}
}
