/*
 * Carries the option text picked for the selected multiple-choice gap.
 */
package brirarel.ui

data class MultipleChoiceTapped(val text: String) : ExamAction()
