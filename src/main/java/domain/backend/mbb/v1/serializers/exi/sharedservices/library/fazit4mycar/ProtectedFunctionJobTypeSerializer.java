/*
 * Writes a ProtectedFunctionJobType as one EXI element that holds a single required
 * authenticationRequest child. The element is opened under the caller's namespace and name. The
 * child uses the fazit4mycar namespace, taken from a child context built on the same writer. If
 * the model lacks authenticationRequest, SerializerException is thrown while the element is still
 * open. Writer I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProtectedFunctionJobTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model from the latest call only.
	 */
	private ProtectedFunctionJobType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ProtectedFunctionJobType) context.model;
		final String currentNamespace = "http://www.vendor.example/mbb/fazit4mycar";
		final String currentNamespacePrefix = "fazit4mycar";
		
		// Used here only for its namespace; no nested serializer is called.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			writer.writeStartElement(namespace, context.name);
			
			
			/* mandatory child elements of simple type */
			if (!this.model.hasAuthenticationRequest()) {
				throw new SerializerException("Missing required Element authenticationRequest");
			}
			// The request value is written as plain text inside the child.
			writer.writeStartElement(nextNamespace, "authenticationRequest");
			writer.write(this.model.getAuthenticationRequest());
			writer.writeEndElement();
			
			// Closes the outer element and returns null; output lives in the writer.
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
