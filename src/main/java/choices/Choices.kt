package choices

/** The choices of a question, given joined with "//", split apart in a new random order. */
fun shuffledChoices(choices: String): List<String> = choices.split("//").shuffled()
