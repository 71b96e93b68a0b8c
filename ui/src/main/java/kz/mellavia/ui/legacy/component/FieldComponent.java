/*
 * Pairs a horizontal row of components with one Vaadin field whose validation message can be read,
 * and setField must run before getError.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.data.Validator;
import com.vaadin.ui.Component;
import com.vaadin.ui.Field;
import com.vaadin.ui.HorizontalLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldComponent extends HorizontalLayout {

    private static final Logger LOG = LoggerFactory.getLogger(FieldComponent.class);

    private Field field;

    public FieldComponent(Component... children) {
        super(children);
    }

    public Field getField() {
        return field;
    }

    /**
     * Returns null when the field validates, otherwise the validator's message, which is also
     * logged as a warning.
     */
    public String getError() {
        try {
            field.validate();
            return null;
        } catch (Validator.InvalidValueException e) {
            LOG.warn(e.getMessage(), e);
            return e.getMessage();
        }
    }

    public void setField(Field field) {
        this.field = field;
    }

}
