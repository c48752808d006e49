/*
 * Describes, as a closed set of value types, the property changes an animation can apply to a
 * view, most carrying start and end values. Each feature also exposes a set of prerequisites and a
 * set of post-update requirements. Both sets default to empty and are overridden only where a
 * feature needs locking, a translation reset or invalidation.
 */
package com.galrotro.android.ui.animation.feature

import com.galrotro.android.ui.animation.feature.custom.CustomFeatureAnimator

sealed class AnimatorFeature {
    /**
     * Both defaults are empty sets, so features such as Elevate, GoneAtZero, TintBackground and
     * Alpha declare no requirements.
     */
    open val prerequisites = emptySet<FeatureAnimatorPrerequisite>()
    open val postUpdateRequirements = emptySet<FeatureAnimatorPostUpdateRequirement>()

    data class Elevate(val start: Int, val end: Int) : AnimatorFeature()
    data class Translate(val axis: Axis, val start: Float, val end: Float) : AnimatorFeature() {
        enum class Axis { X, Y }

        override val prerequisites = setOf(FeatureAnimatorPrerequisite.RESET_TRANSLATION)
        override val postUpdateRequirements = setOf(FeatureAnimatorPostUpdateRequirement.INVALIDATE)
    }

    object GoneAtZero : AnimatorFeature()
    /**
     * The start value may be null, while the end value must be supplied.
     */
    data class Resize(
        val axis: Axis,
        val startValue: Float? = null,
        val endValue: Float,
    ) : AnimatorFeature() {
        enum class Axis { Height, Width }

        /**
         * Height maps to LOCK_HEIGHT and Width to LOCK_WIDTH, so this set always holds exactly one
         * element.
         */
        override val prerequisites = setOf(
            when (axis) {
                Axis.Height -> FeatureAnimatorPrerequisite.LOCK_HEIGHT
                Axis.Width -> FeatureAnimatorPrerequisite.LOCK_WIDTH
            }
        )
        override val postUpdateRequirements = setOf(FeatureAnimatorPostUpdateRequirement.INVALIDATE)
    }

    data class TintBackground(val startColor: Int, val endColor: Int) : AnimatorFeature()
    /**
     * Alpha is open so FadeIn and FadeOut can fix 0 to 1 and 1 to 0; unlike most features here it
     * is not a data class, so two Alpha instances compare by identity.
     */
    open class Alpha(val start: Float, val end: Float) : AnimatorFeature() {
        object FadeIn : Alpha(0f, 1f)
        object FadeOut : Alpha(1f, 0f)
    }

    data class ScaleByValue(
        val scaleType: ScaleType,
        val startValue: Float? = null,
        val endValue: Float,
    ) : AnimatorFeature() {
        enum class ScaleType {
            Width, Height, Up, Down, Left, Right
        }

        /**
         * One scale lock plus RESET_TRANSLATION, so the set always has two elements: for example,
         * Left yields LOCK_SCALE_X and Down yields LOCK_SCALE_Y.
         */
        override val prerequisites = setOf(
            when (scaleType) {
                ScaleType.Width, ScaleType.Left, ScaleType.Right -> FeatureAnimatorPrerequisite.LOCK_SCALE_X
                ScaleType.Height, ScaleType.Up, ScaleType.Down -> FeatureAnimatorPrerequisite.LOCK_SCALE_Y
            },
            FeatureAnimatorPrerequisite.RESET_TRANSLATION,
        )

        override val postUpdateRequirements = setOf(FeatureAnimatorPostUpdateRequirement.INVALIDATE)
    }

    /**
     * Custom takes both sets as constructor values rather than fixed overrides.
     */
    data class Custom(
        val animator: CustomFeatureAnimator,
        override val prerequisites: Set<FeatureAnimatorPrerequisite>,
        override val postUpdateRequirements: Set<FeatureAnimatorPostUpdateRequirement>,
    ) : AnimatorFeature()
}
