/*
 * Routes binding lookups to the app's generated mapper, which is added once when this instance is
 * constructed.
 */
package androidx.databinding;

/** Generated in the app module as a rule; DataBindingUtil creates it to find the app's bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rennefen.gvet.DataBinderMapperImpl());
  }
}
