/*
 * Edits a data set's attribute metadata on a working copy and copies the result back to the source
 * data set only on commit. The constructor copies the data set and renders one row per attribute
 * with edit and remove buttons, plus an Add button. Renaming an attribute inline moves each item's
 * value to the new key, and removing one deletes it from every item; each change rebuilds the
 * rows. Callers run validate, which checks the rows and then the items against the new metadata,
 * before commit.
 */
package kz.mellavia.ui.legacy.component;

import com.vaadin.data.Property;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Panel;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.Window;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadata;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.service.DdmReferenceService;
import kz.mellavia.ui.legacy.util.ComponentUtils;
import kz.mellavia.ui.legacy.util.ImageResource;
import kz.mellavia.ui.legacy.util.NotificationOmc;
import kz.mellavia.validate.validators.DdmAttributeValidator;
import kz.mellavia.validation.rule.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * The component used for editing data set's metadata.
 *
 */
public final class MetadataEditForm extends VerticalLayout {

    private static final Logger LOGGER = LoggerFactory.getLogger(MetadataEditForm.class);

    /**
     * sourceDataSet is the caller's object and is touched only by commit. dataSet and metadata are
     * the working copy that every edit changes.
     */
    private transient DdmDataSet sourceDataSet;
    private transient DdmDataSet dataSet;
    private transient DdmMetadata metadata;
    private transient DdmReferenceService referenceService;
    private transient AttributeFieldBuilder attributeFieldBuilder;
    private transient DdmAttributeValidator attributeValidator;

    private transient List<FieldComponent> fields = new ArrayList<>();
    private Panel attributePanel;

    public MetadataEditForm(List<String> allAttributeNames, DdmDataSet dataSet, DdmReferenceService referenceService, DdmAttributeValidator attributeValidator) {
        this.sourceDataSet = dataSet;
        this.dataSet = new DdmDataSet(dataSet);
        this.metadata = this.dataSet.getMetadata();
        this.referenceService = referenceService;
        this.attributeFieldBuilder = new AttributeFieldBuilder(referenceService);
        this.attributeValidator = attributeValidator;

        if (!CollectionUtils.isEmpty(allAttributeNames)) {
            // Runs before build, so the first rendering of rows already reflects these names.
            allAttributeNames.forEach((attrName) -> this.metadata.computeAttribute(attrName));
        }

        build();
    }

    private void build() {
        setStyleName("data-item");

        Button addButton = new Button("Add");
        addButton.addClickListener((Button.ClickListener & Serializable) e -> addDataAttr());

        HorizontalLayout actionBar = new HorizontalLayout(addButton);
        actionBar.setWidth("100%");
        actionBar.setSpacing(true);
        actionBar.setComponentAlignment(addButton, Alignment.BOTTOM_RIGHT);
        actionBar.setStyleName("item-action-bar");
        addComponent(actionBar);

        attributePanel = new Panel();
        addComponent(attributePanel);

        refreshAttributes();
    }


    private void refreshAttributes() {
        // A data set with no attributes gets a text attribute named code, so there is always at
        // least one row.
        if (metadata.getAttributes().isEmpty()) {
            metadata.getAttributes().add(new DdmAttrMetadata("code", DdmMetadataType.TEXT, false));
        }

        // Whole rows are rebuilt rather than patched, so listeners and action bars always capture
        // the current attribute objects.
        fields = createAttributes();

        FormLayout attributesLayout = new FormLayout();
        attributesLayout.setStyleName("data-item-attributes");
        fields.forEach(attributesLayout::addComponent);
        attributePanel.setContent(attributesLayout);
    }


    private List<FieldComponent> createAttributes() {
        return metadata.getAttributes().stream().map(attribute -> {
            FieldComponent field = attributeFieldBuilder.buildMetaAttributeField(attribute, name -> buildAttributeActionBar(attribute));
            // Inline edits rename the attribute. The old name is read from the attribute object
            // before changeAttributeName updates it.
            field.getField().addValueChangeListener((Property.ValueChangeListener & Serializable) e -> {
                String oldAttrName = attribute.getName();
                String newAttrName = (String) e.getProperty().getValue();
                changeAttributeName(oldAttrName, newAttrName);
            });
            if ("code".equals(attribute.getName())) {
                field.getField().setReadOnly(true);
            }
            return field;
        }).collect(Collectors.toList());
    }


    /**
     * The buttons act on the attribute's name at the time of the click, which a rename in its
     * field may have changed.
     */
    private HorizontalLayout buildAttributeActionBar(DdmAttrMetadata attribute) {
        Button editBtn = ComponentUtils.imageButton(ImageResource.FLEXQ_EDIT, "Modify item", (Button.ClickListener & Serializable) event -> editDataAttr(attribute.getName()));
        Button deleteBtn = ComponentUtils.imageButton(ImageResource.FLEXQ_DELETE, "Remove item", (Button.ClickListener & Serializable) event -> Dialog.DialogBuilder.dialog("Confirmation", "Are you sure you want to remove this attribute?")
                .withButton("Remove", () -> {
                    removeDataAttr(attribute.getName());
                }).withCancel().show());
        HorizontalLayout layout = new HorizontalLayout();
        layout.addComponent(editBtn);
        // The code attribute gets only an edit button, so it cannot be removed.
        if (!"code".equals(attribute.getName())) {
            layout.addComponent(deleteBtn);
        }
        layout.setStyleName("icon-button-group");
        return layout;
    }


    /**
     * The dialog is given editForm.validate as its check. The OK handler commits the form into the
     * attribute object, calls changeAttributeName with the names from before and after the edit,
     * and redraws.
     */
    private void editDataAttr(String attrName) {
        Window editWindow = new Window("Edit attribute metadata");
        DdmAttrMetadata attrMetadata = metadata.computeAttribute(attrName);
        MetadataAttributeEditForm editForm = new MetadataAttributeEditForm(attrMetadata, referenceService);
        ComponentUtils.showEditDialog(editWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    changeAttributeName(attrName, attrMetadata.getName());
                    refreshAttributes();
                });
    }


    /**
     * Removes every attribute with this name and the matching key from each item, so no item keeps
     * a value for a column that no longer exists.
     */
    private void removeDataAttr(String attributeName) {
        metadata.getAttributes().removeIf(meta -> meta.getName().equals(attributeName));
        dataSet.getItems().values().forEach((item) -> item.remove(attributeName));
        refreshAttributes();
    }


    /**
     * The new attribute is added to the metadata only inside the OK handler, so cancelling the
     * dialog leaves the metadata unchanged.
     */
    private void addDataAttr() {
        Window addWindow = new Window("Add attribute metadata");
        DdmAttrMetadata attrMetadata = DdmMetadata.defaultAttribute("");
        MetadataAttributeEditForm editForm = new MetadataAttributeEditForm(attrMetadata, referenceService);
        ComponentUtils.showEditDialog(addWindow, editForm)
                .validate(editForm::validate)
                .ok(window -> {
                    editForm.commit();
                    metadata.getAttributes().add(attrMetadata);
                    refreshAttributes();
                });
    }


    /**
     * Equal names return early and skip the item loop. Otherwise each item's value moves from the
     * old key to the new one, and a missing or null value is not written under the new key.
     * Example: renaming a to b turns an item {a=1} into {b=1}, and an item without a stays as it
     * is.
     */
    private void changeAttributeName(String oldAttrName, String newAttrName) {
        if (oldAttrName.equals(newAttrName)) {
            return;
        }
        dataSet.getMetadata().getAttribute(oldAttrName).setName(newAttrName);
        dataSet.getItems().values().forEach((item) -> {
            Object attrValue = item.remove(oldAttrName);
            if (attrValue != null) {
                item.put(newAttrName, attrValue);
            }
        });
    }


    /**
     * Field errors are joined one per line and shown together, and the metadata checks are skipped
     * while any exist. Only then does convertAttributesByMetadata run on the working copy, and the
     * validator checks its items against the metadata, so the source data set is not touched here.
     */
    public boolean validate() {
        String error = fields.stream().map(FieldComponent::getError).filter(Objects::nonNull).collect(Collectors.joining("\n"));
        if (!StringUtils.isEmpty(error)) {
            NotificationOmc.show(error);
            return false;
        }

        dataSet.convertAttributesByMetadata();
        // Validate dataset attributes by new metadata
        List<ValidationResult> validationResults = attributeValidator.validate(dataSet.getItemsList(), metadata);
        // Each result may name several attributes. They are flattened and turned into strings, and
        // the set shows each name once.
        Set<String> violationAttributeNames = validationResults.stream().flatMap((res) -> Stream.of(res.getNames())).map(Object::toString).collect(Collectors.toSet());
        if (!CollectionUtils.isEmpty(violationAttributeNames)) {
            NotificationOmc.show("Metadata constraint violation",
                    "The following attributes do not match new metadata: " + StringUtils.join(violationAttributeNames, ", "));
            return false;
        }

        return true;
    }

    /**
     * Hands the working copy's items and metadata to the source data set. Call it only after
     * validate returned true, since commit itself checks nothing.
     */
    public void commit() {
        sourceDataSet.setItems(dataSet.getItems());
        sourceDataSet.setMetadata(dataSet.getMetadata());
    }

}
