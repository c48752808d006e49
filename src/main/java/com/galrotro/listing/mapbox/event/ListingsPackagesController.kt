/*
 * Declares the contract for a controller that exposes an event's packages and their view models as
 * observables and as synchronous snapshot properties. Changes reach the controller through the
 * process methods, and a LifecycleOwner is supplied through bindOwner.
 */
package com.galrotro.listing.mapbox.event

import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.listings.PackageViewModel
import io.reactivex.Observable

interface ListingsPackagesController {

    var event: Event?

    val packageViewModels: Observable<Set<PackageViewModel>>

    val isInSingleBundleMode: Boolean

    val isSingleBundleSelected: Boolean

    val packages: Set<ListingsPackage>

    val newPackageNotifications: Observable<NewPackageNotification>

    val refreshing: Observable<Boolean>

    val hasPackages: Boolean

    companion object {
        /**
         * Default and None carry no data, while Single carries a text string.
         */
        sealed class NewPackageNotification {
            object Default : NewPackageNotification()
            object None : NewPackageNotification()
            data class Single(val text: String) : NewPackageNotification()
        }
    }

    fun bindOwner(lifecycleOwner: LifecycleOwner)

    fun processNewPackages(listingPackages: Set<ListingsPackage>)

    /**
     * Takes already-built view models, whereas processNewPackages takes raw API packages.
     */
    fun processPackageUpdates(updatedPackageViewModels: Set<PackageViewModel>)
}
