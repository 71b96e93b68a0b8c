/*
 * Rebuilds a BigDecimal from the value field written by the opposite converter; a missing field
 * becomes the text null and throws NumberFormatException.
 */
package kz.mellavia.dao.converter;

import com.mongodb.DBObject;

import java.math.BigDecimal;

import org.springframework.core.convert.converter.Converter;

public class DbObject2BigDecimalConverter implements Converter<DBObject, BigDecimal> {

    @Override
    public BigDecimal convert(DBObject dbObject) {
        return new BigDecimal(String.valueOf(dbObject.get("value")));
    }
}
