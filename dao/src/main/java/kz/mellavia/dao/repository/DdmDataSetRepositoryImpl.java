/*
 * Runs DdmDataSet queries through MongoTemplate: two listings that project a fixed set of fields,
 * and counts of data sets linked to a given data set. A link is an attribute whose link has rel
 * DATASET and an id equal to the target code. The data set count is done by the database; the item
 * count loads the linked data sets and checks their items in memory.
 */
package kz.mellavia.dao.repository;

import java.util.List;

import kz.mellavia.dao.model.DdmDataSet;
import kz.mellavia.dao.model.metadata.DdmLink;
import kz.mellavia.dao.model.metadata.DdmReferenceType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

public class DdmDataSetRepositoryImpl implements DdmCustomDataSetRepository {

	@Autowired
	private MongoTemplate mongoTemplate;

	@Override
	public List<DdmDataSet> findAllWithoutItems() {
		Query query = new Query();
		// Only these fields (and the id, which Mongo returns by default) are loaded; items and
		// metadata stay unset in the results.
		query.fields().include("description").include("lastUpdated").include("ruName").include("kkName");
		return mongoTemplate.find(query, DdmDataSet.class);
	}

	@Override
	public List<DdmDataSet> findAllWithItems() {
		Query query = new Query();
		query.fields().include("description").include("lastUpdated").include("items").include("metadata");
		return mongoTemplate.find(query, DdmDataSet.class);
	}

	@Override
	public long countLinkedDataSetReferences(String dataSetCode) {
		// elemMatch needs rel and id to match on the same attribute, so a data set with a DATASET
		// link to another code and a link id matching elsewhere is not counted.
		Query query = queryLinkedDataSetReferences(dataSetCode);
		return mongoTemplate.count(query, DdmDataSet.class);
	}

	// Counts data sets whose items hold itemCode in an attribute linked to the given data set
	@Override
	public long countLinkedDataItemReferences(String dataSetCode, String itemCode) {
		List<DdmDataSet> dataSets = findLinkedDataSetReferences(dataSetCode);
		// Attributes are filtered again in memory because the query only proves one attribute
		// links here. Example: data set B has attribute region linked to A and two items whose
		// region is X; countLinkedDataItemReferences("A", "X") adds 1 for B, as each data set
		// counts once however many items match.
		return dataSets.stream()
				.filter(ds -> ds.getMetadata().getAttributes().stream()
						.filter(attr -> {
							DdmLink link = attr.getLink();
							return link != null && DdmReferenceType.DATASET.equals(link.getRel()) && dataSetCode.equals(link.getId());
						})
						.anyMatch(attr -> ds.getItemsList().stream()
							.anyMatch(it -> itemCode.equals(it.get(attr.getName())))))
				.count();
	}

	private List<DdmDataSet> findLinkedDataSetReferences(String dataSetCode) {
		Query query = queryLinkedDataSetReferences(dataSetCode);
		return mongoTemplate.find(query, DdmDataSet.class);
	}

	private Query queryLinkedDataSetReferences(String dataSetCode) {
		return Query.query(Criteria.where("metadata.attributes")
				.elemMatch(Criteria.where("link.rel").is(DdmReferenceType.DATASET).and("link._id").is(dataSetCode)));
	}

}
