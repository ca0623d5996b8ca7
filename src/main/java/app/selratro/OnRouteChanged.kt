/*
 * Action carrying a new route; a null or blank route changes nothing.
 */
package app.selratro

data class OnRouteChanged(val destination: String?) : BaseAction()
