/*
 * Checked exception for payment-vault failures, carrying an optional Spreedly transaction response
 * alongside an optional cause.
 */
package com.galrotro.android.payment.vault;

import com.galrotro.spreedly.model.SpreedlyTransactionResponse;

public class PaymentVaultException extends Exception {

	/**
	 * May be {@code null}, but will give details on failures
	 */
	public final SpreedlyTransactionResponse spreedlyResponse;

	/**
	 * Sets only the response and no cause.
	 */
	public PaymentVaultException(SpreedlyTransactionResponse response) {
		this.spreedlyResponse = response;
	}

	public PaymentVaultException(Throwable exception) {
		this(exception, null);
	}

	public PaymentVaultException(Throwable exception,
			SpreedlyTransactionResponse tr) {
		super(exception);
		this.spreedlyResponse = tr;
	}
}
