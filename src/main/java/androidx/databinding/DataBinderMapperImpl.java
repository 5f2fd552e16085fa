/*
 * Gives DataBindingUtil one entry point, so every layout lookup runs through the merged chain of
 * module mappers.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It merges the app's mapper, whose collectDependencies brings
 * in the base adapters', core's and travels' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pe.renrarix.pasajero.DataBinderMapperImpl());
  }
}
