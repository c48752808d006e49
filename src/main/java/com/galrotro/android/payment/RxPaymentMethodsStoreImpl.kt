/*
 * Exposes the payment-method backend calls and Spreedly vaulting as RxJava streams. A card first
 * goes through vaultCard, which tags it with clientId and the user id. addPaymentMethod then
 * registers the vaulted method with coreGalroTroApi, and revaultPaymentMethod chains that add with
 * deleting the old method. Every public method except vaultBankAccount subscribes on the api
 * scheduler and delivers on main. Every backend call passes the current value of isInSandboxMode.
 */
package com.galrotro.android.payment

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.vault.RxPaymentCardVault
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadata
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadataData
import com.galrotro.spreedly.model.GalroTroSpreedlyMetadadaData
import com.galrotro.spreedly.model.GalroTroSpreedlyMetadata
import com.galrotro.spreedly.model.SpreedlyBankAccount
import com.galrotro.spreedly.model.SpreedlyPaymentMethod
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class RxPaymentMethodsStoreImpl(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val authController: AuthController,
    private val clientId: String,
    private val rxPaymentCardVault: RxPaymentCardVault,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val isInSandboxMode: () -> Boolean
) : RxPaymentMethodsStore {
    override fun list(): Single<List<PaymentMethod>> {
        // A response whose paymentMethods is null makes the map throw, so the Single ends in an
        // error instead of emitting null.
        return coreGalroTroApi
            .paymentMethods(isInSandboxMode.invoke())
            .map { response -> response.paymentMethods!! }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun addPaymentMethod(card: Card): Single<PaymentMethodResponse> {
        // The sandbox flag is read inside flatMap, so it reflects the mode at the moment vaulting
        // finishes, not when this method was called.
        return vaultCard(card)
            .flatMap { vaultedCard ->
                coreGalroTroApi.addPaymentMethod(vaultedCard, isInSandboxMode.invoke())
            }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun vaultCard(card: Card): Single<PaymentMethod> {
        // A missing user id becomes null in the card metadata, and singleOrError turns the vault
        // result into a Single that fails if no item arrives.
        return authController.sgUserId()
            .map { sgUserId -> GalroTroSpreedlyMetadata(GalroTroSpreedlyMetadadaData(clientId, sgUserId.orNull())) }
            .flatMap { spreedlyMeta ->
                rxPaymentCardVault.add(card, spreedlyMeta)
                    .singleOrError()
            }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun setDefaultPaymentMethod(paymentMethod: PaymentMethod): Completable {
        // A null token throws here when the method is called, before any Completable exists, so
        // the error does not reach the subscriber's onError.
        return coreGalroTroApi.setDefaultPaymentMethod(paymentMethod.token!!, isInSandboxMode.invoke())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun updatePaymentMethod(paymentMethod: PaymentMethod): Single<PaymentMethodResponse> {
        return coreGalroTroApi.updatePaymentMethod(paymentMethod, isInSandboxMode.invoke())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun revaultPaymentMethod(card: Card, oldPaymentMethod: PaymentMethod): Single<PaymentMethodResponse> {
        // observeOn(api) moves work back off main, where addPaymentMethod delivers, before the
        // delete call. The old method is deleted only after the new one is added. If deletion
        // fails the Single errors; on success it emits the add response, with nothing from the
        // delete.
        return addPaymentMethod(card)
            .observeOn(rxSchedulerFactory.api())
            .flatMap { newPaymentMethod ->
                coreGalroTroApi.deletePaymentMethod(oldPaymentMethod, isInSandboxMode.invoke())
                    .andThen(Single.just(newPaymentMethod))
            }
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun vaultBankAccount(bankAccount: SpreedlyBankAccount, dateOfBirth: Date?): Single<SpreedlyPaymentMethod> {
        // Unlike vaultCard, this requires a user id: an absent one throws inside map and fails the
        // Single. No schedulers are set, so it runs on whatever thread subscribes.
        return authController.sgUserId()
            .map { sgUserId ->
                val metadata = GalroTroSpreedlyBankAccountMetadataData(
                    clientId,
                    sgUserId.orNull()!!,
                    dateOfBirth
                )
                return@map GalroTroSpreedlyBankAccountMetadata(metadata)
            }
            .flatMap { spreedlyMeta ->
                rxPaymentCardVault.add(bankAccount, spreedlyMeta)
            }
    }

    override fun delete(paymentMethod: PaymentMethod): Completable {
        return coreGalroTroApi.deletePaymentMethod(paymentMethod, isInSandboxMode.invoke())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }

    override fun upgradeToRecoupment(method: PaymentMethod): Single<PaymentMethodsResponse> {
        return coreGalroTroApi.upgradePaymentMethodToRecoupment(method, isInSandboxMode())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
    }
}
