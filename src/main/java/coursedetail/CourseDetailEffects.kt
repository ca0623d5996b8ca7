package coursedetail

import app.activities.ui.LibraryBaseEffect

/** The course screen's effects that leave it without opening an activity. */
object CourseDetailEffects {
    data object NavigateBack : LibraryBaseEffect()
    data object OpenSignIn : LibraryBaseEffect()
    data object OpenLevelTest : LibraryBaseEffect()
    data object OpenAi : LibraryBaseEffect()
}
