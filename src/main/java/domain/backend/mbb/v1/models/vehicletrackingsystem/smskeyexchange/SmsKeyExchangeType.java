/*
 * Describes a key exchange as three raw lists (key, parameters, signature), two method-name
 * strings, an algorithm wrapper, a key type wrapper and a sequence number. Each field is
 * independent and null until set, and each has method tests for null only. The lists are untyped
 * and kept by reference, so callers must cast the elements and must avoid changing a list they
 * have handed over if it should stay fixed.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

import java.util.List;

/**
 * Model: SmsKeyExchangeType
 */
public class SmsKeyExchangeType {

    /**
     * Raw List types let any element type in, so mistakes in element type show up only when
     * elements are cast.
     */
    private List key = null;
    private List parameters = null;
    private List signature = null;
    private String canonicalizationMethod = null;
    private ExchangeAlgorithmType exchangeAlgorithm = null;
    private Long keySequenceNumber = null;
    private KeyTypeType keyType = null;
    private String signatureMethod = null;

    public List getKey() {
        return key;
    }

    public void setKey(List key) {
        this.key = key;
    }

    /**
     * An empty list still makes this true. Only a null reference counts as absent.
     */
    public boolean hasKey() {
        return key != null;
    }

    public List getParameters() {
        return parameters;
    }

    public void setParameters(List parameters) {
        this.parameters = parameters;
    }

    public boolean hasParameters() {
        return parameters != null;
    }

    public List getSignature() {
        return signature;
    }

    public void setSignature(List signature) {
        this.signature = signature;
    }

    public boolean hasSignature() {
        return signature != null;
    }

    public String getCanonicalizationMethod() {
        return canonicalizationMethod;
    }

    public void setCanonicalizationMethod(String canonicalizationMethod) {
        this.canonicalizationMethod = canonicalizationMethod;
    }

    public boolean hasCanonicalizationMethod() {
        return canonicalizationMethod != null;
    }

    public ExchangeAlgorithmType getExchangeAlgorithm() {
        return exchangeAlgorithm;
    }

    public void setExchangeAlgorithm(ExchangeAlgorithmType exchangeAlgorithm) {
        this.exchangeAlgorithm = exchangeAlgorithm;
    }

    public boolean hasExchangeAlgorithm() {
        return exchangeAlgorithm != null;
    }

    /**
     * Unboxes the stored Long. Calling this before setKeySequenceNumber throws
     * NullPointerException, so check hasKeySequenceNumber first.
     */
    public long getKeySequenceNumber() {
        return keySequenceNumber;
    }

    public void setKeySequenceNumber(long keySequenceNumber) {
        this.keySequenceNumber = keySequenceNumber;
    }

    public boolean hasKeySequenceNumber() {
        return keySequenceNumber != null;
    }

    /**
     * The wrappers do not override equals, so compare key types through toString, not with equals.
     */
    public KeyTypeType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyTypeType keyType) {
        this.keyType = keyType;
    }

    public boolean hasKeyType() {
        return keyType != null;
    }

    public String getSignatureMethod() {
        return signatureMethod;
    }

    public void setSignatureMethod(String signatureMethod) {
        this.signatureMethod = signatureMethod;
    }

    public boolean hasSignatureMethod() {
        return signatureMethod != null;
    }
}
