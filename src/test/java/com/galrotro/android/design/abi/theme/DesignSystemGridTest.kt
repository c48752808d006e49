package com.galrotro.android.design.abi.theme

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class DesignSystemGridTest {

    // 4 columns, 8dp gutters and 16dp margins on a 360dp window: (360 - 2 * 16 - 3 * 8) / 4 = 76dp a column
    private val grid = DesignSystemGrid(columnCount = 4, horizontalGutter = 8.dp, horizontalMargin = 16.dp, windowWidth = 360.dp)

    @Test
    fun spansCountInnerGuttersAndOneMarginOnRequest() {
        assertEquals(76.dp, grid.columnWidth)
        assertEquals(76.dp, grid.calculateSpanWidth(1))
        assertEquals(160.dp, grid.calculateSpanWidth(2))
        assertEquals(176.dp, grid.calculateSpanWidth(2, spanMargin = true))
        // all columns and both margins fill the window
        assertEquals(360.dp, grid.calculateSpanWidth(4) + grid.horizontalMargin * 2)
    }
}
