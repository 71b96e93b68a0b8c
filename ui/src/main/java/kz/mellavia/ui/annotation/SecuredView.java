package kz.mellavia.ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used for restricting navigation to views according to the session's privileges.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SecuredView {

	/**
	 * Identifies which privilege check is required for accessing the annotated
	 * {@link com.vaadin.navigator.View}.
	 */
	String item();

}
