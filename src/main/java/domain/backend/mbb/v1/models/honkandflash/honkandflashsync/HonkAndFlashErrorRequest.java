/*
 * Carries no data; getXSDschemaName returns null instead of a schema name.
 */
package domain.backend.mbb.v1.models.honkandflash.honkandflashsync;

/**
 * Model: HonkAndFlashErrorRequest
 */
public class HonkAndFlashErrorRequest {

    public String getXSDschemaName() {
        return null;
    }
}
