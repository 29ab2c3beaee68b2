/*
 * Text for display in a repair advice response, with the text in primitiveTypeValue and a language
 * string beside it. RepairAdviceResponseType holds only one instance, so there is one language per
 * response; neither string is validated.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse;

/**
 * Model: RepairAdviceDisplayText
 */
public class RepairAdviceDisplayText {

    private String primitiveTypeValue = null;
    private String language = null;

    public String getPrimitiveTypeValue() {
        return primitiveTypeValue;
    }

    public void setPrimitiveTypeValue(String primitiveTypeValue) {
        this.primitiveTypeValue = primitiveTypeValue;
    }

    public boolean hasPrimitiveTypeValue() {
        return primitiveTypeValue != null;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean hasLanguage() {
        return language != null;
    }
}
