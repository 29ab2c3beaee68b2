/*
 * Holds up to four MCCMNC strings and four operator strings in numbered fields, each independent
 * and null until set. Nothing in the code ties operatorN to mCCMNCN, so pairing them by number is
 * up to callers. The has methods only test for null, so an empty string counts as present.
 * MobileNetworkParametersType uses this as its gSMOperatorList entry.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Model: GSMOperatorListType
 */
public class GSMOperatorListType {

    /**
     * Field names begin with a lower-case m while accessors are spelled getMCCMNC1 and so on; code
     * that matches fields to accessors by name must map between the two spellings.
     */
    private String mCCMNC1 = null;
    private String mCCMNC2 = null;
    private String mCCMNC3 = null;
    private String mCCMNC4 = null;
    /**
     * Operator slots are set and read separately from the MCCMNC slots; setting one never changes
     * the other.
     */
    private String operator1 = null;
    private String operator2 = null;
    private String operator3 = null;
    private String operator4 = null;

    public String getMCCMNC1() {
        return mCCMNC1;
    }

    public void setMCCMNC1(String mCCMNC1) {
        this.mCCMNC1 = mCCMNC1;
    }

    public boolean hasMCCMNC1() {
        return mCCMNC1 != null;
    }

    public String getMCCMNC2() {
        return mCCMNC2;
    }

    public void setMCCMNC2(String mCCMNC2) {
        this.mCCMNC2 = mCCMNC2;
    }

    public boolean hasMCCMNC2() {
        return mCCMNC2 != null;
    }

    public String getMCCMNC3() {
        return mCCMNC3;
    }

    public void setMCCMNC3(String mCCMNC3) {
        this.mCCMNC3 = mCCMNC3;
    }

    public boolean hasMCCMNC3() {
        return mCCMNC3 != null;
    }

    public String getMCCMNC4() {
        return mCCMNC4;
    }

    public void setMCCMNC4(String mCCMNC4) {
        this.mCCMNC4 = mCCMNC4;
    }

    public boolean hasMCCMNC4() {
        return mCCMNC4 != null;
    }

    public String getOperator1() {
        return operator1;
    }

    public void setOperator1(String operator1) {
        this.operator1 = operator1;
    }

    public boolean hasOperator1() {
        return operator1 != null;
    }

    public String getOperator2() {
        return operator2;
    }

    public void setOperator2(String operator2) {
        this.operator2 = operator2;
    }

    public boolean hasOperator2() {
        return operator2 != null;
    }

    public String getOperator3() {
        return operator3;
    }

    public void setOperator3(String operator3) {
        this.operator3 = operator3;
    }

    public boolean hasOperator3() {
        return operator3 != null;
    }

    public String getOperator4() {
        return operator4;
    }

    public void setOperator4(String operator4) {
        this.operator4 = operator4;
    }

    public boolean hasOperator4() {
        return operator4 != null;
    }
}
