package kz.mellavia.ui;

import com.vaadin.server.ClientConnector;
import com.vaadin.server.ConnectorResource;
import com.vaadin.server.DefaultDeploymentConfiguration;
import com.vaadin.server.FileDownloader;
import com.vaadin.server.ServiceException;
import com.vaadin.server.VaadinServlet;
import com.vaadin.server.VaadinServletRequest;
import com.vaadin.server.VaadinServletService;
import com.vaadin.server.VaadinSession;
import com.vaadin.server.WrappedHttpSession;
import com.vaadin.spring.internal.UIID;
import com.vaadin.ui.AbstractComponent;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.Upload;
import com.vaadin.ui.Window;
import com.vaadin.util.CurrentInstance;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import kz.mellavia.DdmTestContext;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.dao.repository.DdmDataSetSnapshotRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

/**
 * Runs the program's UI on Vaadin's server side: the Spring web context built as web.xml builds
 * it, against mongo-java-server and the entitlement stand-in, and a new session and DdmUI for
 * each test, used through its components as a user would.
 */
public abstract class UiTestSupport {

    protected static AnnotationConfigWebApplicationContext context;

    protected DdmUI ui;

    @BeforeClass
    public static void startContext() throws IOException {
        if (context == null) {
            DdmTestContext.startServers();
            context = new AnnotationConfigWebApplicationContext();
            context.setServletContext(new MockServletContext());
            context.setConfigLocation("kz.mellavia");
            context.refresh();
        }
    }

    @Before
    public void openUi() throws ServiceException {
        context.getBean(DdmDataSetRepository.class).deleteAll();
        context.getBean(DdmDataSetSnapshotRepository.class).deleteAll();
        MockHttpServletRequest http = new MockHttpServletRequest();
        http.setSession(new MockHttpSession());
        http.setParameter("v-loc", "http://localhost:8080/");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(http));
        VaadinServletService service = new VaadinServletService(new VaadinServlet(),
                new DefaultDeploymentConfiguration(UiTestSupport.class, new Properties())) {
            @Override
            public String getServiceName() {
                return "ddm";
            }
        };
        // The session stays locked by this thread, as Vaadin locks it while serving a request.
        ReentrantLock lock = new ReentrantLock();
        lock.lock();
        http.getSession().setAttribute(service.getServiceName() + ".lock", lock);
        VaadinSession session = new VaadinSession(service);
        session.refreshTransients(new WrappedHttpSession(http.getSession()), service);
        VaadinSession.setCurrent(session);
        VaadinServletRequest request = new VaadinServletRequest(http, service);
        CurrentInstance.set(UIID.class, new UIID(1));
        ui = context.getBean(DdmUI.class);
        ui.setSession(session);
        UI.setCurrent(ui);
        ui.doInit(request, 1, null);
        // As the browser's locale would set it.
        ui.setLocale(Locale.US);
    }

    @After
    public void closeUi() {
        CurrentInstance.clearAll();
        RequestContextHolder.resetRequestAttributes();
    }

    protected static <T extends Component> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof HasComponents) {
            ((HasComponents) root).forEach(child -> found.addAll(find(child, type)));
        }
        return found;
    }

    /**
     * The window opened last, or the UI when none is open.
     */
    protected Component top() {
        List<Window> windows = new ArrayList<>(ui.getWindows());
        return windows.isEmpty() ? ui : windows.get(windows.size() - 1);
    }

    /**
     * The text of the last window's labels, as a message dialog shows it.
     */
    protected String message() {
        return find(top(), Label.class).stream().map(Label::getValue).collect(Collectors.joining("\n"));
    }

    protected Button button(Component root, String captionOrDescription) {
        return find(root, Button.class).stream()
                .filter(b -> captionOrDescription.equals(b.getCaption()) || captionOrDescription.equals(b.getDescription()))
                .findFirst().orElseThrow(() -> new AssertionError("No button " + captionOrDescription));
    }

    protected void click(String captionOrDescription) {
        button(top(), captionOrDescription).click();
    }

    protected void login(String name) {
        List<com.vaadin.ui.AbstractTextField> fields = find(ui, com.vaadin.ui.AbstractTextField.class);
        fields.get(0).setValue(name);
        fields.get(1).setValue(name);
        button(ui, "SIGN ON").click();
    }

    /**
     * Sends the file through the upload component as the browser does.
     */
    protected static void upload(Upload upload, String fileName, byte[] content) throws IOException {
        try (OutputStream out = upload.getReceiver().receiveUpload(fileName, "application/octet-stream")) {
            out.write(content);
        }
        Upload.SucceededEvent event = new Upload.SucceededEvent(upload, fileName, "application/octet-stream", content.length);
        upload.getListeners(Upload.SucceededEvent.class)
                .forEach(listener -> ((Upload.SucceededListener) listener).uploadSucceeded(event));
    }

    /**
     * What the download that the component offers would give.
     */
    protected static ConnectorResource download(AbstractComponent component) {
        return (ConnectorResource) ((ClientConnector) component).getExtensions().stream()
                .filter(FileDownloader.class::isInstance).map(e -> ((FileDownloader) e).getFileDownloadResource())
                .findFirst().orElseThrow(() -> new AssertionError("No download"));
    }

    protected static byte[] bytes(ConnectorResource resource) throws IOException {
        try (InputStream in = resource.getStream().getStream()) {
            return com.google.common.io.ByteStreams.toByteArray(in);
        }
    }

}
