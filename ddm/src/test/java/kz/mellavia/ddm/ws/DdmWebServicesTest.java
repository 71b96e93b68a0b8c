/*
 * Tests the data web service and the sync-channel service through the shared Spring context.
 * Before each test the repository is emptied and refilled with a REGION set of three items and a
 * COUNTRY set of one, so every test starts from the same two sets. Direct calls check the caller
 * check against the entitlement server, filtering by attribute and date, and the errors for
 * unknown or empty set codes. Sync-channel calls wrap XML fragments in a request envelope and
 * check the echoed ids, the answer names and the counts.
 */
package kz.mellavia.ddm.ws;

import static kz.mellavia.DdmTestContext.dataSet;
import static kz.mellavia.DdmTestContext.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import kz.melvetro.bip.syncchannel.v10.types.request.RequestData;
import kz.melvetro.bip.syncchannel.v10.types.request.SyncSendMessageRequest;
import kz.melvetro.bip.syncchannel.v10.types.response.SyncSendMessageResponse;
import kz.mellavia.DdmTestContext;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.ddm.ws.DdmDataWebService.AllDataItemsRequest;
import kz.mellavia.ddm.ws.DdmDataWebService.AllDataSetsRequest;
import kz.mellavia.ddm.ws.DdmDataWebService.DataItem;
import kz.mellavia.ddm.ws.DdmDataWebService.FilterItem;
import kz.mellavia.exception.DdmNotFoundException;
import kz.mellavia.model.DdmFilterItem;
import kz.mellavia.webservice.stubs.egov.SendMessageSendMessageFaultMsg;
import kz.mellavia.webservice.stubs.egov.SyncMessageInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;

public class DdmWebServicesTest {

    /**
     * Milliseconds in a day. Dates are built as multiples of it from the epoch, so 10 * DAY is ten
     * days after the epoch.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static DdmDataWebService dataWebService;
    private static DdmEgovDataService egovDataService;
    private static DdmDataSetRepository repository;

    @BeforeClass
    public static void context() throws Exception {
        ApplicationContext context = DdmTestContext.get();
        dataWebService = context.getBean(DdmDataWebService.class);
        egovDataService = context.getBean(DdmEgovDataService.class);
        repository = context.getBean(DdmDataSetRepository.class);
    }

    @Before
    public void data() {
        // Clearing first keeps the counts exact, because the assertion of two data sets needs
        // nothing left over from other tests that share the context.
        repository.deleteAll();
        // Almaty is valid from day 0 to day 10, Astana from day 20 with no end, and Aktobe has no
        // dates. The date test asks for day 5, which falls only inside Almaty's range.
        DdmDataSet regions = dataSet("REGION",
                item("01", "name", "Almaty", "kind", "city", "fromDate", new Date(0), "toDate", new Date(10 * DAY)),
                item("02", "name", "Astana", "kind", "city", "fromDate", new Date(20 * DAY)),
                item("03", "name", "Aktobe region", "kind", "oblast"));
        // Only REGION gets this name, and the first test checks that it survives the round trip.
        regions.setRuName("Регионы");
        repository.save(regions);
        repository.save(dataSet("COUNTRY", item("KZ", "name", "Kazakhstan")));
    }

    /**
     * Sets login and password to the same name. The test expects admin to be accepted and guest to
     * be refused by the users loaded from entitlement-users.json.
     */
    private static <T extends DdmDataWebService.Credentials> T as(T request, String login) {
        request.setLogin(login);
        request.setPassword(login);
        return request;
    }

    @Test
    public void allDataSetsForAnAllowedCallerOnly() {
        List<DdmDataSet> dataSets = dataWebService.getAllDataSets(as(new AllDataSetsRequest(), "admin")).getAllDataSets();
        // Only the REGION entries are picked, so this checks the name set in data() regardless of
        // the list order.
        assertEquals(Collections.singleton("Регионы"), dataSets.stream().filter(d -> "REGION".equals(d.getCode()))
                .map(DdmDataSet::getRuName).collect(Collectors.toSet()));
        assertEquals(2, dataSets.size());

        try {
            // guest is refused with an IllegalArgumentException rather than given an empty list.
            dataWebService.getAllDataSets(as(new AllDataSetsRequest(), "guest"));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("This user cannot call ddm web-service", e.getMessage());
        }
    }

    @Test
    public void allDataItemsNarrowedByFilterAndDate() {
        AllDataItemsRequest request = as(new AllDataItemsRequest(), "admin");
        request.setDomainSetCode("REGION");
        // kind = city keeps 01 and 02. Day 5 is before 02's fromDate of day 20, so only 01
        // remains.
        request.getFilter().add(new FilterItem("kind", "city", DdmFilterItem.Operation.EQUALS));
        request.setOnDate(new Date(5 * DAY));
        List<DataItem> items = dataWebService.getAllDataItems(request).getAllDataItems();
        assertEquals(1, items.size());
        assertEquals("01", items.get(0).getCode());
        assertEquals("Almaty", items.get(0).getAttributes().get("name"));
        // The code comes through getCode and is not repeated among the attributes.
        assertNull(items.get(0).getAttributes().get("code"));

        // With the date cleared and the only filter replaced, CONTAINS "region" on name matches
        // only "Aktobe region", which is item 03.
        request.setOnDate(null);
        request.getFilter().set(0, new FilterItem("name", "region", DdmFilterItem.Operation.CONTAINS));
        assertEquals("03", dataWebService.getAllDataItems(request).getAllDataItems().get(0).getCode());

        // An unknown code throws DdmNotFoundException, while an empty code is refused earlier as
        // an empty request.
        request.setDomainSetCode("NOWHERE");
        try {
            dataWebService.getAllDataItems(request);
            fail();
        } catch (DdmNotFoundException expected) {
        }
        request.setDomainSetCode("");
        try {
            dataWebService.getAllDataItems(request);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("AllDataItemsRequest is empty", e.getMessage());
        }
    }

    /**
     * Wraps the fragment in a data root and parses it with a default DocumentBuilderFactory, and
     * the root element becomes the request data. The fixed correlation and session ids are the
     * values the response must echo.
     */
    private static SyncSendMessageRequest syncRequest(String serviceId, String dataXml) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<data>" + dataXml + "</data>")));
        SyncSendMessageRequest request = new SyncSendMessageRequest();
        request.setRequestInfo(new SyncMessageInfo());
        request.getRequestInfo().setServiceId(serviceId);
        request.getRequestInfo().setCorrelationId("corr-1");
        request.getRequestInfo().setSessionId("session-1");
        request.setRequestData(new RequestData());
        request.getRequestData().setData(document.getDocumentElement());
        return request;
    }

    @Test
    public void syncChannelAnswersDataSetsAndItems() throws Exception {
        SyncSendMessageResponse response = egovDataService.sendMessage(
                syncRequest(DdmEgovDataService.GET_ALL_DOMAINSETS_SERVICE_NAME, "<allDataSetsRequest/>"));
        assertEquals("corr-1", response.getResponseInfo().getCorrelationId());
        assertEquals("session-1", response.getResponseInfo().getSessionId());
        // The test expects status code "0" when the call succeeds.
        assertEquals("0", response.getResponseInfo().getStatus().getCode());
        // The response data is an element whose first child is the answer, named after the
        // response type of the operation.
        Element answer = (Element) ((Element) response.getResponseData().getData()).getFirstChild();
        assertEquals("allDataSetsResponse", answer.getLocalName());
        // One allDataSets element per stored set, so 2 here.
        assertEquals(2, answer.getElementsByTagName("allDataSets").getLength());

        response = egovDataService.sendMessage(syncRequest(DdmEgovDataService.GET_ALL_ITEMS_SERVICE_NAME,
                "<allDataItemsRequest><domainSetCode>COUNTRY</domainSetCode></allDataItemsRequest>"));
        answer = (Element) ((Element) response.getResponseData().getData()).getFirstChild();
        assertEquals("KZ", ((Element) answer.getElementsByTagName("code").item(0)).getTextContent());

        // Under the MON_NCI_NOBD service id, an unknown set code gives an empty item list instead
        // of a fault, unlike the direct getAllDataItems call.
        response = egovDataService.sendMessage(syncRequest(DdmEgovDataService.MON_NCI_NOBD,
                "<allDataItemsRequest><domainSetCode>NOWHERE</domainSetCode></allDataItemsRequest>"));
        answer = (Element) ((Element) response.getResponseData().getData()).getFirstChild();
        assertEquals(0, answer.getElementsByTagName("allDataItems").getLength());

        try {
            // An unrecognized service id is the only case here that ends in a fault.
            egovDataService.sendMessage(syncRequest("UNKNOWN_SERVICE", "<allDataSetsRequest/>"));
            fail();
        } catch (SendMessageSendMessageFaultMsg e) {
            assertTrue(e.getMessage().contains("not recognized"));
        }
    }

}
