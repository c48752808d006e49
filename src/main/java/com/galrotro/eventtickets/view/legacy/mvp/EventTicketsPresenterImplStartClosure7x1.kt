/*
 * Reducer that swaps the captured Spotify data into the model's spotifyData through copy, keeping
 * every other field.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Stores the Spotify playback state.
 */
internal class EventTicketsPresenterImplStartClosure7x1(private val data: EventTicketsViewModel.SpotifyData) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(spotifyData = data)
}
