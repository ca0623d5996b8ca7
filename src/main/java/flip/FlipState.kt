package flip

/** The face a flip card shows. */
enum class FlipState {
    Front,
    Back;

    /** The other face. */
    val flip: FlipState get() = if (this == Front) Back else Front

    /** The face itself: a face needs no normalising. */
    fun normalized(): FlipState = this
}
