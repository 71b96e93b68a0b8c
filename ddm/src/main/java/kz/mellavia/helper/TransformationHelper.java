/*
 * Hands out a single ObjectMapper for the whole JVM; ObjectMapper is thread-safe once configured,
 * so any configuration change made through it affects every caller.
 */
package kz.mellavia.helper;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The ObjectMapper shared by whoever writes model values as JSON.
 */
public final class TransformationHelper {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private TransformationHelper() {
    }

    public static ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }

}
