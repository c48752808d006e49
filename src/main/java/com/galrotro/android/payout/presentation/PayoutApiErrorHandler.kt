/*
 * Turns a failed payout update into the next screen model plus effects. handlePayoutUpdateFailure
 * unwraps the failure chain to an API-driven error message and folds its errors into copies of the
 * address, personal, bank and business sub-models. Any error it cannot map to a field sets
 * showGeneralError instead. It then looks up the field still needing attention, chooses the input
 * section to focus, builds tracking effects through the injected TrackerEffects, and passes
 * everything to commit inside the presentation's scope. Apart from TrackerEffects the handler
 * keeps no state, so every result depends only on the arguments of the call.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.FieldError
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.galrotro.oolong.core.utility.commit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Holds nothing but trackerEffects, so one injected instance can serve any number of calls; each
 * call reads only the model it is given and changes nothing shared.
 */
class PayoutApiErrorHandler @Inject constructor(
    private val trackerEffects: TrackerEffects,
) {

    /**
     * Returns the pair built by commit. The incoming model is never mutated, because every change
     * is a data-class copy. The navigator is consulted only when no field needing attention is
     * found.
     */
    fun handlePayoutUpdateFailure(
        presentation: PayoutPresentation,
        failure: GalroTroRestrictedApiFailureDomain.Failure,
        model: PayoutModel,
        navigator: PayoutNavigator,
    ): Pair<PayoutModel, suspend CoroutineScope.((PayoutMessage) -> Unit) -> Any?> {
        // Walk the chain of wrapped failures until an API driven error message is found
        var cause: DomainFailure? = failure
        // Each step replaces cause with the failure held inside a FailureDomain. A cause that is
        // not a FailureDomain casts to null, which ends the loop. For example, a restricted
        // failure that wraps an API failure, which in turn wraps an ApiDrivenErrorMessage, stops
        // after two hops.
        while (cause != null && cause !is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage) {
            cause = (cause as? FailureDomain<*>)?.failure
        }

        // The loop can only exit with null or an ApiDrivenErrorMessage, so this cast just narrows
        // the type for the fold below.
        val errorMessage = cause as? GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage

        // A null error list or no API-driven message in the chain falls back to the original model
        // flagged with showGeneralError. An empty list folds to the unchanged model, with no
        // generic flag.
        val modelWithErrors = errorMessage?.errors?.fold(model) { modelWithErrors, error ->
            val payoutError = FieldError.ApiMessageError(error.message ?: "")

            // Each branch returns a new model built from the accumulator, so errors stack across
            // the list. If two errors target the same field, the later message replaces the
            // earlier one. For example, [IDENTITY/CITY, BANK/unlisted parameter] ends with a
            // locality error and showGeneralError = true.
            when (error.category) {
                // Under IDENTITY, only the parameters listed below reach a field. Every other
                // parameter falls through to the generic flag.
                ApiErrorCategory.IDENTITY -> {
                    when (error.parameter) {
                        // Personal address errors go to the top-level addressModel. The business
                        // address is a separate nested model, handled under BUSINESS_IDENTITY.
                        ApiErrorParameter.ADDRESS1 -> {
                            modelWithErrors.copy(
                                addressModel = modelWithErrors.addressModel.copy(
                                    address1 = modelWithErrors.addressModel.address1.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.ADDRESS2 -> {
                            modelWithErrors.copy(
                                addressModel = modelWithErrors.addressModel.copy(
                                    address2 = modelWithErrors.addressModel.address2.copy(error = payoutError)
                                )
                            )
                        }
                        // CITY is stored on locality and STATE on region.
                        ApiErrorParameter.CITY -> {
                            modelWithErrors.copy(
                                addressModel = modelWithErrors.addressModel.copy(
                                    locality = modelWithErrors.addressModel.locality.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.STATE -> {
                            modelWithErrors.copy(
                                addressModel = modelWithErrors.addressModel.copy(
                                    region = modelWithErrors.addressModel.region.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.POSTAL_CODE -> {
                            modelWithErrors.copy(
                                addressModel = modelWithErrors.addressModel.copy(
                                    postalCode = modelWithErrors.addressModel.postalCode.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.DATE_OF_BIRTH -> {
                            modelWithErrors.copy(
                                personalModel = modelWithErrors.personalModel.copy(
                                    dateOfBirth = modelWithErrors.personalModel.dateOfBirth.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.FIRST_NAME -> {
                            modelWithErrors.copy(
                                personalModel = modelWithErrors.personalModel.copy(
                                    firstName = modelWithErrors.personalModel.firstName.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.LAST_NAME -> {
                            modelWithErrors.copy(
                                personalModel = modelWithErrors.personalModel.copy(
                                    lastName = modelWithErrors.personalModel.lastName.copy(error = payoutError)
                                )
                            )
                        }
                        ApiErrorParameter.EMAIL -> {
                            modelWithErrors.copy(
                                personalModel = modelWithErrors.personalModel.copy(
                                    email = modelWithErrors.personalModel.email.copy(error = payoutError)
                                )
                            )
                        }
                        // The personal taxId is nullable, and the safe call leaves a null taxId as
                        // null. In that case this error lands on no field, and showGeneralError
                        // keeps whatever value the accumulator already had.
                        ApiErrorParameter.SOCIAL_SECURITY_NUMBER -> {
                            modelWithErrors.copy(
                                personalModel = modelWithErrors.personalModel.copy(
                                    taxId = modelWithErrors.personalModel.taxId?.copy(error = payoutError)
                                )
                            )
                        }
                        // error() throws IllegalStateException, so this parameter ends the whole
                        // call with an exception instead of a model. No effects are built for that
                        // call.
                        ApiErrorParameter.STRIPE_TERMS_OF_SERVICE -> error("User was able to submit a payout method without accepting the Stripe Terms of Service")
                        else -> {
                            // Other identity errors are flagged as a generic error
                            modelWithErrors.copy(
                                showGeneralError = true
                            )
                        }
                    }
                }
                // Bank field errors are applied through bankModel's own helpers rather than
                // through nested copy calls.
                ApiErrorCategory.BANK -> {
                    when (error.parameter) {
                        ApiErrorParameter.BANK_ROUTING_NUMBER -> {
                            modelWithErrors.copy(
                                bankModel = modelWithErrors.bankModel.withRoutingError(payoutError)
                            )
                        }
                        ApiErrorParameter.BANK_ACCOUNT_NUMBER -> {
                            modelWithErrors.copy(
                                bankModel = modelWithErrors.bankModel.withAccountError(payoutError)
                            )
                        }
                        else -> {
                            // Other errors are flagged as a generic error
                            modelWithErrors.copy(
                                showGeneralError = true
                            )
                        }
                    }
                }

                ApiErrorCategory.BUSINESS_IDENTITY -> {
                    when (error.parameter) {
                        ApiErrorParameter.BUSINESS_NAME -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    businessName = modelWithErrors.businessModel.businessName.copy(error = payoutError)
                                )
                            )
                        }
                        // This is the business taxId, which is non-null here and separate from the
                        // personal taxId handled under IDENTITY.
                        ApiErrorParameter.TAX_ID -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    taxId = modelWithErrors.businessModel.taxId.copy(error = payoutError)
                                )
                            )
                        }
                        // Business address fields sit one level deeper, inside
                        // businessModel.addressModel, so each one needs three nested copies.
                        ApiErrorParameter.BUSINESS_ADDRESS1 -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    addressModel = modelWithErrors.businessModel.addressModel.copy(
                                        address1 = modelWithErrors.businessModel.addressModel.address1.copy(error = payoutError)
                                    )
                                )
                            )
                        }
                        ApiErrorParameter.BUSINESS_ADDRESS2 -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    addressModel = modelWithErrors.businessModel.addressModel.copy(
                                        address2 = modelWithErrors.businessModel.addressModel.address2.copy(error = payoutError)
                                    )
                                )
                            )
                        }
                        ApiErrorParameter.BUSINESS_LOCALITY -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    addressModel = modelWithErrors.businessModel.addressModel.copy(
                                        locality = modelWithErrors.businessModel.addressModel.locality.copy(error = payoutError)
                                    )
                                )
                            )
                        }
                        ApiErrorParameter.BUSINESS_REGION -> {
                            modelWithErrors.copy(
                                businessModel = modelWithErrors.businessModel.copy(
                                    addressModel = modelWithErrors.businessModel.addressModel.copy(
                                        region = modelWithErrors.businessModel.addressModel.region.copy(error = payoutError)
                                    )
                                )
                            )
                        }
                        else -> {
                            // Other errors are flagged as a generic error
                            modelWithErrors.copy(
                                showGeneralError = true
                            )
                        }
                    }
                }
                else -> {
                    // Other errors are flagged as a generic error
                    modelWithErrors.copy(
                        showGeneralError = true
                    )
                }
            }
        } ?: model.copy(showGeneralError = true)

        // Computed from the sub-models after the fold, not the incoming ones, so it reflects the
        // errors just applied. The result can be null, which the focus step below handles.
        val topFieldNeedingAttention = findTopFieldTargetThatNeedsAttention(
            bankModel = modelWithErrors.bankModel,
            businessModel = modelWithErrors.businessModel,
            addressModel = modelWithErrors.addressModel,
            personalModel = modelWithErrors.personalModel,
        )

        // The with block makes presentation the receiver for the calls inside it, including
        // commit.
        return with(presentation) {
            // Effects are built before commit from the annotated model and from the original
            // failure, not the unwrapped cause. Tracking therefore sees both the field errors and
            // the outer failure.
            val effects = trackerEffects.trackPayoutUpdateFailure(modelWithErrors, failure)

            // The block builds its value from modelWithErrors, not from the model passed to
            // commit. That is why the field errors and the focus choice end up in the result.
            commit(model, effects) {
                // Focus goes to the section that holds the flagged field. When there is no such
                // field, navigator.previous chooses a section based on the current one, which
                // covers cases where only showGeneralError was set.
                val focusSection = topFieldNeedingAttention?.inputSection ?: navigator.previous(modelWithErrors.currentInputSection)

                // fieldRequiringUserAttention is the top field computed from the model with errors.
                modelWithErrors.copy(
                    currentInputSection = focusSection,
                    fieldRequiringUserAttention = topFieldNeedingAttention
                )
            }
        }
    }
}
