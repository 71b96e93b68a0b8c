/*
 * Declares a JAX-WS service with two operations, one returning every data set and one returning
 * the items of a single data set, together with the JAXB classes of their requests and answers.
 * Both requests inherit login and password from Credentials, so each call carries its own
 * credentials. Every class uses field access, so JAXB reads and writes the private fields
 * directly, and classes with only getters still fill from XML. Classes nested in an interface are
 * implicitly public and static.
 */
package kz.mellavia.ddm.ws;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.model.DdmFilterItem;

/**
 * Serves the data sets and their items to other systems, for callers whose entitlement user may
 * call it.
 */
@WebService
public interface DdmDataWebService {

    /**
     * The parameter name sets the element name of the request in the message.
     */
    AllDataSetsResponse getAllDataSets(@WebParam(name = "allDataSetsRequest") AllDataSetsRequest allDataSetsRequest);

    AllDataItemsResponse getAllDataItems(@WebParam(name = "allDataItemsRequest") AllDataItemsRequest allDataItemsRequest);

    /**
     * XmlSeeAlso tells JAXB about both request subclasses whenever it binds this base type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlSeeAlso({AllDataSetsRequest.class, AllDataItemsRequest.class})
    class Credentials {

        private String login;
        private String password;

        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Adds nothing to Credentials, since listing all data sets needs no further input.
     */
    @XmlRootElement
    @XmlAccessorType(XmlAccessType.FIELD)
    class AllDataSetsRequest extends Credentials {
    }

    @XmlRootElement
    @XmlAccessorType(XmlAccessType.FIELD)
    class AllDataItemsRequest extends Credentials {

        private String domainSetCode;
        /**
         * Starts empty, so a request without filter elements still has a list.
         */
        private List<FilterItem> filter = new ArrayList<>();
        private Date onDate;

        public String getDomainSetCode() {
            return domainSetCode;
        }

        public void setDomainSetCode(String domainSetCode) {
            this.domainSetCode = domainSetCode;
        }

        public List<FilterItem> getFilter() {
            return filter;
        }

        public void setFilter(List<FilterItem> filter) {
            this.filter = filter;
        }

        public Date getOnDate() {
            return onDate;
        }

        public void setOnDate(Date onDate) {
            this.onDate = onDate;
        }
    }

    /**
     * Wire form of one filter condition, with the same three parts as DdmFilterItem. Its operation
     * is that class's enum, whose XML type is named filterOperation.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    class FilterItem {

        private String fieldCode;
        private String fieldValue;
        /**
         * Takes EQUALS, NOT_EQUALS or CONTAINS, the values the enum declares.
         */
        private DdmFilterItem.Operation operation;

        /**
         * JAXB builds the item through this constructor and then sets the fields directly, since
         * the class has no setters.
         */
        public FilterItem() {
        }

        public FilterItem(String fieldCode, String fieldValue, DdmFilterItem.Operation operation) {
            this.fieldCode = fieldCode;
            this.fieldValue = fieldValue;
            this.operation = operation;
        }

        public String getFieldCode() {
            return fieldCode;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public DdmFilterItem.Operation getOperation() {
            return operation;
        }
    }

    @XmlRootElement
    @XmlAccessorType(XmlAccessType.FIELD)
    class AllDataSetsResponse {

        /**
         * Starts empty, so an answer built with the no-argument constructor lists nothing instead
         * of holding null.
         */
        private List<DdmDataSet> allDataSets = new ArrayList<>();

        public AllDataSetsResponse() {
        }

        /**
         * Keeps the list it is given, without copying it.
         */
        public AllDataSetsResponse(List<DdmDataSet> allDataSets) {
            this.allDataSets = allDataSets;
        }

        public List<DdmDataSet> getAllDataSets() {
            return allDataSets;
        }
    }

    @XmlRootElement
    @XmlAccessorType(XmlAccessType.FIELD)
    class AllDataItemsResponse {

        private List<DataItem> allDataItems = new ArrayList<>();

        public AllDataItemsResponse() {
        }

        public AllDataItemsResponse(List<DataItem> allDataItems) {
            this.allDataItems = allDataItems;
        }

        public List<DataItem> getAllDataItems() {
            return allDataItems;
        }
    }

    /**
     * One item in wire form: its code and its attributes as a map of strings.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    class DataItem {

        private String code;
        /**
         * Has no default, so an item built without attributes holds null here.
         */
        private Map<String, String> attributes;

        public DataItem() {
        }

        public DataItem(String code, Map<String, String> attributes) {
            this.code = code;
            this.attributes = attributes;
        }

        public String getCode() {
            return code;
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }
    }

}
