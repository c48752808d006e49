/*
 * Shows a full-screen audio player that either starts a new item by the inherited id or, when that
 * id is empty, picks up the item already held by the docked player. The activity only binds views
 * and forwards taps, while RedesignAudioViewModel owns the MediaPlayer and publishes the item,
 * timing, progress, spinner and play/pause state as LiveData that the observers copy into the
 * layout. Setup must run in order: UI listeners, then the view model, then the observers, then the
 * start or restore call. The isMinimized and isRestored flags decide whether leaving the screen
 * hands playback to the docked bar or stops it.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.view

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.belravel.common.android.activity.YinzActivity
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.media.audio.redesignaudio.adapters.RedesignAudioViewPagerAdapter
import com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel.RedesignAudioViewModel
import com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel.ViewModelFactory
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.social.ShareLauncher
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.ActivityRedesignAudioBinding

class RedesignAudioActivity : YinzMenuActivity() {

    private lateinit var binding: ActivityRedesignAudioBinding
    private lateinit var audioViewModel: RedesignAudioViewModel
    private lateinit var audioManager: AudioManager
    /**
     * Set only by the minimize button; onStop reads it to choose between keeping audio alive in
     * the docked bar and releasing the player.
     */
    var isMinimized: Boolean = false
    /**
     * True when the activity opened with an empty id. It selects restore over a fresh start, the
     * finishing transition, and when the seek-bar listener is attached, and it skips the automatic
     * play calls. nextPrevButtonAction clears it.
     */
    var isRestored: Boolean = false

    companion object {

        const val MEDIA_ID = "media item id"
        /**
         * Intent extra key read back by getAnalyticsMajorString.
         */
        const val ANALYTICS_MAJOR = "analytics major"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        shouldRecordPageView=false
        // Window features and flags must be set before super.onCreate and setContentView, because
        // Android rejects requestWindowFeature once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ActivityRedesignAudioBinding.inflate(layoutInflater)

        setContentView(binding.root)

        if (TextUtils.isEmpty(id)) {
            // We reached here because the audio player is the DockedPlayer
            isRestored = true
        }
        setupUI()

        setupViewModel()

        setupVMObservers()

        if (!isRestored) {
            audioViewModel.startAudioPlayback(id)
        } else {
            audioViewModel.restoreDockedMediaItem()
        }

        if(TextUtils.isEmpty(analyticsMajorRes)){
            analyticsMajorRes = "POD"
        }
    }

    override fun hideorshowTitlebar(): Boolean {
        return false
    }

    override fun hideorshowBottomNav(): Boolean {
        return false
    }

    override fun getAnalyticsMajorString(): String? {
        return intent.getStringExtra(ANALYTICS_MAJOR)
    }

    override fun onResume() {
        // Hides both docked bars while this full-screen player is in front, so the same audio is
        // not shown twice.
        DockedMediaPlayer.showVideoDockedPlayer(false)
        DockedMediaPlayer.showAudioDockedPlayer(false)
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from a stopped state re-fetches the last played item through the view model,
        // since onStop may already have released the player.
        audioViewModel.restoreLastPlayedMediaItem()
    }

    private fun setupUI() {

        binding.minimizeButton.setOnClickListener {
            //Show the docked audio player bar.
            DockedMediaPlayer.showAudioDockedPlayer(true)

            //Set the isMinimized flag if needed in some Activity.
            isMinimized = true

            // A restored screen finishes with the activity's transition, while a fresh one slides
            // down through bottom_down and leaves the screen underneath unanimated.
            if (isRestored) {
                supportFinishAfterTransition()
            } else {
                finish()
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
            }
        }

        // Tapping the options overlay itself, not only its cancel controls, dismisses it.
        binding.audioPlayerOptionsContainer.setOnClickListener { cancelButtonAction() }

        binding.cancelButtonIcon.setOnClickListener { cancelButtonAction() }

        binding.cancelButtonText.setOnClickListener { cancelButtonAction() }

        binding.ellipsisButton.setOnClickListener { show(binding.audioPlayerOptionsContainer) }

        // Returning false leaves every touch unconsumed, so events still reach the child views.
        binding.rootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        })
        binding.audioRewindButton.setOnClickListener { audioViewModel.rewindMediaPlayer(15) }
        binding.audioAdvanceButton.setOnClickListener { audioViewModel.advanceMediaPlayer(15) }

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    }


    private fun setupViewModel() {
        val viewModelFactory = ViewModelFactory(application)

        // The provider scopes the view model to this activity, so it and its player survive
        // configuration changes instead of being rebuilt.
        audioViewModel = ViewModelProvider(this, viewModelFactory)
            .get(RedesignAudioViewModel::class.java)

        audioViewModel.setAnalyticsMajor(analyticsMajorRes)
    }


    private fun setupVMObservers() {
        // Each new item rebuilds the info pager and re-binds the share, next and previous
        // listeners so they capture that item. setOnClickListener replaces the old listener, so an
        // earlier item's ids are never used.
        audioViewModel.audioMediaItem.observe(this, { mediaItem ->

            mediaItem?.let {
                populateAudioPlayerInfoPager(mediaItem)

                binding.audioTitle.text = mediaItem.title
                // Set the text to marquee.
                binding.audioTitle.isSelected = true

                binding.shareButtonIcon.setOnClickListener { shareButtonAction(mediaItem) }

                binding.shareButtonText.setOnClickListener { shareButtonAction(mediaItem) }

                // An empty id hides the control, which leaves the first item without previous and
                // the last without next.
                if (mediaItem.nextMediaItemId.isNotEmpty()) {
                    // If we have a next media item ID to play, allow the user to be able to select it.
                    binding.nextButtonIcon.setOnClickListener {nextPrevButtonAction(mediaItem.nextMediaItemId)}

                    binding.nextButtonText.setOnClickListener { nextPrevButtonAction(mediaItem.nextMediaItemId) }

                    show(binding.nextButtonIcon)
                    show(binding.nextButtonText)
                } else {
                    hide(binding.nextButtonIcon)
                    hide(binding.nextButtonText)
                }

                if (mediaItem.prevMediaItemId.isNotEmpty()) {
                    binding.prevButtonIcon.setOnClickListener {nextPrevButtonAction(mediaItem.prevMediaItemId)}

                    binding.prevButtonText.setOnClickListener { nextPrevButtonAction(mediaItem.prevMediaItemId) }

                    show(binding.prevButtonIcon)
                    show(binding.prevButtonText)
                } else {
                    hide(binding.prevButtonIcon)
                    hide(binding.prevButtonText)
                }

                // Only a freshly started item is told to play here; a restored item keeps whatever
                // state the view model already holds.
                if (!isRestored) {
                    audioViewModel.play()
                }

                binding.audioPlayPauseButton.setOnClickListener { audioViewModel.playPauseAction() }

            }
        })

        // Fires each time the view model publishes a player and routes all its callbacks to the
        // view model's default handlers. A fresh player gets the seek-bar listener only inside
        // onPrepared, so the bar cannot drive a player that is not prepared. A restored player
        // gets it immediately instead of waiting on that callback.
        audioViewModel.audioMediaPlayer.observe(this, { mediaPlayer: MediaPlayer? ->
            mediaPlayer?.let {
                if (isRestored) {
                    binding.audioSeekBar.setOnSeekBarChangeListener(audioViewModel.onAudioSeekBarChangeListener)
                }

                mediaPlayer.setOnPreparedListener {
                    binding.audioSeekBar.setOnSeekBarChangeListener(audioViewModel.onAudioSeekBarChangeListener)
                    audioViewModel.audioMediaPlayerOnPreparedDefaultAction(mediaPlayer)
                }

                mediaPlayer.setOnErrorListener(audioViewModel.audioMediaPlayerOnErrorDefaultAction)

                mediaPlayer.setOnSeekCompleteListener(audioViewModel.audioMediaPlayerOnSeekCompleteDefaultAction)

                mediaPlayer.setOnCompletionListener(audioViewModel.audioMediaPlayerOnCompletionDefaultAction)

                mediaPlayer.setOnInfoListener(audioViewModel.audioMediaPlayerOnInfoDefaultAction)

                mediaPlayer.setOnBufferingUpdateListener(audioViewModel.onBufferingUpdateDefaultAction)

                if (!isRestored) {
                    audioViewModel.playPauseAction()
                }

            }
        })

        audioViewModel.audioMediaPlayerElapsedTime.observe(this, {
            binding.audioTimeElapsed.text = it
        })

        audioViewModel.audioMediaPlayerRemainingTime.observe(this, {
            binding.audioTimeRemaining.text = it
        })

        audioViewModel.audioProgress.observe(this, {
            binding.audioSeekBar.progress = it
        })

        // Spinner visibility follows the view model's loading flag through the base activity's
        // post helpers.
        audioViewModel.showSpinner().observe(this, {
            if(it) {
                postShowSpinner()
            }else{
                postHideSpinner()
            }
        })

        audioViewModel.audioSeekBarMaxVal.observe(this, {
            binding.audioSeekBar.max = it
        })

        // True shows the large play icon with the play description, and false shows the small
        // pause icon, so the button always shows the action a tap will take.
        audioViewModel.playPauseState.observe(this, {
            if(it){
                Picasso.get().load(R.drawable.icon_play_large).into(binding.audioPlayPauseButton)
                binding.audioPlayPauseButton.contentDescription = getString(R.string.acc_audio_activity_play)
            }else{
                Picasso.get().load(R.drawable.icon_pause_small).into(binding.audioPlayPauseButton)
                binding.audioPlayPauseButton.contentDescription = getString(R.string.acc_audio_actiivty_pause)
            }
        })
    }

    private fun shareButtonAction(mediaItem: MediaItem) {
        cancelButtonAction()

        // Sharing goes ahead only when the button's context is a YinzActivity, since ShareLauncher
        // needs one; any other context makes the tap do nothing beyond closing the options.
        if (binding.shareButtonIcon.context != null && binding.shareButtonIcon.context is YinzActivity) {
            val share = ShareLauncher(
                binding.shareButtonIcon.context as YinzActivity, mediaItem.resourceMajor,
                mediaItem.resourceMinor
            )
            share.setShareData(mediaItem)
            share.systemShare()
        }
    }

    /**
     * Clearing isRestored first makes the next item's observers start playback on their own. The
     * current player is stopped and released before the new id is requested, so two players never
     * run at once.
     */
    private fun nextPrevButtonAction(mediaItemId: String) {
        cancelButtonAction()
        isRestored = false
        audioViewModel.stopAudioPlayBackAndReleaseResources(false)
        audioViewModel.startAudioPlayback(mediaItemId)
    }

    private fun cancelButtonAction() {
        hide(binding.audioPlayerOptionsContainer)
    }

    /**
     * Builds a two-page pager with the thumbnail full size first and a description page second.
     * Both images fall back to the generic audio bitmap when thumbUrl is null or blank, and
     * numberOfDots is fixed at 2 to match those two pages.
     */
    private fun populateAudioPlayerInfoPager(mediaItem: MediaItem) {
        val adapter = RedesignAudioViewPagerAdapter()
        val context = this

        val iv = ImageView(context)
        iv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (!mediaItem.thumbUrl.isNullOrBlank()) {
            Picasso.get().load(mediaItem.thumbUrl).into(iv)
        } else {
            iv.setImageBitmap(MediaIconFactory.getGenericBitmap(context, MediaItem.Type.AUDIO))
        }
        adapter.addView(iv)

        val inflater = LayoutInflater.from(context)
        // The pager is passed only for layout params; attachToRoot is false because the adapter
        // adds the page itself.
        val pageView = inflater.inflate(R.layout.view_audio_player_desc, binding.audioInfoPager, false) as View
        val cellImage = pageView.findViewById<ImageView>(R.id.audioPlayerImage)
        val cellDesc = pageView.findViewById<FontTextView>(R.id.audioDesc)
        if (!mediaItem.thumbUrl.isNullOrBlank()) {
            Picasso.get().load(mediaItem.thumbUrl).into(cellImage)
        } else {
            cellImage.setImageBitmap(MediaIconFactory.getGenericBitmap(context, MediaItem.Type.AUDIO))
        }
        cellDesc.text = mediaItem.description
        adapter.addView(pageView)
        binding.audioInfoPageControl.numberOfDots = 2
        binding.audioInfoPageControl.updateStyling(
            ContextCompat.getColor(context, R.color.cards_tint_primary_color), ContextCompat.getColor(
                context, R.color.cards_secondary_text_color
            )
        )
        binding.audioInfoPager.adapter = adapter
        // Keeps the dot indicator on the page the user swiped to.
        binding.audioInfoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.audioInfoPageControl.setSelected(position)
            }
        })
    }

    override fun onStop() {
        super.onStop()

        // Leaving without minimizing ends playback outright. After a minimize, the docked bar is
        // shown again because onResume hid it, and audio carries on there.
        if (!isMinimized) {
            // Hide the docked player, stop audio playback and release resources.
            DockedMediaPlayer.showAudioDockedPlayer(false)
            audioViewModel.stopAudioPlayBackAndReleaseResources(false)
        } else {
            DockedMediaPlayer.showAudioDockedPlayer(true)
        }
    }
}
