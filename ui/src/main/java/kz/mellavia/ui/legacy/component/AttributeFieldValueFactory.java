package kz.mellavia.ui.legacy.component;

import com.vaadin.data.util.converter.Converter;
import com.vaadin.data.util.converter.StringToDoubleConverter;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.Field;
import com.vaadin.ui.TextField;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ComponentUtils;

public class AttributeFieldValueFactory {

	/**
	 * Shows a value of any type, such as a number kept in a text attribute, as its text; what is
	 * typed stays text.
	 */
	private static final Converter<String, Object> TEXT_CONVERTER = new Converter<String, Object>() {

		@Override
		public Object convertToModel(String value, Class<?> targetType, Locale locale) {
			return value;
		}

		@Override
		public String convertToPresentation(Object value, Class<? extends String> targetType, Locale locale) {
			return value == null ? null : value.toString();
		}

		@Override
		public Class<Object> getModelType() {
			return Object.class;
		}

		@Override
		public Class<String> getPresentationType() {
			return String.class;
		}
	};

	/**
	 * The shared text field is the base for every type. Its error text names the attribute and its
	 * type.
	 */
	private static final Function<DdmAttrMetadata, TextField> TEXT_CREATOR = meta -> {
		TextField textField = ComponentUtils.newTextField(null, error -> {
			return "'" + meta.getName() + "' must be a " + meta.getType();
		});
		textField.setConverter(TEXT_CONVERTER);
		textField.addStyleName("attribute-value");
		// A null width lets the field size itself to its content.
		textField.setWidth(null);
		return textField;
	};

	/**
	 * The map is filled once in the constructor and is keyed by the metadata type.
	 */
	private Map<DdmMetadataType, Function<DdmAttrMetadata, ? extends Field>> creators = new HashMap<>();

	private DdmReferenceService referenceService;

	public AttributeFieldValueFactory(DdmReferenceService referenceService) {
		this.referenceService = referenceService;
		initCreators();
	}

	private void initCreators() {
		// Default.
		creators.put(DdmMetadataType.TEXT, TEXT_CREATOR);

		// Number creator converts default one to numerical form.
		creators.put(DdmMetadataType.NUMBER, (DdmAttrMetadata meta) -> {
			TextField field = TEXT_CREATOR.apply(meta);
			// Number input is converted to and from Double.
			field.setConverter(new StringToDoubleConverter());
			return field;
		});

		// Reference creator (uses referenceService to load the item codes of the linked dataset).
		creators.put(DdmMetadataType.REFERENCE, (DdmAttrMetadata meta) -> {
			// Attribute DataSet reference. Returns a combo-box with all Item code in this
			// DataSet.
			if (meta.getLink() != null && DdmReferenceType.DATASET.equals(meta.getLink().getRel()) && meta.getLink().getId() != null) {
				String dataSetCode = meta.getLink().getId();
				List<String> itemCodes = referenceService.getDataSetItemCodes(dataSetCode);
				ComboBox cb = new ComboBox();
				// There is no empty choice, so one of the dataset's item codes must be picked.
				cb.setNullSelectionAllowed(false);
				cb.addItems(itemCodes);
				return cb;
			}
			// Default reference type.
			return TEXT_CREATOR.apply(meta);
		});
	}

	public Field create(DdmAttrMetadata metadata) {
		// A type with no creator falls back to a plain text field. A null type does too, since
		// HashMap accepts a null lookup key.
		return creators.getOrDefault(metadata.getType(), TEXT_CREATOR).apply(metadata);
	}

}
