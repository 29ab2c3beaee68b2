/*
 * Writes one SIM entry model as an EXI element through the shared writer. It opens an element
 * named by the caller's context, then writes each present simple child (homeLandRegister, iccid,
 * imsi, operatorId) as a text element. The msisdn and roamingStatus children go to their own
 * serializers through a child context that shares the same writer. Every child is optional, so an
 * empty model produces only the start and end of the wrapper. Writer and encoder failures are
 * logged and rethrown as SerializerException, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* Container element that provides all data elements for a SIM entry.
* Encodes complex data type 
**/
public class SimEntryTypeSerializer implements IModelSerializer {

	/**
	 * Reassigned at the start of every serialize call, so it holds only the most recent model
	 * passed in.
	 */
	private SimEntryType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// This cast throws ClassCastException if the caller passes a context of another kind; the
		// model cast below behaves the same way.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (SimEntryType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
		String currentNamespacePrefix = "infocallCcssCallRequest";

		// The child context has the same writer, no model yet, and this type's prefix and
		// namespace. Its model and name are overwritten before each nested serializer call.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
				null, currentNamespacePrefix, currentNamespace, context.name);

				
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			// The wrapper is opened in the caller's namespace under the name the caller chose, so
			// this type can appear under different element names.
			writer.writeStartElement(namespace, context.name);
			
			// Encode optional element homeLandRegister
			if (model.hasHomeLandRegister()) {
				writer.writeStartElement(nextNamespace, "homeLandRegister"); //$NON-NLS-1$
				writer.write(model.getHomeLandRegister());
				writer.writeEndElement();
			}
		
			// Encode optional element iccid
			if (model.hasIccid()) {
				writer.writeStartElement(nextNamespace, "iccid"); //$NON-NLS-1$
				writer.write(model.getIccid());
				writer.writeEndElement();
			}
		
			// Encode optional element imsi
			if (model.hasImsi()) {
				writer.writeStartElement(nextNamespace, "imsi"); //$NON-NLS-1$
				writer.write(model.getImsi());
				writer.writeEndElement();
			}
		
			// Encode optional complex type element msisdn
			if (model.hasMsisdn()) {
				// The nested serializer writes its own start and end tags from nextContext.name,
				// so the name and model must be set before the call.
				IModelSerializer serializer = new MsisdnTypeSerializer(); 
				nextContext.model = model.getMsisdn();
				nextContext.name = "msisdn"; //$NON-NLS-1$
				serializer.serialize(nextContext);
			}
		
			// Encode optional element operatorId
			if (model.hasOperatorId()) {
				writer.writeStartElement(nextNamespace, "operatorId"); //$NON-NLS-1$
				writer.write(model.getOperatorId());
				writer.writeEndElement();
			}
		
			// Encode optional complex type element roamingStatus
			if (model.hasRoamingStatus()) {
				IModelSerializer serializer = new RoamingStatusTypeSerializer(); 
				nextContext.model = model.getRoamingStatus();
				nextContext.name = "roamingStatus"; //$NON-NLS-1$
				serializer.serialize(nextContext);
			}
		
			// This must follow all child writes, because the order of the blocks above is the
			// order the children appear in the output.
			writer.writeEndElement();
		} catch (IOException e) {
			// I/O failures are logged under this class name and wrapped, so callers see only
			// SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}

}
