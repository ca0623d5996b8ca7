package orchestration

/** The reading screens' shared orchestrator, under the name the exercises list gives it. */
typealias ExerciseOrchestrator = reading.orchestrator.ReadingOrchestrator
