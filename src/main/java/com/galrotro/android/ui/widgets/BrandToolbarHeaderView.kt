/*
 * A collapsing-toolbar header with a navigation icon, two action icons, a title, a subtitle and a
 * divider. The init block inflates the layout and reads optional XML attributes for the action
 * drawables. It then gives each drawable its own state, tints it, and sends debounced icon clicks
 * to the Listener. setData applies colors, text, divider and action alpha, and adds pre-draw
 * listeners that force one auto-size pass once each text view has a size. The two bind methods
 * turn a scroll fraction into the elevation of an app bar; set listener before setData so that
 * setAccentColor reaches it.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgBrandToolbarHeaderBinding
import com.galrotro.android.ui.utilities.lerp
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.android.ui.utilities.unwrapRecursive
import com.galrotro.android.ui.utilities.attachPercentageScrolledListener
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getDrawableCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setElevationCompat
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.utilities.syncStatusBarIconColor
import com.galrotro.domain.view.extensions.forceAutoSizeCalculation
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Extends CollapsingToolbarLayout but disables its built-in title, so the bound text views show
 * all text.
 */
class BrandToolbarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time and on every setData call, so it may be set or swapped at any point;
     * while it is null, clicks and accent changes are dropped.
     */
    public var listener: Listener? = null

    /**
     * Injected only in the init block and only outside edit mode, so in the layout preview this
     * field stays uninitialized and reading it there throws.
     */
    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    /**
     * Every drawable default uses !!, so a missing resource throws during construction; the init
     * block may replace these defaults from attributes and then re-wraps each one.
     */
    private var drawableNavigation: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.sg_ic_arrow_back_white_24dp)!!

    private var drawableActionOne: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.sg_copied_ic_sg_filters_large)!!

    private var drawableActionTwo: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.sg_copied_ic_sg_filters_large)!!

    private var drawableActionAlternate: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.sg_ic_close_white_24dp)!!

    private var drawableActionThree: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.sg_copied_ic_sg_filters_large)!!

    /**
     * The 4dp elevation in pixels that bindAppBarWithCollapsingAppBar reaches when the collapsing
     * app bar is fully scrolled.
     */
    internal val endElevation = 4f.dpToPx(context)

    /**
     * Declared before the init block, so it is already inflated (with this view as parent) when
     * init reads and configures its child views.
     */
    private val binding: SgBrandToolbarHeaderBinding =
        SgBrandToolbarHeaderBinding.inflate(layoutInflater(), this)

    /**
     * Starts at 0, is set in init from sgColorTextPrimaryAlt, and is overwritten on every setData
     * call.
     */
    private var iconTint: Int = 0

    init {
        // Skips the view-component lookup in the layout editor so the view can still render there.
        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(
                context,
                BrandToolbarHeaderViewInjector.COMPONENT_NAME
            ) as BrandToolbarHeaderViewInjector).inject(this)
        }

        // Don't draw a status bar scrim
        statusBarScrim = null
        // Lets children draw outside this layout's bounds; the built-in collapsing title is turned
        // off on the next line.
        clipChildren = false
        isTitleEnabled = false

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.SgBrandToolbarHeaderView
            )
            val icon = ta.getDrawableCompat(
                R.styleable.SgBrandToolbarHeaderView_sgActionIconOne,
                context
            )
            val iconContentDescription =
                ta.getString(R.styleable.SgBrandToolbarHeaderView_sgActionIconOneContentDescription)

            val alternate = ta.getDrawableCompat(
                R.styleable.SgBrandToolbarHeaderView_sgActionIconAlternate,
                context
            )

            val icon2 = ta.getDrawableCompat(
                R.styleable.SgBrandToolbarHeaderView_sgActionIconTwo,
                context
            )
            val iconTwoContentDescription =
                ta.getString(R.styleable.SgBrandToolbarHeaderView_sgActionIconTwoContentDescription)
            ta.recycle()

            // Action visibility follows only whether the icon attribute is present; with no attrs
            // at all, the inflated layout's visibility is kept.
            binding.imageAction.isVisible = icon != null
            binding.imageActionTwo.isVisible = icon2 != null

            // A content description is applied only together with its icon; a description given
            // without an icon is ignored.
            if (icon != null) {
                drawableActionOne = icon
                if (iconContentDescription != null) {
                    binding.imageAction.contentDescription = iconContentDescription
                }
            }

            // Used only when setActionState(true) swaps it into the first action view.
            if (alternate != null) {
                drawableActionAlternate = alternate
            }

            if (icon2 != null) {
                drawableActionTwo = icon2
                if (iconTwoContentDescription != null) {
                    binding.imageActionTwo.contentDescription = iconTwoContentDescription
                }
            }
        }

        // Wrapping happens after the attribute step so that both default and XML-supplied
        // drawables get their own mutable state before any color filter is set.
        drawableNavigation = wrapAndMutate(drawableNavigation)
        drawableActionOne = wrapAndMutate(drawableActionOne)
        drawableActionAlternate = wrapAndMutate(drawableActionAlternate)
        drawableActionTwo = wrapAndMutate(drawableActionTwo)
        drawableActionThree = wrapAndMutate(drawableActionThree)

        binding.imageNavigation.setImageDrawable(drawableNavigation)
        binding.imageAction.setImageDrawable(drawableActionOne)
        binding.imageActionTwo.setImageDrawable(drawableActionTwo)

        iconTint = getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimaryAlt)
        // setData later changes these view-level filters; the drawables' own filters below are set
        // only here, including the alternate icon and the third icon, which are not displayed yet.
        binding.imageNavigation.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        binding.imageAction.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        binding.imageActionTwo.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)

        drawableNavigation.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        drawableActionOne.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        drawableActionAlternate.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        drawableActionTwo.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        drawableActionThree.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)

        // Each click lambda reads listener at click time, so a listener attached after
        // construction still receives clicks.
        binding.imageNavigation.setDebounceOnClickListener {
            listener?.onClickNavigation()
        }

        binding.imageAction.setDebounceOnClickListener {
            listener?.onClickActionOne()
        }

        binding.imageActionTwo.setDebounceOnClickListener {
            listener?.onClickActionTwo()
        }
    }

    /**
     * Mutating before and after the wrap gives both the underlying drawable and the wrapper their
     * own state, so tinting here does not change other users of the same resource.
     */
    private fun wrapAndMutate(drawable: Drawable): Drawable {
        return DrawableCompat.wrap(drawable.mutate()).mutate()
    }

    fun setShowNavigation(showNavigation: Boolean) {
        binding.imageNavigation.isVisible = showNavigation
    }

    /**
     * true shows the alternate icon and a close description; false restores drawableActionOne but
     * leaves the content description as it is.
     */
    fun setActionState(showing: Boolean) {
        if (showing) {
            binding.imageAction.setImageDrawable(drawableActionAlternate)
            binding.imageAction.contentDescription = resources.getString(R.string.sg_close)
        } else if (!showing) {
            binding.imageAction.setImageDrawable(drawableActionOne)
        }
    }

    fun setActionTwoVisibility(showing: Boolean) {
        binding.imageActionTwo.isVisible = showing
    }

    /**
     * Fades only the alpha, with a hardware layer during the animation; visibility, as set by
     * attributes or setActionTwoVisibility, is not changed.
     */
    private fun setShowAction(showAction: Boolean) {
        ViewCompat.animate(binding.imageAction)
            .alpha(if (showAction) 1f else 0f)
            .withLayer()
            .start()
    }

    private fun setShowActionTwo(showAction: Boolean) {
        ViewCompat.animate(binding.imageActionTwo)
            .alpha(if (showAction) 1f else 0f)
            .withLayer()
            .start()
    }

    /**
     * JvmOverloads produces overloads for Java callers. Example: setData("Shop") fades both
     * actions to alpha 0, hides the subtitle because it is null, colors the title with
     * sgColorTextPrimary, tints the icons with sgColorIconPrimary, and shows the divider.
     */
    @JvmOverloads
    fun setData(
        title: String?,
        subtitle: String? = null,
        iconColor: Int? = null,
        textColor: Int? = null,
        showDivider: Boolean = true,
        showAction: Boolean = false,
        showActionTwo: Boolean = false,
        @AttrRes titleTextColorDefaultRes: Int = com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary,
        @AttrRes subtitleTextColorDefaultRes: Int = com.galrotro.android.design.legacy.color.R.attr.sgColorTextSecondary,
    ) {
        // Show / hide the action icon
        setShowAction(showAction)
        setShowActionTwo(showActionTwo)

        // Configure the rootview's background color and applicable bindings accordingly
        val backgroundColor = getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorBackgroundPrimary)

        setBackgroundColor(backgroundColor)
        // The window comes from the unwrapped context, and the status bar icon color is synced
        // against the same background that is passed to the listener.
        context.unwrapRecursive().window.syncStatusBarIconColor(
            context,
            backgroundColor,
        )
        listener?.setAccentColor(backgroundColor)

        // A non-null textColor overrides both title and subtitle; otherwise each default attribute
        // is resolved through its own text view's theme.
        val fallbackTextColor = textColor ?: binding.textTitle.getThemeColorCompat(titleTextColorDefaultRes)
        val fallbackSubtextColor = textColor ?: binding.textSubtitle.getThemeColorCompat(subtitleTextColorDefaultRes)

        binding.textTitle.setTextColor(fallbackTextColor)
        binding.textSubtitle.setTextColor(fallbackSubtextColor)

        // If iconColor is set, use it, otherwise use the theme's primary icon color.
        iconTint = iconColor ?: getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary)

        // Only change the navigation and action button color
        binding.imageNavigation.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        binding.imageAction.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        binding.imageActionTwo.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)

        // Text is set before the pre-draw listeners are added, so their empty/hidden check sees
        // the new values.
        binding.textTitle.setTextOrGoneIfEmpty(title)
        binding.textSubtitle.setTextOrGoneIfEmpty(subtitle)

        // Each listener removes itself once auto-size has been forced, or right away if its view
        // is hidden or empty.
        binding.textTitle.viewTreeObserver.addOnPreDrawListener(titlePreDrawListener)
        binding.textSubtitle.viewTreeObserver.addOnPreDrawListener(subtitlePreDrawListener)

        binding.viewDivider.isVisible = showDivider

        // Forces a new measure with the new text, so the pre-draw listeners can later see non-zero
        // sizes.
        requestLayout()
    }

    /**
     * Always returns true so the frame is never cancelled; until the title is laid out with a
     * non-zero size, it stays registered and checks again each frame.
     */
    private val titlePreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (!binding.textTitle.isVisible || binding.textTitle.text.isEmpty()) {
                binding.textTitle.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }

            if (
                ViewCompat.isLaidOut(binding.textTitle) &&
                binding.textTitle.measuredWidth > 0 &&
                binding.textTitle.measuredHeight > 0
            ) {
                (binding.textTitle as? AppCompatTextView)?.forceAutoSizeCalculation()
                // Removal happens even when the cast fails, so a plain TextView gets no auto-size
                // pass but does not keep the listener.
                binding.textTitle.viewTreeObserver.removeOnPreDrawListener(this)
            }

            return true
        }
    }

    /**
     * Follows the same steps as titlePreDrawListener, but for the subtitle view.
     */
    private val subtitlePreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (!binding.textSubtitle.isVisible || binding.textSubtitle.text.isEmpty()) {
                binding.textSubtitle.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }

            if (
                ViewCompat.isLaidOut(binding.textSubtitle) &&
                binding.textSubtitle.measuredWidth > 0 &&
                binding.textSubtitle.measuredHeight > 0
            ) {
                (binding.textSubtitle as? AppCompatTextView)?.forceAutoSizeCalculation()
                binding.textSubtitle.viewTreeObserver.removeOnPreDrawListener(this)
            }

            return true
        }
    }

    /**
     * Only weak references to the app bar and RecyclerView go into the closures, so the registered
     * scroll listener and lifecycle observer do not keep those views reachable.
     */
    fun bindAppBarWithRecyclerView(
        appBarLayout: AppBarLayout,
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner
    ) {
        val appBarWeakReference = WeakReference(appBarLayout)
        val recyclerViewWeakReference = WeakReference(recyclerView)

        val listener = recyclerView.attachPercentageScrolledListener(
            BrandToolbarHeaderViewBindAppBarWithRecyclerViewElevationListenerClosure(
                appBarWeakReference,
                this,
            ),
        )
        // The observer gets the same lifecycle it is added to, along with the scroll listener
        // returned by attachPercentageScrolledListener.
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(
            BrandToolbarHeaderViewBindAppBarWithRecyclerViewClosure1x1(
                recyclerViewWeakReference,
                listener,
                lifecycle,
            )
        )
    }

    /**
     * Example: totalScrollRange 200 and verticalOffset -100 give a fraction of 0.5, which goes to
     * lerp together with 0 and endElevation. A range of 0 gives a fraction of 0 instead of
     * dividing by zero, and the result is clamped to 0..1.
     */
    fun bindAppBarWithCollapsingAppBar(
        headerAppBarLayout: AppBarLayout,
        collapsingAppBar: AppBarLayout,
    ) {
        collapsingAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScroll = appBarLayout.totalScrollRange.toFloat()
            val percentageScrolled = if (totalScroll == 0f) {
                0f
            } else {
                (verticalOffset.absoluteValue / totalScroll)
            }.absoluteValue.coerceIn(0f, 1f)

            headerAppBarLayout.setElevationCompat(
                lerp(
                    percentageScrolled,
                    0f,
                    endElevation,
                )
            )
        }
    }

    /**
     * setAccentColor receives the background color on every setData call; the click methods are
     * called only through the debounced listeners set in init.
     */
    interface Listener {
        fun onClickNavigation()
        fun onClickActionOne()
        fun onClickActionTwo()

        fun setAccentColor(color: Int)
    }
}
