package com.galrotro.listing.util

/**
 * An ArrayList that a collector fills and hands on as it is, without copying it; a consumer that
 * needs a list of its own copies it first.
 */
class NoCopyArrayList<T>(initialCapacity: Int) : ArrayList<T>(initialCapacity)
