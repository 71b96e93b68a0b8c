/*
 * Edits one data item of a data set as a form of attribute fields and applies the edit to the data
 * set on commit. The constructor works on DdmDataSet and DdmDataItem instances built from the
 * arguments, adds a null entry for each listed attribute the item lacks, and builds one field per
 * displayable attribute. Each field's change listener writes its value into the working item and
 * turns the attribute into a list attribute in the working data set once a value has more than one
 * element. validate reports an empty code or any field errors. commit drops null attributes, files
 * the item under its possibly changed code and sets the working items and metadata on the original
 * data set.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.data.Property;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.Panel;
import com.vaadin.ui.VerticalLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadata;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ItemUtils;
import kz.mellavia.ui.legacy.util.NotificationOmc;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public final class DataItemEditForm extends VerticalLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(DataItemEditForm.class);

    /**
     * The data set passed to the constructor, which commit updates.
     */
    private transient DdmDataSet sourceDataSet;
    private transient DdmDataSet dataSet;
    private transient DdmDataItem dataItem;
    /**
     * The item's code at construction, which commit uses to remove the entry under the old code
     * after the code was changed.
     */
    private transient String sourceCode;
    private transient DdmMetadata metadata;
    private transient DdmReferenceService referenceService;
    private transient AttributeFieldBuilder attributeFieldBuilder;

    /**
     * The fields currently shown; validate gathers their errors.
     */
    private transient List<FieldComponent> fields = new ArrayList<>();

    private Panel attributePanel;

    public DataItemEditForm(final List<String> allAttributeNames, final DdmDataSet dataSet, final DdmDataItem dataItem, final DdmReferenceService referenceService) {
        sourceDataSet = dataSet;
        this.dataSet = new DdmDataSet(dataSet);
        this.dataItem = new DdmDataItem(dataItem);
        sourceCode = dataItem.getCode();
        metadata = this.dataSet.getMetadata();

        this.referenceService = referenceService;

        attributeFieldBuilder = new AttributeFieldBuilder(referenceService);

        if (!CollectionUtils.isEmpty(allAttributeNames)) {
            // The null entries make createAttributes build a field for each listed attribute;
            // commit removes any still null.
            allAttributeNames.forEach(attrName -> this.dataItem.putIfAbsent(attrName, null));
        }

        build();
    }

    private void build() {
        setStyleName("data-item");

        attributePanel = new Panel();
        addComponent(attributePanel);
        refreshAttributes();
    }

    private void refreshAttributes() {
        // if create new item, first attribute will be 'code'
        if (dataItem.isEmpty()) {
            // The empty code makes validate reject the item until a code is entered.
            dataItem.put("code", "");
        }
        fields = createAttributes();
        FormLayout attributesLayout = new FormLayout();
        attributesLayout.setStyleName("data-item-attributes");
        fields.forEach(attributesLayout::addComponent);
        attributePanel.setContent(attributesLayout);
    }

    private List<FieldComponent> createAttributes() {
        // Fields follow the key order of the item map; hidden names map to null here and are
        // filtered out below.
        return dataItem.keySet().stream().map(name -> {
            final Object value = dataItem.get(name);
            final DdmAttrMetadata attrMetadata = metadata.computeAttribute(name);
            // not display non displayable attr
            if(ItemUtils.nonDisplayableAttributeNames.contains(attrMetadata.getName())) {
                return null;
            }
            final FieldComponent field = attributeFieldBuilder.buildItemAttributeField(name, value, attrMetadata);
            field.getField().addValueChangeListener((Property.ValueChangeListener & Serializable) e -> {
                // The field value is read as a List whatever the attribute type. Example for a
                // single-valued attribute: [a, b] converts the attribute to a list in the working
                // data set and stores [a, b]; [a] stores a; an empty list or null stores null,
                // which commit drops.
                final List newValue = (List) field.getField().getValue();
                boolean oldIsList = attrMetadata.isList();
                boolean newIsList = isListValue(newValue);
                // attribute value from single to multiple, convert all single value to list
                if(!oldIsList && newIsList) {
                    dataSet.convertAttributeToList(name);
                }
                // if attribute is list
                dataItem.put(name, (oldIsList || newIsList) ? newValue : toSingleValue(newValue));
            });

            return field;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private Object toSingleValue(List newValue) {
        // Only reached with at most one element, since longer lists are stored whole; null or
        // empty gives null.
        return CollectionUtils.isEmpty(newValue) ? null : newValue.get(0);
    }

    /**
     * check whether a object is list value
     * @param value
     * @return true if a List and List size>1
     */
    private boolean isListValue(Object value) {
        return value instanceof List && ((List) value).size()>1;
    }

    public boolean validate() {
        // An empty or null code is reported on its own, before any field errors are checked.
        if(StringUtils.isEmpty(dataItem.getCode())) {
            NotificationOmc.show("Please enter valid item code");
            return false;
        }
        // Fields without an error give null and are skipped; the rest are joined one per line into
        // a single notification.
        final String error = fields.stream().map(FieldComponent::getError).filter(Objects::nonNull).collect(Collectors.joining("\n"));
        if (!StringUtils.isEmpty(error)) {
            NotificationOmc.show(error);
            return false;
        }
        return true;
    }

    public void commit() {
        // drop attributes whose value is null before saving the item
        removeItemNullValues();
        // Stored under its code, replacing any item with the same code; an item whose code was
        // changed no longer stands under the old one.
        if (!dataItem.getCode().equals(sourceCode)) {
            dataSet.getItems().remove(sourceCode);
        }
        dataSet.getItems().put(dataItem.getCode(), dataItem);
        // Carries back the working items and metadata, including any list conversion made by the
        // field listeners.
        sourceDataSet.setItems(dataSet.getItems());
        sourceDataSet.setMetadata(dataSet.getMetadata());
    }

    private void removeItemNullValues() {
        // Keys are collected first so the item map is not modified while its key set is being
        // streamed.
        final List<String> nullKeys = dataItem.keySet().stream().filter((key) -> dataItem.get(key) == null).collect(Collectors.toList());
        nullKeys.forEach(k -> dataItem.remove(k));
    }
}
