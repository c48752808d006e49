/*
 * Fixed set of tender kinds, one enum constant per payment category.
 */
package com.belravel.wallet.core.data.tendertype

enum class TenderType {
    PAYPAL,
    VENMO,
    OPENLOOP,
    VIRTUAL_CASH,
    DISCOUNT,
    GOOGLEPAY
}
