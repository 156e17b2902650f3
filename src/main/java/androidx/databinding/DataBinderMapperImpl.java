/*
 * Registers the app's mapper into this merged one, so a lookup by layout id reaches the app's
 * binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every layout to the app's own mapper,
 * bd.com.bdrailway.DataBinderMapperImpl (which also brings in the library's adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bd.com.bdrailway.DataBinderMapperImpl());
  }
}
