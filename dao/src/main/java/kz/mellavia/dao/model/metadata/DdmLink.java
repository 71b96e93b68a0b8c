/*
 * A plain serializable pair: a kind of reference and the id of the target it points at.
 */
package kz.mellavia.dao.model.metadata;

import java.io.Serializable;

/**
 * A reference from an attribute to another object, such as a data set by its code. The id
 * property is stored as _id.
 */
public class DdmLink implements Serializable {

	private DdmReferenceType rel;

	private String id;

	public DdmLink() {
	}

	/**
	 * Copies both fields as they are; a null link throws NullPointerException.
	 */
	public DdmLink(DdmLink link) {
		this.rel = link.getRel();
		this.id = link.getId();
	}

	public DdmReferenceType getRel() {
		return rel;
	}

	public void setRel(DdmReferenceType rel) {
		this.rel = rel;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
