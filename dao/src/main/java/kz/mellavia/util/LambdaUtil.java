/*
 * Supplies stream collectors that gather elements into insertion-ordered maps. The two-argument
 * form delegates to the three-argument one, passing a merge function that always throws.
 */
package kz.mellavia.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class LambdaUtil {

    private LambdaUtil() {
    }

    /**
     * Like Collectors.toMap, into a LinkedHashMap that keeps the order of the stream; a repeated
     * key throws IllegalStateException.
     */
    public static <T, K, U> Collector<T, ?, Map<K, U>> toLinkedMap(Function<? super T, ? extends K> keyMapper,
                                                                   Function<? super T, ? extends U> valueMapper) {
        // Collectors.toMap passes the two clashing values to this function, not the key, and it
        // throws instead of keeping either value.
        return toLinkedMap(keyMapper, valueMapper, (a, b) -> {
            throw new IllegalStateException(String.format("Duplicate key %s", a));
        });
    }

    /**
     * Like Collectors.toMap, into a LinkedHashMap that keeps the order of the stream; values of a
     * repeated key are merged by mergeFunction.
     */
    public static <T, K, U> Collector<T, ?, Map<K, U>> toLinkedMap(Function<? super T, ? extends K> keyMapper,
                                                                   Function<? super T, ? extends U> valueMapper,
                                                                   BinaryOperator<U> mergeFunction) {
        // LinkedHashMap::new gives every collection its own new map; as with any Collectors.toMap,
        // a null value from valueMapper throws NullPointerException.
        return Collectors.toMap(keyMapper, valueMapper, mergeFunction, LinkedHashMap::new);
    }

}
