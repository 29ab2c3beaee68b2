package domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist;

/**
 * Model: POIisAvailableJob
 */
public class POIisAvailableJob {
}
