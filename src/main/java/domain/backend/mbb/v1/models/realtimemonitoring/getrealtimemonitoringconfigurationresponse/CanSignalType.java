/*
 * Describes one signal entry with a data type, an id, a name and a position, each optional and
 * null until its setter runs.
 */
package domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

/**
 * Model: CanSignalType
 */
public class CanSignalType {

    private String dataType = null;
    private String id = null;
    private String name = null;
    /**
     * A Long wrapper keeps an absent position apart from position 0.
     */
    private Long position = null;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public boolean hasDataType() {
        return dataType != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    /**
     * Unboxes the position, so calling it before setPosition throws NullPointerException; test
     * hasPosition first.
     */
    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}
