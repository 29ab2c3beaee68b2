/*
 * Campaign value shared by the download and repair advice responses, pairing the main string in
 * primitiveTypeValue with a criterion string. Both are optional and unvalidated, and their has*
 * methods report them present only when non-null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes;

/**
 * Model: CampaignType
 */
public class CampaignType {

    private String primitiveTypeValue = null;
    private String criterion = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getCriterion() {
        return criterion;
    }

    public void setCriterion(String criterion) {
        this.criterion = criterion;
    }

    public boolean hasCriterion() {
        return criterion != null;
    }
}
