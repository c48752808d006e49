/*
 * Lists screen density buckets; OTHER covers anything outside the five named ones.
 */
package com.galrotro.domain.common.ui

public enum class DisplayDensity {
    MDPI,

    HDPI,

    XHDPI,

    XXHDPI,

    XXXHDPI,

    OTHER,
}
