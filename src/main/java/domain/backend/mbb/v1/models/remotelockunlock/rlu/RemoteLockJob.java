/*
 * Lock job carrying only a ProtectedFunctionJobType, null until set; its layout matches
 * RemoteUnlockJob exactly, so the class, not the content, tells a lock from an unlock.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;

/**
 * Model: RemoteLockJob
 */
public class RemoteLockJob {

    private ProtectedFunctionJobType protectedFunctionJobType = null;

    public ProtectedFunctionJobType getProtectedFunctionJobType() {
        return protectedFunctionJobType;
    }

    public void setProtectedFunctionJobType(ProtectedFunctionJobType protectedFunctionJobType) {
        this.protectedFunctionJobType = protectedFunctionJobType;
    }

    public boolean hasProtectedFunctionJobType() {
        return protectedFunctionJobType != null;
    }
}
