package com.galrotro.java.tracker

/**
 * Event representing an interaction with a content card. Content card is an abstraction for interaction based list UI.
 */
interface OnListItemInteractAction {
    /**
     * Event representing an interaction with a content card. Content card is an abstraction for interaction based list UI.
     *
     * @param listId The unique identifier of the list UI element
     * @param itemType The type of interaction that is provided by the Content Card
     * @param itemDataType The type of content that powers using the provided interaction
     * @param itemStyleType The type of the rendered content card
     * @param rank The rank of the interacted content card
     * @param interactionMethod Some interactions can be accomplished via multiple mechanisms.
     * @param itemId The unique identifier of the data powering the content card, when available
     * @param uiOrigin List item interact action ui origin
     */
    public fun onListItemInteractAction(
        listId: String,
        itemType: String,
        itemDataType: String,
        itemStyleType: String,
        rank: Long,
        interactionMethod: TsmEnumListItemInteractionMethod,
        itemId: String? = null,
        uiOrigin: TsmEnumListItemUiOrigin? = null
    )
}
