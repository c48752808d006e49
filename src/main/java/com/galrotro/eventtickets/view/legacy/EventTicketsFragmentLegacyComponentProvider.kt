/*
 * Lets a host supply the builder for the fragment's legacy Dagger subcomponent.
 */
package com.galrotro.eventtickets.view.legacy

interface EventTicketsFragmentLegacyComponentProvider {
    fun eventTicketsFragmentComponentBuilder(): EventTicketsFragmentLegacyComponent.Builder
}
