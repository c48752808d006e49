/*
 * Saves and reloads one serialized my-tickets output as JSON through a file manager. Reads and
 * writes build the generic serializer from the same input and state serializers, so a value
 * written by putMyTickets can be decoded by getMyTickets. After decoding, assignTypesAndRank runs
 * on the result before it is returned. Any decode or ranking failure is rethrown as
 * MyTicketsRepositoryDatabaseReadException with the original cause attached.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.assignTypesAndRank
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.MyTicketsRepositoryFileManager
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

import java.io.IOException

import javax.inject.Inject

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream

import okio.buffer
import okio.source

interface MyTicketsCache {

  @Throws(IOException::class)
  fun getMyTickets(): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>?

  fun putMyTickets(toCache: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>)

  class FileImpl @Inject constructor(
    private val fileManager: MyTicketsRepositoryFileManager,
    private val json: Json
  ) : MyTicketsCache {

    companion object {
      const val IS_LOGGING_CACHE_PUT = false
      const val TAG = "MyTicketsCache"
    }

    @Throws(IOException::class)
    override fun getMyTickets(): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>? {
      // use closes the input stream whether decoding succeeds or throws.
      return fileManager.openMyTicketsInput().use { inputStream ->
        val dataFromDisk = inputStream.source().buffer().readUtf8()
        // runCatching captures failures from both decoding and assignTypesAndRank. onFailure
        // throws the wrapped exception itself, so getOrThrow only returns a successful result. For
        // a 10-character file, take(16) and takeLast(16) each return all 10 characters, so both
        // snippets are the same.
        runCatching {
          json.decodeFromString(
            BuzzfeedOutput.serializer(
              MyTicketsBuzzfeedInput.serializer(),
              MyTicketsBuzzfeedState.serializer()
            ),
            dataFromDisk
          ).also { it.assignTypesAndRank() }
        }.onFailure { exception ->
          // Report the size and both ends of the stored data to help diagnose corrupt cache files
          throw MyTicketsRepositoryDatabaseReadException(
            "Failure to parse from disk value; " +
                "len = ${dataFromDisk.length}; " +
                "first 16: `${dataFromDisk.take(16)}`; " +
                "last 16: `${dataFromDisk.takeLast(16)}`",
            exception
          )
        }.getOrThrow()
      }
    }

    override fun putMyTickets(toCache: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>) {
      // The stream is handed straight to encodeToStream, and use closes it afterwards.
      fileManager.openMyTicketsOutput().use { outputStream ->
        json.encodeToStream(
          BuzzfeedOutput.serializer(
            MyTicketsBuzzfeedInput.serializer(),
            MyTicketsBuzzfeedState.serializer()
          ),
          toCache,
          outputStream
        )
      }
    }
  }
}
