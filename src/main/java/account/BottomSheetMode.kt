package account

/**
 * Which confirmation the account screen's bottom sheet asks for.
 */
enum class BottomSheetMode {
    LOGOUT,
    REMOVE_ACCOUNT,
    RESET_ACCOUNT;

    companion object {
        /** The profile page's name for removing the account. */
        @JvmField val DELETE_ACCOUNT = REMOVE_ACCOUNT
    }
}
