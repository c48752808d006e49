/*
 * Reports whether a barcode type rotates; a null receiver returns false.
 */
@file:JvmName("BarcodeTypeKt")

package com.galrotro.domain.common.model.tickets

fun BarcodeType?.canRotate(): Boolean =
    this == BarcodeType.ROTATING || this == BarcodeType.ENHANCED_ROTATING || this == BarcodeType.FORTRESS_ROTATING
