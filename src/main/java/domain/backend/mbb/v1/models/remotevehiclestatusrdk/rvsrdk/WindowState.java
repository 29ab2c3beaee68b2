/*
 * Describes one window through three optional parts: an open percentage, a WindowId and a
 * WindowStateEnum, each null until set and tested with its has-method.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Model: WindowState
 */
public class WindowState {

    private Long percentOpen = null;
    private WindowId windowId = null;
    private WindowStateEnum windowStateEnum = null;

    /**
     * Unboxes the Long, so this throws NullPointerException when no percentage was set; nothing
     * here limits the value to the range 0 to 100.
     */
    public long getPercentOpen() {
        return percentOpen;
    }

    public void setPercentOpen(long percentOpen) {
        this.percentOpen = percentOpen;
    }

    public boolean hasPercentOpen() {
        return percentOpen != null;
    }

    public WindowId getWindowId() {
        return windowId;
    }

    public void setWindowId(WindowId windowId) {
        this.windowId = windowId;
    }

    public boolean hasWindowId() {
        return windowId != null;
    }

    public WindowStateEnum getWindowStateEnum() {
        return windowStateEnum;
    }

    public void setWindowStateEnum(WindowStateEnum windowStateEnum) {
        this.windowStateEnum = windowStateEnum;
    }

    public boolean hasWindowStateEnum() {
        return windowStateEnum != null;
    }
}
