/*
 * Declares one call that yields a String through an RxJava Single.
 */
package com.galrotro.android.androidid

import io.reactivex.Single

interface AndroidIdController {
    fun androidId(): Single<String>
}
