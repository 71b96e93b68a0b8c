/*
 * Extends Vaadin's FileDownloader so a caller-supplied action runs after each download request.
 * For Internet Explorer the resource is opened through the page instead of being streamed in the
 * response. The after-action is queued on the current UI in a finally block, so it runs even when
 * handling the request throws.
 */
package kz.mellavia.ui.legacy.util;

import com.vaadin.server.FileDownloader;
import com.vaadin.server.Page;
import com.vaadin.server.Resource;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinResponse;
import com.vaadin.ui.UI;

import java.io.IOException;

public class GeneralFileDownloader extends FileDownloader {

    private static final long serialVersionUID = -4584979099145066535L;
    private final transient Runnable afterAction;

    public GeneralFileDownloader(final Resource resource) {
        this(resource, () -> {});
    }

    public GeneralFileDownloader(final Resource resource, final Runnable afterAction) {
        super(resource);
        this.afterAction = afterAction;
    }

    @Override
    public boolean handleConnectorRequest(final VaadinRequest request,
                                          final VaadinResponse response,
                                          final String path) throws IOException {
        try {
            // For Internet Explorer the resource is opened in the page, with path as the window
            // name, and the request counts as handled.
            if (Page.getCurrent().getWebBrowser().isIE()) {
                Page.getCurrent().open(getFileDownloadResource(), path, false);
                return true;
            } else {
                return super.handleConnectorRequest(request, response, path);
            }
        } finally {
            // UI.access runs the action under the UI's session lock, so it may safely change
            // components, for example re-enabling a button.
            UI.getCurrent().access(afterAction);
        }
    }
}
