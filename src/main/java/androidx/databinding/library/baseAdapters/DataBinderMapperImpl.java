/*
 * Adds nothing to MergedDataBinderMapper; every behavior is inherited unchanged.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
