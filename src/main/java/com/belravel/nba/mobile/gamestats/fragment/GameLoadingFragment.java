package com.belravel.nba.mobile.gamestats.fragment;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.loading.autoupdate.AutoupdateManager;

/**
 * A fragment that shows one game's document, of type T. The game is the id stored in its arguments
 * under {@link #ARG_GAME_ID}; one loader of the type given to the constructor fetches the document
 * at the fragment's loading path followed by that id. The subclass reads it in loadWithNode (where
 * it keeps the result with {@link #setData}) and shows {@link #getData()} in populate. While shown,
 * a fragment that autoupdates reloads the game every {@link AutoupdateManager#AUTOUPDATE_PERIOD}.
 */
public abstract class GameLoadingFragment<T> extends LoadingSupportFragment {

	public static final String ARG_GAME_ID = "ARG_GAME_ID";

	private final int type;
	private DataSupportLoader loader;
	private volatile T data;

	private final Runnable autoupdateRunnable = new Runnable() {
		@Override
		public void run() {
			autoupdate();
			mainHandler.postDelayed(this, AutoupdateManager.AUTOUPDATE_PERIOD);
		}
	};

	protected GameLoadingFragment(int type) {
		this.type = type;
	}

	/** The game's id, from the arguments. */
	public String getGameId() {
		return getArguments() != null ? getArguments().getString(ARG_GAME_ID) : null;
	}

	public T getData() {
		return data;
	}

	/** Keeps the loaded data; called on the loading thread, before populate. */
	protected void setData(T data) {
		this.data = data;
	}

	@Override
	protected String getLoadingId() {
		return getGameId();
	}

	@Override
	protected void initLoaders() {
		super.initLoaders();
		loader = new DataSupportLoader(type, this) {
			@Override
			protected String getLoadingId() {
				return GameLoadingFragment.this.getLoadingId();
			}

			@Override
			protected int getLoadingPath() {
				return GameLoadingFragment.this.getLoadingPath();
			}

			@Override
			protected String getLoadingUrl() {
				String url = GameLoadingFragment.this.getLoadingUrl();
				return url != null ? url : super.getLoadingUrl();
			}
		};
	}

	@Override
	protected void dispatchLoaders() {
		super.dispatchLoaders();
		if (loader != null) {
			loader.dispatchLoad(false);
		}
	}

	@Override
	protected void dispatchLoadersRefresh(boolean force) {
		super.dispatchLoadersRefresh(force);
		if (loader != null) {
			loader.refresh(force);
		}
	}

	@Override
	public boolean isLoading() {
		return loader != null && loader.isLoading();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (shouldAutoupdate()) {
			mainHandler.removeCallbacks(autoupdateRunnable);
			mainHandler.postDelayed(autoupdateRunnable, AutoupdateManager.AUTOUPDATE_PERIOD);
		}
	}

	@Override
	public void onPause() {
		mainHandler.removeCallbacks(autoupdateRunnable);
		super.onPause();
	}
}
