/*
 * Callbacks for the actions a payment-method row can trigger, each receiving the affected
 * PaymentMethod; activate also carries the requested on/off state.
 */
package com.belravel.wallet.ui.adapter

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

interface PaymentMethodButtonListener {
    fun addToWallet(paymentMethod: PaymentMethod)

    fun transfer(paymentMethod: PaymentMethod)

    fun accept(paymentMethod: PaymentMethod)

    fun retract(paymentMethod: PaymentMethod)

    fun delete(paymentMethod: PaymentMethod)

    fun activate(paymentMethod: PaymentMethod, activate: Boolean)
}
