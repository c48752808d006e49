/*
 * Lists the supported barcode formats, and Code uses QR_CODE's name as its default.
 */
package com.belravel.wallet.core.data.code

enum class CodeFormatType {

    QR_CODE, CODE_128

}
