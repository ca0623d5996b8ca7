package app.login

/** The sign-in screen's close button: the view model closes the screen. */
data object CloseButtonTapped : SignInAction()
