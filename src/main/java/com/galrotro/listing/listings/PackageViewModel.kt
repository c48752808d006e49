/*
 * Pairs a listings package with a flag saying whether it is selected.
 */
package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.ListingsPackage

data class PackageViewModel(val listingsPackage: ListingsPackage, val selected: Boolean)
