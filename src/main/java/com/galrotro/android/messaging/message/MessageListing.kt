/*
 * Common shape of listing messages, each of which carries the affected listing's id.
 */
package com.galrotro.android.messaging.message

interface MessageListing {
  val listingId: String
}
