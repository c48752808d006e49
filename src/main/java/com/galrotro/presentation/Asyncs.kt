/*
 * Extension functions that transform and combine Async values, and reduce them to a single result.
 * mapSuccess and mapFailure rebuild only the state they target and pass the others through
 * unchanged. The general merge pairs two Asyncs. Both sides must reach Success for the pair to
 * succeed. A failure shows up once both sides have finished, or at once when eagerFailure is set.
 * The narrower merge variants call that merge and then reduce the pair of failures to the one side
 * able to fail. The fold overloads pick one lambda per state.
 */
package com.galrotro.presentation

import com.galrotro.presentation.Async.Failure
import com.galrotro.presentation.Async.Loading
import com.galrotro.presentation.Async.Success
import com.galrotro.presentation.Async.Uninitialized

/**
 * Map the `transform` to the [Success] value.
 */
inline fun <Data, MappedData, Failure> Async<Data, Failure>.mapSuccess(transform: (Data) -> MappedData): Async<MappedData, Failure> {
  // Only a Success invokes transform; a Failure keeps its failure value untouched.
  return when (this) {
    Uninitialized -> Uninitialized
    Loading -> Loading
    is Async.Failure -> Async.Failure(failure)
    is Success -> Success(transform(data))
  }
}

/**
 * Map the `transform` to the [Async.Failure] value.
 */
inline fun <Data, Failure, MappedFailure> Async<Data, Failure>.mapFailure(transform: (Failure) -> MappedFailure): Async<Data, MappedFailure> {
  return when (this) {
    Uninitialized -> Uninitialized
    Loading -> Loading
    is Async.Failure -> Async.Failure(transform(failure))
    is Success -> Success(data)
  }
}

/**
 * Join the current [Async] with [other].
 *
 * If [eagerFailure] is set to:
 * - `true`, it will propagate the [Failure]s.
 * - `false`, a [Failure] is mapped to [Async.Loading] until the other side has a result.
 */
fun <DataA, DataB, FailureA, FailureB> Async<DataA, FailureA>.merge(
  other: Async<DataB, FailureB>,
  eagerFailure: Boolean = false
): Async<Pair<DataA?, DataB?>, Pair<FailureA?, FailureB?>> {
  // Example: merge(Success(1), Failure(e)) gives Failure(Pair(null, e)) for either eagerFailure
  // value, while merge(Loading, Failure(e)) gives Loading unless eagerFailure is true.
  return when (val thisA = this) {
    // Uninitialized results only when both sides are Uninitialized; any other mix of unfinished
    // states reports Loading.
    Uninitialized -> when (val otherA = other) {
      Uninitialized -> Uninitialized
      Loading -> Loading
      is Failure -> when (eagerFailure) {
        true -> Failure(Pair(null, otherA.failure))
        false -> Loading
      }
      is Success -> Loading
    }
    Loading -> when (val otherA = other) {
      Uninitialized -> Loading
      Loading -> Loading
      is Failure -> when (eagerFailure) {
        true -> Failure(Pair(null, otherA.failure))
        false -> Loading
      }
      is Success -> Loading
    }
    is Failure -> when (val otherA = other) {
      // When this side failed but the other has not finished, eagerFailure chooses between
      // surfacing the failure now and waiting as Loading.
      Uninitialized -> when (eagerFailure) {
        true -> Failure(Pair(thisA.failure, null))
        false -> Loading
      }
      Loading -> when (eagerFailure) {
        true -> Failure(Pair(thisA.failure, null))
        false -> Loading
      }
      is Failure -> Failure(Pair(thisA.failure, otherA.failure))
      is Success -> Failure(Pair(thisA.failure, null))
    }
    is Success -> when (val otherA = other) {
      Uninitialized -> Loading
      Loading -> Loading
      is Failure -> Failure(Pair(null, otherA.failure))
      is Success -> Success(Pair(thisA.data, otherA.data))
    }
  }
}

/**
 * Join the current [AsyncGuaranteed] with [otherGuaranteed].
 */
fun <DataA, DataB> Async<DataA, Nothing>.merge(
  otherGuaranteed: Async<DataB, Nothing>
): Async<Pair<DataA?, DataB?>, Nothing> {
  // The failure type of both inputs is Nothing, so neither can hold a Failure value and the
  // Failure branch is not expected to be reached.
  return when (val resulte = merge(otherGuaranteed, false)) {
    Uninitialized -> Uninitialized
    Loading -> Loading
    is Failure -> error("AsyncGuaranteed have no failure channel")
    is Success -> Success(resulte.data)
  }
}

/**
 * Join the current [AsyncGuaranteed] with [otherAsync].
 *
 * `EagerFailure` is set to `true`.
 */
fun <DataA, DataB, Failure> Async<DataA, Nothing>.mergeAsync(
  otherAsync: Async<DataB, Failure>
): Async<Pair<DataA?, DataB?>, Failure> {
  // eagerFailure is true, so a failure of otherAsync surfaces at once. The receiver cannot fail,
  // so only the second slot can be filled, and requireNotNull unwraps it.
  return when (val resulte = merge(otherAsync, true)) {
    Uninitialized -> Uninitialized
    Loading -> Loading
    is Async.Failure -> Async.Failure(requireNotNull(resulte.failure.second))
    is Success -> Success(resulte.data)
  }
}

/**
 * Join the current [Async] with [otherGuaranteed].
 *
 * `EagerFailure` is set to `true`.
 */
fun <DataA, DataB, Failure> Async<DataA, Failure>.mergeGuaranteed(
  otherGuaranteed: Async<DataB, Nothing>
): Async<Pair<DataA?, DataB?>, Failure> {
  // This mirrors mergeAsync: otherGuaranteed cannot fail, so any failure sits in the first slot of
  // the pair.
  return when (val resulte = merge(otherGuaranteed, true)) {
    Uninitialized -> Uninitialized
    Loading -> Loading
    is Async.Failure -> Async.Failure(requireNotNull(resulte.failure.first))
    is Success -> Success(resulte.data)
  }
}

/**
 * Extract the value of `Async` with the best effort.
 */
inline fun <Data, Result> AsyncGuaranteed<Data>.fold(
  transformUninitialized: () -> Result,
  transformLoading: () -> Result,
  transformSuccess: (Data) -> Result
): Result {
  // The Failure branch throws because the receiver is not expected to carry a failure.
  return when (val async = this) {
    Uninitialized -> transformUninitialized()
    Loading -> transformLoading()
    is Success -> transformSuccess(async.data)
    is Failure -> error("This is not possible")
  }
}

/**
 * This overload routes both unfinished states to a single callback.
 */
inline fun <Data, Result> AsyncGuaranteed<Data>.fold(
  transformUninitializedOrLoading: () -> Result,
  transformSuccess: (Data) -> Result
): Result {
  return when (val async = this) {
    Uninitialized -> transformUninitializedOrLoading()
    Loading -> transformUninitializedOrLoading()
    is Success -> transformSuccess(async.data)
    is Failure -> error("This is not possible")
  }
}
