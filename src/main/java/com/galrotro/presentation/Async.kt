package com.galrotro.presentation

/**
 * Data and Error are covariant, so Uninitialized and Loading, typed with Nothing, serve as every
 * Async<Data, Error>.
 */
sealed class Async<out Data, out Error> {
  /**
   * Represents the state where the async operation has not yet been started.
   *
   * This is the initial state.
   */
  object Uninitialized: Async<Nothing, Nothing>()

  /**
   * Represents the state where the async operation is in progress.
   */
  object Loading: Async<Nothing, Nothing>()

  /**
   * Represents the state where the async operation was successfully completed.
   *
   * @param data The result of the operation.
   */
  data class Success<out Data>(
    val data: Data
  ): Async<Data, Nothing>()

  /**
   * Represents the state where the async operation has failed.
   *
   * @param failure Useful information regarding the failure.
   */
  data class Failure<out Error>(
    val failure: Error
  ): Async<Nothing, Error>()

  /**
   * Returns `true` if the operation has been completed; `false` otherwise.
   */
  fun hasResult(): Boolean {
    /**
     * Failure counts as a result, so hasResult() being true does not mean data is available; use
     * successOrNull() for that.
     */
    return when(this) {
      Uninitialized -> false
      Loading -> false
      is Failure -> true
      is Success -> true
    }
  }

  /**
   * Returns the data of [Success] or `null` otherwise.
   */
  fun successOrNull(): Data? = (this as? Success)?.data

  /**
   * Returns the failure data of [Failure] or `null` otherwise.
   */
  fun failureOrNull(): Error? = (this as? Failure)?.failure
}
