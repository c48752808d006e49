/*
 * Says whether to show a code and where it lives; these are off and null by default.
 */
package com.belravel.wallet.core.data.code

import java.io.Serializable

class CodeConfig : Serializable {
    val showCode = false
    val codePath: String? = null
}
