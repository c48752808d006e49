/*
 * Adapts the blocking PaymentCardVault calls to RxJava. Each method wraps one delegate call, so
 * the call runs only when the returned Observable or Single is subscribed. It runs on whichever
 * thread subscribes, and again on every new subscription. The delegate's return value becomes the
 * single emission, and a thrown exception becomes the error signal.
 */
package com.galrotro.android.payment.vault

import com.galrotro.android.payment.model.Card
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadata
import com.galrotro.spreedly.model.GalroTroSpreedlyMetadata
import com.galrotro.spreedly.model.SpreedlyBankAccount
import com.galrotro.spreedly.model.SpreedlyPaymentMethod
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

public class RxPaymentCardVault @Inject constructor(
  private val vaultDelegate: PaymentCardVault
) {
  public fun add(card: Card, metadata: GalroTroSpreedlyMetadata): Observable<PaymentMethod> {
    return Observable.fromCallable { vaultDelegate.add(card, metadata) }
  }

  public fun add(
    bankAccount: SpreedlyBankAccount,
    metadata: GalroTroSpreedlyBankAccountMetadata
  ): Single<SpreedlyPaymentMethod> {
    return Single.fromCallable { vaultDelegate.add(bankAccount, metadata) }
  }

  /**
   * Emits no items: it completes on success, and a PaymentVaultException from the delegate is
   * passed downstream as an error.
   */
  public fun remove(token: String): Observable<Void> {
    return Observable.defer {
      try {
        vaultDelegate.remove(token)
        Observable.empty()
      } catch (exception: PaymentVaultException) {
        Observable.error(exception)
      }
    }
  }

  public fun edit(
    token: String,
    newValue: Card
  ): Observable<PaymentMethod> {
    return Observable.fromCallable { vaultDelegate.edit(token, newValue) }
  }

  fun recache(token: String?, verification: String?): Observable<PaymentMethod> {
    return Observable.fromCallable { vaultDelegate.recache(token, verification) }
  }
}
