package com.galrotro.android.rx.binder

/**
 * Signals that [RxBinder2] holds no bound request under [id], e.g. after the process was recreated.
 */
class RxBinderRequestNotFoundException(val id: Int) : IllegalStateException("No bound request with id $id")
