/*
 * Declares a Bean Validation constraint whose nested Validator decides emptiness by the runtime
 * type of the value. Text is checked after trimming, collections and maps by their size, and
 * anything else only for null.
 */
package kz.mellavia.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collection;
import java.util.Map;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;

/**
 * The annotated field or getter must hold a value: not null, and not an empty or blank text, nor
 * an empty collection or map.
 */
@Documented
@Constraint(validatedBy = Mandatory.Validator.class)
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Mandatory {

    String message() default "Mandatory field is empty";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Keeps no state, so one instance can serve every check, and initialize reads nothing from the
    // annotation.
    class Validator implements ConstraintValidator<Mandatory, Object> {

        @Override
        public void initialize(Mandatory constraintAnnotation) {
        }

        @Override
        public boolean isValid(Object value, ConstraintValidatorContext context) {
            if (value instanceof CharSequence) {
                // trim drops leading and trailing characters up to the space character, so "  "
                // fails while " a " passes.
                return value.toString().trim().length() > 0;
            }
            if (value instanceof Collection) {
                return !((Collection<?>) value).isEmpty();
            }
            if (value instanceof Map) {
                return !((Map<?, ?>) value).isEmpty();
            }
            // Null never matches the instanceof checks above, so it reaches this line and fails;
            // arrays and other objects pass whenever they are non-null.
            return value != null;
        }
    }

}
