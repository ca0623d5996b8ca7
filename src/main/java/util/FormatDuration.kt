package util

/** A number of seconds as minutes and seconds, e.g. 75 gives "01:15". */
fun formatDuration(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
