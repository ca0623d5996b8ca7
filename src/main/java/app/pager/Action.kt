package app.pager

/** What a page of the level test sends: [value] is the answer picked, empty for the landing page. */
sealed class Action(val value: String) : PagerScreenAction() {
    /** Leave the landing page for the questions. */
    data object SkipLeveling : Action("")

    /** The choice [value] was picked as the answer. */
    class Answer(value: String) : Action(value)
}
