/*
 * Action carrying edited first name, last name and username for updateUser.
 */
package account

data class UpdateProfileTapped(
    val firstName: String,
    val lastName: String,
    val username: String,
) : BaseAction()
