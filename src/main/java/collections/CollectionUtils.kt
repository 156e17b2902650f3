package collections

import ef.i_2
import java.util.LinkedHashSet
import oe.h_2

object CollectionUtils {

    /**
     * An empty collection returns base as is, even if null; a null base returns collection itself.
     */
    fun <T> merge(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) return base
        if (base == null) {
            return collection
        }

        // A LinkedHashSet base is changed in place; any other base is copied, dropping duplicates.
        val destination = when (base) {
            is LinkedHashSet<T> -> {
                base.addAll(collection)
                base
            }
            else -> LinkedHashSet(base).apply { addAll(collection) }
        }
        return destination
    }

    fun filterScopes(scopes: Iterable<h_2?>): i_2<h_2> {
        val result = i_2<h_2>()
        for (scope in scopes) {
            if (scope != null && scope != h_2.b_2.b) {
                result.add(scope)
            }
        }
        return result
    }
}
