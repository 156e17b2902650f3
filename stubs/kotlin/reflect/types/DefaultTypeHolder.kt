// Stand-in for the kotlin-reflect piece the copied ClassDescriptorWrapper names (no served interface has only defaultType): what has a default type.
package kotlin.reflect.types

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface DefaultTypeHolder {
    val defaultType: SimpleType
}
