/*
 * Iterates over an array from front to back by index. Going past the end throws
 * NoSuchElementException instead of an array index error.
 */
package kotlin.reflect.support

//==============================================================================================
// ArrayIterator
//==============================================================================================
internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
  private var index = 0
  override fun hasNext() = index < array.size

  override fun next(): T {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // Undoes the increment, so a failed next leaves index at array.size and hasNext stays false.
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
