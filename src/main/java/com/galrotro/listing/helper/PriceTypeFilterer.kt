package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.mapbox.event.ListingFilters

object PriceTypeFilterer {
  fun passesPriceTypeFilter(filter: ListingFilters, listing: Listing): Boolean {
    // There are no initialized price type filters so this listing passes
    if (filter.packageViewModels.isEmpty()) {
      return true
    }

    // This matches the first view model whose package equals the listing's price type. A null
    // entry would make the later selected lookup throw.
    val foundFilter: PackageViewModel? = filter.packageViewModels.firstOrNull { it?.listingsPackage == listing.priceType }
    val noneSelected = filter.packageViewModels.none { it.selected }

    // Listing's package type has no filter, so it is shown only when no filter is selected
    if (foundFilter == null) {
      return noneSelected
    }

    // With nothing selected, only Prime, Vip and VipNonSgo packages pass by default. Once any
    // filter is selected, the matched filter's own selection decides.
    return if (noneSelected) {
      // If no filters are selected then only the PRIME and VIP packages should be displayed
      foundFilter.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Prime
          || foundFilter.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Vip
          || foundFilter.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.VipNonSgo
    } else foundFilter.selected
  }
}
