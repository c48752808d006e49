package com.galrotro.barcode.dagger

import javax.inject.Qualifier

/**
 * Qualifies the image loader that renders and caches ticket screenshots (barcodes included).
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Screenshot
