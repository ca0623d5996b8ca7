package formatting

import java.util.Locale

/** [seconds] as minutes and seconds, "m:ss"; 75 gives "1:15". */
fun formatSeconds(seconds: Int): String =
    String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
