/*
 * Writes a ProtectedFunctionIdentifyVehicleResponseType as one EXI element whose only child,
 * protectedFunctionLogin, must be present. The outer element uses the namespace and name passed in
 * by the caller. The child is qualified with the fazit4mycar namespace from a child context that
 * shares the caller's writer. A missing value throws SerializerException after the outer start tag
 * is written. Writer I/O and encoder errors are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProtectedFunctionIdentifyVehicleResponseTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten by each serialize call with the context's model.
	 */
	private ProtectedFunctionIdentifyVehicleResponseType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ProtectedFunctionIdentifyVehicleResponseType) context.model;
		final String currentNamespace = "http://www.vendor.example/mbb/fazit4mycar";
		final String currentNamespacePrefix = "fazit4mycar";
		
		// The child context exists only to carry the fazit4mycar namespace for the child element.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasProtectedFunctionLogin()) {
				throw new SerializerException("Missing required Element protectedFunctionLogin");
			}
			// The login value is written as the child's text content.
			writer.writeStartElement(nextNamespace, "protectedFunctionLogin");
			writer.write(this.model.getProtectedFunctionLogin());
			writer.writeEndElement();
			
			// Closes the outer element; the result is null since all output goes to the writer.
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
