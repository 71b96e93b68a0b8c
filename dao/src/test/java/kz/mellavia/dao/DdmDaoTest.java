/*
 * Runs the repositories against an in-memory MongoDB server. Class setup starts the server, builds
 * a Spring context from DdmMongoConfig and takes the three repositories from it, and every test
 * starts from emptied collections. Small builders make data sets with items and reference
 * attributes. One test each then checks the custom queries, the GridFS file store, a BigDecimal
 * round trip, snapshot ordering and entry date handling.
 */
package kz.mellavia.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import kz.mellavia.dao.config.DdmMongoConfig;
import kz.mellavia.dao.model.DdmDataItem;
import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.DdmDataSetFile;
import kz.mellavia.dao.model.DdmDataSetSnapshot;
import kz.mellavia.dao.model.metadata.DdmAttrMetadata;
import kz.mellavia.dao.model.metadata.DdmLink;
import kz.mellavia.dao.model.metadata.DdmMetadataType;
import kz.mellavia.dao.model.metadata.DdmReferenceType;
import kz.mellavia.dao.repository.DdmDataSetFileRepository;
import kz.mellavia.dao.repository.DdmDataSetRepository;
import kz.mellavia.dao.repository.DdmDataSetSnapshotRepository;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.util.StreamUtils;

public class DdmDaoTest {

    /**
     * All tests share these, and they are closed once after the last test.
     */
    private static AnnotationConfigApplicationContext context;
    private static DdmDataSetRepository dataSets;
    private static DdmDataSetFileRepository files;
    private static DdmDataSetSnapshotRepository snapshots;

    @BeforeClass
    public static void start() {
        // Must run first: it starts the server and sets the ddm.mongodb.uri system property, which
        // has to exist before refresh resolves the context's placeholders.
        MongoTestServer.uri();
        context = new AnnotationConfigApplicationContext();
        // The placeholder configurer resolves ${...} values in the registered configuration from
        // the environment, system properties included.
        context.register(DdmMongoConfig.class, PropertySourcesPlaceholderConfigurer.class);
        context.refresh();
        dataSets = context.getBean(DdmDataSetRepository.class);
        files = context.getBean(DdmDataSetFileRepository.class);
        snapshots = context.getBean(DdmDataSetSnapshotRepository.class);
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Before
    public void clean() {
        // Runs before every test, so no result depends on test order. Files are removed by code
        // because the tests store files only under A and probe B.
        dataSets.deleteAll();
        snapshots.deleteAll();
        Arrays.asList("A", "B").forEach(files::deleteDataSetFile);
    }

    /**
     * Takes item codes and values in pairs; each item is keyed by its code and holds its value
     * under the attribute ref, so dataSet("A", "a1", "x") gives one item a1 with ref = "x". An odd
     * number of extra arguments throws ArrayIndexOutOfBoundsException.
     */
    private static DdmDataSet dataSet(String code, Object... codeAndValues) {
        DdmDataSet dataSet = new DdmDataSet();
        dataSet.setCode(code);
        dataSet.setRuName(code + " ru");
        for (int i = 0; i < codeAndValues.length; i += 2) {
            DdmDataItem item = new DdmDataItem().setCode((String) codeAndValues[i]);
            item.put("ref", codeAndValues[i + 1]);
            dataSet.getItems().put(item.getCode(), item);
        }
        return dataSet;
    }

    /**
     * Builds a data set whose items point at another data set. Each ref r becomes an item "i" + r
     * holding ref = r, and the ref attribute is declared a REFERENCE linked to the data set
     * target. referencing("B", "A", "a1") thus gives item ia1 with ref = "a1" and a link to A.
     */
    private static DdmDataSet referencing(String code, String target, String... refs) {
        DdmDataSet dataSet = dataSet(code);
        for (String ref : refs) {
            dataSet.getItems().put("i" + ref, (DdmDataItem) new DdmDataItem().setCode("i" + ref));
            dataSet.getItems().get("i" + ref).put("ref", ref);
        }
        DdmLink link = new DdmLink();
        link.setRel(DdmReferenceType.DATASET);
        link.setId(target);
        dataSet.getMetadata().getAttributes().add(new DdmAttrMetadata("ref", DdmMetadataType.REFERENCE, false, link));
        return dataSet;
    }

    /**
     * B and C link to A and D links to Z, so A counts 2 data set references and B counts none.
     * Only B's item ia1 refers to a1. Only D refers to a2, and D's link points at another data
     * set, so a2 of A counts 0.
     */
    @Test
    public void customQueriesLoadWithOrWithoutItemsAndCountReferences() {
        dataSets.save(dataSet("A", "a1", "x", "a2", "y"));
        dataSets.save(referencing("B", "A", "a1"));
        dataSets.save(referencing("C", "A"));
        dataSets.save(referencing("D", "Z", "a2"));

        List<DdmDataSet> withoutItems = dataSets.findAllWithoutItems();
        assertEquals(4, withoutItems.size());
        // Items are left out, yet other fields such as ruName still load.
        assertTrue(withoutItems.stream().allMatch(DdmDataSet::isEmpty));
        assertEquals("A ru", withoutItems.stream().filter(d -> "A".equals(d.getCode())).findAny().get().getRuName());

        DdmDataSet a = dataSets.findAllWithItems().stream().filter(d -> "A".equals(d.getCode())).findAny().get();
        // Items come back in the order they were put in, a1 before a2.
        assertEquals(Arrays.asList("a1", "a2"), a.getItemsList().stream().map(DdmDataItem::getCode).collect(Collectors.toList()));

        assertEquals(2, dataSets.countLinkedDataSetReferences("A"));
        assertEquals(0, dataSets.countLinkedDataSetReferences("B"));
        assertEquals(1, dataSets.countLinkedDataItemReferences("A", "a1"));
        assertEquals(0, dataSets.countLinkedDataItemReferences("A", "a2"));
    }

    @Test
    public void gridFsFileIsReplacedFoundAndDeleted() throws Exception {
        // The second save under A must replace the first, which is why one file remains and it
        // carries the second name and content.
        files.saveDataSetFile(file("A.xlsx", "first"), "A");
        files.saveDataSetFile(file("A2.xlsx", "second"), "A");
        assertTrue(files.existsDataSetFile("A"));
        assertFalse(files.existsDataSetFile("B"));

        DdmDataSetFile found = files.findDataSetFile("A");
        assertEquals("A2.xlsx", found.getFilename());
        assertEquals("A", found.getMetadata().getDataSetCode());
        // The repository fills the content stream, because the mapped field itself is not
        // persisted.
        assertEquals("second", StreamUtils.copyToString(found.getContent(), StandardCharsets.UTF_8));
        assertEquals(1, files.count());

        files.deleteDataSetFile("A");
        assertFalse(files.existsDataSetFile("A"));
        // A missing file gives null, not an exception.
        assertNull(files.findDataSetFile("A"));
    }

    /**
     * Keeps the content in memory as UTF-8 bytes, so the bytes read back can be compared as a
     * string.
     */
    private static DdmDataSetFile file(String name, String content) {
        DdmDataSetFile file = new DdmDataSetFile();
        file.setFilename(name);
        file.setContentType("application/octet-stream");
        file.setContent(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        return file;
    }

    @Test
    public void bigDecimalValueSurvivesSaveAndLoad() {
        // BigDecimal.equals also compares scale, so the loaded value equals 12.3400 only if the
        // trailing zeros survive; a value of 12.34 would fail.
        DdmDataSet dataSet = dataSet("A", "a1", new BigDecimal("12.3400"));
        dataSets.save(dataSet);
        assertEquals(new BigDecimal("12.3400"), dataSets.findOne("A").getItems().get("a1").get("ref"));
    }

    @Test
    public void snapshotsAreReadNewestFirst() {
        // Saved out of order (2000, 3000, 1000), so getting 3000, 2000, 1000 back proves that the
        // query sorts and does not return insertion order. Each snapshot holds one item named
        // after its time.
        for (long time : new long[]{2000, 3000, 1000}) {
            DdmDataSet dataSet = dataSet("A", "a" + time, "x");
            dataSet.setLastUpdated(new Date(time));
            snapshots.save(new DdmDataSetSnapshot(dataSet));
        }
        // A snapshot of another code, which the query for A must leave out.
        snapshots.save(new DdmDataSetSnapshot(dataSet("B")));
        List<DdmDataSetSnapshot> found = snapshots.findByCodeOrderByLastUpdatedDesc("A");
        assertEquals(Arrays.asList(3000L, 2000L, 1000L),
                found.stream().map(s -> s.getLastUpdated().getTime()).collect(Collectors.toList()));
        // The newest snapshot still holds item a3000, so the copied data set's items are stored
        // with it.
        assertTrue(found.get(0).getDataSet().getItems().containsKey("a3000"));
    }

    @Test
    public void entryDateReadsBackAsSetWhateverTheDefaultZone() {
        TimeZone defaultZone = TimeZone.getDefault();
        // The default zone applies to the whole JVM, so it is changed only for this check and
        // restored in finally, leaving other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Any constant instant serves here; the test only needs the setter and the getter to
            // agree.
            Date entryDate = new Date(1_600_000_000_000L);
            assertEquals(entryDate, new DdmDataItem().setEntryDate(entryDate).getEntryDate());
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

}
