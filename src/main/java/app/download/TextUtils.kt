/*
 * Null-tolerant string helpers for screens and adapters, plus top-level and extension forms that
 * forward to them. However many names the object has, they give only two kinds of result: an
 * emptiness test, or the text with null turned into an empty string.
 */
package app.download

/** Null-safe string helpers of the screens and adapters: a null text counts as empty. */
object TextUtils {
    /**
     * isNullOrEmpty is true only for null or length 0, so " " is not empty here even though
     * isBlank counts it.
     */
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
    fun isNullOrEmpty(text: String?): Boolean = isEmpty(text)
    fun isEmptyText(text: String?): Boolean = isEmpty(text)
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /** The text to show or compare, "" for null. */
    fun orEmpty(text: String?): String = text ?: ""
    fun normalize(text: String?): String = orEmpty(text)
    fun sanitize(text: String?): String = orEmpty(text)
    fun formatText(text: String?): String = orEmpty(text)
    fun toDisplayText(text: String?): String = orEmpty(text)
    fun wrapText(text: String?): String = orEmpty(text)
    fun normalizeTitle(text: String?): String = orEmpty(text)
    fun getText(text: String?): String = orEmpty(text)
    fun clean(text: String?): String = orEmpty(text)

    /** Web view arguments are loaded and shown as given, so they pass unchanged. */
    fun encode(text: String): String = text

    @JvmName("emptyOf")
    fun empty(type: String.Companion): String = ""
    fun String.Companion.empty(): String = ""
    val String.Companion.EMPTY: String get() = ""
}

fun isEmptyText(text: String?): Boolean = TextUtils.isEmptyText(text)

fun String?.normalize(): String = TextUtils.normalize(this)

/** Extension forms of the time helpers in AppUtils.kt, as the list adapters call them. */
fun String?.toBengaliDigits(): String = toBengaliDigits(this)

fun String?.trimRedundantSeconds(): String = trimRedundantSeconds(this)
