/*
 * Wraps an underlying exception, optionally carrying an okhttp Response or an error code and
 * message; unset fields stay null.
 */
package com.galrotro.spreedly

import okhttp3.Response

class SpreedlyException : Exception {
    var response: Response? = null

    var errorMessage: String? = null

    var errorCode: String? = null

    constructor(e: Exception) : super(e)
    constructor(e: Exception, response: Response): super(e) {
        this.response = response
    }

    /**
     * Leaves response null; only the code and message are set.
     */
    constructor(e: Exception, errorCode: String, errorMessage: String): super(e){
        this.errorCode = errorCode
        this.errorMessage = errorMessage
    }
}
