/*
 * Builds the MongoDB access beans from the URI in the ddm.mongodb.uri property. There is one
 * factory and a primary template whose mapping converter stores BigDecimal values through the two
 * custom converters and rewrites dots in map keys. A GridFS template reuses the factory and the
 * template's converter. Because the class is a @Configuration, calls between its @Bean methods
 * return the container's single instances rather than new objects, while the private converter
 * helpers build fresh objects on each call.
 */
package kz.mellavia.dao.config;

import com.mongodb.MongoClientURI;

import java.util.ArrayList;
import java.util.List;

import kz.mellavia.dao.converter.BigDecimal2DbObjectConverter;
import kz.mellavia.dao.converter.DbObject2BigDecimalConverter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.convert.converter.Converter;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.core.convert.CustomConversions;
import org.springframework.data.mongodb.core.convert.DbRefResolver;
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

/**
 * Repositories under kz.mellavia.dao are bound to the "auditMongoTemplate" bean by name, so renaming
 * that bean breaks their wiring.
 */
@Configuration
@EnableMongoRepositories(basePackages = {"kz.mellavia.dao"}, mongoTemplateRef = "auditMongoTemplate")
public class DdmMongoConfig {

    // Map keys containing a dot are written with this token in its place and restored on reading,
    // so a key such as a.b is stored as a@dot@b.
    public static final String MAP_KEY_DOT_REPLACEMENT = "@dot@";

    // The factory takes both the servers and the database name from this URI.
    @Value("${ddm.mongodb.uri}")
    private String mongodbUri;

    // @Primary makes this template the one injected wherever a MongoTemplate is requested by type.
    @Primary
    @Bean(name = "auditMongoTemplate")
    public MongoTemplate mongoTemplate() throws Exception {
        MongoDbFactory mongoDbFactory = mongoDbFactory();
        MappingMongoConverter mongoConverter = mappingMongoConverter(mongoDbFactory, new MongoMappingContext());
        return new MongoTemplate(mongoDbFactory, mongoConverter);
    }

    @Bean
    public MongoDbFactory mongoDbFactory() throws Exception {
        return new SimpleMongoDbFactory(new MongoClientURI(this.mongodbUri));
    }

    @Bean
    public GridFsTemplate gridFsTemplate() throws Exception {
        // Sharing the template's converter means file metadata follows the same BigDecimal and
        // dotted-key rules as documents.
        return new GridFsTemplate(this.mongoDbFactory(), this.mongoTemplate().getConverter());
    }

    private MappingMongoConverter mappingMongoConverter(MongoDbFactory mongoDbFactory,
                                                        MongoMappingContext mongoMappingContext) {
        DbRefResolver dbRefResolver = new DefaultDbRefResolver(mongoDbFactory);
        MappingMongoConverter mappingMongoConverter = new MappingMongoConverter(dbRefResolver, mongoMappingContext);
        mappingMongoConverter.setCustomConversions(customConversions());
        mappingMongoConverter.setMapKeyDotReplacement(MAP_KEY_DOT_REPLACEMENT);
        // The converter is built outside the container, so Spring never calls afterPropertiesSet
        // on it; it must run after setCustomConversions so the BigDecimal converters get
        // registered.
        mappingMongoConverter.afterPropertiesSet();
        return mappingMongoConverter;
    }

    private CustomConversions customConversions() {
        List<Converter<?, ?>> converters = new ArrayList<Converter<?, ?>>();
        converters.add(new BigDecimal2DbObjectConverter());
        converters.add(new DbObject2BigDecimalConverter());
        return new CustomConversions(converters);
    }

}
