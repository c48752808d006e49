/*
 * Uses a Spreedly client to add cards and bank accounts, update a card's billing details and
 * expiry, and recache a token with a CVV. Each call passes the Spreedly response through
 * paymentMethodFromResponse, which throws PaymentVaultException unless the transaction succeeded
 * and carries a payment method. Card results are then copied into the app's PaymentMethod model.
 * Any throwable from the client is wrapped in PaymentVaultException through the error helpers. The
 * injected client is the only state.
 */
package com.galrotro.android.payment.vault.spreedly;

import com.galrotro.android.payment.model.Card;
import com.galrotro.android.payment.utilities.CardConversionUtils;
import com.galrotro.android.payment.vault.PaymentCardVault;
import com.galrotro.android.payment.vault.PaymentVaultException;
import com.galrotro.api.model.checkout.PaymentMethod;
import com.galrotro.api.model.checkout.PaymentMethodCardType;
import com.galrotro.spreedly.Spreedly;
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadata;
import com.galrotro.spreedly.model.GalroTroSpreedlyMetadata;
import com.galrotro.spreedly.model.SpreedlyBankAccount;
import com.galrotro.spreedly.model.SpreedlyCardType;
import com.galrotro.spreedly.model.SpreedlyCreditCard;
import com.galrotro.spreedly.model.SpreedlyPaymentMethod;
import com.galrotro.spreedly.model.SpreedlyTransactionResponse;
import com.galrotro.spreedly.model.SpreedlyTransactionResponseTransaction;

import javax.inject.Inject;

public class SpreedlyPaymentCardVault implements PaymentCardVault {

    private final Spreedly spreedly;

    @Inject
    public SpreedlyPaymentCardVault(Spreedly spreedly) {
        this.spreedly = spreedly;
    }

    @Override
    public PaymentMethod add(final Card card, final GalroTroSpreedlyMetadata metadata) throws PaymentVaultException {
        // The metadata is attached to the converted card before the create call, so it travels
        // with the request.
        SpreedlyCreditCard spreedlyCard = CardConversionUtils.toSpreedlyCard(card);
        spreedlyCard.setData(metadata);

        SpreedlyTransactionResponse response;
        try {
            response = spreedly.create(spreedlyCard);
        } catch (Throwable throwable) {
            error(throwable);
            response = null;
        }

        SpreedlyPaymentMethod spreedlyPaymentMethod = paymentMethodFromResponse(response);
        return convertToPaymentMethod(spreedlyPaymentMethod);
    }

	@Override
	public SpreedlyPaymentMethod add(final SpreedlyBankAccount bankAccount, final GalroTroSpreedlyBankAccountMetadata metadata) throws Exception {
		SpreedlyTransactionResponse response;
		try {
			response = spreedly.create(bankAccount, metadata);
		} catch (Throwable throwable) {
			error(throwable);
			response = null;
		}

		return paymentMethodFromResponse(response);
	}

    @Override
    public PaymentMethod edit(final String token, final Card card) throws PaymentVaultException {
        SpreedlyPaymentMethod spreedlyPaymentMethod = new SpreedlyPaymentMethod();
        spreedlyPaymentMethod.setToken(token);
        spreedlyPaymentMethod.setFirstName(card.getFirstName());
        spreedlyPaymentMethod.setLastName(card.getLastName());
        spreedlyPaymentMethod.setAddress1(card.getAddress1());
        spreedlyPaymentMethod.setAddress2(card.getAddress2());
        spreedlyPaymentMethod.setCity(card.getCity());
        spreedlyPaymentMethod.setState(card.getState());
        spreedlyPaymentMethod.setCountry(card.getCountry());
        spreedlyPaymentMethod.setZip(card.getPostalCode());

        // The expiry strings are parsed before the try, so a non-numeric value throws
        // NumberFormatException unwrapped. For example "07" becomes 7, and null stays null.
        String month = card.getExpirationMonth();
        String year = card.getExpirationYear();
        spreedlyPaymentMethod.setMonth(month != null ? Integer.valueOf(month) : null);
        spreedlyPaymentMethod.setYear(year != null ? Integer.valueOf(year) : null);

        SpreedlyTransactionResponse response;
        try {
            response = spreedly.update(spreedlyPaymentMethod);
        } catch (Throwable throwable) {
            error(throwable);
            response = null;
        }

        return convertToPaymentMethod(paymentMethodFromResponse(response));
    }

    @Override
    public void remove(final String token) {
        // Every call throws UnsupportedOperationException, so removal is not available through
        // this vault.
        throw new UnsupportedOperationException();
    }

    @Override
    public PaymentMethod recache(final String token, final String ccv) throws PaymentVaultException {
        SpreedlyTransactionResponse response;

        try {
            response = spreedly.recache(token, ccv);
        } catch (Throwable throwable) {
            error(throwable);
            response = null;
        }

        return convertToPaymentMethod(paymentMethodFromResponse(response));
    }

    /**
     * Throws unless the response exists, its transaction is present and succeeded, and it carries
     * a payment method, so the returned value is never null.
     */
    private static SpreedlyPaymentMethod paymentMethodFromResponse(SpreedlyTransactionResponse response) throws PaymentVaultException {
        SpreedlyPaymentMethod spreedlyPaymentMethod = null;
        if (response == null) {
            // error always throws, so the getTransaction call below runs only with a non-null
            // response.
            error(null, null);
        }

        SpreedlyTransactionResponseTransaction transaction = response.getTransaction();
        if (transaction != null && transaction.getSucceeded()) {
            spreedlyPaymentMethod = transaction.getPaymentMethod();
        }

        if (spreedlyPaymentMethod == null) {
            // A failed or empty transaction throws with the response attached, so callers can read
            // Spreedly's details from spreedlyResponse.
            error(response);
        }

        return spreedlyPaymentMethod;
    }

    private static void error(Throwable e) throws PaymentVaultException {
        error(e, null);
    }

    private static void error(SpreedlyTransactionResponse spreedlyResponse) throws PaymentVaultException {
        error(null, spreedlyResponse);
    }

    /**
     * All three helpers end here and always throw, never returning normally; either argument may
     * be null.
     */
    private static void error(Throwable e, SpreedlyTransactionResponse spreedlyResponse) throws PaymentVaultException {
        throw new PaymentVaultException(e, spreedlyResponse);
    }

    /**
     * Copies field by field: Spreedly's zip becomes postalCode, month and year become the
     * expiration month and year, and the card type is translated.
     */
    private static PaymentMethod convertToPaymentMethod(SpreedlyPaymentMethod paymentMethod) {
        PaymentMethod galroTroPaymentMethod = new PaymentMethod();

        // fill our model from Spreedly's model
        galroTroPaymentMethod.setAddress1(paymentMethod.getAddress1());
        galroTroPaymentMethod.setAddress2(paymentMethod.getAddress2());
        galroTroPaymentMethod.setFirstName(paymentMethod.getFirstName());
        galroTroPaymentMethod.setLastName(paymentMethod.getLastName());
        galroTroPaymentMethod.setLastFourDigits(paymentMethod.getLastFourDigits());
        galroTroPaymentMethod.setExpirationMonth(paymentMethod.getMonth());
        galroTroPaymentMethod.setExpirationYear(paymentMethod.getYear());
        galroTroPaymentMethod.setToken(paymentMethod.getToken());
        galroTroPaymentMethod.setCity(paymentMethod.getCity());
        galroTroPaymentMethod.setState(paymentMethod.getState());
        galroTroPaymentMethod.setCountry(paymentMethod.getCountry());
        galroTroPaymentMethod.setPostalCode(paymentMethod.getZip());
        galroTroPaymentMethod.setCardType(getPaymentMethodCardTypeFromSpreedlyCardType(paymentMethod.getCardType()));

        return galroTroPaymentMethod;
    }

    /**
     * Maps the four known Spreedly card types, with AMEX becoming AMERICAN_EXPRESS; null and any
     * other type give null.
     */
    private static PaymentMethodCardType getPaymentMethodCardTypeFromSpreedlyCardType(SpreedlyCardType spreedlyCardType) {
        if (spreedlyCardType == null) {
            return null;
        }

        switch (spreedlyCardType) {
            case VISA:
                return PaymentMethodCardType.VISA;
            case MASTERCARD:
                return PaymentMethodCardType.MASTERCARD;
            case AMEX:
                return PaymentMethodCardType.AMERICAN_EXPRESS;
            case DISCOVER:
                return PaymentMethodCardType.DISCOVER;
            default:
                return null;
        }
    }
}
