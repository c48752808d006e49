/*
 * State a feature needs; fatal entries reject two features needing it together.
 */
package com.galrotro.android.ui.animation.feature

enum class FeatureAnimatorPrerequisite(val isDuplicateFatal: Boolean) {
    LOCK_HEIGHT(true),
    LOCK_WIDTH(true),
    LOCK_SCALE_X(true),
    LOCK_SCALE_Y(true),
    RESET_POSITION(false),
    RESET_TRANSLATION(false),
}
