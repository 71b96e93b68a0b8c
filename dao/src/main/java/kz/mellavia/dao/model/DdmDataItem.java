/*
 * Treats an ordered string-keyed map as one data record, with typed accessors for a few well-known
 * keys while every other attribute is a plain entry. Date fields may hold a Date or text in
 * yyyy-MM-dd'T'HH:mm:ss form; the private typed get turns such text into a Date read as
 * Asia/Almaty local time, and setEntryDate writes text in that form. The new-version flag is an
 * ordinary field, not a map entry, so the copy constructors don't carry it.
 */
package kz.mellavia.dao.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kz.mellavia.annotation.Mandatory;

public class DdmDataItem extends LinkedHashMap<String, Object> {

    public static final String FIELD_CODE = "code";
    public static final String FIELD_FROM_DATE = "fromDate";
    public static final String FIELD_TO_DATE = "toDate";
    public static final String FIELD_VERSION = "version";
    public static final String FIELD_VERSIONS = "versions";
    public static final String FIELD_ENTRY_DATE = "entryDate";

    private static final String DEFAULT_TIMEZONE = "Asia/Almaty";
    /**
     * Has no zone, so it parses text into a LocalDateTime that the typed get then places in
     * Asia/Almaty.
     */
    private static final DateTimeFormatter DATES_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Formatting an Instant needs a zone, which this copy supplies for setEntryDate.
     */
    private static final DateTimeFormatter ENTRY_DATE_FORMAT =
            DATES_FORMAT.withZone(ZoneId.of(DEFAULT_TIMEZONE));

    private boolean isNewVersion = true;

    public DdmDataItem() {
    }

    public DdmDataItem(DdmDataItem item) {
        // Only entries are copied; nested maps and lists stay shared with the source, and the new
        // item's new-version flag starts true whatever the source held.
        item.forEach(this::put);
    }

    public DdmDataItem(Map<String, Object> item) {
        item.forEach(this::put);
    }

    @Mandatory
    public String getCode() {
        // A missing code gives null and a non-text value gives its string form, so a stored number
        // 42 reads as "42".
        return Objects.toString(this.get(FIELD_CODE), null);
    }

    public DdmDataItem setCode(String code) {
        this.put(FIELD_CODE, code);
        return this;
    }

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss")
    public Date getFromDate() {
        // Text such as 2021-03-01T10:00:00 is parsed as Asia/Almaty wall-clock time; text not
        // matching the pattern reads as null.
        return this.get(FIELD_FROM_DATE, Date.class);
    }

    public DdmDataItem setFromDate(Date fromDate) {
        this.put(FIELD_FROM_DATE, fromDate);
        return this;
    }

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss")
    public Date getToDate() {
        return this.get(FIELD_TO_DATE, Date.class);
    }

    public DdmDataItem setToDate(Date toDate) {
        this.put(FIELD_TO_DATE, toDate);
        return this;
    }

    public Double getVersion() {
        // A version that metadata conversion has turned into text reads as its number; a missing
        // version reads as 0.0.
        Object version = this.getOrDefault(FIELD_VERSION, 0.0);
        return version instanceof String ? Double.valueOf((String) version) : (Double) version;
    }

    public DdmDataItem setVersion(Double version) {
        this.put(FIELD_VERSION, version);
        return this;
    }

    public Map<String, DdmDataItem> getVersions() {
        // When the key is absent the returned empty map is not stored in the item, so entries
        // added to it are lost unless passed to setVersions.
        return (Map<String, DdmDataItem>) this.getOrDefault(FIELD_VERSIONS, new HashMap<>());
    }

    public DdmDataItem setVersions(Map<String, DdmDataItem> versions) {
        this.put(FIELD_VERSIONS, versions);
        return this;
    }
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss")
    public Date getEntryDate() {
        return this.get(FIELD_ENTRY_DATE, Date.class);
    }

    public DdmDataItem setEntryDate(Date entryDate) {
        // Stored as a formatted Asia/Almaty local time, not a Date, and getEntryDate parses it
        // back; a null argument throws.
        this.put(FIELD_ENTRY_DATE, ENTRY_DATE_FORMAT.format(entryDate.toInstant()));
        return this;
    }

    @JsonIgnore
    public List getList(String key) {
        return this.get(key, List.class);
    }

    public boolean isNewVersion() {
        return this.isNewVersion;
    }

    public DdmDataItem setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
        return this;
    }

    public DdmDataItem removeByVarargKeys(String... keys) {
        for (String key : keys) {
            this.remove(key);
        }
        return this;
    }

    private <T> T get(String key, Class<T> valueType) {
        Object value = this.get(key);
        if (value == null) {
            return null;
        }
        // Checks run in order: null passes through, a value already of the wanted type is returned
        // as is, Date text is parsed, anything else throws.
        if (valueType.isInstance(value)) {
            return (T) value;
        }
        if (valueType == Date.class && value instanceof String) {
            try {
                return (T) Date.from(
                        LocalDateTime.parse(value.toString(), DATES_FORMAT)
                                .atZone(ZoneId.of(DEFAULT_TIMEZONE))
                                .toInstant()
                );
            } catch (Exception e) {
                // Unparsable date text reads as null instead of throwing, unlike the other type
                // mismatches below.
                return null;
            }
        }
        throw new ClassCastException(
                String.format(
                        "%s value under %s key cannot be casted to %s type",
                        value.toString(), key, valueType.getName()
                )
        );
    }

}
