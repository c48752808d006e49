/*
 * Keeps the current set of listing packages in relays and merges each new package list into it.
 * processNewPackages re-adds the previously enabled bundle if it is missing, then either enables
 * the only bundle (single bundle mode) or carries over the enabled flags. processPackageUpdates
 * applies per-package changes and, for toggled bundles, clears or revalidates the access code
 * while raising the refreshing flag. Network status updates that pass the filter set the flag back
 * to false once bindOwner has subscribed.
 */
package com.galrotro.listing.mapbox

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.api.model.codes.AppliedCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.kotlin.extensions.copyWithUpdatedItem
import com.galrotro.kotlin.extensions.copyWithUpdatedItems
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.listing.AccessCodeProvider
import com.galrotro.listing.mapbox.LegacyListingsPackagesController.Companion.NewPackageNotification
import com.galrotro.listing.mapbox.LegacyListingsPackagesController.Companion.NewPackageNotification.Default
import com.galrotro.listing.mapbox.LegacyListingsPackagesController.Companion.NewPackageNotification.None
import com.galrotro.listing.mapbox.LegacyListingsPackagesController.Companion.NewPackageNotification.Single
import com.galrotro.listing.model.listing.LegacyListing.LegacyPackagePriceType
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class LegacyListingsPackagesControllerImpl(
  private val accessCodeProvider: AccessCodeProvider,
  private val networkStatusService: NetworkStatusService
) : LegacyListingsPackagesController {

  /**
   * Its id is passed to validateAccessCode when a toggled bundle re-applies its stored code; while
   * null, no revalidation happens.
   */
  override var event: Event? = null

  /**
   * Set only by defaultBundleToEnabled and never cleared here, so once a single bundle is seen it
   * is re-added to every later package list that lacks it.
   */
  private var previousBundle: PreviousBundle? =
    null

  override val packages: BehaviorRelay<LegacyPackageMetaGroup> = BehaviorRelay.create()
  override val singleBundleMode: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  /**
   * The relay starts with false, so the null fallback is never the reason it returns false.
   */
  override val isSingleBundleMode
    get() = singleBundleMode.value ?: false

  private val _refreshing = BehaviorRelay.createDefault(false)
  /**
   * Each refreshing value is paired with exactly one network status update (take(1)) before being
   * mapped.
   */
  override val refreshing: Observable<Boolean>
    get() = _refreshing.flatMap { isRefreshing -> networkStatusService.statusUpdates().take(1).map(LegacyListingsPackagesControllerImplRefreshingClosure1x1(isRefreshing)) }

  /**
   * With no packages yet, an empty group is returned.
   */
  override fun getPackagesInResetState(): LegacyPackageMetaGroup {
    val packageGroup = packages.value
    /**
     * Outside of single bundle mode every package is reset to not [LegacyPackageMeta.enabled];
     * in single bundle mode the current packages are kept as they are.
     */
    return packageGroup?.let { group ->
      if (isSingleBundleMode) {
        group
      } else {
        LegacyPackageMetaGroup(group.meta.map { it.copy(enabled = false) }.toSet())
      }
    } ?: LegacyPackageMetaGroup(emptySet())
  }

  override val hasPackages: Boolean get() = packages.value?.meta.isNotNullOrEmpty()

  /**
   * One enabled package gives Single with its label, one disabled package or several give Default,
   * and none gives None. Repeats are dropped, and throttleLatest lets at most one value through
   * per 500 ms, keeping the latest.
   */
  override val newPackageNotifications: Observable<NewPackageNotification> = packages
    .map { it.meta.toMutableList() }
    .map { meta ->
      when {
        meta.isEmpty() -> None
        meta.size == 1 -> {
          val singleMeta = meta[0]
          if (singleMeta.enabled) Single(singleMeta.priceTypeLabel) else Default
        }
        else -> Default
      }
    }
    .distinctUntilChanged()
    .throttleLatest(500, TimeUnit.MILLISECONDS)

  override fun bindOwner(lifecycleOwner: LifecycleOwner) {
    // Each call adds another subscription, disposed at that owner's ON_DESTROY.
    subscribe(lifecycleOwner)
  }

  private fun subscribe(lifecycleOwner: LifecycleOwner) {
    networkStatusService
      .statusUpdates()
      .filter(LegacyListingsPackagesControllerImplSubscribeClosure)
      .`as`(
        AutoDispose.autoDisposable(
          AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
        )
      )
      .subscribe { _refreshing.accept(false) }
  }

  override fun processNewPackages(packageGroup: LegacyPackageMetaGroup) {
    val finalMeta = packageGroup.meta.toMutableSet()

    // The bundle is matched by isSameAs, not equality, so an enabled copy is not added beside a
    // matching disabled entry.
    previousBundle?.also { previousState ->
      val isInPackages = finalMeta.any { it.isSameAs(previousState.bundle) }
      // Keep the previously enabled bundle when the new packages don't contain it
      if (!isInPackages) {
        finalMeta.add(previousState.bundle)
      }
    }

    val newMeta = LegacyPackageMetaGroup(finalMeta)

    // Computed from the incoming list, not from newMeta: one BUNDLE gives true, while one
    // non-bundle package or two packages give false.
    val singleBundle = packageGroup.meta.size == 1 && packageGroup.meta.all { it.packagePriceType == LegacyPackagePriceType.BUNDLE }
    val processedPackages = when {
      singleBundle -> defaultBundleToEnabled(
        packageGroup = newMeta,
        accessCode = accessCodeProvider.currentAccessCode()
      )
      else -> maintainSelectedState(newMeta)
    }

    // singleBundleMode is updated before packages emits, so isSingleBundleMode is already current
    // when package subscribers run.
    singleBundleMode.accept(singleBundle)
    packages.accept(processedPackages)
    _refreshing.accept(false)
  }

  private fun defaultBundleToEnabled(
    packageGroup: LegacyPackageMetaGroup,
    accessCode: AppliedCode?
  ): LegacyPackageMetaGroup {

    // Turn bundle to enabled
    val newMeta = packageGroup.meta.firstOrNull { meta ->
      meta.packagePriceType == LegacyPackagePriceType.BUNDLE
    }?.copy(enabled = true)

    // With no BUNDLE entry, the group is returned unchanged and previousBundle keeps its old
    // value.
    return if (newMeta != null) {
      // Store it for detecting changes in later package updates
      previousBundle =
        PreviousBundle(bundle = newMeta, accessCode = accessCode)

      // Inject with the new state
      val newMetas = packageGroup.meta.copyWithUpdatedItem(newMeta) { it.isSameAs(newMeta) }

      LegacyPackageMetaGroup(newMetas)
    } else {
      packageGroup
    }
  }

  private fun maintainSelectedState(packageGroup: LegacyPackageMetaGroup): LegacyPackageMetaGroup {
    // Only the "enabled" state of the current packages is carried over to the matching new ones.
    return packages.value?.meta?.let { originalPackages ->
      val updatedPackageList = packageGroup.meta.toMutableSet()
      // Old packages with no match in the new list are dropped, and new packages with no old match
      // keep their own enabled flag.
      originalPackages.forEach { package_ ->
        val item = updatedPackageList.firstOrNull { it.isSameAs(package_) }
        if (item != null) {
          // The copy differs from item once enabled changes, so item must be removed first or the
          // set would hold both versions.
          updatedPackageList.remove(item)
          updatedPackageList.add(item.copy(enabled = package_.enabled))
        }
      }
      // When no packages have been stored yet, the new group is used unchanged.
      LegacyPackageMetaGroup(updatedPackageList)
    } ?: packageGroup
  }

  override fun processPackageUpdates(packageMetas: Set<LegacyPackageMeta>) {
    // Does nothing until a package group has been stored.
    packages.value?.also { packageGroup ->
      val updatedMeta = packageGroup.meta.copyWithUpdatedItems(
        packageMetas,
        selector = LegacyListingsPackagesControllerImplProcessPackageUpdatesNewPackagesClosure
      )

      // Must run before packages.accept, because hasBeenToggled compares against the stored group.
      val toggledPackages = packageMetas.filter { hasBeenToggled(it) }

      packages.accept(LegacyPackageMetaGroup(updatedMeta))

      // Only bundle packages affect the access code
      packageMetas.filter { it.packagePriceType == LegacyPackagePriceType.BUNDLE }.forEach { newPackage ->
        if (isSingleBundleMode && !newPackage.enabled && toggledPackages.contains(newPackage)) {
          //  Only when user un-check a single/only package
          accessCodeProvider.clearAccessCode()
          // Applies only when in single bundle mode and the user has just disabled that bundle.
          _refreshing.accept(true)
        } else if (
          !isSingleBundleMode &&
          previousBundle != null &&
          newPackage.enabled &&
          toggledPackages.contains(newPackage)
        ) {
          // Re-apply the access code stored with the previous bundle
          (previousBundle?.accessCode to event)
            .takeIf { it.first != null && it.second != null }
            ?.let { (linkedAccessCode, currentEvent) ->
              accessCodeProvider.validateAccessCode(linkedAccessCode!!.code, currentEvent!!.id)
              _refreshing.accept(true)
            }
        }
      }
    }
  }

  private fun hasBeenToggled(newPackage: LegacyPackageMeta): Boolean {
    // A package that is not in the stored group counts as toggled.
    val existingItem = packages.value?.meta?.firstOrNull { it.isSameAs(newPackage) } ?: return true
    return existingItem.enabled != newPackage.enabled
  }

  companion object {
    /**
     * Holds the bundle that was enabled automatically, with the access code current at that time,
     * which may be null.
     */
    data class PreviousBundle(val bundle: LegacyPackageMeta, val accessCode: AppliedCode?)
  }
}
