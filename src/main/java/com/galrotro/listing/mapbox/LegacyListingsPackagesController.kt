package com.galrotro.listing.mapbox

import androidx.lifecycle.LifecycleOwner
import com.galrotro.domain.common.model.event.Event
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import io.reactivex.Observable

/**
 * Tracks the package filters for one event and tells the client when newly found packages should
 * be announced.
 */
interface LegacyListingsPackagesController {
    /**
     * A consolidated set of all packages for the provided event. If `event` isn't set (null),
     * this will default to an empty set.
     */
    val packages: Observable<LegacyPackageMetaGroup>

    /**
     * @return The same set as `packages`, but in a 'reset' state.
     * Useful for a 'clear selected filter' or similar behaviors
     */
    fun getPackagesInResetState(): LegacyPackageMetaGroup

    /**
     * `true` if `packages` isn't empty. `false` otherwise
     */
    val hasPackages: Boolean

    /**
     * `true` if the client is shown options such that **all** packages included in those options need
     * to be purchased in order to get any of them. `false` otherwise.
     * This option is selected by the buyer, not the seller, and can be toggled by either showing multiple
     * packages in separate options that aren't 'multi-select' (theoretically, each has their own options for
     * purchase/lock), or by having a single option that includes all packages and all need selected.
     */
    val isSingleBundleMode: Boolean
    /**
     * Observable form of isSingleBundleMode, for reacting to the buyer toggling between bundle and
     * separate options.
     */
    val singleBundleMode: Observable<Boolean>

    /**
     * The current event, or null if none have been set
     */
    var event: Event?

    /**
     * Represents what notifications (if any) need to be given for newly found packages
     */
    val newPackageNotifications: Observable<NewPackageNotification>

    /**
     * Whether or not the client has been notified that all pages of information have been loaded
     */
    val refreshing: Observable<Boolean>

    /**
     * Adds new packages. Can be called any number of times, though will usually only happen
     * for package refreshing or such.
     */
    fun processNewPackages(packageGroup: LegacyPackageMetaGroup)

    /**
     * Notify of modifications to an existing package
     */
    fun processPackageUpdates(packageMetas: Set<LegacyPackageMeta>)

    /**
     * Ties this controller to a lifecycle owner.
     */
    fun bindOwner(lifecycleOwner: LifecycleOwner)

    /**
     * Only Default, None and Single exist, so handlers of NewPackageNotification can cover every
     * case in a when without an else branch.
     */
    companion object {
        /**
         * To prevent any quasi circular 'creep' of notification types from outside this controller,
         * only use notification types that are defined and defaults exist for.
         */
        sealed class NewPackageNotification {
            /**
             * Just display some pre-defined notice that packages are available
             */
            data object Default : NewPackageNotification()

            /**
             * Don't display any new package notifications
             */
            data object None : NewPackageNotification()

            /**
             * Display a notification with the given text
             */
            data class Single(val text: String) : NewPackageNotification()
        }
    }
}
