/*
 * Maps a document of the GridFS fs.files collection onto a Java object and leaves the type of its
 * metadata to subclasses through M. The persisted fields are the standard GridFS file fields,
 * while the content stream exists only in memory for code that reads or writes the bytes.
 * Instances are plain mutable beans: every value is set through a setter and none is checked.
 */
package kz.mellavia.dao.model;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A file kept in GridFS: this is its document in the files collection, with metadata of type M.
 * The content is read from GridFS, not stored in the document.
 */
@Document(collection = "fs.files")
public abstract class BaseDdmFile<M> {

    /**
     * Spring Data maps this field to the document's _id.
     */
    @Id
    private String id;
    private String filename;
    /**
     * Primitive, so a document without this field loads as 0 rather than null.
     */
    private long length;
    private String contentType;
    private String md5;
    private Date uploadDate;
    private List<String> aliases;
    /**
     * Stored under the metadata key, in whatever shape the subclass picks for M.
     */
    private M metadata;

    /**
     * The mapping neither writes nor reads this field, so a loaded object has null here until code
     * outside the mapping sets the stream.
     */
    @Transient
    private InputStream content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public M getMetadata() {
        return metadata;
    }

    public void setMetadata(M metadata) {
        this.metadata = metadata;
    }

    public InputStream getContent() {
        return content;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }
}
