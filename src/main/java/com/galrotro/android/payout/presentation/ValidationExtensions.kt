/*
 * Validates payout onboarding forms. Each validate function returns a copy of a model in which
 * every checked field carries a FieldError or null, with rules chosen by PayoutCountry or by bank
 * subtype. Each isValid function then only reads those stored errors and never re-runs a rule, so
 * validate must be called first or the result reflects whatever errors the model already held. The
 * address, personal, business and bank models all follow this pair pattern. allAreValid is the
 * shared error check, and validateAge produces the date-of-birth error.
 */
package com.galrotro.android.payout.presentation

import android.util.Patterns
import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.FieldError
import com.galrotro.android.sdk.payout.validateBankAccountNumber
import com.galrotro.android.sdk.payout.validateCanadianInstitutionNumber
import com.galrotro.android.sdk.payout.validateCanadianPostalCode
import com.galrotro.android.sdk.payout.validateCanadianTransitNumber
import com.galrotro.android.sdk.payout.validateEmail
import com.galrotro.android.sdk.payout.validateNotBlank
import com.galrotro.android.sdk.payout.validateRoutingNumber
import com.galrotro.android.sdk.payout.validateStateOrProvinceAbbreviation
import com.galrotro.android.sdk.payout.validateTaxId
import com.galrotro.android.sdk.payout.validateUSPostalCode
import com.galrotro.android.utilities.datetime.isDateUnder18YearsAgo
import com.galrotro.android.utilities.datetime.isTooOld
import com.galrotro.contract.navigation.destination.PayoutCountry

/**
 * address2 is passed through untouched, yet isValid still includes it, so it passes or fails on
 * whatever error it already carried.
 */
internal fun AddressModel.validateUnitedStatesAddress(): AddressModel {
    return copy(
        address1 = address1.validateNotBlank(),
        address2 = address2,
        locality = locality.validateNotBlank(),
        region = region.validateStateOrProvinceAbbreviation(),
        postalCode = postalCode.validateUSPostalCode()
    )
}

internal fun AddressModel.validateCanadianAddress(): AddressModel {
    return copy(
        address1 = address1.validateNotBlank(),
        address2 = address2,
        locality = locality.validateNotBlank(),
        region = region.validateStateOrProvinceAbbreviation(),
        postalCode = postalCode.validateCanadianPostalCode()
    )
}

internal fun AddressModel.validate(payoutCountry: PayoutCountry): AddressModel {
    return when (payoutCountry) {
        // The when has no else branch, so a new PayoutCountry value will not compile here until it
        // gets its own branch.
        PayoutCountry.USA -> validateUnitedStatesAddress()
        PayoutCountry.CANADA -> validateCanadianAddress()
    }
}

internal fun AddressModel.isValid(): Boolean {
    return allAreValid(address1, address2, locality, region, postalCode)
}

internal fun PersonalModel.validateUnitedStatesPersonalInfo(): PersonalModel {
    // A null taxId is replaced by an empty Field holding SsnInvalid, so isValidForUS fails instead
    // of skipping the check.
    return copy(
        firstName = firstName.validateNotBlank(),
        lastName = lastName.validateNotBlank(),
        email = email.validateEmail(Patterns.EMAIL_ADDRESS),
        dateOfBirth = dateOfBirth.validateAge(),
        taxId = taxId?.validateTaxId() ?: Field("", FieldError.SsnInvalid),
    )
}

internal fun PersonalModel.isValidForUS(): Boolean {
    // taxId is tested for null before its error is read, which lets the smart cast reach
    // taxId.error.
    return allAreValid(firstName, lastName, email) && dateOfBirth.error == null && taxId != null && taxId.error == null
}

internal fun PersonalModel.isValid(country: PayoutCountry): Boolean {
    return when (country) {
        PayoutCountry.USA -> isValidForUS()
        PayoutCountry.CANADA -> isValidForCanada()
    }
}

/**
 * The rules match the US version, including the taxId fallback, but isValidForCanada never reads
 * taxId.
 */
internal fun PersonalModel.validateCanadianPersonalInfo(): PersonalModel {
    return copy(
        firstName = firstName.validateNotBlank(),
        lastName = lastName.validateNotBlank(),
        email = email.validateEmail(Patterns.EMAIL_ADDRESS),
        dateOfBirth = dateOfBirth.validateAge(),
        taxId = taxId?.validateTaxId() ?: Field("", FieldError.SsnInvalid)
    )
}

/**
 * Besides the field errors, Canada requires the hasAssertedNotUsTaxable flag to be true.
 */
internal fun PersonalModel.isValidForCanada(): Boolean {
    return allAreValid(firstName, lastName, email)
            && dateOfBirth.error == null
            && hasAssertedNotUsTaxable
}

internal fun PersonalModel.validate(country: PayoutCountry): PersonalModel {
    return when (country) {
        PayoutCountry.USA -> validateUnitedStatesPersonalInfo()
        PayoutCountry.CANADA -> validateCanadianPersonalInfo()
    }
}

internal fun BusinessModel.validate(country: PayoutCountry): BusinessModel {
    // The nested address is validated with the same country rules, and BusinessModel.isValid later
    // checks it through AddressModel.isValid.
    return copy(
        businessName = businessName.validateNotBlank(),
        taxId = taxId.validateTaxId(),
        addressModel = addressModel.validate(country)
    )
}

/** Validates [PersonalModel.firstName] and [PersonalModel.lastName] */
internal fun PersonalModel.validateName(): PersonalModel {
    return copy(
        firstName = firstName.validateNotBlank(),
        lastName = lastName.validateNotBlank()
    )
}

internal fun BankModel.validate(): BankModel {
    // The subtype picks the rule set, and each copy keeps that subtype. Canada checks transit and
    // institution numbers where the US checks a routing number.
    return when (this) {
        is BankModel.UnitedStates -> copy(
            routing = routing.validateRoutingNumber(),
            account = account.validateBankAccountNumber()
        )
        is BankModel.Canada -> copy(
            account = account.validateBankAccountNumber(),
            transit = transit.validateCanadianTransitNumber(),
            institution = institution.validateCanadianInstitutionNumber()
        )
    }
}

private fun BankModel.UnitedStates.isValidForUS(): Boolean {
    return allAreValid(routing, account)
}

private fun BankModel.Canada.isValidForCanada(): Boolean {
    return allAreValid(transit, institution, account)
}

internal fun BankModel.isValid(): Boolean {
    return when (this) {
        is BankModel.Canada -> isValidForCanada()
        is BankModel.UnitedStates -> isValidForUS()
    }
}

private fun allAreValid(vararg fields: Field): Boolean {
    // Passes only when every error is null. A field that was never validated and has a null error
    // counts as valid, and an empty argument list returns true.
    return fields.all { field -> field.error == null }
}

internal fun DateOfBirthField.validateAge(): DateOfBirthField {
    val input = this.input
    return DateOfBirthField(
        input,
        when {
            // The null case comes first so that the later calls act on a non-null input. A date
            // that is too old yields Invalid even when it would also be under 18.
            input == null -> FieldError.Blank
            input.isTooOld() -> FieldError.Invalid
            input.isDateUnder18YearsAgo() -> FieldError.NotAtLeast18
            else -> null
        }
    )
}

internal fun BusinessModel.isValid(): Boolean {
    // The address is checked first, and the name and tax ID are checked only if it passes.
    return addressModel.isValid() && allAreValid(businessName, taxId)
}

internal fun PersonalModel.isNameValid(): Boolean {
    // Reads only the name errors that validateName sets, ignoring email, birth date and tax ID.
    return allAreValid(firstName, lastName)
}
