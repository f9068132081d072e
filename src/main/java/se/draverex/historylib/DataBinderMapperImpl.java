/*
 * Data binding mapper for this module that registers no layouts itself and delegates every binding
 * lookup to the base adapters mapper it lists as a dependency.
 */
package se.draverex.historylib;

import android.util.SparseIntArray;

import androidx.databinding.MergedDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Empty with capacity zero: this mapper maps no layout ids of its own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
