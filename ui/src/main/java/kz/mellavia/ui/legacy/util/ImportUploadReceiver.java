/*
 * Receives an uploaded file into a temporary file, then hands it to a subclass. receiveUpload must
 * run first: it creates the file, named with the upload's filename as suffix, and returns the
 * stream that Vaadin writes into. When the upload succeeds, the stream is closed and the file is
 * passed to handleUpload as a ByteSource. Failures are logged and shown as an error notification,
 * and the file is deleted afterwards.
 */
package kz.mellavia.ui.legacy.util;

import com.google.common.base.Throwables;
import com.google.common.io.ByteSource;
import com.google.common.io.Files;
import com.vaadin.ui.Upload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public abstract class ImportUploadReceiver implements Upload.Receiver, Upload.SucceededListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ImportUploadReceiver.class);
    private File tmpFile;
    private transient OutputStream outputStream;

    @Override
    public OutputStream receiveUpload(String filename, String mimeType) {
        try {
            tmpFile = File.createTempFile("COF_FILEUPLOAD", filename);
            outputStream = new FileOutputStream(tmpFile);
            return outputStream;
        } catch (IOException e) {
            // An I/O failure is rethrown as a RuntimeException.
            throw Throwables.propagate(e);
        }

    }

    @Override
    public void uploadSucceeded(Upload.SucceededEvent succeededEvent) {
        try {
            outputStream.close();
            handleUpload(Files.asByteSource(tmpFile));
        } catch (RuntimeException | IOException ex) {
            LOGGER.error(ex.getMessage(), ex);
            NotificationOmc.show("Something went wrong...", NotificationOmc.Type.ERROR_MESSAGE);
        } finally {
            // The ByteSource reads the file lazily, so every read of it must finish inside
            // handleUpload, before this delete.
            tmpFile.delete();
        }
    }

    public abstract void handleUpload(ByteSource bs);
}
