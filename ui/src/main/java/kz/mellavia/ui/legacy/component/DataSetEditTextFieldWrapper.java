/*
 * Adapts one data set attribute, described by its metadata, to a borderless full-width text field
 * and back. setValue renders maps as JSON, iterables as one comma-separated line and other
 * non-empty values through a bound property. getValue parses the text back into a list or a single
 * value, according to the attribute's list flag and type. Listeners added through
 * addValueChangeListener record whether their last run threw, and validate reports that flag, so
 * the field fails validation after a listener has rejected an edit.
 */
package kz.mellavia.ui.legacy.component;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vaadin.data.Property;
import com.vaadin.data.Validator;
import com.vaadin.data.util.ObjectProperty;
import com.vaadin.ui.TextField;

import java.io.Serializable;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.helper.TransformationHelper;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ItemUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Text field wrapper for editing a data set attribute value.
 */
public class DataSetEditTextFieldWrapper implements Validator {

  private static final Logger LOG = LoggerFactory.getLogger(DataSetEditTextFieldWrapper.class);

  private static final String LIST_VALUE_DELIMITER = ",";

  private TextField textField;

  private DdmAttrMetadata metadata;

  private boolean isValid = true;

  private final ObjectMapper objectMapper;


  public DataSetEditTextFieldWrapper(DdmAttrMetadata metadata) {
    this.metadata = metadata;
    this.objectMapper = TransformationHelper.getObjectMapper();

    this.textField = ComponentUtils.newTextField();
    this.textField.setWidth("100%");
    this.textField.addStyleName("text-field-borderless");

    // Attributes named in ItemUtils.disabledAttributeNames are shown read-only; the field is still
    // created so their value can be displayed.
    if (ItemUtils.disabledAttributeNames.contains(metadata.getName())) {
      this.textField.setEnabled(false);
    }
  }

  public TextField getTextField() {
    return textField;
  }

  public void setValue(Object value) {
    try {
      if (value instanceof Map) {
        this.textField.setValue(objectMapper.writeValueAsString(value));
      } else if (value instanceof Iterable) {
        // Joining with ", " round-trips through getValue, which splits on "," and trims each part:
        // the list [a, b] shows as "a, b" and reads back as [a, b].
        this.textField.setValue(StringUtils.join((Iterable<?>) value, LIST_VALUE_DELIMITER + " "));
      } else if (!org.springframework.util.StringUtils.isEmpty(value)) {
        // Binding through an ObjectProperty lets the field's converter format the value;
        // convertToModel relies on this data source being present to read NUMBER values back
        // through getConvertedValue.
        this.textField.setPropertyDataSource(new ObjectProperty(value));
      } else {
        this.textField.setValue(null);
      }
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null for an empty field. List attributes are split on "," and each part is trimmed, so
   * "a, b" gives ["a", "b"]. NUMBER values go through Double.parseDouble, or the field's converter
   * for a value shown through its property; either throws on text that is not a number.
   */
  public Object getValue() {
    String value = this.textField.getValue();
    if (StringUtils.isEmpty(value)) {
      return null;
    }

    if (this.metadata.isList()) {
      return Stream.of(value.split(LIST_VALUE_DELIMITER)).map(String::trim)
          .map(this::convertToModel)
          .collect(Collectors.toList());

    } else {
      return convertToModel(value);
    }
  }

  public void addValueChangeListener(Property.ValueChangeListener listener) {
    // The intersection cast makes the lambda serializable, as Vaadin needs for listeners held by
    // components in the session. Only a listener that returns normally clears the failure mark;
    // any exception marks the field invalid instead of reaching the caller.
    this.textField.addValueChangeListener((Property.ValueChangeListener & Serializable) event -> {
      try {
        listener.valueChange(event);
        makeValid();

      } catch (Exception e) {
        LOG.warn(e.getMessage(), e);
        makeInvalid();
      }
    });
  }

  private void makeInvalid() {
    this.textField.addStyleName("validation-value-fail");
    this.isValid = false;
  }

  private void makeValid() {
    this.textField.removeStyleName("validation-value-fail");
    this.isValid = true;
  }

  private Object convertToModel(String value) {
    switch (this.metadata.getType()) {
      case NUMBER:
        // A value shown through its property is in the locale's format, e.g. "2,000,000".
        return this.textField.getPropertyDataSource() != null ? this.textField.getConvertedValue() : Double.parseDouble(value);
      default:
        return value;
    }
  }

  @Override
  public void validate(Object value) throws InvalidValueException {
    if (!this.isValid) {
      throw new InvalidValueException("Invalid value: " + this.textField.getValue());
    }
  }
}
