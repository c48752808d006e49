/*
 * Lists the kinds of message text used for checkout API errors.
 */
package com.galrotro.domain.common.model.error

enum class CheckoutApiErrorMessageType {
    MESSAGE,
    VERBOSE_MESSAGE,
    SHORT_MESSAGE,
    HINT_MESSAGE
}
