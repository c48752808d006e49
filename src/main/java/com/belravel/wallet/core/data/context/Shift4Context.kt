/*
 * Holds the four i4go settings for Shift4, each empty by default.
 */
package com.belravel.wallet.core.data.context

import java.io.Serializable

class Shift4Context : Serializable {
    val i4goAccessBlock:String=""
    val i4goUrl:String=""
    val i4goI4mUrl:String=""
    val i4goCountryCode:String=""
}
