/*
 * Holds two optional strings, xres and yres, that are set and checked independently, so one may be
 * present without the other; no numeric parsing is done.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

/**
 * Model: ResType
 */
public class ResType {

    private String xres = null;
    private String yres = null;

    public String getXres() {
        return xres;
    }

    public void setXres(String xres) {
        this.xres = xres;
    }

    public boolean hasXres() {
        return xres != null;
    }

    public String getYres() {
        return yres;
    }

    public void setYres(String yres) {
        this.yres = yres;
    }

    public boolean hasYres() {
        return yres != null;
    }
}
