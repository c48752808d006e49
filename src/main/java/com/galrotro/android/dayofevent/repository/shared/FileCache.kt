/*
 * Keeps responses as JSON files in one directory. put writes each response to the file that
 * getFile returns for its identifier. getAll reads back every non-empty regular file in cacheDir,
 * skipping subdirectories and zero-length files. delete removes the file named after an id and
 * treats an already-missing file as a success.
 */
package com.galrotro.android.dayofevent.repository.shared

import kotlinx.serialization.json.Json
import java.io.File
import java.lang.reflect.Type

public class FileCache<Response>(
    private val identifier: (Response) -> String,
    private val type: Type,
    private val json: Json,
    private val cacheDir: File,
    private val getFile: (identifier: String) -> File
) : Cache<Response> {

    @Throws(MyTicketsMemoryCacheReadFailure::class)
    override fun getAll(): List<Response> {
        // listFiles returns null when cacheDir is missing or cannot be read, and orEmpty turns
        // that into an empty list.
        return cacheDir.listFiles().orEmpty()
            .mapNotNull { file ->
                if (file.isFile && file.length() > 0) {
                    file.readAndDecodeViaOkio<Response>(
                        type = type,
                        json = json
                    )
                } else {
                    null
                }
            }
    }

    override fun delete(id: String): Boolean {
        return runCatching {
            val eventFile = File(cacheDir, "$id.json")
            !eventFile.exists() || eventFile.delete()
        }.getOrDefault(false)
    }

    override fun put(response: Response) {
        getFile(identifier(response)).encodeAndWriteViaOkio(
            type = type,
            response = response,
            json = json
        )
    }
}
