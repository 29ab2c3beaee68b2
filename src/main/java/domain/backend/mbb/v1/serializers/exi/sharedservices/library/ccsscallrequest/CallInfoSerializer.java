/*
 * Writes call details as an EXI element named by the caller's context, holding one required child,
 * callCenterPhoneNumber, in the call request namespace, and returns null. Without that number it
 * throws SerializerException after the outer start element is written, leaving that element open.
 * I/O and encoder errors are logged under the class name and rethrown as SerializerException
 * carrying the original exception.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CallInfoSerializer implements IModelSerializer {
	
	private CallInfo model = null;
	
	public CallInfoSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (CallInfo) context.model;
		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "ccssCallRequest", "http://www.vw.com/mbb/ccssCallRequest",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			wr.writeStartElement(theNsUri, context.name);
			if (model.hasCallCenterPhoneNumber()) {
				wr.writeStartElement(childNsUri, "callCenterPhoneNumber");
				wr.write(model.getCallCenterPhoneNumber());
				wr.writeEndElement();
			} else {
				throw new SerializerException(
						"Missing required Element callCenterPhoneNumber");
			}

			// This closes the element opened at the start, so a successful call leaves the writer
			// at the same nesting depth it started at.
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
