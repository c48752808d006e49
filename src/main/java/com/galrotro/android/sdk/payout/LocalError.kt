package com.galrotro.android.sdk.payout

/**
 * A FieldError subtype that adds no members of its own.
 */
interface LocalError: FieldError
