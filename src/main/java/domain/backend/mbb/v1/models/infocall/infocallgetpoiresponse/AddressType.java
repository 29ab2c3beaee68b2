/*
 * Holds a point of interest's postal and contact details as eight optional strings, attached to
 * each PoiResultType. No field is parsed, so zip, phone and the two URLs stay as text exactly as
 * set, and each has method tests only for null.
 */
package domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse;

/**
 * Model: AddressType
 */
public class AddressType {

    private String street = null;
    /**
     * Kept as a String so leading zeros and letters in postal codes survive; it is never converted
     * to a number here.
     */
    private String zip = null;
    private String city = null;
    private String region = null;
    private String country = null;
    /**
     * Free text; no phone-number format is enforced.
     */
    private String phone = null;
    /**
     * Plain strings, not java.net URL or URI, so a malformed address is accepted here and only
     * surfaces where a caller parses it.
     */
    private String url = null;
    private String statusUrl = null;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public boolean hasStreet() {
        return street != null;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public boolean hasZip() {
        return zip != null;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean hasCity() {
        return city != null;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasCountry() {
        return country != null;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public String getStatusUrl() {
        return statusUrl;
    }

    public void setStatusUrl(String statusUrl) {
        this.statusUrl = statusUrl;
    }

    public boolean hasStatusUrl() {
        return statusUrl != null;
    }
}
