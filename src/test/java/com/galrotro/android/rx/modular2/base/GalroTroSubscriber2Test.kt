/*
 * Checks GalroTroSubscriber2's error routing. An error that matches an onError type goes to that
 * handler. Any other error is wrapped in OnErrorNotImplementedException and reported through the
 * crash reporter's failsafe. The andFinally action runs after either. The test puts a recording
 * crash reporter in the static crashReporterDelegate, and the previous delegate is restored after
 * the test.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.CrashReporter
import io.reactivex.Observable
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GalroTroSubscriber2Test {
    private val reported = mutableListOf<Throwable>()
    /**
     * Read when the instance is created, before the test replaces the delegate, so
     * restoreCrashReporter puts back the delegate that was there before.
     */
    private val previousDelegate = GalroTroSubscriber2.crashReporterDelegate

    @After
    fun restoreCrashReporter() {
        GalroTroSubscriber2.crashReporterDelegate = previousDelegate
    }

    @Test
    fun anErrorNoModuleConsumesGoesToTheCrashReporterAndEndActionsRunEitherWay() {
        // Records only failsafe, the call the subscriber makes for an unconsumed error.
        val crashReporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, method, args ->
            if (method.name == "failsafe") reported += args[0] as Throwable
            null
        } as CrashReporter
        GalroTroSubscriber2.crashReporterDelegate = { crashReporter }
        val handled = mutableListOf<Throwable>()
        var ends = 0
        // A fresh subscriber for each stream, both with the same IOException handler and end
        // action.
        fun subscriber() = GalroTroSubscriber2.builderNoLogging<String>()
            .onError(true, IOException::class.java) { handled += it }
            .andFinally { ends++ }

        // The IOException matches the handler, so it counts as consumed and nothing is reported.
        Observable.error<String>(IOException("timeout")).subscribe(subscriber())
        // IllegalStateException matches no handler, so it is the only error that reaches failsafe.
        Observable.error<String>(IllegalStateException("bad state")).subscribe(subscriber())

        assertEquals(listOf("timeout"), handled.map { it.message })
        assertEquals(1, reported.size)
        assertTrue(reported[0] is OnErrorNotImplementedException)
        assertEquals("bad state", reported[0].cause?.message)
        // The end action ran for both streams, whether the error was handled or not.
        assertEquals(2, ends)
    }
}
