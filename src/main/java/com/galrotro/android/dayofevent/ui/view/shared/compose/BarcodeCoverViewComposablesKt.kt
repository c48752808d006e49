/*
 * Gives this file's top-level declarations the JVM class name shown. Its preview passes an empty
 * body to `SgPreview`.
 */
@file:JvmName("BarcodeCoverViewComposablesKt")

package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The body is empty, so the preview renders nothing from this package.
 */
@Preview
@Composable
private fun PreviewBarcodeCoverView() = SgPreview {
}
