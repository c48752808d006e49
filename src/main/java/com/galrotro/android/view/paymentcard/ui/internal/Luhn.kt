package com.galrotro.android.view.paymentcard.ui.internal

/**
 * Class representing the basics of the Luhn Algorithm
 */

internal object Luhn {

  fun check(number: String?): Boolean {
    // An empty or null number counts as valid.
    if (number.isNullOrEmpty()) return true

    val reversed = StringBuilder(number).reverse().toString()
    var oddSum = 0
    var evenSum = 0

    for (i in reversed.indices) {
      // A non-digit counts as -1, so it skews the sum instead of being skipped.
      val c = reversed[i].digitToIntOrNull() ?: -1
      if (i % 2 == 0) {
        oddSum += c // digits at odd positions from the right are added as they are
      } else {
        evenSum += c * 2 // every second digit from the right is doubled, adding the digits of the result
        // Doubling 5 to 9 gives 10 to 18; subtracting 9 sums its digits, e.g. 7 becomes 14, then
        // 5.
        if (c >= 5) evenSum -= 9
      }
    }

    return (oddSum + evenSum) % 10 == 0
  }
}
