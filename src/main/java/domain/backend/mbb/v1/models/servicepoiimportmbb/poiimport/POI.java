/*
 * Describes one point of interest: an Address, a GeoCoordinate, a VIPCategory, a name, an
 * identifier and an immediate-destination flag. Each value is optional and starts as null, and its
 * has-method tells set from unset. The getters for the Boolean flag and the Long identifier unbox
 * their fields, so those two must be checked before they are read.
 */
package domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;

/**
 * Model: POI
 */
public class POI {

    private Address address = null;
    private GeoCoordinate geoCoordinate = null;
    private VIPCategory vIPCategory = null;
    /**
     * Boxed Boolean so that three states exist: null (unset), true and false;
     * hasImmediateDestination tells unset apart from false.
     */
    private Boolean immediateDestination = null;
    private String name = null;
    private Long pOIID = null;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public boolean hasAddress() {
        return address != null;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public boolean hasGeoCoordinate() {
        return geoCoordinate != null;
    }

    public VIPCategory getVIPCategory() {
        return vIPCategory;
    }

    public void setVIPCategory(VIPCategory vIPCategory) {
        this.vIPCategory = vIPCategory;
    }

    public boolean hasVIPCategory() {
        return vIPCategory != null;
    }

    /**
     * Unboxing a null Boolean throws NullPointerException, so check hasImmediateDestination before
     * calling this.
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
     * Throws NullPointerException if setPOIID was never called, because the null Long is unboxed
     * to long.
     */
    public long getPOIID() {
        return pOIID;
    }

    public void setPOIID(long pOIID) {
        this.pOIID = pOIID;
    }

    public boolean hasPOIID() {
        return pOIID != null;
    }
}
