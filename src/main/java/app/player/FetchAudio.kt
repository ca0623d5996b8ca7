/*
 * Action carrying the audio url that AudioPlayerViewModel stores and starts preparing.
 */
package app.player

data class FetchAudio(
    val url: String
) : MenuItemAction()
