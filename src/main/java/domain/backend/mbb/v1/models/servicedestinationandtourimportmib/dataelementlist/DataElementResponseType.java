/*
 * Holds one optional Return object, null until setReturnVal stores one; hasReturnVal reports
 * whether it is present.
 */
package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

/**
 * Model: DataElementResponseType
 */
public class DataElementResponseType {

    private Return returnVal = null;

    public Return getReturnVal() {
        return returnVal;
    }

    public void setReturnVal(Return returnVal) {
        this.returnVal = returnVal;
    }

    public boolean hasReturnVal() {
        return returnVal != null;
    }
}
