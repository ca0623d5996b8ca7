package app.ui.orchestrator

/** The reading screens' shared orchestrator, under the name the reading activities screen gives it. */
typealias RatingOrchestrator = reading.orchestrator.ReadingOrchestrator
