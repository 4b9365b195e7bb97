package androidx.databinding;

/**
 * The app's merged binder mapper, as the data binding compiler generates it: DataBindingUtil
 * creates it and reaches every module's mapper through the app mapper's dependencies. The app
 * mapper is named by package, so it is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solrenix.film");
    // the game module's mapper is in the build before the app mapper that names it (a mapper is
    // added once however often it is named)
    addMapper(new com.solrenix.film.sb.DataBinderMapperImpl());
    addMapper(new com.solrenix.film.user.DataBinderMapperImpl());
    addMapper(new com.solrenix.film.video.DataBinderMapperImpl());
    addMapper(new com.solrenix.film.main.DataBinderMapperImpl());
  }
}
