/*
 * Declares access code handling: an Observable of the optional applied code, a synchronous current
 * value, clearing, and a validation call returning nothing, whose errors and request state arrive
 * on separate streams.
 */
package com.galrotro.listing

import arrow.core.Option
import com.galrotro.api.model.codes.AppliedCode
import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable

interface AccessCodeProvider {

    fun accessCode(): Observable<Option<AppliedCode>>

    fun currentAccessCode(): AppliedCode

    fun clearAccessCode()

    fun validateAccessCode(accessCode: String?, eventId: Long?)

    fun validateAccessCodeErrors(): Observable<Option<AccessCodeError>>

    fun validateAccessCodeRequestState(): Observable<RequestState>
}
