/*
 * A ConstraintLayout-based bar that slides up from below its resting position, can show a text,
 * and after a delay collapses its content by swapping constraint sets. The show and hide methods
 * push RevealState requests into a relay. While the view is attached, a subscription started in
 * onAttachedToWindow pairs each distinct request with the latest ViewState and runs animateShow or
 * animateHidden on the main thread. Expanding and collapsing go through updateState, which applies
 * cloned ConstraintSets inside a delayed transition and records the new ViewState. Delays come
 * from smartTimer, which is tied to the animationCancelled relay and the view's scope.
 */
package com.galrotro.android.ui.seatbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.rx.util.smartDisposeForScope
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgSeatBarInitialStateBinding
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.utilities.getDrawableCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.SECONDS
import com.galrotro.android.design.legacy.color.R as ColorR

/**
 * A bar that slides in from the bottom, shows its text and then collapses.
 */
class SgSeatBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val ANIMATION_DURATION = 250L

        /**
         * Requests carried by showRequests. They are data classes, so distinctUntilChanged drops
         * an equal repeat: two show() calls in a row both carry Show(null, 3, SECONDS) and produce
         * one animation.
         */
        private sealed class RevealState {
            data class Show(val text: String?, val length: Long, val timeUnit: TimeUnit) : RevealState()
            data class Hide(val temporarily: Boolean = false) : RevealState()
        }

        /**
         * Whether the inner content uses the expanded or the collapsed constraint sets.
         */
        private sealed class ViewState {
            object Collapsed : ViewState()
            object Expanded : ViewState()
        }
    }

    /**
     * A null value paints the card with sg_brand_primary instead of keeping the previous color.
     */
    var backgroundColor: Int? = null
        set(value) {
            field = value
            binding.seatBarBackground.setCardBackgroundColor(
                value ?: context.getColorCompat(ColorR.color.sg_brand_primary)
            )
        }

    /**
     * Writes straight to the text view. A collapse clears that view, so this property and the
     * shown text can differ.
     */
    var defaultText: String? = null
        set(value) {
            field = value
            binding.innerInitialState.seatBarText.text = value
        }

    /**
     * Set only when a slide-in finishes while attached, and never reset; showAgain depends on it.
     */
    @Volatile
    var hasShown = false

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.innerInitialState.seatBarIcon.setImageDrawable(value)
        }

    /**
     * A null value leaves the current text color in place.
     */
    var textColor: Int? = null
        set(value) {
            field = value
            value?.also { binding.innerInitialState.seatBarText.setTextColor(it) }
        }

    /**
     * BehaviorRelay keeps the last request and replays it to each new subscriber. A request made
     * before attachment, or the last one before a reattach, runs once the subscription in
     * onAttachedToWindow starts.
     */
    private val showRequests = BehaviorRelay.create<RevealState>()
    /**
     * Starts Expanded to match the inflated layout that outerExpandedConstraints is cloned from.
     */
    private val viewState = BehaviorRelay.createDefault<ViewState>(ViewState.Expanded)
    /**
     * Fires on every cancelAnimation so pending smartTimer timers are tied to it.
     */
    private val animationCancelled = PublishRelay.create<Unit>()
    /**
     * Declared before init, so it is inflated before the attribute setters and the constraint
     * cloning in init use it.
     */
    val binding: SgSeatBarInitialStateBinding = SgSeatBarInitialStateBinding.inflate(layoutInflater(), this)


    /**
     * The interpolator used when the SgSeatBar 'slides in'
     */
    var enterInterpolator: Interpolator = OvershootInterpolator()

    /**
     * The interpolator used when the SgSeatBar 'slides out'
     */
    var exitInterpolator: Interpolator = AnticipateInterpolator()

    /**
     * The interpolator used when the SgSeatBar contract
     */
    var collapseInterpolator: Interpolator = AccelerateInterpolator()

    /**
     * The amount of time it takes to contract the SgSeatBar
     */
    var collapseDuration: Long = ANIMATION_DURATION

    //region constrainsSets

    private val outerExpandedConstraints: ConstraintSet
    /**
     * The outer sets apply to this layout and the inner sets to seatBarInnerConstraints. Only the
     * expanded outer set comes from the live layout; the rest come from layout resources.
     */
    private val outerExpandedInnerConstraints: ConstraintSet
    private val outerCollapsedConstraints: ConstraintSet
    private val outerCollapsedInnerConstraints: ConstraintSet
    //endregion

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks go to the card, not to this layout.
        binding.seatBarBackground.setOnClickListener(l)
    }

    init {
        // Stays invisible until the start action of the first slide-in.
        this.visibility = View.INVISIBLE

        if (null != attrs) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.SgSeatBar)

            icon = arr.getDrawableCompat(R.styleable.SgSeatBar_sgIcon, context)

            defaultText = arr.getString(R.styleable.SgSeatBar_sgText)

            // The attribute setters run only when attrs is given. Otherwise the card and text keep
            // their inflated colors.
            backgroundColor = arr.getColor(
                R.styleable.SgSeatBar_sgBackgroundColor,
                ContextCompat.getColor(context, ColorR.color.sg_brand_primary)
            )

            textColor = arr.getColor(
                R.styleable.SgSeatBar_sgTextColor,
                binding.innerInitialState.seatBarText.getThemeColorCompat(ColorR.attr.sgColorTextPrimary)
            )

            // Recycled only after every attribute read.
            arr.recycle()
        }

        // setup constraint sets
        outerExpandedConstraints = ConstraintSet().apply { clone(this@SgSeatBar) }
        outerExpandedInnerConstraints = ConstraintSet().apply { clone(context, R.layout.sg_seat_bar_inner_initial_state) }
        outerCollapsedConstraints = ConstraintSet().apply { clone(context, R.layout.sg_seat_bar_collapsed_state) }
        outerCollapsedInnerConstraints = ConstraintSet().apply { clone(context, R.layout.sg_seat_bar_inner_collapsed_state) }
    }

    @SuppressLint("CheckResult")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // dodge views inset at the bottom edge of the CoordinatorLayout
        layoutParams.let {
            if (it is CoordinatorLayout.LayoutParams) {
                // Lets a CoordinatorLayout move the bar above views that inset the bottom edge.
                it.dodgeInsetEdges = Gravity.BOTTOM
            }
        }

        // Runs before the subscription below, so the posted offset is queued ahead of any posted
        // show animation.
        hideImmediate()

        // withLatestFrom never drops a request, because viewState always has a value. The
        // subscription is disposed on detach, and each attach starts a new one.
        showRequests.distinctUntilChanged()
            .withLatestFrom(viewState)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
            .subscribe { (revealState, currentViewState) ->
                if (revealState is RevealState.Show) {
                    animateShow(revealState, currentViewState)
                } else if (revealState is RevealState.Hide) {
                    animateHidden(revealState.temporarily)
                }
            }
    }

    @JvmOverloads
    fun show(text: String? = null, length: Long = 3, timeUnit: TimeUnit = SECONDS) {
        // With no arguments, the text is kept and collapse happens after 3 seconds.
        showRequests.accept(RevealState.Show(text, length, timeUnit))
    }

    fun showAgain() {
        // Re-shows only after a completed show followed by hideTemporarily, which leaves the bar
        // INVISIBLE. After hide() it is GONE, so this does nothing.
        if (hasShown && visibility == View.INVISIBLE) {
            show()
        }
    }

    fun hide() {
        showRequests.accept(RevealState.Hide())
    }

    fun hideTemporarily() {
        showRequests.accept(RevealState.Hide(temporarily = true))
    }

    private fun hideImmediate() {
        // Posted so that height is known after layout; the offset equals the bar's own height.
        post { translationY = height.toFloat() }
    }

    private fun animateShow(show: RevealState.Show, currentViewState: ViewState) {
        // Cancels before starting, so pending timers from an earlier show are cut.
        post {
            cancelAnimation()

            // A null text keeps whatever the text view currently shows.
            if (show.text != null) {
                binding.innerInitialState.seatBarText.text = show.text
            }

            animate().translationY(0f)
                .setInterpolator(enterInterpolator)
                .withStartAction {
                    visibility = View.VISIBLE
                }
                .withEndAction {
                    // End actions can run after detach; touching state then is skipped.
                    if (!ViewCompat.isAttachedToWindow(this)) return@withEndAction

                    hasShown = true

                    // currentViewState was captured when the request arrived. If collapsed with
                    // text, the bar expands at once. If collapsed with blank text, which is the
                    // normal case after a collapse, collapse() finds it already collapsed and the
                    // bar slides in collapsed.
                    if (currentViewState == ViewState.Collapsed && !binding.innerInitialState.seatBarText.text.isNullOrBlank()) {
                        expand(0, SECONDS)

                        smartTimer(show.length, show.timeUnit).subscribe(
                            SgSeatBarAnimateShowClosure1x3x1(this),
                            SgSeatBarAnimateShowClosure1x3x2
                        )
                    } else {
                        // The first show after attach takes this path: the state is Expanded, so
                        // the bar collapses after the given length.
                        collapse(show.length, show.timeUnit)
                    }
                }
                .start()
        }
    }

    internal fun collapseImmediate() {
        collapse(0, SECONDS)
    }

    private fun animateHidden(temporarily: Boolean) {
        post {
            cancelAnimation()

            animate().translationY(height.toFloat())
                .setInterpolator(exitInterpolator)
                .withEndAction {
                    if (!ViewCompat.isAttachedToWindow(this)) return@withEndAction
                    // INVISIBLE keeps showAgain usable; GONE removes the bar from layout.
                    if (temporarily) visibility = View.INVISIBLE else visibility = View.GONE
                }
                .start()
        }
    }

    private fun expand(delay: Long, timeUnit: TimeUnit) = updateState(true, delay, timeUnit)
    private fun collapse(delay: Long, timeUnit: TimeUnit) = updateState(false, delay, timeUnit)

    @SuppressLint("CheckResult")
    private fun updateState(shouldExpand: Boolean, delay: Long, timeUnit: TimeUnit) {
        // viewState is updated at the end of this call even when the transition is delayed. A
        // second request during the delay is therefore already judged by the new state.
        if (
            // already collapsed, don't try a collapse
            (!shouldExpand && viewState.value == ViewState.Collapsed) ||
            // already expanded, don't try an expand
            (shouldExpand && viewState.value == ViewState.Expanded)
        ) {
            return
        }

        fun transitionFunc() {
            // The constraint changes below are animated by the transition started here.
            TransitionManager.beginDelayedTransition(this, SgSeatBarUpdateStateTransitionFuncTransitionClosure1x1(this))

            (if (shouldExpand) outerExpandedConstraints else outerCollapsedConstraints).applyTo(this)
            (if (shouldExpand) outerExpandedInnerConstraints else outerCollapsedInnerConstraints)
                .applyTo(binding.innerInitialState.seatBarInnerConstraints)

            // A collapse clears the text, which is why animateShow checks it for blank.
            if (!shouldExpand) {
                // clear the text while collapsed
                binding.innerInitialState.seatBarText.text = null
            }
        }

        // A zero delay applies the transition at once.
        if (delay == 0L) {
            transitionFunc()
        } else {
            // The delayed path goes through smartTimer, tied to animationCancelled and the view's
            // scope.
            smartTimer(delay, timeUnit).subscribe(
                SgSeatBarUpdateStateClosure(::transitionFunc),
                SgSeatBarUpdateStateClosure2
            )
        }

        viewState.accept(if (shouldExpand) ViewState.Expanded else ViewState.Collapsed)
    }

    private fun cancelAnimation() {
        animation?.cancel()
        clearAnimation()

        // Signals the timers created by smartTimer.
        animationCancelled.accept(Unit)
    }

    /**
     * A one-shot timer passed through smartDisposeForScope with the cancel relay and this view's
     * scope provider.
     */
    private fun smartTimer(delay: Long, timeUnit: TimeUnit) =
        Observable.timer(delay, timeUnit)
            .smartDisposeForScope(animationCancelled, ViewScopeProvider.from(this))
}
