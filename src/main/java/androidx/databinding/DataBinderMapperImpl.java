package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads; the data binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each module's generated mapper is added, so bindings from both packages resolve through
        // this one mapper.
        addMapper(new flc.ast.DataBinderMapperImpl());
        addMapper(new com.valtaza.pmu.DataBinderMapperImpl());
    }
}
