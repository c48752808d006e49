/*
 * Keeps a listing's package set and each package's selection state, and publishes the set through
 * a relay that also drives a throttled notification stream. processNewPackages builds the set from
 * the incoming packages and re-adds a remembered bundle package. It then either forces the bundle
 * to selected or carries earlier selection flags forward. processPackageUpdates merges the user's
 * changes, then clears or revalidates the access code. The private _refreshing relay becomes true
 * when the access code changes and false when new packages arrive, or after a filtered network
 * status update once bindOwner has been called.
 */
package com.galrotro.listing.mapbox.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.api.model.codes.AppliedCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.kotlin.extensions.copyWithUpdatedItem
import com.galrotro.kotlin.extensions.copyWithUpdatedItems
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.listing.AccessCodeProvider
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.mapbox.event.ListingsPackagesController.Companion.NewPackageNotification
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ListingsPackagesControllerImpl(
    private val accessCodeProvider: AccessCodeProvider,
    private val networkStatusService: NetworkStatusService,
) : ListingsPackagesController {

    companion object {
        /**
         * Pairs the bundle package from a single-bundle load with the access code current at that
         * moment, so both can be restored later.
         */
        data class PreviousPackage(val listingsPackage: ListingsPackage, val accessCode: AppliedCode?)
    }

    override var event: Event? = null
    override var isInSingleBundleMode = false
        private set
    override var isSingleBundleSelected = false
        private set
    /**
     * Set only in defaultBundleToEnabled and never cleared here, so once stored, the bundle is
     * merged into every later package set.
     */
    private var previousPackage: PreviousPackage? = null

    /**
     * Null until the first processNewPackages; maintainSelectedState and processPackageUpdates
     * both read its current value.
     */
    override val packageViewModels: BehaviorRelay<Set<PackageViewModel>> = BehaviorRelay.create()

    override var packages: Set<ListingsPackage> = emptySet()
        private set

    /**
     * Starts at false so that refreshing can emit as soon as a status update arrives.
     */
    private val _refreshing = BehaviorRelay.createDefault(false)

    /**
     * distinctUntilChanged drops repeated notifications, and throttleLatest turns a burst within
     * 500 ms into at most the first and the latest value.
     */
    override val newPackageNotifications: Observable<NewPackageNotification> = packageViewModels
        .map { it.toList() }
        .map {
            // For example, one selected package yields Single with its price type label, while two
            // packages yield Default whatever their selection.
            when {
                // None
                it.isEmpty() -> NewPackageNotification.None
                // Single
                it.size == 1 -> {
                    val packageViewModel = it[0]
                    if (packageViewModel.selected) {
                        NewPackageNotification.Single(packageViewModel.listingsPackage.priceTypeLabel)
                    } else {
                        // If the options hasn't been selected yet, reset to the "Default" notification
                        NewPackageNotification.Default
                    }
                }
                // Default
                else -> NewPackageNotification.Default
            }
        }
        .distinctUntilChanged()
        .throttleLatest(500, TimeUnit.MILLISECONDS)

    override val hasPackages: Boolean
        get() = packages.isNotNullOrEmpty()

    override fun bindOwner(lifecycleOwner: LifecycleOwner) {
        subscribe(lifecycleOwner)
    }

    private fun subscribe(lifecycleOwner: LifecycleOwner) {
        // The subscription is disposed at the owner's ON_DESTROY, and each call to bindOwner adds
        // another subscription.
        val provider = AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
        networkStatusService.statusUpdates()
            .filter(ListingsPackagesControllerImplSubscribeClosure)
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe {
                _refreshing.accept(false)
            }
    }

    override val refreshing: Observable<Boolean>
        get() {
            // Each value of _refreshing is passed through only the first status update that
            // follows it, and flatMap keeps earlier inner streams alive until they emit.
            return _refreshing
                .flatMap { isRefreshing ->
                    networkStatusService.statusUpdates()
                        // Only listen to the first status update
                        .take(1)
                        .map(ListingsPackagesControllerImplRefreshingClosure1x1(isRefreshing))
                }
        }

    override fun processNewPackages(listingPackages: Set<ListingsPackage>) {
        // True only when exactly one package arrives and it is a bundle; this is computed before
        // the remembered package is merged in.
        isSingleBundleSelected = listingPackages.size == 1 && listingPackages.all {
            it.packagePriceType == ListingsPackage.PackagePriceType.Bundle
        }

        val originalPackages = listingPackages.toMutableSet()

        // Adds back the remembered bundle when the new set lacks it, so incoming {A} plus stored
        // bundle B gives {A, B}.
        previousPackage?.let { previousPackage ->
            if (listingPackages.none { it == previousPackage.listingsPackage }) {
                originalPackages.add(previousPackage.listingsPackage)
            }
        }

        val packageViewModelList = originalPackages.toSet()

        // Counts the merged set, so a re-added bundle makes this false. The all check still looks
        // only at incoming packages, so an empty incoming set with a stored bundle gives true.
        isInSingleBundleMode = packageViewModelList.size == 1 && listingPackages.all {
            it.packagePriceType == ListingsPackage.PackagePriceType.Bundle
        }

        val updatedPackages = if (isSingleBundleSelected) {
            defaultBundleToEnabled(
                listingsPackages = packageViewModelList,
                accessCode = accessCodeProvider.currentAccessCode(),
            )
        } else maintainSelectedState(packageViewModelList)

        // Holds the merged set, not the raw input.
        packages = packageViewModelList
        packageViewModels.accept(updatedPackages)
        // Ends any refresh that processPackageUpdates started.
        _refreshing.accept(false)
    }

    private fun defaultBundleToEnabled(
        listingsPackages: Set<ListingsPackage>,
        accessCode: AppliedCode?,
    ): Set<PackageViewModel> {
        // Without a bundle, every package comes back unselected and previousPackage is left
        // unchanged.
        return listingsPackages.firstOrNull {
            it.packagePriceType == ListingsPackage.PackagePriceType.Bundle
        }?.let { bundlePackage ->

            // Store previous package
            previousPackage = PreviousPackage(
                listingsPackage = bundlePackage,
                accessCode = accessCode,
            )

            // Create update
            val updatedItem = PackageViewModel(bundlePackage, true)

            // If only bundle, force bundle to updated
            listingsPackages.map {
                // Every package starts unselected, and only the entry matching the bundle is
                // swapped for the selected one.
                PackageViewModel(it, false)
            }.copyWithUpdatedItem(
                item = updatedItem,
            ) {
                it.listingsPackage == bundlePackage
            }.toSet()
        } ?: listingsPackages.map {
            PackageViewModel(it, false)
        }.toSet()
    }

    private fun maintainSelectedState(listingsPackages: Set<ListingsPackage>): Set<PackageViewModel> {
        // With no earlier emission, every package starts unselected.
        return packageViewModels.value?.let {
            val results = listingsPackages.map { listingsPackage ->
                PackageViewModel(listingsPackage, false)
            }.toMutableSet()
            // Copies selected flags across by package equality; old entries missing from the new
            // set are dropped.
            for (packageViewModel in it) {
                val updatedPackage = results.firstOrNull {
                    it.listingsPackage == packageViewModel.listingsPackage
                }
                if (updatedPackage != null) {
                    // Removed first so the unselected entry does not remain in the set alongside
                    // its copy.
                    results.remove(updatedPackage)
                    results.add(updatedPackage.copy(selected = packageViewModel.selected))
                }
            }
            results
        } ?: listingsPackages.map {
            PackageViewModel(it, false)
        }.toSet()
    }

    override fun processPackageUpdates(updatedPackageViewModels: Set<PackageViewModel>) {
        // Ignored until processNewPackages has emitted at least once.
        val currentPackageViewModel = packageViewModels.value ?: return

        val finalPackageViewModels = currentPackageViewModel
            .copyWithUpdatedItems(updatedPackageViewModels) { oldItem, newItem ->
                oldItem.listingsPackage == newItem.listingsPackage
            }
            .toSet()

        packageViewModels.accept(finalPackageViewModels)

        val previousAccessCode = previousPackage?.accessCode
        val eventId = event

        // Despite its name, this keeps every bundle package whether selected or not; the when
        // below checks selection.
        val selectedBundlePackages = finalPackageViewModels
            .filter {
                it.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Bundle
            }

        // Runs once per bundle, so several matching bundles call the provider and emit true more
        // than once.
        for (bundlePackage in selectedBundlePackages) {
            when {
                // Single bundle selected but this bundle is not selected - clear the access code
                isSingleBundleSelected && !bundlePackage.selected -> {
                    // When the only bundle is unselected, the code is dropped and refreshing
                    // reports pending until new packages arrive.
                    accessCodeProvider.clearAccessCode()

                    // Force refresh
                    _refreshing.accept(true)
                }
                // Not a single bundle selection and a previous access code exists - restore access code
                !isSingleBundleSelected && previousAccessCode != null && bundlePackage.selected && eventId != null -> {
                    // Revalidates the code remembered with the bundle against the current event
                    // id, for example when the bundle is selected again after single-bundle mode
                    // has ended.
                    accessCodeProvider.validateAccessCode(
                        accessCode = previousAccessCode.code,
                        eventId = eventId.id,
                    )

                    // Force the refresh
                    _refreshing.accept(true)
                }
            }
        }
    }
}
