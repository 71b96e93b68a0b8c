package kz.mellavia.ui;

import com.vaadin.spring.annotation.EnableVaadin;

import org.springframework.context.annotation.Configuration;

/**
 * Contains standard spring vaadin configuration.
 */
@Configuration
@EnableVaadin
public class DdmUIConfig {

}
