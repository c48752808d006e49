package com.galrotro.android.mvrx

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxStateStore
import com.airbnb.mvrx.RealMvRxStateStore
import com.airbnb.mvrx.Success
import com.galrotro.android.environment.SGEnvironment
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Adds some convenience extensions to [BaseMvRxViewModel]
 * 1. [logStateChanges]
 * 2. [execute] with [Success] handling
 */
abstract class SgMvRxViewModel<State: MvRxState, UiModel>(
	initialState: State,
	debugMode: Boolean = SGEnvironment.validateMvRxViewModels,
	stateStore: MvRxStateStore<State> = RealMvRxStateStore(initialState)
) : BaseMvRxViewModel<State>(initialState, debugMode, stateStore) {

	/**
	 * State logging is attached once at construction and only in debug mode, which defaults to
	 * SGEnvironment.validateMvRxViewModels.
	 */
	init {
		if (debugMode) logStateChanges()
	}

	/**
	 * The reducer runs only on Success, so Loading and Fail never reach state; use plain execute
	 * when the screen must show progress or errors.
	 */
	fun <T : Any> Observable<T>.executeOnSuccess(stateReducer: State.(Success<T>) -> State) = execute { async ->
		if (async is Success<T>) {
			stateReducer(async)
		} else {
			// State does not change if the response has not yet come back or has failed.
			this
		}
	}

	/**
	 * Same Success-only rule as the Observable variant, for a single emission.
	 */
	fun <T : Any> Single<T>.executeOnSuccess(stateReducer: State.(Success<T>) -> State) = execute { async ->
		if (async is Success<T>) {
			stateReducer(async)
		} else {
			// State does not change if the response has not yet come back or has failed.
			this
		}
	}

	/**
	 * Maps the current state to what the view renders, wrapped in Async so loading and failure can
	 * be expressed too.
	 */
	abstract fun buildUiModel(state: State) : Async<UiModel>

	/**
	 * [SgMvRxViewModel] should implement an interface nested inside of itself called `Factory`.
	 * This is used to create and initialize the [SgMvRxViewModel], passing in the [initialState]
	 * (a requirement for [SgMvRxViewModel]). These can be the newly-created dependencies of the
	 * [SgMvRxViewModel]
	 */
	interface Factory<State: MvRxState, UiModel, ViewModel : SgMvRxViewModel<State, UiModel>> {
		fun create(initialState: State): ViewModel
	}
}
