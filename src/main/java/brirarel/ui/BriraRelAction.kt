package brirarel.ui

import com.obletro.core.base.Action

/** Actions of one exam's screen of the exam simulator. */
sealed class BriraRelAction : Action

/** The info row of an exam started before was tapped. */
object OnViewExamInfoTapped : BriraRelAction()

/** The exam's card was tapped: the exam starts. */
object OnStartExamTapped : BriraRelAction()

/** The screen came back: its state is rebuilt (an exam may have been cached meanwhile). */
object OnRefreshState : BriraRelAction()
