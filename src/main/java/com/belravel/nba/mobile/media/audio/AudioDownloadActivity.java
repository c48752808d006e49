/*
 * Loads a list of downloadable audio items from the server, lets the user preview one by streaming
 * it through one MediaPlayer, and saves the chosen item's file into the public ringtones folder.
 * populate reads the data built by loadWithNode and the adapter built by populateViews, so both
 * must have run first. Tapping a row resets the controls and prepares the player asynchronously;
 * onPrepared then enables play, and while playing a ProgressUpdateThread moves the scrubber. The
 * download button checks the storage permission on a worker thread, fetches the bytes in
 * downloadFileSync, then writes them on the UI thread in saveFileSync into the file chosen by
 * fileForAlarmPublicStorage and shared through the file field.
 */
package com.belravel.nba.mobile.media.audio;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.wallpapers.Downloadable;
import com.belravel.nba.mobileapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Formatter;

public class AudioDownloadActivity extends LoadingActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener, AdapterView.OnItemClickListener
{
    /**
     * Request code sent with the WRITE_EXTERNAL_STORAGE permission request and matched in
     * onRequestPermissionsResult to resume the pending download.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 479;

	public static final String EXTRA_ITEM = "Audio activity extra item";
	public static final String EXTRA_SOCIAL_DATA = "Audio activity extra social share data";

	/**
	 * Scale of the scrubber: progress runs 0..10000 and maps linearly onto 0..duration, so
	 * progress 2500 on a 200000 ms track means 50000 ms.
	 */
	private static final double PROGRESS_MAX = 10000.0;

	private ListView list;
	private AudioDownloadAdapter listAdapter;

    //TextView for the description
    private TextView description;

	//Container objects for holding the audio information when it comes in inside of defined data formats
	private Downloadable selectedItem;
	/**
	 * Snapshot of selectedItem taken when a download is confirmed, so the worker thread and the
	 * permission callback download that item even if the user taps another row meanwhile.
	 */
	private Downloadable downloadItem;
	/**
	 * Stays -1 until a row is tapped.
	 */
	private int selectedItemPosition = -1;

	private AudioDownloadData data;

	private View buttonPlay;
	private View buttonDownload;

	private MediaPlayer player;
	private TextView timeElapsed;
	private TextView timeRemaining;
	/**
	 * True while the user's finger is on the scrubber; it stops the update thread from moving the
	 * thumb under the finger.
	 */
	private boolean userSeeking = false;
	/**
	 * Set after preparation and after each finished seek; while false, user drags snap back to the
	 * play position.
	 */
	private boolean canSeek = false;
	/**
	 * Gates the play button and the remaining-time label; cleared on each row tap until onPrepared
	 * runs.
	 */
	private boolean prepared = false;
	private SeekBar scrubber;
	/**
	 * Last progress the user dragged to while seeking was allowed; onStopTrackingTouch converts it
	 * into a seek position.
	 */
	private int targetProgress;

	/**
	 * Target of the current download, set by the download click and read later by saveFileSync.
	 */
	private File file;

	private ProgressUpdateThread updateThread;

	private static MediaPlayer instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//Pull in the information for YinzMenuActivity types that are expected allong with the AudioActivity specific data objects

        Intent intent = getIntent();

		// Each menu parameter overwrites the inherited field only when the intent carries that
		// extra.
		if (intent.hasExtra("YinzMenuActivity title param"))
        {
            mTitle = intent.getStringExtra("YinzMenuActivity title param");
        }

        if (intent.hasExtra("YinzMenuActivity major res param"))
        {
            analyticsMajorRes = intent.getStringExtra("YinzMenuActivity major res param");
        }

        if (intent.hasExtra("YinzMenuActivity minor res param"))
        {
            analyticsMinorRes = intent.getStringExtra("YinzMenuActivity minor res param");
        }

        if (intent.hasExtra("YinzMenuActivity path param"))
        {
            path = intent.getStringExtra("YinzMenuActivity path param");
        }

        if (intent.hasExtra("YinzMenuActivity id param"))
        {
            id = intent.getStringExtra("YinzMenuActivity id param");
        }

        if (intent.hasExtra("YinzMenuActivity url param"))
        {
            url = intent.getStringExtra("YinzMenuActivity url param");
        }



		// Falls back to the ringtones analytics name when the intent gives none.
		if(TextUtils.isEmpty(analyticsMajorRes)) {
			analyticsMajorRes = getResources().getString(R.string.analytics_res_major_ringtones);
		}

		// The player is created and wired to this activity's callbacks before super.onCreate runs;
		// start feeds the elapsed-time figure logged in onPrepared.
		player = new MediaPlayer();
		player.setOnErrorListener(this);
		player.setOnPreparedListener(this);
		player.setOnSeekCompleteListener(this);
		player.setOnCompletionListener(this);
		start = System.currentTimeMillis();

		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy()
	{
		DLog.v("Calling onDestroy() in AudioActivity");
		releaseMediaPlayer();
		super.onDestroy();
	}

	private void releaseMediaPlayer()
	{
		// Nulling the field after release makes a second call a no-op and ends the
		// ProgressUpdateThread loop, which runs only while player is non-null.
		if (player != null)
		{
			player.release();
			player = null;
		}
	}


	@Override
	protected int getLoadingPath() {
		return R.string.LOADING_PATH_AUDIO_DOWNLOAD;
	}
	@Override
	protected String getLoadingUrl() {
		// A relative url from the intent is appended to the league's base URL; with no url the
		// loading URL is null.
		if (url != null) {
			return BaseConfig.getBaseUrl(getOverrideLeagueString()) + url;
		}

		return null;
	}


	@Override
	protected void loadWithNode(Node node) {
		data = new AudioDownloadData(node);
	}

	@Override
	protected void onResume() {
		// Progress updates restart only if playback was running; onPause always stops the thread
		// so it does not poll in the background.
		if (prepared && player.isPlaying()) {
			startUpdateThread();
		}
		super.onResume();
	}
	@Override
	protected void onPause() {
		stopUpdateThread();
		super.onPause();
	}

	@Override
	protected void populateTitlebar(){
		// Default title when the intent gave none.
		if (TextUtils.isEmpty(mTitle)) {
			mTitle = "Ringtones";
		}
		super.populateTitlebar();
	}




	@Override
	protected void populateViews() {
		setContentView(R.layout.audio_download_activity);

		listAdapter = new AudioDownloadAdapter(this);
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(listAdapter);
		list.setOnItemClickListener(this);

		timeElapsed = format.formatTextView(this, R.id.audio_time_elapsed, "00:00");
		timeRemaining = format.formatTextView(this, R.id.audio_time_remaining, "-00:00");

		scrubber = (SeekBar)findViewById(R.id.audio_scrubber);

		DLog.v("Setting seek bar listener and seek bar max");
		scrubber.setOnSeekBarChangeListener(this);
		// Must equal PROGRESS_MAX so progress values and time conversions agree.
		scrubber.setMax(10000);
		buttonPlay = findViewById(R.id.audio_button_play);
		buttonPlay.setOnClickListener(this);


		buttonDownload = findViewById(R.id.audio_button_download);

		buttonDownload.setOnClickListener(this);
	}

	@Override
	protected void populate() {
		// One AudioRow per Downloadable, in the data's order; invalidateViews redraws the rows
		// already on screen.
		ArrayList<AudioRow> rows = new ArrayList<AudioRow>();
		for (Downloadable downloadable : data) {
			rows.add(new AudioRow(downloadable));
		}
		listAdapter.setItems(rows);
		list.invalidateViews();
	}

	/**
	 * Begins loading the mp3 to stream into the phone
	 */

	private void initPlayer() {
		try {
			DLog.v("Trying url: "+selectedItem.preview_url);

			// In canned mode the preview URL is parsed as a Uri and resolved through this context;
			// otherwise the string is passed straight to the player. reset is needed before each
			// new data source.
			if (Config.CANNED) {
				player.reset();
				player.setDataSource(this, Uri.parse(selectedItem.preview_url));
			}
			else {
				player.reset();
				player.setDataSource(selectedItem.preview_url);
			}
			// Preparation finishes later in onPrepared, or in onError on failure.
			player.prepareAsync();
		} catch (IllegalArgumentException e) {
			DLog.e("Error setting data source", e);
		} catch (IllegalStateException e){
			DLog.e("Error setting data source", e);
		} catch (IOException e) {
			DLog.e("Error setting data source", e);
		}
	}

	/**
	 * Click handler
	 */

	@Override
	public void onClick(View v) {
		// With no selection a popup asks for one; a playing preview pauses and stops the updates;
		// otherwise playback starts only once prepared, so taps before onPrepared do nothing.
		if (v.equals(buttonPlay)){
			if (selectedItem == null){
				Popup.popup(this,
						getResources().getString(R.string.audio_download_select_title),
						getResources().getString(R.string.audio_download_preview_message));
				return;
			}
			else if (player.isPlaying()) {
				DLog.v("Pausing player");
				buttonPlay.setBackgroundResource(R.drawable.audio_play_state);
				buttonPlay.setContentDescription(getString(R.string.acc_audio_activity_play));
				player.pause();
				stopUpdateThread();

			} else if (prepared) {
				DLog.v("Starting player");
				buttonPlay.setBackgroundResource(R.drawable.audio_pause_state);
				buttonPlay.setContentDescription(getString(R.string.acc_audio_actiivty_pause));
				player.start();
				startUpdateThread();

			}
		}
		else if (v.equals(buttonDownload)){
			if (selectedItem == null){
				Popup.popup(this,
						getResources().getString(R.string.audio_download_select_title),
						getResources().getString(R.string.audio_download_select_download_message));
				return;
			}
			else {
				// The target file is computed and stored in the field before the existence check;
				// an existing file of the same name aborts with a popup, so downloads never
				// overwrite.
				file = fileForAlarmPublicStorage(selectedItem);

				DLog.v("Created file for audio download: "+file.getAbsolutePath());
				DLog.v("File exists: "+file.exists());

				if (file.exists()) {
					Popup.popup(this,
							getResources().getString(R.string.audio_download_exists_error_title),
							getResources().getString(R.string.audio_download_exists_error_message));
					return;
				}
				else {
					downloadItem = selectedItem;
					AnalyticsManager.registerEvent("RINGTONE_DOWNLOAD", downloadItem.id, "RINGTONE_DOWNLOAD");
					
					DLog.v("Downloading item so just called registerEvent");
					if (downloadItem != null) {
						Popup.actionPopup(this,
								getResources().getString(R.string.audio_download_download_title),
								getResources().getString(R.string.audio_download_download_message),
								new Runnable(){
									@Override
									public void run(){
										postShowSpinner();
										// The permission check runs on a new thread; when it is
										// missing the request is made and the download resumes in
										// onRequestPermissionsResult, else downloadFileSync runs
										// directly on this thread.
										new Thread(){
											@Override
											public void run(){
												if (ContextCompat.checkSelfPermission(AudioDownloadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
													ActivityCompat.requestPermissions(AudioDownloadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
												}
												else {
													downloadFileSync(downloadItem);
												}
											}
										}.start();
									}
								}, getResources().getString(R.string.ok),
								new Runnable(){
									@Override
									public void run(){
										// If cancelled
									}
								}, getResources().getString(R.string.cancel));
					}
				}
			}
		}

		// Reached only when no early return above fired; passes the click on to the base class.
		super.onClick(v);

	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// The network request is made on a background thread.
					new Thread(){
						@Override
						public void run(){
							// downloadFileSync does blocking network I/O, so it needs a thread of
							// its own.
							downloadFileSync(downloadItem);
						}
					}.start();

                } else {

                    postHideSpinner();
                }
                return;
            }

            default:
                // Codes not issued here go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

	/**
	 * Item select handlers
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id){
		DLog.v("Claling on item clicked");
		// Order matters: selection and highlight first, then updates stopped and controls reset
		// before prepareAsync; the spinner shown last is hidden by onPrepared or onError.
		AudioRow row = listAdapter.itemAtIndex(position);
		selectedItem = row.item;
		selectedItemPosition = position;

		setSelectedListItemState(row.item.id);
		
		listAdapter.setSelectedId(this.selectedItem.id);
		
		prepared = false;
		stopUpdateThread();
		resetPlayerControls();
		initPlayer();

        postShowSpinner();
	}

	private void setSelectedListItemState(String itemId){
		// Only visible children are restyled; the adapter's setSelectedId covers rows drawn later.
		// Each visible child must carry a non-null String tag holding its item id.
		for (int i = 0; i < list.getChildCount(); i++){
			View v = list.getChildAt(i);
			if (((String) v.getTag()).equals(itemId))
				v.setBackgroundResource(R.drawable.table_item_tap);
			else
				v.setBackgroundResource(R.drawable.table_item);
		}
	}

	private void resetPlayerControls(){
		// Shows the player panel, then blanks the scrubber, times and play icon for the new item.
		findViewById(R.id.audio_player_background).setVisibility(View.VISIBLE);
		scrubber.setProgress(0);
		timeElapsed.setText(getResources().getString(R.string.blank_time_elapsed));
		timeRemaining.setText(getResources().getString(R.string.blank_time_remaining));
		buttonPlay.setBackgroundResource(R.drawable.audio_play_state);
		buttonPlay.setContentDescription(getString(R.string.acc_audio_activity_play));
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		postHideSpinner();
		// Error -38 is hidden and reported handled with true; other errors show a popup and return
		// false, which makes MediaPlayer also call onCompletion, resetting the play icon.
		if (what == -38)
		{
			DLog.v("FOund error -38.  Not showing popup.");
		}
		else
		{
			Popup.popup(this,
					getResources().getString(R.string.audio_download_loading_error_title),
					getResources().getString(R.string.audio_download_loading_error_message));
			return false;
		}

		return true;
	}

	private long start;

	@Override
	public void onPrepared(MediaPlayer player)
	{
		DLog.v("Calling onPrepared():  : "+player.hashCode()+" : "+(System.currentTimeMillis() - start)+" : "+Thread.currentThread());
		prepared = true;
		canSeek = true;
		DLog.v("file is prepared: checking player duration: "+this.player.getDuration());
		postHideSpinner();
		// The remaining label starts at the full length, e.g. 95000 ms shows "-01:35".
		timeRemaining.setText("-"+timeText(this.player.getDuration()));
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		canSeek = true;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		DLog.v("Setting button back to play icon");
		buttonPlay.setBackgroundResource(R.drawable.audio_play_state);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		DLog.v("Calling on progress changed:");
		// A user drag is kept as the seek target when seeking is allowed, otherwise the thumb
		// snaps back to the current play position.
		if (fromUser) {
			if (canSeek) {
				targetProgress = progress;
			}
			else {
				double pctTime = (double)player.getCurrentPosition()/(double)player.getDuration();
				double progress2 = pctTime * PROGRESS_MAX;
				scrubber.setProgress((int)progress2);
			}
		}
		// Both labels follow the thumb, whole seconds only: progress 5000 on 95500 ms gives offset
		// 47750, elapsed 47000 ("00:47") and remaining (95 - 47) * 1000 = 48000 ("-00:48").
		double pctTime = (double)progress / PROGRESS_MAX;
		final int offsetTime = (int) (pctTime * player.getDuration());
		final int coarseElapsedTime = (offsetTime / 1000) * 1000;
		final int remainingTime = ((player.getDuration() / 1000) - (offsetTime / 1000)) * 1000;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
                timeElapsed.setText(timeText(coarseElapsedTime));
                if (prepared) {
                    timeRemaining.setText("-" + timeText(remainingTime));
                }
            }
		});
    }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		userSeeking = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Converts the stored target to milliseconds, e.g. 2500 of 200000 ms seeks to 50000;
		// onSeekComplete then sets canSeek again.
		userSeeking = false;
		double pctTime = (double)targetProgress / PROGRESS_MAX;
		double targetTime = pctTime * player.getDuration();
		player.seekTo((int)targetTime);
	}
	
	/**
	 * Splits milliseconds into zero-padded minutes and seconds, dropping the rest: 125000 gives 2
	 * min 5 s, "02:05".
	 */
	private static String timeText(int timemillis) {
		StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb);
        int timeMinutes = timemillis/(60*1000);
        int timeSeconds = (timemillis - (timeMinutes * 60 * 1000))/1000;
        formatter.format("%02d:%02d", timeMinutes, timeSeconds);
        return sb.toString();
	}
	
	/**
	 * Polls the player every 500 ms until it is released or the thread is interrupted, reading the
	 * position off the UI thread and posting the scrubber update to it.
	 */
	private class ProgressUpdateThread extends Thread {
        static final long updatePeriodMillis = 500;

        @Override
		public void run() {
        	while (player != null) {
        		try {
	        		sleep(updatePeriodMillis);
	        	}
        		catch (InterruptedException e) {
        			return;
        		}
        		if (player == null) {
        			return;
        		}
        		final int progress = (int)((double)player.getCurrentPosition()/(double)player.getDuration() * PROGRESS_MAX);
        		runOnUiThread (new Runnable() {
	                @Override
	                public void run() {
	                	// Skipped while the user drags or a seek is pending, so the thumb is not
	                	// pulled away from the finger or the seek target.
	                	if (!userSeeking && canSeek && scrubber != null) {
		                	scrubber.setProgress(progress);
		                }
	                }
	            });
        	}
        }
    }
	
	private void startUpdateThread() {
		// At most one update thread exists: any earlier one is interrupted first.
		if (updateThread != null) {
			stopUpdateThread();
		}
		updateThread = new ProgressUpdateThread();
		updateThread.start();
	}
	
	private void stopUpdateThread() {
		if (updateThread != null) {
			updateThread.interrupt();
			updateThread = null;
		}
	}

	/**
	 * Called on a background thread. A 200 response's bytes go to saveFileSync on the UI thread,
	 * which shows popups and writes to the file field; any other code shows an error popup.
	 */
	private void downloadFileSync(final Downloadable data) {
				final Connection c = ConnectionFactory.getConnection(
						data.download_url,
						ConnectionFactory.RequestMethod.GET,
						null, null, null,
						false, true, false);

				if (c.code == HttpURLConnection.HTTP_OK)
				{
					runOnUiThread(new Runnable() {
						@Override
						public void run(){
							saveFileSync(c.data);
						}
					});
				}
				else
				{
					Popup.popup(this,
							getResources().getString(R.string.audio_download_download_error_title),
							getResources().getString(R.string.audio_download_download_error_title));
				}

				postHideSpinner();
	}

	/**
	 *
	 * @param data - The file data from the stream
	 */

	private void saveFileSync(byte[] data){

	    // A missing body shows the save-error popup and writes nothing.
	    if (data == null)
        {
            Popup.popup(this,
                    getResources().getString(R.string.audio_download_save_error_title),
                getResources().getString(R.string.audio_download_save_error_message));
            return;
        }

		//Try to write the data to storage
		String state = Environment.getExternalStorageState();

        DLog.v("...External Storage state: "+state);
        boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;

        // Only MEDIA_MOUNTED counts as writable; read-only and every other state take the
        // storage-error branch below.
        switch (state) {
			case Environment.MEDIA_MOUNTED:
				mExternalStorageAvailable = mExternalStorageWriteable = true;
				break;
			case Environment.MEDIA_MOUNTED_READ_ONLY:
				mExternalStorageAvailable = true;
				mExternalStorageWriteable = false;
				break;
			default:
				mExternalStorageAvailable = mExternalStorageWriteable = false;
				break;
		}

		if(mExternalStorageAvailable && mExternalStorageWriteable){

			try {
                if (file == null)
				{
                    Popup.popup(this,
                            getResources().getString(R.string.audio_download_save_error_title),
                            getResources().getString(R.string.audio_download_storage_error_message_1));
                    return;
                }

                DLog.v("...Attempting to save file to : "+file.getAbsolutePath());

                // The whole body is written in one call to the file picked at click time.
                OutputStream os = new FileOutputStream(file);
                os.write(data);
                os.close();

                
                // Tell the media scanner about the new file so that it is immediately available to the user.
				MediaScannerConnection.scanFile(this,
						new String[] { file.toString() },
						null,
						new MediaScannerConnection.OnScanCompletedListener() {
						    @Override
						    public void onScanCompleted(String path, Uri uri) {

						    }
						});

				Popup.popup(this,
						getResources().getString(R.string.audio_download_save_success_title),
						getResources().getString(R.string.audio_download_save_success_message));

			} catch (IOException e) {
			    DLog.v("ExternalStorage Error writing " + file + ": " + e.getMessage());
			}
		}
		else
		{
			DLog.v("Device storage media unavailable: state:"+state);
			Popup.popup(this,
					getResources().getString(R.string.audio_download_save_error_title),
					getResources().getString(R.string.audio_download_storage_error_message_2));
		}

       super.postHideSpinner();
	}

	/**
	 * Returns a file directly in Environment.DIRECTORY_RINGTONES
	 * @param audioItem - The audio rssItem to be saved in public storage
	 */

	private File fileForAlarmPublicStorage(Downloadable audioItem){

		// mkdirs makes the ringtones folder when missing; its result is ignored, and the returned
		// File is not created here.
		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
		path.mkdirs();

		String file = getDownloadFilename(audioItem);

		return new File(path, file);
	}

	private String getDownloadFilename(Downloadable audioItem){

		// Uses the URL's last path segment, e.g. ".../tones/horn.mp3" gives "horn.mp3"; a URL with
		// no slash falls back to "alarm_<current millis>.mp3".
		int index = audioItem.download_url.lastIndexOf("/");
		String filename = "alarm_"+System.currentTimeMillis()+".mp3";
		if (index != -1){
			filename = audioItem.download_url.substring(index + 1);
		}

		DLog.v("Retriveing file name info: index: "+index+" filename: "+filename);
		return filename;
	}

    @Override
    public String getAnalyticsMajorString() {
        // Holds the intent's value or the ringtones default set in onCreate.
        return analyticsMajorRes;
    }
    @Override
    public String getAnalyticsMinorString() {
        return analyticsMinorRes;
    }
}
