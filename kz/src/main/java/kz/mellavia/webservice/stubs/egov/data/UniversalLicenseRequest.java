package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UniversalLicenseRequest complex type: a paged request, with the system info
 * and the page of RequestPageBase.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniversalLicenseRequest")
public class UniversalLicenseRequest extends RequestPageBase {

}
