/*
 * Reports RequiredInputViolation for an empty input and null otherwise.
 */
package com.galrotro.validation.core.logic

import com.galrotro.domain.common.validation.RequiredInputViolation
import javax.inject.Inject

public interface ValidateRequiredInputLogic {
  public operator fun invoke(input: String): RequiredInputViolation?

  public class Impl @Inject constructor() : ValidateRequiredInputLogic {
    override fun invoke(input: String): RequiredInputViolation? {
      return when {
        // Only a length of zero fails, so a string of spaces passes.
        input.isEmpty() -> RequiredInputViolation
        else -> null
      }
    }
  }
}
