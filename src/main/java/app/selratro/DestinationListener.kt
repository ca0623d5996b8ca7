/*
 * Forwards every navigation destination change to the view model as an OnRouteChanged action with
 * the new route, which may be null.
 */
package app.selratro

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationListener(private val viewModel: SelraTroViewModel) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        viewModel.dispatchAction(OnRouteChanged(destination.route))
    }
}
