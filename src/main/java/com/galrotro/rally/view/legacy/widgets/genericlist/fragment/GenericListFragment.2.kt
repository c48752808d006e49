package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListComposables
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.GenericListProps

@Composable
private fun GenericListScreen(
    props: GenericListProps,
    onItemClick: (action: GenericContent.Item.ItemAction.Action?) -> Unit,
    onTrackClick: (track: Long) -> Unit,
) {
    // The column scrolls itself, so the widget must not contain another vertically scrolling lazy
    // list, which would fail to measure.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ShowAllItems is passed because the whole list sits inside a scrolling column, so nothing
        // is hidden behind a view-more control.
        GenericListComposables.GenericListWidget(
            bannerProps = props.bannerProps,
            items = props.items,
            viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
            onItemClick = onItemClick,
            onTrackView = onTrackClick,
        )
    }
}

@Preview
@Composable
private fun PreviewGenericListScreen() {
    // SgPreview wraps the screen in the design system theme that the widget reads its colors and
    // type from.
    SgPreview {
        GenericListScreen(props = exampleCategoryBrowseProps, onItemClick = { }, onTrackClick = { })
    }
}
