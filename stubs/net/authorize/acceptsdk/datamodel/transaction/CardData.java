// Stand-in for the Authorize.Net Accept SDK's card data (net.authorize.acceptsdk.datamodel.transaction.CardData),
// not served by any Maven registry: card number, expiry month and year, built by CardData.Builder.
package net.authorize.acceptsdk.datamodel.transaction;

/**
 * This stub keeps only the card number and expiry; the Accept SDK's builder also sets an optional
 * CVV, zip code and cardholder name.
 */
public class CardData {
    private final String cardNumber;
    private final String expirationMonth;
    private final String expirationYear;

    private CardData(Builder builder) {
        this.cardNumber = builder.cardNumber;
        this.expirationMonth = builder.expirationMonth;
        this.expirationYear = builder.expirationYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public static class Builder {
        private final String cardNumber;
        private final String expirationMonth;
        private final String expirationYear;

        public Builder(String cardNumber, String expirationMonth, String expirationYear) {
            this.cardNumber = cardNumber;
            this.expirationMonth = expirationMonth;
            this.expirationYear = expirationYear;
        }

        public CardData build() {
            return new CardData(this);
        }
    }
}
