/*
 * Writes a BigDecimal as a sub-document holding its class name and its exact string form, so 1.50
 * is stored as value "1.50" and keeps its scale.
 */
package kz.mellavia.dao.converter;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.math.BigDecimal;

import org.springframework.core.convert.converter.Converter;

public class BigDecimal2DbObjectConverter implements Converter<BigDecimal, DBObject> {

    @Override
    public DBObject convert(BigDecimal bigDecimal) {
        DBObject dbObject = new BasicDBObject();
        dbObject.put("_class", BigDecimal.class.getName());
        dbObject.put("value", bigDecimal.toString());
        return dbObject;
    }
}
