/*
 * Collects the settings of one Tpeg record: format, maxExtent, navVersion and externalContent
 * strings, a MessageSize, a TmcTables wrapper, and lists of App and LocRef entries. Everything is
 * optional and starts null. The has-methods test only for null, so an empty list counts as
 * present. Lists and nested objects are stored and returned by reference, so changes made through
 * a getter's result show up in this object.
 */
package domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg;

import java.util.List;

/**
 * Model: Tpeg
 */
public class Tpeg {

    private String format = null;
    private MessageSize messagesize = null;
    private String maxExtent = null;
    /**
     * This sits one level deeper than the lists below: the TmcTable entries live inside TmcTables,
     * not directly here.
     */
    private TmcTables tmcTables = null;
    private List<App> app = null;
    /**
     * Each LocRef may carry its own id and numeric version.
     */
    private List<LocRef> locRef = null;
    private String navVersion = null;
    private String externalContent = null;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean hasFormat() {
        return format != null;
    }

    public MessageSize getMessagesize() {
        return messagesize;
    }

    public void setMessagesize(MessageSize messagesize) {
        this.messagesize = messagesize;
    }

    public boolean hasMessagesize() {
        return messagesize != null;
    }

    public String getMaxExtent() {
        return maxExtent;
    }

    public void setMaxExtent(String maxExtent) {
        this.maxExtent = maxExtent;
    }

    public boolean hasMaxExtent() {
        return maxExtent != null;
    }

    public TmcTables getTmcTables() {
        return tmcTables;
    }

    public void setTmcTables(TmcTables tmcTables) {
        this.tmcTables = tmcTables;
    }

    public boolean hasTmcTables() {
        return tmcTables != null;
    }

    public List<App> getApp() {
        return app;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setApp(List<App> app) {
        this.app = app;
    }

    public boolean hasApp() {
        return app != null;
    }

    public List<LocRef> getLocRef() {
        return locRef;
    }

    public void setLocRef(List<LocRef> locRef) {
        this.locRef = locRef;
    }

    public boolean hasLocRef() {
        return locRef != null;
    }

    public String getNavVersion() {
        return navVersion;
    }

    public void setNavVersion(String navVersion) {
        this.navVersion = navVersion;
    }

    public boolean hasNavVersion() {
        return navVersion != null;
    }

    public String getExternalContent() {
        return externalContent;
    }

    public void setExternalContent(String externalContent) {
        this.externalContent = externalContent;
    }

    public boolean hasExternalContent() {
        return externalContent != null;
    }
}
