/*
 * Supplies a Buzzfeed fragment subcomponent on demand, and a lambda can implement it.
 */
package com.galrotro.mytickets.legacy

fun interface MyTicketsBuzzfeedFragmentComponentProvider {
    fun newMyTicketsBuzzfeedFragmentComponent(): MyTicketsBuzzfeedFragmentComponent
}
