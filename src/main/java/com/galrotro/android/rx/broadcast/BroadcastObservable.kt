package com.galrotro.android.rx.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.reactivex.Observable

/**
 * Turns the broadcasts that match a filter into an [Observable]: a receiver is registered for each
 * subscriber and unregistered when that subscriber disposes.
 */
object BroadcastObservable {

    /** One received broadcast: the receiving context and its intent. */
    data class Broadcast(val context: Context, val intent: Intent)

    fun create(context: Context, intentFilter: IntentFilter): Observable<Broadcast> {
        return Observable.create { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(Broadcast(context, intent))
                }
            }
            context.registerReceiver(receiver, intentFilter)
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
    }
}
