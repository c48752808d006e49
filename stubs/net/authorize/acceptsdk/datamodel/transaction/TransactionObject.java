// Stand-in for the Authorize.Net Accept SDK's request object (net.authorize.acceptsdk.datamodel.transaction.TransactionObject),
// not served by any Maven registry: createTransactionObject(type) gives a builder for card data and merchant
// authentication.
package net.authorize.acceptsdk.datamodel.transaction;

import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication;

public class TransactionObject {
    private final TransactionType type;
    private final CardData cardData;
    private final ClientKeyBasedMerchantAuthentication merchantAuthentication;

    private TransactionObject(Builder builder) {
        this.type = builder.type;
        this.cardData = builder.cardData;
        this.merchantAuthentication = builder.merchantAuthentication;
    }

    public static Builder createTransactionObject(TransactionType type) {
        return new Builder(type);
    }

    public TransactionType getType() {
        return type;
    }

    public CardData getCardData() {
        return cardData;
    }

    public ClientKeyBasedMerchantAuthentication getMerchantAuthentication() {
        return merchantAuthentication;
    }

    public static class Builder {
        private final TransactionType type;
        private CardData cardData;
        private ClientKeyBasedMerchantAuthentication merchantAuthentication;

        Builder(TransactionType type) {
            this.type = type;
        }

        public Builder cardData(CardData cardData) {
            this.cardData = cardData;
            return this;
        }

        public Builder merchantAuthentication(ClientKeyBasedMerchantAuthentication merchantAuthentication) {
            this.merchantAuthentication = merchantAuthentication;
            return this;
        }

        public TransactionObject build() {
            return new TransactionObject(this);
        }
    }
}
