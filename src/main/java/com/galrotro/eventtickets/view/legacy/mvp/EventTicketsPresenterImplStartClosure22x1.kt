/*
 * Reducer that sets weatherData in a copy of the view model, leaving every other field unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Stores the weather attribution state.
 */
internal class EventTicketsPresenterImplStartClosure22x1(private val data: EventTicketsViewModel.WeatherData) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(weatherData = data)
}
