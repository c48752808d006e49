/*
 * Single-method interface invoked with call syntax to produce a Cursor.
 */
package com.galrotro.android.rx

import android.database.Cursor

fun interface QueryDelegate {
    operator fun invoke(): Cursor
}
