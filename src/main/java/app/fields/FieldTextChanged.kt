package app.fields

/** The text typed into the answer field [key] of an exercise. */
data class FieldTextChanged(val key: String?, val text: String)
