/*
 * Field-free request model whose getXSDschemaName always returns null.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync;

/**
 * Model: DownloadResourcesRequestV2
 */
public class DownloadResourcesRequestV2 {

    public String getXSDschemaName() {
        return null;
    }
}
