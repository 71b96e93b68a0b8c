/*
 * Exposes a map as a Vaadin item: each key becomes a property that reads and writes the shared map
 * directly. The item and every property use the same map, so changes through either side are
 * visible to the other. A property fires a value change only when its value actually changes.
 */
package kz.mellavia.ui.legacy.util;

import com.vaadin.data.Property;
import com.vaadin.data.util.AbstractProperty;
import com.vaadin.data.util.PropertysetItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class GenericMapPropertysetItem<KEY, VALUE> extends PropertysetItem {

    /**
     * Backing map shared by all properties; the map passed to the constructor is used as is, not
     * copied.
     */
    final transient Map<KEY, VALUE> valueMap;

    public GenericMapPropertysetItem() {
        valueMap = new HashMap<KEY, VALUE>();
    }

    public GenericMapPropertysetItem(Map<KEY, VALUE> items) {
        valueMap = items;
        items.keySet().forEach(this::addMapProperty);
    }

    /**
     * Replaces the map's contents but adds or removes no properties; a key without a property gets
     * none here.
     */
    public void setValue(Map<? extends KEY, ? extends VALUE> newValue) {
        valueMap.clear();
        valueMap.putAll(newValue);
    }

    public boolean addMapProperty(KEY key) {
        // Vaadin returns false and keeps the old property when the key already has one.
        return addItemProperty(key, new GenericMapProperty(valueMap, key));
    }

    public boolean addMapProperty(KEY key, VALUE value) {
        // The value is stored even when the key already had a property.
        valueMap.put(key, value);
        return addMapProperty(key);
    }

    public class GenericMapProperty extends AbstractProperty<VALUE> {

        private final transient Map<KEY, VALUE> map;
        private final transient KEY key;

        GenericMapProperty(Map<KEY, VALUE> map, KEY key) {
            this.map = map;
            this.key = key;
        }

        @Override
        public VALUE getValue() {
            return map.get(key);
        }

        @Override
        public void setValue(VALUE newValue) throws Property.ReadOnlyException {
            final Object oldValue = map.put(key, newValue);

            // For example, setting "a" over "a", or null over null, fires no event.
            if (!Objects.equals(oldValue, newValue)) {
                fireValueChange();
            }
        }

        @Override
        public Class getType() {
            return Object.class;
        }
    }

    public GenericMapProperty getMapProperty(Object key) {
        // Returns null for an unknown key.
        return (GenericMapProperty) getItemProperty(key);
    }

    @Override
    public boolean removeItemProperty(Object id) {
        final boolean result = super.removeItemProperty(id);
        final boolean hasKey = valueMap.containsKey(id);
        valueMap.remove(id);
        // True only when both the property and the map entry existed.
        return result && hasKey;
    }

    public Map<KEY, VALUE> getData() {
        // A copy, so callers cannot change the item through it.
        return new LinkedHashMap<>(valueMap);
    }

    public void addAll(Map<? extends KEY, ? extends VALUE> items) {
        valueMap.putAll(items);
        items.keySet().forEach(this::addMapProperty);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<KEY> getItemPropertyIds() {
        return (Collection<KEY>) super.getItemPropertyIds();
    }
}
