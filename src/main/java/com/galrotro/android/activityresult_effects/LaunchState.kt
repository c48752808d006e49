package com.galrotro.android.activityresult_effects

// States to control the launching of events
internal sealed class LaunchState<out I, out O> {
    internal object Unlaunched : LaunchState<Nothing, Nothing>()
    /**
     * Carries the input to launch and the callback that receives its result, so the state is only
     * built for a pending launch.
     */
    internal data class PleaseLaunch<out I, out O>(val input: I, val callback: (@UnsafeVariance O) -> Unit) :
        LaunchState<I, O>()
    /**
     * Holds the callback that should receive the result once it arrives.
     */
    internal data class Launched<O>(val callback: (O) -> Unit) : LaunchState<Any?, O>()
}
