/*
 * Kinds of link target; repositories match links whose rel is DATASET.
 */
package kz.mellavia.dao.model.metadata;

public enum DdmReferenceType {
	
	DATASET

}
