/*
 * Runs a multi-section payout entry form as an Oolong presentation: init starts observing
 * authorization, update turns each PayoutMessage and the current PayoutModel into a new model plus
 * effects, and view maps the model to PayoutProps whose callbacks dispatch messages back into
 * update. Most update branches go through commitAndUpdatePayoutMethod, which applies a model
 * mutation and, whenever the mutated model sits on the SUBMIT section, batches the payout-method
 * update effect after the caller's effect. Section order and back navigation come from a
 * PayoutNavigator rebuilt from the model on each use. Pressing continue validates the current
 * section's sub-model, stores the validated copy, advances only when valid, and records which
 * field needs the user's attention.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.constants.Constants
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.ToggleField
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import oolong.Effect
import oolong.Next
import oolong.effect.batch
import oolong.effect.none
import javax.inject.Inject

/**
 * The effects dependency supplies flow, network and browser effects, trackerEffects supplies
 * analytics effects, and apiErrorHandler turns a failed payout update into the next model and
 * effect; all three are injected and held for the presentation's lifetime.
 */
class PayoutPresentation @Inject constructor(
    private val effects: PayoutEffects,
    private val trackerEffects: TrackerEffects,
    private val apiErrorHandler: PayoutApiErrorHandler,
) : OolongPresentation<PayoutMessage, PayoutModel, PayoutProps> {

    /**
     * The starting model is ignored; the only startup work is the effect returned by
     * effects.observeAuthorization().
     */
    override val init: (PayoutModel) -> Effect<PayoutMessage> = { _ ->
        effects.observeAuthorization()
    }

    /**
     * The when is used as the lambda's value, so it must cover every PayoutMessage; field-edit
     * messages are handed to fieldUpdate, and every other message is handled inline here.
     */
    override val update: (PayoutMessage, PayoutModel) -> Next<PayoutModel, PayoutMessage> = { msg, model ->
        when (msg) {
            is PayoutMessage.FieldUpdateMessage -> fieldUpdate(msg, model)
            is PayoutMessage.EntryFlowIsCanceled -> {
                // Cancelling still goes through commitAndUpdatePayoutMethod with the default
                // mutation, so the SUBMIT check runs on the result as it does for any other
                // branch.
                commitAndUpdatePayoutMethod(
                    model,
                    effect = effects.terminateFlowAndGoBack()
                )
            }

            is PayoutMessage.EntityTypeSelected -> {
                // The navigator is built with the newly selected entity type as an override,
                // because model.entityType still holds the previous value at this point; computing
                // the next section from the old type's navigator could pick the wrong section.
                val updatedModel = model.copy(
                    currentInputSection = model.payoutNavigator(msg.entityType).next(model.currentInputSection),
                    entityType = msg.entityType,
                )
                // The tracking effect receives updatedModel, so it sees the new entity type and
                // the section that was just entered.
                commitAndUpdatePayoutMethod(
                    updatedModel,
                    effect = trackerEffects.trackEntityTypeSelected(updatedModel)
                )
            }

            is PayoutMessage.UserClickedContinueButton -> {

                // Each section validates only its own data; a section is left only when its
                // validation passes, otherwise currentInputSection is kept unchanged.
                when (model.currentInputSection) {
                    // Continue on SUBMIT adds no effect of its own; any update effect comes from
                    // the SUBMIT check inside commitAndUpdatePayoutMethod on the mutated model.
                    PayoutInputSection.SUBMIT -> commitAndUpdatePayoutMethod(model)

                    // The mutation for leaving the entity-type section is delegated to
                    // PayoutPresentationUpdateClosure1x3, built from this presentation and the
                    // model; no tracking effect is passed.
                    PayoutInputSection.ENTITY_TYPE -> commitAndUpdatePayoutMethod(
                        model,
                        mutateBlock = PayoutPresentationUpdateClosure1x3(this@PayoutPresentation, model)
                    )

                    // Unlike the other form sections, this branch sends no validation tracking
                    // effect.
                    PayoutInputSection.BANK_ACCOUNT -> {
                        // The validated bank model is stored whether or not it is valid, so the
                        // validated state replaces the previous one either way.
                        val bankModel = model.bankModel.validate()
                        // The next section is taken from the navigator only when the bank model is
                        // valid.
                        val updateSection = if (bankModel.isValid()) {
                            model.payoutNavigator().next(model.currentInputSection)
                        } else {
                            model.currentInputSection
                        }

                        // The new bank model and section are combined into updatedModel here and
                        // then applied through the mutation below.
                        val updatedModel = model.copy(
                            bankModel = bankModel,
                            currentInputSection = updateSection,
                        )
                        // The unmodified model is passed as the base and updatedModel is handed to
                        // PayoutPresentationUpdateClosure1x4, so the SUBMIT check runs on whatever
                        // that mutation returns.
                        commitAndUpdatePayoutMethod(
                            model,
                            mutateBlock = PayoutPresentationUpdateClosure1x4(updatedModel)
                        )
                    }

                    PayoutInputSection.BUSINESS_INFORMATION -> {
                        // The business model is validated against the bank country, not against
                        // the country chosen in the business address.
                        val businessModel = model.businessModel.validate(model.bankCountry)
                        // Personal names are checked only when the business address country is
                        // USA; for any other country the personal model is kept exactly as it was.
                        val personalModel = if (businessModel.addressModel.country == PayoutCountry.USA) {
                            model.personalModel.validateName()
                        } else {
                            model.personalModel
                        }

                        // Example: with a Canadian business address only businessModel.isValid()
                        // decides; with a US address an invalid first or last name blocks
                        // continuing even if every business field passes.
                        val isValid =
                            if (businessModel.addressModel.country == PayoutCountry.USA) {
                                personalModel.isNameValid() && businessModel.isValid()
                            } else {
                                businessModel.isValid()
                            }

                        // Both models are passed, so the field chosen for attention can come from
                        // the personal name fields as well as the business fields.
                        val fieldRequiringUserAttention = findTopFieldTargetThatNeedsAttention(
                            businessModel,
                            personalModel = personalModel
                        )

                        // The navigator is built from the current model, so the next section
                        // depends on the bank country, entity type, editing state and outstanding
                        // requirements.
                        val currentInputSection = if (isValid) {
                            model.payoutNavigator().next(model.currentInputSection)
                        } else {
                            model.currentInputSection
                        }

                        // The attention field, both validated models and the section are written
                        // together, so the view shows the validation result and the chosen section
                        // in the same render.
                        val updatedModel = model.copy(
                            fieldRequiringUserAttention = fieldRequiringUserAttention,
                            businessModel = businessModel,
                            personalModel = personalModel,
                            currentInputSection = currentInputSection
                        )

                        // The success event reports model.currentInputSection, which is the
                        // section just left, while updatedModel already holds the next section;
                        // for example, leaving BUSINESS_INFORMATION reports BUSINESS_INFORMATION.
                        commitAndUpdatePayoutMethod(
                            updatedModel,
                            effect = when (isValid) {
                                true -> trackerEffects.trackInputSectionValidationSuccess(
                                    inputSection = model.currentInputSection,
                                    model = updatedModel
                                )

                                // On failure the model keeps its current section, and the error
                                // event receives updatedModel with the attention field filled in.
                                false -> trackerEffects.trackInputSectionValidationError(
                                    model = updatedModel
                                )
                            }
                        )
                    }

                    PayoutInputSection.PERSONAL_INFORMATION -> {
                        // Personal details are validated against the bank country, and isValid is
                        // given the same country, so requirements differ for USA and CANADA.
                        val personalModel = model.personalModel.validate(model.bankCountry)
                        // Only the personal model is searched for the attention field in this
                        // section.
                        val fieldRequiringUserAttention = findTopFieldTargetThatNeedsAttention(personalModel)
                        val isValid = personalModel.isValid(model.bankCountry)

                        val currentInputSection = if (isValid) {
                            model.payoutNavigator().next(model.currentInputSection)
                        } else {
                            model.currentInputSection
                        }

                        // The validated personal model is stored even when invalid, so the
                        // validation outcome is kept in the model after this step.
                        val updatedModel = model.copy(
                            personalModel = personalModel,
                            fieldRequiringUserAttention = fieldRequiringUserAttention,
                            currentInputSection = currentInputSection
                        )

                        // Tracking follows the same rule as the business branch: success reports
                        // the section being left, and failure reports the model that stays on this
                        // section.
                        commitAndUpdatePayoutMethod(
                            updatedModel,
                            effect = when (isValid) {
                                true -> trackerEffects.trackInputSectionValidationSuccess(
                                    inputSection = model.currentInputSection,
                                    model = updatedModel
                                )

                                false -> trackerEffects.trackInputSectionValidationError(
                                    model = updatedModel
                                )
                            }
                        )
                    }

                    PayoutInputSection.PERSONAL_ADDRESS -> {
                        // The address is validated against its own country rather than the bank
                        // country, so a country picked in the address dropdown decides which
                        // address rules apply.
                        val personalAddressModel = model.addressModel.validate(model.addressModel.country)
                        val isValid = personalAddressModel.isValid()
                        // The attention field is searched only in the validated address model.
                        val fieldRequiringUserAttention = findTopFieldTargetThatNeedsAttention(personalAddressModel)

                        val currentInputSection = if (isValid) {
                            model.payoutNavigator().next(model.currentInputSection)
                        } else {
                            model.currentInputSection
                        }

                        // Entering SUBMIT here makes commitAndUpdatePayoutMethod append the payout
                        // update effect in the same step.
                        val updatedModel = model.copy(
                            currentInputSection = currentInputSection,
                            addressModel = personalAddressModel,
                            fieldRequiringUserAttention = fieldRequiringUserAttention
                        )

                        // As in the other form sections, the tracked section is the one being
                        // left, not the one in updatedModel.
                        commitAndUpdatePayoutMethod(
                            updatedModel,
                            effect = when (isValid) {
                                true -> trackerEffects.trackInputSectionValidationSuccess(
                                    inputSection = model.currentInputSection,
                                    model = updatedModel
                                )

                                false -> trackerEffects.trackInputSectionValidationError(
                                    model = updatedModel
                                )
                            }
                        )
                    }
                }
            }

            is PayoutMessage.UserClickedBack -> {
                // The navigator decides whether an earlier section exists; if it does, the
                // mutation is delegated to PayoutPresentationUpdateClosure1x1 and no effect is
                // sent.
                if (model.payoutNavigator().canGoBack(model.currentInputSection)) {
                    commitAndUpdatePayoutMethod(
                        model,
                        mutateBlock = PayoutPresentationUpdateClosure1x1(this@PayoutPresentation, model)
                    )
                } else {
                    // With no earlier section, the arguments are positional:
                    // effects.cancelInputUpdate() is the effect and
                    // PayoutPresentationUpdateClosure1x2 is the mutation.
                    commitAndUpdatePayoutMethod(
                        model,
                        effects.cancelInputUpdate(),
                        PayoutPresentationUpdateClosure1x2
                    )
                }
            }

            // Only the model changes here; no effect is passed, and the mutation is delegated to
            // PayoutPresentationUpdateClosure1x9.
            PayoutMessage.UserAttentionIsGrabbed -> {
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationUpdateClosure1x9)
            }

            // The date-of-birth button causes a model change only, made by
            // PayoutPresentationUpdateClosure1x6, with no effect.
            PayoutMessage.UserClickedDateOfBirthButton -> commitAndUpdatePayoutMethod(
                model,
                mutateBlock = PayoutPresentationUpdateClosure1x6
            )

            // Dismissing the dialog is likewise a mutation-only step, made by
            // PayoutPresentationUpdateClosure1x7.
            PayoutMessage.UserDismissedDateOfBirthDialog -> commitAndUpdatePayoutMethod(
                model,
                mutateBlock = PayoutPresentationUpdateClosure1x7
            )

            is PayoutMessage.UserUpdatedDateOfBirth -> commitAndUpdatePayoutMethod(
                model,
                mutateBlock = PayoutPresentationUpdateClosure1x8(msg)
            )

            is PayoutMessage.UserSelectedBankCountry -> commitAndUpdatePayoutMethod(
                model,
                mutateBlock = PayoutPresentationUpdateClosure1x5(msg)
            )

            is PayoutMessage.PayoutMethodUpdated.Failure -> with(apiErrorHandler) {
                // The handler receives this presentation, the failure, the current model and a
                // freshly built navigator, and whatever Next it returns becomes the result of this
                // update.
                handlePayoutUpdateFailure(
                    presentation = this@PayoutPresentation,
                    failure = msg.failure,
                    model = model,
                    navigator = model.payoutNavigator()
                )
            }

            is PayoutMessage.PayoutMethodUpdated.Success -> {
                // Success batches ending the flow with the success tracking event, which reads the
                // model from before the PayoutPresentationUpdateClosure1x10 mutation is applied.
                commitAndUpdatePayoutMethod(
                    model,
                    batch(
                        effects.terminateFlowAndGoBack(),
                        trackerEffects.trackPayoutUpdateSuccess(
                            model = model
                        )
                    ),
                    PayoutPresentationUpdateClosure1x10(this@PayoutPresentation, model)
                )
            }

            // Acknowledging the general error is a mutation-only step made by
            // PayoutPresentationUpdateClosure1x11.
            PayoutMessage.GeneralErrorShown -> commitAndUpdatePayoutMethod(
                model,
                mutateBlock = PayoutPresentationUpdateClosure1x11
            )

            is PayoutMessage.AuthUserChanged -> {
                // The new auth user is applied through PayoutPresentationUpdateClosure1x12, which
                // is built from the message.
                commitAndUpdatePayoutMethod(
                    model,
                    mutateBlock = PayoutPresentationUpdateClosure1x12(msg)
                )
            }

            is PayoutMessage.InputSectionDisplayed -> {
                // This branch uses commit directly instead of commitAndUpdatePayoutMethod, so the
                // model is unchanged and no payout update is appended, even on SUBMIT.
                commit(
                    model,
                    trackerEffects.trackInputSectionDisplayed(
                        model = model
                    )
                )
            }

            is PayoutMessage.UserTappedHyperlink -> {
                // commit is used here as well, so a tapped link never triggers a payout update.
                commit(
                    model,
                    batch(
                        if (msg.url == Constants.Urls.SUPPORT_SELLER_REQUIREMENTS.toString()) {
                            // The extra tracking event fires only when the tapped URL equals the
                            // string form of Constants.Urls.SUPPORT_SELLER_REQUIREMENTS.
                            trackerEffects.trackUserTappedSsnMoreInfo(
                                model = model
                            )
                        } else {
                            // For any other URL, none() fills the first batch slot, so the browser
                            // launch below still happens on every tap.
                            none()
                        },
                        effects.launchWebBrowser(msg.url)
                    )
                )
            }
        }
    }

    /**
     * Each of the 22 field-edit messages maps to exactly one mutation built from that message, and
     * all of them go through commitAndUpdatePayoutMethod with no extra effect, so an edit made
     * while on SUBMIT also sends the update.
     */
    val fieldUpdate: (PayoutMessage.FieldUpdateMessage, PayoutModel) -> Next<PayoutModel, PayoutMessage> = { msg, model ->
        when (msg) {
            is PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedAccountNumber ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x1(msg))

            is PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedRoutingNumber ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x2(msg))

            is PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedInstitutionNumber ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x3(msg))

            is PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedTransitNumber ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x4(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress1 ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x5(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress2 ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x6(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedLocality ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x7(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedEmail ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x8(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedFirstName ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x9(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedLastName ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x10(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedPostalCode ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x11(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x12(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxableAssertion ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x13(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedRegion ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x14(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedAddress1 ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x15(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedAddress2 ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x16(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedBusinessName ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x17(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedLocality ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x18(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedPostalCode ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x19(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedRegion ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x20(msg))

            is PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedTaxId ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x21(msg))

            is PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedCountry ->
                commitAndUpdatePayoutMethod(model, mutateBlock = PayoutPresentationFieldUpdateClosure1x22(msg))
        }
    }

    /**
     * Props for every section are built on each render, not only for the current one, so each
     * branch below must hold for any model; every callback only wraps dispatch and sends a message
     * back to update.
     */
    override val view: (PayoutModel, (PayoutMessage) -> Unit) -> PayoutProps.Initialized = { model, dispatch ->
        PayoutProps.Initialized(
            currentInputSection = model.currentInputSection,
            navigator = model.payoutNavigator(),
            entityTypeProps = InputSectionProps.EntityType(
                onEntityTypeClicked = PayoutPresentationViewEntityTypePropsClosure1x1(dispatch)
            ),
            bankAccountProps = when (model.bankCountry) {
                // The bank props type follows bankCountry, and the bank model must be of the
                // matching subtype.
                PayoutCountry.USA -> {
                    // A mismatch throws; for example, a bankCountry of USA with a BankModel.Canada
                    // makes view throw IllegalStateException instead of rendering.
                    val bankModel = model.bankModel as? BankModel.UnitedStates
                        ?: throw IllegalStateException("Payout banking input requirements were out of sync with fields shown to user")
                    // canChangeCountry is true only with two or more supported countries; a list
                    // holding only USA gives false.
                    InputSectionProps.BankInformation.UnitedStates(
                        routingNumber = bankModel.routing,
                        accountNumber = bankModel.account,
                        onRoutingUpdate = PayoutPresentationViewBankAccountPropsClosure1x2(dispatch),
                        onAccountUpdate = PayoutPresentationViewBankAccountPropsClosure1x1(dispatch),
                        canChangeCountry = model.bankSupportedCountries.size > 1,
                        bankSupportedCountries = model.bankSupportedCountries
                    )
                }

                // The Canadian branch keeps the same subtype rule, requiring BankModel.Canada when
                // bankCountry is CANADA.
                PayoutCountry.CANADA -> {
                    // The cast fails for any other bank model subtype and throws the same
                    // IllegalStateException.
                    val bankModel = model.bankModel as? BankModel.Canada
                        ?: throw IllegalStateException("Payout banking input requirements were out of sync with fields shown to user")
                    // The Canadian props carry transit, institution and account fields, each with
                    // its own update callback.
                    InputSectionProps.BankInformation.Canadian(
                        transit = bankModel.transit,
                        institution = bankModel.institution,
                        accountNumber = bankModel.account,
                        onAccountUpdate = PayoutPresentationViewBankAccountPropsClosure1x3(dispatch),
                        onInstitutionUpdate = PayoutPresentationViewBankAccountPropsClosure1x4(dispatch),
                        onTransitUpdate = PayoutPresentationViewBankAccountPropsClosure1x5(dispatch),
                        canChangeCountry = model.bankSupportedCountries.size > 1,
                        bankSupportedCountries = model.bankSupportedCountries
                    )
                }
            },
            businessInformationProps = InputSectionProps.BusinessInformation(
                country = model.bankCountry,
                businessName = model.businessModel.businessName,
                taxId = model.businessModel.taxId,
                address1 = model.businessModel.addressModel.address1,
                address2 = model.businessModel.addressModel.address2,
                locality = model.businessModel.addressModel.locality,
                region = model.businessModel.addressModel.region,
                postalCode = model.businessModel.addressModel.postalCode,
                onBusinessNameChanged = PayoutPresentationViewBusinessInformationPropsClosure1x1(dispatch),
                onTaxIdChanged = PayoutPresentationViewBusinessInformationPropsClosure1x2(dispatch),
                onAddress1Changed = PayoutPresentationViewBusinessInformationPropsClosure1x3(dispatch),
                onAddress2Changed = PayoutPresentationViewBusinessInformationPropsClosure1x4(dispatch),
                onLocalityChanged = PayoutPresentationViewBusinessInformationPropsClosure1x5(dispatch),
                onRegionChanged = PayoutPresentationViewBusinessInformationPropsClosure1x6(dispatch),
                onPostalCodeChanged = PayoutPresentationViewBusinessInformationPropsClosure1x7(dispatch),
                onTaxIdInfoClicked = {},
                onContinueClicked = { dispatch(PayoutMessage.UserClickedContinueButton) },
                onCountryChanged = PayoutPresentationViewBusinessInformationPropsClosure1x10(dispatch),
                needsAttention = model.fieldRequiringUserAttention?.let {
                    // The same attention field is given to every section's props; when it is
                    // non-null the UI gets a callback that dispatches UserAttentionIsGrabbed, and
                    // when it is null it gets NeedsAttention.None.
                    NeedsAttention.Some(it) { dispatch(PayoutMessage.UserAttentionIsGrabbed) }
                } ?: NeedsAttention.None,
                hasOutstandingRequirements = model.outstandingRequirements != null,
                onUserTappedHyperlink = PayoutPresentationViewBusinessInformationPropsClosure1x12(dispatch),
            ),
            generalErrorProps = PayoutProps.Initialized.GeneralErrorProps(
                showGeneralError = model.showGeneralError,
                onGeneralErrorShown = { dispatch(PayoutMessage.GeneralErrorShown) }
            ),
            personalInformationProps = InputSectionProps.PersonalInformation(
                country = model.bankCountry,
                showDatePickerDialog = model.personalModel.showDatePickerDialog,
                firstName = model.personalModel.firstName,
                lastName = model.personalModel.lastName,
                email = model.personalModel.email,
                dateOfBirth = model.personalModel.dateOfBirth,
                taxId = model.personalModel.taxId ?: Field(""),
                hasAssertedNotUsTaxable = ToggleField(isOn = model.personalModel.hasAssertedNotUsTaxable),
                onDateOfBirthClick = { dispatch(PayoutMessage.UserClickedDateOfBirthButton) },
                onEmailUpdate = PayoutPresentationViewPersonalInformationPropsClosure1x3(dispatch),
                onFirstNameUpdate = PayoutPresentationViewPersonalInformationPropsClosure1x4(dispatch),
                onLastNameUpdate = PayoutPresentationViewPersonalInformationPropsClosure1x5(dispatch),
                onTaxIdUpdate = PayoutPresentationViewPersonalInformationPropsClosure1x6(dispatch),
                onContinueClicked = { dispatch(PayoutMessage.UserClickedContinueButton) },
                onTaxableAssertionUpdated = {
                    dispatch(PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxableAssertion(it))
                },
                needsAttention = model.fieldRequiringUserAttention?.let {
                    // The personal-information props use the same attention rule as the business
                    // props above.
                    NeedsAttention.Some(it) { dispatch(PayoutMessage.UserAttentionIsGrabbed) }
                } ?: NeedsAttention.None,
                hasOutstandingRequirements = model.outstandingRequirements != null,
                onUserTappedHyperlink = PayoutPresentationViewPersonalInformationPropsClosure1x9(dispatch),
            ),
            personalAddressProps = InputSectionProps.PersonalAddress(
                shouldShowCountryDropdown = model.entityType == PayoutMethodEntityType.BUSINESS,
                country = model.addressModel.country,
                address1 = model.addressModel.address1,
                address2 = model.addressModel.address2,
                locality = model.addressModel.locality,
                region = model.addressModel.region,
                postalCode = model.addressModel.postalCode,
                onCountryChanged = PayoutPresentationViewPersonalAddressPropsClosure1x1(dispatch),
                onAddress1Update = PayoutPresentationViewPersonalAddressPropsClosure1x2(dispatch),
                onAddress2Update = PayoutPresentationViewPersonalAddressPropsClosure1x3(dispatch),
                onLocalityUpdate = PayoutPresentationViewPersonalAddressPropsClosure1x4(dispatch),
                onRegionUpdate = PayoutPresentationViewPersonalAddressPropsClosure1x5(dispatch),
                onPostalCodeUpdate = PayoutPresentationViewPersonalAddressPropsClosure1x6(dispatch),
                onContinueClicked = { dispatch(PayoutMessage.UserClickedContinueButton) },
                needsAttention = model.fieldRequiringUserAttention?.let {
                    // The personal-address props also follow the same attention rule.
                    NeedsAttention.Some(it) { dispatch(PayoutMessage.UserAttentionIsGrabbed) }
                } ?: NeedsAttention.None,
                // The payout method update is sent once the flow reaches SUBMIT.
                isUpdating = model.currentInputSection == PayoutInputSection.SUBMIT,
            ),
            onBackPress = { dispatch(PayoutMessage.UserClickedBack) },
            onNextPress = { dispatch(PayoutMessage.UserClickedContinueButton) },
            onChangeCountrySelection = PayoutPresentationViewClosure1x4(dispatch),
            onDateOfBirthSelected = PayoutPresentationViewClosure1x5(dispatch),
            onDateOfBirthDismissed = { dispatch(PayoutMessage.UserDismissedDateOfBirthDialog) },
            onInputSectionDisplayed = PayoutPresentationViewClosure1x7(dispatch),
            backButtonEnabled = model.backButtonEnabled
        )
    }

    // Moving into the submit section also sends the payout method update
    private fun commitAndUpdatePayoutMethod(
        model: PayoutModel,
        effect: Effect<PayoutMessage> = none(),
        mutateBlock: (PayoutModel) -> PayoutModel = PayoutPresentationCommitAndUpdatePayoutMethodClosure,
    ): Next<PayoutModel, PayoutMessage> {
        // The mutation is applied first, and the SUBMIT check reads its result, so a mutation that
        // moves into SUBMIT sends the update in that same step.
        val updatedModel = mutateBlock(model)
        // Next is built as a plain Pair of the new model and the effect to run.
        return Pair(
            updatedModel,
            if (updatedModel.currentInputSection == PayoutInputSection.SUBMIT) {
                // The caller's effect comes first in the batch, followed by the update built from
                // the mutated model.
                batch(
                    effect,
                    effects.updatePayoutMethod(model = updatedModel)
                )
            } else {
                // Outside SUBMIT the caller's effect is returned unchanged, which is none() when
                // the caller gave no effect.
                effect
            }
        )
    }

    /**
     * A new navigator is built on every call from the model's bank country, entity type, existing
     * payout id and outstanding requirements. The override replaces the stored entity type only
     * when non-null, and editing is assumed whenever existingPayoutMethodId is non-null.
     */
    internal fun PayoutModel.payoutNavigator(
        entityTypeOverride: PayoutMethodEntityType? = null,
    ): PayoutNavigator = PayoutNavigator.get(
        country = bankCountry,
        entityType = entityTypeOverride ?: entityType,
        isEditingExistingPayout = existingPayoutMethodId != null,
        outstandingRequirements = outstandingRequirements
    )
}
