/*
 * doWork runs in a fixed order: injection, a start log, the subclass's run, then a finish log with
 * the result and isStopped. WorkManager's onStopped callback pushes into the relay that
 * takeUntilStopped and stopped expose.
 */
package com.galrotro.android.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A [Worker] that injects itself from the main component before running and exposes
 * its stopped state as an Rx stream.
 */
abstract class LifecycleBoundWorker<Injector : Any>(
    context: Context,
    workerParams: WorkerParameters,
    private val injectorComponentName: String? = null
) : Worker(context, workerParams) {

    /**
     * Set only by injectSelf, so it is unusable before doWork injects.
     */
    @Inject lateinit var logger: Logger

    private val className = this::class.java.simpleName

    // Emits once the worker has been stopped
    private val stoppedRelay = BehaviorRelay.create<Unit>()
    abstract fun run(): Result
    abstract fun injectSelf(injector: Injector)

    /**
     * The !! throws if no component is found for injectorComponentName, failing the run before any
     * work.
     */
    protected fun getInjector(): Injector = GalroTroDaggerUtils
        .getMainComponent<Injector>(applicationContext, injectorComponentName)!!

    protected fun <T : Any> Observable<T>.takeUntilStopped(): Observable<T> {
        // BehaviorRelay replays its last value, so a stream subscribed after stopping ends
        // immediately.
        return takeUntil(stoppedRelay)
    }

    protected fun stopped(): Observable<Unit> = stoppedRelay

    override fun onStopped() = stoppedRelay.accept(Unit)

    final override fun doWork(): Result {
        // Must come first, because logger is read on the next line.
        injectSelf(getInjector())

        logger.d(TAG, "starting $className with input ${inputData.keyValueMap}")

        val result = run()

        logger.d(TAG, "finished $className with result $result, isStopped = $isStopped")

        return result
    }

    companion object {
        private const val TAG = "LifecycleBoundWorker"
    }
}
