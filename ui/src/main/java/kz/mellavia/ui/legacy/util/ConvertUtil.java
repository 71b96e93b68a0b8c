package kz.mellavia.ui.legacy.util;

import com.google.common.base.MoreObjects;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.commons.beanutils.ConvertUtils;

/**
 * Conversion helpers.
 *
 */
public final class ConvertUtil {

    private ConvertUtil() {
    }

    /**
     * unchecked cast
     * @param obj obj
     * @param <T> type
     * @return casted object
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(final Object obj) {
        return (T) obj;
    }

    /**
     * casts obj to required type if this is possible or return default value
     * @param obj obj
     * @param type type
     * @param def def
     * @param <B> b
     * @param <T> t
     * @return cast or default
     */
    public static <B, T extends B> T castOrDefault(final Object obj, final Class<B> type, final T def) {
        // A null obj always yields def, because isInstance is false for null. For example,
        // castOrDefault("x", Integer.class, 0) returns 0.
        return (obj != null && type.isInstance(obj)) ? cast(obj) : def;
    }

    /**
     * casts obj to required type if this is possible or return null
     * @param obj obj
     * @param type type
     * @param <T> return type class
     * @return casted object or null
     */
    public static <T> T castOrNull(final Object obj, final Class<T> type) {
        return castOrDefault(obj, type, null);
    }

    /**
     * Null becomes a shared immutable empty instance, so callers must not add to the result.
     */
    public static <K, V> Map<K, V> orEmpty(final Map<K, V> map) {
        return MoreObjects.firstNonNull(map, cast(Collections.emptyMap()));
    }

    public static <T> List<T> orEmpty(final List<T> list) {
        return MoreObjects.firstNonNull(list, cast(Collections.emptyList()));
    }

    public static <T> Set<T> orEmpty(final Set<T> set) {
        return MoreObjects.firstNonNull(set, cast(Collections.emptySet()));
    }

    /**
     * A null collection is replaced by an empty Set.
     */
    public static <T> Collection<T> orEmpty(final Collection<T> collection) {
        return MoreObjects.firstNonNull(collection, cast(Collections.emptySet()));
    }

    public static String orEmpty(final String string) {
        return MoreObjects.firstNonNull(string, "");
    }

    public static <T> Comparator<T> reversed(final Comparator<T> comparator) {
        return comparator.reversed();
    }

    /**
     * !predicate.test(t)
     *
     * @param predicate predicate to negate
     * @param <T> tested type
     * @return new predicate
     */
    public static <T> Predicate<T> not(final Predicate<T> predicate) {
        return predicate.negate();
    }

    public static <T> Set<T> asSet(final T obj) {
        return obj == null ? Collections.emptySet() : Collections.singleton(obj);
    }

    /**
     * Iterables that are not a Collection are tested by asking for one iterator and checking
     * hasNext.
     */
    public static boolean isNullOrEmpty(final Iterable<?> iterable) {
        return iterable == null || (iterable instanceof Collection ? ((Collection<?>) iterable).isEmpty() : !iterable.iterator().hasNext());
    }

    @SuppressWarnings("unchecked")
    public static Object convert(Object value, Class type) {
        if (value == null) {
            return null;
        } else if (type.isInstance(value)) {
            return value;
        } else if (Enum.class.isAssignableFrom(type)) {
            return Enum.valueOf(type, String.valueOf(ConvertUtils.convert(value, String.class)));
        } else {
            return ConvertUtils.convert(value, type);
        }
    }
}
