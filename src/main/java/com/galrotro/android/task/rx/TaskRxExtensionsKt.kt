/*
 * Bridges a Play Services Task to an Rx Completable, completing on success and passing failures to
 * tryOnError.
 */
package com.galrotro.android.task.rx

import com.google.android.gms.tasks.Task
import io.reactivex.Completable

fun Task<Void>.toCompletable(): Completable = Completable.create { emitter ->
    addOnSuccessListener {
        emitter.onComplete()
    }

    addOnFailureListener {
        emitter.tryOnError(it)
    }
}
