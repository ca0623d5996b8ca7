package app.pager

import java.util.Locale

object Utils {
    /** Whether [value] is the English name of a country, such as "Spain". */
    fun isRelevantCountry(value: String): Boolean =
        Locale.getISOCountries().any { Locale("", it).getDisplayCountry(Locale.ENGLISH).equals(value.trim(), ignoreCase = true) }
}
