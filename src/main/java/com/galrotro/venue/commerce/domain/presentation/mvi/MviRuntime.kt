/*
 * Runs a message-update-view loop. onCreateView stores the presentation's init, update and view,
 * builds the first model and returns a props factory. invoke folds each message into the model on
 * the updates scheduler and publishes new props. schedule resolves an effect into a message stream
 * on the effects scheduler, and each message it yields re-enters invoke. onCreateView must run
 * before any message arrives, or the lateinit members are unset.
 */
package com.galrotro.venue.commerce.domain.presentation.mvi

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.rx.AppLifecycle
import com.galrotro.android.rx.GalroTroAutoDispose
import com.galrotro.android.rx.autoDispose
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class MviRuntime<Message : Any, Model : Any, Props : Any, Effect>(
	private val resolveEffect: Effects<Message, Effect>,
	private val mainScheduler: Scheduler,
	private val effectsScheduler: Scheduler,
	private val updatesScheduler: Scheduler,
	private val crashReporter: CrashReporter,
	@param:AppLifecycle private val autoDispose: GalroTroAutoDispose,
) : EffectScheduler<Effect>, MessageDispatcher<Message> {

	/**
	 * Holds the latest props and replays them to new subscribers; it stays empty until the first
	 * message, because onCreateView emits no props for the initial model.
	 */
	private val backingPropsRelay: BehaviorRelay<Props> by lazy { BehaviorRelay.create() }

	private lateinit var backingState: Model
	private lateinit var init: (EffectScheduler<Effect>) -> Model
	private lateinit var update: (EffectScheduler<Effect>, Model, Message) -> Model
	private lateinit var view: (Model) -> Props

	fun onCreateView(mviPresentation: MviPresentation<Message, Model, Props, Effect>): PropsObservableFactory<Props> {
		// save behavior
		init = mviPresentation.init
		update = mviPresentation.update
		view = mviPresentation.view

		// initialize app state
		backingState = init(this)

		return DefaultPropsObservableFactory(
			backingPropsRelay,
			mainScheduler
		)
	}

	override fun invoke(message: Message) {
		// update and view run in one task, so the props pushed always match the model just stored.
		updatesScheduler.scheduleDirect {
			// block update events on updatesScheduler
			backingState = update(this, backingState, message)

			// materialize new props on same updatesScheduler
			backingPropsRelay.accept(view(backingState))
		}
	}

	override fun schedule(effect: Effect) {
		// Each emitted message goes back through invoke, errors go to crashReporter.failsafe, and
		// autoDispose ties the subscription to the app lifecycle.
		mainScheduler.scheduleDirect {
			resolveEffect.invoke(effect)
				.subscribeOn(effectsScheduler)
				.observeOn(effectsScheduler)
				.autoDispose(autoDispose)
				.subscribe(::invoke, crashReporter::failsafe)
		}
	}

	companion object {
		/**
		 * Wraps a per-effect Completable handler as a message-stream handler that completes
		 * without emitting any message.
		 */
		fun <Message : Any, EffectRoot, Effect : EffectRoot & Any> Effects<Message, EffectRoot>.completableEffectComposite(
			completableEffect: (effect: Effect) -> Completable
		): (Effect) -> Observable<Message> {
			return { effect ->
				completableEffect(effect)
					.toObservableEffect()
			}
		}

		fun <Message : Any, EffectRoot, Effect : EffectRoot & Any> Effects<Message, EffectRoot>.singleEffectComposite(
			singleEffect: (effect: Effect) -> Single<Message>
		): (Effect) -> Observable<Message> {
			return { effect ->
				singleEffect(effect).toObservableEffect()
			}
		}

		fun <Message, EffectRoot, Effect : EffectRoot & Any> Effects<Message, EffectRoot>.observableEffectComposite(
			observableEffect: (effect: Effect) -> Observable<Message>
		): (Effect) -> Observable<Message> {
			return { effect ->
				observableEffect(effect)
			}
		}

		fun <Message : Any> Effects<Message, *>.completableEffect(
			completableEffect: () -> Completable
		): Observable<Message> {
			return completableEffect()
				.toObservableEffect()
		}

		fun <Message : Any> Effects<Message, *>.singleEffect(
			singleEffect: () -> Single<Message>
		): Observable<Message> {
			return singleEffect()
				.toObservableEffect()
		}

		fun <Message : Any> Effects<Message, *>.observableEffect(
			observableEffect: () -> Observable<Message>
		): Observable<Message> {
			return observableEffect()
		}

		fun <Message : Any> Single<Message>.toObservableEffect(): Observable<Message> = this
			.toObservable()

		fun <Message : Any> Completable.toObservableEffect(): Observable<Message> = this
			.toObservable()
	}
}
