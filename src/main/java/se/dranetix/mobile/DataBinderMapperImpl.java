/*
 * Merges the app's data-binding lookups: collectDependencies() returns the base adapters mapper
 * and the history library mapper for MergedDataBinderMapper to search.
 */
package se.dranetix.mobile;

import android.util.SparseIntArray;

import androidx.databinding.MergedDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final SparseIntArray EMPTY_KEYS = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new se.draverex.historylib.DataBinderMapperImpl());
        return arrayList;
    }
}
