/*
 * Writes a ProtectedFunctionIdentifyVehicleRequestType as one EXI element with a single required
 * authenticationData child. The element takes the namespace and name from the caller's context.
 * The child is placed in the fazit4mycar namespace taken from a child context on the same writer.
 * A model without authenticationData makes serialize throw SerializerException once the outer
 * element is open. Writer I/O and encoder errors are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProtectedFunctionIdentifyVehicleRequestTypeSerializer implements IModelSerializer {

	/**
	 * Replaced on every call by the model found in the context.
	 */
	private ProtectedFunctionIdentifyVehicleRequestType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ProtectedFunctionIdentifyVehicleRequestType) context.model;
		final String currentNamespace = "http://www.vendor.example/mbb/fazit4mycar";
		final String currentNamespacePrefix = "fazit4mycar";
		
		// Only the namespace of this child context is used; its model is never set here.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasAuthenticationData()) {
				throw new SerializerException("Missing required Element authenticationData");
			}
			// The value becomes the text content of the child element.
			writer.writeStartElement(nextNamespace, "authenticationData");
			writer.write(this.model.getAuthenticationData());
			writer.writeEndElement();
			
			// Closes the outer element; nothing is returned because output goes to the writer.
			writer.writeEndElement();
			return null;
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
		
		
	}

}
