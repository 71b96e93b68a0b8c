/*
 * Loads ddm.properties once, when the class is initialised, and shares those values between Spring
 * placeholder resolution and static lookups.
 */
package kz.mellavia.util;

import java.io.IOException;
import java.util.Properties;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.stereotype.Component;

/**
 * Resolves the ${...} placeholders from ddm.properties on the class path; a system property of the
 * same name overrides a setting. getProperty gives the same values to code outside Spring.
 */
@Component
public class PropertyConfigurer extends PropertyPlaceholderConfigurer {

    public static final String SETTINGS = "ddm.properties";

    private static final Properties SETTINGS_PROPERTIES = loadSettings();

    public PropertyConfigurer() {
        setProperties(SETTINGS_PROPERTIES);
        // Override mode checks system properties before the loaded settings when resolving
        // placeholders.
        setSystemPropertiesMode(SYSTEM_PROPERTIES_MODE_OVERRIDE);
    }

    public static String getProperty(String name) {
        // The system property comes first, then the file's value, then null; for example, -Dx=1
        // wins over x=2 in the file.
        return System.getProperty(name, SETTINGS_PROPERTIES.getProperty(name));
    }

    private static Properties loadSettings() {
        try {
            return PropertiesLoaderUtils.loadProperties(new ClassPathResource(SETTINGS));
        } catch (IOException e) {
            // This is thrown during static initialisation, so a missing or unreadable file makes
            // the class unusable.
            throw new IllegalStateException("Cannot read " + SETTINGS, e);
        }
    }

}
