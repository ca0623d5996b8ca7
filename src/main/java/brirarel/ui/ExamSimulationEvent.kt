package brirarel.ui

/** What the exam's pages send to the view model: the exam's actions. */
typealias ExamSimulationEvent = ExamAction
