/*
 * Edits a list value as a column of input fields, one per element, each with a remove button, plus
 * an add button when the field is recurrent. Elements live in an insertion-ordered map keyed by
 * random ids, exposed through an item and an unbuffered field group that binds one supplied field
 * per key. A change in a bound field, an add or a remove rebuilds the list from the map's non-null
 * values and sets it as this field's value, or null if none remain. refresh reloads the map from
 * the current value and rebuilds the rows; it runs on attach, on first render and when a discard
 * brings in a different value.
 */
package kz.mellavia.ui.legacy.component;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.vaadin.data.Buffered;
import com.vaadin.data.Property;
import com.vaadin.data.Validatable;
import com.vaadin.data.Validator;
import com.vaadin.data.fieldgroup.FieldGroup;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomField;
import com.vaadin.ui.Field;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.VerticalLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ConvertUtil;
import kz.mellavia.ui.legacy.util.ImageResource;
import kz.mellavia.ui.legacy.util.MapPropertysetItem;

public class RecurrentField extends CustomField<List> {

    private final VerticalLayout fields;
    private final transient Supplier<Field> fieldSupplier;
    private final transient Supplier<Object> valueSupplier;
    /**
     * Both maps are keyed by the bound field and must change together with value, item and the
     * field group, as addField and remove do.
     */
    private final Map<Field, Button> fieldToRemoveButton = new HashMap<>(0);
    private final Map<Field, HorizontalLayout> fieldToComponent = new HashMap<>(0);
    private final FieldGroup fieldGroup;
    private final MapPropertysetItem item;
    private final transient Map<String, Object> value;
    private final Property.ValueChangeListener valueChangeListener = (Property.ValueChangeListener & Serializable) event -> flushValue();
    private Button addAnswer;
    /**
     * refreshes counts completed refresh runs, so discard can tell whether one happened during
     * super.discard. inRefresh stops a refresh from starting while another is running.
     */
    private int refreshes;
    private boolean recurrent;
    private boolean inRefresh;

    public RecurrentField(Supplier<Object> valueSupplier, Supplier<Field> fieldSupplier, boolean recurrent) {
        this.valueSupplier = Preconditions.checkNotNull(valueSupplier);
        this.fieldSupplier = Preconditions.checkNotNull(fieldSupplier);
        this.recurrent = recurrent;
        fields = new VerticalLayout();
        fields.addStyleName("recurrent-field-items");
        value = new LinkedHashMap<>(0);
        item = new MapPropertysetItem(value);
        fieldGroup = new FieldGroup();
        fieldGroup.setBuffered(false);
        fieldGroup.setItemDataSource(item);
    }

    @Override
    public void discard() throws Buffered.SourceException {
        int refreshesBefore = refreshes;
        super.discard();
        if (refreshesBefore != refreshes) {
            // refresh was initiated internally
            return;
        }
        // if nothing changed within field just discard the field group
        if (this.value.values().stream().collect(Collectors.toList()).equals(getValue())) {
            fieldGroup.discard();
        } else { // discard was initialized by parent, not field. Reset state of field
            refresh();
        }
    }

    @Override
    protected Component initContent() {
        setWidthUndefined();
        addAnswer = ComponentUtils.imageButton(ImageResource.FLEXQ_ADD, "Add answer", (Button.ClickListener & Serializable) event -> addBlank());
        refresh();
        VerticalLayout content = new VerticalLayout();
        content.addStyleName("recurrent-field");
        HorizontalLayout fieldsAndAddBtn = new HorizontalLayout();
        fieldsAndAddBtn.addComponent(fields);
        fieldsAndAddBtn.addComponent(addAnswer);
        content.addComponent(fieldsAndAddBtn);
        content.setSpacing(true);
        // Read-only state is applied here because setReadOnly and readOnlyStatusChange apply it
        // only once the field is attached.
        applyReadOnly(isReadOnly());
        return content;
    }

    @Override
    public void setPropertyDataSource(Property newDataSource) {
        super.setPropertyDataSource(newDataSource);
        discard();
    }

    @Override
    public void attach() {
        super.attach();
        refresh();
    }

    private void refresh() {
        if (!inRefresh) {
            inRefresh = true;
            try {
                clearField();
                loadValue();
                // An empty or null value still shows one blank input, and its supplied value is
                // then written out.
                if (value.isEmpty()) {
                    addBlank();
                    flushValue();
                } else {
                    value.keySet().forEach(this::addField);
                    updateRemoveFieldButtonsVisibility();
                }
                refreshes++;
            } finally {
                inRefresh = false;
            }
        }
    }

    private void clearField() {
        // Copies the ids first because remove changes the item's property set while it is being
        // iterated.
        new ArrayList<>(item.getItemPropertyIds()).forEach(id -> remove(id));
    }

    private void remove(String id) {
        Field<?> field = fieldGroup.getField(id);
        field.removeValueChangeListener(valueChangeListener);
        fieldGroup.unbind(field);
        item.removeItemProperty(id);
        value.remove(id);
        fieldToRemoveButton.remove(field);
        fields.removeComponent(fieldToComponent.remove(field));
    }

    /**
     * Adds an element from valueSupplier under a new id, shows its input and pushes the enlarged
     * list as this field's value.
     */
    private void addBlank() {
        Object value = valueSupplier.get();
        String valueId = getValueId(value);
        this.value.put(valueId, value);
        addField(valueId);
        updateRemoveFieldButtonsVisibility();
        flushValue();
    }

    private void addField(String id) {
        Field field = fieldSupplier.get();
        Button removeAnswer = ComponentUtils.imageButton(ImageResource.FLEXQ_DELETE, "Remove answer", (Button.ClickListener & Serializable) event -> {
            remove(id);
            updateRemoveFieldButtonsVisibility();
            flushValue();
        });
        HorizontalLayout content = new HorizontalLayout();
        content.addStyleName("recurrent-field-item");
        content.setSpacing(true);
        content.addComponent(field);
        content.addComponent(removeAnswer);
        // The map property must exist before bind, because the field group binds the field to the
        // item property with that id.
        item.addMapProperty(id);
        fieldGroup.bind(field, id);
        fields.addComponent(content);
        fieldToComponent.put(field, content);
        fieldToRemoveButton.put(field, removeAnswer);
        field.addValueChangeListener(valueChangeListener);
    }

    private void updateRemoveFieldButtonsVisibility() {
        // Remove buttons show only when there is more than one input and the field is editable, so
        // the last input cannot be removed. With three inputs all three buttons are shown; with
        // one, its button is hidden.
        boolean showDeleteButtons = fieldToRemoveButton.size() != 1 && !isReadOnly();
        for (Button button : fieldToRemoveButton.values()) {
            button.setVisible(showDeleteButtons);
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        if (isAttached()) {
            applyReadOnly(readOnly);
        }
    }

    @Override
    public void readOnlyStatusChange(Property.ReadOnlyStatusChangeEvent event) {
        super.readOnlyStatusChange(event);
        if (isAttached()) {
            applyReadOnly(event.getProperty().isReadOnly());
        }
    }

    private void applyReadOnly(boolean readOnly) {
        fieldGroup.setReadOnly(readOnly);
        updateRemoveFieldButtonsVisibility();
        if (addAnswer != null) {
            // The add button appears only for a recurrent field that is editable. addAnswer is
            // null until initContent has run.
            addAnswer.setVisible(!readOnly && recurrent);
        }
    }

    @Override
    public void validate() throws Validator.InvalidValueException {
        // Validates each bound field in turn, and the first failing one throws and stops the rest.
        fieldGroup.getFields().forEach(Validatable::validate);
    }

    @Override
    public Class<List> getType() {
        return List.class;
    }

    private void flushValue() {
        if (!isReadOnly()) {
            // Nulls are filtered out, and an empty result becomes null. For example, map values
            // [x, null] give [x], and all-null values give null. A read-only field never pushes a
            // value.
            List newFieldValue = ConvertUtil.orEmpty(value.values()).stream().filter(Objects::nonNull).collect(Collectors.toList());
            setValue(newFieldValue.isEmpty() ? null : newFieldValue);
        }
    }

    private void loadValue() {
        value.clear();
        // getValueId ignores its argument and returns a random UUID. Because of this, uniqueIndex
        // never sees two equal keys, even when the list holds equal elements, and ids change on
        // every reload.
        value.putAll(Maps.uniqueIndex(orEmptyList(getValue()), this::getValueId));
    }

    /**
     * @param value Data attribute value.
     * @return Data attribute value ID.
     */
    private String getValueId(Object value) {
        return UUID.randomUUID().toString();
    }

    private static <T> List<T> orEmptyList(List<T> list) {
        // A null list is treated as empty, so loading a null value yields no rows.
        return MoreObjects.firstNonNull(list, new ArrayList<>());
    }

}
