package app.format

/** A time in seconds as minutes and seconds, e.g. 125 gives "02:05"; below zero reads as zero. */
fun formatTime(seconds: Long): String {
    val total = seconds.coerceAtLeast(0)
    return "%02d:%02d".format(total / 60, total % 60)
}
