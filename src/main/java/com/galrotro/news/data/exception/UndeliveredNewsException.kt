package com.galrotro.news.data.exception

/**
 * An exception reported to the crash reporter if a news channel's [buffer][NewsRepositoryImpl.CHANNEL_CAPACITY]
 * reaches capacity, and an older item in the channel is dropped to be replaced by a newer item.
 *
 * @param message An explanation for the exception being thrown.
 */
internal class UndeliveredNewsException(
    message: String,
) : RuntimeException(message)
