/*
 * Records dealer details as three optional fields: a numeric dealerCode, an xDealerCode string and
 * a dealer name, each null until set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation;

/**
 * Model: VtsFunctionTestConfirmationType
 */
public class VtsFunctionTestConfirmationType {

    private Long dealerCode = null;
    private String xDealerCode = null;
    private String dealerName = null;

    /**
     * Unboxes the Long, so it throws NullPointerException unless hasDealerCode is true; the two
     * string getters just return null when unset.
     */
    public long getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(long dealerCode) {
        this.dealerCode = dealerCode;
    }

    public boolean hasDealerCode() {
        return dealerCode != null;
    }

    public String getXDealerCode() {
        return xDealerCode;
    }

    public void setXDealerCode(String xDealerCode) {
        this.xDealerCode = xDealerCode;
    }

    public boolean hasXDealerCode() {
        return xDealerCode != null;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public boolean hasDealerName() {
        return dealerName != null;
    }
}
