/*
 * Shows the screenshots of a ticket group as swipeable pages, with a toolbar and a dot indicator
 * that fade or slide in and out. Arguments built by newInstance are read in onCreate and passed to
 * the presenter. The fragment binds itself as the presenter's view from onStart to onStop, and it
 * receives content, loading, error and navigation-visibility calls through that view interface.
 * Taps and vertical flings on the pager go through a gesture detector to the presenter. The inner
 * adapter recycles page views through a stack, and when the same URL list arrives again it reloads
 * the images of pages that are still attached.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.PagerAdapter
import com.meetme.android.multistateview.MultiStateView
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.ticketscreenshot.databinding.SgEventTicketsScreenshotFragmentBinding
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotView
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotViewModel
import com.galrotro.android.design.legacy.color.R.color.sg_palette_white
import com.galrotro.android.design.legacy.color.R.color.sg_white_alpha_32
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.listener
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.view.DotPagerIndicatorView
import com.galrotro.barcode.dagger.Screenshot
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import java.util.Stack
import javax.inject.Inject
import kotlin.math.abs

class TicketScreenshotFragment : BaseGalroTroFragment<Parcelable, TicketScreenshotFragmentComponent>(), TicketScreenshotView {
    private lateinit var binding: SgEventTicketsScreenshotFragmentBinding

    @Inject
    lateinit var presenter: TicketScreenshotPresenter

    @Inject
    @Screenshot
    lateinit var imageLoader: SgImageLoader

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    /**
     * Null until onAfterCreateView creates it. The pager's touch listener treats null as "not
     * handled".
     */
    private var gestureDetectorCompat: GestureDetectorCompat? = null

    private lateinit var ticketScreenshotAdapter: TicketScreenshotAdapter

    /**
     * This fragment keeps no saved state of its own.
     */
    override fun createInitialState(): Parcelable? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Without arguments, presenter.setData is never called. A missing start index falls back
        // to 0, but a missing group throws.
        arguments?.let { arguments ->
            val startIndex = arguments.getInt(ARG_START_INDEX, 0)
            val eventTicketGroup = arguments.getParcelable<EventTicketGroup>(ARG_TICKET_GROUP) ?: throw IllegalArgumentException("Event ticket group must be provided")
            presenter.setData(startIndex, eventTicketGroup)
        }
    }

    override fun generateFragmentComponent(activityComponent: Any?): TicketScreenshotFragmentComponent {
        return (activityComponent as TicketScreenshotFragmentComponentProvider)
            .ticketScreenShotFragmentComponentBuilder()
            .build()
    }

    override fun injectSelf(ticketScreenshotFragmentComponent: TicketScreenshotFragmentComponent) {
        ticketScreenshotFragmentComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.bind(this)
    }

    override fun onStop() {
        presenter.unbind()
        super.onStop()
    }

    /**
     * Wraps every context this fragment hands out in the SDK theme. That covers each
     * requireContext call below and the inflater cloned in onCreateCustomView. Each call returns a
     * new wrapper.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        // The inflater is cloned into the themed context so the layout resolves its attributes
        // against SdkTheme.
        binding = SgEventTicketsScreenshotFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onAfterCreateView(fragmentCreationState: FragmentCreationState, savedInstanceState: Bundle?) {
        super.onAfterCreateView(fragmentCreationState, savedInstanceState)
        // Navigation is handled only by the separate backButton, so the toolbar shows no icon and
        // no title.
        binding.toolbar.navigationIcon = null
        binding.toolbar.title = ""
        binding.backButton.setOnClickListener {
            presenter.navigateBack()
        }

        gestureDetectorCompat = GestureDetectorCompat(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                presenter.onScreenTouched()
                return super.onSingleTapUp(e)
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Only allow vertical flinging
                if (abs(velocityY) > abs(velocityX)) {
                    presenter.onFling()
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        })
        // A false result leaves the event to the pager's own touch handling, which keeps swiping
        // between pages working.
        binding.pager.setOnTouchListener { _, event ->
            return@setOnTouchListener gestureDetectorCompat?.onTouchEvent(event) ?: false
        }
        // Any failed image load on any page switches the whole screen to the error state.
        ticketScreenshotAdapter = TicketScreenshotAdapter(imageLoader, requireContext(), ::showErrorState)
        binding.pager.adapter = ticketScreenshotAdapter
        binding.pagerIndicator.attachToViewPager2(binding.pager, ticketScreenshotAdapter)
        // Selecting a dot jumps the pager to that page.
        binding.pagerIndicator.onPageSelectedListener = DotPagerIndicatorView.OnPageSelectedListener {
            binding.pager.currentItem = it
        }
        binding.pagerIndicator.setColors(
            ContextCompat.getColor(requireContext(), sg_white_alpha_32),
            ContextCompat.getColor(requireContext(), sg_palette_white)
        )
    }

    override fun showScreenshots(viewModel: TicketScreenshotViewModel.Content) {
        showContentState()
        // The data goes in before currentItem is set, so the adapter's count already covers the
        // chosen index.
        ticketScreenshotAdapter.updateData(viewModel.urls)
        // An index past the end falls back to the first page. For example, startIndex 3 with 2
        // URLs shows page 0.
        val startIndex = if (viewModel.startIndex < viewModel.urls.size) {
            viewModel.startIndex
        } else {
            0
        }
        binding.pager.currentItem = startIndex
    }

    private fun showContentState() {
        // Of the content, loading and error states, only the error state wires retry to the
        // presenter.
        binding.multiStateView.contentState = MultiStateView.CONTENT
        // An empty listener makes tapping retry do nothing outside the error state.
        binding.multiStateView.setOnTapToRetryClickListener { }
    }

    override fun showErrorState() {
        binding.multiStateView.contentState = MultiStateView.ERROR_GENERAL
        binding.multiStateView.setOnTapToRetryClickListener { presenter.reload() }
    }

    override fun showLoadingState() {
        binding.multiStateView.contentState = MultiStateView.LOADING
        binding.multiStateView.setOnTapToRetryClickListener { }
    }

    override fun resolveString(@StringRes stringId: Int): String {
        return getString(stringId)
    }

    /**
     * At animation start the toolbar becomes visible and slides back to translationY 0, undoing
     * the offset set by hideNavigationViews. Meanwhile the indicator fades to full opacity.
     */
    override fun showNavigationViews() {
        binding.toolbar.animate()
            .withStartAction {
                binding.toolbar.visibility = View.VISIBLE
            }
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.pagerIndicator.animate()
            .withStartAction {
                binding.pagerIndicator.alpha = 0.0f
            }
            .withStartAction {
                binding.pagerIndicator.visibility = View.VISIBLE
            }
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * The toolbar is moved up by its own bottom coordinate, so it ends up fully above the screen.
     * For example, a bottom of 168 px gives translationY -168. Visibility is left unchanged.
     */
    override fun hideNavigationViews() {
        binding.toolbar.animate()
            .translationY(-binding.toolbar.bottom.toFloat())
            .setInterpolator(AccelerateInterpolator())
            .start()

        binding.pagerIndicator.animate()
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    /**
     * The page key returned for each position is the page view itself. Views removed in
     * destroyItem are pushed onto a stack and popped for the next new page instead of being
     * inflated again.
     */
    private class TicketScreenshotAdapter(
        private val imageLoader: SgImageLoader,
        private val context: Context,
        private val errorCallback: () -> Unit
    ) : PagerAdapter() {
        /**
         * Detached page views waiting to be reused.
         */
        private val views: Stack<View> = Stack()
        /**
         * Attached page views keyed by position. updateData walks these to reload images when the
         * list is unchanged.
         */
        private val viewsActive: SparseArray<View> = SparseArray()
        /**
         * Null until the first updateData call, which leaves getCount at 0.
         */
        private var urls: List<Uri>? = null
        /**
         * Holds only the latest request. A page's earlier request is disposed through its own image
         * view, so loading one page leaves the requests of the other pages running.
         */
        private var imageRequest: SgImageLoader.Disposable? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A null list yields a null URL, which updateView loads as Uri.EMPTY.
            val url = urls?.get(position)
            val view = if (views.isEmpty()) {
                LayoutInflater.from(context).inflate(R.layout.sg_event_tickets_ticket_screenshot_view, container, false)
            } else {
                views.pop()
            }

            updateView(view, url)
            container.addView(view)
            viewsActive.put(position, view)
            return view
        }

        private fun updateView(view: View, url: Uri?) {
            val imageView: ImageView = view.findViewById(R.id.screenshot)

            // Cancels whatever this image view, possibly recycled from another page, was still
            // loading, so that image cannot land on the new page.
            imageLoader.dispose(imageView)
            imageRequest = imageLoader
                .load(url ?: Uri.EMPTY)
                .listener(onError = errorCallback)
                .into(imageView)
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
            viewsActive.remove(position)
            views.push(view)
        }

        /**
         * The check uses List equality, which compares element by element. A different list
         * replaces the data and notifies the pager. An equal list only reloads the images of
         * attached pages, so delivering the same URLs again retries their loads.
         */
        fun updateData(urls: List<Uri>) {
            if (this.urls == null || this.urls != urls) {
                this.urls = urls
                notifyDataSetChanged()
            } else {
                // Force the loader to reload here
                for (i in 0 until viewsActive.size()) {
                    val position = viewsActive.keyAt(i)
                    val view = viewsActive.valueAt(i)
                    updateView(view, this.urls?.get(position))
                }
            }
        }

        override fun getCount(): Int {
            return urls?.size ?: 0
        }

        /**
         * Matches by identity, because instantiateItem returns the view itself as the key.
         */
        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }
    }

    companion object {
        private const val ARG_START_INDEX = "start_index"
        private const val ARG_TICKET_GROUP = "arg_ticket_group"
        private const val ARG_TICKET = "arg_ticket"

        fun newInstance(eventTicket: EventTicket, ticketGroup: EventTicketGroup): TicketScreenshotFragment {
            // If the ticket is not in the group, indexOfFirst gives -1, which is raised to 0. For
            // tickets [a, b, c], ticket b gives 1 and an unknown ticket gives 0.
            val startIndex = ticketGroup.tickets.indexOfFirst { it.id == eventTicket.id }.coerceAtLeast(0)
            return TicketScreenshotFragment().apply {
                arguments = bundleOf(
                    ARG_TICKET to eventTicket,
                    ARG_START_INDEX to startIndex,
                    ARG_TICKET_GROUP to ticketGroup,
                )
            }
        }
    }
}
