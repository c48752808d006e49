package com.galrotro.android.payment.vault;

import com.galrotro.android.payment.model.Card;
import com.galrotro.api.model.checkout.PaymentMethod;
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadata;
import com.galrotro.spreedly.model.GalroTroSpreedlyMetadata;
import com.galrotro.spreedly.model.SpreedlyBankAccount;
import com.galrotro.spreedly.model.SpreedlyPaymentMethod;

/**
 * A blocking card vault: each call tokenizes, edits or recaches at the vault and reports failure
 * as {@link PaymentVaultException}.
 */
public interface PaymentCardVault {

    PaymentMethod add(Card card, GalroTroSpreedlyMetadata metadata) throws PaymentVaultException;

    SpreedlyPaymentMethod add(SpreedlyBankAccount bankAccount, GalroTroSpreedlyBankAccountMetadata metadata) throws Exception;

    PaymentMethod edit(String token, Card card) throws PaymentVaultException;

    void remove(String token) throws PaymentVaultException;

    PaymentMethod recache(String token, String ccv) throws PaymentVaultException;
}
