/*
 * Wraps a JSON conversion failure with a message naming the type.
 */
package com.galrotro.retrofit

class ResponseConversionException(message: String, cause: Throwable) : RuntimeException(message, cause)
