package account

/**
 * Which confirmation the account screen's bottom sheet asks for.
 */
enum class BottomSheetMode {
    LOGOUT,
    REMOVE_ACCOUNT,
    RESET_ACCOUNT,
    DELETE_ACCOUNT,
}
