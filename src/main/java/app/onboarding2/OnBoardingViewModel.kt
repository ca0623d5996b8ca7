/*
 * Builds the onboarding screen state and turns user choices into navigation effects.
 * getScreenState creates five cards, each with a title and subtitle looked up by resource id, an
 * icon and a click callback. handleAction maps five action cases to the same five effects, so
 * tapping a card and sending the matching action give the same result. All effects go out through
 * the base class's sendEffect, which takes a lambda that builds the effect.
 */
package app.onboarding2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ImportContacts
import app.onboarding.OnBoardingCard
import app.ui.helpers.UiHelpers
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.utils.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider
): BaseViewModel<ScreenState, Effect>() {


    /**
     * Each call builds a new list and reads the strings again from the resource provider. The card
     * callbacks capture this view model, so they only work while it is alive.
     */
    override fun getScreenState(): ScreenState {

        val  items =  listOf(
            OnBoardingCard(
                title = resourceProvider.getString(2131755909) ,
                subtitle = resourceProvider.getString(2131755908),
                icon = UiHelpers.getSchoolIcon(),
                onClicked = { sendEffect { SchoolSelector() } }
            ),
            OnBoardingCard(
            title = resourceProvider.getString(2131755779) ,
            subtitle = resourceProvider.getString(2131755778),
            icon = Icons.Rounded.ImportContacts,
            onClicked = { sendEffect { ContactSelector() } }
            ),
            OnBoardingCard(
                title = resourceProvider.getString(2131755621) ,
                subtitle = resourceProvider.getString(2131755620),
                icon = UiHelpers.getHeadphonesIcon(),
                onClicked = { sendEffect { AudioSelector() } }
            ),
            OnBoardingCard(
                title = resourceProvider.getString(2131755551) ,
                subtitle = resourceProvider.getString(2131755550),
                icon = UiHelpers.getLibraryBooksIcon(),
                onClicked = { sendEffect { MaterialSelector() } }
            ),
            OnBoardingCard(
                title = resourceProvider.getString(2131755757) ,
                subtitle = resourceProvider.getString(2131755756),
                icon = UiHelpers.getReceiptLongIcon(),
                onClicked = { sendEffect { JournalSelector() } }
            ))

        return OnBoardingScreenState(
            onBoardingCards = items
        )
    }

    override suspend fun handleAction(action: Action) {
        // Any Action that is not an OnBoardingAction makes this cast throw a ClassCastException,
        // so callers must only send onboarding actions here.
        when(action as OnBoardingAction){
            OnBoardingAction.SchoolClicked -> { sendEffect { SchoolSelector() } }
            OnBoardingAction.ContactClicked -> { sendEffect { ContactSelector() } }
            OnBoardingAction.AudioClicked -> { sendEffect { AudioSelector() } }
            OnBoardingAction.MaterialClicked -> { sendEffect { MaterialSelector() } }
            OnBoardingAction.JournalClicked -> { sendEffect { JournalSelector() } }
        }
    }
}
