/*
 * Writes the login-request element under the caller's namespace and name, then hands its one
 * required child, the ecu list, to EcuListTypeSerializer through a child context named "ecuList".
 * Because the writer is shared, the list is nested inside the element opened here. The end element
 * is written only after the whole list, with every ecu, has returned. A missing list throws
 * SerializerException; writer I/O and encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class SfLoginRequestTypeSerializer implements IModelSerializer {

	private SfLoginRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( SfLoginRequestType ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest";
		String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginRequest", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			if(model.hasEcuList()) {
				IModelSerializer serializer = new EcuListTypeSerializer();
				nextContext.model = model.getEcuList();
				// The name must be set here, since the child context was created with this
				// element's own name, not the list's.
				nextContext.name = "ecuList";
				serializer.serialize(nextContext);
			} else {
				throw new SerializerException("Missing required Element ecuList");
			}
			// Closes the element only after the nested call has returned without throwing.
			writer.writeEndElement();
		} catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
