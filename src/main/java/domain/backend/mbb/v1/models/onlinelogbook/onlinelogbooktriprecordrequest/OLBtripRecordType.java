/*
 * Pairs an optional OLBtripPointType with an optional OLBeventType to form one trip record. Both
 * start null and are set independently, so a record may carry either, both or neither.
 */
package domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest;

/**
 * Model: OLBtripRecordType
 */
public class OLBtripRecordType {

    private OLBtripPointType oLBtripPoint = null;
    private OLBeventType oLBevent = null;

    public OLBtripPointType getOLBtripPoint() {
        return oLBtripPoint;
    }

    public void setOLBtripPoint(OLBtripPointType oLBtripPoint) {
        this.oLBtripPoint = oLBtripPoint;
    }

    public boolean hasOLBtripPoint() {
        return oLBtripPoint != null;
    }

    public OLBeventType getOLBevent() {
        return oLBevent;
    }

    public void setOLBevent(OLBeventType oLBevent) {
        this.oLBevent = oLBevent;
    }

    public boolean hasOLBevent() {
        return oLBevent != null;
    }
}
