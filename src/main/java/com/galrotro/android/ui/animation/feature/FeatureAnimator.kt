/*
 * Builds a ValueAnimator running from 0 to 1 whose frames reach views through one update listener
 * per feature and view. bindViews clears earlier listeners and merges prerequisites and
 * post-update requirements from this animator and any respondent animators. It then adds listeners
 * per view in the order prerequisites, features, respondent dispatch, post-update requirements.
 * When isPrimaryAnimator is true, each update is also forwarded to the feature listeners that
 * respondent animators built in their own bindViews. Instances come from the companion factories,
 * either bare or wrapped in a ReentrantAnimatorController.
 */
package com.galrotro.android.ui.animation.feature

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.IntegerRes
import com.galrotro.android.ui.R
import com.galrotro.android.ui.animation.feature.listeners.AlphaAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.CustomAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.ElevateAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.GoneAtZeroAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.ResizeAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.ScaleByValueAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.TintBackgroundAnimatorListener
import com.galrotro.android.ui.animation.feature.listeners.TranslateAnimatorListener
import com.galrotro.android.ui.animation.feature.requirement.InvalidateRequirementFulfillingListener
import com.galrotro.android.ui.animation.feature.requirement.ResetPositionRequirementFulfillingListener
import com.galrotro.android.ui.animation.feature.requirement.ResetTranslationRequirementFulfillingListener
import com.galrotro.kotlin.extensions.exhaustive

/**
 * duration is a resource id that is resolved to milliseconds in bindViews; interpolator is only
 * passed to setInterpolator in init and is not kept as a field.
 */
class FeatureAnimator private constructor(
    private val features: Set<AnimatorFeature>,
    @IntegerRes private val duration: Int = R.integer.sg_animation_duration_fast,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) : ValueAnimator() {

    /**
     * Prerequisites of all own features, kept as a list with repeats so that merging can detect
     * conflicting features.
     */
    private val localPrerequisites: List<FeatureAnimatorPrerequisite> =
        features.flatMap { it.prerequisites }

    /**
     * Read only inside the dispatch listener at each update; bindViews sets it back to false, so
     * it must be set to true after binding for respondents to be driven.
     */
    internal var isPrimaryAnimator = false
    private val localPostUpdateRequirements: List<FeatureAnimatorPostUpdateRequirement> =
        features.flatMap { it.postUpdateRequirements }

    /**
     * Feature listeners for every bound view, replaced by each bindViews call with a non-empty
     * set; a primary animator reads this list from its respondents.
     */
    private var featureAnimatorListeners: List<AnimatorUpdateListener> = emptyList()

    /**
     * Animators whose features are validated together with this one's and whose feature listeners
     * this one drives when primary; null is treated as none.
     */
    internal var respondentAnimators: Set<FeatureAnimator>? = null

    fun bindViews(views: Set<View>) {
        // Removing old listeners first keeps a rebind from stacking listeners on top of those for
        // views bound earlier.
        removeAllUpdateListeners()
        isPrimaryAnimator = false

        if (views.isEmpty()) {
            return
        }

        // The duration resource is resolved through the first view's resources, e.g. an integer
        // resource of 150 gives a duration of 150 ms.
        setDuration(views.elementAt(0).resources.getInteger(duration).toLong())

        val coupledAnimators = respondentAnimators.orEmpty()
        // Validation runs after the old listeners are removed and before new ones are added, so a
        // conflict throws while the animator has no update listeners.
        val unifiedPrerequisites = validateAndMergePrerequisites(coupledAnimators)
        val unifiedPostUpdateRequirements = validateAndMergePostUpdateRequirements(coupledAnimators)

        val listeners = mutableListOf<AnimatorUpdateListener>()
        // Listeners are added in the order prerequisites, features, dispatch, post-update
        // requirements, so resets run before a frame's feature values are written and invalidation
        // runs after them.
        views.forEach { view ->
            val featureListeners = features.map { feature ->
                when (feature) {
                    AnimatorFeature.GoneAtZero -> {
                        GoneAtZeroAnimatorListener(view)
                    }
                    is AnimatorFeature.Alpha -> {
                        AlphaAnimatorListener(view, feature.start, feature.end)
                    }
                    is AnimatorFeature.Resize -> {
                        ResizeAnimatorListener(view, feature.axis, feature.startValue, feature.endValue)
                    }
                    is AnimatorFeature.Translate -> {
                        TranslateAnimatorListener(view, feature.axis, feature.start, feature.end)
                    }
                    is AnimatorFeature.TintBackground -> {
                        TintBackgroundAnimatorListener(view, feature.startColor, feature.endColor)
                    }
                    is AnimatorFeature.ScaleByValue -> {
                        ScaleByValueAnimatorListener(view, feature.scaleType, feature.startValue, feature.endValue)
                    }
                    is AnimatorFeature.Elevate -> {
                        ElevateAnimatorListener(view, feature.start, feature.end)
                    }
                    is AnimatorFeature.Custom -> {
                        // Custom wraps the feature's own animator and ignores the view, so with
                        // several views it gets one listener per view.
                        CustomAnimatorListener(feature.animator)
                    }
                }
            }

            applyPrerequisites(view, unifiedPrerequisites)
            featureListeners.forEach { addUpdateListener(it) }
            // The primary animator drives the feature listeners of its respondent animators.
            addUpdateListener {
                if (isPrimaryAnimator) {
                    coupledAnimators.forEach { animator ->
                        animator.featureAnimatorListeners.forEach { listener ->
                            listener.onAnimationUpdate(this@FeatureAnimator)
                        }
                    }
                }
            }
            applyPostUpdateRequirements(view, unifiedPostUpdateRequirements)

            listeners.addAll(featureListeners)
        }

        featureAnimatorListeners = listeners
    }

    /**
     * Merges own prerequisites with those of every respondent's features into a set. A repeat of
     * an entry with isDuplicateFatal throws; e.g. two features each needing LOCK_HEIGHT fail,
     * while two needing RESET_POSITION yield one entry.
     */
    private fun validateAndMergePrerequisites(
        coupledAnimators: Set<FeatureAnimator>
    ): Set<FeatureAnimatorPrerequisite> {
        val allFeatures = coupledAnimators.flatMap { it.features }

        val prerequisites = localPrerequisites + allFeatures.flatMap { it.prerequisites }
        val unified = mutableSetOf<FeatureAnimatorPrerequisite>()
        prerequisites.forEach { prerequisite ->
            if (!unified.add(prerequisite) && prerequisite.isDuplicateFatal) {
                throw IllegalStateException("Cannot apply more than one feature that requires $prerequisite.")
            }
        }
        return unified
    }

    /**
     * Same merge as validateAndMergePrerequisites, applied to post-update requirements; INVALIDATE
     * is not fatal when repeated, so it appears once.
     */
    private fun validateAndMergePostUpdateRequirements(
        coupledAnimators: Set<FeatureAnimator>
    ): Set<FeatureAnimatorPostUpdateRequirement> {
        val allFeatures = coupledAnimators.flatMap { it.features }

        val postUpdateRequirements =
            localPostUpdateRequirements + allFeatures.flatMap { it.postUpdateRequirements }
        val unified = mutableSetOf<FeatureAnimatorPostUpdateRequirement>()
        postUpdateRequirements.forEach { requirement ->
            if (!unified.add(requirement) && requirement.isDuplicateFatal) {
                throw IllegalStateException("Cannot apply more than one feature that requires $requirement.")
            }
        }
        return unified
    }

    private fun applyPrerequisites(
        view: View,
        prerequisites: Iterable<FeatureAnimatorPrerequisite>
    ) {
        prerequisites.forEach { prerequisite ->
            when (prerequisite) {
                // Lock entries add no listener; they only serve to reject conflicting features
                // during merging.
                FeatureAnimatorPrerequisite.LOCK_HEIGHT -> Unit
                FeatureAnimatorPrerequisite.LOCK_WIDTH -> Unit
                FeatureAnimatorPrerequisite.LOCK_SCALE_X -> Unit
                FeatureAnimatorPrerequisite.LOCK_SCALE_Y -> Unit
                // For each view, one listener bound to that view is added per remaining
                // prerequisite.
                FeatureAnimatorPrerequisite.RESET_POSITION -> {
                    addUpdateListener(ResetPositionRequirementFulfillingListener(view))
                }
                FeatureAnimatorPrerequisite.RESET_TRANSLATION -> {
                    addUpdateListener(ResetTranslationRequirementFulfillingListener(view))
                }
            }.exhaustive
        }
    }

    private fun applyPostUpdateRequirements(
        view: View,
        postUpdateRequirements: Iterable<FeatureAnimatorPostUpdateRequirement>
    ) {
        postUpdateRequirements.forEach { postUpdateRequirement ->
            when (postUpdateRequirement) {
                FeatureAnimatorPostUpdateRequirement.INVALIDATE -> {
                    addUpdateListener(InvalidateRequirementFulfillingListener(view))
                }
            }.exhaustive
        }
    }

    companion object {

        /**
         * Builds the animator, wraps it in a ReentrantAnimatorController and runs configure on
         * that controller before returning it.
         */
        @JvmStatic
        fun createController(
            features: Set<AnimatorFeature>,
            @IntegerRes duration: Int = R.integer.sg_animation_duration_fast,
            interpolator: Interpolator = AccelerateDecelerateInterpolator(),
            configure: ReentrantAnimatorController.() -> Unit = {}
        ): ReentrantAnimatorController = ReentrantAnimatorController(
            FeatureAnimator(
                features = features,
                duration = duration,
                interpolator = interpolator
            )
        ).apply(configure)

        /**
         * Returns the bare animator without a controller.
         */
        @JvmStatic
        fun createAnimator(
            features: Set<AnimatorFeature>,
            @IntegerRes duration: Int = R.integer.sg_animation_duration_fast,
            interpolator: Interpolator = AccelerateDecelerateInterpolator()
        ): FeatureAnimator = FeatureAnimator(
            features = features,
            duration = duration,
            interpolator = interpolator
        )
    }

    init {
        // The animated value goes from 0f at the start to 1f at the end, and listeners receive it
        // through this animator.
        setFloatValues(0f, 1f)
        setInterpolator(interpolator)
    }

}
