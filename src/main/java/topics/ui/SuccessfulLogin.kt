/*
 * Action after sign-in, upon which the topics reload unforced.
 */
package topics.ui

data class SuccessfulLogin(val userName: String): BaseAction()
