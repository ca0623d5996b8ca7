/*
 * An action carrying the name from a login result that returned code 200.
 */
package exercises

data class SuccessfulLogin(val userName: String) : TipsViewModel()
