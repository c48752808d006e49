/*
 * Actions applied after each feature update; repeats are merged, not rejected.
 */
package com.galrotro.android.ui.animation.feature

enum class FeatureAnimatorPostUpdateRequirement(val isDuplicateFatal: Boolean) {
    INVALIDATE(false)
}
