package com.galrotro.android.ui.animation.feature.custom

import android.animation.ValueAnimator

/**
 * An animator of its own that an [com.galrotro.android.ui.animation.feature.AnimatorFeature.Custom]
 * feature keeps in step with a feature animator: each frame's progress of the feature animator is
 * set as this animator's progress (see CustomAnimatorListener).
 */
abstract class CustomFeatureAnimator : ValueAnimator()
