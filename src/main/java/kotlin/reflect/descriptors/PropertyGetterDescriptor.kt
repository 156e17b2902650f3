package kotlin.reflect.descriptors

import annotations.Annotations
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor

//==============================================================================================
// PropertyGetterDescriptor
//==============================================================================================
class PropertyGetterDescriptor(
  ownerDescriptor: ClassDescriptor,
  getterMethod: FunctionDescriptor,
  setterMethod: FunctionDescriptor?,
  overriddenProperty: PropertyDescriptor
) : BasePropertyDescriptor(
    ownerDescriptor,
    Annotations.empty(),
    getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
