package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
