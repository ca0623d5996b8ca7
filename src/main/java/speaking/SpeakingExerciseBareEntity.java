/*
 * Immutable record of an exercise id with solved and hasNotes flags. Equality checks id, then
 * solved, then hasNotes, and stops at the first difference.
 */
package speaking;


public final class SpeakingExerciseBareEntity {

    public final long id;
    public final boolean solved;
    public final boolean hasNotes;

    public SpeakingExerciseBareEntity(long id, boolean solved, boolean hasNotes) {
        this.id = id;
        this.solved = solved;
        this.hasNotes = hasNotes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeakingExerciseBareEntity)) {
            return false;
        }
        SpeakingExerciseBareEntity other = (SpeakingExerciseBareEntity) o;
        if (id != other.id) {
            return false;
        }
        if (solved != other.solved) {
            return false;
        }
        return hasNotes == other.hasNotes;
    }

    @Override
    public final int hashCode() {
        // For id 1, solved true and hasNotes false, where Boolean.hashCode gives 1231 for true and
        // 1237 for false: (1 * 31 + 1231) * 31 = 39122, and adding 1237 gives 40359.
        int result = (Long.hashCode(id) * 31 + Boolean.hashCode(solved)) * 31;
        return Boolean.hashCode(hasNotes) + result;
    }

    @Override
    public final String toString() {
        return "SpeakingExerciseBareEntity(id=" + id + ", solved=" + solved + ", hasNotes=" + hasNotes + ")";
    }

}
