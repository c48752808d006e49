package com.galrotro.android.mvrx

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.dagger.GalroTroDaggerUtils
import kotlin.DeprecationLevel

/**
 * An MvRx ViewModel factory that simplifies the creation of an [SgMvRxViewModel]. It's an alternative to
 * creating an [MvRxViewModelFactory] for each [MvRxViewModel]. For a given ViewModel, this ViewModelFactory
 * will use the go-to approach to dependency injection in GalroTro Android, a nested dagger component.
 * For a given [SgMvRxViewModel], one can extend this class to implement [create] and [initialState]. The [SgMvRxViewModel]'s
 * dependencies can be injected during this initialization.
 */
@SuppressWarnings("FunctionNaming")
open class SgMvRxViewModelFactory<
        State: MvRxState,
        UiModel,
        ViewModel: SgMvRxViewModel<State, UiModel>,
        Injector: SgMvRxViewModelFactory.Injector<State, UiModel, ViewModel, Factory>,
        Factory: SgMvRxViewModel.Factory<State, UiModel, ViewModel>
        >(
	private val useSubcomponent: Boolean = true,
	private val injectorProvider: (viewModelContext: ViewModelContext) -> Injector? = { null }
) : MvRxViewModelFactory<ViewModel, State> {

	companion object {
		/**
		 * Name passed to GalroTroDaggerUtils when looking up the main component.
		 */
		const val COMPONENT_NAME = "SgMvRxViewModelFactory"

		data class MvRxViewModelFactoryError(override val cause: Throwable) : RuntimeException(
			"Parent Activities of an MvRxViewModel must implement `MvRxComponentProvider<T>` for a given `Subcomponent` T",
			cause
		)
	}

	// Lookup order: injectorProvider first, then the hosting activity as MvRxComponentProvider;
	// with useSubcomponent off, the main component is used instead. A failed cast here becomes
	// MvRxViewModelFactoryError.
	@Suppress("UNCHECKED_CAST")
	protected val ViewModelContext.injector: Injector
		get() {
			return try {
				if (useSubcomponent) {
					injectorProvider(this) ?: (activity as MvRxComponentProvider<Injector>).provideMvRxComponent()
				} else {
					GalroTroDaggerUtils.getMainComponent(activity, COMPONENT_NAME) as Injector
				}
			} catch (e: ClassCastException) {
				throw MvRxViewModelFactoryError(e)
			}
		}

	// MvRx still calls this through its interface; the ERROR level only stops app code from
	// calling it directly, and final makes subclasses override the injector-taking overload.
	@Deprecated("Should use SgMvRxViewModelFactory#create instead", level = DeprecationLevel.ERROR)
	final override fun create(viewModelContext: ViewModelContext, state: State): ViewModel? {
		// The injector is resolved again on every call; create and initialState do not share one
		// lookup.
		return create(viewModelContext, state, with(viewModelContext) { injector })
	}

	// By default the view model comes from the injector's Factory, with the restored or initial
	// state passed in.
	open fun create(viewModelContext: ViewModelContext, state: State, injector: Injector): ViewModel? {
		return injector.getFactory().create(state)
	}

	@Deprecated("Should use SgMvRxViewModelFactory#initialState instead", level = DeprecationLevel.ERROR)
	final override fun initialState(viewModelContext: ViewModelContext): State? {
		return initialState(viewModelContext, with(viewModelContext) { injector })
	}

	// Default ignores the injector and defers to MvRx's own initial state.
	open fun initialState(viewModelContext: ViewModelContext, injector: Injector): State? {
		return super.initialState(viewModelContext)
	}

	/**
	 * Ideally, [SgMvRxViewModel] should implement an interface called `Injector`.
	 * This is used to inject the dependencies of the [SgMvRxViewModel], and also
	 * to create and initialize the [SgMvRxViewModel] with a newly-built
	 * Factory. These can be the nested dagger components of the [SgMvRxViewModel]
	 */
	interface Injector<
			State: MvRxState,
			UiModel,
			ViewModel : SgMvRxViewModel<State, UiModel>,
			Factory: SgMvRxViewModel.Factory<State, UiModel, ViewModel>
		> {
		fun getFactory(): Factory
	}
}
