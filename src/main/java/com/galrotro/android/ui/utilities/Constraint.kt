/*
 * Names four constraint options: match width, match height, keep width and keep height.
 */
package com.galrotro.android.ui.utilities

enum class Constraint {
    MATCH_WIDTH_CONSTRAINT, MATCH_HEIGHT_CONSTRAINT, KEEP_WIDTH, KEEP_HEIGHT
}
