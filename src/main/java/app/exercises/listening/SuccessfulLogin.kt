/*
 * A UI action carrying the user name from a login result with code 200.
 */
package app.exercises.listening

data class SuccessfulLogin(val userName: String): UiAction() {
}
