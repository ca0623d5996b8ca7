package brirarel.ui

/** The listening part's audio player was started: the part's audio plays from its start. */
object AudioStarted : ExamAction()

/** The listening part's audio player was stopped. */
object AudioStopped : ExamAction()
