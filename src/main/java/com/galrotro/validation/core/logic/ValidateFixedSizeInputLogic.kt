package com.galrotro.validation.core.logic

import com.galrotro.domain.common.validation.FixedSizeInputViolation
import javax.inject.Inject

public interface ValidateFixedSizeInputLogic {
  public operator fun invoke(input: String, requiredSize: Int): FixedSizeInputViolation?

  public class Impl @Inject constructor() : ValidateFixedSizeInputLogic {
    // Compares character count only, so "12a" with a required size of 3 passes here; the content
    // is checked elsewhere.
    override fun invoke(input: String, requiredSize: Int): FixedSizeInputViolation? {
      val textSize = input.length

      return when {
        // For example, "12" against a size of 4 gives TooShort with textSize 2 and expectedSize 4.
        textSize < requiredSize -> FixedSizeInputViolation.TooShort(
          textSize = textSize,
          expectedSize = requiredSize
        )
        textSize > requiredSize -> FixedSizeInputViolation.TooLong(
          textSize = textSize,
          expectedSize = requiredSize
        )
        else -> null
      }
    }
  }
}
