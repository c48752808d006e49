/*
 * Decides what the sell-ticket requirements section shows, based on the prelist info request and
 * the seller's current selections. mapToProps checks outstanding payout requirements first and
 * routes the seller to a more-information prompt or an identity-verification prompt. Only when no
 * requirements remain does it build the line items and the create-listing button state. Before
 * prelist info succeeds, it returns a placeholder that keeps the quantity and editing mode but
 * shows no line items and a disabled, no-op button. Every variant built from a successful result
 * sets isLoading from isUpdatingPrelistInfo.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.presentation.Async

interface TicketSaleRequirementsProps {
    val isLoading: Boolean

    interface PayoutRequirementsSatisfied : TicketSaleRequirementsProps {
        val lineItemsProps: TicketSaleLineItemProps
        val buttonEnabled: Boolean
        val isEditingListing: Boolean
        val quantity: Int
        val onCreateListing: () -> Unit

        data class Loading(
            override val quantity: Int,
            override val isEditingListing: Boolean,
        ) : PayoutRequirementsSatisfied {
            /**
             * Built from no line items and no advisory, so the layout has a valid empty value
             * while loading.
             */
            override val lineItemsProps: TicketSaleLineItemProps = TicketSaleLineItemProps.mapToProps(
                emptyList(),
                null
            )
            override val buttonEnabled: Boolean = false
            override val isLoading: Boolean = true
            /**
             * A no-op, so the button does nothing while loading.
             */
            override val onCreateListing: () -> Unit = {}
        }

        data class Loaded(
            override val lineItemsProps: TicketSaleLineItemProps,
            override val buttonEnabled: Boolean,
            override val isEditingListing: Boolean,
            override val isLoading: Boolean,
            override val quantity: Int,
            override val onCreateListing: () -> Unit
        ) : PayoutRequirementsSatisfied
    }

    data class IdentityVerificationRequired(
        val onIdentityVerificationRequired: () -> Unit,
        override val isLoading: Boolean
    ) : TicketSaleRequirementsProps

    data class MoreInformationRequired(
        val onMoreInformationRequired: () -> Unit,
        override val isLoading: Boolean
    ) : TicketSaleRequirementsProps

    companion object {
        fun mapToProps(
            prelistInfoAsync: Async<PrelistInfo, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedPrice: Int?,
            quantity: Int,
            onCreateListing: () -> Unit,
            onMoreInformationRequired: () -> Unit,
            onIdentityVerificationRequired: () -> Unit,
            isUpdatingPrelistInfo: Boolean,
            selectedPayout: PrelistPayoutMethodType?,
            resaleListing: EventTicketListings.Listing?,
            isEditingListing: Boolean
        ): TicketSaleRequirementsProps {
            return when (prelistInfoAsync) {

                is Async.Success -> {

                    val outstandingRequirements =
                        prelistInfoAsync.data.payoutDetails.outstandingRequirements

                    when {
                        // Bank account and identity details take priority over identity
                        // verification, so if both kinds are outstanding the seller is asked for
                        // more information first.
                        outstandingRequirements.bankAccountRequired || outstandingRequirements.identityRequired -> {
                            MoreInformationRequired(
                                isLoading = isUpdatingPrelistInfo,
                                onMoreInformationRequired = onMoreInformationRequired
                            )
                        }

                        outstandingRequirements.identityVerificationRequired -> {
                            IdentityVerificationRequired(
                                isLoading = isUpdatingPrelistInfo,
                                onIdentityVerificationRequired = onIdentityVerificationRequired
                            )
                        }

                        else -> {
                            // A null maximum means there is no upper limit. Example: the maximum
                            // is 200 and there is a resale listing priced at 150. Selecting 150
                            // leaves the button disabled because the price is unchanged, 180
                            // enables it, and 250 disables it. Without a resale listing, a payout
                            // method must be selected before the button can be enabled.
                            val maxPrice = prelistInfoAsync.data.priceDetails.maxPricePerTicket

                            // Enabled only for a changed, in-range price while no prelist update is running
                            val selectedPriceIsValid = selectedPrice != null &&
                                    selectedPrice > 0 &&
                                    (maxPrice == null || selectedPrice <= maxPrice) &&
                                    (selectedPayout != null || resaleListing != null) &&
                                    (selectedPrice != resaleListing?.pricePerTicket?.value?.toInt() && !isUpdatingPrelistInfo)

                            val lineItemsProps = TicketSaleLineItemProps.mapToProps(
                                lineItems = prelistInfoAsync.data.lineItems,
                                priceAdvisory = prelistInfoAsync.data.priceDetails.advisoryText
                            )

                            // An existing resale listing's quantity overrides the quantity passed
                            // in, so the shown count matches that listing.
                            val resolvedQuantity = resaleListing?.quantity ?: quantity

                            PayoutRequirementsSatisfied.Loaded(
                                lineItemsProps = lineItemsProps,
                                buttonEnabled = selectedPriceIsValid,
                                isEditingListing = isEditingListing,
                                isLoading = isUpdatingPrelistInfo,
                                quantity = resolvedQuantity,
                                onCreateListing = onCreateListing,
                            )
                        }
                    }
                }

                else -> {
                    // Any state other than Success lands here, and the passed quantity is used as
                    // is because no resale listing override is applied.
                    PayoutRequirementsSatisfied.Loading(
                        quantity = quantity,
                        isEditingListing = isEditingListing
                    )
                }
            }
        }
    }
}
