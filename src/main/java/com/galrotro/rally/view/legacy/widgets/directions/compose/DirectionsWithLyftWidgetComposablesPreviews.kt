/*
 * Four preview entry points for the directions widget. Each one passes a single prebuilt lambda
 * from ComposableSingletonsDirectionsWithLyftWidgetComposables to SgPreview, so what is drawn
 * lives in those lambdas and the previews differ only in which lambda they pick.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Each preview wraps one shared lambda in SgPreview; lambda_2 through lambda_5 pick the variant.
 */
@Composable
fun PreviewDirectionsWithoutLyftWidget() {
	SgPreview(ComposableSingletonsDirectionsWithLyftWidgetComposables.lambda_2)
}

@Composable
fun PreviewDirectionsWithDefaultLyftWidget() {
	SgPreview(ComposableSingletonsDirectionsWithLyftWidgetComposables.lambda_3)
}

@Composable
fun PreviewDirectionsWithDefaultLyftNoImageWidget() {
	SgPreview(ComposableSingletonsDirectionsWithLyftWidgetComposables.lambda_4)
}

@Composable
fun PreviewDirectionsWithEstimatesLyftWidget() {
	SgPreview(ComposableSingletonsDirectionsWithLyftWidgetComposables.lambda_5)
}
