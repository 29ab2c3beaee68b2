/*
 * Writes a call response as an EXI element named by the caller's context, made only of two
 * required nested structures, callCenterInfo then callInfo. Each is written by its own serializer
 * from this package through a shared child context. If either is missing, SerializerException is
 * thrown; if only callInfo is missing, the call center element is already complete in the writer
 * at that point. Failures raised here are logged and rethrown, while those raised inside the
 * nested serializers arrive already converted to SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrqmResponseTypeSerializer implements IModelSerializer {
	
	private CrqmResponseType model = null;
	
	public CrqmResponseTypeSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (CrqmResponseType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "ccssCallRequest", "http://www.vw.com/mbb/ccssCallRequest",
				context.name);

		Writer wr = context.writer; String theNsUri = context.namespace; String childNsUri = nextCtx.namespace;
		try {
			wr.writeStartElement(theNsUri, context.name);
			if (model.hasCallCenterInfo()) {
				CallCenterInfoSerializer callCenterInfoSerializer = new CallCenterInfoSerializer();
				nextCtx.model = model.getCallCenterInfo();
				// Setting the name overrides the caller's element name that nextCtx was built
				// with, and the nested serializer opens and closes its element under this name.
				nextCtx.name = "callCenterInfo";
				callCenterInfoSerializer.serialize(nextCtx);
			} else {
				throw new SerializerException(
						"Missing required Element callCenterInfo");
			}

			if (model.hasCallInfo()) {
				CallInfoSerializer callInfoSerializer = new CallInfoSerializer();
				nextCtx.model = model.getCallInfo();
				// The shared context is reused, so the model and name from the call center step
				// are replaced here before the second call.
				nextCtx.name = "callInfo";
				callInfoSerializer.serialize(nextCtx);
			} else {
				throw new SerializerException(
						"Missing required Element callInfo");
			}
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
