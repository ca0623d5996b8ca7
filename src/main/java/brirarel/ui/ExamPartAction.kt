package brirarel.ui

/** The actions the exam's screens send; the same type as every screen's actions. */
typealias Action = com.obletro.core.base.Action

/** What an exam part's button asks for: REVISION checks the part, WRITING_SCORE finishes it. */
enum class ActionKeys { REVISION, WRITING_SCORE }

/** The exam a part belongs to. */
enum class ExamComponent { READING }

/** A part's check or finish button, with the seconds spent on the part. */
data class ExamPartAction(val key: ActionKeys, val component: ExamComponent, val time: Long) : ExamAction()

/** [option] picked for gap [index] of the multiple-choice part. */
data class OnAnswerTapped(val index: Int, val option: String) : ExamAction()
