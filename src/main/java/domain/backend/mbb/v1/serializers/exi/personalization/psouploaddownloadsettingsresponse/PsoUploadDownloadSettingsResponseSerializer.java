/*
 * Serializes a settings-response root model to EXI without writing anything itself. It checks that
 * the required inner element is present, then hands that element to
 * PsoUploadDownloadSettingsResponseTypeSerializer in a fresh context under the response namespace.
 * getDataFormat builds a media type from the model's schema name, so serialize must run first to
 * store the model.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PsoUploadDownloadSettingsResponseSerializer implements IModelSerializer {


	private PsoUploadDownloadSettingsResponse model = null;


	/**
	* Main Serialization method
	* Write the model to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		// The cast throws ClassCastException if the context holds any other model type, and the
		// model is kept in the field for getDataFormat.
		model = (PsoUploadDownloadSettingsResponse)currentContext.model;
		String namespace = "http://www.vw.com/mbb/psoUploadDownloadSettingsResponse";
		String namespacePrefix = "psoUploadDownloadSettingsResponse";
		// create new serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer,null, namespacePrefix, namespace, currentContext.name);		        

		// The check runs before any output, so a missing element leaves the stream untouched.
		if(!model.hasPsoUploadDownloadSettingsResponse())
			throw new SerializerException("Missing required Element psoUploadDownloadSettingsResponse");

		IModelSerializer serializer = new PsoUploadDownloadSettingsResponseTypeSerializer();
		// nextContext keeps currentContext.name, so the inner element is written under the name
		// the caller chose.
		nextContext.model = model.getPsoUploadDownloadSettingsResponse();
		serializer.serialize(nextContext);

		return null;
	}


	public String getDataFormat() {
		// model is null until serialize has run, so calling this first throws
		// NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
