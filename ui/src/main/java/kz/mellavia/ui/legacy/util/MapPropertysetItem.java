package kz.mellavia.ui.legacy.util;

import java.util.Map;

/**
 * Property set item backed by a map with {@code String} keys.
 */
public class MapPropertysetItem extends GenericMapPropertysetItem<String, Object> {

    public MapPropertysetItem() {
    }

    /**
     * Creates MapPropertysetItem with specified values backing.
     */
    public MapPropertysetItem(Map<String, ?> items) {
        // The map is passed through to the superclass as given; the cast only changes the declared
        // value type and checks nothing at run time.
        super((Map<String, Object>) items);
    }
    
    /**
     * Adds a property with the given value map property. If some properties of
     * the Item are added through the same wrapped map, it is important that
     * they are kept synchronised.
     * 
     * @param propertyId
     *            the ID of the map property to add (this also used as the key
     *            for the value map).
     */
    @Override
    public boolean addMapProperty(String propertyId) {
        // The property ID doubles as the key into valueMap, so two properties added with the same
        // ID read and write the same map entry.
        return addItemProperty(propertyId, new MapProperty(valueMap, propertyId));
    }

    @Override
    public MapProperty getMapProperty(Object propertyId) {
        // Narrowed to MapProperty because addMapProperty in this class creates that type.
        return (MapProperty) super.getMapProperty(propertyId);
    }


    public class MapProperty extends GenericMapPropertysetItem<String, Object>.GenericMapProperty {

        MapProperty(Map<String, Object> map, String key) {
            super(map, key);
        }

    }
}
