package com.galrotro.android.rx.util

import io.reactivex.functions.Function

// Adapts a Kotlin function to an RxJava Function.
class KotlinRx2UtilsClosure(private val function: (Any) -> Any) : Function<Any, Any> {
    /**
     * Any type checking is left to the wrapped function.
     */
    override fun apply(o: Any): Any = function(o)
}
