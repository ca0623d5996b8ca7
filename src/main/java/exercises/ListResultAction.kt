package exercises

/** The exercise screen's result reached the list. */
sealed class ListResultAction : TipsViewModel() {
    /** The exercise screen closed with no score (a result code other than 200). */
    object NoScore : ListResultAction()
}
