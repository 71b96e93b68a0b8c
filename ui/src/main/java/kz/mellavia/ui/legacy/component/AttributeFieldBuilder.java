/*
 * Builds form rows for dataset attributes: a value row whose editor comes from
 * AttributeFieldValueFactory and may repeat, or a metadata row showing the attribute name next to
 * a caller-supplied action bar. Each row is a FieldComponent that expands its main field across
 * the full width.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.ui.Component;
import com.vaadin.ui.Field;
import com.vaadin.ui.TextField;

import java.util.Collections;
import java.util.List;

import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ItemUtils;

public class AttributeFieldBuilder {

	private AttributeFieldValueFactory attributeFieldValueFactory;

	public AttributeFieldBuilder(DdmReferenceService referenceService) {
		attributeFieldValueFactory = new AttributeFieldValueFactory(referenceService);
	}

	public FieldComponent buildItemAttributeField(String name, Object value, DdmAttrMetadata metadata) {
		RecurrentField valueField = buildListValue(toListValue(value), metadata);

		FieldComponent result = new FieldComponent(valueField);
		result.setField(valueField);
		result.setCaption(name);
		result.setWidth("100%");
		result.setExpandRatio(valueField, 1f);

		// Names listed in ItemUtils.disabledAttributeNames give a row that shows the value but
		// cannot be edited.
		if (ItemUtils.disabledAttributeNames.contains(name)) {
			result.setEnabled(false);
		}

		return result;
	}

	public FieldComponent buildMetaAttributeField(DdmAttrMetadata metadata, ActionBarFactory actionBarFactory) {
		// The factory receives the attribute name so its actions can refer to that attribute.
		Component actionBar = actionBarFactory.create(metadata.getName());

		TextField nameField = ComponentUtils.newTextField();
		nameField.setValue(metadata.getName());

		FieldComponent result = new FieldComponent(nameField, actionBar);
		result.setField(nameField);
		result.setWidth("100%");
		result.setExpandRatio(nameField, 1f);

		return result;
	}

	public Field buildEmptyValueField(DdmAttrMetadata metadata) {
		return this.buildListValue(null, metadata);
	}

	// Code attributes hold a single value, others may repeat.
	private RecurrentField buildListValue(List<?> values, DdmAttrMetadata metadata) {
		// The second supplier creates a new editor from the metadata on each call.
		boolean recurrent = !metadata.isCode();
		RecurrentField recurrentField =
				new RecurrentField(() -> null, () -> buildField(metadata), recurrent);
		recurrentField.setValue(values);
		recurrentField.setWidth("100%");

		return recurrentField;
	}

	private Field buildField(DdmAttrMetadata metadata) {
		return attributeFieldValueFactory.create(metadata);
	}

	// Wraps a single non-list value into a list.
	private List toListValue(Object value) {
		// Null stays null and a List is used as is; a single value 'x' becomes the one-element
		// list ['x'].
		return (value == null || (value instanceof List)) ? (List) value : Collections.singletonList(value);
	}

	public interface ActionBarFactory {

		Component create(String attributeName);

	}

}
