/*
 * Lists the classes an HTTP response status can fall into, plus Invalid, as singletons that an
 * exhaustive `when` can match.
 */
package com.galrotro.domain.common.failure.domain

sealed class HttpResponseCodeClass {
    object Successful : HttpResponseCodeClass()

    object Informational : HttpResponseCodeClass()

    object Redirection : HttpResponseCodeClass()

    object ClientError : HttpResponseCodeClass()

    object ServerError : HttpResponseCodeClass()

    object Invalid : HttpResponseCodeClass()
}
