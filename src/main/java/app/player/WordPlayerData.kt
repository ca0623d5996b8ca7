package app.player

data class WordPlayerData(val word: String) {
    /**
     * Built from the word; the word becomes the mp3 file name.
     */
    val url = "https://app.example/audio/pronunciation/$word.mp3"
}
