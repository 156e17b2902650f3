/*
 * Turns JVM accessor method names into candidate Kotlin property names, using the compiler's
 * internal Name and JvmAbi helpers. A getter gives one candidate, a setter up to two, and any
 * other name goes to the built-in special-property lookup. Every prefix check runs through
 * stripPrefix.
 */
package app.reflect.names

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

// Candidate property names for an accessor method name: getter-like, setter-like or any other.
public fun Name.propertyNameCandidates(): List<Name> {
    val name = asString()
    return when {
        // Gives an empty list when neither "get" nor "is" fits.
        JvmAbi.isGetterName(name) -> listOfNotNull(getterName())
        JvmAbi.isSetterName(name) -> accessorNames()
        else -> BuiltinSpecialProperties.INSTANCE.getPropertyNameCandidatesBySpecialGetterName(this)
    }
}

/**
 * getFoo gives foo, and isOpen is returned unchanged because capitalizedOnly is false.
 */
public fun Name.getterName(): Name? = stripPrefix("get")
    ?: stripPrefix("is", capitalizedOnly = false)

/**
 * For setOpen, false gives open (the decapitalized rest), while true gives isOpen.
 */
public fun Name.setterName(capitalizedOnly: Boolean): Name? =
    stripPrefix("set", prefixForNext = if (capitalizedOnly) "is" else null)

// Derives the property name from an accessor name with the given prefix, or null if it doesn't match.
private fun Name.stripPrefix(prefix: String, capitalizedOnly: Boolean = true, prefixForNext: String? = null): Name? {
    // Special names such as <init> have no identifier to test.
    if (isSpecial) return null
    val identifier = identifier
    if (!identifier.startsWith(prefix)) return null
    if (identifier.length == prefix.length) return null
    // A bare prefix such as "get", or a lowercase letter after it such as "getter", is rejected;
    // digits and underscores pass.
    if (identifier[prefix.length] in 'a'..'z') return null
    return when {
        prefixForNext != null -> Name.identifier(prefixForNext + identifier.substring(prefix.length))
        !capitalizedOnly -> this
        else -> CapitalizeDecapitalizeKt.decapitalizeSmartForCompiler(identifier.substring(prefix.length), true).takeIf { Name.isValidIdentifier(it) }?.let { Name.identifier(it) }
    }
}

/**
 * setOpen gives [open, isOpen], with the decapitalized form first.
 */
public fun Name.accessorNames(): List<Name> = listOfNotNull(setterName(capitalizedOnly = false), setterName(capitalizedOnly = true))
