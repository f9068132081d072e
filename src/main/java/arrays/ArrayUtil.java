/*
 * Copies a Long array into a new long array of the same length and order; a null element throws
 * NullPointerException.
 */
package arrays;

public class ArrayUtil {
    public static long[] toLongArray(Long[] values) {
        long[] result = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }
}
