package com.belravel.nba.mobile.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.YinzToolbar;
import com.belravel.common.android.util.AppPackageInfoUtil;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.application.IntegrationInitializer;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.data.HomeData;
import com.belravel.nba.mobile.home.fragment.NBAHomeFragment;
import com.belravel.nba.mobile.home.recycler.utils.LocationPermissionHelper;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home screen of cards-style apps (the launcher). It hosts NBAHomeFragment and puts in its
 * title bar the buttons Config switches on: message center and schedule, each opening its yc link,
 * and refresh, which reloads the home. The fragment reports its loading state, its home data, the
 * height of its headline area, the scrolling of its app bar and the headline game in view here.
 * Inline ads it receives are passed on to the screens registered for them.
 */
public class NBAHomeActivity extends YinzMenuActivity implements AppBarLayout.OnOffsetChangedListener,
		NBAHomeFragment.HeadlineGameChangedListener, YinzMenuActivity.InlineAdListener {

	public static boolean has_titlebar_message_center;
	public static boolean has_titlebar_schedule;
	public static boolean has_titlebar_refresh_button;

	public static int RESOURCE_ID_MESSAGE_CENTER_ICON;
	public static int RESOURCE_MESSAGE_CENTER_YCURL;
	public static int RESOURCE_MESSAGE_CENTER_VIEW_ID;

	public static int RESOURCE_ID_SCHEDULE_ICON;
	public static int RESOURCE_ID_SCHEDULE_YCURL;
	public static int RESOURCE_ID_SCHEDULE_VIEW_ID;

	private static final String TAG_HOME_FRAGMENT = "NBAHomeFragment";

	private NBAHomeFragment homeFragment;
	private ImageView refreshButton;
	private HomeData homeData;
	private int headlineHeight;
	private boolean headlineCollapsed;
	private String dmaReportedUrl;
	private String focusedGameId;
	private final List<InlineAdListener> inlineAdListeners = new CopyOnWriteArrayList<>();
	private YCUrlResolver.YCResolverStateListener ycResolverStateListener = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The integrations register their link resolvers once the app has its first screen.
		new IntegrationInitializer().init(this);

		setContentView(R.layout.nba_home_activity);
		homeFragment = (NBAHomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME_FRAGMENT);
		if (homeFragment == null) {
			homeFragment = NBAHomeFragment.newInstance();
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.home_fragment_container, homeFragment, TAG_HOME_FRAGMENT)
					.commit();
		}
		addTitlebarButtons();
		// Started from a push's notification: the app's own (displayMessage's extras) opens the push's action; one the
		// system showed carries the push's data, which BetterC2DMManager stores and whose action it opens.
		if (savedInstanceState == null) {
			if (getIntent().getBooleanExtra("notification dialog extra is launched from push", false)) {
				YCUrlResolver.get().resolveUrl(getIntent().getStringExtra("notification dialog extra action"), this);
			} else {
				BetterC2DMManager.handleBackgroundPush(this, getIntent());
			}
		}
	}

	/** The title bar buttons, right to left: refresh, schedule, message center. */
	private void addTitlebarButtons() {
		if (titlebar == null) {
			return;
		}
		LinearLayout buttons = new LinearLayout(this);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		if (has_titlebar_message_center && RESOURCE_MESSAGE_CENTER_YCURL != 0) {
			buttons.addView(linkButton(RESOURCE_ID_MESSAGE_CENTER_ICON, RESOURCE_MESSAGE_CENTER_VIEW_ID, getString(RESOURCE_MESSAGE_CENTER_YCURL)));
		}
		if (has_titlebar_schedule && RESOURCE_ID_SCHEDULE_YCURL != 0) {
			buttons.addView(linkButton(RESOURCE_ID_SCHEDULE_ICON, RESOURCE_ID_SCHEDULE_VIEW_ID, getString(RESOURCE_ID_SCHEDULE_YCURL)));
		}
		if (has_titlebar_refresh_button) {
			refreshButton = iconButton(R.drawable.icon_refresh, 0);
			refreshButton.setContentDescription(getString(R.string.acc_titlebar_button_refresh));
			refreshButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					homeFragment.manuallyRefresh();
				}
			});
			buttons.addView(refreshButton);
		}
		if (buttons.getChildCount() > 0) {
			titlebar.addView(buttons, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END));
		}
	}

	private ImageView linkButton(int iconId, int viewId, final String ycUrl) {
		ImageView button = iconButton(iconId, viewId);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				YCUrlResolver.get().resolveUrl(ycUrl, NBAHomeActivity.this);
			}
		});
		return button;
	}

	private ImageView iconButton(int iconId, int viewId) {
		ImageView button = (ImageView) getLayoutInflater().inflate(YinzToolbar.RESOURCE_LAYOUT_BUTTON_ICON != 0
				? YinzToolbar.RESOURCE_LAYOUT_BUTTON_ICON : R.layout.button_icon_titlebar, titlebar, false);
		if (viewId != 0) {
			button.setId(viewId);
		}
		if (iconId != 0) {
			button.setImageResource(iconId);
		}
		return button;
	}

	/** While the home loads, the refresh button spins. */
	public void setLoading(boolean loading) {
		if (refreshButton == null) {
			return;
		}
		if (loading) {
			refreshButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.autorefresh_icon_spin));
			refreshButton.setContentDescription(getString(R.string.acc_loading));
		} else {
			refreshButton.clearAnimation();
			refreshButton.setContentDescription(getString(R.string.acc_titlebar_button_refresh));
		}
	}

	public void setHomeData(HomeData homeData) {
		this.homeData = homeData;
	}

	public void setHeadlineHeight(int headlineHeight) {
		this.headlineHeight = headlineHeight;
	}

	/**
	 * Once the headline area has scrolled out of view, the title bar casts a shadow over the
	 * lists below it; while the headline shows, it lies flat on it.
	 */
	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		boolean collapsed = headlineHeight > 0 && -verticalOffset >= headlineHeight;
		if (collapsed != headlineCollapsed && titlebar != null) {
			headlineCollapsed = collapsed;
			ViewCompat.setElevation(titlebar, collapsed ? UiUtils.pixelsFromDips(4, this) : 0);
		}
	}

	/**
	 * The home data's DMA (market area) element, when enabled, names the URL the device reports
	 * its position to; it is reported once for each URL, off the main thread.
	 */
	public void callDMAScheduler(HomeData homeData) {
		final HomeData.DmaNode dma = homeData.dmaNode;
		if (dma == null || !dma.isEnabled || TextUtils.isEmpty(dma.url) || dma.url.equals(dmaReportedUrl)) {
			return;
		}
		dmaReportedUrl = dma.url;
		new Thread(new Runnable() {
			@Override
			public void run() {
				DLog.v("DMA", "Reporting market area to " + dma.url);
				ConnectionFactory.getConnection(dma.url, ConnectionFactory.RequestMethod.GET, null, null,
						ConnectionFactory.getGeoParameters(), true);
			}
		}).start();
	}

	/** The game whose headline is in view (its id), as the home fragment reports it. */
	@Override
	public void onHeadlineGameFocusedChanged(String gameId) {
		focusedGameId = gameId;
		DLog.v("Home", "Headline game in view: " + gameId);
	}

	public void registerInlineAdsListener(InlineAdListener listener) {
		if (!inlineAdListeners.contains(listener)) {
			inlineAdListeners.add(listener);
		}
	}

	public void unregisterInlineAdsListener(InlineAdListener listener) {
		inlineAdListeners.remove(listener);
	}

	@Override
	public void onInlineAdsReceived(AdsData.InlineAds inlineAds) {
		for (InlineAdListener listener : inlineAdListeners) {
			listener.onInlineAdsReceived(inlineAds);
		}
	}

	/**
	 * A location prompt shown for a link being resolved hands its listener here; the listener is
	 * kept until replaced and is told once the prompt's permission requests are answered.
	 */
	public void setYCResolverStateListener(YCUrlResolver.YCResolverStateListener ycResolverStateListener) {
		this.ycResolverStateListener = ycResolverStateListener;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// location permission request
			case 2:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					GeofenceManager.init(getApplication(), true);
					Config.initializeLocationState(this);
					// Above Android 10 background location is asked for on its own; the listener
					// then hears the answer to that request (code 4).
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
							&& AppPackageInfoUtil.INSTANCE.hasRequestedPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
							&& checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						ArrayList<String> backgroundPermission = new ArrayList<>();
						backgroundPermission.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
						new LocationPermissionHelper().showLocationPermissionPopUpFor11(backgroundPermission, this);
					} else if (ycResolverStateListener != null) {
						ycResolverStateListener.onSuccess();
					}
				} else if (ycResolverStateListener != null) {
					ycResolverStateListener.onFailure();
				}
				break;
			// background location permission request
			case 4:
				if (checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					GeofenceManager.init(getApplication(), true);
				}
				if (ycResolverStateListener != null) {
					ycResolverStateListener.onSuccess();
				}
				break;
		}
	}
}
