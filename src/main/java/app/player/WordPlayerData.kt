/*
 * Builds a word's pronunciation MP3 URL, encoding spaces as %20.
 */
package app.player

import java.net.URLEncoder

data class WordPlayerData(val word: String) {
    val url = "https://app.example/audio/pronunciation/${URLEncoder.encode(word, "UTF-8").replace("+", "%20")}.mp3"
}
