/*
 * Compares an input's character length with a required length and returns a TooShort or TooLong
 * violation carrying both sizes, or null when they are equal.
 */
package com.galrotro.validation.core.logic

import com.galrotro.domain.common.validation.FixedSizeInputViolation
import javax.inject.Inject

public interface ValidateFixedSizeInputLogic {
  public operator fun invoke(input: String, requiredSize: Int): FixedSizeInputViolation?

  public class Impl @Inject constructor() : ValidateFixedSizeInputLogic {
    override fun invoke(input: String, requiredSize: Int): FixedSizeInputViolation? {
      val textSize = input.length

      return when {
        // For example, "12" against a size of 4 gives TooShort with currentSize 2 and requiredSize 4.
        textSize < requiredSize -> FixedSizeInputViolation.TooShort(
          currentSize = textSize,
          requiredSize = requiredSize
        )
        // For example, "12345" against a size of 4 gives TooLong with currentSize 5 and
        // requiredSize 4. Content is never inspected, so "ab" against 2 passes.
        textSize > requiredSize -> FixedSizeInputViolation.TooLong(
          currentSize = textSize,
          requiredSize = requiredSize
        )
        else -> null
      }
    }
  }
}
