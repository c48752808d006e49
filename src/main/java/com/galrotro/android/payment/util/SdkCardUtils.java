/*
 * Maps a PaymentMethodCardType to the string resource holding that card brand's display name.
 */
package com.galrotro.android.payment.util;

import com.galrotro.android.payment.R;
import com.galrotro.api.model.checkout.PaymentMethodCardType;

public final class SdkCardUtils {
    /**
     * Throwing here keeps the class usable only through its static method, even if the constructor
     * is reached by reflection.
     */
    private SdkCardUtils() {
        throw new IllegalAccessError("No instances.");
    }

    public static int getCardTypeStringResource(PaymentMethodCardType type) {
        // A null type and any type other than the four listed both fall back to the unknown-card
        // name, so a valid resource id is always returned.
        if (type == null) {
            return R.string.sge_card_name_unknown;
        }
        switch (type) {
            case DISCOVER:
                return R.string.sge_card_name_discover;
            case VISA:
                return R.string.sge_card_name_visa;
            case MASTERCARD:
                return R.string.sge_card_name_mastercard;
            case AMERICAN_EXPRESS:
                return R.string.sge_card_name_american_express;
            default:
                return R.string.sge_card_name_unknown;
        }
    }
}
