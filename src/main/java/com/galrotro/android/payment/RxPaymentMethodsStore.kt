/*
 * Declares reactive operations on saved payment methods: listing, adding, vaulting cards or bank
 * accounts, updating, setting the default and deleting. Operations with a result return a Single,
 * while setDefaultPaymentMethod and delete return Completable, which signals only success or
 * error.
 */
package com.galrotro.android.payment

import com.galrotro.android.payment.model.Card
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.spreedly.model.SpreedlyBankAccount
import com.galrotro.spreedly.model.SpreedlyPaymentMethod

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

interface RxPaymentMethodsStore {
    fun list(): Single<List<PaymentMethod>>
    fun upgradeToRecoupment(method: PaymentMethod): Single<PaymentMethodsResponse>
    fun updatePaymentMethod(paymentMethod: PaymentMethod): Single<PaymentMethodResponse>
    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod): Completable
    /**
     * Takes the card together with the existing payment method it is paired with.
     */
    fun revaultPaymentMethod(card: Card, oldPaymentMethod: PaymentMethod): Single<PaymentMethodResponse>
    fun delete(paymentMethod: PaymentMethod): Completable
    fun vaultCard(card: Card): Single<PaymentMethod>
    fun addPaymentMethod(card: Card): Single<PaymentMethodResponse>
    /**
     * dateOfBirth is nullable, so callers may vault a bank account without one.
     */
    fun vaultBankAccount(spreedlyBankAccount: SpreedlyBankAccount, dateOfBirth: Date?): Single<SpreedlyPaymentMethod>
}
