package com.galrotro.presentation

/**
 * An [Async] that cannot fail: it is only ever uninitialized, loading or successful.
 */
typealias AsyncGuaranteed<Data> = Async<Data, Nothing>
