/*
 * Shows a list of cards split across three recycler views (main list, header and footer), built
 * from a card list response delivered as a Node to onDataAvailable. The get…Observable overrides
 * supply that request's URL, headers and query parameters. onDataAvailable wraps the node in
 * CardsListResponse, adds any sources passed in the arguments, and either loads those sources in a
 * coroutine or rebuilds at once. makeListAndUpdateAdapter then runs CardTransformer and hands the
 * main, header and footer results to three CardsRecyclerViewAdapter instances. Inline ads arriving
 * on resume, bus events, and header or footer layout changes all re-enter this same rebuild path,
 * sharing isRefreshing, inlineAds and the transformer's disableSticky flag. The fragment also
 * serves as the adapters' callback target, opening bottom sheets and edit dialogs for cards and
 * forwarding activity and permission results on the bus.
 */
package com.belravel.nba.mobile.home.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belravel.common.android.accessibility.AccessibilityHelper
import com.belravel.common.android.activity.YinzActivity
import com.belravel.common.android.ads.AdService
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.ads.DFPCustomParametersProvider
import com.belravel.common.android.bus.events.CardOptionsUpdated
import com.belravel.common.android.bus.events.CardRefreshEvent
import com.belravel.common.android.bus.events.UserCaptureImageEvent
import com.belravel.common.android.bus.events.UserSelectedImageEvent
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.model.ShareData
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.recycler.customlayoutmanager.SmoothScrollToTopLinearLayoutManager
import com.belravel.common.android.util.Popup
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.Node
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.events.ForceRefreshCardsListEvent
import com.belravel.nba.mobile.accounts.events.ForceScrollListToPositionEvent
import com.belravel.nba.mobile.c2dm.BetterC2DMManager
import com.belravel.nba.mobile.calendar.events.VenueEvent
import com.belravel.nba.mobile.calendar.events.cache.SavedEventCache
import com.belravel.nba.mobile.calendar.util.CalendarHelper
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket
import com.belravel.nba.mobile.digitalcollectibles.rxevents.UserSelectedContentImage
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.cards.CardsListResponse
import com.belravel.nba.mobile.home.cards.ModalCardsFragmentHost
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopup
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopupType
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.transformations.CardTransformer
import com.belravel.nba.mobile.home.data.TopCategoriesCardItem
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.CardH49AutoPlayEvent
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49PreferenceManager
import com.belravel.nba.mobile.home.recycler.eventcalendarviewholders.d33.D33Analytics
import com.belravel.nba.mobile.home.recycler.fragment.F6BTopCategoriesDialogFragment
import com.belravel.nba.mobile.home.recycler.fragment.RosterListDialogFragment
import com.belravel.nba.mobile.home.recycler.fragment.SelectTopCategoryListDialogFragment
import com.belravel.nba.mobile.home.recycler.fragment.TopCategoriesDialogFragment
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.BackgroundAudioStateHandler
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioManager
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.home.sources.Source
import com.belravel.nba.mobile.media.MediaQueueCache
import com.belravel.nba.mobile.media.cache.SavedMediaCache
import com.belravel.nba.mobile.promotions.cache.SavedPromotionsCache
import com.belravel.nba.mobile.promotions.model.promotion.Promotion
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity
import com.belravel.nba.mobile.social.ShareLauncher
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.util.urlresolver.resolvers.SnackbarResolver
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Card List Fragment
 * Loads a card list and shows it in recycler views.
 */

class CardListFragment : RxLoadingFragment<Node>(),
    RecyclerViewDataLoader,
    RedesignCardsListPopup,
    CardsActionProvider,
    MiscDataProvider, CoroutineScope by MainScope() {

    /**
     * Loading path used when the arguments carry no path; it is then sent with no extra query
     * pair.
     */
    private val DEFAULT_PATH = "/Card/Index"

    private val TAG = "CardListFragment"

    /**
     * Holds only the inline ads subscription. It is cleared in onPause and filled again in
     * onResume, so at most one ads request is live while the fragment is resumed.
     */
    private val rxSubscriptions = CompositeSubscription()

    private lateinit var analyticsMajor: String
    private lateinit var analyticsMinor: String
    private lateinit var relativeLoadingPath: String
    /**
     * Set only when the path argument contained "?"; getAdditionalParametersMapObservable adds it
     * to every request's parameters.
     */
    private var additionalPathQueryParam: Pair<String, String>? = null
    /**
     * Keeps state between builds: header, footer and scrollToIndex from the last transform, plus
     * disableSticky, which the layout listeners in onCreateView turn on.
     */
    private val cardTransformer = CardTransformer()
    /**
     * Set in onDataAvailable. makeListAndUpdateAdapter checks isInitialized before using it, but
     * applyListStyling and getDynamicTitleBarData read it directly, so they must not run before
     * the first response.
     */
    internal lateinit var cardsListResponse: CardsListResponse

    private lateinit var recyclerView: RecyclerView
    private lateinit var headerRecyclerView: RecyclerView
    private lateinit var footerRecyclerView: RecyclerView

    /**
     * Main-list cards from the last transform; null until the first build. removeCardAtPosition
     * edits this list in place and hands it back to the adapter.
     */
    private var cards: List<Card>? = null

    internal lateinit var cardsAdapter: CardsRecyclerViewAdapter
    private lateinit var headerAdapter: CardsRecyclerViewAdapter
    private lateinit var footerAdapter: CardsRecyclerViewAdapter
    /**
     * False after each view creation. The first rebuild takes the full path (stops media, may
     * auto-scroll) and sets it true. Every later rebuild takes the light path, which is skipped
     * while inline video plays.
     */
    private var isRefreshing = false
    private var firstLoad = true
    /**
     * Null until the ads observable emits a non-null value; passed to every transform, so ads
     * appear only in builds that run after it is set.
     */
    private var inlineAds: AdsData.InlineAds? = null

    /**
     * Both bus subscriptions below are created in onCreate and unsubscribed in onDestroy, each
     * only if still subscribed.
     */
    private lateinit var forceRefreshSubscription: Subscription
    private lateinit var forceScrollListToPositionEvent: Subscription
    /**
     * Nullable because it is assigned in setUpCardRefreshAction rather than at declaration;
     * onDestroy unsubscribes it with a safe call.
     */
    private var cardRefreshSubscription: Subscription? = null
    /**
     * Always this fragment; passed in the bus events from onActivityResult and
     * onRequestPermissionsResult.
     */
    private lateinit var mFragmentRef: Fragment

    //For Inline Media
    private val backgroundAudioStateHandler: BackgroundAudioStateHandler = InlineAudioPlayer
    /**
     * The most recent source-loading coroutine. loadSourcesMakeListAndUpdateAdapter cancels it
     * before starting another, so only the newest load reaches the rebuild.
     */
    private var sourceLoadJob: Job? = null

    //For GAM Inline Ads
    private var useLegacyInlineAds: Boolean = true

    /** The league the host screen was opened for, when it is not the app's own; null otherwise. */
    private val leagueParam: String?
        get() = (activity as? YinzActivity)?.overrideLeagueString

    companion object {

        /**
         * Argument keys written by newInstance and read in onCreate and injectFallbackSources.
         */
        private const val KEY_ANALYTICS_MAJOR = "cardlist_analytics_major"
        private const val KEY_ANALYTICS_MINOR = "cardlist_analytics_minor"
        private const val KEY_LOADING_PATH = "cardlist_loading_path"
        private const val KEY_YCURL_SOURCES = "cardlist_ycurlsources"

        /**
         * Walks every Card.ContentType in enum order and reads the query parameter whose name
         * Source.keyForContentType gives for that type. Each non-empty value becomes a (type,
         * value) pair. For example, if only one type's key is present with value "abc", the result
         * is the single pair (that type, "abc"). Missing or empty parameters are skipped, so a URL
         * without them yields an empty list. An ArrayList of enum-and-String pairs is returned so
         * it can be stored with putSerializable.
         */
        private fun extractSourcesFrom(ycurl: YCUrl): ArrayList<Pair<Card.ContentType, String>> {
            val list = ArrayList<Pair<Card.ContentType, String>>()
            for (type in Card.ContentType.values()) {
                val paramName: String = Source.keyForContentType(type)
                val paramValue = ycurl.getQueryParameter(paramName)
                if (!paramValue.isNullOrEmpty()) {
                    list.add(Pair(type, paramValue))
                }
            }
            return list
        }

        /**
         * JvmOverloads lets Java callers omit trailing arguments. A null analyticsMinor is stored
         * as null and mapped back to "" in onCreate. The sources key is written only when a YCUrl
         * is given; otherwise injectFallbackSources finds nothing and adds no sources.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            path: String,
            cardsFeatureYcUrl: YCUrl? = null,
            analyticsMajor: String = "",
            analyticsMinor: String? = ""
        ): Fragment {
            val fragment = CardListFragment()
            val args = Bundle()
            args.putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
            args.putString(KEY_ANALYTICS_MINOR, analyticsMinor)
            args.putString(KEY_LOADING_PATH, path)
            if (cardsFeatureYcUrl != null) {
                val sourceCards = extractSourcesFrom(cardsFeatureYcUrl)
                args.putSerializable(KEY_YCURL_SOURCES, sourceCards)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the arguments and sets up the bus handlers. The analytics strings fall back to "" and
     * the path to DEFAULT_PATH, so the lateinit fields are always set before any view or request
     * code reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        analyticsMajor = arguments?.getString(KEY_ANALYTICS_MAJOR) ?: ""
        analyticsMinor = arguments?.getString(KEY_ANALYTICS_MINOR) ?: ""
        relativeLoadingPath = arguments?.getString(KEY_LOADING_PATH) ?: DEFAULT_PATH
        // Must run after relativeLoadingPath is assigned, because it reads that field and rewrites
        // it without its query.
        extractAdditionalParamFromPath()
        mFragmentRef = this
        setUpCardRefreshAction()

        // Reloads through the base class's loadData on the UI thread. If the fragment has no
        // activity when the event arrives, the event is dropped.
        forceRefreshSubscription =
            RxBus.getInstance().register(ForceRefreshCardsListEvent::class.java) {
                activity?.runOnUiThread {
                    loadData()
                }
            }

        // Clamps the requested position before scrolling. A position of zero or below goes to 0; a
        // position below itemCount is used as is; anything else goes to the last item. For
        // example, with 10 items a request for 15 scrolls to 9.
        forceScrollListToPositionEvent =
            RxBus.getInstance().register(ForceScrollListToPositionEvent::class.java) {
                // The grid manager jumps to the position with no animation and puts the item flush
                // with the top edge (offset 0).
                if (recyclerView.layoutManager is GridLayoutManager) {
                    if (it.listPosition <= 0) {
                        (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                            0,
                            0
                        )
                    } else if (recyclerView.adapter!!.itemCount > it.listPosition) {
                        (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                            it.listPosition,
                            0
                        )
                    } else {
                        (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                            recyclerView.adapter!!.itemCount - 1,
                            0
                        )
                    }
                } else if (recyclerView.layoutManager is SmoothScrollToTopLinearLayoutManager) {
                    // The single-column manager scrolls smoothly instead of jumping, using the
                    // same clamped position.
                    if (it.listPosition <= 0) {
                        (recyclerView.layoutManager as SmoothScrollToTopLinearLayoutManager).smoothScrollToPosition(
                            recyclerView,
                            null,
                            0
                        )
                    } else if (recyclerView.adapter!!.itemCount > it.listPosition) {
                        (recyclerView.layoutManager as SmoothScrollToTopLinearLayoutManager).smoothScrollToPosition(
                            recyclerView,
                            null,
                            it.listPosition
                        )
                    } else {
                        (recyclerView.layoutManager as SmoothScrollToTopLinearLayoutManager).smoothScrollToPosition(
                            recyclerView,
                            null,
                            recyclerView.adapter!!.itemCount - 1
                        )
                    }
                }
            }

        // The bus subscriptions are registered before the base onCreate runs, so they exist for
        // the whole fragment lifetime; they are released only in onDestroy, not in onPause like
        // the ad subscription.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.card_list_fragment, container, false)

        // Full device screen height in pixels from the system metrics, not the view's height. A
        // header or footer at least 30% of it (600 px on a 2000 px screen) turns off sticky mode.
        val maxSuggestedPadding = Resources.getSystem().displayMetrics.heightPixels

        recyclerView = view.findViewById(R.id.card_activity_recycler_view)
        headerRecyclerView = view.findViewById(R.id.card_activity_recycler_view_header)
        footerRecyclerView = view.findViewById(R.id.card_activity_recycler_view_footer)

        // Keeps the main list's top padding equal to the header's height while the header is
        // visible, so the first cards start below it. clipToPadding is turned off so cards still
        // draw in the padded area as they scroll.
        headerRecyclerView.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->

            if (v != null) {
                val isVisible = v.visibility == View.VISIBLE

                if (isVisible && v.height > 0) {
                    // When the header is too tall, disableSticky is set and the list is rebuilt
                    // with sources loaded again, while the header and footer views are hidden and
                    // the padding is zeroed. disableSticky is never set back to false here, so
                    // this branch runs at most once per transformer.
                    if (v.height >= maxSuggestedPadding * 0.3 && !cardTransformer.disableSticky) {
                        cardTransformer.disableSticky = true
                        activity?.runOnUiThread {
                            recyclerView.setPadding(0, 0, 0, 0)
                            loadSourcesMakeListAndUpdateAdapter()
                            hide(headerRecyclerView)
                            hide(footerRecyclerView)
                        }
                    } else {
                        recyclerView.clipToPadding = false
                        recyclerView.setPadding(0, v.height, 0, recyclerView.paddingBottom)
                    }
                } else {
                    // A hidden or zero-height header clears only the top padding; the bottom
                    // padding belongs to the footer listener.
                    recyclerView.setPadding(0, 0, 0, recyclerView.paddingBottom)
                }
            }
        }

        // Mirrors the header listener, using the footer's height for the bottom padding and the
        // same 30% threshold.
        footerRecyclerView.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->

            if (v != null) {
                val isVisible = v.visibility == View.VISIBLE

                if (isVisible && v.height > 0) {
                    if (v.height >= maxSuggestedPadding * 0.3 && !cardTransformer.disableSticky) {
                        cardTransformer.disableSticky = true
                        activity?.runOnUiThread {
                            recyclerView.setPadding(0, 0, 0, 0)
                            loadSourcesMakeListAndUpdateAdapter()
                            hide(headerRecyclerView)
                            hide(footerRecyclerView)
                        }
                    } else {
                        recyclerView.clipToPadding = false
                        // Keeps the top padding that the header listener set and replaces only the
                        // bottom.
                        recyclerView.setPadding(0, recyclerView.paddingTop, 0, v.height)
                    }
                } else {
                    recyclerView.setPadding(0, recyclerView.paddingTop, 0, 0)
                }
            }
        }

        // The three adapters are built identically; the fragment itself fills the four callback
        // parameters, matching the four interfaces it implements.
        cardsAdapter = CardsRecyclerViewAdapter(
            context,
            activity,
            analyticsMajor,
            analyticsMinor,
            leagueParam,
            this,
            this,
            this,
            this
        )
        headerAdapter = CardsRecyclerViewAdapter(
            context,
            activity,
            analyticsMajor,
            analyticsMinor,
            leagueParam,
            this,
            this,
            this,
            this
        )
        footerAdapter = CardsRecyclerViewAdapter(
            context,
            activity,
            analyticsMajor,
            analyticsMinor,
            leagueParam,
            this,
            this,
            this,
            this
        )
        recyclerView.adapter = cardsAdapter
        AccessibilityHelper.setRoleDescription(recyclerView, "")
        headerRecyclerView.adapter = headerAdapter
        footerRecyclerView.adapter = footerAdapter
        AccessibilityHelper.setRoleDescription(recyclerView, "")

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The number of columns is determined by the value of an integer resource: home_screen_span_count

        val spanCount = resources.getInteger(R.integer.home_screen_span_count)
        // One column gives the smooth-scrolling linear manager for the main list; more columns
        // give grids with that many spans. The force-scroll handler in onCreate checks for exactly
        // these two manager types.
        if (spanCount == 1) {
            recyclerView.layoutManager = SmoothScrollToTopLinearLayoutManager(context)
            headerRecyclerView.layoutManager = LinearLayoutManager(context)
            footerRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            recyclerView.layoutManager = GridLayoutManager(context, spanCount)
            headerRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
            footerRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        }
        recyclerView.isNestedScrollingEnabled = true

        // Reset on each view creation so the first rebuild into the new RecyclerView takes the
        // full path, including stopping media and applying auto-scroll.
        isRefreshing = false

        return view
    }

    override fun onResume() {
        super.onResume()

        // Fetches inline ads on the IO scheduler and handles them on the main thread. A null
        // emission is ignored. A non-null one is stored, gets any GAM parameter overrides from a
        // context that provides them, and triggers a rebuild. The rebuild does nothing until a
        // response exists, and on the light path it is skipped while inline video is playing.
        rxSubscriptions.add(
            AdService.getInlineAdsObservable(
                analyticsMajor,
                analyticsMinor
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { inlineAds ->
                    //parse the GAM V2 ads response only if provided
                    if (inlineAds != null) {

                        this.inlineAds = inlineAds

                        //Set provider specified GAM custom parameters
                        (context as? DFPCustomParametersProvider)?.let { provider ->
                            provider.getDFPOverrideParameters()?.let {
                                this.inlineAds?.overrideDFPParameters(it)
                            }
                        }

                        //Force update list with GAM ads
                        makeListAndUpdateAdapter()
                    }
                })

        // The toast repeats on every resume while preview mode is on; the same flag also changes
        // the URL and the "preview" parameter.
        if (HiddenSettingsActivity.isInPreviewMode) {
            Toast.makeText(activity, "Preview mode enabled!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        // clear() unsubscribes and empties the composite but leaves it usable, so onResume can add
        // a new ads subscription later.
        rxSubscriptions.clear()
        super.onPause()
    }

    override fun onDestroy() {
        if (!forceRefreshSubscription.isUnsubscribed) {
            forceRefreshSubscription.unsubscribe()
        }

        if (!forceScrollListToPositionEvent.isUnsubscribed) {
            forceScrollListToPositionEvent.unsubscribe()
        }

        // Safe call because this subscription is nullable.
        cardRefreshSubscription?.unsubscribe()

        super.onDestroy()
    }

    /**
     * Tells the loading base class which type to hand to onDataAvailable.
     */
    override fun getClazz(): Class<Node> {
        return Node::class.java
    }

    override fun shouldAutoUpdate(): Boolean {
        return true
    }

    /**
     * Returns early when the fragment is detached or the node is null, so an empty delivery leaves
     * the previous list and response untouched.
     */
    override fun onDataAvailable(t: Node?) {
        if (activity == null || t == null) return

        cardsListResponse = CardsListResponse(t)
        // Runs before the emptiness check, so sources passed only in the arguments are enough to
        // take the source-loading path.
        injectFallbackSources(cardsListResponse.sources)

        // Ad handling is decided before loading so the transform run after the load sees the
        // updated useLegacyInlineAds. Without sources, the list is rebuilt at once from the
        // response alone.
        if (cardsListResponse.sources.isNotEmpty()) {
            setUpInlineAdsHandling(cardsListResponse.sources)
            loadSourcesMakeListAndUpdateAdapter()
        } else {
            makeListAndUpdateAdapter()
        }
        // Runs at once, while source loading finishes later in a coroutine, so styling can appear
        // before the new cards do.
        applyListStyling()
    }

    /**
     * Adds the content sources passed as YCUrl params to the card list sources.
     */
    private fun injectFallbackSources(sources: MutableList<Source>) {
        // The argument is read without a type check, so each entry is checked again and entries
        // that are not a (Card.ContentType, String) pair are skipped. Valid entries are appended
        // after the server's sources, on every response.
        val candidates =
            arguments?.getSerializable(KEY_YCURL_SOURCES) as? List<*>
        if (!candidates.isNullOrEmpty()) {
            for (item in candidates) {
                val pair = item as? Pair<*, *>
                val type = pair?.first as? Card.ContentType ?: continue
                val identifier = pair?.second as? String ?: continue
                Log.d(TAG, "Injecting source: $type $identifier")
                sources.add(Source(type, identifier))
            }
        }
    }

    /**
     * No-op before the first response. The full path (first call after view creation) stops inline
     * video and background audio, rebuilds all three adapters, and may auto-scroll. The light path
     * rebuilds the same way but is skipped while inline video plays, leaving the old cards on
     * screen until a later call.
     */
    private fun makeListAndUpdateAdapter() {
        if (!::cardsListResponse.isInitialized) return
        if (isRefreshing) {
            if (!ImaInlineVideoPlayer.isPlaying()) {
                cards = cardTransformer.transform(cardsListResponse, inlineAds, useLegacyInlineAds)
                cardsAdapter.setCards(cards)
                headerAdapter.setCards(cardTransformer.header)
                footerAdapter.setCards(cardTransformer.footer)
                cardsAdapter.notifyDataSetChanged()
                headerAdapter.notifyDataSetChanged()
                footerAdapter.notifyDataSetChanged()
            }
        } else {
            isRefreshing = true
            if (ImaInlineVideoPlayer.isPlaying()) {
                ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
            }
            backgroundAudioStateHandler.stopAudioPlayBack()
            cards = cardTransformer.transform(cardsListResponse, inlineAds, useLegacyInlineAds)
            cardsAdapter.setCards(cards)
            headerAdapter.setCards(cardTransformer.header)
            footerAdapter.setCards(cardTransformer.footer)
            if (cardsListResponse.style.autoScrollEnabled) {
                // scrollToIndex is treated as one-based; a value of 3 scrolls to adapter position
                // 2.
                recyclerView.scrollToPosition(cardTransformer.scrollToIndex - 1)
            }
            // Full data-set notifications follow setCards, because the adapters receive whole new
            // lists with no per-item diff.
            cardsAdapter.notifyDataSetChanged()
            headerAdapter.notifyDataSetChanged()
            footerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Cancels an unfinished earlier load, then launches on the main-thread scope. supervisorScope
     * returns only after loadSourcesSupervised and all its child coroutines finish, and one
     * failing child does not cancel the others. The rebuild then runs on the main thread. A job
     * cancelled by a newer call stops before reaching the rebuild, so only the newest load updates
     * the adapters.
     */
    private fun loadSourcesMakeListAndUpdateAdapter() {
        sourceLoadJob?.let { if (it.isActive) it.cancel() }
        sourceLoadJob = launch {
            supervisorScope {
                loadSourcesSupervised(this@CardListFragment)
            }
            makeListAndUpdateAdapter()
        }
    }

    /**
     * Hands the response's colours and title bar data to whichever hosts exist. A parent that is a
     * ModalCardsFragmentHost gets the modal sheet style; a parent that is a CardListFragmentHost
     * gets title bar styling. The activity is styled too unless the parent is a
     * CardsPopupDialogFragment, so a parent and the activity can both be styled. requireActivity
     * throws if the fragment is detached.
     */
    private fun applyListStyling() {
        (this.parentFragment)?.let { fragment ->
            (fragment as? ModalCardsFragmentHost)?.let {
                it.applyModalSheetStyle(
                    cardsListResponse.style.getTitlebarBackgroundColor(requireActivity()),
                    cardsListResponse.style.getTitlebarTextColor(requireActivity()),
                    cardsListResponse.style.getBackgroundColor(requireActivity()),
                    cardsListResponse.style.showTitlebar
                )
            }

            (fragment as? CardListFragmentHost)?.let {
                it.applyTitlebarStyling(
                    cardsListResponse.style.getTitlebarBackgroundColor(requireActivity()),
                    cardsListResponse.style.getTitlebarTextColor(requireActivity()),
                    cardsListResponse.style.showTitlebar,
                    cardsListResponse.dynamicTitleBarData,
                    cardsListResponse.style
                )
            }
        }
        if (parentFragment is CardsPopupDialogFragment) {
            //Do not style
        } else (activity as? CardListFragmentHost)?.applyTitlebarStyling(
            cardsListResponse.style.getTitlebarBackgroundColor(requireActivity()),
            cardsListResponse.style.getTitlebarTextColor(requireActivity()),
            cardsListResponse.style.showTitlebar,
            cardsListResponse.dynamicTitleBarData,
            cardsListResponse.style
        )

        // Background colour is applied only while a context and view exist.
        context?.let {
            view?.findViewById<View>(R.id.card_list_parent)?.setBackgroundColor(
                cardsListResponse.style.getBackgroundColor(
                    requireContext()
                )
            )
        }

        if (cardsListResponse.style.headerImageUrl.isNotEmpty()) {
            view?.let {
                val imageView = it.findViewById<ImageView?>(R.id.background_image)
                if (imageView != null) {
                    Glide.with(imageView.context)
                        .load(cardsListResponse.style.headerImageUrl)
                        .into(imageView)
                }
            }
        }

        // The background image view is shown only when backgroundImageUrl is non-empty and hidden
        // otherwise.
        if (cardsListResponse.style.backgroundImageUrl.isNotEmpty()) {
            view?.let {
                val imageView = it.findViewById<ImageView?>(R.id.background_image)
                if (imageView != null) {
                    Glide.with(imageView.context)
                        .load(cardsListResponse.style.backgroundImageUrl)
                        .into(imageView)
                    show(imageView)
                }
            }
        } else {
            view?.let {
                val imageView = it.findViewById<ImageView?>(R.id.background_image)
                if (imageView != null) {
                    hide(imageView)
                }
            }

        }
    }

    /**
     * Shadow cards with an empty path are ignored. Each call starts its own coroutine in the
     * fragment's scope, separate from sourceLoadJob, so a reload does not cancel it.
     */
    override fun loadDataFor(shadowCard: ShadowCard, atIndex: Int) {
        if (shadowCard.parameters.path.isNotEmpty()) {
            launch {
                loadShadowCardData(this@CardListFragment, shadowCard, atIndex)
            }
        }
    }

    /**
     * URL is the configured cards base, then the path without its query (removed in onCreate),
     * then "/preview" in preview mode. For example, the path "/Card/Index" becomes base +
     * "/Card/Index/preview" in preview mode.
     */
    override fun getLoadingUrlObservable(): Observable<String> {
        val baseUrl = Config.getCardsBaseUrl()
        val path = StringBuilder(baseUrl).append(relativeLoadingPath).append(
            if (HiddenSettingsActivity.isInPreviewMode) {
                "/preview"
            } else {
                ""
            }
        ).toString()
        return Observable.just(path)
    }

    /**
     * Always asks for geo parameters on the card list request.
     */
    override fun getShouldAddGeoParametersObservable(): Observable<Boolean?> {
        return Observable.just(true)
    }

    /**
     * Headers follow the cached token observable, so the request waits for its emission.
     */
    override fun getAdditionalHeadersObservable(): Observable<Map<String, String>?> {
        return BelravelAccountManager.getCachedSegmentationTokenStringObservable()
            .map { additionalHeadersFrom(it) }
    }

    /** The user's segmentation token goes with every card list request, "" when there is none. */
    private fun additionalHeadersFrom(segmentationToken: String?): Map<String, String> {
        return mapOf("X-BelraVel-Segmentation-Token" to segmentationToken.orEmpty())
    }

    /**
     * fromCallable builds the map on each subscription, so the preview flag is read at request
     * time. For example, preview off with the pair ("team", "a b") gives {preview=false, team=a
     * b}. A pair named "preview" is written second and replaces the flag.
     */
    override fun getAdditionalParametersMapObservable(): Observable<Map<String, String>?> {
        return Observable.fromCallable<Map<String, String>> {
            val paramsMap = HashMap<String, String>()
            paramsMap["preview"] = HiddenSettingsActivity.isInPreviewMode.toString()
            additionalPathQueryParam?.let {
                paramsMap[it.first] = it.second
            }
            return@fromCallable paramsMap
        }
    }

    /**
     * Only one name=value pair after the first "?" is supported. For example,
     * "/Card/Index?team=a%20b" becomes the path "/Card/Index" and the pair ("team", "a b"). A
     * query with several pairs keeps everything after the first "=" as the value. A query with no
     * "=" is taken as the name with an empty value.
     */
    private fun extractAdditionalParamFromPath() {
        if (relativeLoadingPath.contains("?")) {
            val pathAfterQuestion = relativeLoadingPath.substring(relativeLoadingPath.indexOf("?") + 1)
            val varName = pathAfterQuestion.substringBefore("=")
            val varValue = pathAfterQuestion.substringAfter("=", "")
            val decodedValue = Uri.decode(varValue)
            additionalPathQueryParam = Pair(varName, decodedValue)
            // The path is cut only after the pair is read, since both pieces are taken from the
            // full string.
            relativeLoadingPath = relativeLoadingPath.substring(0, relativeLoadingPath.indexOf("?"))
        }
    }

    /**
     * If any source is an Ad source, the legacy inline ad handling is turned off.
     */
    private fun setUpInlineAdsHandling(sources: List<Source>){
        // Stops at the first Ad source. Nothing shown here sets useLegacyInlineAds back to true,
        // so once one response contains an Ad source, legacy handling stays off for this fragment.
        for (source: Source in sources) {
            if (source.contentType == Card.ContentType.Ad) {
                useLegacyInlineAds = false
                break
            }
        }
    }


    /**
     * For Analytics
     */

    override fun getAnalyticsMajorString(): String {
        return analyticsMajor
    }

    override fun getAnalyticsMinorString(): String {
        return analyticsMinor
    }

    /**
     * Refreshes one adapter position per event, if the adapter exists yet. removeLastStickyEvent
     * is called after every event, even when no adapter is there to notify.
     */
    private fun setUpCardRefreshAction() {
        cardRefreshSubscription = RxBus.getInstance().register(CardRefreshEvent::class.java) {
            if (::cardsAdapter.isInitialized) cardsAdapter.notifyItemChanged(it.position)
            RxBus.getInstance().removeLastStickyEvent()
        }
    }

    /**
     * Posted so it runs on the RecyclerView's message queue after the current pass. Out-of-range
     * positions are ignored. The shared list is edited in place and only the removed position is
     * notified, so the other cards keep their state and animate into place.
     */
    override fun removeCardAtPosition(position: Int) {
        recyclerView.post {
            cards?.let {
                if (position < it.size) {
                    (it as ArrayList<Card>).removeAt(position)
                    cardsAdapter.setCards(it)
                    cardsAdapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Builds a bottom sheet with one row per menu entry, and only for CommemorativeTicket items.
     * Each row shows its label and, when it has an image URL, an icon. Every tap runs the row's
     * action and then dismisses the sheet; a type that matches no branch just dismisses.
     */
    override fun showCardOptions(item: Any, style: Style) {
        if (this.context == null) {
            return
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.card_bottom_sheet_menu_options)
        val container = dialog.findViewById<ViewGroup>(R.id.card_bottom_sheet_container)
        if (item is CommemorativeTicket) {
            for (menu in item.menu) {
                val optionView = LayoutInflater.from(context)
                    .inflate(R.layout.card_bottom_sheet_menu_item, container, false) as ViewGroup
                val menuIcon = optionView.findViewById<ImageView>(R.id.card_menu_item_icon)
                val menuText = optionView.findViewById<TextView>(R.id.card_menu_item_label)
                if (!TextUtils.isEmpty(menu.imageUrl)) {
                    Glide.with(menuIcon)
                        .load(menu.imageUrl)
                        .into(menuIcon)
                }
                menuText.text = menu.label
                optionView.setOnClickListener {
                    // Lowercasing with Locale.ROOT keeps the matching the same on every device
                    // locale, so "Edit" and "edit" both match.
                    when (menu.type.lowercase(Locale.ROOT)) {
                        "edit" -> {
                            val uuid = item.uuid
                            // Posts the ticket's uuid on the bus; this fragment does nothing
                            // further for "edit".
                            RxBus.getInstance().post(CardOptionsUpdated(uuid))
                        }

                        "cancel" -> {
                            dialog.dismiss()
                        }

                        "link" -> {
                            YCUrlResolver.get().resolveUrl(menu.link, context)
                        }

                        "autoplay" -> {
                            // Flips the stored autoplay flag and shows the new state: if it was
                            // on, it is now off and the "disabled" text appears. It then posts
                            // CardH49AutoPlayEvent.
                            val active = H49PreferenceManager.getAutoPlay(context)
                            H49PreferenceManager.setAutoPlay(context, !active)
                            if (active) SnackbarResolver.showSnackbar(
                                requireContext().getString(R.string.h49_autoplay_disabled),
                                context,
                                getSanckBarRootView()
                            ) else SnackbarResolver.showSnackbar(
                                requireContext().getString(R.string.h49_autoplay_enabled),
                                context,
                                getSanckBarRootView()
                            )
                            RxBus.getInstance().post(CardH49AutoPlayEvent())
                        }

                        "share" -> {
                            // Sharing casts the context to YinzActivity, so this row works only in
                            // such an activity.
                            val activity = context as YinzActivity
                            val shareLauncher = ShareLauncher(activity, analyticsMajor, analyticsMinor)
                            shareLauncher.shareData = item
                            shareLauncher.systemShare()
                        }
                    }
                    dialog.dismiss()
                }
                container!!.addView(optionView)
            }
        }
        dialog.show()
    }

    /**
     * Builds one bottom sheet layout for media items, venue events and promotions. Defaults are
     * set first (calendar, push and queue rows hidden, save row shown), then each type turns on
     * its own rows and listeners. The share and cancel rows are handled last for every item. The
     * non-null assertions mean the layout must contain every one of these views.
     */
    override fun showCardMediaActionSheet(item: Any, style: Style) {
        if (this.context == null) {
            return
        }
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.media_modal_option)

        val optionsContainer: ViewGroup? = dialog.findViewById(R.id.card_media_options_sheet)

        val shareIcon: ImageView? = dialog.findViewById(R.id.shareButtonOptionsIcon)
        val shareText: TextView? = dialog.findViewById(R.id.shareButtonText)

        val saveIcon: ImageView? = dialog.findViewById(R.id.saveButtonIcon)
        val saveText: TextView? = dialog.findViewById(R.id.saveButtontext)

        val queueIcon: ImageView? = dialog.findViewById(R.id.addToQueueIcon)
        val queueText: TextView? = dialog.findViewById(R.id.addToQueueText)

        val cancelIcon: ImageView? = dialog.findViewById(R.id.cancelButtonIcon)
        val cancelText: TextView? = dialog.findViewById(R.id.cancelButtonText)

        val addToCalendarIcon: ImageView? = dialog.findViewById(R.id.addToCalendarIcon)
        val addToCalendarText: TextView? = dialog.findViewById(R.id.addToCalendarText)

        val subscribePushIcon: ImageView? = dialog.findViewById(R.id.subscribeToPushIcon)
        val subscribePushText: TextView? = dialog.findViewById(R.id.subscribeToPushText)

        val moreOptions: ViewGroup? = dialog.findViewById(R.id.more_button_container)

        hide(addToCalendarIcon!!)
        hide(addToCalendarText!!)
        hide(subscribePushIcon!!)
        hide(subscribePushText!!)
        hide(queueIcon!!)
        hide(queueText!!)
        show(saveIcon!!)
        show(saveText!!)

        // Items of any other type keep the defaults, with the save row shown but given no
        // listener.
        when(item) {
            is MediaItem -> {
                //media item modal
                if (SavedMediaCache.getInstance(requireContext()).isMediaItemSaved(item.id)) {
                    saveIcon?.setImageResource(R.drawable.icon_bookmark_fill)
                    saveText?.text = requireContext().getString(R.string.remove_from_saved)
                } else {
                    saveIcon?.setImageResource(R.drawable.icon_bookmark)
                    saveText?.text = requireContext().getString(R.string.save_for_later)
                }

                // The initial icons and labels show the item's current saved and queued state; the
                // toggles below check the caches again at tap time.
                if (MediaQueueCache.getInstance(requireContext()).isMediaItemQueued(item.id)) {
                    queueIcon?.setImageResource(R.drawable.icon_remove_queue)
                    queueText?.text = requireContext().getString(R.string.remove_from_queue)
                } else {
                    queueIcon?.setImageResource(R.drawable.icon_add_to_queue)
                    queueText?.text = requireContext().getString(R.string.add_to_queue)
                }

                // The queue row is shown only for video and audio items.
                if (item.type == MediaItem.Type.VIDEO || item.type == MediaItem.Type.AUDIO) {
                    show(queueText)
                    show(queueIcon)
                } else {
                    hide(queueText)
                    hide(queueIcon)
                }

                // Entries with an empty title are skipped. The extra container is shown only if
                // the item has entries and the layout has the container. Each row resolves its
                // link with PUSH_TOP and then dismisses the sheet.
                if (item.moreButtons.isNotEmpty() && moreOptions != null) {
                    for (moreOption in item.moreButtons) {
                        if (moreOption.title.isNotEmpty()) {
                            val newOption: ViewGroup =  LayoutInflater.from(context).inflate(R.layout.media_modal_more_option_item, moreOptions, false) as ViewGroup
                            val newOptionIcon: ImageView? = newOption.findViewById(R.id.optionIcon)
                            val newOptionLabel: TextView? = newOption.findViewById(R.id.optionLabel)

                            if (!TextUtils.isEmpty(moreOption.imageURL)) {
                                Glide.with(newOptionIcon!!)
                                    .load(moreOption.imageURL)
                                    .into(newOptionIcon)
                            }

                            newOptionLabel?.text = moreOption.title

                            newOption.setOnClickListener {
                                YCUrlResolver.get()?.resolveUrl(
                                    moreOption.getYCUrl(),
                                    context,
                                    URLResolver.LaunchType.PUSH_TOP
                                )
                                dialog.dismiss()
                            }
                            moreOptions.addView(newOption)
                        }
                    }
                    show(moreOptions)
                }

                // Checks the saved state at tap time, stores or removes the item, updates the row
                // and shows a snackbar, then dismisses the sheet.
                val saveToggle = View.OnClickListener {
                    if (SavedMediaCache.getInstance(this.context).isMediaItemSaved(item.id)) {
                        SavedMediaCache.getInstance(this.context).removeMediaItem(item.id, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_bookmark)
                        saveText?.text = requireContext().getString(R.string.save_for_later)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_removed), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    } else {
                        SavedMediaCache.getInstance(this.context).storeSelectedMedia(item, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_bookmark_fill)
                        saveText?.text = requireContext().getString(R.string.remove_from_saved)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_saved_for_later), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    }
                }

                val queueToggle = View.OnClickListener {
                    if (MediaQueueCache.getInstance(this.context).isMediaItemQueued(item.id)) {
                        MediaQueueCache.getInstance(this.context).removeMediaItem(item.id, this.context)
                        queueIcon?.setImageResource(R.drawable.icon_add_to_queue)
                        queueText?.text = requireContext().getString(R.string.add_to_queue)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_removed_from_queue), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    } else {
                        MediaQueueCache.getInstance(this.context).storeMediaQueue(item, this.context)
                        queueIcon?.setImageResource(R.drawable.icon_remove_queue)
                        queueText?.text = requireContext().getString(R.string.remove_from_queue)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_added_to_queue), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    }
                }

                // The icon and the label share one listener, so either one toggles.
                saveIcon?.setOnClickListener(saveToggle)
                saveText?.setOnClickListener(saveToggle)
                queueIcon?.setOnClickListener(queueToggle)
                queueText?.setOnClickListener(queueToggle)
            }
            is VenueEvent -> {
                //event group item modal
                if (SavedEventCache.getInstance(requireContext()).isEventSaved(item.id)) {
                    saveIcon?.setImageResource(R.drawable.icon_bookmark_fill)
                    saveText?.text = requireContext().getString(R.string.remove_from_saved_event)
                } else {
                    saveIcon?.setImageResource(R.drawable.icon_bookmark)
                    saveText?.text = requireContext().getString(R.string.save_for_later_event)
                }

                // Same toggle pattern as for media, using the event cache. The add-to-my-events
                // analytics call is made only when saving, not when removing.
                val saveToggle = View.OnClickListener {
                    if (SavedEventCache.getInstance(this.context).isEventSaved(item.id)) {
                        SavedEventCache.getInstance(this.context).removeStoredEvent(item.id, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_bookmark)
                        saveText?.text = requireContext().getString(R.string.save_for_later_event)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_removed), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    } else {
                        SavedEventCache.getInstance(this.context).storeSelectedEvent(item, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_bookmark_fill)
                        saveText?.text = requireContext().getString(R.string.remove_from_saved_event)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_saved_for_later), context,
                            getSanckBarRootView()
                        )

                        D33Analytics.ActionSheet.addToMyEventsClicked(context, item.id)

                        dialog.dismiss()
                    }
                }
                saveIcon?.setOnClickListener(saveToggle)
                saveText?.setOnClickListener(saveToggle)


                show(subscribePushText)
                show(subscribePushIcon)

                // Push tag for this event, for example "EVENT_123" for id "123"; the same string
                // is used both for checking the tag and for changing it.
                val subscribePushGroup = "EVENT_" + item.id

                if (BetterC2DMManager.isPushTagRegistered(subscribePushGroup)) {
                    subscribePushIcon?.setImageResource(R.drawable.icon_unsubscribe_push)
                    subscribePushText?.text = requireContext().getString(R.string.unsubscribe_event)
                } else {
                    subscribePushIcon?.setImageResource(R.drawable.icon_notification)
                    subscribePushText?.text = requireContext().getString(R.string.subscribe_event)
                }

                val subscribeToggle = View.OnClickListener {
                    if (BetterC2DMManager.isPushTagRegistered(subscribePushGroup)) {
                        // The second argument is false when the tag is already registered and true
                        // otherwise; the subscribe analytics call is made only on the true branch.
                        BetterC2DMManager.updateSetting(subscribePushGroup, false, null, true)
                        subscribePushIcon?.setImageResource(R.drawable.icon_notification)
                        subscribePushText?.text = requireContext().getString(R.string.subscribe_event)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.unsubscribed_for_event), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    } else {
                        BetterC2DMManager.updateSetting(subscribePushGroup, true, null, true)
                        subscribePushIcon?.setImageResource(R.drawable.icon_unsubscribe_push)
                        subscribePushText?.text = requireContext().getString(R.string.unsubscribe_event)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.subscribed_for_event), context,
                            getSanckBarRootView()
                        )
                        D33Analytics.ActionSheet.subscribeToEventClicked(context, item.id)
                        dialog.dismiss()
                    }
                }

                subscribePushIcon?.setOnClickListener(subscribeToggle)
                subscribePushText?.setOnClickListener(subscribeToggle)

                addToCalendarIcon?.setImageResource(R.drawable.icon_add_calendar)
                addToCalendarText?.text = requireContext().getString(R.string.add_to_calendar)
                show(addToCalendarIcon)
                show(addToCalendarText)

                // The end time is passed only when the event has an end date, otherwise null. Any
                // exception is caught and printed, and this row does not dismiss the sheet.
                val addToCalendar = View.OnClickListener {
                    try {
                        CalendarHelper.addEventToCalendar(requireContext(), item.title, item.description, item.date.time, if (item.endDate != null) item.endDate.time else null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                addToCalendarIcon?.setOnClickListener(addToCalendar)
                addToCalendarText?.setOnClickListener(addToCalendar)
            }
            is Promotion -> {
                //Promotion modal
                if (SavedPromotionsCache.getInstance(requireContext()).isOfferSaved(item.id)) {
                    saveIcon?.setImageResource(R.drawable.icon_coupon_discount)
                    saveText?.text = requireContext().getString(R.string.remove_from_coupon)
                } else {
                    saveIcon?.setImageResource(R.drawable.icon_coupon_discount_fill)
                    saveText?.text = requireContext().getString(R.string.save_for_coupon)
                }

                // The save row is hidden only when the first code has expired; a promotion with no
                // codes keeps it visible.
                if (item.codes.isNotEmpty() && item.codes[0].isOfferExpired()) {
                    hide(saveIcon)
                    hide(saveText)
                } else {
                    show(saveIcon)
                    show(saveText)
                }

                // Same toggle pattern as for media, using the promotions cache.
                val offerToggle = View.OnClickListener {
                    if (SavedPromotionsCache.getInstance(this.context).isOfferSaved(item.id)) {
                        SavedPromotionsCache.getInstance(this.context).removeStoredOffer(item.id, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_coupon_discount_fill)
                        saveText?.text = requireContext().getString(R.string.save_for_coupon)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_removed), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    } else {
                        SavedPromotionsCache.getInstance(this.context).storeSelectedOffer(item, this.context)
                        saveIcon?.setImageResource(R.drawable.icon_coupon_discount)
                        saveText?.text = requireContext().getString(R.string.remove_from_coupon)
                        SnackbarResolver.showSnackbar(requireContext().getString(R.string.media_saved_for_later), context,
                            getSanckBarRootView()
                        )
                        dialog.dismiss()
                    }
                }
                saveIcon?.setOnClickListener(offerToggle)
                saveText?.setOnClickListener(offerToggle)
            }
        }

        // The share row is shown only for ShareData items whose social data is present and
        // shareable; a null social hides it.
        if (item is ShareData && item.social?.isShareable == true) {
            //Shareable card type, includes media, promotions, and events.
            show(shareIcon!!)
            show(shareText!!)
            val shareItem = View.OnClickListener {
                val activity = context as YinzActivity
                val shareLauncher = ShareLauncher(activity, analyticsMajor, analyticsMinor)
                shareLauncher.shareData = item
                shareLauncher.systemShare()

                // Only venue events record a share analytics call.
                if (item is VenueEvent) {
                    D33Analytics.ActionSheet.shareEventClicked(
                        requireContext(),
                        item.id
                    )
                }

                dialog.dismiss()
            }
            shareIcon?.setOnClickListener(shareItem)
            shareText?.setOnClickListener(shareItem)
        } else {
            hide(shareIcon!!)
            hide(shareText!!)
        }
        //Cancel button for all modals
        cancelIcon?.setOnClickListener {
            dialog.dismiss()
        }
        cancelText?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    //Snackbars for dialogs need a root view
    private fun getSanckBarRootView(): View? {
        // Inside a DialogFragment parent, returns that dialog's window decor view so the snackbar
        // appears over the dialog; otherwise null is passed to SnackbarResolver. The assertions
        // assume the dialog and its window exist.
        val parentFragment = this.parentFragment
        if (parentFragment != null && parentFragment is DialogFragment) {
            val dialog = parentFragment.dialog!!
            val window = dialog.window!!
            return window.decorView
        }
        return null
    }

    /**
     * Shows a popup with a message. Does nothing if activity is not available
     */
    override fun showMessagePopup(title: String, message: String) {
        // Copied into a local so the null check and the popup call use the same activity.
        val activity = activity
        if (activity != null)
            Popup.popup(activity, { it, _ -> it.cancel()}, title, message)
    }

    /**
     * Picks the edit dialog from the class of the first entry in allCategoryItems.
     * TopCategoriesCardItem lists choose by popup type (F6, F6B or F65; F43 gives none), and
     * StatisticsPlayer lists get the roster dialog. Any other class gives none, and the method
     * returns without showing anything. Both lists are filtered to that class before being passed
     * on.
     */
    override fun showEditCategoriesPopup(
        allCategoryItems: ArrayList<*>,
        selectedCategoryItems: ArrayList<*>,
        style: Style,
        adapterPosition: Int,
        type: RedesignCardsListPopupType,
        additionalData: HashMap<String, String?>,
        internalName: String
    ) {
        // A missing or empty entry becomes "", so the three texts below are never null.
        val editTitle = additionalData["editTitle"].let {
            if (it.isNullOrEmpty()) {
                return@let ""
            } else {
                return@let it
            }
        }

        val dialogTitle = additionalData["innerTitle"].let {
            if (it.isNullOrEmpty()) {
                return@let ""
            } else {
                return@let it
            }
        }

        val dialogSubtitle = additionalData["innerLabel"].let {
            if (it.isNullOrEmpty()) {
                return@let ""
            } else {
                return@let it
            }
        }
        context?.let {

            //Card Styling
            val cardBorderColor = style.getCardBorderColor(requireContext())
            // Colours are read once from the style and reused by whichever dialog is built.
            val cardBGColor = style.getCardBGColor(requireContext())
            val cardPrimaryTintColor = style.getCardPrimaryTintColor(requireContext())
            val cardPrimaryTextColor = style.getCardPrimaryTextColor(requireContext())
            val cardPrimaryTintTextColor = style.getCardPrimaryTintTextColor(requireContext())
            val cardSecondaryTextColor = style.getCardSecondaryTextColor(requireContext())
            val cardSecondaryTintColor = style.getCardSecondaryTintColor(requireContext())
            val cardTertiaryTintColor = style.getCardTertiaryTintColor(requireContext())
            val cardTertiaryTextColor = style.getCardTertiaryTextColor(requireContext())
            val cardSecondaryTintTextColor = style.getCardSecondaryTintTextColor(requireContext())

            val dialogFragment = when (allCategoryItems[0]) {
                is TopCategoriesCardItem -> {
                    val allItems = arrayListOf<Any>()
                    val allSelectedItems = arrayListOf<Any>()
                    allCategoryItems.forEach {
                        if (it is TopCategoriesCardItem) allItems.add(it)
                    }
                    selectedCategoryItems.forEach {
                        if (it is TopCategoriesCardItem) allSelectedItems.add(it)
                    }

                    // F6 takes only the items, position, style, title and name; the other variants
                    // take the resolved colours instead of the style.
                    when (type) {
                        RedesignCardsListPopupType.F6 -> {
                            TopCategoriesDialogFragment.newInstance(
                                allItems,
                                allSelectedItems,
                                adapterPosition,
                                style,
                                editTitle,
                                internalName
                            )
                        }

                        RedesignCardsListPopupType.F6B -> {
                            F6BTopCategoriesDialogFragment.newInstance(
                                allItems,
                                allSelectedItems,
                                cardBorderColor,
                                cardBGColor,
                                cardPrimaryTintColor,
                                cardPrimaryTextColor,
                                cardSecondaryTextColor,
                                cardSecondaryTintColor,
                                cardTertiaryTintColor,
                                cardTertiaryTextColor,
                                adapterPosition,
                                editTitle,
                                style.imageMaskEnabled,
                                internalName
                            )
                        }

                        RedesignCardsListPopupType.F65 -> {
                            SelectTopCategoryListDialogFragment.newInstance(
                                allItems,
                                allSelectedItems,
                                cardBorderColor,
                                cardBGColor,
                                cardPrimaryTintColor,
                                cardPrimaryTextColor,
                                cardSecondaryTextColor,
                                cardSecondaryTintColor,
                                cardTertiaryTintColor,
                                cardTertiaryTextColor,
                                adapterPosition,
                                style.imageMaskEnabled,
                                internalName,
                                requireActivity(),
                                cardPrimaryTintTextColor,
                                cardSecondaryTintTextColor,
                                additionalData
                            )
                        }

                        RedesignCardsListPopupType.F43 -> {
                            null
                        }
                    }
                }

                is StatisticsPlayer -> {
                    val uiColumnItemsAllItems = arrayListOf<Any>()
                    val uiColumnItemsSelectedItems = arrayListOf<Any>()
                    allCategoryItems.forEach {
                        if (it is StatisticsPlayer) uiColumnItemsAllItems.add(it)
                    }
                    selectedCategoryItems.forEach {
                        if (it is StatisticsPlayer) uiColumnItemsSelectedItems.add(it)
                    }

                    // The card title becomes the dialog title; innerTitle and innerLabel become
                    // the button's title and subtitle.
                    RosterListDialogFragment.newInstance(
                        uiItems = uiColumnItemsAllItems,
                        selectedColumnItems = uiColumnItemsSelectedItems,
                        cardBorderColor = cardBorderColor,
                        cardBGColor = cardBGColor,
                        cardPrimaryTintColor = cardPrimaryTintColor,
                        cardPrimaryTextColor = cardPrimaryTextColor,
                        cardSecondaryTextColor = cardSecondaryTextColor,
                        cardSecondaryTintColor = cardSecondaryTintColor,
                        cardTertiaryTintColor = cardTertiaryTintColor,
                        cardTertiaryTextColor = cardTertiaryTextColor,
                        parentCardAdapterPosition = adapterPosition,
                        imageMaskEnabled = style.imageMaskEnabled,
                        internalName = internalName,
                        activity = requireActivity(),
                        cardPrimaryTintTextColor = cardPrimaryTintTextColor,
                        cardSecondaryTintTextColor = cardSecondaryTintTextColor,
                        dialogTitle = editTitle,    //Pass the card title.
                        dialogButtonTitle = dialogTitle,
                        dialogButtonSubtitle = dialogSubtitle
                    )
                }

                else -> {
                    null
                }
            } ?: return

            // supportFragmentManager always refers to the Activity.
            val supportFragmentManager = activity?.supportFragmentManager ?: return
            // Removes any dialog already tagged "Edit Dialog", adds the new one under that tag on
            // the back stack, and commits allowing state loss, so committing after the activity
            // has saved its state does not throw.
            supportFragmentManager
                .beginTransaction()
                .apply {
                    //Remove a previous edit dialog
                    val prevDialog = supportFragmentManager.findFragmentByTag("Edit Dialog")
                    if (prevDialog != null) {
                        remove(prevDialog)
                    }
                    addToBackStack(null)
                    add(dialogFragment, "Edit Dialog")
                }
                .commitAllowingStateLoss()
        }
    }

    /**
     * Null while the fragment is detached.
     */
    override fun getActivityRef(): FragmentActivity? {
        return activity
    }

    override fun getInlineAudioManager(): InlineAudioManager {
        return InlineAudioPlayer
    }

    /**
     * Implemented by a host activity that wants to pass extra parameters to the cards.
     */
    interface InjectedParametersProvider {
        fun getInjectedParameters(): Map<String, String>
    }

    /**
     * Null when the fragment is detached or the activity does not implement
     * InjectedParametersProvider.
     */
    override fun getInjectedParameters(): Map<String, String>? {
        return activity.let {
            if (it is InjectedParametersProvider) {
                return it.getInjectedParameters()
            } else {
                return null
            }
        }
    }

    /**
     * Requires a response to have arrived; it reads the lateinit field without a check.
     */
    override fun getDynamicTitleBarData(): DynamicTitleBarData? {
        return cardsListResponse.dynamicTitleBarData
    }

    override fun getParentFragmentRef(): Fragment? {
        return this
    }

    /**
     * Only successful results with data are forwarded. Requests 2 and 3 post
     * UserSelectedImageEvent and request 42 posts UserSelectedContentImage, each carrying the
     * intent and this fragment. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked images are forwarded on the bus
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                2, 3 ->
                    RxBus.getInstance().post(UserSelectedImageEvent(data, mFragmentRef))
                42 ->
                    RxBus.getInstance().post(UserSelectedContentImage(data, mFragmentRef))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Posts the capture event only for request 4 when the first result is granted; other
        // entries in the results are not checked.
        if (requestCode == 4 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            RxBus.getInstance().post(UserCaptureImageEvent(mFragmentRef))
        }
    }
}
