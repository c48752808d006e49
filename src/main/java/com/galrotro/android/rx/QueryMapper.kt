package com.galrotro.android.rx

import android.database.Cursor

/**
 * Reads one row of a query result: called with the cursor positioned on that row.
 */
fun interface QueryMapper<T> {
    fun map(cursor: Cursor): T
}
