package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates, as the data-binding compiler generates it:
 * it registers the app's mapper, which adds its dependencies (the base adapters and se.melravel.tvepg).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.brinerix.template.DataBinderMapperImpl());
  }
}
