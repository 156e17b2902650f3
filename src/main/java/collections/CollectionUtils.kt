/*
 * Collection helpers: merge unites two collections, dropping duplicates and keeping first-seen
 * order, and filterScopes copies only the non-null, non-empty member scopes into a SmartList.
 */
package collections

import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

object CollectionUtils {

    fun <T> merge(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty collection returns base unchanged, even when base is null; a null base returns
        // collection itself, without deduplication.
        if (collection.isEmpty()) return base
        if (base == null) {
            return collection
        }

        // A LinkedHashSet base is changed in place and returned. Any other base is copied first,
        // so the list [a, b] merged with [b, c] gives a new set [a, b, c].
        val destination = when (base) {
            is LinkedHashSet<T> -> {
                base.addAll(collection)
                base
            }
            else -> LinkedHashSet(base).apply { addAll(collection) }
        }
        return destination
    }

    fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
        val result = SmartList<MemberScope>()
        for (scope in scopes) {
            if (scope != null && scope != MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }
}
