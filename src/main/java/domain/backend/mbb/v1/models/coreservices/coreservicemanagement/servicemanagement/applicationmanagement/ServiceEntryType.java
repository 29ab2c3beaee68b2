/*
 * Describes one service: its id and version, a coded state, backend info entries, and separate
 * lists of job entries and operation entries. All six fields start null. For the three lists, the
 * has methods only tell null from non-null, so an empty list counts as present. Setters keep the
 * caller's list references, so later edits to those lists are visible through the getters.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import java.util.List;

/**
 * Model: ServiceEntryType
 */
public class ServiceEntryType {

    private List<BackendInfoType> backendInfo = null;
    /**
     * Holds a CodedServiceState, which accepts any string, so this class does no state validation.
     */
    private CodedServiceState codedServiceState = null;
    private List<JobEntryType> jobEntry = null;
    private List<OperationEntryType> operationEntry = null;
    /**
     * Independent of the id fields inside each job and operation entry; nothing here checks that
     * entry ids are unique or related to this one.
     */
    private String id = null;
    private String serviceVersion = null;

    public List<BackendInfoType> getBackendInfo() {
        return backendInfo;
    }

    public void setBackendInfo(List<BackendInfoType> backendInfo) {
        this.backendInfo = backendInfo;
    }

    public boolean hasBackendInfo() {
        return backendInfo != null;
    }

    public CodedServiceState getCodedServiceState() {
        return codedServiceState;
    }

    public void setCodedServiceState(CodedServiceState codedServiceState) {
        this.codedServiceState = codedServiceState;
    }

    public boolean hasCodedServiceState() {
        return codedServiceState != null;
    }

    public List<JobEntryType> getJobEntry() {
        return jobEntry;
    }

    public void setJobEntry(List<JobEntryType> jobEntry) {
        this.jobEntry = jobEntry;
    }

    public boolean hasJobEntry() {
        return jobEntry != null;
    }

    public List<OperationEntryType> getOperationEntry() {
        return operationEntry;
    }

    public void setOperationEntry(List<OperationEntryType> operationEntry) {
        this.operationEntry = operationEntry;
    }

    public boolean hasOperationEntry() {
        return operationEntry != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return id != null;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public boolean hasServiceVersion() {
        return serviceVersion != null;
    }
}
