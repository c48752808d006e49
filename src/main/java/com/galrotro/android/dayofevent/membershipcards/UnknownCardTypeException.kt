/*
 * Failure used when a membership card response has an Unknown type.
 */
package com.galrotro.android.dayofevent.membershipcards

class UnknownCardTypeException : Throwable("Unsupported membership card type")
