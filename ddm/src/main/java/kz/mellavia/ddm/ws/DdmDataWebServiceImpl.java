/*
 * Serves DDM data sets and data items over SOAP, checking on every call that the supplied login
 * and password belong to an active user holding the CAN_CALL_DDM_WS item. Each request object
 * carries its own credentials, which go to the entitlement client as a JSON username/password
 * body. Only after that check does the call reach DdmDataSetService or DdmDataItemService. Before
 * items are fetched, the request's filter list is turned into a DdmFilter. The results are then
 * flattened into DataItem objects with string values.
 */
package kz.mellavia.ddm.ws;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.jws.WebService;

import kz.mellavia.client.EntitlementClientService;
import kz.mellavia.entitlement.model.User;
import kz.mellavia.model.DdmFilter;
import kz.mellavia.model.DdmFilterItem;
import kz.mellavia.service.DdmDataItemService;
import kz.mellavia.service.DdmDataSetService;

import org.apache.commons.lang3.StringUtils;

@WebService
public class DdmDataWebServiceImpl implements DdmDataWebService {

    /**
     * Keys dropped from each item's attribute map. The code still reaches the caller as the
     * DataItem's own code field.
     */
    private final List<String> filteredFields = Arrays.asList("code", "versions", "version");
    private static final String CAN_CALL_DDM_WS = "CAN_CALL_DDM_WS";

    private final DdmDataSetService ddmDataSetService;
    private final DdmDataItemService ddmDataItemService;
    private final EntitlementClientService entitlementClientService;

    public DdmDataWebServiceImpl(DdmDataSetService ddmDataSetService, DdmDataItemService ddmDataItemService, EntitlementClientService entitlementClientService) {
        this.ddmDataSetService = ddmDataSetService;
        this.ddmDataItemService = ddmDataItemService;
        this.entitlementClientService = entitlementClientService;
    }

    /**
     * Gson escapes the login and password while building the JSON text, so a quote in either one
     * cannot break the body.
     */
    private User authenticateUser(Credentials credentials) {
        JsonObject logPass = new JsonObject();
        logPass.addProperty("username", credentials.getLogin());
        logPass.addProperty("password", credentials.getPassword());

        return entitlementClientService.authenticateUser(logPass.toString());
    }

    /**
     * Authentication runs again on every request, with nothing cached. A null user, an inactive
     * user, or isActive() returning null all give false.
     */
    private boolean canCallDdmWs(Credentials credentials) {
        User user = authenticateUser(credentials);
        return user != null && Boolean.TRUE.equals(user.isActive()) && user.hasItem(CAN_CALL_DDM_WS);
    }

    @Override
    public AllDataSetsResponse getAllDataSets(AllDataSetsRequest allDataSetsRequest) {
        // A missing request and a refused user both end in IllegalArgumentException, so the caller
        // sees the same exception type for either.
        if (allDataSetsRequest == null) throw new IllegalArgumentException("AllDataSetsRequest is empty");

        if (canCallDdmWs(allDataSetsRequest)) {
            return new AllDataSetsResponse(ddmDataSetService.getAllDataSets());
        } else {
            throw new IllegalArgumentException("This user cannot call ddm web-service");
        }
    }

    @Override
    public AllDataItemsResponse getAllDataItems(AllDataItemsRequest allDataItemsRequest) {
        // The domain set code is required and is checked before authentication, so an empty code
        // is refused without calling the entitlement client.
        if (allDataItemsRequest == null || StringUtils.isEmpty(allDataItemsRequest.getDomainSetCode())) throw new IllegalArgumentException("AllDataItemsRequest is empty");

        if (canCallDdmWs(allDataItemsRequest)) {
            // Each item becomes a DataItem whose map holds every remaining key with String.valueOf
            // of its value, so a null value arrives as the text "null". Example: {code=A1,
            // name=Foo, version=3} gives DataItem A1 with {name=Foo}.
            return new AllDataItemsResponse(
                    ddmDataItemService.getDataItems(allDataItemsRequest.getDomainSetCode(), wsFilterToDdmFilter(allDataItemsRequest.getFilter()), 0, allDataItemsRequest.getOnDate())
                    .stream()
                    .map(it ->
                            new DataItem(
                                    it.getCode(),
                                    it.entrySet().stream()
                                            .filter(entry -> !filteredFields.contains(entry.getKey()))
                                            .collect(Collectors.toMap(entry -> entry.getKey(), entry -> String.valueOf(entry.getValue())))
                            )
                    )
                    .collect(Collectors.toList())
            );
        } else {
            throw new IllegalArgumentException("This user cannot call ddm web-service");
        }
    }

    /**
     * A null list gives an empty DdmFilter. Items lacking a field code, a value or an operation
     * are skipped without error. For [(name, "X", op), (type, "", op)], only the name item is
     * kept.
     */
    private DdmFilter wsFilterToDdmFilter(List<FilterItem> wsFilter) {
        DdmFilter ddmFilter = new DdmFilter();
        if (wsFilter == null) {
            return ddmFilter;
        }
        wsFilter.forEach(filterItem -> {
            if (StringUtils.isNotEmpty(filterItem.getFieldCode()) &&
                    StringUtils.isNotEmpty(filterItem.getFieldValue()) &&
                    filterItem.getOperation() != null) {
                ddmFilter.add(new DdmFilterItem(filterItem.getFieldCode(), filterItem.getFieldValue(), filterItem.getOperation()));

            }
        });

        return ddmFilter;
    }
}
