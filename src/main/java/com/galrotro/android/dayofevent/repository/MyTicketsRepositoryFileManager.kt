/*
 * Opens output and input streams for my-tickets storage. @Throws exposes FileNotFoundException to
 * Java callers as a checked exception.
 */
package com.galrotro.android.dayofevent.repository

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

interface MyTicketsRepositoryFileManager {
    fun openMyTicketsOutput(): FileOutputStream

    @Throws(FileNotFoundException::class)
    fun openMyTicketsInput(): FileInputStream
}
