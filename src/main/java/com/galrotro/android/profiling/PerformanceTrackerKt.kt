package com.galrotro.android.profiling

fun <T> PerformanceTracker.traceFunction(
    body: (tracer: PerformanceTracker.Tracer) -> T,
): T {
    val stackTraceElement = RuntimeException().stackTrace[1] // 0 is this function, 1 is its caller.
    val fullClassName = stackTraceElement.className
    // Drops everything before the first uppercase letter
    val firstUpperCase = fullClassName.first { it in 'A'..'Z' }
    val className = firstUpperCase + fullClassName.substringAfter(firstUpperCase)
    val methodName = stackTraceElement.methodName
    return trace(name = "$className#$methodName", body)
}

// Segments starting with a lowercase letter are shortened to that letter.
internal fun getShortenedClassName(fullyQualifiedClassName: String): String {
    return fullyQualifiedClassName.split('.')
        .joinToString(separator = ".") { dotSeparatedIt ->
            dotSeparatedIt.split('<')
                .joinToString(separator = "<") { caretSeparatedIt ->
                    caretSeparatedIt.first().takeIf(Char::isLowerCase)?.toString() ?: caretSeparatedIt
                }
        }
}
