/*
 * Maps availability responses into menu buttons and translates external directives into internal
 * ones. The companion function provides the directive translation with an explicit CrashReporter,
 * choosing an internal directive for each external subtype. A result of null means there is no
 * directive to act on. Some missing fields produce a fallback directive, and others produce null.
 * Only a missing menuId on Experiences or a missing itemId on TransferStatus is reported through
 * crashReporter.failsafe.
 */
package com.galrotro.venue.commerce.domain.boundary

import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.venue.commerce.RemoteControlledMenuItem
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.venue.commerce.api.galrotro.VenueNextAvailabilityResponse

interface VenueNextAvailabilityResponseMapper {

    fun mapToButtons(response: VenueNextAvailabilityResponse): List<RemoteControlledMenuItem>

    fun mapExternalDirectiveToInternalDirective(directive: VenueNextConfig.Directive?): VenueCommerceDirective?

    companion object {

        fun mapExternalDirectiveToInternalDirective(
            crashReporter: CrashReporter,
            directive: VenueNextConfig.Directive?
        ): VenueCommerceDirective? {
            return when (directive) {
                // A null input and an Unknown directive both yield null silently, without any
                // report.
                null -> null
                is VenueNextConfig.Directive.Unknown -> null
                is VenueNextConfig.Directive.Experiences -> {
                    // A missing menuId is reported, and the non-local return inside run exits the
                    // whole function with null.
                    val menuId: String = directive.menuId ?: run {
                        crashReporter.failsafe(RuntimeException("menuId is required"))
                        return null
                    }
                    val itemId: String? = directive.itemId

                    // A null or blank itemId opens the menu, so "" or "  " gives ExperienceMenu
                    // while "42" gives ExperienceDetail. The isNullOrBlank contract smart-casts
                    // itemId to non-null in the false branch.
                    when (itemId.isNullOrBlank()) {
                        true -> VenueCommerceDirective.ExperienceMenu(
                            eventId = directive.eventId,
                            menuId = menuId
                        )

                        false -> VenueCommerceDirective.ExperienceDetail(
                            eventId = directive.eventId,
                            itemId = itemId,
                            menuId = menuId
                        )
                    }
                }

                is VenueNextConfig.Directive.Concessions -> VenueCommerceDirective.Concessions

                is VenueNextConfig.Directive.Wallet -> VenueCommerceDirective.Wallet

                is VenueNextConfig.Directive.Food -> VenueCommerceDirective.Food

                is VenueNextConfig.Directive.MyOrders -> VenueCommerceDirective.MyOrders

                is VenueNextConfig.Directive.OrderStatus -> {
                    // A missing product type yields null with no report, unlike a missing menuId.
                    when (directive.productType) {
                        null -> null

                        VenueNextConfig.Directive.OrderStatus.ProductType.EXPERIENCE -> {
                            // A missing orderId falls back to the order list instead of null, and
                            // the same fallback applies to FOOD below.
                            when (val orderId: String? = directive.orderId) {
                                null -> VenueCommerceDirective.MyOrders
                                else -> VenueCommerceDirective.ExperienceRedemption(orderId)
                            }
                        }

                        VenueNextConfig.Directive.OrderStatus.ProductType.FOOD -> {
                            when (val orderId: String? = directive.orderId) {
                                null -> VenueCommerceDirective.MyOrders
                                else -> VenueCommerceDirective.FoodReceipt(orderId)
                            }
                        }
                    }
                }

                is VenueNextConfig.Directive.TransferStatus -> {
                    // Only null is rejected here, so a blank itemId still produces a redemption
                    // directive.
                    val itemId: String? = directive.itemId
                    if (itemId != null) {
                        VenueCommerceDirective.TransferredExperienceRedemption(itemId)
                    } else {
                        crashReporter.failsafe(RuntimeException("itemId is required"))
                        null
                    }
                }

                is VenueNextConfig.Directive.Menu -> {
                    // EXPERIENCE with no menuId opens the experiences list, and with a menuId it
                    // opens that menu with no event id.
                    when (directive.productType) {
                        null -> null

                        VenueNextConfig.Directive.Menu.ProductType.EXPERIENCE -> {
                            when (val menuId: String? = directive.menuId) {
                                null -> VenueCommerceDirective.Experiences
                                else -> VenueCommerceDirective.ExperienceMenu(
                                    eventId = null,
                                    menuId = menuId
                                )
                            }
                        }
                    }
                }
            }
                .exhaustive
        }
    }
}
