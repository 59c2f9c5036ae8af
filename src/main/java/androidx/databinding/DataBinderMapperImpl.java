package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's own mapper, which brings in the mappers of the
 * library modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvenex.learnandspeak.android2023.DataBinderMapperImpl());
  }
}
