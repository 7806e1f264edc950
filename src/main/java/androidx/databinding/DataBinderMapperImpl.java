/*
 * Merges binding mappers, so that the layout-id lookups DataBindingUtil makes fall through to the
 * app's own mapper.
 */
package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: DataBindingUtil loads this class and asks it for
 * the binding of each layout. It hands on to the app's mapper, which adds the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvovia.casttocar.DataBinderMapperImpl());
    }
}
