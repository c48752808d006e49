/*
 * Turns shared navigation destinations into concrete actions for the SDK. Most destinations become
 * a call on the NavControllerAbstraction, with a resource id and a Bundle built from the matching
 * Fragment args class. Back presses and custom-tab URLs need a live activity, so they go through
 * withTopActivity, which hands the work to the lifecycle-aware scheduler on a coroutine.
 * Destinations this host cannot show, and every AppDestination, throw IllegalArgumentException.
 * The navigator keeps no state of its own beyond the three injected collaborators.
 */
package com.galrotro.android.sdk.navigation

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.constants.Constants
import com.galrotro.android.payout.view.PayoutFragmentArgs
import com.galrotro.android.utilities.chrome.ChromeUtils
import com.galrotro.contract.navigation.NavControllerAbstraction
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AppDestination
import com.galrotro.contract.navigation.destination.BulkEventSelectionNavDestination
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.SharedDestination
import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.contract.navigation.destination.TwoFactorVerificationNavDestination
import com.galrotro.contract.navigation.destination.WalletManagerNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.galrotro.parties.view.PartiesCreationFragmentArgs
import com.galrotro.parties.view.PartiesOverviewFragmentArgs
import com.galrotro.parties.view.PartiesRemoveGuestsFragmentArgs
import com.galrotro.parties.view.PartiesShareFragmentArgs
import com.galrotro.twofactor.view.TwoFactorVerificationFragmentArgs
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SdkNavigator(
    private val navController: NavControllerAbstraction,
    private val globalContextPoolLifecycleAwareScheduler: GlobalContextPoolLifecycleAwareScheduler,
    private val mainDispatcher: MainDispatcher,
) : Navigator {
    /**
     * Calls that go straight to navController happen before this returns. Anything wrapped in
     * withTopActivity is only launched here, so it may run later, and an exception thrown inside
     * it does not reach the caller of navigate.
     */
    override fun navigate(destination: NavDestination) {
        when (destination) {
            is SharedDestination -> {
                when (destination) {
                    // The back press goes through the activity's OnBackPressedDispatcher, so any
                    // callbacks registered there get the chance to handle it before the default
                    // back behaviour.
                    GoBackNavDestination -> withTopActivity { activity ->
                        activity.onBackPressedDispatcher.onBackPressed()
                    }

                    is PartiesCreationNavDestination -> navController.navigate(
                        resId = com.galrotro.parties.view.R.id.navigation_parties_creation,
                        args = PartiesCreationFragmentArgs(destination.args).toBundle()
                    )

                    is PartiesOverviewNavDestination -> navController.navigate(
                        resId = com.galrotro.parties.view.R.id.navigation_parties_overview,
                        args = PartiesOverviewFragmentArgs(destination.args).toBundle()
                    )

                    is PartiesRemoveGuestsNavDestination -> navController.navigate(
                        resId = com.galrotro.parties.view.R.id.navigation_parties_remove_guests,
                        args = PartiesRemoveGuestsFragmentArgs(destination.args).toBundle()
                    )

                    is PartiesShareNavDestination -> navController.navigate(
                        resId = com.galrotro.parties.view.R.id.navigation_parties_share,
                        args = PartiesShareFragmentArgs(destination.args).toBundle()
                    )

                    is PayoutNavDestination -> navController.navigate(
                        resId = com.galrotro.android.payout.view.R.id.navigation_payout,
                        args = PayoutFragmentArgs(destination.args).toBundle()
                    )

                    is WalletManagerNavDestination -> navController.navigate(
                        resId = com.galrotro.wallet.view.R.id.navigation_wallet_manager_bottom_sheet,
                        args = WalletManagerBottomSheetFragmentArgs(destination.args.eventId).toBundle(),
                        options = NavControllerAbstraction.Options(activityTransitionSpec = NavControllerAbstraction.ActivityTransitionSpec.None),
                    )

                    is TicketSaleNavDestination -> throw IllegalArgumentException("Ticket Sale fragment currently needs to be added manually to an Arch2 host")

                    is CustomTabNavDestination -> withTopActivity { activity ->
                        val uri = Uri.parse(destination.url)
                        // The activity supplied by the scheduler is the context the custom tab is
                        // launched from.
                        ChromeUtils.launchCustomTabsIntent(activity, uri)
                    }

                    is EventScreenNavDestination -> {
                        // The language tag is read from the activity's string resources, so even
                        // building the URL needs a live activity, which is why it happens inside
                        // withTopActivity.
                        withTopActivity { activity ->
                            val uri = Constants.Urls.getEventScreen(destination.eventId, activity.getString(com.galrotro.langtag.R.string.langtag))
                            // This re-enters navigate with a custom-tab destination, which calls
                            // withTopActivity again. The event page therefore opens only after a
                            // second post to the scheduler, not within this block.
                            navigate(CustomTabNavDestination(url = uri.toString()))
                        }
                    }

                    is BulkTicketSaleNavDestination -> throw IllegalArgumentException("Ticket Sale fragment currently needs to be added manually to an Arch2 host")

                    // GoBackNavDestination and this destination are matched by equality rather
                    // than by an is type check, unlike the other branches.
                    BulkEventSelectionNavDestination -> throw IllegalArgumentException("Bulk Event Selection fragment currently needs to be added manually to an Arch2 host")

                    is TwoFactorVerificationNavDestination -> {
                        // Only the preferred verification method is passed on; it becomes the
                        // single Boolean argument of the fragment args.
                        navController.navigate(
                            resId = com.galrotro.twofactor.view.R.id.navigation_sg_two_factor,
                            args = TwoFactorVerificationFragmentArgs(
                                when (destination.preferredVerificationMethod) {
                                    // This when is used as a value, so it must cover every
                                    // PreferredVerificationMethod, and a new method will not
                                    // compile until it gets a branch. SMS maps to true and Email
                                    // to false.
                                    TwoFactorVerificationNavDestination.PreferredVerificationMethod.SMS -> true
                                    TwoFactorVerificationNavDestination.PreferredVerificationMethod.Email -> false
                                }
                            ).toBundle()
                        )
                    }
                }
            }

            is AppDestination -> throw IllegalArgumentException("GalroTro app specific routes are not supported")
        }
    }

    // Runs the block against the top activity through the lifecycle-aware scheduler.
    private fun withTopActivity(block: suspend (FragmentActivity) -> Unit) {
        // A fresh CoroutineScope is made on each call and no reference to it is kept, so nothing
        // in this class cancels the launched job.
        CoroutineScope(mainDispatcher).launch {
            // The lambda given to post calls the suspend block, so post takes a suspending
            // callback. The block runs only when the scheduler hands it an activity.
            globalContextPoolLifecycleAwareScheduler.post { activity ->
                block(activity)
                // The lambda's result is null, so nothing produced by the block is passed back to
                // the scheduler.
                null
            }
        }
    }
}
