/*
 * Writes an InstrumentClusterTime model as one element, named by the caller, whose date, time,
 * daylight-saving and UTC-offset fields are attributes in the common-types namespace and which has
 * no child content. serialize takes the model, writer, namespace and element name from the
 * ExiSerializationContext. It writes the start element, an optional xsi:type attribute, each
 * attribute the model reports as present, and then the end element. Writer I/O and encoder errors
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class InstrumentClusterTimeSerializer implements IModelSerializer {
	/**
	 * Set from the context on each serialize call and read by the rest of that call; it still
	 * holds the last model after the call returns.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		// The child context shares the caller's writer and is used here only for its namespace,
		// which every attribute below is written in; the element itself is written in the caller's
		// namespace.
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// The type name is written in brace form under the common-types namespace: for an
			// xsiType of "T", the attribute value is that namespace in braces followed by T.
			if (ec.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{" + currentNamespace + "}" + ec.xsiType);
			}
			
			// Each field is optional. An absent field writes nothing, and a present one is written
			// as an attribute name followed by its text from String.valueOf, so a day of 5 gives
			// "5" with no padding. The attributes go out in a fixed order, first the seven fields
			// TimestampSerializer also writes and then the two extra ones, so reordering these
			// blocks changes the event stream.
			if (this.model.hasDay_of_month()) {
				writer.writeAttribute(namespace2, "day_of_month");
				writer.write(String.valueOf(this.model.getDay_of_month()));
			}
			
			if (this.model.hasHour()) {
				writer.writeAttribute(namespace2, "hour");
				writer.write(String.valueOf(this.model.getHour()));
			}
			
			if (this.model.hasMillisecond()) {
				writer.writeAttribute(namespace2, "millisecond");
				writer.write(String.valueOf(this.model.getMillisecond()));
			}
			
			if (this.model.hasMinute()) {
				writer.writeAttribute(namespace2, "minute");
				writer.write(String.valueOf(this.model.getMinute()));
			}
			
			if (this.model.hasMonth()) {
				writer.writeAttribute(namespace2, "month");
				writer.write(String.valueOf(this.model.getMonth()));
			}
			
			if (this.model.hasSecond()) {
				writer.writeAttribute(namespace2, "second");
				writer.write(String.valueOf(this.model.getSecond()));
			}
			
			if (this.model.hasYear()) {
				writer.writeAttribute(namespace2, "year");
				writer.write(String.valueOf(this.model.getYear()));
			}
			
			if (this.model.hasDaylightSavingsInEffect()) {
				writer.writeAttribute(namespace2, "daylightSavingsInEffect");
				writer.write(String.valueOf(this.model.getDaylightSavingsInEffect()));
			}
			
			if (this.model.hasUTCOffset()) {
				writer.writeAttribute(namespace2, "UTCOffset");
				writer.write(String.valueOf(this.model.getUTCOffset()));
			}
			
			// With no field present the element is still written, empty apart from any xsi:type
			// attribute.
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// Only writer I/O and encoder failures are caught, logged and wrapped with their
			// cause; a SerializerException thrown inside the try passes through unlogged.
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}
