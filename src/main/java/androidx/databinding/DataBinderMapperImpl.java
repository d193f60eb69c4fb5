package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It hands every lookup to the app's own
 * mapper, which in turn lists the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.garlanor.DataBinderMapperImpl());
  }
}
