/*
 * Describes one table entry with a string id, a Cc value-and-unit pair, a long ltn and a string
 * version. TmcTables collects these entries in a list.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

/**
 * Model: TmcTable
 */
public class TmcTable {

    private String id = null;
    private Cc cc = null;
    private Long ltn = null;
    private String version = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public Cc getCc() {
        return cc;
    }

    public void setCc(Cc cc) {
        this.cc = cc;
    }

    public boolean hasCc() {
        return cc != null;
    }

    /**
     * Unboxes ltn, so it throws NullPointerException unless hasLtn is true; the other getters
     * return null instead.
     */
    public long getLtn() {
        return ltn;
    }

    public void setLtn(long ltn) {
        this.ltn = ltn;
    }

    public boolean hasLtn() {
        return ltn != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
