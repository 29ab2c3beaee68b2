/*
 * Wraps one raw, untyped list stored by reference. hasData is false only while the list is null,
 * not when it is empty.
 */
package domain.backend.mbb.v1.models.sharedservices.library.diagnostic;

import java.util.List;

/**
 * Model: ServiceKeyData
 */
public class ServiceKeyData {

    private List data = null;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }
}
