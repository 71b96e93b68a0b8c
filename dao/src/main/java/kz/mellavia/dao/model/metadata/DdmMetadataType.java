/*
 * Value kinds an attribute can take; TEXT is the default.
 */
package kz.mellavia.dao.model.metadata;

public enum DdmMetadataType {
	
	TEXT, NUMBER, REFERENCE

}
