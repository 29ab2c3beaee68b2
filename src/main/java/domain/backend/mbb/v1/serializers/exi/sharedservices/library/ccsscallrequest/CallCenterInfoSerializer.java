/*
 * Writes call center details as an EXI element named by the caller's context, with three required
 * string children in the call request namespace. Each field is checked only when its turn comes. A
 * missing field therefore throws SerializerException after the outer start element and any earlier
 * children have already gone to the writer. CrqmResponseTypeSerializer calls this serializer with
 * the name callCenterInfo. Writer and encoder failures are logged and rethrown with the cause
 * kept.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CallCenterInfoSerializer implements IModelSerializer {
	
	private CallCenterInfo model = null;
	
	public CallCenterInfoSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (CallCenterInfo) context.model;
		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "ccssCallRequest", "http://www.vw.com/mbb/ccssCallRequest",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			// The outer element's namespace is whatever the caller's context carries; when called
			// from CrqmResponseTypeSerializer, it is the call request namespace.
			wr.writeStartElement(theNsUri, context.name);
			if (model.hasDescription()) {
				wr.writeStartElement(childNsUri, "description");
				// Presence is decided by the has-check, not by the value, and the getter's text
				// goes to the writer as the element content.
				wr.write(model.getDescription());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element description");
			}

			if (model.hasLogoURL()) {
				wr.writeStartElement(childNsUri, "logoURL");
				wr.write(model.getLogoURL());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element logoURL");
			}

			if (model.hasName()) {
				wr.writeStartElement(childNsUri, "name");
				wr.write(model.getName());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element name");
			}
			// Reached only when all three children were written, this closes the element opened at
			// the start.
			wr.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex); //$NON-NLS-1$
			throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}

	
}
