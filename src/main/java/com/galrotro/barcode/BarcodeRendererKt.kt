/*
 * Shared URI scheme for building and reading barcode image URIs.
 */
@file:JvmName("BarcodeRendererKt")

package com.galrotro.barcode

const val BARCODE_URI_SCHEME = "barcode"
