package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.R
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.animation.feature.AnimatorFeature
import com.galrotro.android.ui.animation.feature.FeatureAnimator
import com.galrotro.android.ui.animation.feature.ReentrantAnimatorController
import com.galrotro.android.ui.drawable.GradientDrawableWithCorners
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.ViewUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

public class ProgressButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var drawableBackground: GradientDrawableWithCorners
    private lateinit var textLabel: TextView
    private lateinit var progress: ProgressBar

    /**
     * Starts false so isIndicatingProgress can read value!! safely before any animation has run.
     */
    private val isIndicatingProgressRelay = BehaviorRelay.createDefault<Boolean>(false)

    public val isIndicatingProgress: Boolean
        get() = isIndicatingProgressRelay.value!!

    private val fadeOutTextAnimatorController = FeatureAnimator.createController(setOf(AnimatorFeature.Alpha.FadeOut))
    /**
     * Progress state follows this controller only: true when it starts in either direction, false
     * only when a reversed run ends.
     */
    private val fadeInProgressIndicatorAnimatorController = FeatureAnimator.createController(setOf(AnimatorFeature.Alpha.FadeIn)).apply {
        addStartListener {
            isIndicatingProgressRelay.accept(true)
            // Clicks and focus are blocked as soon as the indicator starts fading in, so a second
            // tap cannot fire while loading.
            isClickable = false
            isFocusable = false
        }
        addEndListener {
            // A forward run's end leaves the button locked; only the end of a backward run
            // (stopProgress) restores it.
            if (this.isReversed) {
                isClickable = true
                isFocusable = true
                isIndicatingProgressRelay.accept(false)
            }
        }
    }

    /**
     * Lazy because setEnabled can be called by the FrameLayout constructor before this class's
     * properties are set; the listener reads drawableBackground, which initialize assigns.
     */
    private val backgroundFadeController by lazy {
        FeatureAnimator.createController(emptySet()).apply {
            addUpdateListener { animator ->
                drawableBackground.alpha = AnimationUtils.lerp(
                    255,
                    MIN_ALPHA, animator.animatedFraction
                )
                invalidate()
            }
        }
    }

    init {
        initialize(attributeSet)
    }

    /**
     * Initialize the view by inflating the layout,
     * and finding the subviews
     */
    private fun initialize(attributeSet: AttributeSet?) {
        View.inflate(context, R.layout.sg_view_progress_button, this)

        textLabel = findViewById<TextView>(R.id.progress_button_text_label)!!
        progress = findViewById<ProgressBar>(R.id.progress_button_progress)!!

        attributeSet?.let {
            context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)).apply {
                // Index 0 because the array holds only android.R.attr.text; a missing value yields
                // null text.
                textLabel.text = getString(0)
                recycle()
            }
        }

        val highlightRippleColor = attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.SgProgressButton).run {
                // 0 is a fully transparent color, used when the attribute is absent or there is no
                // attribute set.
                val color = getColor(R.styleable.SgProgressButton_sgGradientColor, 0)
                recycle()

                return@run color
            }
        } ?: 0

        // Rounded down to a whole pixel, e.g. 8dp at 2.625 density is 21px rather than 21.0 plus a
        // fraction.
        val cornerRadius = ViewUtils.dpToPx(this, 8f).toInt().toFloat()
        drawableBackground = GradientDrawableWithCorners().apply {
            color = highlightRippleColor
            this.cornerRadius = cornerRadius
            // Matches the state setEnabled would animate to, since no fade has run yet.
            alpha = if (isEnabled) 255 else MIN_ALPHA
        }

        // The ripple is laid over the same drawable used as background, so both share its corner
        // shape.
        foreground = DrawableUtil.getAdaptiveRippleDrawableWithColorRes(
            context,
            com.galrotro.android.design.legacy.color.R.color.sg_palette_gray_midtone,
            drawableBackground
        )

        background = drawableBackground

        fadeOutTextAnimatorController.apply { bindViews(textLabel) }
        fadeInProgressIndicatorAnimatorController.apply { bindViews(progress) }
    }

    /**
     * Switch from the default button text to the loading indicator
     */
    public fun startProgress() {
        // Both controllers start from their current position, so calling this mid-stop reverses
        // smoothly instead of jumping.
        fadeInProgressIndicatorAnimatorController.playForwardFromCurrentPosition()
        fadeOutTextAnimatorController.playForwardFromCurrentPosition()
    }

    /**
     * Switch back to the default button text
     */
    public fun stopProgress() {
        fadeInProgressIndicatorAnimatorController.playBackwardFromCurrentPosition()
        fadeOutTextAnimatorController.playBackwardFromCurrentPosition()
    }

    /**
     * Change the text label
     */
    public fun setText(text: String) {
        textLabel.text = text
    }

    /**
     * Sets the text color of the label
     *
     * @param textColorInt the color to use for text
     */
    public fun setTextColor(@ColorInt textColorInt: Int) {
        textLabel.setTextColor(textColorInt)
    }

    /**
     * Apply a type style to the text label.
     *
     * @param typefaceRes the resource id of the typeface to show in the text label
     */
    public fun applyTypestyle(typefaceRes: Int) {
        with(Typestyles) { textLabel.applyTypestyle(typefaceRes) }
    }

    /**
     * Sets the corner radius style of the button
     *
     * @param cornerRadiusRes the resource id dimension of the corner radius
     */
    public fun setCornerRadius(@DimenRes cornerRadiusRes: Int) {
        drawableBackground.cornerRadius = resources.getDimension(cornerRadiusRes)
    }

    /**
     * Sets the gradient background style of the button
     *
     * @param backgroundColorInt sets the gradient background color of the button
     */
    public fun setGradientBackground(@ColorInt backgroundColorInt: Int) {
        drawableBackground.color = backgroundColorInt
    }

    /**
     * Subscribes to changes in the progress indicator state. The listener will be called when the current setting changes
     *
     * @param fragment the Fragment scope used to auto-dispose this listener
     * @param listener called when the progress indicator state changes
     */
    public fun registerInProgressListener(fragment: Fragment, listener: (Boolean) -> Unit) {
        return registerLifecycleScopedInProgressListener(AndroidLifecycleScopeProvider.from(fragment), listener)
    }

    private fun registerLifecycleScopedInProgressListener(
        lifecycleScopeProvider: LifecycleScopeProvider<Lifecycle.Event>,
        isInProgressListener: (Boolean) -> Unit
    ) {
        // distinctUntilChanged stops repeated start or end events from notifying the listener
        // twice with the same value; the relay replays its current value on subscribe.
        isIndicatingProgressRelay
            .distinctUntilChanged()
            .autoDispose(lifecycleScopeProvider)
            .subscribe { isInProgress ->
                isInProgressListener(isInProgress)
            }
    }

    override fun setEnabled(enabled: Boolean) {
        when (enabled) {
            // Enabled fades back to full alpha; disabled fades toward MIN_ALPHA.
            true -> backgroundFadeController.playBackwardFromCurrentPosition()
            else -> backgroundFadeController.playForwardFromCurrentPosition()
        }

        super.setEnabled(enabled)
    }

    companion object {
        /**
         * Out of 255, so a disabled button is about 10% opaque.
         */
        private const val MIN_ALPHA = 25
    }
}
