/*
 * Declares the display text, optional icon URL and numeric id that implementers expose.
 */
package com.galrotro.android.api.listings.model

interface ApiPillFilterBase {
    val display: String
    val iconUrl: String?
    val id: Long
}
