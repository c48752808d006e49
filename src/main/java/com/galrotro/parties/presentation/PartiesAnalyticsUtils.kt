/*
 * Turns party claims, tickets and restricted-API failures into the strings and numbers used as
 * analytics values. Ticket lists become dash-joined id strings. Claim lists become counts. Nested
 * failure types are flattened into a message, a code, or both, with -1 as the code when none is
 * known.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.tickets.EventTicket

/**
 * For example, claims with ticket ids "a" and "b" give "a-b"; an empty list gives "".
 */
fun List<PartyClaimResponse>.PartyClaimResponseToTicketIds(): String =
    joinToString("-") { it.ticketId }

fun List<EventTicket>.EventTicketToTicketIds(): String = joinToString("-") { it.id }

/**
 * Claims whose user is null never match, so they are not counted.
 */
fun List<PartyClaimResponse>.getUserTicketQuantity(userId: Long): Long = count {
    userId == it.user?.id
}.toLong()

fun List<PartyClaimResponse>.getTicketQuantity(): Long = size.toLong()

fun GalroTroRestrictedApiFailureDomain.toErrorMessage(): String {
    // The when is exhaustive over Failure, so a new Failure subtype will not compile until it is
    // handled here.
    val message: String? = when (val failure = failure) {
        is GalroTroRestrictedApiFailureDomain.Failure.General -> {
            when (val generalFailure = failure.failure) {
                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage ->
                    generalFailure.error?.verboseMessageOrMessageIfEmpty

                is GalroTroApiFailureDomain.Failure.HttpErrorCode -> generalFailure.message

                is GalroTroApiFailureDomain.Failure.NetworkTimeout ->
                    generalFailure::class.java.simpleName
                // Falls back to the type of the nested cause
                is GalroTroApiFailureDomain.Failure.Unknown ->
                    generalFailure.failure.cause::class.java.simpleName
            }
        }

        is GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> failure::class.java.simpleName
    }
    // Reached when the error body or the HTTP message is null. Here `failure` is the receiver's
    // property, so the text names the outer Failure type. A null cause renders as "null".
    return message ?: "${failure.javaClass.simpleName} caused by ${failure.cause?.javaClass?.simpleName}"
}

fun GalroTroRestrictedApiFailureDomain.toErrorCode(): Long {
    val code: Int? = when (val failure = failure) {
        is GalroTroRestrictedApiFailureDomain.Failure.General -> {
            when (val generalFailure = failure.failure) {
                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> generalFailure.error?.code
                is GalroTroApiFailureDomain.Failure.HttpErrorCode -> generalFailure.code
                else -> -1
            }
        }

        else -> -1
    }
    // For example, ApiDrivenErrorMessage with a null error yields a null code, which becomes -1L,
    // the same as Timeout, Unknown or Unauthorized.
    return code?.toLong() ?: -1L
}

fun GalroTroRestrictedApiFailureDomain.Failure.toErrorMessageAndCode(): Pair<String, Long> {
    // The second element is typed Number because the branches mix Int codes with the Long -1L.
    val info: Pair<String?, Number?> = when (this) {
        is GalroTroRestrictedApiFailureDomain.Failure.General -> {
            when (val generalFailure = failure) {
                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage ->
                    generalFailure.error?.verboseMessageOrMessageIfEmpty to generalFailure.error?.code

                is GalroTroApiFailureDomain.Failure.HttpErrorCode -> generalFailure.message to generalFailure.code

                else -> generalFailure::class.java.simpleName to -1L
            }
        }

        else -> this::class.java.simpleName to -1L
    }
    // The fallback message is this Failure's own class name. For example, General wrapping
    // ApiDrivenErrorMessage with a null error yields ("General", -1L).
    return (info.first ?: this::class.java.simpleName) to (info.second?.toLong() ?: -1L)
}
