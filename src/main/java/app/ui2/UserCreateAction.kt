/*
 * Adapts a three-string callback by wrapping first name, last name and username in
 * UpdateProfileTapped and passing it to action.
 */
package app.ui2

import account.UpdateProfileTapped

class UserCreateAction(
    val action: (UpdateProfileTapped) -> Unit
) : (String, String, String) -> Unit {

    override fun invoke(
        firstName: String,
        lastName: String,
        username: String
    ) {
        val updateProfileTapped = UpdateProfileTapped(firstName, lastName, username)
        action(updateProfileTapped)
    }
}
