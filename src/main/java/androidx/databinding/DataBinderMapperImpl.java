package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper and, through it, the library adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registering the app mapper here makes its layouts resolvable through this merged mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
