/*
 * Internal enum with three positions: BEGINNING, MIDDLE and AFTER_DOT.
 */
package naming

internal enum class WordPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
