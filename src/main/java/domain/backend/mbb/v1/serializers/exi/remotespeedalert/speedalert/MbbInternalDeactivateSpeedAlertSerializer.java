/*
 * Serializes a wrapper model by handing its required deactivateSpeedAlert child to
 * DeactivateSpeedAlertSerializer. It writes no element of its own, so the child is written through
 * the same writer under the caller's element name. A missing child raises SerializerException
 * before anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalDeactivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalDeactivateSpeedAlertSerializer implements IModelSerializer {

	private MbbInternalDeactivateSpeedAlert model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;	
		model = (MbbInternalDeactivateSpeedAlert)context.model;		
		final String currentNamespace = "http://www.vw.com/mbb/speedAlert";
		final String currentNamespacePrefix = "speedAlert";
		// nextContext shares the caller's writer and element name, and its model is filled in only
		// after the required-child check passes.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"speedAlert","http://www.vw.com/mbb/speedAlert",context.name);
		IModelSerializer serializer;
		
		// Checked before delegating, so a missing child leaves the stream untouched.
		if(!model.hasDeactivateSpeedAlert()) {
			throw new SerializerException("Missing required Element deactivateSpeedAlert");
		}
			serializer = new DeactivateSpeedAlertSerializer();
		nextContext.model = model.getDeactivateSpeedAlert();
		serializer.serialize(nextContext);
		// The output lives in the writer, and the return value carries nothing.
		return null;
	}

}
