package velrivo

/** A new text value for the screen, handed on to a (String) -> Unit callback. */
class ScreenUpdate(val value: String)
