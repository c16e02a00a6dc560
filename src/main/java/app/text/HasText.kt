package app.text

/**
 * True when the text is there and not empty.
 */
fun String?.hasText(): Boolean = !this.isNullOrEmpty()
