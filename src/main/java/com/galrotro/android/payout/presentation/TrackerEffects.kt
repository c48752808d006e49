/*
 * Builds PayoutEffect values that report payout-screen events to the injected ActionTracker. Each
 * method reads a PayoutModel and wraps the tracking work in an oolong effect, so nothing is
 * tracked until that effect runs. Three methods hand the model and this instance to separate
 * effect objects, which can reach the internal actionTracker. The contact-verify methods repeat
 * one mapping from input section to contact type and one from UI origin to tracker origin, and
 * send nothing when no contact type applies.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserContactVerifyContactType
import com.galrotro.java.tracker.TsmEnumUserContactVerifyUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPayoutTypeAccountType
import com.galrotro.java.tracker.TsmEnumUserPayoutTypeUiOrigin
import com.galrotro.java.tracker.TsmUserContactVerifyError
import com.galrotro.java.tracker.TsmUserContactVerifyShow
import com.galrotro.java.tracker.TsmUserContactVerifySuccess
import com.galrotro.java.tracker.TsmUserPayoutTypeSelect
import javax.inject.Inject
import oolong.effect

class TrackerEffects @Inject constructor(
    internal val actionTracker: ActionTracker
) {

    /**
     * The tracking work is done by TrackPayoutUpdateSuccess, not here.
     */
    fun trackPayoutUpdateSuccess(
        model: PayoutModel
    ): PayoutEffect = effect(TrackPayoutUpdateSuccess(model, this))

    /**
     * The failure is forwarded as given, together with the model and this instance.
     */
    fun trackPayoutUpdateFailure(
        model: PayoutModel,
        failure: GalroTroRestrictedApiFailureDomain.Failure
    ): PayoutEffect = effect(TrackPayoutUpdateFailure(model, failure, this))

    fun trackEntityTypeSelected(
        model: PayoutModel
    ): PayoutEffect = effect {
        // This when has no else branch, so it must stay exhaustive over PayoutUiOrigin;
        // TICKET_SALE is reported as PUBLIC_SALE.
        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserPayoutTypeUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserPayoutTypeUiOrigin.PUBLIC_SALE
        }

        val type = when (model.entityType) {
            // UNKNOWN is reported as INDIVIDUAL, so the event always carries an account type.
            PayoutMethodEntityType.INDIVIDUAL, PayoutMethodEntityType.UNKNOWN -> TsmEnumUserPayoutTypeAccountType.INDIVIDUAL
            PayoutMethodEntityType.BUSINESS -> TsmEnumUserPayoutTypeAccountType.BUSINESS
        }

        val action = TsmUserPayoutTypeSelect()
            .withUiOrigin(origin)
            .withAccountType(type)

        actionTracker.track(action)
    }

    fun trackInputSectionDisplayed(
        model: PayoutModel
    ): PayoutEffect = effect {
        // Only these three sections map to a contact type; any other section gives null, and then
        // the effect tracks nothing.
        val contactType = when (model.currentInputSection) {
            PayoutInputSection.PERSONAL_ADDRESS -> TsmEnumUserContactVerifyContactType.ADDRESS
            PayoutInputSection.PERSONAL_INFORMATION -> TsmEnumUserContactVerifyContactType.PERSONAL_INFORMATION
            PayoutInputSection.BUSINESS_INFORMATION -> TsmEnumUserContactVerifyContactType.BUSINESS_ADDRESS
            else -> null
        }

        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserContactVerifyUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserContactVerifyUiOrigin.PUBLIC_SALE
        }

        // The block runs only for a non-null contact type; the value returned by also is
        // discarded.
        contactType?.also {
            val action = TsmUserContactVerifyShow(it)
                .withUiOrigin(origin)

            actionTracker.track(action)
        }
    }

    fun trackInputSectionValidationError(
        model: PayoutModel
    ): PayoutEffect = effect {
        // The same section mapping as in trackInputSectionDisplayed, again read from
        // model.currentInputSection.
        val contactType = when (model.currentInputSection) {
            PayoutInputSection.PERSONAL_ADDRESS -> TsmEnumUserContactVerifyContactType.ADDRESS
            PayoutInputSection.PERSONAL_INFORMATION -> TsmEnumUserContactVerifyContactType.PERSONAL_INFORMATION
            PayoutInputSection.BUSINESS_INFORMATION -> TsmEnumUserContactVerifyContactType.BUSINESS_ADDRESS
            else -> null
        }

        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserContactVerifyUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserContactVerifyUiOrigin.PUBLIC_SALE
        }

        // The field name is null when no field is flagged for the user's attention.
        val field = model.fieldRequiringUserAttention?.name

        // Both values are required: for example, PERSONAL_ADDRESS with no flagged field sends no
        // error event.
        if (contactType != null && field != null) {
            val action = TsmUserContactVerifyError(contactType, 0L, field)
                .withUiOrigin(origin)
            actionTracker.track(action)
        }
    }

    fun trackInputSectionValidationSuccess(
        inputSection: PayoutInputSection,
        model: PayoutModel
    ): PayoutEffect = effect {
        // The section comes from the inputSection argument, not from model.currentInputSection, so
        // the reported section can differ from the model's current one.
        val contactType = when (inputSection) {
            PayoutInputSection.PERSONAL_ADDRESS -> TsmEnumUserContactVerifyContactType.ADDRESS
            PayoutInputSection.PERSONAL_INFORMATION -> TsmEnumUserContactVerifyContactType.PERSONAL_INFORMATION
            PayoutInputSection.BUSINESS_INFORMATION -> TsmEnumUserContactVerifyContactType.BUSINESS_ADDRESS
            else -> null
        }

        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumUserContactVerifyUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumUserContactVerifyUiOrigin.PUBLIC_SALE
        }

        contactType?.also {
            val action = TsmUserContactVerifySuccess(it)
                .withUiOrigin(origin)

            actionTracker.track(action)
        }
    }

    /**
     * The tracking work is done by TrackUserTappedSsnMoreInfo, which receives the model and this
     * instance.
     */
    fun trackUserTappedSsnMoreInfo(
        model: PayoutModel
    ): PayoutEffect = effect(TrackUserTappedSsnMoreInfo(model, this))
}
