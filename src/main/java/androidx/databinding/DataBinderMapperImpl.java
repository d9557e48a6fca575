package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler writes it for an app): it hands
 * each layout on to the app's com.lorvilia.mobikul.pos.DataBinderMapperImpl, which it loads by name, and
 * that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.lorvilia.mobikul.pos");
  }
}
