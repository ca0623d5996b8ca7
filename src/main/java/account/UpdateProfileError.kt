/*
 * RatingScreens value holding an update-profile error message, printed as Error.
 */
package account

import rating.ui.RatingScreens

data class UpdateProfileError(val message: String) : RatingScreens() {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
