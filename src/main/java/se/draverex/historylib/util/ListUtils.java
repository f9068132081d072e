/*
 * Wraps a list as the sole element of an immutable outer list.
 */
package se.draverex.historylib.util;

import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static <T> List<List<T>> singletonListOf(List<T> list) {
        return Collections.singletonList(list);
    }
}
