/*
 * Copies a collection into an array in iteration order. The reported size is only a first guess:
 * if the iterator yields fewer elements, the array is trimmed; if it yields more, the array grows.
 * collectionToArray always returns a new Object-typed array, or the shared empty one.
 * collectionToTypedArray reuses the caller's array when it is large enough. Otherwise it allocates
 * one with the same component type, following the rules of Collection.toArray(T[]). Both functions
 * cap growth at MAX_ARRAY_SIZE.
 */
package kotlin.reflect.support

/**
 * One zero-length array is shared by every empty result, so an empty collection allocates nothing.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * The largest size growth may reach. Asking to grow past it throws OutOfMemoryError.
 */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

fun collectionToArray(collection: kotlin.collections.Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        // A non-zero size with an empty iterator, such as a collection emptied in the meantime,
        // also ends with EMPTY_ARRAY.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                // The array is full. If the iterator is also done, the count matched and the array
                // is returned without a copy.
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by roughly half, capped just below the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    // Reached only when the product wraps far enough to stop growth. Below the cap
                    // the size jumps to MAX_ARRAY_SIZE; at the cap it throws.
                    if (newSize <= i) {
                        if (i >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_ARRAY_SIZE
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator yielded fewer elements than size, so the array is trimmed. For
                    // example, size 5 with 3 elements returns copyOf(3).
                    return result.copyOf(i)
                }
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
fun collectionToTypedArray(collection: kotlin.collections.Collection<*>, array: Array<Any?>?): Array<Any?> {
    // The null check comes first, so a null array is rejected even for an empty collection.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // Empty collection: a null in slot 0 marks that no elements follow, and the caller's own
        // array is returned.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // The caller's array is reused if it holds all size elements. Otherwise the new array
            // is created reflectively with the same component type, so the result keeps the
            // caller's runtime element type.
            var result = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by roughly half, capped just below the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= MAX_ARRAY_SIZE) {
                            throw OutOfMemoryError()
                        }
                        newSize = MAX_ARRAY_SIZE
                    }
                    // copyOf keeps the component type. After growth, result is no longer the
                    // caller's array.
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Here i < result.size, so array[i] is in bounds. For example, a length-5
                    // array holding 3 elements gets null at index 3.
                    if (result === array) {
                        // Mark the end of the elements in the caller's array
                        array[i] = null
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }
        // Non-zero size but no elements: handled like the empty case.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    }
    return array
}
