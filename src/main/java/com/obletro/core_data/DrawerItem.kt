package com.obletro.core_data

/**
 * An entry of the navigation drawer. Entries that show the user's own data are hidden while
 * nobody is signed in.
 */
sealed class DrawerItem(val hasToBeLoggedIn: Boolean = false) {
    object HowItWorks : DrawerItem()
    object HowItWorksAI : DrawerItem()
    object Idioms : DrawerItem()
    object LevelTest : DrawerItem()
    object Link : DrawerItem()
    object PhrasalVerbs : DrawerItem()
    object Collocations : DrawerItem()
    object Vocabulary : DrawerItem()
    object Dictionary : DrawerItem()
    object AIExercises : DrawerItem()
    object PelvaTro : DrawerItem()
    object Speaking : DrawerItem()
    object CasualSituations : DrawerItem()
    object ArcadeChallenge : DrawerItem()
    object Account : DrawerItem(hasToBeLoggedIn = true)
    object Settings : DrawerItem()
    object StatsAndProgress : DrawerItem(hasToBeLoggedIn = true)
    object AIUpgrade : DrawerItem(hasToBeLoggedIn = true)
    object Upgrade : DrawerItem(hasToBeLoggedIn = true)
    object ContactSupport : DrawerItem()
    object HelpCenter : DrawerItem()

    /** The fluency texts entry, shown under its own name. */
    data class BridaTia(val displayName: String, val packageName: String) : DrawerItem()
}
