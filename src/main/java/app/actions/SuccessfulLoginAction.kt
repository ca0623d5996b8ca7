/*
 * Action holding the user name reported after login. Instances with the same name are equal and
 * hash alike.
 */
package app.actions

//post-login action
class SuccessfulLoginAction(
    val userName: String,
) : BaseAction() {
    override fun toString(): String =
        "SuccessfulLogin(userName=" +
            userName +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessfulLoginAction) return false

        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int = userName.hashCode()
}
