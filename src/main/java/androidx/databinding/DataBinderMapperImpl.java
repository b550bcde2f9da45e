/*
 * Registers the app's own binding mapper in the merged mapper, so that layout lookups reach the
 * app's bindings.
 */
package androidx.databinding;

/**
 * Created by DataBindingUtil. addMapper also adds the mappers that the app's mapper names in
 * collectDependencies (the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new karo.studio.negahbansite.DataBinderMapperImpl());
  }
}
