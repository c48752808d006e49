/*
 * IOException subtype that reports a failed advertising-info fetch, optionally wrapping its cause.
 */
package com.galrotro.advertising

import java.io.IOException

class AdvertisingInfoFetchException : IOException {

    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
