package com.galrotro.android.image.core

/**
 * Marks a target that draws its bitmap in software (for example through a canvas mask or a shader): images loaded
 * into it are decoded without hardware bitmaps.
 */
interface SoftwareBitmapRenderingTarget
