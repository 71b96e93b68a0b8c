package kz.mellavia.webservice.stubs.egov.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UniversalLicenseResponse complex type: the system info of
 * ARequestResponseBase.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UniversalLicenseResponse")
public class UniversalLicenseResponse extends ARequestResponseBase {

}
