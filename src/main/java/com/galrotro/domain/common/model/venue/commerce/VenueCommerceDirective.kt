/*
 * Defines a closed set of venue commerce directives: five argument-free singletons and five data
 * classes that carry the string IDs each case needs. Because the class is sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.galrotro.domain.common.model.venue.commerce

sealed class VenueCommerceDirective {
    object Food : VenueCommerceDirective()

    object Concessions : VenueCommerceDirective()

    object Wallet : VenueCommerceDirective()

    object Experiences : VenueCommerceDirective()

    object MyOrders : VenueCommerceDirective()

    /**
     * eventId is nullable here and in ExperienceDetail, while every other ID in these cases is
     * required.
     */
    data class ExperienceMenu(
        val eventId: String?,
        val menuId: String,
    ) : VenueCommerceDirective()

    data class ExperienceDetail(
        val eventId: String?,
        val itemId: String,
        val menuId: String,
    ) : VenueCommerceDirective()

    data class TransferredExperienceRedemption(
        val itemId: String,
    ) : VenueCommerceDirective()

    data class ExperienceRedemption(
        val orderId: String,
    ) : VenueCommerceDirective()

    data class FoodReceipt(
        val orderId: String,
    ) : VenueCommerceDirective()
}
