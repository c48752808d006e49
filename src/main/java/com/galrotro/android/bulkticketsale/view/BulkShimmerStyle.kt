/*
 * Declares two internal shimmer style values, Primary and PrimaryAlt, without behavior.
 */
package com.galrotro.android.bulkticketsale.view

internal enum class BulkShimmerStyle {
    Primary,
    PrimaryAlt,
}
