package com.galrotro.validation.presentation.model

/**
 * An input field holding its current text value.
 */
public sealed interface Input {
  /**
   * The raw text as typed, before any validation.
   */
  public val currentValue: String
}
