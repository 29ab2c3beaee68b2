/*
 * Carries the result held by DataElementResponseType: an error code and description, a pairing
 * status, and the result tree as Car2XData. Each field is optional and starts null.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

/**
 * Model: Return
 */
public class Return {

    private Long errorCode = null;
    private String errorDesc = null;
    private Long pairingStatus = null;
    private Car2XData xmlResult = null;

    /**
     * Unboxes the Long, so this throws NullPointerException when no code was set; check
     * hasErrorCode first, and do the same for getPairingStatus.
     */
    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public boolean hasErrorDesc() {
        return errorDesc != null;
    }

    public long getPairingStatus() {
        return pairingStatus;
    }

    public void setPairingStatus(long pairingStatus) {
        this.pairingStatus = pairingStatus;
    }

    public boolean hasPairingStatus() {
        return pairingStatus != null;
    }

    /**
     * Returns the Car2XData root, whose group lists hold the nested DataGroup and DataField
     * entries; it is null until set.
     */
    public Car2XData getXmlResult() {
        return xmlResult;
    }

    public void setXmlResult(Car2XData xmlResult) {
        this.xmlResult = xmlResult;
    }

    public boolean hasXmlResult() {
        return xmlResult != null;
    }
}
