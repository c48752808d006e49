/*
 * Runs an audio player screen. It reads launch options from its arguments and gets a
 * RedesignAudioViewModel. Then it either restores a docked item or starts playback for a media id.
 * Observers on the view model's LiveData fill a two-page ViewPager with artwork and description,
 * and attach listeners to each emitted player. They also forward time, progress, seek-bar maximum
 * and play/pause state to the hosting activity when it implements AudioPlayerHostInterface. The
 * host sends commands back through the AudioPlayerClientInterface methods, which need
 * populateViews to have run first so the lateinit view model exists.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.media.audio.redesignaudio.adapters.RedesignAudioViewPagerAdapter
import com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel.RedesignAudioViewModel
import com.belravel.nba.mobile.media.audio.redesignaudio.viewmodel.ViewModelFactory
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.databinding.FragmentRedesignAudioBinding
import java.lang.ref.WeakReference

class RedesignAudioPlayerFragment : YinzSupportFragment(), AudioPlayerClientInterface {

    companion object {
        private const val KEY_ANALYTICS_MAJOR = "audio_player_analytics_major"
        private const val KEY_ANALYTICS_MINOR = "audio_player_analytics_minor"
        private const val KEY_MEDIA_ID = "media item id"
        private const val KEY_MEDIA_RESTORE = "media restore"

        /**
         * JvmOverloads lets Java callers leave out trailing parameters. A call with no arguments
         * stores empty strings and restore false in the argument bundle, which the fragment reads
         * back in onCreate.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(analyticsMajor: String = "", analyticsMinor: String = "", mediaId: String = "", restore: Boolean = false) =
            RedesignAudioPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
                    putString(KEY_ANALYTICS_MINOR, analyticsMinor)
                    putString(KEY_MEDIA_ID, mediaId)
                    putBoolean(KEY_MEDIA_RESTORE, restore)
                }
            }
    }

    private var _binding : FragmentRedesignAudioBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that window throws a
     * NullPointerException from the !!.
     */
    private val binding get() = _binding!!
    /**
     * Held weakly so the fragment does not keep the activity alive. It stays null when the
     * activity does not implement the interface, which turns every host call in this class into a
     * no-op.
     */
    private var host: WeakReference<AudioPlayerHostInterface>? = null

    private lateinit var audioViewModel: RedesignAudioViewModel

    private var analyticsMajor = "POD"
    private var analyticsMinor = ""
    private lateinit var mediaId : String
    private var restore: Boolean = false


    override fun getAnalyticsMajorString() = analyticsMajor

    override fun getAnalyticsMinorString() = analyticsMinor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The casts and the !! below throw if the fragment has no arguments, so instances must
        // come from newInstance or carry an equivalent bundle. A missing key yields an empty
        // string, or false for the boolean.
        analyticsMajor = arguments?.getString(KEY_ANALYTICS_MAJOR, "") as String
        analyticsMinor = arguments?.getString(KEY_ANALYTICS_MINOR, "") as String
        mediaId = arguments?.getString(KEY_MEDIA_ID, "") as String
        restore = arguments?.getBoolean(KEY_MEDIA_RESTORE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedesignAudioBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val hostActivity = activity

        // The host is captured only when the activity implements the interface. Nothing else
        // assigns it.
        if (hostActivity is AudioPlayerHostInterface)
            host = WeakReference(hostActivity)

        populateViews()
    }

    /**
     * Order matters: the view model must exist before observers read its LiveData. The restore
     * flag then picks between re-attaching the docked item and starting fresh playback of mediaId.
     */
    override fun populateViews() {
        super.populateViews()
        setupViewModel()
        setupVMObservers()

        if (restore)
            audioViewModel.restoreDockedMediaItem()
        else
        //initialize the AudioPlayerViewModel with the AudioMediaItem provided via factory
            audioViewModel.startAudioPlayback(mediaId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

//----------------------------------------------------------------------------------------------------------------------
//                                  ViewModel
//----------------------------------------------------------------------------------------------------------------------

    private fun setupViewModel() {
        val application = requireActivity().application
        // The provider is scoped to this fragment, so a recreated fragment view reuses the same
        // RedesignAudioViewModel instance instead of building a new one.
        audioViewModel = ViewModelProvider(this, ViewModelFactory(application))[RedesignAudioViewModel::class.java]
        audioViewModel.setAnalyticsMajor(analyticsMajor)
    }

    private fun setupVMObservers() {

        // Observed with the view lifecycle so callbacks stop once the view is destroyed. A null
        // item is ignored. A fresh, non-restored item also triggers play().
        audioViewModel.audioMediaItem.observe(viewLifecycleOwner) { audioMediaItem ->
            //populate viewpager with image & description
            audioMediaItem?.let {
                populateAudioPlayerInfoPager(it)
                if (!restore)
                    audioViewModel.play()
            }

        }

        // Each emitted player gets the full set of listeners. In restore mode the seek-bar
        // listener is handed to the host right away. Otherwise it is attached inside the prepared
        // callback below.
        audioViewModel.audioMediaPlayer.observe(viewLifecycleOwner) { audioPlayer ->

            audioPlayer?.let {

                if (restore) {
                    host?.get()?.setSeekBarListener(audioViewModel.onAudioSeekBarChangeListener)
                }


                //setup listeners
                it.setOnPreparedListener { mp ->
                    host?.get()?.setSeekBarListener(audioViewModel.onAudioSeekBarChangeListener)
                    audioViewModel.audioMediaPlayerOnPreparedDefaultAction.invoke(it)
                }

                it.setOnErrorListener(audioViewModel.audioMediaPlayerOnErrorDefaultAction)
                it.setOnSeekCompleteListener(audioViewModel.audioMediaPlayerOnSeekCompleteDefaultAction)
                it.setOnCompletionListener {

                    // Automatic advance happens only for items that are neither live events nor
                    // live now, so a live stream ending does not request the next track. Both !!
                    // reads throw if the item is null when completion fires.
                    if (!audioViewModel.audioMediaItem.value!!.live_event &&  !audioViewModel.audioMediaItem.value!!.live_now) {
                        audioViewModel.audioMediaPlayerOnCompletionDefaultAction(it)
                        host?.get()?.onNextAudioRequested()
                    }

                }
                it.setOnInfoListener(audioViewModel.audioMediaPlayerOnInfoDefaultAction)
                it.setOnBufferingUpdateListener(audioViewModel.onBufferingUpdateDefaultAction)


                // In restore mode play/pause is left as it was. For a newly started item this
                // toggles playback once the player has been emitted.
                if (!restore)
                    audioViewModel.playPauseAction()
            }
        }

        audioViewModel.audioMediaPlayerElapsedTime.observe(viewLifecycleOwner) {
            host?.get()?.updatePlayerElapsedTime(it)
        }

        audioViewModel.audioMediaPlayerRemainingTime.observe(viewLifecycleOwner) {
            host?.get()?.updatePlayerRemainingTime(it)
        }

        audioViewModel.audioProgress.observe(viewLifecycleOwner) {
            host?.get()?.updatePlayerProgress(it)
        }
        // Spinner changes go through the post helpers, which skip the work when the fragment is
        // detached.
        audioViewModel.showSpinner().observe(viewLifecycleOwner) {
            if (it)
                postShowSpinner()
            else
                postHideSpinner()
        }

        audioViewModel.audioSeekBarMaxVal.observe(viewLifecycleOwner) {
            host?.get()?.updatePlayerSeekBarMax(it)
        }

        audioViewModel.playPauseState.observe(viewLifecycleOwner) {
            host?.get()?.setPlayPauseState(it)
        }



    }


    /**
     * Builds two pages. Page 0 is the artwork alone, and page 1 is the artwork plus the
     * description. Artwork comes from the first non-blank of thumbUrl, imageURL, then
     * fullImageUrl. For example, a blank thumbUrl with a set imageURL loads imageURL. If all three
     * are blank, the generic audio bitmap is used.
     */
    private fun populateAudioPlayerInfoPager(mediaItem : MediaItem) {

        val adapter = RedesignAudioViewPagerAdapter()

        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        if (!mediaItem.thumbUrl.isNullOrBlank())
            Picasso.get().load(mediaItem.thumbUrl).into(imageView)
        else if (!mediaItem.imageURL.isNullOrBlank())
            Picasso.get().load(mediaItem.imageURL).into(imageView)
        else if (!mediaItem.fullImageUrl.isNullOrBlank())
            Picasso.get().load(mediaItem.fullImageUrl).into(imageView)
        else
            imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, MediaItem.Type.AUDIO))


        adapter.addView(imageView)

        // Inflated against the pager for layout params but not attached. The adapter takes
        // ownership of the view.
        val litem = LayoutInflater.from(context).inflate(R.layout.view_audio_player_desc, binding.audioInfoPager, false)

        val imageMedia = litem.findViewById<ImageView>(R.id.audioPlayerImage) as ImageView
        val side2Text = litem.findViewById<FontTextView>(R.id.audioDesc) as FontTextView

        if (!mediaItem.thumbUrl.isNullOrBlank())
            Picasso.get().load(mediaItem.thumbUrl).into(imageMedia)
        else if (!mediaItem.imageURL.isNullOrBlank())
            Picasso.get().load(mediaItem.imageURL).into(imageMedia)
        else if (!mediaItem.fullImageUrl.isNullOrBlank())
            Picasso.get().load(mediaItem.fullImageUrl).into(imageMedia)
        else
            imageMedia.setImageBitmap(MediaIconFactory.getGenericBitmap(context, MediaItem.Type.AUDIO))

        side2Text.text = mediaItem.description

        adapter.addView(litem)

        binding.audioInfoPager.adapter = adapter
        // Tells the host which page is showing: 0 for artwork, 1 for the description.
        binding.audioInfoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                host?.get()?.updateInfoPager(position)
            }
        })

    }


//----------------------------------------------------------------------------------------------------------------------
//                                          Spinner
//----------------------------------------------------------------------------------------------------------------------
    private fun showSpinner() {
        // Both views are checked before use, so a layout without a spinner leaves these calls
        // doing nothing.
        if (binding.spinnerFrame != null && binding.spinner != null) {
            binding.spinnerFrame.show()
            binding.spinner.startAnimation()
        }
    }

    private fun hideSpinner() {
        if (binding.spinnerFrame != null && binding.spinner != null) {
            binding.spinner.stopAnimation();
            binding.spinnerFrame.hide();
        }
    }

    private fun postShowSpinner() {
        // Returns early when detached, because requireActivity would throw.
        if (!isAdded) {
            return
        }

        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it there.
        requireActivity().runOnUiThread { showSpinner() }
    }

    private fun postHideSpinner() {
        if (!isAdded) {
            return
        }

        requireActivity().runOnUiThread { hideSpinner() }
    }



//----------------------------------------------------------------------------------------------------------------------
//                                      AudioPlayerClientInterface
//----------------------------------------------------------------------------------------------------------------------

    override fun playNextAudio(mediaId: String, finished: Boolean) {
        // Clearing restore makes the observers auto-play the new item. The previous player is
        // stopped and released before the next one starts, and finished is passed through to the
        // view model.
        restore = false
        audioViewModel.stopAudioPlayBackAndReleaseResources(finished)
        audioViewModel.startAudioPlayback(mediaId)

    }

    override fun playerCleanup() {
        // Passes false to the view model, unlike playNextAudio, which forwards the caller's value.
        audioViewModel.stopAudioPlayBackAndReleaseResources(false)
    }

    override fun playPauseAudio() {
        audioViewModel.playPauseAction()
    }

    override fun forwardAudio() {
        // Uses the same step of 15 as rewindAudio. The view model decides how that value maps onto
        // the player position.
        audioViewModel.advanceMediaPlayer(15)
    }

    override fun rewindAudio() {
        audioViewModel.rewindMediaPlayer(15)
    }

    override fun isPlaying(): Boolean {
        return false
    }

}
