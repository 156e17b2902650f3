package naming

/**
 * Replaces every character that is neither a letter nor a digit with an underscore.
 */
object NameSanitizer {
    private val pattern = Regex("[^\\p{L}\\p{Digit}]")

    /**
     * One underscore per match, so "a.b c" becomes "a_b_c".
     */
    fun sanitize(name: String): String = pattern.replace(name, "_")
}
