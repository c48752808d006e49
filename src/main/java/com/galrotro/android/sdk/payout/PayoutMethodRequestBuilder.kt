package com.galrotro.android.sdk.payout

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.payouts.PayoutBusinessInfoRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import java.util.Date

/**
 * Collects the payout form's values and turns them into the [PayoutMethodRequest] sent to the
 * API. The bank's routing and account numbers are taken from [bank]; the tax id goes out as the
 * ssn field.
 */
class PayoutMethodRequestBuilder(
    val bank: Bank,
    val taxId: ProtectedString,
    val address1: String,
    val address2: String,
    val locality: String,
    val region: String,
    val postalCode: String,
    val addressCountry: String,
    val birthday: Date?,
    val email: String,
    val firstName: String,
    val lastName: String,
    val businessInfo: PayoutBusinessInfoRequest?,
    val hasAssertedNotUsTaxable: Boolean,
    val fundingType: PayoutMethodFundingType,
    val entityType: PayoutMethodEntityType,
) {

    fun build(): PayoutMethodRequest = PayoutMethodRequest(
        phone = null,
        email = email,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = birthday,
        address1 = address1,
        address2 = address2,
        state = region,
        postalCode = postalCode,
        city = locality,
        country = addressCountry,
        routingNumber = bank.routingNumber,
        accountNumber = bank.accountNumber,
        payoutMethodFundingType = fundingType,
        ssn = taxId,
        // The form shows the Stripe terms with the submit button, so submitting accepts them.
        acceptsStripeToS = true,
        entityType = entityType,
        businessInfo = businessInfo,
        hasAssertedNotUsTaxable = hasAssertedNotUsTaxable,
    )
}
