/*
 * Holds one optional string in theVIN, with no format or length check. hasTheVIN is true once a
 * non-null string is set.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: Vin
 */
public class Vin {

    private String theVIN = null;

    public String getTheVIN() {
        return theVIN;
    }

    public void setTheVIN(String theVIN) {
        this.theVIN = theVIN;
    }

    public boolean hasTheVIN() {
        return theVIN != null;
    }
}
