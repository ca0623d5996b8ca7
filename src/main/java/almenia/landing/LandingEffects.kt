package almenia.landing

/** The landing effects that carry no data; the effect handler compares them by equality. */
enum class LandingEffects : LandingEffect {
    PREMIUM,
    SETTINGS,
    SIGN_IN,
    UPGRADE,
    CLOSE,
}
