/*
 * Describes one point of interest inside a PoiResultsType group: name, description and id strings,
 * a PositionType, an AddressType, a numeric type code and an immediate-destination flag. Object
 * fields come back as stored and may be null.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

/**
 * Model: PoiResultType
 */
public class PoiResultType {

    private String name = null;
    private PositionType position = null;
    private AddressType address = null;
    private String description = null;
    /**
     * Boxed so an unset type stays distinguishable from 0.
     */
    private Long type = null;
    private String id = null;
    private Boolean immediateDestination = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }

    public PositionType getPosition() {
        return position;
    }

    public void setPosition(PositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }

    public AddressType getAddress() {
        return address;
    }

    public void setAddress(AddressType address) {
        this.address = address;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    /**
     * Unboxing getter: throws NullPointerException while hasType is false, so check it first.
     */
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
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

    /**
     * Returns a primitive boolean from a Boolean field, so an unset flag throws
     * NullPointerException instead of reading false; guard with hasImmediateDestination.
     */
    public boolean getImmediateDestination() {
        return immediateDestination;
    }

    public void setImmediateDestination(boolean immediateDestination) {
        this.immediateDestination = immediateDestination;
    }

    public boolean hasImmediateDestination() {
        return immediateDestination != null;
    }
}
