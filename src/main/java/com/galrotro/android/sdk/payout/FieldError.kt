package com.galrotro.android.sdk.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A [FieldError] represents a validation error for a particular field. Errors can be local,
 * when they are based on client side validation, i.e. in the case that a required field
 * is blank or has incorrect formatting. Or errors can be based on messages returned by the
 * API, i.e. in the case that a field is determined to be invalid by the server.
 * In addition, we define two interfaces based on that typing;
 * [LocalError] and [ApiDrivenError].
 */
sealed interface FieldError : Parcelable {

    /**
     * Local errors are singletons, so they can be compared by identity or matched in a when over
     * the sealed type.
     */
    @Parcelize
    object Blank : LocalError

    @Parcelize
    object NotAtLeast18 : LocalError

    @Parcelize
    object SsnInvalid : LocalError

    @Parcelize
    object Invalid : LocalError

    /**
     * The only error here that is not a LocalError, so it cannot be cleared by local validation
     * alone.
     */
    @Parcelize
    class ApiMessageError(override val errorMessage: String) : ApiDrivenError
}

/**
 * A [LocalError] is a [FieldError] that is caused by local validation. You can use the [LocalError]
 * to present field errors in your UI. You can fix an [LocalError] on your own, and thus
 * they are always a [LocalError]. For [ApiDrivenError]'s you will need to reload the UI from the
 * API before you can fix them.
 */
sealed interface LocalError: FieldError
