/*
 * Holds one user entry: an id string and a list of byte lists under mobilePublicKey. Both start
 * null, and the setters keep the references they are given. Each has-method is just a null check,
 * so an empty list or empty string still reads as present.
 */
package domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata;

import java.util.List;

/**
 * Model: BleidentUserType
 */
public class BleidentUserType {

    /**
     * Outer list of inner byte lists; element Bytes are boxed and may be null.
     */
    private List<List<Byte>> mobilePublicKey = null;
    private String mbbUserId = null;

    public List<List<Byte>> getMobilePublicKey() {
        return mobilePublicKey;
    }

    public void setMobilePublicKey(List<List<Byte>> mobilePublicKey) {
        this.mobilePublicKey = mobilePublicKey;
    }

    public boolean hasMobilePublicKey() {
        return mobilePublicKey != null;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }
}
