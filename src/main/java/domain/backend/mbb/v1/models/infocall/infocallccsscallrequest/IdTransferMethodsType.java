/*
 * Holds the list of IdCriteriaType values for a call. The list reference is stored without a copy,
 * so edits through it show here; an empty list still counts as present.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

import java.util.List;

/**
 * Model: IdTransferMethodsType
 */
public class IdTransferMethodsType {

    private List<IdCriteriaType> idTransferMethod = null;

    public List<IdCriteriaType> getIdTransferMethod() {
        return idTransferMethod;
    }

    public void setIdTransferMethod(List<IdCriteriaType> idTransferMethod) {
        this.idTransferMethod = idTransferMethod;
    }

    public boolean hasIdTransferMethod() {
        return idTransferMethod != null;
    }
}
