/*
 * Merges the app package's generated mapper into data binding's layout lookup.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.lorrolin.shorty.DataBinderMapperImpl());
  }
}
