/*
 * Creates a new instance per fromString call, holding the given string, null included. Compare
 * toString results, because equals is inherited from Object.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Enumeration: ContractStateType
 */
public class ContractStateType {

    private final String value;

    private ContractStateType(String value) {
        this.value = value;
    }

    public static ContractStateType fromString(String value) {
        return new ContractStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
