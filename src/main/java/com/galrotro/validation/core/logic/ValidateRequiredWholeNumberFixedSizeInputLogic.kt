/*
 * Combines the required, whole-number and fixed-size checks for a field that must hold a digit
 * string of an exact length. An empty input returns only the required violation and skips the
 * other two checks. Otherwise both remaining checks run and their results are merged, so the
 * caller receives at most one value of the violation group type.
 */
package com.galrotro.validation.core.logic

import com.galrotro.domain.common.validation.FixedSizeAndWholeNumberInputViolations
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import javax.inject.Inject

public interface ValidateRequiredWholeNumberFixedSizeInputLogic {
  public operator fun invoke(input: String, requiredSize: Int): RequiredWholeNumberFixedSizeInputViolationGroup?

  public class Impl @Inject constructor(
    private val validateFixedSizeInput: ValidateFixedSizeInputLogic,
    private val validateRequiredInput: ValidateRequiredInputLogic,
    private val validateWholeNumberInput: ValidateWholeNumberInputLogic
  ) : ValidateRequiredWholeNumberFixedSizeInputLogic {
    override fun invoke(
      input: String,
      requiredSize: Int
    ): RequiredWholeNumberFixedSizeInputViolationGroup? {
      val requiredViolation = validateRequiredInput.invoke(input = input)
      return when {
        requiredViolation != null -> requiredViolation
        else -> {
          val wholeNumberViolation = validateWholeNumberInput.invoke(input = input)
          val fixedSizeViolation = validateFixedSizeInput.invoke(
            input = input,
            requiredSize = requiredSize
          )

          when {
            // For example, "12a" against a size of 4 fails both checks (too short and not digits),
            // so both violations are wrapped together. "1234" reaches the final branch and returns
            // null.
            fixedSizeViolation != null && wholeNumberViolation != null -> FixedSizeAndWholeNumberInputViolations(
              fixedSizeInputViolation = fixedSizeViolation,
              wholeNumberInputViolation = wholeNumberViolation
            )
            fixedSizeViolation != null -> fixedSizeViolation
            else -> wholeNumberViolation
          }
        }
      }
    }
  }
}
