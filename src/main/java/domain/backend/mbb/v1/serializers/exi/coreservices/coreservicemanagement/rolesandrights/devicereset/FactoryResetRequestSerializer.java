package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.devicereset;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Mapper class to convert a bean defined according to the FactoryResetRequest
 * modelset to "EXI with options" format.
 *
 * @see domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequest
 *
 */
public class FactoryResetRequestSerializer implements IModelSerializer {

	// Set by serialize()
	private FactoryResetRequest model = null;

	/**
	 * Serializes a bean defined according to the
	 * FactoryResetRequest modelset to "EXI with options" format.
	 *
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// The context passed in must be an ExiSerializationContext; any other kind fails here with
		// a ClassCastException before anything is written.
		ExiSerializationContext lclCtx = (ExiSerializationContext)serializationContext;

		// Get the model
		model = (FactoryResetRequest)lclCtx.model;
		// Declare this encoder's namespace
		String ns = "http://www.vw.com/mbb/factoryResetRequest";
		// ns and prefix are local values; the child context below repeats the same literals.
		String prefix = "factoryResetRequest";

		ExiSerializationContext nextCtx = new ExiSerializationContext(lclCtx.writer, null,
					 "factoryResetRequest", "http://www.vw.com/mbb/factoryResetRequest", lclCtx.name);

		// Nothing is written to the writer for this model; the call only records the model for
		// getDataFormat.
		return null;
	}

	/**
	 * Only valid after serialize() has run on this instance, since model starts as null and is set
	 * there.
	 */
	public String getDataFormat(){
		// The result is "application/vnd.vwg.mbb." + schema name + "+xml"; for a schema name "x"
		// that gives "application/vnd.vwg.mbb.x+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
