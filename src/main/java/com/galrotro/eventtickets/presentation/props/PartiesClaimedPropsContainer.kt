/*
 * Wraps a nullable claim state, and null shows no barcode cover, like Unclaimed.
 */
package com.galrotro.eventtickets.presentation.props

data class PartiesClaimedPropsContainer(
    val data: PartiesClaimedProps?
)
