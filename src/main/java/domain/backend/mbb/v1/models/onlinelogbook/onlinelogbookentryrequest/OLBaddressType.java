/*
 * Holds a logbook address as six optional strings: country, town, state abbreviation, street name,
 * street number and ZIP. Each starts null, and each has-method tests only for null, so an empty
 * string counts as present.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest;

/**
 * Model: OLBaddressType
 */
public class OLBaddressType {

    private String country = null;
    private String nameOfTown = null;
    private String stateAbbreviation = null;
    private String streetName = null;
    private String streetNumber = null;
    private String zIP = null;

    public String getCountry() {
        return country;
    }

    /**
     * Setters store the reference; passing null makes the matching has-method false again.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public String getNameOfTown() {
        return nameOfTown;
    }

    public void setNameOfTown(String nameOfTown) {
        this.nameOfTown = nameOfTown;
    }

    public boolean hasNameOfTown() {
        return nameOfTown != null;
    }

    public String getStateAbbreviation() {
        return stateAbbreviation;
    }

    /**
     * No length or format check is made on the abbreviation.
     */
    public void setStateAbbreviation(String stateAbbreviation) {
        this.stateAbbreviation = stateAbbreviation;
    }

    public boolean hasStateAbbreviation() {
        return stateAbbreviation != null;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public boolean hasStreetName() {
        return streetName != null;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    /**
     * Street number is a String, so a value like 12a is stored as given.
     */
    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public boolean hasStreetNumber() {
        return streetNumber != null;
    }

    /**
     * The accessors use ZIP while the field is zIP; both refer to the same value.
     */
    public String getZIP() {
        return zIP;
    }

    public void setZIP(String zIP) {
        this.zIP = zIP;
    }

    public boolean hasZIP() {
        return zIP != null;
    }
}
