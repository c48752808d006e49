/*
 * Turns payout navigation arguments into a PayoutModel for the input flow, and turns a filled
 * PayoutModel back into a PayoutMethodRequestBuilder. toModel builds the bank, business, personal
 * and address sub-models, then asks the findTopFieldTargetThatNeedsAttention overloads which
 * erroring field to show first. That field's input section becomes the starting section; when no
 * field is flagged, the navigator's first section is used. The overloads share needsAttention,
 * which flags a field only when its error is non-null, and each checks fields in a fixed priority
 * order. The reverse mapping wraps bank numbers and the tax id in ProtectedString and turns
 * PayoutCountry into a two-letter code through Locale.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.NeedsAttention.Target
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.ACCOUNT_NUMBER
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.ADDRESS1
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.ADDRESS2
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BIRTHDAY
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_ADDRESS1
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_ADDRESS2
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_LOCALITY
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_NAME
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_POSTAL_CODE
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_REGION
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.BUSINESS_TAX_ID
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.EMAIL
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.FIRST_NAME
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.INSTITUTION_NUMBER
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.LAST_NAME
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.LOCALITY
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.POSTAL_CODE
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.REGION
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.ROUTING_NUMBER
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.TAX_ID
import com.galrotro.android.payout.presentation.props.NeedsAttention.Target.TRANSIT_NUMBER
import com.galrotro.android.sdk.payout.Bank
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.PayoutMethodRequestBuilder
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutBusinessInfoRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType

import java.util.Locale

import kotlinx.collections.immutable.toImmutableList

internal fun PayoutNavDestination.Args.toModel(): PayoutModel {
    // When editing an existing bank account, only that account's country is offered. Otherwise US
    // maps to USA and CA maps to CANADA, and any other supported country is dropped. Building a
    // set collapses duplicate entries.
    val supportedCountries = buildSet {
        if (isEditingBankAccount) {
            add(country)
        } else {
            bankSupportedCountries.forEach { bankSupportedCountry ->
                when (bankSupportedCountry) {
                    PayoutBankSupportedCountry.US -> add(PayoutCountry.USA)
                    PayoutBankSupportedCountry.CA -> add(PayoutCountry.CANADA)
                    else -> {
                        // current, future proofing
                    }
                }
            }
        }
    }

    // The bank form follows the business address country when business information exists, and
    // otherwise the personal country. bankCountry below uses this same expression, but only for
    // BUSINESS entities.
    val bankInformation = when (businessInformation?.country ?: country) {
        PayoutCountry.USA -> BankModel.UnitedStates(
            routing = bankRouting,
            account = bankAccount
        )

        PayoutCountry.CANADA -> {
            // An 8 digit Canadian routing number is the 5 digit transit number followed by the 3 digit institution number
            val (transit, institution) = when (bankRouting.input.length) {
                // For example, "12345678" gives transit "12345" and institution "678". Any other
                // length, including empty, yields two empty inputs.
                8 -> bankRouting.input.substring(0..4) to bankRouting.input.substring(5..7)
                else -> "" to ""
            }

            // Both split fields copy the routing error, so one routing error flags transit and
            // institution together.
            BankModel.Canada(
                institution = Field(
                    input = institution,
                    error = bankRouting.error,
                ),
                transit = Field(
                    input = transit,
                    error = bankRouting.error,
                ),
                account = bankAccount
            )
        }
    }

    // Without business information, every business field gets an empty input, and the business
    // address country falls back to the personal country.
    val businessModel = BusinessModel(
        businessName = businessInformation?.name ?: Field(""),
        taxId = businessInformation?.taxId ?: Field(""),
        addressModel = AddressModel(
            address1 = businessInformation?.address1 ?: Field(""),
            address2 = businessInformation?.address2 ?: Field(""),
            locality = businessInformation?.locality ?: Field(""),
            region = businessInformation?.region ?: Field(""),
            postalCode = businessInformation?.postalCode ?: Field(""),
            country = businessInformation?.country ?: country,
        )
    )

    val metaInformation = PersonalModel(
        firstName = firstName,
        lastName = lastName,
        email = email,
        dateOfBirth = dateOfBirth,
        taxId = taxId,
        hasAssertedNotUsTaxable = hasAssertedNotUsTaxable
    )

    val addressInformation = AddressModel(
        address1 = address1,
        address2 = address2,
        locality = locality,
        region = region,
        postalCode = postalCode,
        country = country,
    )

    // Only the navigator's first section is used here, and only when no field needs attention.
    val navigator = PayoutNavigator.get(
        country = country,
        entityType = entityType,
        isEditingExistingPayout = isEditingBankAccount,
        outstandingRequirements = outstandingRequirements,
    )

    // One result drives both currentInputSection and fieldRequiringUserAttention, so the flow
    // opens on the section that holds the flagged field.
    val topFieldNeedingAttention = findTopFieldTargetThatNeedsAttention(
        bankModel = bankInformation,
        businessModel = businessModel,
        addressModel = addressInformation,
        personalModel = metaInformation
    )

    return PayoutModel(
        bankModel = bankInformation,
        businessModel = businessModel,
        personalModel = metaInformation,
        addressModel = addressInformation,
        currentInputSection = topFieldNeedingAttention?.inputSection
            ?: navigator.first(),
        fieldRequiringUserAttention = topFieldNeedingAttention,
        bankSupportedCountries = supportedCountries.toImmutableList(),
        entityType = entityType,
        existingPayoutMethodId = existingPayoutMethodId,
        bankCountry = if (entityType == PayoutMethodEntityType.BUSINESS) {
            // For a business with no business information the bank country falls back to the
            // personal country, matching the bank model chosen above.
            businessInformation?.country ?: country
        } else {
            country
        },
        outstandingRequirements = outstandingRequirements,
        uiOrigin = uiOrigin,
        existingFundingType = fundingType,
        backButtonEnabled = true,
    )
}

/**
 * This is a priority map for top field needing attention.
 */
internal fun findTopFieldTargetThatNeedsAttention(
    bankModel: BankModel,
    businessModel: BusinessModel,
    addressModel: AddressModel,
    personalModel: PersonalModel,
): Target? {
    // All four lookups always run, and the when below picks the first non-null result in bank,
    // business, address, personal order. For example, if both the routing number and the email
    // have errors, ROUTING_NUMBER wins.
    val bankModelAttention = findTopFieldTargetThatNeedsAttention(bankModel)
    // The personal model is passed in so the USA business branch can flag first and last name
    // ahead of the business fields.
    val businessModelAttention = findTopFieldTargetThatNeedsAttention(businessModel, personalModel)
    val addressModelAttention = findTopFieldTargetThatNeedsAttention(addressModel)
    val metaModelAttention = findTopFieldTargetThatNeedsAttention(personalModel)

    return when {
        bankModelAttention != null -> bankModelAttention
        businessModelAttention != null -> businessModelAttention
        addressModelAttention != null -> addressModelAttention
        metaModelAttention != null -> metaModelAttention
        else -> null
    }
}

/**
 * A null field, or a field whose error is null, never needs attention.
 */
private fun Field?.needsAttention() = this?.error != null

/**
 * Canada checks transit before institution, and the United States checks routing. The account is
 * checked last for both. Because toModel gives transit and institution the same error, a routing
 * error from the arguments surfaces as TRANSIT_NUMBER.
 */
internal fun findTopFieldTargetThatNeedsAttention(bankModel: BankModel): Target? {
    return when {
        (bankModel as? BankModel.Canada)?.transit?.needsAttention() ?: false -> TRANSIT_NUMBER
        (bankModel as? BankModel.Canada)?.institution?.needsAttention() ?: false -> INSTITUTION_NUMBER
        (bankModel as? BankModel.UnitedStates)?.routing?.needsAttention() ?: false -> ROUTING_NUMBER
        bankModel.account.needsAttention() -> ACCOUNT_NUMBER
        else -> null
    }
}

internal fun findTopFieldTargetThatNeedsAttention(businessModel: BusinessModel, personalModel: PersonalModel?): Target? {
    // The branch depends on the business address country, not on the bank model.
    return if (businessModel.addressModel.country == PayoutCountry.USA) {
        when {
            // Only for a USA business address are the personal names ranked ahead of the business
            // fields. The same name errors would otherwise be found later by the personal lookup,
            // which has lower priority.
            personalModel?.firstName?.needsAttention() == true -> FIRST_NAME
            personalModel?.lastName?.needsAttention() == true -> LAST_NAME
            businessModel.businessName.needsAttention() -> BUSINESS_NAME
            businessModel.taxId.needsAttention() -> BUSINESS_TAX_ID
            businessModel.addressModel.address1.needsAttention() -> BUSINESS_ADDRESS1
            businessModel.addressModel.address2.needsAttention() -> BUSINESS_ADDRESS2
            businessModel.addressModel.locality.needsAttention() -> BUSINESS_LOCALITY
            businessModel.addressModel.region.needsAttention() -> BUSINESS_REGION
            businessModel.addressModel.postalCode.needsAttention() -> BUSINESS_POSTAL_CODE
            else -> null
        }
    } else {
        // Outside the USA, only business fields are checked, in name, tax id, then address order.
        when {
            businessModel.businessName.needsAttention() -> BUSINESS_NAME
            businessModel.taxId.needsAttention() -> BUSINESS_TAX_ID
            businessModel.addressModel.address1.needsAttention() -> BUSINESS_ADDRESS1
            businessModel.addressModel.address2.needsAttention() -> BUSINESS_ADDRESS2
            businessModel.addressModel.locality.needsAttention() -> BUSINESS_LOCALITY
            businessModel.addressModel.region.needsAttention() -> BUSINESS_REGION
            businessModel.addressModel.postalCode.needsAttention() -> BUSINESS_POSTAL_CODE
            else -> null
        }
    }
}

internal fun findTopFieldTargetThatNeedsAttention(personalModel: PersonalModel): Target? {
    return when {
        personalModel.firstName.needsAttention() -> FIRST_NAME
        personalModel.lastName.needsAttention() -> LAST_NAME
        personalModel.email.needsAttention() -> EMAIL
        // The date of birth is tested through its error property directly, not through
        // needsAttention.
        personalModel.dateOfBirth.error != null -> BIRTHDAY
        // The tax id is optional, so a null tax id never flags TAX_ID.
        personalModel.taxId?.needsAttention() ?: false -> TAX_ID
        else -> null
    }
}

/**
 * Address fields are checked in form order, line one through postal code. The first field with an
 * error wins.
 */
internal fun findTopFieldTargetThatNeedsAttention(addressModel: AddressModel): Target? {
    return when {
        addressModel.address1.needsAttention() -> ADDRESS1
        addressModel.address2.needsAttention() -> ADDRESS2
        addressModel.locality.needsAttention() -> LOCALITY
        addressModel.region.needsAttention() -> REGION
        addressModel.postalCode.needsAttention() -> POSTAL_CODE
        else -> null
    }
}

internal fun PayoutModel.toPayoutMethodBuilderRequest(): PayoutMethodRequestBuilder {
    // The bank subtype set by toModel decides which Bank variant is built. Every account, transit,
    // institution and routing input is wrapped in ProtectedString.
    val bank = when (val model = bankModel) {
        is BankModel.Canada -> {
            Bank.Canada(
                transitNumber = ProtectedString(model.transit.input),
                institutionNumber = ProtectedString(model.institution.input),
                accountNumber = ProtectedString(bankModel.account.input),
            )
        }

        is BankModel.UnitedStates -> {
            Bank.UnitedStates(
                accountNumber = ProtectedString(model.account.input),
                routingNumber = ProtectedString(model.routing.input)
            )
        }
    }
    // A missing personal tax id is sent as a ProtectedString of an empty string.
    val taxId = ProtectedString(personalModel.taxId?.input ?: "")
    return PayoutMethodRequestBuilder(
        bank = bank,
        taxId = taxId,
        address1 = addressModel.address1.input,
        address2 = addressModel.address2.input,
        locality = addressModel.locality.input,
        region = addressModel.region.input,
        postalCode = addressModel.postalCode.input,
        addressCountry = when (addressModel.country) {
            // Locale.US.country is "US" and Locale.CANADA.country is "CA". The when must be
            // extended if PayoutCountry gains a value.
            PayoutCountry.USA -> Locale.US.country
            PayoutCountry.CANADA -> Locale.CANADA.country
        },
        birthday = personalModel.dateOfBirth.input,
        email = personalModel.email.input,
        firstName = personalModel.firstName.input,
        lastName = personalModel.lastName.input,
        businessInfo = businessModel.toPayoutBusinessInfoRequest(bankCountry),
        hasAssertedNotUsTaxable = personalModel.hasAssertedNotUsTaxable,
        fundingType = when (bankModel) {
            is BankModel.Canada -> PayoutMethodFundingType.BANK_ACCOUNT_CA
            is BankModel.UnitedStates -> PayoutMethodFundingType.BANK_ACCOUNT_US
        },
        entityType = entityType
    )
}

/**
 * The caller supplies the country separately, so the business address model's own country is not
 * used in this request.
 */
internal fun BusinessModel.toPayoutBusinessInfoRequest(country: PayoutCountry): PayoutBusinessInfoRequest {
    return PayoutBusinessInfoRequest(
        name = businessName.input,
        address1 = addressModel.address1.input,
        address2 = addressModel.address2.input,
        region = addressModel.region.input,
        postalCode = addressModel.postalCode.input,
        locality = addressModel.locality.input, // PayoutModel doesn't care about the distinction
        country = when (country) {
            // The country maps to a two-letter code the same way as addressCountry in
            // toPayoutMethodBuilderRequest.
            PayoutCountry.USA -> Locale.US.country
            PayoutCountry.CANADA -> Locale.CANADA.country
        }, // Assume country is plugged from the bank information
        taxId = taxId.input,
    )
}
