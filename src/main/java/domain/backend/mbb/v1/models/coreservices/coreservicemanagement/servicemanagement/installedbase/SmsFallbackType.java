/*
 * Gathers six optional settings: single cipher, hash and key-base wrappers, a list of
 * exchange-algorithm wrappers, and the sIMProfile and version strings. Each algorithm wrapper
 * holds one string without validation, so this model accepts any names and does not check them
 * against each other. Every has method is a null check on its field.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase;

import java.util.List;

/**
 * Model: SmsFallbackType
 */
public class SmsFallbackType {

    private CipherAlgorithmType cipherAlgorithm = null;
    /**
     * Only this setting is a list, so several exchange algorithms can be given; the reference is
     * stored as passed, and an empty list still makes hasExchangeAlgorithm true.
     */
    private List<ExchangeAlgorithmType> exchangeAlgorithm = null;
    private HashAlgorithmType hashAlgorithm = null;
    private KeyBaseType keyBase = null;
    private String sIMProfile = null;
    private String version = null;

    public CipherAlgorithmType getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(CipherAlgorithmType cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    public boolean hasCipherAlgorithm() {
        return cipherAlgorithm != null;
    }

    public List<ExchangeAlgorithmType> getExchangeAlgorithm() {
        return exchangeAlgorithm;
    }

    public void setExchangeAlgorithm(List<ExchangeAlgorithmType> exchangeAlgorithm) {
        this.exchangeAlgorithm = exchangeAlgorithm;
    }

    public boolean hasExchangeAlgorithm() {
        return exchangeAlgorithm != null;
    }

    public HashAlgorithmType getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(HashAlgorithmType hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public boolean hasHashAlgorithm() {
        return hashAlgorithm != null;
    }

    public KeyBaseType getKeyBase() {
        return keyBase;
    }

    public void setKeyBase(KeyBaseType keyBase) {
        this.keyBase = keyBase;
    }

    public boolean hasKeyBase() {
        return keyBase != null;
    }

    /**
     * The accessor names capitalise the field sIMProfile as SIMProfile.
     */
    public String getSIMProfile() {
        return sIMProfile;
    }

    public void setSIMProfile(String sIMProfile) {
        this.sIMProfile = sIMProfile;
    }

    public boolean hasSIMProfile() {
        return sIMProfile != null;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean hasVersion() {
        return version != null;
    }
}
