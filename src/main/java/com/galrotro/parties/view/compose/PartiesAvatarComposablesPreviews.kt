/*
 * Renders avatar variants for the IDE preview pane: placeholder, empty and user avatars, each at
 * Small, Large and XLarge sizes. Every preview wraps its content in SgPreview and sets
 * showBackground so the avatar is drawn over a background. The previews share no state and can
 * render in any order. User previews read their sample member from Conversation.partyMembers.
 */
package com.galrotro.parties.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Placeholder previews pass only a size, so anything beyond size comes from PlaceholderAvatar's
 * own defaults.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSmallPlaceholderAvatar() = SgPreview {
    PlaceholderAvatar(Size.Small)
}

@Preview(showBackground = true)
@Composable
fun PreviewLargePlaceholderAvatar() = SgPreview {
    PlaceholderAvatar(Size.Large)
}

@Preview(showBackground = true)
@Composable
fun PreviewXLargePlaceholderAvatar() = SgPreview {
    PlaceholderAvatar(Size.XLarge)
}

@Preview(showBackground = true)
@Composable
fun PreviewSmallEmptyLightAvatar() = SgPreview {
    EmptyAvatar(Size.Small)
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeEmptyLightAvatar() = SgPreview {
    EmptyAvatar(Size.Large)
}

@Preview(showBackground = true)
@Composable
fun PreviewXLargeEmptyLightAvatar() = SgPreview {
    EmptyAvatar(Size.XLarge)
}

/**
 * These set backgroundColor to SgColors.Lightning400, unlike the three previews above, which keep
 * EmptyAvatar's default background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSmallEmptyDarkAvatar() = SgPreview {
    EmptyAvatar(
        size = Size.Small,
        backgroundColor = SgColors.Lightning400,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeEmptyDarkAvatar() = SgPreview {
    EmptyAvatar(
        size = Size.Large,
        backgroundColor = SgColors.Lightning400
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewXLargeEmptyDarkAvatar() = SgPreview {
    EmptyAvatar(
        size = Size.XLarge,
        backgroundColor = SgColors.Lightning400
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewSmallUserAvatar() = SgPreview {
    // Index 0 needs partyMembers to hold at least one entry; an empty list throws
    // IndexOutOfBoundsException when the preview renders.
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.Small,
        partyMember = partyMember,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeUserAvatar() = SgPreview {
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.Large,
        partyMember = partyMember,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewXLargeUserAvatar() = SgPreview {
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.XLarge,
        partyMember = partyMember,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewSmallUserWithURLAvatar() = SgPreview {
    // These take the same first member as the previews above, so what the avatar draws depends on
    // what that member holds.
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.Small,
        partyMember = partyMember,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLargeUserWithURLAvatar() = SgPreview {
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.Large,
        partyMember = partyMember,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewXLargeUserWithURLAvatar() = SgPreview {
    val partyMember = Conversation.partyMembers[0]

    UserAvatar(
        size = Size.XLarge,
        partyMember = partyMember,
    )
}
