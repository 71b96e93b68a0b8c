/*
 * Keeps a data set's attribute list and finds attributes by name, falling back to a TEXT, non-list
 * default for names not in the list.
 */
package kz.mellavia.dao.model.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class DdmMetadata implements Serializable {

	@Valid
	private List<DdmAttrMetadata> attributes = new ArrayList<DdmAttrMetadata>();

	public DdmMetadata() {
	}
	
	/**
	 * Builds each attribute through its copy constructor, so changes to the copy's attributes
	 * leave the source's untouched.
	 */
	public DdmMetadata(DdmMetadata metadata) {
		metadata.getAttributes().forEach(a -> attributes.add(new DdmAttrMetadata(a)));
	}

	public List<DdmAttrMetadata> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<DdmAttrMetadata> attributes) {
		this.attributes = attributes;
	}

	/**
	 * A miss returns a fresh default that is not stored, so two calls return different objects;
	 * every stored attribute needs a non-null name for the equals check.
	 */
	@JsonIgnore
	public DdmAttrMetadata getAttribute(String attributeName) {
		return getAttributes().stream().filter(attr -> attr.getName().equals(attributeName)).findAny()
				.orElse(defaultAttribute(attributeName));
	}

	/**
	 * Unlike getAttribute, a miss adds the default to the list, so later calls return that same
	 * instance.
	 */
	@JsonIgnore
	public DdmAttrMetadata computeAttribute(String attributeName) {
		DdmAttrMetadata res = getAttributes().stream().filter(attr -> attr.getName().equals(attributeName)).findAny().orElse(null);
		if (res == null) {
			res = defaultAttribute(attributeName);
			getAttributes().add(res);
		} 
		return res;
	}

	@JsonIgnore
	public static DdmAttrMetadata defaultAttribute(String attributeName) {
		return new DdmAttrMetadata(attributeName, DdmMetadataType.TEXT, false);
	}
}
