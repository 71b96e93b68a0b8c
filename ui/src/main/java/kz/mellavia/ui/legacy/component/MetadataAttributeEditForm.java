/*
 * Builds a form that edits one attribute's metadata: its name, its type (text, number or
 * reference), the referenced data set id and the recurrent flag. The constructor fills every input
 * from the given metadata object. Changing the type shows the reference combo box only for the
 * reference type. Callers run validate, which checks only the name, and then commit, which writes
 * the inputs back into the same metadata object that was passed in.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.data.Property;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.CheckBox;
import com.vaadin.ui.ComboBox;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.TextField;

import java.io.Serializable;

import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmLink;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.NotificationOmc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MetadataAttributeEditForm extends FormLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(MetadataAttributeEditForm.class);

    private transient String attributeName;
    private transient DdmAttrMetadata metadata;
    private transient DdmReferenceService referenceService;
    private TextField nameField;
    private ComboBox refIdField;
    private ComboBox typeCb;
    private CheckBox isListCb;

    public MetadataAttributeEditForm(DdmAttrMetadata metadata, DdmReferenceService referenceService) {
        this.attributeName = metadata.getName();
        this.metadata = metadata;
        this.referenceService = referenceService;
        build();
    }

    private void build() {
        addStyleName("data-attribute");
        nameField = ComponentUtils.newTextField("Name");
        nameField.setRequired(true);
        nameField.setValue(attributeName);
        nameField.addStyleName("attribute-value");
        addComponent(nameField);

        typeCb = ComponentUtils.newComboBox("Type");
        typeCb.addItems(DdmMetadataType.TEXT, DdmMetadataType.NUMBER, DdmMetadataType.REFERENCE);
        typeCb.setItemCaption(DdmMetadataType.TEXT, "Text");
        typeCb.setItemCaption(DdmMetadataType.NUMBER, "Number");
        typeCb.setItemCaption(DdmMetadataType.REFERENCE, "Reference");
        typeCb.setNullSelectionAllowed(false);
        typeCb.setValue(metadata.getType());
        typeCb.addValueChangeListener((Property.ValueChangeListener & Serializable) e -> onTypeChange());
        addComponent(typeCb);

        refIdField = ComponentUtils.newComboBox("Reference ID");
        refIdField.addItems(referenceService.getAllDataSetIds());
        refIdField.setNullSelectionAllowed(false);
        // Preselects the first data set id, when there is one, so a reference type has a target.
        if (!refIdField.getItemIds().isEmpty()) {
            refIdField.select(refIdField.getItemIds().iterator().next());
        }
        // A stored link overrides the preselected default, so its id becomes the selection.
        if (metadata.getLink() != null) {
            refIdField.setValue(metadata.getLink().getId());
        }
        addComponent(refIdField);

        isListCb = new CheckBox();
        isListCb.setValue(metadata.isList());
        HorizontalLayout isListWrap = new HorizontalLayout(isListCb);
        isListWrap.setSpacing(true);
        isListWrap.setDefaultComponentAlignment(Alignment.MIDDLE_LEFT);
        isListWrap.setCaption("Recurrent");
        addComponent(isListWrap);

        // The code attribute keeps its name and recurrent flag, so only its type and reference can
        // change here.
        if ("code".equals(metadata.getName())) {
            nameField.setReadOnly(true);
            isListCb.setReadOnly(true);
        }

        // Runs once after all inputs exist, so the reference combo box starts hidden or shown to
        // match the stored type.
        onTypeChange();
    }


    private void onTypeChange() {
        refIdField.setVisible(DdmMetadataType.REFERENCE.equals(typeCb.getValue()));
    }

    /**
     * Only the name field is checked. The type cannot be null and the reference id has a
     * selection whenever a data set is stored.
     */
    public boolean validate() {
        if (!nameField.isValid()) {
            NotificationOmc.show("Please enter valid attribute name");
            return false;
        }
        return true;
    }

    /**
     * Updates the caller's object in place, copying name, type and link from a fresh object built
     * from the inputs. The link is whatever that object carries, and createMetadata sets one only
     * for the reference type.
     */
    public void commit() {
        DdmAttrMetadata selectedMeta = createMetadata();
        metadata.setName(selectedMeta.getName());
        metadata.setType(selectedMeta.getType());
        metadata.setLink(selectedMeta.getLink());
        metadata.setList(isListValueSelected());
    }

    private DdmAttrMetadata createMetadata() {
        String name = nameField.getValue();
        DdmMetadataType type = (DdmMetadataType) typeCb.getValue();
        DdmAttrMetadata metadata = new DdmAttrMetadata(name, type, true);
        // Only a reference attribute gets a link, and it points at the data set whose id is
        // selected in the reference combo box.
        if (DdmMetadataType.REFERENCE.equals(type)) {
            DdmLink link = new DdmLink();
            link.setRel(DdmReferenceType.DATASET);
            link.setId((String) refIdField.getValue());
            metadata.setLink(link);
        }
        return metadata;
    }


    /**
     * Unboxes the check box value, which the constructor set from the stored recurrent flag.
     */
    private boolean isListValueSelected() {
        return isListCb.getValue();
    }

}
