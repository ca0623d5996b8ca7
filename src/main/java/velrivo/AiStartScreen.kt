package velrivo

/** The screen the AI activity opens on: its landing, or straight on to the AI app. */
enum class AiStartScreen {
    LANDING,
    MAIN,
}
