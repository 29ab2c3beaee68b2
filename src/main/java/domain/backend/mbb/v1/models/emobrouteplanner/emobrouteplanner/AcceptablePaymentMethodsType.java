/*
 * Holds an optional list of payment-method strings; the getter returns the stored list itself and
 * hasPaymentMethod is true for any non-null list, even an empty one.
 */
package domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner;

import java.util.List;

/**
 * Model: AcceptablePaymentMethodsType
 */
public class AcceptablePaymentMethodsType {

    private List<String> paymentMethod = null;

    public List<String> getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(List<String> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean hasPaymentMethod() {
        return paymentMethod != null;
    }
}
