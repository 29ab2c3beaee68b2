/*
 * Groups one window's optional identifier, state and open percentage. Every field starts null and
 * has a matching has-method that reports whether it was set.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Model: WindowStateType
 */
public class WindowStateType {

    private Long percentageOpen = null;
    private WindowIdType windowId = null;
    private WindowStateEnumType windowStateEnum = null;

    /**
     * Unboxes the stored Long, so calling this before setPercentageOpen throws
     * NullPointerException; check hasPercentageOpen first.
     */
    public long getPercentageOpen() {
        return percentageOpen;
    }

    /**
     * Boxes the primitive, so once a value is set it can't be cleared back to unset.
     */
    public void setPercentageOpen(long percentageOpen) {
        this.percentageOpen = percentageOpen;
    }

    public boolean hasPercentageOpen() {
        return percentageOpen != null;
    }

    public WindowIdType getWindowId() {
        return windowId;
    }

    public void setWindowId(WindowIdType windowId) {
        this.windowId = windowId;
    }

    public boolean hasWindowId() {
        return windowId != null;
    }

    public WindowStateEnumType getWindowStateEnum() {
        return windowStateEnum;
    }

    public void setWindowStateEnum(WindowStateEnumType windowStateEnum) {
        this.windowStateEnum = windowStateEnum;
    }

    public boolean hasWindowStateEnum() {
        return windowStateEnum != null;
    }
}
