/*
 * Writes one repair-result element to an EXI writer. The element itself takes the caller's
 * namespace and name, and its children take the namespace of a child context. timestamp and code
 * are required and throw SerializerException when absent; detailCode and detailText are written
 * only when present. Writer I/O and encoder failures are logged and rethrown as
 * SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairresultrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

public class RepairResultRequestTypeSerializer implements IModelSerializer {

	private RepairResultRequestType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( RepairResultRequestType ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
		String currentNamespacePrefix = "onlineUpdateRepairResultRequest";
		// Built only to carry the child namespace; no nested serializer is called here.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateRepairResultRequest", "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			if(model.hasTimestamp()) {
				writer.writeStartElement(nextNamespace, "timestamp");
				// The calendar is written as the text that DatatypeHandler.calendarToXsDateTime
				// returns for it.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
				writer.writeEndElement();
			} else {
				// A missing required child stops serialization after the parent start element and
				// any earlier children have been written, so the output holds an element with no
				// end.
				throw new SerializerException("Missing required Element timestamp");
			}
			if(model.hasCode()) {
				writer.writeStartElement(nextNamespace, "code");
				// Boxing and String.valueOf give plain decimal text; for example, a code of 42 is
				// written as "42".
				writer.write(String.valueOf(new Long(model.getCode())));
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element code");
			}
			if(model.hasDetailCode()) {
				writer.writeStartElement(nextNamespace, "detailCode");
				writer.write(model.getDetailCode());
				writer.writeEndElement();
			}
			if(model.hasDetailText()) {
				writer.writeStartElement(nextNamespace, "detailText");
				writer.write(model.getDetailText());
				writer.writeEndElement();
			}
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
