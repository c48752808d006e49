/*
 * Gathers the fields of a transfer request through chained setters, each returning the same
 * builder, and then build() checks them and creates a TransferRequest. The check needs exactly one
 * recipient out of email, phone and sgUserId, and it needs a non-null quantity. ticketIds and
 * pricePerTicket are passed on without any check.
 */
package com.galrotro.domain.common.model.transfers

import java.math.BigDecimal

@Suppress("unused")
class TransferRequestBuilder {
    private var sgUserId: Long? = null
    private var email: String? = null
    private var phone: String? = null
    private var ticketIds: List<String>? = null
    private var quantity: Int? = null
    private var pricePerTicket: BigDecimal? = null

    fun setSgUserId(id: Long?): TransferRequestBuilder {
        this.sgUserId = id
        return this
    }

    fun setRecipientEmail(email: String?) : TransferRequestBuilder {
        this.email = email
        return this
    }

    fun setRecipientPhone(phone: String?) : TransferRequestBuilder {
        this.phone = phone
        return this
    }

    /**
     * Unlike the other setters, this one takes a non-null list, so once ticketIds is set it cannot
     * be cleared back to null through the builder.
     */
    fun setTicketIds(ids: List<String>) : TransferRequestBuilder {
        this.ticketIds = ids
        return this
    }

    fun setQuantity(quantity: Int?) : TransferRequestBuilder {
        this.quantity = quantity
        return this
    }

    fun setPricePerTicket(pricePerTicket: BigDecimal?) : TransferRequestBuilder {
        this.pricePerTicket = pricePerTicket
        return this
    }

    /**
     * validate() runs first, so a bad combination throws IllegalArgumentException and no
     * TransferRequest is created.
     */
    fun build() : TransferRequest {
        validate()
        return TransferRequest(sgUserId, email, phone, ticketIds, quantity, pricePerTicket)
    }

    private fun validate() {
        email.also { email ->
            if (email == null && phone == null && sgUserId == null)
                throw IllegalArgumentException("One of: email, phone, sgUserId, must be set")

            // && binds tighter than ||, so this catches email+phone or email+sgUserId. For
            // example, an email with sgUserId 5 makes the second pair true and throws.
            if (email != null && phone != null || email != null && sgUserId != null)
                throw IllegalArgumentException("cannot set both email and phone/sgUserId")
        }

        if (phone != null && sgUserId != null)
            throw IllegalArgumentException("cannot set both phone and sgUserId")

        // Only a missing quantity is rejected; a zero or negative value passes.
        if (quantity == null)
            throw IllegalArgumentException("Must supply a transfer quantity")
    }
}
