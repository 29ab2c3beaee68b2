/*
 * Holds an optional raw List. Its element type is not fixed, so callers must cast the elements
 * themselves, and the list reference is shared, not copied.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import java.util.List;

/**
 * Model: VkmsDlcChallengeResponseType
 */
public class VkmsDlcChallengeResponseType {

    private List fazitChallenge = null;

    /**
     * Returns the same list object that was passed to the setter, so changes to it show through
     * here.
     */
    public List getFazitChallenge() {
        return fazitChallenge;
    }

    public void setFazitChallenge(List fazitChallenge) {
        this.fazitChallenge = fazitChallenge;
    }

    public boolean hasFazitChallenge() {
        return fazitChallenge != null;
    }
}
