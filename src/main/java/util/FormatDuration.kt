package util

/** [seconds] as minutes and seconds, e.g. 75 gives "1:15". */
fun formatDuration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
