/*
 * Holds the metadata of one attribute: its name, a value type that defaults to TEXT, a list flag
 * and an optional link checked by bean validation.
 */
package kz.mellavia.dao.model.metadata;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.validation.Valid;

import kz.mellavia.annotation.Mandatory;

import org.springframework.beans.BeanUtils;

public class DdmAttrMetadata implements Serializable {
	
	@Mandatory
	private String name;
	
	private DdmMetadataType type = DdmMetadataType.TEXT;
	
	private boolean isList = false;
	
	@Valid
	private DdmLink link;

	public DdmAttrMetadata() {
	}

	public DdmAttrMetadata(String name, DdmMetadataType type, boolean isList) {
		this.name = name;
		this.type = type;
		this.isList = isList;
	}
	
	public DdmAttrMetadata(String name, DdmMetadataType type, boolean isList, DdmLink link) {
		this(name, type, isList);
		this.link = link;
	}
	
	/**
	 * Copies the bean properties shallowly, then swaps in a new DdmLink built from the source's
	 * link so the copy does not hold the source's link reference.
	 */
	public DdmAttrMetadata(DdmAttrMetadata attr) {
		BeanUtils.copyProperties(attr, this);
		if (attr.getLink() != null) {
			this.setLink(new DdmLink(attr.getLink()));
		}
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DdmMetadataType getType() {
		return type;
	}

	public void setType(DdmMetadataType type) {
		this.type = type;
	}

	public boolean isList() {
		return isList;
	}

	public void setList(boolean isList) {
		this.isList = isList;
	}

	public DdmLink getLink() {
		return link;
	}

	public void setLink(DdmLink link) {
		this.link = link;
	}

	/**
	 * An attribute named exactly "code" is the code attribute; JsonIgnore keeps this derived flag
	 * out of JSON.
	 */
	@JsonIgnore
	public boolean isCode() {
		return "code".equals(this.name);
	}
}
