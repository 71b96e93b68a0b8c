/*
 * Describes one attached file by a type code, a file name, a file identifier and an optional hash,
 * bound to XML with snake_case element names.
 */
package kz.priderex.webservices.neweonedbsb.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attachments", propOrder = {
    "codeType",
    "fileName",
    "fileId",
    "hash"
})
public class Attachments {

    // The name attributes map these fields to code_type, file_name and file_id, so renaming a Java
    // field keeps the XML names but requires the same rename in propOrder.
    @XmlElement(name = "code_type", required = true)
    protected String codeType;
    @XmlElement(name = "file_name", required = true)
    protected String fileName;
    @XmlElement(name = "file_id", required = true)
    protected String fileId;
    // With no annotation, this element takes the name hash and is optional in the schema.
    protected String hash;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String value) {
        this.codeType = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String value) {
        this.fileId = value;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String value) {
        this.hash = value;
    }

}
