package shorts.ui.exercise

import com.obletro.shorts_domain.types.VerbConjugationsReelExercise

// Checks a choice against one part (0 = before the slash, otherwise after it) of the solution
class VerbConjugationChoiceMatcher(
    val exercise: VerbConjugationsReelExercise,
    val index: Int,
) : (String) -> Boolean {
    /**
     * Any index but 0 reads the part after the first slash. For those indexes, a solution without
     * "/" throws IndexOutOfBoundsException.
     */
    override fun invoke(choice: String): Boolean = when (this.index) {
        0 -> choice == this.exercise.solution.split("/")[0]
        else -> choice == this.exercise.solution.split("/")[1]
    }
}
