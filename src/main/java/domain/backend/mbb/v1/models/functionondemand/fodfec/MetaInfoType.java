/*
 * Describes one entry of MetaInfosType: a function id, the ids held in FsIdsType, five typed
 * values wrapping strings, and a warning interval. Every field starts null; object fields can be
 * cleared with a null setter argument, but warningInterval cannot once set because its setter
 * takes primitive long. The has methods test only for null, so a caller reading this entry should
 * check them before use.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfec;

/**
 * Model: MetaInfoType
 */
public class MetaInfoType {

    private ActivationRuleType activationRule = null;
    private DeactivationRuleType deactivationRule = null;
    /**
     * Nested holder; its own list may still be null even when this field is set.
     */
    private FsIdsType fsIds = null;
    private String functionId = null;
    private ImportRuleType importRule = null;
    private MetaInfoChangeType metaInfoChange = null;
    private NotificationRuleType notificationRule = null;
    private ProductTypeType productType = null;
    /**
     * Boxed so that an unset interval differs from zero.
     */
    private Long warningInterval = null;

    public ActivationRuleType getActivationRule() {
        return activationRule;
    }

    public void setActivationRule(ActivationRuleType activationRule) {
        this.activationRule = activationRule;
    }

    public boolean hasActivationRule() {
        return activationRule != null;
    }

    public DeactivationRuleType getDeactivationRule() {
        return deactivationRule;
    }

    public void setDeactivationRule(DeactivationRuleType deactivationRule) {
        this.deactivationRule = deactivationRule;
    }

    public boolean hasDeactivationRule() {
        return deactivationRule != null;
    }

    public FsIdsType getFsIds() {
        return fsIds;
    }

    public void setFsIds(FsIdsType fsIds) {
        this.fsIds = fsIds;
    }

    public boolean hasFsIds() {
        return fsIds != null;
    }

    /**
     * Plain string, not a wrapper, so it can be compared with equals directly.
     */
    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public boolean hasFunctionId() {
        return functionId != null;
    }

    public ImportRuleType getImportRule() {
        return importRule;
    }

    public void setImportRule(ImportRuleType importRule) {
        this.importRule = importRule;
    }

    public boolean hasImportRule() {
        return importRule != null;
    }

    public MetaInfoChangeType getMetaInfoChange() {
        return metaInfoChange;
    }

    public void setMetaInfoChange(MetaInfoChangeType metaInfoChange) {
        this.metaInfoChange = metaInfoChange;
    }

    public boolean hasMetaInfoChange() {
        return metaInfoChange != null;
    }

    public NotificationRuleType getNotificationRule() {
        return notificationRule;
    }

    public void setNotificationRule(NotificationRuleType notificationRule) {
        this.notificationRule = notificationRule;
    }

    public boolean hasNotificationRule() {
        return notificationRule != null;
    }

    public ProductTypeType getProductType() {
        return productType;
    }

    public void setProductType(ProductTypeType productType) {
        this.productType = productType;
    }

    public boolean hasProductType() {
        return productType != null;
    }

    /**
     * Unboxes warningInterval, so calling it before setWarningInterval throws
     * NullPointerException; check hasWarningInterval first.
     */
    public long getWarningInterval() {
        return warningInterval;
    }

    /**
     * Autoboxes the value; after this call hasWarningInterval stays true for the life of the
     * object.
     */
    public void setWarningInterval(long warningInterval) {
        this.warningInterval = warningInterval;
    }

    public boolean hasWarningInterval() {
        return warningInterval != null;
    }
}
