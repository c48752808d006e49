package com.galrotro.android.json.adapter

/**
 * Maps a decoded API model into the model the app works with.
 */
interface ModelMapper<From, To> {
    operator fun invoke(from: From): To
}
