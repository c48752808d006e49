/*
 * Defines the Android analytics actions as a closed hierarchy. A target exposes one
 * AnalyticsAction, which is either a venue-commerce event or a wrapper around an action from the
 * shared target. Because every level is sealed, a `when` over AnalyticsAction can be exhaustive,
 * and any new subclass must be handled by each such `when`. Data classes give value equality, so
 * two events with identical fields compare equal.
 */
package com.galrotro.analytics.core.model

import com.galrotro.domain.common.model.venue.commerce.SessionOrigin
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective

/**
 * Fixes the generic parameter of AnalyticsActionTarget to this file's AnalyticsAction, so `action`
 * is narrowed to that type.
 */
sealed interface AndroidAnalyticsActionTarget : AnalyticsActionTarget<AndroidAnalyticsActionTarget.AnalyticsAction> {

    sealed class AnalyticsAction : TargetActionModel {

        /**
         * Every commerce event carries domainSlug, eventId and sessionOrigin.
         */
        sealed class VenueCommerce : AnalyticsAction() {

            /**
             * Money amounts are kept as Strings, while quantity is a Long; no item fields are kept
             * here.
             */
            data class CompletedPurchase(
                val discount: String,
                val domainSlug: String,
                val eventId: String,
                val orderId: String,
                val quantity: Long,
                val sessionOrigin: SessionOrigin,
                val tax: String,
                val tip: String,
                val total: String,
            ) : VenueCommerce()

            /**
             * Has the same fields as ItemRemovedFromCart, so the class type alone tells adding
             * from removing.
             */
            data class ItemAddedToCart(
                val domainSlug: String,
                val eventId: String,
                val itemCategory: String,
                val itemId: String,
                val itemName: String,
                val price: String,
                val quantity: Long,
                val variant: String,
                val sessionOrigin: SessionOrigin,
            ) : VenueCommerce()

            data class ItemRemovedFromCart(
                val domainSlug: String,
                val eventId: String,
                val itemCategory: String,
                val itemId: String,
                val itemName: String,
                val price: String,
                val quantity: Long,
                val variant: String,
                val sessionOrigin: SessionOrigin,
            ) : VenueCommerce()

            /**
             * Like the cart events but without quantity.
             */
            data class MenuItemSelected(
                val domainSlug: String,
                val eventId: String,
                val itemCategory: String,
                val itemId: String,
                val itemName: String,
                val price: String,
                val variant: String,
                val sessionOrigin: SessionOrigin,
            ) : VenueCommerce()

            /**
             * CheckoutBegan and CheckoutProgressUpdated hold identical fields and differ only by
             * type.
             */
            data class CheckoutBegan(
                val domainSlug: String,
                val eventId: String,
                val sessionOrigin: SessionOrigin,
            ) : VenueCommerce()

            data class CheckoutProgressUpdated(
                val domainSlug: String,
                val eventId: String,
                val sessionOrigin: SessionOrigin,
            ) : VenueCommerce()

            data class RootMenuItemShow(
                val domainSlug: String,
                val eventId: String,
                val sessionOrigin: SessionOrigin,
                val buttonText: String,
            ) : VenueCommerce()

            /**
             * Adds the VenueCommerceDirective to the fields that RootMenuItemShow carries.
             */
            data class RootMenuItemActionClick(
                val directive: VenueCommerceDirective,
                val domainSlug: String,
                val eventId: String,
                val sessionOrigin: SessionOrigin,
                val buttonText: String,
            ) : VenueCommerce()
        }

        /**
         * Belongs to both hierarchies, so a shared action can be passed wherever an Android action
         * is expected.
         */
        data class SharedAction(override val action: SharedAnalyticsActionTarget.AnalyticsAction) : AnalyticsAction(),
            SharedAnalyticsActionTarget
    }

    override val action: AnalyticsAction
}
