/*
 * Builds a collapsing brand header whose name, summary, subtitle, slanted backdrop, header image
 * and action icons are all driven by one scroll progress value. Callers pass vertical offsets to
 * setProgress, which turns them into a 0-to-1 fraction, moves and fades every layer from it,
 * scrubs the text reflow animators and publishes the fraction through observeProgress. setData
 * fills the texts, animates visibility changes on the header layout, resizes the hidden text
 * copies and re-arms the pre-draw listeners. Views added after construction go into an inner
 * content container, which is then shown and also moved and faded by setProgress.
 */
package com.galrotro.android.ui.view.brand

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.R
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.databinding.SgViewSlantHeaderBinding
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.animate
import com.galrotro.android.ui.utilities.colorAttrRes
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.view.ForegroundImageView
import com.galrotro.android.ui.widgets.ReflowAnimator
import com.galrotro.android.ui.widgets.ReflowTextView
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.performer.PerformerColors
import com.galrotro.domain.view.extensions.bestColor
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class SlantHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ToolbarHeader(context, attrs, defStyleAttr), ToolbarHeaderView {

    /**
     * Dagger component the view casts the context's view component to, both to pull the resources
     * helper and image loader eagerly and to inject the date formatter in init.
     */
    interface ViewComponent {
        fun resourcesHelper(): ResourcesHelper
        fun imageLoader(): SgImageLoader
        fun inject(slantHeaderView: SlantHeaderView)
    }

    val resourcesHelper: ResourcesHelper = (GalroTroDaggerUtils.getViewComponent(context) as ViewComponent).resourcesHelper()
    override val imageLoader: SgImageLoader = (GalroTroDaggerUtils.getViewComponent(context) as ViewComponent).imageLoader()
    /**
     * Set by inject in init, which is skipped in edit mode.
     */
    @Inject
    lateinit var _eventDateFormatter: EventDateFormatter
    override val eventDateFormatter: EventDateFormatter
        get() = _eventDateFormatter

    private val iconColorStart by colorAttrRes(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimaryAlt)
    private val iconColorEnd by colorAttrRes(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary)

    override var currentImage: String? = null
    override var endElevation = 0f

    override var viewContext = context

    val wobbleView: BrandActionsBar get() = binding.layoutActions
    override val textName: ReflowTextView
        get() = binding.textName
    override val textNameCopy: TextView
        get() = binding.textNameCopy
    override val textSummary: ReflowTextView
        get() = binding.textSummary
    override val textSummaryCopy: TextView
        get() = binding.textSummaryCopy
    override val imageHeader: ForegroundImageView
        get() = binding.imageHeader

    /**
     * maxVerticalOffset and currentVerticalOffset are kept so updateProgress can replay the last
     * setProgress call.
     */
    private var maxVerticalOffset: Float = 0f
    private var currentVerticalOffset: Float = 0f
    private var contentMargin: Float = 0f
    /**
     * deltaEndX, textNameX and subtitleDeltaEndY are measured in runWhenLaidOut and stay 0 until
     * the first layout, so earlier progress updates move nothing sideways.
     */
    private var deltaEndX = 0f
    private var desiredTitleX = 0f
    private var textNameX = 0f

    private val decelerateInterpolator = DecelerateInterpolator()

    private val progressRelay = BehaviorRelay.create<Float>()
    /**
     * The offset's sign is dropped, and a zero max gives 0 instead of dividing by zero. Example:
     * offset -50 with max 200 gives 0.25. Nothing clamps the result, so an offset past the max
     * gives a value above 1.
     */
    override val progress: Float get() = if (maxVerticalOffset != 0f) (abs(currentVerticalOffset) / maxVerticalOffset) else 0f

    private var subtitleDeltaEndY = 0f

    /**
     * Inflating with this as parent runs before initialized is set, so the inflated views reach
     * the super addView overloads and become direct children.
     */
    private val binding: SgViewSlantHeaderBinding = SgViewSlantHeaderBinding.inflate(layoutInflater(), this)
    private var initialized = false

    /**
     * Shows the content container the first time a child lands in it and hides the bottom spacer,
     * so the two never take space together.
     */
    private fun showInnerContent() {
        if (!binding.layoutContent.isVisible) {
            binding.layoutContent.visibility = View.VISIBLE
            binding.spaceBottom.visibility = View.GONE
        }
    }

    // Once the header layout is inflated, further children go into the content container
    override fun addView(child: View) {
        if (initialized) {
            binding.layoutContent.addView(child)
            showInnerContent()
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (initialized) {
            binding.layoutContent.addView(child, index)
            showInnerContent()
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (initialized) {
            val params = generateDefaultLayoutParams()
            params.width = width
            params.height = height
            binding.layoutContent.addView(child, params)
            showInnerContent()
        } else {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (initialized) {
            binding.layoutContent.addView(child, params)
            showInnerContent()
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (initialized) {
            binding.layoutContent.addView(child, index, params)
            showInnerContent()
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Property initializers, including the binding inflation, have already run, so every addView
     * from here on goes to the content container.
     */
    init {
        initialized = true

        if (!isInEditMode) {
            (GalroTroDaggerUtils.getViewComponent(context) as ViewComponent).inject(this)
        }

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SlantHeaderView)
            // A missing attribute gives -1, and only a positive value limits the name and
            // ellipsizes it at the end.
            val maxLines =
                typedArray.getInt(R.styleable.SlantHeaderView_nameMaxLines, -1)
            // Used as a ConstraintLayout dimension ratio in width:height form, so the default
            // gives an image 360 units wide by 200 high.
            val ratio = typedArray.getString(R.styleable.SlantHeaderView_imageRatio) ?: DEFAULT_IMAGE_RATIO
            typedArray.recycle()

            if (maxLines > 0) {
                binding.textName.maxLines = maxLines
                binding.textName.ellipsize = TextUtils.TruncateAt.END
            }

            binding.imageHeader.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = ratio
            }

            requestLayout()
        }

        setStatusBarScrim(null)
        setClipChildren(false)
        isTitleEnabled = false

        contentMargin = 10f.dpToPx(context)
        desiredTitleX = 72f.dpToPx(context)
        endElevation = 4f.dpToPx(context)

        // These values depend on measured positions. Example: a name copy at x = 40 px and a 72 dp
        // target at density 2 (144 px) gives deltaEndX = 104, so the texts end 104 px further
        // right at full progress.
        ViewUtils.runWhenLaidOut(this) {
            textNameX = binding.textNameCopy.x
            deltaEndX = -textNameX + desiredTitleX
            subtitleDeltaEndY = (binding.textName.measuredHeight - binding.textNameCopy.measuredHeight).toFloat()
        }
    }

    /**
     * Releases the two reflow animators, if present; nothing in this class calls it.
     */
    fun destroy() {
        nameTextReflowAnimator?.destroy()
        summaryTextReflowAnimator?.destroy()
    }

    @JvmOverloads
    fun setUpActions(
        drawableNavigation: Drawable? = null,
        drawableOne: Drawable? = null,
        drawableTwo: Drawable? = null,
        onClickNavigation: () -> Unit = {},
        onClickOne: () -> Unit = {},
        onClickTwo: () -> Unit = {},
        contentDescriptionNavigation: String? = null,
        contentDescriptionOne: String? = null,
        contentDescriptionTwo: String? = null,
    ) {
        binding.layoutActions.setUpActions(
            drawableNavigation = drawableNavigation,
            drawableOne = drawableOne,
            drawableTwo = drawableTwo,
            onClickNavigation = onClickNavigation,
            onClickOne = onClickOne,
            onClickTwo = onClickTwo,
            contentDescriptionNavigation = contentDescriptionNavigation,
            contentDescriptionOne = contentDescriptionOne,
            contentDescriptionTwo = contentDescriptionTwo
        )
    }

    /**
     * Reapplies the stored offsets, for example after the laid-out deltas change.
     */
    override fun updateProgress() {
        setProgress(currentVerticalOffset, maxVerticalOffset)
    }

    override fun setProgress(
        currentVerticalOffset: Float,
        maxVerticalOffset: Float,
    ) {
        this.currentVerticalOffset = currentVerticalOffset
        this.maxVerticalOffset = maxVerticalOffset

        // The linear progress drives the fades and the subtitle drop, while the decelerated value
        // drives every horizontal shift and the slant, so sideways motion finishes early in the
        // scroll.
        val progress = progress
        val interpolatedProgress = decelerateInterpolator.getInterpolation(progress)
        val translationX = deltaEndX * interpolatedProgress

        // subtitle
        binding.textSubtitle.translationX = translationX
        binding.textSubtitle.translationY = subtitleDeltaEndY * progress
        // The subtitle fade runs over the first half of progress, the same window the icons use.
        binding.textSubtitle.alpha = 1f - AnimationUtils.shiftRange(0f, 0.5f, progress)

        textName.translationX = translationX
        textSummary.translationX = translationX

        textNameCopy.translationX = translationX
        textSummaryCopy.translationX = translationX

        // Scrubs the name and summary animators to the point matching the scroll. Example:
        // progress 0.25 seeks to a quarter of ReflowAnimator.DURATION.
        val playTime = (ReflowAnimator.DURATION * progress).toLong()
        nameTextAnimator?.currentPlayTime = playTime
        summaryTextAnimator?.currentPlayTime = playTime

        // The two slant values move from 0 and 1 toward a shared 0.5 as interpolated progress goes
        // from 0 to 1.
        binding.viewSlant.setProgress(
            AnimationUtils.lerp(0.0f, 0.5f, interpolatedProgress),
            AnimationUtils.lerp(1.0f, 0.5f, interpolatedProgress)
        )

        // Moves the image by the opposite of the offset, so with the usual negative scroll offsets
        // it slides down as the header collapses.
        imageHeader.translationY = -currentVerticalOffset

        // Content is only animated once a child has made it visible. Its fade and its downward
        // drift of 1.5 content margins both use the 0-to-0.3 progress window.
        if (binding.layoutContent.isVisible) {
            binding.layoutContent.alpha = 1f - AnimationUtils.shiftRange(0f, 0.3f, progress)
            binding.layoutContent.translationX = translationX
            binding.layoutContent.translationY = (contentMargin * 1.5f) * AnimationUtils.shiftRange(0f, 0.3f, progress)
        }

        // icons
        setIconProgress(progress)

        // BehaviorRelay replays the latest progress to each new subscriber of observeProgress.
        progressRelay.accept(progress)
    }

    fun observeProgress(): Observable<Float> {
        return progressRelay
    }

    override fun setData(
        subtitle: String?,
        name: String?,
        summary: String?,
        performerColors: PerformerColors?,
    ) {
        binding.textSubtitle.text = subtitle
        binding.textName.text = name
        binding.textNameCopy.text = name
        binding.textSummary.text = summary
        binding.textSummaryCopy.text = summary

        // Reflow animators are reset both now and after the transition ends, so the pre-draw
        // listeners read the layout once the visibility changes have settled.
        val transition = AutoTransition()
            .apply {
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        nameTextReflowAnimator?.reset()
                        summaryTextReflowAnimator?.reset()
                        textName.viewTreeObserver.addOnPreDrawListener(namePreDrawListener)
                        textSummary.viewTreeObserver.addOnPreDrawListener(summaryPreDrawListener)
                    }
                })
            }

        // The summary copy is always INVISIBLE, so it keeps its space in the layout without being
        // drawn.
        binding.layoutHeader.animate(transition) {
            it.setVisibility(
                binding.textSubtitle.id,
                if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
            it.setVisibility(
                binding.textSummary.id,
                if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
            it.setVisibility(
                binding.textSummaryCopy.id,
                View.INVISIBLE
            )
        }

        val toolbarMarginBottom = resources.getDimensionPixelSize(R.dimen.slant_header_toolbar_margin_bottom)
        val actionBarSize = resourcesHelper.getActionBarSize(context)
        val spacing = ViewUtils.dpToPx(context, 8f).toInt()
        // Example: a 112 px action bar, 16 px spacing and a 12 px bottom margin give 112 - 16 - 24
        // = 72 px for the name copy when there is no summary.
        val halfToolbar = actionBarSize - spacing - toolbarMarginBottom * 2

        binding.textNameCopy.updateLayoutParams<ViewGroup.LayoutParams> {
            // With a summary both copies keep their current heights. Without one, the name copy
            // takes the reduced toolbar height and the summary copy shrinks to half the spacing.
            height = if (summary.isNullOrEmpty()) halfToolbar else height
        }

        binding.textSummaryCopy.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (summary.isNullOrEmpty()) spacing / 2 else height
        }

        syncPerformerColors(performerColors)

        nameTextReflowAnimator?.reset()
        summaryTextReflowAnimator?.reset()

        binding.textName.viewTreeObserver.addOnPreDrawListener(namePreDrawListener)
        binding.textSummary.viewTreeObserver.addOnPreDrawListener(summaryPreDrawListener)
    }

    /**
     * Makes all five text views and the actions bar GONE, so they leave the layout instead of only
     * turning transparent.
     */
    override fun hideText() {
        binding.run {
            arrayOf(
                textSubtitle,
                textName,
                textSummary,
                textNameCopy,
                textSummaryCopy,
                layoutActions
            ).forEach {
                it.visibility = View.GONE
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setIconProgress(progress: Float) {
        // Icons fade over the first half of progress while their tint cross-fades from the start
        // color to the end color.
        val alpha = 1f - AnimationUtils.shiftRange(0f, 0.5f, progress)
        binding.layoutActions.setIconAlpha(alpha)

        val endColor = iconColorEnd

        // The end color is drawn over the start color with complementary alphas. Example: at
        // progress 0.5 both alphas are 127. The clamps keep each alpha in range when progress goes
        // past 1.
        val colorProgress = ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                endColor,
                (255f * progress).toInt().coerceAtMost(255)
            ),
            ColorUtils.setAlphaComponent(
                iconColorStart,
                (255f * (1f - progress)).toInt().coerceAtLeast(0)
            )
        )

        binding.layoutActions.setTint(colorProgress)
    }

    /**
     * The slant's current color is passed to bestColor. The theme's primary text color is used
     * when there are no performer colors or bestColor yields null. The hidden name copy gets the
     * same color so both match during reflow.
     */
    private fun syncPerformerColors(performerColors: PerformerColors?) {
        val slantColor = performerColors?.bestColor(binding.viewSlant.color) ?: getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary)
        binding.textName.setTextColor(slantColor)
        binding.textNameCopy.setTextColor(slantColor)
    }

    companion object {
        private const val DEFAULT_IMAGE_RATIO = "360:200"
    }
}
