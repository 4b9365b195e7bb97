package androidx.databinding;

/**
 * The app's merged binder mapper, as the data binding compiler generates it: DataBindingUtil
 * creates it and reaches every module's mapper through the app mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrenix.film.DataBinderMapperImpl());
  }
}
