/*
 * Wraps a failure when reading the repository's database, keeping its cause.
 */
package com.galrotro.android.dayofevent.repository.mytickets

public class MyTicketsRepositoryDatabaseReadException(
    message: String,
    cause: Throwable,
) : Throwable(message, cause)
