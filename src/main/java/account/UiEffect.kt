package account

/**
 * One-time events the account view model sends to its screen.
 */
sealed class UiEffect : BaseEffect() {
    /** The user is logged out (after logout, removal or reset). */
    data object ShowLoggedOut : UiEffect()

    /** Close the bottom sheet. */
    data object DismissBottomSheet : UiEffect()

    /** Open the theme settings. */
    data object NavigateToTheme : UiEffect()

    /** Open the about screen. */
    data object NavigateToAbout : UiEffect()

    /** Open the image picker for the avatar. */
    data object OpenSelectImage : UiEffect()
}
