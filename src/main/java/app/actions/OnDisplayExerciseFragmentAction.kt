/*
 * Effect carrying the exercise and course details needed to show an exercise. Equality and hash
 * cover all six fields.
 */
package app.actions

class OnDisplayExerciseFragmentAction(
    val exerciseId: Long,
    val activitySlug: String,
    val exerciseTitle: String,
    val courseColor: String,
    val courseName: String,
    val activityName: String,
) : BaseEffect() {
    /**
     * The text lists activitySlug first, ahead of exerciseId. This matches the field order used by
     * equals and hashCode rather than the constructor order.
     */
    override fun toString(): String =
        "OnDisplayExerciseFragment(activitySlug=" +
            activitySlug +
            ", exerciseId=" +
            exerciseId +
            ", exerciseTitle=" +
            exerciseTitle +
            ", courseColor=" +
            courseColor +
            ", courseName=" +
            courseName +
            ", activityName=" +
            activityName +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDisplayExerciseFragmentAction) return false

        if (activitySlug != other.activitySlug) return false
        if (exerciseId != other.exerciseId) return false
        if (exerciseTitle != other.exerciseTitle) return false
        if (courseColor != other.courseColor) return false
        if (courseName != other.courseName) return false
        if (activityName != other.activityName) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31 in the same order equals checks them, so equal
     * instances hash alike. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = activitySlug.hashCode()
        result = 31 * result + exerciseId.hashCode()
        result = 31 * result + exerciseTitle.hashCode()
        result = 31 * result + courseColor.hashCode()
        result = 31 * result + courseName.hashCode()
        result = 31 * result + activityName.hashCode()
        return result
    }
}
