/*
 * Holds one data set stored as a MongoDB document: descriptive fields, its records keyed by record
 * code in insertion order, and attribute metadata. In JSON the header fields belong to
 * DataSetView, while metadata and the records, exposed as a list instead of the map, appear only
 * under DataSetWithItemsView; incoming lists are turned back into the code-keyed map. The convert
 * methods rewrite one attribute's values across every record and keep the metadata list flag in
 * step, and convertAttributesByMetadata drives them from each attribute's metadata.
 */
package kz.mellavia.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.Valid;

import kz.mellavia.annotation.Mandatory;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.util.LambdaUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Version;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ddmDataSet")
public class DdmDataSet implements Serializable {

    protected static Logger LOG = LoggerFactory.getLogger(DdmDataSet.class);

    /**
     * The code is the document _id, so saving a set with an existing code targets that same
     * document.
     */
    @Id
    @Mandatory
    @JsonView(DdmViews.DataSetView.class)
    private String code;
    @JsonView(DdmViews.DataSetView.class)
    private String ruName;
    @JsonView(DdmViews.DataSetView.class)
    private String kkName;
    @JsonView(DdmViews.DataSetView.class)
    private String description;
    @JsonView(DdmViews.DataSetView.class)
    private Date lastUpdated;
    @JsonView(DdmViews.DataSetView.class)
    private String lastUpdatedBy;

    /**
     * Keyed by each record's code; insertion order is the order seen in getItemsList and
     * getAllAttributeNames.
     */
    @Valid
    private Map<String, DdmDataItem> items = new LinkedHashMap<>();

    @Valid
    private DdmMetadata metadata = new DdmMetadata();

    /**
     * Spring Data increments this on each save and rejects a save whose version no longer matches
     * the stored one, so concurrent edits of one set do not silently overwrite each other.
     */
    @Version
    private Long version;

    public DdmDataSet() {
    }

    public DdmDataSet(DdmDataSet dataSet) {
        // Both item properties are skipped so the copy does not share the source's record objects;
        // records are copied one by one below.
        BeanUtils.copyProperties(dataSet, this, new String[]{"itemsList", "items"});
        dataSet.getItems().forEach(
                (key, val) -> this.getItems().put(key, new DdmDataItem(val))
        );
        // Replaces the metadata reference that copyProperties copied, so the two sets do not share
        // one metadata object.
        this.setMetadata(new DdmMetadata(dataSet.getMetadata()));
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRuName() {
        return ruName;
    }

    public void setRuName(String ruName) {
        this.ruName = ruName;
    }

    public String getKkName() {
        return kkName;
    }

    public void setKkName(String kkName) {
        this.kkName = kkName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @JsonView(value = DdmViews.DataSetWithItemsView.class)
    public DdmMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(DdmMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonIgnore
    public Map<String, DdmDataItem> getItems() {
        // Setting a null map or list leaves the field null; this getter recreates an empty map on
        // first use.
        if (this.items == null) {
            this.items = new LinkedHashMap<>();
        }
        return this.items;
    }

    public void setItems(Map<String, DdmDataItem> items) {
        this.items = items;
    }

    @JsonProperty("items")
    @JsonView(value = DdmViews.DataSetWithItemsView.class)
    public List<DdmDataItem> getItemsList() {
        // A snapshot: adding to or removing from the returned list does not change the set.
        return new ArrayList<>(this.getItems().values());
    }

    public void setItemsList(List<DdmDataItem> items) {
        if (items == null) {
            this.items = null;
            return;
        }
        // Each record is keyed by getCode in list order; the overload below lets the caller decide
        // which record is kept when codes repeat.
        this.items = items.stream()
                .collect(LambdaUtil.toLinkedMap(DdmDataItem::getCode, it -> it));
    }
    public void setItemsList(List<DdmDataItem> items, BinaryOperator<DdmDataItem> mergeFunction) {
        if (items == null) {
            this.items = null;
            return;
        }
        this.items = items.stream()
                .collect(LambdaUtil.toLinkedMap(DdmDataItem::getCode, it -> it, mergeFunction));
    }

    @JsonIgnore
    public int size() {
        // Reads the field directly, so a null map counts as zero without being recreated.
        return this.items == null ? 0 : this.items.size();
    }

    @JsonIgnore
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @JsonIgnore
    public Set<String> getAllAttributeNames() {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        // сначала добавляем по порядку неповторяющиеся имена атрибутов из данных по записям
        this.getItems().values()
                .stream()
                .flatMap(it -> it.keySet().stream())
                .forEach(result::add);
        // потом объединяем с результатом все имена атрибутов из метаданных
        List<String> metadataAttrNames = this.getMetadata().getAttributes().stream()
                .map(DdmAttrMetadata::getName)
                .collect(Collectors.toList());
        // Example: records with keys {code, a} and {code, b} plus metadata names a and c give
        // code, a, b, c.
        result.addAll(metadataAttrNames);
        return result;
    }

    @JsonIgnore
    public void convertAttributeToList(final String attributeName) {
        this.getMetadata().computeAttribute(attributeName).setList(true);
        this.getItems().values().forEach(
                item -> {
                    Object value = item.get(attributeName);
                    if (value != null && !(value instanceof List)) {
                        // Text is split on commas and trimmed, so "a, b ,c" becomes [a, b, c], and
                        // an empty string becomes a one-element list holding an empty string.
                        if (value instanceof String) {
                            item.put(
                                    attributeName,
                                    Arrays.stream(((String) value).split(","))
                                            .map(String::trim)
                                            .collect(Collectors.toList())
                            );
                        } else {
                            // Other non-list values are wrapped in an immutable one-element list.
                            item.put(
                                    attributeName,
                                    Collections.singletonList(value)
                            );
                        }
                    }
                }
        );
    }

    @JsonIgnore
    public void convertAttributeFromList(final String attributeName) {
        this.getMetadata().computeAttribute(attributeName).setList(false);
        this.getItems().values().forEach(
                item -> {
                    Object value = item.get(attributeName);
                    // Lists are joined with comma and space, so [a, b] becomes "a, b", which
                    // convertAttributeToList splits back into [a, b].
                    if (value != null && value instanceof List) {
                        item.put(
                                attributeName,
                                StringUtils.join((List) value, ", ")
                        );
                    }
                }
        );
    }

    @JsonIgnore
    public void convertAttributeToString(final String attributeName) {
        // Lists are converted element by element, so [1.0, 2] becomes ["1.0", "2"]; null values
        // are left alone.
        this.convertAttribute(
                attributeName,
                val -> Objects.toString(val, null)
        );
    }

    @JsonIgnore
    public void convertAttributeToNumber(final String attributeName) {
        this.convertAttribute(
                attributeName,
                val -> {
                    if (val instanceof Number) {
                        return val;
                    }
                    try {
                        // Non-numbers are parsed as text, so "12" becomes 12.0; text that does not
                        // parse is logged and kept unchanged.
                        return Double.parseDouble(val.toString());
                    } catch (Exception e) {
                        LOG.warn(e.getMessage(), e);
                        return val;
                    }
                }
        );
    }

    @JsonIgnore
    public void convertAttributesByMetadata() {
        // Each convert call rewrites the attribute in every record, so it repeats once per record
        // holding that attribute; already-converted values come through unchanged, so the repeats
        // change nothing. Their put calls only replace values under existing keys, which does not
        // structurally modify the record being iterated.
        this.getItems().values().forEach(
                item -> item.forEach((attrName, attrValue) -> {
                    DdmAttrMetadata meta = this.getMetadata().getAttribute(attrName);
                    // List shape is settled first so that the number or string conversion then
                    // runs on each element of a list.
                    if (meta.isList()) {
                        this.convertAttributeToList(attrName);
                    } else {
                        this.convertAttributeFromList(attrName);
                    }
                    if (DdmMetadataType.NUMBER.equals(meta.getType())) {
                        this.convertAttributeToNumber(attrName);
                    } else {
                        this.convertAttributeToString(attrName);
                    }
                })
        );
    }

    private void convertAttribute(final String attributeName, final Function<Object, Object> converter) {
        this.getItems().values().forEach(
                item -> {
                    Object value = item.get(attributeName);
                    // A list is replaced by a new list of converted elements rather than changed
                    // in place.
                    if (value instanceof List) {
                        item.put(attributeName, ((List<?>) value).stream().map(converter).collect(Collectors.toList()));
                    } else if (value != null) {
                        item.put(attributeName, converter.apply(value));
                    }
                }
        );
    }

}
