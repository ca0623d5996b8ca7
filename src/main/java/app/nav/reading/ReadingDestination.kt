package app.nav.reading

import app.navigation.ReadingRootPrimary
import com.obletro.core.compose.navigation.Destination

/** Where the reading feature opens: Default is its landing screen. */
sealed class ReadingDestination : Destination {
    data object Default : ReadingDestination() {
        override fun getRoute(): String = ReadingRootPrimary.INSTANCE.routeName
    }
}
