package com.belravel.paymentform.ui.util;

import java.util.regex.Pattern;

/**
 * Card brands, told apart by the leading digits of the card number.
 */
public enum CardType {
    Visa("^4"),
    MasterCard("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)"),
    AMEX("^3[47]"),
    Discover("^(6011|65|64[4-9]|622)"),
    DinersClub("^(36|38|30[0-5])"),
    JCB("^35"),
    Unknown(null);

    private final Pattern mPrefix;

    CardType(String prefix) {
        mPrefix = prefix == null ? null : Pattern.compile(prefix);
    }

    /**
     * The brand of a card number (spaces and dashes ignored); Unknown for null or an unknown prefix.
     */
    public static CardType fromCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return Unknown;
        }
        String digits = cardNumber.replaceAll("[\\s-]", "");
        for (CardType type : values()) {
            if (type.mPrefix != null && type.mPrefix.matcher(digits).find()) {
                return type;
            }
        }
        return Unknown;
    }
}
