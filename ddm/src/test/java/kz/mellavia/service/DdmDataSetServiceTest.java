/*
 * Tests saving data sets with item versions and snapshots, refusal of stale copies, reference
 * checks on delete and save, and attribute validation. Each test starts from an empty repository.
 * edit() copies what the edit form does: it reads the stored set and strips the item versions, so
 * a save carries only current values. reference() builds a REFERENCE attribute that links to
 * another data set by its code.
 */
package kz.mellavia.service;

import static kz.mellavia.DdmTestContext.dataSet;
import static kz.mellavia.DdmTestContext.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kz.mellavia.DdmTestContext;
import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmLink;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.exception.DdmVersionValidationException;
import kz.mellavia.rest.exception.NedbPortalBusinessException;
import kz.mellavia.validate.validators.DdmAttributeValidator;
import kz.mellavia.validation.rule.ValidationResult;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class DdmDataSetServiceTest {

    private static DdmDataSetService service;
    private static DdmDataSetSnapshotService snapshots;
    private static DdmAttributeValidator validator;

    @BeforeClass
    public static void context() throws Exception {
        ApplicationContext context = DdmTestContext.get();
        service = context.getBean(DdmDataSetService.class);
        snapshots = context.getBean(DdmDataSetSnapshotService.class);
        validator = context.getBean(DdmAttributeValidator.class);
    }

    @Before
    public void clean() throws Exception {
        DdmTestContext.get().getBean(DdmDataSetRepository.class).deleteAll();
    }

    /**
     * As the edit form does: read the stored data set and strip the items' versions.
     */
    private static DdmDataSet edit(String code) {
        DdmDataSet dataSet = service.getDataSet(code);
        // Without this step the stored version history would be sent back with the edit.
        dataSet.getItems().values().forEach(item -> item.remove(DdmDataItem.FIELD_VERSIONS));
        return dataSet;
    }

    private static DdmAttrMetadata reference(String name, String dataSetCode) {
        DdmLink link = new DdmLink();
        link.setRel(DdmReferenceType.DATASET);
        // rel DATASET with the set code as id makes the attribute's values item codes of that set.
        link.setId(dataSetCode);
        return new DdmAttrMetadata(name, DdmMetadataType.REFERENCE, false, link);
    }

    @Test
    public void saveVersionsItemsAndKeepsSnapshots() {
        service.saveDataSet(dataSet("DS", item("a", "name", "one"), item("b", "name", "two")));
        DdmDataItem a = service.getDataSet("DS").getItems().get("a");
        // A new item starts at version 1.0.
        assertEquals(1.0, a.getVersion(), 0);

        DdmDataSet edited = edit("DS");
        // With default behaviour a changed item goes to version 2.0 and keeps 1.0 in its history.
        // b uses setNewVersion(false), so it is rewritten in place and stays at 1.0.
        edited.getItems().get("a").put("name", "one v2");
        edited.getItems().get("b").setNewVersion(false).put("name", "two changed");
        service.saveDataSet(edited);

        DdmDataSet stored = service.getDataSet("DS");
        a = stored.getItems().get("a");
        assertEquals(2.0, a.getVersion(), 0);
        assertEquals("one", a.getVersions().get("1.0").get("name"));
        assertEquals("one v2", a.getVersions().get("2.0").get("name"));
        DdmDataItem b = stored.getItems().get("b");
        assertEquals(1.0, b.getVersion(), 0);
        assertEquals("two changed", b.getVersions().get("1.0").get("name"));

        String entryDate = (String) a.get(DdmDataItem.FIELD_ENTRY_DATE);
        // Saving an unchanged copy adds no version and keeps the entry date, so a stays at 2.0
        // with two versions.
        service.saveDataSet(edit("DS"));
        a = service.getDataSet("DS").getItems().get("a");
        assertEquals(2.0, a.getVersion(), 0);
        assertEquals(entryDate, a.get(DdmDataItem.FIELD_ENTRY_DATE));
        assertEquals(2, a.getVersions().size());

        // Three saves give three snapshots, the unchanged save included. The first one listed
        // already holds "one v2", so it is not the snapshot from the first save.
        assertEquals(3, snapshots.getDataSetSnapshotsByCode("DS").size());
        assertTrue(snapshots.getDataSetSnapshotsByCode("DS").get(0).getItems().get("a").get("name").equals("one v2"));
    }

    @Test
    public void staleCopyIsRefused() {
        service.saveDataSet(dataSet("DS", item("a")));
        DdmDataSet first = edit("DS");
        DdmDataSet second = edit("DS");
        // Both copies were read at the same version. Once first is saved, second is behind and is
        // refused with DdmVersionValidationException.
        service.saveDataSet(first);
        try {
            service.saveDataSet(second);
            fail();
        } catch (DdmVersionValidationException expected) {
        }
    }

    @Test
    public void referencedDataSetAndItemCannotBeRemoved() {
        service.saveDataSet(dataSet("TARGET", item("t1"), item("t2")));
        DdmDataSet source = dataSet("SOURCE", item("s1", "ref", "t1"));
        // SOURCE item s1 points at TARGET item t1 through the ref attribute.
        source.getMetadata().getAttributes().add(reference("ref", "TARGET"));
        service.saveDataSet(source);

        try {
            // TARGET cannot be deleted while SOURCE refers to it.
            service.deleteDataSet("TARGET");
            fail();
        } catch (NedbPortalBusinessException e) {
            assertTrue(e.getMessage().contains("referenced"));
        }

        DdmDataSet target = edit("TARGET");
        // Removing the referenced t1 is refused with a single message naming it.
        target.getItems().remove("t1");
        try {
            service.saveDataSet(target);
            fail();
        } catch (NedbPortalBusinessException e) {
            assertEquals("Item t1 is referenced by another data set", e.joinErrorMessages("\n"));
        }
        // With t1 back as a new item without versions, only the unreferenced t2 is removed, so
        // this save succeeds.
        target.getItems().put("t1", new DdmDataItem().setCode("t1"));
        target.getItems().remove("t2");
        service.saveDataSet(target);

        // SOURCE must go first. Then TARGET has no referrers, and both deletes succeed.
        service.deleteDataSet("SOURCE");
        service.deleteDataSet("TARGET");
        assertEquals(Collections.emptyList(), service.getAllDataSets());
    }

    @Test
    public void validatorNamesBrokenAttributes() {
        service.saveDataSet(dataSet("TARGET", item("t1")));
        // Item a is valid. Item b has text in a NUMBER attribute, a list in a TEXT attribute and a
        // ref to t9, which TARGET lacks.
        DdmDataSet dataSet = dataSet("DS",
                item("a", "amount", 5.0, "tags", "x", "ref", "t1"),
                item("b", "amount", "five", "tags", Arrays.asList("x", "y"), "ref", "t9"));
        dataSet.getMetadata().getAttributes().addAll(Arrays.asList(
                new DdmAttrMetadata("amount", DdmMetadataType.NUMBER, false),
                new DdmAttrMetadata("tags", DdmMetadataType.TEXT, false),
                reference("ref", "TARGET")));

        List<ValidationResult> results = validator.validate(dataSet.getItemsList(), dataSet.getMetadata());
        // One result per broken attribute, in metadata order, each with the attribute name first.
        assertEquals(Arrays.asList("amount", "tags", "ref"),
                results.stream().map(r -> r.getNames()[0]).collect(Collectors.toList()));

        // Adding an item without a code makes the save fail with four messages, and the first is
        // about item c's missing code.
        dataSet.getItems().put("c", new DdmDataItem());
        try {
            service.saveDataSet(dataSet);
            fail();
        } catch (NedbPortalBusinessException e) {
            assertEquals(4, e.getErrorMessages().size());
            assertTrue(e.getErrorMessages().get(0).startsWith("items[c].code"));
        }
    }

}
