package com.galrotro.android.activityresult_effects

// States to control the launching of events
internal sealed class LaunchState<out I, out O> {
    internal object Unlaunched : LaunchState<Any?, Any?>()
    /**
     * Carries the input to launch and a callback that receives the same input, so the state is
     * only built for a pending launch.
     */
    internal data class PleaseLaunch<out I, out O>(val input: I, val callback: (@UnsafeVariance I) -> Unit) :
        LaunchState<I, O>()
    /**
     * Holds the callback that should receive the result once it arrives.
     */
    internal data class Launched<O>(val callback: (O) -> Unit) : LaunchState<Any?, O>()
}
