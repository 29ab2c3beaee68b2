/*
 * Unwraps a DealerMaintenanceDataRequest and passes its onlineCarData to
 * DealerMaintenanceDataRequestTypeSerializer through a new context. That context shares the writer
 * and keeps the caller's element name, so the wrapper element takes that name and the namespace
 * set here. Nothing is written directly, and a missing onlineCarData throws SerializerException.
 * getDataFormat reads the model stored by serialize, so it works only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestTypeSerializer;

public class DealerMaintenanceDataRequestSerializer implements IModelSerializer {
	// model
	private DealerMaintenanceDataRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext serializationCxt = (ExiSerializationContext) serializationContext;
		// Stored so getDataFormat can read the schema name afterwards.
		this.model = (DealerMaintenanceDataRequest) serializationCxt.model;

		String currentNamespace = "http://www.vw.com/mbb/dealerMaintenance";
		String currentNamespacePrefix = "dealerMaintenance";

		ExiSerializationContext datatypeSerializationCxt = new ExiSerializationContext(serializationCxt.writer, null,
				currentNamespacePrefix, currentNamespace, serializationCxt.name);

		//DealerMaintenanceDataRequest.onlineCarData
		//Check if the required element onlineCarData is present
		//if not throw new SerializerException()
		if (model.hasOnlineCarData()) {
			IModelSerializer onlineCarDataSerializer = new DealerMaintenanceDataRequestTypeSerializer();

			datatypeSerializationCxt.model = model.getOnlineCarData();
			// The context's name is not changed, so the caller's name is reused for the inner
			// element.
			onlineCarDataSerializer.serialize(datatypeSerializationCxt);

		} else {
			throw new SerializerException("Missing required Element onlineCarData");
		}

    	return null;
	}
	
	
	/**
	 * Builds the media type from the model's schema name, e.g. "x" gives
	 * "application/vnd.vwg.mbb.x+xml".
	 */
	public String getDataFormat() {
	    	// this.model is null until serialize runs, so calling this earlier throws
	    	// NullPointerException.
	    	return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	    }

}
