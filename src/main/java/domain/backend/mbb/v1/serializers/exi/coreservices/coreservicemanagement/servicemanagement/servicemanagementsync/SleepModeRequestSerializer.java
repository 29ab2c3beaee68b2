/*
 * Handles a sleep mode request: serialize records the model and prepares a child context but
 * writes nothing to the output, so the request adds no element content. getDataFormat reads the
 * model stored by serialize, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SleepModeRequest;

/**
 * SleepModeRequestSerializer
 * Serializer for a sleepModeRequest; it writes no content.
 * 
 */
public class SleepModeRequestSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
	
	/**
	 * Serialized model
	 */
	private SleepModeRequest model = null;
	
	/**
	 * Returns null without touching the writer; the casts still throw ClassCastException if the
	 * context or model has another type.
	 */
	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		this.model = ((SleepModeRequest)context.model);
		final java.lang.String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final java.lang.String currentNamespacePrefix = "sm";
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext nContext = new domain.backend.mbb.v1.serializers.exi.ExiSerializationContext(context.writer, null, "sm", currentNamespace, context.name);
		return null;
	}

	/**
	 * Before serialize has stored a model this throws NullPointerException; otherwise the schema
	 * name sits between the fixed media type prefix and the "+xml" suffix.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
