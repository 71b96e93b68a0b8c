/*
 * Reads a whole Guava ByteSource into a byte array once, in the constructor, then serves each
 * openStream call from a fresh ByteArrayInputStream over that array, so later reads never touch
 * the original source.
 */
package kz.mellavia.ui.legacy.util;

import com.google.common.io.ByteSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link InputStream} source backed by an in-memory copy of another source.
 */
@SuppressWarnings("unused")
public class ByteArraySource extends ByteSource {

    private static final Logger LOGGER = LoggerFactory.getLogger(ByteArraySource.class);
    
    private byte[] bytes;

    /**
     * @param source, not null
     */
    public ByteArraySource(final ByteSource source) {
        try (InputStream input = source.openBufferedStream()) {
            bytes = IOUtils.toByteArray(input);
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            // A read failure is logged and rethrown unchecked, so construction fails rather than
            // leaving an instance with no bytes.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }
}
