/*
 * Writes one ecu element whose eight children are all required and are written in a fixed order,
 * each as the text the model returns. The element itself uses the name and namespace the caller
 * set in the context, for example "ecu" from the list serializer, while children use the child
 * context's namespace. The first absent child throws SerializerException and stops the walk, so a
 * later child's absence is reported only once the earlier ones are present. Writer failures are
 * logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class EcuTypeSerializer implements IModelSerializer {

	private EcuType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( EcuType ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest";
		String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";
		// Used only for its namespace, which is applied to every child element below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginRequest", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// Opened before any check, so a missing child leaves this start element, and any
			// children already written, in the output without a matching end.
			writer.writeStartElement(namespace, context.name);
			if(model.hasChecksum()) {
				writer.writeStartElement(nextNamespace, "checksum");
				// Each value goes out as text through the shared writer; the order of these blocks
				// is the child order in the produced element.
				writer.write(model.getChecksum());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element checksum");
			}
			if(model.hasEcuChallenge()) {
				writer.writeStartElement(nextNamespace, "ecuChallenge");
				writer.write(model.getEcuChallenge());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element ecuChallenge");
			}
			if(model.hasEcuId()) {
				writer.writeStartElement(nextNamespace, "ecuId");
				writer.write(model.getEcuId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element ecuId");
			}
			if(model.hasFazitId()) {
				writer.writeStartElement(nextNamespace, "fazitId");
				writer.write(model.getFazitId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element fazitId");
			}
			if(model.hasStatusImmobilizer()) {
				writer.writeStartElement(nextNamespace, "statusImmobilizer");
				writer.write(model.getStatusImmobilizer());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element statusImmobilizer");
			}
			if(model.hasStatusImmobilizerSlaves()) {
				writer.writeStartElement(nextNamespace, "statusImmobilizerSlaves");
				writer.write(model.getStatusImmobilizerSlaves());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element statusImmobilizerSlaves");
			}
			if(model.hasStatusShe()) {
				writer.writeStartElement(nextNamespace, "statusShe");
				writer.write(model.getStatusShe());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element statusShe");
			}
			if(model.hasTransponderId()) {
				writer.writeStartElement(nextNamespace, "transponderId");
				writer.write(model.getTransponderId());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element transponderId");
			}
			// Reached only when all eight children were written; it closes the ecu element so the
			// list serializer can open the next one.
			writer.writeEndElement();
		} catch (java.io.IOException e) {
			// The same message is logged for any I/O failure from the writer, whichever child was
			// being written.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
