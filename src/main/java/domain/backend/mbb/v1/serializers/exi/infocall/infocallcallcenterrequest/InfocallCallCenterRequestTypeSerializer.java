/*
 * Writes the infocall call center request type as one EXI element whose namespace and name come
 * from the caller's context. Inside it, the required crqmRequest child is written first by
 * CrqmRequestTypeSerializer, then an optional navigationTarget by NavigationTargetTypeSerializer;
 * both share one child context whose model and name are reassigned before each call. Writer and
 * encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallcallcenterrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest.CrqmRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class InfocallCallCenterRequestTypeSerializer implements IModelSerializer {

	private InfocallCallCenterRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (InfocallCallCenterRequestType) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/infocallCallCenterRequest";
		String currentNamespacePrefix = "infocallCallCenterRequest";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"infocallCallCenterRequest","http://www.vehicle-backend.example/mbb/infocallCallCenterRequest",context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// Opened before any child so that the child elements nest inside it; the
			// writeEndElement call after them closes it.
			writer.writeStartElement(namespace, context.name);
			if (model.hasCrqmRequest()) {
				IModelSerializer serializer = new CrqmRequestTypeSerializer();
				nextContext.model = (Object) model.getCrqmRequest();
				nextContext.name = "crqmRequest";
				serializer.serialize(nextContext);
			}
			else
				throw new SerializerException("Missing required Element crqmRequest");
			// navigationTarget is optional: when it is absent, the element closes with only
			// crqmRequest inside.
			if (model.hasNavigationTarget()) {
				IModelSerializer serializer = new NavigationTargetTypeSerializer();
				nextContext.model = (Object) model.getNavigationTarget();
				nextContext.name = "navigationTarget";
				serializer.serialize(nextContext);
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			// The original exception is kept as the cause; EFXException below is handled the same
			// way with a different log message.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);		
		}
		return null;
	}

}
