/*
 * Shows one audio item's title and description and plays its url with a MediaPlayer. The player is
 * built and prepared asynchronously once the views exist, starts by itself when ready, and its
 * prepared, error and completion callbacks keep the button's label and enabled state in step. The
 * button toggles play and pause only after preparation succeeds, and the player is released when
 * the screen is destroyed.
 */
package com.belravel.nba.mobile.media.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.media.data.SerializableMediaItem;

import java.io.IOException;

/**
 * Plays one audio item (apps without the hero player): its title and description with a play /
 * pause button. The item comes in the "Audio activity extra item" extra; playback stops when the
 * screen goes away.
 */
public class AudioActivity extends YinzMenuActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public static final String EXTRA_ITEM = "Audio activity extra item";
	public static final String EXTRA_SOCIAL_SHARE_DATA = "Audio activity extra social share data";

	private SerializableMediaItem item;
	private MediaPlayer mediaPlayer;
	private boolean prepared;
	private Button playPauseButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A missing extra leaves item null, so the screen shows no text and prepare returns
		// without making a player.
		item = (SerializableMediaItem) getIntent().getSerializableExtra(EXTRA_ITEM);
		if (item != null) {
			mTitle = item.title;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void populateViews() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// 16 dp turned into pixels, e.g. 32 px on a screen of density 2.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		TextView title = new TextView(this);
		TextView description = new TextView(this);
		playPauseButton = new Button(this);
		playPauseButton.setText("Play");
		// Stays disabled until onPrepared, so a tap can't reach a player that isn't ready.
		playPauseButton.setEnabled(false);
		playPauseButton.setOnClickListener(this);
		if (item != null) {
			title.setText(item.title);
			description.setText(item.description);
		}
		layout.addView(title);
		layout.addView(description);
		layout.addView(playPauseButton);
		setContentView(layout);
		prepare();
	}

	private void prepare() {
		// Without a url there is nothing to play; mediaPlayer stays null, which onDestroy allows
		// for.
		if (item == null || item.url == null) {
			return;
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());
		// The listeners are set before prepareAsync so that no prepared or error callback is
		// missed.
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		try {
			mediaPlayer.setDataSource(item.url);
			mediaPlayer.prepareAsync();
			showSpinner();
		} catch (IOException | IllegalStateException e) {
			DLog.e("Could not play " + item.url, e);
			Popup.popup(this, "Error", "This audio can not be played right now.");
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The flag gates onClick, so play and pause are only called on a prepared player.
		prepared = true;
		hideSpinner();
		playPauseButton.setEnabled(true);
		mp.start();
		playPauseButton.setText("Pause");
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// prepared stays true, so the next tap calls start, which replays a finished item from its
		// start.
		playPauseButton.setText("Play");
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		hideSpinner();
		prepared = false;
		playPauseButton.setEnabled(false);
		Popup.popup(this, "Error", "This audio can not be played right now.");
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion.
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == playPauseButton && prepared) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playPauseButton.setText("Play");
			} else {
				mediaPlayer.start();
				playPauseButton.setText("Pause");
			}
		}
		// Passed on so the base class still handles taps on its own views.
		super.onClick(v);
	}

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
}
