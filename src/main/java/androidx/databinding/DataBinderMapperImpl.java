package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil asks for every layout; the data-binding compiler
 * normally writes it. It joins the modules' mappers: each brings its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.brinerix.template.DataBinderMapperImpl());
  }
}
