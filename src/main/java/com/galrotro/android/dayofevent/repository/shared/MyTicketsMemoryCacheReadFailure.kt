/*
 * IOException that names the unreadable file and keeps the underlying cause.
 */
package com.galrotro.android.dayofevent.repository.shared

import java.io.File
import java.io.IOException

public class MyTicketsMemoryCacheReadFailure(file: File, cause: Throwable) : IOException("Failed to read file $file", cause)
