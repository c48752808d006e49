/*
 * Base presenter that keeps its view weakly and sends UI updates through a relay whose subscriber,
 * made in bind, applies each action on the given scheduler. bind marks the lifecycle STARTED and
 * calls start(); unbind marks STOPPED, disposes tracked subscriptions and calls stop().
 */
package com.galrotro.android.mvp.presenter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.mvp.view.UIView
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import java.lang.ref.WeakReference

public abstract class BasePresenter<View : UIView>(
    private val viewPublishScheduler: Scheduler
) :
    Presenter<View> {
    /**
     * Weak so a detached view is not kept alive by the presenter.
     */
    private var view: WeakReference<View>? = null
    private val viewActionsRelay: UnicastQueuedPublishRelay<View> = UnicastQueuedPublishRelay.create()
    private val presenterLifecycleObservable: BehaviorRelay<PresenterLifecycle> =
        BehaviorRelay.createDefault(PresenterLifecycle.STOPPED)
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun bind(view: View) {
        this.view = WeakReference(view)
        presenterLifecycleObservable.accept(PresenterLifecycle.STARTED)
        start()

        // Runs after start(); each action receives the bound view object, and the subscription is
        // tracked so unbind disposes it.
        viewActionsRelay
            .observeOn(viewPublishScheduler)
            .subscribe { viewAction ->
                viewAction.accept(view)
            }
            .bind()
    }

    override fun unbind() {
        presenterLifecycleObservable.accept(PresenterLifecycle.STOPPED)
        // clear() leaves the container reusable for the next bind.
        disposables.clear()
        stop()
        this.view?.clear()
    }

    public fun sendToView(viewAction: View.() -> Unit) {
        viewActionsRelay.accept(
            Consumer {
                it.viewAction()
            }
        )
    }

    /**
     * Null before bind, after unbind, or once the view is collected.
     */
    override fun getView(): View? {
        return this.view?.get()
    }

    @Deprecated(
        """Prefer RxJava2 and use the bind() or bindToView(...) method(s)"""
    )
    protected fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // A stream ends at the opposite of the state current at subscription: subscribed while
        // STARTED, it completes when unbind emits STOPPED.
        return RxLifecycle.bind(presenterLifecycleObservable) {
            when (it) {
                PresenterLifecycle.STARTED -> PresenterLifecycle.STOPPED
                PresenterLifecycle.STOPPED -> PresenterLifecycle.STARTED
                else -> PresenterLifecycle.STARTED
            }
        }
    }

    /**
     * Adds only a side effect; the caller must subscribe, and that subscription is not tracked.
     */
    public fun <T> Observable<T>.toView(viewAction: View.(T) -> Unit): Observable<T> {
        return doOnNext { elementT ->
            sendToView { viewAction(elementT) }
        }
    }

    /**
     * Values and errors both reach the view via sendToView; unbind disposes the subscription.
     */
    public fun <T> Observable<T>.bindToView(
        onNext: View.(T) -> Unit,
        onError: View.(Throwable) -> Unit
    ) {
        subscribe(
            { elementT ->
                sendToView { onNext(elementT) }
            },
            { error ->
                sendToView { onError(error) }
            }
        ).bind()
    }

    public fun <T> Maybe<T>.bindToView(
        onSuccess: View.(T) -> Unit,
        onError: View.(Throwable) -> Unit
    ) {
        subscribe(
            { elementT ->
                sendToView { onSuccess(elementT) }
            },
            { error ->
                sendToView { onError(error) }
            }
        ).bind()
    }

    protected open fun start() {
    }

    protected open fun stop() {
    }

    protected fun Disposable.bind() {
        disposables.add(this)
    }

    /**
     * The observer is the tracked disposable, so unbind disposes it too.
     */
    public fun <T> Observable<T>.bind(observer: DisposableObserver<T>) {
        subscribe(observer)
        disposables.add(observer)
    }
}
