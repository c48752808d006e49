/*
 * Declares the navigation contract for the day-of-event flow. A navigator is bound to an activity
 * or fragment host and unbound from it. In between, it is asked to show a screen, to open a
 * fragment destination or to go back.
 */
package com.galrotro.android.dayofevent.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector

interface DayOfEventNavigator : AuthenticatedRedirector {
    /**
     * Each of the 13 objects holds a distinct fragment tag string.
     */
    sealed class Tag(
        val value: String
    ) {
        object Carousel : Tag("FRAGMENT_TAG_CAROUSEL")
        object MyTickets : Tag("FRAGMENT_TAG_MY_TICKETS")
        object MembershipCard : Tag("FRAGMENT_TAG_MEMBERSHIP_CARD")
        object EventTickets : Tag("FRAGMENT_TAG_EVENT_TICKETS")
        object Transfer : Tag("FRAGMENT_TAG_TICKET_TRANSFER")
        object TransferInitiation : Tag("FRAGMENT_TAG_TRANSFER_INITIATION")
        object TransferManager : Tag("FRAGMENT_TAG_TRANSFER_MANAGER")
        object TransferDetails : Tag("FRAGMENT_TAG_TRANSFER_DETAILS")
        /**
         * The tag string lacks the word in the object's name, so search by the string value, not
         * the name.
         */
        object BulkEventSelection : Tag("FRAGMENT_TAG_EVENT_SELECTION")
        object Sale : Tag("FRAGMENT_TAG_TICKET_SALE")
        object Payout : Tag("FRAGMENT_TAG_PAYOUT_METHODS")
        object Screenshot : Tag("FRAGMENT_TAG_SCREENSHOT")
        object Support : Tag("FRAGMENT_TAG_SUPPORT")
    }

    fun navigate(screen: DayOfEventScreen)

    /**
     * The caller's block receives a FragmentManager together with the Fragment made for the given
     * destination.
     */
    fun navigateToFragment(
        fragmentDestination: DayOfEventFragmentDestination,
        block: (fragmentManager: FragmentManager, fragment: Fragment) -> Unit
    )

    fun bind(fragment: Fragment)
    fun bind(activity: AppCompatActivity)

    fun unbind(fragment: Fragment)
    fun unbind(activity: AppCompatActivity)

    fun back()
}
